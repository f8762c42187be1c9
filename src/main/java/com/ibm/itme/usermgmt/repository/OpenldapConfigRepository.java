/*
 * Reads and changes entries under the cn=config tree of an OpenLDAP server: adding, replacing and
 * removing attributes, creating and deleting entries, and searching beneath cn=config. Every
 * public method follows the same order: it rejects null arguments with
 * USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN, and only then gets a DirContext from the base-class
 * helper. Because of that order, a rejected call never asks for a context. Entry creation and
 * deletion go through base-class helpers, while attribute changes call modifyAttributes on the
 * context directly.
 */
package com.ibm.itme.usermgmt.repository;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * 
 * This class is responsible for the following:
 * 
 * 1. Used to directly interface to the OpenLDAP repository
 * 2. Will only perform actions supported by OpenLDAP
 * 3. This class should only perform read/updates/etc, on objects in the
 *    CN=config section
 * 4. Contains search filtered and non-filtered features
 * 
 */
public class OpenldapConfigRepository extends OpenldapRepositoryBase {

	//This is the variable to store the copyright information
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor, \n" + 
	        "(C) COPYRIGHT 2010\n" +
	        "All Rights Reserved. US Government Users restricted Rights - \n"
	        + "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
	        + "Contract with Sample Vendor Corp.\n\n\n";
	
	/**
	 * The connection passed in is handed straight to the base class, which supplies the DirContext
	 * used by every method below.
	 */
	public OpenldapConfigRepository(RepositoryConnection aConn) throws ItmeUserMgmtException
	{
		super(aConn);
	}
	
	/**
	 * This method is an update an existing entry
	 * 
	 * @param nameOfEntry    The Entry to update
	 * @param newAttributes  The attributes
	 * 
	 * @throws ItmeUserMgmtException, NamingException
	 */
	public void createNewConfigEntryAttributesOnExistingEntry(String nameOfEntry, Attributes newAttributes) 
	     throws ItmeUserMgmtException, NamingException
	{
		
		if ((nameOfEntry != null) && (newAttributes != null)) {
			
			DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
			// ADD_ATTRIBUTE adds the given values to the entry and leaves values already present
			// on other attributes untouched.
			ctx.modifyAttributes(nameOfEntry, DirContext.ADD_ATTRIBUTE, newAttributes);
			
		}
		else {
			
			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}
	}
	
	/**
	 * This method is used to create a new CONFIG entry using the specified DN 
	 * and adding specified attributes
	 * 
	 * @param newConfigEntryDN     The DN of the CONFIG entry to add
	 * @param newConfigEntryAttrs  The attributes
	 * 
	 * @throws ItmeUserMgmtException
	 */  

	public void createNewConfigEntry (String newConfigEntryDN, Attributes newConfigEntryAttrs) 
	    throws ItmeUserMgmtException
	{
		
		if ((newConfigEntryDN != null) && (newConfigEntryAttrs != null)) {

			DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
			// The actual add is done by the base-class helper with the context obtained just
			// above.
			createTheEntryWithTheseAttributes(ctx, newConfigEntryDN, newConfigEntryAttrs);
		}
		else {
			
			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}
	}
	
	
	
	/**
	 * This method is used to modify an existing entry
	 * 
	 * @param existingConfigEntryDN    The DN of the existing entry
     * @param updatedConfigEntryAttrs  The attributes
	 * 
	 * @throws ItmeUserMgmtException, NamingException
	 */  

	public void modifyExistingEntry(String existingConfigEntryDN, Attributes updatedConfigEntryAttrs)
	           throws ItmeUserMgmtException, NamingException
	{		
		if ((existingConfigEntryDN != null) && (updatedConfigEntryAttrs != null)) {			
			
			// This runs before a context is obtained, so an Attributes set with a null value fails
			// with USERMGMT_EXCEPTION_UNEXPECTED and never reaches the server.
			if (noNullAttributeValuesFound(updatedConfigEntryAttrs)) {
			
				DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
				// REPLACE_ATTRIBUTE swaps all existing values of each listed attribute for the
				// given ones; attributes not named in updatedConfigEntryAttrs stay as they are.
				ctx.modifyAttributes(existingConfigEntryDN, DirContext.REPLACE_ATTRIBUTE, updatedConfigEntryAttrs);
			}
			else {
				
				//"USERMGMT_EXCEPTION_UNEXPECTED" = Unexpected Exception
				ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
				throw iume;
			}
		}			
		else {
			
			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}		
	}
	
	/**
	 * Delete one or more attributes from object
	 * 
	 * 
	 * @param ConfigEntryDN    The object to delete attributes from
	 * @param attributeName    The attribute(s) to delete
	 *
	 * @throws NamingException, ItmeUserMgmtException
	 */

	 public void deleteConfigEntryAttributes(String ConfigEntryDN, String []attributeName)
	            throws NamingException, ItmeUserMgmtException 
	 {	
	   
		if ((ConfigEntryDN != null) && (attributeName != null)) {
			
			DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
	      
			// One ModificationItem is built per name, so {"olcA","olcB"} gives two items that go
			// to the server in a single modifyAttributes call.
			ModificationItem[] mods = new ModificationItem[attributeName.length];
	      
			for (int i = 0; i < attributeName.length; i++) {
	    	  
				// A BasicAttribute with a name but no values, used with REMOVE_ATTRIBUTE, removes
				// every value of that attribute.
				mods[i] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
	               new BasicAttribute(attributeName[i]));
			}
	   
			ctx.modifyAttributes(ConfigEntryDN, mods);
		}
		else {
			
			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}		
	}
	 
	
	/**
	 * Delete a single attribute from object.  Allows to specify the atr rather than the name
	 * 
	 * @param ConfigEntryDN    The object to delete attributes from
	 * @param atr              The attribute to delete
	 *
	 * @throws NamingException, ItmeUserMgmtException
	 */

	 public void deleteSingleAttributeByValue(String ConfigEntryDN, Attribute atr)
	            throws NamingException, ItmeUserMgmtException 
	 {	
		if ((ConfigEntryDN != null) && (atr != null)) {
			
			DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
			
			ModificationItem[] mods = new ModificationItem[1];
	    	  
			// Only the values held in atr are removed; if atr carries no values, the whole
			// attribute is removed.
			mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, atr);
				
			ctx.modifyAttributes(ConfigEntryDN, mods);
		}
		else {
			
			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}		
	}	
	 
	 
	 /**
	 * Delete a single attribute from object but the entire attribute is not provided.
	 * This method allows the user to provide part of the atr value and is used
	 * for deleting objectClass attributes
	 * 
	 * @param configEntryDN    The object to delete attributes from
	 * @param atrName          The name of the attribute to delete values of
	 * @param keyToFind        The text that a value must contain to be deleted
	 *
	 * @throws NamingException, ItmeUserMgmtException
	 */

	 public void deleteSingleAttributeContainingKey(String configEntryDN, String atrName, String keyToFind)
	            throws NamingException, ItmeUserMgmtException 
	 {	
		 // These locals are set before the null check, but they are only read inside the checked
		 // branch.
		 String []atrArray = { atrName };
		 String valuesToString = "";
		 boolean keyFound = false;
		 
		if ((configEntryDN != null) && (atrName != null) && (keyToFind != null)) {
			
			DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
			
			// Only atrName is requested, so atrResults holds at most that single attribute.
			Attributes atrResults = ctx.getAttributes(configEntryDN, atrArray);
			NamingEnumeration allValues = atrResults.get(atrName).getAll();
			
			//check ALL values and remove each one containing the keyToFind
			while (allValues.hasMore())
	    	{
				// Each value is cast to String, so the attribute is expected to hold string
				// values.
				valuesToString = (String) allValues.next();
				
				//if the keyToSearch is found in this value
				if (valuesToString.contains(keyToFind)) {
					
					keyFound = true;
	
					//remove this value from the entry
					ModificationItem[] mods = new ModificationItem[1];
		    	  
					Attribute atrToDelete = new BasicAttribute(atrName, valuesToString);
					
					mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, atrToDelete);
						
					// Each matching value is removed with its own modifyAttributes call, so
					// several matches mean several separate server updates.
					ctx.modifyAttributes(configEntryDN, mods);
				}
	    	}
			
			//key not found in any value (error)
			if (keyFound == false) {
				
				//"USERMGMT_EXCEPTION_UNEXPECTED" = Unexpected Exception
				ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_UNEXPECTED");
				throw iume;  
			}
		}
		else {
			
			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}	
	 }
	 
	 /**
	  * Method to delete multiple configuration entries - an array of DNs must be passed in
	  * @param ConfigEntryDN
	  * @throws NamingException, ItmeUserMgmtException
	  */
	 public void deleteMultipleConfigEntrys(String [] ConfigEntryDN) 
	        throws NamingException, ItmeUserMgmtException 
	 {
		 if (ConfigEntryDN != null) {

			 DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();

			 // DNs are removed one at a time in array order, so an exception from one DN stops the
			 // loop and the earlier deletions stay in place.
			 for (int i=0; i < ConfigEntryDN.length; i++) {

				 removeThisEntryFromTheLDAP(ctx, ConfigEntryDN[i]);
			 }			 
		 }
		 else {

			 ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			 throw iume;
		 }
	 }
	 
	 
	 /**
	  * Delete exactly a single configuration entry 
	  * @param ConfigEntryDN
	  * @throws NamingException, ItmeUserMgmtException
	  */
	 public void deleteOneConfigEntry (String ConfigEntryDN) 
	        throws NamingException, ItmeUserMgmtException 
	 {
		 if (ConfigEntryDN != null) {
			 
			 DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
			 removeThisEntryFromTheLDAP(ctx, ConfigEntryDN);			  
		 }
		 else {
			 
			 ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			 throw iume;
		 }
	 }
	
   
	 
	/**
	 * Performs a one level search in the config tree of openldap
	 * for the specified Config Entry
	 * 
	 * @param ConfigEntryDN    Entry DN
	 * 
	 * @return NamingEnumeration<SearchResult> answer - holds attributes etc
	 * @throws ItmeUserMgmtException, NamingException
	 */
	public NamingEnumeration<SearchResult> searchOneLevelConfigForEntry(String ConfigEntryDN)
	       throws ItmeUserMgmtException, NamingException
	{
		
		NamingEnumeration<SearchResult> answer = null;
		
		if (ConfigEntryDN != null ) {
    	
		    DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();

		    // The arguments are: one-level scope (direct children of cn=config only), count limit
		    // 0 and time limit 0 (no limits), null for all attributes, and no object return or
		    // link dereferencing.
		    SearchControls ctls = new SearchControls(SearchControls.ONELEVEL_SCOPE,0,0,
		    		           null,false,false);
	    	   
		    // The argument is wrapped in parentheses to form the filter, so "olcDatabase=mdb"
		    // becomes "(olcDatabase=mdb)"; despite the parameter name, it is used as a filter
		    // term, not as a base DN.
		    String filter = "(" + ConfigEntryDN + ")";
    	
		    // The returned enumeration is read from the server as the caller iterates it, so the
		    // context must still be usable while the results are consumed.
		    answer = ctx.search("cn=config", filter, ctls);
		}
		else {

			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}
		
		return answer;
	}
	

	
	/**
	 * Will perform a search on the cn=config tree for the specified Config Entry
	 * 
	 * @param ConfigEntryDN    The DN of a Config Entry
	 * 
	 * @return NamingEnumeration<SearchResult> answer - holds attributes etc
	 * @throws ItmeUserMgmtException, NamingException
	 */
	public NamingEnumeration<SearchResult> searchAllConfigForEntry(String ConfigEntryDN)
	      throws ItmeUserMgmtException, NamingException
	{
		
		NamingEnumeration<SearchResult> answer = null;
		
		if (ConfigEntryDN != null ) {
    	
		    DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();

		    // Subtree scope searches cn=config itself and all entries below it, unlike the
		    // one-level search above.
		    SearchControls ctls = new SearchControls(SearchControls.SUBTREE_SCOPE,0,0,
		    		           null,false,false);
	    	   
		    String filter = "(" + ConfigEntryDN + ")";
    	
		    answer = ctx.search("cn=config", filter, ctls);
		}
		else {

			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}

		return answer;
	}
	


	/**
	 * Fetches the attributes named in AttrName from the entry at EntryDN. A null AttrName asks
	 * JNDI for all attributes, and requested attributes that the entry lacks are simply absent
	 * from the result.
	 */
	public Attributes getAttrValueFromOneEntry(String EntryDN, String [] AttrName)
	       throws ItmeUserMgmtException, NamingException 
	{
		Attributes attrValue = null;
    	
    	if (EntryDN != null ) {
        	
		    DirContext ctx = verifyThatDirContextWasObtainedByCallerAndSetTheDirContext();
		    		    	    
		    attrValue = ctx.getAttributes(EntryDN, AttrName);
    	}
    	else {

			ItmeUserMgmtException iume = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
			throw iume;
		}
		
		return attrValue;
	}
	
	/**
	 * 
	 * @param attrs    We are going to return true only if we don't find any returned attributes with null value
	 *                  - we are protecting the caller for having to check for null returns by stopping the 
	 *                  update(s)
	 *                  
	 * @return False if any attr value is null, otherwise true
	 * @throws NamingException
	 */
	private boolean noNullAttributeValuesFound (Attributes attrs) 
	        throws NamingException
	{		
		Attribute atr = null;
		
		//get all the attributes
		NamingEnumeration allAttr = attrs.getAll();
		
		//This loop will get all the attributes and check one by one
		while (allAttr.hasMore())
    	{
			atr = (Attribute) allAttr.next();
			
			//null attribute found - alert caller
			if (atr.get() == null) {
				return false;
			}
		}

		return true;
	}
}
