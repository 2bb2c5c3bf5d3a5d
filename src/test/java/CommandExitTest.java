/*
 * Adds a BACK and an EXIT command to the About form and checks that key code -7 leaves the MIDlet
 * running while -6 destroys it, seen as its MIDlet context turning null.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class CommandExitTest {

    @Test
    public void softKeyExitCommandEndsTheMidletAndOthersAreIgnored() throws Exception {
        MonsterTruck midlet = Phone.menu();
        // About is opened directly here rather than by a tap on the menu.
        midlet.AboutUs();
        AForm form = Phone.waitFor(midlet, AForm.class);
        form.addCommand(new Command("Back", Command.BACK, 1), 1);
        form.addCommand(new Command("Exit", Command.EXIT, 1), 0);

        form.keyPressed(-7);
        assertNotNull("a BACK command is ignored", MIDletBridge.getMIDletContext(midlet));
        form.keyPressed(-6);
        assertNull("the MIDlet is destroyed", MIDletBridge.getMIDletContext(midlet));
    }
}
