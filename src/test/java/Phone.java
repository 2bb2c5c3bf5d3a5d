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

    /**
     * Waits for a screen of the given class to be current, and to stay so while the host works
     * through the screen changes it has queued (a "mid" ad shows its own screen in between).
     */
    static <T> T waitFor(MonsterTruck midlet, Class<T> screen) throws InterruptedException {
        for (int settled = 0; settled < 2; settled++) {
            until(screen.getName() + " shows, not " + current(midlet),
                    () -> screen.isInstance(current(midlet)));
            Thread.sleep(150);
        }
        return screen.cast(current(midlet));
    }

    /** Waits for a level's own loop to run, then parks it (threadFlag false) between ticks. */
    static void park(Object level) throws InterruptedException {
        until("the level's loop runs", () -> field(level, "myThread") != null);
        set(level, "threadFlag", false);
        Thread.sleep(100);
    }

    /** Lets a parked level's loop tick again, as its showNotify does. */
    static void unpark(Object level) {
        set(level, "threadFlag", true);
        synchronized (level) {
            level.notify();
        }
    }

    /** Reads a field of one of the game's objects, private ones too. */
    static Object field(Object owner, String name) {
        try {
            return access(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            access(owner, name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static Field access(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
