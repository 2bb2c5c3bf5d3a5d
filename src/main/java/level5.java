/*
 * Runs a level like the previous one but with five pillar sprites, one more in the truck's path.
 * showNotify loads images, places the pillars and the truck, and starts or wakes the worker
 * thread, whose loop draws, updates and sleeps 50 ms. Holding a finger on the left part of the
 * screen moves the truck down until y 370 calls startlevel6, and touching any pillar calls
 * gameover. Pillar x positions come from counters shared between pillars. hideNotify clears the
 * sprites and myThread, ending the loop.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level5 extends GameCanvas implements Runnable,Buzzcity.Callback{
	boolean Gameover=false;
	boolean threadFlag;
	private Sprite snake;
	private Sprite snake1;
	private Sprite snake2;
	private Sprite snake3;
	private Sprite snake4;
	private Sprite Mycar;
	private Sprite bird;
	boolean sleeping;
	int imgX,imgY,currentX,currentY;
	private Display display;
	Image backgImage;
	int sX = getWidth();
	int sY = getHeight();
	private MonsterTruck midlet;
	protected level5(Display newDisplay, MonsterTruck main) {
		// True suppresses key events for the game keys, leaving input to the pointer handlers.
		super(true);
		System.out.println("main cavas");
		display = newDisplay;
	     midlet=main;
	     setFullScreenMode(true);
	}
	
	
	
	
	/**
	 * Buzzcity.Callback hook forwarding the rectangle to repaint.
	 */
	public void callRepaint(int x, int y, int width, int height) {
		repaint(x, y, width, height);
	}
protected void showNotify(){
		
		// Registers with the shared ad object on every show.
		MonsterTruck.buzzcity.registerForUP(this);
		MonsterTruck.buzzcity.registerForDown(this);
		try {
			midlet.playSound(1);
			backgImage = Image.createImage("/level-bg2.jpg");
			back_p = Image.createImage("/back-b.png");
			bird = new Sprite(Image.createImage("/b1.png"), 48, 50);
			bird.setPosition(190, 180);
			
		
			snake = new Sprite(Image.createImage("/pillar-png8-mid.png"));
			
			snake.setPosition(0, 80);
			
			snake.setVisible(true);
			
	
			snake1 = new Sprite(Image.createImage("/pillar-png8-mid.png"));
			
			snake1.setPosition(130, 170);
			
			snake1.setVisible(true);
			
		
			
			snake2 = new Sprite(Image.createImage("/pillar-png8-mid.png"));
			
			snake2.setPosition(0, 240);
			
			snake2.setVisible(true);
			
	
			snake3 = new Sprite(Image.createImage("/pillar-png8-mid.png"));
			
			snake3.setPosition(130, 300);
			
			snake3.setVisible(true);
			
			snake4 = new Sprite(Image.createImage("/pillar-png8-mid.png"));
			
			snake4.setPosition(0, 380);
			
			snake4.setVisible(true);      
			Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
			Mycar.setPosition(5,10);
			Mycar.setVisible(true);
	
	
			
	
			
			
			
			
			// Set before starting or waking the thread so run does not go back to wait.
			threadFlag=true;
		// A new thread is started when none exists, which is also the case after hideNotify;
		// otherwise the waiting one is woken under the monitor.
		if (myThread == null) 
		{
	
			myThread = new Thread(this);
			myThread.start();
		}
	
		else
		{
	
			synchronized (this)
			{
	
			notify();
	
			}
	
		}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	
	}
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Synchronized against the locked draw-and-update step in run, since it nulls the sprites that
	 * step uses. Clearing myThread and notifying makes the loop exit.
	 */
	protected synchronized void hideNotify(){
	
		sleeping=true;
		backgImage=null;
		threadFlag=false;
		snake=null;
		snake1=null;
		snake2=null;
		snake3=null;
		snake4=null;
		Mycar=null;
		back_p=null;
		bird=null;
		myThread=null;
		notify();
		level=null;
		
		
	}
Thread myThread;
Image back_p;
  public void draws(Graphics g) 
	{
			 
			
			
	      // The back image sits inside the back button area, and the truck is painted last so it
	      // stays on top.
	      g.drawImage(backgImage, 0,0,Graphics.TOP | Graphics.LEFT);
 	
	
	
		
	      g.drawImage(back_p, 202,365,0);
			
			
			
			MonsterTruck.buzzcity.paintAd(g);
			
			snake.paint(g);
			snake1.paint(g);
			snake2.paint(g);
			snake3.paint(g);
			snake4.paint(g);
			Mycar.paint(g);
	}
	
public void run(){
			
			
	 try {
					while (Thread.currentThread() == myThread) 
					{
	
						
				
	
						if (threadFlag) 
						{
	
							synchronized (this) {
							// Rechecked under the lock because hideNotify may have cleared the
							// sprites after the outer test.
							if (Thread.currentThread() == myThread) {
							draws(getGraphics());
	 
							
							 update();
							}
							}
							Thread.sleep(50);
	
						}
	
						else 
						{
	
							synchronized (this){
	
							if (Thread.currentThread() == myThread) wait();
	
							}
	
			}
	
		} // while
}
	
	
	
		catch (Exception e){
	
		e.printStackTrace();
	
		}
	
	}
level5 level;
public void Start() {
	System.out.println("start me");
	display.setCurrent(level5.this);
	sleeping = false;
}
public boolean pressed;
	protected void pointerPressed(int x,int y)
		{
		 MonsterTruck.buzzcity.adClicked(x,y);
			// Press region x 1 to 199, y 1 to 399; the back area below starts at x 200, so one
			// touch never sets both.
			if(x>0&&x<200&&y>0&&y<400)
				pressed=true;
			
			// back button area
			if(x>=200&&x<=240&&y>=360&&y<=400)
			{
midlet.stopSound(1);
System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkk");
				midlet.startMenu();	
			
			}
				
			

		}
	protected void pointerReleased(int x,int y)
		{
		// The truck only advances while the finger is down.
		pressed=false;

		}
	
	public void stop() throws Exception
	{
	sleeping=true;
	}
	
   
	/**
	 * lastx1 and lastx2 are shared by snake, snake2 and snake4; lastx3 by snake1 and snake3.
	 */
	private int lastx1=0,lastx2=130,lastx3=130;
	private boolean snakemove1=true;
	boolean snakemove2=true,snakemove3=true,snakemove4=true;
	boolean snakemove=true;
	public void update(){
		
		if(pressed){
			// From y 10 in steps of 4 the truck hits 370 exactly after 90 steps, which the
			// equality test below needs.
			if (Mycar.getY()<=370)
			{
			
				
			Mycar.move(0,4);
			Mycar.nextFrame();
			
			}
			if(Mycar.getY()==370){
				System.out.println(" 7vnth level condition mai");
				midlet.stopSound(1);
			 midlet.startlevel6();
			}
		}
		// Pixel-level collision; each hit plays sound 3 and calls gameover.
		if(Mycar.collidesWith(snake,true)){
			midlet.playSound(3);
			 midlet.gameover();
			
		}
		if(Mycar.collidesWith(snake1,true)){
			midlet.playSound(3);
			 midlet.gameover();
			
		}
		if(Mycar.collidesWith(snake2,true)){
			midlet.playSound(3);
			 midlet.gameover();
			
		}
		if(Mycar.collidesWith(snake3,true)){
			midlet.playSound(3);
			 midlet.gameover();
			
		}
		if(Mycar.collidesWith(snake4,true)){
			midlet.playSound(3);
			 midlet.gameover();
			
		}
		
		
		
		
		
		
		
		
		if(snakemove)
		{
			lastx1+=3;
			// The move is replaced by setPosition right after, so x depends only on lastx1.
			snake.move(-15,0);
			snake.setPosition(lastx1, snake.getY());
			// While snake, snake2 and snake4 all move forward, lastx1 gains 3, gains 2 and loses 3
			// each frame, so after frame k they sit at 2k+1, 2k+3 and 2k; snake2 reaches 131 on
			// frame 64.
			if(snake.getX()>=130)
			{
				
				lastx2=130;
				snakemove=false;
				
			}
			
		}else
		{
			lastx2-=3;
			snake.move(15,0);
			snake.setPosition(lastx2, snake.getY());
			if(snake.getX()<=0)
			{
				lastx1=0;
				snakemove=true;
			}
		}
		
/////////////////////////////////////sec snake
		if(snakemove1)
		{
			lastx3-=2;
			snake1.move(-15,0);
			snake1.setPosition(lastx3, snake1.getY());
			if(snake1.getX()<=0)
			{
				
				// This x of 200 lasts only until the next update puts snake1 back at lastx3, so it
				// is drawn and collision-tested for one frame.
				snake1.setPosition(200, snake1.getY());
				snakemove1=false;
			}
			
		}else
		{
			lastx3+=2;
			snake1.move(15,0);
			snake1.setPosition(lastx3, snake1.getY());
			// lastx3 moves by 2 between 0 and 130, so the exact test is reached.
			if(snake1.getX()==130)
			{
				snakemove1=true;
			}
		}
//		/////////////////////////thuerd
		
		
		
		if(snakemove2)
		{
			lastx1+=2;
			snake2.move(-15,0);
			snake2.setPosition(lastx1, snake2.getY());
			if(snake2.getX()>=130)
			{
				
				lastx2=130;
				snakemove2=false;
				
			}
			
		}else
		{
			lastx2-=2;
			snake2.move(15,0);
			snake2.setPosition(lastx2, snake2.getY());
			if(snake2.getX()<=0)
			{
				lastx1=0;
				snakemove2=true;
			}
		}
		
/////////////////////////////////////Firth
		if(snakemove3)
		{
			// Adding zero leaves lastx3 to snake1, so snake3 shares snake1's x.
			lastx3+=0;
			snake3.move(-15,0);
			snake3.setPosition(lastx3, snake3.getY());
			if(snake3.getX()<=0)
			{
				
				snake3.setPosition(0, snake3.getY());
				snakemove1=false;
			}
			
		}else
		{
			lastx3-=0;
			snake3.move(15,0);
			snake3.setPosition(lastx3, snake3.getY());
			if(snake3.getX()==130)
			{
				snakemove1=true;
			}
		}
//////////////////////////////Seven
		if(snakemove4)
		{
			lastx1-=3;
			snake4.move(-15,0);
			snake4.setPosition(lastx1, snake4.getY());
			if(snake4.getX()>=130)
			{
				
				lastx2=130;
				snakemove2=false;
				
			}
			
		}else
		{
			lastx2+=3;
			snake4.move(15,0);
			snake4.setPosition(lastx2, snake4.getY());
			if(snake4.getX()<=0)
			{
				lastx1=0;
				snakemove2=true;
			}
		}

		// Also triggers a system repaint, which shows the GameCanvas off-screen buffer.
		repaint();
		
	}
}
