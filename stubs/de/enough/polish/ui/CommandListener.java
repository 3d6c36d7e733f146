// Stand-in for J2ME Polish (not served by any registry): is told of the commands a screen fires.
package de.enough.polish.ui;

public interface CommandListener {

	void commandAction(Command c, Displayable s);
}
