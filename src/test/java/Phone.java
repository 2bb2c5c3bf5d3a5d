import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MonsterTruck MIDlet once per test JVM in MicroEmulator's headless mode, at the
 * phone's 240x400, and waits for what it shows.
 */
class Phone {

    static MonsterTruck start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--resizableDevice", "240", "400",
                "--appclassloader", "system", "MonsterTruck"});
        until("MonsterTruck starts", () -> MIDletBridge.getCurrentMIDlet() instanceof MonsterTruck);
        return (MonsterTruck) MIDletBridge.getCurrentMIDlet();
    }

    /** Starts the MIDlet and taps through the welcome screen to the menu. */
    static MonsterTruck menu() throws Exception {
        MonsterTruck midlet = start();
        waitFor(midlet, WelcomeCanvas.class).pointerPressed(120, 200);
        waitFor(midlet, AMenu.class);
        return midlet;
    }

    static Displayable current(MonsterTruck midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits up to five seconds for the condition. */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting until " + what);
            }
            Thread.sleep(10);
        }
    }

    /** Waits for a screen of the given class to be current. */
    static <T> T waitFor(MonsterTruck midlet, Class<T> screen) throws InterruptedException {
        until(screen.getName() + " shows, not " + current(midlet),
                () -> screen.isInstance(current(midlet)));
        return screen.cast(current(midlet));
    }

    /** Reads a private field of one of the game's objects. */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
