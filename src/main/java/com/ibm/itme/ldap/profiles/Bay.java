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
 * This class provides methods for managing the profiles associated with a bay.
 */
public class Bay {
	static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM, "
					+ "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. "
					+ "US Government Users restricted Rights - "
					+ "\nUse, Duplication or Disclosure restricted by "
					+ "GSA ADP Schedule Contract with IBM Corp." + "\n\n\n";
	/**
	 * All three levels log through the shared "com.ibm.itme.ldap" logger, so one logging level
	 * controls bay, chassis and node output together.
	 */
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
	private String _bayNum = null; // Bay Number
	private String _chassisUUID = null; // Chassis UUID
	private String _systemUUID = null; // System UUID
	private String _podUUID = null; // Pod UUID
	/**
	 * Stored but never part of the bay DN or the exists() search base, which always use the fixed
	 * "ou=datacenter01" level; it only reaches getAllBays.
	 */
	private String _datacenterUUID = null; //Datacenter UUID

	/**
	 * Nothing is validated or escaped here; each value is pasted into the DN as given, so a null
	 * becomes the text "null" and a comma or equals sign changes the DN structure.
	 */
	public Bay(String bayNum, String chassisUUID, String systemUUID, String podUUID,
			String datacenterUUID) {

		_bayNum = bayNum;
		_chassisUUID = chassisUUID;
		_systemUUID = systemUUID;
		_podUUID = podUUID;
		_datacenterUUID = datacenterUUID;
	}

	/**
	 * This method create a new bay entry.
	 * @throws NamingException
	 */
	public void create() throws NamingException {
		// Create the attributes for new children object being added
		Attributes newAttributes = createNewAttributes();

		// Create the DN for the new bay entry
		String bayDnToCreate = createDN();

		m_logger.fine("Create bay: " + bayDnToCreate);

		ProfilesRepository repository = new ProfilesRepository();
		repository.createNewEntry(bayDnToCreate, newAttributes);
		// The connection is released only when createNewEntry returns; if it throws,
		// releaseConnection is skipped. The same pattern holds for every repository call in this
		// class.
		repository.releaseConnection();
	}


	/**
	 * This method removes the bay entry.
	 * @throws NamingException
	 */
	public void remove() throws NamingException {

		String bayDnToRemove = createDN();
		m_logger.fine("Remove bay: " + bayDnToRemove);
		ProfilesRepository repository = new ProfilesRepository();
		repository.removeThisEntryFromTheLDAP(bayDnToRemove);
		repository.releaseConnection();
	}

	/**
	 * Determine if the bay already exists
	 * @return true or false
	 * @throws NamingException
	 */
	public boolean exists() throws NamingException {
		ProfilesRepository repository = new ProfilesRepository();
		// The search base must match createDN() minus its leading "cn=" RDN; if the DN layout
		// changes, both places have to change together or exists() will disagree with create().
		boolean exists = repository.doesThisEntryExist("cn", _bayNum,
				"ou=" + _chassisUUID + ",ou=" + _systemUUID + ",ou=" +
				_podUUID + "," +
				"ou=datacenter01,ou=profiles,dc=ibmbase,dc=com");
		repository.releaseConnection();

		return exists;
	}

	/**
	 * The ibm-fsp profile is fetched from the bay entry.
	 * @return String representation of the profile.
	 */
	public String getFspProfile() throws NamingException {
		// Returns null when the entry has no ibm-fsp attribute; only the first value is returned
		// if the attribute has several.
		return getProfileAttribute("ibm-fsp");
	}

	/**
	 * Set the specified FSP profile at the bay level in the DIT.
	 * @param profile A String representation of the profile to be set.
	 * @throws NamingException
	 */
	public void setFspProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-fsp attribute.
		BasicAttribute attr = new BasicAttribute("ibm-fsp",profile);
		// REPLACE_ATTRIBUTE overwrites every existing ibm-fsp value with this single value, and
		// creates the attribute if it is absent.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the bay
		String bayDn = createDN();

		m_logger.fine("Set FSP profile for bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		repository.modifyObjectAttributes(bayDn, modificationToBeMade);
		repository.releaseConnection();
	}


	/**
	 * Remove the FSP profile at the bay level in the DIT.
	 * @throws NamingException
	 */
	public void removeFspProfile() throws NamingException {
		removeProfileAttribute("ibm-fsp");
	}

	/* IMM profile */

	/**
	 * Gets the IMM profile at the bay level of the namespace.
	 * @return String representation of the profile.
	 */
	public String getImmProfile() throws NamingException {
		return getProfileAttribute("ibm-imm");
	}

	/**
	 * Set the specified IMM profile at the bay level in the DIT.
	 * @param profile A String representation of the IMM prfile to be set.
	 * @throws NamingException
	 */
	public void setImmProfile(String profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new profile value for the ibm-imm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-imm",profile);
		// REPLACE_ATTRIBUTE leaves exactly one ibm-imm value, whatever the entry held before.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the bay
		String bayDn = createDN();

		m_logger.fine("Set Imm profile for bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		repository.modifyObjectAttributes(bayDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the IMM profile at the bay level in the DIT.
	 * @throws NamingException
	 */
	public void removeImmProfile() throws NamingException {
		removeProfileAttribute("ibm-imm");
	}

	/* IFM profile */

	/**
	 * Get the IFM profile at the bay level of the namespace.
	 *
	 * @return The byte array of IFM profile XML data.
	 * @throws NamingException
	 */
	public byte[] getIfmProfile() throws NamingException {
		ProfilesRepository repository = new ProfilesRepository();

		// Grab the attribute from LDAP
		Attribute attr = repository.getThisAttributeFromThisEntry(createDN(),"ibm-ifm");
		repository.releaseConnection();

		if (attr == null) {
			// Null means the attribute is absent, not that the profile is empty.
			return null;
		}

		// Cast it as a string
		String attrValue = (String)attr.get();

		// Convert the string to a byte array
		return attrValue.getBytes();
	}

	/**
	 * Set the specified IFM profile at the bay level in the DIT.
	 *
	 * @param profile  The IFM profile XML
	 * @throws NamingException
	 */
	public void setIfmProfile(byte[] profile) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: setting this new XML value for the ibm-ifm attribute.
		BasicAttribute attr = new BasicAttribute("ibm-ifm",profile);
		// The byte array is passed as the attribute value as is; a null array would make this
		// replace remove all values.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, attr));

		// Create the DN of the bay
		String bayDn = createDN();

		m_logger.fine("Set IFM profile for bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		repository.modifyObjectAttributes(bayDn, modificationToBeMade);
		repository.releaseConnection();
	}

	/**
	 * Remove the bay IFM profile.
	 * @throws NamingException
	 */
	public void removeIfmProfile() throws NamingException {
		removeProfileAttribute("ibm-ifm");
	}


	/**
	 * This method returns an ArrayList of bays for a given chassis.
	 * @param chassisUUID The UUID of the chassis whose bays need to be returned
	 * @throws NamingException
	 */
	public static ArrayList<String> getAllBays(String chassisUUID, String systemUUID,
			String podUUID, String datacenterUUID) throws NamingException{
		// The empty bay number is harmless because getAllBaysInternal never builds a DN; it only
		// uses the parent UUIDs.
		Bay bay = new Bay("", chassisUUID, systemUUID, podUUID, datacenterUUID);
		return bay.getAllBaysInternal();
	}

	/**
	 * This method returns an ArrayList of bays under the given chassis
	 * object.
	 * @throws NamingException
	 */
	private ArrayList<String> getAllBaysInternal() throws NamingException {
		// This empty list is discarded and replaced by whatever the repository returns.
		ArrayList<String> list = new ArrayList<String>();
		ProfilesRepository repository = new ProfilesRepository();
		// Get the list of bays
		list = repository.getAllBays(_chassisUUID, _systemUUID, _podUUID, _datacenterUUID);
		repository.releaseConnection();
		return list;

	}

	/**
	 * This utility method is used to get the specified profile from the
	 * bay entry.
	 * @param attrName The name of the profile attribute specified
	 * @return String representation of the profile.
	 */
	private String getProfileAttribute(String attrName) throws NamingException {

		// Reads go through OpenldapRepositoryBase while writes in this class use
		// ProfilesRepository.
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
	 * bay entry.
	 * @param attrName The name of the profile attribute specified
	 * @throws NamingException
	 */
	private void removeProfileAttribute(String attrName) throws NamingException {
		Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The mods: specify the attribute we are going to remove
		BasicAttribute attr = new BasicAttribute(attrName);
		// REMOVE_ATTRIBUTE with no values deletes every value of the attribute.
		modificationToBeMade.add(new ModificationItem(
				DirContext.REMOVE_ATTRIBUTE, attr));

		// Create the DN of the bay
		String bayDn = createDN();

		m_logger.fine("Remove profile attribute: " + attrName
				+ " for bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		try {
			// The attribute may not exist so don't bother checking for it in
			// the repository. Just call the repository to remove it.
			repository.modifyObjectAttributes(bayDn, modificationToBeMade);
		} catch (NoSuchAttributeException e) {
		} finally {
			repository.releaseConnection();
		}
	}

	/**
	 * This utility method is used create a new set of attributes for the bay entry.
	 */
	private Attributes createNewAttributes() {
		// Passing true makes attribute IDs case-insensitive, so "objectclass" matches the
		// directory's "objectClass".
		Attributes attrs = new BasicAttributes(true);
		Attribute objclass = new BasicAttribute("objectclass");
		objclass.add("top");
		objclass.add("device");
		objclass.add("ibm-profiles");
		attrs.put(objclass);
		objclass = new BasicAttribute("cn");
		// The cn value must equal the RDN value in createDN(), or the directory will reject the
		// add with a naming violation.
		objclass.add(_bayNum);
		attrs.put(objclass);
		return attrs;
	}

	/**
	 * This utility method returns the bay DN based on the bay number.
	 */
	private String createDN() {
		// Example: bay "3", chassis C, system S, pod P gives
		// "cn=3,ou=C,ou=S,ou=P,ou=datacenter01,ou=profiles,dc=ibmbase,dc=com". The parent entries
		// must already exist for create() to succeed.
		return "cn=" + _bayNum + ",ou=" + _chassisUUID + "," +
				"ou=" + _systemUUID + ",ou=" + _podUUID + "," +
				"ou=datacenter01,ou=profiles,dc=ibmbase,dc=com";
	}
}
