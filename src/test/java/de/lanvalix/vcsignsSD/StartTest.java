package de.lanvalix.vcsignsSD;

import static de.enough.polish.ui.Shown.describe;
import static org.junit.Assert.assertEquals;

import de.lanvalix.vcsigns.MainMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J1: the app starts through the logo and the splash screen to the main menu in the device's language. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	@Config(qualifiers = "en-rUS")
	public void reachesTheMenuInEnglish() {
		App app = App.atMenu();
		assertEquals("en-US", System.getProperty("microedition.locale"));
		assertEquals("Emoticon Viewer | Emoticons | Language | Help | About | Quit",
				describe(app.waitFor(MainMenu.class)));
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void reachesTheMenuInGerman() {
		App app = App.atMenu();
		assertEquals("de-DE", System.getProperty("microedition.locale"));
		assertEquals("Emoticon-Betrachter | Emoticons | Sprache | Hilfe | Über | Beenden",
				describe(app.waitFor(MainMenu.class)));
	}
}
