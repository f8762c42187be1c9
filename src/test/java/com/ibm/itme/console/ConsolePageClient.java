package com.ibm.itme.console;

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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.usmi.server.Launcher;

/** A browser of the console's pages for the tests: opens a page of the console portlet and posts its form. */
public class ConsolePageClient {

    private static final Pattern INPUT = Pattern.compile("<input[^>]*>");

    private final String m_base;

    public ConsolePageClient() throws Exception {
        CookieHandler.setDefault(new CookieManager());
        m_base = "http://127.0.0.1:" + Launcher.startServer();
    }

    /** The page (e.g. /jsps/smtpConfiguration.jsp) as the console shows it. */
    public String open(String page) throws Exception {
        return request("/ITMEConsolePortlet/portletwindow?javax.servlet.include.path_info=" + page, null);
    }

    /**
     * Posts the page's form as a browser does: its hidden and text fields and chosen radios and boxes (a field whose
     * name ends with a key of fields gets its value; a null value leaves it out) and the pressed button.
     */
    public String submit(String page, String button, Map<String, String> fields) throws Exception {
        int start = page.indexOf("<form");
        String form = page.substring(start, page.indexOf("</form>", start));
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        assertTrue(action.find());
        Matcher buttonName = Pattern.compile("name=\"([^\"]*" + button + ")\"").matcher(form);
        assertTrue(form, buttonName.find());
        StringBuilder body = new StringBuilder(URLEncoder.encode(buttonName.group(1), "UTF-8") + "=x");
        for (Matcher m = INPUT.matcher(form); m.find();) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(m.group());
            Matcher value = Pattern.compile("value=\"([^\"]*)\"").matcher(m.group());
            if (!name.find() || m.group().contains("type=\"submit\"") || name.group(1).equals(buttonName.group(1))) {
                continue;
            }
            String v = value.find() ? value.group(1).replace("&amp;", "&") : "";
            boolean chosen = !m.group().matches(".*type=\"(radio|checkbox)\".*") || m.group().contains("checked");
            for (Map.Entry<String, String> f : fields.entrySet()) {
                if (name.group(1).endsWith(f.getKey())) {
                    v = f.getValue();
                    chosen = v != null;
                }
            }
            if (!chosen) {
                continue;
            }
            body.append('&').append(URLEncoder.encode(name.group(1), "UTF-8")).append('=').append(URLEncoder.encode(v, "UTF-8"));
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
