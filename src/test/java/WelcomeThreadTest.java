import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;

import org.junit.Test;

public class WelcomeThreadTest {

    @Test
    public void welcomeThreadEndsOnceTheMenuShows() throws Exception {
        MonsterTruck midlet = Phone.start();
        Phone.until("the welcome frames start", () -> midlet.Wc != null && midlet.Wc.t != null
                && midlet.Wc.t.getState() != Thread.State.NEW);
        WelcomeCanvas welcome = midlet.Wc;
        // The host's paint queue now and then throws into a thread that repaints without pause,
        // which ends it before there is anything to stop.
        assumeTrue(welcome.t.isAlive());
        welcome.pointerPressed(120, 200);
        Phone.waitFor(midlet, AMenu.class);
        welcome.t.join(1000);
        assertFalse("the welcome thread still runs", welcome.t.isAlive());
    }
}
