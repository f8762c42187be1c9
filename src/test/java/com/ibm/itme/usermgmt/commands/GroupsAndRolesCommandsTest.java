/*
 * Tests the chassis-role and user-group commands against the local directory and a started server
 * by driving one role and one group through creation, change, refused changes and removal. Each
 * smcli call returns an array whose r[0] is the return code as text, and whose r[1] and r[2] are
 * joined as the assertion message. Checks on messages use r[1]. The steps share the generated name
 * suffix and depend on order: the role is removed before the change that expects it gone, and the
 * group is deauthorized twice at the end.
 */
package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;

/** User groups and chassis roles. */
public class GroupsAndRolesCommandsTest {

    @BeforeClass
    public static void start() throws Exception {
        // The directory check runs first, then the server is started once for the whole class.
        LocalLdap.assumeRunning();
        Launcher.startServer();
    }

    @Test
    public void groupAndRoleLifeCycle() {
        // The suffix keeps the role and group names apart between runs: a clock value ending in
        // 1234567 gives 34567, so names such as c6role34567 are used.
        String n = Long.toString(System.currentTimeMillis() % 100000);
        // The role starts with two permissions and a scope of chassis c1 plus bay 5, which the
        // next change narrows.
        String[] r = LocalLdap.smcli("mkchassisrole", "-r", "c6role" + n, "-p", "chassis-operator,blade-operator", "-t", "CMM", "-s", "c1,bay5");
        assertEquals(r[1] + r[2], "0", r[0]);
        // the scope keeps bay 5 when the chassis is taken out of it
        r = LocalLdap.smcli("chchassisrole", "-r", "c6role" + n, "-t", "CMM", "-S", "c1");
        assertEquals(r[1] + r[2], "0", r[0]);
        r = LocalLdap.smcli("chchassisrole", "-r", "c6role" + n, "-t", "CMM", "-e", "blade-configuration");
        assertEquals(r[1] + r[2], "0", r[0]);
        // refusals say what is wrong (they printed a bare {0})
        r = LocalLdap.smcli("chchassisrole", "-r", "c6role" + n, "-t", "CMM", "-e", "blade-operator", "-P", "chassis-operator");
        // Giving -e and -P together is refused with return code 1 before anything changes, so the
        // role keeps its permissions.
        assertTrue(r[1] + r[2], r[0].equals("1") && r[1].startsWith("Permissions cannot be extended and removed in one command."));
        r = LocalLdap.smcli("chchassisrole", "-r", "c6role" + n, "-t", "CMM", "-s", "nothing");
        // An unknown scope value is refused with return code 27, and the message lists the
        // accepted values.
        assertTrue(r[1] + r[2], r[0].equals("27") && r[1].startsWith("The chassis scope is not valid: give c1, bay1 to bay14, iobay1 to iobay4 or all-chassis."));
        // Removal takes the type as a prefix, and a bare name is refused; the successful removal
        // below uses CMM:.
        assertTrue(LocalLdap.smcli("rmchassisrole", "-r", "c6role" + n)[1].startsWith("A role to remove is not valid: give it as CMM:NAME or IMM:NAME."));
        r = LocalLdap.smcli("mkusergp", "-g", "c6grp" + n, "-d", "test group", "-a", "FSM:SMMonitor,FSM:SMUser");
        assertEquals(r[1] + r[2], "0", r[0]);
        r = LocalLdap.smcli("chusergp", "-g", "c6grp" + n, "-d", "changed group");
        assertEquals(r[1] + r[2], "0", r[0]);
        // Extending and removing roles at once is refused, so the check below still sees SMMonitor
        // given on all groups.
        r = LocalLdap.smcli("chusergp", "-g", "c6grp" + n, "-e", "FSM:SMAdministrator", "-r", "FSM:SMUser");
        assertTrue(r[1] + r[2], r[0].equals("1") && r[1].startsWith("Roles cannot be extended and removed in one command."));
        // the roles given on all resources stay so
        assertTrue(UsmiService.Authorization.getUserGroupByName("c6grp" + n).isAllGroupsByRole("SMMonitor"));
        r = LocalLdap.smcli("chusergp", "-g", "c6grp" + n, "-e", "FSM:NoSuchRole");
        assertTrue(r[1] + r[2], r[1].contains("the role NoSuchRole was not found"));
        r = LocalLdap.smcli("rmchassisrole", "-r", "CMM:c6role" + n);
        assertEquals(r[1] + r[2], "0", r[0]);
        // Return code 52 shows the role from the successful removal is really gone.
        r = LocalLdap.smcli("chchassisrole", "-r", "c6role" + n, "-t", "CMM", "-d", "gone");
        assertTrue(r[1] + r[2], r[0].equals("52") && r[1].startsWith("The CMM role c6role" + n + " does not exist."));
        // deauthorizing the group tells whether its access was removed
        com.ibm.itme.usermgmt.util.ITMEUserGroupUtility groups = new com.ibm.itme.usermgmt.util.ITMEUserGroupUtility();
        // The first call reports that access was removed and the second that there was none left,
        // so the two calls must stay in this order.
        assertTrue(groups.deauthorizeUserGroupToDirector("c6grp" + n));
        assertFalse(groups.deauthorizeUserGroupToDirector("c6grp" + n));
    }
}
