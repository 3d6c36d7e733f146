// Stand-in for J2ME Polish (not served by any registry): the view of the Activity that shows the
// current Displayable and hands it the keys and touches.
package de.enough.polish.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.midlet.MIDlet;

public class Display extends View {

	static Display display;

	private final Activity activity;
	private final Handler main = new Handler(Looper.getMainLooper());
	private Displayable current;
	/** Where the last press went: its release goes there only. */
	private Displayable pressed;

	public Display(Activity activity) {
		super(activity);
		this.activity = activity;
		display = this;
	}

	public static Display getDisplay(MIDlet midlet) {
		return display;
	}

	public Displayable getCurrent() {
		return current;
	}

	/** May be called from any thread. */
	public void setCurrent(Displayable next) {
		onMainThread(() -> {
			current = next;
			refresh(next);
		});
	}

	/** Shows the changes of a Displayable when it is the current one. */
	void refresh(Displayable changed) {
		onMainThread(() -> {
			if (changed != current)
				return;
			if (current.fullScreen)
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			else
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			invalidate();
		});
	}

	private void onMainThread(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper())
			task.run();
		else
			main.post(task);
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		if (current != null)
			current.paint(new Graphics(canvas));
	}

	/** Hands a key to the current Displayable: the arrows, centre/enter and back as J2ME codes. */
	public boolean key(KeyEvent event) {
		int code;
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_DPAD_UP: code = Displayable.KEY_UP; break;
		case KeyEvent.KEYCODE_DPAD_DOWN: code = Displayable.KEY_DOWN; break;
		case KeyEvent.KEYCODE_DPAD_LEFT: code = Displayable.KEY_LEFT; break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: code = Displayable.KEY_RIGHT; break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER: code = Displayable.KEY_FIRE; break;
		case KeyEvent.KEYCODE_BACK: code = Displayable.KEY_BACK; break;
		default: code = event.getUnicodeChar();
		}
		if (current == null)
			return false;
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			pressed = current;
			current.keyPressed(code);
		} else if (event.getAction() == KeyEvent.ACTION_UP && pressed == current) {
			current.keyReleased(code);
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (current == null)
			return false;
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressed = current;
			current.pointerPressed(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP && pressed == current) {
			current.pointerReleased(x, y);
		}
		return true;
	}
}
