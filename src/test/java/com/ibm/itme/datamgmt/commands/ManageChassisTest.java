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

/** C12 and S1: manageChassis and unmanageChassis, as smcli runs them, against the chassis management module stand-in. */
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

	/** S1: the nodes and the I/O module of a managed chassis enter the model with the host's object ids; C12: unmanage -W returns when done. */
	@Test
	public void componentsOfTheManagedChassisEnterTheModel() throws Exception {
		Launcher.startServer();
		for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
		String address = ModuleAddress.eth0Ipv6();
		int cimPort;
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			cimPort = s.getLocalPort();
		}
		System.setProperty("cim.https.port", Integer.toString(cimPort));
		CmmStandIn cmm = new CmmStandIn("SN#NODES", address, "USERID", "Passw0rd1", 2);
		cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, cimPort);
		try {
			String[] r = run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
			assertEquals(r[1], "0", r[0]);
			Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
			for (int i = 0; i < 300 && (chassis.getME().getProperty("LastInventoryDate", null) == null
					|| chassis.getITEs().size() < 2 || chassis.getITEs().get(1).getObjectId() <= 0 || chassis.getSwitches().isEmpty()
					|| chassis.getSwitches().get(0).getObjectId() <= 0); i++) Thread.sleep(100);
			assertEquals(2, chassis.getITEs().size());
			for (com.ibm.itme.datamgmt.model.ITE node : chassis.getITEs()) {
				assertEquals(node.getIPv4(), node.getObjectId(), com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance()
						.getByProperty(new com.ibm.sysmgmt.resource.collection.Property("IPv4Address", node.getIPv4())).get(0).getObjectID());
			}
			assertTrue(chassis.getSwitches().get(0).getObjectId() > 0);
			long start = System.currentTimeMillis();
			r = run("unmanageChassis", "-c", address, "-W", "60");
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], System.currentTimeMillis() - start < 50000 && r[1].contains("Chassis unmanaged"));
		} finally {
			cmm.stop();
		}
	}
}
