/*
 * Tapping the menu's lower-right box destroys the MIDlet at once, since the check runs without any
 * wait.
 */
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void menuExitBoxEndsTheMidlet() throws Exception {
        MonsterTruck midlet = Phone.menu();
        ((AMenu) Phone.current(midlet)).pointerPressed(220, 380);
        assertNull("the MIDlet is destroyed", MIDletBridge.getMIDletContext(midlet));
    }
}
