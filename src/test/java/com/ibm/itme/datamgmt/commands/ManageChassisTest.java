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

/** ManageChassis and unmanageChassis, as smcli runs them, against the chassis management module stand-in. */
public class ManageChassisTest {

	static {
		if (System.getProperty("ssh.port") == null) {
			System.setProperty("ssh.port", Integer.toString(23000 + (int) (Math.random() * 1000)));
		}
	}

	public static String[] run(String... commandAndArgs) {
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
			String[] r = run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60", "-Dn", "Rack 7 chassis");
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], stateOf(address) instanceof Managed);
			// The display name given with -Dn is the managed chassis' name
			Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
			assertEquals("Rack 7 chassis", chassis.getME().getProperty("DisplayName", null).getDisplayValue());
			r = run("unmanageChassis", "-c", address);
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], stateOf(address) instanceof Unmanaged);
			// an access answer of the manage that comes after the unmanage leaves the chassis unmanaged
			chassis.getChassisStateObject().unlockSuccessful();
			assertTrue(stateOf(address).toString(), stateOf(address) instanceof Unmanaged);
		} finally {
			cmm.stop();
		}
	}

	/** -Dn on a chassis left in error by a manage refused for a wrong password names the chassis once managed. */
	@Test
	public void displayNameAfterARefusedManage() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#DN");
		try {
			// refused as the console's manage is (through the data service): the chassis is left in error
			if (ChassisDataService.getInstance().getDataModel().getByIP(address) == null) ChassisDataService.getInstance().refresh();
			Chassis refused = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
			refused.setUserId("USERID");
			refused.setPassword("Wrong9pass");
			try { ChassisDataService.getInstance().manageChassis(refused, null); } catch (com.ibm.itme.datamgmt.FRMDataMgmtException e) { }
			for (int i = 0; i < 600 && refused.getStatus().getStatus() != com.ibm.itme.datamgmt.model.ChassisStatus.Status.ERROR; i++) Thread.sleep(100);
			assertEquals(com.ibm.itme.datamgmt.model.ChassisStatus.Status.ERROR, refused.getStatus().getStatus());
			String[] r = run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60", "-Dn", "Rack 8 chassis");
			assertEquals(r[1], "0", r[0]);
			Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
			assertEquals("Rack 8 chassis", chassis.getME().getProperty("DisplayName", null).getDisplayValue());
			r = run("printDMData");
			assertTrue(r[1], r[1].contains("<display name>Rack 8 chassis</display name>"));
		} finally {
			release(address, cmm);
		}
	}

	/** A chassis module stand-in on eth0's IPv6 address with its CIM server (port 5989, also the cim.https.port setting). */
	public static CmmStandIn startModule(String name) throws Exception {
		Launcher.startServer();
		for (int i = 0; i < 300 && !ChassisDataService.getInstance().isInitialized(); i++) Thread.sleep(100);
		String address = ModuleAddress.eth0Ipv6();
		int cimPort = 5989; // the port the code names for a chassis' CIM server
		System.setProperty("cim.https.port", Integer.toString(cimPort));
		CmmStandIn cmm = new CmmStandIn(name, address, "USERID", "Passw0rd1", 2);
		cmm.start(address, com.ibm.net.ssh.SecureSession.DEFAULT_PORT, cimPort);
		return cmm;
	}

	/** Manages the module's chassis (smcli manageChassis -W 60) and waits until its inventory has its nodes and I/O module. */
	public static Chassis manage(String address) throws Exception {
		String[] r = run("manageChassis", "-c", address, "-u", "USERID", "-p", "Passw0rd1", "-W", "60");
		assertEquals(r[1], "0", r[0]);
		Chassis chassis = (Chassis) ChassisDataService.getInstance().getDataModel().getByIP(address);
		for (int i = 0; i < 300 && (chassis.getME().getProperty("LastInventoryDate", null) == null
				|| chassis.getITEs().size() < 2 || chassis.getITEs().get(1).getObjectId() <= 0 || chassis.getSwitches().isEmpty()
				|| chassis.getSwitches().get(0).getObjectId() <= 0); i++) Thread.sleep(100);
		return chassis;
	}

	/** Unmanages the module's chassis (when it still is) and stops the module. */
	public static void release(String address, CmmStandIn cmm) throws Exception {
		if (ChassisDataService.getInstance().getDataModel().getByIP(address) != null) {
			run("unmanageChassis", "-c", address);
		}
		cmm.stop();
	}

	/** The nodes and the I/O module of a managed chassis enter the model with the object ids the host gave them. */
	@Test
	public void componentsOfTheManagedChassisEnterTheModel() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#NODES");
		try {
			Chassis chassis = manage(address);
			assertNotNull(chassis.getME().getProperty("LastInventoryDate", null));
			assertEquals(2, chassis.getITEs().size());
			for (com.ibm.itme.datamgmt.model.ITE node : chassis.getITEs()) {
				assertEquals(node.getIPv4(), node.getObjectId(), com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance()
						.getByProperty(new com.ibm.sysmgmt.resource.collection.Property("SystemBoardUUID", node.getUUID())).get(0).getObjectID());
			}
			assertEquals("Switch", com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.getInstance()
					.getByID(chassis.getSwitches().get(0).getObjectId()).getResourceType());
			assertEquals("0", run("unmanageChassis", "-c", address)[0]);
		} finally {
			release(address, cmm);
		}
	}

	/** Access to the managed chassis revoked at the server and granted again there: the chassis' status follows its access. */
	@Test
	public void accessChangedAtTheServerReachesTheStatus() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#LOCK");
		try {
			Chassis chassis = manage(address);
			com.ibm.usmi.services.manageableendpoint.IManageableEndpoint me = chassis.getME();
			me.revokeAccess(me.getGUID(), null);
			for (int i = 0; i < 300 && chassis.getStatus().getStatus() != com.ibm.itme.datamgmt.model.ChassisStatus.Status.MANAGED_NO_ACCESS; i++) Thread.sleep(100);
			assertEquals(com.ibm.itme.datamgmt.model.ChassisStatus.Status.MANAGED_NO_ACCESS, chassis.getStatus().getStatus());
			me.requestAccess("USERID", "Passw0rd1", me.getGUID(), null);
			for (int i = 0; i < 300 && chassis.getStatus().getStatus() != com.ibm.itme.datamgmt.model.ChassisStatus.Status.MANAGED; i++) Thread.sleep(100);
			assertEquals(com.ibm.itme.datamgmt.model.ChassisStatus.Status.MANAGED, chassis.getStatus().getStatus());
		} finally {
			release(address, cmm);
		}
	}

	/** UnmanageChassis -W refuses a wait that is no number, and returns once the chassis is unmanaged and says so. */
	@Test
	public void unmanageWaitsForTheUnmanagedChassis() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#WAIT");
		try {
			manage(address);
			String[] r = run("printDMData");
			assertTrue(r[1], r[1].contains("</frequency>") && !r[1].contains("</frecuency>"));
			r = run("unmanageChassis", "-c", address, "-W", "abc");
			assertEquals(r[1], "1", r[0]);
			long start = System.currentTimeMillis();
			r = run("unmanageChassis", "-c", address, "-W", "60");
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], System.currentTimeMillis() - start < 50000 && r[1].contains("Chassis unmanaged"));
		} finally {
			release(address, cmm);
		}
	}

	/** Lschassisind -o lists the chassis' CIM indication subscriptions with the credentials the server holds. */
	@Test
	public void lschassisindListsByObjectId() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#IND");
		try {
			Chassis chassis = manage(address);
			String[] r = run("lschassisind", "-o", Long.toString(chassis.getObjectId()));
			assertEquals(r[1], "0", r[0]);
			assertTrue(r[1], r[1].contains("subscribed") && r[1].contains(java.net.InetAddress.getByName(address).getHostAddress()));
			assertEquals("0", run("unmanageChassis", "-c", address)[0]);
		} finally {
			release(address, cmm);
		}
	}

	/** CfgCmmExtLdap -i finds the managed chassis by its address as the commands print it and in its short form. */
	@Test
	public void cmmExtLdapFindsTheChassisByItsPrintedAddress() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#XLDAP");
		try {
			manage(address);
			for (String form : new String[] { java.net.InetAddress.getByName(address).getHostAddress(), address }) {
				String[] r = run("cfgCmmExtLdap", "-s", "127.0.0.2", "-p", "3389", "-b", "dc=example,dc=com", "-a", "uid", "-S", "false",
						"-d", "cn=admin,dc=example,dc=com", "-w", "secret", "-i", form);
				assertTrue(form + ": " + r[1], !r[1].contains("The chassis is not managed."));
			}
			assertEquals("0", run("unmanageChassis", "-c", address)[0]);
		} finally {
			release(address, cmm);
		}
	}

	/** A module whose shell shows its prompt without a line end after log-on: the SSH client still connects. */
	@Test
	public void sshClientConnectsToAShellShowingOnlyItsPrompt() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		org.apache.sshd.server.SshServer ssh = org.apache.sshd.server.SshServer.setUpDefaultServer();
		ssh.setHost(address);
		ssh.setPort(com.ibm.net.ssh.SecureSession.DEFAULT_PORT);
		ssh.setKeyPairProvider(new org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider());
		ssh.setPasswordAuthenticator((user, password, session) -> "Passw0rd1".equals(password));
		ssh.setShellFactory(new org.apache.sshd.server.shell.ProcessShellFactory("sh", "sh", "-c", "printf 'system> '; cat"));
		ssh.start();
		try {
			java.util.concurrent.Future<com.ibm.itme.datamgmt.util.SSHClient> connect = java.util.concurrent.Executors.newSingleThreadExecutor()
					.submit(() -> com.ibm.itme.datamgmt.util.SSHClient.getClient(address, "USERID", "Passw0rd1"));
			connect.get(20, java.util.concurrent.TimeUnit.SECONDS).close();
		} finally {
			ssh.stop(true);
		}
	}

	/** A chassis component's CIM tag of four digits names its slot in the last two: fan one in slot one. */
	@Test
	public void fourDigitComponentTagNamesItsSlot() throws Exception {
		javax.cim.CIMProperty<?>[] props = { new javax.cim.CIMProperty<String>("Tag", javax.cim.CIMDataType.STRING_T, "modular1:fan0001") };
		com.ibm.itme.datamgmt.model.AbstractCollectionDataObject fan = new com.ibm.itme.datamgmt.cim.CimToAcdoFactory(null)
				.build(new javax.cim.CIMInstance(new javax.cim.CIMObjectPath(null, null, null, "root/cimv2", "CIM_PhysicalPackage", props), props));
		assertEquals(1, fan.getSlots()[0]);
	}

	/** Managing a chassis exports its CA certificate, which the server trusts, for the directory's clients. */
	@Test
	public void managedChassisCertificateIsExported() throws Exception {
		String address = ModuleAddress.eth0Ipv6();
		CmmStandIn cmm = startModule("SN#CERT");
		try {
			Chassis chassis = manage(address);
			java.io.File pem = new java.io.File("/etc/openldap/cmmCerts/" + chassis.getObjectId() + "CaCert.pem");
			for (int i = 0; i < 100 && !pem.exists(); i++) Thread.sleep(100);
			assertTrue(pem.getPath(), new String(java.nio.file.Files.readAllBytes(pem.toPath()), "US-ASCII").startsWith("-----BEGIN CERTIFICATE-----"));
			assertEquals("0", run("unmanageChassis", "-c", address)[0]);
		} finally {
			release(address, cmm);
		}
	}
}
