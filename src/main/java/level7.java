/*
 * Runs one game level on a full-screen GameCanvas: while a touch is held in the play area the
 * Mycar sprite drives down, and two obstacle sprites slide back and forth across its path.
 * showNotify loads images and sprites and starts or wakes the game thread. run repeats draws,
 * update and a 50 ms sleep, and hideNotify drops the resources and clears myThread so the loop
 * ends. update calls midlet.gameover on a pixel-level collision and midlet.startlevel8 once Mycar
 * reaches y 370.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level7 extends GameCanvas implements Runnable, Buzzcity.Callback {

    private Display display;
    Image backgImage;
    /**
     * Set by a press inside x 1..199, y 1..399 and cleared on release; update moves Mycar only
     * while it is true.
     */
    public boolean pressed;
    boolean Gameover = false;
    boolean threadFlag;
    private Sprite snake;
    private Sprite snake1;
    private Sprite Mycar;
    private Sprite bird;
    boolean sleeping;
    int imgX;
    int imgY;
    int currentX;
    int currentY;
    int sX = getWidth();
    int sY = getHeight();
    private MonsterTruck midlet;
    Thread myThread;
    Image back_p;
    level7 level;

    protected level7(Display disp, MonsterTruck main) {

        super(true);
        System.out.println("main cavas");
        display = disp;
        midlet = main;
        setFullScreenMode(true);

    }
    public void callRepaint(int x, int y, int width, int height) {
        repaint(x, y, width, height);
    }

    protected void showNotify() {
          MonsterTruck.buzzcity.registerForUP(this);
          MonsterTruck.buzzcity.registerForDown(this);
        try {
            midlet.playSound(1);
            this.backgImage = Image.createImage("/level-bg2.jpg");

            this.back_p = Image.createImage("/back-b.png");


            bird = new Sprite(Image.createImage("/b1.png"), 48, 50);
            bird.setPosition(190, 180);
            snake = new Sprite(Image.createImage("/brick-wall12.png"));
            snake.setPosition(0, 110);
            snake.setVisible(true);

            snake1 = new Sprite(Image.createImage("/brick-wall12.png"));
            snake1.setPosition(130, 260);
            snake1.setVisible(true);

            Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
            Mycar.setPosition(5, 10);
            Mycar.setVisible(true);

            threadFlag = true;

            // A null myThread (first show, or after hideNotify cleared it) gets a new thread;
            // otherwise a thread parked in wait() is woken instead.
            if (myThread == null) {
                myThread = new Thread(this);
                myThread.start();
            } else {
                synchronized (this) {
                    notify();
                }

            }





        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected synchronized void hideNotify() {
        sleeping = true;
        this.backgImage = null;
        threadFlag = false;
        this.snake = null;
        this.snake1 = null;

        this.Mycar = null;

        this.back_p = null;
        this.bird = null;
        this.myThread = null;
        // The woken thread finds myThread null and leaves run.
        this.notify();
        level = null;
    }

    public void draws(Graphics g) {
        // Later draws cover earlier ones, so Mycar is painted last over the obstacles, ad and back
        // button; flushGraphics then pushes the off-screen buffer to the display.
        g.drawImage(backgImage, 0, 0, g.TOP | g.LEFT);
        g.drawImage(back_p, 202, 365, 0);

          MonsterTruck.buzzcity.paintAd(g);
        snake.paint(g);
        snake1.paint(g);

        Mycar.paint(g);

        flushGraphics();

    }

    public void run() {
        try {
            while (Thread.currentThread() == myThread) {
                if (threadFlag) {
                    draws(getGraphics());
                    update();
                    Thread.sleep(50);

                } else {

                    synchronized (this) {
                        if (Thread.currentThread() == myThread) wait();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Start() {
        System.out.println("start me");
        display.setCurrent(this);
        sleeping = false;
    }

    protected void pointerPressed(int x, int y) {
         MonsterTruck.buzzcity.adClicked(x,y);
        if ((x > 0) && (x < 200) && (y > 0) && (y < 400)) {
            pressed = true;

        }
        // Back button area, matching the back-b image drawn at (202, 365): stops the level music
        // and returns to the menu.
        if ((x >= 200) && (x <= 240) && (y >= 360) && (y <= 400)) {
            midlet.stopSound(1);
            System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkk");
            midlet.startMenu();
        }
    }

    protected void pointerReleased(int x, int y) {
        pressed = false;
    }

    public void stop() throws Exception {
       
        sleeping = true;

    }
    /**
     * Obstacle positions carried between frames: lastx1 and lastx2 drive snake rightward and
     * leftward, lastx3 drives snake1; showNotify does not reset them, so after a hide and show the
     * obstacles resume from where they were.
     */
    private int lastx1 = 0;
    private int lastx2 = 130;
    private int lastx3 = 130;
    private boolean snakemove1 = true;
    boolean snakemove = true;

    public void update() {

        if ((pressed)) {

            // Mycar starts at y 10 and steps 4, so after 90 frames it lands on exactly 370 and the
            // equality check below fires in that same frame.
            if ((Mycar.getY() <= 370)) {
                Mycar.move(0, 4);
                Mycar.nextFrame();
            }

            if (Mycar.getY() == 370) {
                System.out.println("8 level condition mai");
                midlet.stopSound(1);
                midlet.startlevel8();
            }

        }

        if (Mycar.collidesWith(snake, true)) {
            midlet.playSound(3);
            midlet.gameover();
        }

          if (Mycar.collidesWith(snake1, true)) {
              midlet.playSound(3);
               midlet.gameover();
        }

         // setPosition overrides the preceding move, so snake sits at lastx1. Trace: 3, 6 ... 129,
         // 132; at 132 it turns and lastx2 restarts at 130, counting 127 down to -2, where lastx1
         // is reset to 0.
         if (snakemove == true) {
            lastx1 += 3;
            snake.move(-10, 0);
            snake.setPosition(lastx1, snake.getY());
            if (snake.getX() >= 130) {
                System.out.println("Smakemove first");
                lastx2 = 130;
                snakemove = false;
            }
        } else {
            lastx2 -= 3;
            snake.move(10, 0);
            snake.setPosition(lastx2, snake.getY());
            if (snake.getX() <= 0) {
                lastx1 = 0;
                snakemove = true;
            }
        }

         // second wall moves in the opposite direction
         if (snakemove1 == true) {
            lastx3 -= 3;
            snake1.move(-10, 0);
            snake1.setPosition(lastx3, snake1.getY());
            // Trace: lastx3 from 130 counts 127 ... 1, -2; the sprite is snapped to 0 but lastx3
            // stays -2, and from there steps of 3 hit 130 exactly (-2 + 3*44), which the equality
            // check on the way back needs.
            if (snake1.getX() <= 0) {
                System.out.println("Smakemove sec...");
                snake1.setPosition(0, snake1.getY());
                snakemove1 = false;
            }
        } else {
            lastx3 += 3;
            snake1.move(10, 0);
            snake1.setPosition(lastx3, snake1.getY());
            if (snake1.getX() == 130) {

                snakemove1 = true;
            }
        }

        repaint();
    }
}
