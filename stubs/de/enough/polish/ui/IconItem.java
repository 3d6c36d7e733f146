// Stand-in for J2ME Polish (not served by any registry): an item showing an image and its text.
package de.enough.polish.ui;

import de.enough.polish.android.lcdui.Image;

public class IconItem extends Item {

	public IconItem(String text, Image image) {
		super(text, image);
	}
}
