/*
 * Holds a new password, its retyped copy and a user id entered in the wizard, and classifies them
 * with int result codes kept as instance constants. verifyPasswords compares the two password
 * fields. doesPasswordComplyWithQualityCheck delegates to PasswordQualityCheck, whose methods
 * report a failure by throwing UtilsException. verifyUserId screens the user id.
 */
package com.ibm.itme.setupwizard.pages.password;

import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.UtilsException;

public class PasswordsBean {

	private String newPassword = "";
	private String newRetypedPassword = "";
	private String userID;
	public final int PW_NO_CHANGE = 0;
	public final int PW_NOT_VALID = 1;
	public final int PW_VALID = 2;
	public final int PW_NOT_MATCH = 3;
	
	public final int USERID_VALID = 0;
	public final int USERID_NOT_VALID = 1;
	public final int USERID_RESERVED = 2;
	public final int USERID_STARTS_WITH_NUMBER = 3;
	public PasswordsBean() {
	}

	public String getNewRetypedPassword() {
		return (newRetypedPassword);
	}

	public void setNewRetypedPassword(String newPassword) {
		this.newRetypedPassword = newPassword;
	}

	public String getNewPassword() {
		return (newPassword);
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
	

	public int verifyPasswords(){
		// Both empty gives PW_NOT_VALID, but only one empty, e.g. "abc" and "", gives
		// PW_NOT_MATCH; matching non-empty values give PW_VALID.
		if((newPassword.equals("")) && (newRetypedPassword.equals("")))
			return PW_NOT_VALID;
		else if(newPassword.equals(newRetypedPassword)) 		
			return PW_VALID;
		else
			return PW_NOT_MATCH;
	}
	
	/**
	 * Returns true only when none of the three checks throws; a failure reaches the caller as
	 * UtilsException, never as false.
	 */
	public boolean doesPasswordComplyWithQualityCheck() throws UtilsException
	{
		PasswordQualityCheck.checkPasswordLength(newPassword);
		PasswordQualityCheck.checkForInvalidChars(newPassword);
		// Passes userID as it stands, which is null until setUserID has been called.
		PasswordQualityCheck.checkForSecurePassword(userID, newPassword, null);
		
		return true;
	}
	
	/**
	 * Checks the digit rule first, then reserved names ignoring case, then forbidden characters.
	 * An empty user id is not valid; a null one throws before any result is returned.
	 */
	public int verifyUserId(){
		char invalidChars[] = new char[] {
			'<',
			'>',
			'*',
			'&',
			'?',
			'$',
			'|',
			'[',
			']',
			'`',
			'\"',
			'~',
			':',
			';',
			'!',
			'%',
			'^',
			'=',
			'/',
			'+',
			'@',
			'{',
			'}',
			',',
			'(',
			')',
			'#',
			'\''
		};

		if (userID.isEmpty()) {
			return USERID_NOT_VALID;
		}
		// Because this runs before the character scan, "9a$" yields USERID_STARTS_WITH_NUMBER, not
		// USERID_NOT_VALID.
		if (Character.isDigit(userID.charAt(0))) {
				return USERID_STARTS_WITH_NUMBER;
			}
		
		if (userID.equalsIgnoreCase("root") || 
				userID.equalsIgnoreCase("pe") ||
				userID.equalsIgnoreCase("RECOVERY_ID")){
			return USERID_RESERVED;
		}
		else{
			// Each forbidden character is tested as a one-character substring; e.g. "admin@x"
			// stops at '@' and returns USERID_NOT_VALID.
			for (int i=0; i<invalidChars.length; i++){
				if (userID.contains(Character.toString(invalidChars[i]))){
					return USERID_NOT_VALID;
				}
			}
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
