/*
 * Turns a displayable into one line of text, so tests can compare a whole screen with a single
 * string.
 */
package de.enough.polish.ui;

/** What a screen shows, as text: "title | item | <image WxH>item ... [command] ...". */
public final class Shown {

	public static String describe(Displayable shown) {
		// String.valueOf turns a missing title into the text "null".
		StringBuilder text = new StringBuilder(String.valueOf(shown.title));
		// Only a Screen has items; commands are added for every displayable.
		if (shown instanceof Screen)
			for (Item item : ((Screen) shown).items)
				text.append(" | ")
						.append(item.image == null ? "" : "<image " + item.image.getWidth() + "x" + item.image.getHeight() + ">")
						.append(item.text == null ? "" : item.text);
		for (Command command : shown.commands)
			text.append(" [").append(command.label).append("]");
		return text.toString();
	}
}
