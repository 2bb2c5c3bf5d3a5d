/*
 * Runs the third stage: the truck sprite moves down six pixels per tick while the screen is held,
 * and three pillar sprites sweep across its path, the first and third starting left to right and
 * the second right to left. showNotify builds all sprites and starts or wakes the worker thread,
 * which every 50 ms runs update then draws under the canvas lock until hideNotify clears myThread.
 * Reaching y 370 hands control to the midlet's fourth stage; touching any pillar plays sound 3 and
 * calls game over.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level3 extends GameCanvas implements Runnable,Buzzcity.Callback{

	private Display display;
	Image backgImage;
	public boolean pressed;
	boolean Gameover = false;
	boolean threadFlag;

	 
	private Sprite snake;	
	private Sprite snake1;  // 3 snakes at different locations which will check whether
	private Sprite snake2;  // truck collides with them or not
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

	level3 level;

	public void callRepaint(int left, int top, int width, int height) {
		repaint(left, top, width, height);
		}
	protected level3(Display screenDisplay, MonsterTruck midletApp) {
		super(true);
		System.out.println("main cavas");
		display = screenDisplay;
		midlet = midletApp;
		setFullScreenMode(true);
	}

	 
	/**
	 * Registers with the ad library and rebuilds every sprite at its starting spot on each
	 * showing; if an image fails to load, the stack trace is printed and no thread is started or
	 * woken.
	 */
	protected void showNotify() {
		MonsterTruck.buzzcity.registerForUP(this);
		MonsterTruck.buzzcity.registerForDown(this);
		
		
		try {
			backgImage = Image.createImage("/level-bg2.jpg");
			back_p =  Image.createImage("/back-b.png" );

			// Bird Sprite
			
			bird = new Sprite(Image.createImage("/b1.png"), 48, 50);
			bird.setPosition(190, 180);

			// Truck Sprite
			Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
			Mycar.setPosition(5, 10);
			Mycar.setVisible(true);

			// Snake sprite
			snake = new Sprite(Image.createImage("/pillar-png8.png"));
			snake.setPosition(0, 110);
			snake.setVisible(true);
			
			// Snake1 Sprite
			snake1 = new Sprite(Image.createImage("/pillar-png8.png"));
			snake1.setPosition(130, 210);
			snake1.setVisible(true);
			
			snake2 = new Sprite(Image.createImage("/pillar-png8.png"));
			snake2.setPosition(0, 320);
			snake2.setVisible(true);
			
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

	/**
	 * Holding the lock, clears the sprites and myThread, then notify wakes a worker waiting in run
	 * so it sees the changed thread and leaves its loop.
	 */
	protected synchronized void hideNotify() {
		sleeping = true;
		threadFlag = false;
		backgImage = null;
		snake=null;
		snake1=null;
		snake2 = null;
		Mycar = null;
		back_p= null;
		bird=null;
		myThread=null;
		notify();
		level=null;
		
	}

	public void draws(Graphics g) {
		midlet.playSound(1);
	 
		MonsterTruck.buzzcity.paintAd(g);
		 
		 
		g.drawImage(backgImage, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(back_p,202,365, 0);

		snake.paint(g);
		snake1.paint(g);
		snake2.paint(g);
		Mycar.paint(g);
		 
	}

	public void run() {
		try {
			while (Thread.currentThread() == myThread) {
				if (threadFlag) {
					System.out.println("  3 level ke run me  ");
					synchronized (this) {
						// Rechecked under the lock, since hideNotify may clear myThread and the
						// sprites after the loop test; here update runs before draws, so each
						// frame shows the positions just computed.
						if (Thread.currentThread() == myThread) {
							update();
							draws(getGraphics());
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
		
		// Only taps left of x 200 and above y 400 drive the truck, keeping the back button strip
		// at x 200 to 240, y 360 to 400 separate.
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

	/**
	 * lastx1/lastx2 and lastx4/lastx5 track the first and third pillars on their rightward and
	 * leftward passes; lastx3 tracks the second pillar in both directions.
	 */
	private int lastx1 = 0;
	private int lastx2 = 130;
	private int lastx3 = 130;
	private int lastx4 = 0;
	private int lastx5 = 130;
	private boolean snakemove1 = true;
	boolean snakemove = true;
	boolean snakemove2 = true;

	public void update() {

	    try {
			if (pressed) {

				// From the start y of 10, 60 steps of 6 land exactly on 370, and the equality
				// check below fires in that same tick.
				if (Mycar.getY() <= 370) {
					Mycar.move(0, 6);
					Mycar.nextFrame();
				}

				if (Mycar.getY() == 370) {
					System.out.println("Second level condition mai");
					midlet.stopSound(1);

					midlet.startlevel4();

				}

			}

			// collision detction
			if (Mycar.collidesWith(snake, true)) {
				
				
				midlet.playSound(3);
				midlet.gameover();
			}
			if (Mycar.collidesWith(snake1, true)) {
				
				midlet.playSound(3);
				midlet.gameover();
			}
			if (Mycar.collidesWith(snake2, true)) {
				
				midlet.playSound(3);
				midlet.gameover();
			}

			// snake1 moves left ot right
			if (snakemove) {
				lastx1 += 5;
				snake.move(-15, 0);
				// setPosition overrides the preceding move, so each pillar's x changes by 5 per
				// tick whatever the move offset.
				snake.setPosition(lastx1, snake.getY());
				if (snake.getX() >= 130) {
					System.out.println("Smakemove  first");
					lastx2 = 130;
					snakemove = false;
				}
			} else {
				lastx2 -= 5;
				snake.move(15, 0);
				snake.setPosition(lastx2, snake.getY());
				if (snake.getX() <= 0) {
					lastx1 = 0;
					snakemove = true;
				}
			}

			// snake 2 moves right to left
			if (snakemove1) {
				lastx3 -= 5;
				snake1.move(-15, 0);
				snake1.setPosition(lastx3, snake1.getY());
				if (snake1.getX() <= 0) {
					System.out.println("Smakemove Sec. me");

					snakemove1 = false;
				}

			} else {

				lastx3 += 5;
				snake1.move(15, 0);
				snake1.setPosition(lastx3, snake1.getY());
				// Equality holds because lastx3 counts from 130 to 0 and back in steps of 5,
				// hitting 130 exactly.
				if (snake1.getX() == 130) {
					snakemove1 = true;
				}
			}
			// snake  three move left to right
			if (snakemove2) {
				lastx4 += 5;
				snake2.move(-15, 0);
				snake2.setPosition(lastx4, snake2.getY());
				if (snake2.getX() >= 130) {
					System.out.println("Smakemove Third");
					lastx5 = 130;
					snakemove2 = false;
				}
			} else {
				lastx5 -= 5;
				snake2.move(15, 0);
				snake2.setPosition(lastx5, snake2.getY());
				if (snake2.getX() <= 0) {
					lastx4 = 0;
					snakemove2 = true;
				}
			}
			repaint();
	    }catch (Exception e) {
	    	System.out.println("in update catch");
		}
		 
	}
}//  class bracket
