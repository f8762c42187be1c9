/*
 * Holds the chassis UUID, the user and the current and new passwords, all fixed in the
 * constructor. Only the recovery password and the CIM subscription list can be replaced later. The
 * char arrays are kept and returned as the same arrays the caller passed, so clearing the caller's
 * array also clears them here.
 */
package com.ibm.itme.datamgmt.rest;

import java.util.ArrayList;
import java.util.List;

/**
 * Credentials sent to the chassis REST handlers: the chassis, a CMM user and password, a new or
 * recovery password and the CIM subscriptions to act on.
 */
public class CMMLogin {

	private final String uuid;
	private final String user;
	private final char[] currPassword;
	private final char[] newPassword;
	/**
	 * Not a constructor argument, so it stays null until setRecoveryPassword is called.
	 */
	private char[] recoveryPassword;
	/**
	 * Starts as an empty list, so getCimSubs returns a list unless setCimSubs was given null.
	 */
	private List<String> cimSubs = new ArrayList<String>();

	public CMMLogin(String uuid, String user, char[] currPassword, char[] newPassword) {
		this.uuid = uuid;
		this.user = user;
		this.currPassword = currPassword;
		this.newPassword = newPassword;
	}

	public String getUUID() { return uuid; }
	public String getUser() { return user; }
	public char[] getCurrPassword() { return currPassword; }
	public char[] getNewPassword() { return newPassword; }
	public char[] getRecoveryPassword() { return recoveryPassword; }
	public void setRecoveryPassword(char[] recoveryPassword) { this.recoveryPassword = recoveryPassword; }
	public List<String> getCimSubs() { return cimSubs; }
	public void setCimSubs(List<String> cimSubs) { this.cimSubs = cimSubs; }
}
