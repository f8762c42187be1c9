package com.ibm.itme.datamgmt.cim;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.AssertedEventList;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger8;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.apache.wink.json4j.JSONObject;

/**
 * CMM CIM Class.
 */
public class CmmCim implements CimConstants {
	
	/** The Constant COPYRIGHT. */
	final static String COPYRIGHT = "\n\n" +
			"Licensed Materials - Property of Example Vendor, \n" +
			"(C) COPYRIGHT 2011\n" +
			"All Rights Reserved. US Government Users restricted Rights - \n" +
			"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n"; 
	
	/** The Logger. */
	private static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	
	/** The CLASS. */
	private static final String CLASS = CmmCim.class.getName();

    /** The Constant assertedEventElementRegex. This matches the '[DeviceID|Name]=' string. */
    static String assertedEventElementRegex = "[DeviceID|Name]=\"\\w+:(\\D+)(\\d{2})?(?:-)?(\\d{2})?"; //should give back 3 substrings
	
    /** The Constant assertedEventElementPattern. */
    static Pattern assertedEventElementPattern  = Pattern.compile(assertedEventElementRegex);
    
    /** The default timeout used for the cimClient. */
    private static final int DEFAULT_TIMEOUT_MILLISECONDS = 10000;
    
    /** timeout used for the cimClient. */
    private int  timeoutMilliseconds = DEFAULT_TIMEOUT_MILLISECONDS; //default client timeout
	
	/** The chassis oid. */
	private String chassisOid;
	
	/** The CIM client. */
	private IUsmiCimClient cimClient = null;
	
	/** The WBEM client. */
	private WBEMClient wbemClient = null;

	/** The hardcoded Nimitz properties file. (For temporary testing.) */
	private static final String HARDCODED_NIMITZ_PROPERTIES = "/tmp/hardcodednimitz.properties";
	
	/**
	 * This protected constructor is for testing purposes only. It doesn't do anything other than allow this class be sub-classed.
	 */
	protected  CmmCim() {
		
	}
	
	/**
	 * Instantiates a new cmm cim.
	 *
	 * @param chassisOid the chassis OID
	 * @throws Exception the exception. In the case where the cimClient cannot be made.
	 */
	public CmmCim(String chassisOid) throws Exception {
		this.chassisOid = chassisOid;

       	logger.fine("getting cimClient by OID: " + chassisOid);
		UsmiCimClientFactory cimClientFactory = UsmiCimClientFactory.instance();

		// Null is treated as failure to get a client, so a constructed object always has a
		// non-null cimClient.
		cimClient = cimClientFactory.getClientByEndpoint(chassisOid, true, false);
		
		if (cimClient == null) {
        	logger.warning("cimClient is null");
        	throw new Exception("could not create cimClient");
        }
        cimClient.setTimeout(timeoutMilliseconds);
	}

    /**
     * Instantiates a new cmm cim.
     *
     * @param host the host
     * @param credentials the credentials
     * @throws FRMDataMgmtException the FRM data management exception
     */
    public CmmCim(String host, Subject credentials) throws FRMDataMgmtException {
        // if host is an 'IPv6' address, i.e. contains ':', then need to enclose within brackets as per
        // https URL syntax.
        if (host.contains(":")) {
            host = "["+host+"]";  // enclose within brackets as per https protocol spec.
        }
        // Port 5989 is fixed for every host.
        String cimURL = "https://" + host + ":" + "5989/";

        cimClient = new UsmiCimClient();
        // init it (authorization)
        try {
            cimClient.initialize(new CIMObjectPath(cimURL), credentials, null);
        } catch (WBEMException e) {
            logger.logp(Level.WARNING, CLASS, "CmmCim", "Exception: " + e.getLocalizedMessage());
            throw new FRMDataMgmtException("Failed to initialize CIM Client: ", e);
        }
        if (cimClient == null) {
            logger.logp(Level.WARNING, CLASS, "CmmCim", "ERROR: CIM Client is null. Not created.");
            throw new FRMDataMgmtException("ERROR: Could not create CIM Client.");
        }
        cimClient.setTimeout(timeoutMilliseconds);
    }

    /**
     * Instantiates a new cmm cim.
     *
     * @param cimClient the cim client
     * @throws IllegalArgumentException the illegal argument exception
     */
    public CmmCim(IUsmiCimClient cimClient) throws IllegalArgumentException {
        // A client passed in is used as it is. Its timeout is not changed.
        if (cimClient == null) {
        	logger.warning("Received null cimClient");
            throw new IllegalArgumentException("Received null cimClient");
        }
        
        this.cimClient = cimClient;
    }

    /**
     * Instantiates a new cmm CIM.
     *
     * @param user the user
     * @param password the password
     * @param UUID the uuid
     * @throws FRMDataMgmtException the FRM data management exception
     */
    public CmmCim(String user, String password, String UUID) throws FRMDataMgmtException {

        this.cimClient = new UsmiCimClient();

        DataModel dataModel = ChassisDataService.getInstance().getDataModel();

        // A UUID with no matching chassis leads to a failure inside getCmmUrl.
        Chassis chassis = dataModel.getChassisByUUID(UUID);

        String cimURL = getCmmUrl(chassis);
        // If user comes back null, use the default user
        // and password
        if (user == null) {
            logger.fine("Using genesis user/pass credentials");
            user = "USERID";
            password = "PASSW0RD";
        }
        
        Subject subject = IMMv2.createSubjectForAuth(user, password);

        // init it (authorization)
        try {
            cimClient.initialize(new CIMObjectPath(cimURL), subject, null);
        } catch (WBEMException e) {
            logger.logp(Level.WARNING, CLASS, "CmmCim", "Exception: " + e.getLocalizedMessage());
            throw new FRMDataMgmtException("Failed to initialize CIM Client: ", e);
        }
        if (this.cimClient == null) {
            logger.logp(Level.WARNING, CLASS, "CmmCim", "ERROR: CIM Client is null. Not created.");
            throw new FRMDataMgmtException("ERROR: Could not create CIM Client.");
        }
        cimClient.setTimeout(timeoutMilliseconds);
    }

    /**
     * Unlike the other constructors, this one sets only wbemClient and leaves cimClient null.
     * Objects built here therefore support getAssertedEvents, but setTimeoutMilliseconds throws on
     * them.
     */
    public CmmCim(Chassis chassis) throws Exception {

        String url = getCmmUrl(chassis);

        String user = chassis.getUserId();
        String password = chassis.getPassword();
        logger.warning ("DBG: CmmCim-chassis : user="+user);

        // A null user falls back to built-in default credentials.
        if (user == null)
        {
        	user = "USERID";
        	password = "Passw0rd";
        }
        
        Subject subject = createSubjectForAuth(user, password);

		wbemClient = WBEMClientFactory.getClient("CIM-XML");
		wbemClient.initialize(new CIMObjectPath(url), subject, null);
       
    }

    /**
     * Builds the CMM URL from the chassis's reachable IP. A lookup failure or an empty address
     * throws FRMDataMgmtException. IPv6 addresses are bracketed as in the host constructor.
     */
    private String getCmmUrl(Chassis chassis) throws FRMDataMgmtException {
        String ipAddr = null;
		try {
			ipAddr = chassis.getReachableIP(false);
		} catch (Exception e) {
			throw new FRMDataMgmtException("ERROR: Could not create CIM Client.");
		}

		if (ipAddr.isEmpty()){
			logger.severe("No address in chassis, fail to create CIM Client.");
			throw new FRMDataMgmtException("ERROR: Could not create CIM Client.");			
		}
		
        // if ipAddress is an 'IPv6' address, i.e. contains ':', then need to enclose within brackets as per
        // https URL syntax.
        if (ipAddr.contains(":")) {
            ipAddr = "["+ipAddr+"]";  // enclose within brackets as per https protocol spec.
        }
        return "https://" + ipAddr
                          + ":" + "5989/";
    }
    
    /**
     * return a list of the current asserted events
     * 
     * @return the asserted events, keyed by element
     */
    public AssertedEventList getAssertedEvents() {
    	AssertedEventList eventList = new AssertedEventList();
    	
		try
		{
	    	CIMObjectPath path = new CIMObjectPath("/root/cimv2:IBM_AssertedEvent");
	    	CloseableIterator<CIMInstance> cimAssertedEvents = null;

	    	cimAssertedEvents = (wbemClient.enumerateInstances(path, true, false, false, null));

	        while (cimAssertedEvents.hasNext()) {
	            
	            CIMInstance cimAssertedEvent = cimAssertedEvents.next();

	            // alerting managed element
	            CIMProperty element = cimAssertedEvent.getProperty("AlertingManagedElement");
	            String key = buildElementKey(element);
	            if (key == null) {
	            	continue;
	            }
	            // get message id
	            CIMProperty msgId = cimAssertedEvent.getProperty("MessageID");
	            // Message, PerceivedSeverity and IndicationTime must be present on each event. A
	            // missing one throws, which ends the loop through the catch below.
	            String message = (String)( cimAssertedEvent.getProperty("Message").getValue());
	            // time of indication 
	            CIMProperty cimTime = cimAssertedEvent.getProperty("IndicationTime");
	            CIMProperty  cimSeverity =  cimAssertedEvent.getProperty("PerceivedSeverity");
	            UnsignedInteger16 u16Severity = (UnsignedInteger16) cimSeverity.getValue();
	            int severity = u16Severity.intValue();
	            JSONObject joEvent = new JSONObject();
	            joEvent.put("category", "Hardware Status");
	            joEvent.put("severity", severity);
	            joEvent.put("problemName", message);
	            joEvent.put("problemDescription", message);
	            joEvent.put("problemTimeStamp", getDateFromCim(cimTime));
	            eventList.addEntry(key, joEvent);	    
	        }
	        
	        cimAssertedEvents.close();
	        
	        return eventList;
			
		}
		catch (Exception e)
		{
			logger.logp(Level.SEVERE, "CmmCim", "getAssertedEvents", e.toString(), e);
		}
    	
    	return eventList;
    }
    
    /**
     * Only the first eight characters of the CIM datetime (yyyymmdd) are used. The time of day is
     * replaced with a fixed 1:00 PM GMT. For example "20120315..." becomes "03/15/2012 1:0 PM,
     * GMT".
     */
    private long getDateFromCim(CIMProperty prop) {
    	
        CIMDateTime date = (CIMDateTime)prop.getValue();
        Date parsedDate = new Date(); // default is current date
        if (date != null)
        {
              
        	String dateText = date.toString();
        	System.out.println("date:" + date.toString());
        
            // The string is parsed with the default locale's short format. If the parse fails or
            // the value is null, the current time is returned instead.
            DateFormat df = DateFormat.getInstance();

            String year = dateText.substring(0, 4);
            String month = dateText.substring(4, 6);
            String day = dateText.substring(6, 8);

            String dateString = month + "/" + day + "/" + year +  " 1:0 PM, GMT";
            try {

            	parsedDate = df.parse(dateString);
            } catch(Exception e) {
                 parsedDate = new Date(); // just use current time
            }
            
        	
        }
        
        return parsedDate.getTime();

    	
    }
    
    /**
     * Makes a key from the type and location information
     * This is type + slot string. 
     * Slot String would be xx or xyy in the case of a scu
     * 
     * element is of the format.  Input is expected to be ...TEST_sys01:Blade01-01:SN#50001111"
     * 
     * @param element  a CIM element that contains the location information
     * @return the key of the element
     */
    private String buildElementKey(CIMProperty element) {
    	
    	// Returns null when the value is null or the pattern does not match, and the caller then
    	// skips that event. For a value like Name="TEST_sys01:Blade01-01", group 1 is "Blade",
    	// group 2 is "01" and group 3 is "01", so the key is "Blade0101". Without a sub-slot, a
    	// value ending in Blade03 gives "Blade03".
    	String val = (String) element.getValue();
    	if (val == null) {
    		logger.warning("Null value returned from element.");
    		return null;
    	}
    	Matcher matcher = assertedEventElementPattern.matcher(val);
    	if (! matcher.find()) {
    		// some other asserted event element
    		logger.warning ("Didn't find any match for : " + val);
    	    return null;
    	}
    	
    	String elementType = matcher.group(1);
        String slot = matcher.group(2);
        String subSlot = matcher.group(3);
        // A missing slot stays null and is appended as the text "null" in the key.
        if (subSlot != null) {
           slot = slot + subSlot;
        }
        return elementType + slot;
    }

    /**
     * Initialize.
     * @param cimUrl the cim URL
     * @param userid the userid
     * @param password the password
     * 
     * @throws Exception the exception
     */
    public void initialize(String cimUrl, String userid, String password) throws Exception {

    	// Ensures exactly one trailing slash is present before the URL is used as a CIM object
    	// path.
    	String url = null;
    	if (cimUrl.endsWith("/")) {
    		url = cimUrl;
    	} else {

			url = cimUrl + "/";
    	}
    	Subject subject = createSubjectForAuth(userid, password);
   		this.cimClient = new UsmiCimClient();
    	// init it (authorization)
   		this.cimClient.initialize(new CIMObjectPath(url), subject, null);
    }	
    
    /**
     * Checks if is connected.
     *
     * @return true, if is connected
     * @throws Exception the exception
     */
    public boolean isConnected() throws Exception {
    	CloseableIterator<CIMInstance> instances = null;
    	// Connected means the query returned at least one IBMSD_ModularComputerSystem instance.
    	// Query failures propagate to the caller instead of returning false.
    	boolean result = false;
    	
        instances = queryCimForClassInstances("root/cimv2", "IBMSD_ModularComputerSystem"); 

        if ( instances.hasNext() ) {
        	logger.fine ("Connected to CMM");
          result = true;
        }
        else
        {
        	
        	logger.fine ("Not connected to CMM via CIM");    	
        	result = false;
        }
        instances.close();
        return result;
    }
	
	/**
	 * Gets the CollectionDataObjects representing all the top-level components that make up this chassis.
	 * @return the chassis data
	 * @throws Exception the exception
	 */
	public DataCollection getChassisData() throws Exception {
		DataCollection allElementsInChassis = new DataCollection();
		
		// If the file /tmp/hardcodednimitz.properties exists, the chassis is filled with two fixed
		// SCUs and CIM is never queried.
		if (nimitzPropertiesExists() == false) {
		
			CimToAcdoFactory acdoFactory = new CimToAcdoFactory(cimClient);
			
			ArrayList<CIMInstance> expansionModulesToHandleLater = new ArrayList<CIMInstance>();
						
			// 1. Get the pending items, if applicable
			// This is the block of data we will use to represent the elements in the chassis.
			// We will eventually be using this data to fill out the Chassis Object. and the nodes that it has.
			CloseableIterator<CIMInstance> allElementsInChassisCimData = queryCimForClassInstances("root/cimv2",
					"CIM_PhysicalPackage");
			// For each instance that represents an element in the chassis.
			while (allElementsInChassisCimData.hasNext()) {
				
				CIMInstance elementInChassisCimData = allElementsInChassisCimData
						.next();
				if (isAnExpansionModule(elementInChassisCimData)) {
					// We need to handle certain types of data after we process the other items in the chassis.
					logger.fine("isAnExpansionModule");
					expansionModulesToHandleLater.add(elementInChassisCimData);
				} 
				else
				{
					AbstractCollectionDataObject elementInChassis = null;
					try {
						// Create the element via the acdo factory, and set data.
						elementInChassis = acdoFactory.build(elementInChassisCimData);

					} catch (Exception e) {
						// Do not throw an error when complaining, this is just a warning.
						logger.warning("Exception while attempting to generate pending item. " + e.getLocalizedMessage());
						logger.logp(Level.SEVERE, "CmmCim", "getChassisData", "Exception trying to generation pending item.", e);
					}
				
					if (elementInChassis != null) {
						// Things to be done after thing has been successfully created.
						// e.g. adding to collection.
						addAdcoToCollection(elementInChassis, allElementsInChassis);
					}
				}
				
			}
		
			// Now handle the data for items which need to have certain attributes adjusted.
			addExpansionModuleInfoToITEs(allElementsInChassis, expansionModulesToHandleLater);
			
			allElementsInChassisCimData.close();
		}
		else {
			addHardcodedNimitz(allElementsInChassis);
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("found " + allElementsInChassis.size() + " things in chassis");
		}
		
		return allElementsInChassis;
	}

	/**
	 * For each expansion module, finds the first ITE holding the module's slot, marks it as having
	 * an expansion and sets the expansion product type. A module with no matching ITE changes
	 * nothing.
	 */
	private void addExpansionModuleInfoToITEs(DataCollection allElementsInChassis, ArrayList<CIMInstance> expansionModules) {
		
		for (Iterator iterator = expansionModules.iterator(); iterator.hasNext();) {
			
			CIMInstance expansionModule = (CIMInstance) iterator.next();
						
			// This will equal modularX:nodeY:expansionZZ, where ZZ is the slot.
			String tag = (String) expansionModule.getPropertyValue("Tag");

			// Parses something like modular0:node01:expansion00
			// to get node01
			String chassisObjectTypeAndSlot = tag.split(":")[1];
			String slotString = chassisObjectTypeAndSlot.substring(chassisObjectTypeAndSlot.length() - 2);
			int expansionSlot = Integer.parseInt(slotString);
			boolean matchedIteAndSlot = false;
			if (logger.isLoggable(Level.FINE)) {
				// Expansion modules are held back until every other element is built, because
				// addExpansionModuleInfoToITEs can only match them against ITEs that already exist
				// in the collection.
				logger.fine("Looking for an ite to match expansion with slot: " + expansionSlot);
			}
			for (Iterator iterator2 = allElementsInChassis.iterator(); iterator2.hasNext();) {
				AbstractCollectionDataObject chassisElement = (AbstractCollectionDataObject) iterator2.next();
				if (chassisElement instanceof ITE) {
					ITE ite = (ITE) chassisElement;
					int[] iteSlots = ite.getSlots();
					for (int iteSlot : iteSlots) {
						if (iteSlot == expansionSlot) {
							logger.fine("Found ite matching slot");
							matchedIteAndSlot = true;
							ite.setHasExpansion(true);
							
							// if this is a 392, set it to SEN, else if 370 set to PEN.
							UnsignedInteger16 productIdObject = (UnsignedInteger16) expansionModule.getPropertyValue("ProductId");
							// A missing ProductId becomes -1, which matches neither 392 nor 370
							// and so gives "EXPANSION_UNKNOWN".
							int productId = (productIdObject==null)?-1:productIdObject.intValue();
							logger.fine("Setting expansion Product Type: " + productId);
							
							if (productId == 392) { 
								
								ite.setExpansionProductType("SEN");
								
							} else if (productId == 370) {
								
								ite.setExpansionProductType("PEN");								
							} else {

								ite.setExpansionProductType("EXPANSION_UNKNOWN");
							}
							
							// A single odd slot is widened to that slot and the next one, so slot
							// 1 becomes {1, 2}. Any other slot layout is only logged and left as
							// it is.
							if (iteSlots.length == 1 && isOddNumber(iteSlots[0]) ) {
								// If we have only 1 slot that is odd (e.g. 1, 5, 9, etc) then we need to add the second slot as even
								int[] newSlots = {iteSlot, iteSlot+1};
								ite.setSlots(newSlots);
							} else {
								logger.severe("CMM CIM is not correct. ite: " + ite.toString() + " expansion instance: " + expansionModule.toString());
							}
							
							// Stops at the first matching slot. The outer check below then stops
							// the search over the remaining ITEs.
							break;
						}
						
					}
				}
				
				if (matchedIteAndSlot) {
					break;
				}
				
			}
			
		}
		
	}

	/**
	 * Checks if is odd number.
	 *
	 * @param i the i
	 * @return true, if is odd number
	 */
	private boolean isOddNumber(int i) {
		// A remainder of 0 when dividing by 2 means an even number.
		if ((i % 2)!=0) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if is an expansion module.
	 *
	 * @param elementInChassisCimData the element in chassis cim data
	 * @return true, if is an expansion module
	 */
	private boolean isAnExpansionModule(CIMInstance elementInChassisCimData) {
		String tag = (String) elementInChassisCimData.getPropertyValue("Tag");
		// If you have this data you would expect to get the following values inside the tag.
		// modular0:node01:expansion00
		return tag.matches("modular[0-9]*[0-9]:node[0-9]*[0-9]:expansion[0-9][0-9]");
	}
	
	/**
	 * Nimitz properties exists.
	 *
	 * @return true, if successful
	 */
	private boolean nimitzPropertiesExists() {
		File nimitzProperties = new File(HARDCODED_NIMITZ_PROPERTIES);
		return nimitzProperties.exists();
	}	
	
	/**
	 * Creates a hard-coded Nimitz for testing.
	 *
	 * @param allElementsInChassis the all elements in chassis
	 */
	private void addHardcodedNimitz(
			DataCollection allElementsInChassis) {
		
		int [] srcSlots = {9, 10, 11, 12};
		SCU src = new SCU();
		src.setSlots(srcSlots);
		src.setProductId(374);
		src.setSerialNumber("12345");
		src.setMachineType("4939");
		src.setModelNumber("49");			
		
		int []  sdeSlots = {5, 6, 7, 8};
		SCU sde = new SCU();
		sde.setSlots(sdeSlots);
		sde.setProductId(375);
		sde.setSerialNumber("12345");
		sde.setMachineType("4939");
		sde.setModelNumber("29");
		
		addAdcoToCollection(src, allElementsInChassis);
		addAdcoToCollection(sde, allElementsInChassis);		
	}

	/**
	 * Query CIM.
	 *
	 * @param namespace the namespace
	 * @param cimClass the CIM class
	 * @return the closeable iterator
	 * @throws Exception the exception
	 */
	public CloseableIterator<CIMInstance> queryCimForClassInstances(String namespace, String cimClass) throws Exception {
			CIMObjectPath path = null;
			CloseableIterator<CIMInstance> cimInstances = null;
			try {
			    path = new CIMObjectPath("/" + namespace + ":" + cimClass);
				if (logger.isLoggable(Level.FINE))
					logger.fine("running cimClient.enumerateInstances(" + path + "," + "true, false, false, null"); 
					cimInstances = cimClient.enumerateInstances(path, true,
							false, false, null);
			}
			catch (WBEMException e){
				logger.warning("WBEMException running cimClient.enumerateInstances(" + path + "," + "true, false, false, null" 
						+ (chassisOid==null?"null":chassisOid)  + " Message: " + e.getLocalizedMessage());
				// The 401 check compares the exact message text. The original exception is always
				// rethrown after logging.
				if (e.getLocalizedMessage().equals("HTTP 401 - Unauthorized")) {
					logger.warning ("Invalid username or password.");
				}
				throw e;
			}

    // BUG do we really need to check for null on these methods?
    // if yes: this should be in a different method.
    if(cimInstances == null){
    	logger.warning("Query for namespace " + namespace + "and class " + cimClass + " instances returned null.");
    	throw new Exception("cim result failed.  Can not proceed.");
    }
		
    return cimInstances;
  }
  
	/**
	 * Adds the acdo to collection.
	 *
	 * @param chassisElement the chassis Element
	 * @param chassisData the chassis data
	 */
	private void addAdcoToCollection(AbstractCollectionDataObject chassisElement, DataCollection chassisData) {
		boolean wasAdded = chassisData.add(chassisElement);
		if (wasAdded) {
			if (logger.isLoggable(Level.FINE))
				logger.fine("Added element");			
		} else  {
			if (logger.isLoggable(Level.FINE))
				logger.fine("Node not added");
		}
	}
	
	/**
	 * Gets the CIM subscribers IP addresses.
	 *
	 * @return the CIM subscribers IP list
	 * @throws Exception the exception
	 */
	public List<String> getCIMSubscriberIPs() throws Exception {
		List<String> CIMSubIPs = new ArrayList<String>();
		List<String> localFSMIPList = new ArrayList<String>();
		CloseableIterator<CIMInstance> cimSubscribersData = null;
		
		try {
			cimSubscribersData = queryCimForClassInstances("root/interop", "CIM_IndicationSubscription");			
		}
		catch (WBEMException e) {
			logger.logp(Level.WARNING, CLASS, "getCIMSubscriberIPs", "CIM query returned an exception: " + e.getMessage());
			// A 401 response is reported as invalid credentials. Every other WBEM failure is
			// wrapped with its message.
			if (e.getMessage().equals("HTTP 401 - Unauthorized")) {
				throw new FRMDataMgmtException("Invalid credentials", e);
			}
			else {
				throw new FRMDataMgmtException("Exception: " + e.getLocalizedMessage(), e);
			}
		}
		
		while (cimSubscribersData.hasNext()) {
			
			CIMInstance cimInstance = cimSubscribersData.next();
			// Each subscription's Handler path is fetched again to read its Destination, so every
			// subscriber costs one extra round trip.
			String handlerData = cimInstance.getProperty("Handler").getValue().toString();
			CIMObjectPath path = new CIMObjectPath(handlerData);
			String destData = (cimClient.getInstance(path, false, false, null)).getProperty("Destination").getValue().toString() ;
			if (logger.isLoggable(Level.FINE))
				logger.fine("Listing CIM_PROPERTY_DESTINATION: " + destData);
			
			String ipAddr = cimDestinationParser(destData); 
			CIMSubIPs.add(ipAddr);
		}
		
		cimSubscribersData.close();
		
		// if CIM sub list is not empty, get the FRM that is local to the service application
		if ( CIMSubIPs.isEmpty() == false) {
			ChassisDataService dataService = ChassisDataService.getInstance();
			LogicalFRM localFRM = dataService.getLocalFRM();
			localFSMIPList = localFRM.getIPs();
			
			// check CIM subscription list against the IP list for the local FRM
			// hide the local FRM from the return list
			String found = "";
			FIND_LOCAL_LOOP:
			for (String subIP : CIMSubIPs) {
				for (String localFSMIP : localFSMIPList) {
					if (subIP.equals(localFSMIP)) {
						logger.fine("Hiding localFSM IP in subscription: " + subIP);
						found = subIP; // break out of for-loop
						break FIND_LOCAL_LOOP;
					}
				}
			}
			
			if (found.isEmpty() == false) {
				CIMSubIPs.remove(found);
			}
		}
				
		if (logger.isLoggable(Level.FINE))
			logger.fine("CIM subscribers list: " + CIMSubIPs);

		return CIMSubIPs;
	}
	
	/**
	 * CIMDestinationParser which searches for the high-level IP address.
	 *
	 * @param destination the destination
	 * @return the IP address string
	 */
	protected String cimDestinationParser(String destination) {
		
		String ipAddr ="";
		int startIndex = 0;
		
		startIndex = destination.indexOf("[");
		// need to consider IPv6
		// search for IPv6 first
		if (startIndex==-1) {
			startIndex = destination.indexOf("//");
			ipAddr = destination.substring(startIndex+2, destination.indexOf(":", startIndex));
		}
		else { // could be IPv6, or IPv4 in brackets
			ipAddr = destination.substring(startIndex+1, destination.indexOf("]"));
		}
		
		return ipAddr;
	}
	
	/**
	 * Clear CIM subscribers whose destination matches the given IP, or all of them if the IP is empty.
	 *
	 * @param toClearIP the IP of the subscriber we wish to remove
	 * @return the clear error code
	 * @throws FRMDataMgmtException the FRM data management exception
	 */
	public int clearCIMSubscribers(String toClearIP) throws FRMDataMgmtException {

		CIMInstance cimInstance;
		CloseableIterator<CIMInstance> cimSubscribersData = null;
		CloseableIterator<CIMInstance> cimDestData = null;
		CloseableIterator<CIMInstance> cimFilterData = null;
		
		int delCount = 0;
		
		try {
			
			cimSubscribersData = queryCimForClassInstances("root/interop", "CIM_IndicationSubscription");

			// In the delete-all branch, only subscriptions add to the count. Deleted destinations
			// and filters do not.
			if (toClearIP.isEmpty()) { // need to clean up all subs sourced from this MNT server
				cimDestData = queryCimForClassInstances("root/interop", "CIM_ListenerDestinationCIMXML");
				cimFilterData = queryCimForClassInstances("root/interop", "CIM_IndicationFilter");

				while (cimSubscribersData.hasNext()) {
					cimInstance = cimSubscribersData.next();

					// delete the CIM subscribers first
					cimClient.deleteInstance(cimInstance.getObjectPath());
					delCount++;
				}

				// next, delete the CIMXML listener destinations
				while (cimDestData.hasNext()) {
					CIMInstance cimDestInstance = cimDestData
							.next();

					cimClient.deleteInstance(cimDestInstance.getObjectPath());
				}

				// next, delete the CIM filters
				while (cimFilterData.hasNext()) {
					CIMInstance cimFilterInstance = cimFilterData
							.next();

					cimClient.deleteInstance(cimFilterInstance.getObjectPath());
				}

			} else {  // Only remove the subscription whose destination matches the given IP.
				
				 while (cimSubscribersData.hasNext()) {
						cimInstance = cimSubscribersData.next();
						String handlerData = cimInstance.getProperty("Handler").getValue().toString();
						if (logger.isLoggable(Level.FINE))
							logger.fine("Listing CIM_PROPERTY_HANDLER: " + handlerData);
						
						CIMObjectPath path = new CIMObjectPath(handlerData);
						
						CIMInstance destInstance = cimClient.getInstance( path,  false, false, null);
						String destData =  destInstance.getProperty("Destination").getValue().toString() ;
						String ipAddr = cimDestinationParser(destData);
						if (ipAddr.equals(toClearIP)) {
							
							// CIM subs attached to MNT server
							// found the filter that is associated with the CIM sub
							
							// delete the CIM subscriber
							cimClient.deleteInstance( cimInstance.getObjectPath());
							
							// get the source filter path
							String filterData = cimInstance.getProperty("Filter").getValue().toString();
							CIMObjectPath filterPath = new CIMObjectPath(filterData);
							
							// get the source filter instance
							CIMInstance filterInstance = cimClient.getInstance(filterPath, false, false, null );
							
							// delete the source CIM filter
							cimClient.deleteInstance(filterInstance.getObjectPath());
							
							// Then, delete the CIMXML listener destination instance
							// the destination is the attached listener interface to the MNT server
							
							cimClient.deleteInstance(destInstance.getObjectPath());
							delCount++;
							break;
						}
					}
				 
			}
		} 
		catch (Exception e) {
			
			// catch exception if or else filter is still in use
			if ( e.getMessage().equals("HTTP 401 - Unauthorized")) {
				throw new FRMDataMgmtException("Invalid credentials", e);
			}
			else if ( e.getMessage().equals("Filter in use")) {
				// A "Filter in use" failure counts as one deletion, so the call still returns 0.
				// Deletions after the failing one are not attempted.
				delCount++;
			}
			else {
				throw new FRMDataMgmtException("Clear CIM sub exception", e);
			}
		}
		
		if (logger.isLoggable(Level.FINE))
			logger.fine("Number of cim indications deleted: " + delCount);
		
		if (delCount == 0) {
			return 110;
		}
		else {
			cimSubscribersData.close();
			return 0;
		}
		
	}

	/**
	 * Gets the client-side timeout in milliseconds.
	 *
	 * @return the timeout in milliseconds
	 */
	public int getTimeoutMilliseconds() {
		return timeoutMilliseconds;
	}

	/**
	 * Sets the client-side timeout in milliseconds.
	 *
	 * @param timeoutMilliseconds the new client-side timeout in milliseconds
	 */
	public void setTimeoutMilliseconds(int timeoutMilliseconds) {
		if (cimClient == null) {
			logger.warning("Attempt to set timeout when cimClient is null");
			throw new IllegalStateException("Can not set timeout when cimClient is null");
		}
		this.timeoutMilliseconds = timeoutMilliseconds;
		this.cimClient.setTimeout(timeoutMilliseconds);
	}
	
	/**
	 * Change expired password.
	 * 
	 * @param newPassword the new password
	 * @return true, if successful
	 */
	public boolean changeExpiredPassword(String newPassword) {
		// Starts at 1, so a null client, a null return value or a WBEMException all make the
		// method return false. Only a return code of 0 means success.
		byte returnCode = 1;
		// Single argument carrying the new password.
		CIMArgument[] args = new CIMArgument[1];
		args[0] = new CIMArgument("UserPassword", CIMDataType.STRING_T, newPassword); 
		
		if (cimClient == null) {
			// shouldnt happen!
			logger.warning("null CIM client!");
		} else {
			try {
				logger.fine("Attempting to change expired password using CIM");
				// A quiesced client is told to ignore quiesce, so the password change is still
				// sent.
				if (cimClient.isQuiesceStateEnabled()) {
					logger.warning("changeExpiredPassword: cimClient is quiesced. Ignoring.");
					cimClient.setIgnoreQuiesceState();

				}
				UnsignedInteger8 returnInteger = (UnsignedInteger8) cimClient.invokeMethod(new CIMObjectPath("/root/interop:PG_Account"),
						"UpdateExpiredPassword", args, null);
				if (returnInteger == null) {
					logger.warning("invokeMethod returned null!");
				} else {
					returnCode = returnInteger.byteValue();
					if (returnCode != 0) {
						logger.warning("invokeMethod failed with rc=" + returnCode);
					}
				}

			} catch (WBEMException e) {
				logger.warning("Failed to change expired password" + e);   
				returnCode = 1;
			}
		}

		return returnCode==0?true:false;

	}	
	
	/**
	 * Creates the subject for auth.
	 *
	 * @param user the user
	 * @param pw the pw
	 * @return the subject
	 */
	protected static Subject createSubjectForAuth(String user, String pw) {

		// build java security subject from credentials
		HashSet<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1); //userNamePrincipals
		userCredentials.add(new UserPrincipal(user));

		// add to the public credentials
		HashSet publicCredentials = new HashSet(0);

		// build the password credentials
		HashSet<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
		passwordCredentials.add(new PasswordCredential(pw));

		// return new Subject
		return new Subject(true, userCredentials, publicCredentials, passwordCredentials);
	}
	
}
