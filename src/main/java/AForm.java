/*
 * Shows a full-screen page with a title and a word-wrapped, scrollable block of text over a
 * background image, with arrow buttons and a back button. setMessage splits the text into lineStr,
 * and checkLength grows that array when needed. paint draws lines from startLine until space runs
 * out and records lineEnd in the process. Keys and touches move startLine while endLine exceeds
 * lineEnd, so scrolling down depends on at least one paint having set lineEnd. Soft keys go to the
 * parent listener, and the back button returns to the menu through midlet.
 */
import buzzcity.Buzzcity;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public  class AForm extends Canvas implements Buzzcity.Callback{
	 String defaultStr="No Data ";
	String title;
	String[] lineStr=new String[5];
	int lineCount;
	int startLine;
	int endLine;
	int lineEnd;
	int curIndex;
	int width;
	int height;
	int strHeight;
	int tickerHeight;
	int spaceHeight=6;
	int endCount;
	int[] backColor={255,255,255};
	int[] foreColor={255,255,255};
    Font font=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
            Font.SIZE_SMALL);
	Command leftCommand;
	Command rightCommand;
	CommandListener parent;
	Image backImg,upArrow,downArrow,backbuttn;
	MonsterTruck midlet;

	
	
	public  AForm(CommandListener parent,String str,MonsterTruck main){
		midlet = main;
		title=str;
		width=240;
		height=400;
		// Line pitch is the font height plus spaceHeight, so a font 12 pixels high gives rows 18
		// pixels apart.
		strHeight=font.getHeight()+spaceHeight;
		this.parent=parent;
		setFullScreenMode(true);
		try{
			backImg=Image.createImage("/help--about bg.png"); 
			backbuttn = Image.createImage("/button1.png");
		}catch (Exception e) {
		}
		
			try {
				upArrow=Image.createImage("/Up-arrow.png");
				downArrow=Image.createImage("/Down-arrow.png");
			} catch (IOException e) {
			}
				
		
	}
	
	public void setCommandListener(CommandListener cmd){
		
	}

	public void callRepaint(int x, int y, int width, int height) {
		repaint(x, y, width, height);
	}
	
	public void setTitle(String str){
		title=str;
	}

	protected void hideNotify(){
		super.hideNotify();
	}
	
	public void paint(Graphics g){
		MonsterTruck.buzzcity.paintAd(g);
		
		int pos=Graphics.TOP|Graphics.LEFT;
		int currentY=0;
		g.setFont(font);
		if(backImg==null){
			g.setColor(backColor[0],backColor[1],backColor[2]);
			g.fillRect(0,currentY,width,height);
		}
		else{
			g.drawImage(backImg, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(backbuttn, 210, 370, Graphics.TOP | Graphics.LEFT);
		}
		g.drawImage(upArrow, 140, 350, Graphics.TOP|Graphics.LEFT);
		g.drawImage(downArrow, 40, 350, Graphics.TOP|Graphics.LEFT);
		
		
		//Set Title
		g.setColor(255,255,255);
		if(title!=null) {
			VFont.drawString(g, title,(width-font.stringWidth(title))/2,currentY+spaceHeight/2+25,pos,1);
			
			// The text block then starts below the title, 40 pixels further down, at
			// VFont.getHeight()+3+40.
			currentY=VFont.getHeight()+spaceHeight/2;
			
		}
		currentY=currentY+40;
		//set foreground(White)
		if(lineCount!=0){
			g.setColor(255,255,255);
			
			//Draw Message
			
		
			int i;
			for(i=startLine;i<lineCount;i++){
				
				// Stops before a row would reach the last 60 pixels, where the arrow and back
				// images sit. With a height of 400, a row fits only while currentY+strHeight stays
				// under 340.
				if(currentY+strHeight<height-60){
					System.out.println("aform"+lineStr[i]);
					if(title == "HIGH SCORE")
					VFont.drawString(g, lineStr[i],getWidth()/2, currentY-7, Graphics.TOP | Graphics.HCENTER, VFont.RED_FONT);
					else
					VFont.drawString(g, lineStr[i], 20, currentY-7, Graphics.TOP | Graphics.LEFT, VFont.RED_FONT);

					currentY=currentY+strHeight;
				}
				else{
					break;
				}
			}
			
			// lineEnd is the index of the first row not drawn, and it equals lineCount when every
			// row fitted.
			lineEnd=i;
		}
		else{
			g.setColor(255,255,255);
			g.drawString(defaultStr, (width-font.stringWidth(defaultStr))/2-20, currentY+spaceHeight/2, pos);
		}
		
		//Draw Commands
		g.setColor(0,0,0);
		if(leftCommand!=null){
			VFont.drawString(g, leftCommand.getLabel(), 0, height+1, Graphics.BOTTOM | Graphics.LEFT, VFont.RED_FONT);
		}
		if(rightCommand!=null){
			VFont.drawString(g, rightCommand.getLabel(), width-VFont.stringWidth(rightCommand.getLabel()), height+1, Graphics.BOTTOM | Graphics.LEFT, VFont.RED_FONT);
		}
	}
	
	public void setBackgroundColor(int r,int g,int b){
		backColor[0]=r;
		backColor[1]=g;
		backColor[2]=b;
	}
	public void setForegroundColor(int r,int g,int b){
		foreColor[0]=r;
		foreColor[1]=g;
		foreColor[2]=b;
	}
	/**
	 * A pos of 0 sets the left command, and any other value replaces the right command.
	 */
	public void addCommand(Command c,int pos){
		if(pos==0){		
			leftCommand=c;
		}	
		else{
			rightCommand=c;
		}
	}
	
	public void setCommandListener(Command c,Displayable d){
	
	}
	/**
	 * Greedy wrap. counter counts the characters since the last separator, and each space or
	 * newline flushes those characters as a word. A word starts a new row when its width exceeds
	 * width-widthPos-20, and each placed word advances widthPos by its width plus 10. For example,
	 * with widthPos 200, a word 30 wide wraps because 30 > 240-200-20 = 20.
	 */
	public void setMessage(String msg){
		int counter=0;
		int widthPos=0;
		int tempWidth=0;
		startLine=0;
		
		lineCount=0;
		lineStr[lineCount]="";
		widthPos=0;
		// The trailing space makes the loop flush the last word. A null msg becomes the text "null
		// ".
		msg=msg+" ";
		char strData[]=msg.toCharArray();
		for (int i=0;i<strData.length;i++){
				if((strData[i]==' ')||(strData[i]=='\n')){
				String temp=String.valueOf(strData,i-counter,counter);
				tempWidth=VFont.stringWidth(temp);
			
				if(tempWidth>width-widthPos-20){
					widthPos=0;
					lineCount++;
					checkLength(lineCount);
					lineStr[lineCount]="";
				}
				lineStr[lineCount]=lineStr[lineCount]+temp+" ";
				widthPos=widthPos+tempWidth+10;
				 if(strData[i]=='\n'){
					widthPos=0;
					lineCount++;
					checkLength(lineCount);
					lineStr[lineCount]="";
				}
				counter=0;
			}
			else{
				counter++;
			}
		}
		// Counts a partly filled last row, so that lineCount ends up as the number of rows.
		if(widthPos>0){
			lineCount++;
		}
		checkLength(lineCount);
		endLine=lineCount;
	}
	
	/**
	 * Called before each write to a new row index. When the index reaches the array length, it
	 * copies the rows into an array five slots longer.
	 */
	public void checkLength(int lineCount){
		if(lineCount==lineStr.length){
			String temp[]=new String[lineStr.length+5];
			System.arraycopy(lineStr, 0, temp, 0, lineStr.length);
			lineStr=null;
			lineStr=temp;
			System.gc();
		}
}
	public void pointerPressed(int x, int y){
        
        System.out.println("Info X"+x+"Info Y"+y);
		MonsterTruck.buzzcity.adClicked(x, y);
		// This band covers the image at x=40, which scrolls down, while the band at x=140 scrolls
		// up.
		if((x > 35 && x < 75) &&( y > 345 && y < 393) )
		{
		 if(endLine>lineEnd){
		   startLine++;
		}
		}
	 else if((x > 140 && x < 175) &&( y > 345 && y < 393) )
		{
		 if(startLine>0){
		   startLine--;
		}
		}
		// Matches the back image drawn at (210,370). It stops the game and then shows the menu.
		if(( x >= 202 && x <= 240) && (y >= 366)){
			if((x >= 202 && x <= 240) && (y <= 400)) {
				System.out.println("pointerX"+x+"pointerY"+y);
				midlet.stopGame();
				midlet.startMenu();
			}
		}
		
	
		
		repaint();
	}
	
	public void keyPressed(int keyCode){    
	    if(getGameAction(keyCode)==Canvas.DOWN){            
	        if(endLine>lineEnd){
	            startLine++;
	        }
	    }else if(getGameAction(keyCode)==Canvas.UP){
	        if(startLine>0){
	            startLine--;
	        }
	    }else if(keyCode==-6){
	      
	        if(leftCommand!=null){
	            parent.commandAction(leftCommand, this);
	        }
	    }else if(keyCode==-7){
	      
	        if(rightCommand!=null){
	            parent.commandAction(rightCommand, this);
	        }
	    }
	    repaint();
	}

	
	 /**
	  * Returns the index of the first space, or -1 when msg has none.
	  */
	 int getIndex(String msg){
		for(int i=0;i<msg.length();i++){
			if(msg.charAt(i)==' '){
				return i;
			}
		}
		return -1;
	}
	public void showNotify() {
		MonsterTruck.buzzcity.registerForUP(this);
		MonsterTruck.buzzcity.registerForDown(this);
		repaint();

	}
  
}
