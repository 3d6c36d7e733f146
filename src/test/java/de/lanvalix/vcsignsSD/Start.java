package de.lanvalix.vcsignsSD;

import android.view.KeyEvent;
import de.enough.polish.ui.Displayable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): launches MainActivity, takes the steps of -Dsteps ("wait MS",
 * "tap X Y", "key NAME" with NAME a KeyEvent code without KEYCODE_, "back"), and after each prints
 * the current screen and saves it as target/step-N.png. -Dqualifiers sets the device, e.g. de-rDE.
 * Its name keeps it out of the tests that Surefire runs by default.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws IOException {
		if (System.getProperty("qualifiers") != null)
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		App app = new App();
		report(app, 0, "start");
		String[] steps = System.getProperty("steps", "").split(",");
		for (int n = 1; n <= steps.length; n++) {
			String[] words = steps[n - 1].trim().split(" +");
			switch (words[0]) {
			case "wait": app.waitMillis(Long.parseLong(words[1])); break;
			case "tap": app.tap(Integer.parseInt(words[1]), Integer.parseInt(words[2])); break;
			case "key": app.key(KeyEvent.keyCodeFromString("KEYCODE_" + words[1])); break;
			case "back": app.key(KeyEvent.KEYCODE_BACK); break;
			case "": continue;
			default: throw new IllegalArgumentException("unknown step: " + steps[n - 1]);
			}
			report(app, n, steps[n - 1].trim());
		}
	}

	private static void report(App app, int n, String step) throws IOException {
		Displayable shown = app.current();
		String file = "target/step-" + n + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			app.screenshot().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("step " + n + " (" + step + "): "
				+ (app.activity.isFinishing() ? "the app has ended"
						: shown.getClass().getSimpleName() + (shown.getTitle() == null ? "" : " \"" + shown.getTitle() + "\""))
				+ ", " + file);
	}
}
