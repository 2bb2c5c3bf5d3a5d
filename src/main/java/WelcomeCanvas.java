/*
 * Shows a splash screen that cycles through three front images while the looping splash clip (id
 * 4) plays. showNotify loads the images and registers with Buzzcity, and Start launches a thread
 * that calls repaint until hideNotify sets sleeping. Each paint draws the next image, so count
 * runs 0, 1, 2, 0. A press inside the screen stops clip 4 and opens the menu.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WelcomeCanvas extends Canvas implements Runnable, Buzzcity.Callback {

    private Image img, img1, img2;

    private MonsterTruck midlet;

    Thread t;

    /**
     * volatile so that the repaint thread sees the write made by hideNotify and leaves its loop.
     */
    volatile boolean sleeping;

    int count = 0;

    public WelcomeCanvas(Display disp, MonsterTruck main) {

        this.midlet = main;

        midlet.playSound(4);

    }

    public void paint(Graphics g) {
    	
    	MonsterTruck.buzzcity.paintAd(g);


        if (count == 0) {

            g.drawImage(img, 0, 0, Graphics.TOP | Graphics.LEFT);
            count = 1;

        } else if (count == 1) {

            g.drawImage(img1, 0, 0, Graphics.TOP | Graphics.LEFT);
            count = 2;

        } else if (count == 2) {

            g.drawImage(img2, 0, 0, Graphics.TOP | Graphics.LEFT);
            count = 0;
        }

    }
    
    public void callRepaint(int x,int y,int w,int h) {//HERE DEVELOPER MUST REPAINT THE AD AREA ONLY//SIMPLE ADD IN THIS METHOD : this.repaint(x, y, w, h); ...x,y ARE CO-ORDINATES AND w , h are width and height of ad...
 		repaint(x,y,w,h);

    }

    public void showNotify() {
    	
    	MonsterTruck.buzzcity.registerForUP(this);
    	MonsterTruck.buzzcity.registerForDown(this);

        try {

            img = Image.createImage("/front1.png");
            img1 = Image.createImage("/front2.png");
            img2 = Image.createImage("/front3.png");

        } catch (IOException ex) {

            ex.printStackTrace();

        }

    }


    protected void hideNotify() {

        sleeping = true;
        // Drops the images to free memory; showNotify loads them again if the canvas is shown
        // again.
        img = null;
        img1 = null;
        img2 = null;

    }

    public void pointerPressed(int px, int py) {
        

        MonsterTruck.buzzcity.adClicked(px, py);

        // Only points with px from 1 to 239 and py from 1 to 399 count; presses on the outer edge
        // go to the ad alone.
        if (px > 0 && px < 240 && py > 0 && py < 400) {

            midlet.stopSound(4);
            midlet.startMenu();

        }

    }

    public void Start() {

        t = new Thread(this);

        t.start();

    }

    public void run() {

        while (!sleeping) {

            this.repaint();

        }
    }

  
}
