/*
 * Runs a level with a single brick-wall sprite sliding sideways between x 0 and about 130.
 * showNotify loads the images, places the wall and the truck, and starts or wakes the worker
 * thread, which draws, updates and sleeps 50 ms per frame. Holding a finger on the left part of
 * the screen moves the truck down 5 pixels per frame until y 370 calls startlevel7, while touching
 * the wall calls gameover. hideNotify clears the sprites and myThread so the loop exits.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class level6 extends GameCanvas implements Runnable,Buzzcity.Callback{
	boolean Gameover=false;
	boolean threadFlag;
	private Sprite snake;
	private Sprite Mycar;
	private Sprite bird;
	boolean sleeping;
	int imgX,imgY,currentX,currentY;
	private Display display;
	Image backgImage;
	int sX = getWidth();
	int sY = getHeight();
	private MonsterTruck midlet;
	protected level6(Display newDisplay, MonsterTruck main) {
		// True suppresses key events for the game keys.
		super(true);
		System.out.println("main cavas");
		display = newDisplay;
	     midlet=main;
	     setFullScreenMode(true);
	}
	
	
	
	
	public void callRepaint(int x, int y, int width, int height) {
		repaint(x, y, width, height);
	}
protected void showNotify(){
		
		MonsterTruck.buzzcity.registerForUP(this);
		MonsterTruck.buzzcity.registerForDown(this);
		try {
			midlet.playSound(1);
			backgImage = Image.createImage("/level-bg2.jpg");
			back_p = Image.createImage("/back-b.png");
			bird = new Sprite(Image.createImage("/b1.png"), 48, 50);
			bird.setPosition(190, 180);
			
		
			snake = new Sprite(Image.createImage("/brick-wall.png"));
			
			snake.setPosition(0, 110);
			
			snake.setVisible(true);
			
	
			 
	
		
			      
			Mycar = new Sprite(Image.createImage("/truck.png"), 41, 70);
			Mycar.setPosition(5,10);
			Mycar.setVisible(true);
	
	
			
	
			
	
			
			
			
			
			threadFlag=true;
		// First show or first show after hideNotify starts a new thread; otherwise the waiting one
		// is woken.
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
	 * Clearing myThread and notifying lets a waiting run loop wake, see it is no longer myThread,
	 * and exit.
	 */
	protected synchronized void hideNotify(){
	
		sleeping=true;
		backgImage=null;
		threadFlag=false;
		snake=null;
	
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
			 
			
			
	      // The truck is painted last so it stays on top.
	      g.drawImage(backgImage, 0,0,Graphics.TOP | Graphics.LEFT);
 	
	
	
		
	      g.drawImage(back_p, 202,365,0);
			
			
			
			MonsterTruck.buzzcity.paintAd(g);
			
			snake.paint(g);
		
			Mycar.paint(g);
			// Copies the off-screen buffer to the display, so each frame appears without waiting
			// for repaint.
			flushGraphics();
	}
	
public void run(){
			
			
	 try {
					while (Thread.currentThread() == myThread) 
					{
	
						
				
	
						if (threadFlag) 
						{
	
							draws(getGraphics());
	 
							
							 update();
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
level6 level;
public void Start() {
	System.out.println("start me");
	display.setCurrent(level6.this);
	sleeping = false;
}
public boolean pressed;
	protected void pointerPressed(int x,int y)
		{
		 MonsterTruck.buzzcity.adClicked(x,y);
			// Press region x 1 to 199, y 1 to 399; it never overlaps the back area, which starts
			// at x 200.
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
		// The truck moves only while the finger is held.
		pressed=false;

		}
	
	public void stop() throws Exception
	{
	sleeping=true;
	}
	
   
	private int lastx1=0,lastx2=130;
	
	boolean snakemove=true;
	public void update(){
		
		if(pressed){
			if (Mycar.getY()<=370)
			{
			
				
			// From y 10 in steps of 5 the truck reaches 370 exactly after 72 steps (10 + 5 × 72),
			// which the equality test below needs.
			Mycar.move(0,5);
			Mycar.nextFrame();
			
			}
			if(Mycar.getY()==370){
				System.out.println("Second level condition mai");
				midlet.stopSound(1);
			 midlet.startlevel7();
			}
		}
		// Pixel-level test, so transparent pixels of the wall do not count.
		if(Mycar.collidesWith(snake,true)){
			midlet.playSound(3);
			 midlet.gameover();
			
		}
		
		if(snakemove)
		{
			lastx1+=3;
			// setPosition below overrides this move, so only lastx1 decides x.
			snake.move(-10,0);
			snake.setPosition(lastx1, snake.getY());
			// From 0 in steps of 3 the first x at or past 130 is 132, on frame 44; the return run
			// counts lastx2 down from 130 and stops at -2, after 44 more frames.
			if(snake.getX()>=130)
			{
				System.out.println("I m in less than 0");
				lastx2=130;
				snakemove=false;
				
			}
			
		}else
		{
			lastx2-=3;
			snake.move(10,0);
			snake.setPosition(lastx2, snake.getY());
			if(snake.getX()<=0)
			{
				lastx1=0;
				snakemove=true;
			}
		}
		repaint();
		
	}
}
