/*
 * Holds a rectangle as a Point for its top-left corner and a Size for its extent; the getters read
 * straight through to those two objects.
 */
package de.lanvalix.vcsigns.helper;

public class Box {
		public Point	_Position;
		public Size 	_Size;
		public Box(int p_X, int p_Y, int p_Width, int p_Height) {
				_Position	= new Point(p_X, p_Y);
				_Size		= new Size(p_Width, p_Height);
		}
		public int getX() {
				return _Position.X;
		}
		public int getY() {
				return _Position.Y;
		}
		public int getWidth() {
				return _Size.Width;
		}
		public int getHeight() {
				return _Size.Height;
		}
}
