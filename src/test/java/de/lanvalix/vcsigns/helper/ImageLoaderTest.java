package de.lanvalix.vcsigns.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.enough.polish.android.lcdui.Image;
import de.lanvalix.vcsignsSD.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/** Tiles cut from a sheet and laid over each other; a Size written and read back. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	private static final int WHITE = 0xFFFFFFFF, BLACK = 0xFF000000, RED = 0xFFFF0000, GREEN = 0xFF00FF00,
			BLUE = 0xFF0000FF;

	private static int[] pixels(Image image) {
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return pixels;
	}

	@Test
	public void cutsTilesRowByRowAndLaysThemOverEachOther() {
		new App(); // resources are loaded through the running app
		// /tiles.png: 2x2 tiles of 2x2 pixels; tile 1 is red at the top right on white, tile 2 black
		// above green, tile 3 blue at the bottom right on white
		ImageLoader loader = new ImageLoader("/tiles.png", 2, 2);
		assertArrayEquals(new int[] { BLACK, BLACK, GREEN, GREEN }, pixels(loader.getTile(2, false)));
		assertArrayEquals(new int[] { 0, RED, GREEN, BLUE }, pixels(loader.getTile(new int[] { 1, 0, 2, 3 }, true)));
		assertNull(loader.getTile(new int[0], true));
		assertNull(new ImageLoader("/missing.png", 2, 2).getTile(1, false));
	}

	@Test
	public void sizeIsReadBackAsWritten() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new Size(7, 9).write(new DataOutputStream(bytes));
		Size read = new Size();
		read.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertTrue(read.equals(new Size(7, 9)));
	}
}
