// Stand-in for J2ME Polish (not served by any registry): a screen of entries; choosing one fires
// SELECT_COMMAND.
package de.enough.polish.ui;

import de.enough.polish.android.lcdui.Image;

public class List extends Screen {

	public static final int IMPLICIT = 3;
	public static final Command SELECT_COMMAND = new Command("", Command.SCREEN, 0);

	public List(String title, int listType, Style style) {
		super(title);
	}

	public int append(String text, Image image, Style style) {
		Item item = new Item(text, image);
		item.setDefaultCommand(SELECT_COMMAND);
		return add(item, style);
	}

	public int getSelectedIndex() {
		return focus;
	}

	public void setSelectedIndex(int index, boolean selected) {
		if (selected) {
			focus = index;
			repaint();
		}
	}
}
