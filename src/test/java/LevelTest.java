/*
 * Shares one MIDlet across tests and, before each, starts a fresh level 1 from Play and parks its
 * loop so that each test runs ticks itself with update. The tests drive the truck by holding a
 * touch, reach the end for level 2, hit the pillar for Game Over, and leave by the back box.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LevelTest {

    private static MonsterTruck midlet;

    private level1 level;

    private Sprite truck;

    @BeforeClass
    public static void startGame() throws Exception {
        midlet = Phone.menu();
    }

    /** Level 1 as Play starts it, with its loop parked so that the test runs its ticks. */
    @Before
    public void showLevel1() throws Exception {
        midlet.startlevel();
        level = Phone.waitFor(midlet, level1.class);
        Phone.park(level);
        truck = (Sprite) Phone.field(level, "Mycar");
    }

    @Test
    public void holdingDrivesTheTruckAndTheEndStartsLevel2() throws Exception {
        level.pointerPressed(100, 200);
        level.update();
        assertEquals(15, truck.getY());
        level.pointerReleased(100, 200);
        level.update();
        // After the release, the next tick leaves the truck at y 15, so the truck moves only while
        // the touch is held.
        assertEquals(15, truck.getY());

        truck.setPosition(5, 295);
        level.pointerPressed(100, 200);
        level.update();
        level2 next = Phone.waitFor(midlet, level2.class);
        assertSame("shown through the mid ad", next, midlet.getVservDisplayable());
    }

    @Test
    public void hittingThePillarEndsTheGameAndATapRestartsLevel1() throws Exception {
        Sprite pillar = (Sprite) Phone.field(level, "snake");
        // Forty pixels above the pillar's top, at its x, is already a hit on the next tick.
        truck.setPosition(pillar.getX(), pillar.getY() - 40);
        level.update();
        Phone.waitFor(midlet, GameOver.class).pointerPressed(120, 200);
        Phone.until("a new level 1 shows",
                () -> Phone.current(midlet) instanceof level1 && Phone.current(midlet) != level);
    }

    @Test
    public void backBoxReturnsToTheMenu() throws Exception {
        level.pointerPressed(220, 380);
        Phone.waitFor(midlet, AMenu.class);
    }
}
