/*
 * Drives the feature-key console page through ConsoleBrowser and checks its navigator tables,
 * labels and script ids. It then follows the Install task to the activation page, maps the page's
 * printed target id back to a group name through the group service, and posts a multipart upload
 * of a file that is no key straight to the form's action URL. The port for that upload comes from
 * Launcher.startServer. The key count read from the key service before the upload must equal both
 * the service's count and FsmFodKeyCollection's node count afterwards, so the refused file must
 * leave the key store unchanged.
 */
package com.ibm.itme.console.fod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.server.Launcher;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.usmi.services.group.IGroup;

/** The FoD keys page lists the appliance's keys; its Install action opens the feature activation page for the
 *  appliance's group, where a file that is no valid key is refused by the key service and installs nothing. Labels: the
 *  navigator tables show the texts the code gives (captions, task titles, status set names). */
public class FodKeysPageTest {

    @Test
    public void pageListsKeysAndRefusesAnInvalidKey() throws Exception {
        ConsoleBrowser console = new ConsoleBrowser();
        String page = console.open("/jsps/displayFodKeys.jsp");
        // the appliance's key table, with the key import task
        assertTrue(page, page.contains("task:com.ibm.itme.console.fod.ImportFodKeyNavTask"));
        // "All systems" shows the table with the compute-node key install: the page's script finds the drop-down and both
        // tables under the ids they are rendered with
        assertTrue(page, page.contains("task:com.ibm.itme.console.fod.ImportNodeKeyNavTask") && page.contains("function displayFodKeysLists"));
        // missingScriptIds yields a collection whose toString is "[]" only when it is empty, and
        // comparing the strings puts any missing ids into the failure text.
        assertEquals(page, "[]", ConsoleBrowser.missingScriptIds(page).toString());
        // Labels: no class name as the table's caption (the collection gives none); a server task's button shows its
        // title (the syslog table's Add); the summary's status table names a status set as its bundle does
        assertTrue(page, !page.contains(">FsmFodKeyCollection<"));
        String syslog = console.open("/jsps/rsyslogConfiguration.jsp");
        assertTrue(syslog, syslog.contains("AddSyslogServerDialogTask\" value=\"Add\"") && !syslog.contains(">RSyslogServerCollection<"));
        com.ibm.itme.datamgmt.impl.FSMProblemsStatusCategory problems = com.ibm.itme.datamgmt.impl.FSMProblemsStatusCategory.getInstance();
        // The status is registered before the summary is opened and removed in finally, so a
        // failing assertion does not leave it behind; the summary must show the set name label and
        // never this raw status name.
        problems.addStatus("useCountWarning", "", false);
        try {
            String summary = console.open("/jsps/FRMSummary.jsp");
            assertTrue(summary, summary.contains(">License compliance status set name<") && !summary.contains(">useCountWarning<"));
        } finally {
            problems.clearStatus("useCountWarning");
        }
        // Taken before the Install task and the upload, so the last two assertions compare against
        // the count at this point.
        int keys = ITMEHomePageActivator.getFodKeyService().getFsmKeys().size();
        page = console.submit(page, "task:com.ibm.itme.console.fod.ImportFodKeyNavTask", null);
        // the page's target is the appliance's group (FSM_<host name> under the root group), not -1 for a group not found
        Matcher target = Pattern.compile("Target: (-?\\d+)").matcher(page);
        assertTrue(page, target.find());
        String group = null;
        // Scans every group for the parsed id; group stays null when none matches, and
        // assertEquals then reports the page.
        for (IGroup g : ITMEHomePageActivator.getGroupService().getAll()) if (g.getObjectID() == Long.parseLong(target.group(1))) group = g.getName();
        assertEquals(page, "FSM_" + ChassisDataService.getInstance().getLocalFRM().getHostname(), group);
        assertTrue(page, page.contains("name=\"keyFile\"") && page.contains("MEP_ID_PREFIX_KEY0"));

        // the browser uploads the chosen file
        Matcher action = Pattern.compile("enctype=\"multipart/form-data\" action=\"([^\"]*)\"").matcher(page);
        assertTrue(page, action.find());
        // The action attribute is HTML-escaped in the page, so &amp; is turned back into & before
        // it becomes the request's query string.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Launcher.startServer() + action.group(1).replace("&amp;", "&")).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            // The body is written by hand as one part named keyFile under the boundary XyZ
            // declared in the header, closed by --XyZ-- with CRLF line ends.
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"keyFile\"; filename=\"my.key\"\r\n\r\nnot a feature key\r\n--XyZ--\r\n").getBytes("UTF-8"));
        }
        // HttpURLConnection's getInputStream throws on an error status, so the refusal has to
        // arrive as an ordinary page for this read to succeed.
        page = new String(c.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("The feature key was not imported"));
        assertEquals(keys, ITMEHomePageActivator.getFodKeyService().getFsmKeys().size());
        // The navigator collection must agree with the service, both still at the count taken
        // before the upload.
        assertEquals(keys, new FsmFodKeyCollection().getNodeCount());
    }
}
