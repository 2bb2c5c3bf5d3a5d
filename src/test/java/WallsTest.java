/*
 * Shares one MIDlet and checks wall collisions in levels 8 and 9 by setting up a single crash and
 * waiting for Game Over, and checks that level 3's two pillars each move 5 pixels per tick.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

public class WallsTest {

    private static MonsterTruck midlet;

    @BeforeClass
    public static void showMenu() throws Exception {
        midlet = Phone.menu();
    }

    @Test
    public void level8Slots0And3EndTheGame() throws Exception {
        midlet.startlevel8();
        level8 level = Phone.waitFor(midlet, level8.class);
        crashInto(level, 0, 110, level::update);
        // The first crash leaves Game Over showing, so level 8 is started again for slot 3.
        midlet.startlevel8();
        level = Phone.waitFor(midlet, level8.class);
        crashInto(level, 3, 235, level::update);
    }

    @Test
    public void level9Slot0EndsTheGame() throws Exception {
        midlet.startlevel9();
        level9 level = Phone.waitFor(midlet, level9.class);
        crashInto(level, 0, 30, level::update);
    }

    @Test
    public void level3PillarsEachMoveFivePixelsATick() throws Exception {
        midlet.startlevel3();
        level3 level = Phone.waitFor(midlet, level3.class);
        Phone.park(level);
        Sprite first = (Sprite) Phone.field(level, "snake");
        Sprite third = (Sprite) Phone.field(level, "snake2");
        for (int tick = 0; tick < 40; tick++) {
            int x1 = first.getX();
            int x3 = third.getX();
            level.update();
            // Math.abs lets each pillar move either way, so only the 5-pixel step is checked over
            // the 40 ticks.
            assertEquals(5, Math.abs(first.getX() - x1));
            assertEquals(5, Math.abs(third.getX() - x3));
        }
    }

    /**
     * Parks the level, leaves only the given wall slot visible, places the truck at y across that
     * wall, and runs one tick on the UI thread, so that the level is not hidden before the tick is
     * done.
     */
    private static void crashInto(Object level, int slot, int y, Runnable tick) throws Exception {
        Phone.park(level);
        // In these levels snake is an array of wall sprites, one per slot.
        Sprite[] walls = (Sprite[]) Phone.field(level, "snake");
        for (Sprite wall : walls) {
            // Only the chosen slot stays visible, so any crash comes from that wall.
            wall.setVisible(wall == walls[slot]);
        }
        ((Sprite) Phone.field(level, "Mycar")).setPosition(walls[slot].getX(), y);
        Display.getDisplay(midlet).callSerially(tick);
        Phone.waitFor(midlet, GameOver.class);
    }
}
