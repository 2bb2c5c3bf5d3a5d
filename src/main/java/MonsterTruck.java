/*
 * Runs the game as a MIDlet that holds its screens and swaps them on one shared Display, plays and
 * releases five audio clips chosen by a numeric id, and requests VservManager ads around screen
 * changes. startApp creates the static Buzzcity instance that the canvases use when painting and
 * handling presses, then asks for a start ad; startMainApp loads the font tables, takes the
 * Display and shows the logo. Most later screen methods pass their new screen to showMiddleAd,
 * which records it before asking for a mid ad, and resumeMainApp makes the recorded screen
 * current. playSound obeys the sound1 flag that the Sound screen sets.
 */
import buzzcity.Buzzcity;

import java.io.DataInputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import vAdEngine.VservInterface;
import vAdEngine.VservManager;

public class MonsterTruck extends MIDlet implements CommandListener,
	VservInterface {
	
	/**
	 * Static so canvases reach it as MonsterTruck.buzzcity without holding the midlet; it is null
	 * until startApp runs, so startApp must come before any canvas paints or takes a press.
	 */
	static Buzzcity buzzcity;
	
    private level1 level11;

    /**
     * Set only by startMainApp and startlevel; every other start method uses it as it stands, so
     * one of those two must have run first.
     */
    public Display display;
    public level2 level22;
    public level3 level33;
    public level4 level44;
    public level5 level55;
    public level6 level66;
    public level7 level77;
    public level8 level88;
    public level9 level99;
    public AMenu menu;
    public AForm aboutForm = null;
    /**
     * Gate read by playSound: while false no clip is created or started, whereas stopSound
     * releases players regardless of it.
     */
    public boolean sound1 = true;
    public Sound sd;
    public Help help; 
    public WelcomeCanvas Wc;
    public logo logoCanvas;
    /**
     * One player per sound id 1 to 5; a non-null field means that clip is loaded, and stopSound
     * sets it back to null.
     */
    private Player bgPlayer, menuPlayer, collisionPlayer, splash, gameover;

    public GameOver over;
//  VARIABLES NEEDED FOR V SERV INTEGRATION
	private String VSERV_APP_ID = "YOUR_VSERV_ZONE_ID";
	/**
	 * Written by showMiddleAd or setVservDisplayable and read by resumeMainApp and the start
	 * methods; it stays null until the first showMiddleAd call.
	 */
	private Displayable vservDisplayable;//Name of the Displayable where you want to display Ad

    /**
     * Ids 1 (background), 2 (menu) and 4 (splash) loop forever through a loop count of -1, while 3
     * (collision) and 5 (game over) play once. Apart from id 1, a clip whose player already exists
     * is not started again, so a one-shot clip such as 3 replays only after stopSound(3) has
     * nulled its field. Unknown ids do nothing.
     */
    public void playSound(int x) {

        try {
            if (sound1) {

                switch (x) {
                    case 1:

                        if (bgPlayer == null) {

                            bgPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/background.wav")), "audio/x-wav");

                        }

                        // A loop that is already running is not restarted, and setLoopCount is
                        // never called on a started player.
                        if (bgPlayer.getState() != Player.STARTED) {

                            bgPlayer.setLoopCount(-1);

                            // prefetch carries the player through REALIZED to PREFETCHED, so the
                            // realize call after it returns at once; start then begins playback.
                            bgPlayer.prefetch();

                            bgPlayer.realize();

                            bgPlayer.start();

                        }

                        break;

                    case 2:
                    	
                    	

                        if (menuPlayer == null) {

                            menuPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/menu.wav")), "audio/x-wav");

                            // The loop count is set right after creation, while the player is
                            // still unstarted.
                            menuPlayer.setLoopCount(-1);

                            menuPlayer.prefetch();

                            menuPlayer.realize();

                            menuPlayer.start();

                        }

                        break;

                    case 3:

                        if (collisionPlayer == null) {

                            collisionPlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/collision.wav")), "audio/x-wav");

                            collisionPlayer.prefetch();

                            collisionPlayer.realize();

                            collisionPlayer.start();

                        }

                        break;
                        
                    case 4:

                        if (splash == null) {

                            // Clips 4 and 5 are MPEG audio; if the device cannot create a player
                            // for audio/mpeg, the exception goes to the catch below.
                            splash = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/Menu BG-2.mp3")), "audio/mpeg");

                            splash.setLoopCount(-1);

                            splash.prefetch();

                            splash.realize();

                            splash.start();

                        }

                        break;
                        
                    case 5:

                        if (gameover == null) {

                            gameover = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/Game Over.mp3")), "audio/mpeg");

                            gameover.prefetch();

                            gameover.realize();

                            gameover.start();

                        }

                        break;

                }

            }

        } catch (Exception e) {
        	// A missing resource makes createPlayer throw, leaving the field null, and a player
        	// that fails to start is closed and nulled by stopSound, so the next call tries again.
        	System.out.println("eeeeee-----"+e);
        	stopSound(x);
        }

    }



    /**
     * Releases the player for an id in the order stop, deallocate, close, then nulls the field so
     * the next playSound with that id builds a new player. An id with no player, or an unknown id,
     * does nothing. An exception from any step is printed and the remaining steps for that id are
     * skipped, leaving the field set.
     */
    public void stopSound(int y) {

        try {

            switch (y) {

                case 1:

                    if (bgPlayer != null) {

                        bgPlayer.stop();

                        bgPlayer.deallocate();

                        bgPlayer.close();

                        bgPlayer = null;

                        // Asks the VM to reclaim the closed player's memory; the VM may ignore the
                        // request.
                        System.gc();

                    }

                    break;
                    
                case 2:
                	

                    if (menuPlayer != null) {

                        menuPlayer.stop();

                        menuPlayer.deallocate();

                        menuPlayer.close();

                        menuPlayer = null;

                        System.gc();

                    }

                    break;

                case 3:

                    if (collisionPlayer != null) {

                        collisionPlayer.stop();

                        collisionPlayer.deallocate();

                        collisionPlayer.close();

                        collisionPlayer = null;

                        System.gc();

                    }

                    break;
                    
                case 4:

                    if (splash != null) {

                        splash.stop();

                        splash.deallocate();

                        splash.close();

                        splash = null;

                        System.gc();

                    }

                    break;
                    
                case 5:

                    if (gameover != null) {

                        gameover.stop();

                        gameover.deallocate();

                        gameover.close();

                        gameover = null;

                        System.gc();

                    }

                    break;

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public boolean getSound1() {

        return sound1;

    }



    public void setSound1(boolean x) {

        sound1 = x;

    }
	/**
	 * Requests an end ad through a new VservManager and releases nothing else. Exit and
	 * commandAction call it themselves because notifyDestroyed does not run destroyApp.
	 */
	protected void destroyApp(boolean unconditional) {
		Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId",VSERV_APP_ID);
		vservConfigTableAd.put("showAt","end");
		new VservManager(this, vservConfigTableAd);
	}

	
	protected void pauseApp() {
	}

	
	/**
	 * The MIDlet lifecycle can call this again after a pause, and each call builds a new Buzzcity
	 * and requests another start ad. No screen is shown here; startMainApp shows the logo.
	 */
	protected void startApp() throws MIDletStateChangeException {
		this.buzzcity =new Buzzcity(this, 240, 400, 1);
		//BY DEFAULT THE APP THIS LINE WILL DISPLAY FULL SCREEN AD ON IT'S STARTING
    	Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId",VSERV_APP_ID);
		vservConfigTableAd.put("showAt","start");//Other options are 'mid'(Middle) or 'end' 
		new VservManager(this, vservConfigTableAd);
	}
	  /**
	   * The only level start that fetches the Display itself; level 1 is shown directly, without
	   * full-screen mode and without going through showMiddleAd.
	   */
	  public void startlevel()
	    {
	    display=Display.getDisplay(this); 
	    level11=new level1(display,this);
	            display.setCurrent(level11);  
	          
	    }

	    /**
	     * Same shutdown path as an EXIT command in commandAction.
	     */
	    public void Exit()
	    {   destroyApp(true);
	    notifyDestroyed();
	    }
	   
	    public void startlevel2()
	    {
	    // Same pattern in startlevel3 through startlevel9: build the level in full-screen mode,
	    // ask the display for it and then for the currently recorded screen, and pass the level to
	    // showMiddleAd so that it becomes the screen resumeMainApp returns to after the mid ad.
	    level22=new level2(display,this);
	    level22.setFullScreenMode(true);
	    display.setCurrent(level22);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level22);
	           
	    }
	    public void startlevel3()
	    {
	    level33=new level3(display,this);
	    level33.setFullScreenMode(true);
	    display.setCurrent(level33);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level33);
	           
	    }
	    public void startlevel4()
	    {
	    level44=new level4(display,this);
	    level44.setFullScreenMode(true);
	    display.setCurrent(level44);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level44);
	           
	    }
	    public void startlevel5()
	    {
	    level55=new level5(display,this);
	    level55.setFullScreenMode(true);
	    display.setCurrent(level55);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level55);
	         
	    }
	    public void startlevel6()
	    {
	    level66=new level6(display,this);
	    level66.setFullScreenMode(true);
	    display.setCurrent(level66);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level66);
	    }
	    public void startlevel7()
	    {
	    level77=new level7(display,this);
	    level77.setFullScreenMode(true);
	    display.setCurrent(level77);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level77);
	        
	    }
	    public void startlevel8()
	    {
	    level88=new level8(display,this);
	    level88.setFullScreenMode(true);
	    display.setCurrent(level88);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level88);
	          
	    }
	    public void startlevel9()
	    {
	    level99=new level9(display,this);
	    level99.setFullScreenMode(true);
	    display.setCurrent(level99);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(level99);
	          
	    }
	    /**
	     * Drops screen references so they can be collected; display, help, Wc, logoCanvas and
	     * aboutForm are left as they are, and aboutForm is reused by AboutUs.
	     */
	    public void stopGame(){
	    	
	    	sd=null;
	    	level11=null;
	    	level22=null;
	    	level33=null;
	    	level44=null;
	    	level55=null;
	    	level66=null;
	    	level77=null;
	    	level88=null;
	    	level99=null;
	    	over=null;
	    	menu=null;
	    	
	    }
	       
	     /**
	      * Reacts only to commands of type EXIT; every other command is ignored.
	      */
	     public void commandAction(Command cmd, Displayable s) {
	         if (cmd.getCommandType() == Command.EXIT) {
	        	destroyApp(true);
	            notifyDestroyed();
	        }   
	    }
	     /**
	      * Shown directly without an ad; each call builds a new AMenu and replaces the menu field.
	      */
	     public void startMenu()
	     {   
	    	 menu = new AMenu(display, this);
	         menu.setFullScreenMode(true);
	         display.setCurrent(menu);
	     
	     }
	     /**
	      * The game-over screen is not made current here; showMiddleAd records it and
	      * resumeMainApp shows it. The setCurrent call before that uses the screen recorded by the
	      * previous showMiddleAd call.
	      */
	     public void gameover()
	    {

	    over = new GameOver(display, this);

	    over.setFullScreenMode(true);
	    display.setCurrent(vservDisplayable);
	    showMiddleAd(over);
	   

	    }
	    /**
	     * The form is built once and kept because stopGame does not clear aboutForm; its message
	     * is reset on every call, and the form then goes through showMiddleAd like the other
	     * screens.
	     */
	    public void AboutUs()
	    {
	    	if(aboutForm==null){
	       aboutForm = new AForm(this,"About Us",this);
	    	}
	       aboutForm.setMessage("Copyright 2014 @ Northwind\n"
	    		+" MonsterTruck\n Version 1.0.0\n" 
	    		+"Disclaimer:\n"
	    		+"This application is purely for fun & Entertainment.\n"
	    		+"Any resemblances with our application should be considered as merely coincident and unintentional.\n" 
	    		+"Privacy Policy: \n" 
	    		+"what information do we collect?\n" 
	    		+"We collect information from you when you complete your game we take your name for displaying score by your name.\n" 
	    		+"What do we use information for?\n" 
	    		+"We use information only for saving the score of user by his name \n"
	    		+"How do we protect your information?\n"
	    		+"Even though we only take user\u2019s name then too we take variety of measures to protect the information of user.\n" 
	    		+"Do we use cookies?\n" 
	    		+" No, we do not use cookies\n" 
	    		+"Do we disclose information to outside parties?\n" 
	    		+"No we don\u2019t sell, trade or otherwise transfer to outside parties your personally identifiable information.\n"
	    		+"This does not include trusted third parties who assist us in operating our website, conducting our business, or serving you so long as those parties agree to keep this information confidential.We may also release your information when we believe such a release is"
	    		+ " appropriate to comply with the law, enforce our company policies,and protect ours or others rights,property or safety.\n" 
	    		+"However non personally identifiable visitor information may be provided to other parties for marketing,advertising or other uses.\n" 
	    		+"Third Party Links\n" 
	    		+"Occasionally, at our discretion, we may include, advertise or offer third party products or services in our apps/ games. These parties have separate and independent privacy policies. We therefore have no responsibility or liability for the content and activities of these parties. Nonetheless, we seek to protect integrity of our site and welcome any feedback about these parties.\n" 
	    		+"Online (game/ app) privacy policy only\n" 
	    		+"This privacy policy applies only to information collected through our games/apps and not to information collected offline or through any other source.\n" 
	    		+"Terms and Conditions.\n" 
	    		+"Please also visit our terms and conditions section establishing the use, disclaimers and limitations of liability governing the use of our website at www.northwind.example  \n" 
	    		+"Your consent\n"
	    		+" By downloading our app/game on your handset you consent to our Privacy Policy.\n"
	    		+"Changes to our privacy policy.\n" 
	    		+"If we decide to change our privacy policy, we will post those changes on these pages.\n" 
	    		+"These policies were last modified on 8/04/14\n" 
	    		+"Contacting Us\n" 
	    		+"If there are any questions regarding privacy policies you may contact us using the information below.\n"
	    		+" support@northwind.example\n"
	    		+"www.northwind.example" );
	     display.setCurrent(vservDisplayable);
	    	  showMiddleAd(aboutForm);
	    }
	    /**
	     * Each call builds a new Help canvas and, like gameover, leaves showing it to
	     * resumeMainApp after the mid ad.
	     */
	    public void startHelp()
	    {
	      help = new Help(display, this);
	      help.setFullScreenMode(true);
	      display.setCurrent(vservDisplayable);
    	  showMiddleAd(help);
	      

	    }
	    /**
	     * The canvas is made current before Start launches its repaint thread; its constructor has
	     * already started the looping splash clip, id 4.
	     */
	    public void startwelcome() {
	        Wc = new WelcomeCanvas(display, this);

	        Wc.setFullScreenMode(true);
	        display.setCurrent(Wc);
	        Wc.Start();
	    }
	    
	    
	     /**
	      * The Sound screen sets sound1 and then calls stopGame, which clears sd again.
	      */
	     public void StartSound() {
	        sd = new Sound(display, this);

	        sd.setFullScreenMode(true);

	        display.setCurrent(vservDisplayable);
	        showMiddleAd(sd);
	    }

	    
	    
	    /**
	     * Records the screen before the ad request so that resumeMainApp shows it afterwards;
	     * every call constructs a new VservManager with showAt set to mid.
	     */
	    public void showMiddleAd(Displayable displayable){
	    	vservDisplayable=displayable;
	    	Hashtable vservConfigTableAd = new Hashtable();
			vservConfigTableAd.put("zoneId",VSERV_APP_ID);
			vservConfigTableAd.put("showAt","mid");
			new VservManager(this, vservConfigTableAd);
	    }
	    public Displayable getVservDisplayable() {
			return vservDisplayable;
		}
	    public void setVservDisplayable(Displayable vservDisplayable) {
			this.vservDisplayable = vservDisplayable;
		}
	    /**
	     * Required by VservInterface; does nothing.
	     */
	    public void constructorMainApp() {
			
		}

		/**
		 * Uses Display.getDisplay(this) rather than the display field, so it works even before
		 * startMainApp has set that field.
		 */
		public void resumeMainApp() {
	    	Display.getDisplay(this).setCurrent(getVservDisplayable());
		}

		/**
		 * VFont.initFont runs first because VFont drawing reads the pos and font_image tables it
		 * fills; only then is the Display taken and the logo canvas shown full screen.
		 */
		public void startMainApp() {
            VFont.initFont();
			display=Display.getDisplay(this);
	    	
			logoCanvas=new logo(display,this);
	        logoCanvas.setFullScreenMode(true);
	     display.setCurrent(logoCanvas);
		}
}
