/*
 * Upgrades the user branch of the appliance directory through a context opened from the given
 * connection and closed when the work ends. Each entry is added on its own, and an entry that
 * already exists is left as it is. Running the upgrade again therefore adds only what is missing
 * and changes nothing already present.
 */
package com.ibm.itme.utils.ldap;

import com.ibm.itme.utils.common.LdapException;

import java.util.logging.Logger;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The user branch of the appliance's LDAP directory, as the LDAP upgrade works on it.
 * (Written by the usermgmt part: the class was missing and ItmeLdapConfig's upgrade calls it.)
 */
public class LdapUserRepository {

	static final String COPYRIGHT = LdapConstants.COPYRIGHT;
	private static final Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

	private final LdapRepositoryConnection m_connection;

	public LdapUserRepository(LdapRepositoryConnection connection) {
		m_connection = connection;
	}

	/**
	 * Version 2 keeps the chassis and server roles in the role groups cn=CMMRoles and cn=IMMRoles
	 * under ou=groups,ou=users: the groups are made when missing, and every role of a chassis
	 * branch (ou=chassis; bay roles under ou=bayN) that is not in its role group yet is copied
	 * there.
	 */
	public void migrateChassisRoleToV2() throws NamingException, LdapException {
		DirContext ctx = m_connection.getNewRepositoryContext();
		try {
			String manager = "cn=manager," + m_connection.getBaseDN();
			// The two role groups are created first because every copied role is placed beneath
			// one of them.
			for (String group : new String[] { "CMMRoles", "IMMRoles" }) {
				add(ctx, "cn=" + group + ",ou=groups,ou=users", groupAttributes(group, manager, null, null));
			}
			// Searches the whole subtree with no count or time limit, and fetches only the three
			// attributes the copies need.
			SearchControls ctls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0,
					new String[] { "cn", "description", "ibm-chassisRole" }, false, false);
			NamingEnumeration<SearchResult> roles = ctx.search("ou=chassis,ou=groups,ou=users", "(objectClass=groupOfNames)", ctls);
			while (roles.hasMore()) {
				SearchResult role = roles.next();
				Attributes a = role.getAttributes();
				String cn = (String) a.get("cn").get();
				// The result name is relative to the chassis branch. For example, cn=admin,ou=bay3
				// contains ou=bay and goes to IMMRoles, while cn=admin goes to CMMRoles.
				// Lowercasing makes OU=Bay3 match as well. Roles from different bays that share a
				// cn map to one entry, and the first one found is kept.
				String group = role.getName().toLowerCase().contains("ou=bay") ? "IMMRoles" : "CMMRoles";
				add(ctx, "cn=" + cn + ",cn=" + group + ",ou=groups,ou=users",
						groupAttributes(cn, manager, a.get("description"), a.get("ibm-chassisRole")));
			}
		} finally {
			ctx.close();
		}
	}

	private static Attributes groupAttributes(String cn, String member, Attribute description, Attribute role) {
		// The true argument makes attribute IDs case-insensitive. The manager DN fills member
		// because the groupOfNames class requires at least one member value.
		Attributes attrs = new BasicAttributes(true);
		Attribute oc = new BasicAttribute("objectclass");
		oc.add("top");
		oc.add("groupOfNames");
		oc.add("ibm-bladecenter");
		attrs.put(oc);
		attrs.put("cn", cn);
		attrs.put("member", member);
		if (description != null) attrs.put(description);
		if (role != null) attrs.put(role);
		return attrs;
	}

	private static void add(DirContext ctx, String name, Attributes attrs) throws NamingException {
		try {
			// The returned context is closed at once, since only the new entry is wanted.
			ctx.createSubcontext(name, attrs).close();
			m_logger.info("LDAP upgrade: added " + name);
		} catch (NameAlreadyBoundException e) {
			// already in place
		}
	}
}
