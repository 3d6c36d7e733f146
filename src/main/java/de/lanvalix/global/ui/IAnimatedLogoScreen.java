package de.lanvalix.global.ui;

public interface IAnimatedLogoScreen {

	/** The logo animation has ended. */
	void animatedLogoScreenDone();
}
