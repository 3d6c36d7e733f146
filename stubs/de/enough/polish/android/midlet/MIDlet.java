// Stand-in for J2ME Polish (not served by any registry): the J2ME application that MidletBridge runs.
package de.enough.polish.android.midlet;

public abstract class MIDlet {

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

	/** A property of the application descriptor (raw resource jadprops), or null. */
	public String getAppProperty(String key) {
		return MidletBridge.instance.appProperties.get(key);
	}

	/** The MIDlet has ended: the Activity finishes. */
	public void notifyDestroyed() {
		MidletBridge.instance.finish();
	}
}
