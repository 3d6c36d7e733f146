package de.lanvalix.vcsigns.commonscreens;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.ui.Command;
import de.enough.polish.util.Locale;
import de.lanvalix.global.gfx.SimpleImageLoader;
import de.lanvalix.global.ui.AnimationScreen;
import de.lanvalix.vcsignsSD.Main;

/**
 * *
 * Single Emoticon Screen with animation
 * 
 */

public class EmoticonShowScreen extends AnimationScreen {

	/**
	 * Standard Back command
	 */
	Command _CmdBack = new Command(Locale.get(7), Command.BACK, 10);
	/**
	 * Edit this to set the action command
	 */
	Command _CmdWeiter = new Command(Locale.get(116), Command.OK, 1);

	/**
	 * 
	 * Bigpicture Array
	 * 
	 */
	private final Image[] bigItem = new Image[4];

	/**
	 * index of the currently shown animation frame
	 */
	private int imageCounter = 0;
	/**
	 * helper to block "doLogic" while initialization is in progress
	 */
	private boolean initialized = false;

	/**
	 * Constants
	 */
	private static final int BLINK1 = 0x00FF0000;
	/**
	 * BLINK2 is the same black as the background, so the border appears to blink on and off.
	 */
	private static final int BLINK2 = 0x00000000;

	private int color = BLINK1;

	private int maxImages;

	public EmoticonShowScreen(int index) {

		/**
		 * Preload All Big Images
		 * 
		 * Big Picture Naming Convention: /big_00.png, /big_01.png, ...,
		 * /big_10.png, /big_11.png,...
		 * 
		 */

		for (int i = 0; i < 5; i++) {

			// File names join the emoticon index and the frame number with no separator. For
			// example, index 3 and frame 1 give /big_31.png. The first missing file ends the
			// preload.
			if (SimpleImageLoader.load("/big_" + index + i + ".png") != null) {
				bigItem[i] = SimpleImageLoader
						.load("/big_" + index + i + ".png");
			} else {
				maxImages = i - 1;
				initialized = true;
				i = 100; // Shortcut to exit this loop
			}

		}

		// When maxImages is 0, a dummy image fills frame 1 so that doLogic alternates between
		// frame 0 and the dummy.
		if (maxImages == 0) {
			bigItem[1] = SimpleImageLoader.load("/dummy.png");
			maxImages = 1;
		}

		/**
		 * Animation Speed
		 * 
		 * 1000 = 1 Second
		 * 
		 */
		this.GAME_TICK_DURATION = 1000;
		this.imageCounter = 0;
		this.StartAnimation();

	}

	/**
	 * Paint the Background
	 */
	@Override
	protected void paint(Graphics g) {

		/**
		 * Turn on fullscreen mode - important!
		 */
		this.setFullScreenMode(true);

		/**
		 * Paint a black background
		 */
		g.setColor(0x00000000);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		// Frames are drawn only once the preload has set initialized. Until then, only the
		// background, stripes and border are painted.
		if (initialized)
			g.drawImage(this.bigItem[imageCounter], getWidth() / 2,
					getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
		/**
		 * Paint the Stripes
		 */
		g.setColor(0x00000000);
		// The stripes are 6 pixels high and centred on the top and bottom edges of the first
		// frame, so bigItem[0] is dereferenced on every paint.
		g.fillRect(0, ((getHeight() - bigItem[0].getHeight()) / 2) - 3,
				getWidth(), 6);
		g.fillRect(0, ((getHeight() + bigItem[0].getHeight()) / 2) - 3,
				getWidth(), 6);

		/**
		 * Paint Color-changing border
		 */
		g.setColor(color);
		g.fillRect(0, 0, getWidth(), 5);
		g.fillRect(0, 0, 5, getHeight());
		g.fillRect(0, getHeight() - 5, getWidth(), getHeight());
		g.fillRect(getWidth() - 5, 0, getWidth(), getHeight());

	}

	/**
	 * User Interaction
	 */
	@Override
	protected void pointerReleased(int x, int y) {
		super.pointerReleased(x, y);
		// A touch is handled like a release of key code 35, so touch and keys leave the screen the
		// same way.
		keyReleased(35); // '#' key
	}

	/**
	 * User Interaction
	 */
	@Override
	protected void keyReleased(int keyCode) {
		super.keyReleased(keyCode);
		this.StopAnimation();
		Main.instance.showEmoticonScreen();
	}

	/**
	 * Left empty so that presses do nothing; only a release leaves the screen.
	 */
	@Override
	protected void keyPressed(int code) {
	}

	/**
	 * Advances the animation frame and toggles the border color
	 */
	@Override
	protected void doLogic() {
		if (initialized) {
			// Frames run from 0 to maxImages inclusive and then wrap to 0. The border colour flips
			// on the same tick, once per GAME_TICK_DURATION of 1000.
			if (imageCounter < maxImages) {
				imageCounter++;
			} else
				imageCounter = 0;

			if (color == BLINK1)
				color = BLINK2;
			else
				color = BLINK1;
		}

	}
}
