// Stand-in for J2ME Polish (not served by any registry): what painting an item reads of its style.
package de.enough.polish.ui;

public class Style {

	/** The frame of the item, or null. */
	public final Border border;
	/** The style of the item while it has the focus, or null for this one. */
	public final Style focusedStyle;

	public Style(Border border, Style focusedStyle) {
		this.border = border;
		this.focusedStyle = focusedStyle;
	}
}
