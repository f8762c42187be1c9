/*
 * Runs against the local directory, skipping when it is not running, and checks that profile
 * entries are created, read back, listed and removed. The first test builds a chassis with two
 * bays, each holding sub-bay 1, and removes them in reverse order of creation: sub-bay, then bay,
 * then chassis. Each entry is named by its own id plus its chain of parents, as the distinguished
 * name removed at the start shows. The second test creates a server template and a misc entry and
 * checks that each listing sees only its own branch.
 */
package com.ibm.itme.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.ldap.profiles.Bay;
import com.ibm.itme.ldap.profiles.Chassis;
import com.ibm.itme.ldap.profiles.Subbay;
import com.ibm.itme.ldap.profiles.config.Misc;
import com.ibm.itme.ldap.profiles.config.Policy;
import com.ibm.itme.ldap.profiles.config.ServerTemplate;
import com.ibm.itme.usermgmt.LocalLdap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Chassis profiles kept in the local directory under ou=profiles; a chassis lists its bays, a bay its sub-bays;
 * server templates and miscellaneous settings in their own branches of ou=profilesconfig. */
public class ProfilesRepositoryTest {

    @Test
    public void chassisProfileIsStoredAndRemoved() throws Exception {
        LocalLdap.assumeRunning();
        Chassis chassis = new Chassis("s15chassis", "system01", "pod01", "datacenter01");
        // A chassis left over from an earlier run is removed together with its whole subtree, so
        // that create below starts with no entry.
        if (chassis.exists()) {
            new OpenldapRepositoryBase().removeThisEntryAndSubtreesFromLDAP("ou=s15chassis,ou=system01,ou=pod01,ou=datacenter01,ou=profiles,dc=ibmbase,dc=com");
        }
        chassis.create();
        chassis.setCmmProfile("set -T mm[p] -n test");
        assertEquals("set -T mm[p] -n test", chassis.getCmmProfile());
        assertTrue(new ProfilesRepository().getAllChassis("system01", "pod01", "datacenter01").contains("s15chassis"));
        for (String bay : new String[] { "1", "2" }) {
            new Bay(bay, "s15chassis", "system01", "pod01", "datacenter01").create();
            new Subbay("1", bay, "s15chassis", "system01", "pod01", "datacenter01").create();
        }
        List<String> bays = Bay.getAllBays("s15chassis", "system01", "pod01", "datacenter01");
        // The listing is sorted so that the comparison does not depend on the order in which the
        // directory returns entries.
        Collections.sort(bays);
        assertEquals(Arrays.asList("1", "2"), bays);
        // Only bay 2's sub-bays are listed: bay 1 also has a sub-bay 1, but under another parent,
        // so it must not appear here.
        assertEquals(Arrays.asList("1"), Subbay.getAllSubbays("2", "s15chassis", "system01", "pod01", "datacenter01"));
        for (String bay : new String[] { "1", "2" }) {
            new Subbay("1", bay, "s15chassis", "system01", "pod01", "datacenter01").remove();
            new Bay(bay, "s15chassis", "system01", "pod01", "datacenter01").remove();
        }
        chassis.remove();
        // exists must report false after removal, which shows that the chassis entry itself is
        // gone.
        assertFalse(chassis.exists());
        // the version entry the silent install writes under the directory's suffix
        assertEquals("4.00", new OpenldapRepositoryBase().getFRMLdapVersion());
    }

    @Test
    public void configurationsAreKeptInTheirBranches() throws Exception {
        LocalLdap.assumeRunning();
        ServerTemplate template = new ServerTemplate("s15template");
        Misc misc = new Misc("s15misc");
        template.create();
        misc.create();
        // The finally block removes both entries even when an assertion fails, so a later create
        // does not meet leftover entries.
        try {
            template.setTextData("bays=14");
            assertEquals("bays=14", template.getTextData());
            assertTrue(ServerTemplate.getAllIds().contains("s15template"));
            assertTrue(Misc.getAllIds().contains("s15misc"));
            // Policy is a separate branch: the misc id must not appear in its listing.
            assertFalse(Policy.getAllIds().contains("s15misc"));
        } finally {
            template.remove();
            misc.remove();
        }
    }
}
