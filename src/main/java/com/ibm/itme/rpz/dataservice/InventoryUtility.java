package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.applet.ui.UISession;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.core.AlertFactory;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeFactory;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.command.BladeCommand;
import com.ibm.itme.rpz.launcher.LauncherUtility;
import com.ibm.itme.rpz.network.IpData;
import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.restservice.Utilities;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.util.Objects;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONObject;

/**
 * This class provides methods to access control the Blade inventory
 */
public class InventoryUtility {

	static final String COPYRIGHT = "\n\n" +
			 "Licensed Materials - Property of IBM, \n" +
			 "(C) COPYRIGHT 2010, 2014\n" +
			 "All Rights Reserved. US Government Users restricted Rights - \n" +
			 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	static Logger logger = GlobalLogger.getLogger();

	/**
	 * This method gets a list of the active blades.
	 *
	 * @return an array of Blade objects.
	 *
	 */
	public static Vector<Blade> getActiveBlades() {
		// Get the list of blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		
		// Create a new vector for active blades.
		Vector<Blade> activeList = new Vector<Blade>();
		
		// For every blade in the inventory
		for (Blade blade : blades) {
			// If the blade is active, add it to the list.
			if (blade.isConnected())
				activeList.add(blade);
		}
		
		return activeList;
	}
	
	/**
	 * This method returns a vector containing a list of digital blades that are installed in the system.
	 *
	 * @return a Vector object containing digital blades.
	 */
	public static Vector<Blade> getDigitalBladeList() {
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Vector<Blade> v = new Vector<Blade>();
		
		for (int i=0; i<blades.size(); i++) {
			Blade b = blades.get(i);
			// Only AmmBlade entries are checked; other blade types are skipped.
			if (b instanceof AmmBlade && ((AmmBlade) b).isDigitalAndReady()) {
				v.add(b);
			}
		}
		
		return v;
	}
	
	/**
	 * This method returns a Blade object matching the chassis IP and slot number provided.
	 *
	 * @param chassisIp - a String containing the IP address of the chassis.
	 * @param slot - a long containing the slot number of the blade.
	 *
	 * @return a Blade object matching the search criteria.
	 */
	public static Blade getBladeBySlot(String chassisIp, long slot) {
		// Get a list of the blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		
		// For every blade in the inventory
		for (int i=0; i<blades.size(); i++) {
			
			// Get the blade at the current index.
			blade = blades.get(i);
			
			// If the blade is AMM managed, and the slot number matches, then continue.
			if (!blade.getBladeArchType().equals("Blade Type ITME") && blade.getBladeArchType().equals("Blade Type AMM")) {
				if (((AmmBlade) blade).slot == slot) { 
					if (blade.getChassisIp().equals(chassisIp)) {
						// Return the blade reference.
						return blade;
					}
				}
			}
		}

		// No blade found, return null.
		return null;
	}	

	/**
	 * This method gets a blade object matching the specified OID.
	 *
	 * @param OID the OID of the blade.
	 *
	 * @return a Blade object which matches the search criteria.
	 */
	public static Blade getBladeByOID(long OID) {
		// Get a list of the blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		
		// For every blade in the inventory
		for (int i=0; i<blades.size(); i++) {
			
			// Get the blade at the current index.
			blade = blades.get(i);
			
			// Verify this is ITME managed blade.
			if (blade instanceof ItmeBlade) {
				// If the OID matches the specified OID, then return it.
				if (((ItmeBlade) blade).getBladeOid() == OID)
					return blade;
			}
		}
		// No blade found, return null.
		return null;
	}

	/**
	 * This method returns a Blade object matching the slot and chassis name provided.
	 *
	 * @param chassisName - a String containing the chassis name.
	 * @param slot - a long containing the blade's slot number.
	 *
	 * @return a Blade object matching the specified chassis name and slot number.
	 */
	public static Blade getBladeByChassisNameSlot(String chassisName, long slot) {
		// Get a list of the blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		
		for (int i=0; i<blades.size(); i++) {
			
			// Get the blade at the current index.
			blade = blades.get(i);

			// Both ITME and AMM blades are matched against either the chassis host name or the
			// display name, so a chassis can be found by either. ITME blades compare getBladeSlot
			// and AMM blades compare the slot field.
			if (blade.getBladeArchType().equals("Blade Type ITME")) {
				if (blade.getChassisHostName().equals(chassisName)) {
					if (blade.getBladeSlot() == slot)
						return blade;
				}
				if (blade.getChassisDisplayName().equals(chassisName)) {
					if (blade.getBladeSlot() == slot)
						return blade;
				}
			}
			else if (blade.getBladeArchType().equals("Blade Type AMM")) {
				if (((AmmBlade) blade).slot == slot) { 
					if (blade.getChassisHostName().equals(chassisName))
						return blade;
					else if (blade.getChassisDisplayName().equals(chassisName))
						return blade;
				}
			}
		}
		return null;
	}
	
	/**
	 * Get a blade reference by the IP address of the chassis and the blade's display name.
	 *
	 * @param chassisIp a String containing the IP address of the chassis.
	 * @param name a String containing the blade's display name.
	 *
	 * @return a blade object matching the chassis IP and display name values provided.
	 */
	public static Blade getBladeByName(String chassisIp, String name) {
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		
		// Loop through all the blades to try and find a match.
		for (int i=0; i<blades.size(); i++) {
			// Get the blade at the current index.
			blade = blades.get(i);
			
			// Objects.equals lets a null name or IP match a blade whose value is also null.
			if (Objects.equals(blade.getBladeDisplayName(), name)) {
				// Verify the chassis IP.
				if (Objects.equals(blade.getChassisIp(), chassisIp))
					return blade;
			}
		}
		return null;		
	}
	
	/**
	 * This method retrieves an AMM Blade object that matches the chassis host name and slot of the specified ITME Blade object.
	 *
	 * @param itmeBlade an ItmeBlade object to search for.
	 *
	 * @return an AmmBlade object matching the slot of the specified ItmeBlade object. 
	 */
	public static Blade getAmmBladeByItmeBlade(ItmeBlade itmeBlade){
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		

		// For every blade in the inventory.
		for (int i=0; i<blades.size(); i++) {
			// Get the blade at the current index.
			blade = blades.get(i);

			// Check for an AMM.
			if (blade.getBladeArchType().equals("Blade Type AMM")) {
				// Matching uses only chassis host name and slot, so the first AMM blade that
				// matches is returned. A null host name on an AMM blade would throw.
				if (blade.getChassisHostName().equals(itmeBlade.getChassisHostName())) {					
					if (blade.getBladeSlot() == itmeBlade.getBladeSlot()) {
						return blade;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * This method returns a Blade object matching the chassis name, or IP, and the blade's OID.
	 *
	 * @param name - a String containing the chassis host name or IP address.
	 * @param oid - the OID we want to search for.
	 *
	 * @return a Blade object matching the name and OID values provided.
	 */
	public static Blade getItmeBladeByName(String name, long oid) {
		// Return a vector containing the list of every blade
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;

		// For every blade in the inventory.
		for (int i=0; i<blades.size(); i++) {

			// Get the blade at the current index.
			blade = blades.get(i);

			// Only look at ITME blades.
			if (blade.getBladeArchType().equals("Blade Type ITME")) {
				// Check to see if we have a naming match for chassis hostname.
				if (((ItmeBlade) blade).getChassisHostName().equals(name)) {
					// Make sure we have an OID match.
					if (((ItmeBlade) blade).getBladeOid() == oid)
						return blade;
				}
				// Check to see if we have a naming match for chassis IP.
				if (((ItmeBlade) blade).getChassisIp().equals(name)) {
					// Make sure we have an OID match.
					if (((ItmeBlade) blade).getBladeOid() == oid)
						return blade;					
				}
			}
		}
		return null;
	}
	
	/**
	 * This method returns an array containing the list of ITME CMM blades.
	 *
	 * @return a Vector containing Blade objects for the CMM.
	 */
	public static Vector<Blade> getItmeBladeList() {
		Vector<Blade> itmeBlades = new Vector<Blade>();
		
		// Get array of all blades
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		for (int i=0; i<blades.size(); i++) {
			blade = blades.get(i);
			if (blade.getBladeArchType().equals("Blade Type ITME")) {
				itmeBlades.add(blade);
			}
		}
		return itmeBlades;
	}	
	
	/**
	 * This method gets an array of AMM blades in the inventory.
	 *
	 * @return a Vector containing a list of AMM blades.
	 */
	public static Vector<Blade> getAmmBladeList() {
		Vector<Blade> ammBlades = new Vector<Blade>();
		
		// Get array of all blades
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		for (int i=0; i<blades.size(); i++) {
			blade = blades.get(i);
			if (blade.getBladeArchType().equals("Blade Type AMM")) {
				ammBlades.add(blade);
			}
		}
		return ammBlades;
	}
	
	/**
	 * This method returns an ITME managed blade by the specified OID.
	 *
	 * @param oid - the OID we want to search for.
	 *
	 * @return a Blade object matching the specified OID
	 */
	public static Blade getItmeBladeByOid(long oid) {
		// Get an array of all the blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade blade = null;
		for (int i=0; i<blades.size(); i++) {
			blade = blades.get(i);
			if (blade.getBladeArchType().equals("Blade Type ITME")) {
				// Verify the OID matches.
				if (((ItmeBlade) blade).getBladeOid() == oid) {
					return blade;
				}
			}
		}
		return null;		
	}	
	
	/**
	 * This method gets an ITME reference for the blade by matching of chassis IP and slot.
	 *
	 * @param chassisIp A String containing the IP address of the specified chassis.
	 * @param slot - a long containing the specified slot number index.
	 *
	 * @return a Blade object representing the ITME reference for the specified slot.
	 */
	public static Blade getItmeBladeBySlot(String chassisIp, long slot) {
		// Get an array of all the blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		Blade currentBlade = null;
		Blade parentBlade = null;
		
		// Get the AMM's version of the blade.
		parentBlade = InventoryUtility.getBladeBySlot(chassisIp, slot);
		if (parentBlade != null) {
			for (int i=0; i<blades.size(); i++) { // For every blade in our inventory, iterate through them.
				currentBlade = blades.get(i); // Store the current blade.
				if (currentBlade.getBladeArchType().equals("Blade Type ITME")) { // Make sure the blade is an ITME blade reference.
					if (((ItmeBlade) currentBlade).getChassisHostName().equals(parentBlade.getChassisIp())) {
						if (currentBlade.getBladeSlot() == parentBlade.getBladeSlot()) {
							return currentBlade; // Return the ITME reference.
						}
					}
					if (((ItmeBlade) currentBlade).getChassisIp().equals(parentBlade.getChassisIp())) {
						if (currentBlade.getBladeSlot() == parentBlade.getBladeSlot()) {
							return currentBlade; // Return the ITME reference.
						}
					}
				}
			}
		}
		return null;		
	}		
	
	/**
	 * @return Returns a long - Vector of all known blade oids in current inventory
	 */
	public static Vector<Long> getBladeOids(){
		Vector<Blade> bladeList = null;
		Vector<Long> bladeOidList = null;
		Blade currentBlade = null;
		int bladeListIndex = 0;
		int bladeOidListIndex = 0;

		bladeList = BladeSystem.getInstance().getBladeList(); 
		bladeOidList = new Vector<Long>(bladeList.size());

		//  There may be no active blades in the bladeOidList
		if (bladeList.size() < 1){
			bladeOidList = null;
		}
		else{
			long oid = 0;
			for (bladeListIndex=0; bladeListIndex<bladeList.size(); bladeListIndex++){
				currentBlade = bladeList.get(bladeListIndex);			
				if(currentBlade instanceof ItmeBlade){
					oid = ((ItmeBlade)currentBlade).getBladeOid();
					// Duplicates are dropped, so each oid appears once, in order of first
					// appearance.
					if (!bladeOidList.contains(oid)){
						bladeOidList.add(bladeOidListIndex, oid);
						bladeOidListIndex++;
					}
				}				
			}
		}		
		return bladeOidList;
	}

	/**
	 * @return Returns a long - Vector of all known chassis oids in current inventory
	 */
	public static Vector<Long> getChassisOids(){

		Vector<Blade> bladeList = BladeSystem.getInstance().getBladeList(); 
		Vector<Long> chassisOidList = new Vector<Long>(bladeList.size());
		Blade currentBlade = null;
		int bladeListIndex = 0;
		int chassisOidListIndex = 0;

		//  There may be no active blades in the bladeOidList
		if (bladeList.size() < 1){
			chassisOidList = null;
		}
		else{
			long oid = 0;
			for (bladeListIndex=0; bladeListIndex<bladeList.size(); bladeListIndex++){
				currentBlade = bladeList.get(bladeListIndex);
				//  Dont get chassis Oids from missed ammBlades
				if(currentBlade instanceof ItmeBlade){
					oid = ((ItmeBlade)currentBlade).getChassisOid();
					if (!chassisOidList.contains(oid)){
						chassisOidList.add(chassisOidListIndex, oid);
						chassisOidListIndex++;
					}
				}				
			}
		}		
		return chassisOidList;
	}
	
	/**
	 * displays all blades' info from inventory
	 */
	public static void printCurrentBladeInventory(String outputType){
		try{
			Vector<Blade> itmeBlades = null;
			Vector<Blade> ammBlades = null;
			ItmeBlade currentItmeBlade = null;
			AmmBlade currentAmmBlade = null;
			// outputType must not be null. "Blade Type All" prints both sections, and any other
			// value prints nothing.
			if (outputType.equals("Blade Type ITME") || outputType.equals("Blade Type All")){
				logger.log(Level.INFO, 
						 "\n********************************************************" +
						 "\n****** FRM managed inventory data. START." +
						 "\n********************************************************");
				itmeBlades = InventoryUtility.getItmeBladeList();
				logger.log(Level.INFO, "Blade inventory entries := " + itmeBlades.size());
				for (int i=0; i< itmeBlades.size(); i++){
					// The casts hold because the lists are filtered by architecture type; any
					// exception stops the printout and is only logged.
					currentItmeBlade = (ItmeBlade)itmeBlades.get(i);
					logger.log(Level.INFO, 
							"Blade entry " + (i+1) + "                         \n"
							+ " ITE mgmt controller type      := " + currentItmeBlade.getBladeArchType() + "\n"
							+ " ITE is network addressable    := " + currentItmeBlade.isBladeNetworkAddressable(false, false) + "\n"
							+ " ITE oid                       := " + currentItmeBlade.getBladeOid() + "\n"
							+ " ITE display name              := " + currentItmeBlade.getBladeDisplayName() + "\n"
							+ " ITE host name                 := " + currentItmeBlade.getBladeHostName() + "\n"
							+ " ITE ip                        := " + currentItmeBlade.getIpData().getAllIpAddresses() + "\n"
							+ " ITE slot                      := " + currentItmeBlade.getBladeSlotDisplayValue() + "\n"
							+ " ITE power state               := " + currentItmeBlade.getPowerState()  + "\n"
							+ " ITE has video connection      := " + currentItmeBlade.isConnected() + "\n"
							+ " ITE has media connection      := " + currentItmeBlade.isRemoteMediaMounted() + "\n"
							+ " ITE is ITME IMM2              := " + currentItmeBlade.isBladeTheITME() + "\n"							
							+ " CHASSIS oid                   := " + currentItmeBlade.getChassisOid() + "\n"
							+ " CHASSIS hostname              := " + currentItmeBlade.getChassisHostName() + "\n"
							+ " CHASSIS display name          := " + currentItmeBlade.getChassisDisplayName() + "\n"
							+ " CHASSIS ip                    := " + currentItmeBlade.getChassisIp() + "\n"
							+ " Parent partition OID          := " + currentItmeBlade.getParentPartitionOID() + "\n"
							+ " Remote Control Permission     := " + currentItmeBlade.userHasRemoteControlPermission() + "\n" 
							+ " Power On Permission           := " + currentItmeBlade.userHasPowerOnPermission() + "\n"
							+ " Power Off Now Permission      := " + currentItmeBlade.userHasPowerOffNowPermission() + "\n"
							+ " Shutdown Power Off Permission := " + currentItmeBlade.userHasShutDownPowerOffPermission() + "\n"
							+ " Restart Now Permission        := " + currentItmeBlade.userHasRestartNowPermission() + "\n"
							+ " Power On Hold Permission      := " + currentItmeBlade.userHasPowerOnHoldPermission() + "\n"
							+ " Restart Permission            := " + currentItmeBlade.userHasRestartPermission());									
				}
				logger.log(Level.INFO, 
						     "\n********************************************************" +
							 "\n****** FRM managed inventory data. END." +
							 "\n********************************************************");
			}
			if (outputType.equals("Blade Type AMM") || outputType.equals("Blade Type All")){
				logger.log(Level.INFO, 
						 "\n********************************************************" +
						 "\n****** AMM managed inventory data. START." +
						 "\n********************************************************");
				//  Print AMM inventory
				ammBlades = InventoryUtility.getAmmBladeList();
				logger.log(Level.INFO, "Blade inventory entries := " + ammBlades.size());
				for (int i=0; i< ammBlades.size(); i++){
					currentAmmBlade = (AmmBlade)ammBlades.get(i);
					logger.log(Level.INFO, 
								"Blade entry " + (i+1) + "                         \n"
							    + " ITE mgmt controller type      := " + currentAmmBlade.getBladeArchType() + "\n"
							    + " ITE is network addressable    := " + currentAmmBlade.isBladeNetworkAddressable(false, false) + "\n"
								+ " ITE display name              := " + currentAmmBlade.getBladeDisplayName() + "\n"
								+ " ITE host name                 := " + currentAmmBlade.getBladeHostName() + "\n"
								+ " ITE slot                      := " + currentAmmBlade.getBladeSlotDisplayValue() + "\n"
								+ " ITE power state               := " + currentAmmBlade.getPowerState()  + "\n"
								+ " ITE has video connection      := " + currentAmmBlade.isConnected() + "\n"
								+ " ITE has media connection      := " + currentAmmBlade.isRemoteMediaMounted() + "\n"
								+ " CHASSIS hostname              := " + currentAmmBlade.getChassisHostName() + "\n"
								+ " CHASSIS display name          := " + currentAmmBlade.getChassisDisplayName() + "\n"
								+ " CHASSIS ip                    := " + currentAmmBlade.getChassisIp() + "\n"
								+ " Remote Control Permission     := " + currentAmmBlade.userHasRemoteControlPermission() + "\n" 
								+ " Power On Permission           := " + currentAmmBlade.userHasPowerOnPermission() + "\n"
								+ " Power Off Now Permission      := " + currentAmmBlade.userHasPowerOffNowPermission() + "\n"
								+ " Shutdown Power Off Permission := " + currentAmmBlade.userHasShutDownPowerOffPermission() + "\n"
								+ " Restart Now Permission        := " + currentAmmBlade.userHasRestartNowPermission() + "\n"
								+ " Power On Hold Permission      := " + currentAmmBlade.userHasPowerOnHoldPermission() + "\n"
								+ " Restart Permission            := " + currentAmmBlade.userHasRestartPermission());	
				}
				logger.log(Level.INFO, 
						    "\n********************************************************" +
						    "\n****** AMM managed inventory data. END." +
							"\n********************************************************");								
			}
		}
		catch(Exception e){
			logger.log(Level.SEVERE, "Exception occurred printing the Blade Inventory", e);
		}		
	}
	
	/**
	 * displays input ITME blade's info
	 */
	public static void printInputBladeInventory(long oid){
		try{
			// An unknown oid gives a null blade, and the NullPointerException that follows is
			// logged by the catch block below.
			ItmeBlade blade = (ItmeBlade)InventoryUtility.getItmeBladeByOid(oid);
			logger.log(Level.INFO, 
							"Blade entry for input oid := " + oid + "                         \n"
						  + " ITE mgmt controller type      := " + blade.getBladeArchType() + "\n"
						  + " ITE is network addressable    := " + blade.isBladeNetworkAddressable(false, false) + "\n"
						  + " ITE oid                       := " + blade.getBladeOid() + "\n"
						  + " ITE display name              := " + blade.getBladeDisplayName() + "\n"
						  + " ITE host name                 := " + blade.getBladeHostName() + "\n"
						  + " ITE ip                        := " + blade.getBladeIp(false) + "\n"
						  + " ITE slot                      := " + blade.getBladeSlotDisplayValue() + "\n"
						  + " ITE power state               := " + blade.getPowerState()  + "\n"
						  + " ITE has video connection      := " + blade.isConnected() + "\n"
						  + " ITE has media connection      := " + blade.isRemoteMediaMounted() + "\n"
						  + " ITE is the ITME IMM2          := " + blade.isBladeTheITME() + "\n"							
						  + " CHASSIS oid                   := " + blade.getChassisOid() + "\n"
						  + " CHASSIS hostname              := " + blade.getChassisHostName() + "\n"
						  + " CHASSIS display name          := " + blade.getChassisDisplayName() + "\n"
						  + " CHASSIS ip                    := " + blade.getChassisIp() + "\n"
						  + " Remote Control Permission     := " + blade.userHasRemoteControlPermission() + "\n" 
						  + " Power On Permission           := " + blade.userHasPowerOnPermission() + "\n"
					      + " Power Off Now Permission      := " + blade.userHasPowerOffNowPermission() + "\n"
						  + " Shutdown Power Off Permission := " + blade.userHasShutDownPowerOffPermission() + "\n"
						  + " Restart Now Permission        := " + blade.userHasRestartNowPermission() + "\n"
						  + " Power On Hold Permission      := " + blade.userHasPowerOnHoldPermission() + "\n"
						  + " Restart Permission            := " + blade.userHasRestartPermission());
		}
		catch(Exception e){
			logger.log(Level.SEVERE, "Exception occurred printing the Blade Inventory", e);
		}		
	}
		
	/**
	 * @param oid the OID of the object
	 * @param type the type of object the OID represents (BLADE|CHASSIS)
	 * 
	 * @return Returns a BladeData object with the data for the input OID, null otherwise
	 */
	public static BladeData generateBladeDataFromOid(long oid, String type) {
		
		BladeData bladeData = null;
		Vector<Blade> inventoryBlades = null;
		Blade inventoryBlade = null;
		int bladeDataIndex = 0;
		
		try{		
			// When the type is neither the chassis type nor the blade type, the method returns
			// null. An exception partway through returns whatever was already built.
			if (type.equals("Chassis Object Type")){
				inventoryBlades = InventoryUtility.getItmeBladeList();
				bladeData = new BladeData();
				for(Blade iteratorBlade : inventoryBlades){
					// Every ITME blade in the chassis gets the next index, so the count below
					// equals the number of matches, and can be zero when nothing matches.
					if(((ItmeBlade)iteratorBlade).getChassisOid() == oid){
						bladeData.setBladeDisplayName(bladeDataIndex, ((ItmeBlade)iteratorBlade).getBladeDisplayName());
						bladeData.setBladeHostName(bladeDataIndex, ((ItmeBlade)iteratorBlade).getBladeHostName());
						bladeData.setBladeOid(bladeDataIndex, ((ItmeBlade)iteratorBlade).getBladeOid());
						bladeData.setBladeIpData(bladeDataIndex, new IpData(((ItmeBlade)iteratorBlade).getBladeIp(true)));
						bladeData.setBladeSlotArray(bladeDataIndex, ((ItmeBlade)iteratorBlade).getBladeSlotArray());
						bladeData.setBladePowerState(bladeDataIndex, ((ItmeBlade)iteratorBlade).getPowerState());
						bladeData.setBladeIsItme(bladeDataIndex, ((ItmeBlade)iteratorBlade).isBladeTheITME());
						bladeData.setChassisHostName(bladeDataIndex, ((ItmeBlade)iteratorBlade).getChassisHostName());
						bladeData.setChassisDisplayName(bladeDataIndex, ((ItmeBlade)iteratorBlade).getChassisDisplayName());
						bladeData.setChassisIp(bladeDataIndex, ((ItmeBlade)iteratorBlade).getChassisIp());
						bladeData.setChassisOid(bladeDataIndex, ((ItmeBlade)iteratorBlade).getChassisOid());
						bladeData.setParentPartitionOid(bladeDataIndex, ((ItmeBlade)iteratorBlade).getParentPartitionOID());
						bladeData.setRemoteControlPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasRemoteControlPermission());
						bladeData.setPowerOnPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasPowerOnPermission());
						bladeData.setPowerOffNowPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasPowerOffNowPermission());
						bladeData.setShutDownPowerOffPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasShutDownPowerOffPermission());
						bladeData.setRestartPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasRestartPermission());
						bladeData.setRestartNowPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasRestartNowPermission());
						bladeData.setPowerOnHoldPermission(bladeDataIndex, ((ItmeBlade)iteratorBlade).userHasPowerOnHoldPermission());
						bladeData.setBladeMgmtType(bladeDataIndex, ((ItmeBlade)iteratorBlade).getBladeArchType());
						bladeDataIndex++;
					}
				}
				bladeData.setCount(bladeDataIndex);
			}
			else if (type.equals("Blade Object Type")){
				inventoryBlade = InventoryUtility.getItmeBladeByOid(oid);
				if (inventoryBlade != null){
					bladeData = new BladeData();
					bladeData.setBladeDisplayName(0, inventoryBlade.getBladeDisplayName());
					bladeData.setBladeHostName(0, inventoryBlade.getBladeHostName());
					bladeData.setBladeOid(0, ((ItmeBlade)inventoryBlade).getBladeOid());
					bladeData.setBladeIpData(0, new IpData(((ItmeBlade)inventoryBlade).getBladeIp(true)));
					bladeData.setBladeSlotArray(0, inventoryBlade.getBladeSlotArray());
					bladeData.setBladePowerState(0, inventoryBlade.getPowerState());
					// In this branch bladeDataIndex is still 0, so these calls write index 0, the
					// same as the literal indexes.
					bladeData.setBladeIsItme(bladeDataIndex, ((ItmeBlade)inventoryBlade).isBladeTheITME());
					bladeData.setChassisHostName(0, inventoryBlade.getChassisHostName());
					bladeData.setChassisDisplayName(0, inventoryBlade.getChassisDisplayName());
					bladeData.setChassisIp(0, inventoryBlade.getChassisIp());
					bladeData.setChassisOid(0, ((ItmeBlade)inventoryBlade).getChassisOid());
					bladeData.setParentPartitionOid(0, ((ItmeBlade)inventoryBlade).getParentPartitionOID());
					bladeData.setRemoteControlPermission(0, inventoryBlade.userHasRemoteControlPermission());
					bladeData.setPowerOnPermission(0, inventoryBlade.userHasPowerOnPermission());
					bladeData.setPowerOffNowPermission(0, inventoryBlade.userHasPowerOffNowPermission());
					bladeData.setShutDownPowerOffPermission(0, inventoryBlade.userHasShutDownPowerOffPermission());
					bladeData.setRestartPermission(0, inventoryBlade.userHasRestartPermission());
					bladeData.setRestartNowPermission(0, inventoryBlade.userHasRestartNowPermission());
					bladeData.setPowerOnHoldPermission(0, inventoryBlade.userHasPowerOnHoldPermission());
					bladeData.setBladeMgmtType(bladeDataIndex, inventoryBlade.getBladeArchType());
					bladeData.setCount(1);
					logger.log(Level.INFO, "Input Blade found in inventory. Input Blade oid := " + oid);
				}
				else{
					logger.log(Level.INFO, "Input Blade not found in inventory. Input Blade oid := " + oid);
					//  Set blade data to null when never retrieving inventory data
					bladeData = null;
				}
			}				
		}
		catch (Exception e){
			logger.log(Level.SEVERE, "Exception occurred generating Blade Data.", e);
		}		
		return bladeData;		
	}	
	
	/**
	 * This method is used to check for pending actions on a blade/chassis.
	 *
	 * @param chassisHostname - the host name of the chassis.
	 * @param action - a String representing the blade action to pending action on. PendingAdd, PendingRemoval.
	 *
	 * @return a boolean indicating if an action is pending on a blade.
	 */
	public static boolean isBladesPendingActionOnChassis(String chassisHostname,
														 String action){
		
		// Get a list of the blades.
		Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
		boolean activeBlade = false;
		
		// When the action is "Blade Pending Add", the check is skipped and the method always
		// returns false. Any other action string checks for pending removal.
		if (!action.equals("Blade Pending Add")){
			// For every blade in the inventory
			for (Blade blade : blades) {
				// Make sure we have a blade object.
				if (blade != null) {
					// The first blade on this chassis with a pending removal ends the search.
					if (blade.getChassisHostName().equals(chassisHostname)) {
						// Look for a removal action flag.
						if (blade.isPendingRemoval()) {
							activeBlade = true;
							logger.log(Level.INFO, "Pending Blade Removal action, wait to display message.");
							break;
						}						
					}
				}
			}
		}
		
		return activeBlade;
	}

	/** 
	 * This method checks the results of a power action. This method differentiates
	 * between asynchronous and synchronous type requests.
	 * 
	 * @param httpJobStatus the HTTP return code of a power action 
	 * @param lastRunStatus the last status of the job being managed 
	 * @param progress the progress of the job being managed
	 * @param data the AlertData object being managed 
	 * @param asyncRequest the flag to determine whether or not the input request is asynchronous or synchronous.
	 * 
	 * @return an integer containing the return code from this method.
	 */
	public static int checkPowerJobStatus(int httpJobStatus, 
										  String lastRunStatus, 
										  long progress,
										  AlertData data,
										  boolean asyncRequest){
		
		int jobStatusRc = 8000;
		String error = null;
		String invokeRequestType = null;
		
		if (asyncRequest){
			invokeRequestType = "Asynchronous Request: ";
		}
		else {
			invokeRequestType = "Synchronous Request: ";
		}
		
		// 8002 means the job finished. 8001 means HTTP 200 with progress not at 100, so keep
		// monitoring. Every other case returns 8217, including 200 at 100% progress with a
		// last-run status other than Complete.
		if (httpJobStatus == 200 && progress == 100 && lastRunStatus.equals("Complete")){
			logger.log(Level.INFO, invokeRequestType + "POWER JOB STATUS: Progress complete. LastRunStatus complete.");
			jobStatusRc = 8002;
		}
		else if (httpJobStatus == 200 && progress != 100){
			logger.log(Level.INFO, invokeRequestType + "POWER JOB STATUS: Progress not complete. Continue monitoring asynchronously.");
			jobStatusRc = 8001;
		}
		else{
			logger.log(Level.SEVERE, invokeRequestType + "POWER JOB STATUS. HTTP Request failed with rc:= " + httpJobStatus);
			jobStatusRc = 8217;
		}
		
		return jobStatusRc;
	}
	
	/**
	 * This method manages and processes the critical change to the managed power domain.
	 *
	 * @param blade - A Blade object, which represents a single blade action. Value is null for chassis host name changes.
	 * @param properties A vector of Strings representing properties.
	 */
	public static void processCriticalChange(Blade blade, Vector<String> properties){
		// Only four slots are provided, so more than four properties would throw
		// ArrayIndexOutOfBoundsException. Only the first three slots are passed into the message.
		String[] chgProperties = {"","","",""};
		String changeType = "";
		if (blade != null){
			logger.log(Level.SEVERE, "ErrorId:= 8220 Application will be restarted.");
			
			for (int i=0; i<properties.size(); i++){
				String property = properties.get(i);
				if (property.equals("PrimaryHostName")){
					chgProperties[i] = MRIFetcher.getString("BLADE_HOST_NAME", blade.getBladeHostName());
					logger.log(Level.SEVERE, 
							  "ErrorId:= 8220" + 
							  " Property: Blade Host name Value: " + blade.getBladeHostName());
				}
				if (property.equals("IPv4Address")){
					// This cast assumes the blade passed in is an ItmeBlade whenever the list
					// contains the IPv4 property.
					String bladeIp = ((ItmeBlade)blade).getBladeIp(true);
					chgProperties[i] = MRIFetcher.getString("BLADE_IP_ADDRESS", bladeIp);
					logger.log(Level.SEVERE, 
							  "ErrorId:= 8220" + 
							  " Property:= Blade Ip address Value: " + bladeIp);
				}
				if (property.equals("ChassisSlot")){
					chgProperties[i] = MRIFetcher.getString("BLADE_SLOT_POSITION", blade.getBladeSlot());
					logger.log(Level.SEVERE, 
							  "ErrorId:= 8220" + 
							  " Property:= Blade Slot position Value: " + blade.getBladeSlot());
				}					
			}			
			changeType = "ERR_CRITICAL_BLADE_PROPERTY_CHANGE";
		}
		else{
			logger.log(Level.SEVERE, "ErrorId:= 8221 Application will be restarted.");
			
			for (int i=0; i<properties.size(); i++){
				String property = properties.get(i);
				if (property.equals("HostName")){
					chgProperties[i] = MRIFetcher.getString("CHASSIS_HOST_NAME");
					logger.log(Level.SEVERE, 
							  "ErrorId:= 8221" + 
							  " Property: Chassis Host name ");					
				}
				// The chassis branch matches "IPV4Address", with an upper-case V, while the blade
				// branch matches "IPv4Address"; the two keys are not the same string.
				if (property.equals("IPV4Address")){
					chgProperties[i] = MRIFetcher.getString("CHASSIS_IP_ADDRESS");
					logger.log(Level.SEVERE, 
							  "ErrorId:= 8221" + 
							  " Property: Chassis Ip address ");
				}				
			}
			
			changeType = "ERR_CRITICAL_CHASSIS_PROPERTY_CHANGE";
		}
		
		String error = MRIFetcher.getString(changeType, 
											chgProperties[0], 
											chgProperties[1], 
											chgProperties[2]);
		// The dialog returns 0 to keep running and 1 to tear the application down and exit; any
		// other value is only logged.
		int selectedOpt = UITools.showShutdownMessage(BladeSystem.getInstance().getUIFrame(),
				 									  MRIFetcher.getString("FRM_REMOTE_CONTROL"),
				 									  error);
		
		if(selectedOpt==0){
			logger.log(Level.SEVERE, 
					   "Dialog to shutdown application was issued. User selected to continue without shutdown.");			
		}
		else if(selectedOpt==1){
			logger.log(Level.INFO, 
					   "Dialog to shutdown application was issued. User selected to shutdown application.");
			LauncherUtility.applicationTeardown();
			LauncherUtility.applicationExit();
		}
		else{ // Any other option returned by the dialog
			logger.log(Level.INFO, 
					   "Dialog to shutdown application was issued. User selected option := " + selectedOpt);			
		}
	}
		
	/**
	 * This method handles updating the permission for the specified blade.
	 *
	 * @param blade - A Blade object to process updating information.
	 *
	 * @return an integer containing the return code.
	 */
	public static int processPermissionChange(Blade blade){
		
		int rc = 8004;
		boolean remoteControlPermission = false;
		JSONObject properties = null;
		String accessState = null;
		long commState = 0;
		long oid = 0;
		
		try{
			// A null blade makes the oid lookup throw, so the result is 8226 and no permission is
			// stored. The null check further down never sees a null blade that got this far.
			oid = ((ItmeBlade)blade).getBladeOid();
			Response response = BladeCommand.getBladeRemoteControlState(SessionStore.getInstance().getFrmSession(), oid);
			// Verify HTTP 200 response.
			if (response.getHttpResponseCode() == 200) {
				properties = (JSONObject)Utilities.getResponseData(response, "Properties");

				accessState = (String)properties.get("AccessState");					
				logger.log(Level.INFO, 
						   "Permission to Remote Control. Property := AccessState" + 
						   " Value := " + accessState);
				
				// The value is cast to Integer before being widened to long, so a Long value in
				// the JSON would cause a ClassCastException and a result of 8226.
				commState = (Integer)properties.get("CommunicationState");
				logger.log(Level.INFO, 
						   "Permission to Remote Control. Property := CommunicationState" + 
						   " Value := " + commState);			
				
				// Remote control is allowed only when access is PartiallyLocked or Unlocked and
				// the communication state equals 2.
				if((accessState.equals("PartiallyLocked") || 
				   accessState.equals("Unlocked")) && 
				   (commState == 2)){
					remoteControlPermission = true;
				}
				else{
					remoteControlPermission = false;
				}
			}
		}
		catch(Exception e){
			logger.log(Level.SEVERE, 
					   "Exception occurred processing Permission to Remote Control calls.", 
					   e);
			remoteControlPermission = false;
			rc = 8226;
		}
		
		if (remoteControlPermission){
			logger.log(Level.INFO, 
				   "Permission to Remote Control for oid := " + oid + " is enabled.");
		} 
		else{
			logger.log(Level.INFO, 
					   "Permission to Remote Control for oid := " + oid + " is disabled.");				
		}
		
		// rc becomes 8003 only when the stored permission actually changes; 8004 and 8226 mean it
		// did not change.
		if (blade != null){
			if(blade.userHasRemoteControlPermission() == remoteControlPermission){
				logger.log(Level.INFO, 
						   "Permission to Remote Control NOT changed for oid := " + oid);
			}
			else{
				logger.log(Level.INFO, 
						   "Permission to Remote Control changed for oid := " + oid);
				blade.setRemoteControlPermission(remoteControlPermission);
				rc = 8003;
			}
		}
		
		return rc;
	}
	
	/**
	 * handles tasks and operations associated with a blade added event
	 * 
	 * @param eventId the AlertFactory object eventID
	 * 
	 * @return a BladeData object
	 */
	public static BladeData processBladeAdded(long eventId){
		
		ItmeBlade blade = null;		
		// Initialize blade data to an invalid value
		BladeData bladeData = null;
		
		// An event id of zero or less, or a blade oid of zero or less, means there is nothing to
		// look up, and the method returns null.
		if (eventId > 0){
			long bladeOid = BladeDataService.getBladeOidFromEventId(eventId);
			logger.log(Level.INFO, 
						"Alert: BLADE ADDED" + 
						" PROPERTY := Blade Oid" + 
						" VALUE := " + bladeOid);
			if (bladeOid > 0){
				// Wait 1 minute - 30 retries at 2 seconds between calls
				for (int i=0; i<30; i++){
					logger.log(Level.INFO, 
							   "Attempt #" + (i+1) + 
							   " to retrieve FRM inventory for added blade oid := " + 
							   bladeOid);
					bladeData = BladeDataService.getCurrentFrmInventoryForOID(bladeOid);
					if (bladeData != null){
						return bladeData;
					}
					try{
						Thread.sleep(2000);
						if (i == 9){
							logger.log(Level.SEVERE, 
									   "Discontinuing attempts to retrieve FRM inventory for added blade oid := " + 
									   bladeOid);
						}						
					}
					catch (InterruptedException e){
						logger.log(Level.SEVERE, 
								   "Exception occurred waiting to retrieve FRM inventory for added blade oid := " + 
								   bladeOid);
					}
				}
			}
			else{
				logger.log(Level.INFO, "BLADE ADDED ALERT Blade Oid not set. No add attempted.");
			}
		}
		else{
			logger.log(Level.INFO, "BLADE ADDED ALERT Blade Oid not set. No add attempted.");
		}
		return bladeData;		
	}		
	
	/**
	 * handles tasks and operations associated with a blade removed event
	 * 
	 * @param eventId the AlertFactory object eventID
	 * 
	 * @return a BladeData object
	 */
	public static BladeData processBladeRemoved(long eventId){
								
		ItmeBlade blade = null;		
		// Initialize blade and blade data to invalid values
		BladeData bladeData = null;
		
		if (eventId > 0){
			long bladeOid = BladeDataService.getBladeOidFromEventId(eventId);
			logger.log(Level.INFO, 
					"Alert: BLADE REMOVED" + 
					" PROPERTY := Blade Oid" + 
					" VALUE := " + bladeOid);
			// The lookup returns null when the oid is not an ITME blade in the local inventory, so
			// nothing is flagged in that case.
			if (bladeOid > 0){
				// query blade Data for object type Blade and Oid = bladeOid
				bladeData = generateBladeDataFromOid(bladeOid, "Blade Object Type");
				// if bladeData != null then
				// find the blade in the internal inventory
				// and set it to pending remove				
				if (bladeData != null) {
					blade = (ItmeBlade)InventoryUtility.getItmeBladeByOid(bladeData.getBladeOid(0));
					if (blade != null){
						// Only the pending-removal flag is set here, on the ITME blade and on the
						// AMM blade with the same chassis host name and slot. The actual removal
						// is done later by updatePartialBladeList with the "Blade List Remove"
						// action.
						blade.setPendingRemoval(true);
						Blade ammBlade = getAmmBladeByItmeBlade(blade);
						if (ammBlade != null){
							ammBlade.setPendingRemoval(true);
						}
					}
				}
				else{
					logger.log(Level.INFO, 
							"BLADE REMOVED ALERT. Unable to retrieve inventory data for blade oid " + 
							bladeOid);
				}
			}
			else{
				logger.log(Level.INFO, "BLADE REMOVED ALERT Blade Oid not set. No removal attempted.");
			}			
		}
		else{
			logger.log(Level.INFO, "BLADE REMOVED ALERT Blade Oid not set. No removal attempted.");
		}
		return bladeData;
	}
				
	/**
	 * This method performs a full refresh of the inventory blade list.				
	 */ 									
	public static void updateFullBladeList(final String type, 
										   final long fastInventoryBladeOID) {
		
		// Reset inventory blades processed and size
		BladeSystem.getInstance().setInventoryBladesProcessed(0);
		BladeSystem.getInstance().setInventoryBladesSize(0);

		// The refresh runs on its own thread, so this method returns before any inventory is read;
		// callers only see progress through the BladeSystem counters and return code reset just
		// above.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				boolean fastInventoryEnabled = false;
				int retryInventoryIndex = 0;
				int i = 0;
				boolean retryInventory = true;
				
				Blade ammBlade = null;
				Blade blade = null;
				BladeData data = null;
				
				BladeSystem bs = BladeSystem.getInstance();
				Vector<Blade> blades = null;
				Blade checkBlade = null;

				// The semaphore is released after the catch block rather than in a finally, so any
				// Throwable that is not an Exception would leave it held; keep the release on
				// every exit path that is added.
				try {
					
					// Acquire semaphore lock.
					InventorySemaphore.getInstance().acquireSemaphore(Thread.currentThread().getId());

					blades = bs.getBladeList();

					if (type.equals("Connection Type ITME")){
						if (fastInventoryBladeOID > 0){
							fastInventoryEnabled = true;
						}
						logger.log(Level.INFO, 
								 "Running a full refresh of the ITME inventory and Alerts. Clearing out blades that are not connected.");

						//  Clear out any blades that are not active and not remoteMediaMounted and have no UI session
						for (i=0; i<blades.size(); i++) {
							checkBlade = blades.get(i);							
							UISession bUISession = UISessionStore.getInstance().getSessionByBlade(checkBlade);
							
							//  Remove the object from the blades Vector only if object and children not active or remote media mounted
							if ((!checkBlade.isConnected() && 
								 !checkBlade.isRemoteMediaMounted()) && 
								 bUISession == null && 
								 (checkBlade.getBladeArchType().equals("Blade Type ITME") 
								||checkBlade.getBladeArchType().equals("Blade Type Unknown"))){
																		
								if (bs.removeBlade(checkBlade))
									i--;
							}
						}
						// At most three attempts are made, five seconds apart; retryInventory is
						// cleared only after a non-empty inventory is read and the alerts are
						// rebuilt.
						while (retryInventory && retryInventoryIndex < 3){
							logger.log(Level.INFO, 
									   "Attempting Inventory retrieval #" + (retryInventoryIndex+1));
							if (fastInventoryEnabled) {
								data = BladeDataService.getCurrentFrmInventory(fastInventoryBladeOID);
							} else {
								data = BladeDataService.getCurrentFrmInventory();
							}	
							// A null result and a result with a count of zero are both treated as
							// a failed retrieval and lead to a retry.
							if (data != null && data.getCount() > 0){
																	
								// Outside mixed mode nothing is inserted here; the alerts are
								// still torn down and rebuilt from the current list.
								if (bs.getConnectionType().equals("Connection Type Mixed Mode")){ // Is the connection set to mixed mode?
									//For Mixed Mode scenarios, perform inventory tasks
									for (i=0; i<data.getCount(); i++){
										// Only entries whose management type is not ITME are
										// handled, and each one gets an ITME blade only when an
										// AMM blade is found in the same chassis and slot, using
										// the first slot of the slot array.
										if (!data.getBladeMgmtType(i).equals("Blade Type ITME")) {
											ammBlade = getBladeByChassisNameSlot(data.getChassisHostName(i),
											data.getBladeSlotArray(i).get(0));
											if (ammBlade != null){
												blade = BladeFactory.getNewBlade("Blade Type ITME", data, i);
												bs.insertBlade(blade);
											}
											else{
												logger.log(Level.INFO, 
														"Blade inventory for blade oid := " + 
														data.getBladeOid(i) + 
														" detected an unsupported blade type. Blade will not be added to inventory.");												
											}
										}
									}
								}
								
								BladeSystem.getInstance().setInventoryBladesReturnCode(8006);
								InventoryUtility.printCurrentBladeInventory("Blade Type ITME");									
								// The teardown must come before the creation so the full alert set
								// matches the refreshed inventory.
								AlertFactory.removeAllAlerts("Connection Type ITME", "Alert Full Teardown");
								AlertFactory.addAllAlerts("Connection Type ITME", "Alert Full Creation");								
								retryInventory  = false;								
							}
							else{
								retryInventoryIndex++;
								BladeSystem.getInstance().setInventoryBladesReturnCode(8210);
								logger.log(Level.SEVERE, 
										   "Inventory retrieval #" + retryInventoryIndex + " failed.");
								Thread.sleep(5000);
							}
						}
					}
					else if (type.equals("Connection Type AMM")){
						logger.log(Level.INFO, 
								   "Running a full refresh of the AMM inventory and Alerts. Clearing out AmmBlades.");
						//  Clear out all AMM and unknown blades
						for (i=0; i<bs.getBladeList().size(); i++) {
							checkBlade = blades.get(i);

							//  Remove the AmmBlade object from the blades Vector
							if (checkBlade.getBladeArchType().equals("Blade Type AMM") || 
								checkBlade.getBladeArchType().equals("Blade Type Unknown")){
								if (bs.removeBlade(checkBlade))
									i--;
							}
						}					
						logger.log(Level.INFO, "Generate mock AMM blades since this is an AMM connection.");
						InventoryUtility.printCurrentBladeInventory("Blade Type AMM");
					}
				}
				catch (Exception e) {
					logger.log(Level.SEVERE, 
								"Error refreshing the ITME inventory information.", 
								e);
					BladeSystem.getInstance().setInventoryBladesReturnCode(8210);
				}
				
				// Release semaphore lock.
				InventorySemaphore.getInstance().releaseSemaphore(Thread.currentThread().getId());
			}
		});
		
		thread.start();
	}
		
	/**
	 * This method handles the insertion and removal or updates to the blade inventory.
	 *
	 * @param bladeListAction - a String representing the blade action to perform. 
	 * @param bladeData an object containing the event data.
	 *
	 * @return an integer containing the return code from this method.
	 */
	public static int updatePartialBladeList(String bladeListAction, BladeData bladeData) {
		
		int ret = 8000;
		long bladeOid = 0;
		boolean resetAlerts = false;
		Blade blade = null;

		BladeSystem bs = BladeSystem.getInstance();
		Vector<Blade> blades = null;
		
		try {
			// Acquire semaphore lock.
			InventorySemaphore.getInstance().acquireSemaphore(Thread.currentThread().getId());
											
			blades = bs.getBladeList();
						
			// In AMM-only connections nothing is added or removed here and the method returns
			// 8228.
			if (bladeData != null && !bs.getConnectionType().equals("Connection Type AMM Only")){
				// Check if we are adding the blade to inventory.
				if (bladeListAction.equals("Blade List Add")) {
					// A null management type is checked only on the add path; on the remove path a
					// null type goes straight into equals and ends up in the catch block.
					if (bladeData.getBladeMgmtType(0) == null){
						logger.log(Level.WARNING, "Blade with oid := " + bladeData.getBladeOid(0) + " not added to local inventory. Unknown Management Controller.");
					}
					else if (bladeData.getBladeMgmtType(0).equals("Blade Type ITME")
							|| (bs.getConnectionType().equals("Connection Type Mixed Mode") && bladeData.getBladeMgmtType(0).equals("Blade Type AMM"))){
						// Mixed-mode AMM entries are also built as ITME blades, so both supported
						// cases produce an ItmeBlade.
						blade = BladeFactory.getNewBlade("Blade Type ITME", bladeData, 0);
						if (blade != null){
							// Add the blade to our list.
							bladeOid = ((ItmeBlade)blade).getBladeOid();
							logger.log(Level.INFO, "Attempting to add new blade with oid := " + bladeOid + " to inventory. ");
							// insertBlade returning false means the blade is already in the list;
							// alerts are not reset in that case and ret keeps its starting value.
							if (!bs.insertBlade(blade)){
								logger.log(Level.WARNING, "Blade already exists in inventory. Completed blade inventory processing.");
							}
							else{
								resetAlerts = true;
								// When the insert succeeds, the return code comes from the
								// permission lookup, not from the insert.
								ret = BladeDataService.getUserFrmPermissions(bladeOid, "com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask");
								logger.log(Level.INFO, "Completed blade inventory add for blade with oid := " + bladeOid);
								printInputBladeInventory(bladeOid);
							}
						}
						else{
							logger.log(Level.WARNING, "Blade with oid := " + bladeData.getBladeOid(0) + " not added to local inventory. Unable to create new blade object.");
						}
					}
					else{
						logger.log(Level.WARNING, "Blade with oid := " + bladeData.getBladeOid(0) + " not added to local inventory. Not an IMMv2 blade.");
					}
				}
				// Check if we are removing the blade from inventory.
				else if (bladeListAction.equals("Blade List Remove")) {
					if (bladeData.getBladeMgmtType(0).equals("Blade Type ITME") 
							|| (bs.getConnectionType().equals("Connection Type Mixed Mode") && bladeData.getBladeMgmtType(0).equals("Blade Type AMM"))){
						bladeOid = bladeData.getBladeOid(0);
						blade = getItmeBladeByOid(bladeOid);
						// Removal happens only for blades already flagged by processBladeRemoved;
						// an unflagged blade stays in the inventory.
						if (blade != null && !blade.isPendingRemoval()){
							logger.log(Level.INFO, "Blade with oid := " + bladeOid + " not marked for removal. No removal attempted.");
						}
						else if (blade != null && blade.isPendingRemoval()){
							logger.log(Level.INFO, "Attempting blade inventory removal for blade with oid := " + bladeOid);
							if (bs.removeBlade(blade) == true){
								resetAlerts = true;
								logger.log(Level.INFO, "SUCCESSFULLY Completed blade inventory removal for blade with oid := " + bladeOid);
							}
							else{
								logger.log(Level.INFO, "Blade with oid := " + bladeOid + " not found in local inventory. No removal necessary.");
							}
						}
						else{
							logger.log(Level.INFO, "Blade with oid := " + bladeData.getBladeOid(0) + " not an IMMv2 blade. No removal necessary.");
						}
					}					
				}
				// Alerts are rebuilt only when the inventory actually changed, with teardown
				// before creation.
				if (resetAlerts){
					//  Remove all alerts to prepare for re-discovery of blades.
					AlertFactory.removeAllAlerts("Connection Type ITME", "Alert Dynamic Teardown Only");
					//  Add all alerts to object.
					AlertFactory.addAllAlerts("Connection Type ITME", "Alert Dynamic Creation Only");
				}
			}
			else{
				logger.log(Level.SEVERE, "Error. Input blade data not set or running in AMM ONLY mode. Blade not added to inventory.");
				ret = 8228;
			}
		} 
		catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred updating the ITME inventory information. ", e);
			ret = 8228;
		}
		
		// Release semaphore lock.
		InventorySemaphore.getInstance().releaseSemaphore(Thread.currentThread().getId());

		return ret;
	}
}
