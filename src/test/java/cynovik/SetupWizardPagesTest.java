/*
 * Loads the wizard's first page and checks its step and TOC entry. It also checks that the console
 * script the page loads defines the calls its markup makes. Next and Back are then posted through
 * a minimal submit that sends only the hidden fields and the pressed button.
 */
package cynovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.usmi.server.ConsoleBrowser;

/** The setup wizard (SWPortlet, page /SetupWizard.jsp) as the server serves it: Next and Back move between steps. */
public class SetupWizardPagesTest {

    /**
     * Two tag layouts are accepted: type before name with a required value (groups 1 and 2), or
     * id, type and name with an optional value (groups 3 and 4).
     */
    private static final Pattern HIDDEN = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\"[^>]*? value=\"([^\"]*)\"|<input id=\"[^\"]*\" type=\"hidden\" name=\"([^\"]+)\"(?: value=\"([^\"]*)\")?");

    private ConsoleBrowser m_browser;

    @Test
    public void nextAndBackMoveBetweenTheWizardSteps() throws Exception {
        m_browser = new ConsoleBrowser();
        String page = m_browser.request("/SWPortlet/portletwindow", null);
        assertEquals("WelcomePage", currentStep(page));
        assertTrue(page.contains("wizardCurrentTOCText\">Welcome<"));
        // its scripts' calls of the console script it loads: Enter's binding to Next and the busy state of its submit
        String script = m_browser.request("/ui/js/console/console.js", null);
        // Each call must appear in the page followed by "(" and be defined in the script either by
        // assignment or as a function declaration.
        for (String call : new String[] { "hX_5.addBehavior", "hX_5.JSFBehaviorKeybind", "defaultAction", "waitState" }) {
            assertTrue(call, page.contains("src=\"/ui/js/console/console.js\"") && page.contains(call + "(")
                    && (script.contains(call + " = ") || script.contains("function " + call + "(")));
        }

        page = submit(page, "setupWizard_nextButton");
        assertEquals("FRM_SetupDatePage", currentStep(page));
        assertTrue(page.contains("wizardCurrentTOCText\">Date and Time<"));

        page = submit(page, "setupWizard_backButton");
        assertEquals("WelcomePage", currentStep(page));
    }

    private static String currentStep(String page) {
        Matcher m = Pattern.compile("setupWizard_currentStep\" value=\"([^\"]*)\"").matcher(page);
        assertTrue("no wizard on the page", m.find());
        return m.group(1);
    }

    /** Posts the wizard's form as a browser does: its hidden fields and the pressed button. */
    private String submit(String page, String button) throws Exception {
        // The form text runs from the form1 id to the first closing form tag on the page, so that
        // closing tag must come after form1.
        String form = page.substring(page.indexOf(":form1\""), page.indexOf("</form>"));
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        assertTrue(action.find());
        // The pressed button is sent first with the value x; visible inputs are never sent.
        StringBuilder body = new StringBuilder(URLEncoder.encode(button, "UTF-8") + "=x");
        for (Matcher m = HIDDEN.matcher(form); m.find();) {
            String name = m.group(1) != null ? m.group(1) : m.group(3);
            // A tag in the second layout without a value posts an empty string.
            String value = m.group(1) != null ? m.group(2) : m.group(4);
            body.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=')
                .append(URLEncoder.encode(value == null ? "" : value.replace("&amp;", "&"), "UTF-8"));
        }
        return m_browser.request(action.group(1).replace("&amp;", "&"), body.toString());
    }
}
