package com.ibm.itme.datamgmt.util;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ISysmgmtNtpService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**
 * This class will perform actions (to certificates or network settings) when an IP change is detected.
 */
public class FSMIPChangeUtility {

	private static Logger logger = ITMEDataMgmtPlugin.getLogger();
	private static boolean initialized = false;
	private static boolean update;
	private static String localIPs;

	/**
	 * Constructor
	 */
	public FSMIPChangeUtility() { }

	/**
	 * Initializes the update flag to indicate whether a known IP change has occurred. 
	 * 
	 * @return An update flag, true if an IP change is detected, false otherwise.
	 */
	public synchronized static boolean initialize(){
		// The check runs once per class load and the result is cached, because isIPChanged
		// overwrites the saved IPs on a change; a second check would then report no change.
		if(!initialized){
			logger.fine("Initializing");
			// Also sets localIPs when a change is found, which isUpdateable depends on.
			update = isIPChanged();
			logger.fine("Update: " + update);
			initialized = true;
		}
		logger.fine("Initialized.");
		return update;
	}

	/**
	 * Determine whether an IP has changed compared to the IPs saved in the properties file.
	 * 
	 * The current IPs are saved to the properties file when a change is detected.
	 * 
	 * @return A change flag, true if an IP change is detected, false otherwise.
	 */
	private static boolean isIPChanged(){
		boolean changed = false;
		List<String> localIPList = new ArrayList<>();
		try {
			localIPList = NetworkUtils.getConfiguredIPsForManagementNetwork();
		} catch (Exception e) {
			logger.severe("Unable to get local IPs: " + e);
			// Failing to read the local IPs reports no change, so no certificate, Network Advisor
			// or NTP fixup runs on this start.
			return false;   // Unknown state, assume no change
		}

		logger.fine("Local IPs: " +  localIPList.toString());
		FrmProperties frmProps;
		try {
			frmProps = FrmProperties.getInstance();
		}
		catch (FileNotFoundException e){
			logger.warning("No properties file.");
			// A missing properties file counts as a change but nothing is saved here, so the next
			// fresh check also reports a change.
			changed = true;
			return changed;
		} catch (IOException e) {
			logger.warning("IOException: " + e);
			try {
				FrmProperties.getInstance().setProperty(FrmProperties.ITME_IPS, localIPList.toString());
			} catch (Exception ex) {
				logger.warning("Unable to write IPs to file:" + e);
			}
			changed = true;
			return changed;
		}
		
		String oldIPs = null;
		try {
			oldIPs = frmProps.getProperty(FrmProperties.ITME_IPS);
			logger.fine("Old IPs: " + oldIPs);
		} catch (IOException e) {
			logger.warning("IOException: " + e);
		}
		
		// With no saved list, the current IPs are stored and a change is reported, so the first
		// check ever always triggers the fixups.
		if (oldIPs != null){
			for(String ip : localIPList) {
				if (ip != null) {
					// Drops an IPv6 zone suffix, e.g. fe80::1%eth0 becomes fe80::1, so the same
					// address on a named interface still matches.
					String parsedIP = ip.split("%")[0];   // Only save the address, not the zone.
					
					if (oldIPs.contains(parsedIP)) {
						//Continue checking
					}
					else {
						logger.info("IP Changed since last check.");
						changed = true;
						// Keeps current and previous IPs in one string so isUpdateable can match
						// NTP addresses against either; it is only set on this path, so after any
						// other outcome it stays null.
						localIPs = localIPList.toString() + ", " + oldIPs;
						try {
							FrmProperties.getInstance().setProperty(FrmProperties.ITME_IPS, localIPList.toString());
						} catch (Exception e) {
							logger.warning("Unable to write IPs to file:" + e);
						}
						// Returns on the first address not found; later addresses are not checked
						// because the whole current list is saved anyway.
						return changed;
					}	
				}
			}
		}
		else {
			try {
				FrmProperties.getInstance().setProperty(FrmProperties.ITME_IPS, localIPList.toString());
			} catch (Exception e) {
				logger.warning("Unable to write IPs to file:" + e);
			}
			changed = true;
		}

		return changed;
	}

	/**
	 * Replaces the LDAP certificate if an IP change is detected and a provisioned FSM IP has changed.
	 */
	public static void updateLdapCerts() {
		if (!FSMIPChangeUtility.initialize()) {
			logger.fine("IP has not changed.");
		} else {
			try {
				// Replaces the certificate only when a provisioned FSM address is no longer
				// configured; a change to other local IPs alone leaves it.
				if (hasAnyProvisionedFsmIpsChanged()) {
					ICertificateService certificateService = ITMEDataMgmtPlugin.getCertificateService();
					certificateService.replaceLdapCertificate(null);
				}
				else {
					logger.info("Update of ldap certificates is not necessary.");
				}
			}
			catch (Exception e){
				logger.warning("Exception thrown while trying to update ldap certificates:" + e.getLocalizedMessage());
			}
			// Logged after both success and a caught exception.
			logger.info("Update ldap certificates has been performed.");
		}
	}

	/**
	 * Run the Network Advisor setupNewIP script if an IP change is detected.
	 */
	public static void networkAdvisorFixup() {
		if (!FSMIPChangeUtility.initialize()) {
			logger.fine("IP is not changed.");
		} else {
			String setupNewIPCommand = "/opt/ibm/director/itme/apps/networkadvisor12/setupNewIP";
			CommandRunner cmdRunner = new CommandRunner();
			try {
				// The exit code is only logged; a nonzero result is not treated as a failure.
				int value = cmdRunner.runCommand(setupNewIPCommand);
				logger.fine("Result of setupNewIP command: " + value);
			} catch (Exception e) {
				logger.warning("Exception thrown while running command: " + e);
			}
			logger.info("Network Advisor Fixup has been performed.");
		}
	}

	/**
	 * Updates NTP information if needed
	 * 
	 * @param chassis The chassis to be updated
	 * @return The chassis, updated if necessary
	 */
	public static Chassis updateNTP(Chassis chassis) {
		Chassis updatedChassis = chassis;
		
		if (!FSMIPChangeUtility.initialize()) {
			logger.fine("IP is not changed.");
		} else {
			logger.fine("Update: " + chassis);
		
			ISysmgmtNtpService ntpService = ITMEDataMgmtPlugin.geISysmgmtNtpService();
			if (ntpService == null){
				logger.fine("No NTP service available, skip setting NTP server at this time.");
			} else if(isUpdateable(chassis, ntpService)) {
				// Only chassis whose NTP server is one of this appliance's old or new IPs are
				// repointed; others keep their own NTP settings.
				updatedChassis = updateNTPInfo(chassis, ntpService);
			}
		}
		return updatedChassis;
	}
	
	/**
	 * Determine if this chassis need to be updated.  This will check the NTP server information
	 * to see if it needs to be updated.  If it needs to be updated then we will try to set it later.
	 * 
	 * @param chassis
	 * @param ntpService
	 * @return true if one of the chassis NTP servers is a local IP, false otherwise
	 */
	private static boolean isUpdateable(Chassis chassis, ISysmgmtNtpService ntpService) {
		boolean updateable = false;
		List<String> ntpAddrs = null;
		try {
			ntpAddrs = ntpService.getNtpServerFromManagedServer(chassis.getObjectId());
			logger.fine("Addresses from ntpService: " + ntpAddrs);
		} catch (Exception e) {
			logger.warning("Exception getting NTP info from Chassis: " + e);
			return false;
		}

		logger.fine("Local IPs: " + localIPs);
		// Substring match against the combined IP list text, so one address inside a longer one
		// also counts as a match.
		for(String ip : ntpAddrs) {
			// Runs only after initialize reported a change; localIPs is still null when that
			// change had no previous IP list to compare against.
			if (localIPs != null && localIPs.contains(ip)) {
				logger.fine("Updateable: " + chassis);
				updateable = true;
				return updateable;
			}
		}
		logger.fine("Not updateable: " + chassis);
		
		return updateable;
	}

	/**
	 * 
	 * Add entry to list of provisioned FSM IPS
	 * 
	 * Check if property Name:FrmProperties.PROVISIONED_FSM_IPS exists.
	 *    if it doesn't exist or is blank, add a property with name:FrmProperties.PROVISIONED_FSM_IPS and with value {"KEY1":"value1"}
	 *    
	 * @param uuidKey
	 * @param ipValue
	 */
	@SuppressWarnings({ "unchecked"})
	public static void addToListOfProvisionedFsmIps(String uuidKey, String ipValue) throws Exception {
		 
		String frmPropertyValue = null;   
		try {
			FrmProperties frmProps = FrmProperties.getInstance();
			frmPropertyValue = frmProps.getProperty(FrmProperties.PROVISIONED_FSM_IPS);
		
			if (frmPropertyValue != null ) { 
				if (frmPropertyValue.isEmpty() ) {
					logger.warning("Property " + FrmProperties.PROVISIONED_FSM_IPS 
								 + " was found but it was blank, add new value of " + uuidKey + ":" + ipValue);
					// A blank value is treated like a missing one: a new single-entry object
					// replaces it.
					JSONObject ipUsedJSON = new JSONObject();		 
					ipUsedJSON.put ( uuidKey, ipValue);
					logJSONData(ipUsedJSON);
					frmProps.setProperty(FrmProperties.PROVISIONED_FSM_IPS, ipUsedJSON.toString() );
			    } else {
			    	// Adding an existing UUID overwrites its IP, so each UUID maps to at most one
			    	// address.
			    	JSONObject ipUsedJSON = new JSONObject(frmPropertyValue);
					ipUsedJSON.put ( uuidKey, ipValue);
					logJSONData(ipUsedJSON);
					frmProps.setProperty(FrmProperties.PROVISIONED_FSM_IPS, ipUsedJSON.toString() );
			    }
		   } else {
			 // property found is null create with initial data.
			   logger.warning("Property " + FrmProperties.PROVISIONED_FSM_IPS 
						 + " not found, creating property with initial value of " + uuidKey + ":" + ipValue);
			   JSONObject ipUsedJSON = new JSONObject();		 
			   ipUsedJSON.put ( uuidKey, ipValue);	   
			   logJSONData(ipUsedJSON);
			   frmProps.setProperty(FrmProperties.PROVISIONED_FSM_IPS, ipUsedJSON.toString() );
	       }
		} catch (Exception e) {
			logger.warning("Exception: " + e);
			// Rethrown after logging, so callers see a malformed stored JSON value or a write
			// failure.
			throw e;
		}	
	}
	/**
	 * Remove entry to list of provisioned FSM (and associated IP) 
	 * 
	 * Check if property Name:FrmProperties.PROVISIONED_FSM_IPS exists.
	 *    if it doesn't exist, return with no property found warning.
	 *    
	 * @param uuidOfEntryToRemove
	 */
	@SuppressWarnings("unchecked")
	public static void removeFromListOfProvisionedFsmIps(String uuidOfEntryToRemove) throws Exception {
		 
		String frmPropertyValue = null;   
		try {
			FrmProperties frmProps = FrmProperties.getInstance();
			frmPropertyValue = frmProps.getProperty(FrmProperties.PROVISIONED_FSM_IPS);
			
			if (frmPropertyValue == null || frmPropertyValue.isEmpty()) {
				logger.warning("Property " + FrmProperties.PROVISIONED_FSM_IPS +" not found or was blank, so no entry " +
						       "to remove.");
			} else {
			    	JSONObject ipUsedJSON = new JSONObject(frmPropertyValue);
					// Removing a UUID that is not present still rewrites the property with the
					// unchanged object.
					ipUsedJSON.remove( uuidOfEntryToRemove );
					logJSONData(ipUsedJSON);
					frmProps.setProperty(FrmProperties.PROVISIONED_FSM_IPS, ipUsedJSON.toString() );
			    }
		} catch (Exception e) {
			logger.warning("Exception: " + e);
			throw e;
		}	
	}
	/**
	 * 
	 * 
	 * Determine if a provisioned FSM IP has changed, i.e. is no longer one of the
	 * currently configured IPs.
	 * 
	 * Our information is saved in the Property FrmProperties.PROVISIONED_FSM_IPS
	 * 
	 * We converted the IP from storage data to JSON, which has this format:
	 *      where KEY is the UUID of the FSM managed resource we want IP for.
	 *  
	 *    	{
	 *    	  "KEY1": "IP1",
	 *    	  "KEY2": "IP2"
	 *    	 }
	 *  
	 * @return true if a provisioned FSM IP has changed or the property is missing, false otherwise
	 */
	public static boolean hasAnyProvisionedFsmIpsChanged() throws Exception{
		Iterator<String> keys = null;
		String  key  = null;
		String  val  = null;  
		boolean changed = false;
		String  frmPropertyValue = null;  
		try {
			// Comparison needs the stored IPs and these in the same form: no zone and IPv6 in long
			// form.
			List<String> localIPList = getCurrentlyConfiguredEth0Ips();
		
			FrmProperties frmProps = FrmProperties.getInstance();
			frmPropertyValue = frmProps.getProperty(FrmProperties.PROVISIONED_FSM_IPS,null);
		
			if (frmPropertyValue != null && !frmPropertyValue.isEmpty() ) { 
			    	JSONObject ipUsedJSON = new JSONObject(frmPropertyValue);
			    	if (!ipUsedJSON.isEmpty()) {
						keys = ipUsedJSON.keys();
						logger.warning("Current List of FSM IPs: " + localIPList.toString());	
						Search:
						while(keys.hasNext() ) {					    	
							key = keys.next();
							val = ipUsedJSON.optString(key,null);
							// Stored values are normalized the same way as the local list so that
							// short and long IPv6 spellings compare equal.
							val = NetworkUtils.toLongFormIPV6(val);
							logger.warning(key + " = " + val);
							// Exact list match, unlike the substring check in isIPChanged.
							if ( localIPList.contains (val) ) {
								//Continue checking
							}
							else {
								logger.warning ("No Match found, so a provisioned FSM IP has changed.");
								changed = true;
								// Stops at the first provisioned IP no longer configured; one miss
								// is enough to report a change.
								break Search;
							}
						}		 
				    }
			} else if (frmPropertyValue == null) {
				// A missing property reports a change, but a blank one or an empty object reports
				// none.
				changed = true;
			} else {
				changed = false;
			}
		} catch (Exception e) {
			logger.warning("Exception: " + e);
			throw e;
		}	
		return changed;
	}
	/**
	 * Update a chassis with NTP server information
	 * 
	 * @param chassis
	 * @param ntpService
	 * @return The chassis, with an NTP_ERROR exception added to its status if the update failed
	 */
	private static Chassis updateNTPInfo(Chassis chassis, ISysmgmtNtpService ntpService) {
		if (ntpService == null){
			logger.fine("No NTP service available, skip setting NTP server at this time.");
		} else {
			try {
				logger.fine("Set the Chassis NTP server to the FRM's NTP server.");
				String address = chassis.getLdapAddress();
				String chassisId = chassis.getUUID();
				ntpService.applySettingsToManagedServer(chassis.getObjectId(),address,chassisId);
				logger.fine("NTP Server set.");
			} catch (Exception e) {
				logger.warning("Exception from NTPService.  Exception is " + e.getMessage() );
				// Set a non fatal exception saying we couldn't set the NTP Server.
				ChassisStatus status = chassis.getStatus();
				// Appends to the existing exception list so earlier status exceptions are kept;
				// the NTP failure is recorded, not thrown.
				List<FRMDataMgmtException> exceptions = status.getExceptions();
				exceptions.add( new FRMDataMgmtException("NTP_ERROR"));
				status.setExceptions(exceptions);
				chassis.setStatus(status);
			}
		}
		return chassis;
	}
	/**
	 * Log JSON if it contains an object.  Print every key and value in the JSON
	 * to the log file.
	 * @param ipUsedJSON
	 */
	@SuppressWarnings({ "unchecked" })
	private static void logJSONData( JSONObject ipUsedJSON ) {
		Iterator<String> keys = null;
		String  key  = null;
		String  val  = null;    	
		if (!ipUsedJSON.isEmpty()  ){
			keys = ipUsedJSON.keys();
			while(keys.hasNext()  ) {	
				key = keys.next();
				val = ipUsedJSON.optString(key,null);
				logger.info(key + " = " + val);
		    }
		}
		return;	
	}
	/**
	 * 
	 * Return a LIST of all the currently configured management network IPs on the appliance.
	 * 
	 * @return The IPs without zone, IPv6 addresses in long form
	 */
	
	private static List<String> getCurrentlyConfiguredEth0Ips()  {
		List<String> localIPList = new ArrayList<String>();
		List<String> targetList  = new ArrayList<String>();
		try {
			localIPList = NetworkUtils.getConfiguredIPsForManagementNetwork();
			// Only save the address, not the zone.
			for(String ip : localIPList ) {
				if (ip != null) {
					String parsedIP = ip.split("%")[0]; 
					// When we get interfaces ipv6 addresses have ":", 
					// but ipv4 addresses do not
					if (parsedIP.contains(":")) {
						parsedIP = NetworkUtils.toLongFormIPV6(parsedIP);
					}
					targetList.add(parsedIP);
				}	
			}
		}
		catch (Exception e) {	
			logger.warning("Exception: " + e);
		}
		return targetList;
	}
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
			"(C) COPYRIGHT 2014\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

}
