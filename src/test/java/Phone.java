import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MonsterTruck MIDlet once per test JVM in MicroEmulator's headless mode, at the
 * phone's 240x400, and waits for the screens it shows.
 */
class Phone {

    static MonsterTruck start() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--resizableDevice", "240", "400",
                "--appclassloader", "system", "MonsterTruck"});
        long end = System.currentTimeMillis() + 10000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof MonsterTruck)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("MonsterTruck did not start");
            }
            Thread.sleep(20);
        }
        return (MonsterTruck) MIDletBridge.getCurrentMIDlet();
    }

    static Displayable current(MonsterTruck midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits up to five seconds for a screen of the given class to be current. */
    static <T> T waitFor(MonsterTruck midlet, Class<T> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!screen.isInstance(current(midlet)) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Displayable shown = current(midlet);
        if (!screen.isInstance(shown)) {
            throw new AssertionError("expected " + screen.getName() + " but " + shown + " shows");
        }
        return screen.cast(shown);
    }
}
