package com.ibm.itme.console;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.usmi.server.Launcher;

/** Test helper: a browser session on the console portlet's pages (GET a page, post a form as a browser does). */
public final class ConsolePages {

    private static final Pattern INPUT = Pattern.compile("<select\\b([^>]*)>(.*?)</select>|<input\\b([^>]*)>", Pattern.DOTALL);

    private final String m_base;

    public ConsolePages() throws Exception {
        m_base = "http://127.0.0.1:" + Launcher.startServer();
        CookieHandler.setDefault(new CookieManager());
    }

    /** The page of the console portlet at the path (e.g. /jsps/AllRolesView.jsp). */
    public String open(String page) throws Exception {
        return request("/ITMEConsolePortlet/portletwindow?javax.servlet.include.path_info=" + page, null);
    }

    /** Posts the form holding the button: its fields, those named (by a suffix) set to the values given. */
    public String submit(String page, String button, String... values) throws Exception {
        Matcher forms = Pattern.compile("<form .*?</form>", Pattern.DOTALL).matcher(page);
        String form = null;
        while (forms.find() && (form == null || !form.matches("(?s).*name=\"[^\"]*" + button + "\".*")))
            form = forms.group();
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (Matcher m = INPUT.matcher(form); m.find();) {
            String a = m.group(1) != null ? m.group(1) : m.group(3), type = attr(a, "type"), name = attr(a, "name");
            if (name == null || a.contains("disabled=\"disabled\"") || ("submit".equals(type) || "reset".equals(type)) && !name.endsWith(button))
                continue;
            if (("checkbox".equals(type) || "radio".equals(type)) && !a.contains("checked=\"checked\""))
                continue;
            String v = m.group(1) != null ? attr(m.group(2).replaceFirst("(?s).*?(<option[^>]*selected)", "$1"), "value") : attr(a, "value");
            fields.put(name, v != null ? v.replace("&amp;", "&") : "checkbox".equals(type) ? "on" : "");
        }
        for (int i = 0; i < values.length; i += 2) {
            String field = values[i];
            for (String name : fields.keySet())
                if (name.endsWith(values[i])) field = name;
            fields.put(field, values[i + 1]);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet())
            body.append('&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        return request(attr(form, "action").replace("&amp;", "&"), body.substring(1));
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    private String request(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(m_base + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; in != null && (n = in.read(b)) > 0;) buf.write(b, 0, n);
        if (in != null) in.close();
        return c.getResponseCode() + "\n" + buf.toString("UTF-8");
    }
}
