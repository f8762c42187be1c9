/*
 * Collection data object with resource type "PowerSupply". It builds its URI from the system board
 * UUID, names its chassis element after its first slot, and reads one firmware level out of info
 * text.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONObject;

public class PSU extends AbstractCollectionDataObject
{	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
	        "(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \n" +
	        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";


	private final String DATA_OBJECT_KEY="PowerSupply";

	private static final String psuFwRegex = "Power Module firmware revision:\\s+(\\w+)"; 
	private static final Pattern psuFwPattern = Pattern.compile(psuFwRegex);	
	
	public PSU(){		
	}
		
	public PSU(IManageableElement element) {
		super(element);
	}

	public PSU(JSONObject jpsuObj) {
	    super(jpsuObj);
    }

	protected void setUri() {
		// The URI uses the current systemBoardUUID, so the UUID must be set first or the URI ends
		// in the text "null".
		this.uri = "internal/datamgmt/powersupply/" + this.systemBoardUUID;		
	}
	
	public boolean equals(Object obj)
	{		
		if (!super.equals(obj))
			return false;

		return true;
	}
	
    public String getResourceType()
	{
	    return DATA_OBJECT_KEY;
	}
    

    public String getCmmElementKey()
    {
        // Slot 4 gives "powersupply04" and slot 10 gives "powersupply10".
        int slot = slots[0];
        if (slot < 10) {
            return "powersupply0" + slot;
        }
        return "powersupply" + slot;                    
    }

	
	protected void inventoryFirmware(String infoOutput) 
	{
		ArrayList<Firmware> alf = new ArrayList<Firmware>(2);

    	// Only the first match is used, and its word characters become both the level and the
    	// build, with an empty date. When nothing matches, the firmware list is replaced by an
    	// empty one.
    	Matcher m = createMatcher(psuFwPattern, infoOutput);              
    	if(m.find()) 
    	{
    		String version = m.group(1);
			Firmware fw = new Firmware();
			fw.setName("Power Module Firmware");
			fw.setLevel(version);
			fw.setBuild(version);
			fw.setDate("");
			alf.add(fw);
		}
		
		this.setFirmware(alf);		
	}

}
