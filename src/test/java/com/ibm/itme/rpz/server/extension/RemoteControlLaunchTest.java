/*
 * Runs the server in-process with one IMM2-managed node in slot 3 of a chassis and checks the
 * launch path end to end. The remotecontrol URL must answer with a 302 redirect: to a JNLP by
 * default, or to a LaunchApp HTML page for an IE8 user agent. The JNLP must carry the user, crypto
 * mode, target and port arguments and a password that decrypts with the server's key file. The
 * JNLP's jars must also download and load the client classes on their own. Class-level setup
 * registers a CTS password mapping, the node and the chassis, and class-level teardown removes the
 * chassis and the user property.
 */
package com.ibm.itme.rpz.server.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.rpz.server.utils.Utilities;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.Launcher;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;

/** The server's Remote Control task asks RemoteControlExtension for a node's launch URL; the
 *  LaunchApp page and the JNLP downloads carry the extension's values to the client. */
public class RemoteControlLaunchTest {
    /**
     * Kept so the teardown can remove this chassis from the local FRM's data collection.
     */
    private static Chassis s_chassis;

    @org.junit.AfterClass
    public static void removeChassis() {
        ChassisDataService.getInstance().getLocalFRM().getDataCollection().remove(s_chassis);
        System.clearProperty("usmi.user");
    }

    private static String s_base;
    private static File s_key;
    private static long s_oid;
    private static String s_user;

    @BeforeClass
    public static void node() throws Exception {
        // The path comes from a fresh temp file that is then deleted, so the file exists later
        // only if the server writes its key there. The decryption in the first test reads the key
        // from this path.
        s_key = File.createTempFile("rpzserver", ".key");
        s_key.delete();
        System.setProperty(Utilities.KEY_FILE_PROPERTY, s_key.getPath());
        // the console user (the one the server runs the request as; an ID with '@' and a space) and the password the server keeps for it
        System.setProperty("usmi.user", "rc admin@example");
        // s_user is what SecurityContext reports for that property, and the JNLP assertions
        // compare against this value.
        s_user = SecurityContext.getCurrent();
        String sap = PropertiesHandler.getProperty("USMiJavaConsoleSAP", null);
        // A default SAP is set when none is configured. The CTS mapping then binds the user to the
        // password "Passw0rd+/" for that SAP.
        if (sap == null) System.setProperty("USMiJavaConsoleSAP", sap = "https://127.0.0.1:8422/console");
        CTSImpl.getInstance().createMapping(new CTSImpl.Identity(s_user, null),
                new CTSImpl.Identity(s_user, new PasswordCredential("Passw0rd+/".toCharArray())), sap, 1, "DEFAULT");
        // startServer returns the HTTP port, and every request below is built on this base.
        s_base = "http://127.0.0.1:" + Launcher.startServer();

        // Builds a Server endpoint with a "controls" relation from an IMM2 ManagementController.
        // It then wraps it as an ITE in slot 3 of "chassis A" and adds that chassis to the local
        // FRM, which gives the JNLP its chassis name and slot.
        USMSManageableElementService store = USMSManageableElementService.getInstance();
        ManageableEndpoint server = store.create("Server", null, new Property("DisplayName", "node3"),
                new Property("SystemBoardUUID", "A1B2C3D4E5F60718293A4B5C6D7E8F90"));
        ManageableEndpoint imm = store.create("ManagementController", null,
                new Property("ControllerSubtype", "integrated-management-module2"));
        store.relate("controls", imm, server);
        Chassis chassis = s_chassis = new Chassis();
        chassis.setDisplayName("chassis A");
        ITE node = new ITE(server);
        node.setSlots(new int[] { 3 });
        chassis.getDataCollection().add(node);
        ChassisDataService.getInstance().getLocalFRM().getDataCollection().add(chassis);
        s_oid = server.getObjectID();
    }

    @Test
    public void theJnlpCarriesTheExtensionsValues() throws Exception {
        // With no User-Agent header, the redirect must point at remotecontrol.jnlp with a query
        // string.
        String location = launch(null);
        assertTrue(location, location.startsWith(s_base + "/com.ibm.itme.remoteaccess.server/console/remotecontrol.jnlp?"));
        String jnlp = get(location);
        assertTrue(jnlp, jnlp.contains("<argument>loggedInUser=" + s_user + "</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>serverVRM=v1r0m0</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>cryptoMode=" + Utilities.getCryptoMode() + "</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>targetOID=" + s_oid + "</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>targetChassisName=chassis A</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>targetChassisSlot=3</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>serverPort=" + s_base.substring(s_base.lastIndexOf(':') + 1) + "</argument>"));
        assertTrue(jnlp, jnlp.contains("codebase=\"https://127.0.0.1:"));
        // Captures the userPassword value up to the next '<'.
        Matcher pwd = Pattern.compile("<argument>userPassword=([^<]+)</argument>").matcher(jnlp);
        assertTrue(jnlp, pwd.find());
        // decrypted as the client's Utilities.deCryptPassword does, with the key its native library shares
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Files.readAllBytes(s_key.toPath()), "AES"));
        // The value uses the URL-safe Base64 alphabet: '-' and '_' are mapped back to '+' and '/'
        // before MIME decoding. The password "Passw0rd+/" then has to round-trip exactly through
        // AES with the key file's bytes.
        byte[] clear = cipher.doFinal(Base64.getMimeDecoder().decode(pwd.group(1).replace('-', '+').replace('_', '/')));
        assertEquals("Passw0rd+/", new String(clear, StandardCharsets.UTF_8));

        // The rplib JNLP must echo its own query in its href, with the '&' escaped as "&amp;".
        String rplib = get(s_base + "/com.ibm.itme.remoteaccess.server/console/rplib.jnlp?serverName=127.0.0.1&serverPort=8422");
        assertTrue(rplib, rplib.contains("href=\"rplib.jnlp?serverName=127.0.0.1&amp;serverPort=8422\""));
    }

    @Test
    public void theJnlpsJarsDownloadAndStartTheClient() throws Exception {
        String console = s_base + "/com.ibm.itme.remoteaccess.server/console/";
        String jnlp = get(launch(null));
        // Only the first jar href and the main-class are compared with the downloaded jar's
        // manifest.
        Matcher jar = Pattern.compile("<jar href=\"([^\"]+)\"").matcher(jnlp);
        Matcher main = Pattern.compile("main-class=\"([^\"]+)\"").matcher(jnlp);
        assertTrue(jnlp, jar.find() && main.find());
        java.util.jar.JarInputStream client = new java.util.jar.JarInputStream(new URL(console + jar.group(1)).openStream());
        assertEquals(main.group(1), client.getManifest().getMainAttributes().getValue("Main-Class"));
        boolean found = false;
        // A main class a.b.C must appear in the jar as the entry a/b/C.class.
        for (java.util.jar.JarEntry e; (e = client.getNextJarEntry()) != null;)
            found |= e.getName().equals(main.group(1).replace('.', '/') + ".class");
        assertTrue(found);
        // Web Start's class path is the JNLP's jars alone: the client's live updates (ActiveMQ, javax.jms) and its
        // inventory (wink json4j) resolve from them
        java.util.List<URL> jars = new java.util.ArrayList<>();
        // reset rescans the JNLP from the start, so every jar, including the first, is downloaded
        // into its own temp file.
        for (jar.reset(); jar.find();) {
            File file = File.createTempFile("jnlp", ".jar");
            file.deleteOnExit();
            try (InputStream in = new URL(console + jar.group(1)).openStream()) {
                Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            jars.add(file.toURI().toURL());
        }
        // The platform class loader as parent leaves only JDK classes and the downloaded jars
        // visible. getDeclaredMethods forces the signatures to resolve, so a missing dependency
        // jar fails here.
        try (java.net.URLClassLoader webStart = new java.net.URLClassLoader(jars.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
            for (String name : new String[] { "com.ibm.itme.rpz.jms.JMSClient", "com.ibm.itme.rpz.jms.MepListener", "com.ibm.itme.rpz.dataservice.InventoryUtility" })
                webStart.loadClass(name).getDeclaredMethods();
            webStart.loadClass("org.apache.activemq.ActiveMQSslConnectionFactory").getConstructor().newInstance();
        }
        // The nativelib jar named by rplib.jnlp must download and contain at least one entry.
        Matcher lib = Pattern.compile("<nativelib href=\"([^\"]+)\"").matcher(get(console + "rplib.jnlp?serverName=127.0.0.1"));
        assertTrue(lib.find());
        assertTrue(new java.util.jar.JarInputStream(new URL(console + lib.group(1)).openStream()).getNextJarEntry() != null);
        // A jar name the console does not serve must get 404.
        assertEquals(404, ((HttpURLConnection) new URL(console + "other.jar").openConnection()).getResponseCode());
    }

    @Test
    public void internetExplorer8GetsTheLaunchPage() throws Exception {
        // An IE8 user agent is redirected to the LaunchApp page instead of the JNLP.
        String location = launch("Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1)");
        assertTrue(location, location.contains("/com.ibm.itme.remoteaccess.server/console/LaunchApp?"));
        String page = get(location);
        assertTrue(page, page.contains("<td>chassis A</td>"));
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        // The page's link is HTML-escaped, so "&amp;" is turned back into '&' before it is
        // fetched.
        String jnlp = get(link.group(1).replace("&amp;", "&"));
        assertTrue(jnlp, jnlp.contains("<argument>loggedInUser=" + s_user + "</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>serverVRM=v1r0m0</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>cryptoMode=" + Utilities.getCryptoMode() + "</argument>"));
        assertTrue(jnlp, jnlp.contains("<argument>targetChassisSlot=3</argument>"));
    }

    @Test
    public void aSystemWithoutAnImm2HasNoLaunchUrl() throws Exception {
        // A Server with no related IMM2 must get 404 instead of a redirect.
        ManageableEndpoint other = USMSManageableElementService.getInstance().create("Server", null);
        HttpURLConnection c = (HttpURLConnection) new URL(s_base + "/ibm/director/remotecontrol/" + other.getObjectID()).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(404, c.getResponseCode());
    }

    /**
     * Redirects are not followed, so the 302 itself is checked and its Location header is returned
     * for the caller to fetch.
     */
    private static String launch(String userAgent) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s_base + "/ibm/director/remotecontrol/" + s_oid).openConnection();
        c.setInstanceFollowRedirects(false);
        if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /**
     * Requires 200 and reads the whole body as UTF-8.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(out);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
