/*
 * getInstance creates the listener once and then runs refresh on every call, under the class lock,
 * so refreshes never overlap and finish before the call returns. refresh takes the directory
 * credentials and base from usermgmt.properties under the install path when that file exists, and
 * otherwise uses the stored administrator password. It reads every user through
 * OpenldapUserRepository and passes each one to UserManagementRefreshUtility.updateUser. Any
 * failure is logged, and the instance is still returned.
 */
package com.ibm.itme.usermgmt.util;

import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Keeps the server's records of the users in step with the local directory: made once, and then
 * on each getInstance it hands the directory's users (description, groups, SSH timeout) to the
 * server's UserManagementRefreshUtility, so the server's user commands (lsuser) see them.
 */
public class UserListener {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
	private static UserListener instance;

	public static synchronized UserListener getInstance() {
		if (instance == null) {
			instance = new UserListener();
		}
		instance.refresh();
		return instance;
	}

	/** Hands every user of the directory to the server. */
	void refresh() {
		// Defaults used when the properties file leaves out the user or base key, or when no file
		// exists.
		String user = "manager";
		String password = null;
		String base = "ibmbase";
		File props = new File(UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator + "lwi" + File.separator
				+ "runtime" + File.separator + "itme", "usermgmt.properties");
		try {
			if (props.exists()) {
				Properties p = new Properties();
				try (InputStream in = new FileInputStream(props)) {
					p.load(in);
				}
				// Values from the file are trimmed, so stray spaces around the user, password or
				// base are not sent to the directory.
				user = p.getProperty("ldapAdminUser", user).trim();
				password = p.getProperty("ldapAdminPassword", "").trim();
				base = p.getProperty("enterpriseName", base).trim();
			} else {
				// Without the file, only the password changes; the user and base keep the defaults
				// above.
				password = com.ibm.itme.utils.common.LdapAdminPassword.getStoredClearTextLdapPassword();
			}
			RepositoryConnection connection = new RepositoryConnection(base, user, password);
			try {
				OpenldapUserRepository repository = new OpenldapUserRepository(connection);
				UserManagementRefreshUtility server = UserManagementRefreshUtility.getInstance();
				for (User u : repository.getAllUsersInLdap()) {
					// Only the description and groups are passed on; the user name appears in two
					// argument positions, and the other arguments are null.
					server.updateUser(u.getUserName(), u.getUserDescription(), u.getUserName(), null, null, null, null,
							null, null, u.getUserGroups(), null);
					// The SSH timeout goes into the attribute map the server returns for this
					// user, and only when the directory has one.
					Map<String, String> attrs = server.getUsers().get(u.getUserName());
					if (u.getsshTimeout() != null) {
						attrs.put("SSHTimeout", u.getsshTimeout());
					}
				}
			} finally {
				// Runs even when reading users fails, so the repository context is always
				// released.
				connection.releaseRepositoryContext();
			}
		} catch (Exception e) {
			// Failures are only logged; users already passed on stay updated, and the rest are
			// skipped until the next getInstance.
			m_logger.warning("UserListener: the directory's users could not be read: " + e.getMessage());
		}
	}
}
