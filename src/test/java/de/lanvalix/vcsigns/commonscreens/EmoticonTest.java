/*
 * Opens the emoticon overview from the first menu entry, picks pictures by tap and by key, and
 * checks where the focus stays on each way back. It also checks the animated picture by sampling
 * screenshots: the width of white on the middle row tracks the frame, and one corner pixel tracks
 * the border colour.
 */
package de.lanvalix.vcsigns.commonscreens;

import static de.enough.polish.ui.Shown.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.WindowManager;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsignsSD.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The emoticon overview and the animated emoticon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class EmoticonTest {

	/** The middle of picture n of the overview: 60 pixels apart below the 40 pixels of the title. */
	private static int pictureY(int n) {
		// For n = 3 this gives 68 + 180 = 248.
		return 68 + 60 * n;
	}

	private static App atOverview() {
		App app = App.atMenu();
		// The first menu entry is selected at start, so centre opens the overview.
		app.key(KeyEvent.KEYCODE_DPAD_CENTER);
		app.waitFor(EmoticonScreen.class);
		return app;
	}

	@Test
	public void aChosenPictureOpensAndKeepsTheFocusOnTheWayBack() {
		App app = atOverview();
		String picture = " | <image 48x48>";
		// Nine 48x48 pictures with the commands Back and Show.
		assertEquals("Emoticon Viewer" + picture.repeat(9) + " [Back] [Show]", describe(app.current()));
		app.tap(160, pictureY(3));
		app.waitFor(EmoticonShowScreen.class);
		// Any key, here A, leaves the animated picture; the overview keeps picture 3 focused.
		app.key(KeyEvent.KEYCODE_A);
		assertEquals(3, app.waitFor(EmoticonScreen.class).getCurrentIndex());
		// Down moves the focus to picture 4, and centre opens it.
		app.key(KeyEvent.KEYCODE_DPAD_DOWN);
		app.key(KeyEvent.KEYCODE_DPAD_CENTER);
		app.waitFor(EmoticonShowScreen.class);
		app.tap(10, 10);
		assertEquals(4, app.waitFor(EmoticonScreen.class).getCurrentIndex());
		app.tap(240, 450); // the OK command, Show
		app.waitFor(EmoticonShowScreen.class);
		// Back from the animated picture returns to the overview; Back again returns to the main
		// menu.
		app.key(KeyEvent.KEYCODE_BACK);
		app.waitFor(EmoticonScreen.class);
		app.key(KeyEvent.KEYCODE_BACK);
		app.waitFor(MainMenu.class);
	}

	@Test
	public void framesAndBorderColourChangeEveryTickUntilATap() {
		App app = atOverview();
		app.tap(160, pictureY(3));
		app.waitFor(EmoticonShowScreen.class);
		// big_30, big_31 and big_32 are 100, 120 and 140 pixels wide
		watch(app, Arrays.asList(100, 120, 140, 100), Arrays.asList("red", "black", "red", "black"));
		// The window carries FLAG_FULLSCREEN while the animation is shown.
		assertTrue((app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		app.tap(10, 10);
		app.waitFor(EmoticonScreen.class);
		app.tap(160, pictureY(0));
		app.waitFor(EmoticonShowScreen.class);
		// big_00 is 120 pixels wide; /dummy.png is transparent
		watch(app, Arrays.asList(120, 0, 120), Arrays.asList("red", "black", "red"));
		app.tap(10, 10);
		app.waitFor(EmoticonScreen.class);
		// AnimationScreen names its tick thread "animation", so no thread with that name means
		// leaving the picture stopped its ticks.
		assertFalse(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("animation")));
	}

	/** Watches the width of the white frame on the middle row and the colour of the border change. */
	private static void watch(App app, List<Integer> widths, List<String> colours) {
		List<Integer> seenWidths = new ArrayList<>();
		List<String> seenColours = new ArrayList<>();
		// Allows 1.5 s for each expected step: four widths give 6000 ms before the loop stops and
		// the lists are compared.
		long end = System.currentTimeMillis() + 1500L * widths.size();
		while ((seenWidths.size() < widths.size() || seenColours.size() < colours.size())
				&& System.currentTimeMillis() < end) {
			Bitmap shot = app.screenshot();
			// Counts the pure white pixels across the middle row, taken as the width of the
			// current frame.
			int width = 0;
			for (int x = 0; x < shot.getWidth(); x++)
				if (shot.getPixel(x, shot.getHeight() / 2) == 0xFFFFFFFF)
					width++;
			// Pixel (2, 2) lies in the border; any colour other than pure red or black is recorded
			// as "other".
			String colour = shot.getPixel(2, 2) == 0xFFFF0000 ? "red" : shot.getPixel(2, 2) == 0xFF000000 ? "black" : "other";
			if (seenWidths.isEmpty() || seenWidths.get(seenWidths.size() - 1) != width)
				seenWidths.add(width);
			// A colour is recorded only when it differs from the last one, so the list holds the
			// order of changes, not each shot.
			if (seenColours.isEmpty() || !seenColours.get(seenColours.size() - 1).equals(colour))
				seenColours.add(colour);
			// waitMillis also runs the main looper, so repaints from the tick thread reach the
			// next screenshot.
			app.waitMillis(50);
		}
		assertEquals(widths, seenWidths);
		assertEquals(colours, seenColours);
	}
}
