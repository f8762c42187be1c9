package com.ibm.itme.ldap.profiles.config;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Miscellaneous configuration entries stored in the policies folder.
 * 
*/

public class Misc extends Configuration 
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// Logger shared by the LDAP classes.
	private static Logger m_logger = Logger.getLogger( "com.ibm.itme.ldap");


	/**
	 * Constructs a 'Misc' object which can be read/created/updated/deleted.
	 * 
	 * @param     id                      Name of the configuration to be read/created/updated/deleted
	 * 
	 */
	public Misc(String id) 
	{
		super();
		
		// Initialize the _configurationId and _ldapLocation in the parent class.
		_configurationId = id;
		_ldapLocation = "ou=misc,ou=profilesconfig,dc=ibmbase,dc=com";
	}

	
	/**
	 * Gets the unordered list of Policy ids assigned to this policy type.
	 * 
	 * @return List of ids. 
	 * @throws NamingException  
	 */
	public static ArrayList<String> getAllIds() throws NamingException
	{
		Misc pool = new Misc("");
		return (pool.getAllConfigurationIdsInternal());
	}
	


}
