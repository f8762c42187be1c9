/*
 * Tests the standby console over HTTP with ConsoleBrowser. A user made through smcli logs on, and
 * for each of restart, shut down and failover the test picks the option, checks the confirmation
 * dialog and its script, and presses the dialog's OK. Each action must then add one line to its
 * log file. The HA state files are read into memory, overwritten to show a synchronized standby
 * node, and restored or deleted in finally. A fresh CookieManager before each log-on starts a new
 * session, so each pass begins at the log-on page.
 */
package com.ibm.itme.standby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.server.Launcher;

/** The standby console asks for a log-on (the host's j_security_check against the directory; a wrong password is
 * reported), then restarts, shuts
 * down or fails the node over (the chosen option shows its steps filled in) once its confirmation dialog's OK is pressed
 * (the page's OK only opens the dialog, its Cancel hides it); the stand-in commands record each request. */
public class StandbyConsoleTest {

    private static final File HA = new File("/var/lib/appliance-stubs/ha");

    @Test
    public void logOnThenRestartShutDownAndFailOver() throws Exception {
        LocalLdap.assumeRunning();
        ConsoleBrowser browser = new ConsoleBrowser();
        // The clock modulo 100000 gives a suffix from 0 to 99999 so reruns rarely collide; at
        // 1700000012345 ms the user is p3user12345.
        String user = "p3user" + (System.currentTimeMillis() % 100000);
        String[] r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin");
        // smcli returns {return code, stdout, stderr}; the two outputs form the failure message.
        assertEquals(r[1] + r[2], "0", r[0]);

        CookieHandler.setDefault(new CookieManager());
        String page = browser.request("/StandbyPortlet/portletwindow", null);
        // (?s) lets .* cross line breaks, so the form, its table and the password field may span
        // many lines.
        assertTrue(page, page.matches("(?s).*<form id=\"loginForm\" action=\"/j_security_check\"[^>]*>\\s*<table.*name=\"j_password\".*</form>.*"));
        page = browser.submit(page, "loginForm", logOn(user, "Wrong9pw"));
        // A wrong password brings back the log-on form with the error text, not the console.
        assertTrue(page.contains("action=\"/j_security_check\"") && page.contains("Invalid User ID and/or Password."));

        // null stands for a missing file, which write turns back into a deletion in finally.
        byte[] status = read("status"), sync = read("synchronized");
        HA.mkdirs();
        try {
            Files.write(new File(HA, "status").toPath(), "standby\n".getBytes());
            Files.write(new File(HA, "synchronized").toPath(), "yes\n".getBytes());
            // Each row holds the option value, the log file under the state root, the text its
            // last line must end with, and the id of the label the dialog must hold for that
            // option.
            String[][] actions = { { "restart", "shutdown.log", "smshutdown -t now -r", "restartHeadingLabel" },
                { "shutdown", "shutdown.log", "smshutdown -t now", "shutdownHeadingLabel" }, { "switchover", "ha/failover.log", "smha --failover", "stepOneLabel" } };
            for (String[] action : actions) {
                CookieHandler.setDefault(new CookieManager());
                page = browser.request("/StandbyPortlet/portletwindow", null);
                // the log-on page's images, as a browser fetches them: the log-on still comes back to the standby console
                for (Matcher img = Pattern.compile("<img [^>]*src=\"(/[^\"]*)\"").matcher(page); img.find();)
                    ((HttpURLConnection) new URL("http://127.0.0.1:" + Launcher.startServer() + img.group(1)).openConnection()).getResponseCode();
                page = browser.submit(page, "loginForm", logOn(user, "Secret9pw"));
                // The standby page with its OK button must come back after the image requests.
                assertTrue(page, page.contains("standbyForm:okButton"));
                Map<String, String> choice = new HashMap<String, String>();
                choice.put("standbyForm:optionRadioGroup", action[0]);
                page = browser.submit(page, "standbyForm", choice); // the option's click posts the form
                // A leftover {0} would be an unfilled placeholder in the chosen option's steps.
                assertFalse(page, page.contains("{0}"));
                // the dialog, hidden, holds the chosen option's panel; the page's OK shows it instead of posting; its Cancel hides it
                Matcher dialog = Pattern.compile("(?s)<div id=\"confirmDialog\" class=\"dialog\" style=\"display:none\">.*?id=\"" + action[3]
                        + "\".*?<input type=\"submit\" name=\"(standbyOkForm:[^\"]*)\".*?<input type=\"reset\" name=\"(standbyOkForm:[^\"]*)\"").matcher(page);
                // Group 1 is the dialog's submit button name and group 2 its reset button name;
                // the non-greedy .*? keep both after the label inside the first hidden dialog.
                assertTrue(page, dialog.find());
                // The page's OK must carry a click handler that cancels the post and shows the
                // dialog.
                assertTrue(page, page.contains("getElementById('standbyForm:okButton');if(e)e.addEventListener('click',function(evt){evt.preventDefault();"
                        + "document.getElementById('confirmDialog').style.display='';"));
                // The dialog's reset button must hide the dialog again.
                assertTrue(page, page.contains("getElementsByName('" + dialog.group(2) + "')[0];if(!e)return;e.onclick=function(evt){"
                        + "var d=document.getElementById('confirmDialog');if(d)d.style.display='none';"));
                File record = new File("/var/lib/appliance-stubs", action[1]);
                // A log file absent before the action counts as zero lines.
                int before = record.exists() ? Files.readAllLines(record.toPath()).size() : 0;
                // Submitting by the button's name posts the dialog's form as its OK would, and the
                // action must append exactly one line.
                page = browser.submit(page, dialog.group(1), null); // the dialog's OK
                List<String> log = Files.readAllLines(record.toPath());
                assertEquals(action[0], before + 1, log.size());
                assertTrue(action[0], log.get(log.size() - 1).endsWith(action[2]));
            }
            // The failover, run last, left the node primary.
            assertEquals("primary", new String(read("status")).trim());
            // the console's own log-on comes back to its start page
            CookieHandler.setDefault(new CookieManager());
            // With a new session, the console's own log-on page leads to the console start page
            // rather than the standby console.
            page = browser.submit(browser.request("/ibm/console", null), "logIn", logOn(user, "Secret9pw"));
            assertTrue(page, page.contains("<h1>Console</h1>"));
        } finally {
            write("status", status);
            write("synchronized", sync);
        }
    }

    /**
     * Field map for the log-on form's j_username and j_password.
     */
    private static Map<String, String> logOn(String user, String password) {
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("j_username", user);
        fields.put("j_password", password);
        return fields;
    }

    /**
     * Returns the bytes of the named file in the HA directory, or null when it does not exist.
     */
    private static byte[] read(String name) throws Exception {
        File f = new File(HA, name);
        return f.exists() ? Files.readAllBytes(f.toPath()) : null;
    }

    /**
     * null deletes the file, so a file that was absent before the test is absent after it.
     */
    private static void write(String name, byte[] content) throws Exception {
        if (content == null) new File(HA, name).delete(); else Files.write(new File(HA, name).toPath(), content);
    }
}
