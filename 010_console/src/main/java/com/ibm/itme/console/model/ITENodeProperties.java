/*
 * Builds the per-node data the infrastructure tree shows, and returns most of it as JSON strings:
 * LED states, compliance level, hardware and firmware details, hardware status entries, problem
 * counts and configuration-pattern status. Each instance wraps one manageable element. Its
 * constructor refreshes the class-wide data model and compliance OID sets when they are more than
 * five seconds old, then uses the element's Guid property to find the matching data object. Those
 * static fields are shared by every instance, so one construction can refresh data that all other
 * instances read. The status-based methods query the USMI status service again on each call, and
 * the two HTML methods reuse the counts built by getProblemData.
 */
package com.ibm.itme.console.model;

import com.ibm.aem.server.api.PowerManagedObjectLite;
import com.ibm.aem.server.api.PowerManagementI;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.Firmware;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.OperatingSystem;
import com.ibm.itme.datamgmt.model.PhysicalFRM;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.model.Switch;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.stg.sysx.profile.Status;
import com.ibm.stg.sysx.profile.view.StatusView;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgt.lightpath.service.ILEDService;
import com.ibm.sysmgt.lightpath.service.led.ILED;
import com.ibm.usmi.console.compliance.ComplianceIssuesContainer;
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
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
* This class returns data for individual ITENodes on the infrastructure tree.
*/
class ITENodeProperties {

	final static String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

	private final static String CLASS = ITENodeProperties.class.getName();
	
	/**
	 * The element this instance describes; its object ID keys the LED, status and compliance
	 * lookups.
	 */
	private IManageableElement element = null;
	
	private static final String AEM_SERVICE_NAME = "Active_Energy_Manager";
	/**
	 * Shared by all instances and fetched during construction; while it stays null,
	 * getLedInformationForChassisMap answers INACTIVE.
	 */
	private static ILEDService ledService = null;
	private static PowerManagementI aemApi = null;
	/**
	 * The element's Guid property, read in the constructor and used to find the data object.
	 */
	private Property guidProp;
	//LED Logger
	private static Logger LED_LOGGER = Logger.getLogger("com.ibm.itme.console.led");

	
	
	/**
	 * Data-model entry matched by this element's Guid. It stays null when the element has no Guid
	 * property, no data model is available yet, or the model has no match, and then the outputs
	 * built from the data object are left out.
	 */
	private AbstractCollectionDataObject dataObject;
	
	/**
	 * Source of cached LEDs and cached configuration-pattern views for the data object.
	 */
	private ChassisMapCollection collection;
	
	private Locale locale = null;
	/**
	 * Minimum age in milliseconds before refreshStaticDataIfStale rebuilds the shared data model
	 * and compliance sets.
	 */
	private final long STATIC_DATA_REFRESH_THRESHOLD_MS = 5000;
	private static DataModel dataModel = null;
	
	/**
	 * Compliance OID sets from the last successful build. All four are null until a build
	 * succeeds, and getComplianceData tests whether this element's object ID is in them.
	 */
	private static Set<Long> healthyComplianceOIDs;
	private static Set<Long> infoComplianceOIDs;
	private static Set<Long> warningComplianceOIDs;
	private static Set<Long> errorComplianceOIDs;
	
	private final static boolean isAEMActive = false;
	
	/**
	 * AEM caches keyed by object ID, created once by the first constructor call and shared by all
	 * instances.
	 */
	private static HashMap<Long,String> cachedAEMData = null;
	private static HashMap<Long,Integer> cachedAEMDataTimeStamps = null;

	
	/**
	 * Epoch milliseconds of the last static refresh; null means no refresh has happened yet, which
	 * forces one.
	 */
	private static Long staticDataTimeStamp = null;
	
	//used to retrieve properties for FRM systems
	private FrmProperties frmProps;

	private static final String CELSIUS = "C";
	private static final String FARENHEIT = "F";
	private static final String BTU = "BTU";
	private static final String WATTS = "W";
	
	/**
	 * Severity suffixes, joined with the COMPLIANCE, OTHER and PROBLEM prefixes to form the
	 * counter keys in getProblemData; for example, PROBLEM plus WARNING gives PBLM_W.
	 */
	private final String ERROR = "_E";
	private final String WARNING = "_W";
	private final String INFO = "_I";
	private final String COMPLIANCE = "CMPL";
	private final String OTHER = "OTHR";
	private final String PROBLEM = "PBLM";
	
	/**
	 * Returned instead of JSON when the LED service is absent, and always returned by
	 * getAEMRelevantData.
	 */
	private static final String INACTIVE = "DATA_COLLECTION_INACTIVE";

	public ITENodeProperties(IManageableElement me, ChassisMapCollection collection) {
		final String METHOD = "ITENodeProperties";
		ITMEHomePageActivator.finest(CLASS, METHOD, "ITENodeProperties - CONSTRUCTOR");
		this.collection = collection;
		// The LED service is fetched once and kept for all instances; if the lookup yields null,
		// the next construction tries again.
		if(ledService == null) {
			ledService = ITMEHomePageActivator.getLEDService();
		}
		
		// A failure here is swallowed and leaves frmProps null.
		try {
			frmProps = FrmProperties.getInstance();
		} catch (Exception x){}
		
		this.locale = ITMEConsoleUtils.getLocale();
		element = me;
		
		// look for changes to the static data and push updates into the 
		// appropriate data structures
		refreshStaticDataIfStale();
		
		//get this node's GUID...use it to look up its data object
		this.guidProp = element.getProperty("Guid", this.locale);				
		// The static refresh above must run first, because this lookup reads the data model that
		// the refresh sets.
		if (guidProp != null && dataModel != null) {
			this.dataObject = dataModel.get(guidProp.getValue());
		}
		
		
		//initialize the AEM data caches on first use
		if(cachedAEMData == null) {
			cachedAEMData = new HashMap<Long, String>();
			cachedAEMDataTimeStamps = new HashMap<Long, Integer>();
		}		
	}


	/**
	 * Check staticData for update needs.  NOTE: this should ONLY check the
	 * staticData update, NOT any data that gets updated dynamically.
	 */
	private synchronized void refreshStaticDataIfStale() {
		Date now = new Date();
		// Example: with a stored stamp of 10000 and a threshold of 5000, a call at 15000 does
		// nothing because the test is strictly less than, while a call at 15001 refreshes.
		if ((staticDataTimeStamp == null) || ((staticDataTimeStamp + STATIC_DATA_REFRESH_THRESHOLD_MS) < now.getTime())) {
			// The stamp moves forward before the rebuild, so a failed rebuild is not tried again
			// until the threshold passes once more.
			staticDataTimeStamp = now.getTime();
			// Get current data model instance
			IDataService dataservice  = ITMEHomePageActivator.getDataManagementService();
			// When the data service is not available the previous model is kept, and that model
			// may still be null.
			if (ITMEConsoleUtils.checkDataServiceAvailable(dataservice)) {
				dataModel = dataservice.getDataModel();			
			}
			
			//get Compliance data
			buildCachedComplianceData();
		}	
	}
	
	/**
	 * Runs a compliance container through init and run, then copies its four OID sets into the
	 * static fields. An exception is logged and leaves the earlier sets in place.
	 */
	private void buildCachedComplianceData() {
		final String METHOD = "buildTemporaryCachedComplianceData";
		
        try {
        	
        	ComplianceIssuesContainer cic = new ComplianceIssuesContainer();
        	cic.init();
        	cic.run();

        	healthyComplianceOIDs = cic.getHealthySystemOIDs();
        	infoComplianceOIDs = cic.getInfoSystemOIDs();
        	warningComplianceOIDs = cic.getWarningSystemOIDs();
        	errorComplianceOIDs = cic.getErrorSystemOIDs();

    		// The per-OID listing is produced only when the logger level is exactly FINEST.
    		if(ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST) {
        		for(Long oid : healthyComplianceOIDs) {
        			ITMEHomePageActivator.finest(CLASS, METHOD, "healthy OID: " + oid);
        		}
        		for(Long oid : infoComplianceOIDs) {
        			ITMEHomePageActivator.finest(CLASS, METHOD, "info OID: " + oid);
        		}
        		for(Long oid : warningComplianceOIDs) {
        			ITMEHomePageActivator.finest(CLASS, METHOD, "warning OID: " + oid);
        		}
        		for(Long oid : errorComplianceOIDs) {
        			ITMEHomePageActivator.finest(CLASS, METHOD, "error OID: " + oid);
        		}    			    		
    		}
    		
        	// The container is stopped only after its sets have been read.
        	cic.stop();

        } catch(Exception x) {
        	ITMEHomePageActivator.severe(CLASS, METHOD, "caught exception trying to get data via the ComplianceIssuesContainer", x);
        } 		
	}
	
	
	/**
	 * Returns the constant isAEMActive field, which is false.
	 */
	public boolean isAEMActive() 
	{
		return isAEMActive;
	}
	
	/**
	 * <p/>
	 * Check if a service is activated.
	 * 
	 * @param serviceName
	 *            - the service name to be checked
	 * @return true if the service is activated, false otherwise
	 */
	private boolean detectServiceActivated(String serviceName) {
		// Walks every registered component and returns true at the first one whose name equals
		// serviceName and whose state is Activated. At FINEST it logs the state of each
		// non-matching component it passes.
		IComponentActivationService actSrv = ActivationService.getInstance();
		List compLst = actSrv.getAll();
		Iterator itr = compLst.iterator();
		while (itr.hasNext()) {
			IDirectorComponent comp = (IDirectorComponent) itr.next();
			if (comp.getComponentName().equals(serviceName) && comp.getComponentState().equals(IDirectorComponent.ComponentState.Activated)) {
				if(ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST) {
					ITMEHomePageActivator.finest(CLASS, "detectServiceActivated", "service: "+serviceName+" is ACTIVE");
				}
				return true;
			}
			else {
				if(ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST) {
					ITMEHomePageActivator.finest(CLASS, "detectServiceActivated", "service: "+comp.getComponentName()+" is "+comp.getComponentStateStr(locale));
				}
			}
		}
		// Reached when no component matches, including when the component list is empty.
		return false;
	}
	
	/**
	 * Produces {"LEDS":[...]} with one DESCRIPTION and STATE pair for each LED kept. LEDs come
	 * from the LED service for this object ID; when that yields none, they come from the
	 * collection's cached LEDs instead. Without an LED service the result is INACTIVE.
	 */
	public String getLedInformationForChassisMap() {
		final String METHOD = "getLedInformationForChassisMap";
		if(ledService == null) {
			return INACTIVE;
		}
		
		JSONObject individualJso = new JSONObject();
		
		Collection listOfLeds = null;
		
		Map leds = ledService.getAllLEDs(element.getObjectID());
		if (!(leds == null) && !leds.isEmpty()) {
			listOfLeds = leds.values();
		} else {
			// If the collection or data object is missing, listOfLeds stays null and the method
			// returns an object holding an empty LEDS array. Only an empty or null cached list
			// returns a bare empty object.
			if(collection != null && dataObject != null) {
				listOfLeds = collection.getCachedLeds(dataObject);
				if(listOfLeds==null || listOfLeds.size()==0){
					if(ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST) {
						ITMEHomePageActivator.finest(CLASS, METHOD, "No LED available on the target system: " + element.getObjectID());
					}
					return individualJso.toString();
				}
			}
		}
		
		try{
			JSONArray jsoArray = new JSONArray();
			if (listOfLeds != null) {
				Iterator iterator = listOfLeds.iterator();
				while (iterator.hasNext()) {
					JSONObject jsoElement = new JSONObject();
					ILED led = (ILED) iterator.next();

					// The "CPU " prefix includes a trailing space, so a description that starts
					// with "CPU" but has no space after it is kept.
					String displayableLedDescription = led.getDescription();
	        		// skip empty, DIMM and CPU LED descriptions
					if (displayableLedDescription != null && (displayableLedDescription.length() != 0) &&
									!(displayableLedDescription.startsWith("DIMM")) &&
									!(displayableLedDescription.startsWith("CPU ")))
					{
						jsoElement.put("DESCRIPTION", displayableLedDescription);
						// The state is written as its enum constant name.
						jsoElement.put("STATE", led.getState().name());						
						jsoArray.add(jsoElement);
					}
				}//end of while
			}
			individualJso.put("LEDS", jsoArray);
			// The same message goes to the dedicated LED logger at FINE and to the activator at
			// FINEST.
			if(LED_LOGGER.isLoggable(Level.FINE)) {
				LED_LOGGER.log(Level.FINE, CLASS+"."+METHOD+": LEDs retrieved for OID "+element.getObjectID()+jsoArray.toString());
			}
			
			ITMEHomePageActivator.finest(CLASS, METHOD, "LEDs retrieved for OID "+element.getObjectID()+jsoArray.toString());

		}catch (JSONException jse){
			ITMEHomePageActivator.severe(CLASS, "getLedInformationForChassisMap", "Exception building json for led information", jse);
		}
        
		// After a JSON error the returned object may lack the LEDS key.
		return individualJso.toString();
		
	}
	
	
	
	/**
	 * Returns INACTIVE without reading any AEM data.
	 */
	public String getAEMRelevantData() {
		return INACTIVE;
	}
	
	
	
	/**
	 * True only when a cached stamp exists for this object ID, equals the AEM object's last poll
	 * time, and that stamp plus 660 exceeds the poll time; no stamp means no reuse.
	 */
	private boolean useCachedData(PowerManagedObjectLite aemObject) {
		boolean canUse = false;
		Integer dataTimeStamp = cachedAEMDataTimeStamps.get(element.getObjectID());
		if(ITMEHomePageActivator.getLogger().getLevel() == Level.FINEST) {
			ITMEHomePageActivator.finest(CLASS, "useCachedData", "dataTimeStamp: "+(dataTimeStamp == null ? "null" : dataTimeStamp));
			ITMEHomePageActivator.finest(CLASS, "useCachedData", "dataTimeStamp: "+aemObject.getTimeLastPolled());
		}
		
		if(dataTimeStamp != null && dataTimeStamp == aemObject.getTimeLastPolled() 
				&& (dataTimeStamp + 660) > aemObject.getTimeLastPolled()) {
			canUse = true;
		}
		
		return canUse;
	}
	
	/**
	 * Buckets a Celsius temperature by strict upper bounds: below 22 gives 10, below 25 gives 20,
	 * below 28 gives 30, below 32 gives 40, and anything else gives 50. For example, 25.0 is not
	 * below 25 and yields 30. A null argument fails on unboxing.
	 */
	private int getTempRange(Float tempInCelsius) {
		if(tempInCelsius < 22f) {
			return 10;
		} else if (tempInCelsius < 25f) {
			return 20;
		} else if (tempInCelsius < 28f) {
			return 30;
		} else if (tempInCelsius < 32f) {
			return 40;
		} else {
			return 50;
		}
	}
	
	/**
	 * Computes 1.8c + 32, then truncates toward zero to three decimals by scaling by 1000 through
	 * a long; for example, 25 gives 77.0 and -40 gives -40.0.
	 */
	private static float convertCelsiusToFahrenheit(float c) {
        float f = (float) (1.8 * c + 32);  
        return (float)(Double.valueOf((long)(f*1000)) / 1000);        
    }

	
	/**
	 * Multiplies watts by 3.412 and truncates to three decimals in the same way; for example, 100
	 * W gives 341.2 BTU per hour.
	 */
	private static float convertWattsToBTUHours(float w) {
        float btu = (float) (w * 3.412);  
        return (float)(Double.valueOf((long)(btu*1000)) / 1000);        
    }
	

	/**
	 * Returns {"COMPLIANCELEVEL":...,"BLADEWITHOS":...}. NOPOLICY means the sets exist but none of
	 * them holds this element's object ID.
	 */
	public String getComplianceData() {
		 JSONObject individualJso = new JSONObject();
		 String complianceData = "NODATA";
		 
		 // The sets are checked in the order healthy, info, warning, error, so an OID found in
		 // more than one set reports the first match. These sets are null until a compliance build
		 // succeeds, and while any set is null the level is reported as NODATA.
		 if(healthyComplianceOIDs == null || infoComplianceOIDs == null
				 || warningComplianceOIDs == null || errorComplianceOIDs == null) {
			 complianceData = "NODATA";
		 } else if(healthyComplianceOIDs.contains(element.getObjectID())) {
			 complianceData = "HEALTHY";
		 } else if(infoComplianceOIDs.contains(element.getObjectID())) {
			 complianceData = "INFO";
		 } else if(warningComplianceOIDs.contains(element.getObjectID())) {
			 complianceData = "WARNING";
		 } else if(errorComplianceOIDs.contains(element.getObjectID())) {
			 complianceData = "ERROR";
		 } else {
			 complianceData = "NOPOLICY";
		 }
		 try{
			 individualJso.put("COMPLIANCELEVEL", complianceData);
			 individualJso.put("BLADEWITHOS", isBladeWithOS());
	         
	         return individualJso.toString();
	         
	     }catch (JSONException jse){
	    	 ITMEHomePageActivator.severe(CLASS, "getComplianceData", "Exception building json for compliance information", jse);
	         return individualJso.toString();
	     }
	}
	

	/**
	 * True only for an ITE data object whose OS collection is not empty; a missing data object or
	 * any other resource type gives false.
	 */
	private boolean isBladeWithOS() {
		if(dataObject != null) {
			
			if(dataObject.getResourceType().equals("ITE")) {
				DataCollection osDataCollection = ((ITE) dataObject).getDataCollection();
				if(osDataCollection.size() > 0) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Starts from an empty object and returns the string form of the properties that
	 * getFRMSpecificProperties adds to it.
	 */
	public String getOtherHWViewProps() {
		JSONObject individualJso = new JSONObject();

		individualJso = getFRMSpecificProperties(individualJso);
		
        return individualJso.toString();
	}
	
	/**
	 * Adds entries to the given object and returns that same object. With a data object it writes
	 * slots, firmware with localized dates, a positive product ID, and keys for the resource type:
	 * hostname, expansion and OS data for ITE; hostname for Switch and FRM; cluster and enclosure
	 * for storage control units; and an UNDISCOVERED list for Chassis. A JSON error stops the
	 * filling and is logged, so later keys, ISLOGICALFRM included, may be absent.
	 */
	public JSONObject getFRMSpecificProperties(JSONObject individualJso) {
		final String METHOD = "getFRMSpecificProperties";
		//figure out if this is an FRM system
		boolean isFRM = false;
		
		
		try{			

			if(this.dataObject != null) {

				individualJso.put("SLOT", intArrayToJsonArray(dataObject.getSlots()));
				
				List firmwareList = dataObject.getFirmware();
				
				ITMEHomePageActivator.finest(CLASS, METHOD, "firmwareList.size() = " + firmwareList.size());
				
				// FIRMWARE is added only when there is at least one entry.
				if(firmwareList.size() > 0) {
					
					JSONArray jsonFwArray = new JSONArray();
					for(int i=0; i<firmwareList.size(); i++) {
						JSONObject jsonFwObject = new JSONObject();
						Firmware fw = (Firmware) firmwareList.get(i);
						jsonFwObject.put("FWTYPE", fw.getName());

						String dateString = fw.getDate();

				    	SimpleDateFormat formatter;
				    	Date date;			            	
		            	
				    	//Try the formatting
			            try{   	    
			            	// Only the first ten characters are parsed as yyyy-MM-dd and then
			            	// reformatted as a medium date for the locale, so a value that starts
			            	// with such a date followed by a time keeps just the date. A string
			            	// shorter than ten characters, or not in that form, throws here and
			            	// the raw string is kept.
			            	formatter = new SimpleDateFormat("yyyy-MM-dd");
			            	ITMEHomePageActivator.finest(CLASS, METHOD, "parse method 3 (substring) on " + dateString.substring(0,10));
			            	date = formatter.parse(dateString.substring(0,10));
			            	ITMEHomePageActivator.finest(CLASS, METHOD, "parse method 3: " + date);
			            	
			    			DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
			    			dateString = df.format(date);
			    		
			            } catch (Exception e) {
							//reformatting failed
			            	ITMEHomePageActivator.finest(CLASS, METHOD, "date formatting failed, reverting to default date string");
			    						            	
						}								
						
						jsonFwObject.put("FWDATE", dateString);
						jsonFwObject.put("FWLEVEL", fw.getLevel());
						
						jsonFwArray.add(jsonFwObject);
					}
					
					individualJso.put("FIRMWARE", jsonFwArray);
				}
				
				// Zero or negative product IDs are left out.
				int productId = dataObject.getProductId();
				if (productId > 0) {
					individualJso.put("PRODUCTID", productId);
				}
			
				if(this.dataObject.getResourceType().equals("ITE")) {
					
					individualJso.put("HOSTNAME", ((ITE)dataObject).getHostname());
					if(((ITE)dataObject).hasExpansion()) {
						individualJso.put("EXPANSIONTYPE", ((ITE)dataObject).getExpansionProductType());
						
					}
					
					DataCollection osDataCollection = ((ITE)dataObject).getDataCollection();
					
					ITMEHomePageActivator.finest(CLASS, METHOD, "OS's? : " + osDataCollection.size());
					
					JSONArray jsOsArray = new JSONArray();
					
					for (Iterator iterator = osDataCollection.iterator(); iterator.hasNext();) {
						AbstractCollectionDataObject os = (AbstractCollectionDataObject) iterator.next();
						ITMEHomePageActivator.finest(CLASS, METHOD, "OSLabel: " + ((OperatingSystem)os).getLabel(locale) );

						JSONObject osJso = new JSONObject();

						osJso.put("OSLABEL", ((OperatingSystem)os).getLabel(locale));
						
						Property prop = ((OperatingSystem) os).getME().getProperty("OSTypeString", locale);			
						// OSTYPE is added only when the type string is not empty.
						if (prop != null && !prop.getValue().isEmpty()) {
							osJso.put("OSTYPE", prop.getValue());
						}
						jsOsArray.add(osJso);
					} // End for OS type
					
					individualJso.put("OS_DATA", jsOsArray);
				}
				
				// Among these branches only the one matching the resource type runs, and an ITE
				// matches none of them, so it gets no further keys here.
				if(this.dataObject.getResourceType().equals("Switch")) {
					individualJso.put("HOSTNAME", ((Switch)dataObject).getHostname());
				} else if(this.dataObject.getResourceType().equals("FRM")) {
					isFRM = true;
					// An FRM data object is read as a PhysicalFRM; its hostname comes from the
					// logical FRM and is left out when there is none.
					LogicalFRM lfrm = ((PhysicalFRM)dataObject).getLogicalFRM();
					if (lfrm != null) {
						individualJso.put("HOSTNAME", lfrm.getHostname());
					}
				} else if ("StorageControlUnit".equals(this.dataObject.getResourceType())) {
					individualJso.put("CLUSTERNAME", getClusterName((SCU)dataObject));
					individualJso.put("ENCLOSUREID", getEnclosureID((SCU)dataObject));
				} else if(this.dataObject.getResourceType().equals("Chassis")) {
					
					//find undiscovered nodes and throw 'em in here:
					JSONArray jsonUnDiscArray = new JSONArray();

					ITMEHomePageActivator.finest(CLASS, "getFRMSpecificProperties", "PreDiscovered stuff???");
					DataCollection preDiscColl = this.dataObject.getPrediscoveredDataCollection();		
					
					ITMEHomePageActivator.finest(CLASS, "getFRMSpecificProperties", "PreDiscovered.length = "+preDiscColl.size() );
					
					// Each pre-discovered resource becomes an object with slots, product ID and a
					// TYPE naming its kind; known kinds get extra fields.
					for (Iterator iterator = preDiscColl.iterator(); iterator.hasNext();) {
						AbstractCollectionDataObject preDisc = (AbstractCollectionDataObject) iterator.next();
						
						JSONObject jsoUnDiscObj = new JSONObject();
						jsoUnDiscObj.put("SLOT", intArrayToJsonArray(preDisc.getSlots()));
						jsoUnDiscObj.put("PRODUCTID", preDisc.getProductId());
						
						String resourceType = preDisc.getResourceType();
						if ("ITE".equals(resourceType)) {
							ITE preITE = (ITE)preDisc;
							jsoUnDiscObj.put("TYPE", "ITE");
							jsoUnDiscObj.put("STATE", preITE.getHealthState());
							// Only the first operational status value is reported.
							jsoUnDiscObj.put("STATUS", preITE.getOperationalStatus()[0]);
							if (null != preITE.getArch()) {							
								jsoUnDiscObj.put("ARCH", preITE.getArch());							
							}
							if (null != preITE.getSerialNumber()) {
								jsoUnDiscObj.put("SERIAL", preITE.getSerialNumber());
							}
							if (null != preITE.getMachineType()) {
								jsoUnDiscObj.put("MTYPE", preITE.getMachineType());
							}
							if (null != preITE.getModelNumber()) {
								jsoUnDiscObj.put("MNUMBER", preITE.getModelNumber());
							}
							if (preITE.hasExpansion()) {
								jsoUnDiscObj.put("EXPANSIONTYPE", preITE.getExpansionProductType());
							}
						} else if ("Switch".equals(resourceType)) {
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
							SCU scu = (SCU)preDisc;
							jsoUnDiscObj.put("TYPE", "SCU");
							jsoUnDiscObj.put("OID", scu.getObjectId()); 
							jsoUnDiscObj.put("MNUMBER", scu.getModelNumber());
							jsoUnDiscObj.put("MTYPE", scu.getMachineType());
							jsoUnDiscObj.put("SERIAL", scu.getSerialNumber());
							jsoUnDiscObj.put("isManaged", ((SCU)preDisc).isManaged());
							
						} else {
							// Unrecognized types are logged at warning level and skipped by the
							// continue, so they never reach the array.
							ITMEHomePageActivator.warning(getClass().getName(), "getFRMSpecificProperties",
									"Resource type \"" + resourceType + "\" for undiscovered resource not recognized.  Resource is ignored.");
							continue;
						}
								
						jsonUnDiscArray.add(jsoUnDiscObj);
						
					}
										
					individualJso.put("UNDISCOVERED", jsonUnDiscArray);
				}
			}
			
		
		
			// Written even when there is no data object, in which case it is false.
			individualJso.put("ISLOGICALFRM", isFRM);			
		
		}catch (JSONException jse){
			ITMEHomePageActivator.severe(CLASS, "getFRMSpecificProperties", "Exception building json for frm specific information", jse);
		}
        
		return individualJso;
	}
 
	/**
	 * Gets the Cluster name of a SCU, if it has one.
	 * @param scu
	 * @return	A null string ("") if no cluster name found; else the cluster name, if
	 * found.
	 */
	protected String getClusterName (SCU scu) {
		// Reads the NodeName property of the SCU's storage subsystem element; a missing subsystem
		// or property gives an empty string.
		IManageableElement storageSubsystem = scu.getStorageSubsystemMep();
		String clusterName = null;
		if (null != storageSubsystem) {
			Property clusterNameProperty = storageSubsystem.getProperty("NodeName", locale);
			if (null != clusterNameProperty) {
				clusterName = clusterNameProperty.getValue();
			}
		}
		return null == clusterName ? "" : clusterName;
	}
	
	/**
	 * Gets the SCU enclosure ID from an SCU
	 * @param scu
	 * @return The enclosure ID, or a null string ("") if none found.
	 */
	protected String getEnclosureID (SCU scu) {
		// Reads EnclosureID from the SCU's own manageable element; an absent property gives an
		// empty string.
		IManageableElement storagePlatform = scu.getME();
		String enclosureId = null;
		
		Property enclosureIdProperty = storagePlatform.getProperty("EnclosureID", locale);
		if (null != enclosureIdProperty) {
			enclosureId = enclosureIdProperty.getValue();
		}
	
		return null == enclosureId ? "" : enclosureId;
	}
	
	/**
	 * Lists this element's hardware status entries as STATUS_ENTRIES, each with category display
	 * name, numeric severity, problem name and description. An entry is skipped if either the
	 * entry or its status set is marked ignored.
	 */
	public String getStatusEntryData() {
		JSONObject individualJso = new JSONObject();
		JSONArray jsArray = new JSONArray();
		
		
		try{
			
			Iterator iterator = getStatusEntries().iterator();
			
			while(iterator.hasNext()) {
				IStatusEntry entry = (IStatusEntry) iterator.next();
				IStatusSet statusSet = entry.getStatusSet();
				//skip ignored entries
				if(entry.isIgnored() || statusSet.getIgnore()) {
					continue;
				}
				//filter to show only hardware problems
				String catID = entry.getStatusCategory().getCategoryID();
				if(!catID.equals("HardwareStatusCategory"))
					continue;
				
				
				JSONObject jsoEntry = new JSONObject();
				jsoEntry.put("CATEGORY", getCategoryString(statusSet, "DisplayName"));
				jsoEntry.put("SEVERITY", statusSet.getSeverity());
				jsoEntry.put("PROBLEMNAME", getSetString(statusSet, "DisplayName"));
				jsoEntry.put("PROBLEMDESCRIPTION", getSetString(statusSet, "Description"));

				jsArray.add(jsoEntry);
			}
			individualJso.put("STATUS_ENTRIES", jsArray);
		}catch (JSONException jse){
			ITMEHomePageActivator.severe(CLASS, "getStatusEntryData", "Exception building json for status entry information", jse);
		}
        
		return individualJso.toString();
	}
	
	/**
	 * Get the status entries for this element via USMI.
	 * 
	 * @return a list of status entries
	 */
	List<IStatusEntry> getStatusEntries() {
		// Copies the status service results for this element's object ID into a new list; each
		// call queries the service again.
		List lsStatusEntries = new ArrayList();
		IStatusService statusService = UsmiService.Status;
		lsStatusEntries.addAll(statusService.getStatusEntriesForID(element.getObjectID()));

		return lsStatusEntries;
	}
		

	/**
	 * Returns the set property's display value for the locale. It falls back to the status ID when
	 * the property is missing or its value is empty or blank.
	 */
	private String getSetString(IStatusSet statusSet, String propKey) {
		String descString = "";
		// Get the Property from the  Set
		Property prop = statusSet.getProperty(propKey, locale);
		if (prop != null && prop.getDisplayValue() != null && !prop.getDisplayValue().equals("")) {
			descString = (String) prop.getDisplayValue();
		}
		
		// If string is still empty, use the statusID
		if (descString == null || descString.trim().equals("")) {
			descString = statusSet.getStatusID();
		}
		
		return descString;
	}
	
	/**
	 * Starts from the set's category ID and replaces it with the category's display value when the
	 * category exists and has a non-empty value, so an unknown category shows its raw ID.
	 */
	private String getCategoryString(IStatusSet statusSet, String propKey) {
		String catString = statusSet.getStatusCategoryID();
	
		IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
		if (cat != null) {
			// Get the Property from the  Set
			Property prop = cat.getProperty(propKey, locale);
			if (prop != null && prop.getDisplayValue() != null && !prop.getDisplayValue().equals("")) {
				catString = (String) prop.getDisplayValue();
			}
		}
		
		return catString;
	}
	
	
	/**
	 * Counts this element's non-ignored entries into nine keys, all first set to 0 so each key is
	 * present even when there are no entries. Severity 1 or lower counts as error, 2 or 3 as
	 * warning, 4 as info, and anything higher is not counted. For example, a hardware entry of
	 * severity 3 adds one to PBLM_W, and a compliance entry of severity 1 adds one to CMPL_E.
	 */
	public String getProblemData() {
		JSONObject individualJso = new JSONObject();
		try{
			individualJso.put(COMPLIANCE+ERROR, 0);
			individualJso.put(COMPLIANCE+WARNING, 0);
			individualJso.put(COMPLIANCE+INFO, 0);
			individualJso.put(OTHER+ERROR, 0);
			individualJso.put(OTHER+WARNING, 0);
			individualJso.put(OTHER+INFO, 0);
			individualJso.put(PROBLEM+ERROR, 0);
			individualJso.put(PROBLEM+WARNING, 0);
			individualJso.put(PROBLEM+INFO, 0);
			
			List entries = getStatusEntries();
			
			ITMEHomePageActivator.finest(CLASS, "getProblemData", "getProblems + " + entries.size());
			Iterator iterator = entries.iterator();
			while(iterator.hasNext()) {
				IStatusEntry entry = (IStatusEntry) iterator.next();
				
				IStatusSet statusSet = entry.getStatusSet();
				if(entry.isIgnored() || statusSet.getIgnore()) {
					continue;
				}
				
				// Only HardwareStatusCategory and ComplianceStatus entries reach the code below.
				// Because of this filter, the OTHER counters are never increased here and always
				// stay 0.
				if(!entry.getStatusCategory().getCategoryID().equals("HardwareStatusCategory")
						&& !entry.getStatusCategory().getCategoryID().equals("ComplianceStatus"))
					continue;
				
				String jsoId = "";
				if(ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
					ITMEHomePageActivator.finest(CLASS, "getProblemData", "Status set "+statusSet.getSeverity()+", " +
							"elementType: "+statusSet.getElementType()+"##"+statusSet.getStatusID()+" " +
							"statusID## "+statusSet.getObjectID()+" " +
							"OID##"+statusSet.getGUID()+" " +
							"GUID##"+statusSet.hashCode()+" hash##");
				}
				if(statusSet.getSeverity() <= 1) {
					jsoId = ERROR;
				} else if (statusSet.getSeverity() <= 3) {
					jsoId = WARNING;
				} else if (statusSet.getSeverity() <= 4) {
					jsoId = INFO;
				} else {
					continue;
				}
				
				if(entry.getStatusCategory().getCategoryID().equals("ComplianceStatus")) {
					jsoId = COMPLIANCE+jsoId;
				} else if (entry.getStatusCategory().getCategoryID().equals("LedStatusCategory")){
					jsoId = OTHER+jsoId;
				} else {
					jsoId = PROBLEM+jsoId;
				}
				
				// getInt succeeds here because every possible key was given 0 above.
				individualJso.put(jsoId, individualJso.getInt(jsoId)+1);
			}
		}catch (JSONException jse){
			ITMEHomePageActivator.severe(CLASS, "getProblemData", "Exception building json for problem count information", jse);
		}
        
		return individualJso.toString();
	}
	
	
	/**
	 * Rebuilds the counts through getProblemData and formats the PROBLEM error and warning counts;
	 * on a JSON error it returns "0".
	 */
	public String getProblemHtml() {
		String formattedStr = "";
				
		try{
			JSONObject jso = new JSONObject(getProblemData());
			
			formattedStr = ITMEConsoleUtils.getProblemsCountHtml(jso.getInt(PROBLEM+ERROR), jso.getInt(PROBLEM+WARNING));
		}catch (JSONException jse){
			ITMEHomePageActivator.severe(CLASS, "getProblemHtml", "Exception building json for problem column information", jse);
			formattedStr = "0";
		}
        
		return formattedStr;
	}
	
	
	/**
	 * Formats the compliance error and warning counts in the same way, and also returns "0" on a
	 * JSON error.
	 */
	public String getComplianceHtml() {
		String formattedStr = "";
				
		try{
			JSONObject jso = new JSONObject(getProblemData());
			
			// The compliance counts come from getProblemData, which counts ComplianceStatus
			// entries.
			formattedStr = ITMEConsoleUtils.getProblemsCountHtml(jso.getInt(COMPLIANCE+ERROR), jso.getInt(COMPLIANCE+WARNING));
		}catch (JSONException jse){
			ITMEHomePageActivator.severe(CLASS, "getComplianceHtml", "Exception building json for compliance column information", jse);
			formattedStr = "0";
		}
        
		return formattedStr;
	}
	
	/**
	 * Returns configuration-pattern status as JSON for Chassis and ITE data objects. Other types,
	 * a null or empty UUID, or no cached view give an empty object. Every Throwable is caught and
	 * logged, and the method then returns the JSON built up to that point.
	 */
	public String populateConfigurationPatternsData() {
		final String METHOD = "getConfigurationPatternsData";
		JSONObject jso = new JSONObject();
		try 
		{
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.finest(CLASS, "populateConfigurationPatternsData", "Getting config pattern data for " + dataObject.getUUID());
			}
			if ( (dataObject.getUUID() == null) || (dataObject.getUUID().length() == 0))
				{
					// If there is no UUID, there's no way to get the config data.
					return jso.toString();
				}
			if (dataObject.getResourceType().equals("Chassis") || dataObject.getResourceType().equals("ITE")){
				// Get the cached configuration pattern data for this object
				StatusView iteStatusView = collection.getCachedConfigPatData(dataObject);
				if (iteStatusView == null)
				{
					// No data available, return empty JSON Object
					return jso.toString();
				}
				// Each status is stored in its toString form.
				Status.ConfigurationStatus configStatus = iteStatusView.getConfigStatus();
				jso.put("ConfigurationStatus", configStatus.toString());
				String serverTemplateName = iteStatusView.getServerTemplateName();
				jso.put("ServerTemplate", serverTemplateName);
				String serverProfileName = iteStatusView.getServerProfileName();
				jso.put("ServerProfile", serverProfileName);

				Status.FabricVirtualizationStatus fabricStatus = iteStatusView.getFabricStatus();
				jso.put("FabricVirtualization", fabricStatus.toString());

				Status.VirtualAddressStatus virtualStatus = iteStatusView.getVirtualAddressStatus();
				jso.put("VirtualAddresses", virtualStatus.toString());

				Status.FailoverMonitoringStatus failoverStatus = iteStatusView.getFailoverMonitorStatus();
				jso.put("FailoverMonitoring", failoverStatus.toString());
			}
		}
		catch (Throwable jse)
		{
			ITMEHomePageActivator.severe(CLASS, METHOD, "Exception building json for getConfigurationPatternsData", jse);
		}
        
		return jso.toString();
	}
	
	
	/**
	 * Copies each int into a new JSON array in order; an empty input gives an empty array.
	 */
	private JSONArray intArrayToJsonArray (int[] intArray) {
		
		JSONArray jsonArray  = new JSONArray();
		
		for (int i=0; i<intArray.length; i++)
		{
				jsonArray.add(intArray[i]);
		}
		return jsonArray;
	}

}
