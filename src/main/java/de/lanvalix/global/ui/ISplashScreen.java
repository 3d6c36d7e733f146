package de.lanvalix.global.ui;

public interface ISplashScreen {

	/** The user has left the splash screen. */
	void splashScreenScreenDone();
}
