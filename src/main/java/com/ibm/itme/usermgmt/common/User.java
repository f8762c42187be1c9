/*
 * Wraps one appliance user's directory data and the operations on it. Each instance carries a
 * name, optional attributes and an OpenldapUserRepository, which must be set before any directory
 * call: constructed users need setRepository, while parseLdapResult sets it itself. Static
 * validators check names, SSH timeouts and password length and quality before anything is written.
 * Entries are created, changed and removed through the repository's context. A password change
 * instead binds as the user, so the directory's password policy judges it. A reset writes as the
 * repository's context and flags pwdReset, which checkPasswordExpiration then reports as expired.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.common.util.ReadPropertiesFile;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.usermgmt.config.LdapPasswordPolicies;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchResult;

/**
 * A user of the appliance: an inetOrgPerson entry under ou=users of the local OpenLDAP directory,
 * its user groups (groupOfNames under ou=itme), its chassis and bay roles (groupOfNames under
 * ou=chassis) and its FSM role (the ibm-chassisRole bits of the entry).
 */
public class User {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	/**
	 * Records whether the roles or groups carried by the user are added to, removed from or
	 * replace the current ones; this class only stores and returns the choice.
	 */
	public enum RoleTask { addRoles, removeRoles, replaceRoles }

	public enum GroupTask { addGroups, removeGroups, replaceGroups }

	/**
	 * Parent DN of every user entry; createUserDN puts cn=<name> directly beneath it.
	 */
	public static final String USER_BRANCH = "ou=users,dc=ibmbase,dc=com";
	/**
	 * Compared whole against the entry's ibm-chassisRole value in parseLdapResult; any other value
	 * yields no FSM role.
	 */
	static final String SUPERVISOR_BITS = "0100000000000000010000000000000000000000000000000000000000000000";
	static final String OPERATOR_BITS = "0010000000000000001000000000000000000000000000000000000000000000";
	/** Allowed SSH session timeout range in minutes (0: no timeout). */
	static final int MAX_SSH_TIMEOUT = 1440;

	private String userName;
	private String fullName;
	/**
	 * Null when no password was given; getClearPw then returns null and addToLdap writes no
	 * userPassword.
	 */
	private Password password;
	private String description;
	private RoleTask roleTask;
	/**
	 * Each row is {resource, role}, where the resource is "FSM", a chassis UUID, or "<bay>,<UUID>"
	 * for a bay role; setChassisUUIDs relies on this shape.
	 */
	private String[][] resourcesRoles;
	private GroupTask groupTask;
	private String[] userGroups;
	private String mail;
	private String phone;
	/**
	 * Kept as text; ValidateSSHTimeOut checks it, but no directory attribute is written from it.
	 */
	private String sshTimeout;
	/**
	 * Must be set before any method that reaches the directory; exists and addToLdap use it
	 * directly, while ctx reports a missing one as an LDAP configuration error.
	 */
	private OpenldapUserRepository repository;

	public User(String userName) {
		this.userName = userName;
	}

	public User(String userName, Password password) {
		this(userName);
		this.password = password;
	}

	public User(String userName, String fullName, Password password, String description, RoleTask roleTask,
			String[][] resourcesRoles, GroupTask groupTask, String[] userGroups, String mail, String phone,
			String sshTimeout) {
		this(userName, password);
		this.fullName = fullName;
		this.description = description;
		this.roleTask = roleTask;
		this.resourcesRoles = resourcesRoles;
		this.groupTask = groupTask;
		this.userGroups = userGroups;
		this.mail = mail;
		this.phone = phone;
		this.sshTimeout = sshTimeout;
	}

	public void setRepository(OpenldapUserRepository repository) {
		this.repository = repository;
	}

	public String getUserName() { return userName; }
	public String getUserDescription() { return description; }
	public RoleTask getRoleTask() { return roleTask; }
	public GroupTask getGroupTask() { return groupTask; }
	public String[][] getUserResourcesRoles() { return resourcesRoles; }
	public String[] getUserGroups() { return userGroups; }
	public String getsshTimeout() { return sshTimeout; }

	private String getClearPw() {
		return (password == null) ? null : password.getClearTextPassword();
	}

	/**
	 * The name is inserted without DN escaping; names that pass isValidUserName contain no ',' or
	 * '='.
	 */
	public static String createUserDN(String userName) {
		return "cn=" + userName + "," + USER_BRANCH;
	}

	public String createDN() {
		return createUserDN(userName);
	}

	/** A user name is 1 to 32 characters: letters, digits, '.', '_' and '-', not starting with '-'. */
	public static boolean isValidUserName(String name) {
		// The first character may be a letter, digit, '.' or '_'. So "_x" and "9a" pass, "-a"
		// fails, and anything over 32 characters fails.
		return name != null && name.matches("[A-Za-z0-9._][A-Za-z0-9._-]{0,31}");
	}

	public static void ValidateUserName(String name) throws ItmeUserMgmtException {
		if (!isValidUserName(name)) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_USERNAME", name);
		}
	}

	/** A timeout is null (not given) or whole minutes from 0 to 1440. */
	public static void ValidateSSHTimeOut(String timeout) throws ItmeUserMgmtException {
		// Null means no timeout was given and passes; blank or non-numeric text fails parsing. For
		// example " 30 " is trimmed and passes, while "1441" and "-1" fail the range check.
		if (timeout == null) {
			return;
		}
		int minutes;
		try {
			minutes = Integer.parseInt(timeout.trim());
		} catch (NumberFormatException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_SSHTIMEOUT_VALUE", timeout);
		}
		if (minutes < 0 || minutes > MAX_SSH_TIMEOUT) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_SSHTIMEOUT_VALUE", timeout);
		}
	}

	/**
	 * Checks a new password against the policy's minimum length, the appliance's maximum length
	 * and, when the policy checks quality, the secure password rules.
	 */
	public static void validatePasswordLengthQuality(String userName, Password oldPwd, Password newPwd)
			throws ItmeUserMgmtException {
		if (newPwd == null || newPwd.getClearTextPassword() == null) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
		String pw = newPwd.getClearTextPassword();
		// Defaults used when the policy cannot be read: the utility's minimum length, with quality
		// checking on.
		int minLength = PasswordQualityCheck.MIN_PASSWORD_LENGTH;
		int quality = 1;
		try {
			LdapPasswordPolicies policy = new LdapPasswordPolicies("localhost");
			// A policy minimum of 0 or less is raised to 1, so an empty password is always
			// refused.
			minLength = Math.max(1, policy.getMinPasswordLen());
			quality = policy.getCheckForQuality();
		} catch (NamingException e) {
			m_logger.warning("validatePasswordLengthQuality: password policy not read, defaults used: " + e.getMessage());
		}
		if (pw.length() < minLength || pw.length() > PasswordQualityCheck.MAX_PASSWORD_LENGTH) {
			// The message carries only the minimum length, which is the figure a user needs in
			// order to comply.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_LENGTH_ERROR",
					Integer.toString(minLength));
		}
		// A policy value of 0 turns quality checking off and any other value turns it on. The old
		// password is passed along when given, and any quality failure becomes one policy error
		// key.
		if (quality != 0) {
			try {
				PasswordQualityCheck.checkForSecurePassword(userName, pw,
						(oldPwd == null) ? null : oldPwd.getClearTextPassword());
			} catch (UtilsException ue) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR");
			}
		}
	}

	/**
	 * Asks the repository again on every call; a missing repository or context becomes a
	 * configuration error instead of a NullPointerException.
	 */
	private DirContext ctx() throws ItmeUserMgmtException {
		if (repository == null || repository.getDirContext() == null) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
		return repository.getDirContext();
	}

	/** True when an entry of this name stands in the user branch. */
	public boolean exists() throws ItmeUserMgmtException {
		return repository.doesThisEntryExist("cn", userName, USER_BRANCH);
	}

	/** Creates the user's entry (without groups and roles). */
	public void addToLdap() throws ItmeUserMgmtException {
		// true makes the attribute set ignore case, so IDs such as "cn" and "CN" are the same
		// attribute.
		Attributes attrs = new BasicAttributes(true);
		Attribute oc = new BasicAttribute("objectclass");
		oc.add("top");
		oc.add("person");
		oc.add("inetOrgPerson");
		oc.add("ibm-bladecenter");
		attrs.put(oc);
		attrs.put("cn", userName);
		// sn is mandatory for the person object class, so the user name is used when no full name
		// is given.
		attrs.put("sn", (fullName != null) ? fullName : userName);
		attrs.put("uid", userName);
		if (description != null && description.length() > 0) attrs.put("description", description);
		if (mail != null) attrs.put("mail", mail);
		if (phone != null) attrs.put("telephoneNumber", phone);
		if (getClearPw() != null) attrs.put("userPassword", getClearPw());
		try {
			// No groups, roles or chassis UUIDs are set here; directory errors are logged and
			// mapped to one configuration error key.
			repository.createThisEntryInTheLdap(createDN(), attrs);
		} catch (NamingException ne) {
			m_logger.warning("addToLdap " + userName + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/** Writes the description given (null keeps the value); the appliance's directory schema holds no SSH timeout. */
	public void modifyInLdap() throws ItmeUserMgmtException {
		List<ModificationItem> mods = new ArrayList<ModificationItem>();
		// An empty description becomes a REPLACE with no values, which deletes the attribute; null
		// leaves it unchanged.
		if (description != null) {
			mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, description.length() == 0
					? new BasicAttribute("description") : new BasicAttribute("description", description)));
		}
		// When there is nothing to change, the directory is not called at all.
		if (mods.isEmpty()) {
			return;
		}
		try {
			ctx().modifyAttributes(createDN(), mods.toArray(new ModificationItem[mods.size()]));
		} catch (NamingException ne) {
			m_logger.warning("modifyInLdap " + userName + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/** Removes the user from its groups and roles, then its entry. */
	public void removeFromLdap() throws ItmeUserMgmtException {
		// System users are refused before any directory change.
		if (isSystemUser()) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER", userName);
		}
		DirContext ctx = ctx();
		String dn = createDN();
		try {
			// Reads the group DNs from memberOf and takes the user's DN out of each group's member
			// list first, so no group keeps pointing at the deleted entry.
			Attribute memberOf = repository.getThisAttributeFromThisEntry(ctx, dn, "memberOf");
			for (int i = 0; memberOf != null && i < memberOf.size(); i++) {
				String groupDn = (String) memberOf.get(i);
				try {
					ctx.modifyAttributes(groupDn, new ModificationItem[] {
							new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("member", dn)) });
				} catch (NamingException e) {
					// A group that refuses the removal is only logged at fine level, and the entry
					// is still deleted.
					m_logger.fine("removeFromLdap: " + groupDn + ": " + e.getMessage());
				}
			}
			ctx.destroySubcontext(dn);
		} catch (NamingException ne) {
			m_logger.warning("removeFromLdap " + userName + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/**
	 * The user of a search result: name, description, SSH timeout, user groups, and the roles as
	 * {resource, role} pairs (the FSM role from the role bits; a chassis role with the chassis
	 * UUID; a bay role with "bay,UUID").
	 */
	public static User parseLdapResult(SearchResult result, OpenldapUserRepository repository) throws NamingException {
		Attributes attrs = result.getAttributes();
		String dn = result.getNameInNamespace();
		// Takes the text between the first '=' and the first ','; for cn=op1,ou=users,... this
		// gives op1.
		String name = dn.substring(dn.indexOf('=') + 1, dn.indexOf(','));
		User user = new User(name);
		user.repository = repository;
		user.description = valueOf(attrs, "description");
		user.mail = valueOf(attrs, "mail");
		user.phone = valueOf(attrs, "telephoneNumber");
		List<String> groups = new ArrayList<String>();
		List<String[]> roles = new ArrayList<String[]>();
		String bits = valueOf(attrs, "ibm-chassisRole");
		// Only an exact match with one of the two bit strings adds an FSM role; any other value,
		// or none, adds nothing.
		if (SUPERVISOR_BITS.equals(bits)) {
			roles.add(new String[] { "FSM", "Supervisor" });
		} else if (OPERATOR_BITS.equals(bits)) {
			roles.add(new String[] { "FSM", "Operator" });
		}
		// memberOf is fetched with a separate lookup through the repository, not taken from the
		// search result's attributes.
		Attribute memberOf = repository.getThisAttributeFromThisEntry(repository.getDirContext(), dn, "memberOf");
		for (int i = 0; memberOf != null && i < memberOf.size(); i++) {
			// Sorts each group DN by where ou=chassis or ou=itme stands among its comma-separated
			// parts. For example, cn=r,cn=U,ou=chassis,... gives {U, r};
			// cn=r,cn=b,cn=U,ou=chassis,... gives {"b,U", r}; and cn=g,X,ou=itme,... gives group
			// g. substring(3) drops a three-character prefix such as "cn=".
			String[] rdns = ((String) memberOf.get(i)).split(",");
			String cn = rdns[0].substring(rdns[0].indexOf('=') + 1);
			if (rdns.length > 3 && rdns[2].equalsIgnoreCase("ou=chassis")) {
				roles.add(new String[] { rdns[1].substring(3), cn });
			} else if (rdns.length > 4 && rdns[3].equalsIgnoreCase("ou=chassis")) {
				roles.add(new String[] { rdns[1].substring(3) + "," + rdns[2].substring(3), cn });
			} else if (rdns.length > 2 && rdns[2].equalsIgnoreCase("ou=itme")) {
				groups.add(cn);
			}
		}
		user.userGroups = groups.toArray(new String[groups.size()]);
		user.resourcesRoles = roles.toArray(new String[roles.size()][]);
		return user;
	}

	/**
	 * Returns the first value as text; a missing or empty attribute gives null.
	 */
	private static String valueOf(Attributes attrs, String id) throws NamingException {
		Attribute a = attrs.get(id);
		return (a == null || a.size() == 0) ? null : a.get().toString();
	}

	/**
	 * Reads the user again through the repository, so isAdminUser and isSupervisor judge the
	 * stored groups and roles rather than this object's fields.
	 */
	private User fromLdap() throws ItmeUserMgmtException {
		User u = repository.getUserFromLdap(this);
		if (u == null) {
			throw new ItmeUserMgmtException("CLI_USER_DOES_NOT_EXIST", userName);
		}
		return u;
	}

	/** The system users: the appliance administrator (isdvmi.properties), pe and root. */
	public boolean isSystemUser() {
		// pe and root count as system users without the file being read.
		if ("pe".equals(userName) || "root".equals(userName)) {
			return true;
		}
		try {
			// If the file cannot be read, only pe and root are system users; the administrator
			// name is trimmed before the exact comparison.
			String admin = new ReadPropertiesFile(LdapConstants.USERMGMT_LINUX_SECURITY_OVERRIDE_PATH + "isdvmi.properties")
					.GetKeyValue("com.ibm.director.vmi.usr.SysAdmin");
			return admin != null && admin.trim().equals(userName);
		} catch (Exception e) {
			m_logger.fine("isSystemUser: " + e.getMessage());
			return false;
		}
	}

	/** A member of the smadmin user group. */
	public boolean isAdminUser() throws ItmeUserMgmtException {
		// The group name must match exactly, case included.
		for (String g : fromLdap().getUserGroups()) {
			if (g.equals("smadmin")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the user holds the FSM Supervisor role; with a password given, only when that
	 * password also binds as the user.
	 */
	public boolean isSupervisor() throws ItmeUserMgmtException {
		// With a password set, a failed bind throws instead of returning false. The context is
		// closed at once, since only the bind's success matters, and the message masks the
		// password.
		if (getClearPw() != null) {
			try {
				bindAsUser("localhost", getClearPw()).close();
			} catch (NamingException e) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_BAD_USERID_PW_COMBO", userName, "********");
			}
		}
		for (String[] rr : fromLdap().getUserResourcesRoles()) {
			if (rr[0].equals("FSM") && rr[1].equals("Supervisor")) {
				return true;
			}
		}
		return false;
	}

	/** A context bound as this user with the password, on port 389 of the host. */
	private DirContext bindAsUser(String host, String clearPw) throws NamingException {
		// An empty password is refused because an LDAP simple bind with a DN and an empty password
		// is treated as an unauthenticated bind and can succeed without checking anything.
		if (clearPw != null && clearPw.length() == 0) {
			throw new javax.naming.AuthenticationException("empty password");
		}
		java.util.Hashtable<String, String> env = new java.util.Hashtable<String, String>();
		env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(javax.naming.Context.PROVIDER_URL, "ldap://" + host + ":389");
		env.put(javax.naming.Context.SECURITY_PRINCIPAL, createDN());
		env.put(javax.naming.Context.SECURITY_CREDENTIALS, clearPw);
		return new javax.naming.directory.InitialDirContext(env);
	}

	/**
	 * "0" when the password has expired (reset by an administrator, or older than the policy's
	 * maximum age); otherwise the days left ("-1" when it never expires).
	 */
	public String checkPasswordExpiration() throws ItmeUserMgmtException {
		try {
			Attributes attrs = ctx().getAttributes(createDN(), new String[] { "pwdChangedTime", "pwdReset" });
			// pwdReset, written by resetPasswordInLdap, takes priority over any age: the password
			// counts as expired now.
			if ("TRUE".equalsIgnoreCase(valueOf(attrs, "pwdReset"))) {
				return "0";
			}
			int maxAge = new LdapPasswordPolicies(repository.getHostToConnect()).getMaxAge();
			String changed = valueOf(attrs, "pwdChangedTime");
			// No maximum age, or no recorded change time, means the password never expires.
			if (maxAge <= 0 || changed == null) {
				return "-1";
			}
			SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
			// pwdChangedTime is a UTC generalized time; its first 14 characters are
			// yyyyMMddHHmmss, and the rest, such as a trailing Z, is dropped.
			f.setTimeZone(TimeZone.getTimeZone("UTC"));
			// The age is in whole days, rounded down. For example, with maxAge 90, a change 30.5
			// days ago gives age 30 and "60", while a change 100 days ago gives -10, which is
			// clamped to "0".
			long age = (System.currentTimeMillis() - f.parse(changed.substring(0, 14)).getTime()) / 86400000L;
			return Long.toString(Math.max(0, maxAge - age));
		} catch (NamingException | ParseException e) {
			m_logger.warning("checkPasswordExpiration " + userName + ": " + e.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
		}
	}

	/**
	 * Changes the password as the user itself (binding with the old password), so the directory's
	 * password policy applies.
	 */
	public void updatePasswordInLdap(Password oldPwd, Password newPwd) throws ItmeUserMgmtException {
		// Validation runs before any bind, so a password that breaks the rules fails without
		// touching the directory.
		validatePasswordLengthQuality(userName, oldPwd, newPwd);
		String oldClearPw = oldPwd.getClearTextPassword();
		DirContext userCtx;
		try {
			// Binding as the user with the old password both proves that password and makes the
			// change the user's own; a failed bind is reported as an incorrect password.
			userCtx = bindAsUser(repository.getHostToConnect(), oldClearPw);
		} catch (NamingException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD", userName);
		}
		try {
			userCtx.modifyAttributes(createDN(), new ModificationItem[] { new ModificationItem(
					DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("userPassword", newPwd.getClearTextPassword())) });
		} catch (NamingException e) {
			String msg = String.valueOf(e.getMessage());
			m_logger.warning("updatePasswordInLdap " + userName + ": " + msg);
			// The directory's refusal is mapped by its message text: a message containing
			// "history" gives the history error, one containing "young" the wait error, and
			// anything else the general policy error.
			if (msg.contains("history")) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR");
			} else if (msg.contains("young")) {
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_WAIT_ERROR");
			}
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR");
		} finally {
			// The user's context is always closed, and a failure to close it is ignored.
			try { userCtx.close(); } catch (NamingException e) { /* closed */ }
		}
	}

	/** Sets the password as the directory manager; the user must change it at the next logon. */
	public void resetPasswordInLdap(Password newPwd) throws ItmeUserMgmtException {
		validatePasswordLengthQuality(userName, null, newPwd);
		try {
			// Both values go in one modify request, which LDAP applies as a whole, so the new
			// password never stands without the pwdReset flag.
			ctx().modifyAttributes(createDN(), new ModificationItem[] {
					new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("userPassword", newPwd.getClearTextPassword())),
					new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pwdReset", "TRUE")) });
		} catch (NamingException e) {
			m_logger.warning("resetPasswordInLdap " + userName + ": " + e.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
		}
	}

	/** Sets the password of the user's local system account, when it has one. */
	public void updateLocalPassword(Password newPwd) throws ItmeUserMgmtException {
		// Only users that also have a local system account are changed; a null or false answer
		// returns quietly.
		if (!Boolean.TRUE.equals(new com.ibm.itme.utils.ldap.LocalUser(userName).userExists())) {
			return;
		}
		try {
			// The password is wrapped in single quotes, and each ' inside it becomes '\'' (close
			// the quote, add an escaped quote, reopen), so the whole password reaches chsmusr as
			// one argument; a non-zero exit logs the output and fails.
			CommandResult r = Command.execAsRoot("chsmusr --name " + userName + " --passwd '"
					+ newPwd.getClearTextPassword().replace("'", "'\\''") + "'");
			if (r.getExitValue() != 0) {
				m_logger.warning("updateLocalPassword " + userName + ": " + r.getStdOut());
				throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
			}
		} catch (CommandException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE", e);
		}
	}

	/**
	 * Sets the new password in the remote-access credentials of every centrally managed chassis
	 * whose credential is this user with the old password; the data service changes them and
	 * requests access to the chassis again with them.
	 *
	 * @return false when the data service could not change the credentials
	 */
	public static boolean updateRSAPpwd(String userName, Password newPwd, Password oldPwd) {
		// Sends null for the old password when none is given, passes null as the third argument,
		// and returns the data service's result unchanged.
		return ITMEDataMgmtPlugin.getChassisDataService().changeCMMsUserPassword(userName,
				oldPwd == null ? null : oldPwd.getClearTextPassword(), null, newPwd.getClearTextPassword());
	}

	/**
	 * Sets the user's ibm-chassisUUID values to the chassis of the roles it holds now.
	 */
	public static void modifyChassisUUID(User user, OpenldapUserRepository repository) throws ItmeUserMgmtException {
		// The roles are taken from the User object as they stand, and the attribute is replaced,
		// so the object must hold the full current set rather than only the roles just added.
		setChassisUUIDs(repository, user.createDN(), user.getUserResourcesRoles());
	}

	/** Replaces the ibm-chassisUUID values of the entry by the chassis of the roles. */
	static void setChassisUUIDs(OpenldapUserRepository repository, String dn, String[][] resourcesRoles)
			throws ItmeUserMgmtException {
		// Collects each distinct chassis UUID: a plain resource is the UUID itself, "b,UUID" gives
		// the part after the comma, and FSM is skipped. For example, {U1, r}, {"b2,U1", r} and
		// {FSM, Supervisor} give the single value U1.
		BasicAttribute uuids = new BasicAttribute("ibm-chassisUUID");
		for (int i = 0; resourcesRoles != null && i < resourcesRoles.length; i++) {
			String resource = resourcesRoles[i][0];
			if (!resource.equals("FSM")) {
				String uuid = resource.contains(",") ? resource.split(",")[1] : resource;
				if (!uuids.contains(uuid)) uuids.add(uuid);
			}
		}
		Vector<ModificationItem> mods = new Vector<ModificationItem>();
		// REPLACE with the collected values; with no chassis roles the attribute gets no values,
		// which removes it from the entry.
		mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, uuids));
		try {
			repository.modifyObjectAttributes(dn, mods);
		} catch (NamingException ne) {
			m_logger.warning("modifyChassisUUID " + dn + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}
}
