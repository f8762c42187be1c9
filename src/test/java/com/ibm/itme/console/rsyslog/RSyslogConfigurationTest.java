/*
 * Exercises the syslog page's Add and Edit dialogs through ConsoleBrowser, submitting the hidden
 * OK button that the dialog's script presses. listed reads the registered RSyslogServerCollection
 * directly and returns a server's protocol, with " tls" added when encryption is on, or null when
 * the address is absent. The first test covers a refused address, UDP and TCP servers, and TLS
 * refused without certificates; the second uploads three certificate files and checks that they
 * land under /etc/rsyslog.d. Each test removes its servers through RSyslogManager in finally, and
 * the TLS test also turns encryption off.
 */
package com.ibm.itme.console.rsyslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavCollectionRegistry;
import com.ibm.usmi.server.ConsoleBrowser;

/** The syslog page's Add dialog refuses a wrong address with its message and adds the servers the user types,
 *  which the page's table lists; with TLS on, it adds a TLS server with the certificates the user uploads. */
public class RSyslogConfigurationTest {

    private static final String ADD = "task:com.ibm.itme.console.rsyslog.AddSyslogServerDialogTask";
    // the dialog's OK runs its script, which presses the hidden OK button when no certificate is uploaded
    private static final String OK = "addSyslogServer_hiddenOKButton";

    /**
     * Returns e.g. "tcp tls" for an encrypted TCP server; the first node with an equal address
     * wins, and every node is cast to SyslogServerNode.
     */
    private static String listed(String address) throws Exception {
        INavCollection table = NavCollectionRegistry.getCollection(RSyslogServerCollection.COLLECTION_ID, new String[0]);
        for (INavNode node : table.getNodes()) {
            SyslogServer server = ((SyslogServerNode) node).getSyslogServer();
            if (server.getSyslogServerAddress().equals(address)) {
                return server.getProtocol() + (server.isEncryptionEnabled() ? " tls" : "");
            }
        }
        return null;
    }

    @Test
    public void addDialogAddsServers() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.submit(console.open("/jsps/rsyslogConfiguration.jsp"), ADD, null);
        String description = "Send the log messages of the management node to remote syslog servers.";
        // Equal first and last index rule out the description being rendered twice in the dialog
        // page.
        assertEquals(page, page.indexOf(description), page.lastIndexOf(description));
        // the visible OK (rendered as a submit) only runs the script, whose hidden button's submit then goes alone
        assertTrue(page, page.matches("(?s).*id=\"[^\"]*syslogServer_okButton\"[^>]*onclick=\"okBtnPressed\\(\\); return false;\".*"));
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("syslogServer_address", "bad host!");
        // The space and the ! make the address invalid, and the error page keeps the dialog for
        // the next submit.
        page = console.submit(page, OK, fields);
        assertTrue(page, page.contains("The syslog server bad host! could not be added."));
        fields.put("syslogServer_address", "logs.example.org");
        // The same map is resubmitted with only the address changed and no protocol given; the
        // server is later read back as udp.
        page = console.submit(page, OK, fields);
        assertTrue(page, page.contains("<td>logs.example.org</td>"));
        // Edit is for one chosen server
        assertTrue(!console.submit(page, "task:com.ibm.itme.console.rsyslog.EditSyslogServerDialogTask", null).contains("Edit Syslog Server"));
        // an Edit of the chosen server (the last row) that is refused for a wrong address keeps that server
        Map<String, String> row = new HashMap<String, String>();
        // Index of the last row, e.g. two rows give "1", passed as the table's selection for Edit.
        row.put("server_table:sel", String.valueOf(ConsoleBrowser.values(page, "rsyslogConfiguration_form1:rsyslogConfiguration_server_table:sel").size() - 1));
        page = console.submit(page, "task:com.ibm.itme.console.rsyslog.EditSyslogServerDialogTask", row);
        fields.put("syslogServer_address", "bad host!");
        page = console.submit(page, "editSyslogServer_hiddenOKButton", fields);
        // The refused edit must leave logs.example.org listed with its udp protocol.
        assertTrue(page, page.contains("The syslog server bad host! could not be added.") && "udp".equals(listed("logs.example.org")));
        page = console.submit(page, ADD, null);
        // TCP, refused for want of an address: the dialog then offers TLS, which without certificates is refused too
        fields.put("syslogServer_address", "");
        fields.put("syslogServer_protocol", "tcp");
        page = console.submit(page, OK, fields);
        fields.put("syslogServer_address", "10.20.30.40");
        fields.put("syslogServer_enableEncryption", "on");
        page = console.submit(page, OK, fields);
        // Without certificates the encrypted server is not added at all.
        assertTrue(page, page.contains("The encryption settings could not be applied.") && listed("10.20.30.40") == null);
        fields.put("syslogServer_enableEncryption", null);
        console.submit(page, OK, fields);
        try {
            assertEquals("udp", listed("logs.example.org"));
            assertEquals("tcp", listed("10.20.30.40"));
        } finally {
            RSyslogManager.getInstance().removeSyslogServer(new SyslogServer("logs.example.org", "udp", false));
            RSyslogManager.getInstance().removeSyslogServer(new SyslogServer("10.20.30.40", "tcp", false));
        }
        // Confirms the removal in finally took effect; reached only when the assertions above
        // passed.
        assertEquals(null, listed("logs.example.org"));
    }

    @Test
    public void addDialogUploadsCertificatesForTls() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.submit(console.open("/jsps/rsyslogConfiguration.jsp"), ADD, null);
        // TCP offers TLS, and TLS the certificate fields (both refused for want of an address)
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("syslogServer_address", "");
        fields.put("syslogServer_protocol", "tcp");
        page = console.submit(page, OK, fields);
        fields.put("syslogServer_enableEncryption", "on");
        // The second failing submit, with encryption on, renders the certificate upload fields
        // that the upload below fills.
        page = console.submit(page, OK, fields);
        // OK's script uploads: the form goes as multipart/form-data with its files by the hidden OK button
        fields.put("syslogServer_address", "10.20.30.50");
        Map<String, String> files = new HashMap<String, String>();
        files.put("uploadExtension_caCertificateUpload", "CA certificate");
        files.put("uploadExtension_applianceKeyUpload", "appliance key");
        files.put("uploadExtension_applianceCertUpload", "appliance certificate");
        // Each files entry maps an upload field name to the text sent as that file's content.
        console.upload(page, OK, fields, files);
        try {
            assertEquals("tcp tls", listed("10.20.30.50"));
            // the appliance's command installs the certificates the dialog hands it
            assertEquals("CA certificate", new String(Files.readAllBytes(Paths.get("/etc/rsyslog.d/cacert.pem")), StandardCharsets.UTF_8));
            assertEquals("appliance key", new String(Files.readAllBytes(Paths.get("/etc/rsyslog.d/applkey.pem")), StandardCharsets.UTF_8));
            assertEquals("appliance certificate", new String(Files.readAllBytes(Paths.get("/etc/rsyslog.d/applcert.pem")), StandardCharsets.UTF_8));
        } finally {
            RSyslogManager.getInstance().removeSyslogServer(new SyslogServer("10.20.30.50", "tcp", true));
            RSyslogManager.getInstance().disableEncryption();
        }
    }
}
