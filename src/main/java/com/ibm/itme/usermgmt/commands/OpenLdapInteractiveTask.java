/*
 * Performs the local directory's user, group and role changes for callers outside the command
 * path. The constructor loads the LDAP admin user, password and base name once. Every public
 * method then runs its work inside withRepository, which opens a new connection with those
 * settings, wraps it in an OpenldapUserRepository, and releases it in a finally block. Model
 * objects that remove or write themselves are first bound to that repository. The lock methods and
 * checkUserStatus reach below the repository to its directory context and work on the
 * password-policy attributes directly.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserGroup;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.utils.common.Password;

import java.io.File;
import java.io.IOException;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;

/**
 * The user management of the local directory as the console's pages use it: each call opens a
 * connection with the LDAP admin settings (usermgmt.properties), does its work through
 * OpenldapUserRepository and the model classes, and releases the connection.
 */
public class OpenLdapInteractiveTask extends UserMgmtCmdBase {

	public OpenLdapInteractiveTask() {
		try {
			// The settings come from usermgmt.properties in the itme runtime directory under the
			// install path. A failed read is only logged, so the fields keep whatever the base
			// class had set, possibly null, and every later call connects with those values.
			getSetupWizardDataFromPropertiesFile(UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator
					+ "lwi" + File.separator + "runtime" + File.separator + "itme");
		} catch (IOException e) {
			m_logger.warning("OpenLdapInteractiveTask: user management properties not read: " + e.getMessage());
		}
	}

	/** Not a command: the console calls the methods below. */
	public int doCommand(com.ibm.itme.tasks.commands.util.ITMECommandHelper helper) {
		// Always returns 0 without touching the helper, so running this object as a command does
		// nothing.
		return 0;
	}

	/**
	 * Lets each method pass its directory work as a lambda that may throw the user management
	 * exception, which withRepository rethrows unchanged.
	 */
	private interface Work<T> {
		T run(OpenldapUserRepository repository) throws ItmeUserMgmtException;
	}

	/**
	 * The context is opened before the repository is built. The release in finally runs on
	 * success, when the work throws, and also when opening the context throws, so no call returns
	 * while still holding its connection.
	 */
	private <T> T withRepository(Work<T> work) throws ItmeUserMgmtException {
		RepositoryConnection connection = new RepositoryConnection(_enterpriseName, _ldapAdminUser, _ldapAdminPassword);
		try {
			connection.getNewRepositoryContext();
			return work.run(new OpenldapUserRepository(connection));
		} finally {
			connection.releaseRepositoryContext();
		}
	}

	public UserRole[] getChassisRolesFromLdap() throws ItmeUserMgmtException {
		return withRepository(r -> r.getAllChassisGroupRoles());
	}

	public UserRole[] getServerRolesFromLdap() throws ItmeUserMgmtException {
		return withRepository(r -> r.getAllServerGroupRoles());
	}

	public boolean checkIfSystemUser(String userName) throws ItmeUserMgmtException {
		// Answered by the User model from the name alone, without opening a connection.
		return new User(userName).isSystemUser();
	}

	public User getUserFromLdap(User user) throws ItmeUserMgmtException {
		return withRepository(r -> r.getUserFromLdap(user));
	}

	public UserGroup getUserGroupFromLdap(UserGroup group) throws ItmeUserMgmtException {
		return withRepository(r -> r.getUserGroupFromLdap(group));
	}

	public void createUserInLdap(User user) throws ItmeUserMgmtException {
		// Methods with no result return null from the lambda only to fit Work.
		withRepository(r -> { r.createNewUserAndAddRolesAndGroups(user); return null; });
	}

	public void modifyUserInLdap(User user) throws ItmeUserMgmtException {
		withRepository(r -> { r.modifyUser(user); return null; });
	}

	public void modifyUserGroupInLdap(UserGroup group) throws ItmeUserMgmtException {
		withRepository(r -> { r.modifyUserGroup(group); return null; });
	}

	public void deleteUserInLdap(User user) throws ItmeUserMgmtException {
		withRepository(r -> { user.setRepository(r); user.removeFromLdap(); return null; });
	}

	/**
	 * All groups are removed over one connection in array order. An exception stops the loop, and
	 * groups removed before it stay removed.
	 */
	public void deleteUserGroupInLdap(UserGroup[] groups) throws ItmeUserMgmtException {
		withRepository(r -> {
			for (UserGroup g : groups) {
				g.setRepository(r);
				g.removeFromLdap();
			}
			return null;
		});
	}

	/** Removes the roles of the type (CMM or IMM) from the role group and every chassis branch. */
	public void removeRoleInLdap(String[] roleNames, String roleType) throws ItmeUserMgmtException {
		withRepository(r -> { r.deleteListOfRolesWithThisType(roleNames, roleType); return null; });
	}

	/** The user changes its own password (the old one is checked by the directory). */
	public void chgUserPasswordInLdap(String userName, Password oldPassword, Password newPassword) throws ItmeUserMgmtException {
		withRepository(r -> {
			User user = new User(userName);
			user.setRepository(r);
			// The directory is changed before the local password, so a directory failure leaves
			// the local copy untouched. A local failure after a directory success leaves the two
			// different.
			user.updatePasswordInLdap(oldPassword, newPassword);
			user.updateLocalPassword(newPassword);
			return null;
		});
	}

	/** An administrator sets a new password; the user must change it at the next logon. */
	public void resetUserPasswordInLdap(String userName, Password newPassword) throws ItmeUserMgmtException {
		withRepository(r -> {
			User user = new User(userName);
			user.setRepository(r);
			user.resetPasswordInLdap(newPassword);
			user.updateLocalPassword(newPassword);
			return null;
		});
	}

	/** A new user group, with the members (member task addMembers) and roles it names. */
	public void createUserGroupInLdap(UserGroup group) throws ItmeUserMgmtException {
		withRepository(r -> {
			group.setRepository(r);
			// The group entry must exist before modifyUserGroup adds its members and roles to it.
			group.addToLdapAndAuthorize();
			// then its members and roles
			r.modifyUserGroup(group);
			return null;
		});
	}

	public void createRoleInLdap(UserRole role) throws ItmeUserMgmtException {
		withRepository(r -> { role.setRepository(r); role.addToLdap(); return null; });
	}

	public void modifyRoleInLdap(UserRole role) throws ItmeUserMgmtException {
		withRepository(r -> { r.modifyRole(role); return null; });
	}

	/** Disables the user's logon: its password-policy lock time set to the permanent lock. */
	public void disableUserInLdap(User user) throws ItmeUserMgmtException {
		setAccountLockedTime(user, "000001010000Z");
	}

	/** Unlocks (or enables) the user: its password-policy lock time removed. */
	public void unlockUserInLdap(User user) throws ItmeUserMgmtException {
		setAccountLockedTime(user, null);
	}

	private void setAccountLockedTime(User user, String time) throws ItmeUserMgmtException {
		withRepository(r -> {
			// With a null time the attribute carries no value, and with REMOVE_ATTRIBUTE that
			// removes the whole attribute. With a time it carries that one value, and
			// REPLACE_ATTRIBUTE overwrites any earlier lock time.
			javax.naming.directory.BasicAttribute a = new javax.naming.directory.BasicAttribute("pwdAccountLockedTime");
			if (time != null) {
				a.add(time);
			}
			try {
				// NoSuchAttributeException is caught before NamingException, which it extends, so
				// unlocking a user that has no lock time succeeds silently. Every other naming
				// failure is reported as a missing user, whatever its cause.
				r.getDirContext().modifyAttributes(user.createDN(), new javax.naming.directory.ModificationItem[] {
						new javax.naming.directory.ModificationItem(time == null ? javax.naming.directory.DirContext.REMOVE_ATTRIBUTE
								: javax.naming.directory.DirContext.REPLACE_ATTRIBUTE, a) });
			} catch (javax.naming.directory.NoSuchAttributeException e) {
				// not locked
			} catch (NamingException e) {
				throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", user.getUserName());
			}
			return null;
		});
	}

	/**
	 * Why the user cannot log on, or null when it can: its account is locked by the password
	 * policy (pwdAccountLockedTime) or its password must be changed (pwdReset).
	 */
	public String checkUserStatus(User user) throws ItmeUserMgmtException {
		// Only the two policy attributes are fetched, and the lock time wins over pwdReset. An
		// entry with both pwdAccountLockedTime and pwdReset TRUE gives "locked since" followed by
		// the stored lock time. pwdReset is compared without case, so "true" also counts. An entry
		// with neither attribute yields null. Any naming failure, such as an unknown DN, becomes
		// CLI_USER_DOES_NOT_EXIST with the user name.
		return withRepository(r -> {
			try {
				Attributes a = r.getDirContext().getAttributes(user.createDN(),
						new String[] { "pwdAccountLockedTime", "pwdReset" });
				if (a.get("pwdAccountLockedTime") != null) {
					return "locked since " + a.get("pwdAccountLockedTime").get();
				}
				if (a.get("pwdReset") != null && "TRUE".equalsIgnoreCase(a.get("pwdReset").get().toString())) {
					return "password must be changed";
				}
				return null;
			} catch (NamingException e) {
				throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", user.getUserName());
			}
		});
	}
}
