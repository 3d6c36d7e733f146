// Stand-in for J2ME Polish (not served by any registry): a screen of items under a title, with its
// commands at the bottom. One item has the focus and stays on screen; up and down move it,
// centre/enter or a tap on an item fires its default command, a tap on a command fires it, and
// back fires the BACK or CANCEL command.
package de.enough.polish.ui;

import de.enough.polish.android.lcdui.Graphics;

import java.util.ArrayList;

public abstract class Screen extends Displayable {

	private static final int BAR = 40;
	private static final int MARGIN = 4;

	final ArrayList<Item> items = new ArrayList<>();
	int focus;
	private int scroll;

	Screen(String title) {
		this.title = title;
	}

	int add(Item item, Style style) {
		item.style = style;
		items.add(item);
		repaint();
		return items.size() - 1;
	}

	private int bottom() {
		return commands.isEmpty() ? getHeight() : getHeight() - BAR;
	}

	/** The top of each item and the end of the last, scrolled so that the focused item is shown. */
	private int[] tops() {
		int[] tops = new int[items.size() + 1];
		tops[0] = BAR;
		for (int i = 0; i < items.size(); i++)
			tops[i + 1] = tops[i] + items.get(i).height(getWidth() - 2 * MARGIN) + MARGIN;
		if (!items.isEmpty())
			scroll = Math.min(Math.max(scroll, tops[focus + 1] - bottom()), tops[focus] - BAR);
		for (int i = 0; i < tops.length; i++)
			tops[i] -= scroll;
		return tops;
	}

	@Override
	protected void paint(Graphics g) {
		int width = getWidth(), height = getHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		int[] tops = tops();
		for (int i = 0; i < items.size(); i++)
			items.get(i).paint(g, MARGIN, tops[i], width - 2 * MARGIN, tops[i + 1] - tops[i] - MARGIN, i == focus);
		g.setColor(0x203060);
		g.fillRect(0, 0, width, BAR);
		if (!commands.isEmpty())
			g.fillRect(0, height - BAR, width, BAR);
		g.setColor(0xFFFFFF);
		if (title != null)
			g.drawString(title, width / 2, BAR / 2, Graphics.HCENTER | Graphics.VCENTER);
		for (int i = 0; i < commands.size(); i++)
			if (commands.get(i).label != null)
				g.drawString(commands.get(i).label, width * (2 * i + 1) / (2 * commands.size()),
						height - BAR / 2, Graphics.HCENTER | Graphics.VCENTER);
	}

	@Override
	protected void keyPressed(int keyCode) {
		if (keyCode == KEY_UP && focus > 0)
			focus--;
		else if (keyCode == KEY_DOWN && focus < items.size() - 1)
			focus++;
		else if (keyCode == KEY_FIRE && !items.isEmpty())
			fire(items.get(focus).defaultCommand);
		else if (keyCode == KEY_BACK)
			for (Command command : commands)
				if (command.commandType == Command.BACK || command.commandType == Command.CANCEL) {
					fire(command);
					break;
				}
		repaint();
	}

	@Override
	protected void pointerReleased(int x, int y) {
		if (!commands.isEmpty() && y >= bottom()) {
			fire(commands.get(x * commands.size() / getWidth()));
			return;
		}
		int[] tops = tops();
		for (int i = 0; i < items.size(); i++)
			if (y >= BAR && y >= tops[i] && y < tops[i + 1]) {
				focus = i;
				repaint();
				fire(items.get(i).defaultCommand);
				return;
			}
	}
}
