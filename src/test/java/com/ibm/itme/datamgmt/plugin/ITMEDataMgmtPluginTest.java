package com.ibm.itme.datamgmt.plugin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.usmi.server.Launcher;

import org.junit.Test;
import org.osgi.framework.ServiceReference;

/** S1: the server starts the data management plug-in, which offers its data service. */
public class ITMEDataMgmtPluginTest {

	@Test
	public void serverStartsTheDataService() throws Exception {
		Launcher.startServer();
		assertNotNull(ITMEDataMgmtPlugin.getDefault());
		ServiceReference<?> ref = Launcher.getBundleContext().getServiceReference(IDataService.class.getName());
		assertNotNull(ref);
		assertSame(ChassisDataService.getInstance(), Launcher.getBundleContext().getService(ref));
		assertNotNull(ChassisDataService.getInstance().getDataModel());
	}
}
