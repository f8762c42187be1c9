package com.ibm.itme.datamgmt.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.server.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** R2, R3, R4: the data management REST resources as the server serves them. */
public class DatamgmtRestTest {

	private static String[] get(String path) throws Exception {
		URL url = new URL("http://127.0.0.1:" + Launcher.startServer() + "/ibm/director/rest/internal/datamgmt" + path);
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestProperty("Accept", "application/json");
		int code = c.getResponseCode();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
			if (in != null) in.transferTo(out);
		}
		return new String[] { Integer.toString(code), out.toString(StandardCharsets.UTF_8.name()) };
	}

	/** R2: the appliance and the unmanaged chassis read from the data model. */
	@Test
	public void dataModelReads() throws Exception {
		String[] init = get("/fsm/isInitialized");
		assertEquals(init[1], "200", init[0]);
		String[] unmanaged = get("/chassis/unmanaged");
		assertEquals(unmanaged[1], "200", unmanaged[0]);
	}

	/** R3: the general node actions are listed. */
	@Test
	public void generalActionsAreListed() throws Exception {
		String[] r = get("/fsm/tasks/generalactions");
		assertEquals(r[1], "200", r[0]);
		assertTrue(r[1], r[1].startsWith("[") || r[1].startsWith("{"));
	}

	/** R4: a node the appliance does not know has no remote control token. */
	@Test
	public void noTokenForAnUnknownNode() throws Exception {
		String[] r = get("/987654321/authToken?SingleUserMode=false");
		assertEquals(r[1], "404", r[0]);
	}
}
