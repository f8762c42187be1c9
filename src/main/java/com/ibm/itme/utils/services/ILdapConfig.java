/*
 * Declares operations only: adding, removing and querying centrally managed servers, reading the
 * directory's display data, authentication mode and password policies, and checking supervisor and
 * administrator users. Most methods declare Exception, so callers must handle any failure.
 */
package com.ibm.itme.utils.services;

import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.ldap.FRMLdapDisplayData;
import com.ibm.itme.utils.ldap.LdapPasswordPoliciesData;

/**
 * Central user management service: the appliance's LDAP directory and the chassis whose users
 * it manages (registered as an OSGi service by the user management plug-in).
 */
public interface ILdapConfig {

	/**
	 * A notice string kept as a constant; no method of the interface refers to it.
	 */
	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
		+ "(C) COPYRIGHT 2010\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/** Where the appliance authenticates its users: its own OpenLDAP server or a remote one. */
	public enum FRMLdapAuthenticationMode { Local, Remote, Unknown }

	public void addServerToListOfManagedServers(RemoteServerData server) throws Exception;

	/**
	 * Overloads remove a server either by numeric OID or by UUID string.
	 */
	public void removeServerFromListOfManagedServers(long oid) throws Exception;

	public void removeServerFromListOfManagedServers(String targetServersUuid) throws Exception;

	public void removeServerFromListOfManagedServersSkipClientConfigUpdate(long oid) throws Exception;

	public boolean isServerCentrallyManaged(String serverUuid);

	public RemoteServerData[] returnAllCentrallyManagedServers();

	public FRMLdapDisplayData getFRMLdapDisplayData() throws Exception;

	public FRMLdapAuthenticationMode getFRMLdapAuthenticationMode() throws Exception;

	public LdapPasswordPoliciesData getLdapPasswordPoliciesData() throws Exception;

	/**
	 * The password comes as a Password object, not a String, while checkIsValidFSMAdminUser takes
	 * only the user ID.
	 */
	public boolean checkIsValidSupervisorUser(String userID, Password passwd) throws Exception;

	public boolean checkIsValidFSMAdminUser(String userID) throws Exception;
}
