// Stand-in for J2ME Polish (not served by any registry): an action a screen offers.
package de.enough.polish.ui;

public class Command {

	public static final int SCREEN = 1;
	public static final int BACK = 2;
	public static final int CANCEL = 3;
	public static final int OK = 4;

	final String label;
	final int commandType;

	public Command(String label, int commandType, int priority) {
		this.label = label;
		this.commandType = commandType;
	}
}
