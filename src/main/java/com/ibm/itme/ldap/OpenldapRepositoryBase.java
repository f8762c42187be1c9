package com.ibm.itme.ldap;

import java.util.Vector;
import java.util.logging.Logger;

import javax.naming.Binding;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

/**
 * Base for LDAP access over one RepositoryConnection. Each public operation first calls
 * checkValidConnection, so a missing context is recreated before use.
 */
public class OpenldapRepositoryBase
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" +
			"(C) COPYRIGHT 2010\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
    private static final String CLASS = OpenldapRepositoryBase.class.getName();
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
    
    protected RepositoryConnection _connectionToLDAP = null;
    
    /**
     * The context is opened eagerly. A failure is only logged, so the object is still built with a
     * null context, and the next operation tries to connect again.
     */
    public OpenldapRepositoryBase()
    {
        this._connectionToLDAP = new RepositoryConnection();
        
        try
        {
            this._connectionToLDAP.createNewRepositoryContext();
        }
        catch (NamingException ne)
        {
        	m_logger.severe("Unable to create repository context: " + ne.toString());
        }
    }
	
	/**
	 * After release the connection holds no context, and the next operation opens a new one
	 * through checkValidConnection.
	 */
	public void releaseConnection()
	{
        try
        {
            this._connectionToLDAP.releaseRepositoryContext();
        }
        catch (NamingException ne)
        {
        	m_logger.severe("Unable to release repository context: " + ne.toString());
        }
	}

    /**
    *
    * @param newEntryDn DistinguishedName(DN) of the new entry to
    *        be created in the Ldap/Ldif directory tree.
    * @param newEntryAttributes Collection of attributes define the
    *        new LDAP/Ldif entry.
    * @exception NamingException
    */
   public void createNewEntry(String newEntryDn, Attributes newEntryAttributes) throws NamingException
   {
       // A null DN is ignored and nothing is created or thrown.
       if (newEntryDn != null)
       {
           createThisEntryInTheLdap(newEntryDn, newEntryAttributes);
       }
   }
	
    /**
     * Gets the the FRM LDAP version.
     *
     * @return The FRM LDAP version.
     * @exception NamingException JNDI exception.
     */
    public String getFRMLdapVersion() throws NamingException
    {
        // Reads the description attribute of the FRM_VERSION entry under the directory's suffix
        // (dc=<root context name>,dc=com).
        return getThisAttributeFromThisEntry("cn=FRM_VERSION,dc=" + _connectionToLDAP.getRootContextName() + ",dc=com", "description").get().toString();
    }
    	
	/*
	 *
	 * WARNING:  Any subentries under EntryWithSubtreeToRemove WILL be removed as well!!!
	 */
	public void removeThisEntryAndSubtreesFromLDAP(String EntryWithSubtreeToRemove) throws NamingException
	{
		//Make sure that we have a connection to the LDAP before we try anything
		_connectionToLDAP.checkValidConnection();
		
		//Get the current DirContext
		DirContext dirCtx = _connectionToLDAP.getDirContext();
		
		//Get the entry we want to remove...
		LdapContext entry = (LdapContext) dirCtx.lookup(EntryWithSubtreeToRemove);
		
		//Destroy the children/subentries of the entry we want to remove...
		deleteSubtreesRecursively(entry);
		
		//Remove the entry itself
		dirCtx.destroySubcontext(EntryWithSubtreeToRemove);
		
	}
	
	public boolean doesThisEntryExist(String searchAttribute, String entryToFind, String searchContext) throws NamingException
	{
		NamingEnumeration<SearchResult> resultsOfSearch = null;
		// The true flag makes attribute IDs case-insensitive when they are matched.
		Attributes attributesToFind = new BasicAttributes(true);
		
		attributesToFind.put(searchAttribute, entryToFind);
		// Every attribute put into attributesToFind must match on the same entry for it to be
		// returned.
		resultsOfSearch = searchLdapForThisEntry(searchContext, attributesToFind);
		
		//if the search returned more than zero entries, that means the entry is there
		if (resultsOfSearch.hasMore())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean isThisObjectClass(String cn, String objectClass, String searchContext) throws NamingException
	{
		NamingEnumeration<SearchResult> resultsOfSearch = null;
		Attributes attributesToFind = new BasicAttributes(true);
		
		// cn and objectClass must both match on one entry; an entry matching only one of them
		// gives false.
		attributesToFind.put("cn", cn);
		attributesToFind.put("objectClass", objectClass);
		resultsOfSearch = searchLdapForThisEntry(searchContext, attributesToFind);
		
		//if the search returned more than zero entries, that means the entry is there
		if (resultsOfSearch.hasMore())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	*
	* @param EntryToAdd DistinguishedName(DN) of the new entry to be created in the Ldap/Ldif directory tree.
	* @param attributeForTheNewEntry Collection of attributes define the new LDAP/Ldif entry.
	* @exception NamingException
	*/
	public void createThisEntryInTheLdap(String EntryToAdd, Attributes attributeForTheNewEntry) throws NamingException
	{
		this._connectionToLDAP.checkValidConnection();
		this._connectionToLDAP.getDirContext().createSubcontext(EntryToAdd, attributeForTheNewEntry);
	}

    /**
    *
    * @param oldName current DN of the entry to be renamed
    * @param newName NEW DN of the entry to be renamed
    * @exception NamingException
    */
   public void renameThisEntryInTheLDAP(String oldName, String newName) throws NamingException
   {
       this._connectionToLDAP.checkValidConnection();
       this._connectionToLDAP.getDirContext().rename(oldName, newName);
   }
	
	/**
	*
	* @param EntryToRemove DistinguishedName(DN) of the entry to be removed from the Ldap/Ldif directory tree.
	* @exception NamingException
	*/
	public void removeThisEntryFromTheLDAP(String EntryToRemove) throws NamingException
	{
		this._connectionToLDAP.checkValidConnection();
		this._connectionToLDAP.getDirContext().destroySubcontext(EntryToRemove);
	}
	
	/**
	*
	* @param entryToFind DistinguishedName(DN) of the entry to be searched/retrieved from the Ldap/Ldif directory tree.
	 * @param attributeToReturn - the attribute to get for the matching entry
	* @return The found entry/attribute in the Ldif directory tree
	* @exception NamingException
	*/
	public Attribute getThisAttributeFromThisEntry(String entryToFind, String attributeToReturn) throws NamingException
	{
		Attributes attributesOfTheRoleBeingChecked;
		
		this._connectionToLDAP.checkValidConnection();
		
		// Only the requested attribute is fetched. The returned Attribute is null when the entry
		// does not have it.
		String[] attr = {attributeToReturn};
		attributesOfTheRoleBeingChecked = this._connectionToLDAP.getDirContext().getAttributes(entryToFind, attr);
		
		return attributesOfTheRoleBeingChecked.get(attributeToReturn);
	}
	
	public void modifyObjectAttributes(String ObjectToModify, Vector<ModificationItem> modificationToBeMade) throws NamingException
	{
		this._connectionToLDAP.checkValidConnection();
			
		// The array is sized exactly, so toArray fills it in place instead of allocating a new
		// one.
		ModificationItem[] modsArray = new ModificationItem[modificationToBeMade.size()];
			
		DirContext dirCtx = this._connectionToLDAP.getDirContext();
		
		dirCtx.modifyAttributes(ObjectToModify, modificationToBeMade.toArray(modsArray));
	}
	
		
	public NamingEnumeration<SearchResult> searchLdapForThisEntry(String branchToSearch, Attributes attributesToFind) throws NamingException
	{
		this._connectionToLDAP.checkValidConnection();
		
		return this._connectionToLDAP.getDirContext().search(branchToSearch, attributesToFind);
	}
	
	protected NamingEnumeration<SearchResult> searchLdapForThisEntryAndReturnTheseAttributes(String branchToSearch, Attributes searchAttributes, String[] attributeToReturn) throws NamingException
	{
		this._connectionToLDAP.checkValidConnection();
		
		return this._connectionToLDAP.getDirContext().search(branchToSearch, searchAttributes, attributeToReturn);
	}
	
	/**
	 * Depth-first delete. Children are destroyed before their parent because LDAP refuses to
	 * delete an entry that still has subordinates.
	 */
	protected void deleteSubtreesRecursively(LdapContext entry) throws NamingException
	{
		 // The empty name lists the immediate children of this entry only; the recursion goes
		 // deeper.
		 NamingEnumeration<Binding> list = entry.listBindings("");
		 while( list.hasMore()) 
		 {
			Binding b = list.next();
			String name = b.getName();
			// If it's a nested subcontext, recursively delete its children
			if( b.getObject() instanceof LdapContext) {
			// Recurse first so that this child is a leaf by the time it is destroyed below.
			deleteSubtreesRecursively((LdapContext)b.getObject());
			}
			// Destroy the actual subcontext
			entry.destroySubcontext(name);
		}
		  
		
	}
}
