/*
 * Starts the server with the fuel-gauge settings pointed at a new temporary path, then exercises
 * the singleton FSMFuelgaugeServiceImpl. It must be running and collecting CPU samples, its
 * FSM_PERFORMANCE_DATA collection must report success with gauge data, and the disk-space status
 * must follow the warning threshold. The managed-endpoint fetcher must count a chassis managed for
 * the test.
 */
package com.ibm.itme.fuelgauge.server.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.fuelgauge.console.model.PerformanceDataCollection;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceCharting;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DDiskSpace;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.usmi.console.navigator.model.NavCollectionRegistry;
import com.ibm.usmi.server.Launcher;

import java.io.File;
import java.util.Date;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The fuel gauge data service collects samples; the console collection reads the gauges. */
public class FSMFuelgaugeServiceImplTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // As in GaugeConfigCmdImplTest, only the path of a new temporary file is kept, so the
        // service starts without a saved file.
        File f = File.createTempFile("FuelGauge", ".properties");
        f.delete();
        System.setProperty("fuelgauge.config", f.getPath());
        Launcher.startServer();
    }

    @Test
    public void collectsSamplesWhileRunning() throws Exception {
        FSMFuelgaugeServiceImpl service = FSMFuelgaugeServiceImpl.getInstance();
        assertTrue(service.isRunning());
        // Polls up to 50 times 100 ms apart, about 5 s, for the first CPU sample.
        for (int i = 0; i < 50 && service.getCpuData().isEmpty(); i++)
            Thread.sleep(100);
        assertFalse(service.getCpuData().isEmpty());
    }

    @Test
    public void consoleCollectionReadsTheGauges() throws Exception {
        // The parameters are those of the console page request, and the id is a session name; the
        // cast gives access to the collection's attributes.
        PerformanceDataCollection c = (PerformanceDataCollection) NavCollectionRegistry.getCollection("FSM_PERFORMANCE_DATA",
                new String[] { "action=GET_PERFORMANCE_DATA", "id=session1" });
        assertEquals(Boolean.TRUE, c.getAttribute("success"));
        Hashtable<?, ?> overall = (Hashtable<?, ?>) c.getAttribute("OVERALL_PERFORMANCE");
        assertTrue(overall.containsKey("status"));
        assertTrue(((Hashtable<?, ?>) c.getAttribute("CPU_UTILIZATION")).containsKey("jsonData"));
    }

    @Test
    public void diskSpaceStatusFollowsTheThresholds() {
        PerformanceCharting disk = FSMFuelgaugeServiceImpl.getInstance().getDiskspaceData();
        float warning = disk.getWarningThreshold();
        // Samples are added one below the warning threshold, at it, and at 100, and the status is
        // read after each, so the status must follow the latest sample: with a threshold of 80, 79
        // gives Normal, 80 gives Warning and 100 gives Critical.
        disk.fillDataQueue(new PerformancePoint2DDiskSpace(new Date(), warning - 1, 1, 1, "/"));
        assertEquals(FuelgaugeConstants.STATUS.Normal, status(disk));
        disk.fillDataQueue(new PerformancePoint2DDiskSpace(new Date(), warning, 1, 1, "/"));
        assertEquals(FuelgaugeConstants.STATUS.Warning, status(disk));
        disk.fillDataQueue(new PerformancePoint2DDiskSpace(new Date(), 100, 1, 1, "/"));
        assertEquals(FuelgaugeConstants.STATUS.Critical, status(disk));
    }

    /**
     * getClientData fills the given table for session "s" and the disk-space entry is returned;
     * the IOException is rethrown unchecked so callers need not declare it.
     */
    private static Object status(PerformanceCharting chart) {
        Hashtable<String, Object> overall = new Hashtable<String, Object>();
        try {
            chart.getClientData("s", overall);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return overall.get(FuelgaugeConstants.GAUGE_DISKSPACE);
    }

    /** The managed-endpoint gauge counts the managed chassis and its servers. */
    @Test
    public void endpointGaugeCountsTheManagedChassis() throws Exception {
        // The same address is used to manage, to unmanage and to release the chassis.
        String address = devices.cmm.ModuleAddress.eth0Ipv6();
        devices.cmm.CmmStandIn cmm = com.ibm.itme.datamgmt.commands.ManageChassisTest.startModule("SN#S7");
        try {
            com.ibm.itme.datamgmt.commands.ManageChassisTest.manage(address);
            com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DMep point = (com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DMep)
                    com.ibm.itme.fuelgauge.server.utils.fetchers.FsmMepsInfoFetcher.getInstance().getMepPoint();
            // Compared with at least 1 rather than exactly 1, so other chassis managed in the same
            // server don't fail the count.
            assertTrue(point.getChassisNum() >= 1);
            assertTrue(point.toString(), point.getIteNum() >= 2);   // the chassis' two compute nodes
            // Unmanages through the command and requires exit code 0 before the finally block
            // releases the module.
            assertEquals("0", com.ibm.itme.datamgmt.commands.ManageChassisTest.run("unmanageChassis", "-c", address)[0]);
        } finally {
            com.ibm.itme.datamgmt.commands.ManageChassisTest.release(address, cmm);
        }
    }
}
