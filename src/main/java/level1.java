import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * First level screen. Its own thread draws and advances it while it is shown, and it hands over to
 * level two, the menu or game over.
 */
public class level1 extends GameCanvas implements Runnable,Buzzcity.Callback{

	private Display display;
	Image backgImage;
	public boolean pressed;
	boolean threadFlag;  // to call run method 
	private Sprite Mycar;
	private Sprite snake; 
	private Sprite bird;
	
	boolean sleeping;
	int score = 0;
	int imgX, imgY;
	int currentX, currentY;

	/**
	 * Field initializers run before the constructor body, so these sizes are read before
	 * setFullScreenMode(true) takes effect.
	 */
	int sX = this.getWidth(); // get the width of the screen
	int sY = this.getHeight(); // get the height of the screen

	private MonsterTruck midlet;
	Thread myThread;

	Image back_p;  
	 

	level1 level;  // a reference variable of our level1 class
	
	protected level1(Display screenDisplay, MonsterTruck midletApp) {
		super(true); // To supress the key Events ,
						// allowing you to use only getKeyState().
		System.out.println("main cavas");
		display = screenDisplay;
		midlet = midletApp;
		setFullScreenMode(true);
	}
	
	
	boolean screentouch=true;
	
	
	public void callRepaint(int left, int top, int width, int height) {
		repaint(left, top, width, height);
		}
	protected void showNotify() {
		MonsterTruck.buzzcity.registerForUP(this);
		MonsterTruck.buzzcity.registerForDown(this);
		
		try {
			midlet.playSound(1);
			// Images and sprites are rebuilt on every show because hideNotify drops them.
			backgImage = Image.createImage("/level-bg1.jpg");
			back_p =  Image.createImage("/back-b.png" );
			// images for sprite 
			bird = new Sprite(Image.createImage("/b1.png"), 48, 50);
			bird.setPosition(190, 180);

			// sprite for snake 
			snake = new Sprite(Image.createImage("/pillar-png8.png"));
			snake.setPosition(0, 190); // start point on the screen
			snake.setVisible(true);   // making the snake visible at its starting position 
			
			// sprite for truck
			Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
			Mycar.setPosition(5, 10);
			Mycar.setVisible(true);
			
			
			
          threadFlag = true;
        // the thread flag is making the run method to call 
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

	protected synchronized void hideNotify() {
		System.out.println("hide notify level 1");	
		sleeping = true;         // thread goes in sleep state
		threadFlag = false;     // thread flag set as false so that the run method will not call
		backgImage = null;
		snake=null;
		Mycar = null;
		back_p= null;
		bird=null;
		myThread=null;
		notify();
		level=null;
		
	}

	public void draws(Graphics g) { // a parameter variable of type graphics

		g.drawImage(backgImage, 0, 0, 0);
		g.drawImage(back_p,202,365, 0);

		MonsterTruck.buzzcity.paintAd(g);
		
		snake.paint(g);
		Mycar.paint(g);
		flushGraphics();
		
	}

	public void run() {              
		try {
			// The loop lasts only while this thread is myThread, so clearing or replacing myThread
			// ends it at the next check.
			while (Thread.currentThread() == myThread) {
				if (threadFlag) {  // when the thread flag is true and the thread is running 
					// Drawing comes before update, so each frame shows positions from before this
					// tick's move.
					draws(getGraphics());  //thread takes the control to the draws method to 
					update(); // draws the images and then calls upadate method to check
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
		// Holding anywhere in x 1..199, y 1..399 drives the truck. x=200 already belongs to the
		// back button, so the two areas never overlap.
		if (x > 0 && x < 200 && y > 0 && y < 400) {
			pressed = true;
			
		}

		// This box covers the back button image drawn at 202,365.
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
	 * Only lastx3 sets the snake's x. It keeps its value across hide and show, so the first tick
	 * moves the snake away from showNotify's start point.
	 */
	private int lastx3 = 130;
	
	
	boolean snakemove = true;
	public void update() {
		try {
			if (pressed) {
				// From y=10 in steps of 5, the truck lands exactly on 300 after 58 held ticks. The
				// equality test below needs that.
				if (Mycar.getY() <= 300) {  // for moving the truck
					Mycar.move(0, 5);
					Mycar.nextFrame();
					
				}

				if (Mycar.getY() == 300)  // truck has finished the level and enters into next level
				{
					System.out.println("Second level condition mai");
					midlet.stopSound(1);
					midlet.startlevel2();
				}
				
			}
			// collision detector
			if (Mycar.collidesWith(snake, true)) {
				
				midlet.playSound(3);
				midlet.gameover();
				
			}
			
			// this will keep on checking whether it collides with snake or not
			//for each time the control will transfer to update method
			
 			if (snakemove) {
				lastx3 -= 5;
				// setPosition on the next line overwrites this offset. A sweep from 130 to 0 takes
				// 26 ticks of 5.
				snake.move(-20, 0);
				snake.setPosition(lastx3, snake.getY());
				if (snake.getX() <= 0) {
					snake.setPosition(0, snake.getY());
					snakemove = false;
				}

			} else {
				lastx3 += 5;
				snake.move(20, 0);
				snake.setPosition(lastx3, snake.getY());
				if (snake.getX() >= 130) {
					snakemove = true;
				}
			}
	      repaint();
		} catch (Exception e) {
			// A failure ends only this tick, and run keeps looping.
			System.out.println("level1 ke update me ");
		}
	}
}
