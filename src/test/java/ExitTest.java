/*
 * Chooses the seventh menu entry, Exit, then waits until the host no longer runs FW.midlet and
 * holds no context for it.
 */
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitEndsTheMIDlet() {
        MainCanvasTest.start();
        MainCanvasTest.menu();
        MainCanvasTest.choose(6);
        MainCanvasTest.until(() -> MIDletBridge.getCurrentMIDlet() != FW.midlet);
        assertNull(MIDletBridge.getMIDletContext(FW.midlet));
    }
}
