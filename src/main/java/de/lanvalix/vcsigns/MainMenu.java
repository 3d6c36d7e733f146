/*
 * Builds the application's main menu as an implicit list of five entries. When the select command
 * fires, it records the chosen index in the shared Main.instance.savedIndex and replaces the
 * current screen with the screen for that entry. The constructor reads savedIndex back, so a menu
 * rebuilt by any screen's back command opens on the last chosen entry.
 */
package de.lanvalix.vcsigns;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.List;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.vcsigns.commonscreens.EinstellungsScreen;
import de.lanvalix.vcsigns.commonscreens.EmoticonScreen;
import de.lanvalix.vcsigns.commonscreens.HelpScreen;
import de.lanvalix.vcsigns.commonscreens.ImpressumScreen;
import de.lanvalix.vcsigns.commonscreens.QuitAlert;
import de.lanvalix.vcsignsSD.Main;

/**
 * *
 * Main menu screen.
 * 
 */

public class MainMenu extends List implements CommandListener {

	private final Cidlet main = Main.instance;

	/**
	 * Constructor
	 */
	public MainMenu() {
		super(Locale.get(51), List.IMPLICIT, StyleSheet.mainmenuStyle);
		// The order of these five appends fixes indexes 0 to 4, which commandAction maps to
		// screens, so inserting an entry shifts every branch below it.
		super.append(Locale.get(162), null, StyleSheet.menubutton_bigStyle);
		super.append(Locale.get(163), null, StyleSheet.menubuttonStyle);
		super.append(Locale.get(164), null, StyleSheet.menubuttonStyle);
		super.append(Locale.get(165), null, StyleSheet.menubuttonStyle);
		super.append(Locale.get(166), null, StyleSheet.menubuttonStyle);
		setSelectedIndex(Main.instance.savedIndex, true);
		super.setCommandListener(this);
	}

	/**
	 * User Interaction
	 */
	@Override
	public void commandAction(Command c, Displayable s) {

		if (c == List.SELECT_COMMAND) {
			// The index is stored before switching screens so that the next MainMenu built
			// elsewhere restores this selection.
			Main.instance.savedIndex = getSelectedIndex();
			if (getSelectedIndex() == 0) {
				main.setScreen(new EmoticonScreen());
			} else if (getSelectedIndex() == 1) {
				main.setScreen(new EinstellungsScreen());
			} else if (getSelectedIndex() == 2) {
				main.setScreen(new HelpScreen());
			} else if (getSelectedIndex() == 3) {
				// The version is passed through, and ImpressumScreen adds its version line only
				// when this is non-null.
				main.setScreen(new ImpressumScreen(main.getMidletVersion()));
			} else if (getSelectedIndex() == 4) {
				// QuitAlert takes this reference as a plain Object and later casts it to Main to
				// exit.
				main.setScreen(new QuitAlert(main));
			}
		}

	}

}
