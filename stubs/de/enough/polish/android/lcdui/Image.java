// Stand-in for J2ME Polish (not served by any registry): a J2ME image over an Android Bitmap.
package de.enough.polish.android.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import de.enough.polish.android.midlet.MidletBridge;

import java.io.IOException;
import java.io.InputStream;

public class Image {

	final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** Loads "/name.png": the raw resource "name" (IOException when there is none). */
	public static Image createImage(String name) throws IOException {
		try (InputStream in = MidletBridge.openResource(name)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new IOException("not an image: " + name);
			return new Image(bitmap);
		}
	}

	/** An image of ARGB pixels; without processAlpha every pixel is opaque. */
	public static Image createRGBImage(int[] rgb, int width, int height, boolean processAlpha) {
		return new Image(Graphics.bitmap(rgb, 0, width, width, height, processAlpha));
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public void getRGB(int[] rgb, int offset, int scanlength, int x, int y, int width, int height) {
		bitmap.getPixels(rgb, offset, scanlength, x, y, width, height);
	}
}
