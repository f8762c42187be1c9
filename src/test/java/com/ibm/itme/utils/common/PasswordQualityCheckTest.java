/*
 * Tests the password rules of PasswordQualityCheck by turning each attempt into the bundle key of
 * the UtilsException it throws, or null when the password is accepted, so one assertEquals covers
 * acceptance and each rejection reason.
 */
package com.ibm.itme.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PasswordQualityCheckTest {

    /**
     * Returns null when no exception is thrown, so rejections are compared by key and not by
     * message text.
     */
    private static String rejectedKey(String user, String password, String old) {
        try {
            PasswordQualityCheck.checkForSecurePassword(user, password, old);
            return null;
        } catch (UtilsException e) {
            return e.getBundleKey();
        }
    }

    @Test
    public void securePasswordRules() {
        assertEquals(null, rejectedKey("admin", "Passw0rd1", "Other1pass"));
        assertEquals("PASSWORD_NEEDS_LETTER_AND_DIGIT", rejectedKey("admin", "Password", null));
        // x9nimdaX contains admin only in reverse (nimda), so this case expects the reversed id to
        // be caught.
        assertEquals("PASSWORD_CONTAINS_USERID", rejectedKey("admin", "x9nimdaX", null));
        assertEquals("PASSWORD_SAME_AS_OLD", rejectedKey("admin", "Passw0rd1", "Passw0rd1"));
        assertEquals("PASSWORD_INVALID_CHARACTERS", rejectedKey("admin", "Pass w0rd", null));
    }

    @Test
    public void lengthIsChecked() throws Exception {
        PasswordQualityCheck.checkPasswordLength("abcd1234");
        try {
            // Six characters, two short of the eight that abcd1234 meets.
            PasswordQualityCheck.checkPasswordLength("abc123");
            fail("short password accepted");
        } catch (UtilsException e) {
            // The full message is compared, so it depends on the bundle text and on the 8 to 32
            // bounds.
            assertEquals("The password must be from 8 to 32 characters long.", e.getLocalizedMessage());
        }
    }
}
