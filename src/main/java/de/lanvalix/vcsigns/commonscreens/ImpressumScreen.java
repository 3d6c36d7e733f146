/*
 * Shows the credits: a title, an optional version line, a developer label, a logo image loaded
 * from a resource, and a localized text block. A back command returns to a new main menu.
 */
package de.lanvalix.vcsigns.commonscreens;

import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsignsSD.Main;

import java.io.IOException;

/**
 * *
 * Development Information Screen
 * 
 */

public class ImpressumScreen extends Form implements CommandListener {

	Command _CmdBack = new Command(Locale.get(7), Command.BACK, 10);

	private Image basic = null;
	private final Cidlet main = Main.instance;

	/**
	 * Constructor
	 */
	public ImpressumScreen(String version) {

		super(Locale.get(51), StyleSheet.impressumscreenStyle);

		// If loading throws IOException, the stack trace is printed and basic stays null when it
		// is appended below.
		try {
			basic = Image.createImage("/lgo_5cb.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		append(Locale.get(51), StyleSheet.impressumbigStyle);
		// MainMenu passes main.getMidletVersion() here; a null value simply omits the line.
		if (version != null)
			append("Version: " + version, StyleSheet.impressumsmallStyle);
		append("Developer", StyleSheet.impressummediumStyle);
		append(basic, StyleSheet.logoStyle);
		append(Locale.get(52), StyleSheet.impressumsmallStyle);
		addCommand(_CmdBack);
		setCommandListener(this);
	}

	/**
	 * User Interaction
	 */
	public void commandAction(Command c, Displayable s) {

		if (s == this) {

			if (c == _CmdBack) {
				main.setScreen(new MainMenu());
			}
		}

	}

}
