/*
 * Holds the user ID, password and retyped password entered on the setup wizard page and checks
 * them, returning int codes from the constants below or throwing from the quality check. Both
 * password fields start as empty strings, while the user ID has no value until the caller sets it.
 */
package com.ibm.itme.setupwizard.pages.password;

import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.UtilsException;

/**
 * Passwords bean class
 * 
 */
public class PasswordsBean {
	private String newPassword = "";
	private String newRetypedPassword = "";
	private String userID;

	/**
	 * These constants are per instance, not static, so callers read them through a bean. Password
	 * and user ID codes reuse the same values, so compare a result only with the set that belongs
	 * to the method that returned it.
	 */
	public final int PW_NO_CHANGE = 0;
	public final int PW_NOT_VALID = 1;
	public final int PW_VALID = 2;
	public final int PW_NOT_MATCH = 3;
	public final int USERID_VALID = 0;
	public final int USERID_NOT_VALID = 1;
	public final int USERID_RESERVED = 2;
	public final int USERID_STARTS_WITH_NUMBER = 3;

	public String getNewRetypedPassword() {
		return newRetypedPassword;
	}

	public void setNewRetypedPassword(String newRetypedPassword) {
		this.newRetypedPassword = newRetypedPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * Verify passwords
	 * 
	 * @return verify result
	 */
	public int verifyPasswords() {
		// both are empty, not a valid password
		if (this.newPassword.equals("") && this.newRetypedPassword.equals("")) {
			return PW_NOT_VALID;
		}
		// Reached only when at least one field is non-empty: "a" and "a" give PW_VALID, while "a"
		// and "" give PW_NOT_MATCH.
		if (this.newPassword.equals(this.newRetypedPassword)) {

			return PW_VALID;
		} else {
			return PW_NOT_MATCH;
		}
	}

	/**
	 * Returns true only when neither PasswordQualityCheck call throws; a failed check surfaces as
	 * UtilsException and never as false.
	 */
	public boolean doesPasswordComplyWithQualityCheck() throws UtilsException {

		PasswordQualityCheck.checkPasswordLength(this.newPassword);
		PasswordQualityCheck.checkForSecurePassword(this.userID, this.newPassword, null);
		return true;
	}

	/**
	 * Verify user id
	 * 
	 * @return verify result
	 */
	public int verifyUserId() {
		char badChar[] = { '<', '>', '*', '&', '?', '$', '|', '[', ']', '`', '"', '~', ':', ';', '!', '%', '^', '=',
				'/', '+', '@', '{', '}', ',', '(', ')', '#', '\'' };
		// userID must be set before this runs. The checks run in order, so "1root" gives
		// USERID_STARTS_WITH_NUMBER rather than a reserved or character error, and "Root" gives
		// USERID_RESERVED.
		if (this.userID.isEmpty())
			return USERID_NOT_VALID;
		/* Check if the user id begins with a digit */
		if (Character.isDigit(this.userID.charAt(0)))
			return USERID_STARTS_WITH_NUMBER;
		/*
		 * Check if userid is not one of the reserved ids - root, pe,
		 * RECOVERY_ID.
		 */
		if (this.userID.equalsIgnoreCase("root") || this.userID.equalsIgnoreCase("pe")
				|| this.userID.equalsIgnoreCase("RECOVERY_ID"))
			return USERID_RESERVED;

		/* check if user id contains invalid chars */
		for (int i = 0; i < badChar.length; i++) {
			if (userID.contains(Character.toString(badChar[i])))
				return USERID_NOT_VALID;
		}
		return USERID_VALID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
