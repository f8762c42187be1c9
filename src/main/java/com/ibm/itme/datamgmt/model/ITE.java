/*
 * Models one managed compute node (ITE) that is filled either from a manageable element, through
 * setME and setFields, or from a JSON object. The node is then rendered as XML, as JSON, as a CMM
 * element key and as a URI. The inherited SSH flow calls setExpansionInfo and inventoryFirmware
 * with CMM command output; these set the expansion type, the slot span and the primary firmware
 * entries. Slots set by calSlots and setExpansionInfo feed getCmmElementKey, so the slots must be
 * present before a key is built.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.util.ProductIdMap;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Represents an ITE.
 */
public class ITE extends AbstractNetworkedCollectionDataObject {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n";

	/**
	 * Group 1 is a line that is exactly MP, DSA or UEFI. Group 2 is the block of indented lines
	 * after it. MULTILINE makes ^ and $ match at each line. For example, "UEFI\n  Build ID: ABC\n
	 * Role: Primary\n" gives group 1 "UEFI" and group 2 the two indented lines.
	 */
	private static final String bladeFwRegex = "^((?:MP)|(?:DSA)|(?:UEFI))$(?:\\r\\n?|\\n)" + "(((?:\\s+.+$)(?:\\r\\n?|\\n))+)";
	private static final Pattern bladeFwPattern = Pattern.compile(bladeFwRegex, Pattern.MULTILINE);

	/**
	 * The lazy key stops at the first colon, and the value runs to the end of the line. For
	 * example, "  Build ID: ABC" gives key "Build ID" and value "ABC".
	 */
	private static final String parseCmmFirmwareRegex = "\\s+(.*?):\\s*(.*)";
	private static final Pattern cmmPattern2 = Pattern.compile(parseCmmFirmwareRegex);
	
	/**
	 * Group 1 holds whatever follows "Device Description:" on that line, after any whitespace.
	 */
	private static final String DEV_DESC_REGEX   = "(?:Device Description:)(?:\\s*)?(.*)?";
	private static       Pattern devDescPattern  = Pattern.compile(DEV_DESC_REGEX);
	public final String DATA_OBJECT_KEY = "ITE";
	
	public static final String EXPANSION_PEN = "PEN";
	public static final String EXPANSION_SEN = "SEN";
	//Unknown Expansion
	public static final String EXPANSION_UNKNOWN = "EXPANSION_UNKNOWN";
	
	/**
	 * Both prefixes are sent to the CMM with cmmEnv appended, so each ends in a space.
	 */
	private static final String LIST2_CMD = "list -l 2 ";
	private static final String INFO_CMD = "info ";

	/* Attributes unique to ITE */
	private String architecture = null;
	private String controllerType = null;
	private String productName = null;
	/**
	 * Taken from the element's OperatingState integer property.
	 */
	private int powerStatus;
	/**
	 * Stays true when isDeleteable throws.
	 */
	private boolean deletable = true;
	private boolean hasExpansion = false;
	/**
	 * Holds "" until expansion info or JSON supplies a value.
	 */
	private String expansionProductType= "";

	/**
	 * This class never assigns it; printXML and toJson only read it.
	 */
	public boolean isScalable = false;

	/**
	 * Stays 0 unless a SecureBoot property is present; only 1 means enabled.
	 */
	private int secureBoot = 0;

	private String macAddress;
	
	public ITE() {
	}

	public ITE(IManageableElement iteElement) {
		super(iteElement);
		// Called after super so the node's own fields are read from the element that super stored.
		setFields();
	}
	
	public ITE(JSONObject jiteObj) {
		super(jiteObj);
		// Only keys that are present are read. A JSONException stops reading, logs, and leaves the
		// remaining fields at their defaults. Deletable, secureBoot, hasExpansion and isScalable
		// are never read from JSON.
		try {
			if (jiteObj.containsKey("arch")) {
				this.architecture = jiteObj.getString("arch");
			}
			if (jiteObj.containsKey("macAddress")) {
				this.macAddress = jiteObj.getString("macAddress");
			}
			if (jiteObj.containsKey("powerStatus")) {
				this.powerStatus = jiteObj.getInt("powerStatus");
			}
			if (jiteObj.containsKey("productName")) {
				this.productName = jiteObj.getString("productName");
			}
			if (jiteObj.containsKey("expansionProductType")) {
				this.expansionProductType = jiteObj.getString("expansionProductType");
			}
		} catch (JSONException e) {
			logger.log(Level.SEVERE, "Failed to fully build object.", e);
		}
		

	}


	@Override
	public void setME(IManageableElement element) {
		super.setME(element);
		// Each new element re-derives every node field.
		setFields();
	}
	
	/**
	 * Sets detailed ITE attributes
	 */
	@Override
	public void setFields() {
		// Without an element, nothing changes, including the superclass fields.
		if (this.manageableElement == null || this.manageableElement.unwrap() == null) {
			return;
		}

		super.setFields();

		macAddress = getStringPropertyFromME("MACAddress", locale);
		productName = this.manageableElement.getProductName();
		powerStatus = this.manageableElement.getIntegerProperty("OperatingState");
		
		try {
			deletable = this.manageableElement.isDeleteable();
		} catch (FRMDataMgmtException e) {
			deletable = true;
		}
		
		architecture = getStringPropertyFromME("Architecture", locale);
		// An empty Architecture property falls back to "x86".
		if (architecture.equals("")) {
			architecture = "x86";
		}
		Object obj = getObjectPropertyFromME("SecureBoot", locale);
		
		if (null != obj) {
			// The property value is cast to Integer; when it is absent, secureBoot keeps its
			// previous value.
			this.secureBoot = ((Integer) obj).intValue();
		}
		// For now using dummy values for all IFM attributes
		addProperty("ServerProfile", "Test profile");
		addProperty("ServerTemplate", "Profile template 2");
		addProperty("IFMMode", "Enabled");
		addProperty("IFMVirtualServer", "Applied");
		addProperty("IFMStandbyServer", "Yes");
		addProperty("IFMMonitoring", "Active");

	}
	

	/**
	 * @return the isScalable
	 */
	public boolean isScalable() {
		return isScalable;
	}

	/**
	 * @return the macAddress
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * @param macAddress
	 *            the macAddress to set
	 */
	@Override
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * @return the architecture
	 */
	public String getArch() {
		return architecture;
	}

	/**
	 * @return the displayName
	 */
	@Override
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @return the controllerType
	 */
	public String getControllerType() {
		return controllerType;
	}

	/**
	 * @return the powerStatus
	 */
	public int getPowerStatus() {
		return powerStatus;
	}
	
	public boolean isITME() {
		// Delegates to ProductIdMap.isFSM.
		return getProductIdMap().isFSM();
	}
	
	/**
	 * Writes the ITE data in XML format
	 * 
	 * @param cliContext
	 *            context whose stdout receives the xml
	 */
	@Override
	public void printXML(CLIContext cliContext) throws IOException {
		// No indent, non-verbose.
		printXML("", cliContext, false);
	}
	
	@Override
	public void printXML(String tabs, CLIContext cliContext, boolean verbose)
			throws IOException {
		Writer out = cliContext.getStdout();

		// Field values are written as they are, without XML escaping.
		out.write(tabs);
		out.write("<architecture>" + this.architecture + "</architecture>\n");
		out.write(tabs);
		out.write("<productName>" + this.productName + "</productName>\n");
		out.write(tabs);
		out.write("<macAddress>" + this.macAddress + "</macAddress>\n");
		out.write(tabs);
		out
				.write("<powerStatus>" + this.powerStatus
						+ "</powerStatus>\n");
		out.write(tabs);
		out.write("<deleteable>" + this.deletable + "</deleteable>\n");
		out.write(tabs);
		out.write("<itme>" + this.isITME() + "</itme>\n");
		out.write(tabs);
		
		out.write("<isScalable>" + this.isScalable + "</isScalable>\n");
		
		out.write(tabs);
		out.write("<hasExpansion>" + this.hasExpansion + "</hasExpansion>\n");
		out.write(tabs);
		out.write("<secureBoot>" + this.secureBoot+ "</secureBoot>\n");
		out.write(tabs);
		out.write("<expansionProductType>" + this.expansionProductType + "</expansionProductType>\n");
		// Joins the sub-slots with ", " and trims the trailing separator; {1, 2} becomes "1, 2".
		if (this.subSlots != null) {
			String ss = "";
			for (int x : getSubSlots()) {
			  ss += x + ", ";
			}
			ss = ss.substring(0, ss.length() - 2);
			out.write(tabs);
			out.write("<subSlots>" +  ss + "</subSlots>\n");
		}
		
		// Flushed before super.printXML appends its own elements to the same writer.
		out.flush();
		
		super.printXML(tabs, cliContext, verbose);
	}
	
	@Override
	public String getResourceType() {
		return "ITE";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject#getCmmElementKey
	 * ()
	 */
	@Override
	public String getCmmElementKey() {
		int slot = 0;
		int subSlot = 0;
		// Under a StorageControlUnit parent, the parent's first slot is the slot and this node's
		// first slot is the sub-slot. Otherwise the node's own slot and optional sub-slot are
		// used.
		AbstractCollectionDataObject parent = getParent();
		if (parent.getResourceType() == "StorageControlUnit") {
			slot = parent.slots[0];
			subSlot = this.slots[0];
		}
		else {
			slot = this.slots[0];	
			if (this.subSlots != null) {
				subSlot = this.subSlots[0];
			}
		}
		
		// Each number is padded to two digits, and a sub-slot of 0 is omitted. For example, slot 3
		// with sub-slot 12 gives "node0312", and slot 11 with no sub-slot gives "node11".
		String subSlotVal = "";
		if (subSlot != 0) {
			if (subSlot < 10) {
				subSlotVal = "0" + subSlot;
			} else {
				subSlotVal = Integer.toString(subSlot);
			}
		}
		
		if (slot < 10) {
			return "node0" + slot + subSlotVal;
		} else {
			return "node" + slot + subSlotVal;
		}
	}
	
	/**
	 * @param architecture
	 *            the architecture to set
	 */
	public void setArch(String architecture) {
		// A null architecture is stored as "".
		if (architecture == null) {
			architecture = "";
		}
		this.architecture = architecture;
	}	

	/**
	 * @return the expansionProductType
	 */
	public String getExpansionProductType() {
		return expansionProductType;
	}

	/**
	 * @param expansionProductType the expansionProductType to set
	 */
	public void setExpansionProductType(String expansionProductType) {
		this.expansionProductType = expansionProductType;
	}

	/**
	 * @return the hasExpansion
	 */
	public boolean hasExpansion() {
		return hasExpansion;
	}

	/**
	 * @param hasExpansion the hasExpansion to set
	 */
	public void setHasExpansion(boolean hasExpansion) {
		this.hasExpansion = hasExpansion;
	}



	/* (non-Javadoc)
	 * @see com.ibm.itme.datamgmt.model.AbstractCollectionDataObject#setUri()
	 */
	@Override
	protected void setUri() {
		// Reads systemBoardUUID at call time, so that value must be set before this runs.
		this.uri = "internal/datamgmt/node/" + this.systemBoardUUID;
	}
	
	public List<OperatingSystem> getOperatingSystems() {
		List<OperatingSystem> oss = new ArrayList<OperatingSystem>();
		// Keeps only the OperatingSystem children of the inherited data list, in their order.
		for (AbstractCollectionDataObject acdo : data) {
			if (acdo instanceof OperatingSystem) {
				oss.add((OperatingSystem) acdo);
			}
		}
		return oss;
	}

	@Override
	public void calSlots(String slotProp) {
		// The ProductIdMap for productId sets how many consecutive slots the node spans, starting
		// at the parsed number. For example, " 5 " with two slots occupied gives {5, 6}. A
		// non-numeric value throws NumberFormatException.
		ProductIdMap pim           = ProductIdMap.getMap(productId);
		int          numSlots 	   = pim.getSlotsOccupied();
		int[]        slots    	   = new int[numSlots];
		int          s = Integer.parseInt(slotProp.trim());
		int          x = 0;
		
		for (; x < numSlots; x++, s++) {
			slots[x] = s;
		}
		setSlots(slots);
		return;
	}

	/* (non-Javadoc)
	 * @see com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject#setExpansionInfo(com.ibm.itme.datamgmt.util.SSHClient)
	 */
	@Override	
	protected void setExpansionInfo(SSHClient client) {
		String cmd = LIST2_CMD + cmmEnv;
		client.runCommand(cmd);
		String out = client.getStandardOutput();
		
		// Only a "be[1]" entry in the listing triggers the info query. Without it, the expansion
		// fields and the slots stay unchanged.
		if ( out.contains("be[1]") ) {
			//expansion is available. get details.
			cmd = INFO_CMD + cmmEnv + ":be[1]";
			client.runCommand(cmd);
			out = client.getStandardOutput();
			Matcher m = createMatcher(devDescPattern, out);
			// A missing description line or a null group gives EXPANSION_UNKNOWN.
			if (m.find()) {
				String dType = m.group(1);
				if (dType != null) {
					setExpansionProductType(dType);
				} else {
					setExpansionProductType(EXPANSION_UNKNOWN);
				}
			} else {
				setExpansionProductType(EXPANSION_UNKNOWN);
			}
			
			setHasExpansion(true);
			
			// The node is widened to exactly two slots from its first slot, so slot 7 becomes {7,
			// 8}. Any longer slot array is replaced.
			int[] newSlots = new int[2];
			int curSlot = this.slots[0];
			newSlots[0] = curSlot;
			newSlots[1] = curSlot + 1;
			setSlots(newSlots);
		}
	}

	@Override
	protected void inventoryFirmware(final String bladeFwInfo) {
	
		// CMM data fills the firmware list only while it is empty, so existing entries are never
		// overwritten.
		if (getFirmware().isEmpty()) {
			ArrayList<Firmware> alf = new ArrayList<Firmware>(2);
			Matcher m = createMatcher(bladeFwPattern, bladeFwInfo);
			while(m.find()) {
				String firmwareName = m.group(1);
				String firmwareData = m.group(2);
				Matcher m2 = createMatcher(cmmPattern2, firmwareData);
				// Keys match by prefix: Rel sets the date, Build the build, and Rev the level. A
				// block is kept only when a Role line equals "Primary". Lines after Role still
				// update the same object, which is already in the list.
				Firmware fw = new Firmware();
				fw.setName(firmwareName);
	
				while(m2.find()) {
					String key = m2.group(1);
					String val = m2.group(2);
					if (key.startsWith("Rel")) {
						fw.setDate(val);
					}
					else if (key.startsWith("Build")) {
						fw.setBuild(val);
					}
					else if (key.startsWith("Rev")) {
						fw.setLevel(val);
					}
					else if (key.startsWith("Role")) {
						// We only want the primary
						if (val.compareTo("Primary") == 0) {
							alf.add(fw);
						}
					}
				}
			}
			// Set even when no block matched, which gives an empty list.
			setFirmware(alf);
		} else {
			logger.fine("FW list is not empty, will skip CMM update of FW.");
		}
	}	
	
	@Override
	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		
		try {
			// If a put throws, the partly filled object is still returned after logging.
			jo = super.toJson(jo);
			
			if (null != this.architecture) {
				jo.put("arch", this.architecture);
			}
			
			if (null != this.productName) {
				jo.put("productName", this.productName);	
			}
			
			jo.put("isITME", getProductIdMap().isFSM());
			
			if (null != this.macAddress) {
				jo.put("macAddress", this.macAddress);
			}
			
			jo.put("powerStatus", new Integer(this.powerStatus));
			jo.put("expansionProductType", this.expansionProductType);
			// True when at least one OperatingSystem child exists.
			jo.put("hasOS", !this.getOperatingSystems().isEmpty());
			jo.put("isScalable", this.isScalable);
			jo.put("secureBoot", secureBoot);
			
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, DATA_OBJECT_KEY, "toJson", "json: " + jo.toString());
			}
			
		} catch (Exception e) {
			logger.logp(Level.SEVERE, DATA_OBJECT_KEY, "toJson", "Unexpected exception converting " + DATA_OBJECT_KEY + " to json.", e);	
		}
		
		return jo;
	}

	@Override
	protected JSONArray addTasks(JSONArray taskList, Locale locale) {

		// Tasks are appended in order: virtual reseat, LED tasks, endpoint connection, then the
		// superclass tasks.
		taskList = addVRTask(taskList, locale);

		taskList = addLedTasks(taskList, locale);

		taskList = addEndpointConnectionTask(taskList, locale);

		return super.addTasks(taskList, locale);
	}

	@Override
	protected JSONArray addLedTasks(JSONArray taskList, Locale locale) {

		// Location on, off and blink, then info off.
		taskList = addLedLocationOnTask(taskList, locale);
		
		taskList = addLedLocationOffTask(taskList, locale);

		taskList = addLedLocationBlinkTask(taskList, locale);
		
		taskList = addLedInfoOffTask(taskList, locale);

		return taskList;
	}
	
	
	@Override
	public String generateIFCONFIGparms() {
		// For example, netInterface "eth0" and id 4 give " -eth0 -p6 64 -id 4 -ipv6static enabled
		// -i6 ".
		return " -" + netInterface + " -p6 64 -id " + id + " -ipv6static enabled -i6 ";
	}

	public boolean isSecureBootEnabled() {
		if (this.secureBoot == 1) {
			return true;
		} else {
			return false;
		}
	}

	public int getSecureBoot() {
		return secureBoot;
	}

}
