// Stand-in for J2ME Polish (not served by any registry): a MIDlet refuses a change of its state.
package de.enough.polish.android.midlet;

public class MIDletStateChangeException extends Exception {
}
