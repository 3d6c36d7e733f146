/*
 * Paints the background colour, draws the splash image centred on it when one loaded, and passes
 * every key press or tap to its listener, which decides what comes next.
 */
package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Canvas;
import de.lanvalix.global.gfx.SimpleImageLoader;

/**
 * Shows /ssc.png in the middle of the background colour until a key or a tap, then tells its
 * listener.
 */
public class SplashScreen extends Canvas {

	private final ISplashScreen listener;
	private final int backgroundColor;
	/**
	 * Loaded once when the object is built; a missing file leaves this null, and the screen then
	 * shows only the background.
	 */
	private final Image splash = SimpleImageLoader.load("/ssc.png");

	public SplashScreen(ISplashScreen listener, int backgroundColor, boolean fullScreen) {
		this.listener = listener;
		this.backgroundColor = backgroundColor;
		// The caller picks full-screen mode, so the size of the area that paint fills depends on
		// that choice.
		setFullScreenMode(fullScreen);
	}

	@Override
	protected void paint(Graphics g) {
		g.setColor(backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (splash != null)
			g.drawImage(splash, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	}

	@Override
	protected void keyPressed(int keyCode) {
		// Each press calls the listener again; the screen does not stop itself from reporting
		// twice.
		listener.splashScreenScreenDone();
	}

	@Override
	protected void pointerPressed(int x, int y) {
		listener.splashScreenScreenDone();
	}
}
