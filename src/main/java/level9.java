/*
 * Runs a level where a held touch drives the Mycar sprite down past three rows of sideways-sliding
 * obstacles, and reaching y 370 stops the music and calls midlet.startlevel5. Each row uses a pair
 * of sprite slots, one visible per direction of travel. showNotify builds the sprites and starts
 * or wakes the game thread. run draws and updates inside a lock on this every 10 ms, and
 * hideNotify, also synchronized on this, drops the resources and clears myThread, which ends the
 * loop.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level9 extends GameCanvas implements Runnable, Buzzcity.Callback {

    private Display display;
    Image backgImage;
    public boolean pressed;
    boolean Gameover = false;
    boolean threadFlag;
    /**
     * Rows: slots 0 and 2 at y 80, 1 and 3 at y 130, 4 and 5 at y 200; in each pair only one slot
     * is visible at a time.
     */
    private Sprite snake[] = new Sprite[6];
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
    level9 level;

    protected level9(Display disp, MonsterTruck main) {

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
            // Building all six on the first null slot means one set per call; since hideNotify
            // nulls slots 0 to 3, each show after a hide starts from fresh sprites.
            for (int i = 0; i < 6; i++) {
                if (snake[i] == null) {
                    snake[0] = new Sprite(Image.createImage("/pillar-png8-mid.png"));
                    snake[0].setPosition(0, 80);
                    snake[0].setVisible(true);

                    snake[1] = new Sprite(Image.createImage("/pillar-png8-mid.png"));
                    snake[1].setPosition(200, 130);
                    snake[1].setVisible(true);

                    snake[2] = new Sprite(Image.createImage("/pillar-png8-mid.png"));
                    snake[2].setPosition(0, 80);
                    snake[2].setVisible(false);

                    snake[3] = new Sprite(Image.createImage("/pillar-png8-mid.png"));
                    snake[3].setPosition(200, 130);
                    snake[3].setVisible(false);

                    snake[4] = new Sprite(Image.createImage("/brick-wall.png"));
                    snake[4].setPosition(0, 200);
                    snake[4].setVisible(true);

                    snake[5] = new Sprite(Image.createImage("/brick-wall.png"));
                    snake[5].setPosition(0, 200);
                    snake[5].setVisible(false);


                }


            }
            Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
            Mycar.setPosition(5, 10);
            Mycar.setVisible(true);

            threadFlag = true;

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
        // Slots 4 and 5 keep their old sprites until showNotify replaces the whole set.
        for (int i = 0; i < 4; i++) {
            snake[i] = null;

        }


        this.Mycar = null;

        this.back_p = null;
        this.bird = null;
        this.myThread = null;
        // Wakes run's wait(); the thread then sees myThread null and exits.
        this.notify();
        level = null;
    }

    public void draws(Graphics g) {
        g.drawImage(backgImage, 0, 0, g.TOP | g.LEFT);
          MonsterTruck.buzzcity.paintAd(g);
        // Drawn after paintAd, so the back button covers the ad wherever they overlap.
        g.drawImage(back_p, 202, 365, 0);
        for (int i = 0; i < 6; i++) {
            snake[i].paint(g);

        }


        // The frame reaches the screen through repaint() at the end of update, as GameCanvas's
        // default paint copies the off-screen buffer.
        Mycar.paint(g);

    }

    public void run() {
        try {
            while (Thread.currentThread() == myThread) {
                if (threadFlag) {
                    // Holding the lock for the whole frame keeps the synchronized hideNotify from
                    // nulling sprites mid-draw; the recheck of myThread skips the frame when
                    // hideNotify ran while this thread waited for the lock.
                    synchronized (this) {
                        if (Thread.currentThread() == myThread) {
                            draws(getGraphics());
                            update();
                        }
                    }
                    Thread.sleep(10);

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
        // The drive area ends before x 200, so a press in the back-button strip (x 200 to 240, y
        // 360 to 400) never also sets pressed.
        if ((x > 0) && (x < 200) && (y > 0) && (y < 400)) {
            pressed = true;

        }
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
    private int lastx1 = 0;
    private int lastx2 = 130;
    private int lastx3 = 130;
    private boolean snakemove1 = true;
    boolean snakemove2 = true;
    boolean snakemove3 = true;
    boolean snakemove = true;

    public void update() {

        if ((pressed)) {
            // Starting at y 10 with steps of 5, Mycar reaches exactly 370 after 72 frames, when
            // the check below fires.
            if ((Mycar.getY() <= 370)) {
                Mycar.move(0, 5);
                Mycar.nextFrame();
            }

            if (Mycar.getY() == 370) {
                System.out.println("Second level condition mai");
                midlet.stopSound(1);
                midlet.startlevel5();
            }

        }

        // Every slot ends the game; only the visible slot of a pair can collide.
        if (Mycar.collidesWith(snake[0], true)) {
            midlet.playSound(3);
            midlet.gameover();
        }
        if (Mycar.collidesWith(snake[1], true)) {
            midlet.playSound(3);
            midlet.gameover();
        }
        if (Mycar.collidesWith(snake[2], true)) {
            midlet.playSound(3);
            midlet.gameover();
        }
        if (Mycar.collidesWith(snake[3], true)) {
            midlet.playSound(3);
            midlet.gameover();
        }
        if (Mycar.collidesWith(snake[4], true)) {
            midlet.playSound(3);
            midlet.gameover();
        }
        if (Mycar.collidesWith(snake[5], true)) {
            midlet.playSound(3);
            midlet.gameover();
        }
        // snake[0] sits at lastx1, since setPosition overrides the move: 3, 6 ... 132, turning at
        // 132 with lastx2 set to 130; snake[2] then counts 127 ... -2 and turns with lastx1 reset
        // to 0.
        if (snakemove == true) {
            snake[0].setVisible(true);
            lastx1 += 3;
            snake[0].move(-10, 0);
            snake[0].setPosition(lastx1, snake[0].getY());

            if (snake[0].getX() >= 130) {
                System.out.println("Smakemove first");
                snake[0].setVisible(false);
                lastx2 = 130;
                snakemove = false;
            }
        } else {
            snake[2].setVisible(true);
            lastx2 -= 3;
            snake[2].move(10, 0);
            snake[2].setPosition(lastx2, snake[2].getY());
            if (snake[2].getX() <= 0) {
                snake[2].setVisible(false);
                lastx1 = 0;
                snakemove = true;
            }
        }

        // lastx3 from 130: snake[1] goes 127 ... -2, then is hidden and parked at x 200; snake[3]
        // climbs from -2 in steps of 3 and meets 130 exactly (-2 + 3*44), which the equality check
        // needs.
        if (snakemove1 == true) {
            snake[1].setVisible(true);
            lastx3 -= 3;
            snake[1].move(-10, 0);
            snake[1].setPosition(lastx3, snake[1].getY());

            if (snake[1].getX() <= 0) {
                System.out.println("Smakemove sec...");
                snake[1].setVisible(false);
                snake[1].setPosition(200, snake[1].getY());

                snakemove1 = false;


            }
        } else {
            snake[3].setVisible(true);
            lastx3 += 3;
            snake[3].move(10, 0);
            snake[3].setPosition(lastx3, snake[3].getY());
            if (snake[3].getX() == 130) {
                snake[3].setVisible(false);
                snakemove1 = true;
            }
        }
        // lastx1 and lastx2 are unchanged here, so the y 200 row copies the x just set for the 0/2
        // row: it sees 132 and -2 on the same frames and turns with it, repeating the resets of
        // lastx2 and lastx1.
        if (snakemove2 == true) {
            snake[4].setVisible(true);
            lastx1 += 0;
            snake[4].move(-10, 0);
            snake[4].setPosition(lastx1, snake[4].getY());

            if (snake[4].getX() >= 130) {
                System.out.println("Smakemove third");
                snake[4].setVisible(false);
                lastx2 = 130;
                snakemove2 = false;
            }
        } else {
            snake[5].setVisible(true);
            lastx2 -= 0;
            snake[5].move(10, 0);
            snake[5].setPosition(lastx2, snake[5].getY());
            if (snake[5].getX() <= 0) {
                snake[5].setVisible(false);
                lastx1 = 0;
                snakemove2 = true;
            }
        }

        repaint();
    }
}
