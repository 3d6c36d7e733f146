// Stand-in for J2ME Polish (not served by any registry): a screen of texts, images and items.
package de.enough.polish.ui;

import de.enough.polish.android.lcdui.Image;

public class Form extends Screen {

	public Form(String title, Style style) {
		super(title);
	}

	public int append(String text, Style style) {
		return add(new Item(text, null), style);
	}

	public int append(Image image, Style style) {
		return add(new Item(null, image), style);
	}

	public int append(Item item, Style style) {
		return add(item, style);
	}

	public void focus(int index) {
		focus = index;
		repaint();
	}

	public int getCurrentIndex() {
		return focus;
	}
}
