package com.ibm.itme.ldap.profiles.config;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.naming.NamingException;

public class NamePool extends Configuration
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// Logger shared by the LDAP classes.
	private static Logger m_logger = Logger.getLogger( "com.ibm.itme.ldap");
	
	/**
	 * Constructs a 'NamePool' object which can be read/created/updated/deleted.
	 * 
	 * @param     id                      Name of the configuration to be read/created/updated/deleted
	 * 
	 */
	public NamePool(String id) 
	{
		super();
		
		// Initialize the _configurationId and _ldapLocation in the parent class.
		_configurationId = id;
		// The folder holding name pools; every DN of this class ends with it.
		_ldapLocation = "ou=name,ou=pool,ou=profilesconfig,dc=ibmbase,dc=com";
	}

	/**
	 * Gets the unordered list of Pool ids assigned to this pool type.
	 * 
	 * @return List of ids. 
	 * @throws NamingException  
	 */
	public static ArrayList<String> getAllIds() throws NamingException
	{
		// An empty id is enough, because listing uses only _ldapLocation from the constructor.
		NamePool pool = new NamePool("");
		return (pool.getAllConfigurationIdsInternal());
	}

}
