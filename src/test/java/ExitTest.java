import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitEndsTheMIDlet() {
        MTest.start();
        MTest.menu();
        MTest.choose(6);
        MTest.until(() -> MIDletBridge.getCurrentMIDlet() != FW.fw);
        assertNull(MIDletBridge.getMIDletContext(FW.fw));
    }
}
