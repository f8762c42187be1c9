/*
 * Creates and deletes one role entry and edits its members through the repository's directory
 * context. addToLdap checks the type, picks a default context, refuses an existing role, writes
 * the entry with a bit string built by PermissionUtility and then signals listeners. Deletion and
 * member edits send no signal. The two-argument constructor gives only a name and resources, so
 * createRoleDN needs setRoleContext first and every directory call needs setRepository first.
 * Members are stored and compared as full DNs.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.event.UserMgmtEventSignaler;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.util.PermissionUtility;

import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;

/**
 * A chassis (CMM) or server (IMM) role: a groupOfNames entry in a role context (the role groups
 * cn=CMMRoles/cn=IMMRoles, or a chassis or bay branch under ou=chassis) whose members are users
 * and user groups, and whose ibm-chassisRole holds its permission and scope bits.
 */
public class UserRole {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	public enum PermissionTask { addPerms, removePerms, replacePerms }

	public enum ScopeTask { addScope, removeScope, replaceScope }

	static final String PLACEHOLDER_MEMBER = "cn=manager,dc=ibmbase,dc=com";

	private String roleName;
	/**
	 * Parent DN of the role entry; when it is null, addToLdap uses the role group of the role's
	 * type.
	 */
	private String roleContext;
	private PermissionTask permissionTask;
	private String[] rolePermissions;
	private ScopeTask scopeTask;
	/**
	 * For a CMM role PermissionUtility turns these into scope bits; an IMM role's resources are
	 * never written.
	 */
	private String[] roleResources;
	private String roleDescription;
	private String roleType;
	private OpenldapUserRepository repository;

	/** A role given to a user on the resources (chassis UUID, or "bay,UUID"). */
	public UserRole(String roleName, String[] roleResources) {
		this.roleName = roleName;
		this.roleResources = roleResources;
	}

	public UserRole(String roleName, String roleContext, String[] rolePermissions, String[] roleResources,
			String roleDescription, String roleType) {
		this(roleName, roleContext, null, rolePermissions, null, roleResources, roleDescription, roleType);
	}

	public UserRole(String roleName, String roleContext, PermissionTask permissionTask, String[] rolePermissions,
			ScopeTask scopeTask, String[] roleResources, String roleDescription, String roleType) {
		this.roleName = roleName;
		this.roleContext = roleContext;
		this.permissionTask = permissionTask;
		this.rolePermissions = rolePermissions;
		this.scopeTask = scopeTask;
		this.roleResources = roleResources;
		this.roleDescription = roleDescription;
		this.roleType = roleType;
	}

	public void setRepository(OpenldapUserRepository repository) { this.repository = repository; }
	public String getRoleName() { return roleName; }
	public String getRoleContext() { return roleContext; }
	public void setRoleContext(String roleContext) { this.roleContext = roleContext; }
	public PermissionTask getPermissionTask() { return permissionTask; }
	public ScopeTask getScopeTask() { return scopeTask; }
	public String[] getRolePermissions() { return rolePermissions; }
	public void setRolePermissions(String[] rolePermissions) { this.rolePermissions = rolePermissions; }
	public String[] getRoleResources() { return roleResources; }
	public void setRoleResources(String[] roleResources) { this.roleResources = roleResources; }
	public String getRoleDescription() { return roleDescription; }
	public void setRoleDescription(String roleDescription) { this.roleDescription = roleDescription; }
	public String getRoleType() { return roleType; }

	/**
	 * Needs roleContext set, and the name goes in unescaped: "super" with context C gives
	 * "cn=super,C".
	 */
	public String createRoleDN() {
		return "cn=" + roleName + "," + roleContext;
	}

	/** A role name is 1 to 128 characters without ',', '=', '+', '"', '\\', '<', '>', ';' or '#'. */
	public static void ValidateRoleName(String name) throws ItmeUserMgmtException {
		// A blank name fails the trim test, the length counts untrimmed characters, and the
		// excluded characters are those with meaning in a DN. " ops " therefore passes, while
		// "a;b" fails.
		if (name == null || name.trim().length() == 0 || name.length() > 128 || !name.matches("[^,=+\"\\\\<>;#]+")) {
			throw new ItmeUserMgmtException("CLI_INVALID_ROLE_NAME", name);
		}
	}

	public static boolean isValidRoleType(String type) {
		// Exact, case-sensitive match, so "cmm" is not a valid type.
		return "CMM".equals(type) || "IMM".equals(type);
	}

	/** The FSM roles kept as role bits of the user: Supervisor and Operator. */
	public static boolean isPreDefinedFSMRoleName(String name) {
		return "Supervisor".equals(name) || "Operator".equals(name);
	}

	/** The roles every chassis branch and bay is created with: super and operator. */
	public static boolean isPreDefinedChassisRoleName(String name) {
		// Lowercase here and capitalized in isPreDefinedFSMRoleName; both comparisons are
		// case-sensitive.
		return "super".equals(name) || "operator".equals(name);
	}

	/** The permission bits of the role (for a CMM role without its scope bits). */
	public String getRolePermissionString() {
		// Only exactly "IMM" uses the IMM form; any other type, null included, gets the CMM form.
		if ("IMM".equals(roleType)) {
			return PermissionUtility.createPermissionStringForIMMRole(rolePermissions);
		}
		return PermissionUtility.createPermissionStringForCMMRole(rolePermissions);
	}

	private DirContext ctx() throws ItmeUserMgmtException {
		if (repository == null || repository.getDirContext() == null) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
		return repository.getDirContext();
	}

	public boolean exists() throws ItmeUserMgmtException {
		// A null context answers false without a directory query; otherwise repository must be
		// set.
		return roleContext != null && repository.doesThisEntryExist("cn", roleName, roleContext);
	}

	/**
	 * Creates the role in its context (without one: in the role group of its type, cn=CMMRoles or
	 * cn=IMMRoles, made when missing) with its description and permission and scope bits.
	 */
	public void addToLdap() throws ItmeUserMgmtException {
		if (!isValidRoleType(roleType)) {
			// String.valueOf lets a null type show as "null" in the exception.
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_TYPE", String.valueOf(roleType));
		}
		if (roleContext == null) {
			// The role groups are set up before one of them becomes the parent. roleContext keeps
			// the chosen DN, such as "cn=CMMRoles,..." for a CMM role, for later calls.
			repository.setUpLdapUserAndRoleGroups();
			roleContext = "cn=" + roleType + "Roles,ou=groups,ou=users,dc=ibmbase,dc=com";
		}
		// The existence check runs only once the context is known, because exists needs it.
		if (exists()) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_ROLE_EXISTS", roleName);
		}
		Attributes attrs = new BasicAttributes(true);
		Attribute oc = new BasicAttribute("objectclass");
		oc.add("top");
		oc.add("groupOfNames");
		oc.add("ibm-bladecenter");
		attrs.put(oc);
		attrs.put("cn", roleName);
		attrs.put("member", PLACEHOLDER_MEMBER);
		if (roleDescription != null && roleDescription.length() > 0) attrs.put("description", roleDescription);
		// A CMM role stores its permission bits followed by its resource scope bits; an IMM role
		// stores only its permission bits.
		String bits = "CMM".equals(roleType)
				? PermissionUtility.createPermissionStringForCMMRole(rolePermissions)
						+ PermissionUtility.createResourceBitStringForCMMRole(roleResources)
				: PermissionUtility.createPermissionStringForIMMRole(rolePermissions);
		attrs.put("ibm-chassisRole", bits);
		try {
			repository.createThisEntryInTheLdap(createRoleDN(), attrs);
		} catch (NamingException ne) {
			m_logger.warning("addToLdap role " + roleName + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_ROLE_INFO");
		}
		signalRoleChanged();
	}

	public void removeFromLdap() throws ItmeUserMgmtException {
		try {
			// Unlike the group removal, a missing entry is not tolerated: it surfaces as the
			// configuration exception.
			ctx().destroySubcontext(createRoleDN());
		} catch (NamingException ne) {
			m_logger.warning("removeFromLdap role " + createRoleDN() + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	public boolean isMember(String memberDn) throws ItmeUserMgmtException {
		try {
			// Compares whole DN strings ignoring case, so "CN=a,..." matches "cn=a,...", but a DN
			// spelled with different spacing does not.
			Attribute members = repository.getThisAttributeFromThisEntry(ctx(), createRoleDN(), "member");
			if (members != null) {
				for (int i = 0; i < members.size(); i++) {
					if (memberDn.equalsIgnoreCase((String) members.get(i))) return true;
				}
			}
			return false;
		} catch (NamingException ne) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_GET_ROLES_LDAP_FAILURE");
		}
	}

	public void addMember(String memberDn) throws ItmeUserMgmtException {
		modifyMember(DirContext.ADD_ATTRIBUTE, memberDn);
	}

	public void removeMember(String memberDn) throws ItmeUserMgmtException {
		modifyMember(DirContext.REMOVE_ATTRIBUTE, memberDn);
	}

	/**
	 * Adding a present member or removing an absent one is only logged; any other failure, a
	 * missing role included, becomes the configuration exception.
	 */
	private void modifyMember(int op, String memberDn) throws ItmeUserMgmtException {
		try {
			ctx().modifyAttributes(createRoleDN(),
					new ModificationItem[] { new ModificationItem(op, new BasicAttribute("member", memberDn)) });
		} catch (AttributeInUseException | NoSuchAttributeException e) {
			m_logger.fine("role " + roleName + " member " + memberDn + ": " + e.getMessage());
		} catch (NamingException ne) {
			m_logger.warning("role " + roleName + " member " + memberDn + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/** Tells the listeners (the console's role lists) that roles changed. */
	public void signalRoleChanged() {
		// Goes through the signaler's shared instance, so every listener registered there is told.
		UserMgmtEventSignaler.getInstance().roleChanged();
	}
}
