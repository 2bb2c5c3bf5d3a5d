/*
 * Before each test the shared MIDlet shows a new menu through startMenu, and each test taps one
 * entry by its y: Play at 97, Sound at 157, Help at 217 and About at 275.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    private static MonsterTruck midlet;

    private AMenu menu;

    @BeforeClass
    public static void startGame() throws Exception {
        midlet = Phone.menu();
    }

    @Before
    public void showMenu() throws Exception {
        midlet.startMenu();
        menu = Phone.waitFor(midlet, AMenu.class);
    }

    @Test
    public void playStartsLevel1AndStopsTheMenuLoop() throws Exception {
        // menuPlayer is set while the menu shows and is cleared once Play starts level 1.
        assertNotNull(Phone.field(midlet, "menuPlayer"));
        menu.pointerPressed(100, 97);
        Phone.waitFor(midlet, level1.class);
        assertNull(Phone.field(midlet, "menuPlayer"));
    }

    @Test
    public void soundOpensTheSoundScreen() throws Exception {
        menu.pointerPressed(100, 157);
        Phone.waitFor(midlet, Sound.class);
    }

    @Test
    public void helpOpensHelpAndItsBackBoxReturns() throws Exception {
        menu.pointerPressed(120, 217);
        // Help's back box sits at the lower right, at (215, 380).
        Phone.waitFor(midlet, Help.class).pointerPressed(215, 380);
        Phone.waitFor(midlet, AMenu.class);
    }

    @Test
    public void aboutOpensAboutUs() throws Exception {
        menu.pointerPressed(100, 275);
        assertEquals("About Us", Phone.waitFor(midlet, AForm.class).title);
    }
}
