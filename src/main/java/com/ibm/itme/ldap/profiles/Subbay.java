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
 * Sub-Bay represents an individual sub-bay entry in the profiles LDAP tree.
 * 
 * The Sub-Bay object cannot be created until its parent bay, chassis, system 
 * and pod entries have been created.
 *
 */
public class Subbay 
{
	/**
	 * Kept as a static constant so the notice travels with the compiled class.
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// Logger shared by the LDAP classes.
	private static Logger m_logger = Logger.getLogger( "com.ibm.itme.ldap");

	// Private variables that identify the sub-bay
	private String _subBayNum = null;
	/**
	 * Together with _subBayNum, these identify the entry and are joined into its DN by createDN.
	 */
	private String _bayNum = null;
	private String _chassisUUID = null;
	private String _systemUUID = null;
	private String _podUUID = null;
	private String _datacenterUUID = null;
	
	/**
	 * Constructs a 'Sub-Bay' object.
	 * 
	 * @param     subBayNum               Name of the sub-bay to be read/created/updated/deleted
	 * @param     bayNum                  Identifies the unique bay  
	 * @param     chassisUUID             Identifies the unique chassis  
	 * @param     systemUUID              Identifies the unique system 
	 * @param     podUUID                 Identifies the unique pod 
	 * @param     datacenterUUID          Identifies the unique datacenter
	 * 
	 */
	public Subbay(String subBayNum, String bayNum, String chassisUUID, String systemUUID, String podUUID, String datacenterUUID) 
	{
		// Values are stored as given, with no checks. getAllSubbays passes an empty sub-bay number
		// because its query uses only the parent fields.
		_subBayNum     = subBayNum;
		_bayNum        = bayNum;
		_chassisUUID   = chassisUUID;
		_systemUUID    = systemUUID;
		_podUUID       = podUUID;
		_datacenterUUID = datacenterUUID;
	}

	/**
	 * Create the new entry in the LDAP.  The object must not already exist.
	 * 
	 * @throws NamingException  
	 * 
	 */
	public void create() throws NamingException
	{
		// Create the attributes which should be added to the new object	
		Attributes newAttributes = this.createNewAttributes();
		
		// Create the DN that we want to be added into the LDAP
		String subBayDnToCreate = this.createDN();
		// The DN is built before a repository connection is opened, so a bad DN shows in the log
		// even if the create fails.
		m_logger.fine("Create sub-bay: " + subBayDnToCreate);
		
		// Ask the repository to create a new entry in the LDAP
		ProfilesRepository repository = new ProfilesRepository();
		// The parent bay, chassis, system and pod entries must already exist, or the directory
		// rejects the new entry.
		repository.createNewEntry(subBayDnToCreate, newAttributes);
		repository.releaseConnection();
	}

	/**
	 * Remove the object from the LDAP.  The object should exist before this method 
	 * is called.
	 * 
	 * @throws NamingException  
	 * 
	 */
	public void remove() throws NamingException
	{
		// Create the DN that we want to be removed from the LDAP
		String subBayDnToRemove = this.createDN();
		m_logger.fine("Remove sub-bay: " + subBayDnToRemove);
		
		// Ask the repository to remove this entry from the LDAP
		ProfilesRepository repository = new ProfilesRepository();
		repository.removeThisEntryFromTheLDAP( subBayDnToRemove );
		repository.releaseConnection();
	}

	/**
	 * @return  Returns 'true' if this Sub Bay entry exists in the LDAP, 'false' otherwise.
	 * @throws NamingException
	 */
	public boolean exists() throws NamingException
	{
		// Search for the sub-bay's cn under its parent bay entry.
		ProfilesRepository repository = new ProfilesRepository();
		// The search base is the DN from createDN without its leading cn=<subBayNum> part. Keep
		// the two in step if the tree layout changes.
		boolean exists = repository.doesThisEntryExist("cn", this._subBayNum, 
				"cn=" + this._bayNum + ",ou=" + this._chassisUUID + ",ou=" +
				this._systemUUID + ",ou=" + this._podUUID + "," +
				"ou=datacenter01,ou=profiles,dc=ibmbase,dc=com");
		repository.releaseConnection();
		
		return ( exists );
	}
	

	/**
	 * Gets the fsp-profile for this sub-bay.
	 * 
	 * @return is the name of the fsp-profile assigned to this sub-bay.  If the attribute
	 * does not exist, then null is returned. 
	 * 
	 * @throws NamingException  the object does not exist already.  
	 */
	public String getFspProfile() throws NamingException
	{		
		return( this.getProfileAttribute("ibm-fsp"));
	}

	/**
	 * Sets the FSP-profile for this sub-bay.  
	 * 
	 * @param profile is the name of a Profile that will be applied to this sub-bay. 
	 * 
	 * @throws NamingException  the object does not already exist.  
	 */
	public void setFspProfile(String profile) throws NamingException
	{
		// Construct a list with the new data for the profile attribute.
		Vector< ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// REPLACE_ATTRIBUTE adds the attribute when it is absent and replaces every existing value
		// when it is present.
		BasicAttribute attr = new BasicAttribute( "ibm-fsp", profile);
		modificationToBeMade.add( new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));

		// Ask the repository to modify this entry
		String bayDn = this.createDN();
		// The variable is named bayDn but holds the sub-bay DN built by createDN.
		m_logger.fine("Set FSP profile for sub-bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		repository.modifyObjectAttributes( bayDn, modificationToBeMade);
		repository.releaseConnection();
	}


	/**
	 * Removes the 'ibm-fsp' attribute from this sub-bay object.  The object must 
	 * exist, and the attribute can be present or absent.
	 * 
	 * @throws NamingException if the object does not exist on the LDAP.  
	 */
	public void removeFspProfile() throws NamingException
	{
		// Remove the 'ibm-fsp' attribute from the object.
		this.removeProfileAttribute("ibm-fsp");
	}
	
	/**
	 * Gets the imm-profile for this sub-bay.
	 * 
	 * @return is the name of the imm-profile assigned to this sub-bay.  If the attribute
	 * does not exist, then null is returned. 
	 * 
	 * @throws NamingException  the object does not exist already.  
	 */
	public String getImmProfile() throws NamingException
	{
		return( this.getProfileAttribute("ibm-imm"));
	}

	/**
	 * Sets the IMM-profile for this sub-bay.  
	 * 
	 * @param profile is the name of a Profile that will be applied to this sub-bay. 
	 * 
	 * @throws NamingException  the object does not already exist.  
	 */
	public void setImmProfile(String profile) throws NamingException
	{
		// Construct a list with the new data for the profile attribute.
		Vector< ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The same replace rule applies as for ibm-fsp: the attribute is created if missing,
		// otherwise all its values are replaced.
		BasicAttribute attr = new BasicAttribute( "ibm-imm", profile);
		modificationToBeMade.add( new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));

		// Ask the repository to modify this entry
		String bayDn = this.createDN();
		m_logger.fine("Set Imm profile for sub-bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		repository.modifyObjectAttributes( bayDn, modificationToBeMade);
		repository.releaseConnection();
	}


	/**
	 * Removes the 'ibm-imm' attribute from this sub-bay object.  The object must exist, 
	 * and the attribute can be present or absent.
	 * 
	 * @throws NamingException if the object does not exist on the LDAP.  
	 */
	public void removeImmProfile() throws NamingException
	{
		// Remove the 'ibm-imm' attribute from the object.
		this.removeProfileAttribute("ibm-imm");
	}


	/**
	 * Gets the ifm-profile for this sub-bay.
	 * 
	 * @return is the ifm-profile data assigned to this sub-bay.  If the attribute
	 * does not exist, then null is returned. 
	 * 
	 * @throws NamingException  the object does not exist already.  
	 */
	public byte[] getIfmProfile() throws NamingException
	{
		ProfilesRepository repository = new ProfilesRepository();
		// A null attribute means the entry has no ibm-ifm value.
		Attribute attr = repository.getThisAttributeFromThisEntry( this.createDN(), "ibm-ifm");
		repository.releaseConnection();
		
		if ( attr == null )
		{
			return( null);
		}
		
		// The stored value is read back as a String and turned into bytes with the platform
		// default charset, so the bytes returned depend on that charset.
		String attrValue = (String) attr.get();
		return (attrValue.getBytes());
	}

	/**
	 * Sets the IFM-profile for this sub-bay.  
	 * 
	 * @param profile is the Profile data that will be applied to this sub-bay. 
	 * 
	 * @throws NamingException  the object does not already exist.  
	 */
	public void setIfmProfile(byte[] profile) throws NamingException
	{
		// Construct a list with the new data for the profile attribute.
		Vector< ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The byte array itself becomes the attribute value.
		BasicAttribute attr = new BasicAttribute( "ibm-ifm", profile);
		modificationToBeMade.add( new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));

		// Ask the repository to modify this entry
		String bayDn = this.createDN();
		m_logger.fine("Set IFM profile for sub-bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		repository.modifyObjectAttributes( bayDn, modificationToBeMade);
		repository.releaseConnection();
	}


	/**
	 * Removes the 'ibm-ifm' attribute from this sub-bay object.  The object must 
	 * exist, and the attribute can be present or absent.
	 * 
	 * @throws NamingException if the object does not exist on the LDAP.  
	 */
	public void removeIfmProfile() throws NamingException
	{
		// Remove the 'ibm-ifm' attribute from the object.
		this.removeProfileAttribute("ibm-ifm");
	}
	
	/**
	 * Gets the unordered list of sub-bays in the given bay.
	 * 
	 * @param bayNum             Identifies the unique bay  
	 * @param chassisUUID        Identifies the unique chassis
	 * @param systemUUID         Identifies the unique system 
	 * @param podUUID            Identifies the unique pod
	 * @param datacenterUUID     Identifies the unique datacenter
	 * 
	 * @return List of sub-bays. 
	 * 
	 * @throws NamingException  
	 */
	public static ArrayList<String> getAllSubbays( String bayNum, String chassisUUID,
			String systemUUID, String podUUID, String datacenterUUID) throws NamingException
	{
		// Create a partial sub-bay object so we can query...
		Subbay bay = new Subbay("", bayNum, chassisUUID, systemUUID, podUUID, datacenterUUID);

		// Only the bay, chassis, system, pod and datacenter fields matter for this query.
		return bay.getAllSubbaysInternal();
	}

	/**
	 * Gets the unordered list of sub-bays assigned to this bay.
	 * 
	 * @return List of sub-bays. 
	 * @throws NamingException  
	 */
	private ArrayList<String> getAllSubbaysInternal() throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		
		// Ask the repository to scan the directory names
		ProfilesRepository repository = new ProfilesRepository();
		// The empty list created above is replaced by the repository's result.
		list = repository.getAllSubbays( _bayNum, _chassisUUID, 
				_systemUUID, _podUUID, _datacenterUUID);
		repository.releaseConnection();

		return list;
	}

	// Shared by the profile getters to read a single string attribute.
	private String getProfileAttribute(String attrName) throws NamingException
	{
		// Ask the repository to get this data from the object
		OpenldapRepositoryBase repository = new OpenldapRepositoryBase();
		// A null attribute is mapped to a null return, so callers cannot tell an absent attribute
		// from the missing entry case that throws.
		Attribute attr = repository.getThisAttributeFromThisEntry( this.createDN(), attrName);
		repository.releaseConnection();
		
		// If the attribute was not found, then return NULL as the value.
		if ( attr == null )
		{
			return( null);
		}
		
		// Convert the object into a string
		String attrValue = (String) attr.get();
		return( attrValue);
	}
	
	// Allow the remove methods to use the same code to remove the attribute.
	private void removeProfileAttribute(String attrName) throws NamingException
	{
		// Construct a list with the new data for an attribute with no values.
		Vector< ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// Create an attribute with the name that was requested.  Since we are going to 
		// be removing this attribute from the LDAP, we don't need to supply its value.
		BasicAttribute attr = new BasicAttribute( attrName);
		// REMOVE_ATTRIBUTE with no values deletes every value of the attribute.
		modificationToBeMade.add( new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attr));

		// Ask the repository to modify this entry
		String bayDn = this.createDN();
		m_logger.fine("Remove profile attribute: " + attrName + " for sub-bay: " + bayDn);
		ProfilesRepository repository = new ProfilesRepository();
		try
		{
			repository.modifyObjectAttributes( bayDn, modificationToBeMade);
		}
		catch ( NoSuchAttributeException nsae)
		{
			// The attribute may not be present on the object; removing a missing
			// attribute throws this exception, which is acceptable here.
		}
		finally
		{
			repository.releaseConnection();
		}
	}

	
	// Builds the attributes for a new sub-bay entry.
	private Attributes createNewAttributes()
	{
		// Create the attributes which should be added to the new object
		Attributes attrs = new BasicAttributes(true); // Case ignore
		// The entry gets the object classes top, device and ibm-profiles, plus a cn equal to the
		// sub-bay number so it matches the first part of the DN.
		Attribute objclass = new BasicAttribute("objectclass");
		objclass.add("top");
		objclass.add("device");
		objclass.add("ibm-profiles");
		attrs.put(objclass);
		objclass = new BasicAttribute("cn");
		objclass.add(_subBayNum);
		attrs.put(objclass);
		return attrs;
	}

	// Builds the DN of this sub-bay entry.
	private String createDN()
	{
		// Example: sub-bay 1, bay 2, chassis c, system s, pod p give
		// "cn=1,cn=2,ou=c,ou=s,ou=p,ou=datacenter01,ou=profiles,dc=ibmbase,dc=com". The datacenter
		// part is always the fixed ou=datacenter01.
		return( "cn=" + this._subBayNum + ",cn=" + this._bayNum + ",ou=" + this._chassisUUID + 
				",ou=" + this._systemUUID + 
				",ou=" + this._podUUID + "," + 
				"ou=datacenter01,ou=profiles,dc=ibmbase,dc=com");
	}

}
