/*
 * Starts a module through ManageChassisTest and manages it. It then visits the nodes
 * request-access page and the I/O modules request-access page in turn, checks the row details each
 * one shows, and runs requestAccess on each. requestAccess selects the first row, opens the
 * BasicRequestAccess task and submits credentials twice: first a wrong password that must be
 * denied, then the right one that must be granted. Release in finally undoes both the management
 * and the module start.
 */
package com.ibm.itme.console.model;

import static org.junit.Assert.assertTrue;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.usmi.server.ConsoleBrowser;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The request-access pages list the managed chassis' nodes and I/O module that the server has no access to yet,
 *  and their Request Access asks for the access with a user ID and password of the chassis. */
public class RequestAccessPagesTest {

    @Test
    public void accessIsRequestedForTheLockedNodesAndModulesListed() throws Exception {
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P10");
        try {
            // The DisplayName that management gave the chassis is read here, so the node row's
            // chassis column is checked against it rather than a fixed text.
            String chassisName = ManageChassisTest.manage(address).getME().getProperty("DisplayName", null).getDisplayValue();
            ConsoleBrowser console = new ConsoleBrowser();
            String page = console.open("/jsps/requestNodesAccess.jsp");
            assertTrue(page, page.contains("nodes need access") && page.contains("NoAccess"));
            // the nodes' name, chassis, bay, manufacturer, model, serial number and machine type
            assertTrue(page, page.contains(">node1<") && page.contains(">" + chassisName + "<") && page.contains(">1<") && page.contains(">7906AC1<")
                    && page.contains(">Y0") && page.contains(">Northwind<") && page.contains(">7906<"));
            page = requestAccess(console, page);
            page = console.open("/jsps/requestIOModulesAccess.jsp");
            assertTrue(page, page.contains("NoAccess") && page.contains(">iom1<") && page.contains(">0035HC1<"));
            requestAccess(console, page);
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }

    /** Request Access on the table's first row: refused with a wrong password, granted with the chassis' one. */
    private static String requestAccess(ConsoleBrowser console, String page) throws Exception {
        // Row checkboxes carry form-specific name prefixes; rewriting every name ending in :sel to
        // plain sel lets values() collect them under one name whatever the table's form id.
        List<String> rows = ConsoleBrowser.values(page.replaceAll("name=\"[^\"]*:sel\"", "name=\"sel\""), "sel");
        assertTrue(page, !rows.isEmpty());
        page = console.submit(page, ":task:com.ibm.usmi.console.tasks.BasicRequestAccess", Collections.singletonMap(":sel", rows.get(0)));
        Map<String, String> credentials = new HashMap<String, String>();
        credentials.put("requestAccessUserId", "USERID");
        credentials.put("requestAccessPassword", "wrong");
        // The same map is reused, and only the password entry changes between the denied and the
        // granted submit.
        page = console.submit(page, "requestAccessButton", credentials);
        assertTrue(page, page.contains("was denied: the user ID or password is not valid"));
        credentials.put("requestAccessPassword", "Passw0rd1");
        page = console.submit(page, "requestAccessButton", credentials);
        assertTrue(page, page.contains("was granted"));
        return page;
    }
}
