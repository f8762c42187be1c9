/*
 * Keeps the inventory record for one managed hardware element and renders it as JSON, as tagged
 * text or as plain text. The record holds slots, UUIDs, serial number, machine type and model,
 * firmware, LEDs, health and status. It is filled from a JSON object through the JSONObject
 * constructor, from an attached manageable element through setME and setFields, or from CMM
 * command output read over an SSH client obtained through the parent Chassis. Records are linked
 * by parent references, and getParentChassis walks them up to the Chassis whose JSON string
 * updateJson compares and whose asserted events setAssertedEvents reads. Subclasses supply
 * getResourceType and fill the empty hooks (buildInventory, setIPInfo, addTasks and others), and
 * getTasksJSON merges their task entries with permission-filtered platform tasks into a sorted
 * menu split by separators.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.DataMgmtServiceTracker;
import com.ibm.itme.datamgmt.FRMDataMgmtConstants;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.InventoryProcess;
import com.ibm.itme.datamgmt.listeners.StatusSetListener;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.datamgmt.util.ProductIdMap;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapper;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapperFactory;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiContextMenu;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ICustomTaskDisplay;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.ITaskService;

import java.io.IOException;
import java.io.Writer;
import java.net.UnknownHostException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.LoginException;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public abstract class AbstractCollectionDataObject implements Cloneable, JSONConstants {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n"
			+ "(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
	/**
	 * The CMM command verb; cmmEnv is appended to it, so with an empty cmmEnv the command is just
	 * "health " with no target.
	 */
	private static final String HEALTH_CMD = "health ";
	/**
	 * Matches one or more colons followed by whitespace and captures the rest of that line; for
	 * output "system: OK", group 1 is "OK". Only the first match is used.
	 */
	private static final String HEALTH_REGEX = "(?::)+\\s+(.*)";
	private static Pattern healthPattern = Pattern.compile(HEALTH_REGEX);
	/**
	 * Matches each line of info output as an optional leading whitespace character, a label made
	 * of word characters, spaces, pipes or slashes, an optional colon, then the value. For
	 * example, "Mach type/model: 1234XYZ" gives group 1 "Mach type/model" and group 3 "1234XYZ".
	 */
	private static final String INFO_REGEX = "^(?:\\s)?([\\w| |/]*)(:)?(?:\\s*)?(.*)?$";
	private static Pattern infoPattern = Pattern.compile(INFO_REGEX, Pattern.MULTILINE);
	private static final String VIRTUAL_RESEAT_CMD = "service -vr ";
	private static final String LED_CMD = "led ";
	/**
	 * Alternatives are tried left to right, so "Power LED" and "Fault LED" come before the shorter
	 * "Power" and "Fault". For "SCALE_ERROR", the "SCALE" alternative fails on the following
	 * underscore and the engine backtracks to the longer alternative.
	 */
	private static final String LED_NAMES = "(?:System Error)|(?:Power LED)|(?:Fault LED)|(?:Power)|(?:Fault)|(?:FAULT)|(?:[-]info)|(?:[-]loc)"
			+ "|(?:SEN Drawer Open)|(?:SEN Drive Status)|(?:SCALE)|(?:SCALE_ERROR)|(?:SCALE_LINK)";
	/**
	 * Anchored at each line start (MULTILINE). Group 1 is the LED name and group 2 is the first
	 * word after optional colon and whitespace; for example, "Fault: Off" gives name "Fault" and
	 * state "Off".
	 */
	private static final String LED_REGEX = "^(" + LED_NAMES + "):?\\s+(\\w*)";
	private static Pattern ledPattern = Pattern.compile(LED_REGEX, Pattern.MULTILINE);
	private static final String INFO_CMD = "info ";
	/**
	 * Substrings that setHealthStatus looks for in a status string; the first one found, in this
	 * order, becomes healthStatus.
	 */
	private static final String DISCOVERY = "Discovering";
	private static final String COMM_ERR = "Comm Error";
	private static final String INIT_FAILED = "Init failed";
	/**
	 * Only read here through isIpConfigUnreadable; nothing in this class sets it to true.
	 */
	protected boolean ipConfigUnreadable = false;
	public static final String DEFAULT_HEALTH_STATUS = "";
	protected static Logger logger = ITMEDataMgmtPlugin.getLogger();
	private Properties additionalProperties = new Properties();
	private InventoryTaskRunner inventorytaskrunner;
	/**
	 * -1 means no object id is known yet; setStatusSets does nothing while it is -1.
	 */
	protected long objectId = -1L;
	protected String guid = "";
	/**
	 * Normalised UUID with every "0x" and "-" removed; the raw form is kept in
	 * systemBoardUUIDWithExtra.
	 */
	protected String systemBoardUUID;
	protected String serialNumber = "";
	private String accessState = null;
	private String modelNumber = null;
	private String machineType = null;
	protected String uri = null;
	protected String taskUri = null;
	private String healthStatus;
	private String healthState;
	protected String displayName = "";
	/**
	 * Filled from the "Name" line of CMM info output through setCMMDisplayName.
	 */
	protected String CMMDisplayName = "";
	protected ProductIdMap productIdMap = null;
	protected String FRU = null;
	/**
	 * Starts true; toJson clears it only after the whole object was built without an exception.
	 */
	protected boolean jsonIsStale = true;
	/**
	 * Defaults to an empty array so the print loops and getSlot work before any slot is known;
	 * getSlot then returns -1.
	 */
	protected int[] slots = new int[0];
	/**
	 * Null means no sub-slots; toJson then leaves out the "subSlots" key.
	 */
	protected int[] subSlots = null;
	protected Locale locale;
	protected ManageableElementWrapper manageableElement = null;
	protected DataCollection data;
	/**
	 * Printed by printXML only when it is not empty.
	 */
	protected DataCollection prediscoveredData;
	protected JSONArray assertedEvents = null;
	protected JSONArray statusSets = null;
	protected JSONArray complianceStatusSets = null;
	/**
	 * Written to JSON as "dataHandle" and read back by the JSON constructor; updateJson resets it
	 * to the current time when the chassis JSON changes.
	 */
	protected long creationTimeStamp = System.currentTimeMillis();
	private AbstractCollectionDataObject parent;
	/**
	 * Selects the uuid-faked label in printXML and print; setFields resets it to false.
	 */
	public boolean fakeuuid = false;
	protected ArrayList<Firmware> firmwareList = new ArrayList<Firmware>();
	/**
	 * UUID exactly as received, before "0x" and "-" are stripped.
	 */
	private String systemBoardUUIDWithExtra;
	private ArrayList<Led> leds = null;
	/**
	 * Target argument appended to every CMM command this object runs; initializeViaCmm sets it
	 * from its optionalData parameter before any command is sent.
	 */
	protected String cmmEnv = "";
	/**
	 * -1 is the unknown value; setProductId turns 0 into -1 as well.
	 */
	protected int productId = -1;
	/**
	 * Shared prefix for every task URI built here; each task appends systemBoardUUID and a task
	 * suffix to it.
	 */
	protected static String baseTaskPath = null;
	private boolean simulated = false;

	static {
		// Builds the task path once per class load: a configured base such as "/a/datamgmt"
		// becomes "/a/datamgmt/fsm/tasks/", with the first ":8422" removed (for example "h:8422/a"
		// becomes "h/a"). If reading the properties throws, the fixed fallback path is used.
		try {
			DatamgmtPropFileManager pfm = DatamgmtPropFileManager.getInstance();
			String basePath = pfm.getProperty(DatamgmtPropFileManager.FRM_BASE_REST_PATH, "/ibm/director/rest/internal/datamgmt");
			String taskPortion = "/fsm/tasks/";
			basePath = basePath + taskPortion;
			baseTaskPath = basePath.replaceFirst(":8422", "");
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "static", "Exception reading property file.  Tasks will not work.", e);
			baseTaskPath = "/ibm/director/rest/internal/datamgmt/fsm/tasks";
		}
	}

	/**
	 * Creates both data collections with this object as their parent and builds productIdMap for
	 * productId -1. setProductIdMap calls the abstract getResourceType while the subclass
	 * constructor body and field initialisers have not run yet, so overrides must not depend on
	 * subclass instance state.
	 */
	public AbstractCollectionDataObject() {
		inventorytaskrunner = new InventoryTaskRunner(this);
		data = new DataCollection();
		prediscoveredData = new DataCollection();
		data.setParent(this);
		prediscoveredData.setParent(this);
		leds = new ArrayList<Led>(4);
		setProductIdMap();
		healthStatus = DEFAULT_HEALTH_STATUS;
	}

	/**
	 * Wraps the element, links the wrapper back to this object if wrapping produced one, then
	 * copies its fields. setFields returns at once when there is no wrapper or no wrapped element.
	 */
	public AbstractCollectionDataObject(IManageableElement me) {
		this();
		manageableElement = ManageableElementWrapperFactory.wrap(me);
		if (manageableElement != null)
			manageableElement.setParent(this);
		setFields();
	}

	/**
	 * Reads back the keys that toJson writes; any key that is absent leaves the default set by
	 * this(). A JSONException stops reading at the failing key, so fields read before it stay set,
	 * later ones keep their defaults, and the error is only logged.
	 */
	public AbstractCollectionDataObject(JSONObject jo) {
		this();
		logger.fine("ABC json constructer");
		try {
			if (jo.containsKey("uri")) this.uri = jo.getString("uri");
			if (jo.containsKey("name")) this.displayName = jo.getString("name");
			if (jo.containsKey("accessState")) this.accessState = jo.getString("accessState");
			if (jo.containsKey("machineType")) this.machineType = jo.getString("machineType");
			if (jo.containsKey("model")) this.modelNumber = jo.getString("model");
			if (jo.containsKey("serialNumber")) this.serialNumber = jo.getString("serialNumber");
			// Goes through the setter so that 0 becomes -1 and productIdMap is rebuilt for the new
			// id.
			if (jo.containsKey("productId")) setProductId(jo.getInt("productId"));
			// A JSON null for "uuid" is stored as a Java null instead of being read as a string.
			if (jo.containsKey("uuid")) {
				if (jo.isNull("uuid"))
					this.systemBoardUUID = null;
				else
					this.systemBoardUUID = jo.getString("uuid");
			}
			if (jo.containsKey("oid")) this.objectId = jo.getLong("oid");
			if (jo.containsKey("cmmHealthState")) this.healthState = jo.getString("cmmHealthState");
			if (jo.containsKey("cmmHealthStatus")) this.healthStatus = jo.getString("cmmHealthStatus");
			// The whole slot array is replaced, so its length matches the JSON array; a missing
			// key keeps the empty default.
			if (jo.containsKey("slots")) {
				JSONArray jslots = jo.getJSONArray("slots");
				if (jslots != null) {
					slots = new int[jslots.length()];
					for (int i = 0; i < jslots.length(); i++)
						slots[i] = jslots.getInt(i);
				}
			}
			if (jo.containsKey("subSlots")) {
				JSONArray jsubslots = jo.getJSONArray("subSlots");
				if (jsubslots != null) {
					subSlots = new int[jsubslots.length()];
					for (int i = 0; i < jsubslots.length(); i++)
						subSlots[i] = jsubslots.getInt(i);
				}
			}

			// Restores the stored timestamp, so a record rebuilt from JSON keeps its original data
			// handle instead of its construction time.
			if (jo.containsKey("dataHandle")) this.creationTimeStamp = jo.getLong("dataHandle");
			if (jo.containsKey("firmware")) {
				JSONArray firmware = jo.getJSONArray("firmware");
				// Replaces the firmware list. Entries that are not JSON objects are skipped, and
				// only name, build, type and date are read; the "version" that firmwareToJson
				// writes is not read back.
				this.firmwareList = new ArrayList<Firmware>();
				for (Object fwObj : firmware) {
					if (fwObj instanceof JSONObject) {
						JSONObject jfwObj = (JSONObject) fwObj;
						Firmware fw = new Firmware();
						if (jfwObj.containsKey("name")) fw.setName(jfwObj.getString("name"));
						if (jfwObj.containsKey("build")) fw.setBuild(jfwObj.getString("build"));
						if (jfwObj.containsKey("type")) fw.setType(jfwObj.getString("type"));
						if (jfwObj.containsKey("date")) fw.setDate(jfwObj.getString("date"));
						addFirmware(fw);
					}
				}
			}
			// Appends to the list created by this(); an entry that lacks either "name" or "state"
			// is dropped.
			if (jo.containsKey("leds")) {
				JSONArray jaleds = jo.getJSONArray("leds");
				for (Object ledObj : jaleds) {
					if (ledObj instanceof JSONObject) {
						JSONObject jledObj = (JSONObject) ledObj;
						if (jledObj.containsKey("name") && jledObj.containsKey("state")) {
							this.leds.add(new Led(jledObj.getString("name"), jledObj.getString("state")));
						}
					}
				}
			}
			if (jo.containsKey("fru")) {
				this.FRU = jo.getString("fru");
			}
		} catch (JSONException e) {
			logger.log(Level.SEVERE,"Failed to fully build object.",e);
		}
	}

	/**
	 * Null command output is treated as empty text, so find() simply fails; getHealthFromCmm then
	 * returns "Unknown" and the loops add nothing.
	 */
	protected Matcher createMatcher(Pattern p, String s) {
		if (s == null) {
			s = "";
		}
		return p.matcher(s);
	}

	public InventoryTaskRunner getInventoryTaskRunner() {
		return this.inventorytaskrunner;
	}
	public boolean isIpConfigUnreadable() {
		return ipConfigUnreadable;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public ProductIdMap getProductIdMap() {
		return this.productIdMap;
	}

	/**
	 * Copies identity fields from the attached element; with no wrapper or no wrapped element it
	 * changes nothing. The object id, GUID, access state and display name are overwritten, while
	 * the serial number is kept when the element returns null.
	 */
	public void setFields() {
		if ((manageableElement == null) || (manageableElement.unwrap() == null))
			return;
		this.objectId = manageableElement.getObjectID();
		this.guid = manageableElement.getGUID();
		this.setSerialNumber(manageableElement.getSerialNumber());
		this.systemBoardUUIDWithExtra = manageableElement.getUUID();
		if (this.systemBoardUUIDWithExtra == null) {
			this.systemBoardUUIDWithExtra = "";
		}
		// Set the UUID obtained from the attached ME if the UUID was not set
		// already.
		if (this.systemBoardUUIDWithExtra.length() > 0 && this.systemBoardUUID == null) {
			this.systemBoardUUID = this.systemBoardUUIDWithExtra.replaceAll("0x", "").replaceAll("-", "");
		}
		fakeuuid = false;
		// Model and machine type only fill gaps and never replace values that were already set.
		if (this.modelNumber == null)
			this.modelNumber = manageableElement.getModel();
		if (this.machineType == null)
			this.machineType = manageableElement.getMachineType();
		this.accessState = manageableElement.getAccessState();
		Property property = manageableElement.getProperty("DisplayName", locale);
		if (property != null) {
			this.displayName = property.getDisplayValue();
		}
		// The URI is recomputed before the object is marked stale, so the next toJson sees the new
		// URI.
		setUri();
		setJsonIsStale();
	}

	/**
	 * Hashes a subset of the fields that equals compares and leaves out slots; equal objects still
	 * share every hashed field, so they always get equal hash codes.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((guid == null) ? 0 : guid.hashCode());
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		result = prime * result + ((prediscoveredData == null) ? 0
				: prediscoveredData.hashCode());
		result = prime
				* result
				+ ((manageableElement == null) ? 0 : manageableElement
						.hashCode());
		result = prime * result + (int) (objectId ^ (objectId >>> 32));
		return result;
	}

	/**
	 * Two objects are equal only if they have the same runtime class and match on GUID, both data
	 * collections, the element wrapper and the object id, with slots compared by content.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AbstractCollectionDataObject other = (AbstractCollectionDataObject) obj;
		if (guid == null) {
			if (other.guid != null)
				return false;
		} else if (!guid.equals(other.guid))
			return false;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		if (prediscoveredData == null) {
			if (other.prediscoveredData != null)
				return false;
		} else if (!prediscoveredData.equals(other.prediscoveredData))
			return false;
		if (manageableElement == null) {
			if (other.manageableElement != null)
				return false;
		} 
		else if (!manageableElement.equals(other.manageableElement))
				return false;
		if (this.objectId != other.objectId)
			return false;
		if (this.getSlots() == null) {
			if (other.getSlots() != null)
				return false;
		} 
		else if (!Arrays.equals(this.getSlots(), other.getSlots()))
			return false;
		return true;
	}

	public AbstractCollectionDataObject getParent() {
		return this.parent;
	}

	public void setParent(AbstractCollectionDataObject p) {
		this.parent = p;
	}

	public IManageableElement getME() {
		if (manageableElement == null) {
			return null;
		}
		return manageableElement.unwrap();
	}

	public ManageableElementWrapper getMEWrapper() {
		return manageableElement;
	}

	/**
	 * Unlike the element constructor, a failed wrap logs a warning and leaves the fields from
	 * earlier calls untouched; setFields runs only when wrapping succeeded.
	 */
	public void setME(IManageableElement me) {
		this.manageableElement = ManageableElementWrapperFactory.wrap(me);
		if (manageableElement != null) {
			manageableElement.setParent(this);
			setFields();
		}
		else
			logger.warning(toString() + " did not have its ME set.");
	}

	public void setObjectId(long oid) {
		this.objectId = oid;
	}
	public long getObjectId() {
		return this.objectId;
	}

	// N.B.: GUID can also be set when manageable element is attached
	public String getGUID() {
		return this.guid;
	}

	/**
	 * Returns "" when there is no element or the property is missing, so callers never get null
	 * from this method.
	 */
	protected String getStringPropertyFromME(String property, Locale locale) {
		if (this.manageableElement == null)
			return "";
		Property prop = this.manageableElement.getProperty(property, locale);
		if (prop != null)
			return prop.getDisplayValue();
		return "";
	}

	/**
	 * Returns the raw value object, or null when there is no element or no such property.
	 */
	protected Object getObjectPropertyFromME(String property, Locale locale) {
		Object obj = null;
		if (this.manageableElement != null) {
			Property prop = this.manageableElement.getProperty(property, locale);
			if (prop != null)
				obj = prop.getValueObject();
		}
		return obj;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show up here.
	 */
	public void setFirmware(ArrayList<Firmware> firmwareArray) {
		firmwareList = firmwareArray;
	}

	public void addFirmware(Firmware firmware) {
		if (firmware != null)
			firmwareList.add(firmware);
	}

	public void removeFirmware() {
		firmwareList = new ArrayList<Firmware>();
	}

	public ArrayList<Firmware> getFirmware() {
		return firmwareList;
	}

	public DataCollection getDataCollection() {
		return this.data;
	}

	public DataCollection getPrediscoveredDataCollection() {
		return this.prediscoveredData;
	}

	/**
	 * A null collection is rejected with false and the old collection is kept; the new one is
	 * re-parented so it can reach this object.
	 */
	public boolean setDataCollection(DataCollection collection) {
		if (collection == null)
			return false;
		this.data = collection;
		this.data.setParent(this);
		return true;
	}

	public boolean setPrediscoveredDataCollection(DataCollection collection) {
		if (collection == null)
			return false;
		this.prediscoveredData = collection;
		this.prediscoveredData.setParent(this);
		return true;
	}

	public String getLabel(Locale locale) {
		return getStringPropertyFromME("DisplayName", locale);
	}

	public String getModel(Locale locale) {
		return getStringPropertyFromME("Model", locale);
	}

	/**
	 * Computed lazily on first use. The base setUri yields "", and subclasses override setUri to
	 * build a real URI.
	 */
	public String getUri() {
		if (uri == null)
			setUri();
		return uri;
	}

	/**
	 * Base URI is empty; overridden by subclasses that have an addressable resource.
	 */
	protected void setUri() {
		this.uri = "";
	}

	private void setProductIdMap() {
		this.productIdMap = ProductIdMap.getMap(this.productId, this.getResourceType());
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	/**
	 * A null serial number is ignored, so the previous value (initially "") stays.
	 */
	public void setSerialNumber(String serialNumber) {
		if (serialNumber != null) {
			this.serialNumber = new String(serialNumber);
		}
	}

	public void setSlots(int[] slotArray) {
		this.slots = slotArray;
	}

	/**
	 * First slot, or -1 when the array is null or empty.
	 */
	public int getSlot() {
		if (slots == null) {
			return -1;
		} else if (slots.length < 1) {
			return -1;
		} else {
			return slots[0];
		}
	}

	public int[] getSlots() {
		return this.slots;
	}

	public List<Integer> getSlotList() {
		List<Integer> slotList = new ArrayList<Integer>();
		for (int x : slots) {
			Integer ix = new Integer(x);
			slotList.add(ix);
		}
		return slotList;
	}

	/**
	 * Parses one slot number and replaces any existing slot array, for example " 7 " gives [7].
	 * Text that is not a number throws NumberFormatException to the caller.
	 */
	public void calSlots(String slots) {
		int[] array = new int[1];
		array[0] = Integer.parseInt(slots.trim());
		this.setSlots(array);
	}

	public void printXML(CLIContext cliContext) throws IOException {
		printXML("", cliContext, false);
		return;
	}

	/**
	 * Writes one tagged line per field, each prefixed with tabs, then hands off to the data
	 * collection with the same indent and to the prediscovered collection with one more tab.
	 * Buffered text is flushed before each hand-off of cliContext.
	 */
	public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
		Writer out = cliContext.getStdout();
		out.write(tabs);
		out.write("<display name>" + this.displayName + "</display name>\n");
		out.write(tabs);
		out.write("<CMM display name>" + this.CMMDisplayName + "</CMM display name>\n");
		out.write(tabs);
		out.write("<serialnumber>" + this.serialNumber + "</serialnumber>\n");
		if (FRU != null) {
			out.write(tabs);
			out.write("<fru>" + this.FRU + "</fru>\n");
		}
		out.write(tabs);
		if (fakeuuid)
			out.write("<uuid-faked>" + this.systemBoardUUID + "</uuid-faked>\n");
		else
			out.write("<uuid>" + this.systemBoardUUID + "</uuid>\n");
		out.write(tabs);
		out.write("<slots>");
		for (int i = 0; i < slots.length; i++) {
			out.write(Integer.toString(slots[i]));
			if ((i + 1) < slots.length)
				out.write(", ");
		}
		out.write("</slots>\n");
		if (!((manageableElement == null) || (manageableElement.unwrap() == null))) {
			out.write(tabs);
			IManageableElement element = manageableElement.unwrap();
			if (element instanceof IManageableEndpoint)
				out.write("<ManagebleEndpoint Attached />\n");
			else
				out.write("<ManagebleElement Attached />\n");
		}
		/* Print the firmware */
		for (int i = 0; i < this.firmwareList.size(); i++) {
			Firmware firmware = this.firmwareList.get(i);
			out.write(tabs);
			out.write("<firmware-name>" + firmware.getName() + "</firmware-level>\n");
			out.write(tabs);
			out.write("<firmware-level>" + firmware.getLevel() + "</firmware-level>\n");
			out.write(tabs);
			out.write("<firmware-date>" + firmware.getDate() + "</firmware-date>\n");
			out.write(tabs);
			out.write("<firmware-build>" + firmware.getBuild() + "</firmware-build>\n");
		}

		/* print the LED list */
		String ledString = tabs + "<LEDs>\n";
		for (Led led : leds) {
			ledString += tabs + "\t<Name>" + led.getName() + "</Name>\n";
			ledString += tabs + "\t<State>" + led.getState() + "</State>\n";
		}
		ledString += tabs + "</LEDs>\n";
		out.write(ledString);

		out.write(tabs);
		out.write("<oid>" + Long.toString(this.objectId) + "</oid>\n");
		out.write(tabs);
		out.write("<GUID>" + this.guid + "</GUID>\n");
		out.write(tabs);
		out.write("<CreationTimeStamp>" + this.creationTimeStamp + "</CreationTimeStamp>\n");

		// The ProductIdMap block is always written but stays empty when no map exists.
		String pimString = tabs + "<ProductIdMap>\n";
		if (productIdMap != null) {
			pimString += tabs + "\t<Type>" + productIdMap.getTypeName() + "</Type>\n";
			pimString += tabs + "\t<SubType>" + productIdMap.getSubTypeName() + "</SubType>\n";
			pimString += tabs + "\t<Description>" + productIdMap.getDescription() + "</Description>\n";
		}
		pimString += tabs + "</ProductIdMap>\n";
		out.write(pimString);

		if (this.parent != null) {
			out.write(tabs);
			out.write("<parent guid>" + this.parent.getGUID() + "</parent guid>\n");
		}
		out.flush();
		this.data.printXML(tabs, cliContext, verbose);
		if (!prediscoveredData.isEmpty()) {
			out.write(tabs);
			out.write("<PreDiscovered>\n");
			out.flush();
			this.prediscoveredData.printXML(tabs + "\t", cliContext, verbose);
			out.write(tabs);
			out.write("</PreDiscovered>\n");
		}
		out.flush();
		return;
	}

	/**
	 * Plain-text form of the record. The slots line is omitted when there are no slots, and
	 * firmware, LEDs, id, timestamp and parent GUID are written only when verbose is set.
	 */
	public void print(String tabs, CLIContext cliContext, boolean verbose)
			throws IOException {
		Writer out = cliContext.getStdout();
		out.write(tabs);
		out.write("Serial Number: " + this.serialNumber + "\n");
		out.write(tabs);
		if (fakeuuid)
			out.write("System Booard UUID-faked: " + this.systemBoardUUID + "\n");
		else
			out.write("System Board UUID: " + this.systemBoardUUID + "\n");
		if (slots.length > 0) {
			out.write(tabs);
			out.write("Slots: ");
			for (int i = 0; i < slots.length; i++) {
				out.write(Integer.toString(slots[i]));
				if ((i + 1) < slots.length)
					out.write(", ");
			}
			out.write("\n");
		}
		if (!((manageableElement == null) || (manageableElement.unwrap() == null))) {
			out.write(tabs);
			IManageableElement element = manageableElement.unwrap();
			if (element instanceof IManageableEndpoint)
				out.write("ManagebleEndpoint Attached \n");
			else
				out.write("ManagebleElement Attached \n");
			out.write(tabs);
			out.write("GUID: " + manageableElement.getGUID() + "\n");
		}
		if (verbose) {
			/* Print the firmware */
			for (int i = 0; i < this.firmwareList.size(); i++) {
				Firmware firmware = this.firmwareList.get(i);
				out.write(tabs);
				out.write("Firmware-name: " + firmware.getName() + "\n");
				out.write(tabs);
				out.write("Firmware-level: " + firmware.getLevel() + "\n");
				out.write(tabs);
				out.write("Firmware-date: " + firmware.getDate() + "\n");
				out.write(tabs);
				out.write("Firmware-build: " + firmware.getBuild() + "\n");
			}

			/* print the LED list */
			String ledString = tabs + "LEDs\n";
			for (Led led : leds) {
				ledString += tabs + "\tName" + led.getName() + "\n";
				ledString += tabs + "\tState" + led.getState() + "\n";
			}
			out.write(ledString);

			out.write(tabs);
			out.write("Id: " + Long.toString(this.objectId) + "\n");
			out.write(tabs);
			out.write("CreationTimeStamp: " + this.creationTimeStamp + "\n");
			if (this.parent != null) {
				out.write(tabs);
				out.write("Parent guid: " + this.parent.getGUID() + "\n");
			}
		}
		out.flush();
		return;
	}

	public abstract String getResourceType();

	public long getCreationTimeStamp() {
		return this.creationTimeStamp;
	}

	public void setCreationTimeStamp(long creationTimeStamp) {
		this.creationTimeStamp = creationTimeStamp;
	}

	/**
	 * Uses this object's locale and returns the property's display text, or "" when there is no
	 * element or no such property.
	 */
	public Object getPropertyFromME(String property) {
		if (manageableElement == null)
			return "";
		Property prop = manageableElement.getProperty(property, locale);
		if (prop != null) {
			return prop.getDisplayValue();
		}
		return "";
	}

	public String getUUID() {
		return this.systemBoardUUID;
	}

	public String getUUIDWithExtra() {
		return this.systemBoardUUIDWithExtra;
	}

	/**
	 * Keeps the raw value and strips every "0x" and "-" for the normalised one; for example,
	 * "0x12-34" gives UUID "1234" and taskUri "internal/datamgmt/fsm/tasks/1234". A null argument
	 * leaves the raw value as it was.
	 */
	public void setSystemBoardUUID(String newUUID) {
		if (newUUID != null){
			this.systemBoardUUIDWithExtra = newUUID;
			newUUID = newUUID.replaceAll("0x", "");
			newUUID = newUUID.replaceAll("-", "");
		}
		this.systemBoardUUID = newUUID;
		this.taskUri = "internal/datamgmt/fsm/tasks/" + this.systemBoardUUID;
	}

	public String toString() {
		return getResourceType() + "[" + getObjectId() + "] " + this.displayName;
	}

	/**
	 * Objects of different resource types never intersect. When any slot number matches, only the
	 * first sub-slot of each side is compared, so both must have non-empty sub-slot arrays. For
	 * example, slots [3,4] with sub-slots [1] against slot [4] with sub-slots [1] gives true.
	 */
	public boolean slotsIntersectWith(AbstractCollectionDataObject objectBeingAdded) {
		if (!this.getResourceType().equals(objectBeingAdded.getResourceType()))
			return false;
		int[] thisObjectsSlots = this.getSlots();
		int[] objectBeingAddedSlots = objectBeingAdded.getSlots();
		for (int thisObjectCurrentSlot : thisObjectsSlots) {
			for (int objectBeingAddedCurrentSlot : objectBeingAddedSlots) {
				if (thisObjectCurrentSlot == objectBeingAddedCurrentSlot) {
					// Need to check whether the subslots also match
					int[] thisSubSlots = this.getSubSlots();
					int[] thatSubSlots = objectBeingAdded.getSubSlots();

					if (thisSubSlots[0] == thatSubSlots[0]) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public void setSubSlots(int[] subSlotInfo) {
		this.subSlots = subSlotInfo;

	}

	/**
	 * Returns an empty array only when slots is null; otherwise it returns subSlots as stored,
	 * which may be null.
	 */
	public int[] getSubSlots() {
		if (this.slots == null) {
			return new int[0];
		}
		return this.subSlots;
	}

	public List<Integer> getSubSlotList() {
		List<Integer> subSlotList = new ArrayList<Integer>();
		if (this.subSlots == null) {
			return subSlotList;
		}
		for (int x : subSlots) {
			Integer ix = new Integer(x);
			subSlotList.add(ix);
		}
		return subSlotList;
	}

	/**
	 * Returns 0 when there are no sub-slots, so 0 cannot be told apart from a real sub-slot 0.
	 */
	public Integer getSubSlot() {
		if (this.subSlots == null || this.subSlots.length == 0) {
			return 0;
		} else {
			return subSlots[0];
		}
	}

	/**
	 * Free-form string properties held only in memory; toJson does not include them.
	 */
	public String getProperty(String propertyName) {
		return this.additionalProperties.getProperty(propertyName);
	}

	public void addProperty(String propertyName, String propertyValue) {
		this.additionalProperties.setProperty(propertyName, propertyValue);
	}

	public String getSystemBoardUUID() {
		return this.systemBoardUUID;
	}
	
	public String getAccessState(){
		return accessState;
	}

	/**
	 * @return the modelNumber
	 */
	public String getModelNumber() {
		return modelNumber;
	}

	/**
	 * @return the machineType
	 */
	public String getMachineType() {
		return machineType;
	}

	public void setModelNumber(String m) {
		this.modelNumber = m;
	}
	
	public void setMachineType(String mt) {
		this.machineType = mt;
	}

	/**
	 * Marks this record stale and, for a record that is not a chassis, also marks the parent
	 * chassis, so a change anywhere in the tree forces the chassis JSON to be rebuilt.
	 */
	protected void setJsonIsStale() {
		jsonIsStale = true;
		if (this.getResourceType() != "Chassis") {
			Chassis parentChassis = this.getParentChassis();
			if (parentChassis != null) {
				parentChassis.setJsonIsStale();
			}
		}
	}

	public boolean isJsonStale() {
		return jsonIsStale;
	}

	/**
	 * Rebuilds the parent chassis JSON and reports whether its string form changed; it returns
	 * false when there is no parent chassis.
	 */
	public boolean updateJson() {
		boolean updated = false;
		Chassis chassis = null;

		this.getResourceType();
		chassis = this.getParentChassis();
		if (chassis == null) {
			return updated;
		}
			String currentJoStr = chassis.getCurrentJsonString();

			chassis.toJson();
			
			String newJoStr = chassis.getCurrentJsonString();
			
			// Any textual difference counts as a change. The new time is stored on this object,
			// not on the chassis, and both strings are logged at warning level.
			if (currentJoStr.compareTo(newJoStr) != 0) {
				updated = true;
				this.setCreationTimeStamp(System.currentTimeMillis());
				logger.warning("Data Changed: OLD: " + currentJoStr);
				logger.warning("Data Changed: NEW: " + newJoStr);
			}

		return updated;

	}

	public List<Led> getLeds() {
		return this.leds;
	}

	protected void setLeds(ArrayList<Led> newLeds) {
		leds = newLeds;
	}

	/**
	 * Replaces the LED list with a fresh one, so an LED missing from the latest output disappears;
	 * empty or null output leaves an empty list.
	 */
	protected void inventoryLeds(SSHClient sshClient) {
		ArrayList<Led> newLeds = new ArrayList<Led>();
		String cmd = LED_CMD + this.cmmEnv;
		sshClient.runCommand(cmd);
		String str = sshClient.getStandardOutput();
		Matcher m = createMatcher(ledPattern, str);
		while (m.find()) {
			String cmmName = m.group(1);
			String state = m.group(2);
			Led led = new Led(cmmName, state);
			newLeds.add(led);
		}
		leds = newLeds;
		return;
	}

	/**
	 * Null firmware entries are skipped. If an exception occurs, the entries added so far are
	 * returned.
	 */
	public JSONArray firmwareToJson() {
		JSONArray jFirmware = new JSONArray();
		try {
			for (Firmware f : this.firmwareList) {
				if (f != null) {
					JSONObject jo = new JSONObject();
					jo.put("name", f.getName());
					jo.put("build", f.getBuild());
					jo.put("version", f.getVersion());
					jo.put("type", f.getType());
					jo.put("date", f.getDate());
					jFirmware.add(jo);
				}
			}
			return jFirmware;
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "toJson",
					"Unexpected exception converting firmware to json.", e);
		}
		return jFirmware;
	}

	/**
	 * Returns an empty object when there is no parent, so the "parent" key is always present in
	 * toJson output.
	 */
	public JSONObject getParentJson() {
		JSONObject jo = new JSONObject();
		if (this.parent == null)
			return jo;
		try {
			jo.put("uuid", this.parent.systemBoardUUID);
			jo.put("oid", parent.objectId);
			jo.put("uri", this.parent.getUri());
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "getParentJson",
					"Unexpected exception building parent json.", e);
		}
		return jo;
	}

	/**
	 * Each LED supplies its own JSON; an exception returns the LEDs converted so far.
	 */
	public JSONArray ledsToJson() {
		JSONArray jaLeds = new JSONArray();
		try {
			for (Led led : leds) {
				JSONObject jLed = led.toJson();
				jaLeds.add(jLed);
			}
			return jaLeds;
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "getLedJson",
					"Unexpected exception building led json.", e);
		}
		return jaLeds;
	}

	public int getProductId() {
		return this.productId;
	}

	/**
	 * 0 is treated as unknown and stored as -1, and productIdMap is rebuilt every time the id is
	 * set.
	 */
	public void setProductId(int prodID) {
		if (prodID == 0)
			prodID = -1;
		this.productId = prodID;
		setProductIdMap();
	}

	public JSONArray getStatusSets() {
		return statusSets;
	}

	public JSONArray getComplianceStatusSets() {
		return complianceStatusSets;
	}

	/**
	 * Rebuilds the hardware and compliance status arrays from the status service for this object
	 * id; it does nothing when the id is -1. An exception keeps whatever entries were collected
	 * before it.
	 */
	public void setStatusSets() {
		if (objectId == -1) {
			return;
		}
		JSONArray ja = new JSONArray();
		JSONArray complianceJa = new JSONArray();
		try {
			IStatusService statusService = UsmiService.Status;
			List<IStatusEntry> statusEntries = statusService
					.getStatusEntriesForID(objectId);
			for (IStatusEntry entry : statusEntries) {
				IStatusSet statusSet = entry.getStatusSet();
				// Only entries that are not ignored, whose status set is not ignored, and whose
				// category is one of the two wanted categories are turned into JSON.
				if (entry.isIgnored() || statusSet.getIgnore()
						|| (!entry.getStatusCategory().getCategoryID()
								.equals("HardwareStatusCategory") && !entry
								.getStatusCategory().getCategoryID()
								.equals("ComplianceStatus"))) {
					// Skip ignored entries and entries of other categories.
				} else {
					// Removing before adding keeps at most one registration of the shared listener
					// per status set, even when this method runs repeatedly.
					try {
						statusSet.removeListener(StatusSetListener
								.getInstance());
					} catch (Exception e) {
						// Ignored; the listener is added again below.
					}
					// Register a listener for when/if this Status Entry
					// changes
					statusSet.addListener(StatusSetListener.getInstance());
					String categoryName = getStatusSetCategory(statusSet,
							"DisplayName");
					String problemDesc = getStatusSetProperty(statusSet,
							"Description");
					String problemName = getStatusSetProperty(statusSet,
							"DisplayName");
					JSONObject jsoEntry = new JSONObject();
					jsoEntry.put("category", categoryName);
					jsoEntry.put("severity", statusSet.getSeverity());
					jsoEntry.put("problemName", problemName);
					jsoEntry.put("problemDescription", problemDesc);
					jsoEntry.put("problemTimeStamp",
							entry.getTimeStamp());
					if (entry
							.getStatusCategory()
							.getCategoryID()
							.equals("HardwareStatusCategory"))
						ja.add(jsoEntry);
					else if (entry.getStatusCategory().getCategoryID()
							.equals("ComplianceStatus"))
						complianceJa.add(jsoEntry);
				}
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "setStatusSets",
					"Unexpected exception building ISD status.", e);
		}
		// Empty arrays become null so that toJson leaves out the matching keys.
		if (!ja.isEmpty())
			statusSets = ja;
		else
			statusSets = null;
		if (!complianceJa.isEmpty())
			complianceStatusSets = complianceJa;
		else
			complianceStatusSets = null;
	}

	/**
	 * Returns the category's localized display value when it is present and non-empty, otherwise
	 * the raw category id.
	 */
	private String getStatusSetCategory(IStatusSet statusSet, String propKey) {
		String catID = statusSet.getStatusCategoryID();
		String catString = catID;
		IStatusCategory cat = UsmiService.Status.getStatusCategory(catID);
		if (cat != null) {
			Property prop = cat.getProperty(propKey, locale);
			if (prop != null && prop.getDisplayValue() != null
					&& !prop.getDisplayValue().equals("")) {
				catString = prop.getDisplayValue();
			}
		}
		return catString;
	}

	/**
	 * Returns the localized property value, or the status id when the value is missing or only
	 * whitespace; for example, a missing description gives the status id.
	 */
	private String getStatusSetProperty(IStatusSet statusSet, String propKey) {
		String descString = "";
		Property prop = statusSet.getProperty(propKey, locale);
		if (prop != null && prop.getDisplayValue() != null
				&& !prop.getDisplayValue().equals(""))
			descString = prop.getDisplayValue();
		if ((descString == null) || (descString.trim().equals(""))) {
			descString = statusSet.getStatusID();
		}
		return descString;
	}

	/**
	 * Looks up this element's entry in the parent chassis's temporary event list using
	 * getCmmElementKey. A parent chassis is required, and the base key is null, which subclasses
	 * override.
	 */
	protected void setAssertedEvents() {
		Chassis chassis = getParentChassis();
		String key = getCmmElementKey();
		logger.warning("DEV: elementKey from acdo=" + key);
		AssertedEventList eventList = chassis.getTempAssertedEvents();
		assertedEvents = eventList.getEntry(key);
	}

	/**
	 * Subclasses override this with their own key; the base version returns null.
	 */
	public String getCmmElementKey() {
		return null;
	}

	public JSONObject toJsonStore() throws FRMDataMgmtException {
		return toJson();
	}

	/**
	 * Serialises into a fresh object; the overload below also lets subclasses add keys to a shared
	 * object.
	 */
	public JSONObject toJson() {
		return toJson(new JSONObject());
	}

	/**
	 * Fills the given object and returns it. Optional fields are written only when they are
	 * non-null, and jsonIsStale is cleared only if every put succeeded; on an exception the partly
	 * filled object is returned.
	 */
	public JSONObject toJson(JSONObject jo) {

		try {
			jo.put("uri", this.getUri());
			jo.put("name", this.displayName);
			jo.put("cmmDisplayName", this.CMMDisplayName);
			if (this.accessState != null) {
				jo.put("accessState", this.accessState);
			}
			if (machineType != null) 
				jo.put("machineType", machineType);
			if (modelNumber != null)
				jo.put("model", modelNumber);
			if (serialNumber != null)
				jo.put("serialNumber", serialNumber);
			jo.put("productId", productId);

			jo.put("uuid", systemBoardUUID);
			if (this.productIdMap != null) {
				jo.put("type", productIdMap.getTypeName());
				// The subType key is written only when the map knows the sub-type.
				if (!productIdMap.getSubType().equals(ProductIdMap.ElementSubType.Unknown))
					jo.put("subType", productIdMap.getSubTypeName());
			}
			jo.put("oid", objectId);
			if (healthState != null) 
				jo.put("cmmHealthState", healthState);
			if (healthStatus != null)
				jo.put("cmmHealthStatus", healthStatus);

			jo.put("parent", getParentJson());
			if (this.taskUri != null) {
				jo.put("tasks", this.taskUri);
			}

			// Slots are always written, even as an empty array; sub-slots only when the array
			// exists.
			JSONArray jSlotsArray = new JSONArray(getSlotList());
			jo.put("slots", jSlotsArray);
			
			if (this.subSlots != null) {
				JSONArray jSubSlotsArray = new JSONArray(getSubSlotList());
				jo.put("subSlots", jSubSlotsArray);
			}

			jo.put("firmware", firmwareToJson());
			jo.put("leds", ledsToJson());
			jo.put("dataHandle", getCreationTimeStamp());

			if (statusSets != null) {
				jo.put("statusSetEntries", statusSets);
			}

			if (complianceStatusSets != null) {
				jo.put("statusSetComplianceEntries", complianceStatusSets);
			}

			if (assertedEvents != null) {
				jo.put("assertedEvents", assertedEvents);
			}
			if (FRU != null) {
				jo.put("fru", FRU);
			}

			jsonIsStale = false;
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "toJson",
					"Unexpected exception building json.", e);
		}
		return jo;
	}

	/**
	 * Adds the virtual reseat entry; its URI is baseTaskPath + UUID + "/vr", for example
	 * "…/fsm/tasks/1234/vr".
	 */
	protected JSONArray addVRTask(JSONArray taskList, Locale locale) {
		try {
			JSONObject vrTask = new JSONObject();
			vrTask.put("name", DMStringFetcher.getString("VIRTUAL_RESEAT", locale));
			vrTask.put("description", DMStringFetcher.getString("VIRTUAL_RESEAT_DESC", locale));
			String path = baseTaskPath + this.systemBoardUUID + "/vr";
			vrTask.put("uri", path);
			vrTask.put("taskid", "VirtualReseat");
			vrTask.put("taskType", "non-interactive");
			taskList.add(vrTask);
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "addVRTask",
					"Exception adding VR task", e);
		}
		return taskList;
	}

	/**
	 * No LED tasks in the base class; subclasses choose which LED helpers to call.
	 */
	protected JSONArray addLedTasks(JSONArray taskList, Locale locale) {
		return taskList;
	}
	// Checks the state of the first LED with the given name.
	private boolean isLedInState(String ledName, Led.State matchState){
		for(Led led : leds){
			if(led.getName().equals(ledName))
				return matchState == led.getState();
		}
		return false;
	}
	
	/**
	 * Offers "info off" unless the info LED is already off.
	 */
	protected JSONArray addLedInfoOffTask(JSONArray taskList, Locale locale) {
		try {
			if(!isLedInState(FRMDataMgmtConstants.LED_INFO_NAME, Led.State.off)){
				JSONObject task = new JSONObject();
				task.put("name",DMStringFetcher.getString("INFO_LED_OFF",locale));
				task.put("description",DMStringFetcher.getString("INFO_LED_OFF_DESC",locale));
				String path = baseTaskPath+this.systemBoardUUID+"/led/info/off";
				task.put("uri", path);
				task.put("taskid", "InfoOff");
				task.put("taskType", "non-interactive");
				taskList.add(task);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "addLedInfoOffTask",
					"Exception adding Info Led Off", e);
		}
		return taskList;
	}
	/**
	 * Offers "location off" unless the location LED is already off.
	 */
	protected JSONArray addLedLocationOffTask(JSONArray taskList, Locale locale) {
		try {
			if(!isLedInState(FRMDataMgmtConstants.LED_LOC_NAME, Led.State.off)){
				JSONObject task = new JSONObject();
				task.put("name",DMStringFetcher.getString("LOC_LED_OFF",locale));
				task.put("description",DMStringFetcher.getString("LOC_LED_OFF_DESC",locale));
				String path = baseTaskPath+this.systemBoardUUID+"/led/loc/off";
				task.put("uri", path);
				task.put("taskid", "LocOff");
				task.put("taskType", "non-interactive");
				taskList.add(task);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "addLedLocationOffTask",
					"Exception adding Loc Led Off", e);
		}
		return taskList;
	}
	/**
	 * Offers "location on" unless the LED is already on; with the location LED on, only the off
	 * and blink entries are offered.
	 */
	protected JSONArray addLedLocationOnTask(JSONArray taskList, Locale locale) {
		try {
			if(!isLedInState(FRMDataMgmtConstants.LED_LOC_NAME, Led.State.on)){
				JSONObject task = new JSONObject();
				task.put("name",DMStringFetcher.getString("LOC_LED_ON",locale));
				task.put("description",DMStringFetcher.getString("LOC_LED_ON_DESC",locale));
				String path = baseTaskPath+this.systemBoardUUID+"/led/loc/on";
				task.put("uri", path);
				task.put("taskid", "LocOn");
				task.put("taskType", "non-interactive");
				taskList.add(task);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "addLedLocationOnTask",
					"Exception adding Loc Led On", e);
		}
		return taskList;
	}
	/**
	 * Offers "location blink" unless the location LED is already blinking.
	 */
	protected JSONArray addLedLocationBlinkTask(JSONArray taskList, Locale locale) {
		try {
			if(!isLedInState(FRMDataMgmtConstants.LED_LOC_NAME, Led.State.blink)){
				JSONObject task = new JSONObject();
				task.put("name",DMStringFetcher.getString("LOC_LED_BLINK",locale));
				task.put("description",DMStringFetcher.getString("LOC_LED_BLINK_DESC",locale));
				String path = baseTaskPath+this.systemBoardUUID+"/led/loc/blink";
				task.put("uri", path);
				task.put("taskid", "LocBlink");
				task.put("taskType", "non-interactive");
				taskList.add(task);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "addLedLocationBlinkTask",
					"Exception adding Loc Led Blink", e);
		}
		return taskList;
	}
	/**
	 * Always adds the console launch entry; its URI ends in "/launchconsole".
	 */
	protected JSONArray addEndpointConnectionTask(JSONArray taskList, Locale locale) {
		try {
			JSONObject task = new JSONObject();
			task.put("name",DMStringFetcher.getString("LAUNCH_WEB_BROWSER",locale));
			task.put("description",DMStringFetcher.getString("LAUNCH_WEB_BROWSER_DESC",locale));
			String path = baseTaskPath+this.systemBoardUUID+"/launchconsole";
			task.put("uri", path);
			task.put("taskid", "EndpointConnecion");
			task.put("taskType", "non-interactive");
			taskList.add(task);
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "addLedLocationBlinkTask",
					"Exception adding Endpoint Connection Task", e);
		}
		return taskList;
	}
	 /**
	  * Sends the reseat command through a chassis SSH client and always releases the client in
	  * finally. The result is judged only by "OK" in stdout, and a failure is just logged. After
	  * that, it always re-inventories the whole parent chassis.
	  */
	 public void virtualReseatComponent() throws Exception {
		SSHClient client = acquireChassisSSHClient();
		try {
			if (client == null)
				throw new FRMDataMgmtException("CHASSIS_SSH_CLIENT_NA");
			client.runCommand(VIRTUAL_RESEAT_CMD + cmmEnv);
			String out = client.getStandardOutput();
			if (logger.isLoggable(Level.FINE))
				logger.fine("FSMTASK - " + out + " " + client.getStandardError());
			if (!out.contains("OK"))
				logger.severe("FSMTASK - Failed to do the virtual reseat: " + out + " " + client.getStandardError());
		} finally {
			releaseChassisSSHClient(client);
		}
		//add a re-inventory step
		ChassisDataService cds = ChassisDataService.getInstance();
		DataModel dm = cds.getDataModel();
		InventoryProcess inventory = new InventoryProcess(dm);
		Chassis chassis = this.getParentChassis();
		inventory.inventory(chassis);
	}

	 /**
	  * Runs the LED command through a chassis SSH client and releases the client in finally;
	  * timings for running the command and reading its output are logged.
	  */
	 public void changeLedState(String ledName, String state) throws Exception {
		SSHClient client = acquireChassisSSHClient();
		try {
			if (client == null)
				throw new FRMDataMgmtException("CHASSIS_SSH_CLIENT_NA");
			long startTime = System.currentTimeMillis();
			String cmd = LED_CMD + this.cmmEnv + " " + ledName + " " + state;
			// A chassis addresses its own LEDs without a target, so cmmEnv is left out.
			if (this instanceof Chassis) 
				cmd = LED_CMD + ledName + " " + state;
			client.runCommand(cmd);
			long cmdEndTime = System.currentTimeMillis();
			long timeToRunCmd = cmdEndTime - startTime;
			String out = client.getStandardOutput();
			long getOutputTime = System.currentTimeMillis();
			long timeToGetOutput = getOutputTime - cmdEndTime;
			if (logger.isLoggable(Level.FINE))
				logger.fine("FSMTASK - " + out + " " + client.getStandardError());
			logger.warning("DM LED CHANGE: timeToRunCmd=" + timeToRunCmd + " : timeToGetOutput=" + timeToGetOutput );
			// The local LED state changes only when the output contains "OK". Every LED whose CMM
			// name equals ledName is updated, and the record is marked stale so the chassis JSON
			// is rebuilt.
			if (out.contains("OK")) {
				for (Led led : leds) {
					if (ledName.compareTo(led.cmmName) == 0)
						led.setState(state);
				}
				this.setJsonIsStale();
			} else {
				logger.severe("FSMTASK - Failed to change LED state: " + out + " " + client.getStandardError());
			}
		} finally {
			releaseChassisSSHClient(client);
		}
		return;
	}

	/**
	 * Hook for subclass tasks; it is always appended after the platform tasks.
	 */
	protected JSONArray addTasks(JSONArray taskList, Locale l) {
		return taskList;
	}

	/**
	 * Hook used instead of platform tasks when no element is attached.
	 */
	protected JSONArray addDirectorlessTasks(JSONArray taskList, Locale l) {
		return taskList;
	}

	/**
	 * Builds the task menu for the current user. Without an attached element, only the
	 * directorless tasks are used. Otherwise the element's platform tasks are filtered by display
	 * environment, UI weight, permission and target criteria, grouped into category trees, and
	 * sorted. An exception keeps what was built so far, and addTasks runs in every case.
	 */
	public JSONArray getTasksJSON(Locale l) {
		List<JSONObject> jsonTasksList = new ArrayList<JSONObject>();
		JSONArray jsonTasks = new JSONArray();
		try {
			if ((manageableElement == null) || (manageableElement.unwrap() == null)) {
				jsonTasks = addDirectorlessTasks(jsonTasks, l);
			} 
			else {
				String user = ThreadContextService.getCurrent().getUser();
				IUser userObj = UsmiService.Authorization.getUserByName(user);
				DataMgmtServiceTracker tracker = DataMgmtServiceTracker.getInstance();
				ITaskService service = tracker.getTaskService();
				if (service == null)
					throw new FRMDataMgmtException("TASK_SERVICE_FAILED");
				List<ITask> tasks = service.getTasks(manageableElement.unwrap());
				ITaskDisplayInfo info = null;
				JSONObject object = new JSONObject();
				JSONObject category = new JSONObject();
				Map<String, JSONObject> categories = new HashMap<String, JSONObject>();
				List<String> subcategories = new ArrayList<String>();
				List<IManageableElement> mes = new ArrayList<IManageableElement>();
				mes.add(getME());
				// Prunes the task list against a one-element list holding just this element.
				UsmiContextMenu.pruneTasks(mes, tasks);
				for (ITask task : tasks) {
					// Skips tasks meant only for the other console, or for neither console.
					if (task instanceof ICustomTaskDisplay) {
						ICustomTaskDisplay display = (ICustomTaskDisplay) task;
						if ((display
								.getDisplayEnvironment() == ICustomTaskDisplay.DisplayEnvironment.ISC_ONLY)
								|| (display
										.getDisplayEnvironment() == ICustomTaskDisplay.DisplayEnvironment.NEITHER_ISC_NOR_NGUI)) {
							if (logger.isLoggable(Level.INFO))
								logger.info("FSMTASK - Did not add task: " + task
										+ " with Display environment: "
										+ display.getDisplayEnvironment());
							continue;
						}
					}
					String targetResourceType = task.getTargetSpec()
							.getResourceType();
					// Skips properties-tab tasks and tasks with a UI weight of 0.
					if ((task instanceof IPropertiesTabTask)
							|| (task.getUIWeight() == 0)) {
						if (logger.isLoggable(Level.INFO))
							logger.info("FSMTASK - Did not add task: " + task
									+ " with Target Resource Type: "
									+ targetResourceType
									+ " and UI weight of: "
									+ task.getUIWeight());
						continue;
					}
					// A task needs both the global permission for the user and permission on this
					// element's object id.
					IPermission taskPermission = UsmiService.Authorization
							.getPermission(task.getPermissionId());
					if (taskPermission == null
							|| !UsmiService.Authorization.checkPermission(
									user, taskPermission)) {
						if (logger.isLoggable(Level.INFO))
							logger.info("FSMTASK - Did not add task: " + task
									+ " with task permission: "
									+ taskPermission + " for user: " + user);
						continue;
					}
					boolean hasPermission = userObj.hasPermission(taskPermission,
							manageableElement.getObjectID());
					if (!hasPermission) {
						if (logger.isLoggable(Level.INFO))
							logger.info("FSMTASK - Did not add task: " + task
									+ " with task permission: "
									+ taskPermission + " for user: " + user
									+ " Cannot run task on current element.");
						continue;
					}
					info = task.getDisplayInfo();
					// Only visible tasks with a title or description whose target criteria match
					// this element become entries.
					if (info != null
							&& !task.isHidden()
							&& (info.getTitle(l) != null || info
									.getDescription(l) != null)) {
						boolean result = ManageableElementCriteriaEngine
								.getInstance().satisfiesCriteria(
										manageableElement.unwrap(),
										task.getTargetSpec());
						if (!result)
							continue;
						object.put("name", info.getTitle(l));
						object.put("description", info.getDescription(l));
						object.put("taskid", task.getTaskID());
						object.put("taskType", "director");
						object.put("weight", task.getUISortWeight());
						// Tasks with no category, or a category mentioning "Permission", go
						// straight to the top level and fresh objects are started for the next
						// task.
						if (task.getCategory() == null
								|| task.getCategory().equalsIgnoreCase("")
								|| task.getCategory().contains("Permission")) {
							if (logger.isLoggable(Level.INFO))
								logger.info("FSMTASK - " + info.getTitle(l)
										+ " " + task.getUISortWeight() + " "
										+ task.getUIWeight());
							jsonTasksList.add(object);
							info = null;
							object = new JSONObject();
							category = new JSONObject();
							continue;
						}
						// Climbs the category chain. For a task T in category B whose parent is A,
						// B is created with subtasks [T] and recorded as a subcategory, then A is
						// created with subtasks [B]. If a category already exists, the current
						// step is appended to it and the climb stops.
						ITaskCategory cat = service.getCategory(task);
						JSONObject previousStep = object;
						while (cat != null
								&& !cat.getID().contains("Permission")) {
							if (!categories.containsKey(cat.getID())) {
								category.put("name", cat.getLabel(l));
								category.put("taskid", cat.getID());
								category.put("taskType", "category");
								category.put("subtasks",
										new JSONArray().put(previousStep));
								category.put("weight", cat.getUISortWeight());
								categories.put(cat.getID(), category);
								if ((cat.getParent() != null)
										&& (!cat.getParent().equalsIgnoreCase(
												cat.getID()))
										&& (!cat.getParent().contains(
												"Permission"))) {
									subcategories.add(cat.getID());
									cat = service.getCategory(cat.getParent());
								} else {
									cat = null;
								}
							} else {
								category = categories.get(cat.getID());
								JSONArray Subtask = category
										.getJSONArray("subtasks");
								Subtask.put(previousStep);
								category.put("subtasks", Subtask);
								cat = null;
							}
							previousStep = category;
							category = new JSONObject();
						}
						info = null;
						object = new JSONObject();
						category = new JSONObject();
					}
				}
				// Drops every category that sits below another one, so only root categories stay
				// at the top level.
				for (String catID : subcategories)
					categories.remove(catID);
				for (JSONObject cat : categories.values())
					jsonTasksList.add(cat);

				List<JSONObject> cats = new ArrayList<JSONObject>();
				List<JSONObject> taskList = new ArrayList<JSONObject>();
				// Insertion sort that places categories and tasks in separate lists, ordered by
				// weight and then by name. When both weight and name are equal, the loop moves on,
				// so the item lands later or at the end.
				for (JSONObject obj : jsonTasksList) {
					if (obj.getString("taskType").equals("category")) {
						boolean found = false;
						for (int i = 0; i < cats.size(); i++) {
							JSONObject cat = cats.get(i);
							if (cat.getInt("weight") > obj.getInt("weight")) {
								cats.add(i, obj);
								found = true;
								i = cats.size();
							}
							// In the case of identical weights, compare
							// alphabetically
							else if (cat.getInt("weight") == obj.getInt("weight")) {
								if (cat.getString("name").compareTo(
										obj.getString("name")) > 0) {
									cats.add(i, obj);
									found = true;
									i = cats.size();
								} else if (cat.getString("name").compareTo(
										obj.getString("name")) < 0) {
									cats.add(i + 1, obj);
									found = true;
									i = cats.size();
								}
							}
						}
						if (!found)
							cats.add(obj);
					} else {
						boolean found = false;
						for (int i = 0; i < taskList.size(); i++) {
							JSONObject task = taskList.get(i);
							if (task.getInt("weight") > obj.getInt("weight")) {
								taskList.add(i, obj);
								found = true;
								i = taskList.size();
							}
							// In the case of identical weights, compare
							// alphabetically
							else if (task.getInt("weight") == obj.getInt("weight")) {
								// Task names use locale-aware collation, while category names use
								// plain String comparison.
								Collator collator = java.text.Collator
										.getInstance(l);
								if (collator.compare(task.getString("name"),
										obj.getString("name")) > 0) {
									taskList.add(i, obj);
									found = true;
									i = taskList.size();
								} else if (collator.compare(
										task.getString("name"),
										obj.getString("name")) < 0) {
									taskList.add(i + 1, obj);
									found = true;
									i = taskList.size();
								}
							}
						}
						if (!found)
							taskList.add(obj);
					}
				}
				// Rebuilds the list as the sorted tasks followed by the sorted categories, then
				// adds separators.
				jsonTasksList.removeAll(taskList);
				jsonTasksList.removeAll(cats);
				jsonTasksList.addAll(taskList);
				jsonTasksList.addAll(cats);
				jsonTasksList = sortAndAddSeparators(jsonTasksList);
				for (JSONObject obj : jsonTasksList)
					jsonTasks.add(obj);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, "ACDO", "getTasksJSON",
					"Unexpected exception building task json.", e);
		}
		jsonTasks = addTasks(jsonTasks, l);
		return jsonTasks;
	}

	/***
	 * Adds separators between task groups and moves the Advanced Properties
	 * task to the end after its own separator; recurses into cascading tasks.
	 **/
	private List<JSONObject> sortAndAddSeparators(List<JSONObject> list)
			throws Exception {
		
		// A single separator object is reused for every gap, including the one before Advanced
		// Properties.
		JSONObject advanced = null;
		JSONObject separator = new JSONObject();
		separator.put("taskType", "separator");
		for (int index = 0; index < list.size(); index++) {
			JSONObject object = list.get(index);
			// Handle Advanced properties tasks
			if (object.getString("taskid").equals(
					"com.ibm.usmi.console.resnav.advancedpropertiestask")) {
				advanced = object;
				// Stepping index back makes the element that shifts into this position get
				// examined next.
				list.remove(index--);
				continue;
			}

			// If the upcoming item has a large weight bump OR is a cascading
			// task, add a separator between these two tasks
			if ((index + 1) < list.size()) {
				JSONObject nextTask = list.get(index + 1);
				boolean startCascades = (nextTask.getString("taskType").equals("category") && !object
						.getString("taskType").equals("category"));
				if (startCascades
						|| ((nextTask.getInt("weight") - object.getInt("weight")) >= 100)) {
					// Pre-incrementing steps over the inserted separator so it is not treated as a
					// task.
					list.add(++index, separator);
				}
			}

			// If there are cascading tasks (i.e., subtasks), process them too
			if (object.containsKey("subtasks")) {
				// The subtasks array is a List, so the recursive call changes it in place.
				List<JSONObject> subTasks = object.getJSONArray("subtasks");
				if (subTasks != null && !subTasks.isEmpty())
					sortAndAddSeparators(subTasks);
			}
		}
		// add Advanced Properties as the last task (if it was found)
		if (advanced != null) {
			// Advanced Properties always ends up last, after its own separator.
			list.add(separator);
			list.add(advanced);
		}

		return list;
	}

	/**
	 * cmmEnv must be set first because every command below appends it. Health state is read before
	 * status is applied, and the URI is set before the subclass builds its inventory.
	 */
	public void initializeViaCmm(SSHClient sshClient, String slot, String optionalData, String status) {
		this.cmmEnv = optionalData;
		this.setCMMInfo(sshClient);
		this.calSlots(slot);
		this.setIPInfo(sshClient);
		this.setExpansionInfo(sshClient);
		this.inventoryLeds(sshClient);
		setHealthState(getHealthFromCmm(sshClient));
		this.setHealthStatus(status);
		this.setUri();
		this.buildInventory(sshClient);
		return;
	}

	/**
	 * Refreshes health, info fields and LEDs, then runs the subclass update hook; slots and URI
	 * are not recomputed.
	 */
	public void updateInventoryViaCMM(SSHClient sshClient) {
		this.setHealthState(getHealthFromCmm(sshClient));
		this.setCMMInfo(sshClient);
		this.inventoryLeds(sshClient);
		this.updateInventory(sshClient);
	}

	protected void updateInventory(SSHClient sshClient) {
		return;
	}

	/**
	 * Returns the text after the first colon run in the health output, or "Unknown" when nothing
	 * matches.
	 */
	protected String getHealthFromCmm(SSHClient sshClient) {
		String cmd = HEALTH_CMD + this.cmmEnv;
		sshClient.runCommand(cmd);
		String str = sshClient.getStandardOutput();
		Matcher m = createMatcher(healthPattern, str);
		if (m.find()) {
			return m.group(1);
		} else {
			return "Unknown";
		}
	}

	protected void setExpansionInfo(SSHClient sshClient) {
		return;

	}

	public DataCollection buildInventory(SSHClient sshClient) {
		return null;
	}

	protected void setIPInfo(SSHClient sshclient) {
		return;
	}

	/**
	 * Runs the info command and dispatches each labelled line to a setter, then passes the whole
	 * output to inventoryFirmware. Any exception is logged and the remaining lines are skipped.
	 */
	protected void setCMMInfo(SSHClient sshClient) {
		try {
			String cmd = INFO_CMD + this.cmmEnv;
			sshClient.runCommand(cmd);
			String str = sshClient.getStandardOutput();
			Matcher m = createMatcher(infoPattern, str);
			while (m.find()) {
				String toke = m.group(1);
				String value = m.group(3);
				// "Not Available" becomes twelve zeros so the UUID check below can recognise it.
				if (value.compareTo("Not Available")==0)
					value = "000000000000";
				if (toke.compareTo("UUID") == 0) {
					// don't save "Not Available"
					if(value.equals("000000000000") && ((systemBoardUUID == null) || systemBoardUUID.matches("\\w{32}")))
						continue;
					setSystemBoardUUID(value.replaceAll(" ", ""));
				} else if (toke.compareTo("FRU no") == 0) {
					// The first three characters are dropped, for example "ABC123" becomes "123";
					// a value shorter than three characters throws and ends parsing.
					setFRU(value.substring(3));
				} else if (toke.compareTo("Mach serial number") == 0) {
					setSerialNumber(value);
				} else if (toke.compareTo("Mach type/model") == 0) {
					// The first four characters are the machine type and the rest is the model,
					// for example "1234XYZ" gives "1234" and "XYZ".
					setMachineType(value.substring(0, 4));
					setModelNumber(value.substring(4));
				} else if (toke.compareTo("Product ID") == 0) {
					try {
						// A product id that is not a number falls back to -1.
						setProductId(Integer.parseInt(value));
					} catch (NumberFormatException e) {
						// Cannot parse this product id. Just assign the
						// default.
						logger.logp(Level.FINE,
								"AbstractCollectionDataObject",
								"setCMMInfo",
								"Number format exception: ",
								e);
						setProductId(-1);
					}
				} else if (toke.compareTo("MAC Address 1") == 0) {
					setMacAddress(value);
				}
				else if (toke.compareTo("Name") == 0){
					setCMMDisplayName(value);
					
				}
			}
			inventoryFirmware(str);
			return;
		} catch (Exception exception) {
			logger.logp(Level.SEVERE, "Chassis", "processBlade", "Exception",
					exception);
		}
		return;
	}

	protected void inventoryFirmware(String CMMInfoOutput) {
		return;
	}

	/**
	 * Precondition: hs must not be null. "OK" clears asserted events; any other state fetches them
	 * from the parent chassis.
	 */
	public void setHealthState(String hs) {
		this.healthState = hs;
		if (hs.compareTo("OK")==0) this.assertedEvents = null;
		else setAssertedEvents();
	}

	/**
	 * Hook for subclasses that store a MAC address; it does nothing here.
	 */
	protected void setMacAddress(String value) {

	}
	public void setFieldsFromMe() {
		
	}

	/**
	 * Reduces a status list to one known word, checking Discovering, then Comm Error, then Init
	 * failed. For example, "Comm Error; Init failed" becomes "Comm Error", and null, empty or
	 * unmatched input becomes "".
	 */
	public void setHealthStatus(String listStatus) {
		if (listStatus == null || listStatus.length() == 0)
			healthStatus = DEFAULT_HEALTH_STATUS;
		else
			if (listStatus.contains(DISCOVERY))
				healthStatus = DISCOVERY;
			else 
				if (listStatus.contains(COMM_ERR))
					healthStatus = COMM_ERR;
				else
					if (listStatus.contains(INIT_FAILED))
						healthStatus = INIT_FAILED;
					else
						healthStatus = DEFAULT_HEALTH_STATUS;
	}

	public String getHealthStatus() {
		return healthStatus;
	}
	public String getHealthState() {
		return healthState;
	}
	
	//Chassis-specific Code

	protected SSHClient acquireChassisSSHClient() throws UnknownHostException,
	LoginException, IOException, Exception {
		// Returns null when there is no parent chassis; callers turn that into an exception.
		Chassis parent = getParentChassis();
		if (parent == null)
			return null;
		else
			return parent.acquireChassisSSHClient();
	}

	/**
	 * Borrows a client with explicit credentials from the parent chassis, or returns null when
	 * there is none.
	 */
	protected SSHClient acquireChassisSSHClient(String userid, String password) throws UnknownHostException,
	LoginException, IOException, Exception {
		SSHClient sshclient = null;
		Chassis parent = getParentChassis();
		if (parent != null) {
			sshclient=parent.acquireSSHClient(userid,password.toCharArray());
		}
		return sshclient;
	}

	/**
	 * Hands the client back to the parent chassis; without one, nothing happens.
	 */
	protected void releaseChassisSSHClient(SSHClient sshClient) {
		Chassis parent = getParentChassis();
		if (parent != null) {
			parent.releaseSSHClient(sshClient);
			}
			return;
	}
	/**
	 * Recursively follows parent links until it reaches a Chassis, which returns itself; a chain
	 * with no Chassis gives null.
	 */
	public Chassis getParentChassis() {
		if (this instanceof Chassis)
			return (Chassis) this;
		else if (parent != null)
				return parent.getParentChassis();
		else
			return null;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getCMMDisplayName() {
		return CMMDisplayName;
	}
	/**
	 * The CMM name becomes the display name only when none is set yet, so an element or JSON name
	 * is never overwritten.
	 */
	public void setCMMDisplayName(String cMMDisplayName) {
		if (displayName.equals(""))
			displayName = cMMDisplayName;
		CMMDisplayName = cMMDisplayName;
	}

	public List<String> getValidIPV4() {
		return null;
	}
	public List<String> getValidIPV6(){
		return null;
	}
	public boolean isSimulated() {
		return simulated;
	}
	/**
	 * One-way switch; nothing in this class clears it.
	 */
	public void setAsSimulated() {
		this.simulated = true;
		return;
	}

	public String getCmmEnv() {
		return cmmEnv;
	}

	public void setCmmEnv(String cmmEnv) {
		this.cmmEnv = cmmEnv;
	}

	public String getFRU() {
		return FRU;
	}

	public void setFRU(String fRU) {
		FRU = fRU;
	}
	


}
