import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements CommandListener {
        public static FW fw;
        public static Form F;
        public static List L;
        public static Displayable CD;
        // The last command chosen; M's wait loops read it and clear it.
        public static Command LC;

    public FW() {
        fw = this;
    }
    public void startApp() {
        M.T = new M();
        M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
        M.G = M.I.getGraphics();
        F = new Form(new String());
        F.setCommandListener(this);
        // How to use adds its ok command to T.
        M.T.setCommandListener(this);
        new Thread(M.T).start();
    }
    public void pauseApp() {
    }
    public void destroyApp(final boolean unconditional) {
        notifyDestroyed();
    }
    public void commandAction(final Command c, final Displayable d) {
        LC = c;
    }
}
