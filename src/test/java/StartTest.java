/*
 * Starts a fresh MIDlet and checks that the logo, the welcome screen and the menu show in that
 * order.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void logoThenWelcomeThenMenuOnATap() throws Exception {
        MonsterTruck midlet = Phone.start();
        Phone.waitFor(midlet, logo.class);
        long logoSeen = System.currentTimeMillis();
        WelcomeCanvas welcome = Phone.waitFor(midlet, WelcomeCanvas.class);
        // waitFor itself takes at least 300 ms after the logo first shows, so the bound sits below
        // 2000.
        assertTrue("the logo stays for its 2-second countdown",
                System.currentTimeMillis() - logoSeen >= 1500);
        welcome.pointerPressed(120, 200);
        Phone.waitFor(midlet, AMenu.class);
    }
}
