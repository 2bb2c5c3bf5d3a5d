/*
 * The main menu canvas: it shows one menu image with the ad painted over it and maps fixed touch
 * rectangles to midlet actions. The image is loaded on show and released on hide. The rectangles'
 * y ranges don't overlap, so one touch starts at most one action, after the ad click check.
 */
import buzzcity.Buzzcity;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AMenu extends Canvas implements Buzzcity.Callback {
	
	public Display display;
	Image menu=null;
	Image dis=null;
	public MonsterTruck midlet;
	AMenu menu1;
	
	public AMenu(Display dis,MonsterTruck main ) {
		setFullScreenMode(true);
		midlet = main;
		// Sound 2 starts as the menu is built, and the play region stops it.
		midlet.playSound(2);
 }
	
    public void callRepaint(int x, int y, int width, int height) {
        repaint(x, y, width, height);
    }
	
	protected void showNotify() {
	      MonsterTruck.buzzcity.registerForUP(this);
	      MonsterTruck.buzzcity.registerForDown(this);

		try{
			if(menu == null){
				menu = Image.createImage("/menu.png");
				System.out.println("menu mai");
			}
		}catch(Exception e){};
		

	}
	
	protected void hideNotify() {
		// Frees the image, and the null check in showNotify reloads it on the next show.
		menu =null;
	}
	
	protected void paint(Graphics g) {
		
		System.out.println("paint mai");
		g.drawImage(menu, 0, 0, Graphics.TOP | Graphics.LEFT);
        MonsterTruck.buzzcity.paintAd(g);
	}
	
	public void pointerPressed(int x, int y){
		MonsterTruck.buzzcity.adClicked(x, y);
		if((x > 73 && x < 160) && ( y > 80 && y < 115))
		{
			midlet.stopSound(2);
			midlet.startlevel();		
		}
		if((x > 65 && x < 170) && ( y > 140 && y < 175))
		{
			midlet.StartSound();
		}
		if((x > 75 && x < 175) && ( y > 200 && y < 235))
		{
		  midlet.startHelp();
		}
		if((x > 65 && x < 170) && ( y > 258 && y < 293))
		{
			midlet.AboutUs();
		}
	
		// The bottom-right 40×40 corner exits.
		if((x > 200 && x < 240) && ( y > 360 && y < 400))
		{	
			midlet.Exit();
		}
	}
	
	
}
