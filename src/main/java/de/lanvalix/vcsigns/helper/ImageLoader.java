/*
 * Loads a tile sheet image once and cuts tiles out of it as new RGB images. The sheet is treated
 * as a grid with a fixed count of tiles per row and per column, so every tile has the same size.
 * getTile stacks one or more tiles in the given order, each later tile painting over earlier ones.
 * It returns null when the sheet failed to load or no tile numbers are given.
 */
package de.lanvalix.vcsigns.helper;

import de.enough.polish.android.lcdui.Image;

import java.io.IOException;

public class ImageLoader {
		private final int 		_TilesInRow;
		private final int 		_TilesInColumn;
		private Image			_Image;

		public ImageLoader(String fileName, int p_TilesInRow, int p_TilesInColumn) {
				super();
				_TilesInRow 	= p_TilesInRow;
				_TilesInColumn = p_TilesInColumn;
				try {
						_Image = Image.createImage(fileName);
				} catch (IOException e) {
						e.printStackTrace();
				}
		}

		public Image getImage() {
				return _Image;
		}

		public Image getTile(int p_TileNumber, boolean p_ProcessAlpha) {
				int[] t_TileNumbers = { p_TileNumber };
				return getTile(t_TileNumbers, p_ProcessAlpha);
		}

		public Image getTile(int[] p_TileNumbers, boolean p_ProcessAlpha) {
				Image 	t_Image;
				if (_Image == null)
				{
						t_Image = null;
				}
				else
				{
						if (p_TileNumbers.length < 1)
						{
								t_Image = null;
						}
						else
						{
								// Integer division sets the tile size, so any leftover pixels at
								// the right or bottom edge of the sheet are never used.
								Size t_TileSizes 		= new Size((_Image.getWidth() / _TilesInRow), (_Image.getHeight() / _TilesInColumn));
								Point t_Position		= new Point(0, 0);
								int[] t_TempImageData 	= new int[t_TileSizes.Width * t_TileSizes.Height];
								int[] t_OutImage 		= new int[t_TileSizes.Width * t_TileSizes.Height];

								for (int i = 0; i < p_TileNumbers.length; i++)
								{
										// Tile numbers start at 1; zero or negative entries are
										// skipped and leave the output pixels unchanged.
										if (p_TileNumbers[i] > 0)
										{
												// Example: with 4 tiles per row and 32-pixel tiles,
												// tile 6 becomes index 5, which is column 1 and row
												// 1, so it is read from (32, 32).
												t_Position.X = (((p_TileNumbers[i] - 1) % _TilesInRow)) * t_TileSizes.Width;
												t_Position.Y = (((p_TileNumbers[i] - 1) / _TilesInRow)) * t_TileSizes.Height;
												_Image.getRGB(t_TempImageData, 0, t_TileSizes.Width, t_Position.X, t_Position.Y, t_TileSizes.Width, t_TileSizes.Height);
												merge_Arrays(t_OutImage, t_TempImageData, p_ProcessAlpha);
										}
								}
								t_Image = Image.createRGBImage(t_OutImage, t_TileSizes.Width, t_TileSizes.Height, p_ProcessAlpha);
						}
				}
				return t_Image;
		}

		private void merge_Arrays(int[] destination, int[] source, boolean p_ProcessAlpha) {
				if (p_ProcessAlpha)
				{
						// The top-left pixel of each tile serves as its transparent colour;
						// matching pixels are not copied, so earlier tiles or the zero-filled
						// start show through.
						int t_TransparencyColor = source[0];
						for (int i = 0; i < source.length; i++)
						{
								if (source[i] != t_TransparencyColor)
										destination[i] = source[i];
						}
				}
				else
				{
						for (int i = 0; i < source.length; i++)
						{
								destination[i] = source[i];
						}
				}
		}
}
