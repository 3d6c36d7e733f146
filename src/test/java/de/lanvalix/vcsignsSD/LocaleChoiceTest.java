/*
 * Sets microedition.locale, builds Main and checks which language string initLocal keeps. It also
 * checks that a kept language without a /xx.loc file prints the missing name on System.err and
 * still starts the app, with English texts.
 */
package de.lanvalix.vcsignsSD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.enough.polish.util.Locale;
import de.lanvalix.global.ui.VcbLogoScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The language that Main picks from microedition.locale. */
@RunWith(RobolectricTestRunner.class)
public class LocaleChoiceTest {

	@Test
	public void listedLanguagesAreKeptAndOthersGiveEnglish() {
		// "fr-FR" keeps fr, "pt-BR" and the one-letter "d" fall back to en, and "sl" is kept as
		// sl.
		String[][] localeAndLanguage = { { "fr-FR", "fr" }, { "pt-BR", "en" }, { "d", "en" }, { "sl", "sl" } };
		for (String[] expected : localeAndLanguage) {
			System.setProperty("microedition.locale", expected[0]);
			Main main = new Main();
			main.initLocal();
			// The locale under test serves as the failure message.
			assertEquals(expected[0], expected[1], main._LocalString);
		}
	}

	@Test
	public void aLanguageWithoutFileIsPrintedAndTheAppStartsInEnglish() {
		// A first app under "de" runs before the switch, so the second App is built while one
		// already exists.
		RuntimeEnvironment.setQualifiers("de");
		new App();
		RuntimeEnvironment.setQualifiers("sl");
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is redirected to capture the message and is restored in finally, even when
		// the assertion fails.
		System.setErr(new PrintStream(printed, true));
		try {
			assertTrue(new App().current() instanceof VcbLogoScreen);
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("/sl.loc"));
		// Text 7 is "Back" in English, showing that the English texts were loaded in place of the
		// missing Slovenian file.
		assertEquals("Back", Locale.get(7));
	}
}
