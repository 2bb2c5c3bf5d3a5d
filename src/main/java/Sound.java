/*
 * Lets the player turn sound on or off. The canvas paints the Buzzcity ad, then draws sound.png,
 * passes each press to the ad and tests it against two hot rectangles. A hit sets on or off and
 * schedules a CountDown 500 ms later on the timer thread, whose run calls dismiss or dismiss1.
 * Both methods store the choice with setSound1 and return to a fresh menu.
 */
import buzzcity.Buzzcity;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sound extends Canvas implements Buzzcity.Callback{

    Image img2, img3, img4;

    public MonsterTruck midlet;

    boolean sound = true;

    boolean on, off;

    private Timer timer = new Timer();

    Thread t;

    public Sound(Display disp, MonsterTruck main) {

        this.midlet = main;

        try {

            img3 = Image.createImage("/sound.png");

            img4 = Image.createImage("/button1.png");

        } catch (IOException ex) {

            ex.printStackTrace();

        }

    }

     public void callRepaint(int x,int y,int w,int h) {//HERE DEVELOPER MUST REPAINT THE AD AREA ONLY//SIMPLE ADD IN THIS METHOD : this.repaint(x, y, w, h); ...x,y ARE CO-ORDINATES AND w , h are width and height of ad...
 		repaint(x,y,w,h);

    }

    protected void pointerPressed(int x, int y) {

        System.out.println(x + "," + y);

		MonsterTruck.buzzcity.adClicked(x, y);
        
        // The on area spans x 85 to 150 and y 160 to 200; the off area spans x 80 to 160 and y 220
        // to 260. Because the y ranges do not overlap, one press sets at most one flag.
        if (x >= 85 && x <= 150 && y >= 160&&y<=200) {

            timer.schedule(new CountDown(this), 500L);

            on = true;

        }
        
        if (x >= 80 && x <=160&& y >= 220&&y<=260) {

            timer.schedule(new CountDown(this), 500L);

            off = true;

        }

    }

    protected void paint(Graphics g) {
    	
		MonsterTruck.buzzcity.paintAd(g);

   
        g.drawImage(img3, 0, 0, 0);

        repaint();

    }

    private void dismiss() {

        timer.cancel();

        midlet.setSound1(true);

        midlet.stopGame();

        midlet.startMenu();

    }

    /**
     * Besides clearing sound1, stops the menu loop (id 2), since setSound1 alone only keeps new
     * clips from starting.
     */
    private void dismiss1() {

        timer.cancel();

        midlet.setSound1(false);

        midlet.stopSound(2);

        midlet.stopGame();

        midlet.startMenu();

    }

    protected void hideNotify() {
    	
        super.hideNotify();
       
    }
    
    
   /**
    * Registers this canvas with Buzzcity for up and down callbacks each time it is shown.
    */
   protected void showNotify() {
   	MonsterTruck.buzzcity.registerForUP(this);
   	MonsterTruck.buzzcity.registerForDown(this);
   }

    private static class CountDown extends TimerTask {

        final Sound outer;

        private CountDown(Sound sound) {

            this.outer = sound;

        }

        /**
         * Each flag is cleared after its dismiss call so that a later run does not act on it
         * again.
         */
        public void run() {

            outer.t = new Thread(this);

            if (outer.on == true) {

                outer.dismiss();

                outer.on = false;
            }
            if (outer.off == true) {

                outer.dismiss1();
                
                outer.off = false;

            }

        }

    }   

}
