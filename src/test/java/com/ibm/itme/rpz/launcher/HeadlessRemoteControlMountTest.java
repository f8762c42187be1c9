/*
 * Starts an ImmStandIn at a random loopback address along with its CIM endpoint, then starts the
 * server and its HTTPS port on that address, creates a managed server endpoint for the node and
 * requests access, so that the client's requests reach a server that can read the node's token
 * over CIM. The first test runs HeadlessRemoteControlMount and HeadlessRemoteControl against that
 * server and checks failures and successes through the IMM's recorded events, typed text, pointer
 * and mounts. The second test checks that a password encrypted by the server utilities with a new
 * key file decrypts through the client's native library.
 */
package com.ibm.itme.rpz.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.Launcher;

import devices.imm.ImmStandIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** OS deployment's headless ISO mount: the client gets the node's token from the server's REST, which
 *  reads it from the IMM over CIM, and maps the image onto the IMM's drive; the headless remote control types and clicks on the node. */
public class HeadlessRemoteControlMountTest {

    @Test
    public void mountsAnIsoImageOnTheNodeThroughTheServer() throws Exception {
        // the node's IMM and the server's HTTPS port at an address of this machine of their own (ports 3900, 8422)
        String ip = "127.77." + (1 + (int) (Math.random() * 250)) + "." + (1 + (int) (Math.random() * 250));
        ImmStandIn imm = new ImmStandIn(ip, 3900, "no-token-but-issued-ones");
        imm.start();
        // startCim binds port 0 and returns the port it got, which the server then reads from
        // cim.https.port; this is why the IMM's CIM endpoint is started before the server.
        System.setProperty("cim.https.port", Integer.toString(imm.startCim(0, "USERID", "Passw0rd")));
        Launcher.startServer();
        Launcher.startHttps(ip, 8422);
        ManageableEndpoint node = USMSManageableElementService.getInstance().create("Server", null,
                new Property("DisplayName", "node7"), new Property("IPv4Address", ip));
        // Access is requested with the IMM's credentials so the server can read from it over CIM.
        node.requestAccess("USERID", "Passw0rd", null, null);
        com.ibm.itme.rpz.utils.NativeLibrary.loadNativeLibrary();

        // Builds an image of 18 sectors of 2048 bytes each, with an ISO 9660 primary volume
        // descriptor in sector 16 (offset 32768): type 1, the identifier CD001 at offset 1 and the
        // volume name at offset 40, which the IMM reports as volume RHEL_DVD once the image is
        // mounted.
        byte[] image = new byte[18 * 2048];
        image[16 * 2048] = 1;
        System.arraycopy("CD001".getBytes("US-ASCII"), 0, image, 16 * 2048 + 1, 5);
        System.arraycopy("RHEL_DVD".getBytes("US-ASCII"), 0, image, 16 * 2048 + 40, 8);
        File iso = File.createTempFile("deploy", ".iso");
        iso.deleteOnExit();
        Files.write(iso.toPath(), image);

        HeadlessRemoteControlMount mount = new HeadlessRemoteControlMount();
        String oid = Long.toString(node.getObjectID());
        try {
            // the sessions of client runs earlier in this JVM are not the server's (the client runs in a process of its own)
            com.ibm.itme.rpz.utils.SessionStore store = com.ibm.itme.rpz.utils.SessionStore.getInstance();
            while (store.size() > 0) store.remove(store.get(0));
            // A mount through an address where no server answers fails; what follows, through the server, still works
            String dead = "127.76." + (1 + (int) (Math.random() * 250)) + ".1";
            // No server answers at the 127.76.x.1 address, so the mount that follows must throw
            // RpzMessage.
            mount.connect("USERID", "Passw0rd", oid, ip, "1", dead, "8422", null);
            try {
                mount.mountIsoToBlade(oid, iso.getPath());
                org.junit.Assert.fail("mounted with no server");
            } catch (com.ibm.itme.rpz.mri.RpzMessage expected) {
            }
            // Headless remote control of the node, first in this client (as alone in a JVM): keys typed straight
            // after connect and a click reach its screen
            HeadlessRemoteControl rc = new HeadlessRemoteControl();
            rc.connect("USERID", "Passw0rd", oid, ip, "1", ip, "8422");
            rc.press("k");
            rc.press("l");
            rc.click(5, 6);
            // Waits up to 5 seconds (50 polls of 100 ms) for the third element of the pointer
            // state to leave 0 after the click.
            for (int i = 0; i < 50 && imm.getPointer()[2] == 0; i++)
                Thread.sleep(100);
            rc.close();
            // Both keys must arrive in order as typed text even though they were pressed straight
            // after connect.
            assertEquals(imm.getEvents().toString(), "kl", imm.getTypedText());
            assertEquals(1, imm.getPointer()[2]);
            mount.connect("USERID", "Passw0rd", oid, ip, "1", ip, "8422", null);
            mount.mountIsoToBlade(oid, iso.getPath());
            // Waits up to 10 seconds for drive 1 to show the volume name; String.valueOf turns a
            // missing mount into the text null, so the check does not throw.
            for (int i = 0; i < 100 && !String.valueOf(imm.getMounts().get(1)).contains("RHEL_DVD"); i++)
                Thread.sleep(100);
            // The IMM must have issued a token for this mount.
            assertTrue(imm.getEvents().toString(), imm.getEvents().contains("token issued"));
            assertTrue(imm.getMounts() + " " + imm.getEvents(), String.valueOf(imm.getMounts().get(1)).contains("volume RHEL_DVD"));
            // The unmount is checked straight after the call, without polling, so it must be
            // complete when unmountIsoFromBlade returns.
            mount.unmountIsoFromBlade(oid);
            assertTrue(imm.getEvents().toString(), imm.getEvents().contains("unmount 1") && imm.getMounts().isEmpty());
            // an image that is not there fails the mount; the node stays in the client's blade list
            mount.connect("USERID", "Passw0rd", oid, ip, "1", ip, "8422", null);
            try {
                mount.mountIsoToBlade(oid, iso.getPath() + ".missing");
                org.junit.Assert.fail("a missing image mounts");
            } catch (com.ibm.itme.rpz.mri.RpzMessage expected) {
            }
            // the headless remote control again, with the node in the client's blade list: it connects
            assertTrue(rc.connect("USERID", "Passw0rd", oid, ip, "1", ip, "8422").getKeyboard() != null);
            rc.close();
        } finally {
            // Only the IMM is closed here; the server and its HTTPS port stay up for the rest of
            // the JVM.
            imm.close();
        }
    }

    /** The JNLP's password: the server encrypts it with its key file, the client's native key is the same file's. */
    @Test
    public void theClientDecryptsThePasswordTheServerEncrypts() throws Exception {
        File key = File.createTempFile("rpzserver", ".key");
        // Only the path is kept: the file is deleted so that no key file exists at that path
        // before the server encrypts.
        key.delete();
        System.setProperty(com.ibm.itme.rpz.server.utils.Utilities.KEY_FILE_PROPERTY, key.getPath());
        com.ibm.itme.rpz.utils.NativeLibrary.loadNativeLibrary();
        String sent = com.ibm.itme.rpz.server.utils.Utilities.enCryptPassword("Passw0rd+/");
        // The round trip must give back exactly the original text.
        org.junit.Assert.assertEquals("Passw0rd+/", com.ibm.itme.rpz.utils.Utilities.deCryptPassword(sent));
        key.delete();
    }
}
