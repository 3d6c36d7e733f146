/*
 * Walks from the quit entry through the alert's Cancel and OK to the get-more-games picture and
 * the end of the activity. It runs under two device languages and tells the pictures apart by the
 * colour of one pixel in the middle of the screen.
 */
package de.lanvalix.vcsigns.commonscreens;

import static de.enough.polish.ui.Shown.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.lanvalix.global.ui.GetMoreGamesCanvas;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsignsSD.App;
import de.lanvalix.vcsignsSD.Main;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quit alert, the get-more-games picture of the device's language, and the end of the app. */
@RunWith(RobolectricTestRunner.class)
public class QuitTest {

	/**
	 * 232 is the fifth menu entry. On row 450 the alert's OK sits at x 80 and Cancel at x 240, as
	 * the taps below show.
	 */
	private static final int QUIT_ENTRY_Y = 232, COMMANDS_Y = 450;

	@Test
	@Config(qualifiers = "en-rGB")
	public void cancelReturnsAndOkShowsTheEnglishPictureUntilATapEndsTheApp() {
		App app = App.atMenu();
		app.tap(160, QUIT_ENTRY_Y);
		assertEquals("Quit | Do you really want to quit? [OK] [Cancel]", describe(app.waitFor(QuitAlert.class)));
		app.tap(240, COMMANDS_Y);
		app.waitFor(MainMenu.class);
		// The alert can also be shown directly for the running MIDlet, without going through the
		// menu.
		new QuitAlert(Main.instance).show();
		app.waitFor(QuitAlert.class);
		app.tap(80, COMMANDS_Y);
		app.waitFor(GetMoreGamesCanvas.class);
		assertEquals(0xFF0000C0, app.screenshot().getPixel(160, 235)); // /gmg_en.png
		// The picture stays until input; the tap at 516 reaches GetMoreGamesCanvas.pointerPressed,
		// whose notifyDestroyed shows as the activity finishing.
		assertFalse(app.activity.isFinishing());
		app.tap(160, 235);
		assertTrue(app.activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "de")
	public void aGermanDeviceGetsTheGermanPictureAndNoPictureEndsTheAppAtOnce() {
		App app = App.atMenu();
		app.tap(160, QUIT_ENTRY_Y);
		app.waitFor(QuitAlert.class);
		app.tap(80, COMMANDS_Y);
		app.waitFor(GetMoreGamesCanvas.class);
		assertEquals(0xFF00C000, app.screenshot().getPixel(160, 235)); // /gmg_de.png
		// No resource exists for this name, so SimpleImageLoader.load gives null and showIfUseful
		// ends the MIDlet at once instead of showing the canvas.
		GetMoreGamesCanvas nothing = new GetMoreGamesCanvas(Main.instance);
		nothing.setSpriteFileName("/gmg_xx.png");
		nothing.showIfUseful();
		assertTrue(app.activity.isFinishing());
	}
}
