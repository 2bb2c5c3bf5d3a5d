import org.junit.Test;

public class Level8To9Test {

    @Test
    public void reachingTheEndOfLevel8StartsLevel9() throws Exception {
        MonsterTruck midlet = Phone.menu();
        midlet.startlevel8();
        level8 level = Phone.waitFor(midlet, level8.class);
        Phone.park(level);
        // Walls that have moved on by the time the truck passes their rows: row 150 from x 60,
        // rows 20 and 275 from x 130.
        Phone.set(level, "lastx1", 60);
        Phone.set(level, "lastx3", 130);
        Phone.set(level, "snakemove", true);
        Phone.set(level, "snakemove1", true);
        level.pointerPressed(100, 200);
        Phone.unpark(level);
        Phone.waitFor(midlet, level9.class);
    }
}
