package com.ibm.itme.console.model;

import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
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
            ManageChassisTest.manage(address);
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.open("/jsps/requestNodesAccess.jsp");
            assertTrue(page, page.contains("nodes need access") && page.contains("NoAccess"));
            page = console.open("/jsps/requestIOModulesAccess.jsp");
            assertTrue(page, page.contains("NoAccess"));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }
}
