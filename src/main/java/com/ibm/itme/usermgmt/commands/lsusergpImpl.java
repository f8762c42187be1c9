/*
 * Looks up a user group in an OpenLDAP repository. The constructor loads setup-wizard properties
 * from a directory under the install path. getUserGroupWorker takes a connection built from the
 * enterprise name and LDAP admin credentials held in the base class. It attaches an
 * OpenldapUserRepository over that connection to the group, fetches the group, and releases the
 * connection's context on success or failure.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

public class lsusergpImpl extends UserMgmtCmdBase {
	static final String    COPYRIGHT = 
			"\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011" +
			"\nAll Rights Reserved. US Government Users restricted Rights - " +
			"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
	
	public lsusergpImpl() {
		super();
		try {
			getSetupWizardData();
		} catch (IOException e) {
		}
	}
	
	@Override
	public int doCommand(ITMECommandHelper data) {
		int returnCode = 0;
		return returnCode;
	}

	/**
	 * The passed group must be non-null, because its repository is set before the lookup.
	 * ItmeUserMgmtException is logged at FINE and rethrown unchanged; other exceptions pass
	 * through without logging.
	 */
	protected UserGroup getUserGroupWorker (final UserGroup userGroupToGet) throws ItmeUserMgmtException {
		UserGroup userGrpSet = null;
		RepositoryConnection repositoryLdapConnection = null;
		try {
			repositoryLdapConnection = getAnLdapConnection();
			OpenldapUserRepository openldapRepository = new OpenldapUserRepository(repositoryLdapConnection);
			userGroupToGet.setRepository(openldapRepository);
			userGrpSet = openldapRepository.getUserGroupFromLdap(userGroupToGet);
		} catch (ItmeUserMgmtException iume ) {
			m_logger.logp(Level.FINE, CLASS, "getUserGroupWorker", iume.getLocalizedMessage());
			throw iume;
		} finally {
			// The connection stays null if getAnLdapConnection throws, so this check keeps the
			// finally block from failing on top of the original error.
			if (repositoryLdapConnection != null) {
				repositoryLdapConnection.releaseRepositoryContext();
			}
		}
		return userGrpSet;
	}
	
	/**
	 * Builds the directory path by joining the install path with lwi, runtime and itme using the
	 * platform separator.
	 */
	protected void getSetupWizardData() throws IOException {
		// Setup wizard properties are read from the director runtime directory
		String setupWizardPropFilePath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
				+ File.separator + "lwi"
				+ File.separator + "runtime"                                                                                    
				+ File.separator + "itme";
		getSetupWizardDataFromPropertiesFile(setupWizardPropFilePath);
	}
	
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {

		RepositoryConnection ldapConnection = null; 
		ldapConnection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
		// The context is opened here, before returning, so the repository can use it at once; the
		// caller owns the release.
		ldapConnection.getNewRepositoryContext();
		return ldapConnection;
	}
	
	
}
