package com.ibm.itme.datamgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.states.Managed;
import com.ibm.itme.datamgmt.states.StateController;
import com.ibm.itme.datamgmt.states.Unmanaged;
import com.ibm.usmi.server.CommandDispatcher;
import com.ibm.usmi.server.Launcher;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.io.StringWriter;

import org.junit.Test;

/** C12: manageChassis and unmanageChassis, as smcli runs them, against the chassis management module stand-in. */
public class ManageChassisTest {

	static {
		if (System.getProperty("ssh.port") == null) {
			System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
		}
	}

	private static String[] run(String... commandAndArgs) {
		StringWriter out = new StringWriter();
		StringWriter err = new StringWriter();
		int rc = CommandDispatcher.run(commandAndArgs, out, err);
		return new String[] { Integer.toString(rc), out.toString() + err };
	}

	private static Object stateOf(String address) {
		Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
		assertNotNull(address, chassis);
		return ((StateController) chassis.getChassisStateObject()).getState();
	}

	@Test
	public void manageThenUnmanageTheModule() throws Exception {
		Launcher.startServer();
		for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = new CmmStandIn("SN#TEST", address, "USERID", "Passw0rd1", 2);
		cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, 0); // the port the SSH library read when first used
		try {
			String[] r = run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], stateOf(address) instanceof Managed);
			r = run("unmanageChassis", "-c", address);
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], stateOf(address) instanceof Unmanaged);
		} finally {
			cmm.stop();
		}
	}
}
