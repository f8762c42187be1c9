/*
 * Runs the appliance's user commands through LocalLdap.smcli, after the class setup checks the
 * local directory and starts the server. Each user name ends in a suffix taken from the clock, so
 * repeated runs do not collide in the directory; the tests do not remove the users they create.
 * The checks cover an option mapped to a stored attribute (timeout to SSHTimeout), a role limited
 * to a resource group, and the codes given for an unknown user.
 */
package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;

/** The server's user commands taken over by the appliance, and its own user commands. */
public class UsersCommandsTest {

    @BeforeClass
    public static void start() throws Exception {
        LocalLdap.assumeRunning();
        Launcher.startServer();
    }

    @Test
    public void userLifeCycle() {
        // For example, 1700000012345 % 100000 = 12345 gives the user c5user12345.
        String user = "c5user" + (System.currentTimeMillis() % 100000);
        // -x timeout=45 is stored as the SSHTimeout attribute, which lsuser shows below.
        String[] r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smuser", "-a", "FSM:Operator", "-d", "test user", "-x", "timeout=45");
        assertEquals(r[1] + r[2], "0", r[0]);
        r = LocalLdap.smcli("lsuser", "-u", user, "-A", "SSHTimeout");
        assertTrue(r[1] + r[2], r[1].contains(user + ": SSHTimeout=45"));
        // --addoption timeout shows the same attribute as -A SSHTimeout.
        r = LocalLdap.smcli("lsuser", "-u", user, "--addoption", "timeout");
        assertTrue(r[1] + r[2], r[1].contains(user + ": SSHTimeout=45"));
        r = LocalLdap.smcli("chuser", "-u", user, "-d", "changed", "-x", "timeout=30");
        assertEquals(r[1] + r[2], "0", r[0]);
        // Adding and removing groups in one command is refused with a message; its code is not
        // checked.
        r = LocalLdap.smcli("chuser", "-u", user, "-g", "smadmin", "-R", "smuser");
        assertTrue(r[1] + r[2], r[1].contains("User groups cannot be added and removed in one command."));
        r = LocalLdap.smcli("pwdexpired", "-u", user);
        assertTrue(r[1] + r[2], r[1].contains(user + ": password expired: false"));
        r = LocalLdap.smcli("userlocked", "-u", user);
        assertTrue(r[1] + r[2], r[1].contains(user + ": not locked"));
        r = LocalLdap.smcli("lsuser", "-u", user, "-A", "Description");
        assertTrue(r[1] + r[2], r[1].contains(user + ": Description=changed"));
        r = LocalLdap.smcli("lsuser", "-u", user, "-A", "SSHTimeout");
        assertTrue(r[1] + r[2], r[1].contains(user + ": SSHTimeout=30"));
        // The error stream must stay empty.
        assertEquals("", r[2]); // the server's lsuser messages are there
        // The output names the temporary password.
        r = LocalLdap.smcli("resetuserpwd", "-u", user, "-p", "Other8pwd");
        assertEquals(r[1] + r[2], "0", r[0]);
        assertTrue(r[1] + r[2], r[1].contains("The temporary password of user " + user + " is Other8pwd."));
        // a password set by the administrator must be changed at the next logon
        r = LocalLdap.smcli("pwdexpired", "-u", user);
        assertTrue(r[1] + r[2], r[1].contains(user + ": password expired: true"));
    }

    @Test
    public void serverRoleOnResourceGroups() {
        String user = "c5role" + (System.currentTimeMillis() % 100000);
        // A role on the group nogroup is refused with 21; the same name is then created with the
        // group 'All chassis'.
        String[] r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smuser", "-a", "FSM:SMAdministrator:nogroup");
        assertEquals(r[1] + r[2], "21", r[0]);
        r = LocalLdap.smcli("mkuser", "-u", user, "-p", "Secret9pw", "-g", "smdefault,smuser", "-a", "FSM:SMAdministrator:All chassis");
        assertEquals(r[1] + r[2], "0", r[0]);
        // The object ID of the BLADECENTER_CHASSIS group is what 'All chassis' should resolve to.
        long chassis = UsmiService.Group.getByGroupID("BLADECENTER_CHASSIS").getObjectID();
        LocalLdap.smcli("lsuser"); // lsuser hands the directory's users to the server, which keeps their roles
        // The SMAdministrator role must cover exactly that one group.
        assertArrayEquals(new long[] { chassis }, UsmiService.Authorization.getUserByName(user).getGroupsByRole("SMAdministrator"));
    }

    @Test
    public void unknownUserIsRefused() {
        String[] r = LocalLdap.smcli("pwdexpired", "-u", "nosuchuser42");
        // Only the message is checked here; chuser and resetuserpwd give the different codes 50
        // and 81.
        assertTrue(r[1] + r[2], (r[1] + r[2]).contains("nosuchuser42 does not exist"));
        r = LocalLdap.smcli("chuser", "-u", "nosuchuser42", "-d", "x");
        assertEquals(r[1] + r[2], "50", r[0]);
        r = LocalLdap.smcli("resetuserpwd", "-u", "nosuchuser42", "-p", "Other8pwd");
        assertEquals(r[1] + r[2], "81", r[0]);
    }
}
