/*
 * Lists the names of directory entries at fixed places in the profiles tree, using the connection
 * inherited from OpenldapRepositoryBase. Each method opens a fresh directory context through the
 * shared RepositoryConnection, which replaces that connection's current context, so later
 * base-class calls use the new one. It then runs a filter search for a structural object class and
 * copies one naming attribute from each result into a list. Entries without that attribute are
 * skipped, and results keep the server's order. Caller-supplied identifiers are escaped with
 * Rdn.escapeValue before they are joined into the search base.
 */
package com.ibm.itme.ldap;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

public class ProfilesRepository extends OpenldapRepositoryBase
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" +
			"(C) COPYRIGHT 2012\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	private static Logger m_logger = Logger.getLogger("com.ibm.itme.ldap");
	
	//Gets all nodes in the datacenter
	public ArrayList<String> getAllNodes() throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		// objectClass=* matches every entry, so in effect only structuralObjectClass=device
		// narrows the results.
		String filter = "(&(objectClass=*)(structuralObjectClass=device))";
		DirContext dirCtx = _connectionToLDAP.createNewRepositoryContext();
		// The arguments are: search the whole subtree, no count limit (0), no time limit (0),
		// return all attributes (null), do not return bound objects, and do not dereference
		// aliases. Subtree scope finds device entries at any depth below the base.
		SearchControls ctls = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false); 
		NamingEnumeration<SearchResult> listOfNodes = dirCtx.search("ou=nodes,ou=profiles,dc=ibmbase,dc=com", filter, ctls);
		
		while (listOfNodes.hasMore())
		{
			SearchResult FRMsearchResult = listOfNodes.next();
			
			// An entry with no cn is skipped rather than causing a NullPointerException on the
			// get() below.
			if (FRMsearchResult.getAttributes().get("cn") != null)
			{
				// Attribute.get() returns only the first value, so an entry with several cn values
				// contributes one name. The cast requires that value to be a String.
				list.add((String) FRMsearchResult.getAttributes().get("cn").get());
			}
			
		}
		

		return list;
	}
	
	//Gets all subbays under the given bay
	public ArrayList<String> getAllSubbays(String bayNum, String chassisUUID, String systemUUID, String podUUID, String datacenterUUID) throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		String filter = "(&(objectClass=*)(structuralObjectClass=device))";
		DirContext dirCtx = _connectionToLDAP.createNewRepositoryContext();
		// One-level scope returns only the direct children of the bay entry, not the bay itself or
		// anything deeper.
		SearchControls ctls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false, false); 
		// For bayNum 3, chassis c1, system s1 and pod p1 the base is
		// cn=3,ou=c1,ou=s1,ou=p1,ou=datacenter01,ou=profiles,dc=ibmbase,dc=com. The datacenter
		// component is the literal datacenter01. Escaping turns a value like a,b into a\,b, so it
		// stays a single RDN.
		NamingEnumeration<SearchResult> listOfSubbays = dirCtx.search("cn=" + Rdn.escapeValue(bayNum) + ",ou=" + Rdn.escapeValue(chassisUUID) + ",ou=" + Rdn.escapeValue(systemUUID) + ",ou=" + Rdn.escapeValue(podUUID) + "," + "ou=datacenter01,ou=profiles,dc=ibmbase,dc=com", filter, ctls);
		
		while (listOfSubbays.hasMore())
		{
			SearchResult FRMsearchResult = listOfSubbays.next();
			
			if (FRMsearchResult.getAttributes().get("cn") != null)
			{
				list.add((String) FRMsearchResult.getAttributes().get("cn").get());
			}
			
		}
		

		return list;
	}
	
	//Gets all bays under the given chassis
	public ArrayList<String> getAllBays(String chassisUUID, String systemUUID, String podUUID, String datacenterUUID) throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		String filter = "(&(objectClass=*)(structuralObjectClass=device))";
		DirContext dirCtx = _connectionToLDAP.createNewRepositoryContext();
		SearchControls ctls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false, false); 
		// This is the same base as for subbays but without the cn=bay component, so the direct
		// device children of the chassis entry are returned.
		NamingEnumeration<SearchResult> listOfBays = dirCtx.search("ou=" + Rdn.escapeValue(chassisUUID) + ",ou=" + Rdn.escapeValue(systemUUID) + ",ou=" + Rdn.escapeValue(podUUID) + "," + "ou=datacenter01,ou=profiles,dc=ibmbase,dc=com", filter, ctls);
		
		while (listOfBays.hasMore())
		{
			SearchResult FRMsearchResult = listOfBays.next();
			
			if (FRMsearchResult.getAttributes().get("cn") != null)
			{
				list.add((String) FRMsearchResult.getAttributes().get("cn").get());
			}
			
		}
		

		return list;
	}
	
	//Gets all chassis directly under the given system
	public ArrayList<String> getAllChassis(String systemUUID, String podUUID, String datacenterUUID) throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		// Chassis are matched as organizationalUnit entries, which are named by ou rather than cn,
		// so the loop below reads ou.
		String filter = "(&(objectClass=*)(structuralObjectClass=organizationalUnit))";
		DirContext dirCtx = _connectionToLDAP.createNewRepositoryContext();
		SearchControls ctls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false, false); 
		NamingEnumeration<SearchResult> listOfChassis = dirCtx.search("ou=" + Rdn.escapeValue(systemUUID) + ",ou=" + Rdn.escapeValue(podUUID) + "," + "ou=datacenter01,ou=profiles,dc=ibmbase,dc=com", filter, ctls);
		
		while (listOfChassis.hasMore())
		{
			SearchResult FRMsearchResult = listOfChassis.next();
			
			if (FRMsearchResult.getAttributes().get("ou") != null)
			{
				list.add((String) FRMsearchResult.getAttributes().get("ou").get());
			}
			
		}
		

		return list;
	}
	
	
	//Gets all config entries directly under the given branch
	public ArrayList<String> getAllConfigByType(String configBranch) throws NamingException
	{
		ArrayList<String> list = new ArrayList<String>();
		String filter = "(&(objectClass=*)(structuralObjectClass=device))";
		DirContext dirCtx = _connectionToLDAP.createNewRepositoryContext();
		SearchControls ctls = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, null, false, false); 
		// configBranch is used as given, with no escaping, so the caller must pass a complete DN.
		NamingEnumeration<SearchResult> listOfServerTemplates = dirCtx.search(configBranch, filter, ctls);
		
		while (listOfServerTemplates.hasMore())
		{
			SearchResult FRMsearchResult = listOfServerTemplates.next();
			
			if (FRMsearchResult.getAttributes().get("cn") != null)
			{
				list.add((String) FRMsearchResult.getAttributes().get("cn").get());
			}
			
		}
		

		return list;
	}

}
