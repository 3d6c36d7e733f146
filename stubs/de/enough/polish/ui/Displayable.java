// Stand-in for J2ME Polish (not served by any registry): what the Display shows and hands keys and
// touches to.
package de.enough.polish.ui;

import de.enough.polish.android.lcdui.Graphics;

import java.util.ArrayList;

public abstract class Displayable {

	/** Key codes of the keys that are no characters. */
	static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5, KEY_BACK = -7;

	String title;
	final ArrayList<Command> commands = new ArrayList<>();
	CommandListener commandListener;
	boolean fullScreen;

	public String getTitle() {
		return title;
	}

	public void addCommand(Command command) {
		commands.add(command);
		repaint();
	}

	public void setCommandListener(CommandListener listener) {
		commandListener = listener;
	}

	public int getWidth() {
		return Display.display.getWidth();
	}

	public int getHeight() {
		return Display.display.getHeight();
	}

	/** May be called from any thread. */
	public void repaint() {
		Display.display.postInvalidate();
	}

	void fire(Command command) {
		if (command != null && commandListener != null)
			commandListener.commandAction(command, this);
	}

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}
}
