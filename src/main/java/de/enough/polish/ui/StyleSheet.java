package de.enough.polish.ui;

import de.lanvalix.vcsigns.helper.SkinnableBorder;

/**
 * The project's styles, by the names the screens use. Menu entries are framed by the 3x3 sheet
 * /bdr.png, the focused entry by /bdr_f.png; their sprites are 10 pixels wide and high.
 * The focused emoticon of the overview is framed by /bdr_f.png too.
 */
public final class StyleSheet {

	public static final Style mainmenuStyle = new Style(null, null);
	public static final Style menubuttonStyle = menuButton();
	public static final Style menubutton_bigStyle = menuButton();
	public static final Style nameformStyle = new Style(null, null);
	public static final Style iconscreenoverviewStyle = new Style(null, null);
	public static final Style smallimagesStyle = new Style(null,
			new Style(new SkinnableBorder("/bdr_f.png", 10, 10, 10, 10), null));
	public static final Style impressumscreenStyle = new Style(null, null);
	public static final Style impressumbigStyle = new Style(null, null);
	public static final Style impressummediumStyle = new Style(null, null);
	public static final Style impressumsmallStyle = new Style(null, null);
	public static final Style logoStyle = new Style(null, null);
	public static final Style standardpopupStyle = new Style(null, null);
	public static final Style standardtextStyle = new Style(null, null);

	private static Style menuButton() {
		return new Style(new SkinnableBorder("/bdr.png", 10, 10, 10, 10),
				new Style(new SkinnableBorder("/bdr_f.png", 10, 10, 10, 10), null));
	}
}
