/*
 * Plain stand-in for the BuzzCity ad SDK, which can't be had here. It shows no ad: the game's
 * calls are accepted and do nothing, so every screen draws and handles touches on its own.
 */
package buzzcity;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Buzzcity {

    /**
     * Implemented by each screen so that the SDK can ask it to repaint the ad area.
     */
    public interface Callback {
        void callRepaint(int x, int y, int w, int h);
    }

    public Buzzcity(MIDlet midlet, int width, int height, int adType) {
    }

    /** There is no ad, so nothing is drawn. */
    public void paintAd(Graphics g) {
    }

    /** There is no ad, so no tap lands on one. */
    public void adClicked(int x, int y) {
    }

    /** No ad ever needs a repaint, so the screen is not kept. */
    public void registerForUP(Callback callback) {
    }

    public void registerForDown(Callback callback) {
    }
}
