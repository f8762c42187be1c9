/*
 * Manages a module, then drives the SNMP users table, whose Add, Edit and Delete buttons must
 * launch Dojo dialogs, and checks that the AddSnmpUser script declares the fields the tasks read.
 * The tasks are then called directly through navigator task URLs with parm values, the way the
 * dialogs' REST calls reach them. Each change is checked both in SnmpIpmiUserDBImpl and in the
 * output of the module's fsmusers command. Refused edits come back from ConsoleBrowser.request as
 * IllegalStateException carrying the status or the message.
 */
package com.ibm.itme.console.nextgen.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.itme.datamgmt.commands.ManageChassisTest;
import com.ibm.itme.usermgmt.repository.SnmpIpmiUserDBImpl;
import com.ibm.usmi.server.ConsoleBrowser;

import devices.cmm.CmmStandIn;
import devices.cmm.ModuleAddress;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** SNMPv3 users added, changed and deleted on a managed chassis through the SNMP users table's tasks: their buttons,
 *  the Dojo dialogs they open, and the dialogs' REST calls. */
public class SnmpUserTasksTest {

    /**
     * A task's name suffix, e.g. AddUserNgenTask, appended to this launch prefix gives the full
     * task id in the URL.
     */
    private static final String TASK = "/ibm/console/navigator/task?id=com.ibm.itme.console.nextgen.snmp.Snmp";
    /**
     * Appending a task's name suffix gives the name of that task's button in the table form.
     */
    private static final String TABLE = "navigatorForm:navigator:task:com.ibm.itme.console.nextgen.snmp.Snmp";

    @BeforeClass
    public static void database() throws Exception {
        // Each class run gets a new temporary directory, set before the repository is initialized,
        // so the users table starts from whatever that fresh directory holds.
        System.setProperty("db2.derby.home", Files.createTempDirectory("snmpdb").toString());
        SnmpIpmiUserDBImpl.getInstance().initializeRepository();
    }

    @Test
    public void userIsAddedChangedAndDeleted() throws Exception {
        String address = ModuleAddress.eth0Ipv6();
        CmmStandIn cmm = ManageChassisTest.startModule("SN#P16");
        try {
            String uuid = ManageChassisTest.manage(address).getUUID();
            ConsoleBrowser console = new ConsoleBrowser();
            // the table's Add opens the Dojo dialog the task names, whose module asks for the fields the task reads
            String page = console.request("/ibm/console/navigator?collection=SNMP_USERS_COLLECTION", null);
            assertTrue(page, page.contains("value=\"Add\"") && page.contains("value=\"Edit\"") && page.contains("value=\"Delete\""));
            page = console.submit(page, TABLE + "AddUserNgenTask", null);
            assertTrue(page, page.matches("(?s).*launchDojoDialog\\(\\{.*\"dijit\":\"AddSnmpUser\".*"));
            String dialog = console.request("/com.ibm.itme.webconsole/scripts/Pages/userMgmt/AddSnmpUser.js", null);
            for (String field : new String[] { "userName", "password", "authProtocol", "privProtChk", "access", "ipAddorHost", "chassisSelected" }) {
                assertTrue(field, dialog.contains("name: \"" + field + "\""));
            }
            // ipAddorHost is left empty, which is accepted for Get access; chassisSelected takes
            // the managed chassis' UUID.
            console.request(TASK + "AddUserNgenTask&parm=userName=snmpp16&parm=password=Secret9pw&parm=authProtocol=SHA"
                    + "&parm=privProtChk=false&parm=access=Get&parm=ipAddorHost=&parm=chassisSelected=" + uuid, null);
            assertTrue(cmm.execute("fsmusers -T mm[p]"), cmm.execute("fsmusers -T mm[p]").contains("snmpp16 -at get"));
            // a trap user needs the host the traps go to
            try {
                console.request(TASK + "EditUserNgenTask&parm=userName=snmpp16&parm=access=Trap&parm=ipAddorHost=", null);
                // Reaching fail means the request was accepted, which counts as a test failure
                // here.
                fail();
            } catch (IllegalStateException refused) {
                assertTrue(refused.getMessage(), refused.getMessage().contains("HTTP 400"));
            }
            // a wrong password is refused with a message that names the user
            try {
                console.request(TASK + "EditUserNgenTask&parm=userName=snmpp16&parm=password=short", null);
                fail();
            } catch (IllegalStateException refused) {
                assertTrue(refused.getMessage(), refused.getMessage().contains("The password of SNMP user snmpp16 is not valid"));
            }
            // Only the context name and access are sent, and the stored user must then carry the
            // new context and set access.
            console.request(TASK + "EditUserNgenTask&parm=userName=snmpp16&parm=contextName=ctx16&parm=access=Set", null);
            assertEquals("ctx16", SnmpIpmiUserDBImpl.getInstance().getUser("snmpp16").getContextName());
            assertTrue(cmm.execute("fsmusers -T mm[p]"), cmm.execute("fsmusers -T mm[p]").contains("snmpp16 -at set"));
            // Delete on the selected user opens its dialog on that user, which posts the user's name
            page = console.request("/ibm/console/navigator?collection=SNMP_USERS_COLLECTION", null);
            // The extra argument selects snmpp16 in the table before Delete is submitted, and the
            // dialog's targets must list exactly that user.
            page = console.submit(page, TABLE + "DeleteUserNgenTask", null, "navigatorForm:navigator:sel=snmpp16");
            assertTrue(page, page.matches("(?s).*launchDojoDialog\\(\\{.*\"targets\":\\[\"snmpp16\"\\].*"));
            // The request is posted with a body rather than a query; %3D is the encoded = inside
            // the parm value.
            console.request("/ibm/console/navigator/task", "id=com.ibm.itme.console.nextgen.snmp.SnmpDeleteUserNgenTask&parm=userName%3Dsnmpp16");
            // Zero users overall is expected, since snmpp16 is the only user this test added to
            // the fresh repository.
            assertEquals(0, com.ibm.itme.usermgmt.common.SnmpIpmiUser.getAllUsers().length);
            assertTrue(!cmm.execute("fsmusers -T mm[p]").contains("snmpp16"));
        } finally {
            ManageChassisTest.release(address, cmm);
        }
    }
}
