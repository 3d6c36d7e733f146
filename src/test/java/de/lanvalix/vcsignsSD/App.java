package de.lanvalix.vcsignsSD;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;
import de.lanvalix.global.ui.AnimationScreen;
import de.lanvalix.global.ui.SplashScreen;
import org.robolectric.Robolectric;

/** MainActivity as a user drives it: keys, taps and waiting; what it shows. */
public final class App {

	public final MainActivity activity;

	public App() {
		// The logo of an app started before would otherwise end into this app's display.
		Displayable shown = Main.instance == null ? null : current();
		if (shown instanceof AnimationScreen)
			((AnimationScreen) shown).StopAnimation();
		idle();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Started, then through the logo and the splash to the main menu. */
	public static App atMenu() {
		App app = new App();
		app.waitFor(SplashScreen.class);
		app.tap(10, 10);
		return app;
	}

	public Display display() {
		return Main.instance.getDisplay();
	}

	public Displayable current() {
		return display().getCurrent();
	}

	public void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	public void tap(int x, int y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			display().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void waitMillis(long millis) {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle();
		}
		idle();
	}

	/** Waits up to five seconds for a screen of this class. */
	public <T> T waitFor(Class<T> screen) {
		for (int i = 0; i < 500 && !screen.isInstance(current()); i++)
			waitMillis(10);
		if (!screen.isInstance(current()))
			fail("expected " + screen.getSimpleName() + ", shown: " + current());
		return screen.cast(current());
	}

	public Bitmap screenshot() {
		Bitmap bitmap = Bitmap.createBitmap(display().getWidth(), display().getHeight(), Bitmap.Config.ARGB_8888);
		display().draw(new Canvas(bitmap));
		return bitmap;
	}
}
