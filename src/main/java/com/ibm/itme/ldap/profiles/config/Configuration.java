package com.ibm.itme.ldap.profiles.config;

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

/**
 * Base class for configuration entries stored in the LDAP.  Deriving classes 
 * set the configuration id and the LDAP location of their folder.
 *
*/
public abstract class Configuration
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	// Logger shared by the LDAP classes.
	private static Logger m_logger = Logger.getLogger( "com.ibm.itme.ldap");

	// Protected variables that identify the configuration
	protected String _configurationId = null;  // "cn" attribute
	/**
	 * Subclasses must set both fields in their constructors before any method here runs, or the
	 * DNs contain "null".
	 */
	protected String _ldapLocation = null;    // OU to subfolder
	
	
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
		String dnToCreate = this.createDN();
		// The DN comes from _configurationId and _ldapLocation, so both must be set first.
		m_logger.fine("Create configuration: " + dnToCreate);
		
		// Ask the repository to create a new entry in the LDAP
		ProfilesRepository repository = new ProfilesRepository();
		// The folder given by _ldapLocation must already exist for the create to succeed.
		try
		{
			repository.createNewEntry(dnToCreate, newAttributes);
		}
		finally
		{
			repository.releaseConnection();
		}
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
		String dnToRemove = this.createDN();
		m_logger.fine("Remove configuration: " + dnToRemove);
		
		// Ask the repository to remove this entry from the LDAP
		ProfilesRepository repository = new ProfilesRepository();
		try
		{
			repository.removeThisEntryFromTheLDAP( dnToRemove);
		}
		finally
		{
			repository.releaseConnection();
		}
	}

	/**
	 * @return  Returns 'true' if this Configuration entry exists in the LDAP, 'false' otherwise.
	 * @throws NamingException
	 */
	public boolean exists() throws NamingException
	{
		ProfilesRepository repository = new ProfilesRepository();
		// The search looks for cn equal to the id directly under _ldapLocation, matching the DN
		// that createDN builds.
		boolean exists = repository.doesThisEntryExist("cn", _configurationId, _ldapLocation); 
		repository.releaseConnection();
		
		return ( exists );
	}
	

	/**
	 * Gets "Text Data" attribute for this configuration -- if present.
	 * 
	 * @return is the value of "Text Data" attribute for this configuration.  If the attribute
	 * does not exist, then null is returned. 
	 * 
	 * @throws NamingException  the object does not exist already.  
	 */
	public String getTextData() throws NamingException
	{		
		ProfilesRepository repository = new ProfilesRepository();
		// A null attribute means the entry has no ibm-profileTextData value.
		Attribute attr;
		try
		{
			attr = repository.getThisAttributeFromThisEntry( this.createDN(), "ibm-profileTextData");
		}
		finally
		{
			repository.releaseConnection();
		}
		
		if ( attr == null )
		{
			return( null);
		}
		
		// The value is assumed to be a String.
		String attrValue = (String) attr.get();
		return (attrValue);
	}

	/**
	 * Sets "Text Data" attribute for this configuration.
	 * 
	 * @param data is the string that should be saved as the 'ibm-profileTextData' attribute. 
	 * 
	 * @throws NamingException  the object does not already exist.  
	 */
	public void setTextData(String data) throws NamingException
	{
		// Construct a list with the new data for the text data attribute.
		Vector< ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// REPLACE_ATTRIBUTE creates the attribute if absent and otherwise replaces all of its
		// values.
		BasicAttribute attr = new BasicAttribute( "ibm-profileTextData", data);
		modificationToBeMade.add( new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));

		// Ask the repository to modify this entry
		String templateDn = this.createDN();
		m_logger.fine("Set text data for configuration: " + templateDn);
		ProfilesRepository repository = new ProfilesRepository();
		try
		{
			repository.modifyObjectAttributes( templateDn, modificationToBeMade);
		}
		finally
		{
			repository.releaseConnection();
		}
	}


	/**
	 * Gets "Binary Data" attribute for this configuration -- if present.
	 * 
	 * @return is the value of "Binary Data" attribute for this configuration.  If the attribute
	 * does not exist, then null is returned. 
	 * 
	 * @throws NamingException  the object does not exist already.  
	 */
	public byte[] getBinaryData() throws NamingException
	{
		ProfilesRepository repository = new ProfilesRepository();
		Attribute attr;
		try
		{
			attr = repository.getThisAttributeFromThisEntry( this.createDN(), "ibm-profileData");
		}
		finally
		{
			repository.releaseConnection();
		}
		
		if ( attr == null )
		{
			return( null);
		}
		
		// A byte array value is returned as stored; a String value is converted with the
		// platform default charset, so the returned bytes depend on that charset.
		Object value = attr.get();
		if ( value instanceof byte[] )
		{
			return( (byte[]) value);
		}
		String attrValue = (String) value;
		return (attrValue.getBytes());
	}

	/**
	 * Sets "Binary Data" attribute for this configuration.
	 * 
	 * @param data is the data that will be saved as the 'ibm-profileData' attribute. 
	 * 
	 * @throws NamingException  the object does not already exist.  
	 */
	public void setBinaryData(byte[] data) throws NamingException
	{
		// Construct a list with the new data for the binary data attribute.
		Vector< ModificationItem> modificationToBeMade = new Vector<ModificationItem>();

		// The byte array itself is stored as the attribute value.
		BasicAttribute attr = new BasicAttribute( "ibm-profileData", data);
		modificationToBeMade.add( new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr));

		// Ask the repository to modify this entry
		String templateDn = this.createDN();
		m_logger.fine("Set binary data for configuration: " + templateDn);
		ProfilesRepository repository = new ProfilesRepository();
		try
		{
			repository.modifyObjectAttributes( templateDn, modificationToBeMade);
		}
		finally
		{
			repository.releaseConnection();
		}
	}


	/**
	 * Gets the unordered list of ids for all items created in this LDAP location.
	 * 
	 * @return List of items. 
	 * @throws NamingException  
	 */
	protected ArrayList<String> getAllConfigurationIdsInternal() throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		
		// Ask the repository to scan the directory names
		ProfilesRepository repository = new ProfilesRepository();
		// The empty list created above is replaced by the repository's result.
		list = repository.getAllConfigByType( _ldapLocation);
		repository.releaseConnection();

		return list;
	}

	
	// Builds the attributes for a new configuration entry.
	private Attributes createNewAttributes()
	{
		// Create the attributes which should be added to the new object
		Attributes attrs = new BasicAttributes(true); // Case ignore
		// The entry gets the object classes top, device and ibm-profiles, plus a cn equal to the
		// id so it matches the first part of the DN.
		Attribute objclass = new BasicAttribute("objectclass");
		objclass.add("top");
		objclass.add("device");
		objclass.add("ibm-profiles");
		attrs.put(objclass);
		objclass = new BasicAttribute("cn");
		objclass.add(_configurationId);
		attrs.put(objclass);
		return attrs;
	}

	// Builds the DN of this configuration entry.
	private String createDN()
	{
		// Example: id "a" in the ip pool gives
		// "cn=a,ou=ip,ou=pool,ou=profilesconfig,dc=ibmbase,dc=com".
		return( "cn=" + this._configurationId + "," + _ldapLocation);
	}

}
