// Stand-in for J2ME Polish (not served by any registry): numbered texts of one language, read from
// a .loc resource of "number=text" lines (UTF-8).
package de.enough.polish.util;

import de.enough.polish.android.midlet.MidletBridge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Locale {

	private static final Map<Integer, String> texts = new HashMap<>();

	private Locale() {
	}

	/** The text with this number in the loaded language, or null. */
	public static String get(int key) {
		return texts.get(key);
	}

	/** Replaces the texts by those of the resource; on an IOException the old ones stay. */
	public static void loadTranslations(String url) throws IOException {
		Map<Integer, String> loaded = new HashMap<>();
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(MidletBridge.openResource(url), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				int equals = line.indexOf('=');
				if (equals > 0)
					loaded.put(Integer.valueOf(line.substring(0, equals).trim()), line.substring(equals + 1));
			}
		}
		texts.clear();
		texts.putAll(loaded);
	}
}
