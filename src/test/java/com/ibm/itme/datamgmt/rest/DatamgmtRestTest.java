package com.ibm.itme.datamgmt.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.server.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The data management REST resources as the server serves them. */
public class DatamgmtRestTest {

	private static String[] get(String path) throws Exception {
		return send("GET", path, null);
	}

	private static String[] send(String method, String path, String body) throws Exception {
		// startServer is called on every request and gives the port to use.
		URL url = new URL("http://127.0.0.1:" + Launcher.startServer() + "/ibm/director/rest/internal/datamgmt" + path);
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestMethod(method);
		c.setRequestProperty("Accept", "application/json");
		if (body != null) {
			// A body is written only when it is not null; an empty string still opens the output
			// and sends no bytes.
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json");
			c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		int code = c.getResponseCode();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// For codes of 400 and up the body comes from the error stream, which may be null, hence
		// the check below.
		try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
			if (in != null) in.transferTo(out);
		}
		// The bytes are decoded as UTF-8.
		return new String[] { Integer.toString(code), out.toString(StandardCharsets.UTF_8.name()) };
	}

	/** The appliance and the unmanaged chassis read from the data model. */
	@Test
	public void dataModelReads() throws Exception {
		String[] init = get("/fsm/isInitialized");
		assertEquals(init[1], "200", init[0]);
		String[] unmanaged = get("/chassis/unmanaged");
		assertEquals(unmanaged[1], "200", unmanaged[0]);
	}

	/** The general node actions are listed. */
	@Test
	public void generalActionsAreListed() throws Exception {
		String[] r = get("/fsm/tasks/generalactions");
		assertEquals(r[1], "200", r[0]);
		// The body must start as a JSON array or object.
		assertTrue(r[1], r[1].startsWith("[") || r[1].startsWith("{"));
	}

	/** The node list is written when the JSON asked for carries a charset. */
	@Test
	public void nodeListAskedWithACharsetIsWritten() throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Launcher.startServer() + "/ibm/director/rest/internal/datamgmt").openConnection();
		// The Accept header carries a charset parameter, and the answer must still be 200 with a
		// top-level object keyed "internal/datamgmt".
		c.setRequestProperty("Accept", "application/json;charset=UTF-8");
		assertEquals(200, c.getResponseCode());
		String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(body, body.startsWith("{\"internal/datamgmt\":["));
	}

	/** A node the appliance does not know has no remote control token. */
	@Test
	public void noTokenForAnUnknownNode() throws Exception {
		// Object id 987654321 belongs to no node, so the token request must return 404.
		String[] r = get("/987654321/authToken?SingleUserMode=false");
		assertEquals(r[1], "404", r[0]);
	}

	/** The appliances and the managed chassis as the model holds them, and a CMM user's expired password changed. */
	@Test
	public void appliancesChassisAndExpiredPassword() throws Exception {
		String address = devices.cmm.ModuleAddress.eth0Ipv6();
		devices.cmm.CmmStandIn cmm = ManageChassisTest.startModule("SN#R2");
		try {
			Chassis chassis = ManageChassisTest.manage(address);
			String[] r = get("/fsm/local");
			assertTrue(r[1], r[1].contains("\"level\""));
			// the access the server was granted to the chassis (its host element unlocked) reaches the model
			r = get("/chassis/managed/" + chassis.getUUID());
			// The body is parsed as JSON, and chassis.accessState must read Unlocked.
			assertEquals(r[1], "Unlocked", new org.apache.wink.json4j.JSONObject(r[1]).getJSONObject("chassis").getString("accessState"));
			// each node carries its power state from the inventory (all on)
			r = get("/chassis/nodes");
			// No node may report -1 as its power state.
			assertTrue(r[1], r[1].contains("\"powerStatus\":8") && !r[1].contains("\"powerStatus\":-1"));
			r = get("/fsm");
			assertTrue(r[1], r[1].contains("\"fsmList\":[{"));
			r = get("/fsm/" + ChassisDataService.getInstance().getLocalFRM().getServerUUID());
			assertTrue(r[1], r[1].contains("\"fsm\":{"));
			r = get("/chassis/unmanaged/" + chassis.getUUID());
			// A managed chassis is not found among the unmanaged ones.
			assertTrue(r[1], r[1].contains("chassis not found"));
			// The login JSON is left unclosed so one prefix serves both requests: closed with a
			// brace, or extended with newPassword.
			cmm.expirePassword("USERID");
			String login = "{\"uuid\":\"" + chassis.getUUID() + "\",\"userid\":\"USERID\",\"password\":\"Passw0rd1\"";
			r = send("POST", "/chassis/CMMLoginValidation", login + "}");
			assertTrue(r[1], r[1].contains("\"result\":\"expired\""));
			r = send("PUT", "/chassis/expiredCMMPassword", login + ",\"newPassword\":\"Fresh9pass\"}");
			assertTrue(r[1], r[1].contains("\"result\":\"success\""));
			// The new password must now be accepted.
			r = send("POST", "/chassis/CMMLoginValidation", "{\"uuid\":\"" + chassis.getUUID() + "\",\"userid\":\"USERID\",\"password\":\"Fresh9pass\"}");
			assertTrue(r[1], r[1].contains("\"result\":\"success\""));
			assertEquals("0", ManageChassisTest.run("unmanageChassis", "-c", address)[0]);
		} finally {
			ManageChassisTest.release(address, cmm);
		}
	}

	/** A chassis unmanaged (REST) while its first inventory runs stays unmanaged once the inventory has ended. */
	@Test
	public void unmanageDuringTheInventoryStays() throws Exception {
		String address = devices.cmm.ModuleAddress.eth0Ipv6();
		devices.cmm.CmmStandIn cmm = ManageChassisTest.startModule("SN#R2U");
		try {
			// The command is run directly rather than through manage, which would wait for the
			// inventory, so the unmanage below lands while the first inventory runs.
			assertEquals("0", ManageChassisTest.run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60")[0]);
			Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
			String[] r = send("POST", "/chassis/unmanageChassis/" + chassis.getUUID(), "");
			assertTrue(r[1], r[1].contains("\"result\":\"success\""));
			// Waits at most 30 seconds for the model to count the chassis as unmanaged.
			for (int i = 0; i < 300 && !ChassisDataService.getInstance().getDataModel().isUnmanaged(chassis); i++) Thread.sleep(100);
			chassis.getInventoryThread().requestInventoryAndWait(100); // returns once the pass running now has ended too
			r = get("/chassis/unmanaged/" + chassis.getUUID());
			// The chassis must still be UNMANAGED after that inventory ended.
			assertTrue(r[1], r[1].contains("\"name\":\"UNMANAGED\""));
		} finally {
			ManageChassisTest.release(address, cmm);
		}
	}

	/** A manage with a password the chassis' module refuses leaves the chassis unmanaged with the reason. */
	@Test
	public void manageWithAWrongPasswordIsRefused() throws Exception {
		String address = devices.cmm.ModuleAddress.eth0Ipv6();
		devices.cmm.CmmStandIn cmm = ManageChassisTest.startModule("SN#R2W");
		try {
			get("/fsm/refresh");
			Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
			String[] r = send("POST", "/chassis/manageChassis", "{\"uuid\":\"" + chassis.getUUID()
					+ "\",\"userid\":\"USERID\",\"password\":\"Wrong9pass\",\"centralized\":false,\"ipv6Preferred\":false,\"displayName\":\"\"}");
			// The POST reports success although the password is wrong; the refusal shows in the
			// state polled below.
			assertTrue(r[1], r[1].contains("\"result\":\"success\""));
			Object state = null;
			// Polls at most 30 seconds, re-reading the chassis from the model each time, and stops
			// at Managed as well as Unmanaged so a wrongly managed chassis fails at once.
			for (int i = 0; i < 300 && !(state instanceof com.ibm.itme.datamgmt.states.Unmanaged || state instanceof com.ibm.itme.datamgmt.states.Managed); i++) {
				Thread.sleep(100);
				state = ((com.ibm.itme.datamgmt.states.StateController) ((Chassis) ChassisDataService.getInstance().getDataModel()
						.getByIP(address)).getChassisStateObject()).getState();
			}
			assertTrue(String.valueOf(state), state instanceof com.ibm.itme.datamgmt.states.Unmanaged);
		} finally {
			ManageChassisTest.release(address, cmm);
		}
	}

	/** A node's location LED is turned on at the chassis; endpoint tunnelling is turned off and its rules removed. */
	@Test
	public void nodeLedAndTunnelling() throws Exception {
		String address = devices.cmm.ModuleAddress.eth0Ipv6();
		devices.cmm.CmmStandIn cmm = ManageChassisTest.startModule("SN#R3");
		try {
			Chassis chassis = ManageChassisTest.manage(address);
			String[] r = send("POST", "/fsm/tasks/" + chassis.getITEs().get(0).getUUID() + "/led/loc/on", null);
			assertEquals(r[1], "200", r[0]);
			assertEquals("On", cmm.execute("led -T blade[1]").replaceAll("(?s).*-loc\\s+(\\w+).*", "$1"));
			// a reseat of node 2 inventories the chassis again: node 1's LED is read back on, so "Loc LED on" is not offered
			assertEquals("200", send("POST", "/fsm/tasks/" + chassis.getITEs().get(1).getUUID() + "/vr", null)[0]);
			// Waits until the command log shows "led -T switch[1]" after node 2's reseat, then a
			// further second for the inventory to settle.
			for (int i = 0; i < 300 && !cmm.commandLog.subList(cmm.commandLog.indexOf("service -vr -T blade[2]"), cmm.commandLog.size()).contains("led -T switch[1]"); i++) Thread.sleep(100);
			Thread.sleep(1000);
			r = get("/fsm/tasks/" + chassis.getITEs().get(0).getUUID());
			// Node 1's actions must offer LocOff and not LocOn, as its LED was read back on.
			assertTrue(r[1], r[1].contains("\"LocOff\"") && !r[1].contains("\"LocOn\""));
			java.io.File rule = new java.io.File("/etc/xinetd.d/29999");
			rule.getParentFile().mkdirs();
			// An empty rule file is created so the disable has a rule to remove.
			java.nio.file.Files.write(rule.toPath(), new byte[0]);
			r = send("POST", "/fsm/endpointtunneling/disable", null);
			assertEquals(r[1], "200", r[0]);
			// The answer must carry no message and the rule file must be gone.
			assertTrue(r[1], !r[1].contains("message") && !rule.exists());
			assertEquals("0", ManageChassisTest.run("unmanageChassis", "-c", address)[0]);
		} finally {
			ManageChassisTest.release(address, cmm);
		}
	}

	/** A node's remote control token is the one its management module issues. */
	@Test
	public void nodeTokenComesFromItsManagementModule() throws Exception {
		String address = devices.cmm.ModuleAddress.eth0Ipv6();
		devices.cmm.CmmStandIn cmm = ManageChassisTest.startModule("SN#R4");
		devices.imm.ImmStandIn imm = null;
		try {
			Chassis chassis = ManageChassisTest.manage(address);
			com.ibm.itme.datamgmt.model.ITE node = chassis.getITEs().get(0);
			imm = new devices.imm.ImmStandIn(node.getIPv4(), 0, null);
			imm.start();
			imm.startCim(Integer.getInteger("cim.https.port"), "USERID", "Passw0rd1");
			((com.ibm.usmi.services.manageableendpoint.IManageableEndpoint) node.getME()).requestAccess("USERID", "Passw0rd1", null, null);
			String[] r = get("/" + node.getObjectId() + "/authToken?SingleUserMode=false");
			assertEquals(r[1], "200", r[0]);
			assertTrue(r[1], r[1].contains("ITEAuthToken") && r[1].contains("0x") && imm.getEvents().contains("token issued"));
			assertEquals("0", ManageChassisTest.run("unmanageChassis", "-c", address)[0]);
		} finally {
			if (imm != null) imm.close();
			ManageChassisTest.release(address, cmm);
		}
	}
}
