package com.ibm.itme.console.model;

import com.ibm.aem.server.api.PowerManagedObjectLite;
import com.ibm.aem.server.api.PowerManagementI;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.Firmware;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.Led;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.NantahalaITE;
import com.ibm.itme.datamgmt.model.OperatingSystem;
import com.ibm.itme.datamgmt.model.Partition;
import com.ibm.itme.datamgmt.model.PhysicalFRM;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.model.Switch;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.sysprofs.spi.StatusConstants;
import com.ibm.itme.sysprofs.spi.StatusViewAccess;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.localsystem.ActivationService;
import com.ibm.usmi.services.localsystem.IComponentActivationService;
import com.ibm.usmi.services.localsystem.IDirectorComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class contains hardware/software related to an ITE as a whole, and even
 * some Switch, FRM and Chassis information.  These are raw data that the resource 
 * driver sends us, and are not related to adapter specifics.
 */
class ITENodeProperties {

	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\n"+ 
		"All Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	
	private static final String CLASS = ITENodeProperties.class.getName();
	private static final String AEM_SERVICE_NAME = "Active_Energy_Manager";

	private static PowerManagementI aemApi = null;
	private IManageableElement element = null;
	private static Logger LED_LOGGER = Logger.getLogger("com.ibm.itme.console.led");
	private Locale locale = null;

	private static Set<Long> healthyComplianceOIDs;
	private static Set<Long> infoComplianceOIDs;
	private static Set<Long> warningComplianceOIDs;
	private static Set<Long> errorComplianceOIDs;

	private static final boolean isAEMActive = false;
	
	private static HashMap<Long, String> cachedAEMData;
	private static HashMap<Long, Integer> cachedAEMDataTimeStamps;

	private Property guidProp;
	private AbstractCollectionDataObject dataObject;
	private Complex complex;
	private Partition partition;
	private ChassisMapCollection collection;
	private FrmProperties frmProps;

    /**
     * Constructor
     * @param me
     * @param collection
     */
    public ITENodeProperties(IManageableElement me, ChassisMapCollection collection) {
        ITMEHomePageActivator.finest(CLASS, "ITENodeProperties", "ITENodeProperties - CONSTRUCTOR");
		this.collection = collection;
		try {
			frmProps = FrmProperties.getInstance();
		} catch (Exception e1) {}
		// Get the Locale
		this.locale = ITMEConsoleUtils.getLocale();
		// Save the IManageableElement reference
		this.element = me;
		// Check to see if current dataModel caches are stale or not.  
		// Update them if required.
		refreshStaticDataIfStale();
		// Capture a ref to the Guid property, used to pick out the matching
		// data object from the model if any is available.
		this.guidProp = element.getProperty("Guid", locale);
		// See if a matching data object is available.
		if ( guidProp != null && dataModel != null )
		    dataObject = dataModel.get(guidProp.getValue());
        // Both AEM caches are created together on first construction so that they are either both
        // null or both present; useCachedData reads the timestamp map without a null check.
        if (cachedAEMData == null) {
            cachedAEMData = new HashMap<Long,String>();
            cachedAEMDataTimeStamps = new HashMap<Long,Integer>();
        }
	}
	
	// These statics are fetched together when refreshStaticData is called.
	private static DataModel dataModel=null;
	
	private static Long staticDataTimeStamp=null;
	// If our static data timestamp is at least this old, then we're stale
	private final long STATIC_DATA_REFRESH_THRESHOLD_MS = 5000L;
	
	// Units of measure
	private static final String CELSIUS = "C";
	private static final String FARENHEIT = "F";
	private static final String BTU = "BTU";
	private static final String WATTS = "W";
	
	// Marker to indicate that a data collection is inactive.
	private static final String INACTIVE = "DATA_COLLECTION_INACTIVE";
	
	// Used for determining the appropriate display category. 
	//     Compliance, Problem, or Other
	private final String ERROR = "_E";
	private final String WARNING = "_W";
	private final String INFO = "_I";
	private final String COMPLIANCE = "CMPL";
	private final String OTHER = "OTHR";
	private final String PROBLEM = "PBLM";
	

	/**
	 * Refresh the cached data model if it is older than the threshold.
	 */
	private synchronized void refreshStaticDataIfStale() {
		// We could make this smarter, but for now we'll recycle the dataModel 
		// if it's older than the time limit specified above.  This does mean that
		// the data retrievals below will occur frequently.
		Date now = new Date();
		// The cache is reloaded when it is missing or more than STATIC_DATA_REFRESH_THRESHOLD_MS
		// old; e.g. stamped at 10000 ms, a call at 15001 ms reloads but one at 15000 ms does not.
		// Although the method is synchronized, it locks this instance only, while the fields it
		// sets are static and shared by all instances.
		if ( staticDataTimeStamp == null ||
		   ( (staticDataTimeStamp + STATIC_DATA_REFRESH_THRESHOLD_MS) < now.getTime() ) ) {
			// The stamp is set before the reload, so when the data service is unavailable the old
			// dataModel stays in use and no retry happens until the threshold passes again.
			staticDataTimeStamp = new Long(now.getTime());
			
            IDataService dataservice = 
                ITMEHomePageActivator.getDataManagementService();
            
            // When the service is unavailable dataModel keeps its previous value, which is null
            // before the first successful load; the constructor then leaves dataObject null.
            if (ITMEConsoleUtils.checkDataServiceAvailable()) {
                dataModel = dataservice.getDataModel();
            }
			
		} // end if staticDataTimeStamp
	}

	/**
	 * Determine if AEM (Active Energy Manager) is enabled.
	 * @return boolean.  True if AEM is active, false otherwise.
	 */
	public boolean isAEMActive() {
		// isAEMActive is a constant false, so this method always returns false.
		if (isAEMActive == false )
			return isAEMActive;
		return true;
	}
		
    /**
     * Detect whether a service is activated using the Integrated Director
     * com.ibm.usmi.services.localsystem.IComponentActivation interfaces.
     * 
     * @param serviceName
     *            The name of the service (for example, "Active_Energy_Manager")
     * @return boolean.
     */
    private boolean detectServiceActivated(String serviceName) {

        boolean answer = false;
        IDirectorComponent comp;
        
        IComponentActivationService actSrv =
            ActivationService.getInstance();
        // Get a list of all services
        List compLst = actSrv.getAll();
        // Iterate through all services and compare with the one we are looking for
        Iterator iter = compLst.iterator();
        while (iter.hasNext()) {
            comp = (IDirectorComponent) iter.next();
            String currentComponentName = comp.getComponentName();
            // A match needs both the service name and the Activated state; a service with the
            // right name in any other state is logged as inactive and the search goes on.
            if (currentComponentName.equals(serviceName)
                    && comp.getComponentState()
                        .equals(IDirectorComponent.ComponentState.Activated) ) {
                // This results in a profusion of logs and so was turned off for normal use
                if ( ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST ) {
                    ITMEHomePageActivator.finest(CLASS, "detectServiceActivated", 
                            "service: "+serviceName+" is ACTIVE");
                }
                answer = true;
                break;
            } else { // Dump out all services that are inactive, for informational 
                // purposes if tracing is on
                if ( ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST ) {
                    ITMEHomePageActivator.finest(CLASS, "detectServiceActivated", "service: "+ comp.getComponentName() + " is " + comp.getComponentStateStr(locale));
                }
            }       
        }
        return answer;
    }


	/**
	 * Return LED information as formatted json object. Invoked by jsp directly ...
	 * 
	 */
	public String getLedInformationForChassisMap() {

		JSONObject jso = new JSONObject();
		JSONArray jaLeds = new JSONArray();
		String json = null;

		List ledList = null;

		// build up the JSON Object
		try {
			
			// Discern the type of dataObject we have.  For most resource types we'll
			// deal with a list of leds.
			if (dataObject.getResourceType().equals("StorageControlUnit")) {
				ledList = getLedsForSCU();
			} else {
				ledList = dataObject.getLeds();
			}
			
			Iterator<Led> ledIter = ledList.iterator();
			Led led;
			while ( ledIter.hasNext() ) {
				led = ledIter.next();
				JSONObject jLed = led.toJson();
				jaLeds.add(jLed);
			}
			// now add JSON Array to JSON Object
			jso.put("leds", jaLeds);
		} catch (Exception e) {
			// problem parsing the DataModel
		}

		// Reached even after a failure, so callers always get a JSON string and never null.
		json = jso.toString();
		return json;

	}
	
	/**
	 * Get the consolidated list of Leds in the parent chassis that pertain to the SCU. 
	 * Select the appropriate LEDs from the controllers that are in the ITEs of the parent 
	 * chassis. 
	 * @return Leds list aggregated from apt storage controllers
	 *          or the empty list if no data is available.  
	 *          Null will not be returned.
	 */
	private List<Led> getLedsForSCU() {
		// This is the list we will populate and return.
		List<Led> ledList = new ArrayList<Led>();

        if (dataObject.getDataCollection() != null) {
		    List storageITEList = ((SCU)dataObject).getDataCollection().getITEs();
		    // Only controllers in slots 1 and 2 add LEDs; ITEs in any other slot and null entries
		    // are skipped.
		    if (storageITEList != null && storageITEList.size() > 0)
			    for (Object o : storageITEList) {
				    ITE ite = (ITE)o;
				    // If it's slot 1, add the controller's leds as-is, but
				    // if it's slot 2, construct a new Led instance for each one.
				    if ( ite != null && ite.getSlot() == 1 ) {
				        // Slot 1 LEDs are added as the same objects, so a caller that changes the
				        // returned list items changes the controller's own LEDs.
				        ledList.addAll(ite.getLeds());
				    } else if ( ite != null && ite.getSlot() == 2 ) {
				        List slot2Leds = ite.getLeds();
				        if ( ite.getLeds() != null) {
				            for ( Object ledObj : slot2Leds) {
				                Led led = (Led)ledObj;
				                // Slot 2 LEDs are copied with the third constructor argument set
				                // to true, which sets them apart from the slot 1 LEDs in the
				                // combined list.
				                Led newLed = new Led(led.getName(), led.getState(), true);
				                ledList.add(newLed);
				            }
				        }
				    }
			    }
        }
			
		// All done.
		return ledList;
	}	
	

	/**
	 * Return AEM (Active Energy Manager) relevant data.  Data collection is
	 * not supported, so the inactive marker is always returned.
	 */
	public String getAEMRelevantData() { 
		return INACTIVE;
	}

	/** 
	 * Will we use the cached IED data for this managed resource, or go to AEM here and now for fresh data ?
	 * @param aemObject - PowerManagedObjectLite
	 * @return true if we can use the cached data from AEM
	 */
	private boolean useCachedData(PowerManagedObjectLite aemObject) {
		
		boolean answer = false;			
		// Access data time stamp			
		Integer cachedDataTimeStamp = cachedAEMDataTimeStamps.get(element.getObjectID());

		if ( ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST ) {
			ITMEHomePageActivator.finest(CLASS, "useCachedData", "dataTimeStamp: " + (cachedDataTimeStamp == null? "null": cachedDataTimeStamp));
			ITMEHomePageActivator.finest(CLASS, "useCachedData", "dataTimeStamp: " + aemObject.getTimeLastPolled());
		}

		// OK if it's null don't use it. Also don't use it if it's too old !!
		if ( cachedDataTimeStamp != null && cachedDataTimeStamp == aemObject.getTimeLastPolled()
				&& (cachedDataTimeStamp + 660) > aemObject.getTimeLastPolled()) {
			answer = true;
		}

		return answer;
	}

	
	/**
	 * Given a temperature in degree C, return the Range (10-50): 
	 * if < 22.0 return 10   (0.0 - 21.9)
		elseif < 25.0 return 20 (22.0 - 24.9)
		elseif < 28.0 return 30 (25.0 - 27.9)
		elseif <32.0 return 40  (28.0 - 31.9)
		else 		 return 50 (32.0 and above)
	 * @param tempInCelsius Float temperature in Celsius
	 * @return Integer in predefined temperature range
	 */
	private int getTempRange(Float tempInCelsius) {
	
		int tempRange = 0;
		
		// Each bound is exclusive, so 22.0 maps to 20 and 21.99 to 10. A null argument throws on
		// unboxing.
		if (tempInCelsius < 22 ) 
			tempRange = 10 ;
		else if (tempInCelsius < 25) 
			tempRange = 20 ;
		else if (tempInCelsius < 28) 
			tempRange = 30 ;
		else if (tempInCelsius < 32 ) 
			tempRange = 40 ;
		else 
			tempRange = 50 ;
		return tempRange;
	}


	/**
	 * Convert a Celsius temperature to Fahrenheit, truncated to three decimals.
	 * @param c temperature in Celsius
	 * @return temperature in Fahrenheit
	 */
	private static float convertCelsiusToFahrenheit(float c) {
        // Example: 25 C gives 1.8 * 25 + 32 = 77.0 F.
        float f = (float) (1.8 * c + 32.0);
        // Casting to long truncates toward zero instead of rounding: 77.12345 becomes 77.123 and
        // -1.0005 becomes -1.0.
        f = Double.valueOf( (long)(f * 1000) / 1000.0 ).floatValue();
        return f;
	}
	
	/**
	 * Convert watts to BTU per hour, truncated to three decimals.
	 * @param w watts
	 * @return BTU per hour
	 */
	private static float convertWattsToBTUHours(float w) {
        // Example: 100 W times 3.412 gives 341.2 BTU per hour, and 1 W gives 3.412.
        float btu = (float) ( w * 3.412);
        btu = Double.valueOf( (long)(btu * 1000) / 1000.0 ).floatValue();
        return btu;
	}

	/**
	 * Find the Complex that contains the given partition.
	 * 
	 * @param partition
	 * @return IManageableElement of the matching Complex iff it exists, or null
	 */
	private IManageableElement findComplexForPartition(Partition partition) {
				
		// Chassis that we will search or null if none available
		Chassis chassis = null;
		// Complexes of that chassis, or null if none found
		List complexList = null;
		IManageableElement complexME = null;
		
		// We need to find the chassis that the matching Complex is in
		if ( partition != null ) {
			// We'll scan our matched nodes and use the pointer to our parent Chassis.
			List iteList = partition.getNodeList();
			if ( iteList != null && iteList.size() > 0 ) {
				for(Object o : iteList ) {
					// The cast assumes every node in the partition is a NantahalaITE; a node of
					// any other type throws ClassCastException. The first node that has a parent
					// chassis decides which chassis is searched.
					NantahalaITE ite = (NantahalaITE) o;
					if ( ite.getParentChassis() != null ) {
						chassis = ite.getParentChassis();
						break;
					}
				}
			}
		}
		
		// Scan through the complex list and look for our partition in it ...
		if ( chassis != null ) {
			// Get the list of Complexes for this chassis.  
			complexList = chassis.getComplexList();
		}
		
		if ( complexList != null && complexList.size() > 0 ) {
			nextComplex:
			for ( Object o : complexList ) {
				Complex c = (Complex)o;
				// Check this Complex's for a matching partition
				List partitionList = c.getPartitionList();
				if ( partitionList != null && partitionList.size() > 0 ) {
					for ( Object o2 : partitionList ) {
						Partition p = (Partition)o2;
						// Partition IDs are compared with ==, which is a value comparison only if
						// getPartitionID returns a primitive. If more than one complex holds the
						// ID, the last one scanned wins, because the loop moves on to the next
						// complex instead of stopping.
						if ( p.getPartitionID() == partition.getPartitionID() ) {
							complexME = c.getME();
							// Move on to the next complex ...
							continue nextComplex;
						} 
					} // end for partitions
				}
			} // end for complexList
		} // end if complex list
		
		return complexME;
	}


	/**
	 * Retrieve the compliance level of the complex that contains the
	 * current partition.
	 * 
	 * @return A String with the compliance status of the complex, or NODATA
	 */
	private String getComplexComplianceData() { 
		// This will contain the compliance status of the complex.  
		String complianceLevel = "HEALTHY";

		if (partition == null )
			return "NODATA";

		IManageableElement complexME = findComplexForPartition(partition);
		
		if ( complexME != null ) {
			// calculate the compliance status for all entries associated 
			// with this complex.
			List entries = new ArrayList();
			IStatusService statusService = UsmiService.Status;
			entries.addAll(statusService.getStatusEntriesForID(complexME.getObjectID()));							
			Iterator<IStatusEntry> itEntries = entries.iterator();
			while (itEntries.hasNext()) {
				IStatusEntry entry = itEntries.next();
				IStatusSet statusSet = entry.getStatusSet();
				if (entry.isIgnored() || statusSet.getIgnore()) 
					continue;
				// Entries are not ranked by severity: each compliance entry overwrites the level,
				// so the result comes from the last non-ignored compliance entry in service order,
				// not the worst one.
				if (entry.getStatusCategory().getCategoryID().equals("ComplianceStatus")) {

					// Compliance severity levels are mapped as follows:
					//     Error = 0=Critical or 1=Major
					//     Warning = 2=Minor or 3=Warning
					//     Info = 4=Informational
					//     Unknown = 5=Unknown
					//     Success = 6=Success
					//
					if ( statusSet.getSeverity() <= 1 ) {
						complianceLevel = "ERROR";
					} else if ( statusSet.getSeverity() <= 3 )
						complianceLevel = "WARNING";
					else if ( statusSet.getSeverity() <= 4 )
						complianceLevel = "INFO";
					else if ( statusSet.getSeverity() <= 5 )
						complianceLevel = "UNKNOWN";
					else
						complianceLevel = "HEALTHY";
				}
			}
		} else {
			return "NODATA";
		}

		return complianceLevel;
	}

	/**
	 * Get the compliance data for an ITE.  It's possible that none was 
	 * matched up.
	 * @return compliance data that represents the compliance level indicated by the presence of red, yellow exclamation in the node
	 */
	public String getComplianceData() { 

		// This will contain the compliance status of the ITE.       
		JSONObject jso = new JSONObject();
		String complianceLevel = "HEALTHY";
		try {
			// With neither a data object nor a partition there is no context, so NODATA is
			// reported without asking the status service.
			if (dataObject == null && partition == null) {
				jso.put("COMPLIANCELEVEL", "NODATA");
				return jso.toString();
			}

			if (dataObject != null) {
				String type = dataObject.getResourceType();
				// Compliance data isn't gathered for these resource types.
				if (	type.equals("Fan") ||
						type.equals("PowerSupply") ||
						type.equals("BladeAdminServer")	||
						type.equals("LogicalModule")) {
					jso.put("COMPLIANCELEVEL", "NODATA");
					return jso.toString();
				}
			}

			
			// Calculate the compliance status for all entries associated 
			// with this ITE.
			List<IStatusEntry> entries = getStatusEntries();
			Iterator<IStatusEntry> itEntries = entries.iterator();
							
			while (itEntries.hasNext()) {
				IStatusEntry entry = itEntries.next();
				IStatusSet statusSet = entry.getStatusSet();
				if (entry.isIgnored() || statusSet.getIgnore())
					continue;
				// As in getComplexComplianceData, the last compliance entry sets the level; with
				// no compliance entries the level stays HEALTHY.
				if (entry.getStatusCategory().getCategoryID().equals("ComplianceStatus")) {
					// Compliance severity levels are mapped as follows:
					//     Error = 0=Critical or 1=Major
					//     Warning = 2=Minor or 3=Warning
					//     Info = 4=Informational
					//     Unknown = 5=Unknown
					//     Success = 6=Success
					//
					if ( statusSet.getSeverity() <= 1 ) {
						complianceLevel = "ERROR";
					} else if ( statusSet.getSeverity() <= 3 )
						complianceLevel = "WARNING";
					else if ( statusSet.getSeverity() <= 4 )
						complianceLevel = "INFO";
					else if ( statusSet.getSeverity() <= 5 )
						complianceLevel = "UNKNOWN";
					else
						complianceLevel = "HEALTHY";
				}
			}
			jso.put("COMPLIANCELEVEL", complianceLevel);

			// Exactly one of BLADEWITHOS and COMPLEXCOMPLIANCELEVEL is added, depending on whether
			// a partition is set.
			if (partition == null) {
				jso.put("BLADEWITHOS", isBladeWithOS());
			} else {
				jso.put("COMPLEXCOMPLIANCELEVEL", getComplexComplianceData());
			}
				

		} 
		catch (JSONException jse) 
		{
			ITMEHomePageActivator.severe(CLASS, "getComplianceData", "Exception building json for compliance information", jse);
		}

		return jso.toString();		
	}

	private boolean isBladeWithOS() {
		boolean answer = false;
		if (dataObject != null) {
			if (dataObject.getResourceType().equals("ITE")) {
				DataCollection operatingSystemCollection = 
					((ITE) dataObject).getDataCollection();
				// For an ITE the data collection holds its operating systems, so any entry marks
				// the blade as running an OS. A null collection here throws.
				if (operatingSystemCollection.size() > 0 )
					answer = true;
			}
		}
		return answer;
	}

	/**
	 * Retrieve the hardware view properties for the selected ManageableElement
	 * @return A String with the selected ManageableElement's resource specific properties.
	 */
	public String getOtherHWViewProps() { 
		JSONObject jso = new JSONObject();
		jso = getFRMSpecificProperties(jso);
		return jso.toString();		
	}

	/** 
	 * Get the FRM specific properties, PRODUCTID, FIRMWARE, SLOTS, HOSTNAME
	 * @param jso
	 * @return JSONObject
	 */
	public JSONObject getFRMSpecificProperties(JSONObject jso) { 
		String METHOD = "getFRMSpecificProperties";
		boolean isFRM = false;

		try {
			if (dataObject != null) {
				
				// Need to aggregate from the slot list (may have more than one)
				jso.put("SLOT", intArrayToJsonArray(dataObject.getSlots()));
				
				// Add on the subSlots for this node.
				jso = addSubslots(jso, dataObject);

				List firmwareList = dataObject.getFirmware();
				if ( (dataObject.getResourceType().equals("StorageControlUnit")) 
						 && dataObject.getDataCollection() != null ) {
					List storageITEList = ((SCU)dataObject).getDataCollection().getITEs();
					if (storageITEList != null && storageITEList.size() > 0 ) {
						ITE storageITE =  (ITE)storageITEList.get(0);
						if (storageITE!= null)
							firmwareList = storageITE.getFirmware();
					}
				}
				// firmwareList is assumed non-null; a null list throws NullPointerException, which
				// the JSONException handler does not catch.
				ITMEHomePageActivator.finest(CLASS, METHOD, "firmwareList.size() = " + firmwareList.size());
				if (firmwareList.size() > 0) {
					JSONArray jsonFwArray = this.firmwareListToJson(firmwareList);
					jso.put("FIRMWARE", jsonFwArray);
				}
				
				int productId = dataObject.getProductId();
				if (productId > 0) {
					jso.put("PRODUCTID", productId);
				}

				if (dataObject.getResourceType().equals("ITE")) {
					jso.put("HOSTNAME", ((ITE) dataObject).getHostname());
					if (((ITE) dataObject).hasExpansion()) {
						jso.put("EXPANSIONTYPE", ((ITE) dataObject).getExpansionProductType());
					}

					// Build aggregate of OS's and their attributes (for now just label and type)
					DataCollection operatingSystemCollection = 
						((ITE) dataObject).getDataCollection();
					
					ITMEHomePageActivator.finest(CLASS, METHOD, "OS's? : " + operatingSystemCollection.size());
					
					JSONArray jsOsArray = new JSONArray();
					JSONObject osJso;
					Iterator<AbstractCollectionDataObject> i = operatingSystemCollection.iterator();
					while (i.hasNext()) {
						// Every entry of an ITE's data collection is assumed to be an
						// OperatingSystem; any other type throws ClassCastException.
						OperatingSystem operatingSystem = (OperatingSystem) i.next();
						ITMEHomePageActivator.finest(CLASS, METHOD, "OSLabel: " + operatingSystem.getLabel(locale));
						osJso = new JSONObject();
						osJso.put("OSLABEL", operatingSystem.getLabel(locale));
						Property osType = operatingSystem.getME()
							.getProperty("OSTypeString", locale);
						if (osType != null && !osType.getValue().isEmpty())
							osJso.put("OSTYPE", osType.getValue());
						jsOsArray.add(osJso);
					}
					jso.put("OS_DATA", jsOsArray);
					
					// If we're a scalable node, flag that fact ...
					if ( dataObject instanceof NantahalaITE ) {
						NantahalaITE nantahalaITE = (NantahalaITE)dataObject;
						if ( nantahalaITE.isStandalone() ) {
							jso.put("scalableMode","standalone");
						} else {
							jso.put("scalableMode","partition");
						}
						// Is the scalable node the Primary or Secondary?
						jso.put("isPrimary", nantahalaITE.isPrimaryNode());

						// Put out information about this node's partition
						Partition itePartition = nantahalaITE.getParentPartition();
						String partitionDisplayName = "Unassigned";
						if ( itePartition != null ) {
							partitionDisplayName = itePartition.getDisplayName();
							if (partitionDisplayName == null) {
								// A partition with no display name is labelled by its numeric ID,
								// e.g. partition 3 becomes "3".
								partitionDisplayName = new Integer(itePartition.getPartitionID()).toString();
							}
						}
						jso.put("partitionName", partitionDisplayName);

						// Capture the product name up to the first occurrence of a colon (exclusive). 
						String hostName = nantahalaITE.getProductName();
						if (hostName == null ) {
							hostName = "";
						} else {
							// Example: "Node A: extra" becomes "Node A", and a name without a
							// colon is kept whole before it is trimmed.
							int colonIndex = hostName.indexOf(':');
							if (colonIndex >= 0 ) {
								hostName = hostName.substring(0,colonIndex);
							}
						}
						hostName = hostName.trim();
						jso.put("productName", hostName);
	
					}
				} 
				
				
				if (dataObject.getResourceType().equals("Switch")) {
					jso.put("HOSTNAME", ((Switch) dataObject).getHostname());
				} else if (dataObject.getResourceType().equals("FRM")) {
					isFRM = true;
					// The "FRM" resource type is assumed to always be a PhysicalFRM.
					LogicalFRM lfrm = ((PhysicalFRM) dataObject).getLogicalFRM();
					// Do we have logical attributes for this FRM?
					if ( lfrm != null )
						jso.put("HOSTNAME", lfrm.getHostname());
				} else if ( "StorageControlUnit".equals(dataObject.getResourceType())) {
					// Get the cluster name and enclosureID
					jso.put("CLUSTERNAME", 
							getClusterName((SCU)dataObject));
					jso.put("ENCLOSUREID", 
							getEnclosureID((SCU)dataObject));
				} else if (dataObject.getResourceType().equals("Chassis")) {
					JSONArray jsonUnDiscArray = new JSONArray();
					ITMEHomePageActivator.finest(CLASS, "getFRMSpecificProperties", "PreDiscovered stuff???");
					// Get the undiscovered resources, if any ...
					DataCollection unDiscoveredObjects = 
						dataObject.getDataCollection();
					ITMEHomePageActivator.finest(CLASS, "getFRMSpecificProperties", "PreDiscovered.length = " + unDiscoveredObjects.size());
					Iterator<AbstractCollectionDataObject> i = unDiscoveredObjects.iterator();
					while (i.hasNext()) {
						// Only undiscovered resources are reported here.
						AbstractCollectionDataObject unDiscoveredObject = i.next();
						// Objects that already have a manageable element are discovered, so only
						// those without one are listed as undiscovered.
						if ( unDiscoveredObject.getME() != null ) 
							continue;  	
						JSONObject jsoUnDiscObj = new JSONObject();
						jsoUnDiscObj.put("SLOT", intArrayToJsonArray(unDiscoveredObject.getSlots()));
						jsoUnDiscObj.put("PRODUCTID", unDiscoveredObject.getProductId());
						String resourceType = unDiscoveredObject.getResourceType();
						if ("ITE".equals(resourceType) ) {
							ITE preITE = (ITE) unDiscoveredObject;
							jsoUnDiscObj.put("TYPE", "ITE");
							jsoUnDiscObj = addSubslots(jsoUnDiscObj, preITE);
							jsoUnDiscObj.put("STATE", preITE.getHealthState());
							jsoUnDiscObj.put("STATUS", preITE.getHealthStatus());
							if ( preITE.getArch() != null ) {
								jsoUnDiscObj.put("ARCH", preITE.getArch());
							}
							if ( preITE.getSerialNumber() != null ) {
								jsoUnDiscObj.put("SERIAL", preITE.getSerialNumber());
							}
							if ( preITE.getMachineType() != null ) {
								jsoUnDiscObj.put("MTYPE", preITE.getMachineType());
							}
							if ( preITE.getModelNumber() != null ) {
								jsoUnDiscObj.put("MNUMBER", preITE.getModelNumber());
							}
							if ( preITE.hasExpansion() ) {
								jsoUnDiscObj.put("EXPANSIONTYPE", preITE.getExpansionProductType());
							}
						} else if ("Switch".equals(resourceType) ) {
							jsoUnDiscObj.put("TYPE", "Switch");
						} else if ("Fan".equals(resourceType)) {
							jsoUnDiscObj.put("TYPE", "Fan");
						} else if ("PowerSupply".equals(resourceType)) {
							jsoUnDiscObj.put("TYPE", "PowerSupply");
						} else if ("BladeAdminServer".equals(resourceType)) {
							jsoUnDiscObj.put("TYPE", "CMM");
						} else if ("PassThroughModule".equals(resourceType)) {
							jsoUnDiscObj.put("TYPE", "Passthrough");
						} else if ("LogicalModule".equals(resourceType)) {
							jsoUnDiscObj.put("TYPE", "LogicalModule");
						} else if ("StorageControlUnit".equals(resourceType)) {
							SCU scu = (SCU) unDiscoveredObject;
							jsoUnDiscObj.put("TYPE", "SCU");
							jsoUnDiscObj.put("OID", scu.getObjectId());
							jsoUnDiscObj.put("MNUMBER", scu.getModelNumber());
							jsoUnDiscObj.put("MTYPE", scu.getMachineType());
							jsoUnDiscObj.put("SERIAL", scu.getSerialNumber());
							jsoUnDiscObj.put("isManaged", scu.isManaged());
						} else {
							ITMEHomePageActivator.warning(getClass().getName(), METHOD ,
								"Resource type \"" + resourceType + "\" for undiscovered resource not recognized.  Resource is ignored.");
							// Unknown types are logged and left out of the UNDISCOVERED array
							// instead of being added with no TYPE.
							continue;
						}
						jsonUnDiscArray.add(jsoUnDiscObj);
						
					} // while iterator
					jso.put("UNDISCOVERED", jsonUnDiscArray);
				} // end if Chassis
			} else if (complex != null || partition != null) {
				if (complex != null) {
					List slots=null;
					slots = complex.getSlotList();
					int[] slotArr = new int[slots.size()];
					for (int i = 0; i < slotArr.length; i++) {
						// Every slot list entry must be an Integer; a null entry throws on
						// unboxing.
						slotArr[i] = (Integer)slots.get(i);
					}				
					jso.put("SLOT", intArrayToJsonArray(slotArr));
					jso.put("RESOURCE_TYPE", "COMPLEX");
					jso.put("size", complex.getComplexNodeCount());
					jso.put("smpConnector", complex.isSMPConnected());
					// Now add an array of the partitions, if any
					JSONObject partJson;
					JSONArray arr = new JSONArray();
					for ( Partition partition:  complex.getPartitionList() ) {
						partJson = new JSONObject();
						// simple sanity check that our partition is valid to display.
						if ( partition.getME() != null &&
							 checkMeExists(partition.getME()) == true ) {
							addPartitionObject(partition,partJson);
							arr.add(partJson);
						} 
					}
					jso.put("partitions", arr);
				} 
				else if ( partition != null ) {
					addPartitionObject(partition,jso);
				} //end if partition
			} // end if dataObject == null ...
			// Set on every path, so ISLOGICALFRM is false for anything that is not an "FRM" data
			// object.
			jso.put("ISLOGICALFRM", isFRM);
		} catch (JSONException jse) {
			ITMEHomePageActivator.severe(CLASS, "getFRMSpecificProperties", "Exception building json for frm specific information", jse);
		}
		return jso;
	}

	/**
	 * Convert a Firmware List object into a JSON Array object.  The list may 
	 * be empty, or may have elements that are null.  Neither of these conditions 
	 * should be considered error conditions.  In cases where input elements are null 
	 * then they will be skipped and logged.  The JSON Array may be empty
	 * as a result, but this method Will not return null.
	 * 
	 * @param firmwareList
	 * @return jsonFwArray
	 */
	protected JSONArray firmwareListToJson(List<Firmware> firmwareList) {
		
		final String METHOD = "firmwareListToJson";
		
		JSONArray jsonFwArray;
		jsonFwArray = new JSONArray();
		try {
			for (int i=0; i<firmwareList.size(); ++i) {
				JSONObject jsonFwObject;
				jsonFwObject = new JSONObject();
				Firmware fw = firmwareList.get(i);
				if ( fw == null ) {
					ITMEHomePageActivator.warning(CLASS, METHOD, "Firmware object in list was null.  Skipping it.");
					continue;
				}
				jsonFwObject.put("FWTYPE", fw.getName());
				
				// Provide locale's date formatting for date display, but use the default date string from the DB if 
				// necessary.
				String dateString = fw.getDate();
				try {
					// This code strips off the time portion of the date before parsing 
					DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
					ITMEHomePageActivator.finest(CLASS, METHOD, "parse method 3 (substring) on " + dateString.substring(0, 10));
					Date date = formatter.parse(dateString.substring(0, 10));
					ITMEHomePageActivator.finest(CLASS, METHOD, "parse method 3: " + date);
					// Now display a java.util.date per locale
					DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, locale); 
					dateString = df.format(date);
				} catch (Exception e) {
					// Fall back to the original date string.
					ITMEHomePageActivator.finest(CLASS, METHOD, "date formatting failed, reverting to default date string");
				}
				jsonFwObject.put("FWDATE", dateString);
				jsonFwObject.put("FWVERSION", fw.getVersion());
				jsonFwObject.put("FWBUILD", fw.getBuild());
				jsonFwObject.put("FWLEVEL", fw.getLevel());
				jsonFwArray.add(jsonFwObject);
			}
		} catch (JSONException jse) {
			ITMEHomePageActivator.severe(CLASS, METHOD, "Exception building json for firmware information", jse);
		}
		return jsonFwArray;
	}


	/**
	 * Add the complex's partition object to the incoming jsonObject
	 * @param partition
	 * @param jso
	 * @throws JSONException
	 */
	private void addPartitionObject(Partition partition, JSONObject jso) throws JSONException {
		List slots = null;
		List nodes = null;
		slots = partition.getSlotList();
		
		nodes = partition.getNodeList();
			
		jso.put("RESOURCE_TYPE", "PARTITION");
		// partitionName carries the numeric ID here, while the node view uses the display name.
		jso.put("partitionName", partition.getPartitionID());
		jso.put("partitionSize", partition.getNodeCount());
		int[] slotArr = new int[slots.size()];
		for (int i = 0; i < slotArr.length; i++) {
			slotArr[i] = (Integer)slots.get(i);
		}				
		jso.put("SLOT", intArrayToJsonArray(slotArr));
		
		// Assemble non-Empty nodes that are our partition members and
		// the common parent complex name as well.
		String nodeString = "";
		String complexName = "";
		if ( nodes != null ) {
			for ( int index = 0; index < nodes.size(); index++ ) {
				NantahalaITE ite = (NantahalaITE)nodes.get(index);
				if ( ite != null && ite.getDisplayName() != null ) {
					// Nodes are joined with ", ", e.g. "A, B". complexName is taken from the first
					// node that has one.
					if ( nodeString.length() > 0 )
						nodeString += ", ";
					nodeString += ite.getDisplayName();
					if ( ite.getParentComplexName() != null &&
						 complexName.length() < 1 )
						complexName = ite.getParentComplexName();
				}
			}
			jso.put("partitionMemberNodes", nodeString);
			jso.put("complexName", complexName);
		}
			
		// Report whether an OS runs on this partition and, if so, its firmware.
		IManageableElement me = partition.getME();
		boolean hasOS = false;
		if ( me != null ) {
			List manageableElementList = MesUtilities.getRelatedElements(me, "runsOn", "OperatingSystem", true);
			if (manageableElementList != null && manageableElementList.size() > 0 ) {
				hasOS = true;
				List firmwareList = partition.getFirmware();
				// Firmware is added only when an OS runs on the partition.
				if (firmwareList.size() > 0) {
					JSONArray jsonFwArray = this.firmwareListToJson(firmwareList);
					jso.put("FIRMWARE", jsonFwArray);
				}
			}
		}
		jso.put("BLADEWITHOS", hasOS);

	}
	
	/**
	 * Add the subslots JSONArray to the incoming JSONObject if they subslots are non-null 
	 * @param jso
	 * @param ite
	 * @return JSONObject
	 * @throws JSONException
	 */
	protected JSONObject addSubslots(JSONObject jso,
			AbstractCollectionDataObject ite) throws JSONException {
		int[] subslots = ite.getSubSlots();
		// A first subslot of 0 means none, so SUBSLOT is left out in that case.
		if (subslots != null && subslots.length > 0 && subslots[0] != 0) {
			jso.put("SUBSLOT", intArrayToJsonArray(subslots));
		}
		return jso;
	
	}

	/**
	 * Get the cluster name from the SCU's storage subsystem
	 * @param scu
	 * @return clusterName
	 */
	protected String getClusterName(SCU scu) {
		IManageableElement storageSubsystem = scu.getStorageSubsystemMep();
		String clusterName = null;
		if (storageSubsystem != null) {
			Property clusterNameProperty = storageSubsystem.getProperty("NodeName", locale);
			if (clusterNameProperty != null) {
				clusterName = clusterNameProperty.getValue();
			}
		}
		return (clusterName != null? clusterName : "");
	}
	
	/**
	 * Use the Storage Platform's EnclosureID property to collect the enclosure ID
	 * @param scu
	 * @return the enclosure ID, or an empty string if none is available
	 */
	protected String getEnclosureID(SCU scu) {
		IManageableElement storagePlatform = scu.getME();
		String enclosureId = null;
		
		// scu.getME() is assumed to be non-null; a null would throw NullPointerException here.
		Property enclosureIdProperty = storagePlatform.getProperty("EnclosureID",
				locale);
			if (enclosureIdProperty != null) {
				enclosureId = enclosureIdProperty.getValue();
			}

		return (enclosureId != null? enclosureId : "");
	}

	/**
	 * Retrieve status entry information for the selected ManageableElement
	 * @return A String with the selected ManageableElements resource state and status information
	 */
	public String getStatusEntryData() { 
		JSONObject jso = new JSONObject();
		JSONArray jsArray = new JSONArray();
		try {
			
			// Gather the hardware status entries associated
			// with this ITE.
			List<IStatusEntry> entries = getStatusEntries();
			Iterator<IStatusEntry> itEntries = entries.iterator();
							
			while (itEntries.hasNext()) {
				IStatusEntry entry = itEntries.next();
				JSONObject jsoEntry;
				IStatusSet statusSet = entry.getStatusSet();
				if (entry.isIgnored() || statusSet.getIgnore())
					continue;

				if (entry.getStatusCategory().getCategoryID().equals(
						"HardwareStatusCategory")) {
					jsoEntry = new JSONObject();
					jsoEntry.put("CATEGORY", getCategoryString(statusSet, "DisplayName"));
					jsoEntry.put("SEVERITY", statusSet.getSeverity());
					jsoEntry.put("PROBLEMNAME", getSetString(statusSet,
							"DisplayName"));
					jsoEntry.put("PROBLEMDESCRIPTION",
							getSetString(statusSet, "Description"));

					jsArray.add(jsoEntry);
				}
			}
			jso.put("STATUS_ENTRIES",jsArray);
			 

		} 
		catch (JSONException jse) 
		{
			ITMEHomePageActivator.severe(CLASS, "getStatusEntryData", "Exception building json for status entry information", jse);
		}

		return jso.toString();
	}

	List<IStatusEntry> getStatusEntries() {
		List<IStatusEntry> lsStatusEntries = new ArrayList<IStatusEntry>();

		IStatusService statusService = UsmiService.Status;
		lsStatusEntries
				.addAll(statusService.getStatusEntriesForID(element.getObjectID()));
		return lsStatusEntries;
	}

	/**
	 * Retrieves the desired IStatusSetProperty from a IStatusSet object.
	 *
	 *@param statusSet The IStatusSet object to retrieve the desired value from.
	 *@param propKey The key of the property defined on the IStatusSet object.
	 *@return The property value String.
	 */
	private String getSetString(IStatusSet statusSet, String propKey) {
		String descString = "";
		Property prop = statusSet.getProperty(propKey, locale);

		if ((prop != null) && (prop.getDisplayValue() != null)
				&& (!prop.getDisplayValue().equals(""))) {
			descString = prop.getDisplayValue();
		}

		// An empty or blank display value falls back to the status ID, so a non-null value is
		// returned whenever the set has a status ID.
		if ((descString == null) || (descString.trim().equals(""))) {
			descString = statusSet.getStatusID();
		}
		return descString;
	}

	/**
	 * Retrieves the desired IStatusCategory property for a IStatusSet object.
	 *
	 * @param statusSet
	 *            The IStatusSet object whose category is used.
	 * @param propKey
	 *            The key of the property defined on the IStatusCategory object.
	 * @return The property value String.
	 */
	private String getCategoryString(IStatusSet statusSet, String propKey) {
		String catString;
		String catID = statusSet.getStatusCategoryID();

		catString = catID;
		IStatusCategory cat = UsmiService.Status.getStatusCategory(catID);
		if (cat != null) {
			Property prop = cat.getProperty(propKey, locale);
			if ((prop != null) && (prop.getDisplayValue() != null)
					&& (!prop.getDisplayValue().equals(""))) {
				catString = prop.getDisplayValue();
			}
		}
		return catString;
	}
	
	
	/**
	 * Return status entry problem names and count in passed display type format for the selected ManageableElement
	 * @return A String with the selected ManageableElements problem names and count.
	 */
	public String getProblemData() { 
		JSONObject jso = new JSONObject();
		try {

			// All nine counters start at 0, so the getInt calls below and in the HTML methods
			// always find their keys.
			jso.put(COMPLIANCE + ERROR, 0);
			jso.put(COMPLIANCE + WARNING, 0);
			jso.put(COMPLIANCE + INFO, 0);
			
			jso.put(OTHER + ERROR, 0);
			jso.put(OTHER + WARNING, 0);
			jso.put(OTHER + INFO, 0);

			jso.put(PROBLEM + ERROR,0);
			jso.put(PROBLEM + WARNING,0);
			jso.put(PROBLEM + INFO,0);

			// Count the hardware status entries associated
			// with this ITE.
			List<IStatusEntry> entries = getStatusEntries();
			ITMEHomePageActivator.finest(CLASS, "getProblemData", "getProblems + " + entries.size());
			Iterator<IStatusEntry> itEntries = entries.iterator();
							
			while (itEntries.hasNext()) {
				IStatusEntry entry = itEntries.next();
				IStatusSet statusSet = entry.getStatusSet();
				if (entry.isIgnored() || statusSet.getIgnore())
					continue;

				// Only HardwareStatusCategory and ComplianceStatus entries get past this check,
				// so the later LedStatusCategory check never matches, and every counted entry
				// goes to the PBLM or CMPL counters.
				if (entry.getStatusCategory().getCategoryID().equals(
						"HardwareStatusCategory") ||
						entry.getStatusCategory().getCategoryID().equals("ComplianceStatus")) {
					String countLabel = "";
					if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
						ITMEHomePageActivator.finest(CLASS, "getProblemData", "Status set " + statusSet.getSeverity() 
								+ ", elementType: " + statusSet.getElementType() + "##" + statusSet.getStatusID() + 
								" statusID## " + statusSet.getObjectID() + " OID##" + statusSet.getGUID() + 
								" GUID##" + statusSet.hashCode() + " hash##");
					}
					// Severity 0-1 counts as error, 2-3 as warning, 4 as info; 5 and above are
					// skipped.
					if ( statusSet.getSeverity() <= 1 ) {
						countLabel += ERROR;
					} else if (statusSet.getSeverity() <= 3 ) {
						countLabel += WARNING;
					} else if (statusSet.getSeverity() <= 4 ) {
						countLabel += INFO;
					} else {
						// Severities above informational aren't counted
						continue;
					}
					// Which category ?
					if ( entry.getStatusCategory().getCategoryID().equals("ComplianceStatus") ) {
						countLabel = COMPLIANCE + countLabel;
					} else if ( entry.getStatusCategory().getCategoryID().equals("LedStatusCategory") ) {
						countLabel = OTHER + countLabel;
					} else {
						countLabel = PROBLEM + countLabel;
					}
					// update jso
					jso.put(countLabel, jso.getInt(countLabel) + 1 );
				}
			}
		} 
		catch (JSONException jse) 
		{
			ITMEHomePageActivator.severe(CLASS, "getProblemData", "Exception building json for problem count information", jse);
		}
		
		return jso.toString();
	}
	
	/**
	 * Retrieve problem and error counts in internationalized HTML for display in mapCollectionTable's problems 
	 * column.
	 * @return String Html.
	 */
	public String getProblemHtml() { 
			
			String html;
			JSONObject jso;
			try {
			// Because the expected return is a string (html), technically we'll JSON parse the
			// real return value ...
			 jso = new JSONObject(getProblemData());
			 html = ITMEConsoleUtils.getProblemsCountHtml(jso.getInt("PBLM_E"), jso.getInt("PBLM_W"));
			} catch (JSONException jse) 
			{
				ITMEHomePageActivator.severe(CLASS, "getProblemHtml", "Exception building json for problem column information", jse);
				// On failure "0" is returned instead of HTML.
				return "0";
			}

			return html;
	}
	
	/**
	 * Retrieve problem and error counts in internationalized HTML for display in mapCollectionTable's compliance
	 * column.
	 * @return String Html.
	 */
	public String getComplianceHtml() { 
			
			String html;
			JSONObject jso;
			try {
			// Because the expected return is a string (html), technically we'll JSON parse the
			// real return value ...
			 jso = new JSONObject(getProblemData());
			 html = ITMEConsoleUtils.getProblemsCountHtml(jso.getInt("CMPL_E"), jso.getInt("CMPL_W"));
			} catch (JSONException jse) 
			{
				ITMEHomePageActivator.severe(CLASS, "getComplianceHtml", "Exception building json for compliance column information", jse);
				return "0";
			}
			return html;
	}
	
	/**
	 * Retrieves chassis management attributes for use in the Chassis Management summary
	 * view.  Only Chassis data objects produce any attributes; otherwise an empty
	 * JSON object is returned.
	 *           
	 * @return String  The JSON object is {ntpEnabled:, ntpipAddress:, ntpLocal: cmmManagementMod ...}  
	 */
	public String populateChassisManagementInfo() {
		JSONObject jso = new JSONObject();

		try {
			
			// Don't bother if it's null
			if ( dataObject == null ) 
				return jso.toString();
			
			// Check resource type
			if ( dataObject.getResourceType().equals("Chassis") ) {
												
				// Build out the JSON here ...
				Chassis chassis = (Chassis)dataObject;
				JSONObject chassisJson = chassis.toJson(true);
				jso.put("ntpDisplayData", chassisJson.get("ntpDisplayData"));
				
				// If the chassis JSON lacks any of these sections, the later get calls throw; the
				// Throwable handler then logs it and returns whatever was filled in so far.
				JSONObject chassisNtpJson = (JSONObject)chassisJson.get("ntpDisplayData");
				JSONObject chassisSecurityJson = (JSONObject)chassisJson.get("securityPolicy");
				JSONObject chassisUserRegistryJson = (JSONObject)chassisJson.get("UserRegistry");
				
				jso.put("ntpEnabled", chassisNtpJson.get("ntpEnabled"));
				jso.put("ntpipAddress", chassisNtpJson.get("ntpipAddress"));
				jso.put("ntpLocal", chassisNtpJson.get("ntpLocal"));
				
				jso.put("cmmManagementMod", chassisUserRegistryJson.get( "cmmManagementMod"));
				jso.put("cmmLdapDisplayStatus", chassisUserRegistryJson.get( "cmmLdapDisplayStatus"));
				jso.put("cmmLdapState", chassisUserRegistryJson.get( "cmmLdapState"));
				jso.put("cmmLdapServerType", chassisUserRegistryJson.get( "cmmLdapServerType"));
				jso.put("frmLdapServerType", chassisUserRegistryJson.get( "frmLdapServerType"));
				jso.put("cmmLdapServerName", chassisUserRegistryJson.get( "cmmLdapServerName"));
				jso.put("frmLdapServerName", chassisUserRegistryJson.get( "frmLdapServerName"));
				
				jso.put("cmmPolicyLevel", chassisSecurityJson.get( "cmmPolicyLevel"));
				jso.put("cmmPolicyState", chassisSecurityJson.get( "cmmPolicyState"));
				jso.put("frmPolicyLevel", chassisSecurityJson.get( "frmPolicyLevel"));
				jso.put("frmPolicyState", chassisSecurityJson.get( "frmPolicyState"));
				jso.put("policyStatusRelativeToFrm", chassisSecurityJson.get( "policyStatusRelativeToFrm"));
								
				jso = addCryptographyStatus(jso,chassis);
				
			} // end if dataObject not null and Chassis
		} catch (Throwable jse) {
			ITMEHomePageActivator.severe(CLASS, "populateChassisManagementInfo", "Exception building json for populateChassisManagementInfo", jse);
		}

		return jso.toString();
	}
	
	
	public JSONObject addCryptographyStatus(JSONObject jso, Chassis chassis) {

		String cryptoCmmPolicy = "";
		String cryptoFrmPolicy = "";
		boolean cryptoNotCompatible = false;
		
		try {
			
			// Are the CMMs operating with centrally managed security policies?
			boolean centralized = chassis.getCentralized();
			
			SecurityPolicyService secPol = SecurityPolicyService.getInstance();
			FrmCryptoModeData data = secPol.getFrmCryptoMode();
			FrmCryptoModeData.cryptoModeLevel frmNistValue = data.getDisplayLevel();
			
			if (frmNistValue != null) {
				cryptoFrmPolicy = frmNistValue.getcryptoModeLevelString();
				if (cryptoFrmPolicy == null) {
					cryptoFrmPolicy = "";
				}
			} 
			
			cryptoCmmPolicy = chassis.getCmmCryptoNistMode();
			
			if (cryptoCmmPolicy == null) {
				cryptoCmmPolicy = "";	
			} else {
			
				if (cryptoCmmPolicy.equals("nist800-131a")) {
					cryptoCmmPolicy = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_CMM_CRYPTO_NIST_STRICT", locale);
					// The crypto modes are flagged as incompatible only when policies are managed
					// centrally and an FRM level is known; an unrecognised CMM mode is never
					// flagged.
					if (centralized && (frmNistValue != null) && 
						   !(frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.nist_strict)) &&
						   !(frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.nist_custom))) {
							cryptoNotCompatible = true;
					}
				} else if (cryptoCmmPolicy.equals("tls1.2svr")) {
					cryptoCmmPolicy = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_CMM_CRYPTO_TLS12SVR", locale);	
					if (centralized && (frmNistValue != null) && 
						(frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.nist_strict) ||
						 frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.nist_custom))) {
							cryptoNotCompatible = true;
					}
				} else if (cryptoCmmPolicy.equals("tls1.2")) {
					cryptoCmmPolicy = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_CMM_CRYPTO_TLS12", locale);
					if (centralized && (frmNistValue != null) && !(frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.tls12))) {
						cryptoNotCompatible = true;
					}
				} else if (cryptoCmmPolicy.equals("legacy")) {
					cryptoCmmPolicy = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_CMM_CRYPTO_LEGACY", locale);			
					if (centralized && (frmNistValue != null) && 
						(frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.nist_strict) ||
								 frmNistValue.equals(FrmCryptoModeData.cryptoModeLevel.nist_custom))) {
							cryptoNotCompatible = true;
					}
				} else {
					cryptoCmmPolicy = ITMEConsoleStringFetcher.getString("CHASSIS_STATUS_DIALOG_CMM_CRYPTO_UNKNOWN", locale);
				}
			}
				
			jso.put("cmmCryptography", cryptoCmmPolicy);
			jso.put("frmCryptography", cryptoFrmPolicy);
			jso.put("cmmFrmCryptographyNotCompatible", cryptoNotCompatible);
	
			
			
		} catch (Exception e) {
			ITMEHomePageActivator.severe(CLASS, "addCryptographyStatus", "Error retrieving cryptography level: " + e);
		}
		return jso;
	}
	
	
	
	/**
	 * Retrieves the cached configuration patterns data from the ChassisMapCollection object
	 * with the uuid of the selected partition or, if partition is null, of dataObject.
	 * If the data cannot be retrieved an empty JSON object is returned.
	 * The data is read from the cache in ChassisMapCollection.
	 * 
	 * @return String  The JSON object is {ConfigurationStatus: , FabricVirtualization: , VirtualAddresses: ...}  
	 */
	public String populateConfigurationPatternsData() {
		JSONObject jso = new JSONObject();

		try {
			// Just return empty results if we can't determine our selected partition or ME
			String uuid = "";
			if (partition == null) {
				// Without a partition, only Chassis and ITE objects that have a non-empty UUID are
				// looked up.
				if ( dataObject == null || dataObject.getUUID() == null ||
						dataObject.getUUID().length() == 0) 
					return jso.toString();
				if ( !dataObject.getResourceType().equals("Chassis") &&
						!dataObject.getResourceType().equals("ITE")) 
					return jso.toString();
				uuid = dataObject.getUUID();
			} else {
				uuid = partition.getUUID();
			}
			
			if ( ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST) )	{
				ITMEHomePageActivator.finest(CLASS, "populateConfigurationPatternsData", "Getting config pattern data for " + uuid);
			}
			
			// Oops, our data collection is not valid, nothing to iterate over or search
			if ( collection == null ) {
				ITMEHomePageActivator.warning(CLASS, "getConfigurationPatternsData", "Collection is null when getting json for " +
					"getConfigurationPatternsData for " + uuid);
				return jso.toString();
			}
			
			// Lookup in data collection cache
			StatusViewAccess configPatternsData = collection.getCachedConfigPatData(uuid);
			
			if ( configPatternsData == null ) 
				return jso.toString();
			
			StatusConstants.ConfigurationStatus configStatus = configPatternsData.getConfigStatus();
			jso.put("ConfigurationStatus", configStatus.toString());
			// If the resource is a Chassis then use the CMM template and profile values
			if ( dataObject == null || dataObject.getResourceType() == null || 
					! dataObject.getResourceType().equals("Chassis")) {
				jso.put("ServerTemplate", configPatternsData.getServerTemplateName());
				jso.put("ServerProfile", configPatternsData.getServerProfileName());
			} else {
				jso.put("ServerTemplate", configPatternsData.getCmmTemplateName());
				jso.put("ServerProfile", configPatternsData.getCmmProfileName());
			} // end if dataObject not valid Chassis for ServerProfile and Template attrs
			StatusConstants.FabricVirtualizationStatus fabricStatus=configPatternsData.getFabricStatus();
			jso.put("FabricVirtualization", fabricStatus.toString());
			StatusConstants.VirtualAddressStatus virtualStatus=configPatternsData.getVirtualAddressStatus();
			jso.put("VirtualAddresses", virtualStatus.toString());
			StatusConstants.FailoverMonitoringStatus failoverStatus=configPatternsData.getFailoverMonitorStatus();
			jso.put("FailoverMonitoring", failoverStatus.toString());

		} catch (Throwable jse) {
			ITMEHomePageActivator.severe(CLASS, "getConfigurationPatternsData", "Exception building json for getConfigurationPatternsData", jse);
		}

		return jso.toString();
	}
	
	/**
	 * Is this scalable node participating in a scalable complex
	 * @return boolean
	 */
	public boolean isScalableNodeInComplex() {
		boolean answer = false;
		
		if ( dataObject != null && dataObject instanceof NantahalaITE ) {
			NantahalaITE nantahalaITE = (NantahalaITE)dataObject;
			String complexId = nantahalaITE.getParentComplexID();
			if ( complexId != null && complexId.length() > 0 ) {
				// Look for the matching complex in the parent chassis
				List complexList = dataObject.getParentChassis().getComplexList();
				for( Object o: complexList ) {
					Complex complex = (Complex)o;
					if ( complex.getME() != null &&
						 complex.getComplexID() != null &&
						 complex.getComplexID().equals(complexId) ) {
						answer = true;
						break;
					}
				}
			}
		}
		
		return answer;
	}
	
	/**
	 * Is this scalable node participating in partition that actually exists.
	 * We need both a complex and a partition for this to happen.
	 * @return boolean
	 */
	public boolean isScalableNodeInPartition() {
		boolean answer = false;
		
		// First we should be a member of a complex ... 
		if ( isScalableNodeInComplex() ) {
			// This cast is safe because isScalableNodeInComplex returns true only for a
			// NantahalaITE.
			NantahalaITE ite = (NantahalaITE)dataObject;
			// Does this Node belong to a partition ?
			if ( ite.getParentPartition() != null &&
				 ite.getParentPartition().getME() != null &&
				 checkMeExists(ite.getParentPartition().getME()) == true ) {
				answer = true;
			}
		}
		
		return answer;
	}
	
	/**
	 * Validate that the given ME can still be looked up by its object ID.
	 * @param me
	 * @return boolean
	 */
	private boolean checkMeExists(IManageableElement me) {
	    boolean answer = false;

	    if ( me != null ) {
	        IManageableElement searchME = MesUtilities.getMeByOid(me.getObjectID());
	        if ( searchME != null ) {
	            answer = true;
	        }
	    }

	    return answer;
	}

	/**
	 * Get the FRU from DM.
	 * This may be empty and will not be null.
	 * 
	 * @return String
	 */
	public String getFRUFromDm() {
		String fru;
		if ( dataObject == null ) {
			fru = "";
		} else {
			fru = dataObject.getFRU();
			if ( fru == null ) {
				ITMEHomePageActivator.finest(CLASS, "getFRUFromDm", "dataObject.getFRU() returned null.");
				fru = "";
			}
		}
		return fru;
	}

	/**
	 * Convert an array of integer to a json array
	 * @param intArray
	 * @return jsonArray
	 */
	private JSONArray intArrayToJsonArray(int[] intArray) {
		JSONArray jsonArray = new JSONArray();
		
		// A null array throws NullPointerException; callers pass the model's slot arrays directly.
		for(int i=0; i < intArray.length; i++) {
			jsonArray.add(intArray[i]);
		}
		
		return jsonArray;
	}

	public void setComplex(Complex complex) {
		this.complex = complex;		
	}

	public void setPartition(Partition partition) {
		this.partition = partition;
	}
}
