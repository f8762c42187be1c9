package cynovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.usmi.server.Launcher;

/** P1: the setup wizard (SWPortlet, page /SetupWizard.jsp) as the server serves it: Next and Back move between steps. */
public class SetupWizardPagesTest {

    private static final Pattern HIDDEN = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\"[^>]*? value=\"([^\"]*)\"|<input id=\"[^\"]*\" type=\"hidden\" name=\"([^\"]+)\"(?: value=\"([^\"]*)\")?");

    private String m_base;

    @Test
    public void nextAndBackMoveBetweenTheWizardSteps() throws Exception {
        CookieHandler.setDefault(new CookieManager());
        m_base = "http://127.0.0.1:" + Launcher.startServer();
        String page = request("/SWPortlet/portletwindow", null);
        assertEquals("WelcomePage", currentStep(page));
        assertTrue(page.contains("wizardCurrentTOCText\">Welcome<"));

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
        String form = page.substring(page.indexOf("<form id=\"form1\""), page.indexOf("</form>"));
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        assertTrue(action.find());
        StringBuilder body = new StringBuilder(URLEncoder.encode(button, "UTF-8") + "=x");
        for (Matcher m = HIDDEN.matcher(form); m.find();) {
            String name = m.group(1) != null ? m.group(1) : m.group(3);
            String value = m.group(1) != null ? m.group(2) : m.group(4);
            body.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=')
                .append(URLEncoder.encode(value == null ? "" : value.replace("&amp;", "&"), "UTF-8"));
        }
        return request(action.group(1).replace("&amp;", "&"), body.toString());
    }

    /** GET (body null) or POST; the container answers a POST with a redirect to the window, which is followed. */
    private String request(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(m_base + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        assertEquals(200, c.getResponseCode());
        InputStream in = c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }
}
