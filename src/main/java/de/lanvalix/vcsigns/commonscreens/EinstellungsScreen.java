/*
 * Lists five language entries. Choosing one maps its index to a two-letter locale code, passes
 * that code to Main.instance.changeLocal and then rebuilds the main menu. The back command returns
 * to a new main menu without changing anything.
 */
package de.lanvalix.vcsigns.commonscreens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.List;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsignsSD.Main;

/**
 * *
 * Settings Screen
 * 
 */

public class EinstellungsScreen extends List implements CommandListener {

	Command _CmdBack = new Command(Locale.get(7), Command.BACK, 10);

	private final Cidlet main = Main.instance;

	/**
	 * Constructor
	 */
	public EinstellungsScreen() {
		super(Locale.get(161), List.IMPLICIT, StyleSheet.nameformStyle);
		append(Locale.get(53), null, StyleSheet.menubuttonStyle);
		append(Locale.get(54), null, StyleSheet.menubuttonStyle);
		append(Locale.get(55), null, StyleSheet.menubuttonStyle);
		// Keys 57 and 56 are appended in this order, so they sit at indexes 3 and 4, which the
		// switch below maps to "es" and "it".
		append(Locale.get(57), null, StyleSheet.menubuttonStyle);
		append(Locale.get(56), null, StyleSheet.menubuttonStyle);
		addCommand(_CmdBack);
		setCommandListener(this);
	}

	/**
	 * User Interaction
	 */
	public void commandAction(Command c, Displayable s) {

		// Only commands raised on this list are handled.
		if (s == this) {

			if (c == _CmdBack) {
				main.setScreen(new MainMenu());
			} else {
				String locStr;
				int selected = getSelectedIndex();
				switch (selected) {
				case 0:
					locStr = "de";
					break;
				case 1:
					locStr = "en";
					break;
				case 2:
					locStr = "fr";
					break;
				case 3:
					locStr = "es";
					break;
				case 4:
					locStr = "it";
					break;
				// Any index outside 0 to 4 falls back to "en".
				default:
					locStr = "en";
				}
				Main.instance.changeLocal(locStr);
				// The menu is built after changeLocal, so its constructor's Locale.get calls run
				// after the locale change.
				main.setScreen(new MainMenu());
			}
		}

	}

}
