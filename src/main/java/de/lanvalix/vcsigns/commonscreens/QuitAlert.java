/*
 * Asks the user to confirm quitting. OK casts the stored object to Main and calls exitMidlet.
 * Cancel returns to a new main menu.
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

public class QuitAlert extends Form implements CommandListener {

	private final Command okCommand;
	private final Command cancelCommand;

	/**
	 * Kept as Object and cast only when OK is chosen, so passing anything but a Main throws
	 * ClassCastException at that point.
	 */
	private final Object midlet;
	private final Cidlet cidlet;

	public QuitAlert(final Object main) {

		super(Locale.get(168), StyleSheet.standardpopupStyle);

		okCommand = new Command(Locale.get(159), Command.OK, 10);
		cancelCommand = new Command(Locale.get(157), Command.CANCEL, 10);

		midlet = main;
		cidlet = Main.instance;
		append(Locale.get(169), StyleSheet.standardtextStyle);

		addCommand(okCommand);
		addCommand(cancelCommand);
		setCommandListener(this);

	}

	/**
	 * Unlike the other screens, this handler does not check the source displayable.
	 */
	public void commandAction(Command c, Displayable s) {

		if (c == okCommand) {
			((Main) midlet).exitMidlet();
		} else if (c == cancelCommand) {
			cidlet.setScreen(new MainMenu());
		}

	}

	/**
	 * Makes this form current through Main's display directly, rather than through setScreen as
	 * MainMenu does.
	 */
	public void show() {
		Main.instance.getDisplay().setCurrent(this);
	}
}
