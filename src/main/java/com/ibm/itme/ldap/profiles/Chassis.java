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
 * chassis.
 */
public class  Chassis {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM, "
					+ "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. "
					+ "US Government Users restricted Rights - "
					+ "\nUse, Duplication or Disclosure restricted by "
					+ "GSA ADP Schedule Contract with IBM Corp." + "\n\n\n";
	/**
	 * Shares the "com.ibm.itme.ldap" logger with Bay and Node.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
	private String _chassisUUID = null; // Chassis UUID
	private String _systemUUID = null; // System UUID
	private String _podUUID = null; // Pod UUID
	/**
	 * Not part of createDN() or the exists() base, which use the fixed "ou=datacenter01"; it is
	 * passed only to getAllChassis.
	 */
	private String _datacenterUUID = null; //Datacenter UUID

	/**
	 * Values are concatenated into the DN unescaped, so a null UUID becomes the literal "null" and
	 * DN special characters alter the path.
	 */
	public Chassis (String chassisUUID, String systemUUID, String podUUID, String datacenterUUID) {

		_chassisUUID = chassisUUID;
		_systemUUID = systemUUID;
		_podUUID = podUUID;
		_datacenterUUID = datacenterUUID;
	}

	/**
	 * This method create a new chassis entry.
	 * @throws NamingException
	 */
	public void create() throws NamingException {
		// Create the attributes for new children object being added
		Attributes newAttributes = createNewAttributes();

		// Create the DN for the new chassis entry
		String chassisDnToCreate = createDN();

		m_logger.fine("Create chassis: " + chassisDnToCreate);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.createNewEntry(chassisDnToCreate, newAttributes);
		// Release is skipped if createNewEntry throws; most methods in this class follow that
		// pattern.
		repository.releaseConnection();
	}

	/**
	 * This method removes the chassis entry.
	 * @throws NamingException
	 */
	public void remove() throws NamingException {

		String chassisDnToRemove = createDN();
		m_logger.fine("Remove chassis: " + chassisDnToRemove);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.removeThisEntryFromTheLDAP(chassisDnToRemove);
		repository.releaseConnection();
	}

	/**
	 * Determine if the chassis already exists
	 * @return true or false
	 * @throws NamingException
	 */
	public boolean exists() throws NamingException {
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		// Searching for ou=_chassisUUID under this base must locate the same entry createDN()
		// names; keep the two layouts in step.
		boolean exists = repository.doesThisEntryExist("ou", _chassisUUID,
				"ou=" + _systemUUID + ",ou=" + _podUUID + "," +
				"ou=datacenter01,ou=profiles,dc=ibmbase,dc=com");
		repository.releaseConnection();

		return exists;
	}

	/* CMM profile */
	/**
	 * The ibm-cmm profile is fetched from the chassis entry.
	 * @return String representation of the profile.
	 */
	public String getCmmProfile() throws NamingException {
		// Returns null when ibm-cmm is absent; only its first value is returned.
		return getProfileAttribute("ibm-cmm");
	}

	/**
	 * Set the specified CMM profile at the chassis level in the DIT.
	 * @param profile A String representation of the profile to be set.
	 * @throws NamingException
	 */
	public void setCmmProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-cmm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-cmm",profile);
		// Replacing leaves a single ibm-cmm value and adds the attribute if it was missing.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the chassis
		String chassisDn = createDN();

		m_logger.fine("Set CMM profile for chassis: " + chassisDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(chassisDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the CMM profile at the chassis level in the DIT.
	 * @throws NamingException
	 */
	public void removeCmmProfile() throws NamingException {
		removeProfileAttribute("ibm-cmm");
	}

	/* FSP profile */

	/**
	 * Gets the FSP profile at the chassis level of the namespace.
	 * @return String representation of the profile.
	 */
	public String getFspProfile() throws NamingException {
		return getProfileAttribute("ibm-fsp");
	}

	/**
	 * Set the specified FSP profile at the chassis level in the DIT.
	 * @param profile A String representation of the FSP prfile to be set.
	 * @throws NamingException
	 */
	public void setFspProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-fsp attribute.
		BasicAttribute attr = new BasicAttribute("ibm-fsp",profile);
		// Replacing leaves a single ibm-fsp value, discarding earlier ones.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the chassis
		String chassisDn = createDN();

		m_logger.fine("Set FSP profile for chassis: " + chassisDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(chassisDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the FSP profile at the chassis level in the DIT.
	 * @throws NamingException
	 */
	public void removeFspProfile() throws NamingException {
		removeProfileAttribute("ibm-fsp");
	}

	/* IMM profile */

	/**
	 * Gets the IMM profile at the chassis level of the namespace.
	 * @return String representation of the profile.
	 */
	public String getImmProfile() throws NamingException {
		return getProfileAttribute("ibm-imm");
	}

	/**
	 * Set the specified IMM profile at the chassis level in the DIT.
	 * @param profile A String representation of the IMM prfile to be set.
	 * @throws NamingException
	 */
	public void setImmProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-imm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-imm",profile);
		// Replacing leaves a single ibm-imm value, discarding earlier ones.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the chassis
		String chassisDn = createDN();

		m_logger.fine("Set Imm profile for chassis: " + chassisDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(chassisDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the IMM profile at the chassis level in the DIT.
	 * @throws NamingException
	 */
	public void removeImmProfile() throws NamingException {
		removeProfileAttribute("ibm-imm");
	}

	/* IFM profile */

	/**
	 * Get the IFM profile at the chassis level of the namespace.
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
			// Null signals an absent ibm-ifm attribute, not an empty profile.
			return null;
		}

		// Cast it as a string
		String attrValue = (String)attr.get();

		// Convert the string to a byte array
		return attrValue.getBytes();
	}

	/**
	 * Set the specified IFM profile at the chassis level in the DIT.
	 *
	 * @param profile  The IFM profile XML
	 * @throws NamingException
	 */
	public void setIfmProfile(byte[] profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new XML value for the ibm-ifm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-ifm",profile);
		// The raw byte array becomes the sole ibm-ifm value.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the chassis
		String chassisDn = createDN();

		m_logger.fine("Set IFM profile for chassis: " + chassisDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		repository.modifyObjectAttributes(chassisDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the chassis IFM profile.
	 * @throws NamingException
	 */
	public void removeIfmProfile() throws NamingException {
		removeProfileAttribute("ibm-ifm");
	}

	/**
	 * This method returns an ArrayList of Chassis UUID's for a given pod UUID.
	 * @param podUUID The pod UUID of pod whose chassis UUID's need to be returned
	 * @throws NamingException
	 */
	public static ArrayList<String> getAllChassisUuids (String systemUUID,
			String podUUID,	String datacenterUUID) throws NamingException {
		// The empty chassis UUID is never used because the listing relies only on the parent
		// UUIDs.
		Chassis chassis = new Chassis("", systemUUID, podUUID, datacenterUUID);
		return chassis.getAllChassisUuidsInternal();
	}

	/**
	 * This method returns an ArrayList of chassis UUID's under the given pod UUID
	 * object.
	 * @throws NamingException
	 */
	private ArrayList<String> getAllChassisUuidsInternal() throws NamingException {
		// Overwritten by the repository result; the initial list is never returned.
		ArrayList<String> list = new ArrayList<String>();
		// Listing uses ProfilesRepository, while every other operation in this class uses
		// OpenldapRepositoryBase.
		ProfilesRepository repository = new ProfilesRepository();
		// Get the list of Chassis UUID's
		list = repository.getAllChassis(_systemUUID, _podUUID, _datacenterUUID);
		repository.releaseConnection();
		return list;

	}


	/**
	 * This utility method is used to get the specified profile from the
	 * chassis entry.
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
	 * chassis entry.
	 * @param attrName The name of the profile attribute specified
	 * @throws NamingException
	 */
	private void removeProfileAttribute(String attrName) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: specify the attribute we are going to remove
		BasicAttribute attr = new BasicAttribute(attrName);
		// A value-less REMOVE_ATTRIBUTE deletes all values of the attribute.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REMOVE_ATTRIBUTE, attr));

		// Create the DN of the chassis
		String chassisDn = createDN();

		m_logger.fine("Remove profile attribute: " + attrName
				+ " for chassis: " + chassisDn);
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		try {
			// The attribute may not exist so don't bother checking for it in
			// the repository. Just call the repository to remove it.
			repository.modifyObjectAttributes(chassisDn, modificationToBeMade);
		} catch (NoSuchAttributeException e) {
		} finally {
			repository.releaseConnection();
		}
	}

	/**
	 * This utility method is used create a new set of attributes for the chassis entry.
	 */
	private Attributes createNewAttributes() {
		// Passing true makes attribute IDs case-insensitive.
		Attributes attrs = new BasicAttributes(true);
		Attribute objclass = new BasicAttribute("objectclass");
		objclass.add("top");
		objclass.add("organizationalUnit");
		objclass.add("ibm-profiles");
		attrs.put(objclass);
		objclass = new BasicAttribute("ou");
		// The ou value must equal the leading RDN of createDN(), or the add fails with a naming
		// violation.
		objclass.add(_chassisUUID);
		attrs.put(objclass);
		return attrs;
	}

	/**
	 * This utility method returns the chassis UUID DN based on the chassis UUID.
	 */
	private String createDN() {
		// Example: chassis C, system S, pod P gives
		// "ou=C,ou=S,ou=P,ou=datacenter01,ou=profiles,dc=ibmbase,dc=com". Bay DNs are built under
		// this same string.
		return "ou=" + _chassisUUID + "," + "ou=" + _systemUUID + ",ou=" +
				_podUUID + "," + "ou=datacenter01,ou=profiles,dc=ibmbase,dc=com";

	}
}
