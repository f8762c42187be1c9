/*
 * Holds LDAP settings for a configuration UI and checks a proposed LDAP connection. The
 * no-argument constructor loads the current directory settings into string fields, and toJson
 * writes them out under uppercase keys. The JSON constructor instead keeps a request payload and
 * records whether FRMisSecure reports a secure server. verifySSLFilePath then reads connection
 * parameters from that payload and tries them through VerifyConnection. The show-welcome flag
 * comes from per-user persistent storage.
 */
package com.ibm.itme.usermgmt.rest;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.util.VerifyConnection;
import com.ibm.itme.utils.ldap.LdapConstants;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.AuthenticationNotSupportedException;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NGUILdapConfigHelper {
    /**
     * These are instance fields with package access, not constants. Field initializers run in
     * declaration order, so ldapport below can read DEFAULT_LEGACY_LDAP_PORT because it is
     * declared first.
     */
    String DEFAULT_LEGACY_LDAP_PORT = "389";
    String DEFAULT_SECURE_LDAP_PORT = "636";
    private String ldapport = DEFAULT_LEGACY_LDAP_PORT;
    private String hostname = "";
    private String typeSelection = "";
    private String showwelcome = "";
    /**
     * Kept as the text "true" or "false" because toJson writes every field as a string.
     */
    private String sslEnabled = "false";
    private String defaultuser = "";
    private String baseDN = "";
    private String bindDN = "";
    private String userSearchFilter = "";
    private String userGroupObjectFilter = "";
    private String userObjectFilter = "";
    private String loginAttribute = "";
    private String memberAttribute = "";
    private String centralized = "";
    
    /**
     * These are the output keys used by toJson. verifySSLFilePath reads some different input keys,
     * such as PORT1, BINDPWD and USERSEARCH, so the request and response key sets are not the
     * same.
     */
    private static final String PORT = "PORT";
    private static final String TYPESELECTION = "TYPESELECTION";
    private static final String HOSTNAME = "HOSTNAME";
    private static final String SHOWWELCOME = "SHOWWELCOME";
    private static final String LDAP_LOCAL_VALUE = "Local";
    
    private static final String LDAP_EXTERNAL_VALUE = "External";
    private static final String SSLENABLED = "SSLENABLED";
    private static final String DEFAULTUSER = "DEFAULTUSER";
    private static final String BASEDN = "BASEDN";
    private static final String BINDDN = "BINDDN";
    private static final String USERSEARCHFILTER = "USERSEARCHFILTER";
    private static final String USERGROUPOBJECTFILTER = "USERGROUPOBJECTFILTER";
    private static final String USEROBJECTFILTER = "USEROBJECTFILTER";
    private static final String LOGINATTRIBUTE = "LOGINATTRIBUTE";
    private static final String MEMBERATTRIBUTE = "MEMBERATTRIBUTE";
    private static final String CENTRALIZED = "CENTRALIZED";
    
    private static final String PERSISTENCE_ID = "FRM_LDAP_CONFIG_WIZARD";
    /**
     * Resolves to "FRM_LDAP_CONFIG_WIZARD:SHOW_SELECTED" and is read per user within the storage
     * of the same id.
     */
    private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID + ":" + "SHOW_SELECTED";
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
    private static final String CLASS = NGUILdapConfigHelper.class.getName();
    
    /**
     * Set only by the JSON constructor; while it is null, verifySSLFilePath returns false at once.
     */
    private JSONObject ldapJson = null;
    /**
     * Defaults to true, so it stays true if FRMisSecure throws in the JSON constructor.
     */
    private boolean m_isFsmSecure = true;
	/**
	 * Per instance: the first verifySSLFilePath call that asks for SSL on an insecure server
	 * returns false and clears this flag, so a second call on the same instance goes on to test
	 * the connection.
	 */
	private boolean firstTimeThrough = true;

    LdapConstants.DirectoryType directoryType;

    public NGUILdapConfigHelper() {
        LdapDirectory ldapDirectoryData = new LdapDirectory(true);
        // directoryType chooses the branch in initializeLdapParms; any value other than LOCAL,
        // null included, takes the external branch.
        if (ldapDirectoryData != null)
            this.directoryType = ldapDirectoryData.getDirectoryType();

        // Load the current LDAP settings into this helper
        initializeLdapParms(ldapDirectoryData);
    }

    /**
     * Does not call initializeLdapParms, so toJson on this instance reports the field defaults:
     * port "389", sslEnabled "false" and empty strings elsewhere, including showwelcome.
     */
    public NGUILdapConfigHelper(JSONObject ldapJson) {
        this.ldapJson = ldapJson;

        LdapDirectory ldapDirectoryData = new LdapDirectory(true);
        if (ldapDirectoryData != null)
            this.directoryType = ldapDirectoryData.getDirectoryType();

        VerifyConnection connect = new VerifyConnection();
        // Any exception is swallowed and leaves m_isFsmSecure at true.
        try {
            if(connect.FRMisSecure())
            	m_isFsmSecure = true;
            else m_isFsmSecure = false;
        }
        catch(Exception e) {
        	
        }
    }

    /**
     * A local directory only gets a port, an SSL flag and the type. An external one copies every
     * connection value from the directory object.
     */
    private void initializeLdapParms(LdapDirectory ldapDirectoryData) {
        if (directoryType == LdapConstants.DirectoryType.LOCAL) {
            VerifyConnection connect=new VerifyConnection();
            try {
				// A secure server gets port 636 with SSL on; otherwise port 389 with SSL off.
				if(connect.FRMisSecure()) {
				    ldapport = DEFAULT_SECURE_LDAP_PORT;
				    sslEnabled = "true";
				} else {
				    ldapport = DEFAULT_LEGACY_LDAP_PORT;
				    sslEnabled = "false";
				}
			} 
            catch (Exception e) {
				// Only the port is reset here; sslEnabled keeps its earlier value, which is
				// "false" in a fresh instance.
				ldapport = DEFAULT_LEGACY_LDAP_PORT;
			}
            
            typeSelection = LDAP_LOCAL_VALUE;
        } else {
            hostname = ldapDirectoryData.getLdapHost();
            // Converts the directory's int port to text, for example 636 becomes "636".
            ldapport = Integer.toString(ldapDirectoryData.getLdapPort());
            typeSelection = LDAP_EXTERNAL_VALUE;
            // If the admin ID cannot be read, defaultuser stays "" and the other fields are still
            // copied.
            try {
                defaultuser = ldapDirectoryData.getSystemLevelAdminID();
            } catch (Exception e) {
                e.printStackTrace();
            }
            baseDN = ldapDirectoryData.getRootDN();
            bindDN = ldapDirectoryData.getAdminDN();
            userSearchFilter = ldapDirectoryData.getUserSearchFilter();
            userGroupObjectFilter = ldapDirectoryData.getUserGroupObject();
            userObjectFilter = ldapDirectoryData.getUserObject();
            loginAttribute = ldapDirectoryData.getLoginAttribute();
            memberAttribute = ldapDirectoryData.getMemberAttribute();
        }
        // Runs for both directory types and reads per-user storage through isShowWelcomeSelected.
        showwelcome = isShowWelcomeSelected() ? "true" : "false";
    }

    /**
     * Returns true only when VerifyConnection reports success. Every failure path, including
     * exceptions, gives false and is logged.
     */
    public boolean verifySSLFilePath() {
        String method = "verifySSLFilePath";
        String hostName = "";
        String port = "";
        String defaultDN = "";
        String bindDN = "";
        String bindPassword = "";
        String userSearch = "";
        String userGroup = "";
        String userObject = "";
        String loginAtt = "";
        String memberAtt = "";
        String sslENABLED = "";
        String sslFile = "";
        boolean validpath = false;
        boolean connectionStatus = false;
        
        if (ldapJson == null) 
        	return false;
        
        else {
            // A missing key throws on that read and skips all later reads, so those values stay
            // "".
            try {
                hostName = ldapJson.getString(HOSTNAME);
                port = ldapJson.getString("PORT1");
                defaultDN = ldapJson.getString(BASEDN);
                bindDN = ldapJson.getString(BINDDN);
                bindPassword = ldapJson.getString("BINDPWD");
                userSearch = ldapJson.getString("USERSEARCH");
                userGroup = ldapJson.getString("USERGROUP");
                userObject = ldapJson.getString("USEROBJECT");
                loginAtt = ldapJson.getString("LOGINATT");
                memberAtt = ldapJson.getString("MEMBERATT");
                sslENABLED = ldapJson.getString(SSLENABLED);
                sslFile = ldapJson.getString("SSLFILE");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String sslCertificatePath = "";
            // Any letter case of "true" turns SSL on; any other value, including "", leaves it
            // off.
            boolean sslEnabled=sslENABLED.equalsIgnoreCase("true");
            
            //This will be a first time through only. We do not want to mess with ldap verification if the FRM is non secured and ssl was selected
            if(firstTimeThrough&&!m_isFsmSecure&&sslEnabled) {
            	firstTimeThrough=false;
            	return false;
            }
            
            if (sslEnabled) {
                sslCertificatePath = sslFile;
                
                // With SSL on, a blank or whitespace-only certificate path fails before any
                // connection attempt. With SSL off, the path is passed on as "".
                if(sslCertificatePath==null||sslCertificatePath.trim().equals(""))
                	return false;
            }
        
            // The port is parsed as a decimal int, so "636" becomes 636.
            VerifyConnection connect=new VerifyConnection(hostName, bindPassword, bindDN, 
            		defaultDN, Integer.valueOf(port).intValue(), sslEnabled, 
            		sslCertificatePath, userSearch, userGroup, userObject, loginAtt, memberAtt);
            try {
				connectionStatus=connect.verifyLdapConnection();
			
	            if (connectionStatus) {
	                validpath = true;
	                m_logger.log(Level.FINEST, "LDAP Connection Verification Successful.");
	            } else {
	            	validpath = false;
	            	m_logger.logp(Level.FINEST, CLASS, method, "LDAP Connection Verification Failed.");
	            }
            }
			catch(ItmeUserMgmtException ume) {
				validpath=false;
				m_logger.logp(Level.SEVERE, CLASS, method, ume.getLocalizedMessage());
			}
            catch(ServiceUnavailableException umsue) {
            	validpath=false;
            	m_logger.logp(Level.SEVERE, CLASS, method, umsue.getLocalizedMessage());
            }
            catch(AuthenticationException umae) {
            	validpath=false;
            	m_logger.logp(Level.SEVERE, CLASS, method, umae.getLocalizedMessage());
            }
            catch(AuthenticationNotSupportedException umans) {
            	validpath=false;
            	m_logger.logp(Level.SEVERE, CLASS, method, umans.getLocalizedMessage());
            }
            catch(NameNotFoundException umans) {
            	validpath=false;
            	m_logger.logp(Level.SEVERE, CLASS, method, umans.getLocalizedMessage());
            }
            catch(InvalidNameException ine) {
            	validpath=false;
            	m_logger.logp(Level.SEVERE, CLASS, method, ine.getLocalizedMessage());
            }
            catch(NamingException umne) {
            	validpath=false;
            	Throwable rootCause = umne.getRootCause();
		        // For unreachable-host and refused-connection root causes, the root cause's
		        // message is logged with hostName as the log parameter; other naming errors log
		        // the outer message.
		        if (rootCause instanceof NoRouteToHostException)
		            m_logger.logp(Level.SEVERE, CLASS, method, rootCause.getLocalizedMessage(), hostName);
		         else if (rootCause instanceof ConnectException)
		            m_logger.logp(Level.SEVERE, CLASS, method, rootCause.getLocalizedMessage(), hostName);
		         else 
		       	   m_logger.logp(Level.SEVERE, CLASS, method, umne.getLocalizedMessage());         	
            }
            catch(NullPointerException umnpe) {
            	validpath=false;
		       	m_logger.logp(Level.SEVERE, CLASS, method, umnpe.getLocalizedMessage(), hostName);           		            	
            }
            catch(Exception e) {
            	validpath=false;
		       	m_logger.logp(Level.SEVERE, CLASS, method, e.getLocalizedMessage());           		
            }
        } 
        return validpath;
    }
    
    public JSONObject toJson() {
        // Starts from an empty object, so the result holds only the keys written below.
        return toJson(new JSONObject());
    }

    /**
     * Writes into the caller's object and overwrites any keys it already has. If a put throws, the
     * error is logged and the partly filled object is still returned.
     */
    public JSONObject toJson(JSONObject jo) {
        try {
            jo.put(NGUILdapConfigHelper.PORT, ldapport);
            jo.put(NGUILdapConfigHelper.TYPESELECTION, typeSelection);
            jo.put(NGUILdapConfigHelper.HOSTNAME, hostname);
            jo.put(NGUILdapConfigHelper.SHOWWELCOME, showwelcome);
            jo.put(NGUILdapConfigHelper.SSLENABLED, sslEnabled);
            jo.put(NGUILdapConfigHelper.DEFAULTUSER, defaultuser);
            jo.put(NGUILdapConfigHelper.BASEDN, baseDN);
            jo.put(NGUILdapConfigHelper.BINDDN, bindDN);
            jo.put(NGUILdapConfigHelper.USERSEARCHFILTER, userSearchFilter);
            jo.put(NGUILdapConfigHelper.USERGROUPOBJECTFILTER, userGroupObjectFilter);
            jo.put(NGUILdapConfigHelper.USEROBJECTFILTER, userObjectFilter);
            jo.put(NGUILdapConfigHelper.LOGINATTRIBUTE, loginAttribute);
            jo.put(NGUILdapConfigHelper.MEMBERATTRIBUTE, memberAttribute);
            jo.put(NGUILdapConfigHelper.CENTRALIZED, "");
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, "Unexpected exception building json.", e);
        }
        return jo;
    }
    
    /**
     * Defaults to true when no data is stored, when the key is missing or when storage fails. It
     * gives false only when the first stored byte is not 1, for example data {0}.
     */
    private boolean isShowWelcomeSelected() {
        String user=null;
        IPersistentStorage storage = null;
        try{
            user = ThreadContextService.getCurrent().getUser();
            storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
            storage.open();
            byte [] data = storage.readData(user, SHOW_SELECTED_KEY);
            return (data == null || data[0] == 0x1);
        }catch(PersistentStorageKeyNotFoundException e) {
            return true;
        }catch(PersistentStorageException pse) {
            m_logger.log(Level.SEVERE, "Could retrieve show welcome preference for: " + user, pse);
        }finally{
            // Closes the storage in finally so that every path releases it. Close errors are
            // logged and swallowed, so the value already chosen is still returned.
            if(storage != null){
                try {
                    storage.close();
                } catch (Throwable t) {
                    m_logger.log(Level.SEVERE, "Could not properly close the persistent storage", t);
                }
            }
        }
        return true;
    }
}
