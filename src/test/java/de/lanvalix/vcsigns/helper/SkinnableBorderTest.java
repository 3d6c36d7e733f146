package de.lanvalix.vcsigns.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import de.enough.polish.android.lcdui.Graphics;
import de.lanvalix.vcsignsSD.App;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A border stretches its 3x3 sheet; write then read gives it back, and it paints the same. */
@RunWith(RobolectricTestRunner.class)
public class SkinnableBorderTest {

	/** The colours of the nine 3x3 sprites of the test sheet /sheet.png, row by row. */
	private static final int[] SPRITE = { 0xFF1CE040, 0xFF38C440, 0xFF54A840, 0xFF708C40, 0xFF8C7040,
			0xFFA85440, 0xFFC43840, 0xFFE01C40, 0xFFFC0040 };

	@Before
	public void start() {
		new App(); // resources are loaded through the running app
	}

	private static Bitmap paint(SkinnableBorder border, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
		border.paint(0, 0, width, height, new Graphics(new Canvas(bitmap)));
		return bitmap;
	}

	@Test
	public void stretchesTheSheetToAnySizeButNotBelowIt() {
		// 10 wide: corners at x 0..2 and 7..9, an edge at 3..5 and a strip of it at 6;
		// 11 high: corners at y 0..2 and 8..10, an edge at 3..5 and a strip of it at 6..7;
		// the centre sprite fills its strips too
		Bitmap bitmap = paint(new SkinnableBorder("/sheet.png", 3, 3, 3, 3), 10, 11);
		int[][] xySprite = { { 0, 0, 0 }, { 4, 0, 1 }, { 6, 0, 1 }, { 9, 0, 2 }, { 0, 4, 3 }, { 4, 4, 4 },
				{ 6, 4, 4 }, { 9, 4, 5 }, { 0, 7, 3 }, { 4, 7, 4 }, { 6, 7, 4 }, { 9, 7, 5 }, { 0, 10, 6 },
				{ 6, 10, 7 }, { 9, 10, 8 } };
		for (int[] expected : xySprite)
			assertEquals("x " + expected[0] + ", y " + expected[1], SPRITE[expected[2]],
					bitmap.getPixel(expected[0], expected[1]));
		assertEquals(SPRITE[8], paint(new SkinnableBorder("/sheet.png", 3, 3, 3, 3), 5, 5).getPixel(8, 8));
	}

	@Test
	public void writeThenReadGivesBackTheSameBorder() throws IOException {
		SkinnableBorder border = new SkinnableBorder("/sheet.png", 1, 2, 3, 4);
		paint(border, 10, 11);
		SkinnableBorder read = new SkinnableBorder();
		read.read(new DataInputStream(new ByteArrayInputStream(written(border))));
		assertArrayEquals(written(border), written(read));
		assertEquals(paint(border, 10, 11).getPixel(6, 7), paint(read, 10, 11).getPixel(6, 7));
	}

	private static byte[] written(SkinnableBorder border) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		border.write(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}
}
