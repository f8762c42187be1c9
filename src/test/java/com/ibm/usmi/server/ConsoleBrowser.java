package com.ibm.usmi.server;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test helper: one console session of a browser against the started server (cookies, redirects, forms). */
public class ConsoleBrowser {

    private final String m_base;

    public ConsoleBrowser() throws Exception {
        CookieHandler.setDefault(new CookieManager());
        m_base = "http://127.0.0.1:" + Launcher.startServer();
    }

    /** GET (body null) or POST of a form body; redirects are followed. */
    public String request(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : m_base + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException(path + ": HTTP " + c.getResponseCode());
        InputStream in = c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }

    /** Posts the page's form as a browser does: its enabled fields (those given changed), the checked boxes
     * (plus the "name=value" ones given in check) and the pressed button. */
    public String submit(String page, String button, Map<String, String> fields, String... check) throws Exception {
        String form = page.substring(page.indexOf("<form"), page.indexOf("</form>"));
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        action.find();
        List<String> checked = Arrays.asList(check);
        Map<String, String> given = fields == null ? new HashMap<String, String>() : new HashMap<String, String>(fields);
        StringBuilder body = new StringBuilder(URLEncoder.encode(button, "UTF-8") + "=x");
        Matcher m = Pattern.compile("<input([^>]*)>|<select[^>]*name=\"([^\"]*)\"[^>]*>(?:(?!</select>).)*?<option[^>]*value=\"([^\"]*)\"[^>]*selected", Pattern.DOTALL).matcher(form);
        while (m.find()) {
            String tag = m.group(1) == null ? "" : m.group(1);
            String name = m.group(2) != null ? m.group(2) : attribute(tag, "name");
            String v = m.group(2) != null ? m.group(3) : attribute(tag, "value");
            if (name == null || tag.contains("disabled") || tag.matches(".*type=\"(submit|button|image)\".*")) continue;
            if (tag.matches(".*type=\"(radio|checkbox)\".*") && !tag.contains("checked") && !checked.contains(name + "=" + v)) continue;
            if (given.containsKey(name)) v = given.remove(name);
            body.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(v == null ? "on" : v, "UTF-8"));
        }
        for (Map.Entry<String, String> e : given.entrySet()) {
            body.append('&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return request(action.group(1).replace("&amp;", "&"), body.toString());
    }

    /** The values of the page's selection boxes of that name, in table order. */
    public static List<String> values(String page, String name) {
        List<String> values = new java.util.ArrayList<String>();
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\" value=\"([^\"]*)\"").matcher(page);
        while (m.find()) values.add(m.group(1));
        return values;
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1).replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"") : null;
    }
}
