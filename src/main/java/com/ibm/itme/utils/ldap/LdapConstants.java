/*
 * Builds the file system locations that the LDAP configuration code reads and writes, and defines
 * the choice between a local and a remote directory. Every path is built from File.separator, so
 * it takes the host system's separator. Later constants are built from earlier ones. The override
 * directory is the install path plus the override suffix, and the properties file sits in that
 * directory. Changing an earlier constant therefore moves every path built on it.
 */
package com.ibm.itme.utils.ldap;

import java.io.File;

/**
 * Paths and types shared by the LDAP configuration classes.
 */
public class LdapConstants {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/** Where the appliance LDAP directory is: the local OpenLDAP server or a remote server. */
	public enum DirectoryType { LOCAL, REMOTE }

	public static final String USERMGMT_DIRECTOR_INSTALL_PATH =
			File.separator + "opt" + File.separator + "ibm" + File.separator + "director";
	public static final String USERMGMT_SECURITY_OVERRIDE_PATH =
			File.separator + "lwi" + File.separator + "conf" + File.separator + "overrides" + File.separator;
	/**
	 * On a system whose separator is a slash, this is /opt/ibm/director/lwi/conf/overrides/. The
	 * install path has no trailing separator and the suffix begins with one, so the join does not
	 * double it. The trailing separator lets callers append a bare file name, as the properties
	 * path below and LdapDirectory do.
	 */
	public static final String USERMGMT_LINUX_SECURITY_OVERRIDE_PATH =
			USERMGMT_DIRECTOR_INSTALL_PATH + USERMGMT_SECURITY_OVERRIDE_PATH;
	/** The user management properties, kept with the other overrides. */
	public static final String USERMGMT_PROPERTIES_FILE_PATH = USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "usermgmt.properties";
	/** Directory of the sysconfig files of the OpenLDAP init script (openldap). */
	public static final String USERMGMT_OPENLDAP_CONFIG_PATH = File.separator + "etc" + File.separator + "sysconfig" + File.separator;
	/** Certificates of the OpenLDAP server (FRMServerCert.pem, FRMServerKey.pem). */
	public static final String LDAP_CERTS_PATH = File.separator + "etc" + File.separator + "openldap" + File.separator + "frmCerts" + File.separator;
	/** Directory of the serialized LDAP configuration object. */
	public static final String LDAP_PERSISTENT_OBJECT_PATH_ONLY = USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "data" + File.separator;
}
