package com.ibm.itme.usermgmt.common;

import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.utils.common.RemoteServerData;

import java.util.logging.Logger;

public class ChassisUtility {
    static final String COPYRIGHT = 
    "\n\n" +
    "Licensed Materials - Property of ExampleCo, \n"+
    "(C) COPYRIGHT 2011\n" + 
    "All Rights Reserved. US Government Users restricted Rights - \n" + 
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule" +
    " Contract with ExampleCo Corp.\n\n\n";
    
    
 // Logging variable
    private static Logger m_logger;

    public ChassisUtility()
    {
    }

    /**
     * Find the UUID for a particular given chassis identifier. The UUID must be returned with the dashes removed!
     *
     * Example of chassis identifiers are fully qualified hostname, hostname, the chassis OID
     * or the chassis UUID itself.
     *
     * @param String chassis      Identifier for which to search
     * @return String           The UUID of chassis (or nodes under chassis) associated with the @chassis param,
     *                          or null if no chassis matches.
     */

    public static String findChassisUUID(String chassis) {
        String chassisUUID = null;
        boolean chassisFound = false;

        ItmeLdapConfig theConfig = ItmeLdapConfig.getInstance();
        // Every centrally managed server is scanned; an empty configuration yields null without
        // logging.
        RemoteServerData[] serverData = theConfig.returnAllCentrallyManagedServers();

        if (serverData.length == 0) {
            return chassisUUID;
        }

        // The first server that matches wins, so a short hostname matching one server can shadow a
        // later exact match on another server.
        for (int i = 0; (i < serverData.length) && (!chassisFound); i++) {
     	    // Four match rules: exact FQDN ignoring case, exact chassis OID text, short hostname
     	    // before the first dot of the FQDN (case-sensitive), or UUID without dashes ignoring case.
     	    if(chassis.equalsIgnoreCase(serverData[i].getFullyQualifiedHostName()) || 
     	       chassis.equals(String.valueOf(serverData[i].getChassisOid())) ||
     	       (serverData[i].getFullyQualifiedHostName().startsWith(chassis + ".")) ||
     	       chassis.equalsIgnoreCase(serverData[i].getChassisUuid().replace("-", ""))) {
                // The stored UUID is returned with every dash removed, so callers compare against
                // the dashless form.
                chassisUUID = serverData[i].getChassisUuid().replace("-", "");
                chassisFound = true;
            }
       }
       
       m_logger.fine("ChassisUtility:findChassisUUID for "+ chassis + " returns " + chassisUUID);
       return chassisUUID;
 }


    /**
     * Returns one dashless UUID per configured server, in configuration order; an empty
     * configuration yields an empty array, never null.
     */
    public static String[] findAllChassisUUID() {
        ItmeLdapConfig theConfig = ItmeLdapConfig.getInstance();
        RemoteServerData[] serverData = theConfig.returnAllCentrallyManagedServers();
        String[]chassisUUID = new String[serverData.length];

        if (serverData.length == 0) {
            return chassisUUID;
        }
        else {
	        for (int i = 0; i < serverData.length; i++) {
	            chassisUUID[i] = serverData[i].getChassisUuid().replace("-", "");
	            m_logger.fine("ChassisUtility:findAllChassisUUID returns "+chassisUUID[i]);
	        }
	    }
        return chassisUUID;
    }

    /**
     * Method is used to validate the resource list and format it.
     * Example: bay01-03,bay05 -> bay01,bay02,bay03,bay05
     * @param String resourceList
     * @return String resourceList The resource list in the valid format, or an empty string if it is not valid.
     * @throws ItmeUserMgmtException
     */
    public static String formatResourceList(String resourceList)
            throws ItmeUserMgmtException {
        // set when the current range is a range of bays
        boolean bayFound = Boolean.FALSE;
        // set when the current range is a range of iobays
        boolean iobayFound = Boolean.FALSE;
        String[] splitList = null;

        // default bay and iobay values
        String allBays = "bay01,bay02,bay03,bay04,bay05,bay06,bay07,bay08,bay09,bay10,bay11,bay12,bay13,bay14,iobay01,iobay02,iobay03,iobay04";
        // all-chassis covers every bay and iobay plus the chassis itself
        String allChassis = allBays + ",chassis";
        // temporary list to check for bay or iobay ranges.
        String resourceList1 = resourceList.toLowerCase();
        resourceList1 = resourceList1.replaceAll(" ", "");
        splitList = resourceList1.split(",");
        boolean c1Found = false;
        String replaceResources = "";
        // Any entry starting with "c" other than "c1" or "chassis" rejects the whole list with an
        // empty string, e.g. "c2" or "cx".
        for (int c = 0; c < splitList.length; c++) {
            if (splitList[c].startsWith("c")) {
                if (splitList[c].equalsIgnoreCase("c1")) {
                    c1Found = true;
                } else if (!splitList[c].equals("chassis")) {
                    // c1 is the only valid chassis number
                    return replaceResources;
                }
            }
        }
        // The check uses a substring on the whole lowered list, so any entry containing "all-bays"
        // selects this branch.
        if (resourceList1.contains("all-bays")) {
            replaceResources = allBays;
            // if split list only has the word all-bays, no need to check the
            // rest of the code
            if (splitList.length > 1) {
                // otherwise concatenate the other entries to end of the all
                // bays string
                for (int k = 0; k < splitList.length; k++) {
                    // Each non-"all-bays" entry is appended after the full bay list with a
                    // leading comma; "all-bays" itself adds nothing, e.g. "bay01,all-bays" gives
                    // the bay list, then ",bay01".
                    if (!splitList[k].equals("all-bays")) {
                        replaceResources = replaceResources
                                .concat("," + splitList[k]);
                    }
                }
            }
        } else { // verify that the bay numbers are valid
            // c1 stands for the chassis itself
            if (c1Found)
                replaceResources = "chassis";
            // "all-chassis" replaces everything built so far, including the chassis entry set from
            // c1.
            if (resourceList1.contains("all-chassis")) {
                replaceResources = allChassis;
            } else {
                // Lists with no "bay" text fall to the chassis-only branch below and otherwise
                // return an empty string.
                if (resourceList1.contains("bay")) {
                    // single bays and iobays must carry a valid number
                    for (int k = 0; k < splitList.length; k++) {
                        if (splitList[k].startsWith("bay")
                                && !splitList[k].contains("-")) {
                            String[] baycheck = splitList[k].split("bay");
                            // Text with nothing after "bay" (for example "bay") gives a
                            // single-element split and is rejected.
                            if (baycheck.length == 1)
                                return "";
                            // A non-numeric suffix makes parseInt throw NumberFormatException,
                            // which escapes this method unchanged.
                            int bayNumber = Integer.parseInt(baycheck[1]);
                            if (bayNumber == 0 || bayNumber > 14)
                                return "";
                        } else if (splitList[k].startsWith("iobay")
                                && !splitList[k].contains("-")) {
                            // "iobay01".split("iobay") gives ["", "01"], so index 1 holds the
                            // number.
                            String[] iobaycheck = splitList[k].split("iobay");
                            if (iobaycheck.length == 1)
                                return "";
                            int iobayNumber = Integer.parseInt(iobaycheck[1]);
                            // Single iobays accept 1 to 10 here, while iobay ranges below accept
                            // only 1 to 4.
                            if (iobayNumber == 0 || iobayNumber > 10)
                                return "";
                        }
                    }
                    // bay01-03 -> x = 1, bayend = 3 -> bay01,bay02,bay03
                    String currentBayString = "";
                    for (int c = 0; c < splitList.length; c++) {
                        // set the bay found values to false, so a new check
                        // can be performed.
                        bayFound = Boolean.FALSE;
                        iobayFound = Boolean.FALSE;
                        int x2 = 0;
                        // Keeps exactly one comma between the output of consecutive entries.
                        if (!replaceResources.isEmpty()
                                && !replaceResources.endsWith(","))
                            replaceResources = replaceResources.concat(",");
                        if (splitList[c].contains("-")) {
                            String[] bays = splitList[c].split("-");
                            int x = 0;
                            int bayend = 0;
                            int floorIob = 0;
                            int ceilIob = 0;
                            // if the bay range starts with a bay, set the
                            // bayFound
                            // to true, otherwise the iobayFound is set to
                            // true
                            if ((bays[0].contains("iobay")))
                                iobayFound = Boolean.TRUE;
                            else
                                bayFound = Boolean.TRUE;
                            // 2 = floor and ceiling
                            for (int z = 0; z < 2; z++) {
                                // removes all the bays or the iobays and
                                // checks to see if the integer is in the
                                // range (1-14) or (1-4)
                                if (bayFound) {
                                    // Stripping "bay" from an iobay end leaves "io…", which is how
                                    // a bay-started range with an iobay end is caught.
                                    String zbay = bays[z].replaceAll("bay", "");
                                    if (zbay.contains("io")) {
                            			m_logger.warning("Bay range is not valid. Bay value must contain a bay range or iobay range. This range contains both values.");
                                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT");
                                	}
                                    // Both ends must be numeric; a range like "bay01-" or
                                    // "bay01-x" throws NumberFormatException or
                                    // ArrayIndexOutOfBoundsException.
                                    x2 = Integer.parseInt(zbay);
                                    if (x2 < 1 || x2 > 14) {
                            			m_logger.warning("Bay range is not valid. Bay value must be from 1 to 14.");
                                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT");
                                    }
                                    if (z == 0)
                                        x = x2;
                                    else
                                        bayend = x2;
                                }
                                // same as the bayFound condition, but the
                                // ranges are different
                                if (iobayFound) {
                                    String ziob = bays[z].replaceAll("iobay",
                                            "");
                                    x2 = Integer.parseInt(ziob);
                                    if (x2 < 1 || x2 > 4) {
                            			m_logger.warning("IOBay range is not valid. IOBay value must be from 1 to 4.");
                                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT");
                                    }
                                    if (z == 0)
                                        floorIob = x2;
                                    else
                                        ceilIob = x2;
                                }
                                // a range must not mix bays and iobays
                                if (bays[z].startsWith("bay")
                                        && (iobayFound == Boolean.TRUE)
                                        || (bays[z].startsWith("iobay") && (bayFound == Boolean.TRUE))) {
                        			m_logger.warning("Bay range is not valid. Bay range must contain only Bays or only IOBays.");
                                    throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INVALID_IMM_RESOURCE_FORMAT");
                                }
                                // once both ends are known, expand the range
                                // into single entries
                                if (z == 1) {
                                	String bayOrIobay = "bay";
                                	if (iobayFound) {
                                		bayOrIobay = "iobay";
                                		x = floorIob;
                                		bayend = ceilIob;
                                	}
                                    // A reversed range such as bay05-03 runs zero times and adds
                                    // nothing, leaving only the comma added earlier.
                                    for (int xj = x; xj < ((bayend + 1)); xj++) {
                                        if (xj == bayend) {
                                            // Numbers below 10 are zero-padded to two digits, e.g.
                                            // iobay2-3 becomes iobay02,iobay03.
                                            if (x < 10)
                                                currentBayString = bayOrIobay
                                                        + "0"
                                                        + Integer.toString(x++);
                                            else
                                                currentBayString = bayOrIobay
                                                        + Integer.toString(x++);
                                        } else {
                                            if (x < 10)
                                                currentBayString = bayOrIobay
                                                        + "0"
                                                        + Integer.toString(x++)
                                                        + ",";
                                            else
                                                currentBayString = bayOrIobay
                                                        +Integer.toString(x++)
                                                        + ",";
                                        }
                                        replaceResources = replaceResources
                                                .concat(currentBayString);

                                    }
                                }
                            }
                        } else if (!splitList[c].equals("c1")) {
                            // Other single entries, including "chassis" and already validated
                            // bays, are copied through as lower-cased text, bays numbered as the
                            // ranges are (bay5 -> bay05).
                            replaceResources = replaceResources
                                    .concat(splitList[c].replaceAll("bay(\\d)$", "bay0$1"));
                        }
                    }
                } else if ((resourceList1.equalsIgnoreCase("chassis"))
                        || (c1Found)) {
                    // c1 maps to "chassis"; otherwise the literal "chassis" is kept as is.
                    if (c1Found)
                        replaceResources = "chassis";
                    else
                        replaceResources = resourceList1;
                }
            }
        }
        return replaceResources;
    }

    // Initialize static parts
    static {
        m_logger = Logger.getLogger("com.ibm.itme.usermgmt");
    }
}
