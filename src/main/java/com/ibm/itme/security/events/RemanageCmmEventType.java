/*
 * Builds the monitoring event that reports a CMM remanage operation, through one lazily created
 * instance of this FRMEventType subclass. createEvent gets the instance, puts one labelled detail
 * into a list, finds the managed endpoint that matches the local host name, and fills a
 * DefaultEvent from the instance's getters. The static resultOfOperation is read when the
 * condition value is built, so it has to be set before createEvent runs. Constructing the class
 * also overwrites the detail table held statically on FRMEventType.
 */
package com.ibm.itme.security.events;

import com.ibm.itme.common.events.FRMEventType;
import com.ibm.itme.common.events.FRMEventTypeDetail;
import com.ibm.itme.common.util.EndpointUtilities;
import com.ibm.itme.security.MRIStringFetcher;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.services.events.IEventConditionType;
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

public class RemanageCmmEventType extends FRMEventType
{

    private static final long serialVersionUID = 1L;
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"+
    "(C) COPYRIGHT 2012\n" +

"All Rights Reserved. US Government Users restricted Rights - \n" +
"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	 public static final String CLASS = RemanageCmmEventType.class.getName();
	 
	    /**
	     * Lazily filled detail cache for this instance; getEventTypeDetail creates it once and
	     * returns it on later calls.
	     */
	    FRMEventTypeDetail typeDetail = null;
	    public static final String EVENT_TYPE_DETAIL_ID = "RemanageCmmEventTypeDetail";
	    
	    private static Logger logger = Logger.getLogger("com.ibm.itme.security");
	    
	    /**
	     * Static outcome text passed into the condition message on every createEvent call; it is
	     * null until assigned and keeps its last value.
	     */
	    public static String resultOfOperation = null;

	    /**
	     * Set on the first getInstance call; package-visible, so it can also be read or replaced
	     * from this package.
	     */
	    static RemanageCmmEventType singleton = null;
	    
	    private static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";
	    
	    
	    /**
	     * Event for the CMM remanage
	     */
	    public static final String REMANAGE_CMM_EVENT = "FRMRemanageCmm";
	    public static final String COMPONENT_TYPE = "FRM";
	    public static final String CONDITION_TYPE = "Security";
	    
	    public RemanageCmmEventType(){
	        super();
	        logger.warning("m_singleton already assigned. EventType was instantiated twice. Skipping...");
	        // The detail table is static on FRMEventType, so building this type replaces any table
	        // another subclass installed, and the reverse.
	        FRMEventType.frmEventTypeDetail = new FRMEventTypeDetail();
	    	FRMEventType.frmEventTypeDetail.addEventTypeDetail(REMANAGE_CMM_EVENT, REMANAGE_CMM_EVENT, 9, new String[]{});
	    }
	    
	    public static RemanageCmmEventType getInstance() {
			// First call constructs the instance, which also triggers the static-table replacement
			// above; later calls reuse it.
			if (singleton == null) {
				singleton = new RemanageCmmEventType();
			}
			return singleton;
	    }
	    
	    public static DefaultEvent createEvent(Locale locale) {	    	
	    	String METHOD = "createEvent";
	        FRMEventType eventType = RemanageCmmEventType.getInstance();
	        
	    	List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
	    	FRMEventTypeDetail typeDetail = eventType.getEventTypeDetail();
	    	
	    		
	    	// The locale chooses the language of this detail label only; entry 0 is the "Security"
	    	// entry added by getEventTypeDetail.
	    	DefaultEventDetail eventDetail = new DefaultEventDetail(RemanageCmmEventType.EVENT_TYPE_DETAIL_ID, 
	    				typeDetail.getLabel(0, locale));	    
	    
	    	eventDetails.add(eventDetail);

            String sender = getEventSender();
	        // The host name from getEventSender is the lookup key; a match supplies the endpoint's
	        // object id as the event source.
	        IManageableEndpoint me = EndpointUtilities.lookupSystem(sender);
	        long sourceOID;
	        if (me != null) {
	            sourceOID = me.getObjectID();
	        } else {
	             // Without a matching endpoint, the source id defaults to 1.
	             sourceOID = 1L;
	        }

	    	// Severity 4 from index 0 of getSeverities becomes short 4; getMode is passed for both
	    	// the mode and the event type, and 0L fills the slot after them.
	    	DefaultEvent event = new DefaultEvent( 
	    			eventType.getComponentCategory(), 
	    			eventType.getComponentType(), 
	    			eventType.getComponentInstance(), 
	    			(short)eventType.getSeverities()[0], 
	    			eventType.getMode(),
	    			eventType.getMode(), //event type
	    			0L,
	    			sourceOID, //source OID
	    			eventType.getDescription(), 
	    			null,
	    			eventDetails, 
	    			eventType.getConditionType(), 					
	    			eventType.getConditionValue()); 

            // The sender is the host name even when no endpoint matched, or null if the name
            // lookup failed.
            event.setSender(sender);
            logger.logp(Level.WARNING, CLASS,METHOD, "Created Event: "+event.toString());
	    	return event;
	    }

		/* (non-Javadoc)
		 * @see com.ibm.itme.common.events.FRMEventType#getConditionType()
		 */
		public String getConditionType() {
			return CONDITION_TYPE;
		}
		
		
		
		public String getConditionTypeLabelKey() {
			return "Successful";
		}
		

		/* (non-Javadoc)
		 * @see com.ibm.itme.common.events.FRMEventType#getConditionValue()
		 */
		public String getConditionValue() {
		    
		    // The condition value uses the "WARNING_LDAP_CERT_RESET" key with resultOfOperation
		    // passed in, so it changes whenever that static field changes.
		    String successMsg = MRIStringFetcher
				.getString(
						"WARNING_LDAP_CERT_RESET",
						SECURITY_RESOURCE_BUNDLE,
						resultOfOperation				
							);
		    return successMsg;
		}
		
		
		
		public String getConditionValueLabelKey() {
			return "Successful";
		}
		
		public String getDescriptionKey(){
			return REMANAGE_CMM_EVENT;
		}

		/* (non-Javadoc)
		 * @see com.ibm.itme.common.events.FRMEventType#getSeverities()
		 */
		public int[] getSeverities() {
			// createEvent uses only element 0 of this one-element array.
			return new int[]{4};
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.itme.common.events.FRMEventType#getEventTypeDetail()
		 */ 
		public FRMEventTypeDetail getEventTypeDetail() {
			// The only entry is keyed by the condition type, not by the event name the constructor
			// registers.
			if(typeDetail==null){
				
				typeDetail = new FRMEventTypeDetail();
			    typeDetail.addEventTypeDetail(this.getConditionType(), 
			        		EVENT_TYPE_DETAIL_ID, 
			        		9,
			        		new String[]{}
			        		);
			}
			
			return typeDetail;
		}

		public ResourceBundle getResourceBundle() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.ibm.itme.common.events.FRMEventType#getComponentCategory()
		 */
		public String[] getComponentCategory() {
			 return new String[]{CONDITION_TYPE};
		}

		/**
		 * Either branch resolves the category in the default locale; the argument does not change
		 * the result.
		 */
		public String[] getComponentCategory(Locale locale) {
		        if (locale == null) {
		            return new String[]{getString(CONDITION_TYPE, Locale.getDefault())};
		        }
		        else {
		            return new String[]{getString(CONDITION_TYPE, Locale.getDefault())};
		        }
		}

		/* (non-Javadoc)
		 * @see com.ibm.itme.common.events.FRMEventType#getComponentType()
		 */
		public String getComponentType() {
			return COMPONENT_TYPE;
		}

		public String getComponentType(Locale locale) {
	        // A null locale is replaced by the JVM default before getString is called.
	        if (locale == null) {
	            return getString(COMPONENT_TYPE, Locale.getDefault());
	        }
	        else {
	        
	            return getString(COMPONENT_TYPE, locale);
	        }
		}

		
		/**
		 * No custom condition types are associated with this event type.
		 * 
	     * @return always null.
		 */
		public	List<IEventConditionType> getConditionTypes(){
		    return null; 
		 }
		
		/**
		 * @return Event description.
		 */
		public String getDescription() {
			return getDescription(Locale.getDefault());
		}
		
		/**
		 * @return Localized event description.
		 */
		public String getDescription(Locale locale){
			// Description text under "REMANAGE_CMM_EVENT" from the security bundle in the given
			// locale; createEvent reaches this with the default locale.
			String updateMsg = MRIStringFetcher
			.getString(
					"REMANAGE_CMM_EVENT",	locale,				
					SECURITY_RESOURCE_BUNDLE);
			return updateMsg;
		}


	    /**
	     * Method to get the event sender
	     *
	     * @return sender
	     */
	    public static String getEventSender() {
	        // Returned unchanged as null when getLocalHost throws; the failure is only logged.
	        String f_endpoint = null;
	        try {
	            InetAddress thisIp =InetAddress.getLocalHost();
	            f_endpoint = thisIp.getHostName();
	        } catch (UnknownHostException e) {
	            logger.warning("Can't get local host name" + e.getMessage());        }
	        return f_endpoint;
	    }

		
}
