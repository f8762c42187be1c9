/*
 * Finds chassis management modules through SLP and turns each responding address into a Chassis
 * model object. refreshChassisList gets addresses from the inherited discover call and hands them
 * to discoverChassiss. That method queries each address with discoverAttributes and copies the
 * UUID, names, serial, addresses and firmware date into a new Chassis. After that, remote chassis
 * listed by the local FRM from ChassisDataService are discovered the same way and appended. The
 * list built by the most recent refresh is stored in chassisList and read through
 * getSLPChassisList. getInterface overrides the base class to build an interface argument from the
 * eth0 addresses.
 */
package com.ibm.itme.datamgmt.SLP;

import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides an API for getting a list of chassis found through SLP discovery
 * of chassis management modules.
 */
public class SLPTOOLDiscoveryChassis extends SLPTOOLDiscovery {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.\n\n\n";

    /**
     * Replaced wholesale by each refreshChassisList call, so callers holding the old list do not
     * see later results.
     */
    protected List<Chassis> chassisList;

    /**
     * getSLPChassisList returns the list of all chassis found from last SLP
     * query
     * 
     * @return List of chassis found by the last refresh.
     */
    public List<Chassis> getSLPChassisList() {
        return chassisList;
    }

    /**
     * Builds a "-i " prefix followed by every eth0 address, comma separated; if eth0 exists but
     * has no addresses, only the bare "-i " prefix is returned.
     */
    @Override
    protected String getInterface() {
        logger.fine("get interface eth0");
        NetworkInterface ethInterface = null;
        try {
            ethInterface = NetworkInterface.getByName("eth0");
        } catch (SocketException e1) {
            logger.severe("Socket exception getting eth0 for LocalFRM: " + e1);
        }
        if (ethInterface == null) {
            logger.severe("eth0 was null!");
            return "";
        }
        String interfaceValue = "-i ";

        // Only the eth0 interface is read; if it is missing no interface parameter is returned.
        List<InterfaceAddress> addresses = ethInterface.getInterfaceAddresses();

        for (InterfaceAddress eth : addresses) {

            if (!(interfaceValue.equalsIgnoreCase("-i "))) {
                interfaceValue = interfaceValue + ",";
            }
            InetAddress ethAddress = eth.getAddress();
            String ipaddress = ethAddress.getHostAddress();

            // drop any scope id suffix
            interfaceValue = interfaceValue + ipaddress.split("%")[0];
        }

        logger.fine("interface parameter: " + interfaceValue);
        return interfaceValue;
    }

    /**
     * Creates the discovery with an empty chassis list.
     */
    public SLPTOOLDiscoveryChassis() {

        chassisList = new ArrayList<Chassis>();

    }

    /**
     * Refreshes the chassisList based on current SLP info
     * 
     * @return always false.
     */
    public boolean refreshChassisList() {

        // The same service type string is used again for the per-address attribute query in
        // discoverChassiss.
        List<String> chassisIPs = discover("service:management-hardware.IBM:chassis-management-module");
        logger.fine("chassis ips: " + chassisIPs);
        // SLP results are assigned first; remote chassis are appended to this new list afterwards.
        chassisList = discoverChassiss(chassisIPs);

        /** Add remote Chassis into slp search space */
        ChassisDataService cds = ChassisDataService.getInstance();
        LogicalFRM localFSM = cds.getLocalFRM();
        List<String> remoteChassisList = new ArrayList<String>();
        String reachableMMIPv4 = "";
        // Without a local FRM, the list holds only the chassis that answered the SLP query.
        if (localFSM != null) {
            remoteChassisList = localFSM.getRemoteChassisList();
            logger.warning("Adding remote chassis for SLP discovery."
                    + remoteChassisList);
            List<Chassis> remoteChassisObjs = discoverChassiss(remoteChassisList);
            for (Chassis chassisObj : remoteChassisObjs) {
                // Reset for each remote chassis so a reachable address found for a previous
                // chassis cannot hide a missing one.
                reachableMMIPv4 = "";
                chassisObj.setRemoteChassis(true);
                try {
                    reachableMMIPv4 = chassisObj.getReachableIP(false);
                } catch (Exception e) {
                    logger.warning("Exception on reachableIP for remote chassis. "
                            + e);
                }
                // A null result, an empty result, or an exception from getReachableIP all clear
                // the centralize-capable flag; otherwise the flag is left as the Chassis set it.
                if ((reachableMMIPv4 == null) || reachableMMIPv4.isEmpty()) {
                    chassisObj.setCentralizeCapable(false);
                }
                chassisList.add(chassisObj);
            }
        } else {
            logger.warning("localFSM is Null, can't slp remote chassis list");
        }

        // The result is a constant; callers must read getSLPChassisList to see what was found.
        return false;
    }

    /**
     * Perform discovery on all chassis and create list of with IP Address,
     * UUID, and Chassis type and return list.
     * 
     * @param chassisIPs
     */
    private List<Chassis> discoverChassiss(final List<String> chassisIPs) {

        String[] ipv4Address = null;
        String[] ipv6Address = null;
        boolean skipip = false;

        int numSuccess = 0;
        int numFailures = 0;

        List<Chassis> slpChassisList = new ArrayList<Chassis>();

        // Each address that returns attributes produces one Chassis, except IPv4 addresses already
        // held by a chassis built earlier in this same call.
        for (String ip : chassisIPs) {
            // skip IPv4 addresses that belong to a chassis already discovered
            if (!ip.contains(":")) {
                skipip = false;
                // Only chassis built in this call are checked, so a module that answers on several
                // IPv4 addresses yields one object, provided its first reply listed the other
                // addresses.
                for (AbstractCollectionDataObject c : slpChassisList) {
                    Chassis ch = (Chassis) c;
                    if (ch.getAllIPs().contains(ip)) {
                        logger.fine("IPV4 address already found in model, dont try to discover that chassis: "
                                + ip);
                        skipip = true;
                        break;
                    }
                }
                if (skipip) {
                    continue;
                }
            } else {
                /**
                 * append the eth0 scope to the ipv6 address
                 */
                ip = ip + "%eth0";
            }

            // IPv6 addresses, identified by a colon, reach this call with "%eth0" appended so that
            // link-local addresses have a scope. IPv6 addresses are never checked for duplicates.
            List<SLPTOOLAttribute> services = discoverAttributes(ip,
                    "service:management-hardware.IBM:chassis-management-module");
            // A null reply counts as a failure and adds no chassis; an empty non-null reply still
            // adds a Chassis with no fields set.
            if (services == null) {
                numFailures++;
                continue;
            } else {
                numSuccess++;
            }
            // create a chassis object

            ipv4Address = null;
            // Both arrays are cleared per address so one chassis's addresses are never copied into
            // the next.
            ipv6Address = null;
            Chassis chassis = new Chassis();
            for (SLPTOOLAttribute at : services) {
                logger.fine(at.toString());
                // check to see if attribute is uuid
                if (at.getName().equalsIgnoreCase("enclosure-uuid")) {
                    String UUID = at.getValue();

                    // strip any backslashes from the UUID
                    if (UUID != null) {
                        // The regex "\\\\" matches one literal backslash, and every occurrence is
                        // removed.
                        UUID = UUID.replaceAll("\\\\", "");

                        // sometimes the UUID from SLP is returned with a
                        // leading FF.
                        // This FF needs to be chopped off.
                        if (UUID.startsWith("FF")) {
                            UUID = UUID.substring(2);
                        }

                        logger.fine("The SLP System Board UUID is: " + UUID);

                        if (UUID.equalsIgnoreCase("00000000000000000000000000000000")) {
                            logger.fine("UUID is all zero; VPD needs to be updated");
                        }

                        chassis.setSystemBoardUUID(UUID);
                    } else {
                        logger.warning("Chassis has invalid VPD not adding to unmanged list");
                    }
                } else if (at.getName().equalsIgnoreCase("ipv4-address")) {
                    String value = at.getValue();
                    if (value != null) {
                        // Values of four characters or fewer are ignored; longer ones are split on
                        // commas without trimming, so spaces after commas stay in each address.
                        if (value.length() > 4) {
                            ipv4Address = value.split(",");
                        }
                    }
                } else if (at.getName().equalsIgnoreCase("ipv6-addresses")) {
                    String value = at.getValue();
                    if (value != null) {
                        if (value.length() > 4) {
                            ipv6Address = value.split(",");
                        }
                    }
                } else if (at.getName().equalsIgnoreCase("mm-name")) {
                    String value = at.getValue();
                    if (value != null) {
                        logger.info("Setting MM-Name to: " + value);
                        chassis.setMMName(value);
                    }
                } else if (at.getName().equalsIgnoreCase("enclosure-mtm")) {
                    String value = at.getValue();
                    if (value != null) {
                        logger.info("Setting Enclosure-MTM to: " + value);
                        chassis.setEnclosureMTM(value);
                    }
                } else if (at.getName().equalsIgnoreCase("enclosure-serial-number")) {
                    String value = at.getValue();
                    if (value != null) {
                        logger.info("Setting Enclosure-Serial-Number to: "
                                + value);
                        chassis.setSerialNumber(value);
                    }
                } else if (at.getName().equals("firmware-image-info")) {
                    String value = at.getValue();
                    if (value != null) {
                        /**
                         * firmware dated before the minimum release date is
                         * marked as unsupported
                         */
                        Calendar fwReleaseDate = Calendar.getInstance();
                        Calendar fwDateCal = Calendar.getInstance();
                        fwReleaseDate.set(2012, Calendar.NOVEMBER, 4);
                        // Only the first YYYY-MM-DD substring in the value is used; a value
                        // without one leaves firmware support unchanged.
                        Pattern DATE_PATTERN = Pattern
                                .compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
                        Matcher m = DATE_PATTERN.matcher(value);
                        if (m.find()) {
                            String fwDate = m.group().trim();
                            logger.fine("CMM FW: " + fwDate);
                            String[] arrayDate = fwDate.split("-");
                            // Calendar months are zero-based, so a month field of 03 becomes index
                            // 2.
                            fwDateCal.set(Integer.parseInt(arrayDate[0]),
                                    Integer.parseInt(arrayDate[1]) - 1,
                                    Integer.parseInt(arrayDate[2]));

                            // Only firmware strictly older than the cutoff is flagged; newer or
                            // equal firmware never sets support to true here.
                            if (fwReleaseDate.after(fwDateCal)) {
                                chassis.setFirmwareSupport(false);
                            }
                        }
                    }
                }// else if

            }// for loop

            if (ipv4Address != null) {
                for (String ip4Addr : ipv4Address) {
                    logger.fine("Adding IPv4 to chassis: " + ip4Addr);
                    chassis.setIP(ip4Addr);
                }
            } else {
                logger.fine("IPv4 chassis list null. ");
            }

            /**
             * we are going to add only the first link local address we have on
             * the list; all other IPv6 addresses are added as they are.
             */
            int lla = 0;
            // Only the first address starting with lowercase "fe80" becomes the link-local
            // address; later fe80 addresses are dropped. For example,
            // "fe80::1,2001:db8::5,fe80::2" sets link-local fe80::1, adds 2001:db8::5 as an IP and
            // drops fe80::2.
            if (ipv6Address != null) {
                for (String ip6Addr : ipv6Address) {
                    /**
                     * always check for link local first, and get the first
                     * link found
                     */
                    if (ip6Addr.startsWith("fe80") && (lla < 1)) {
                        logger.fine("Adding IPv6 to chassis: " + ip6Addr);
                        chassis.setIPv6LinkLocal(ip6Addr);
                        lla++;
                    } else {
                        if (!ip6Addr.startsWith("fe80")) {
                            logger.fine("Adding IPv6 to chassis: " + ip6Addr);
                            chassis.setIP(ip6Addr);
                        }
                    }
                }
            } else {
                logger.fine("IPv6 chassis list null. ");
            }

            // add it to the result list
            slpChassisList.add(chassis);
        }
        // These counts are only logged; they do not change the returned list.
        logger.fine("number of successes: " + numSuccess);
        logger.fine("number of fails: " + numFailures);

        return slpChassisList;
    }
}
