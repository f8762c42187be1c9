package com.ibm.itme.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.ldap.profiles.Chassis;
import com.ibm.itme.usermgmt.LocalLdap;

import org.junit.Test;

/** S15: chassis profiles kept in the local directory under ou=profiles. */
public class ProfilesRepositoryTest {

    @Test
    public void chassisProfileIsStoredAndRemoved() throws Exception {
        LocalLdap.assumeRunning();
        Chassis chassis = new Chassis("s15chassis", "system01", "pod01", "datacenter01");
        if (chassis.exists()) {
            chassis.remove();
        }
        chassis.create();
        chassis.setCmmProfile("set -T mm[p] -n test");
        assertEquals("set -T mm[p] -n test", chassis.getCmmProfile());
        assertTrue(new ProfilesRepository().getAllChassis("system01", "pod01", "datacenter01").contains("s15chassis"));
        chassis.remove();
        assertFalse(chassis.exists());
    }
}
