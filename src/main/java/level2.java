/*
 * Runs the second stage of a tap-to-drive game on a full-screen canvas: while the screen is held,
 * the truck sprite moves down five pixels per tick, and two pillar sprites sweep back and forth
 * across its path. showNotify loads images and sprites and starts or wakes a worker thread, which
 * calls draws then update every 50 ms under the canvas lock until hideNotify clears myThread.
 * pointerPressed and pointerReleased share the pressed flag with update; reaching y 350 hands
 * control to the midlet's third stage, and touching a pillar calls its game over.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level2 extends GameCanvas implements Runnable,Buzzcity.Callback{

	private Display display;
	Image backgImage;
	public boolean pressed;
	boolean Gameover = false;
	boolean threadFlag;

	public Sprite snake;
	public Sprite snake1;
	private Sprite Mycar;
	private Sprite bird;
	
	boolean sleeping;

	int imgX, imgY;
	int currentX, currentY;

	int sX = this.getWidth();
	int sY = this.getHeight();

	private MonsterTruck midlet;
	Thread myThread;

	Image back_p;

	level2 level;

	
	protected level2(Display screenDisplay, MonsterTruck midletApp) {
		super(true);
		System.out.println("main cavas");
		display = screenDisplay;
		midlet = midletApp;
		setFullScreenMode(true);
	}
	public void callRepaint(int left, int top, int width, int height) {
		repaint(left, top, width, height);
		}
	/**
	 * Registers with the ad library, then rebuilds every image and sprite on each showing, so
	 * sprite positions restart at their initial values; an IOException from any image skips the
	 * thread start below.
	 */
	protected void showNotify() {
		MonsterTruck.buzzcity.registerForUP(this);
		MonsterTruck.buzzcity.registerForDown(this);
		
		try {
			System.out.println("show notify level 2");
		
			backgImage = Image.createImage("/level-bg2.jpg");
			
			back_p =  Image.createImage("/back-b.png" );
			
			// Bird  Sprite
			bird = new Sprite(Image.createImage("/b1.png"), 48, 50);
			bird.setPosition(190, 180);
			
			// Snake Sprite
			snake = new Sprite(Image.createImage("/pillar-png8.png"));
			snake.setPosition(0, 150);
			snake.setVisible(true);
			
			// Snake1 Sprite
			snake1 = new Sprite(Image.createImage("/pillar-png8.png"));
			snake1.setPosition(130, 250);
			snake1.setVisible(true);
			
			// truck Sprite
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
			System.out.println("   Show no....  me ");
		}

	}

	/**
	 * Synchronized so it cannot interleave with the draw-and-update block in run; clearing
	 * myThread and then notifying makes a waiting worker recheck its loop condition and exit.
	 */
	protected synchronized void hideNotify() {
		sleeping = true;
		threadFlag = false;
		backgImage = null;
		snake=null;
		snake1=null;
		Mycar = null;
		back_p= null;
		bird=null;
		myThread=null;
		notify();
		level=null;
	}

	public void draws(Graphics g) {
	
		MonsterTruck.buzzcity.paintAd(g);
		 
		System.out.println("draw mai");
		
		try {
			midlet.playSound(1);
			g.drawImage(backgImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(back_p,202,365, 0);

		snake.paint(g);
		snake1.paint(g);
		Mycar.paint(g);
		
	} catch (Exception e) {
		e.printStackTrace();
		System.out.println("level 2 draw catch");
	}
		
	}

	public void run() {
		try {
			while (Thread.currentThread() == myThread) {
				if (threadFlag) {
					synchronized (this) {
						// Rechecked under the lock because hideNotify may have cleared myThread
						// and nulled the sprites between the loop test and here.
						if (Thread.currentThread() == myThread) {
							draws(getGraphics());
							update();
						}
					}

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
		display.setCurrent(this);
		sleeping = false;
	}

	protected void pointerPressed(int x, int y) {
		MonsterTruck.buzzcity.adClicked(x, y);
 
		// The region left of x 200 drives the truck; the back button drawn at (202, 365) lies in
		// the strip handled next, so a tap there does not set pressed.
		if (x > 0 && x < 200 && y > 0 && y < 400) {
			pressed = true;
			
		}

		if (x >= 200 && x <= 240 && y >= 360 && y <= 400) {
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

	public void update() {

			if (pressed) {

				// The step lands exactly on 350: from the start y of 10, 68 steps of 5 give 350,
				// and the check below runs in the same tick as that step.
				if (Mycar.getY() <= 350) {
					Mycar.move(0, 5);
					Mycar.nextFrame();
				}

				if (Mycar.getY() == 350) {
					System.out.println("Second level condition mai");
					midlet.stopSound(1);

					midlet.startlevel3();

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
			
			if (snakemove) { // for first snake which moves from back to course
				lastx1 += 5;
				snake.move(-20, 0);
				// setPosition fixes the final x from lastx1, so the net motion each tick is 5
				// pixels.
				snake.setPosition(lastx1, snake.getY());
				if (snake.getX() >= 130) {
					System.out.println("Smakemove  first");
					lastx2 = 130;
					snakemove = false;
				}
			} else {
				lastx2 -= 5;
				snake.move(20, 0);
				snake.setPosition(lastx2, snake.getY());
				if (snake.getX() <= 0) {
					lastx1 = 0;
					snakemove = true;
				}
			}

			if (snakemove1) {		 // for second sanke . opposite to first one
				lastx3 -= 5;
				snake1.move(-20, 0);
				snake1.setPosition(lastx3, snake1.getY());
				if (snake1.getX() <= 0) {
					System.out.println("Smakemove Sec. me");

					snakemove1 = false;
				}

			} else {

				lastx3 += 5;
				snake1.move(20, 0);
				snake1.setPosition(lastx3, snake1.getY());
				// Equality is reached because lastx3 moves from 130 down to 0 and back in steps of
				// 5.
				if (snake1.getX() == 130) {
					snakemove1 = true;
				}}
	      // Each tick draws into the GameCanvas off-screen buffer; repaint asks the system to show
	      // it.
	      repaint();

	}
}
