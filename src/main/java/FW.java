/*
 * Starts the application: startApp builds the MainCanvas, an off-screen image of the canvas's size
 * with its Graphics, and an untitled form, registers this MIDlet as command listener on both, then
 * starts the canvas on its own thread. Screen and graphics are assigned before that thread starts.
 * commandAction just records the command for other code to read.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements CommandListener {
        public static FW midlet;
        public static Form form;
        public static List list;
        public static Displayable current;
        // The last command chosen; MainCanvas's wait loops read it and clear it.
        public static Command lastCommand;

    public FW() {
        midlet = this;
    }
    public void startApp() {
        MainCanvas.canvas = new MainCanvas();
        MainCanvas.screen = Image.createImage(MainCanvas.canvas.getWidth(), MainCanvas.canvas.getHeight());
        MainCanvas.graphics = MainCanvas.screen.getGraphics();
        form = new Form(new String());
        form.setCommandListener(this);
        // How to use adds its ok command to the canvas.
        MainCanvas.canvas.setCommandListener(this);
        new Thread(MainCanvas.canvas).start();
    }
    public void pauseApp() {
    }
    public void destroyApp(final boolean unconditional) {
        notifyDestroyed();
    }
    public void commandAction(final Command c, final Displayable d) {
        // Overwrites any command not yet read, and ignores d, so canvas and form commands look the
        // same.
        lastCommand = c;
    }
}
