package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Canvas;
import de.lanvalix.global.cidlet.Cidlet;
import de.lanvalix.global.gfx.SimpleImageLoader;

/**
 * Plain stand-in for the maker's cross-promotion screen: it shows its picture full screen, and a
 * key or a tap ends the MIDlet. It opens nothing.
 */
public class GetMoreGamesCanvas extends Canvas {

	private final Cidlet midlet;
	private String spriteFileName;
	private Image sprite;

	public GetMoreGamesCanvas(Cidlet midlet) {
		this.midlet = midlet;
	}

	public void setSpriteFileName(String fileName) {
		spriteFileName = fileName;
	}

	/** Shows the picture when it loads; without one the MIDlet ends at once. */
	public void showIfUseful() {
		sprite = SimpleImageLoader.load(spriteFileName);
		if (sprite == null) {
			midlet.notifyDestroyed();
		} else {
			setFullScreenMode(true);
			midlet.setScreen(this);
		}
	}

	@Override
	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(sprite, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	}

	@Override
	protected void keyPressed(int keyCode) {
		midlet.notifyDestroyed();
	}

	@Override
	protected void pointerPressed(int x, int y) {
		midlet.notifyDestroyed();
	}
}
