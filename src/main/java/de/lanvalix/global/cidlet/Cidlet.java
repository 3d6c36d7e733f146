package de.lanvalix.global.cidlet;

import de.enough.polish.android.midlet.MIDlet;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;

/**
 * A MIDlet that shows its screens one at a time.
 */
public abstract class Cidlet extends MIDlet {

	public Display getDisplay() {
		return Display.getDisplay(this);
	}

	public void setScreen(Displayable screen) {
		getDisplay().setCurrent(screen);
	}

	/** MIDlet-Version of the application descriptor, or null. */
	public String getMidletVersion() {
		return getAppProperty("MIDlet-Version");
	}
}
