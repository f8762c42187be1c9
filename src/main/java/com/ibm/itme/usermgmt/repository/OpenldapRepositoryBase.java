package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;

import java.io.IOException;
import java.util.Vector;
import java.util.logging.Logger;

import javax.naming.Binding;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

/**
 * Base for the user management's LDAP access over one RepositoryConnection (the same operations as
 * com.ibm.itme.ldap.OpenldapRepositoryBase of the profile store, on the user management's
 * connection and errors). The connection's context is opened when the repository is made.
 */
public class OpenldapRepositoryBase {

	private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

	protected RepositoryConnection _connectionToLDAP = null;

	public OpenldapRepositoryBase(RepositoryConnection connection) throws ItmeUserMgmtException {
		_connectionToLDAP = connection;
		if (connection.getDirContext() == null) {
			connection.getNewRepositoryContext();
		}
	}

	/** LDAP admin settings of usermgmt.properties. */
	protected String _ldapAdminUser = null;
	protected String _ldapAdminPassword = null;
	protected String _enterpriseName = null;

	/**
	 * Loads the LDAP admin user, password and base name from usermgmt.properties in the given
	 * directory; without the file the local directory's manager and its stored password are used.
	 */
	protected void getSetupWizardDataFromPropertiesFile(String pathToGetProperties) throws IOException {
		java.io.File file = new java.io.File(pathToGetProperties, "usermgmt.properties");
		if (file.exists()) {
			java.util.Properties p = new java.util.Properties();
			java.io.InputStream in = new java.io.FileInputStream(file);
			try {
				p.load(in);
			} finally {
				in.close();
			}
			_ldapAdminUser = p.getProperty("ldapAdminUser", "manager").trim();
			_ldapAdminPassword = p.getProperty("ldapAdminPassword", "").trim();
			_enterpriseName = p.getProperty("enterpriseName", "ibmbase").trim();
		} else {
			_ldapAdminUser = "manager";
			_ldapAdminPassword = _connectionToLDAP.getPassword();
			_enterpriseName = "ibmbase";
		}
	}

	/** The open context of this repository's connection (the model classes work through it). */
	public DirContext getDirContext() {
		return _connectionToLDAP.getDirContext();
	}

	public String getHostToConnect() {
		return _connectionToLDAP.getHostToConnect();
	}

	/** The DN of the users' groups: ou=groups,ou=users under the root. */
	protected String createGroupBaseDN() {
		return "ou=groups,ou=users," + _connectionToLDAP.getRootContextName();
	}

	protected String createGroupDN(String groupName) {
		return "cn=" + groupName + "," + createGroupBaseDN();
	}

	/** Attributes of a role group container (a groupOfNames whose first member is the manager). */
	protected Attributes createNewUserGroupAttributes(String groupName) {
		Attributes attributes = new BasicAttributes(true);
		Attribute objclass = new BasicAttribute("objectclass");
		objclass.add("top");
		objclass.add("groupOfNames");
		attributes.put(objclass);
		attributes.put("cn", groupName);
		attributes.put("member", "cn=manager," + _connectionToLDAP.getRootContextName());
		return attributes;
	}

	/** Makes sure the connection has a context and returns it. */
	protected DirContext verifyThatDirContextWasObtainedByCallerAndSetTheDirContext() throws ItmeUserMgmtException {
		DirContext ctx = _connectionToLDAP.getDirContext();
		if (ctx == null) {
			ctx = _connectionToLDAP.getNewRepositoryContext();
		}
		return ctx;
	}

	public void createNewEntry(String newEntryDn, Attributes newEntryAttributes) throws NamingException {
		// A null DN is ignored and nothing is created or thrown.
		if (newEntryDn != null) {
			createThisEntryInTheLdap(newEntryDn, newEntryAttributes);
		}
	}

	public String getFRMLdapVersion() throws NamingException {
		return getThisAttributeFromThisEntry(_connectionToLDAP.getDirContext(),
				"cn=FRM_VERSION," + _connectionToLDAP.getRootContextName(), "description").get().toString();
	}

	/** Removes the entry and everything below it. */
	public void removeThisEntryAndSubtreesFromLDAP(String entryWithSubtreeToRemove) throws NamingException {
		DirContext dirCtx = _connectionToLDAP.getDirContext();
		LdapContext entry = (LdapContext) dirCtx.lookup(entryWithSubtreeToRemove);
		try {
			deleteSubtreesRecursively(entry);
		} finally {
			entry.close();
		}
		dirCtx.destroySubcontext(entryWithSubtreeToRemove);
	}

	public boolean doesThisEntryExist(String searchAttribute, String entryToFind, String searchContext)
			throws ItmeUserMgmtException {
		Attributes attributesToFind = new BasicAttributes(true);
		attributesToFind.put(searchAttribute, entryToFind);
		try {
			return searchLdapForThisEntry(_connectionToLDAP.getDirContext(), searchContext, attributesToFind).hasMore();
		} catch (NamingException ne) {
			m_logger.fine("doesThisEntryExist: " + ne.getMessage());
			return false;
		}
	}

	/** True when an entry of the given cn under the context has the object class. */
	public boolean isThisObjectClass(String cn, String objectClass, String searchContext) throws ItmeUserMgmtException {
		Attributes attributesToFind = new BasicAttributes(true);
		attributesToFind.put("cn", cn);
		attributesToFind.put("objectClass", objectClass);
		try {
			return searchLdapForThisEntry(_connectionToLDAP.getDirContext(), searchContext, attributesToFind).hasMore();
		} catch (NamingException ne) {
			m_logger.warning("isThisObjectClass: " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	public void createThisEntryInTheLdap(String entryToAdd, Attributes attributeForTheNewEntry) throws NamingException {
		_connectionToLDAP.getDirContext().createSubcontext(entryToAdd, attributeForTheNewEntry).close();
	}

	protected void createTheEntryWithTheseAttributes(DirContext ctx, String entryToAdd, Attributes attributes)
			throws ItmeUserMgmtException {
		try {
			ctx.createSubcontext(entryToAdd, attributes).close();
		} catch (NamingException ne) {
			m_logger.warning("createTheEntryWithTheseAttributes " + entryToAdd + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	protected void removeThisEntryFromTheLDAP(DirContext ctx, String entryToRemove) throws NamingException {
		ctx.destroySubcontext(entryToRemove);
	}

	public Attribute getThisAttributeFromThisEntry(DirContext ctx, String entryToFind, String attributeToReturn)
			throws NamingException {
		String[] attr = { attributeToReturn };
		return ctx.getAttributes(entryToFind, attr).get(attributeToReturn);
	}

	public void modifyObjectAttributes(String objectToModify, Vector<ModificationItem> modificationToBeMade)
			throws NamingException {
		_connectionToLDAP.getDirContext().modifyAttributes(objectToModify,
				modificationToBeMade.toArray(new ModificationItem[modificationToBeMade.size()]));
	}

	/** As modifyObjectAttributes, with the LDAP error given as a user management error. */
	protected void modifyTheObjectAttributes(String objectToModify, Vector<ModificationItem> modificationToBeMade)
			throws ItmeUserMgmtException {
		try {
			modifyObjectAttributes(objectToModify, modificationToBeMade);
		} catch (NamingException ne) {
			m_logger.warning("modifyTheObjectAttributes " + objectToModify + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	public NamingEnumeration<SearchResult> searchLdapForThisEntry(DirContext ctx, String branchToSearch,
			Attributes attributesToFind) throws NamingException {
		return ctx.search(branchToSearch, attributesToFind);
	}

	/** Adds the chassis UUID to a group of a chassis branch. */
	public void addChassisUUIDToGroup(String groupDn, String chassisUuid) throws ItmeUserMgmtException {
		Vector<ModificationItem> mods = new Vector<ModificationItem>();
		mods.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("ibm-chassisUUID", chassisUuid)));
		try {
			modifyObjectAttributes(groupDn, mods);
		} catch (AttributeInUseException e) {
			// the entry already holds the UUID
		} catch (NamingException ne) {
			m_logger.warning("addChassisUUIDToGroup " + groupDn + ": " + ne.getMessage());
			throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
		}
	}

	/** Removes the given UUID value from every entry under ou=users that holds it. */
	public void removeUuidFromEntries(Attribute uuid) throws NamingException {
		DirContext dirCtx = _connectionToLDAP.getDirContext();
		String filter = "(" + uuid.getID() + "={0})";
		SearchControls ctls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, new String[0], false, false);
		NamingEnumeration<SearchResult> found = dirCtx.search("ou=users," + _connectionToLDAP.getRootContextName(),
				filter, new Object[] { uuid.get() }, ctls);
		while (found.hasMore()) {
			SearchResult result = found.next();
			dirCtx.modifyAttributes(result.getNameInNamespace(),
					new ModificationItem[] { new ModificationItem(DirContext.REMOVE_ATTRIBUTE, uuid) });
		}
	}

	/** Depth-first delete: children before their parent. */
	protected void deleteSubtreesRecursively(LdapContext entry) throws NamingException {
		NamingEnumeration<Binding> list = entry.listBindings("");
		while (list.hasMore()) {
			Binding b = list.next();
			if (b.getObject() instanceof LdapContext) {
				LdapContext child = (LdapContext) b.getObject();
				try {
					deleteSubtreesRecursively(child);
				} finally {
					child.close();
				}
			}
			entry.destroySubcontext(b.getName());
		}
	}
}
