/*
 * Tests the password rules for new passwords and the bit strings that CMM roles are stored as. The
 * helper refused expects a rejection and returns the exception's bundle key, so each case is
 * checked by key. The length minimum comes from the live directory's policy. The secure defaults
 * also come from that policy, while the Password and PermissionUtility cases need no directory.
 */
package com.ibm.itme.usermgmt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.itme.usermgmt.LocalLdap;
import com.ibm.itme.usermgmt.config.LdapPasswordPolicies;
import com.ibm.itme.usermgmt.util.PermissionUtility;
import com.ibm.itme.utils.common.Password;

import org.junit.Test;

/** The password rules new passwords must meet, and the role bit strings roles are kept as. */
public class PasswordRulesTest {

    /**
     * Returns the bundle key of the rejection, and fails the test when the password is accepted.
     */
    private static String refused(String user, String oldPw, String newPw) {
        try {
            // A null old password is passed as null, so only the new password's own rules apply.
            User.validatePasswordLengthQuality(user, oldPw == null ? null : new Password(oldPw), new Password(newPw));
            fail(newPw + " was accepted");
            return null;
        } catch (ItmeUserMgmtException e) {
            return e.getBundleKey();
        }
    }

    @Test
    public void passwordRules() throws Exception {
        LocalLdap.assumeRunning();
        int min = new LdapPasswordPolicies("localhost").getMinPasswordLen();
        // The password is cut one shorter than the minimum. For a minimum of 8 it is "a1b2c3d", 7
        // characters. A minimum above 11 or of 0 would make substring throw.
        assertEquals("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR", refused("bob", null, "a1b2c3d4e5".substring(0, min - 1)));
        // Each policy case differs in one trait: letters only, the user name inside, or equal to
        // the old password.
        assertEquals("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR", refused("bob", null, "onlyletters"));
        assertEquals("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR", refused("bob", null, "xbob12345"));
        assertEquals("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR", refused("bob", "Same1234x", "Same1234x"));
        // No exception means the password is accepted.
        User.validatePasswordLengthQuality("bob", new Password("Old1234xy"), new Password("Good5678z"));
    }

    @Test
    public void samePasswordIsEqualThoughEachEncodingTakesANewSalt() {
        Password p = new Password("Same1234x");
        assertEquals(p, new Password("Same1234x"));
        // Equality also holds against another instance's SHA encoding, even though each encoding
        // takes a new salt.
        assertTrue(p.equals(new Password("Same1234x").getShaEncodedPassword()));
        assertFalse(p.equals(new Password("Other1234x").getShaEncodedPassword()));
    }

    @Test
    public void secureDefaultsOfThePolicy() throws Exception {
        LocalLdap.assumeRunning();
        // The second argument selects the secure defaults: 90, 8 and 20 for maximum age, minimum
        // length and lockout attempts.
        LdapPasswordPolicies secure = new LdapPasswordPolicies("localhost", true);
        assertEquals(90, secure.getMaxAge());
        assertEquals(8, secure.getMinPasswordLen());
        assertEquals(20, secure.getActLockoutAtmps());
    }

    @Test
    public void roleBitsRoundTrip() throws Exception {
        String[] perms = PermissionUtility.mapCMMCLITextPermissionsToCMMTextPermissions(new String[] { "chassis-operator", "blade-configuration" });
        // The permission bits and the resource bits are joined into one 64-character string, and
        // each part is read back from it.
        String bits = PermissionUtility.createPermissionStringForCMMRole(perms)
                + PermissionUtility.createResourceBitStringForCMMRole(new String[] { "chassis", "bay03" });
        assertEquals(64, bits.length());
        assertEquals(java.util.Arrays.asList(perms), java.util.Arrays.asList(PermissionUtility.getCMMListOfPermissionsFromLdapString(bits)));
        assertEquals(java.util.Arrays.asList("chassis", "bay03"), java.util.Arrays.asList(PermissionUtility.getCMMListOfResourcesFromLdapString(bits)));
        try {
            // An unknown IMM permission name raises the invalid-permission key instead of being
            // dropped.
            PermissionUtility.mapIMMCLITextPermissionsToIMMTextPermissions(new String[] { "no-such-permission" });
            fail();
        } catch (ItmeUserMgmtException e) {
            assertEquals("USERMGMT_EXCEPTION_INVALID_PERMISSION", e.getBundleKey());
        }
    }
}
