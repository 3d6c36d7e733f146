// Stand-in for J2ME Polish (not served by any registry): a line of a Form or List, with its text
// and its image (either may be null and then draws nothing), framed by the border of its style.
package de.enough.polish.ui;

import android.graphics.Paint;
import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;

import java.util.ArrayList;

public class Item {

	private static final int PADDING = 4;

	final String text;
	final Image image;
	Style style;
	Command defaultCommand;

	Item(String text, Image image) {
		this.text = text;
		this.image = image;
	}

	/** The command that selecting this item fires. */
	public void setDefaultCommand(Command command) {
		defaultCommand = command;
	}

	private Border border(boolean focused) {
		Style shown = focused && style != null && style.focusedStyle != null ? style.focusedStyle : style;
		return shown == null ? null : shown.border;
	}

	private int imageWidth() {
		return image == null ? 0 : image.getWidth() + PADDING;
	}

	private static int lineHeight() {
		Paint.FontMetricsInt metrics = Graphics.FONT.getFontMetricsInt();
		return metrics.descent - metrics.ascent;
	}

	/** The text broken into lines of at most this width, word by word. */
	private ArrayList<String> lines(int width) {
		ArrayList<String> lines = new ArrayList<>();
		if (text == null)
			return lines;
		String line = "";
		for (String word : text.split(" ")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			if (!line.isEmpty() && Graphics.FONT.measureText(longer) > width) {
				lines.add(line);
				line = word;
			} else {
				line = longer;
			}
		}
		lines.add(line);
		return lines;
	}

	/** The room for the text beside the image, inside the border. */
	private int textWidth(Border border, int width) {
		return width - imageWidth() - (border == null ? 2 * PADDING : border.borderWidthLeft + border.borderWidthRight);
	}

	int height(int width) {
		Border border = border(false);
		int top = border == null ? PADDING : border.borderWidthTop;
		int bottom = border == null ? PADDING : border.borderWidthBottom;
		int content = Math.max(image == null ? 0 : image.getHeight(), lines(textWidth(border, width)).size() * lineHeight());
		return top + content + bottom;
	}

	void paint(Graphics g, int x, int y, int width, int height, boolean focused) {
		Border border = border(focused);
		int left = x + (border == null ? PADDING : border.borderWidthLeft);
		if (border != null)
			border.paint(x, y, width, height, g);
		if (image != null)
			g.drawImage(image, left, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
		ArrayList<String> lines = lines(textWidth(border, width));
		int lineY = y + (height - lines.size() * lineHeight()) / 2;
		g.setColor(0x000000);
		for (String line : lines) {
			g.drawString(line, left + imageWidth(), lineY, Graphics.LEFT | Graphics.TOP);
			lineY += lineHeight();
		}
	}
}
