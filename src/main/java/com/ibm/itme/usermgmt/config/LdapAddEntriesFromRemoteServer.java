package com.ibm.itme.usermgmt.config;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.plugin.Activator;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.repository.SecureRepositoryConnectionToDataTree;
import com.ibm.itme.utils.common.LdapAdminPassword;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class LdapAddEntriesFromRemoteServer {

	/********************************************************************/
	/*    LdapAddEntriesFromRemoteServer:                               */
	/*                                                                  */
	/*     Performs the functions required on the FRM server side       */
	/*     during the LDAP replication.                                 */
	/********************************************************************/

	private static Logger ldapConfigLogger = Activator.getLogger();

	private final String CLASS = LdapAddEntriesFromRemoteServer.class.getName();
	
	private static final String userBranchDNname = "ou=users,dc=ibmbase,dc=com"; 

	private String hostWithNewUsers = null; // MM server IP address
	
	private String FRMcurrentHostName = null; // FRM host name

	private DirContext dirCtx = null; // MM directory context

	private DirContext FRMdirCtx = null;
	
	private String MMserialName = null;

	private NamingEnumeration<SearchResult> listOfUsersToAdd = null;

	private NamingEnumeration<SearchResult> currentFRMUsers = null;
	
	private ArrayList<SearchResult> newUserSR = new ArrayList<SearchResult>(); 
	
	private ArrayList<SearchResult> currentFrmSR = new ArrayList<SearchResult>(); 

	public LdapAddEntriesFromRemoteServer(String currentFRMhostName,
			String hostIpToSync) {
			
		FRMcurrentHostName = currentFRMhostName;
		hostWithNewUsers = hostIpToSync;
	}

	private NamingEnumeration<SearchResult> getListofNewUsers(
			DirContext currentDirCtx) throws NamingException {
		// The search returns both users and groups under the user branch; relative names from the
		// results are joined to the branch DN before being used in rename, create or modify calls.
		NamingEnumeration listOfUsers = null;
		String filter = "(|(objectClass=person)(objectClass=groupOfNames))";
		// Subtree scope, no count or time limit, all attributes returned, no link following.
		SearchControls ctls = new SearchControls(
				SearchControls.SUBTREE_SCOPE, 0, 0, null, false, false);
		
		listOfUsers = currentDirCtx.search(userBranchDNname, filter, ctls);

		return listOfUsers;
	}
	
	private void AddEntriesToFRM() throws NamingException, Exception {
		/* Ensures the MM user list is on the FRM server */
				
		boolean matchFound = false;
		String method = "AddEntriesToFRM";
		
		// Compares every MM entry against every FRM entry by relative name, so the cost grows with
		// the product of the two list sizes.
		for (int i = 0; i < newUserSR.size(); i++) {
			for (int x = 0; x < currentFrmSR.size(); x++) {
				if (newUserSR.get(i).getName()
						.equals(currentFrmSR.get(x).getName())) {
					/* user exists in both places, is this an 
					 * ldap user entry or a group entry?
					 */
					matchFound = true;
					// Throws NullPointerException if an entry has no objectClass attribute.
					if (newUserSR.get(i).getAttributes().get("objectClass")
							.contains("person")) {
						/* this is an ldap entry and appears on the list twice
						 * we assume it needs processing
						 */
						if (newUserSR.get(i)
									.getAttributes()
									.get("userPassword")
									.equals(currentFrmSR.get(x)
											.getAttributes().get("userPassword"))) {
							/* We assume this is the same user, we add description 
							 * attribute if appropriate.
							 */
							addNewDescrptionAttributeValue(newUserSR.get(i),
									currentFrmSR.get(x));

						} else {
							/* rename the MM entry by inserting 
							 * "dup-<MM description value>-" after the naming attribute
							 */
							String MMvalue = getMMvalueFromDescription(newUserSR
									.get(i));
							// Without an MM description value the conflicting entry is not renamed
							// and stays under its original name; only a warning is logged.
							if (MMvalue != null) {
								String newName = null;
								StringBuffer sb = new StringBuffer(newUserSR.get(i).getName());
								// Offset 3 assumes a two-character naming attribute plus "=", as
								// in "cn=": "cn=jsmith" with "MM1" gives "cn=dup-MM1-jsmith". A
								// longer attribute name would be split.
								newName = sb.insert(3,"dup-"+ MMvalue + "-").toString() +
								         "," + userBranchDNname;
								dirCtx.rename(newUserSR.get(i).getName() + "," +
										userBranchDNname, newName);
							} else {
								// description attribute missing
								ldapConfigLogger.logp(Level.WARNING, CLASS,
										method,
										"USERMGMT_EXCEPTION_UNEXPECTED");
							}
						}

					} else {
						/* assume this is a group entry; it is left unchanged */
					}
				}

			}
			// Only entries whose relative name matched no FRM entry are created; matched entries
			// are renamed, described or left alone above.
			if (matchFound == false) {
				/*
				 * No match: add this entry to the FRM
				 */
				FRMdirCtx.createSubcontext(
						(newUserSR.get(i).getName()+","+userBranchDNname),
						newUserSR.get(i).getAttributes());
				if (newUserSR.get(i).getAttributes().get("objectClass")
						.contains("person")) {
					/* find the name of the account (skip over in case there is ",")
					 * and use it to add the new user to the all-users group
					 */
					String[] resultName = newUserSR.get(i).getName().split(",");
					// The substring start comes from the first "=" in the full name, so a value
					// containing "," keeps only the part before the comma.
					String userNameOnly = resultName[0].substring(newUserSR.get(i).getName().indexOf("=")+1);
					addToAllUsersGroup(userNameOnly);
				}
			}
			// The flag must be reset for every MM entry; otherwise one match would block the add
			// for all later entries.
			matchFound = false;
		} // end of major for statement
	}

	private void addNewDescrptionAttributeValue(SearchResult CMMuser,
			SearchResult FRMuser) throws NamingException {
		
		String CMMdescValue = null;
		String method = "addNewDescrptionAttributeValue";
		
		try {
			/* get the MM value from the description and add it to the FRM entry */
			CMMdescValue = getMMvalueFromDescription(CMMuser);
			
			if (CMMdescValue != null){
			    // True makes attribute IDs case-insensitive, as LDAP attribute names are.
			    Attributes attrs = new BasicAttributes(true); 
			    Attribute descriptonAtr = new BasicAttribute("description");
			    descriptonAtr.add(CMMdescValue);

			    attrs.put(descriptonAtr);

				// ADD_ATTRIBUTE adds the value to any existing description values instead of
				// replacing them.
				FRMdirCtx.modifyAttributes(FRMuser.getName() + ","+ userBranchDNname, DirContext.ADD_ATTRIBUTE, attrs);
			} else {
				ldapConfigLogger.logp(Level.WARNING, CLASS,
						method,
						"USERMGMT_EXCEPTION_UNEXPECTED");
			}
		} catch (NamingException e) {
			// The trace is printed here and the exception is still passed to the caller.
			e.printStackTrace();
			throw e;
		}

	}
	
	protected String getClearPw() throws Exception {
		String ldapPW = null;
		try {

			ldapPW = LdapAdminPassword.getStoredClearTextLdapPassword();

		} catch (Exception e) {
			// the stored password could not be retrieved
			ItmeUserMgmtException cannotGetPwFromVaultException = new ItmeUserMgmtException(
					"ibmbase");
			// Any failure to read the stored password is rethrown as an ItmeUserMgmtException, and
			// the original cause is not attached.
			throw cannotGetPwFromVaultException;
		}
		return ldapPW;
	}
	/**
	 * Each call opens a new connection to the local server with a freshly read password.
	 */
	private void addToAllUsersGroup (String userName) throws Exception {
		/* add the new user to the appropriate group */
		// connection to the local ldap server
		RepositoryConnection FRMConnect = 
			new RepositoryConnection("localhost", "ibmbase",
	                 "manager", this.getClearPw());
	    // The context has to be obtained before the repository uses the connection.
	    FRMConnect.getNewRepositoryContext();
		OpenldapUserRepository newldapUser = new OpenldapUserRepository(FRMConnect);
		// add the user to the all-users list...
		newldapUser.addUserToSmdefault(User.createUserDN(userName));

	}
	
	private String getMMvalueFromDescription(SearchResult userEntry)
			throws NamingException {
		
		String CMMdescValue = null;
		String valuesToString = null;
		if (userEntry.getAttributes().get("description") != null) {
			NamingEnumeration descValues = userEntry.getAttributes()
					.get("description").getAll();
			while (descValues.hasMore()) {
				valuesToString = (String) descValues.next();
				/* Is this the MM host's info? */
				if (valuesToString.contains("MM")) {
					/*
					 * Yes, save this value
					 */
					CMMdescValue = valuesToString;
				}
				// This field is overwritten on every value, so it ends up holding the last
				// description value, whether or not it contains "MM".
				MMserialName = valuesToString;

			}
		}
		// Returns the last description value containing "MM", or null when there is no description
		// or no such value.
		return CMMdescValue;

	}

	private String convertExceptionStackTraceToString(Exception e) {
	    
		java.io.StringWriter stackTraceTemp = new java.io.StringWriter() ; 
		java.io.PrintWriter temp = new java.io.PrintWriter(stackTraceTemp) ; 
		
		e.printStackTrace(temp) ; 
		
		return stackTraceTemp.toString();
	}
	
	
	private RepositoryConnection getSecureConnection () throws Exception{

		RepositoryConnection conn = null;
		conn = new SecureRepositoryConnectionToDataTree (hostWithNewUsers, this.getClearPw());
		return conn;
		
	
	}

}
