/*
 * Starts the app under a device locale, goes through logo and splash to the main menu, and
 * compares the menu's described text. It also checks the microedition.locale property the start
 * leaves behind.
 */
package de.lanvalix.vcsignsSD;

import static de.enough.polish.ui.Shown.describe;
import static org.junit.Assert.assertEquals;

import de.lanvalix.vcsigns.MainMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app starts through the logo and the splash screen to the main menu in the device's language. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	@Config(qualifiers = "en-rUS")
	public void reachesTheMenuInEnglish() {
		reachesTheMenu("en-US", "Emoticon Viewer | Emoticons | Language | Help | About | Quit");
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void reachesTheMenuInGerman() {
		reachesTheMenu("de-DE", "Emoticon-Betrachter | Emoticons | Sprache | Hilfe | Über | Beenden");
	}

	private static void reachesTheMenu(String microeditionLocale, String menu) {
		App app = App.atMenu();
		// After start, the property holds the device locale as language-COUNTRY: the qualifier
		// en-rUS gives "en-US".
		assertEquals(microeditionLocale, System.getProperty("microedition.locale"));
		assertEquals(menu, describe(app.waitFor(MainMenu.class)));
	}
}
