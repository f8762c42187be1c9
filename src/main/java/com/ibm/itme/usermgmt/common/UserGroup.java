/*
 * Creates, edits, deletes and reads back one group entry of the directory through the repository's
 * context. A group comes either from request values through the six-argument constructor, which
 * leaves the repository unset, or from a search result through parseLdapResult. setRepository must
 * run before any directory call. Member changes go through modify, one value per request. Deletion
 * first takes the group out of every entry that lists it in memberOf, and only then deletes the
 * group's own entry.
 */
package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchResult;

/**
 * A user group of the appliance: a groupOfNames entry under ou=FSM,ou=itme,ou=groups,ou=users whose
 * members are user entries; its chassis and bay roles are role entries it is a member of.
 * A group always keeps the directory manager as a member (groupOfNames needs one).
 */
public class UserGroup {

	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	public enum RoleTask { addRoles, removeRoles, replaceRoles }

	/**
	 * Picks what modifyInLdap does with groupMembers: addMembers adds them, and any other value
	 * removes them.
	 */
	public enum MemberTask { addMembers, removeMembers }

	/**
	 * Parent DN of every group entry; createUserGroupDN and exists both rely on groups being its
	 * direct children.
	 */
	static final String GROUP_BRANCH = "ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com";
	static final String PLACEHOLDER_MEMBER = "cn=manager,dc=ibmbase,dc=com";
	/**
	 * Matched case-insensitively by isSystemGroup, so "SMADMIN" counts too; removeFromLdap refuses
	 * to delete these.
	 */
	static final List<String> SYSTEM_GROUPS = Arrays.asList("smadmin", "smuser", "smmgr", "smmon", "smservicerep", "smdefault");

	private String groupName;
	private String description;
	private RoleTask roleTask;
	/**
	 * Pairs of resource and role name, as parseLdapResult builds them: a chassis value alone, or
	 * "bay,chassis" for a bay role.
	 */
	private String[][] resourcesRoles;
	private MemberTask memberTask;
	/**
	 * Plain user names rather than DNs; modifyInLdap wraps each one in a User to get its DN.
	 */
	private String[] groupMembers;
	private OpenldapUserRepository repository;

	public UserGroup(String groupName, OpenldapUserRepository repository) {
		this.groupName = groupName;
		this.repository = repository;
	}

	public UserGroup(String groupName, String description, RoleTask roleTask, String[][] resourcesRoles,
			MemberTask memberTask, String[] groupMembers) {
		this.groupName = groupName;
		this.description = description;
		this.roleTask = roleTask;
		this.resourcesRoles = resourcesRoles;
		this.memberTask = memberTask;
		this.groupMembers = groupMembers;
	}

	public void setRepository(OpenldapUserRepository repository) { this.repository = repository; }
	public String getGroupName() { return groupName; }
	public String getDescription() { return description; }
	public RoleTask getRoleTask() { return roleTask; }
	public String[][] getResourcesRoles() { return resourcesRoles; }
	public String[] getGroupMembers() { return groupMembers; }

	/**
	 * Plain concatenation without escaping: "ops" gives "cn=ops," followed by GROUP_BRANCH.
	 * ValidateUserGroupName's character set keeps DN-special characters out, but only
	 * addToLdapAndAuthorize calls it.
	 */
	public String createUserGroupDN() {
		return "cn=" + groupName + "," + GROUP_BRANCH;
	}

	/** A group name is 1 to 32 letters, digits, '.', '_' or '-'. */
	public static void ValidateUserGroupName(String name) throws ItmeUserMgmtException {
		// matches needs the whole string to fit, and only the first character excludes '-': "a-b"
		// passes, "-ab" fails, and 33 characters fail.
		if (name == null || !name.matches("[A-Za-z0-9._][A-Za-z0-9._-]{0,31}")) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_USERGROUPNAME", name);
		}
	}

	public boolean isSystemGroup() {
		for (String systemGroup : SYSTEM_GROUPS) {
			if (systemGroup.equalsIgnoreCase(groupName)) return true;
		}
		return false;
	}

	private DirContext ctx() throws ItmeUserMgmtException {
		if (repository == null || repository.getDirContext() == null) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
		return repository.getDirContext();
	}

	/**
	 * Reads repository directly rather than through ctx(), so it has no guard for a missing
	 * repository.
	 */
	public boolean exists() throws ItmeUserMgmtException {
		return repository.doesThisEntryExist("cn", groupName, GROUP_BRANCH);
	}

	/** Creates the group's entry; a user of the same name or an existing group is refused. */
	public void addToLdapAndAuthorize() throws ItmeUserMgmtException {
		ValidateUserGroupName(groupName);
		// The checks run in this order: name format, an existing group, then a user entry with the
		// same cn. This path therefore never creates a group that shares a cn with an existing
		// user.
		if (exists()) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_GROUP_EXISTS", groupName);
		}
		if (repository.doesThisEntryExist("cn", groupName, User.USER_BRANCH)) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_DUPLICATE_USERGROUP_USERNAME", groupName);
		}
		Attributes attrs = new BasicAttributes(true);
		Attribute oc = new BasicAttribute("objectclass");
		oc.add("top");
		oc.add("groupOfNames");
		oc.add("ibm-bladecenter");
		attrs.put(oc);
		attrs.put("cn", groupName);
		attrs.put("member", PLACEHOLDER_MEMBER);
		if (description != null && description.length() > 0) attrs.put("description", description);
		try {
			repository.createThisEntryInTheLdap(createUserGroupDN(), attrs);
		} catch (NamingException ne) {
			m_logger.warning("addToLdapAndAuthorize " + groupName + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/** Writes the description and, by the member task, adds or removes the members given. */
	public void modifyInLdap() throws ItmeUserMgmtException {
		// A null description leaves the attribute alone, while an empty string replaces it with no
		// values, which removes the attribute.
		if (description != null) {
			modify(DirContext.REPLACE_ATTRIBUTE, description.length() == 0
					? new BasicAttribute("description") : new BasicAttribute("description", description));
		}
		// Members change only when both the names and a task are given.
		if (groupMembers != null && memberTask != null) {
			User[] users = new User[groupMembers.length];
			for (int i = 0; i < users.length; i++) {
				users[i] = new User(groupMembers[i]);
			}
			if (memberTask == MemberTask.addMembers) {
				addMembers(users);
			} else {
				removeMembers(users);
			}
		}
	}

	public void removeFromLdap() throws ItmeUserMgmtException {
		if (isSystemGroup()) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFY_SYSTEM_USER_GROUP", groupName);
		}
		DirContext ctx = ctx();
		String dn = createUserGroupDN();
		try {
			// Each memberOf value is the DN of an entry that lists this group, and its member
			// value for the group is removed so that nothing keeps pointing at a deleted DN. A
			// failure on one entry is only logged, so the other entries and the delete still go
			// ahead.
			Attribute memberOf = repository.getThisAttributeFromThisEntry(ctx, dn, "memberOf");
			for (int i = 0; memberOf != null && i < memberOf.size(); i++) {
				try {
					ctx.modifyAttributes((String) memberOf.get(i), new ModificationItem[] {
							new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("member", dn)) });
				} catch (NamingException e) {
					m_logger.fine("removeFromLdap: " + e.getMessage());
				}
			}
			ctx.destroySubcontext(dn);
		} catch (NameNotFoundException e) {
			m_logger.fine("removeFromLdap: group " + groupName + " does not exist");
		} catch (NamingException ne) {
			m_logger.warning("removeFromLdap " + groupName + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	public void addMember(User user) throws ItmeUserMgmtException {
		addMembers(new User[] { user });
	}

	/**
	 * One request per user: a user who is already a member is passed over quietly and the rest
	 * still go in. A harder failure stops the loop and leaves the earlier users added.
	 */
	public void addMembers(User[] users) throws ItmeUserMgmtException {
		for (User user : users) {
			modify(DirContext.ADD_ATTRIBUTE, new BasicAttribute("member", user.createDN()));
		}
	}

	public void removeMembers(User[] users) throws ItmeUserMgmtException {
		for (User user : users) {
			modify(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("member", user.createDN()));
		}
	}

	/** One change of the group's entry; adding a value it has or removing one it lacks does nothing. */
	private void modify(int op, Attribute attr) throws ItmeUserMgmtException {
		try {
			ctx().modifyAttributes(createUserGroupDN(), new ModificationItem[] { new ModificationItem(op, attr) });
		} catch (AttributeInUseException | NoSuchAttributeException e) {
			m_logger.fine("modify group " + groupName + ": " + e.getMessage());
		} catch (NameNotFoundException e) {
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_MODIFIY_GROUP_NOT_FOUND", groupName);
		} catch (NamingException e) {
			m_logger.fine("modify group " + groupName + ": " + e.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/** The group of a search result: name, description, user members and roles. */
	public static UserGroup parseLdapResult(SearchResult result, OpenldapUserRepository repository) throws NamingException {
		Attributes attrs = result.getAttributes();
		String dn = result.getNameInNamespace();
		// The name is the text between the DN's first '=' and first ',': "cn=ops,ou=FSM,..." gives
		// "ops".
		UserGroup group = new UserGroup(dn.substring(dn.indexOf('=') + 1, dn.indexOf(',')), repository);
		Attribute desc = attrs.get("description");
		group.description = (desc == null) ? null : (String) desc.get();
		List<String> members = new ArrayList<String>();
		Attribute member = attrs.get("member");
		for (int i = 0; member != null && i < member.size(); i++) {
			String m = (String) member.get(i);
			// Only members whose lowercased DN ends in a comma plus User.USER_BRANCH are kept,
			// which drops the manager DN; "cn=user1," plus that branch gives "user1".
			if (m.toLowerCase().endsWith("," + User.USER_BRANCH)) {
				members.add(m.substring(m.indexOf('=') + 1, m.indexOf(',')));
			}
		}
		group.groupMembers = members.toArray(new String[members.size()]);
		List<String[]> roles = new ArrayList<String[]>();
		Attribute memberOf = repository.getThisAttributeFromThisEntry(repository.getDirContext(), dn, "memberOf");
		for (int i = 0; memberOf != null && i < memberOf.size(); i++) {
			// "cn=super,ou=u1,ou=chassis,..." has ou=chassis third and yields {"u1", "super"}.
			// "cn=operator,ou=b2,ou=u1,ou=chassis,..." has it fourth and yields {"b2,u1",
			// "operator"}. substring(3) drops a leading "ou=", and values of any other shape are
			// skipped.
			String[] rdns = ((String) memberOf.get(i)).split(",");
			String cn = rdns[0].substring(rdns[0].indexOf('=') + 1);
			if (rdns.length > 3 && rdns[2].equalsIgnoreCase("ou=chassis")) {
				roles.add(new String[] { rdns[1].substring(3), cn });
			} else if (rdns.length > 4 && rdns[3].equalsIgnoreCase("ou=chassis")) {
				roles.add(new String[] { rdns[1].substring(3) + "," + rdns[2].substring(3), cn });
			}
		}
		group.resourcesRoles = roles.toArray(new String[roles.size()][]);
		return group;
	}

	/** Sets the group's ibm-chassisUUID values to the chassis of the roles it holds now. */
	public static void modifyChassisUUID(UserGroup group, OpenldapUserRepository repository) throws ItmeUserMgmtException {
		// Uses the roles already held in the group object rather than reading the directory again,
		// so pass a group from parseLdapResult or one whose roles are set.
		User.setChassisUUIDs(repository, group.createUserGroupDN(), group.getResourcesRoles());
	}
}
