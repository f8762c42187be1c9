package com.ibm.itme.usermgmt.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;

import org.junit.BeforeClass;
import org.junit.Test;

/** C7 system password, C8 external LDAP, C9 password policy, C11 central user management of chassis. */
public class SystemAndLdapCommandsTest {

    @BeforeClass
    public static void ldap() {
        LocalLdap.assumeRunning();
    }

    @Test
    public void systemPasswordMustChange() {
        // C7: a new system password must differ from the current one (refused before anything changes)
        String[] r = LocalLdap.smcli("chFsmSysPwd", "-o", "Same9password", "-p", "Same9password", "-F");
        assertEquals(r[1] + r[2], "1", r[0]);
        assertTrue(r[1] + r[2], (r[1] + r[2]).contains("must differ"));
        // updateRsapPwd: no centrally managed chassis holds credentials of the user
        r = LocalLdap.smcli("updateRsapPwd", "-u", "nobody", "-p", "New9password");
        assertEquals(r[1] + r[2], "50", r[0]);
    }

    @Test
    public void externalLdapThatCannotBeReachedIsRefused() {
        // C8: nothing listens on 127.0.0.1:1; the appliance keeps its local directory
        String[] r = LocalLdap.smcli("cfgFSMExtLdap", "-s", "127.0.0.1", "-p", "1", "-b", "dc=example,dc=com",
                "-d", "cn=admin,dc=example,dc=com", "-w", "secret", "-r", "false");
        assertNotEquals(r[1] + r[2], "0", r[0]);
    }

    @Test
    public void passwordPolicyIsShown() {
        // C9
        String[] r = LocalLdap.smcli("cfgpwdpolicy", "-d");
        assertEquals(r[1] + r[2], "0", r[0]);
        assertTrue(r[1], r[1].contains("Minimum password length (characters): "));
        assertTrue(r[1], r[1].contains("Enable account lockout: "));
    }

    @Test
    public void unknownChassisIsNotCentrallyManaged() {
        // C11
        String[] r = LocalLdap.smcli("rmCntManagedChassis", "-u", "00000000-0000-0000-0000-000000000042");
        assertNotEquals(r[1] + r[2], "0", r[0]);
    }
}
