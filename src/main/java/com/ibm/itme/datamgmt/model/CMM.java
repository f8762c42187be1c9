package com.ibm.itme.datamgmt.model;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

public class CMM
	extends AbstractCollectionDataObject
{
	static final String COPYRIGHT = 
		"\n\n" + 
       "Licensed Materials - Property of Example Systems, \n" +
       "(C) COPYRIGHT 2011\n" +
       "All Rights Reserved. US Government Users restricted Rights - \n" +
       "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract " +
       "with Example Systems.\n\n\n";

    /** The data object key for the DataObjectFactory */
    private final String DATA_OBJECT_KEY = "BladeAdminServer";

    /**
     * Matches a line that is exactly "CMM firmware" plus the next one to four lines; each match
     * becomes one Firmware entry, so several such blocks give several entries.
     */
    private static final String getFirmwareRegex = "(^CMM firmware\\s*$(?:\\s+.*$){1,4})";
    private static final Pattern cmmPattern =  Pattern.compile(getFirmwareRegex, Pattern.MULTILINE);
    
    /**
     * Each match is an indented "key: value" line; the key is taken lazily up to the first colon,
     * so a value containing colons stays whole.
     */
    private static final String parseCmmFirmwareRegex = "\\s+(.*?):\\s*(.*)";
    private static final Pattern cmmPattern2 =  Pattern.compile(parseCmmFirmwareRegex);
    
    /** Whether this CMM is the primary one */
    private boolean isPrimary = false;

    /**
     * Default constructor.
     */
    public CMM() {
    	this.isPrimary = false;
    }

    /**
     * 
     * The Constructor.
     * 
     * @param manageableElement
     */
    public CMM(IManageableElement manageableElement) {
        super(manageableElement);
    }
    
    /**
     * The constructor used by DataObjectFactory.
     *
     * @param data object properties in the JSON format
     */
    public CMM(JSONObject jcmmObj) {
    	super(jcmmObj);
    }

    /**
     * Assigns a uri to be used as a unique identifier in communications.
     * The uri is built from the system board uuid.
     */
    @Override
    protected void setUri() {
        uri = new StringBuilder("internal/datamgmt/cmm/")
            	.append(systemBoardUUID).toString();
    }

    /**
     * <h3>isPrimary</h3>
     * Accessor for isPrimary.
     *
     * @return boolean
     */
    public boolean isPrimary()
    {
    	return this.isPrimary;
    }
    
    /**
     * <h3>setIsPrimary</h3>
     * Sets isPrimary.
     *
     * @param isPrime
     */
    public void setIsPrimary(boolean isPrime)
    {
    	this.isPrimary = isPrime;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.itme.datamgmt.model.AbstractDataObject#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses only the constant key, so every CMM hashes alike; this stays consistent
        // with any equals, at the cost of all CMMs sharing one bucket in hashed collections.
        result = prime * result + DATA_OBJECT_KEY.hashCode();
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.itme.datamgmt.model.AbstractDataObject#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
         return super.equals(obj);
    }

    /**
     * <h3>getResourceType</h3>
     * Returns the resource type. Doesn't need to be updated upon discovery because
     * String is hardcoded.
     */
    @Override
    public String getResourceType() {
        return "BladeAdminServer";
    }


    @Override
    public String getCmmElementKey() {
        // Slot numbers below 10 get a leading zero, so slot 3 gives "cmm03" and slot 12 gives
        // "cmm12". Assumes slots holds at least one element.
        int slot = slots[0];
        if (slot < 10) {
            return new StringBuilder("cmm0").append(slot).toString();
        } else
            return new StringBuilder("cmm").append(slot).toString();
    }
    
    /**
     * <h3>getManagementRole</h3>
     * Accessor for the ManagementRole property.
     *
     * @return String - the ManagementRole property
     */
    public String getManagementRole() {
    	// Callers always get a non-null string; a missing property yields "".
    	String managementRole = getStringPropertyFromME("ManagementRole", this.locale);
    	if (managementRole != null) {
        	return managementRole;
        } else {
        	return "";
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected JSONArray addTasks(JSONArray taskList, Locale locale) {
    	
    	//Add base VirtualReseat task
		taskList = addVRTask(taskList, locale);
		
    	taskList = super.addTasks(taskList, locale);
    	return taskList;
    }
    
    @Override
    protected void inventoryFirmware(String infoOutput) {
		
    	Matcher m = createMatcher(cmmPattern, infoOutput);
    	ArrayList<Firmware> alf = new ArrayList<Firmware>(1);
		
		// Keys are matched by prefix, so "Rev" also matches longer labels such as "Revision";
		// unrecognised keys are ignored, and a block with none of them still adds a Firmware with
		// only its name set.
		while (m.find()) {
			Firmware fw = new Firmware();
			fw.setName("CMM Firmware");
			
			String firmwareData = m.group(1);
			
			Matcher m2 = createMatcher(cmmPattern2, firmwareData);
			while (m2.find()) {
				String key = m2.group(1);
				String val = m2.group(2);
				
				if (key.startsWith("Build ID")) {
					fw.setBuild(val);
				} else if (key.startsWith("Rel")) {
					fw.setDate(val);
				} else if (key.startsWith("Rev")) {
					fw.setLevel(val);
				} 
			}
			alf.add(fw);
		}
		
		// Called even when nothing matched, so the firmware list is replaced with an empty one
		// rather than left as it was.
		setFirmware(alf);
	}
}
