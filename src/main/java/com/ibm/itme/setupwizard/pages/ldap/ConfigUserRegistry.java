/*
 * Sets up the OpenLDAP server through the held LdapConfig and, only when that setup reports
 * success, switches the DirectorLdapConfig over to the OpenLDAP directory. A failed setup is
 * logged as severe rather than thrown. Both configuration objects come in through the constructor,
 * and the getters hand back those same instances.
 */
package com.ibm.itme.setupwizard.pages.ldap;

import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.ldap.DirectorLdapConfig;
import com.ibm.itme.utils.ldap.LdapConfig;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigUserRegistry {

	private LdapConfig ldapConfig = new LdapConfig();
	private DirectorLdapConfig sdConfig = new DirectorLdapConfig();

	
	private static Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");
	static final String CLASS = ConfigUserRegistry.class.getName();
	
	public ConfigUserRegistry(LdapConfig ldapParm, DirectorLdapConfig directorConfig)
	{
		ldapConfig = ldapParm;
		sdConfig = directorConfig;
	}

	public LdapConfig getLdapConfig() {
		return ldapConfig;
	}

	public DirectorLdapConfig getDirectorConfig() {
		return sdConfig;
	}

	/**
	 * Exceptions from either call reach the caller; only a false return from the server setup ends
	 * up in the log instead.
	 */
	public void configureAndStart() throws Exception {
		 final String METHOD = "configureAndStart";
		 if (ldapConfig.initializeOpenLdapServer()) {
			 sdConfig.toOpenLdapDirectoryWorker();
		 } else {
			 m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed configure ldap server");
		 }
	}

	

	/**
	 * As configureAndStart(), with the LDAP server set up for the chosen crypto mode.
	 */
	public void configureAndStart(FrmCryptoModeData cryptoData) throws Exception {
		 final String METHOD = "configureAndStart";
		 if (ldapConfig.initializeOpenLdapServer(cryptoData)) {
			 sdConfig.toOpenLdapDirectoryWorker();
		 } else {
			 m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed configure ldap server");
		 }
	}

}
