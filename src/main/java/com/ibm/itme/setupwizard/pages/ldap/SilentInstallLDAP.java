package com.ibm.itme.setupwizard.pages.ldap;

import com.ibm.itme.setupwizard.pages.LDAPprocessor.LDAPPageProcessor;

/**
 * Used in silent installation
 */
public class SilentInstallLDAP {
	
	/**
	 * Expects args[0] to hold the "yes"/"no" selection; with no arguments this throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String [] args) {
		String ldapSelection = args[0];
		LDAPPageProcessor LDAPProcessor = new LDAPPageProcessor();
		//getting the user selection passed to LDAPprocessor.performLDAPpostProcessing
		LDAPProcessor.performLDAPpostProcessing(ldapSelection);
	}
}
