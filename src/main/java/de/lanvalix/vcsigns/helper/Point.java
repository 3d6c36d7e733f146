/*
 * Mutable integer coordinate pair; add, sub and average change this point in place, and average
 * divides as integers, so (3,0) averaged with (0,0) gives (1,0).
 */
package de.lanvalix.vcsigns.helper;

public class Point {
		public int X;
		public int Y;
		public Point(int p_X, int p_Y) {
				X = p_X;
				Y = p_Y;
		}
		public Point(Point p_Point) {
				X = p_Point.X;
				Y = p_Point.Y;
		}
		public boolean isZero() {
				return (X == 0) & (Y == 0);
		}
		public void add(Point point) {
				X += point.X;
				Y += point.Y;
		}
		public void sub(Point point) {
				X -= point.X;
				Y -= point.Y;
		}
		public void average(Point point) {
				X = (X + point.X) / 2;
				Y = (Y + point.Y) / 2;
		}
}
