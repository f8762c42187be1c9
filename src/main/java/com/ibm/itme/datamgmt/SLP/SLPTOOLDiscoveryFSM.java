/*
 * Finds management servers over SLP by running the slptool command and turns each service it finds
 * into a LogicalFRM. discover runs "slptool findsrvs" and pulls addresses out of its output.
 * discoverFRMs then asks each address for its attributes, resolves its host name and IPs, and
 * parses sibling chassis entries. It drops services whose link-local IP was already seen and
 * builds a console URL from the datamgmt properties. refreshFSMList stores the result in FSMMap;
 * discoverFRMs first resets FSMMap to an empty list, so getFSMMap returns an empty list until
 * refreshFSMList assigns the new one.
 */
package com.ibm.itme.datamgmt.SLP;

import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.utils.common.CommandRunner;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SLPTOOLDiscoveryFSM extends SLPTOOLDiscovery {

	
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp, \n"
            + "(C) COPYRIGHT 2012\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    /**
     * Last discovered list; refreshFSMList replaces it as a whole rather than editing it in place.
     */
    protected  List<LogicalFRM> FSMMap;	

    /**
     * @return FSM List
     */
    public List<LogicalFRM> getFSMMap() {
        return FSMMap;
    }

	public SLPTOOLDiscoveryFSM() {
        // Starting with an empty list means getFSMMap does not return null before the first
        // refresh.
        FSMMap = new ArrayList<LogicalFRM>();
	}

    /**
     * Refresh FRM list and store into this class.
     * @return true
     */
    public boolean refreshFSMList() {
	    // save off FRM list
	    FSMMap = discoverFRMs();
	    // The result is always true; failed lookups only show up as fewer or no entries in FSMMap.
	    return true;
	}
    /**
     * Locate services using the slptool command
     * 
     * @param serviceType service tag to locate
     * @return List of Strings representing the addresses of the located services
     */
	@Override
    protected List<String> discover(String serviceType) {
        List<String> ipsDiscovered = new ArrayList<String>();
        String commandString = " slptool findsrvs " + serviceType;
        CommandRunner cRunner = new CommandRunner();
        try {
            // Both exceptions are swallowed and parsing continues on whatever standard output was
            // captured, so a failed command yields an empty list rather than an error.
            cRunner.runCommand(commandString);
        } catch (IOException e1) {
            // go on with whatever output was produced
        } catch (InterruptedException e1) {
        }

        Pattern ip = Pattern.compile("\\//([^\\,]+),", Pattern.DOTALL);
        
        // search
        Matcher match = ip.matcher(cRunner.getStandardOutAsString());
        while (match.find()) {
            ipsDiscovered.add(match.group(1));
        }
        
        return ipsDiscovered;
    }
	
    /**
     * Returns a list of LogicalFRMs indicated as discovered FRMs This method
     * leverages SLP discovery to locate FRMs
     * 
     * @return List of LogicalFRM
     */
    protected List<LogicalFRM> discoverFRMs() {
        // locate systems director server services
        List<String> srvIPs = discover("service:management-itmesoftware.IBM:systems-director-server");
        DatamgmtPropFileManager   prop	= null;

        FSMMap = new ArrayList<LogicalFRM>();


        logger.fine("Services located: " + srvIPs.size());
        List<LogicalFRM> FRMlist = new ArrayList<LogicalFRM>();
        
        // Shared across every service in this call, so two services reporting the same LinklocalIP
        // value are treated as one.
        Vector<String> linklocalIPList = new Vector<String>();
        
        // attribute call... for details on each server
        ListIterator<String> it = srvIPs.listIterator(0);
        while (it.hasNext()) {
            // Set when this service turns out to be a duplicate, which keeps its LogicalFRM out of
            // the result.
            boolean breaked = false;
            String ip = it.next();
            LogicalFRM FRM = new LogicalFRM();
            List<SLPTOOLAttribute> atts = discoverAttributes(ip,
                    "service:management-itmesoftware.IBM:systems-director-server");
            // A null list means the attribute query failed, so this service is skipped entirely.
            if (atts == null) {
                logger.fine("SLP Errorcode returned, no attributes found. Service IP: "
                        + ip);
                continue;
            }
            logger.fine("Service IP: " + ip + ", attributes located: "
                    + atts.size());

           // parse the IP into our LogicalFRM
            InetAddress address = null;
            try {
                // On failure, address stays null and the service is skipped in the else branch
                // below.
                address = InetAddress.getByName(ip);
            } catch (UnknownHostException e) {
            }            
            if (address != null) {
	            FRM.setHostname(address.getHostName());
	            try {
	            	InetAddress[] addresses = InetAddress.getAllByName(ip); 	            	
	            	FRM.setIPs(addresses);
	            }
	            catch (UnknownHostException e ) {
                    logger.warning("SLP Discovered FRM is an Unknown host!  " + e);
                    String addrAsString = address.getHostAddress();
                    if (address instanceof Inet4Address) {                    
                    	if (address.isLinkLocalAddress()) {
                    		FRM.setIPv4LinkLocal(addrAsString);
                    	}
                    	else {
                    		FRM.setIPv4(addrAsString);
                    	}
                    }
                	// if address is IPv6
                    else if (address instanceof Inet6Address) {
                    	if (address.isLinkLocalAddress()) {
                    		FRM.setIPv6LinkLocal(addrAsString);
                    	}
                    	else {
                    		FRM.setIPv6(addrAsString);
                    	}
                    }
                    else {
                        // an address type poorly supported
                        FRM.setIP(addrAsString);
                    }
                    // fall back to the canonical host name
                    FRM.setHostname(address.getCanonicalHostName());
	            }
            }
            else {
            	logger.fine("address is null, continue on with next service.");
            	continue;
            }
            

            Vector<Chassis> chassisVector = new Vector<Chassis>();
            for (SLPTOOLAttribute att : atts) {
                String attribName = "Chassis";
                logger.fine(att.toString());
                
                // The first service reporting a given LinklocalIP is kept. A later one with the
                // same value is dropped, and the break stops reading its remaining attributes.
                // Version or Chassis attributes read before this point are discarded along with
                // it.
                if(att.getName().equalsIgnoreCase("LinklocalIP")) {
                    String newLLAIP = att.getValue();
                    logger.info("newLLA " + newLLAIP);
                    if(linklocalIPList.contains(newLLAIP)) {
                       logger.info("Skipping this duplicate service. IP: "+ip);
                       breaked = true;
                       break;
                    }
                    else {
                      logger.info("IPList " + linklocalIPList);
                      linklocalIPList.add(newLLAIP);
                    }
                }
                
                if (att.getName().equalsIgnoreCase("Version")){
                	String applianceVer = att.getValue();
                	logger.info("FSM Version: " + applianceVer);	
                	FRM.setVersion(applianceVer);
                }
                
                if (att.getName().equalsIgnoreCase(attribName)) {
                    String value = att.getValue();
                    String values[] = value.split("-");
                    Chassis chassis = new Chassis();
                    chassis.setSystemBoardUUID(values[0]);
                    // IP and serial number are optional fields
                    if (values.length > 2) {
                        chassis.setIP(values[2]);
                        if (values.length > 3) {
                            chassis.setSerialNumber(values[3]);
                        } else {
                            chassis.setSerialNumber("");
                        }
                    } else {
                        chassis.setIP("");
                        chassis.setSerialNumber("");
                    }
                    logger.fine("sibling chassis: " + chassis);
                    chassisVector.add(chassis);
                }
                // other attributes are ignored
            }
            if(!breaked)
            {
               FRM.setSLPSiblingChassis(chassisVector);
       
               String url = null;
               try {
                    prop = DatamgmtPropFileManager.getInstance();
                    String tmpHostname = FRM.getHostname();
                    // escape any IPv6 addresses
                    if (tmpHostname.contains(":")) {
                        tmpHostname = "[" + tmpHostname + "]";
                    }
                    url = prop.getProperty(DatamgmtPropFileManager.FRM_CONNECTION_PROTOCOL, "https://")
                            + tmpHostname + prop.getProperty(DatamgmtPropFileManager.FRM_CONSOLE_PATH, ":8422/ibm/console");
                    logger.info("Setting Local FRM URL to: " + url);                
               } catch (FileNotFoundException e) {
               } catch (IOException e) {
               }
               // If the properties cannot be read, url stays null, yet the FRM is still added with
               // that null URL.
               FRM.setURL(url);
            
               FRMlist.add(FRM);            
            }
        }
        // FSMMap is not set here; refreshFSMList assigns this returned list to it.
        return FRMlist;
    }

}
