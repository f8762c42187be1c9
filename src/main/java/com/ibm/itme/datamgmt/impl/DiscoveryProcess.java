package com.ibm.itme.datamgmt.impl;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.DiscoveryListener;
import com.ibm.itme.datamgmt.listeners.SystemsDiscoveryListener;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Main logic for handling the discovery of a supported chassis using Director.
 *
 */
public class DiscoveryProcess {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\n" +
            "All Rights Reserved. " +
            "US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp.\n\n\n";
    
	/**
	 * Resource types passed to the discovery service, so only chassis-type resources are asked
	 * for.
	 */
	private static final String[] DISCOVER_CHASSIS_RESOURCETYPE={"SystemChassis"};

	protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt"); //$NON-NLS-1$
	static final String CLASS = DiscoveryProcess.class.getName();


	public DiscoveryProcess() {
		//nothing to do in constructor.

	}
	
	/**
	 * This sets up for requesting the ME info
	 *
	 * @param chassis This is the Chassis instance that needs to be discovered.
	 * @return DiscoveryListener associated with this discovery request, or null if the chassis is already managed.
	 * @throws FRMDataMgmtException if the chassis has no address, is unreachable or the discovery service is not available.
	 */
	public DiscoveryListener initiateDiscoveryProcess(Chassis chassis) throws FRMDataMgmtException {
		String discoveryIP = null;
		//retrieve the ip associated with the chassis and attempt to connect/discover.
		List<String> chassisIps = chassis.getIPs();
		
		// A chassis that already carries an ME needs no lookup or discovery, so null is returned
		// before the address list is checked.
		if(chassis.getME() != null) {
			//Chassis has already been discovered.
			return null;
		}
				
		if(chassisIps.size() > 0)
		{
			// Only the first listed address is used for the managed-element lookups; an empty list
			// leaves discoveryIP null and ends in NO_CHASSIS_IP.
			discoveryIP = chassisIps.get(0);
		}
		
		if(discoveryIP == null || discoveryIP.equalsIgnoreCase("")) {
			FRMDataMgmtException dme = new FRMDataMgmtException("NO_CHASSIS_IP");
			throw dme;
		}

		// See if the Chassis is already managed by searching for IP adddr
		logger.fine("see if the chassis has already been discovered by searching for ip addr: " + discoveryIP);
		IManageableElementService elementService = USMSManageableElementService.getInstance();
        IPAddressProperty property = null;
        try {
    		String[] ipArray = {discoveryIP};
			// If the property cannot be built, the failure is only logged and the IP lookup is
			// skipped, so the UUID lookup still runs.
			property = new IPAddressProperty(ipArray, java.util.Locale.getDefault());
		} catch (Exception e) {
			log(Level.SEVERE, "initiateDiscoveryProcess(Chassis)", "Unable to create IPAddressProperty: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Starts empty rather than null so a skipped lookup falls through to the UUID search
		// instead of matching.
		List elements = new ArrayList();
		if (property != null && elementService != null) {
			elements = elementService.getByProperty(property);
		}
		// When several elements match, the first one is taken and attached to the chassis; null is
		// returned because nothing needs discovering.
		if(elements != null && elements.size() > 0) {
			@SuppressWarnings("unchecked")
			List<IManageableElement> meList = (List<IManageableElement>)elements;
			IManageableElement elt = meList.get(0);
			chassis.setME(elt); 
			return null;
		}
		else {
			// See if the Chassis is already managed by searching for UUID
	        Property uuidProperty = null;
	        try {
	        	// The UUID lookup runs only when the IP lookup found nothing; its result replaces
	        	// the earlier empty list.
	        	uuidProperty = new Property("SystemBoardUUID", chassis.getUUIDWithExtra());
			} catch (Exception e) {
				log(Level.SEVERE, "initiateDiscoveryProcess(Chassis)", "Unable to create UUIDProperty: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (uuidProperty != null && elementService != null) {
				elements = elementService.getByProperty(uuidProperty);
			}
			if(elements != null && elements.size() > 0) {
				@SuppressWarnings("unchecked")
				List<IManageableElement> meList = (List<IManageableElement>)elements;
				IManageableElement elt = meList.get(0);
				chassis.setME(elt); 
				return null;
			}
			// Not managed
			
			//Get an IDiscoveryService instance.
			IDiscoveryService discoveryService = USMSDiscoveryService.getInstance();
		
			if(discoveryService == null) {
				String message = "DISCOVERY_SERVICE_NOT_AVAILABLE"; //$NON-NLS-1$
				log(Level.SEVERE, "initiateDiscoveryProcess(Chassis)", message); //$NON-NLS-1$
				FRMDataMgmtException dme = new FRMDataMgmtException(message);
				throw dme;
			}
			
			//register a discovery listener that will handle the discovery events for this chassis get the resulting ME.
			DiscoveryListener discoveryListener = new DiscoveryListener(chassis);

			// Logged at warning level so the attempt shows up under the default logging
			// configuration.
			logger.warning("Attempting to discover chassis: " + chassis.toString() + " useIPV6: " + chassis.isUseIPV6First());
			
			
			//pick a reachable address, preferring IPv6 if the chassis is configured for it.
			try {
				// This address can differ from the first listed one; any failure here turns into
				// CHASSIS_UNREACHABLE rather than falling back to the first address.
				discoveryIP = chassis.getReachableIP(chassis.isUseIPV6First());
			} catch (Exception e) {
				logger.warning("No discoveryIP, discovery failed. " + e );
				throw new FRMDataMgmtException("CHASSIS_UNREACHABLE");
				
			}
			
			//only attempt to assign an address if the chosen address is link-local or the server has no ipv4 address on eth0
			if ( discoveryIP != null &&  
					(
							discoveryIP.startsWith("fe80") || 
							(!NetworkUtils.isIpv4ConfiguredOnEth0())
					)
				) 
			{ 
				// The SSH session goes to the link-local address even when the chosen address is
				// not link-local.
				logger.warning("userid: " + chassis.getUserId() + " ip " + chassis.getIPv6LinkLocal());
				SSHClient sshClient = null;
				try {
					sshClient = SSHClient.getClient(chassis.getIPv6LinkLocal(), chassis.getUserId(), chassis.getPassword());
					
						String lla = chassis.getIPv6LinkLocal();
						// The new address keeps the interface part of the link-local address after
						// its prefix and puts the chassis ULA prefix in front of it.
						String postFix = lla.substring(NetworkUtils.extractPrefix(lla).length());
						String newAddr = chassis.getuLAprefix() + postFix;
						logger.warning("will attempt to add address to CMM: " + newAddr);
						// discoveryIP is replaced only when the chassis accepts the new address;
						// otherwise discovery goes on with the reachable address.
						if(chassis.updateChassisElement(sshClient, newAddr)) {
							chassis.replaceFirstIPv6(newAddr);
							logger.warning("updated chassis with new address: " + chassis);
							discoveryIP = newAddr;
						} else {
							logger.warning("failed to update chassis with new address: " + chassis);
						}
											
				} catch (Exception e) {
					// Any failure while connecting or assigning is only logged, so discovery is
					// still attempted with the earlier address.
					logger.fine("exception recieved when attempting to making a connection; dont try to assign an address. Exception is: " + e.getMessage());
				} finally {
					// Closed in finally so the session is released whether the update succeeded,
					// failed or threw.
					if(sshClient != null) sshClient.close();
				}
			}
			

			//determine if the address chosen to connect to is available.
			
				if (discoveryIP == null || discoveryIP.isEmpty()) {
					logger.fine("Could not find address to discover.");
					String message = "CHASSIS_UNREACHABLE"; //$NON-NLS-1$
					log(Level.SEVERE, "initiateDiscoveryProcess(Chassis)", message); //$NON-NLS-1$
					FRMDataMgmtException dme = new FRMDataMgmtException(message);
					throw dme;
				}
				String [] discoverableIPs = new String[1];
				discoverableIPs[0] = discoveryIP;

				if (logger.isLoggable(Level.INFO)) {
					logger.info("Initiating Director discovery of chassis with IPs: " + Arrays.toString(discoverableIPs)); //$NON-NLS-1$
				}
				// The returned value is only logged; results come back through the listener, which
				// is why the listener is returned to the caller.
				String rval = discoveryService.discover(discoverableIPs, DISCOVER_CHASSIS_RESOURCETYPE, discoveryListener);
				if (logger.isLoggable(Level.INFO)) {
					logger.info("Director discovery initiated, returned value from Director: " + rval); //$NON-NLS-1$
				}	
						//if discovery was started with no exception; return the discovery instance.
				return discoveryListener;
					
			
			}	
	}
	
	/**
	 * Method used to return the SystemsDiscoveryListener for when Systems are being discovered.
	 *
	 * @param semaphore - Object that is used as rendezvous to synchronize accross discovery request.
	 * @return SystemsDiscoveryListener along with Semaphore
	 */
	protected  SystemsDiscoveryListener getSystemsDiscoveryListener(Object semaphore) {
		return new SystemsDiscoveryListener(semaphore);
	}
	/**
	 * @param level
	 * @param method
	 * @param msg
	 */
	private void log(Level level, String method, String msg)
	{
		logger.logp(level, CLASS, method, msg);
	}
}
