package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.core.AlertFactory;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeFactory;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.command.BladeCommand;
import com.ibm.itme.rpz.network.IpData;
import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.restservice.Utilities;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class glues the restservice wrapper with the data service.
 * </BR></BR>
 *
 * <B>Responsibilities:</B><BR>
 * <OL>
 * <LI>Executes inventory discovery.</LI>
 * <LI>Executes power operations for blades in director inventory.</LI>
 * <LI>Retrieves users permissions for blades in director inventory.</LI>
 * <LI>Retrieves blade oid from an eventid from a discovered SNMP alert.</LI>
 * <LI>Executes a base console inventory retrieval.</LI>
 * <LI>Retrieves blade RSAP authentication tokens for a blade.</LI>
 * </OL>
 */

public class BladeDataService {

	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Vendor, \n" + "(C) COPYRIGHT 2012, 2014\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "\n\n";

	static Logger logger = GlobalLogger.getLogger();
	/**
	 * Maps power task IDs to the task OIDs found by the last successful availability check.
	 */
	static Map<String, Long> taskIdMap = new HashMap<String, Long>();

	/**
	 * Discover all blades in director inventory and loads the discovered blades information into the BladeData model.
	 * @return BladeData object populated with information on discovered blades from director inventory.
	 */ 
	public static BladeData getCurrentFrmInventory() {
		return getCurrentFrmInventory(0L, false, 0L);
	}

	/**
	 * Discover all blades in director inventory and loads the discovered blades information into the BladeData model.
	 * In addition, the BladeData model will be populated such that the input bladeOID will be the first blade in the
	 * list of discovered blades.
	 * @param fastBladeOID - The bladeOID to be placed first in the list of discovered blades
	 *                       in the BladeData model. This helps speed up remote control if remote control is to be 
	 *                       launched immediately after blade discovery.
	 * @return Returns BladeData object populated with information on discovered blades from director inventory. If
	 * the input bladeOID was found it will be the first blade in the list of discovered blades in the 
	 * BladeData model. 
	 */
	public static BladeData getCurrentFrmInventory(long fastBladeOID) {

		return getCurrentFrmInventory(0L, true, fastBladeOID);
	}

	/**
	 * Discover information for a specific input bladeOID and returned as a BladeData model.
	 * @param oid - The bladeOID of the blade to return info for.
	 * @return Returns BladeData object populated with discovered information for the input bladeOID.
	 */
	public static BladeData getCurrentFrmInventoryForOID(long oid) {

		return getCurrentFrmInventory(oid, false, 0L);
	}

	/**
	 * If input is bladeOID == 0. Method will discover all blades in director inventory and loads the discovered blades 
	 * information into the BladeData model.
	 * If input bladeOID != 0. Method will discover information for a specific input bladeOID and returned as a 
	 * BladeData model.
	 * <BR><BR>
	 * In addition, if fastInventoryEnabled is true,
	 * the BladeData model will be populated such that the input fastBladeOID will be the first blade in the
	 * list of discovered blades.
	 * @param oid - Normally the bladeOID of blade you want to retrieve info for. However, a value of zero
	 * means discover all blades in director inventory.
	 * @param fastInventoryEnabled - A boolean where if true means you want the blade described by fastBladeOID first
	 * in the inventory list.
	 * @param fastBladeOID - The bladeoid of the blade you want to display first in a discovered blade systems
	 * inventory list. If it is not found in the inventory, the order is left unchanged.
	 * @return BladeData object populated with the discovered blades, or null if the retrieval failed.
	 */
	public static BladeData getCurrentFrmInventory(long oid, boolean fastInventoryEnabled, long fastBladeOID) {
		Response response = null;

		BladeData bladeData = null;
		JSONObject arrayEntry = null;
		String powerPermEntry = null;
		Object inventoryArray = null;
		int inventoryArraySize = 0;

		try {
			bladeData = new BladeData();

			if(oid == 0L) {
				// requesting full inventory list
				response = BladeCommand.getInventoryAllFrmSystems(SessionStore.getInstance().getFrmSession());

			} else
				response = BladeCommand.getInventoryFrmSystemsFromOid(SessionStore.getInstance().getFrmSession(), oid);

			if(response.getHttpResponseCode() == 200) {
				// we expect an array as return that needs to be processed
				inventoryArray = Utilities.getResponseData(response, "internal/datamgmt");
				inventoryArraySize = ((JSONArray)inventoryArray).size();
				bladeData.setCount(inventoryArraySize);
				// update number of raw inventory blades found
				BladeSystem.getInstance().setInventoryBladesSize(inventoryArraySize);

				if(inventoryArraySize < 1)
					logger.log(Level.SEVERE, "No FRM inventory found. ");
				else {
					if(fastInventoryEnabled == true) {
						// moving specified blade to first entry in array
						boolean foundLaunchBlade = false;
						Integer bladeOID = null;

						// The scan stops at the first entry whose ITEOID matches, so only one
						// entry is moved to the front.
						for(int i = 0; i < inventoryArraySize && foundLaunchBlade == false; i++) {
							arrayEntry = (JSONObject)((JSONArray)inventoryArray).get(i);
							// get bladeOID and compare
							bladeOID =  (Integer) arrayEntry.get("ITEOID");

							// The Integer OID unboxes and widens to long for this comparison; an
							// entry without ITEOID throws here and the whole call returns null
							// through the outer catch.
							if(fastBladeOID == bladeOID) {
								// found blade, move it to the first index
								((JSONArray)inventoryArray).remove(arrayEntry);
								((JSONArray)inventoryArray).put(0, arrayEntry);
								foundLaunchBlade = true;
							}
						}

						if(foundLaunchBlade == false)
							logger.log(Level.INFO, "Blade to run initial launch to is not found in inventory.");

					}

					for(int i = 0; i < inventoryArraySize; i++) {
						arrayEntry = (JSONObject)((JSONArray)inventoryArray).get(i);

						bladeData.setBladeDisplayName(i, (String)arrayEntry.get("ITEName"));
						bladeData.setBladeHostName(i, (String)arrayEntry.get("ITEHostName"));

						// The JSON parser may hand back ITEOID as Integer or Long depending on its
						// magnitude; the ClassCastException from the Integer cast falls through to
						// the Long cast.
						try {
							// cast it into Integer referencing an int...
							bladeData.setBladeOid(i, (Integer)arrayEntry.get("ITEOID"));
						} catch (Exception e) {
							// catch it as a Long referencing an int...
							bladeData.setBladeOid(i, (Long)arrayEntry.get("ITEOID"));
						}

						bladeData.setBladeIpData(i, new IpData((String)arrayEntry.get("ITEIP")));
						bladeData.setBladePowerState(i, (Integer)arrayEntry.get("ITEPowerStatus"));

						bladeData.setBladeIsItme(i, (Boolean)arrayEntry.get("ITME"));
						bladeData.setChassisHostName(i, (String)arrayEntry.get("CMMHostName"));
						bladeData.setChassisDisplayName(i, (String)arrayEntry.get("CMMName"));
						bladeData.setChassisIp(i, (String)arrayEntry.get("CMMIP"));
						bladeData.setChassisOid(i, (Integer)arrayEntry.get("CMMOID"));
						
						bladeData.setParentPartitionOid(i, (Integer)arrayEntry.get("parentPartitionOID"));

						JSONArray chassisSlotArray = (JSONArray)arrayEntry.get("ITESlots");

						ArrayList<Long> chassisSlotArrayLong = new ArrayList<Long>();

						// A blade with no reported slots is given the single slot 0, so the slot
						// list stored for every blade has at least one element.
						if(chassisSlotArray.isEmpty() == true) {
							int slot = 0;
							chassisSlotArrayLong.add(Long.valueOf(slot));
						}
						
						for(int j = 0; j < chassisSlotArray.size(); j++){
							// Each slot must arrive as Integer; any other numeric type throws and
							// aborts the whole inventory.
							int slot = (Integer)chassisSlotArray.get(j);
							chassisSlotArrayLong.add(Long.valueOf(slot));
						}

						bladeData.setBladeSlotArray(i, chassisSlotArrayLong);

						// this will be either true or false...
						boolean remoteCtrlPerm = (Boolean)arrayEntry.get("RemoteControlPermissions");
						bladeData.setRemoteControlPermission(i, remoteCtrlPerm);

						// the power permissions value may be missing from the inventory entry
						powerPermEntry = (String) arrayEntry.get("PowerPermissions");
						// Without a PowerPermissions string, every power permission is cleared and
						// remote control is disabled, so the blade cannot be used.
						if(powerPermEntry != null) {
							bladeData.setPowerOnHoldPermission(i, powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.PowerOnHold"));

							// special handling for RestartNow and Restart. RestartNow KEYS on Restart...so cheat a little...
							if(powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.Restart,")) {
								// Restart followed by another entry
								bladeData.setRestartPermission(i, true);

							} else if(powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.Restart]")) {
								// Restart as the last entry
								bladeData.setRestartPermission(i, true);							
							} else	{
								// no Restart entry
								bladeData.setRestartPermission(i, false);		
							}


							// now same thing for Restart Now
							if(powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.RestartNow,")) {
								// RestartNow followed by another entry
								bladeData.setRestartNowPermission(i, true);

							} else if(powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.RestartNow]")) {
								// RestartNow as the last entry
								bladeData.setRestartNowPermission(i, true);							
							} else	{
								// no RestartNow entry
								bladeData.setRestartNowPermission(i, false);		
							}

							bladeData.setPowerOnPermission(i, powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.PowerOn"));
							bladeData.setPowerOnHoldPermission(i, powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.PowerOnHold"));
							bladeData.setPowerOffNowPermission(i, powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow"));
							bladeData.setShutDownPowerOffPermission(i, powerPermEntry.contains("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff"));

						} else {
							logger.log(Level.SEVERE, "FRM inventory for oid := " + 
									bladeData.getBladeOid(i) + " was null. Settings power permissions to false.");

							bladeData.setPowerOnHoldPermission(i, false);

							bladeData.setRestartPermission(i, false);							
							bladeData.setRestartNowPermission(i, false);			

							bladeData.setPowerOnPermission(i, false);
							bladeData.setPowerOnHoldPermission(i, false);
							bladeData.setPowerOffNowPermission(i, false);
							bladeData.setShutDownPowerOffPermission(i, false);

							logger.log(Level.SEVERE, "FRM inventory for oid := " + 
									bladeData.getBladeOid(i) + " is corrupt. Setting Remote Control permission to false so we do not use this blade.");
							bladeData.setRemoteControlPermission(i, false);

						}

						// now retrieving mgmt controller type...
						bladeData.setBladeMgmtType(i, getBladeMgmtControllerType(arrayEntry, oid));

						// Only blades classified as ITME are inserted into the BladeSystem; PPC
						// and unknown blades stay in bladeData but are never added.
						if(bladeData.getBladeMgmtType(i).equals("Blade Type ITME")) {
							BladeSystem.getInstance().insertBlade(BladeFactory.getNewBlade("Blade Type ITME", bladeData, i));
						} else {
							// bladeType is Unknown or just ain't right.
							logger.log(Level.INFO, "Blade inventory for blade oid := " + 
									bladeData.getBladeOid(i) + " detected an unsupported blade type. " +
									"Blade will not be added to inventory.");
						}

						// update number of processed blades for returned inventory (helps track progress)
						if(oid == 0L) {
							// i + 1 is the count of blades finished so far. For example, after the
							// third entry the processed count is 3.
							BladeSystem.getInstance().setInventoryBladesProcessed(i + 1);
							BladeSystem.getInstance().setInventoryBladesReturnCode(8005);
						}

						logger.log(Level.INFO, "Completed processing of blade #" + (i + 1)  + " with oid:=" + bladeData.getBladeOid(i) );
					}
				}

				logger.log(Level.INFO, "Raw returned inventory array := " + inventoryArray); 

			} else {
				// On a non-200 reply the progress counters are reset to zero and the caller
				// receives null rather than an empty BladeData.
				BladeSystem.getInstance().setInventoryBladesSize(0);
				// update number of processed blades for returned inventory (helps track progress)
				BladeSystem.getInstance().setInventoryBladesProcessed(0);
				bladeData = null;
				logger.log(Level.SEVERE, "Error retrieving FRM inventory. " +
						"HTTP response code := " + response.getHttpResponseCode());
			}

		} catch (Exception e) {
			// Any exception during parsing discards everything already collected; callers see
			// null, never a partial inventory.
			BladeSystem.getInstance().setInventoryBladesSize(0);
			// update number of processed blades for returned inventory (helps track progress)
			BladeSystem.getInstance().setInventoryBladesProcessed(0);
			bladeData = null;
			logger.log(Level.SEVERE, "Exception occurred retrieving current ITME inventory.", e);
		}

		return bladeData;
	}

	/* Determines the blade type from the architecture reported in the FRM inventory entry.
	 */
	public static String getBladeMgmtControllerType(JSONObject inJsonArray, Long oid) {

		String bladeType = "Blade Type Unknown";

		String arch = null;

		try	{
			// selection of blade devices to use.
			arch = (String)inJsonArray.get("ITEArch");

			if(arch.equals("x86_64") || 
					arch.equals("x86")) {
				bladeType = "Blade Type ITME";
			} else if(arch.equals("ppc64") || 
					arch.equals("ppc32") || 
					arch.equals("ppc")) {
				bladeType = "Blade Type PPC";
			}			
			
		} catch (JSONException e)	{
			logger.log(Level.SEVERE, "Exception occured retrieving the architecture for blade oid := " + oid);	
		}
		
		return bladeType;
	}	
	
	/**
	 * This method will discover the director blade type of the input bladeOID and returns the blade type.
	 * You can differentiate between IMMv2 blades supported by ITME driver and blades that are not.
	 * @param inputBladeOid - The oid of the blade to discover blade type for.
	 * @param chassisName - The chassis name used for the AMM fallback check.
	 * @param chassisSlot - The chassis slot used for the AMM fallback check.
	 * @return Returns a string, which is the blade type of the input blade. The strings can be any of
	 * "Blade Type ITME", "Blade Type AMM", and "Blade Type Unknown".
	 */
	public static String getBladeMgmtControllerType(long inputBladeOid, String chassisName, Long chassisSlot) {
		Response response = null;

		String returnMgmtType = "";

		JSONObject properties = null;
		Object inventoryArray = null;
		JSONObject arrayEntry = null;
		String mgmtType = null;

		try	{

			// determine if system is supported by ITME driver.
			response = BladeCommand.getBladeChassisTypeDescription(SessionStore.getInstance().getFrmSession(), inputBladeOid);

			if(response.getHttpResponseCode() == 200) {
				// chassis types "MgmtApplianceBlade" and "Blade2" are candidates for the ITME driver.

				properties = (JSONObject)Utilities.getResponseData(response, "Properties");
				mgmtType = (String) properties.get("ChassisTypeDescription");

				if(mgmtType == null) {
					logger.log(Level.INFO, "Blade inventory for blade oid := " + 
							inputBladeOid + ". Director REST query for management hardware type returned null.");

					// sadly the ChassisTypeDescription retrieval might have failed.
					// check if AMM only as a last resort..
					if(BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only") ||
							BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) {
						
						// The slot is converted through its decimal string to an int, so a null
						// chassisSlot throws and the method returns Unknown.
						if(MockDiscovery.getInstance().isIMMv1BladeByName(chassisName, Integer.parseInt(chassisSlot.toString()))) {
							returnMgmtType = "Blade Type AMM";							
						} else {
							returnMgmtType = "Blade Type Unknown";														
						}
					} else {
						returnMgmtType = "Blade Type Unknown";						
					}
				}

				else if(mgmtType.equals("MgmtApplianceBlade") || mgmtType.equals("Blade2"))
					returnMgmtType = "Blade Type ITME";
				else
					returnMgmtType = "Blade Type Unknown";
			}
			else
				returnMgmtType = "Blade Type Unknown";


			if(returnMgmtType.equals("Blade Type ITME")) {
				// this part of code takes any flex nodes and check them deeper to see if
				// they are immv2 (X-AUTH support) or not - ControllerSubType = integrated-management-module2
				response = BladeCommand.getBladeMgmtControllerType(SessionStore.getInstance().getFrmSession(), inputBladeOid);

				if(response.getHttpResponseCode() == 200) {
					inventoryArray = Utilities.getResponseData(response, "resources");
					long inventoryArraySize = ((JSONArray)inventoryArray).size();
					// Every resource overwrites mgmtType, so only the ControllerSubtype of the
					// last resource decides the result. An empty resources array leaves the
					// earlier ChassisTypeDescription in mgmtType, which never equals the IMMv2
					// subtype, so the result is Unknown.
					for(int i = 0; i < inventoryArraySize; i++) {

						arrayEntry = (JSONObject)((JSONArray)inventoryArray).get(i);
						properties = (JSONObject)arrayEntry.get("Properties");
						mgmtType = (String) properties.get("ControllerSubtype");
					}

					if(mgmtType == null)
						returnMgmtType = "Blade Type Unknown";
					else{
						if(mgmtType.equals("integrated-management-module2"))
							returnMgmtType = "Blade Type ITME";
						else
							returnMgmtType = "Blade Type Unknown";
					}
				}
				else
					returnMgmtType = "Blade Type Unknown";
			}
		} catch (Exception e)	{
			logger.log(Level.SEVERE, "Exception occurred processing blade management controller type for oid := " + inputBladeOid, e);	
			returnMgmtType = "Blade Type Unknown";
		}

		return returnMgmtType;
	}

	/**
	 * This method will process a PERMISSION operation for the blade specified by 'inputBladeOid'.
	 * <BR></BR><BR></BR>
	 *
	 * If 'permission' is a task ID, then this method will determine the requested permission status
	 * only for that task ID. If 'permission' is "Retrieve All Permissions", then this method will determine 
	 * the status of all tracked permissions.
	 *
	 * @param inputBladeOid - The specific blade to determine permissions for. If you specify a value of 0, 
	 * then the permissions will be retrieved for all ITME blades in the inventory.
	 * @param permission - A PERMISSION ID or "Retrieve All Permissions"
	 *
	 * @return - A ITME return code of 8000 is a success, 8212 if an exception occurred.
	 */
	public static int getUserFrmPermissions(long inputBladeOid, String permission) {		

		int ret = 8000;
		Session s = SessionStore.getInstance().getCurrent();

		long currentBladeOid = 0L;
		Vector<Blade> blades = null;
		ItmeBlade currentItmeBlade = null;
		boolean permissionEnabled = false;

		try	{
			if(inputBladeOid == 0L)
				// processing all blades
				blades = InventoryUtility.getItmeBladeList();
			else {
				// processing only a specific blade
				blades = new Vector<Blade>(1);
				blades.add(InventoryUtility.getItmeBladeByOid(inputBladeOid));
			}

			// The session is fetched again for each blade. An exception for one blade stops the
			// loop, so later blades keep their previous permissions and 8212 is returned.
			for ( int i=0; i<blades.size(); i++ ) {

				s = SessionStore.getInstance().getFrmSession();

				currentItmeBlade = (ItmeBlade) blades.get(i);
				
							
				// A parent partition OID of -1 means none is set; otherwise permissions are
				// checked against the partition instead of the blade itself.
				if(currentItmeBlade.getParentPartitionOID() != -1L) {
					// this condition is true if there is an existing value.
					currentBladeOid = currentItmeBlade.getParentPartitionOID();

					logger.info("Using partition OID for checking permissions: " + currentBladeOid);
				} else
					currentBladeOid = currentItmeBlade.getBladeOid();
				

				// "Retrieve All Permissions" runs all six checks. A single task ID runs only its
				// matching check; an unrecognised ID runs none and still returns 8000.
				if(permission.equals("Retrieve All Permissions") || permission.equals("com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask")) {
					// check remote control permission
					permissionEnabled = BladeCommand.getUserPermissionToTaskOnBlade(s, currentBladeOid, "com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask");
					currentItmeBlade.setRemoteControlPermission(permissionEnabled);
				}


				if(permission.equals("Retrieve All Permissions") || permission.equals("com.ibm.sysmgt.powermgt.powerservice.PowerOn")) {
					// check power on permission
					permissionEnabled = BladeCommand.getUserPermissionToTaskOnBlade(s, currentBladeOid, "com.ibm.sysmgt.powermgt.powerservice.PowerOn");
					currentItmeBlade.setPowerOnPermission(permissionEnabled);
				}

				if(permission.equals("Retrieve All Permissions") || permission.equals("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow")) {
					// check power off now permission
					permissionEnabled = BladeCommand.getUserPermissionToTaskOnBlade(s, currentBladeOid, "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow");
					currentItmeBlade.setPowerOffNowPermission(permissionEnabled);
				}

				if(permission.equals("Retrieve All Permissions") || permission.equals("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff")) {
					// check shutdown and power off permission
					permissionEnabled = BladeCommand.getUserPermissionToTaskOnBlade(s, currentBladeOid, "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff");
					currentItmeBlade.setShutDownPowerOffPermission(permissionEnabled);
				}

				if(permission.equals("Retrieve All Permissions") || permission.equals("com.ibm.sysmgt.powermgt.powerservice.RestartNow")) {
					// check restart now permission
					permissionEnabled = BladeCommand.getUserPermissionToTaskOnBlade(s, currentBladeOid, "com.ibm.sysmgt.powermgt.powerservice.RestartNow");
					currentItmeBlade.setRestartNowPermission(permissionEnabled);
				}

				if(permission.equals("Retrieve All Permissions") || permission.equals("com.ibm.sysmgt.powermgt.powerservice.Restart")) {
					// check restart permission
					permissionEnabled = BladeCommand.getUserPermissionToTaskOnBlade(s, currentBladeOid, "com.ibm.sysmgt.powermgt.powerservice.Restart");
					currentItmeBlade.setRestartPermission(permissionEnabled);
				}
			}

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred retrieving frm permissions for oid :=  " + currentBladeOid);
			ret = 8212;
		}

		return ret;
	}

	/**
	 * This method will execute a power operation specified by input POWEROPERATION value. You can execute
	 * multiple operations where POWEROPERATION is one of the power service task IDs:
	 * <BR></BR>
	 * PowerOn: Power on executed.
	 * <BR> PowerOffNow: Power Off Now executed
	 * <BR> ShutDownAndPowerOff: Shut down and power off executed.
	 * <BR> RestartNow: Restart immediate executed.
	 * <BR> Restart: Restart executed.
	 * @param blade - Blade system to execute the power operation on.
	 * @param operation - A POWEROPERATION to execute on input blade.
	 * @return - A ITME return code of 8000 for a success, 8200 if the operation is not available, 
	 * otherwise 8214.
	 */
	public static int executePowerOperation(ItmeBlade blade, String operation) {
		Response response = null;

		int ret = 8000;
		String jobUrl = null;
		long jobId = 0;
		boolean taskAvailable = false;
		Session s = null;
		
		long currentBladeOid = 0L;
				
		// As with permissions, a set partition OID (anything but -1) is the target of the power
		// operation.
		if(blade.getParentPartitionOID() != -1L) {
			// this condition is true if there is an existing value.
			currentBladeOid = blade.getParentPartitionOID();

			logger.info("Using partition OID for power operation: " + currentBladeOid);
		} else
			currentBladeOid = blade.getBladeOid();
		

		try	{
			s = SessionStore.getInstance().getFrmSession();
			// check if the system has the task available
			taskAvailable = getOidTaskAvailability(currentBladeOid, operation);

			// When availability is false, including when the check itself threw, no power command
			// is sent and the method returns 8200.
			if(taskAvailable == false){
				logger.log(Level.SEVERE, "Power operation := " + operation + " is not available for oid := " + currentBladeOid);
				return 8200;
			}

			response = BladeCommand.executePowerCommand(s, currentBladeOid, operation);
			int httpRet = response.getHttpResponseCode();

			if(httpRet == 201) {
				// job accepted.
				jobUrl = response.getHttpResponseHeaders().get("Location").get(0);
				// The job id is the text after "/jobs/"; the + 6 skips those six characters. For
				// example, ".../jobs/1234" gives "1234", which must parse as a long or the call
				// returns 8214.
				String jobIdString = jobUrl.substring(jobUrl.indexOf("/jobs") + 6);
				jobId = Long.parseLong(jobIdString);

				logger.log(Level.INFO, "Power operation := " + operation + " for oid := " + currentBladeOid);
				logger.log(Level.INFO, "Power operation job status URL := " + jobUrl);
				logger.log(Level.INFO, "Power operation job id := " + jobId);

				AlertData alertData = new AlertData();
				alertData.setBlade(blade);
				alertData.setJobId(jobId);
				alertData.setJobUrl(jobUrl);
				alertData.setPowerOperation(operation);
				alertData.setSession(s);

				// A 201 only means the job was accepted. The outcome is tracked by the power state
				// alert built from the job id and URL.
				AlertFactory.addAlert("Connection Type ITME", "ALERT JOB POWER STATE", alertData);

			} else {
				ret = 8214;

				logger.log(Level.SEVERE, "Power operation := " + operation + " failed for oid := " + currentBladeOid + " with http rc:= " + httpRet);
			}

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred executing power operation := " + operation, e);
			ret = 8214;
		}

		return ret;
	}

	/**
	 * Returns true only on HTTP 200, and in that case records the task's OID in taskIdMap under
	 * the task ID. Exceptions are logged and give false.
	 */
	private static boolean getOidTaskAvailability(long oid, String task) {
		Response response = null;

		long taskOid = 0;
		boolean authorized = false;

		try {
			// check the task availability for the oid.
			response = BladeCommand.getTaskFromOid(SessionStore.getInstance().getFrmSession(), oid, task);
			int ret = response.getHttpResponseCode();

			// A return of 200 means the task is available for the oid.
			if(ret == 200) {
				// remove if existing task ID key/value.
				taskOid = (Integer) Utilities.getResponseData(response, "OID");
				// The map holds one OID per task ID; the latest successful lookup replaces any
				// earlier one.
				taskIdMap.remove(task); 
				taskIdMap.put(task, taskOid);

				authorized = true;
			} else if (ret == 403) {
				// forbidden. 
				authorized = false;
				logger.log(Level.SEVERE, "Oid := " + oid + " is forbidden execution access to the task id := " + task);

			}  else if (ret == 404) {
				// Not found.
				authorized = false;
				logger.log(Level.SEVERE, "The task := " + task + " is not available for oid := " + oid + " to use.");

			} else {
				authorized = false;
				logger.log(Level.SEVERE, "Retrieval of the task authority for the oid := " + oid + " failed with HTTP rc := " + ret);
			}

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred retrieving current itme inventory.");
			logger.log(Level.SEVERE, "Exception := ", e);
		}

		return authorized;
	}

	/**
	 * This method gets the chassis oid for an SNMP discovered blade.
	 * @param eventId - The event id for a discovered blade SNMP alert.
	 * @return - The chassis oid for the blade that sent the discovered blade SNMP alert.
	 */
	public static long getChassisOidFromEventId(Long eventId) {
		Response response = null;

		// 0 is returned when the event details cannot be read; only the first EventDetails entry's
		// Value is used.
		Long chassisOid = Long.parseLong("0");

		JSONObject responseData = null;
		JSONArray property = null;
		JSONObject arrayEntry = null;

		try {
			response = BladeCommand.getChassisOidFromEventId(SessionStore.getInstance().getFrmSession(), eventId);

			if(response.getHttpResponseCode() == 200) {

				responseData = Utilities.getResponseData(response);
				property = (JSONArray) responseData.get("EventDetails");
				arrayEntry = (JSONObject)property.get(0);

				chassisOid = Long.parseLong((String) arrayEntry.get("Value"));

			} else
				logger.log(Level.SEVERE, "Error in REST http call retrieving Event details for event id := " + eventId + 
						" Http response value := " + response.getHttpResponseCode() );

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred retrieving Chassis oid from eventid :=" + eventId, e);
		}

		return chassisOid;
	}

	/**
	 * This method gets the blade oid for an SNMP discovered blade.
	 * @param eventId - The event id for a discovered blade SNMP alert.
	 * @return - The blade oid for blade that sent the discovered blade SNMP alert.
	 */
	public static long getBladeOidFromEventId(Long eventId) {
		Response response = null;

		// 0 is returned whenever the OID cannot be obtained; callers must treat 0 as not found.
		long bladeOid = Long.parseLong("0");

		JSONObject responseData = null;
		JSONArray property = null;
		JSONObject arrayEntry = null;

		try {

			// we are going to try up to 15 times
			for(int i = 0; i < 15; i++) {
				response = BladeCommand.getBladeOidFromEventId(SessionStore.getInstance().getFrmSession(), eventId);

				if(response.getHttpResponseCode() == 8223) {
					// if exception...let's try one more time...
					logger.log(Level.INFO, "Attempt #" + (i+1) + " to retrieve Blade Oid from Event Id := " + eventId);
					Thread.sleep(2000);
				} else if (response.getHttpResponseCode() == 8222) {
					logger.log(Level.INFO, "Attempt #" + (i+1) + " to retrieve Blade Oid from Event Id := " + eventId);
					Thread.sleep(2000);
				} else
					break;
			}

			// If all attempts still returned a retry code, this check fails and 0 is returned.
			if(response.getHttpResponseCode() == 200) {

				responseData = Utilities.getResponseData(response);
				property = (JSONArray) responseData.get("EventDetails");
				arrayEntry = (JSONObject)property.get(0);

				bladeOid = Long.parseLong((String) arrayEntry.get("Value"));

			} else {
				logger.log(Level.SEVERE, "Error in REST http call retrieving Event details for event id := " + eventId + 
						" Http response value := " + response.getHttpResponseCode() );
			} 

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred retrieving Blade oid from eventid :=" + eventId, e);
		}

		return bladeOid;
	}	


	/**
	 * Returns null for a task ID that has never passed an availability check.
	 */
	private static Long getTaskOidFromTaskId(String taskId) {

		return taskIdMap.get(taskId);
	}

	/**
	 * The purpose of this method is to retrieve all first level children in the systems inventory based on
	 * the top level parent of all collections - the director console folder.
	 * @return BladeData object containing the list of systems in the inventory.
	 */
	public static BladeData getCurrentBladeInventory() {
		Response response = null;
		BladeData bladeData = null;
		JSONObject arrayEntry = null;
		Object inventoryArray = null;
		int inventoryArraySize = 0;

		try {
			bladeData = new BladeData();

			// This uses the current session, unlike the FRM lookups, and requires every OID to
			// arrive as Long. Host names are left empty.
			response = BladeCommand.getInventoryAllSystems(SessionStore.getInstance().getCurrent());
			if(response.getHttpResponseCode() == 200) {
				// we expect an array as return that needs to be processed
				inventoryArray = Utilities.getResponseData(response, "resources");
				inventoryArraySize = ((JSONArray)inventoryArray).size();
				bladeData.setCount(inventoryArraySize);

				for(int i = 0; i < inventoryArraySize; i++) {
					arrayEntry = (JSONObject)((JSONArray)inventoryArray).get(i);

					bladeData.setBladeDisplayName(i, (String)arrayEntry.get("DisplayName"));
					bladeData.setBladeHostName(i, ""); // we have to later discover all base console system's host name in the inventory

					bladeData.setBladeOid(i, (Long)arrayEntry.get("OID"));
				}

			} else {
				bladeData = null;
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred retrieving current Director inventory.", e);
			bladeData = null;
		}

		return bladeData;
	}

	/**
	 * This method mimics getCurrentFrmInventory above for a base console
	 * system. Only x86 systems of the base console inventory are populated, and
	 * chassis information is looked up once per unique chassis.
	 * @return BladeData information for a base console inventory, or null if the 
	 * retrieval failed.
	 */
	public static BladeData getCurrentFrmInventoryBaseDirector() {
		Response response = null;
		BladeData bladeData = null;
		JSONObject bladeArrayEntry = null;
		JSONObject properties = null;
		Object inventoryArray = null;
		int inventoryArraySize = 0;
		int innerIndex = 0;
		String arch = null;

		ArrayList<Long> chassisOidList = new ArrayList<Long>();
		ArrayList<String> chassisNameList = new ArrayList<String>();
		ArrayList<String> chassisIpList = new ArrayList<String>();

		try {
			bladeData = new BladeData();
			response = BladeCommand.getInventoryAllFrmSystems(SessionStore.getInstance().getCurrent());
			if(response.getHttpResponseCode() == 200) {
				// we expect an array as return that needs to be processed
				inventoryArray = Utilities.getResponseData(response, "resources");
				inventoryArraySize = ((JSONArray) inventoryArray).size();

				for(int i = 0; i < inventoryArraySize; i++) {
					bladeArrayEntry = (JSONObject) ((JSONArray)inventoryArray).get(i);

					properties = (JSONObject) bladeArrayEntry.get("Properties");

					// selection of blade devices to use.
					arch = (String) properties.get("Architecture"); // x86, x64, .....

					// Only entries whose Architecture is exactly "x86" are kept. innerIndex packs
					// them densely, so bladeData index i need not match inventory index i.
					if(arch.equals("x86")) {
						// The count grows with each accepted system, so after the loop it equals
						// innerIndex.
						bladeData.setCount(innerIndex + 1);

						bladeData.setBladeDisplayName(innerIndex, (String)bladeArrayEntry.get("DisplayName"));
						bladeData.setBladeOid(innerIndex, (Long)bladeArrayEntry.get("OID"));
						bladeData.setBladeIpData(innerIndex, new IpData("")); // we force set to empty for now
						bladeData.setBladeHostName(innerIndex, "");


						// being reused since we need the chassis OID...
						bladeData.setChassisOid(innerIndex,(Long)bladeArrayEntry.get("OID"));
						bladeData.setParentPartitionOid(innerIndex, -1L);  // here object should not have a parent oid defined since it is base console.
						
						// if the chassisOid is not yet in the array...add it for the look-up.
						if(chassisOidList.contains(bladeData.getChassisOid(innerIndex)) == false) {
							long oid = bladeData.getChassisOid(innerIndex);
							chassisOidList.add(oid);
						}


						// important to mirror other logic...so that this array object is ONLY
						// valid when array index is valid.
						innerIndex ++;
					}
				}
			} else {
				bladeData = null;
			}


			// now fill out the chassis attributes for every discovered chassis oid
			// (separate look-up into information...)

			for(int i = 0; i < chassisOidList.size(); i++) {

				response = BladeCommand.getInventoryFromOid(SessionStore.getInstance().getCurrent(), 
						"SystemChassis", chassisOidList.get(i));

				if(response.getHttpResponseCode() == 200) {

					properties = (JSONObject)Utilities.getResponseData(response, "Properties");

					JSONArray hostName = (JSONArray) properties.get("HostName");
					// Only the first host name and the first IPv4 address of each chassis are
					// used.
					chassisNameList.add((String) hostName.get(0));

					JSONArray ip = (JSONArray) properties.get("IPV4Address");
					chassisIpList.add((String) ip.get(0));
				} else {
					// keep the name/ip lists aligned with the chassis oid list
					logger.log(Level.SEVERE, "Error retrieving chassis information for chassis oid := " + chassisOidList.get(i) +
							" Http response value := " + response.getHttpResponseCode());
					chassisNameList.add("");
					chassisIpList.add("");
				}

			}


			// look into chassis information just once and not for EVERY blade.
			// we already have all discovered unique chassis oids.
			for(int i = 0; i < innerIndex && bladeData != null; i++) {
				if(chassisOidList.contains(bladeData.getChassisOid(i)) == false) {
					logger.log(Level.SEVERE, "Can not find chassis information for blade oid := " + bladeData.getBladeOid(i));
					bladeData = null;
					// something wrong with inventory...
					break;
				} else {
					// the chassis exists in the inventory and will be found
					int chassisLocation = chassisOidList.indexOf((Long)bladeData.getChassisOid(i));

					bladeData.setChassisIp(i, chassisIpList.get(chassisLocation));
					bladeData.setChassisHostName(i, chassisNameList.get(chassisLocation));
				}
			}

			if(bladeData == null) {
				logger.log(Level.SEVERE, "Can not print FRM Inventory data because of retrieval error.");
			}

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occurred retrieving current ITME inventory.", e);
			bladeData = null;
		}

		return bladeData;
	}

	/**
	 * This method retrieves an IMMv2 authentication token for an input blade and sets the
	 * blade's connection error code according to the result.
	 * @param blade - The blade to retrieve the authentication token for.
	 * @return An IMMv2 authentication token string. A null will be returned if the token request
	 * timed out on the client side.
	 */
	public static String getImmv2AuthToken(Blade blade) {
		Response response = null;

		// The token starts out empty, and error markers returned in its place are passed back to
		// the caller unchanged; only the client-side timeout path returns null.
		String authToken = "";
		int tokenMsg = 8000;

		try {
			response = BladeCommand.getImmv2BladeAuthenticationToken(SessionStore.getInstance().getFrmSession(), blade);

			authToken = (String) Utilities.getResponseData(response, "ITEAuthToken");


			// A token counts as valid only when the reply is 200 and the token contains "0x".
			if(response.getHttpResponseCode() == 200 &&
					authToken != null &&
					authToken.contains("0x")) {
				logger.log(Level.INFO, "Blade oid " + ((ItmeBlade)blade).getBladeOid() + " authentication token SUCCESSFUL.");	
				tokenMsg = 8000;
			} else if(response.getHttpResponseCode() == 8269) {
				logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. IMM CIM token timed out on client-side.**********");
				tokenMsg = 8269;
				authToken = null;
			} else if(authToken != null && authToken.contains("0x")) {
				logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. Unknown error. " 
						+ "HTTP response code := " + response.getHttpResponseCode() + " *************");	
				tokenMsg = 8265;
			} 
			else {
				if(authToken == null) {
					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. AuthToken is NULL.************");	
					tokenMsg = 8265;
				}
				else if(authToken.contains(Integer.toString(8260))) {
					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. Server side CIM exception.**********");	
					tokenMsg = 8260;
				} 
				else if(authToken.contains(Integer.toString(8262))) {
					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. No IMM CIM token instances.**********");	
					tokenMsg = 8262;
				}
				else if(authToken.contains(Integer.toString(8261))) {

					// For 8261 the text after the first underscore is logged as the CIM return
					// code.
					String rc = authToken.substring(authToken.indexOf("_") + 1);
					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. IMM CIM token return code := " + rc + "**********");	
					tokenMsg = 8261;
				}
				else if(authToken.contains(Integer.toString(8263))) {

					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. IMM CIM token not set.**********");	
					tokenMsg = 8263;
				}
				else if(authToken.contains(Integer.toString(8267))) {

					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. IMM CIM RSAP is Locked.**********");	
					tokenMsg = 8267;
				}
				else if(authToken.contains(Integer.toString(8268))) {

					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. IMM CIM RSAP is not found.**********");	
					tokenMsg = 8268;
				}
				else if(authToken.contains(Integer.toString(8269))) {

					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. IMM CIM token timed out.**********");	
					tokenMsg = 8269;
				}
				else {
					logger.log(Level.SEVERE, "******** Retrieval of AuthToken using oid RSAP FAILED. Unknown error. " 
							+ "AuthToken := " + authToken + " *************");	
					tokenMsg = 8265;						
				}

				logger.log(Level.SEVERE, "Blade oid " + ((ItmeBlade)blade).getBladeOid() + " authentication token FAILED. Error code := " + tokenMsg);	
			}

			// The blade's connection error code is always set: 8000 on success, the matched code
			// otherwise, and 8260 on an exception.
			blade.setConnectionErrorCode(tokenMsg);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Blade oid " + ((ItmeBlade)blade).getBladeOid() + " authentication token FAILED with Exception.", e);		
			blade.setConnectionErrorCode(8260);
		}
		return authToken;
	}
}
