/*
 * Calls the applications REST resource directly and over HTTP for the networkadvisor12
 * application. Direct calls go through one handler with a proxy HttpHeaders and read the JSON
 * entity of each 200 response; failures must surface as WebApplicationException with status 404.
 * The last test signs a user in to the console, then sends console polls and start/stop requests
 * pipelined on one socket, and checks that only the two new audit records appear and that none
 * names that user.
 */
package com.ibm.itme.apps.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

import com.ibm.itme.audit.plugin.FSMAuditPlugin;
import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.server.ConsoleBrowser;
import com.ibm.usmi.server.Launcher;

/** The applications REST resource (list, one, start/stop) on the stand-in application. */
public class ApplicationsUriHandlerTest {

    private final ApplicationsUriHandler handler = new ApplicationsUriHandler();

    /**
     * The proxy answers only getLanguage, with English; every other header method returns null, so
     * the handler calls work only while they need nothing but the language.
     */
    private final HttpHeaders headers = (HttpHeaders) Proxy.newProxyInstance(HttpHeaders.class.getClassLoader(),
            new Class<?>[] { HttpHeaders.class },
            (proxy, method, args) -> method.getName().equals("getLanguage") ? Locale.ENGLISH : null);

    /**
     * Fails unless the response status is 200, then parses the entity, which must be a String of
     * JSON.
     */
    private static JSONObject json(Response r) throws Exception {
        assertEquals(200, r.getStatus());
        return new JSONObject((String) r.getEntity());
    }

    @Test
    public void listOneStartAndStop() throws Exception {
        JSONArray apps = json(handler.getApplications(headers)).getJSONArray("applications");
        assertEquals("networkadvisor12", apps.getJSONObject(0).getString("appID"));
        // putState returns the application's JSON after the change: RUNNING, with STOP among its
        // tasks.
        JSONObject app = json(handler.putState("networkadvisor12", "START", headers));
        assertEquals("RUNNING", app.getString("appStatus"));
        assertTrue(app.getJSONArray("appTasks").contains("STOP"));
        assertEquals("Network Advisor", json(handler.getApplication("networkadvisor12", headers)).getString("appTitle"));
        assertEquals("STOPPED", json(handler.putState("networkadvisor12", "STOP", headers)).getString("appStatus"));
    }

    @Test
    public void unknownApplicationOrTaskIsNotFound() {
        // Each pair is an application and a task; an unknown application and an unknown task for a
        // known one must both end in 404.
        for (String[] call : new String[][] { { "noSuchApp", "START" }, { "networkadvisor12", "PAUSE" } }) {
            try {
                handler.putState(call[0], call[1], headers);
                fail(call[0] + " " + call[1]);
            } catch (WebApplicationException e) {
                assertEquals(404, e.getResponse().getStatus());
            }
        }
    }

    /** A START and STOP without log-on, each after the refresh poll of a signed-in console session on the same
     *  connection (pipelined, so the server's same thread serves them): the audit names no console user. */
    @Test
    public void withoutLogOnAfterAConsolePollNoConsoleUserIsAudited() throws Exception {
        LocalLdap.assumeRunning();
        ConsoleBrowser browser = new ConsoleBrowser();
        String user = "r1user" + (System.currentTimeMillis() % 100000);
        // smcli answers with the return code as a string first and output and error after it.
        String[] r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smadmin");
        assertEquals(r[1] + r[2], "0", r[0]);
        Map<String, String> logOn = new HashMap<String, String>();
        logOn.put("j_username", user);
        logOn.put("j_password", "Secret9pw");
        // Signing in through the form stores the session cookies in the default CookieManager,
        // which the cast below needs to be the installed handler.
        browser.submit(browser.request("/StandbyPortlet/portletwindow", null), "loginForm", logOn);
        StringBuilder cookies = new StringBuilder();
        // The session's cookies are copied into a raw header so the hand-written poll requests run
        // as the signed-in console user.
        for (HttpCookie c : ((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies()) cookies.append(c).append("; ");
        String poll = "GET /ITMEConsolePortlet/portletwindow?_refresh=1 HTTP/1.1\r\nHost: 127.0.0.1\r\nCookie: " + cookies + "\r\n\r\n";
        String app = " /ibm/director/rest/internal/fsm/applications/networkadvisor12?taskID=";
        // Records counted before the requests, so only the new ones are inspected below.
        int before = FSMAuditPlugin.getAuditService().getAuditRecords().size();
        // startServer returns the port the server listens on.
        try (Socket s = new Socket("127.0.0.1", Launcher.startServer())) {
            // Four requests go out in one write: poll, START, poll, STOP; only the last asks for
            // Connection: close, so the server closes the socket and readAllBytes returns.
            s.getOutputStream().write((poll + "PUT" + app + "START HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 0\r\n\r\n"
                    + poll + "PUT" + app + "STOP HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            String answers = new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answers, answers.contains("\"RUNNING\"") && answers.contains("\"STOPPED\""));
        }
        List<String> records = FSMAuditPlugin.getAuditService().getAuditRecords();
        records = records.subList(before, records.size());
        // The prefix matches both AUDIT_APPLICATION_START and AUDIT_APPLICATION_STOP, so exactly
        // one record each is expected.
        assertEquals(records.toString(), 2, records.stream().filter(a -> a.contains(" AUDIT_APPLICATION_ST")).count());
        assertTrue(records.toString(), records.stream().noneMatch(a -> a.contains(user)));
    }
}
