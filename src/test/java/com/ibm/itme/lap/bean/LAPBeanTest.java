/*
 * Exercises the licence acceptance flow in two ways: directly on the bean, where agreeing must
 * create the flag file and expose the selected language's licence text, and through a console
 * browser that requests the portlet page and posts its buttons one after another. The second test
 * counts the shutdown log's lines before the decline path, so only the record that the path adds
 * is checked, and then requests the print page. The button helper finds a control's form name from
 * its displayed value so that the browser can post that control.
 */
package com.ibm.itme.lap.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** Accepting the licence on the licence page records the acceptance in the flag file; declining shows the decline
 * page, whose No returns to the licence and whose Yes shuts the appliance down (the stand-in records it); Print shows
 * the chosen licence's text. */
public class LAPBeanTest {

    @Test
    public void agreeCreatesTheAcceptedMarker() throws Exception {
        File flag = new File(LAPBean.FLAG_FILE);
        // Whether the flag already existed is recorded so that the finally block deletes it only
        // when this test created it, which leaves an earlier acceptance in place.
        boolean existed = flag.exists();
        flag.delete();
        try {
            LAPBean bean = new LAPBean();
            assertTrue("agree".equals(bean.agreeAction()));
            assertTrue(flag.exists());
            // the page shows the UTF-16 licence texts of the selected language
            assertTrue(bean.getLicenseAgreementText().contains("LA_en"));
        } finally {
            if (!existed) flag.delete();
        }
    }

    @Test
    public void declineReturnDeclineTerminateAndPrint() throws Exception {
        ConsoleBrowser browser = new ConsoleBrowser();
        File log = new File("/var/lib/appliance-stubs/shutdown.log");
        // The lines already in the log are counted so that the assertions below look only at the
        // record that Yes adds; with 3 earlier lines, for example, the new record is at index 3
        // and the size must become 4.
        int before = log.exists() ? Files.readAllLines(log.toPath()).size() : 0;
        String page = browser.request("/LAPPortlet/portletwindow", null);
        page = browser.submit(page, button(page, "I do not agree"), null);
        assertTrue(page, page.contains("declineConfirmation"));
        page = browser.submit(page, button(page, "No"), null);
        page = browser.submit(page, button(page, "I do not agree"), null);
        page = browser.submit(page, button(page, "Yes"), null);
        // terminateAction starts smshutdown without waiting for it: wait for its record as the user would
        for (int i = 0; i < 100 && (!log.exists() || Files.readAllLines(log.toPath()).size() <= before); i++) Thread.sleep(100);
        List<String> lines = Files.readAllLines(log.toPath());
        assertEquals(before + 1, lines.size());
        assertTrue(lines.get(before).endsWith("smshutdown -t now"));
        // After Yes the page must have left the decline confirmation.
        assertFalse(page.contains("declineConfirmation"));

        String print = browser.request("/LAPPortlet/lapPrint.jsf", null);
        // (?s) lets .* match across line breaks, so the print page must name the LA_en file before
        // the LI_en file, with the closing body tag after both.
        assertTrue(print, print.matches("(?s).*file LA_en .*file LI_en .*</body>.*"));
    }

    /** The name of the page's button showing that text. */
    private static String button(String page, String text) {
        // The two alternatives cover either attribute order, name before value or value before
        // name; a match sets only one of the two groups, and the return picks whichever is set.
        Matcher m = Pattern.compile("name=\"([^\"]*)\"[^>]*value=\"" + Pattern.quote(text) + "\"|value=\"" + Pattern.quote(text) + "\"[^>]*name=\"([^\"]*)\"").matcher(page);
        assertTrue(page, m.find());
        return m.group(1) != null ? m.group(1) : m.group(2);
    }
}
