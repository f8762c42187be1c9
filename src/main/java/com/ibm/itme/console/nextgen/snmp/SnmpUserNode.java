package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.usermgmt.common.CMMData;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.login.LoginException;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SnmpUserNode extends NavNodeAdapter {

   public static final String  USER_NODE_TYPE  = "USER_NODE_TYPE";
    
    private Map<String, INavProperty> props;
    /**
     * Creates an instance of the SnmpUserNode. This takes an SnmpIpmiUser object and its members
     * and inserts them into the NavProperty map.
     * <p>
     * @param user The user object with the user information.
     */
    public SnmpUserNode(SnmpIpmiUser user) {
        // The node ID is keyed by the SNMP user name, so two users with the same name get equal
        // IDs.
        super(new NavNodeId(USER_NODE_TYPE, user.getSnmpUser()));

	String bundleName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";
        ClassLoader cl = this.getClass().getClassLoader();
        String notAvail = ITMEConsoleStringFetcher.getString("SNMP_NOTAPPLICABLE_NAVPROP", ThreadContextService.getLocale());
	String none = ITMEConsoleStringFetcher.getString("SNMP_NONE_NAVPROP", ThreadContextService.getLocale());

	// The map is keyed by column ID; putting the same key twice would replace the earlier
	// property.
	props = new HashMap<String, INavProperty>(12);

	NavProperty userName = new NavProperty( "SNMP_USERNAME_COLUMN", user.getSnmpUser(), 0, cl, bundleName);
	userName.setTooltip(user.getSnmpUser());
	props.put("SNMP_USERNAME_COLUMN", userName);

	NavProperty contextName = new NavProperty( "SNMP_CONTEXTNAME_COLUMN", user.getContextName(), 0, cl, bundleName);
	contextName.setTooltip(user.getContextName());
	props.put("SNMP_CONTEXTNAME_COLUMN", contextName);


	NavProperty authProt = new NavProperty( "SNMP_AUTHPROT_COLUMN", user.getAuthProtocol(), 0, cl, bundleName);
	authProt.setTooltip(user.getAuthProtocol());
	props.put("SNMP_AUTHPROT_COLUMN", authProt);

	NavProperty privProt = new NavProperty( "SNMP_PRIVPROT_COLUMN", user.getPrivProtocol(), 0, cl, bundleName);
	privProt.setTooltip(user.getPrivProtocol());
	props.put("SNMP_PRIVPROT_COLUMN", privProt);

	NavProperty accessType = new NavProperty( "SNMP_ACCESSTYPE_COLUMN", user.getAccessType(), 0, cl, bundleName);
	accessType.setTooltip(user.getAccessType());
	props.put("SNMP_ACCESSTYPE_COLUMN", accessType);

	String snmpipaddrHname = user.getIpAddrOrHostName();
	NavProperty ipaddrHostname = new NavProperty("SNMP_IPADDRHOSTNAME_COLUMN", snmpipaddrHname, 0,  cl, bundleName);
	// A null or empty address shows the localized "not applicable" text as tooltip, while the
	// property value stays null or empty.
	if(snmpipaddrHname == null || (snmpipaddrHname != null && snmpipaddrHname.equalsIgnoreCase(""))){
	    ipaddrHostname.setTooltip(notAvail);
	}else{
	    ipaddrHostname.setTooltip(snmpipaddrHname);
	}
	props.put("SNMP_IPADDRHOSTNAME_COLUMN", ipaddrHostname);

	// The password properties get no tooltip, unlike the other text columns.
	INavProperty password = new NavProperty( "SNMP_PASSWORD_COLUMN", user.getSnmpUserPw(), 0, cl, bundleName);
	props.put("SNMP_PASSWORD_COLUMN", password);

	INavProperty protPass = new NavProperty( "SNMP_PRIVPROTPASSWORD_COLUMN", user.getProtocolPW(), 0, cl, bundleName);
	props.put("SNMP_PRIVPROTPASSWORD_COLUMN", protPass);

        // The expiry flag is stored as the text "true" or "false".
        INavProperty pExpired = new NavProperty("SNMP_AUTHPASSWORDEXP_COLUMN", String.valueOf(user.isPasswordexpired()), 0,  cl, bundleName);
        props.put("SNMP_AUTHPASSWORDEXP_COLUMN", pExpired);

        CMMData[] arrData = null;
        boolean bAll = false;
        String chassis = "";
        String allOrNotAll = "";

        try {
                // Gets the CMM IDs of the CMM that the user is on.
                // If the user is on all chassis, the first ID is
                // "All".
                String[] arrCmmIDs = user.getArrayOfCmmIDs();

                // Only a non-null, non-empty array is inspected.
                if (arrCmmIDs != null && arrCmmIDs.length != 0) {
                    // Only the first ID decides the "All" flag; later IDs are never checked, and
                    // the match ignores case.
                    String provChassi = arrCmmIDs[0];

                    // Checks whether the first ID is "All."
                    if (provChassi.equalsIgnoreCase("All")) {
                        // Update our boolean
                        bAll = true;
                    }
                }

                if (bAll) {
                   allOrNotAll = "All";
                } else {
                    allOrNotAll = "Not All";
                }

                // This is put into the map only when nothing threw before it; after an early
                // exception the node has no all-chassis property at all.
                INavProperty allChassis = new NavProperty("SNMP_ALLCHASSIS_COLUMN", allOrNotAll, 0,  cl, bundleName);
                props.put("SNMP_ALLCHASSIS_COLUMN", allChassis);

                arrData = user.getChassisDataForUser();

                StringBuilder sb = new StringBuilder();
                /*
                 * There is information in the arrData
                 */
                if (arrData != null) {
                    /*
                    * Checks to see if the user is on all chassis.
                    */
                    if (bAll) {
                       sb.append("All");
                    }
                    /*
                    * Appends each chassis hostname, or its IP if it has no
                    * hostname, separated by commas
                    */
                    for (int i=0; i < arrData.length; i++) {
                        // A non-empty hostname wins over the IP; an entry with neither adds
                        // nothing and no comma.
                        String hostname = arrData[i].getHostName();
                        if (hostname != null && !hostname.equalsIgnoreCase("")) {
                            // Appending to the String builder..
                            if (sb.length() != 0) {
                                // A comma is added only when something is already in the builder,
                                // so the text never starts with one or holds two in a row.
                                sb.append(',');
                            }
                            sb.append(hostname);
                        } else {
                            String ip = arrData[i].getCmmIp();
                            if (ip != null && !ip.equalsIgnoreCase("")) {
                                if (sb.length() != 0) {
                                    sb.append(',');
                                }
                                sb.append(ip);
                            }
                        }
                    }
                }
                // Reached only if nothing above threw; on any exception chassis stays "" and the
                // tooltip below falls back to the "none" text.
                chassis = sb.toString();
        } catch (Exception e) { // CMMData reads the data model only (no host lookup or CMM login here)
	    Logger.getLogger("com.ibm.itme.console").info(e.getLocalizedMessage());
	}

	NavProperty chassisProv = new NavProperty( "SNMP_CHASSISPROV_COLUMN", chassis, 0, cl, bundleName);
	// An empty chassis list shows the localized "none" string as its tooltip instead of a blank.
	if(chassis != null && chassis.equalsIgnoreCase("")){
	    chassisProv.setTooltip(none);;
	}else{
	    chassisProv.setTooltip(chassis);
	}
	props.put("SNMP_CHASSISPROV_COLUMN", chassisProv);
    }


    /**
     *
     * @return all properties of this node
     * @throws com.ibm.usmi.console.navigator.model.NavException
     */
    public List<INavProperty> getProperties() throws NavException {
        // Returns a fresh list each call, so callers can change it without touching the map; the
        // order follows the HashMap and is not fixed.
        return new ArrayList<INavProperty>(props.values());
    }

    /**
     *
     * @param propertyId the id of the property
     * @return the property with that id, or null
     * @throws com.ibm.usmi.console.navigator.model.NavException
     */
    public INavProperty getProperty(String propertyId) throws NavException {
        // Returns null for an unknown ID, and for SNMP_ALLCHASSIS_COLUMN when an exception skipped
        // adding it.
        return props.get(propertyId);
    }

}
