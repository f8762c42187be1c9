/*
 * Builds key/value maps of chassis login-authentication settings. generateFRMhashMap asks the LDAP
 * config service for the FRM server address and fills a map that points LDAP login at that address
 * on port 636. generateLocalChassisHashMap blanks the same settings to restore local-only login,
 * and generateChassisPasswordHashMap carries just a new binding password. Each call returns a
 * fresh map, so callers can change one without affecting others.
 */
package com.ibm.itme.sysmgmt.util;

import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.ldap.FRMLdapDisplayData;
import com.ibm.itme.utils.services.ILdapConfig;

import java.util.HashMap;

public class ChassisClientHashMaps {
    static final String COPYRIGHT = "\n\n" 
        + "Licensed Materials - Property of Example Corp, \n"
        + "(C) COPYRIGHT 2011\n" 
        + "All Rights Reserved. US Government Users restricted Rights - \n"
        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/*****************************************************************************************************************************
	 * This method creates the hashmap to set the FRM as the server that IMM2 User verification will be done through.
	 *****************************************************************************************************************************/
	public static HashMap<?, ?> generateFRMhashMap()
	{
		// Created before the lookups so that the catch block can hand it back empty.
		HashMap<Object, Object> mmldapconfig = new HashMap<Object, Object>();
		String ip = null;
		String clearPW = "";
		
		try{
			// A null service or null display data inside getFRMip surfaces here as an exception
			// and is caught below, as is any failure of the password lookup.
			ip = getFRMip();
			clearPW = LdapAdminPassword.getStoredClearTextLdapPassword(); // get the password ldapconfig service
		}
		catch(Exception e) // if the IP was somehow not found
		{
			e.printStackTrace();
			// An empty map, not null, tells the caller that the lookup failed, so callers should
			// check its size.
			return mmldapconfig; // return the empty map
		}
		
		// A single space marks a field left blank, the same convention the local map uses.
		mmldapconfig.put("KEY_AUTHENTICATIONMETHOD", "ldap then local");
		mmldapconfig.put("KEY_AUTHENTICATIONONLY", "false"); 		
		mmldapconfig.put("KEY_SERVEROBTAINMETHOD", "preconfigured"); 
		mmldapconfig.put("KEY_SERVICENAME", "ldap"); 		
		mmldapconfig.put("KEY_LDAPSERVERS", ip + ":636, , , "); 
		mmldapconfig.put("KEY_ROOTDN", "ou=users,dc=ibmbase,dc=com");		
		mmldapconfig.put("KEY_BINDINGMETHOD", "w/ login credentials");
		mmldapconfig.put("KEY_CLIENTDN", " ");		
		mmldapconfig.put("KEY_BINDINGPWD", " "); 
		mmldapconfig.put("KEY_BINDINGPWDENCRYPTED", "");
		mmldapconfig.put("KEY_UIDSEARCHATTR", "uid");
		mmldapconfig.put("KEY_ENHANCEDRBS", "false");
		mmldapconfig.put("KEY_TARGETNAME", " ");
		mmldapconfig.put("KEY_GROUPFILTER", " ");
		mmldapconfig.put("KEY_GROUPSEARCHATTR", "memberOf");
		mmldapconfig.put("KEY_LOGINPERMISSIONATTR", "ibm-chassisRole");
		mmldapconfig.put("KEY_TRUSTEDCERTIFICATES", "frmCaCert");

		return mmldapconfig;
	}

	/*****************************************************************************************************************************
	 * This method creates the hashmap to set the security 'login' back to 'local only'.
	 * *****************************************************************************************************************************/
	public static HashMap<?, ?> generateLocalChassisHashMap()
	{
		HashMap<Object, Object> mmldapconfig = new HashMap<Object, Object>();

		// Sets most of the keys the FRM map sets, but omits KEY_BINDINGPWDENCRYPTED and
		// KEY_TARGETNAME and adds KEY_SECURELDAP, so the two key sets have to be kept in step by
		// hand.
		mmldapconfig.put("KEY_AUTHENTICATIONMETHOD", "local only");
		mmldapconfig.put("KEY_AUTHENTICATIONONLY", "false");
		mmldapconfig.put("KEY_SERVEROBTAINMETHOD", " ");
		mmldapconfig.put("KEY_SERVICENAME", " ");
		// Keeps the four-slot comma layout of the server list, with every slot blank.
		mmldapconfig.put("KEY_LDAPSERVERS", " , , , ");
		mmldapconfig.put("KEY_GROUPFILTER", " ");
		mmldapconfig.put("KEY_GROUPSEARCHATTR", " ");
		mmldapconfig.put("KEY_LOGINPERMISSIONATTR", " ");
		mmldapconfig.put("KEY_ROOTDN", " ");
		mmldapconfig.put("KEY_BINDINGMETHOD", " ");
		mmldapconfig.put("KEY_CLIENTDN", " ");
		mmldapconfig.put("KEY_BINDINGPWD", " ");
		mmldapconfig.put("KEY_UIDSEARCHATTR", " ");
		mmldapconfig.put("KEY_ENHANCEDRBS", " ");
		mmldapconfig.put("KEY_SECURELDAP", " ");
		mmldapconfig.put("KEY_TRUSTEDCERTIFICATES", " ");

		return mmldapconfig;
	}

	/*****************************************************************************************************************************
	 * This method creates the hashmap for changing the binding password.
	 *****************************************************************************************************************************/
	public static HashMap<?, ?> generateChassisPasswordHashMap(String newPassword)
	{
		HashMap<Object, Object> mmldapconfig = new HashMap<Object, Object>();

		// This is the only entry, so the map carries a single change; a null password is stored as
		// a null value, which HashMap allows.
		mmldapconfig.put("KEY_BINDINGPWD", newPassword);

		return mmldapconfig;
	}
	
	/**
	 * Throws when the config service or its FRM data is missing, but returns a null address
	 * unchanged.
	 */
	private static String getFRMip() throws Exception {
		String ip = null;
		
		// get the frm ip from the ldapConfig service
		ILdapConfig ldapConfigService =ITMESysMgmtActivator.getLdapConfigService();
		FRMLdapDisplayData FRMdata = ldapConfigService.getFRMLdapDisplayData();
		ip = FRMdata.getLdapIp();
		
		return ip;
	}

}
