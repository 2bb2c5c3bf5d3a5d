/*
 * Shows a splash image full screen, and 2000 ms after each showNotify a timer task cancels the
 * timer and calls midlet.startwelcome. The image loads on first show and is dropped on hide.
 */
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class logo extends Canvas {

    private Timer timer = new Timer();
    private Image img;
    private MonsterTruck midlet;

    public logo(Display disp, MonsterTruck main) {
        midlet = main;
        setFullScreenMode(true);
    }

    protected void paint(Graphics graphics) {
        graphics.drawImage(img, 0, 0, 0);
    }

    private void dismiss() {
        timer.cancel();
        midlet.startwelcome();
    }

    protected void showNotify() {
        try {
            if (img == null) {
                img = Image.createImage("/GameBanana.png");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        timer.schedule(new CountDown(this), 2000);
    }

    protected void hideNotify() {
        img = null;
    }
    
    /*
     * CountDown dismisses the logo screen once the delay has passed.
     */

    private static class CountDown extends TimerTask {

        /**
         * As a static nested class, it holds the canvas explicitly to call its private dismiss.
         */
        final logo owner;

        private CountDown(logo canvas) {
            owner = canvas;
        }

        public void run() {
            owner.dismiss();
        }
    }
}
