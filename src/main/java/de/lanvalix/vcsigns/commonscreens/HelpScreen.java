/*
 * Shows three localized text blocks in a form. Its back command returns to a newly built main
 * menu.
 */
package de.lanvalix.vcsigns.commonscreens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsignsSD.Main;

/**
 * *
 * Help/Information Screen
 * 
 */

public class HelpScreen extends Form implements CommandListener {

	Command _CmdBack = new Command(Locale.get(7), Command.BACK, 10);

	private final Cidlet main = Main.instance;

	/**
	 * Constructor
	 */
	public HelpScreen() {
		super(Locale.get(51), StyleSheet.impressumscreenStyle);
		append(Locale.get(152), StyleSheet.impressummediumStyle);
		append(Locale.get(153), StyleSheet.impressumsmallStyle);
		append(Locale.get(154), StyleSheet.impressummediumStyle);
		addCommand(_CmdBack);
		setCommandListener(this);
	}

	/**
	 * User Interaction
	 */
	public void commandAction(Command c, Displayable s) {

		// Commands from any other displayable are ignored.
		if (s == this) {

			if (c == _CmdBack) {
				main.setScreen(new MainMenu());
			}
		}

	}

}
