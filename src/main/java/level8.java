/*
 * Runs a level where a held touch drives the Mycar sprite down while three rows of obstacles slide
 * sideways, and reaching y 370 calls midlet.startlevel9. Each row uses a pair of sprite slots, one
 * shown while the obstacle travels right and one while it travels left, so six sprites give three
 * moving rows. showNotify builds the sprites and starts or wakes the game thread; run repeats
 * draws, update and a 10 ms sleep. hideNotify drops the resources and clears myThread so the loop
 * ends.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level8 extends GameCanvas implements Runnable, Buzzcity.Callback {

    private Display display;
    Image backgImage;
    public boolean pressed;
    boolean Gameover = false;
    boolean threadFlag;
    /**
     * Slots pair up by row: 0 and 2 at y 150, 1 and 3 at y 275, 4 and 5 at y 20; in each pair only
     * one slot is visible at a time.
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
    level8 level;

    protected level8(Display disp, MonsterTruck main) {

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
            // The first null slot rebuilds all six, after which the later checks see filled slots,
            // so each call creates the set at most once. hideNotify clears slots 0 to 3, so slot 0
            // is null again on the next show and a fresh set is built.
            for (int i = 0; i < 6; i++) {
                if (snake[i] == null) {
                    snake[0] = new Sprite(Image.createImage("/brick-wall12.png"));
                    snake[0].setPosition(0, 150);
                    snake[0].setVisible(true);

                    snake[1] = new Sprite(Image.createImage("/brick-wall12.png"));
                    snake[1].setPosition(0, 275);
                    snake[1].setVisible(true);

                    snake[2] = new Sprite(Image.createImage("/brick-wall12.png"));
                    snake[2].setPosition(0, 150);
                    snake[2].setVisible(false);

                    snake[3] = new Sprite(Image.createImage("/brick-wall12.png"));
                    snake[3].setPosition(0, 275);
                    snake[3].setVisible(false);

                    snake[4] = new Sprite(Image.createImage("/brick-wall12.png"));
                    snake[4].setPosition(200, 20);
                    snake[4].setVisible(true);

                    snake[5] = new Sprite(Image.createImage("/brick-wall12.png"));
                    snake[5].setPosition(0, 20);
                    snake[5].setVisible(false);


                }


            }
            Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
            Mycar.setPosition(5, 10);
            Mycar.setVisible(true);

            threadFlag = true;

            // A new thread starts when hideNotify has cleared myThread; otherwise a thread parked
            // in wait() is woken.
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
        // Slots 4 and 5 keep their sprites here; showNotify replaces them anyway because slot 0 is
        // null.
        for (int i = 0; i < 4; i++) {
            snake[i] = null;

        }


        this.Mycar = null;

        this.back_p = null;
        this.bird = null;
        this.myThread = null;
        // Wakes the parked game thread so it sees myThread null and leaves run.
        this.notify();
        level = null;
    }

    public void draws(Graphics g) {
        g.drawImage(backgImage, 0, 0, g.TOP | g.LEFT);
        g.drawImage(back_p, 202, 365, 0);
         MonsterTruck.buzzcity.paintAd(g);
        // All six slots must be non-null here; Sprite.paint draws nothing for the hidden slot of
        // each pair.
        for (int i = 0; i < 6; i++) {
            snake[i].paint(g);

        }


        Mycar.paint(g);

        flushGraphics();

    }

    public void run() {
        try {
            while (Thread.currentThread() == myThread) {
                if (threadFlag) {
                    draws(getGraphics());
                    update();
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
    boolean snakemove = true;
    boolean snakemove2 = true;

    public void update() {

        if ((pressed)) {
            // From y 10 in steps of 5, Mycar reaches exactly 370 after 72 frames, so the equality
            // check below fires.
            if ((Mycar.getY() <= 370)) {
                Mycar.move(0, 5);
                Mycar.nextFrame();
            }

            if (Mycar.getY() == 370) {
                System.out.println("first level condition mai");
                midlet.startlevel9();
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

        // Moving one pixel a frame: snake[0] is placed at lastx1 (1 ... 130), is hidden at 130 and
        // hands over to snake[2], which counts lastx2 from 129 to 0 and hands back with lastx1
        // reset to 0.
        if (snakemove == true) {
            snake[0].setVisible(true);
            lastx1++;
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
            lastx2--;
            snake[2].move(10, 0);
            snake[2].setPosition(lastx2, snake[2].getY());
            if (snake[2].getX() <= 0) {
                snake[2].setVisible(false);
                lastx1 = 0;
                snakemove = true;
            }
        }

        // The row at y 275 runs the other way on lastx3: snake[1] counts 129 down to 0, then is
        // hidden and parked at x 200; snake[3] counts back up 1 ... 130, where the equality check
        // is met exactly because the step is 1.
        if (snakemove1 == true) {
            snake[1].setVisible(true);
            lastx3--;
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
            lastx3++;
            snake[3].move(10, 0);
            snake[3].setPosition(lastx3, snake[3].getY());
            if (snake[3].getX() == 130) {
                snake[3].setVisible(false);
                snakemove1 = true;
            }
        }

        // lastx3 is left unchanged here, so this row takes the x just computed for the 1/3 row:
        // snake[4] reaches 0 on the same frame as snake[1] and snake[5] reaches 130 with snake[3],
        // making the y 20 row mirror the y 275 row.
        if (snakemove2 == true) {
            snake[4].setVisible(true);
            lastx3 += 0;
            snake[4].move(-10, 0);
            snake[4].setPosition(lastx3, snake[4].getY());

            if (snake[4].getX() <= 0) {
                System.out.println("Smakemove sec...");
                snake[4].setVisible(false);
                snake[4].setPosition(200, snake[4].getY());

                snakemove2 = false;


            }
        } else {
            snake[5].setVisible(true);
            lastx3 -= 0;
            snake[5].move(10, 0);
            snake[5].setPosition(lastx3, snake[5].getY());
            if (snake[5].getX() == 130) {
                snake[5].setVisible(false);
                snakemove2 = true;
            }
        }
        repaint();
    }
}
