/*
 * Drives the SMTP configuration page in one browser session, resubmitting the same field map and
 * changing one field between submits so that each refusal comes from a single bad value. The
 * stored values are then read back through a new bean and a fresh page load.
 */
package com.ibm.itme.console.smtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** The SMTP page refuses a wrong port and an empty mail server with their messages, and stores the mail server, port and address the user enters and shows them again. */
public class SmtpConfigurationPageTest {

    @Test
    public void okStoresTheSettings() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/smtpConfiguration.jsp");
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("smtpConfiguration_server_value", "mail.example.org");
        fields.put("smtpConfiguration_server_port_value", "70000");
        fields.put("smtpConfiguration_email_value", "fsm@example.org");
        // a port out of range: the page stays and says why
        page = console.submit(page, "okButton", fields);
        // 70000 is above 65535, so the submit is refused, and the email field keeps the value
        // typed.
        assertTrue(page, page.contains("Type a port from 1 to 65535."));
        assertTrue(page, page.contains("value=\"fsm@example.org\""));
        fields.put("smtpConfiguration_server_port_value", "2525");
        fields.put("smtpConfiguration_server_value", "");
        // The port is now in range, so the empty server alone causes this refusal.
        page = console.submit(page, "okButton", fields);
        assertTrue(page, page.contains("Type the host name or IP address of the mail server."));
        fields.put("smtpConfiguration_server_value", "mail.example.org");
        console.submit(page, "okButton", fields);
        // A new bean reads the stored settings, not the submitted form.
        SmtpConfigurationBean stored = new SmtpConfigurationBean();
        assertEquals("mail.example.org", stored.getServer());
        assertEquals("2525", stored.getServerPort());
        assertTrue(console.open("/jsps/smtpConfiguration.jsp").contains("fsm@example.org"));
    }
}
