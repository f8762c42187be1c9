/*
 * Points the inherited Configuration lookup at a fixed LDAP location that holds server templates,
 * read by id or listed as all ids.
 */
package com.ibm.itme.ldap.profiles.config;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.naming.NamingException;

public class ServerTemplate extends Configuration{
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Acme, \n" +
					"(C) COPYRIGHT 2012\n" +
					"All Rights Reserved. US Government Users restricted Rights - \n" +
					"Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
					"Contract with Acme Corp.\n\n\n";	
	
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
	
	public ServerTemplate(String id){
		_configurationId = id;
		//TODO hard coded
		_ldapLocation = "ou=server,ou=template,ou=profilesconfig,dc=ibmbase,dc=com";
	}
	
	public static ArrayList<String> getAllIds() throws NamingException{
		// The instance serves only to give the inherited id listing its fixed LDAP location, so an
		// empty id is passed.
		ServerTemplate pool = new ServerTemplate("");
		return pool.getAllConfigurationIdsInternal();
	}
}
