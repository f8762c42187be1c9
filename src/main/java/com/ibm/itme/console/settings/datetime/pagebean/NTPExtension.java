package com.ibm.itme.console.settings.datetime.pagebean;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * This class implements the INavModelExtension interface to provide collections 
 * to the navigator model.
 *
 */
public class NTPExtension extends NavModelExtensionAdapter {
	/* Collection ID of the NTP rule collection */
	public static final String NTP_RULE_EXTENSION = "FSM_APPLIANCE_NTP_RULES";
	
	/* Array for ID */
	private final static String[] IDS = { NTP_RULE_EXTENSION };
	
	
	/**
	 * returns the collection id
	 */
	public String[] getCollectionIds() {
		// This extension exposes exactly one collection id.
		return IDS;
	}
	
	/**
	 * getCollection function
	 */
	public INavCollection getCollection(String collectionId, String[] parms)
    	throws NavException {
        
        INavCollection result = null;
        // Any other id yields null, and so does a constructor failure, whose exception is only
        // printed.
        if (collectionId.equals(NTP_RULE_EXTENSION)) 
        {
        	try {
        		// Builds a new collection on each request instead of using
        		// NTPCollection.getInstance.
        		result = new NTPCollection();
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
        return result;
    }
}
