/*
 * Help screen with a fixed description and instructions drawn as text over a background image.
 * showNotify registers with MonsterTruck.buzzcity and loads the background and back-button images
 * on every show, and hideNotify releases them. A touch on the back button calls dismiss, which
 * returns to the menu through midlet. paint draws the background, back button and ad first, then
 * black text on top, so the text stays visible over the images.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Help extends Canvas implements Buzzcity.Callback{
    
    /**
     * Used for the section headings, while fontBold is used for the body lines.
     */
    private final Font fontUnderlined = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM);	
    private final Font fontBold = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL);
    Image img,img1,backButton;
	MonsterTruck midlet;
    
    public Help(Display disp,MonsterTruck main) {     
    	System.out.println("in Help Class");
    	midlet = main;

    }
    public void callRepaint(int x, int y, int width, int height) {
        repaint(x, y, width, height);
    }
    public void showNotify() {
        MonsterTruck.buzzcity.registerForUP(this);
        MonsterTruck.buzzcity.registerForDown(this);
    	try
    	{
    		img1 = Image.createImage("/help--about bg.png");
    		backButton = Image.createImage("/button1.png");

    	}
    	catch(IOException e)
    	{
    		// A failed load only prints the trace, so the image fields may remain null.
    		e.printStackTrace();
    	}
    }
    public void hideNotify() {
        img1=null;
        backButton = null;
    }
    
   
    public void pointerPressed(int x, int y) {
    	MonsterTruck.buzzcity.adClicked(x, y);
		// The region spans 195–235 by 365–400, enclosing the back button drawn at (200,370).
		if((x >= 195 && x <= 235) && ( y >= 365 && y <= 400))
		{
		  dismiss(); 
		}
	}
   
    public void dismiss() 
    {
        midlet. startMenu();
    }

    public void paint(Graphics g)
    {
    	g.drawImage(img1, 0, 0, Graphics.TOP | Graphics.LEFT);
    	
    	g.drawImage(backButton, 200, 370, Graphics.TOP | Graphics.LEFT);
        MonsterTruck.buzzcity.paintAd(g);
    	// Black text goes after the ad, so the text is drawn on top of it.
    	g.setColor(0, 0, 0);
    	g.setFont(fontUnderlined);
    	g.drawString("Description:", 85, 20, Graphics.TOP | Graphics.LEFT);
    	
    	
    	g.setFont(fontBold);
    	// Body lines are placed by hand at a 20-pixel pitch from y=50, so any added line means
    	// shifting the later y values.
    	g.drawString("In this game user has to cross the", 10, 50, Graphics.TOP | Graphics.LEFT);
    	g.drawString("way while saving the truck from", 10, 70, Graphics.TOP | Graphics.LEFT);
    	g.drawString("the obstacles (pillars).", 10, 90, Graphics.TOP | Graphics.LEFT);
    	g.drawString("There are nine levels in this game. ", 10, 110, Graphics.TOP | Graphics.LEFT);
    	g.drawString("In each level number of obstacles", 10, 130, Graphics.TOP | Graphics.LEFT);
    	g.drawString("is increasing gradually with the", 10, 150, Graphics.TOP | Graphics.LEFT);
    	g.drawString("size. Don\u2019t collide with obstacles", 10, 170, Graphics.TOP | Graphics.LEFT);
    	g.drawString("otherwise pillars will mash you.", 10, 190, Graphics.TOP | Graphics.LEFT);
    	
    	g.setFont(fontUnderlined);
    	// The second heading sits at y=220, and its lines follow at 250 and 270.
    	g.drawString("Instruction:", 15, 220, Graphics.TOP | Graphics.LEFT);
    	 
    	g.setFont(fontBold);
    	g.drawString("Touch on the screen to move", 10, 250, Graphics.TOP | Graphics.LEFT);
    	g.drawString("the Truck.", 10, 270, Graphics.TOP | Graphics.LEFT);
    	
    	
    }

}
