package de.lanvalix.global.gfx;

import de.enough.polish.android.lcdui.Image;

import java.io.IOException;

public class SimpleImageLoader {

	/** The image of the file, or null when it is missing. */
	public static Image load(String fileName) {
		try {
			return Image.createImage(fileName);
		} catch (IOException e) {
			return null;
		}
	}
}
