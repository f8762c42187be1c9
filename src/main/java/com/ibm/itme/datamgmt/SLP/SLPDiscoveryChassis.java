package com.ibm.itme.datamgmt.SLP;

import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.tivoli.twg.engine.slp.Attribute;
import com.tivoli.twg.engine.slp.Service;
import com.tivoli.twg.engine.slp.ServiceLocationException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * Discovers SLP chassis-management-module services and keeps the most recent result as the active
 * chassis list.
 */
public class SLPDiscoveryChassis extends SLPDiscovery {
	final static String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2010\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule" +
    " Contract with IBM Corp.\n\n\n";
	
	protected List<AbstractCollectionDataObject> ChassisMap;
	
	public List<AbstractCollectionDataObject> getActiveChassisMap() { return ChassisMap; }
	
	public SLPDiscoveryChassis() throws ServiceLocationException {
		ChassisMap = new ArrayList<AbstractCollectionDataObject>();
	}
	
	/**
	 * Replaces the active list with a fresh discovery and returns true only when the new list has
	 * the same size and every entry equals the old one at the same index. Because the comparison
	 * is positional, the same chassis returned in a different order counts as a change.
	 */
	public boolean refreshChassisList() throws ServiceLocationException {
		boolean noChange = false;
		List<AbstractCollectionDataObject> tempList = discoverChassiss();
		if (tempList.size() == ChassisMap.size()) {
			//then could be no change.  Need to check each item and verify
			noChange = true;
			for (int i = 0; i < ChassisMap.size(); i++) {
				if (!ChassisMap.get(i).equals(tempList.get(i))) {
					//must be an update
					noChange = false;
					break;
				}
			}
			// The list is replaced even when nothing changed, so callers holding the old list
			// reference keep the previous objects.
			ChassisMap = tempList;
		} else {
			noChange = false;
			ChassisMap = tempList;
		}
		
		return noChange;
	}

	/**
	 * Discover all the new chassis devices with all the information already set.
	 * This will include System board UUID, all ips associated with this chassis
	 * @throws ServiceLocationException if the SLP discovery fails
	 */
	public List<AbstractCollectionDataObject> discoverChassiss() throws ServiceLocationException {
		List<Service> services = discover("service:management-hardware.IBM:chassis-management-module");
		
		List<AbstractCollectionDataObject> chassisMap = new ArrayList<AbstractCollectionDataObject>();
		// Services are walked from last to first, so the returned list is in reverse discovery
		// order; refreshChassisList compares by position and relies on this order staying stable
		// between calls.
		for (ListIterator<Service> it = services.listIterator(services.size()); it.hasPrevious(); ) {
			Service service = it.previous();
			Chassis newChassis = new Chassis();
			// look up the attributes
			FSMAttributesListener attributesListener = new FSMAttributesListener();
			// Attributes are fetched per service URL through the user agent rather than taken from
			// the Service object, which costs one extra SLP request for each chassis.
			userAgent.locateAttributes(service.getUrl(), null, attributesListener);
			List<Attribute> attr = attributesListener.getAttributes();
			
			logger.fine("DMSLP Service URL: " + service.getUrl() +
					", attributes located: " + attr.size());
			
			// Parse url into URL and IP
			InetAddress chassisIP = getInetSocketAddress("service:management-hardware.IBM:chassis-management-module",
					service.getUrl()).getAddress();
			
			logger.fine("DMSLPService IP: " + chassisIP.getHostAddress());

			// The address parsed from the service URL is added first; attribute addresses are
			// added afterwards, so the URL address comes before them.
			newChassis.setIP(chassisIP.getHostAddress());
			Boolean processedIPV6Addresses = false;
			// Attributes are also walked in reverse, so when a tag such as mm-name appears more
			// than once, the setter runs last for the first occurrence in the list.
			for (ListIterator<Attribute> ita = attr.listIterator(attr.size()); ita.hasPrevious(); ) {
				Attribute at = ita.previous();
				logger.fine("SLP Attribute: " + at.getTag() + "=" + at.getValue());
				if (at.getTag().equalsIgnoreCase( "enclosure-uuid")) { 
					// Parse out UUID and associate UUID with SystemBoard
					Object systemBoardUUIDAttr = at.getValue();
					if (systemBoardUUIDAttr != null) {
						String systemBoardUUID = systemBoardUUIDAttr.toString();
						logger.fine("The SLP System Board UUID is: " + systemBoardUUID);
						// An all-zero UUID is only logged; it is still stored on the chassis.
						if (systemBoardUUID.equalsIgnoreCase("00000000000000000000000000000000")){
							// UUID is all zero
							logger.fine("UUID is all zero; VPD needs to be updated");
						}
						newChassis.setSystemBoardUUID(systemBoardUUID);
					} else {
						logger.warning("Chassis has invalid VPD not adding to unmanged list");
					}
				}
				else if (at.getTag().equalsIgnoreCase("ipv4-address")) {
					Object ipAddressesAttr = at.getValue();
					if (ipAddressesAttr != null) {
						String ip;
						// The ipv4-address value may be one String or a String array; every
						// element of an array is added.
						if (ipAddressesAttr instanceof String[]) {
							// we got a list of IPs
							logger.fine("we got a list of ips");
							logger.fine("ips " + Arrays.toString((String[])ipAddressesAttr));
							for (String string : (String[])ipAddressesAttr) {
								ip = string;
								logger.fine("adding IP to chassis: " + string);
								newChassis.setIP(ip);
							}
						} else {
							ip = (String) ipAddressesAttr;
							logger.fine("adding IP to chassis: " + ip);
							newChassis.setIP(ip);
						}
					}
				}
				else if (at.getTag().equalsIgnoreCase("ipv6-addresses")) {
					// only the first ipv6-addresses attribute is used
					if (!processedIPV6Addresses) {
						processedIPV6Addresses = true;
						Object ipAddressesAttr = at.getValue();
						if (ipAddressesAttr != null) {
							String ip;
							if (ipAddressesAttr instanceof String[]) {
								// we got a list of IPs
								logger.fine("we got a list of ips");
								logger.fine("ips " + Arrays.toString((String[])ipAddressesAttr));
								for (String string : (String[])ipAddressesAttr) {
									ip = string;
									logger.fine("adding IP to chassis: " + string);
									newChassis.setIP(ip);
								}
							} else {
								// a single IP
								ip = (String) ipAddressesAttr;
								logger.fine("adding IP to chassis: " + ip);
								newChassis.setIP(ip);
							}
						}
					}
				}
				else if (at.getTag().equalsIgnoreCase("mm-name")) {
					Object mmNameAttr = at.getValue();
					if (mmNameAttr != null) {
						String mmName = mmNameAttr.toString();
						logger.info("Setting MM-Name to: " + mmName);
						newChassis.setMMName(mmName);								
					}
				}
				else if (at.getTag().equalsIgnoreCase("enclosure-mtm")) { 
					Object enclosureMTMAttr = at.getValue();
					if (enclosureMTMAttr != null) {
						String enclosureMTM = enclosureMTMAttr.toString();
						logger.info("Setting Enclosure-MTM to: " + enclosureMTM);
						newChassis.setEnclosureMTM(enclosureMTM);								
					}
				}
				else if (at.getTag().equalsIgnoreCase("enclosure-serial-number")) { 
					Object enclosureSNAttr = at.getValue();
					if (enclosureSNAttr != null) {
						String enclosureSN = enclosureSNAttr.toString();
						logger.info("Setting Enclosure-Serial-Number to: " + enclosureSN);
						newChassis.setSerialNumber(enclosureSN);								
					}
					else { 
						logger.warning("Chassis has invalid VPD not adding to unmanged list"); 
					}
				}
			}

			// Add in the hostname.
			newChassis.setHostname(chassisIP.getHostName());
			chassisMap.add(newChassis);
		}
		return chassisMap;
	}
	
	/**
	 * Discovers management-module services using the attributes already on each Service.
	 */
	private List<AbstractCollectionDataObject> discoverAMMChassis() throws ServiceLocationException {
		List<Service> services = discover("service:management-hardware.IBM:management-module");
		
		List<AbstractCollectionDataObject> chassisMap = new ArrayList<AbstractCollectionDataObject>();
		for (ListIterator<Service> it = services.listIterator(services.size()); it.hasPrevious(); ) {
			Service service = it.previous();
			Chassis newChassis = new Chassis();
			// look up the attributes
			List<Attribute> attr = service.getAttributes();
			
			logger.fine("DMSLP Service URL: " + service.getUrl() +
					", attributes located: " + attr.size());
			
			// Parse url into URL and IP
			InetAddress chassisIP = getInetSocketAddress("service:management-hardware.IBM:management-module",
					service.getUrl()).getAddress();
			
			logger.fine("DMSLP Service IP: " + chassisIP.getHostAddress());

			newChassis.setIP(chassisIP.getHostAddress());
			// Add in the hostname.
			newChassis.setHostname(chassisIP.getCanonicalHostName());
			for (ListIterator<Attribute> ita = attr.listIterator(attr.size()); ita.hasPrevious(); ) {
				Attribute at = ita.previous();
				logger.fine("SLP Attribute: " + at.getTag() + "=" + at.getValue());
				if (at.getTag().equalsIgnoreCase( "enclosure-uuid")) { 
					// Parse out UUID and associate UUID with SystemBoard
					//  Translate the AMM UUID to match MEP
					StringBuffer sb = new StringBuffer(at.getValue().toString());
					sb.delete(0, 2);
					sb.insert(8, '-');
					sb.insert(13, '-');
					sb.insert(18, '-');
					sb.insert(23, '-');
					logger.fine("The SLP System Board UUID is: " + at.getValue().toString() + " After it is transformed to match the MEP version: " + sb.toString());
					newChassis.setSystemBoardUUID(sb.toString());
				}
			}

			chassisMap.add(newChassis);
		}
		// This returns the field ChassisMap, not the local chassisMap built above.
		return ChassisMap;
	}
	
	/**
	 * We will attempt to discover the chassis based on either hostname or IP.
	 * If the discovery attempt is successful then this will return true, but
	 * if the chassis was not found by the specified parameters then false
	 * will be returned.
	 * 
	 * @param chassis the chassis whose hostname is used for the lookup
	 * @return the result of the discovery. True for success, false otherwise.
	 */
	public boolean doesChassissExist(Chassis chassis) {
		InetAddress chassisIP;
		try {
			chassisIP = getByName(chassis.getHostname());
		} catch (UnknownHostException e) {
			logger.fine("Unknown host, could not discover: " + chassis.getHostname());
			return false;
		}

		try {
			List<Service> services = discoverWithIP("service:management-hardware.IBM:management-module", chassisIP);
			if (services.size() > 0) {
				return true;
			} else {
				logger.fine("Could not discover chassis " + chassis.getHostname());
				return false;
			}
		} catch (ServiceLocationException e) {
			logger.fine("Could not discover chassis " + chassis.getHostname());
			return false;
		}
	}
	
	
	//  wraps the static lookup so subclasses can override it
	protected InetAddress getByName(String host) throws UnknownHostException {
		return InetAddress.getByName(host);
	}
}
