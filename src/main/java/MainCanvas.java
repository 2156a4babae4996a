/*
 * Runs a menu-driven viewer on a full-screen game canvas. runMenu shows a list of items, polls
 * FW.lastCommand until its ok command arrives, opens the chosen screen, then rebuilds the list,
 * and it loops until Exit is picked. Each screen draws with the static graphics and calls repaint
 * and serviceRepaints so that paint draws the static screen image. It then polls keyDown, which
 * keyPressed and keyReleased keep current, until FIRE is held. The stage screens also scroll a
 * tall image with UP and DOWN, and the team screen reads the chosen team's 24-line block from
 * res.txt. The screens share state through static fields here and in FW: the current Displayable,
 * the list, the form and the last command.
 */
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * All state is static, and the static methods reach the instance through canvas, so that field
 * must be set before any screen is opened.
 */
public class MainCanvas extends GameCanvas implements Runnable {
        public static Random RNG;
	/**
	 * paint draws this image at the origin, and its height and width also set the clearing
	 * rectangle and the scroll limits.
	 */
	public static Image screen;
	public static MainCanvas canvas;
        /**
         * No method here creates this Graphics, so it must be non-null before runMenu opens any
         * screen.
         */
        public static Graphics graphics;
        public static int lastKey;
        /**
         * Volatile, so the polling loops see each write that the key callbacks make.
         */
        public static volatile int keyDown;
        public static int[] IC;
        /**
         * stage1, groups, about and howToUse hold the indexes that append returns in runMenu, as
         * do stage2, teams and exit, so they run 0 to 6 in append order. fireMask is -1 while a
         * screen waits for FIRE and 0 in the menu.
         */
        public static int stage1, groups, fireMask, about, key, howToUse;
        /**
         * Holds the most recently loaded image, and each screen replaces it.
         */
        public static Image img;
        /**
         * Compared by identity with FW.lastCommand, so only this exact object ends the menu wait.
         */
        public static Command ok;
        public static Command howToUseOk;
        public static int stage2, teams, exit;

    public MainCanvas() {
        // Passing false keeps key events flowing to keyPressed and keyReleased, and keyDown depends
        // on them.
        super(false);
        this.setFullScreenMode(true);
    }
    /**
     * Only copies screen, so anything drawn with graphics shows up once a repaint reaches this
     * method.
     */
    public void paint(final Graphics g) {
        g.drawImage(screen, 0, 0, Graphics.LEFT | Graphics.TOP);
       
    }
                
        /**
         * Any exception from runMenu, for example the IOException that Image.createImage throws
         * for a missing resource, ends run without a message.
         */
        public void run() {
        try {
                                                runMenu();
                                                }
                catch (Exception e) {}
                                                }
       public void keyPressed(final int keyCode) {
               lastKey = keyCode;
                 // keyDown holds the key currently down. keyReleased clears it, but lastKey keeps
                 // the last key.
                 keyDown = keyCode ;

   }
/**
 * Clears keyDown whichever key goes up, so with two keys held, releasing either one reads as no
 * key.
 */
public void keyReleased(final int keyCode) {
               
                         keyDown = 0 ;

   }
       
/**
 * Shows st1.png from its top edge and lets UP and DOWN scroll it 2 pixels per pass until FIRE is
 * held. The caller restores fireMask and the form afterwards.
 */
public static void showStage1() throws Exception {
      int imageYOffset = 0;
      int pressed;
     // Making the canvas current is what routes key events to keyPressed and keyReleased, and the
     // loop below depends on those events.
     Display.getDisplay(FW.midlet).setCurrent(canvas);
                      FW.current = canvas;
       img = Image.createImage("/st1.png");
                        
      graphics.drawImage(img, 0,imageYOffset,Graphics.LEFT | Graphics.TOP);
       
      // Shows the unscrolled image for 1.5 seconds before any key is read.
      Thread.sleep(1500);
      fireMask = -1;
      // The loop runs until a FIRE key is held. With fireMask at -1 (all bits set), FIRE gives -1 &
      // -1 = -1 and ends the loop, while any other key gives 0 and keeps it going. If fireMask were
      // left at 0, the result would always be 0 and the loop would never end.
      do {
         // keyDown is 0 once the key is released, so a held UP or DOWN moves the image 2 pixels on
         // every pass. The check for 0 matters because getGameAction throws
         // IllegalArgumentException for an invalid key code.
         pressed = keyDown;
         //UP moves the image down, DOWN moves it up.
         if ((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.UP) {
           imageYOffset += 2;
         }
         if ((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.DOWN) {
           imageYOffset -= 2;
         }
         //keep the image inside the screen.
         if (imageYOffset < (screen.getHeight()
            - img.getHeight())) {
           // Worked example: with a 320-pixel screen and a 500-pixel image the floor is -180, so
           // after 90 passes holding DOWN the offset stays at -180 and the image's bottom meets
           // the screen's bottom.
           imageYOffset = screen.getHeight() - img.getHeight();
         }
         // When the image is shorter than the screen the floor is positive, for example 320 - 200
         // = 120, and this check pulls the offset back to 0, so such an image stays at the top.
         if (imageYOffset > 0) {
           imageYOffset = 0;
         }

          // The redraw and serviceRepaints run on every pass whether or not a key is held, and
          // there is no sleep between passes.
          graphics.drawImage(img,0,imageYOffset,
           Graphics.LEFT | Graphics.TOP);
          canvas.repaint();
          canvas.serviceRepaints();
       
     //leave when the FIRE button is pressed
      } while ((((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & fireMask) == 0);


   
}

/**
 * Works the same way as showStage1, but with st2.png.
 */
public static void showStage2() throws Exception {
      int imageYOffset = 0;
      int pressed;
      Display.getDisplay(FW.midlet).setCurrent(canvas);
                      FW.current = canvas;
       img = Image.createImage("/st2.png");
                        
      graphics.drawImage(img, 0,imageYOffset,Graphics.LEFT | Graphics.TOP);
       
      Thread.sleep(1500);
      fireMask = -1;
      do {
         pressed = keyDown;
         //UP moves the image down, DOWN moves it up.
         if ((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.UP) {
           imageYOffset += 2;
         }
         if ((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.DOWN) {
           imageYOffset -= 2;
         }
         //keep the image inside the screen.
         if (imageYOffset < (screen.getHeight()
            - img.getHeight())) {
           imageYOffset = screen.getHeight() - img.getHeight();
         }
         if (imageYOffset > 0) {
           imageYOffset = 0;
         }

          graphics.drawImage(img,0,imageYOffset,
           Graphics.LEFT | Graphics.TOP);
           canvas.repaint();
          canvas.serviceRepaints();
          
         //leave when the FIRE button is pressed
      } while ((((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & fireMask) == 0);


   
}
        
    
/**
 * Shows hlp.png at the origin with no scrolling and waits for FIRE. Unlike the stage screens, it
 * repaints only once, before the pause.
 */
public static void showAbout() throws Exception {
	int pressed;
    Display.getDisplay(FW.midlet).setCurrent(canvas);
                      FW.current = canvas;
                        img = Image.createImage("/hlp.png");
                        
      graphics.drawImage(img, 0,0,Graphics.LEFT | Graphics.TOP);
       
    canvas.repaint();
    canvas.serviceRepaints();
       
      Thread.sleep(1500);
      fireMask = -1;
      // This loop has no sleep and just re-reads keyDown until a FIRE key is held.
      do {
      //leave when the FIRE button is pressed
    pressed = keyDown;
      } while ((((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & fireMask) == 0);

}

/**
 * Works like showAbout, but with gp.png.
 */
public static void showGroups() throws Exception {
	int pressed;
    Display.getDisplay(FW.midlet).setCurrent(canvas);
                      FW.current = canvas;
                        img = Image.createImage("/gp.png");
                        
      graphics.drawImage(img, 0,0,Graphics.LEFT | Graphics.TOP);
       
  canvas.repaint();
    canvas.serviceRepaints();
     
      Thread.sleep(1500);
      fireMask = -1;
      do {
        
      //leave when the FIRE button is pressed
    pressed = keyDown;
      } while ((((pressed != 0 ? canvas.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & fireMask) == 0);

}

/**
 * Lets the user pick one of 32 teams, draws that team's code, three images and 23 text lines from
 * res.txt, and waits for FIRE. It leaves FW.list pointing at the menu again.
 */
public static void showTeams() throws Exception{
        String code = "",
        		text = "";
        int count = 0;
        int pressed;
        Command teamOk = new Command(new String(), Command.SCREEN, 1);
        Command command;
        InputStream is = null;
        // runMenu() compares the menu's indexes with FW.list once this returns, so the menu list
        // goes back there.
        List menu = FW.list;
       
     // Makes FW.form current before the new list, the same order runMenu uses at the start of each
     // pass.
     Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form;
                        
       
        // Entries get indexes 0 to 31 in append order, and that index alone picks the block in
        // res.txt, so the append order must match the file.
        FW.list = new List("Select a team", List.IMPLICIT);
                        Display.getDisplay(FW.midlet).setCurrent(FW.list);
                       FW.current = FW.list;
                        // The wait loop below only sees a choice if commands on this list end up
                        // in FW.lastCommand through FW.midlet.
                        FW.list.setCommandListener(FW.midlet);
                       
                        
                        
                        
                        FW.list.append("Angola", Image.createImage("/ang.png"));
			FW.list.append("Argentina", Image.createImage("/arg.png"));
			FW.list.append("Australia", Image.createImage("/aus.png"));
			FW.list.append("Brazil", Image.createImage("/bra.png"));
			FW.list.append("Cote dIvoire", Image.createImage("/civ.png"));
			FW.list.append("Costa Rica", Image.createImage("/crc.png"));
			FW.list.append("Croatia", Image.createImage("/cro.png"));
			FW.list.append("Czech Republic", Image.createImage("/cze.png"));
			FW.list.append("Ecuador", Image.createImage("/ecu.png"));
			FW.list.append("England", Image.createImage("/eng.png"));
			FW.list.append("Spain", Image.createImage("/esp.png"));
			FW.list.append("France", Image.createImage("/fra.png"));
			FW.list.append("Germany", Image.createImage("/ger.png"));
			FW.list.append("Ghana", Image.createImage("/gha.png"));
			FW.list.append("Iran", Image.createImage("/irn.png"));
			FW.list.append("Italy", Image.createImage("/ita.png"));
			FW.list.append("Japan", Image.createImage("/jpn.png"));
			FW.list.append("Korea Republic", Image.createImage("/kor.png"));
			FW.list.append("Saudi Arabia", Image.createImage("/ksa.png"));
			FW.list.append("Mexico", Image.createImage("/mex.png"));
			FW.list.append("Netherlands", Image.createImage("/ned.png"));
			FW.list.append("Paraguay", Image.createImage("/par.png"));
			FW.list.append("Poland", Image.createImage("/pol.png"));
			FW.list.append("Portugal", Image.createImage("/por.png"));
			FW.list.append("Serbia and Montenegro", Image.createImage("/scg.png"));
			FW.list.append("Switzerland", Image.createImage("/sui.png"));
			FW.list.append("Sweden", Image.createImage("/swe.png"));
			FW.list.append("Togo", Image.createImage("/tog.png"));
			FW.list.append("Trinidad and Tobago", Image.createImage("/tri.png"));
			FW.list.append("Tunisia", Image.createImage("/tun.png"));
			FW.list.append("Ukraine", Image.createImage("/ukr.png"));
			FW.list.append("United States", Image.createImage("/usa.png"));
			
                        teamOk = new Command("ok", Command.OK, 1);
                        // Added after every entry is appended. The loop below compares by identity
                        // against this object.
                        FW.current.addCommand(teamOk);
      
         do {
                    //wait until the ok command is chosen.
                            Thread.sleep(100);
                            command = FW.lastCommand;
                            // lastCommand is cleared after each read, so a command chosen earlier
                            // is not taken as a new choice. Only the very Command object added here
                            // ends the wait.
                            FW.lastCommand = null;
                                 } while (command != teamOk);
    
                	//each team takes 24 lines in res.txt
                	count = FW.list.getSelectedIndex() * 24;
                        
                        
			is = Resource.open("/res.txt");
			if (is != null) {
                                     
				//the last line read is the team's code
				for (int line = 0; line <= count; line++) {  code = Resource.readLine(is);     }
                               // The display switches to the canvas only after the code line has
                               // been read.
                               Display.getDisplay(FW.midlet).setCurrent(canvas);
                               FW.current = canvas;
                              
               graphics.setColor(255,255,255);
                // Clears the whole screen to white, then switches back to black for the text.
                graphics.fillRect(0,0,screen.getWidth(),screen.getHeight());
                graphics.setColor(0x000000);
    
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		// The code text sits at x 149 in the right column, where the three images are also drawn
		// at x 146.
		graphics.drawString(code, 149, 20,Graphics.LEFT | Graphics.TOP);
                
                StringBuffer stringbuffer = new StringBuffer();
				stringbuffer.append("/");
				stringbuffer.append(code);
				stringbuffer.append(".png");
                                
                                
				// The code also names the images. For a code C they are /C.png, /kit-C.png and
				// /kit-C-res.png, drawn at y 10, 40 and 65. Any one that is missing throws out
				// through runMenu.
				img = Image.createImage(stringbuffer.toString());
				graphics.drawImage(img, 146, 10, Graphics.LEFT | Graphics.TOP);
		stringbuffer = new StringBuffer();
				stringbuffer.append("/kit-");
				stringbuffer.append(code);
				stringbuffer.append(".png");
				img = Image.createImage(stringbuffer.toString());
				graphics.drawImage(img, 146, 40, Graphics.LEFT | Graphics.TOP);
		stringbuffer = new StringBuffer();
				stringbuffer.append("/kit-");
				stringbuffer.append(code);
				stringbuffer.append("-res.png");
				img = Image.createImage(stringbuffer.toString());
				graphics.drawImage(img, 146, 65, Graphics.LEFT | Graphics.TOP);
				// The 22 lines after the code fill the left column 10 pixels apart, so i = 0 lands
				// at y -2 and i = 21 at y 208.
				for (int i = 0; i <= 21; i++) {
					text = Resource.readLine(is);
					
					graphics.drawString(text, 2, i*10-2,Graphics.LEFT | Graphics.TOP);
				}

				// The block's 24th line goes at x 90 on the same row as i = 21. That makes a block
				// 1 code line plus 22 plus 1, which matches the stride of 24 used for count.
				text = Resource.readLine(is);
				
                                graphics.drawString(text, 90, 10*21-2,Graphics.LEFT | Graphics.TOP);
                                canvas.repaint();
    canvas.serviceRepaints();
             
			
				// The stream is closed only on the path where it was opened.
				Resource.close(is);
			}
                        
                           Thread.sleep(1500);
      fireMask = -1;
      do {
         // Unlike showAbout and showGroups, this wait sleeps 100 ms between checks of keyDown.
         Thread.sleep(100);
         pressed = keyDown;
   } while ((((pressed != 0 ? canvas.getGameAction(pressed) : 0)
           == Canvas.FIRE ? -1 : 0) & fireMask) == 0);
		
        FW.list = menu;

     }
        /**
         * Drives the app. Each pass builds the menu list, waits for its ok command, and runs the
         * matching screen. The loop ends only when the selected index equals exit, and destroyApp
         * then follows.
         */
        public static void runMenu() throws Exception {
         Command command;
        RNG = new Random();
        IC = new int[25];
        lastKey = 0;
        keyDown = 0;
        // The index fields start at 0 and are set again from append on every pass.
        stage1 = 0;
        stage2 = 0;
        groups = 0;
        teams = 0;
        about = 0;
        exit = 0;
        key = 0;
        howToUse = 0;
        
       
      
          
       ok = new Command(new String(),
                                      Command.SCREEN, 1);
       howToUseOk = new Command(new String(),
                                      Command.SCREEN, 1);
        img = Image.createImage(1,1);
                                     // Stays 0 while the menu is shown. Each show method sets it
                                     // to -1 for its own FIRE wait, and each branch below resets
                                     // it.
                                     fireMask = 0;
      do {
          Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form;
       // A new list on every pass means commands added on an earlier pass are not attached to it.
       FW.list = new List("Select a item", List.IMPLICIT);
                        Display.getDisplay(FW.midlet).setCurrent(FW.list);
                       FW.current = FW.list;
                        FW.list.setCommandListener(FW.midlet);
      stage1 = FW.list.append("Stage1", null);
      stage2 = FW.list.append("Stage2", null);
      groups = FW.list.append("Groups", null);
      teams = FW.list.append("Teams", null);
      howToUse =     FW.list.append("How to use", null);
      about = FW.list.append("About", null);
      exit = FW.list.append("Exit", null);
        // A new Command is made each pass, so a stale reference from an earlier pass can never
        // match the identity test below.
        ok = new Command("ok", Command.OK, 1);
                        FW.current.addCommand(ok);
      
         do {
                    //wait until the ok command is chosen.
                            Thread.sleep(100);
                            command = FW.lastCommand;
                            FW.lastCommand = null;
                                 } while (command != ok);
    
       // These are separate ifs, and each re-reads the selection, but the indexes are distinct, so
       // at most one branch runs per pass. Exit matches none of them and falls through to the loop
       // test.
       if (FW.list.getSelectedIndex()==stage1)
       { showStage1();
         // fireMask goes back to 0 and a new Form becomes current before the menu list is rebuilt
         // on the next pass.
         FW.form=new Form(new String());
         // The fresh form receives commands through FW.midlet, like the lists, and the next pass
         // makes it current again before the new list.
         FW.form.setCommandListener(FW.midlet);
         Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form; fireMask=0;
                       
       }
      
       if (FW.list.getSelectedIndex()==stage2)
       { showStage2();
       FW.form=new Form(new String());
         FW.form.setCommandListener(FW.midlet);
         Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form; fireMask=0;
                       
       }

       
     if (FW.list.getSelectedIndex()==groups)
       { showGroups();
       FW.form=new Form(new String());
         FW.form.setCommandListener(FW.midlet);
         Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form; fireMask=0;
             
       }
     if (FW.list.getSelectedIndex()==teams)
       { showTeams();
       FW.form=new Form(new String());
         FW.form.setCommandListener(FW.midlet);
         Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form; fireMask=0;
          
       }
      if (FW.list.getSelectedIndex()==about)
       { showAbout();
       FW.form=new Form(new String());
       FW.form.setCommandListener(FW.midlet);
         Display.getDisplay(FW.midlet).setCurrent(FW.form);
                       FW.current = FW.form; fireMask=0;
          
       }
     // Draws the help text straight onto the canvas and waits for its own ok command rather than
     // FIRE. fireMask and FW.form are left untouched here.
     if (FW.list.getSelectedIndex()==howToUse)
       {
    Display.getDisplay(FW.midlet).setCurrent(canvas);
                      FW.current = canvas;
         graphics.setColor(255,255,255);
          graphics.fillRect(0,0,screen.getWidth(),screen.getHeight());
         graphics.setColor(0x000000);
         graphics.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE));
         graphics.drawString("How to use:", 2, 0,Graphics.LEFT | Graphics.TOP);
          graphics.drawString("After begining this", 2, 20,Graphics.LEFT | Graphics.TOP);
          graphics.drawString("software select any", 2, 40,Graphics.LEFT | Graphics.TOP);
           graphics.drawString("item and see the ", 2, 60,Graphics.LEFT | Graphics.TOP);
            graphics.drawString("info.To selecting ", 2, 80,Graphics.LEFT | Graphics.TOP);
             graphics.drawString("just click OK.", 2, 100,Graphics.LEFT | Graphics.TOP);
              graphics.drawString("Note:If you dont press", 2, 120,Graphics.LEFT | Graphics.TOP);
               graphics.drawString("any keyselected item", 2, 140,Graphics.LEFT | Graphics.TOP);
                graphics.drawString("will disappear in", 2, 160,Graphics.LEFT | Graphics.TOP);
                 graphics.drawString("1 sec.", 2, 180,Graphics.LEFT | Graphics.TOP);
       // A new Command each time, so only a choice made on this screen ends the wait.
       howToUseOk = new Command("ok", Command.OK, 1);
                        FW.current.addCommand(howToUseOk);
      
         do {
                    //wait until the ok command is chosen.
                            Thread.sleep(100);
                            command = FW.lastCommand;
                            FW.lastCommand = null;
                                 } while (command != howToUseOk);
                        // Removing the command keeps the canvas from carrying it into the next
                        // screen that shows the canvas.
                        FW.current.removeCommand(howToUseOk);
       
           
      
     }
        
      } while (FW.list.getSelectedIndex() != exit);
      // Reached only after Exit is chosen. It hands control to the midlet's destroyApp with true.
      FW.midlet.destroyApp(true);
}
}
