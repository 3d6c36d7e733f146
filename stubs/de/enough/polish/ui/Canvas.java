// Stand-in for J2ME Polish (not served by any registry): a screen that paints itself.
package de.enough.polish.ui;

public abstract class Canvas extends Displayable {

	/** Full screen hides the status bar while this canvas is shown. */
	public void setFullScreenMode(boolean mode) {
		if (fullScreen != mode) {
			fullScreen = mode;
			Display.display.refresh(this);
		}
	}
}
