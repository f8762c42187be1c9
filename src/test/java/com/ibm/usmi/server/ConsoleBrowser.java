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
        // The cookie manager is the JVM-wide default, so every connection shares it; each new
        // ConsoleBrowser replaces it and so begins a new console session, and earlier browsers
        // stop sending their cookies.
        CookieHandler.setDefault(new CookieManager());
        m_base = "http://127.0.0.1:" + Launcher.startServer();
    }

    /** GET (body null) or POST of a form body; redirects are followed. */
    public String request(String path, String body) throws Exception {
        return request(path, body, "application/x-www-form-urlencoded");
    }

    private String request(String path, String body, String type) throws Exception {
        // A path starting with "http" is used as is; any other is taken relative to the started
        // server.
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : m_base + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
        }
        // Any status but 200 fails, with the error body in the message; redirects are followed by
        // HttpURLConnection's default.
        if (c.getResponseCode() != 200) {
            InputStream err = c.getErrorStream();
            throw new IllegalStateException(path + ": HTTP " + c.getResponseCode() + (err == null ? "" : " " + new String(err.readAllBytes(), StandardCharsets.UTF_8)));
        }
        InputStream in = c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }

    /** The page of the console portlet at the path (e.g. /jsps/smtpConfiguration.jsp) as the console shows it. */
    public String open(String page) throws Exception {
        return request("/ITMEConsolePortlet/portletwindow?javax.servlet.include.path_info=" + page, null);
    }

    /** Posts the form holding the button (name ending so) as a browser does: its enabled fields, the checked boxes (plus
     * the "name=value" ones given in check) and the pressed button or clicked link (posted with its own id). A field
     * whose name ends with a key of fields gets its value (null leaves it out); keys no field has are added. */
    public String submit(String page, String button, Map<String, String> fields, String... check) throws Exception {
        return submit(page, button, fields, null, check);
    }

    /** As submit, but posted as multipart/form-data, as a page's upload script sends its form: a file field whose
     *  name ends with a key of files sends that text as the content of a file of that key's name. */
    public String upload(String page, String button, Map<String, String> fields, Map<String, String> files) throws Exception {
        return submit(page, button, fields, files == null ? new HashMap<String, String>() : files);
    }

    private String submit(String page, String button, Map<String, String> fields, Map<String, String> files, String... check) throws Exception {
        // The first form whose text holds the button followed by a quote is kept; if none does,
        // the last form is used. The page must hold a form.
        Matcher forms = Pattern.compile("<form\\b.*?</form>", Pattern.DOTALL).matcher(page);
        String form = null;
        while (forms.find() && (form == null || !form.contains(button + "\""))) form = forms.group();
        Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
        // The form must carry an action attribute; group(1) is read without checking find.
        action.find();
        // The button is given by the end of its name or id, and its full client id is looked up in
        // the form.
        Matcher pressed = Pattern.compile("(?:name|id)=\"([^\"]*" + Pattern.quote(button) + ")\"").matcher(form);
        button = pressed.find() ? pressed.group(1) : button;
        List<String> checked = Arrays.asList(check);
        Map<String, String> given = fields == null ? new HashMap<String, String>() : new HashMap<String, String>(fields);
        // Keys that no field of the form takes stay here and are appended at the end.
        Map<String, String> rest = new HashMap<String, String>(given);
        StringBuilder body = new StringBuilder();
        // The pressed button goes first, posted with its own id as its value.
        add(body, files, button, button);
        // Inputs, and each select with its content up to its closing tag.
        Matcher m = Pattern.compile("<input([^>]*)>|<select([^>]*)>((?:(?!</select>).)*)", Pattern.DOTALL).matcher(form);
        while (m.find()) {
            String tag = m.group(1) != null ? m.group(1) : m.group(2), name = attribute(tag, "name");
            // For a select, the text before the first selected option is dropped, so its value is
            // taken; with none selected the first option's value is, as a browser sends.
            String v = m.group(1) != null ? attribute(tag, "value") : attribute(m.group(3).replaceFirst("(?s).*?(<option[^>]*selected)", "$1"), "value");
            // Nameless fields, any tag containing "disabled" and buttons other than the pressed
            // one are skipped.
            if (name == null || tag.contains("disabled") || tag.matches(".*type=\"(submit|reset|button|image)\".*")) continue;
            // An entry of check matches the end of "name=value", so "nav:sel=eth1_ssh" selects a
            // box whose full name ends with nav.
            boolean box = tag.matches(".*type=\"(radio|checkbox)\".*"), chosen = !box || tag.contains("checked") || checked.stream().anyMatch((name + "=" + v)::endsWith);
            // a list of several choices with none chosen sends nothing
            if (m.group(2) != null && tag.contains("multiple") && !m.group(3).contains("selected")) chosen = false;
            // A box without a value sends "on", any other field an empty string.
            v = v != null ? v : box ? "on" : "";
            // Every key that ends the name applies; a null value leaves the field out.
            for (Map.Entry<String, String> f : given.entrySet()) {
                if (name.endsWith(f.getKey())) {
                    v = f.getValue();
                    chosen = v != null;
                    rest.remove(f.getKey());
                }
            }
            // File fields only go into a multipart body, and never as a plain field.
            if (files != null && tag.contains("type=\"file\"")) {
                for (Map.Entry<String, String> f : files.entrySet()) {
                    if (name.endsWith(f.getKey())) body.append(PART).append("\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                            + f.getKey() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").append(f.getValue());
                }
                continue;
            }
            if (chosen) add(body, files, name, v);
        }
        // Null values of unused keys are dropped.
        for (Map.Entry<String, String> e : rest.entrySet()) {
            if (e.getValue() != null) add(body, files, e.getKey(), e.getValue());
        }
        // The body always starts with "&" and the button, so substring(1) leaves a non-empty body.
        if (files == null) return request(action.group(1).replace("&amp;", "&"), body.substring(1));
        // The closing delimiter is the boundary plus "--"; the boundary header drops the leading
        // CRLF and "--" of PART, giving "ConsoleBrowserPart".
        return request(action.group(1).replace("&amp;", "&"), body.append(PART).append("--\r\n").toString(), "multipart/form-data; boundary=" + PART.substring(4));
    }

    /**
     * Each part opens with CRLF, "--" and the boundary; that CRLF also ends the content of the
     * part before it.
     */
    private static final String PART = "\r\n--ConsoleBrowserPart";

    /** One field of a form body: url-encoded, or a part of a multipart one (files not null). */
    private static void add(StringBuilder body, Map<String, String> files, String name, String value) throws Exception {
        if (files == null) body.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        else body.append(PART).append("\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n").append(value);
    }

    /** The values of the page's selection boxes of that name, in table order. */
    public static List<String> values(String page, String name) {
        List<String> values = new java.util.ArrayList<String>();
        // The name may carry a client id prefix ending in ':' and must be followed directly by its
        // value attribute.
        Matcher m = Pattern.compile("name=\"(?:[^\"]*:)?" + Pattern.quote(name) + "\" value=\"([^\"]*)\"").matcher(page);
        while (m.find()) values.add(m.group(1));
        return values;
    }

    /** The date (year, month 1-12, day) as the page's date picker of the field (id ending so) writes it: the field's
     *  format of that month (day 28, year 2033) with the day and year put in. */
    public static String datePicked(String page, String field, int year, int month, int day) {
        // data-months holds twelve formats separated by '|'; month 12 takes the twelfth. With day
        // 20 and year 2026, a format such as "28.12.2033" becomes "20.12.2026".
        Matcher m = Pattern.compile("id=\"[^\"]*" + Pattern.quote(field + "_1_HXB_HPBTN") + "\"[^>]*data-months=\"([^\"]*)\"").matcher(page);
        if (!m.find()) throw new IllegalStateException("no date picker for " + field);
        return m.group(1).split("\\|")[month - 1].replace("28", String.valueOf(day)).replace("2033", String.valueOf(year));
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        if (!m.find()) return null;
        // character references as a browser reads them (e.g. the narrow space of a formatted time)
        String v = Pattern.compile("&#(\\d+);").matcher(m.group(1)).replaceAll(r -> Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(r.group(1))))));
        return v.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    /** The client ids (those with a ':') that the page's scripts look up by getElementById and no element of the page carries. */
    public static List<String> missingScriptIds(String page) {
        List<String> missing = new java.util.ArrayList<String>();
        // Only ids with a ':' are checked, and only against a double-quoted id attribute.
        Matcher m = Pattern.compile("getElementById\\(['\"]([^'\"]*:[^'\"]*)['\"]\\)").matcher(page);
        while (m.find()) if (!page.contains("id=\"" + m.group(1) + "\"")) missing.add(m.group(1));
        return missing;
    }

    /** The current step of the wizard on the page (its hidden _currentStep field), or null. */
    public static String step(String page) {
        // Any field whose name ends in _currentStep matches; null means no wizard on the page.
        Matcher m = Pattern.compile("_currentStep\" value=\"([^\"]*)\"").matcher(page);
        return m.find() ? m.group(1) : null;
    }
}
