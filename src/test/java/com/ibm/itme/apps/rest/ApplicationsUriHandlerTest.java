package com.ibm.itme.apps.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

/** R1: the applications REST resource (list, one, start/stop) on the stand-in application. */
public class ApplicationsUriHandlerTest {

    private final ApplicationsUriHandler handler = new ApplicationsUriHandler();

    private final HttpHeaders headers = (HttpHeaders) Proxy.newProxyInstance(HttpHeaders.class.getClassLoader(),
            new Class<?>[] { HttpHeaders.class },
            (proxy, method, args) -> method.getName().equals("getLanguage") ? Locale.ENGLISH : null);

    private static JSONObject json(Response r) throws Exception {
        assertEquals(200, r.getStatus());
        return new JSONObject((String) r.getEntity());
    }

    @Test
    public void listOneStartAndStop() throws Exception {
        JSONArray apps = json(handler.getApplications(headers)).getJSONArray("applications");
        assertEquals("networkadvisor12", apps.getJSONObject(0).getString("appID"));
        JSONObject app = json(handler.putState("networkadvisor12", "START", headers));
        assertEquals("RUNNING", app.getString("appStatus"));
        assertTrue(app.getJSONArray("appTasks").contains("STOP"));
        assertEquals("Network Advisor", json(handler.getApplication("networkadvisor12", headers)).getString("appTitle"));
        assertEquals("STOPPED", json(handler.putState("networkadvisor12", "STOP", headers)).getString("appStatus"));
    }

    @Test
    public void unknownApplicationOrTaskIsNotFound() {
        for (String[] call : new String[][] { { "noSuchApp", "START" }, { "networkadvisor12", "PAUSE" } }) {
            try {
                handler.putState(call[0], call[1], headers);
                fail(call[0] + " " + call[1]);
            } catch (WebApplicationException e) {
                assertEquals(404, e.getResponse().getStatus());
            }
        }
    }
}
