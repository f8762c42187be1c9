package com.ibm.itme.setupwizard.pages.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.utils.common.LdapAdminPassword;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

/**
 * The silent install program sets the system administrator and the system users' password, and sets up the
 * appliance's local directory (the administrator and the LDAP manager bind with the password, which is stored);
 * SilentInstallLDAP then changes nothing.
 */
public class SilentInstallPasswordTest {

    @Test
    public void setsSysAdminAndUserPasswords() throws Exception {
        SilentInstallPassword.main(new String[] { "wizadmin", "Passw0rdX1" });

        Properties isdvmi = new Properties();
        try (InputStream in = new FileInputStream("/opt/ibm/director/lwi/conf/overrides/isdvmi.properties")) {
            isdvmi.load(in);
        }
        assertEquals("wizadmin", isdvmi.getProperty("com.ibm.director.vmi.usr.SysAdmin"));
        assertTrue(LocalLdap.osPasswordIs("wizadmin", "Passw0rdX1"));
        assertTrue(LocalLdap.binds("cn=wizadmin,ou=users,dc=ibmbase,dc=com", "Passw0rdX1"));
        assertTrue(LocalLdap.binds("cn=manager,dc=ibmbase,dc=com", "Passw0rdX1"));
        assertFalse(LocalLdap.binds("cn=wizadmin,ou=users,dc=ibmbase,dc=com", "Passw0rdX2"));
        assertEquals("Passw0rdX1", LdapAdminPassword.getStoredClearTextLdapPassword());
        // SilentInstallLDAP hands the LDAP page's choice to its processor, which leaves the directory as it is
        com.ibm.itme.setupwizard.pages.ldap.SilentInstallLDAP.main(new String[] { "yes" });
        assertTrue(LocalLdap.binds("cn=wizadmin,ou=users,dc=ibmbase,dc=com", "Passw0rdX1"));
    }

    /** A password with a space reaches the system users' password command whole. */
    @Test
    public void setsSystemUsersPasswordWithASpace() throws Exception {
        SilentInstallPassword.main(new String[] { "wizadmin", "Passw0rd X1" });
        for (String user : new String[] { "pe", "root", "wizadmin" }) {
            assertTrue(user, LocalLdap.osPasswordIs(user, "Passw0rd X1"));
        }
        // leaves the directory with the password the other case sets
        SilentInstallPassword.main(new String[] { "wizadmin", "Passw0rdX1" });
    }
}
