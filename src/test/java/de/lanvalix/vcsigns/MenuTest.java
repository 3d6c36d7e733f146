/*
 * Drives the app from the main menu with key events and taps at fixed points, waits for the
 * expected screen class after each step, and checks the menu's selected index, its title or its
 * described text.
 */
package de.lanvalix.vcsigns;

import static de.enough.polish.ui.Shown.describe;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import de.lanvalix.vcsigns.commonscreens.EinstellungsScreen;
import de.lanvalix.vcsigns.commonscreens.EmoticonScreen;
import de.lanvalix.vcsigns.commonscreens.HelpScreen;
import de.lanvalix.vcsigns.commonscreens.ImpressumScreen;
import de.lanvalix.vcsigns.commonscreens.QuitAlert;
import de.lanvalix.vcsignsSD.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main menu, the language choice, help and about, driven by keys and taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class MenuTest {

	/** The middle of menu entry n: the entries are 43 pixels apart below the 40 pixels of the title. */
	private static final int[] ENTRY_Y = { 60, 103, 146, 189, 232 };

	/**
	 * Starting on entry 0, centre opens that entry's screen and Back returns with the same entry
	 * selected. Down then moves to the next entry: for entry 2, centre opens HelpScreen, Back
	 * gives index 2, and Down selects 3.
	 */
	@Test
	public void eachEntryOpensItsScreenAndTheMenuKeepsTheLastChoice() {
		App app = App.atMenu();
		Class<?>[] screens = { EmoticonScreen.class, EinstellungsScreen.class, HelpScreen.class,
				ImpressumScreen.class, QuitAlert.class };
		for (int entry = 0; entry < screens.length; entry++) {
			app.key(KeyEvent.KEYCODE_DPAD_CENTER);
			app.waitFor(screens[entry]);
			app.key(KeyEvent.KEYCODE_BACK);
			assertEquals(entry, app.waitFor(MainMenu.class).getSelectedIndex());
			app.key(KeyEvent.KEYCODE_DPAD_DOWN);
		}
	}

	@Test
	public void eachLanguageShowsTheMenuInItAndBackKeepsIt() {
		App app = App.atMenu();
		// The language screen lists its languages in this order, so choosing entry n shows the
		// menu title in language n.
		String[] titles = { "Emoticon-Betrachter", "Emoticon Viewer", "Visionneuse d'émoticônes",
				"Visor de emoticonos", "Visualizzatore di emoticon" };
		for (int entry = 0; entry < titles.length; entry++) {
			// ENTRY_Y[1] is the second menu entry, the language choice.
			app.tap(160, ENTRY_Y[1]);
			app.waitFor(EinstellungsScreen.class);
			app.tap(160, ENTRY_Y[entry]);
			assertEquals(titles[entry], app.waitFor(MainMenu.class).getTitle());
		}
		// The loop ends on the last language, Italian, so the language screen now has an Italian
		// title and Back keeps the Italian menu.
		app.tap(160, ENTRY_Y[1]);
		assertEquals("Lingua", app.waitFor(EinstellungsScreen.class).getTitle());
		app.key(KeyEvent.KEYCODE_BACK);
		assertEquals("Visualizzatore di emoticon | Emoticon | Lingua | Aiuto | Informazioni | Esci",
				describe(app.waitFor(MainMenu.class)));
	}

	@Test
	public void helpAndAboutShowTheirTextsAndGoBack() {
		App app = App.atMenu();
		// ENTRY_Y[2] opens help and ENTRY_Y[3] opens about; Back from help returns to the menu
		// before the next tap.
		app.tap(160, ENTRY_Y[2]);
		assertEquals("Emoticon Viewer | Choose Emoticons in the main menu to see all emoticons."
				+ " | Select an emoticon to watch it animated. Press any key or tap the screen to return."
				+ " | The language can be changed under Language. [Back]", describe(app.waitFor(HelpScreen.class)));
		app.key(KeyEvent.KEYCODE_BACK);
		app.tap(160, ENTRY_Y[3]);
		assertEquals("Emoticon Viewer | Emoticon Viewer | Version: 1.0.0 | Developer | <image 64x64>"
				+ " | Thank you for using this app. [Back]", describe(app.waitFor(ImpressumScreen.class)));
		app.tap(160, 450); // the Back command
		app.waitFor(MainMenu.class);
	}
}
