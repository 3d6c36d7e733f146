package de.lanvalix.global.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.lanvalix.global.gfx.SimpleImageLoader;

/**
 * The maker's logo /vcblogo.png rises from the bottom edge to the middle, stays a moment, and the
 * screen then tells its listener that it is done.
 */
public class VcbLogoScreen extends AnimationScreen {

	private static final int RISING_TICKS = 10;
	private static final int ALL_TICKS = 15;

	private final IAnimatedLogoScreen listener;
	private final Image logo = SimpleImageLoader.load("/vcblogo.png");
	private int tick;

	public VcbLogoScreen(IAnimatedLogoScreen listener) {
		this.listener = listener;
		setFullScreenMode(true);
		GAME_TICK_DURATION = 100;
		StartAnimation();
	}

	@Override
	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		int rest = RISING_TICKS - Math.min(tick, RISING_TICKS);
		if (logo != null)
			g.drawImage(logo, getWidth() / 2, getHeight() / 2 + getHeight() / 2 * rest / RISING_TICKS,
					Graphics.HCENTER | Graphics.VCENTER);
	}

	@Override
	protected void doLogic() {
		if (++tick == ALL_TICKS) {
			StopAnimation();
			listener.animatedLogoScreenDone();
		}
	}
}
