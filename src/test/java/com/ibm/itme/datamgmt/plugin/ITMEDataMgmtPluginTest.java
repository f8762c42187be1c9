/*
 * Starts the server and checks that the data management plug-in is active and offers the
 * ChassisDataService singleton as its IDataService in OSGi. The SLP test deletes earlier
 * registration files for the appliance's service type before registering again, so slptool can
 * only find the new registration.
 */
package com.ibm.itme.datamgmt.plugin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.usmi.server.Launcher;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.ServiceReference;

/** The server starts the data management plug-in, which offers its data service. */
public class ITMEDataMgmtPluginTest {

	@Test
	public void serverStartsTheDataService() throws Exception {
		Launcher.startServer();
		assertNotNull(ITMEDataMgmtPlugin.getDefault());
		ServiceReference<?> ref = Launcher.getBundleContext().getServiceReference(IDataService.class.getName());
		assertNotNull(ref);
		// The service object must be the very singleton, not another instance.
		assertSame(ChassisDataService.getInstance(), Launcher.getBundleContext().getService(ref));
		assertNotNull(ChassisDataService.getInstance().getDataModel());
	}

	/** The appliance advertises itself over SLP (its chassisSlpReg.sh, through slptool), where other appliances look for it. */
	@Test
	public void theApplianceRegistersItselfOverSlp() throws Exception {
		Launcher.startServer();
		String type = "service:management-itmesoftware.IBM:systems-director-server";
		// The directory comes from slp.dir or its default; listFiles returns null for a missing
		// directory, which the loop turns into an empty array.
		File[] regs = new File(System.getProperty("slp.dir", "/var/lib/appliance-stubs/slp")).listFiles();
		for (File f : regs == null ? new File[0] : regs)
			if (Files.readAllLines(f.toPath()).get(0).startsWith(type)) f.delete();
		ITMEDataMgmtPlugin.getDefault().registerServiceAgent();
		String out = new String(new ProcessBuilder("slptool", "findsrvs", type).start().getInputStream().readAllBytes());
		// slptool output must begin with the type followed by "://".
		assertTrue(out, out.startsWith(type + "://"));
	}
}
