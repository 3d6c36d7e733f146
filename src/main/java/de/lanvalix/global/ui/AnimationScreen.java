package de.lanvalix.global.ui;

import de.enough.polish.ui.Canvas;

/**
 * A canvas that, once started, calls doLogic() and repaints every GAME_TICK_DURATION ms on a
 * thread of its own.
 */
public abstract class AnimationScreen extends Canvas {

	/** Milliseconds between two ticks. */
	protected int GAME_TICK_DURATION = 50;

	private volatile Thread ticker;

	public void StartAnimation() {
		ticker = new Thread(() -> {
			try {
				while (ticker == Thread.currentThread()) {
					Thread.sleep(GAME_TICK_DURATION);
					if (ticker != Thread.currentThread())
						return;
					doLogic();
					repaint();
				}
			} catch (InterruptedException e) {
				// stopped
			}
		}, "animation");
		ticker.setDaemon(true);
		ticker.start();
	}

	/** Ends the ticks; called from another thread, it waits for the tick thread to end. */
	public void StopAnimation() {
		Thread stopped = ticker;
		ticker = null;
		if (stopped != null && stopped != Thread.currentThread()) {
			stopped.interrupt();
			try {
				stopped.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** One tick of the animation. */
	protected abstract void doLogic();
}
