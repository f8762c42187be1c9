package com.ibm.itme.ldap.profiles.config;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.naming.NamingException;

public class IdEndpoint extends Configuration
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// Logger shared by the LDAP classes.
	private static Logger m_logger = Logger.getLogger( "com.ibm.itme.ldap");
	
	/**
	 * Constructs a 'IdEndpoint' object which can be read/created/updated/deleted.
	 * 
	 * @param     id                      Name of the configuration to be read/created/updated/deleted
	 * 
	 */
	public IdEndpoint(String id) 
	{
		super();
		
		// Initialize the _configurationId and _ldapLocation in the parent class.
		_configurationId = id;
		// The folder holding id endpoints; every DN of this class ends with it.
		_ldapLocation = "ou=id,ou=endpoint,ou=profilesconfig,dc=ibmbase,dc=com";
	}

	/**
	 * Gets the unordered list of endpoint ids assigned to this endpoint type.
	 * 
	 * @return List of ids. 
	 * @throws NamingException  
	 */
	public static ArrayList<String> getAllIds() throws NamingException
	{
		// An empty id is enough, because listing uses only _ldapLocation from the constructor.
		IdEndpoint pool = new IdEndpoint("");
		return (pool.getAllConfigurationIdsInternal());
	}

}
