package de.lanvalix.vcsigns.commonscreens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.IconItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.global.gfx.SimpleImageLoader;
import de.lanvalix.vcsigns.MainMenu;
import de.lanvalix.vcsignsSD.Main;

/**
 * *
 * Emoticon Overview Screen
 * 
 * 
 */

public class EmoticonScreen extends Form implements CommandListener {

	Command _CmdBack = new Command(Locale.get(7), Command.BACK, 10);
	/**
	 * Edit the value in "Locale.get(116)" to set the action command title
	 */
	Command _CmdWeiter = new Command(Locale.get(116), Command.OK, 1);

	private final Cidlet main = Main.instance;

	/**
	 * One item per small picture
	 * 
	 */
	private final IconItem[] smallItems = new IconItem[9];

	/**
	 * Constructor
	 */
	public EmoticonScreen() {
		super(Locale.get(51), StyleSheet.iconscreenoverviewStyle);
		// The array length of 9 sets both how many /sml_ images are loaded and the index range
		// 0..8 passed to EmoticonShowScreen.
		for (int i = 0; i < smallItems.length; i++) {
			/**
			 * Small Pictures Name Convention: /sml_0.png, /sml_1.png, ...
			 */
			smallItems[i] = new IconItem("",
					SimpleImageLoader.load("/sml_" + i + ".png"));

			/**
			 * Selecting an item triggers the action command
			 */
			smallItems[i].setDefaultCommand(_CmdWeiter);
			append(smallItems[i], StyleSheet.smallimagesStyle);
		}
		addCommand(_CmdBack);
		addCommand(_CmdWeiter);
		setCommandListener(this);
		// Restores focus to the emoticon shown last, since every return here builds a new
		// EmoticonScreen.
		focus(Main.instance.focusedEmo);
	}

	/**
	 * User Interaction
	 */
	public void commandAction(Command c, Displayable s) {

		// Stored for every command, before the source check, so focus survives the round trip
		// through EmoticonShowScreen.
		Main.instance.focusedEmo = getCurrentIndex();

		if (s == this) {
			if (c == _CmdBack) {
				main.setScreen(new MainMenu());
			} else if (c == _CmdWeiter) {
				main.setScreen(new EmoticonShowScreen(getCurrentIndex()));
			}
		}

	}

}
