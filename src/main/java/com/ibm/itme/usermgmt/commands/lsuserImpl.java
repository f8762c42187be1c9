package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

/**
 * Implementation class for the lsuser command.
 */
public class lsuserImpl extends UserMgmtCmdBase  {
	/**
	 * Copyright.
	 */
	static final String COPYRIGHT = "\n\n" 
		+ "Licensed Materials - Property of IBM, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
		  "Contract with IBM Corp.\n\n\n";

	/**
	 * Default Constructor.
	 */
	public lsuserImpl() {
		super();
		try {
			// A read failure is swallowed, so the connection fields keep whatever values they had
			// and later LDAP calls may fail to connect.
			getSetupWizardData();
		} catch (IOException e) {
			// setup data could not be read; ignored
		}
 
	}
	/**
	 * Runs the command. Does no work and always reports 0.
	 * 
	 * @return int
	 */
	public int doCommand(ITMECommandHelper data) {
		// Always returns 0 without touching the helper data.
		return 0;
	}

	/**
	 * This method returns the User 
	 * 
	 * @param userToGet user to look up
	 * @return User
	 * @throws ItmeUserMgmtException 
	 */
	protected User getUserWorker(User userToGet) 
	throws ItmeUserMgmtException {
		RepositoryConnection connection = null;
		try {
			connection = getAnLdapConnection();
			OpenldapUserRepository impl = new OpenldapUserRepository(connection);
			return impl.getUserFromLdap(userToGet);

		} catch (ItmeUserMgmtException e) {
			// Logged at FINE only and rethrown unchanged, so the caller still decides how the
			// failure is reported.
			m_logger.logp(Level.FINE, CLASS, "getUserWorker", e.getLocalizedMessage());
			throw (e);
		} finally {
			// The connection stays null when getAnLdapConnection throws, so the release only runs
			// for a context that was opened.
			if (connection != null) {
				connection.releaseRepositoryContext();
			}

		}
	}


	/**
	 * This method returns all users in the directory
	 * 
	 * @return User[]
	 * @throws ItmeUserMgmtException 
	 */
	protected User[] getAllUsersInLdap() 
	throws ItmeUserMgmtException {
		RepositoryConnection connection = null;
		try {
			connection = getAnLdapConnection();
			OpenldapUserRepository impl = new OpenldapUserRepository(connection);
			return impl.getAllUsersInLdap();
		} catch (ItmeUserMgmtException e) {
			m_logger.logp(Level.FINE, CLASS, "get all ldap users", e.getLocalizedMessage());
			throw (e);
		} finally {
			if (connection != null) {
				connection.releaseRepositoryContext();
			}

		}
	}

	
	/**
	 * This method checks if given user is a System User
	 * 
	 * @param userId userId
	 * @return true or false
	 * @throws ItmeUserMgmtException 
	 */
	protected boolean checkIfSystemUser(String userId) 
	throws ItmeUserMgmtException {
		RepositoryConnection connection = null;
		try {
			connection = getAnLdapConnection();
			OpenldapUserRepository impl = new OpenldapUserRepository(connection);
			boolean isSystemUser = false;
			// A new User carries only the id; attaching the repository lets isSystemUser look the
			// user up through this connection.
			User user = new User(userId);
			user.setRepository(impl);
			if(user.isSystemUser()) {
				isSystemUser = true;
			}
			// The context is released in finally after this value is computed, so the check must
			// finish before returning.
			return isSystemUser;

		} catch (ItmeUserMgmtException e) {
			m_logger.logp(Level.FINE, CLASS, "getUserWorker", e.getLocalizedMessage());
			throw (e);
		} finally {
			if (connection != null) {
				connection.releaseRepositoryContext();
			}

		}
	}


	protected void getSetupWizardData() throws IOException {
		
			// Builds the folder holding the setup properties, e.g. <install path>/lwi/runtime/itme
			// using the platform separator.
			StringBuilder path = new StringBuilder().append(UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH)
					.append(File.separator).append("lwi").append(File.separator)
					.append("runtime").append(File.separator).append("itme");
			
			getSetupWizardDataFromPropertiesFile(path.toString());

	}
	
	/**
	 * Opens a fresh repository context on every call from the setup fields read in the
	 * constructor; each caller releases it in a finally block.
	 */
	protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException {
		RepositoryConnection rconnection = new RepositoryConnection(_enterpriseName,
				_ldapAdminUser, _ldapAdminPassword);
		rconnection.getNewRepositoryContext();
		return rconnection;

	}
}
