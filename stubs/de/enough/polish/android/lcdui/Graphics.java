// Stand-in for J2ME Polish (not served by any registry): J2ME drawing on an android.graphics.Canvas.
package de.enough.polish.android.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Graphics {

	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	/** The one font of the stand-in. */
	public static final Paint FONT = new Paint(Paint.ANTI_ALIAS_FLAG);
	static {
		FONT.setTextSize(16);
	}

	private final Canvas canvas;
	private final Paint paint = new Paint(FONT);

	public Graphics(Canvas canvas) {
		this.canvas = canvas;
		paint.setColor(0xFF000000);
	}

	public void setColor(int rgb) {
		paint.setColor(0xFF000000 | rgb);
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		canvas.drawBitmap(image.bitmap, left(x, image.getWidth(), anchor),
				top(y, image.getHeight(), anchor), null);
	}

	public void drawRGB(int[] rgb, int offset, int scanlength, int x, int y, int width, int height,
			boolean processAlpha) {
		canvas.drawBitmap(bitmap(rgb, offset, scanlength, width, height, processAlpha), x, y, null);
	}

	/**
	 * MIDP throws IllegalArgumentException when text is anchored with VCENTER; this stub centres
	 * the text instead.
	 */
	public void drawString(String text, int x, int y, int anchor) {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		canvas.drawText(text, left(x, (int) paint.measureText(text), anchor),
				top(y, metrics.descent - metrics.ascent, anchor) - metrics.ascent, paint);
	}

	private static int left(int x, int width, int anchor) {
		return (anchor & HCENTER) != 0 ? x - width / 2 : (anchor & RIGHT) != 0 ? x - width : x;
	}

	private static int top(int y, int height, int anchor) {
		return (anchor & VCENTER) != 0 ? y - height / 2 : (anchor & BOTTOM) != 0 ? y - height : y;
	}

	static Bitmap bitmap(int[] rgb, int offset, int scanlength, int width, int height,
			boolean processAlpha) {
		int[] pixels = new int[width * height];
		for (int row = 0; row < height; row++)
			for (int column = 0; column < width; column++)
				pixels[row * width + column] = rgb[offset + row * scanlength + column]
						| (processAlpha ? 0 : 0xFF000000);
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}
}
