/*
 * Game-over screen: it plays sound 5 when built and draws a background, then the ad, then the
 * game-over image. Any touch inside the 240×400 area starts a level and stops sounds 3, 1 and 5.
 */
import buzzcity.Buzzcity;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameOver extends Canvas implements Buzzcity.Callback{

	public Display display;
	Image bImage=null;
	Image Tryagain;
	Image dis=null;
	public MonsterTruck midlet;
	
	protected GameOver(Display dis,MonsterTruck main ) {
		setFullScreenMode(true);
		midlet = main;
		midlet.playSound(5);
	}
    public void callRepaint(int x, int y, int width, int height) {
        repaint(x, y, width, height);
    }
	protected void showNotify() {

	      MonsterTruck.buzzcity.registerForUP(this);
	      MonsterTruck.buzzcity.registerForDown(this);
		try{
			// Both images load only when bImage is null, so a reshow after hideNotify reloads
			// them.
			if(bImage == null){
				bImage = Image.createImage("/level-bg1.jpg");
				Tryagain = Image.createImage("/Game over.png");

				System.out.println("Gameover");
			}
		}catch(Exception e){};
		

	}
	
	protected void hideNotify() {
		bImage =null;
	}
	
	protected void paint(Graphics g) {
		System.out.println("paint mai");
		g.drawImage(bImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        MonsterTruck.buzzcity.paintAd(g);
		// On a 400-pixel screen, the image's top lands at y=100.
		g.drawImage(Tryagain, 10, getHeight()/2-100, Graphics.TOP | Graphics.LEFT);
		
	}
	
	protected void pointerPressed(int x, int y) {
		MonsterTruck.buzzcity.adClicked(x, y);
		if((x > 0 && x < 240) && ( y > 0 && y < 400))
		{
			midlet.startlevel();
			midlet.stopSound(3);
			midlet.stopSound(1);
			midlet.stopSound(5);
		}
		
	}

	
}
