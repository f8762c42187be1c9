package com.ibm.itme.ldap.profiles;

import com.ibm.itme.ldap.OpenldapRepositoryBase;
import com.ibm.itme.ldap.ProfilesRepository;

import java.util.ArrayList;
import java.util.Vector;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;

/**
 * This class provides methods for managing the profiles associated with a
 * node.
 */
public class  Node {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM, "
					+ "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. "
					+ "US Government Users restricted Rights - "
					+ "\nUse, Duplication or Disclosure restricted by "
					+ "GSA ADP Schedule Contract with IBM Corp." + "\n\n\n";
	/**
	 * Shares the "com.ibm.itme.ldap" logger with Bay and Chassis.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
	private String _nodeUUID = null; // node UUID

	/**
	 * Nodes sit in a flat "ou=nodes" branch, independent of the datacenter/pod/chassis tree; the
	 * UUID is not escaped.
	 */
	public Node (String nodeUUID) {

		_nodeUUID = nodeUUID;
	}

	/**
	 * This method create a new node entry.
	 * @throws NamingException
	 */
	public void create() throws NamingException {
		// Create the attributes for new children object being added
		Attributes newAttributes = createNewAttributes();

		// Create the DN for the new node entry
		String nodeDnToCreate = createDN();

		m_logger.fine("Create node: " + nodeDnToCreate);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.createNewEntry(nodeDnToCreate, newAttributes);
		// Release is skipped if createNewEntry throws; every method in this class follows that
		// pattern.
		repository.releaseConnection();
	}

	/**
	 * This method removes the node entry.
	 * @throws NamingException
	 */
	public void remove() throws NamingException {

		String nodeDnToRemove = createDN();
		m_logger.fine("Remove node: " + nodeDnToRemove);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.removeThisEntryFromTheLDAP(nodeDnToRemove);
		repository.releaseConnection();
	}

	/**
	 * Determine if the node already exists
	 * @return true or false
	 * @throws NamingException
	 */
	public boolean exists() throws NamingException {
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		// The search base must be the parent of the DN built by createDN(), or exists() will miss
		// entries that create() added.
		boolean exists = repository.doesThisEntryExist("cn", _nodeUUID,
				"ou=nodes,ou=profiles,dc=ibmbase,dc=com");
		repository.releaseConnection();

		return exists;
	}

	/* FSP profile */

	/**
	 * Gets the FSP profile at the node level of the namespace.
	 * @return String representation of the profile.
	 */
	public String getFspProfile() throws NamingException {
		// Returns null when the attribute is absent; only its first value is returned.
		return getProfileAttribute("ibm-fsp");
	}

	/**
	 * Set the specified FSP profile at the node level in the DIT.
	 * @param profile A String representation of the FSP prfile to be set.
	 * @throws NamingException
	 */
	public void setFspProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-fsp attribute.
		BasicAttribute attr = new BasicAttribute("ibm-fsp",profile);
		// Replacing leaves a single ibm-fsp value on the node.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the node
		String nodeDn = createDN();

		m_logger.fine("Set FSP profile for node: " + nodeDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(nodeDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the FSP profile at the node level in the DIT.
	 * @throws NamingException
	 */
	public void removeFspProfile() throws NamingException {
		removeProfileAttribute("ibm-fsp");
	}

	/* IMM profile */

	/**
	 * Gets the IMM profile at the node level of the namespace.
	 * @return String representation of the profile.
	 */
	public String getImmProfile() throws NamingException {
		return getProfileAttribute("ibm-imm");
	}

	/**
	 * Set the specified IMM profile at the node level in the DIT.
	 * @param profile A String representation of the IMM prfile to be set.
	 * @throws NamingException
	 */
	public void setImmProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-imm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-imm",profile);
		// Replacing leaves a single ibm-imm value on the node.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the node
		String nodeDn = createDN();

		m_logger.fine("Set Imm profile for node: " + nodeDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(nodeDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the IMM profile at the node level in the DIT.
	 * @throws NamingException
	 */
	public void removeImmProfile() throws NamingException {
		removeProfileAttribute("ibm-imm");
	}

	/* IFM profile */

	/**
	 * Get the IFM profile at the node level of the namespace.
	 *
	 * @return The byte array of IFM profile XML data.
	 * @throws NamingException
	 */
	public byte[] getIfmProfile() throws NamingException {
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();

		// Grab the attribute from LDAP
		Attribute attr = repository.getThisAttributeFromThisEntry(createDN(),"ibm-ifm");
		repository.releaseConnection();

		if (attr == null) {
			// Null means no ibm-ifm attribute.
			return null;
		}

		// Cast it as a string
		String attrValue = (String)attr.get();

		// Convert the string to a byte array
		return attrValue.getBytes();
	}

	/**
	 * Set the specified IFM profile at the node level in the DIT.
	 *
	 * @param profile  The IFM profile XML
	 * @throws NamingException
	 */
	public void setIfmProfile(byte[] profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new XML value for the ibm-ifm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-ifm",profile);
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the node
		String nodeDn = createDN();

		m_logger.fine("Set IFM profile for node: " + nodeDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(nodeDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the node IFM profile.
	 * @throws NamingException
	 */
	public void removeIfmProfile() throws NamingException {
		removeProfileAttribute("ibm-ifm");
	}

	/**
	 * This method returns an ArrayList of node UUID's for the node namespace.
	 * @throws NamingException
	 */
	public static ArrayList<String> getAllNodeUuids () throws NamingException {
		// The empty UUID is never used, because listing does not depend on this node's DN.
		Node node = new Node("");
		return node.getAllNodeUuidsInternal();
	}

	/**
	 * This method returns an ArrayList of node UUID's under the designated node object.
	 * @throws NamingException
	 */
	private ArrayList<String> getAllNodeUuidsInternal() throws NamingException {
		// Replaced by the repository result before it is returned.
		ArrayList<String> list = new ArrayList<String>();
		ProfilesRepository repository = new ProfilesRepository();

		// Get the list of node UUID's
		list = repository.getAllNodes();
		repository.releaseConnection();
		return list;
	}

	/**
	 * This utility method is used to get the specified profile from the
	 * node entry.
	 * @param attrName The name of the profile attribute specified
	 * @return String representation of the profile.
	 */
	private String getProfileAttribute(String attrName) throws NamingException {

		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();

		Attribute profileAttribute = repository.getThisAttributeFromThisEntry(
				createDN(), attrName);
		repository.releaseConnection();

		if (profileAttribute == null) {
			return null;
		}

		return (String) profileAttribute.get();
	}

	/**
	 * This utility method is used to remove the specified profile from the
	 * node entry.
	 * @param attrName The name of the profile attribute specified
	 * @throws NamingException
	 */
	private void removeProfileAttribute(String attrName) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: specify the attribute we are going to remove
		BasicAttribute attr = new BasicAttribute(attrName);
		// A value-less REMOVE_ATTRIBUTE deletes every value of the attribute.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REMOVE_ATTRIBUTE, attr));

		// Create the DN of the node
		String nodeDn = createDN();

		m_logger.fine("Remove profile attribute: " + attrName
				+ " for node: " + nodeDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		try {
			// The attribute may not exist so don't bother checking for it in
			// the repository. Just call the repository to remove it.
			repository.modifyObjectAttributes(nodeDn, modificationToBeMade);
		} catch (NoSuchAttributeException e) {
		} finally {
			repository.releaseConnection();
		}
	}

	/**
	 * This utility method is used create a new set of attributes for the node entry.
	 */
	private Attributes createNewAttributes() {
		// Passing true gives case-insensitive attribute IDs.
		Attributes attrs = new BasicAttributes(true);
		Attribute objclass = new BasicAttribute("objectclass");
		objclass.add("top");
		objclass.add("device");
		objclass.add("ibm-profiles");
		attrs.put(objclass);
		objclass = new BasicAttribute("cn");
		// The cn value must match the RDN in createDN(), or the add is rejected.
		objclass.add(_nodeUUID);
		attrs.put(objclass);
		return attrs;
	}

	/**
	 * This utility method returns the node UUID DN based on the node UUID.
	 */
	private String createDN() {
		// Example: UUID N gives "cn=N,ou=nodes,ou=profiles,dc=ibmbase,dc=com".
		return "cn=" + _nodeUUID + "," + "ou=nodes,ou=profiles,dc=ibmbase,dc=com";
	}
}
