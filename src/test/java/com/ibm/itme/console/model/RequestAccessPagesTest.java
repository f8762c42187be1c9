package com.ibm.itme.console.model;

import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.server.ConsoleBrowser;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import org.junit.Test;

/** P10: the request-access pages list the managed chassis' nodes and I/O module that the server has no access to yet. */
public class RequestAccessPagesTest {

    @Test
    public void lockedNodesAndModulesAreListed() throws Exception {
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P10");
        try {
            Chassis chassis = ManageChassisTest.manage(address);
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.open("/jsps/requestNodesAccess.jsp");
            assertTrue(page, page.contains(">" + chassis.getITEs().get(0).getDisplayName() + "<"));
            page = console.open("/jsps/requestIOModulesAccess.jsp");
            assertTrue(page, page.contains(">" + chassis.getSwitches().get(0).getDisplayName() + "<"));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }
}
