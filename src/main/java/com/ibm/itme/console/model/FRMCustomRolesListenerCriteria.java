package com.ibm.itme.console.model;

/**
 * This class has no fields and its only constructor takes no arguments and does nothing, so every
 * instance is alike.
 */
public class FRMCustomRolesListenerCriteria {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2011\n"
	+ "All Rights Reserved. US Government Users restricted Rights - \n"
	+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	/**
	 * The default constructor for the FRMCustomRolesListenerCriteria class.
	 */
	public FRMCustomRolesListenerCriteria() {
	}
	
}
