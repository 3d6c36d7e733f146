/*
 * Runs the app's lifecycle: startApp records itself in the static instance, reduces the device
 * locale to a supported two-letter code, loads the matching translation file and opens the logo
 * screen. The completion callbacks then move from logo to splash to main menu. changeLocal swaps
 * the language afterwards, and exitMidlet shows a more-games canvas.
 */
package de.lanvalix.vcsignsSD;

import de.enough.polish.android.midlet.MIDletStateChangeException;
import de.enough.polish.util.Locale;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.global.ui.GetMoreGamesCanvas;
import de.lanvalix.global.ui.IAnimatedLogoScreen;
import de.lanvalix.global.ui.ISplashScreen;
import de.lanvalix.global.ui.SplashScreen;
import de.lanvalix.global.ui.VcbLogoScreen;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsigns.commonscreens.EmoticonScreen;

import java.io.IOException;

public class Main extends Cidlet implements IAnimatedLogoScreen,
	ISplashScreen {

    /**
     * Static handle to the running object, set anew on every startApp call.
     */
    public static Main instance;
    String _LocalString;
    public int savedIndex;
    public int focusedEmo;

    @Override
    protected void startApp() throws MIDletStateChangeException {
	Main.instance = this;
	// Cleared on every start, so each start begins at index 0.
	this.savedIndex = 0;

	initLocal();
	try {
	    Locale.loadTranslations("/" + _LocalString + ".loc");
	} catch (final IOException e) {
	    // A language without a translation file is printed and falls back to English.
	    e.printStackTrace();
	    changeLocal("en");
	}
	setScreen(new VcbLogoScreen(this));
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(final boolean unconditional)
	    throws MIDletStateChangeException {
	this.notifyDestroyed();
    }

    public void exitMidlet() {

	String fileUrl = "/gmg_en.png";
	final String lang = System.getProperty("microedition.locale");
	// Compares the full locale value, so only exactly "de" or "fr" selects a localized sprite;
	// "fr-CA" stays on gmg_en.png.
	if (lang.equals("de") | lang.equals("fr"))
	    fileUrl = "/gmg_" + lang + ".png";

	final GetMoreGamesCanvas _GmgCanvas = new GetMoreGamesCanvas(this);
	_GmgCanvas.setSpriteFileName(fileUrl);
	_GmgCanvas.showIfUseful();

    }

    public void initLocal() {

	final String t_Locale = System.getProperty("microedition.locale");

	// Takes the first two characters, e.g. "es-ES" gives "es"; anything shorter than two
	// characters becomes English.
	if (t_Locale.length() > 1)
	    _LocalString = t_Locale.substring(0, 2);
	else
	    _LocalString = "en";

	// Any code not among the eight listed becomes "en"; e.g. "nl-NL" yields "nl", which is
	// replaced.
	if (!(_LocalString.equals("de") | _LocalString.equals("en")
		| _LocalString.equals("es") | _LocalString.equals("fr")
		| _LocalString.equals("it") | _LocalString.equals("cr")
		| _LocalString.equals("sl") | _LocalString.equals("sr")))
	    _LocalString = "en";

    }

    public void changeLocal(final String p_localString) {

	_LocalString = p_localString;

	loadLocal();

    }

    /**
     * On failure only the trace is printed, and _LocalString still holds the requested code.
     */
    private void loadLocal() {
	try {
	    Locale.loadTranslations("/" + _LocalString + ".loc");
	} catch (final IOException e) {
	    e.printStackTrace();
	}
    }

    public void showEmoticonScreen() {
	this.setScreen(new EmoticonScreen());
    }

    @Override
    public void splashScreenScreenDone() {
	this.setScreen(new MainMenu());
    }

    @Override
    public void animatedLogoScreenDone() {
	this.setScreen(new SplashScreen(this, 0, true));
    }

}
