package com.ibm.itme.usermgmt.common;

import java.io.File;

/**
 * Paths of the user management.
 */
public interface UserMgmtConstants {

	/** Install directory of the management server. */
	String USERMGMT_DIRECTOR_INSTALL_PATH = File.separator + "opt" + File.separator + "ibm" + File.separator + "director";

	/** Security overrides of the server's web runtime. */
	String USERMGMT_LINUX_SECURITY_OVERRIDE_PATH = USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi"
			+ File.separator + "conf" + File.separator + "overrides" + File.separator;

	/** The user management properties (LDAP host, admin user, base), kept with the overrides. */
	String USERMGMT_PROPERTIES_FILE_PATH = USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "usermgmt.properties";
}
