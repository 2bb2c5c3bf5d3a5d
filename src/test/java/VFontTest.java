/*
 * Checks VFont's width table and how drawString's alignment moves where text lands, after the
 * MIDlet has been started once. Position is read back from pixels: drawnAt draws on a white image
 * and finds the first ink.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class VFontTest {

    @BeforeClass
    public static void loadFont() throws Exception {
        Phone.start();
    }

    @Test
    public void widthsFollowTheTable() {
        assertEquals(4, VFont.charWidth('!'));
        assertEquals(10, VFont.charWidth('A'));
        assertEquals(8, VFont.charWidth('~'));
        assertEquals(4, VFont.charWidth(' '));
        // Tab counts as 8, while newline, 127 and a character such as U+2019 give 0.
        assertEquals(8, VFont.charWidth('\t'));
        assertEquals(0, VFont.charWidth('\n'));
        assertEquals(0, VFont.charWidth((char) 127));
        assertEquals(0, VFont.charWidth('\u2019'));
        // stringWidth sums the characters: H 9, space 4, i 3 and tab 8, giving 24.
        assertEquals(9 + 4 + 3 + 8, VFont.stringWidth("H i\t"));
    }

    @Test
    public void alignmentMovesTheStart() {
        int w = VFont.stringWidth("Hi");
        assertArrayEquals(new int[] {120, 100}, drawnAt(Graphics.LEFT | Graphics.TOP));
        assertArrayEquals(new int[] {120 - w / 2, 100}, drawnAt(Graphics.HCENTER | Graphics.TOP));
        assertArrayEquals(new int[] {120 - w, 100}, drawnAt(Graphics.RIGHT | Graphics.TOP));
        assertArrayEquals(new int[] {120, 100 - 14}, drawnAt(Graphics.LEFT | Graphics.BOTTOM));
    }

    /** Draws "Hi" at (120, 100) on a white image and gives the top-left corner of what is drawn. */
    private static int[] drawnAt(int align) {
        Image image = Image.createImage(240, 320);
        Graphics g = image.getGraphics();
        g.setColor(0xffffff);
        g.fillRect(0, 0, 240, 320);
        VFont.drawString(g, "Hi", 120, 100, align, 1);
        int[] rgb = new int[240 * 320];
        image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        // Scans row by row from the top, so the first non-white pixel is on the topmost inked row.
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) != 0xffffff) {
                int x = i % 240;
                // Walks left along that row while the pixel before is also inked, stopping at x 0
                // so that it never wraps to the row above.
                while (x > 0 && (rgb[i - 1] & 0xffffff) != 0xffffff) {
                    i--;
                    x--;
                }
                return new int[] {x, i / 240};
            }
        }
        return null;
    }
}
