package com.ibm.itme.datamgmt.cim;

import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.CMM;
import com.ibm.itme.datamgmt.model.Fan;
import com.ibm.itme.datamgmt.model.FanMux;
import com.ibm.itme.datamgmt.model.ITE;
import com.ibm.itme.datamgmt.model.PSU;
import com.ibm.itme.datamgmt.model.PassThroughModule;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.model.Switch;
import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * This class is responsible for taking a cim instance and generating the
 * relevant ACDO object associated to it.
 */

public class CimToAcdoFactory implements CimConstants {

	/* ------------------------------------------------------------------------
	 * Constants
	 * ------------------------------------------------------------------------
	 */

	private static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

	/* ------------------------------------------------------------------------
	 * Variables
	 * ------------------------------------------------------------------------
	 */

	// /map that contains the slots occupied by an element
	private HashMap<CIMObjectPath, ArrayList<CIMObjectPath>> elementsAndSlots;
	private String[] passThroughModuleDeviceIDs;
	private IUsmiCimClient cimClient;
	private CIMInstance physicalPackageInstance;


	/* ------------------------------------------------------------------------
	 * Constructors
	 * ------------------------------------------------------------------------
	 */

	/**
	 * Constructor.
	 * 
	 * @param cimClient
	 *            client used to query cim
	 */
	public CimToAcdoFactory(IUsmiCimClient cimClient) {
		this.cimClient = cimClient;
	}

	/* ------------------------------------------------------------------------
	 * Method definitions
	 * ------------------------------------------------------------------------
	 */

	/**
	 * Takes a cim instance and generates an acdo based on the Tag property
	 * 
	 * @param cimPhysicalPackageInstance
	 *            cim instance to build the ACDO from
	 * 
	 * @return the ACDO built for the cim instance if its tag represents an
	 *         object to display on the chassis map, otherwise null.
	 * @throws Exception
	 */
	public AbstractCollectionDataObject build(CIMInstance cimPhysicalPackageInstance) throws Exception {

		// Stored in a field because the create methods read the current instance from it; one
		// factory therefore must not build from two instances at the same time.
		physicalPackageInstance = cimPhysicalPackageInstance;

		String tag = getCimPropertyValueString(physicalPackageInstance, "Tag");

		if (tagIsAnObjectToDisplayOnChassisMap(tag)) {
			return instanciateAdcoBasedOnChassisObjectType(tag);
		} else {
			return null;
		}
	}

	/**
	 * Looks up the value of a cim property as a String
	 * 
	 * @param cimInstance
	 *            the instance needed to retrieve a property from
	 * @param cimPropertyName
	 *            the property to retrieve
	 * @return a String corresponding to the value of the property passed in,
	 *         or an empty String if it is missing or can not be read
	 */
	private String getCimPropertyValueString(CIMInstance cimInstance, String cimPropertyName) {
		String cimPropertyValue;
		try {
			// A non-String property value lands in the catch through ClassCastException and is
			// returned as an empty String as well.
			cimPropertyValue = (String) cimInstance.getPropertyValue(cimPropertyName);
			if (cimPropertyValue == null) {
				cimPropertyValue = "";
			}
		} catch (Exception e) {
			logger.warning("Exception looking up cimProperty" + e.getLocalizedMessage());
			cimPropertyValue = "";
		}
		return cimPropertyValue;
	}

	/**
	 * Determines if the physicalPackage tag is an object to display on the
	 * chassis map. For example, fan1 in slot 1 will have a tag value of
	 * "modular1:fan0001". This tag value will return true if it matches any of
	 * the chassis types (fan, cmm, switch, etc.) For the full list see the
	 * StringBuffer declaration below.
	 * 
	 * @param tag
	 *            - the physicalPackage tag property
	 * @return true if the physPac tag is an object to display on the chassis
	 *         map
	 */
	protected boolean tagIsAnObjectToDisplayOnChassisMap(String tag) {
		if (tag == null) {
			return false;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("physicalPackageInstance tag is: " + tag);
		}

		StringBuffer chassisObjectToDisplayMap = new StringBuffer();
		chassisObjectToDisplayMap.append("modular");
		chassisObjectToDisplayMap.append("[0-9]*");
		chassisObjectToDisplayMap.append("[0-9]");
		chassisObjectToDisplayMap.append(":");
		chassisObjectToDisplayMap.append("(");
		chassisObjectToDisplayMap.append("node|"); // reserve slots for nodes
		chassisObjectToDisplayMap.append("cmm|");
		chassisObjectToDisplayMap.append("fan|");
		chassisObjectToDisplayMap.append("fanlogic|");
		chassisObjectToDisplayMap.append("powersupply|");
		chassisObjectToDisplayMap.append("iomodule|");
		chassisObjectToDisplayMap.append("subchassis");
		chassisObjectToDisplayMap.append(")");
		chassisObjectToDisplayMap.append("[0-9]*[0-9]");
		
		// The whole tag must match, so "modular1:fan01" qualifies but a tag with any trailing text
		// does not. "fanlogic" also passes because the alternation is tried until the full match
		// succeeds.
		if (tag.matches(chassisObjectToDisplayMap.toString())) {
			logger.fine("tag represents an object to display on the chassis map");
			return true;
		} else {
			logger.fine("not an object to display on the chassis map");
			return false;
		}
	}

	private ITE createITEFromCimInstance(String subSlotString) throws Exception {
		int[] slots = getNodeSlots();
		UnsignedInteger16 healthState;
		int healthStateInt;
		UnsignedInteger16 productId;
		UnsignedInteger16[] operationalStatus2;
		int productIdInt;

		// Missing numeric properties become -1 so callers can tell absent from zero; a property of
		// a different type throws ClassCastException out of build.
		healthState = (UnsignedInteger16) physicalPackageInstance.getPropertyValue("HealthState");

		if (healthState != null) {
			healthStateInt = healthState.intValue();
		} else {
			healthStateInt = -1;
		}

		productId = (UnsignedInteger16) physicalPackageInstance.getPropertyValue("ProductId");

		if (productId == null) {
			productIdInt = -1;
		} else {
			productIdInt = productId.intValue();
		}

		operationalStatus2 = (UnsignedInteger16[]) physicalPackageInstance.getPropertyValue("OperationalStatus");

		String UUID = getCimPropertyValueString(physicalPackageInstance, "UUID");
		String serialNumber = getCimPropertyValueString(physicalPackageInstance, "SerialNumber");
		String machineTypeModel = getCimPropertyValueString(physicalPackageInstance, "Model");

		ITE ite = new ITE();
		ite.setSlots(slots);
		ite.setProductId(productIdInt);

		ite.setMachineType(getMachineType(machineTypeModel));
		ite.setModelNumber(getModel(machineTypeModel));

		// The architecture is always left empty here.
		ite.setArch("");

		if (serialNumber == null) {
			serialNumber = "";
		}

		ite.setSerialNumber(serialNumber);

		if (UUID == null) {
			UUID = "";
		}

		ite.setSystemBoardUUID(UUID);

		if (subSlotString != null) {
			// The sub-slot is two digits from the tag regex, so it parses as 0 to 99.
			int subSlot = Integer.parseInt(subSlotString);
			int[] subSlotsArray = new int[1];
			subSlotsArray[0] = subSlot;
			ite.setSubSlots(subSlotsArray);
		}

		if (logger.isLoggable(Level.FINE)) {
			StringBuilder sb = new StringBuilder();
			sb.append("Created ite in slots: ").append(Arrays.toString(ite.getSlots()));
			sb.append(" healthState: ").append(ite.getHealthState());
			sb.append(" machineType: ").append(ite.getMachineType());
			sb.append(" modelNumber: ").append(ite.getModelNumber());
			sb.append(" serialNumber: ").append(ite.getSerialNumber());
			sb.append(" UUID: ").append(ite.getUUIDWithExtra());
			sb.append(" subSlots: ").append(Arrays.toString(ite.getSubSlots()));
			logger.fine(sb.toString());
		}

		return ite;
	}

	private SCU createSCUFromCimInstance() throws Exception {
		UnsignedInteger16 productId;
		int[] slots = getNodeSlots();
		int productIdInt;

		productId = (UnsignedInteger16) physicalPackageInstance.getPropertyValue("ProductId");

		if (productId == null) {
			productIdInt = -1;
		} else {
			productIdInt = productId.intValue();
		}

		String UUID = getCimPropertyValueString(physicalPackageInstance, "UUID");
		String serialNumber = getCimPropertyValueString(physicalPackageInstance, "SerialNumber");
		String machineTypeModel = getCimPropertyValueString(physicalPackageInstance, "Model");

		SCU scu = new SCU();
		scu.setSlots(slots);
		scu.setProductId(productIdInt);

		scu.setMachineType(getMachineType(machineTypeModel));
		scu.setModelNumber(getModel(machineTypeModel));

		if (serialNumber == null) {
			serialNumber = "";
		}

		scu.setSerialNumber(serialNumber);

		if (UUID == null) {
			UUID = "";
		}

		scu.setSystemBoardUUID(UUID);

		if (logger.isLoggable(Level.FINE)) {
			StringBuilder sb = new StringBuilder();
			sb.append("Created scu in slots: ").append(Arrays.toString(scu.getSlots()));
			sb.append(" machineType: ").append(scu.getMachineType());
			sb.append(" modelNumber: ").append(scu.getModelNumber());
			sb.append(" serialNumber: ").append(scu.getSerialNumber());
			sb.append(" UUID: ").append(scu.getUUIDWithExtra());
			logger.fine(sb.toString());
		}

		return scu;
	}

	private String getLaunchUrl(int canisterSlotNumber) {

		UnsignedInteger16 slot = new UnsignedInteger16(canisterSlotNumber);
		CIMArgument inArgSlot = new CIMArgument("Slot", CIMDataType.UINT16_T, slot);
		CIMArgument[] inArgs = { inArgSlot };
		// Sized for the out arguments the provider fills in; only the first is read.
		CIMArgument[] outArgs = new CIMArgument[3];

		UnsignedInteger32 returnCode = null;
		String[] stringArray;
		String returnValue = null;

		logger.fine("running invokeMethod GetLaunchURLsForSlot");
		try {
			// A WBEMException is logged and turned into a null result rather than rethrown.
			returnCode = (UnsignedInteger32) cimClient.invokeMethod(physicalPackageInstance.getObjectPath(),
					"GetLaunchURLsForSlot", inArgs, outArgs);
		} catch (WBEMException e) {
			logger.severe("caught exception" + e.getLocalizedMessage());
			return null;
		}

		// 0 means success, 3 means the slot is empty
		if (returnCode.intValue() != 0) {
			if (returnCode.intValue() == 3) {
				logger.info("slot: " + canisterSlotNumber + " is empty");
			} else {
				logger.severe("invoke method GetLaunchURLsForSlot failed with returnCode: " + returnCode.intValue());
			}
		} else {
			// Expect multiple out argument values
			if (outArgs.length != 0) {

				CIMArgument outArg0 = outArgs[0];
				CIMDataType outArg0Type = outArg0.getDataType();
				// Only a string-array first out argument is used, and then only its first element.
				if (outArg0Type.equals(CIMDataType.STRING_ARRAY_T)) {
					stringArray = (String[]) outArg0.getValue();
					if (stringArray.length != 0) {
						returnValue = stringArray[0];
					}
				}

			}

		}

		return returnValue;

	}

	/**
	 * given the tag of the current CIM instance, call the appropriate ACDO
	 * constructor for its type of chassis object.
	 * 
	 * @param tag
	 *            the physicalPackage tag property
	 * @return the ACDO built for the chassis object, or null if it can not be
	 *         built
	 * @throws Exception 
	 */
	protected AbstractCollectionDataObject instanciateAdcoBasedOnChassisObjectType(String tag) throws Exception {
		AbstractCollectionDataObject acdo = null;
		// Group 1 is the non-digit type name, group 2 the first two digits and group 3 the next two
		// digits (a node's sub-slot); "modular1:node0102" gives type "node", "01", sub-slot "02".
		// A single digit leaves both digit groups null.
		String regex = "\\w+:(\\D+)(\\d{2})?(\\d{2})?";
		Pattern regexPattern = Pattern.compile(regex);
		Matcher m = regexPattern.matcher(tag);

		if (!m.find()) {
			return null;
		}

		String chassisObjectType = m.group(1);
		String slotString = m.group(2);
		String subSlotString = m.group(3);
		int slot;

		// Nodes and subchassis take their slots from the PackageInSlot associations instead of the
		// tag, so they return before the serial number and slot handling below.
		if (chassisObjectType.equals("node")) {
			return createITEFromCimInstance(subSlotString);
		} else if (chassisObjectType.equals("subchassis")) {
			return createSCUFromCimInstance();
		} else {
			// Slot digits are required for every type other than node and subchassis; a null
			// slotString here throws NumberFormatException. Of four digits the last two are the
			// slot ("modular1:fan0001" is slot 1).
			slot = Integer.parseInt(subSlotString != null ? subSlotString : slotString);
		}

		String serialNumber = getCimPropertyValueString(physicalPackageInstance, "SerialNumber");
		UnsignedInteger16 productId;
		int productIdInt;
		productId = (UnsignedInteger16) physicalPackageInstance.getPropertyValue("ProductId");

		if (productId == null) {
			productIdInt = -1;
		} else {
			productIdInt = productId.intValue();
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("creating a " + chassisObjectType + " in slot " + slot + " and serialNumber " + serialNumber);
		}

		if (chassisObjectType.equalsIgnoreCase("cmm")) {
			acdo = new CMM();
		} else if (chassisObjectType.equalsIgnoreCase("fan")) {
			acdo = new Fan();
		} else if (chassisObjectType.equalsIgnoreCase("fanlogic")) {
			acdo = new FanMux();
		} else if (chassisObjectType.equalsIgnoreCase("powersupply")) {
			acdo = new PSU();
		} else if (chassisObjectType.equalsIgnoreCase("iomodule")) {
			// The pass-through module IDs are queried once per factory and reused for every later
			// iomodule tag; an iomodule whose tag matches none of them is treated as a Switch.
			if (passThroughModuleDeviceIDs == null) {
				passThroughModuleDeviceIDs = getPassThroughModuleDeviceIDs();
			}
			acdo = null;
			for (String passThroughModuleDeviceID : passThroughModuleDeviceIDs) {
				if (tag.equalsIgnoreCase(passThroughModuleDeviceID)) {
					acdo = new PassThroughModule();
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("it's a PassThroughModule: " + tag);
					}
					break;
				}
			}

			if (acdo == null) {
				acdo = new Switch();
			}
		} else {
			logger.warning("could not build object for " + physicalPackageInstance.toString());
			return null;
		}
		acdo.setSerialNumber(serialNumber);
		acdo.setProductId(productIdInt);
		
		int[] slotsArray = new int[1];
		slotsArray[0] = slot;
		acdo.setSlots(slotsArray);

		return acdo;
	}

	private int[] getNodeSlots() throws Exception {
		ArrayList<CIMObjectPath> slotsCimPaths;

		// The element-to-slot map is built on first use and kept for the life of this factory, so
		// later calls see the CIM state from that first query.
		if (elementsAndSlots == null) {
			elementsAndSlots = buildMappingOfElementsToSlotsOccupied();
		}

		// get slots occupied
		slotsCimPaths = elementsAndSlots.get(physicalPackageInstance.getObjectPath());
		// build slots array

		ArrayList<Integer> slotsList = new ArrayList<Integer>();

		if (slotsCimPaths != null) {
			for (CIMObjectPath slotCimPath : slotsCimPaths) {
				CIMProperty tagProperty;
				String tag;
				Integer slotInt;
				String slotString;

				tagProperty = slotCimPath.getKey("Tag");
				tag = (String) tagProperty.getValue();
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("parsing tag: " + tag);
				}
				// The last two characters of the slot tag are taken as the slot number, so a tag
				// like "...slot07" gives 7; a tag shorter than two characters throws, and a
				// non-numeric ending throws NumberFormatException.
				slotString = tag.substring(tag.length() - 2);
				slotInt = slotString == null ? -1 : Integer.parseInt(slotString);
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("slot to add: " + slotInt);
				}
				slotsList.add(slotInt);
			}
		} else {
			logger.warning("slot path returned null");
		}

		int[] nodeSlots = getIntArrayFromIntegerArrayList(slotsList);

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("slots are: " + Arrays.toString(nodeSlots));
		}

		return nodeSlots;
	}

	private int[] getIntArrayFromIntegerArrayList(ArrayList<Integer> slotsList) {

		int[] slots;

		slots = new int[slotsList.size()];

		for (int i = 0; i < slotsList.size(); i++) {
			slots[i] = slotsList.get(i).intValue();
		}

		return slots;

	}

	/**
	 * The first four characters of the Model property are the machine type; shorter values give an
	 * empty string.
	 */
	private String getMachineType(String machineTypeModel) {
		String machineType;

		if (machineTypeModel != null && machineTypeModel.length() >= 4) {
			machineType = machineTypeModel.substring(0, 4);
		} else {
			machineType = "";
		}
		return machineType;
	}

	/**
	 * Characters five to seven of Model are the model number, so "ABCD123X" gives "123"; values
	 * under seven characters give an empty string.
	 */
	private String getModel(String machineTypeModel) {
		String model;

		if (machineTypeModel != null && machineTypeModel.length() >= 7) {
			model = machineTypeModel.substring(4, 7);
		} else {
			model = "";
		}

		return model;
	}

	private String[] getPassThroughModuleDeviceIDs() throws Exception {
		String[] deviceIDsArray;
		ArrayList<String> passThroughModuleDeviceIDs = new ArrayList<String>();
		CloseableIterator<CIMInstance> passThroughModuleInstances;

		passThroughModuleInstances = queryCimForClassInstances("CIM_PassThroughModule");
		CIMInstance passThroughModuleInstance;
		String deviceID;

		while (passThroughModuleInstances.hasNext()) {
			passThroughModuleInstance = passThroughModuleInstances.next();
			deviceID = (String) passThroughModuleInstance.getPropertyValue("DeviceID");
			if (deviceID != null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("found PassThroughModule: " + deviceID);
				}
				passThroughModuleDeviceIDs.add(deviceID);
			}
		}
		deviceIDsArray = passThroughModuleDeviceIDs.toArray(new String[passThroughModuleDeviceIDs.size()]);
		return deviceIDsArray;

	}

	private HashMap<CIMObjectPath, ArrayList<CIMObjectPath>> buildMappingOfElementsToSlotsOccupied() throws Exception {
		HashMap<CIMObjectPath, ArrayList<CIMObjectPath>> packagesAndSlots = new HashMap<CIMObjectPath, ArrayList<CIMObjectPath>>();
		CloseableIterator<CIMInstance> slotCimInstances;
		slotCimInstances = queryCimForClassInstances("CIM_PackageInSlot");

		while (slotCimInstances.hasNext()) {
			CIMInstance slotInstance = slotCimInstances.next();
			CIMObjectPath slotPath = (CIMObjectPath) slotInstance.getPropertyValue("Antecedent");
			CIMObjectPath physicalPackagePath = (CIMObjectPath) slotInstance.getPropertyValue("Dependent");
			ArrayList<CIMObjectPath> slots;
			// A PackageInSlot association without both ends aborts the whole mapping rather than
			// skipping the entry.
			if (slotPath == null || physicalPackagePath == null) {
				logger.warning("cim result failed. Can't proceed");
				throw new Exception("cim result failed.  Can not proceed.");
			}
			// One element may sit in several slots, so each association adds its slot to a list
			// kept per element path.
			slots = packagesAndSlots.get(physicalPackagePath);
			if (slots == null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("creating entry for element: " + physicalPackagePath);
				}
				slots = new ArrayList<CIMObjectPath>();
				packagesAndSlots.put(physicalPackagePath, slots);
			}
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Adding slot: " + slotPath.toString() + " to element: " + physicalPackagePath);
			}
			slots.add(slotPath);
		}

		// An empty result is treated as a failed query, so no node can be built when there are no
		// PackageInSlot associations.
		if (packagesAndSlots == null || packagesAndSlots.isEmpty()) {
			logger.warning("cim result failed. Can't proceed");
			throw new Exception("cim result failed.  Can not proceed.");
		}
		return packagesAndSlots;
	}

	/**
	 * Query CMM for all instances of the given class and return iterator for
	 * instances.
	 * 
	 * @param cimClass
	 *            class to enumerate instances for
	 * @return closeable iterator for class instances
	 */
	private CloseableIterator<CIMInstance> queryCimForClassInstances(String cimClass) throws Exception {
		CIMObjectPath path = null;

		CloseableIterator<CIMInstance> cimInstances = null;
		try {
			// Instances are enumerated in the root/cimv2 namespace.
			path = new CIMObjectPath("/root/cimv2:" + cimClass);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("running cimClient.enumerateInstances(" + path + "," + "true, false, false, null");
			}
			cimInstances = cimClient.enumerateInstances(path, true, false, false, null);
		} catch (WBEMException e) {
			logger.warning("WBEMException running cimClient.enumerateInstances(" + path + "," + ""
					+ "true, false, false, null)  Message: " + e.getLocalizedMessage());
			// The 401 message text is compared as-is to log a credentials hint; the exception is
			// rethrown either way.
			if ("HTTP 401 - Unauthorized".equals(e.getLocalizedMessage())) {
				logger.warning("Invalid username or password.");
			}
			throw e;
		}

		// A null iterator is turned into an exception so callers never iterate over null.
		if (cimInstances == null) {
			logger.warning("Query for " + cimClass + " instances returned null.");
			throw new Exception("cim result failed.  Can not proceed.");
		}
		return cimInstances;
	}
}
