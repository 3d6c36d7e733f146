// Stand-in for J2ME Polish (not served by any registry): an Activity that runs the MIDlet named in
// the raw resource jadprops and shows its screens in a Display view.
package de.enough.polish.android.midlet;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import de.enough.polish.ui.Display;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MidletBridge extends Activity {

	/** The running Activity: resources and the MIDlet's life go through it. */
	public static MidletBridge instance;

	final Map<String, String> appProperties = new HashMap<>();
	private MIDlet midlet;
	private Display display;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		display = new Display(this);
		ViewGroup root = (ViewGroup) getLayoutInflater().inflate(
				getResources().getIdentifier("main", "layout", getPackageName()), null);
		root.addView(display);
		setContentView(root);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(openResource("jadprops"),
				StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				int colon = line.indexOf(':');
				if (colon > 0)
					appProperties.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
			Locale locale = getResources().getConfiguration().getLocales().get(0);
			System.setProperty("microedition.locale", locale.getLanguage()
					+ (locale.getCountry().isEmpty() ? "" : "-" + locale.getCountry()));
			// MIDlet-1: name, icon, class
			String[] midlet1 = appProperties.get("MIDlet-1").split(",");
			midlet = (MIDlet) Class.forName(midlet1[2].trim()).getDeclaredConstructor().newInstance();
			midlet.startApp();
		} catch (Exception e) {
			throw new IllegalStateException("the MIDlet could not start", e);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return display.key(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		midlet.pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			midlet.destroyApp(true);
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens a resource of the MIDlet: "/name.ext" is the raw resource "name", else a file of the
	 * class path, as in a J2ME jar.
	 */
	public static InputStream openResource(String path) throws IOException {
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.indexOf('.') >= 0)
			name = name.substring(0, name.indexOf('.'));
		int id = instance.getResources().getIdentifier(name, "raw", instance.getPackageName());
		InputStream in = id != 0 ? instance.getResources().openRawResource(id)
				: MidletBridge.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException("no resource " + path);
		return in;
	}
}
