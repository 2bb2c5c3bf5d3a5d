import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest {

    @Test
    public void soundScreenTurnsTheMenuLoopOffAndOn() throws Exception {
        MonsterTruck midlet = Phone.menu();
        assertNotNull("the menu loop plays", Phone.field(midlet, "flowerPlayer"));

        switchSound(midlet, 240);
        assertFalse(midlet.sound1);
        assertNull("the loop is stopped and no new one starts", Phone.field(midlet, "flowerPlayer"));

        switchSound(midlet, 180);
        assertTrue(midlet.sound1);
        assertNotNull("the menu loop plays again", Phone.field(midlet, "flowerPlayer"));
    }

    /** Opens the Sound screen from the menu and taps its on (y 180) or off (y 240) box. */
    private static void switchSound(MonsterTruck midlet, int y) throws Exception {
        AMenu before = Phone.waitFor(midlet, AMenu.class);
        before.pointerPressed(100, 150);
        Phone.waitFor(midlet, Sound.class).pointerPressed(120, y);
        Phone.until("a new menu shows", () -> Phone.current(midlet) instanceof AMenu
                && Phone.current(midlet) != before);
    }
}
