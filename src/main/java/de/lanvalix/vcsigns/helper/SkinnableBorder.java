/*
 * Draws a widget border from a skin image split into a 3x3 grid of sprites: the corners, the edges
 * and the centre. On each paint, createIfNewSize builds an ARGB buffer the size of the area, but
 * never smaller than the skin. It places the four corners and tiles the edge and centre sprites
 * between them, clipping the last piece in each run. paint then draws that buffer with alpha. The
 * buffer and the sprite offsets can be written to and read from a stream. The sizes are transient,
 * so after read the first paint rebuilds the buffer.
 */
package de.lanvalix.vcsigns.helper;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;
import de.enough.polish.io.Serializer;
import de.enough.polish.ui.Border;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SkinnableBorder extends Border {

	/**
	 * Composed border pixels, one int per pixel, with a row stride of _ImageSize.Width.
	 */
	int[]		 _Image;
	transient Size   _ImageSize;
	/**
	 * One third of the sheet's width and height, the size of every sprite.
	 */
	transient Size   _SpriteSize;
	transient Size   _AllSpritesSize;
	/**
	 * Pixels of the whole sheet; set during a rebuild and cleared again at its end.
	 */
	int[]			 _Sprites;

	/**
	 * Top-left offsets of the nine sprites in the sheet, row by row: 0 to 2 are the top row, 3 to
	 * 5 the middle row and 6 to 8 the bottom row.
	 */
	int[]		_SpritePosX;
	int[]		_SpritePosY;
	
	String		_ImageFileName;


	/**
	 * Creates a skinnable border
	 * 
	 * @param skinimage filename of the image to use (should be in the jar makefile)
	 * @param widthtop width of the border at the top (usually the height of the bordersprite)
	 * @param widthright width of the border at the right (usually the width of the bordersprite)
	 * @param widthbottom width of the border at the bottom (usually the height of the bordersprite)
	 * @param widthleft width of the border at the left (usually the width of the bordersprite)
	**/
	public SkinnableBorder(String skinimage, int widthtop, int widthright, int widthbottom, int widthleft) {
			super(widthleft, widthright, widthtop, widthbottom);
			_AllSpritesSize	= null;
			_Sprites				= null;
			_SpritePosX				= new int[9];
			_SpritePosY				= new int[9];
			_ImageFileName			= skinimage;
	}

	/**
	 * The pixel buffer is rebuilt only when none exists, its size is unknown (after read) or the
	 * requested size has changed. Each rebuild reloads the sheet from the file.
	 */
	public void createIfNewSize(Size p_Size) {
			if (_Image == null || _ImageSize == null || !p_Size.equals(_ImageSize)) {
					try {
							Image t_Image = Image.createImage(_ImageFileName);
							// On IOException the error is printed and _Sprites keeps its value,
							// which is null after construction and after any earlier rebuild, so
							// no buffer is built.
							_AllSpritesSize = new Size(t_Image.getWidth(), t_Image.getHeight());
							_Sprites		= new int[_AllSpritesSize.Width * _AllSpritesSize.Height];
							t_Image.getRGB(_Sprites, 0, _AllSpritesSize.Width, 0, 0, _AllSpritesSize.Width, _AllSpritesSize.Height);
					} catch (IOException e) {
							e.printStackTrace();
					}
			
					if (_Sprites != null)
					{
							// The request is raised to at least the sheet size; for example, 30x20
							// with a 48x48 sheet gives a 48x48 buffer.
							_ImageSize  	= new Size((p_Size.Width  < _AllSpritesSize.Width  ? _AllSpritesSize.Width  : p_Size.Width)
												 ,(p_Size.Height < _AllSpritesSize.Height ? _AllSpritesSize.Height : p_Size.Height));
							_Image			= new int[_ImageSize.Width * _ImageSize.Height];
							// For example, a 48x48 sheet gives 16x16 sprites at offsets 0, 16 and
							// 32 on each axis.
							_SpriteSize		= new Size(_AllSpritesSize.Width / 3, _AllSpritesSize.Height / 3);
							_SpritePosX[0]	= _SpriteSize.Width * 0;
							_SpritePosY[0]	= _SpriteSize.Height * 0;
							_SpritePosX[1]	= _SpriteSize.Width * 1;
							_SpritePosY[1]	= _SpriteSize.Height * 0;
							_SpritePosX[2]	= _SpriteSize.Width * 2;
							_SpritePosY[2]	= _SpriteSize.Height * 0;
							_SpritePosX[3]	= _SpriteSize.Width * 0;
							_SpritePosY[3]	= _SpriteSize.Height * 1;
							_SpritePosX[4]	= _SpriteSize.Width * 1;
							_SpritePosY[4]	= _SpriteSize.Height * 1;
							_SpritePosX[5]	= _SpriteSize.Width * 2;
							_SpritePosY[5]	= _SpriteSize.Height * 1;
							_SpritePosX[6]	= _SpriteSize.Width * 0;
							_SpritePosY[6]	= _SpriteSize.Height * 2;
							_SpritePosX[7]	= _SpriteSize.Width * 1;
							_SpritePosY[7]	= _SpriteSize.Height * 2;
							_SpritePosX[8]	= _SpriteSize.Width * 2;
							_SpritePosY[8]	= _SpriteSize.Height * 2;


							// Number of whole sprites that fit after the first column. Example:
							// width 100 and sprite width 16 give (100-16)/16 = 5, so full top-edge
							// sprites go at x = 16 to 64.
							int	iXLoops 		= (_ImageSize.Width - _SpriteSize.Width) / _SpriteSize.Width;
							int	iYLoops 		= (_ImageSize.Height - _SpriteSize.Height) / _SpriteSize.Height;

							//obere Zeile
							copySprite(0, 0, 0);
							for (int iX = 1; iX < iXLoops; iX++)
									copySprite(1, _SpriteSize.Width * iX, 0);
							// Fills the gap left before the right corner. In the example it is 100
							// - 6*16 = 4 pixels wide at x = 80, and it is zero wide when the width
							// is an exact multiple of the sprite width.
							copySprite(1, _SpriteSize.Width * iXLoops, 0, (_ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width)), _SpriteSize.Height);
							// This x works out to _ImageSize.Width - _SpriteSize.Width, which
							// keeps the right corner flush with the edge (84 in the example).
							copySprite(2, (_SpriteSize.Width * iXLoops) + _ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width), 0);

							//mittlere Zeilen
							for (int iY = 1; iY < iYLoops; iY++)
							{
									// Each middle row repeats the top-row pattern with the left
									// edge, centre and right edge sprites.
									int posY = iY * _SpriteSize.Height;
									copySprite(3, 0, posY);
									for (int iX = 1; iX < iXLoops; iX++)
											copySprite(4, _SpriteSize.Width * iX, posY);
									copySprite(4, _SpriteSize.Width * iXLoops, posY, (_ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width)), _SpriteSize.Height);
									copySprite(5, (_SpriteSize.Width * iXLoops) + _ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width), posY);
							}
							// These fill the leftover height of the left edge, the centre and the
							// right edge, just above the bottom row.
							copySprite(3, 0, _SpriteSize.Height * iYLoops, _SpriteSize.Width, (_ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height)));
							for (int iX = 1; iX < iXLoops; iX++)
									copySprite(4, _SpriteSize.Width * iX, _SpriteSize.Height * iYLoops, _SpriteSize.Width, (_ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height)));
							copySprite(4, _SpriteSize.Width * iXLoops, _SpriteSize.Height * iYLoops, (_ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width)), (_ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height)));
							copySprite(5, (_SpriteSize.Width * iXLoops) + _ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width), _SpriteSize.Height * iYLoops, _SpriteSize.Width, (_ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height)));

							//untere Zeile
							copySprite(6, 0, (_SpriteSize.Height * iYLoops) + _ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height));
							for (int iX = 1; iX < iXLoops; iX++)
									copySprite(7, _SpriteSize.Width * iX, (_SpriteSize.Height * iYLoops) + _ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height));
							copySprite(7, (_SpriteSize.Width * iXLoops), (_SpriteSize.Height * iYLoops) + _ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height), (_ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width)), _SpriteSize.Height);
							// The y here works out to _ImageSize.Height - _SpriteSize.Height,
							// which keeps the bottom row flush with the lower edge.
							copySprite(8, (_SpriteSize.Width * iXLoops) + _ImageSize.Width - ((iXLoops + 1) * _SpriteSize.Width), (_SpriteSize.Height * iYLoops) + _ImageSize.Height - ((iYLoops + 1) * _SpriteSize.Height));
					}	
					// Only the composed buffer stays referenced after a rebuild; the next rebuild
					// reads the sheet from the file again.
					_Sprites = null;
			}
	}
			
	/**
	 * Copies a whole sprite.
	 */
	private void copySprite(int SpriteNr, int zpX, int zpY) {
			copySprite(SpriteNr, zpX, zpY, _SpriteSize.Width, _SpriteSize.Height);
	}

	private void copySprite(int SpriteNr, int zpX, int zpY, int width, int height)
	{
		for (int iY = 0; iY < height; iY++)
		{
			// offset1 is the start of destination row zpY+iY at column zpX, and offset2 is the
			// matching row in the sheet. Nothing is clipped, so width and height must fit inside
			// both arrays.
			int offset1 = (_ImageSize.Width * iY) + (_ImageSize.Width * zpY) + zpX;
			int offset2 = (_AllSpritesSize.Width * iY) + (_AllSpritesSize.Width * _SpritePosY[SpriteNr]) + _SpritePosX[SpriteNr];
			for (int iX = 0; iX < width; iX++)
				_Image[offset1 + iX] = _Sprites[offset2 + iX];
		}
	}

	/**
	 * With _Image null, the next paint rebuilds the buffer.
	 */
	public void releaseResources()  
	{
		_Image = null;
	}

	/* (non-Javadoc)
	 * @see de.enough.polish.ui.Border#paint(int, int, int, int, de.enough.polish.android.lcdui.Graphics)
	 */
	@Override
	public void paint(int x, int y, int width, int height, Graphics g) {
			// Rebuilds only when the size differs from the last build. The draw uses the buffer's
			// size, which can exceed width and height when the area is smaller than the skin.
			createIfNewSize(new Size(width, height));
			if (_Image != null)
				g.drawRGB(_Image, 0, _ImageSize.Width, x, y, _ImageSize.Width, _ImageSize.Height, true);
	}

	/**
	 * Creates an empty border that needs to be configured manually after the construction.
	 * This constructs is used to deserialize persistent instances.
	 */
	public SkinnableBorder() {
	}

	/**
	 * Must read fields in the same order write uses: base fields, _Image, file name, X offsets, Y
	 * offsets, then _Sprites. Each array comes as a presence flag followed by a length and its
	 * values, and arrays flagged absent keep their current value.
	 */
	@Override
	public void read(DataInputStream stream) throws IOException {
			super.read(stream);
			//_Image
			if (stream.readBoolean() == true)
			{
					int Length = stream.readInt();
					_Image	   = new int[Length];
					for (int i = 0; i < Length; i++)
					{
							_Image[i] = stream.readInt();
					}
			}
			//_ImageFileName
			_ImageFileName = (String) Serializer.deserialize(stream);
			//_SpritePosX
			if (stream.readBoolean() == true)
			{
					int Length = stream.readInt();
					_SpritePosX = new int[Length];
					for (int i = 0; i < Length; i++)
					{
							_SpritePosX[i] = stream.readInt();
					}
			}
			//_SpritePosY
			if (stream.readBoolean() == true)
			{
					int Length = stream.readInt();
					_SpritePosY = new int[Length];
					for (int i = 0; i < Length; i++)
					{
							_SpritePosY[i] = stream.readInt();
					}
			}
			//_Sprites
			if (stream.readBoolean() == true)
			{
					int Length = stream.readInt();
					_Sprites = new int[Length];
					for (int i = 0; i < Length; i++)
					{
							_Sprites[i] = stream.readInt();
					}
			}
	}

	/**
	 * Writes each array as a presence flag, then its length and values; the field order must match
	 * read.
	 */
	@Override
	public void write(DataOutputStream stream) throws IOException {
			super.write(stream);
			//_Image
			if (_Image == null)
			{
					stream.writeBoolean(false);
			}
			else
			{
					stream.writeBoolean(true);
					int Length = _Image.length;
					stream.writeInt(Length);
					for (int i = 0; i < Length; i++)
					{
							stream.writeInt(_Image[i]);
					}
			}
			//_ImageFileName
			Serializer.serialize(_ImageFileName, stream);
			
			//_SpritePosX
			if (_SpritePosX == null)
			{
					stream.writeBoolean(false);
			}
			else
			{
					stream.writeBoolean(true);
					int Length = _SpritePosX.length;
					stream.writeInt(Length);
					for (int i = 0; i < Length; i++)
					{
							stream.writeInt(_SpritePosX[i]);
					}
			}
			//_SpritePosY
			if (_SpritePosY == null)
			{
					stream.writeBoolean(false);
			}
			else
			{
					stream.writeBoolean(true);
					int Length = _SpritePosY.length;
					stream.writeInt(Length);
					for (int i = 0; i < Length; i++)
					{
							stream.writeInt(_SpritePosY[i]);
					}
			}
			//_Sprites
			if (_Sprites == null)
			{
					stream.writeBoolean(false);
			}
			else
			{
					stream.writeBoolean(true);
					int Length = _Sprites.length;
					stream.writeInt(Length);
					for (int i = 0; i < Length; i++)
					{
							stream.writeInt(_Sprites[i]);
					}
			}			
	}
}
