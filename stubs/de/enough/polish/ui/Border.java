// Stand-in for J2ME Polish (not served by any registry): the frame of an item, with its widths.
package de.enough.polish.ui;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.io.Externalizable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Border implements Externalizable {

	protected int borderWidthLeft;
	protected int borderWidthRight;
	protected int borderWidthTop;
	protected int borderWidthBottom;

	protected Border() {
	}

	protected Border(int left, int right, int top, int bottom) {
		borderWidthLeft = left;
		borderWidthRight = right;
		borderWidthTop = top;
		borderWidthBottom = bottom;
	}

	public abstract void paint(int x, int y, int width, int height, Graphics g);

	public void write(DataOutputStream out) throws IOException {
		out.writeInt(borderWidthLeft);
		out.writeInt(borderWidthRight);
		out.writeInt(borderWidthTop);
		out.writeInt(borderWidthBottom);
	}

	public void read(DataInputStream in) throws IOException {
		borderWidthLeft = in.readInt();
		borderWidthRight = in.readInt();
		borderWidthTop = in.readInt();
		borderWidthBottom = in.readInt();
	}
}
