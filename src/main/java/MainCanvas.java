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

public class MainCanvas extends GameCanvas implements Runnable {
        public static Random RNG;
	public static Image I;
	public static MainCanvas T;
        public static Graphics G;
        public static int KC;
        public static volatile int KP;
        public static int[] IC;
        public static int st1, gp, b, hlp, key, how;
        public static Image img;
        public static Command ok;
        public static Command okh;
        public static int st2, tm, x;

    public MainCanvas() {
        // Passing false keeps key events flowing to keyPressed and keyReleased, and KP depends on
        // them.
        super(false);
        this.setFullScreenMode(true);
    }
    public void paint(final Graphics g) {
        g.drawImage(I, 0, 0, Graphics.LEFT | Graphics.TOP);
       
    }
                
        public void run() {
        try {
                                                R();
                                                }
                catch (Exception e) {}
                                                }
       public void keyPressed(final int keyCode) {
               KC = keyCode;
                 // KP holds the key currently down. keyReleased clears it, but KC keeps the last
                 // key.
                 KP = keyCode ;

   }
public void keyReleased(final int keyCode) {
               
                         KP = 0 ;

   }
       
public static void pst1() throws Exception {
      int imageYOffset = 0;
      int pressed;
     Display.getDisplay(FW.fw).setCurrent(T);
                      FW.CD = T;
       img = Image.createImage("/st1.png");
                        
      G.drawImage(img, 0,imageYOffset,Graphics.LEFT | Graphics.TOP);
       
      // The pause shows the screen for at least 1.5 seconds before FIRE can close it.
      Thread.sleep(1500);
      b = -1;
      // The loop runs until a FIRE key is held. With b at -1 (all bits set), FIRE gives -1 & -1 =
      // -1 and ends the loop, while any other key gives 0 and keeps it going. If b were left at 0,
      // the result would always be 0 and the loop would never end.
      do {
         // KP is 0 once the key is released, so a held UP or DOWN moves the image 2 pixels on
         // every pass. The check for 0 matters because getGameAction throws
         // IllegalArgumentException for an invalid key code.
         pressed = KP;
         //UP moves the image down, DOWN moves it up.
         if ((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.UP) {
           imageYOffset += 2;
         }
         if ((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.DOWN) {
           imageYOffset -= 2;
         }
         //keep the image inside the screen.
         if (imageYOffset < (I.getHeight()
            - img.getHeight())) {
           // The offset stays between screen height minus image height and 0. For example, a 320
           // screen and a 500 image give a range of -180 to 0.
           imageYOffset = I.getHeight() - img.getHeight();
         }
         // This check must run last. When the image is shorter than the screen, the lower bound
         // above is positive, and this check pins the image back to the top.
         if (imageYOffset > 0) {
           imageYOffset = 0;
         }

          G.drawImage(img,0,imageYOffset,
           Graphics.LEFT | Graphics.TOP);
          T.repaint();
          // serviceRepaints waits until paint has run, so each scroll step is shown before the
          // next key check.
          T.serviceRepaints();
       
     //leave when the FIRE button is pressed
      } while ((((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & b) == 0);


   
}

public static void pst2() throws Exception {
      int imageYOffset = 0;
      int pressed;
      Display.getDisplay(FW.fw).setCurrent(T);
                      FW.CD = T;
       img = Image.createImage("/st2.png");
                        
      G.drawImage(img, 0,imageYOffset,Graphics.LEFT | Graphics.TOP);
       
      Thread.sleep(1500);
      b = -1;
      do {
         pressed = KP;
         //UP moves the image down, DOWN moves it up.
         if ((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.UP) {
           imageYOffset += 2;
         }
         if ((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.DOWN) {
           imageYOffset -= 2;
         }
         //keep the image inside the screen.
         if (imageYOffset < (I.getHeight()
            - img.getHeight())) {
           imageYOffset = I.getHeight() - img.getHeight();
         }
         if (imageYOffset > 0) {
           imageYOffset = 0;
         }

          G.drawImage(img,0,imageYOffset,
           Graphics.LEFT | Graphics.TOP);
           T.repaint();
          T.serviceRepaints();
          
         //leave when the FIRE button is pressed
      } while ((((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & b) == 0);


   
}
        
    
public static void phlp() throws Exception {
	int pressed;
    Display.getDisplay(FW.fw).setCurrent(T);
                      FW.CD = T;
                        img = Image.createImage("/hlp.png");
                        
      G.drawImage(img, 0,0,Graphics.LEFT | Graphics.TOP);
       
    // The image is painted before the pause, so it is visible while the pause runs.
    T.repaint();
    T.serviceRepaints();
       
      Thread.sleep(1500);
      b = -1;
      do {
      //leave when the FIRE button is pressed
    pressed = KP;
      } while ((((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & b) == 0);

}

public static void pgp() throws Exception {
	int pressed;
    Display.getDisplay(FW.fw).setCurrent(T);
                      FW.CD = T;
                        img = Image.createImage("/gp.png");
                        
      G.drawImage(img, 0,0,Graphics.LEFT | Graphics.TOP);
       
  T.repaint();
    T.serviceRepaints();
     
      Thread.sleep(1500);
      b = -1;
      do {
        
      //leave when the FIRE button is pressed
    pressed = KP;
      } while ((((pressed != 0 ? T.getGameAction(pressed) : 0)
          == Canvas.FIRE ? -1 : 0) & b) == 0);

}

public static void ptm() throws Exception{
        String str = "",
        		str6 = "";
        int count = 0;
        int pressed;
        Command cmd1 = new Command(new String(), Command.SCREEN, 1);
        Command command;
        InputStream is = null;
        // R() compares the menu's indexes with FW.L once this returns, so the menu list goes back
        // there.
        List menu = FW.L;
       
     Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F;
                        
       
        FW.L = new List("Select a team", List.IMPLICIT);
                        Display.getDisplay(FW.fw).setCurrent(FW.L);
                       FW.CD = FW.L;
                        FW.L.setCommandListener(FW.fw);
                       
                        
                        
                        
                        // The order of entries must match the order of the 24-line blocks in
                        // res.txt, because the selected index picks the block.
                        FW.L.append("Angola", Image.createImage("/ang.png"));
			FW.L.append("Argentina", Image.createImage("/arg.png"));
			FW.L.append("Australia", Image.createImage("/aus.png"));
			FW.L.append("Brazil", Image.createImage("/bra.png"));
			FW.L.append("Cote dIvoire", Image.createImage("/civ.png"));
			FW.L.append("Costa Rica", Image.createImage("/crc.png"));
			FW.L.append("Croatia", Image.createImage("/cro.png"));
			FW.L.append("Czech Republic", Image.createImage("/cze.png"));
			FW.L.append("Ecuador", Image.createImage("/ecu.png"));
			FW.L.append("England", Image.createImage("/eng.png"));
			FW.L.append("Spain", Image.createImage("/esp.png"));
			FW.L.append("France", Image.createImage("/fra.png"));
			FW.L.append("Germany", Image.createImage("/ger.png"));
			FW.L.append("Ghana", Image.createImage("/gha.png"));
			FW.L.append("Iran", Image.createImage("/irn.png"));
			FW.L.append("Italy", Image.createImage("/ita.png"));
			FW.L.append("Japan", Image.createImage("/jpn.png"));
			FW.L.append("Korea Republic", Image.createImage("/kor.png"));
			FW.L.append("Saudi Arabia", Image.createImage("/ksa.png"));
			FW.L.append("Mexico", Image.createImage("/mex.png"));
			FW.L.append("Netherlands", Image.createImage("/ned.png"));
			FW.L.append("Paraguay", Image.createImage("/par.png"));
			FW.L.append("Poland", Image.createImage("/pol.png"));
			FW.L.append("Portugal", Image.createImage("/por.png"));
			FW.L.append("Serbia and Montenegro", Image.createImage("/scg.png"));
			FW.L.append("Switzerland", Image.createImage("/sui.png"));
			FW.L.append("Sweden", Image.createImage("/swe.png"));
			FW.L.append("Togo", Image.createImage("/tog.png"));
			FW.L.append("Trinidad and Tobago", Image.createImage("/tri.png"));
			FW.L.append("Tunisia", Image.createImage("/tun.png"));
			FW.L.append("Ukraine", Image.createImage("/ukr.png"));
			FW.L.append("United States", Image.createImage("/usa.png"));
			
                        cmd1 = new Command("ok", Command.OK, 1);
                        FW.CD.addCommand(cmd1);
      
         do {
                    //wait until the ok command is chosen.
                            Thread.sleep(100);
                            command = FW.LC;
                            // LC is cleared after each read, so a command chosen earlier is not
                            // taken as a new choice. Only the very Command object added here ends
                            // the wait.
                            FW.LC = null;
                                 } while (command != cmd1);
    
                	//each team takes 24 lines in res.txt
                	count = FW.L.getSelectedIndex() * 24;
                        
                        
			is = Resource.open("/res.txt");
			if (is != null) {
                                     
				//the last line read is the team's code
				for (int line = 0; line <= count; line++) {  str = Resource.readLine(is);     }
                               Display.getDisplay(FW.fw).setCurrent(T);
                               FW.CD = T;
                              
               G.setColor(255,255,255);
                G.fillRect(0,0,I.getWidth(),I.getHeight());
                G.setColor(0x000000);
    
                G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		G.drawString(str, 149, 20,Graphics.LEFT | Graphics.TOP);
                
                StringBuffer stringbuffer = new StringBuffer();
				// The code line names three images. A code XYZ gives /XYZ.png, /kit-XYZ.png and
				// /kit-XYZ-res.png.
				stringbuffer.append("/");
				stringbuffer.append(str);
				stringbuffer.append(".png");
                                
                                
				img = Image.createImage(stringbuffer.toString());
				G.drawImage(img, 146, 10, Graphics.LEFT | Graphics.TOP);
		stringbuffer = new StringBuffer();
				stringbuffer.append("/kit-");
				stringbuffer.append(str);
				stringbuffer.append(".png");
				img = Image.createImage(stringbuffer.toString());
				G.drawImage(img, 146, 40, Graphics.LEFT | Graphics.TOP);
		stringbuffer = new StringBuffer();
				stringbuffer.append("/kit-");
				stringbuffer.append(str);
				stringbuffer.append("-res.png");
				img = Image.createImage(stringbuffer.toString());
				G.drawImage(img, 146, 65, Graphics.LEFT | Graphics.TOP);
				// These 22 lines follow the code line and are drawn 10 pixels apart, from y = -2
				// down to y = 208.
				for (int i3 = 0; i3 <= 21; i3++) {
					str6 = Resource.readLine(is);
					
					G.drawString(str6, 2, i3*10-2,Graphics.LEFT | Graphics.TOP);
				}

				// This is the 24th and last line of the team's block. It is drawn beside the
				// previous line at x = 90, so the next block starts right after it.
				str6 = Resource.readLine(is);
				
                                G.drawString(str6, 90, 10*21-2,Graphics.LEFT | Graphics.TOP);
                                T.repaint();
    T.serviceRepaints();
             
			
				Resource.close(is);
			}
                        
                           Thread.sleep(1500);
      b = -1;
      do {
         Thread.sleep(100);
         pressed = KP;
   } while ((((pressed != 0 ? T.getGameAction(pressed) : 0)
           == Canvas.FIRE ? -1 : 0) & b) == 0);
		
        FW.L = menu;

     }
        public static void R() throws Exception {
         Command command;
        RNG = new Random();
        IC = new int[25];
        KC = 0;
        KP = 0;
        st1 = 0;
        st2 = 0;
        gp = 0;
        tm = 0;
        hlp = 0;
        x = 0;
        key = 0;
        how = 0;
        
       
      
          
       ok = new Command(new String(),
                                      Command.SCREEN, 1);
       okh = new Command(new String(),
                                      Command.SCREEN, 1);
        img = Image.createImage(1,1);
                                     b = 0;
      do {
          Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F;
       FW.L = new List("Select a item", List.IMPLICIT);
                        Display.getDisplay(FW.fw).setCurrent(FW.L);
                       FW.CD = FW.L;
                        FW.L.setCommandListener(FW.fw);
      // The menu actions are compared against the indexes returned by append, so reordering these
      // lines does not change which action each entry runs.
      st1 = FW.L.append("Stage1", null);
      st2 = FW.L.append("Stage2", null);
      gp = FW.L.append("Groups", null);
      tm = FW.L.append("Teams", null);
      how =     FW.L.append("How to use", null);
      hlp = FW.L.append("About", null);
      x = FW.L.append("Exit", null);
        ok = new Command("ok", Command.OK, 1);
                        FW.CD.addCommand(ok);
      
         do {
                    //wait until the ok command is chosen.
                            Thread.sleep(100);
                            command = FW.LC;
                            FW.LC = null;
                                 } while (command != ok);
    
       if (FW.L.getSelectedIndex()==st1)
       { pst1();
         // b goes back to 0 and a new Form becomes current before the menu list is rebuilt on the
         // next pass.
         FW.F=new Form(new String());
         FW.F.setCommandListener(FW.fw);
         Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F; b=0;
                       
       }
      
       if (FW.L.getSelectedIndex()==st2)
       { pst2();
       FW.F=new Form(new String());
         FW.F.setCommandListener(FW.fw);
         Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F; b=0;
                       
       }

       
     if (FW.L.getSelectedIndex()==gp)
       { pgp();
       FW.F=new Form(new String());
         FW.F.setCommandListener(FW.fw);
         Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F; b=0;
             
       }
     if (FW.L.getSelectedIndex()==tm)
       { ptm();
       FW.F=new Form(new String());
         FW.F.setCommandListener(FW.fw);
         Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F; b=0;
          
       }
      if (FW.L.getSelectedIndex()==hlp)
       { phlp();
       FW.F=new Form(new String());
       FW.F.setCommandListener(FW.fw);
         Display.getDisplay(FW.fw).setCurrent(FW.F);
                       FW.CD = FW.F; b=0;
          
       }
     if (FW.L.getSelectedIndex()==how)
       {
    Display.getDisplay(FW.fw).setCurrent(T);
                      FW.CD = T;
         G.setColor(255,255,255);
          G.fillRect(0,0,I.getWidth(),I.getHeight());
         G.setColor(0x000000);
         G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE));
         G.drawString("How to use:", 2, 0,Graphics.LEFT | Graphics.TOP);
          G.drawString("After begining this", 2, 20,Graphics.LEFT | Graphics.TOP);
          G.drawString("software select any", 2, 40,Graphics.LEFT | Graphics.TOP);
           G.drawString("item and see the ", 2, 60,Graphics.LEFT | Graphics.TOP);
            G.drawString("info.To selecting ", 2, 80,Graphics.LEFT | Graphics.TOP);
             G.drawString("just click OK.", 2, 100,Graphics.LEFT | Graphics.TOP);
              G.drawString("Note:If you dont press", 2, 120,Graphics.LEFT | Graphics.TOP);
               G.drawString("any keyselected item", 2, 140,Graphics.LEFT | Graphics.TOP);
                G.drawString("will disappear in", 2, 160,Graphics.LEFT | Graphics.TOP);
                 G.drawString("1 sec.", 2, 180,Graphics.LEFT | Graphics.TOP);
       // Unlike the other screens, this one is closed by the ok command, not by FIRE.
       okh = new Command("ok", Command.OK, 1);
                        FW.CD.addCommand(okh);
      
         do {
                    //wait until the ok command is chosen.
                            Thread.sleep(100);
                            command = FW.LC;
                            FW.LC = null;
                                 } while (command != okh);
                        FW.CD.removeCommand(okh);
       
           
      
     }
        
      } while (FW.L.getSelectedIndex() != x);
      // This is reached only when the chosen entry is Exit.
      FW.fw.destroyApp(true);
}
}
