import static org.junit.Assert.assertTrue;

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
    public void level8Slot0EndsTheGame() throws Exception {
        midlet.startlevel8();
        level8 level = Phone.waitFor(midlet, level8.class);
        crashIntoSlot0(level, 110, level::update);
    }

    @Test
    public void level9Slot0EndsTheGame() throws Exception {
        midlet.startlevel9();
        level9 level = Phone.waitFor(midlet, level9.class);
        crashIntoSlot0(level, 30, level::update);
    }

    /**
     * Parks the level, places the truck at y on slot 0's wall, where no other wall is then, and
     * runs one tick on the UI thread, so that the level is not hidden before the tick is done.
     */
    private static void crashIntoSlot0(Object level, int y, Runnable tick) throws Exception {
        Phone.park(level);
        Sprite wall = ((Sprite[]) Phone.field(level, "snake"))[0];
        assertTrue("slot 0 is the visible wall of its row", wall.isVisible());
        ((Sprite) Phone.field(level, "Mycar")).setPosition(wall.getX(), y);
        Display.getDisplay(midlet).callSerially(tick);
        Phone.waitFor(midlet, GameOver.class);
    }
}
