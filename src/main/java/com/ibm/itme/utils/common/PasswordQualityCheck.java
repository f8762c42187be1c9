/*
 * The three checks are independent static methods. checkForSecurePassword runs the character check
 * itself but not the length check, so a caller wanting every rule calls checkPasswordLength as
 * well. Substitution parameters in the exceptions carry the limits or the user ID for the message
 * text.
 */
package com.ibm.itme.utils.common;

/**
 * Quality rules for passwords the appliance sets: length, allowed characters, and a secure
 * password (a letter and a digit, not the user ID or it reversed, not the old password).
 * Each failed rule throws a UtilsException whose key names it.
 */
public class PasswordQualityCheck {

	static final String COPYRIGHT = IFRMConstants.COPYRIGHT;

	/**
	 * Both limits are inclusive: 8 and 32 characters pass, 7 and 33 fail.
	 */
	public static final int MIN_PASSWORD_LENGTH = 8;
	public static final int MAX_PASSWORD_LENGTH = 32;

	public static void checkPasswordLength(String password) throws UtilsException {
		// A null password counts as length 0 and fails with the same key as a short one.
		int length = password == null ? 0 : password.length();
		if (length < MIN_PASSWORD_LENGTH || length > MAX_PASSWORD_LENGTH) {
			throw new UtilsException("PASSWORD_LENGTH_INVALID", String.valueOf(MIN_PASSWORD_LENGTH),
					String.valueOf(MAX_PASSWORD_LENGTH));
		}
	}

	/**
	 * Allowed are the printable ASCII characters other than the blank.
	 */
	public static void checkForInvalidChars(String password) throws UtilsException {
		if (password == null) {
			throw new UtilsException("PASSWORD_INVALID_CHARACTERS");
		}
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			// The test is on char codes: space (32) and below, and anything above tilde (126), are
			// rejected, so "abc def1" fails on the blank and any non-ASCII letter fails too.
			if (c <= ' ' || c > '~') {
				throw new UtilsException("PASSWORD_INVALID_CHARACTERS");
			}
		}
	}

	/**
	 * @param userId the user whose password it is, or null
	 * @param newPassword the password to check
	 * @param oldPassword the password it replaces, or null
	 */
	public static void checkForSecurePassword(String userId, String newPassword, String oldPassword) throws UtilsException {
		checkForInvalidChars(newPassword);
		boolean letter = false;
		boolean digit = false;
		for (int i = 0; i < newPassword.length(); i++) {
			char c = newPassword.charAt(i);
			// Only printable ASCII gets this far, so these tests come down to A–Z, a–z and 0–9.
			letter |= Character.isLetter(c);
			digit |= Character.isDigit(c);
		}
		if (!letter || !digit) {
			throw new UtilsException("PASSWORD_NEEDS_LETTER_AND_DIGIT");
		}
		// The comparison ignores case and finds the user ID anywhere, forward or reversed: user
		// "admin" rejects "xAdmin99" and "nimda123"; a null or empty user ID skips this rule.
		if (userId != null && userId.length() > 0) {
			String lower = newPassword.toLowerCase();
			String user = userId.toLowerCase();
			if (lower.contains(user) || lower.contains(new StringBuilder(user).reverse().toString())) {
				throw new UtilsException("PASSWORD_CONTAINS_USERID", userId);
			}
		}
		// The old password is compared exactly, case included, so changing only the case of
		// letters passes.
		if (oldPassword != null && oldPassword.equals(newPassword)) {
			throw new UtilsException("PASSWORD_SAME_AS_OLD");
		}
	}
}
