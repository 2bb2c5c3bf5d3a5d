/*
 * Draws text with a bitmap font cut from a strip image in which the glyphs for characters 33 to
 * 126 sit side by side. initFont turns the width table into pos, the left edge of each glyph in
 * the strip, and loads the strip images; it must run before any drawing. drawString shifts the
 * start point for the anchor, drawString1 walks the text, and drawChar clips to one glyph cell and
 * draws the whole strip offset so that only that glyph shows.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class VFont {
	// pixel widths of the glyphs for characters 33..126
	static byte[] width = { 4, 6, 7, 8,
			9, 10, 3, 4,
			4, 6, 9, 3,
			5, 3, 5, 8,
			5, 8, 8, 8,
			8, 8, 8, 8,
			8, 3, 3,
			8, 8, 8, 9,
			16, 10, 9, 9,
			9, 8, 8, 10,
			9, 3, 8, 9,
			8, 12, 9, 10,
			8, 10, 10, 8,
			9, 9, 10, 13,
			9, 9, 9, 5,
			5, 5, 7, 9,
			4, 8, 8, 7,
			8, 8, 6, 8,
			8, 3, 5, 7,
			3, 11, 8, 8,
			8, 8, 6, 7,
			6, 8, 8, 12,
			7, 8, 6, 6,
			2, 6, 8};

	static int font_ht = 14;
	static short[] pos;

	static Image[] font_image;

	static int SPACE_WIDTH = 4;
	static int TAB_WIDTH = 8;
	static int HCENTER = 1;
	static int RED_FONT=1;
	static int BLACK_FONT=0;
	
	public static void initFont() {
		// Running sum of the widths: pos[0] is 0, pos[1] is 4 and pos[2] is 10, so '#' (code 35,
		// index 2) starts 10 pixels into the strip and is 7 wide.
		pos = new short[width.length];
		for (int i = 1; i < width.length; i++) 
		{
			pos[i] = (short) (pos[i - 1] + width[i - 1]);
		}
	
			// A load failure is swallowed and leaves the slot null.
			try {
				font_image = new Image[2];
				font_image[0] = Image.createImage("/strip_14red.png");
				font_image[1] = Image.createImage("/strip_14red.png");
			} catch (Exception e) {

			}
	}

	static int getHeight() {
		return font_ht;
	}

	/**
	 * Space and tab have no glyph and only advance by 4 and 8 pixels; any other character outside
	 * 33 to 126 has width 0.
	 */
	static int charWidth(char ch) {
		if (ch > 32 && ch < 127) {
			return width[ch - 33];
		} else if (ch == 32) {
			return SPACE_WIDTH;
		} else if (ch == 9) {
			return TAB_WIDTH;
		}
		return 0;
	}

	static int stringWidth(String text) {
		int wd = 0;
		int len = text.length();

		for (int i = 0; i < len; i++) {
			wd += charWidth(text.charAt(i));
		}
		return wd;
	}

	/**
	 * align uses the Graphics anchor bits. Any other vertical flag draws as TOP.
	 */
	static void drawString(Graphics g, String text, int x, int y,
			int align,int imgno) {
		int halign = 0, valign = 0;

		if ((align & Graphics.LEFT) != 0) {
			halign = 1;
		} else if ((align & Graphics.RIGHT) != 0) {
			halign = 2;
		} else if ((align & Graphics.HCENTER) != 0) {
			halign = 3;
		}
		if ((align & Graphics.TOP) != 0) {
			valign = 1;
		} else if ((align & Graphics.BOTTOM) != 0) {
			valign = 2;
		} else if ((align & Graphics.VCENTER) != 0) {
			valign = 3;
		}

		// Example: "AB" is 10 + 9 = 19 pixels wide, so HCENTER at x 120 starts it at 120 - 19/2 =
		// 111. When several bits are set, LEFT wins over RIGHT and HCENTER.
		switch (halign) {
		case 2:
			x -= stringWidth(text);
			break;
		case 3:
			x -= stringWidth(text) / 2;
			break;
		}
		switch (valign) {
		case 1: // top

			break;
		
		case 2:
			y -= getHeight();
			break;
		case 3:
			y -= getHeight() / 2;
			break;
		}

		drawString1(g, text, x, y,imgno);
	}

	public static void drawString1(Graphics g, String text, int x, int y,int imgno) {
		int curx = x;
		int len = text.length();

		for (int i = 0; i < len; i++) {
			curx += drawChar(g, text.charAt(i), curx, y,imgno);
		}
		// Each drawChar call narrows the clip to one glyph cell, so the clip is reset to a fixed
		// 240 by 320 area afterwards.
		g.setClip(0, 0, 240, 320);
	}

	static int drawChar(Graphics g, char ch, int x, int y,int imgno) {
		if (ch > 32 && ch < 127) {
			g.setClip(x, y, width[ch - 33], getHeight());
			switch(imgno)
			{
			case 1:
				g.drawImage(font_image[1], x-pos[ch - 33], y, Graphics.TOP
						| Graphics.LEFT);
				break;
			default:
				g.drawImage(font_image[0], x-pos[ch - 33], y, Graphics.TOP
						| Graphics.LEFT);
				break;
			}
			return width[ch - 33];
		}
		// Space, tab and other characters draw nothing and only return their advance.
		return charWidth(ch);
	}

}
