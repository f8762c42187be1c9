package com.ibm.itme.datamgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;

import java.io.StringWriter;

import org.junit.Test;

/** The data management commands as smcli runs them. */
public class DatamgmtCliTest {

	static {
		if (System.getProperty("ssh.port") == null) {
			// Math.random() times 1000 cast to int is 0 to 999, so the port lies in 22000 to
			// 22999.
			System.setProperty("ssh.port", Integer.toString(22000 + (int) (Math.random() * 1000)));
		}
	}

	/** The module stand-in's SSH port: the ssh.port setting as the SSH library read it when it was first used
	 *  (in this JVM perhaps before this class set it). */
	private static final int SSH_PORT = com.ibm.net.ssh.SecureSession.DEFAULT_PORT;

	/** This machine's eth0 address: the appliance does not reach chassis over loopback. */
	private static String localAddress() throws Exception {
		// Returns the first IPv4 address of eth0; IPv6 addresses on the interface are skipped.
		for (java.net.InetAddress a : java.util.Collections.list(java.net.NetworkInterface.getByName("eth0").getInetAddresses())) {
			if (a instanceof java.net.Inet4Address) {
				return a.getHostAddress();
			}
		}
		throw new IllegalStateException("no IPv4 address on eth0");
	}

	private static String[] run(String... commandAndArgs) {
		StringWriter out = new StringWriter();
		StringWriter err = new StringWriter();
		int rc = CommandDispatcher.run(commandAndArgs, out, err);
		// Index 0 is the return code as text, 1 the output, 2 the error output.
		return new String[] { Integer.toString(rc), out.toString(), err.toString() };
	}

	/** Unmanaging a chassis the appliance does not know fails and says so. */
	@Test
	public void unmanageOfAnUnknownChassisFails() throws Exception {
		Launcher.startServer();
		String[] r = run("unmanageChassis", "-c", "203.0.113.9");
		assertNotEquals("0", r[0]);
		// The combined output must say something and hold no unfilled {0} placeholder.
		assertTrue(r[1] + r[2], (r[1] + r[2]).length() > 0 && !(r[1] + r[2]).contains("{0}"));
	}

	/** The commands' help and their failure messages are texts, not bundle keys or {0}. */
	@Test
	public void helpAndFailureMessagesAreTexts() throws Exception {
		Launcher.startServer();
		for (String command : new String[] { "manageChassis", "unmanageChassis", "printDMData", "runsshcmd", "lschassisind" }) {
			String[] r = run(command, "--help");
			// Each help text must name its command and contain no "_@".
			assertTrue(r[1], r[1].contains(command) && !r[1].contains("_@"));
		}
		String[] r = run("manageChassis", "-c", "203.0.113.9", "-u", "USERID", "-p", "Passw0rd1");
		// Managing the unknown address must return 110 and name the address in a filled-in
		// message.
		assertTrue(r[1], r[0].equals("110") && r[1].contains("203.0.113.9") && !r[1].contains("{0}"));
		r = run("manageChassis", "-c", "203.0.113.9", "-u", "USERID", "-p", "Passw0rd1", "-C");
		// With -C the command must return 1, mention (-Cu) and not mention ChassisLDAP.
		assertTrue(r[1], r[0].equals("1") && r[1].contains("(-Cu)") && !r[1].contains("ChassisLDAP"));
		// Port 1 on loopback gives a refused connection, whose message must reach the output.
		r = run("lschassisind", "-l", "127.0.0.1:1", "-u", "USERID", "-p", "Passw0rd1");
		assertTrue(r[1], r[1].contains("Connection refused") && !r[1].contains("{0}"));
	}

	/** Runsshcmd runs a command on the chassis management module over SSH and prints its answer. */
	@Test
	public void runsshcmdRunsACommandOnTheModule() throws Exception {
		Launcher.startServer();
		String address = localAddress();
		CmmStandIn cmm = new CmmStandIn("SN#TEST", address, "USERID", "Passw0rd1", 2);
		// The third argument is 0 here, where startModule in ManageChassisTest passes the CIM
		// port.
		cmm.start(address, SSH_PORT, 0);
		try {
			String[] r = run("runsshcmd", "-t", address, "-u", "USERID", "-p", "Passw0rd1", "-c", "info -T mm[p]");
			assertEquals(r[1] + r[2], "0", r[0]);
			assertTrue(r[1], r[1].contains("Mach serial number"));
			assertTrue(cmm.commandLog.toString(), cmm.commandLog.contains("info -T mm[p]"));
		} finally {
			cmm.stop();
		}
	}

	/** PrintDMData dumps the data model, each tag closed. */
	@Test
	public void printDMDataDumpsTheModel() throws Exception {
		Launcher.startServer();
		String[] r = run("printDMData");
		assertEquals(r[2], "0", r[0]);
		// The dump must hold the closing tag followed by a newline.
		assertTrue(r[1], r[1].contains("</CMM Direct Mode>\n"));
	}
}
