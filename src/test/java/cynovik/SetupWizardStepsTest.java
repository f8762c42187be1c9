/*
 * Drives one session of the setup wizard from its first page to the Summary by posting each step's
 * form and reading back the hidden current-step field, then repeats the walk in a fresh session
 * choosing two networks. The class-level hooks snapshot the time-zone link, the JVM zone and four
 * state files before any test and write them back afterwards, because the date page's completion
 * changes them. The second test checks a message helper alone.
 */
package cynovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.usmi.server.ConsoleBrowser;

/**
 * The setup wizard's steps with a user's input, for one network and for two, up to the Summary: the date page refuses
 * an empty date, then a time server left unadded (showing only that message; so does the address page), and applies the date (as its
 * picker writes it) and time in the zone chosen, which Back and Next keep and the Summary shows them in; a message on a second page keeps the wizard showing.
 */
public class SetupWizardStepsTest {

    private static final Path LOCALTIME = Paths.get("/etc/localtime");
    /**
     * Files the date and network pages change; each is saved byte for byte so it can be restored.
     */
    private static final String[] STATE = { "/var/lib/appliance-stubs/time/timezone", "/var/lib/appliance-stubs/time/offset",
        "/var/lib/appliance-stubs/network/netcfg", "/etc/ntp.conf" };
    private static Path s_localtime;
    private static TimeZone s_zone;
    /**
     * One slot per STATE entry; a null slot records that the file did not exist.
     */
    private static byte[][] s_state = new byte[STATE.length][];

    /** The NTPv3 box: unchecked (the helper takes the "this.checked" of its onclick for a checked box). */
    private static final String AUTH = "_useNtpV3AuthCheckbox";

    private ConsoleBrowser m_browser;

    /** The date page re-links /etc/localtime, sets the JVM's zone and the appliance's clock and NTP servers: all are put back. */
    @BeforeClass
    public static void remember() throws Exception {
        s_localtime = Files.isSymbolicLink(LOCALTIME) ? Files.readSymbolicLink(LOCALTIME) : null;
        s_zone = TimeZone.getDefault();
        // A missing file is stored as null, which restore turns into a delete rather than a write.
        for (int i = 0; i < STATE.length; i++) s_state[i] = Files.exists(Paths.get(STATE[i])) ? Files.readAllBytes(Paths.get(STATE[i])) : null;
    }

    @AfterClass
    public static void restore() throws Exception {
        // The link is only recreated when /etc/localtime was a symbolic link to begin with;
        // otherwise it is left as the tests leave it.
        if (s_localtime != null) {
            Files.deleteIfExists(LOCALTIME);
            Files.createSymbolicLink(LOCALTIME, s_localtime);
        }
        TimeZone.setDefault(s_zone);
        for (int i = 0; i < STATE.length; i++) {
            if (s_state[i] == null) Files.deleteIfExists(Paths.get(STATE[i])); else Files.write(Paths.get(STATE[i]), s_state[i]);
        }
    }

    @Test
    public void stepsReachTheSummaryForOneAndForTwoNetworks() throws Exception {
        m_browser = new ConsoleBrowser();
        // A fresh cookie store starts a new server session, so the wizard opens at its first page
        // instead of resuming another test's step.
        CookieHandler.setDefault(new CookieManager());
        String page = next(m_browser.request("/SWPortlet/portletwindow", null));
        assertEquals("FRM_SetupDatePage", step(page));

        // Each server is typed and then added with its own button, so both end up in the list the
        // Summary joins as "ntp1.example.org, ntp2.example.org".
        for (String server : new String[] { "ntp1.example.org", "ntp2.example.org" })
            page = m_browser.submit(page, "FRM_SetupDatePage_ntpAddButton", fields("_ntpTimeServerInput", server, AUTH, null));
        // Changing the continent posts through another button, which reloads the city list without
        // leaving the step.
        page = m_browser.submit(page, "noButton", fields("SetupDate_TimeZoneContinentInput", "Asia", AUTH, null));
        assertTrue(page, page.matches("(?s).*SetupDate_TimeZoneCityInput\"[^>]*>\\s*<option value=\"Aden\".*")); // the continent's own first city
        page = next(page, "setup_date_input", "", AUTH, null);
        assertEquals("FRM_SetupDatePage", step(page));
        assertTrue(page.contains("Type a date."));
        // With a date given, the only remaining problem is the server typed but not added, so that
        // message replaces the date one.
        page = next(page, "setup_date_input", "2026-12-20", "_ntpTimeServerInput", "ntp3.example.org", AUTH, null);
        assertTrue(page.contains("The time server is typed but not added.") && !page.contains("Type a date."));
        String picked = ConsoleBrowser.datePicked(page, "setup_date_input", 2026, 12, 20);
        // Clearing the time server input removes the last objection, so this Next leaves the date
        // page.
        page = next(page, "setup_date_input", picked, "setup_time_input", "09:15:00", "SetupDate_TimeZoneCityInput", "Tokyo", "_ntpTimeServerInput", "", AUTH, null);
        assertEquals("FRM_NetworkTopology", step(page));
        assertTrue(page.contains("\nConfigure IPv6 addresses automatically</label>"));
        // The hidden value must come before the script that calls radioChanged with it, or the
        // script would read a field not yet rendered.
        assertTrue(page, page.contains("NetworkTopologyPagecurrentValue\"") && page.indexOf("NetworkTopologyPagecurrentValue\"") < page.indexOf("radioChanged(currentValue);")); // the script runs after the value it reads
        assertEquals("Asia/Tokyo", command("/usr/smrshbin/lsconfig", "-t"));
        // 09:15 in Tokyo, nine hours ahead, is expected as 00:15 on the same date; the "00:1"
        // prefix tolerates the clock advancing a few minutes.
        assertTrue(command("/usr/smrshbin/lsconfig", "-d"), command("/usr/smrshbin/lsconfig", "-d").startsWith("2026-12-20 00:1"));
        page = m_browser.submit(page, "setupWizard_backButton", null); // Back shows the time in the zone chosen, Next keeps it
        // Back must show the time converted back to the chosen zone, in 12-hour form (9:1x AM),
        // not the UTC 00:1x.
        assertTrue(page, Pattern.compile("setup_time_input\" value=\"9:1\\d:\\d\\d[^\"]*AM\"").matcher(page).find());
        page = next(page, AUTH, null);
        assertTrue(command("/usr/smrshbin/lsconfig", "-d"), command("/usr/smrshbin/lsconfig", "-d").startsWith("2026-12-20 00:1"));

        page = next(page, "_radio", "ONE_NETWORK");
        assertEquals("FRM_IPAddressEth0", step(page));
        assertTrue(page, page.contains("02:00:00:00:00:01"));
        page = next(page, "NetworkMask_InputText", "255.0.255.0");
        page = next(page, "NetworkMask_InputText", "255.255.255.0", "IPAddress_InputText", "");
        assertTrue(page.contains("Type an IP address.") && !page.contains("The subnet mask is not valid."));
        CookieHandler one = CookieHandler.getDefault(); // another user's wizard at this step shows none of these messages
        CookieHandler.setDefault(new CookieManager());
        // A second session reaches the same step: first Next gives the date page, the second the
        // topology, the third the eth0 page, all without the first session's messages.
        String other = next(next(next(m_browser.request("/SWPortlet/portletwindow", null)), AUTH, null), "_radio", "ONE_NETWORK");
        assertTrue(other, step(other).equals("FRM_IPAddressEth0") && !other.contains("Type an IP address."));
        // Restoring the first cookie store returns to the session that holds the typed values.
        CookieHandler.setDefault(one);
        page = next(page, "IPAddress_InputText", "192.0.2.20");
        assertEquals("FRM_HostAndGateway", step(page));
        page = next(page, "NetworkHostName_InputText1", "fsm1");
        assertEquals("FRM_DNS", step(page));
        for (String dns : new String[] { "192.0.2.54", "192.0.2.55" })
            page = m_browser.submit(page, "FRM_DNSPage_add1", fields("FRM_DNSPage_InputText1", dns));
        page = next(page);
        assertEquals("passwords", step(page));
        // A reserved ID and then an empty one each keep the passwords step with a distinct
        // message.
        page = next(page, "UserID_value", "root");
        assertEquals("passwords", step(page));
        assertTrue(page.contains("The user ID is reserved for the system."));
        page = next(page, "UserID_value", "");
        assertEquals("passwords", step(page));
        assertTrue(page.contains("The value contains characters that are not allowed."));
        page = next(page, "UserID_value", "sysadmin", "newPassword_input", "Passw0rd99x", "reTypePassword_input", "Passw0rd99y");
        assertTrue(page.contains("The passwords do not match."));
        page = next(page, "UserID_value", "sysadmin", "newPassword_input", "Passw0rd99x", "reTypePassword_input", "Passw0rd99x");
        assertEquals("crypto", step(page));
        assertTrue(page, page.contains("CryptographyPagecurrentValue\"") && page.indexOf("CryptographyPagecurrentValue\"") < page.indexOf("radioChanged(currentValue);")); // the script runs after the value it reads
        page = next(page);
        assertEquals("SetupSummaryPage", step(page));
        for (String shown : new String[] { "Asia/Tokyo", "ntp1.example.org, ntp2.example.org", "192.0.2.20", "fsm1", "192.0.2.54", "192.0.2.55", "<td><span>192.0.2.20</span></td>" })
            assertTrue(shown, page.contains(shown));
        assertTrue("summary time in the chosen zone", Pattern.compile(">9:1\\d:\\d\\d[^<]*AM<").matcher(page).find());

        CookieHandler.setDefault(new CookieManager());
        // Two Nexts from a new session again land on the topology step.
        page = next(next(m_browser.request("/SWPortlet/portletwindow", null)), AUTH, null);
        assertEquals("FRM_NetworkTopology", step(page));
        page = next(page, "_radio", "TWO_NETWORKS");
        assertEquals("FRM_IPAddressEth0", step(page));
        page = next(page);
        assertEquals("FRM_IPAddressEth1", step(page));
        assertTrue(page.contains("02:00:00:00:00:02"));
        // From eth1 three Nexts reach the passwords step, a fourth without a password keeps it
        // there, and the fifth with matching passwords moves to crypto.
        page = next(next(next(next(page))), "UserID_value", "sysadmin", "newPassword_input", "Passw0rd99x", "reTypePassword_input", "Passw0rd99x");
        page = next(page);
        assertEquals("SetupSummaryPage", step(page));
        // This range is never typed, so it comes from what the eth1 page already held.
        assertTrue(page, page.contains("198.51.100.2-198.51.100.254"));
    }

    /** A message filled in with the network check's text (as the server status page shows it) keeps that text as it is. */
    @Test
    public void messageKeepsTheTextFilledIn() {
        // The placeholders are filled with the two arguments; braces inside an argument stay
        // literal rather than being treated as further placeholders.
        assertEquals("The DNS servers 192.0.2.54 are not set correctly: can't reach {192.0.2.54}",
            MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_DNS", "192.0.2.54", "can't reach {192.0.2.54}"));
    }

    /**
     * Every value pair is matched by the browser helper to the form holding the Next button.
     */
    private String next(String page, String... values) throws Exception {
        return m_browser.submit(page, "setupWizard_nextButton", fields(values));
    }

    private static Map<String, String> fields(String... values) {
        Map<String, String> fields = new HashMap<String, String>();
        // Values are read as name/value pairs; a later duplicate name overwrites an earlier one,
        // and an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i += 2) fields.put(values[i], values[i + 1]);
        return fields;
    }

    private static String step(String page) {
        Matcher m = Pattern.compile("setupWizard_currentStep\" value=\"([^\"]*)\"").matcher(page);
        // Fails the test outright when the page has no wizard, instead of returning null to later
        // comparisons.
        assertTrue("no wizard on the page", m.find());
        return m.group(1);
    }

    private static String command(String... command) throws Exception {
        Process p = new ProcessBuilder(command).start();
        // Standard output is read to its end before waiting; the exit status and standard error
        // are not examined, only the trimmed output is returned.
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8").trim();
        p.waitFor();
        return out;
    }
}
