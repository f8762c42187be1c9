/*
 * Builds the management event that reports a successful centralized chassis downgrade, and
 * supplies the fixed labels, category, severity and localized text that the event framework reads
 * from its type. createEvent takes the shared instance from getInstance and stores the chassis
 * object ID and reason code in static fields. It then assembles a DefaultEvent whose description
 * getDescription formats from those fields. Because the description reads the statics when it is
 * built, they must be set first, and each later call overwrites them for every user of the class.
 * The sender is the local host name, which is also used to find the source endpoint.
 */
package com.ibm.itme.sysmgmt.common;

import com.ibm.itme.common.events.FRMEventType;
import com.ibm.itme.common.events.FRMEventTypeDetail;
import com.ibm.itme.common.util.EndpointUtilities;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DowngradeCentralizedChassisEventType extends FRMEventType {
	
	private static final long serialVersionUID = 1L;

	final static String COPYRIGHT = "\n\n" +
    	"Licensed Materials - Property of Examplesoft, \n" +
        "(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";	

    public static final String CLASS = DowngradeCentralizedChassisEventType.class.getName();

    /**
     * Built lazily by getEventTypeDetail and kept for the lifetime of this instance.
     */
    FRMEventTypeDetail typeDetail = null;
	public static final String EVENT_TYPE_DETAIL_ID = "DowngradeCentralizedChassisEventType";
	private static Logger logger = Logger.getLogger("com.ibm.itme.sysmgmt");
	
	/**
	 * Written by createEvent and read by getDescription as message arguments; being static, the
	 * values from the last call apply to every instance.
	 */
	public static long oidOfCmm = 0;
	public static String reasonCode="uknown";
	static DowngradeCentralizedChassisEventType singleton = null;
    public static final String UTILS_RESOURCE_BUNDLE = "com.ibm.itme.utils.mri.UtilsResources";

    public DowngradeCentralizedChassisEventType() {
    	logger.warning("m_singleton already assigned. EventType was instantiated twice. Skipping...");
    	
    	// The inherited detail is keyed by the DOWNGRADE_EVENT name; createEvent reads the
    	// separate detail from getEventTypeDetail instead.
    	frmEventTypeDetail = new FRMEventTypeDetail();
        frmEventTypeDetail.addEventTypeDetail(DOWNGRADE_EVENT, DOWNGRADE_EVENT, 9, new String[] {});
    }

    /**
     * Creates the shared instance on first use and returns that same object on every later call.
     */
    public static DowngradeCentralizedChassisEventType getInstance() {
        if (singleton == null) {
            singleton = new DowngradeCentralizedChassisEventType();
        }
        return singleton;
    }

    public final static String DOWNGRADE_EVENT = "DowngradeSuccess";
    
	public static final String COMPONENT_TYPE = "FRM";	
	public static final String CONDITION_TYPE = "User Management";
    
    /**
     * Stores oid and rc before anything reads the description, builds one labeled detail entry,
     * resolves the source object ID from the local host, and fills the event from the type's
     * getters. For example, oid 42 and rc "3" give a description formatted with {42, "3"} and
     * severity 4.
     */
    public static DefaultEvent createEvent(Locale locale, long oid, String rc) {
    	
        final String METHOD = "createEvent";
        
        FRMEventType eventType = DowngradeCentralizedChassisEventType.getInstance();    	
    	oidOfCmm = oid;
    	reasonCode = rc;
         
         List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();

         FRMEventTypeDetail typeDetail = eventType.getEventTypeDetail();

         // Label 0 comes from the detail built by getEventTypeDetail; the locale argument is used
         // only here, while the description uses the default locale.
         DefaultEventDetail eventDetail = new DefaultEventDetail(EVENT_TYPE_DETAIL_ID, typeDetail.getLabel(0, locale));
         eventDetails.add(eventDetail);

         String sender = getEventSender();

         // When no endpoint matches the sender name, sourceOID falls back to 1.
         IManageableEndpoint me = EndpointUtilities.lookupSystem(sender);
         long sourceOID;
         if (me != null) {
        	 sourceOID = me.getObjectID();
         } else {
        	 sourceOID = 1;
         }

         DefaultEvent event;
         
         event = new DefaultEvent(
           		  eventType.getComponentCategory(),
           		  eventType.getComponentType(),
           		  eventType.getComponentInstance(),
           		  (short) eventType.getSeverities()[0],  
           		  eventType.getMode(),
           		  eventType.getMode(),
           		  0L,
           		  sourceOID,
           		  eventType.getDescription(),
           		  null,
                  eventDetails,
                  eventType.getConditionType(),
                  eventType.getConditionValue());
            
         // The same host name that was used for the endpoint lookup is recorded as the sender.
         event.setSender(sender);

         logger.logp(Level.SEVERE, CLASS, METHOD, "Created Event: " +  event.toString());
         return event;
     }    

	public String getConditionType() {
	    return CONDITION_TYPE; 
	}
	public String getConditionTypeLabelKey() {
	    return "Successful";
	}
	public String getConditionValue() {		
	    return MRIStringFetcher.getString("DOWNGRADE_CENTRALIZED_CONDITION_VALUE", UTILS_RESOURCE_BUNDLE); 
	}
	public String getConditionValueLabelKey() {
	    return "Successful";
	}
    public String getDescriptionKey() {
        return DOWNGRADE_EVENT;
    }
    /**
     * A fresh one-element array is returned on each call, so the value 4 reaches createEvent
     * unchanged.
     */
    public int[] getSeverities() {
    	int[] severities = {4};
        return severities;
    }
    
    public FRMEventTypeDetail getEventTypeDetail() {
       // The detail is built once, from the condition type and EVENT_TYPE_DETAIL_ID; later calls
       // return the same object.
       if (this.typeDetail == null) {
           typeDetail = new FRMEventTypeDetail();
           typeDetail.addEventTypeDetail(getConditionType(), EVENT_TYPE_DETAIL_ID, 9, new String[] {});
       }
       return typeDetail;
    }
    
    public String[] getComponentCategory()
    {
    	return new String[]{CONDITION_TYPE};
    }
    
    public String[] getComponentCategory(Locale locale)
    {
    	// A null locale falls back to the JVM default before the inherited string lookup.
    	if(locale == null) {
    		return new String[]{getString(CONDITION_TYPE, Locale.getDefault())};
    	}
    	return new String[] { getString(CONDITION_TYPE, locale) };
    }
    
    public String getComponentType()
    {
    	return COMPONENT_TYPE;
    }
    
    public String getComponentType(Locale locale)
    {
    	if(locale == null) {
            return getString(COMPONENT_TYPE, Locale.getDefault());            		
    	}
        return getString(COMPONENT_TYPE, locale);
    }           
    
    public java.util.List<com.ibm.usmi.services.events.IEventConditionType> getConditionTypes()
    {
    	return null;
    }
   
    public String getDescription()
    {
    	return getDescription(Locale.getDefault());
    }

    public String getDescription(Locale locale)
    {
    	// Formats the downgrade message from the utils bundle with the object ID and reason code
    	// that createEvent last stored, or with 0 and the initial reason text if createEvent has
    	// not run.
    	return MRIStringFetcher.getString("DOWNGRADE_CENTRALIZED_EVENT", UTILS_RESOURCE_BUNDLE, new Object[] {oidOfCmm, reasonCode});
    }    
    
    public ResourceBundle getResourceBundle()
    {
            return null;
    }

	/**
	 * Returns the local host name, or null if it can't be resolved.
	 */
	public static String getEventSender() {
		// Stays null when the local host cannot be resolved, and that null is returned after the
		// warning is logged.
		String hostname = null;
		try
		{
			InetAddress addr = InetAddress.getLocalHost();
			hostname = addr.getHostName();
		}
		catch (UnknownHostException e)
		{
			logger.warning("Can't get local host name" + e.getMessage());
		}
		return hostname;
	}
}
