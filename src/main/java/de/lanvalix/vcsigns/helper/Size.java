/*
 * Mutable width-and-height pair that can be written to and read from a data stream as two ints,
 * width first and then height.
 */
package de.lanvalix.vcsigns.helper;

import de.enough.polish.io.Externalizable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Size implements Externalizable{
		public int	Width;
		public int	Height;
		public 		Size(int p_Width, int p_Height) {
				Width  = p_Width;
				Height = p_Height;
		}
		/**
		 * Leaves both fields at zero until read fills them.
		 */
		public		Size() {
		}
		@Override
		public void write(DataOutputStream out) {
				try {
						out.writeInt(Width);
						out.writeInt(Height);
				} catch (IOException e) {
						e.printStackTrace();
				}
		}
		@Override
		public void read(DataInputStream in) {
				try {
						Width = in.readInt();
						Height = in.readInt();
				} catch (IOException e) {
						e.printStackTrace();
				}
		}
		
		/**
		 * Overloads rather than overrides Object.equals, so it is used only where the argument's
		 * static type is Size; a null argument throws NullPointerException.
		 */
		public boolean equals(Size p_Size) {
				return (p_Size.Width == Width) && (p_Size.Height == Height);
		}
}
