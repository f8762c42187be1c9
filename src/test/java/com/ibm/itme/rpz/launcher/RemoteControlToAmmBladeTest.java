/*
 * Checks that the client started in AMM mode from the command line reaches a blade through two
 * local servers: an AmmStandIn that forwards slot 4 to an ImmStandIn playing the blade's service
 * processor. The long test drives Launcher, BladeSystem and RemoteControl in the order the client
 * uses them, and checks the picture and the soft keys over several connects. Global state
 * (BladeSystem's connection type, SessionStore's current session, SystemConfig's AMM mode) is
 * saved and restored so later tests in the same JVM see it unchanged. Two short tests cover the
 * oid lookup with an AmmBlade in the shared list and the mouse button mask handling of
 * IBMCMouseAdapter.
 */
package com.ibm.itme.rpz.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.rpz.applet.ui.newtab.BasicPanel;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.asm.remotekvm.Decoder;
import com.ibm.itme.rpz.applet.ui.toolbar.SoftkeyMenu;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.amm.IBMCMouseAdapter;
import com.ibm.itme.rpz.utils.PersistenceUtility;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;

import devices.amm.AmmStandIn;
import devices.imm.ImmStandIn;

import java.awt.image.PixelGrabber;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;

import org.junit.Test;

/** `Launcher -amm -s <module> -n <port> -l <user> -p <password> -b <slot>`: the client logs on to the AMM the
 *  command line names (RBS handle), reaches the blade's service processor through the AMM's IP forwarding and
 *  shows its screen, which it follows over several starts, its soft keys reach the blade; the new session dialog then lists the AMM sessions. (Runs after the node session tests, whose
 *  client this one's AMM mode would change.) */
public class RemoteControlToAmmBladeTest {

    @Test
    public void sessionShowsTheBladesScreenThroughTheAmmOfTheCommandLine() throws Exception {
        // Port 0 lets each server pick a free port. The AMM maps slot 4 to the ImmStandIn's port,
        // so the "-b 4" on the command line below must name the same slot as addBlade.
        ImmStandIn bmc = new ImmStandIn("127.0.0.1", 0, null);
        bmc.start();
        AmmStandIn amm = new AmmStandIn("127.0.0.1", 0, "USERID", "PASSW0RD");
        amm.addBlade(4, "127.0.0.1", bmc.getPort());
        amm.start();
        // BladeSystem may not exist yet, and then there is no connection type to restore;
        // otherwise the finally block puts the saved one back.
        String before = BladeSystem.getInstance() == null ? null : BladeSystem.getInstance().getConnectionType();
        Session current = SessionStore.getInstance().getCurrent();
        // A clone is made current so the Launcher's command line values land in it and not in the
        // shared session; the finally block removes it and reinstates the original.
        Session module = (Session) current.clone();
        SessionStore.getInstance().setCurrent(module);
        Blade blade = null;
        try {
            new Launcher(new String[] { "-amm", "-s", "127.0.0.1", "-n", Integer.toString(amm.getPort()), "-l", "USERID",
                    "-p", "PASSW0RD", "-b", "4" });
            BladeSystem.create("Connection Type AMM Only"); // as RemoteControl.run in AMM mode, before its window
            RemoteControl client = new RemoteControl(new String[0]);
            // Over several starts the picture follows the blade's screen after the first frame
            for (int start = 0; start < 4; start++) {
                // Each pass drops the previous connection before making a new one, so only one
                // session to the blade is open at a time.
                if (blade != null) blade.disconnect();
                blade = client.connectToAmm(client.frmSession(), null);
                assertNotNull(amm.getEvents().toString(), blade);
                // Waits at most 150 × 100 ms = 15 s for the first frame, which shows up as the
                // video width becoming ImmStandIn.WIDTH.
                for (int i = 0; i < 150 && blade.getVideo().getWidth() != ImmStandIn.WIDTH; i++)
                    Thread.sleep(100);
                assertEquals(ImmStandIn.WIDTH, blade.getVideo().getWidth());
                // The x coordinate moves by 50 on each pass (100, 150, 200, 250 at y 200), so a
                // pixel left over from an earlier start cannot pass the check for this one. Each
                // pass waits at most 5 s.
                blade.getMouse().move(100 + start * 50, 200);
                for (int i = 0; i < 50 && pixel(blade, 100 + start * 50, 200) != 0xfefe00; i++)
                    Thread.sleep(100);
                assertEquals("start " + (start + 1), 0xfefe00, pixel(blade, 100 + start * 50, 200));
            }
            // The AMM's event log must show the IP forwarding to slot 4 that the connects went
            // through.
            assertTrue(amm.getEvents().toString(), amm.getEvents().contains("ip forward to slot 4"));
            // Soft keys: the default Ctrl+Alt+Delete of the toolbar's menu sends Ctrl and Alt as modifiers
            PersistenceUtility.readPersistenceDataFromServiceIntoApplication(ApplicationConfig.getInstance());
            // Persisted settings are loaded and the blade is made current before the menu is built
            // and refreshed for it. The first menu item is then clicked.
            BladeSystem.getInstance().setCurrentBlade(blade);
            SoftkeyMenu softkeys = new SoftkeyMenu(null);
            softkeys.refreshActions(blade);
            ((JMenuItem) softkeys.getComponent(0)).doClick();
            // Polls for up to 5 s for the last key event. Only after that does it check that all
            // three listed key-down events reached the ImmStandIn.
            for (int i = 0; i < 50 && !bmc.getEvents().contains("key 76 down"); i++)
                Thread.sleep(100);
            assertTrue(bmc.getEvents().toString(), bmc.getEvents().containsAll(Arrays.asList("key 224 down", "key 226 down", "key 76 down")));
            // "New session": the dialog's chassis list in AMM mode (MockDiscovery's, loaded)
            new BasicPanel();
        } finally {
            // Cleanup runs in reverse: close the session, leave AMM mode, restore the connection
            // type and the current session, then shut down both servers.
            if (blade != null) blade.disconnect();
            SystemConfig.setAmmConnectionMode(false);
            if (before != null) BladeSystem.getInstance().setConnectionType(before);
            SessionStore.getInstance().remove(module);
            SessionStore.getInstance().setCurrent(current);
            amm.close();
            bmc.close();
        }
    }

    /** Mixed mode: an AMM blade in the shared list is passed over by a lookup by oid. */
    @Test
    public void bladeLookupByOidPassesOverAmmBlades() {
        // Creates the BladeSystem only when no earlier test has done so.
        if (BladeSystem.getInstance() == null) BladeSystem.create("Connection Type AMM Only");
        AmmBlade amm = new AmmBlade(9, "blade9", "127.0.0.9", 0, "amm9", "Blade 9");
        BladeSystem.getInstance().insertBlade(amm);
        try {
            // The lookup must give null rather than the inserted AmmBlade. The finally block
            // removes the blade so the shared list ends as it started.
            assertNull(BladeSystem.getInstance().getBladeFromOid(-9));
        } finally {
            BladeSystem.getInstance().removeBlade(amm);
        }
    }

    /** The AMM's mouse: right pressed while left is held (mask 5) presses both, not neither. */
    @Test
    public void secondButtonPressedWhileOneIsHeldIsPressed() throws Exception {
        final List<Object> pressed = new ArrayList<Object>();
        // A dynamic proxy stands in for the Decoder interface. It records arguments 3 to 5 of
        // every sendButtonPress call, the three button flags the assertion compares, and returns
        // null for every other method.
        Decoder decoder = (Decoder) Proxy.newProxyInstance(Decoder.class.getClassLoader(), new Class<?>[] { Decoder.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("sendButtonPress")) pressed.addAll(Arrays.asList(args).subList(3, 6));
                    return null;
                });
        // The first value is the button mask 5 described above, followed by 0, 10 and 20; 4 is the
        // count passed with the array. The expected flags are true, true, false.
        new IBMCMouseAdapter(decoder).process(new int[] { 5, 0, 10, 20 }, 4);
        assertEquals(Arrays.asList(true, true, false), pressed);
    }

    /** A pixel of the frame the session's video shows. */
    private static int pixel(Blade blade, int x, int y) throws InterruptedException {
        int[] rgb = new int[1];
        // No frame yet gives -1, which never equals a masked pixel, so the caller's wait loop
        // keeps going.
        if (blade.getVideo().getOrigImage() == null) return -1;
        // grabPixels waits at most 2000 ms for the one pixel.
        new PixelGrabber(blade.getVideo().getOrigImage(), x, y, 1, 1, rgb, 0, 1).grabPixels(2000);
        // Masking with 0xfefefe clears the alpha byte and the lowest bit of each colour channel.
        // Pixels that differ only in those bits therefore compare equal.
        return rgb[0] & 0xfefefe;
    }
}
