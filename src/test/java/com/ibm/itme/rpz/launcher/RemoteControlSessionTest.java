package com.ibm.itme.rpz.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.applet.ui.listeners.KeyboardHandler;
import com.ibm.itme.rpz.applet.ui.toolbar.Toolbar;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.BladeFactory;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.BladeDataService;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.network.ConnectService;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;
import devices.imm.ImmStandIn;

import BelleRel.Device;

import com.ibm.asm.remotekvm.RemoteDisk;

import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;

import java.awt.image.PixelGrabber;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** As the client started from the server's JNLP runs them (RemoteControl, with the arguments of the
 *  JNLP that the host's Remote Control task for a managed chassis' node leads to): it logs on to the server, reads the node inventory from its REST API, then opens a KVM session to the node's IMM
 *  (directly and through the server's tunnel), runs power tasks through the server and uploads and mounts
 *  an image on the node (a failed mount rolls the mounted image back). */
public class RemoteControlSessionTest {
    private static CmmStandIn s_cmm;

    private static ImmStandIn s_imm;
    private static ManageableEndpoint s_node;
    private static ItmeBlade s_blade;

    @BeforeClass
    public static void connectToServer() throws Exception {
        // node 1 of a managed chassis (the chassis' inventory gives it its IMM2), its IMM running, access requested
        s_cmm = ManageChassisTest.startModule("SN#K1");
        Chassis chassis = ManageChassisTest.manage(ModuleAddress.eth0Ipv6());
        ITE ite = chassis.getITEs().get(0);
        String ip = ite.getIPv4();
        s_imm = new ImmStandIn(ip, 3900, "no-token-but-issued-ones");
        s_imm.start();
        s_imm.startCim(Integer.getInteger("cim.https.port"), "USERID", "Passw0rd1");
        s_node = (ManageableEndpoint) ite.getME();
        s_node.requestAccess("USERID", "Passw0rd1", null, null);
        Launcher.startHttps(ip, 8422);
        RemoteControl.setupDebug(null); // as the client starts: debug mode, native pass-through library
        // The host's Remote Control task for the node, on the server's HTTPS port, leads to the JNLP
        String sap = PropertiesHandler.getProperty("USMiJavaConsoleSAP", null);
        if (sap == null) System.setProperty("USMiJavaConsoleSAP", sap = "https://127.0.0.1:8422/console");
        CTSImpl.getInstance().createMapping(new CTSImpl.Identity(SecurityContext.getCurrent(), null), new CTSImpl.Identity(
                SecurityContext.getCurrent(), new PasswordCredential("Passw0rd+/".toCharArray())), sap, 1, "DEFAULT");
        HttpsURLConnection launch = https("https://" + ip + ":8422/ibm/director/remotecontrol/" + s_node.getObjectID());
        launch.setInstanceFollowRedirects(false);
        assertEquals(302, launch.getResponseCode());
        String jnlp = new String(https(launch.getHeaderField("Location")).getInputStream().readAllBytes(), "UTF-8");
        java.util.List<String> args = new java.util.ArrayList<String>();
        for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("<argument>([^<]*)</argument>").matcher(jnlp); m.find();)
            args.add(m.group(1));
        assertTrue(jnlp, args.contains("targetOID=" + s_node.getObjectID()));

        // The client started with the JNLP's arguments logs on to the server and reads its inventory
        RemoteControl client = new RemoteControl(args.toArray(new String[0]));
        Session frm = client.frmSession();
        assertEquals(ip, frm.getHostName());
        ConnectService server = new ConnectService(frm, "Connection Type ITME", "Connection Type ITME Only", s_node.getObjectID());
        assertEquals(8000, server.authenticate());
        assertEquals(200, server.connectToServer());
        waitFor(() -> BladeSystem.getInstance().getInventoryBladesReturnCode() == 8006);
        s_blade = (ItmeBlade) InventoryUtility.getBladeByOID(s_node.getObjectID());
        assertNotNull("node not in the inventory", s_blade);
        assertTrue(s_blade.userHasRemoteControlPermission());
    }

    private static HttpsURLConnection https(String url) throws Exception {
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[] { new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) { }
            public void checkServerTrusted(X509Certificate[] c, String a) { }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        } }, null);
        HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
        c.setSSLSocketFactory(ctx.getSocketFactory());
        c.setHostnameVerifier((h, x) -> true);
        return c;
    }

    /** Connects as the new tab dialog does: the session's panel first (it starts the video once connected). */
    private static int connect(boolean tunnel) {
        ApplicationConfig.getInstance().setRequireTunneling(tunnel);
        UISessionStore.getInstance().addSession(s_blade, null);
        return new ConnectService(SessionStore.getInstance().getFrmSession(), "Connection Type ITME").connectToBlade(s_blade);
    }

    @AfterClass
    public static void stop() throws Exception {
        s_imm.close();
        ManageChassisTest.release(ModuleAddress.eth0Ipv6(), s_cmm);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
    }

    /** A pixel of the frame the session's video shows. */
    private static int pixel(int x, int y) {
        int[] rgb = new int[1];
        try {
            new PixelGrabber(s_blade.getVideo().getOrigImage(), x, y, 1, 1, rgb, 0, 1).grabPixels(2000);
        } catch (InterruptedException e) {
            return -1;
        }
        return rgb[0] & 0xfefefe;
    }

    @Test
    public void sessionShowsTheNodesScreenDirectlyAndThroughTheTunnel() throws Exception {
        for (boolean tunnel : new boolean[] { false, true }) {
            assertEquals(8000, connect(tunnel));
            assertEquals(tunnel, s_blade.isConnectionTunneled());
            waitFor(() -> s_blade.getVideo().getWidth() == ImmStandIn.WIDTH && s_blade.getVideo().getOrigImage() != null);
            assertEquals(ImmStandIn.HEIGHT, s_blade.getVideo().getHeight());
            waitFor(() -> pixel(10, 10) == (s_imm.getPixel(10, 10) & 0xfefefe));
            assertEquals(s_imm.getPixel(10, 10) & 0xfefefe, pixel(10, 10));
            s_blade.disconnect();
        }
    }

    /** A session disconnected off the event thread (as the client's teardown does) changes its panel, to the
     *  connection's message, on the event thread. */
    @Test
    public void disconnectedSessionShowsItsMessageThroughTheEventThread() throws Exception {
        assertEquals(8000, connect(false));
        waitFor(() -> s_blade.getKeyboard() != null);
        javax.swing.SwingUtilities.invokeAndWait(() -> { }); // the connected session shows its video
        com.ibm.itme.rpz.applet.ui.UISession session = UISessionStore.getInstance().getSessions().lastElement(); // connect's
        java.util.List<Boolean> onEventThread = new java.util.concurrent.CopyOnWriteArrayList<Boolean>();
        session.addContainerListener(new java.awt.event.ContainerAdapter() {
            public void componentAdded(java.awt.event.ContainerEvent e) { onEventThread.add(javax.swing.SwingUtilities.isEventDispatchThread()); }
        });
        s_blade.disconnect();
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        // a connect refresh still queued may land here too: every child is added on the event thread
        assertTrue(onEventThread.toString(), !onEventThread.isEmpty() && !onEventThread.contains(false));
        assertTrue(session.getComponent(0) instanceof com.ibm.itme.rpz.applet.ui.InfoPanel);
    }

    @Test
    public void powerTasksRunOnTheNodeThroughTheServer() throws Exception {
        assertEquals("on at connect", 1, s_blade.getPowerState());
        assertEquals(8000, s_blade.powerOff());
        assertEquals(5, s_node.getProperty("OperatingState", null).getValueObject());
        // a new session's read of the inventory finds the node off
        assertEquals(0, BladeFactory.getNewBlade("Blade Type ITME", BladeDataService.getCurrentFrmInventoryForOID(s_node.getObjectID()), 0).getPowerState());
        assertEquals(8000, s_blade.powerOn());
        assertEquals(8, s_node.getProperty("OperatingState", null).getValueObject());
        // a task the server does not offer for the node is refused before anything is sent
        assertEquals(8200, s_blade.restart());
    }

    @Test
    public void stickyCtrlClickedOffIsReleasedOnTheNode() throws Exception {
        assertEquals(8000, connect(false));
        try {
            BladeSystem.getInstance().setCurrentBlade(s_blade);
            KeyboardHandler keys = UISessionStore.getInstance().getSessionByBlade(s_blade).getKeyboardHandler();
            keys.captureMouse(); // as a click in the session's video traps the mouse
            waitFor(() -> s_blade.getKeyboard() != null);
            javax.swing.JToggleButton[] ctrl = new javax.swing.JToggleButton[1];
            javax.swing.SwingUtilities.invokeAndWait(() -> ctrl[0] = (javax.swing.JToggleButton) find(new Toolbar(null), "Ctrl"));
            int from = s_imm.getEvents().size();
            // the toolbar's Ctrl on and off again, then v: v arrives plain; Ctrl on, then w: w arrives with Ctrl
            // (the node's USB usage codes: 224 left Ctrl, 25 v, 26 w)
            javax.swing.SwingUtilities.invokeAndWait(() -> { ctrl[0].doClick(0); ctrl[0].doClick(0); });
            type(keys, java.awt.event.KeyEvent.VK_V, 'v');
            javax.swing.SwingUtilities.invokeAndWait(() -> ctrl[0].doClick(0));
            type(keys, java.awt.event.KeyEvent.VK_W, 'w');
            waitFor(() -> s_imm.getEvents().contains("key 26 up"));
            java.util.List<String> got = new java.util.ArrayList<String>(s_imm.getEvents().subList(from, s_imm.getEvents().size()));
            got.removeIf(e -> !e.startsWith("key "));
            assertEquals(java.util.Arrays.asList("key 224 down", "key 224 up", "key 25 down", "key 25 up",
                    "key 224 down", "key 26 down", "key 224 up", "key 26 up"), got);
        } finally {
            s_blade.disconnect();
        }
    }

    @Test
    public void stickyCtrlSelectedWithNoSessionCurrentReleasesNothingWhenClickedOff() throws Exception {
        assertEquals(8000, connect(false));
        try {
            KeyboardHandler keys = UISessionStore.getInstance().getSessionByBlade(s_blade).getKeyboardHandler();
            keys.captureMouse();
            waitFor(() -> s_blade.getKeyboard() != null);
            javax.swing.JToggleButton[] ctrl = new javax.swing.JToggleButton[1];
            javax.swing.SwingUtilities.invokeAndWait(() -> ctrl[0] = (javax.swing.JToggleButton) find(new Toolbar(null), "Ctrl"));
            int from = s_imm.getEvents().size();
            // Ctrl on with no session current (ignored), off with one; then Ctrl on and off with it, and again
            // on with none and off with it: only the pressed Ctrl is released, then v marks the end
            for (boolean current : new boolean[] { false, true, false }) {
                BladeSystem.getInstance().setCurrentBlade(current ? s_blade : null);
                javax.swing.SwingUtilities.invokeAndWait(() -> ctrl[0].doClick(0));
                BladeSystem.getInstance().setCurrentBlade(s_blade);
                javax.swing.SwingUtilities.invokeAndWait(() -> ctrl[0].doClick(0));
            }
            type(keys, java.awt.event.KeyEvent.VK_V, 'v');
            waitFor(() -> s_imm.getEvents().subList(from, s_imm.getEvents().size()).contains("key 25 up"));
            java.util.List<String> got = new java.util.ArrayList<String>(s_imm.getEvents().subList(from, s_imm.getEvents().size()));
            got.removeIf(e -> !e.startsWith("key "));
            assertEquals(java.util.Arrays.asList("key 224 down", "key 224 up", "key 25 down", "key 25 up"), got);
        } finally {
            s_blade.disconnect();
        }
    }

    @Test
    public void nodesCapsLockIsPassedOnToTheLocalKeyboard() throws Exception {
        assertEquals(8000, connect(false));
        try {
            UISessionStore.getInstance().getSessionByBlade(s_blade).getKeyboardHandler().captureMouse();
            waitFor(() -> s_blade.getKeyboard() != null);
            com.ibm.itme.rpz.core.kvm.Keyboard keyboard = s_blade.getKeyboard();
            // the node turns its caps lock LED on, as the session's video hands it to the keyboard
            keyboard.setLEDState((short) 2);
            javax.swing.SwingUtilities.invokeAndWait(() -> { });
            assertTrue(keyboard.isCapsLock());
            // the keyboard set the local caps lock: Java's toolkit here (X11 or headless) refuses that, which it learns by trying
            assertFalse(keyboard.supportsLockingOps());
        } finally {
            s_blade.disconnect();
        }
    }

    private static java.awt.Component find(java.awt.Container parent, String toolTip) {
        for (java.awt.Component c : parent.getComponents()) {
            if (c instanceof javax.swing.JComponent && toolTip.equals(((javax.swing.JComponent) c).getToolTipText())) return c;
            java.awt.Component found = c instanceof java.awt.Container ? find((java.awt.Container) c, toolTip) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A key pressed and released in the session's video, each as its own event. */
    private static void type(KeyboardHandler keys, int code, char c) throws Exception {
        java.awt.Component video = UISessionStore.getInstance().getSessionByBlade(s_blade);
        javax.swing.SwingUtilities.invokeAndWait(() -> keys.keyPressed(new java.awt.event.KeyEvent(video,
                java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, c)));
        javax.swing.SwingUtilities.invokeAndWait(() -> keys.keyReleased(new java.awt.event.KeyEvent(video,
                java.awt.event.KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, code, c)));
    }

    @Test
    public void remoteMediaUploadsAndMountsAnImageOnTheNode() throws Exception {
        assertEquals(8000, connect(false));
        try {
            byte[] image = new byte[18 * 2048];
            image[16 * 2048] = 1;
            System.arraycopy("CD001".getBytes("US-ASCII"), 0, image, 16 * 2048 + 1, 5);
            System.arraycopy("TOOLS".getBytes("US-ASCII"), 0, image, 16 * 2048 + 40, 5);
            File iso = File.createTempFile("tools", ".iso");
            iso.deleteOnExit();
            Files.write(iso.toPath(), image);

            RemoteDisk disk = s_blade.getRemoteDisk();
            disk.updateRdocDevice(); // the free space of the node's image store, which the mount dialog checks an upload against
            assertTrue(disk.getAvailableUploadSpace() + " bytes free", disk.getAvailableUploadSpace() > iso.length());
            // the mount dialog lists the drives by these names: the image choice and the image store with its space
            String listed = "";
            for (Device d : disk.buildDriveList()) listed += d.getDisplayName() + "; ";
            assertTrue(listed, listed.contains("Select an image...; ")
                    && listed.contains(disk.getAvailableUploadSpace() / 1024 + " KB free of " + disk.gettotalUploadSpace() / 1024 + " KB"));
            Device upload = new Device();
            upload.setDeviceName(Device.UPLOAD_FILE);
            upload.setFilePathName(iso.getPath());
            upload.setSize(iso.length());
            upload.initializeDisplayName();
            int capacity = disk.gettotalUploadSpace();
            disk.uploadDisk(upload);
            waitFor(() -> Integer.valueOf((int) iso.length()).equals(s_imm.getImages().get(iso.getName())));
            assertTrue(s_imm.getImages() + " " + s_imm.getEvents(), s_imm.getImages().containsKey(iso.getName()));
            Thread.sleep(500);
            assertEquals("the image store's capacity after an upload", capacity, disk.gettotalUploadSpace());
            // Remove on the uploaded image deletes it from the node's image store
            disk.removeImage(upload);
            waitFor(() -> !s_imm.getImages().containsKey(iso.getName()));
            assertTrue(s_imm.getImages() + " " + s_imm.getEvents(), !s_imm.getImages().containsKey(iso.getName()));

            Thread.sleep(21000); // A mount made after the log-on's 20 s read timeout still reaches the node
            Device mount = new Device();
            mount.setDeviceName(Device.SELECT_FILE);
            mount.setFilePathName(iso.getPath());
            mount.setSize(iso.length());
            Vector<Device> devices = new Vector<Device>();
            devices.add(mount);
            disk.mountDisk(devices);
            waitFor(() -> String.valueOf(s_imm.getMounts().values()).contains("TOOLS"));
            assertTrue(s_imm.getMounts() + " " + s_imm.getEvents(), String.valueOf(s_imm.getMounts().values()).contains("volume TOOLS"));
            disk.unmountDisk(disk.getMountedDevices());
            assertTrue(s_imm.getEvents().toString(), s_imm.getMounts().isEmpty());
            // with an image mounted, a file that is not there fails the mount with its message and the client rolls back
            disk.mountDisk(devices);
            Device missing = new Device();
            missing.setDeviceName(Device.SELECT_FILE);
            missing.setFilePathName(iso.getPath() + ".missing");
            try {
                disk.mountDisk(new Vector<Device>(java.util.Collections.singletonList(missing)));
                org.junit.Assert.fail("a missing file mounts");
            } catch (com.ibm.itme.rpz.mri.RpzMessage expected) {
                assertEquals("Map drive failed.", expected.getMriText());
            }
            assertTrue(disk.getMountedDevices().isEmpty());
        } finally {
            s_blade.disconnect();
        }
    }
}
