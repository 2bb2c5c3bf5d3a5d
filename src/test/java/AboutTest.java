/*
 * Opens About Us from the menu, checks that each wrapped line fits the 240-pixel screen, then
 * scrolls by taps and arrow keys, reading startLine after each repaint, and checks that scrolling
 * stops at both ends before the lower-right box returns to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class AboutTest {

    @Test
    public void aboutWrapsScrollsAndGoesBack() throws Exception {
        MonsterTruck midlet = Phone.menu();
        ((AMenu) Phone.current(midlet)).pointerPressed(100, 275);
        AForm form = Phone.waitFor(midlet, AForm.class);

        assertTrue("the line array grew past 5", form.lineCount > 5);
        for (int i = 0; i < form.lineCount; i++) {
            assertTrue(form.lineStr[i], 20 + VFont.stringWidth(form.lineStr[i].trim()) <= 240);
        }

        int down = form.getKeyCode(Canvas.DOWN);
        int up = form.getKeyCode(Canvas.UP);
        form.serviceRepaints();
        assertEquals(1, scroll(form, () -> form.pointerPressed(50, 370)));
        assertEquals(2, scroll(form, () -> form.keyPressed(down)));
        assertEquals(1, scroll(form, () -> form.pointerPressed(150, 370)));
        assertEquals(0, scroll(form, () -> form.keyPressed(up)));
        assertEquals("never above the first line", 0, scroll(form, () -> form.keyPressed(up)));

        // Each down press seen above moves one line, so lineCount presses reach the bottom.
        for (int i = 0; i < form.lineCount; i++) {
            scroll(form, () -> form.keyPressed(down));
        }
        assertEquals("the last line shows", form.endLine, form.lineEnd);
        int last = form.startLine;
        assertEquals("no line left below", last, scroll(form, () -> form.pointerPressed(50, 370)));

        form.pointerPressed(220, 380);
        Phone.waitFor(midlet, AMenu.class);
    }

    /** Runs the press, waits for the paint that places the lines, and gives the first line shown. */
    private static int scroll(AForm form, Runnable press) {
        press.run();
        form.serviceRepaints();
        return form.startLine;
    }
}
