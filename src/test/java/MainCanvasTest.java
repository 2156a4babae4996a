import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.ui.CommandUI;

// Starts the MIDlet as the host does, with no display, and acts as the phone does. Each test
// begins and ends at the menu.
public class MainCanvasTest {
    @BeforeClass
    public static void start() {
        Headless.main(new String[] {"--usesystemclassloader", "FW"});
        until(() -> MIDletBridge.getMIDletAccess() != null && da() != null);
    }

    static DisplayAccess da() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Polls up to 200 times, 50 ms apart, which is about 10 seconds, then asserts the check once
     * more, so a timeout fails there.
     */
    static void until(BooleanSupplier check) {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(check.getAsBoolean());
    }

    // The current list, once it has this title and its command.
    static List list(String title) {
        // The wait also covers the command because the ok is added after the entries, and
        // command() would find none before it.
        until(() -> da().getCurrent() instanceof List && title.equals(da().getCurrent().getTitle())
                && !da().getCurrentUI().getCommandsUI().isEmpty());
        return (List) da().getCurrent();
    }

    static List menu() {
        return list("Select a item");
    }

    // The command the current screen added last.
    static Command command() {
        return ((CommandUI) da().getCurrentUI().getCommandsUI().lastElement()).getCommand();
    }

    static void key(int action, boolean down) {
        // getKeyCode gives the code for the game action, so the canvas maps keyDown back to that
        // same action.
        int code = MainCanvas.canvas.getKeyCode(action);
        if (down) {
            da().keyPressed(code);
        } else {
            da().keyReleased(code);
        }
    }

    // Moves down to entry i of the current list and chooses it with its command.
    static void choose(int i) {
        // Counting from entry 0 relies on each new list starting with its first entry selected.
        for (int k = 0; k < i; k++) {
            key(Canvas.DOWN, true);
            key(Canvas.DOWN, false);
        }
        da().commandAction(command(), da().getCurrent());
    }

    // Waits for the canvas and presses a key there: FIRE, let go on the menu, is still down for the
    // canvas.
    static void canvas() {
        until(() -> da().getCurrent() == MainCanvas.canvas);
        // The release reaches keyReleased on the canvas and sets keyDown to 0, so a stale FIRE
        // does not close the next screen.
        da().keyPressed(Canvas.KEY_POUND);
        da().keyReleased(Canvas.KEY_POUND);
    }

    static void open(int entry) {
        menu();
        choose(entry);
        canvas();
    }

    // FIRE held until the menu is back.
    static void fire() {
        // FIRE is held until the menu is back, because the screens see only a key that is still
        // down when they poll.
        key(Canvas.FIRE, true);
        menu();
        key(Canvas.FIRE, false);
        assertSame(FW.midlet, MIDletBridge.getCurrentMIDlet());
    }

    // A blank image of the screen's size.
    static Image blank() {
        return Image.createImage(MainCanvas.screen.getWidth(), MainCanvas.screen.getHeight());
    }

    // Whether the phone's screen shows what the image does in its top rows.
    static boolean shows(Image image, int rows) {
        int[] screen = new int[image.getWidth() * rows];
        int[] expected = new int[screen.length];
        DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getRGB(screen, 0, image.getWidth(), 0, 0,
                image.getWidth(), rows);
        image.getRGB(expected, 0, image.getWidth(), 0, 0, image.getWidth(), rows);
        return Arrays.equals(screen, expected);
    }

    // Whether the screen shows the picture drawn at (0, y).
    static boolean showsAt(Image picture, int y) {
        Image image = blank();
        image.getGraphics().drawImage(picture, 0, y, Graphics.LEFT | Graphics.TOP);
        return shows(image, image.getHeight());
    }

    @Test
    public void startShowsTheMenu() {
        List menu = menu();
        String[] entries = new String[menu.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = menu.getString(i);
        }
        assertEquals(Arrays.asList("Stage1", "Stage2", "Groups", "Teams", "How to use", "About", "Exit"),
                Arrays.asList(entries));
        assertEquals("ok", command().getLabel());
        assertEquals(Command.OK, command().getCommandType());
    }

    @Test
    public void howToUseShowsItsTextUntilOk() {
        Image text = blank();
        Graphics g = text.getGraphics();
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        g.drawString("How to use:", 2, 0, Graphics.LEFT | Graphics.TOP);
        g.drawString("After begining this", 2, 20, Graphics.LEFT | Graphics.TOP);
        // Opened twice: the second time, too, the one ok offered closes it.
        for (int time = 0; time < 2; time++) {
            open(4);
            until(() -> shows(text, 40));
            until(() -> !da().getCurrentUI().getCommandsUI().isEmpty());
            // There is only one command because the ok from the first opening was removed.
            assertEquals(1, da().getCurrentUI().getCommandsUI().size());
            // The canvas is full screen, so ok reaches its listener only through the host's commandAction.
            da().commandAction(command(), MainCanvas.canvas);
            menu();
        }
    }

    @Test
    public void stage1ScrollsBetweenItsEndsUntilFire() throws Exception {
        open(0);
        Image st1 = Image.createImage("/st1.png");
        // This is negative when the image is taller than the screen. For example, 320 and 500 give
        // -180.
        int bottom = MainCanvas.screen.getHeight() - st1.getHeight();
        until(() -> showsAt(st1, 0));
        key(Canvas.DOWN, true);
        until(() -> showsAt(st1, bottom));
        // After the image reaches the bottom, this checks that a held DOWN keeps it clamped there.
        Thread.sleep(300);
        assertTrue(showsAt(st1, bottom));
        key(Canvas.DOWN, false);
        key(Canvas.UP, true);
        until(() -> showsAt(st1, 0));
        Thread.sleep(300);
        assertTrue(showsAt(st1, 0));
        key(Canvas.UP, false);
        fire();
    }

    @Test
    public void stage2ShowsItsImageUntilFire() throws Exception {
        open(1);
        Image st2 = Image.createImage("/st2.png");
        until(() -> showsAt(st2, 0));
        fire();
    }

    @Test
    public void groupsAndAboutShowTheirImagesUntilFire() throws Exception {
        open(2);
        Image gp = Image.createImage("/gp.png");
        until(() -> showsAt(gp, 0));
        // FIRE comes once the wait has run long enough for the JVM to compile it.
        Thread.sleep(3000);
        fire();
        open(5);
        Image hlp = Image.createImage("/hlp.png");
        until(() -> showsAt(hlp, 0));
        fire();
    }

    static void team(int index) {
        menu();
        choose(3);
        assertEquals(32, list("Select a team").size());
        choose(index);
        canvas();
    }

    @Test
    public void teamsShowsTheChosenTeamsBlockUntilFire() throws Exception {
        team(3);
        Image block = blank();
        Graphics g = block.getGraphics();
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("bra", 149, 20, Graphics.LEFT | Graphics.TOP);
        for (int line = 1; line <= 22; line++) {
            g.drawString("" + line, 2, line * 10 - 12, Graphics.LEFT | Graphics.TOP);
        }
        g.drawString("23", 90, 208, Graphics.LEFT | Graphics.TOP);
        g.drawImage(Image.createImage("/bra.png"), 146, 10, Graphics.LEFT | Graphics.TOP);
        g.drawImage(Image.createImage("/kit-bra.png"), 146, 40, Graphics.LEFT | Graphics.TOP);
        g.drawImage(Image.createImage("/kit-bra-res.png"), 146, 65, Graphics.LEFT | Graphics.TOP);
        until(() -> shows(block, block.getHeight()));
        fire();
    }

    @Test
    public void closingCroatiaBringsTheMenuBack() {
        // Croatia is entry 6, the index of Exit in the menu, so this checks that the menu list is
        // restored.
        team(6);
        fire();
    }
}
