/*
 * Describes the FRM security policy update event and builds instances of it for the event
 * framework. A single lazily created instance supplies the component type, category, severity,
 * description and detail label that createEvent copies into a DefaultEvent. createEvent first
 * stores its result argument in the static resultOfOperation, which getConditionValue then reads
 * to look up the localized level message, so the value belongs to whichever call ran last. The
 * sender is the local host name, and its managed endpoint's object ID becomes the event source.
 */
package com.ibm.itme.security.policy;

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

public class UpdateFrmSecurityPolicyEventType extends FRMEventType {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2010" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule" +
		" Contract with IBM Corp.\n\n\n";

	private static final long serialVersionUID = 1L;

	public static final String CLASS = UpdateFrmSecurityPolicyEventType.class.getName();
	
	/**
	 * Built on the first getEventTypeDetail call and reused after that; kept separate from the
	 * static frmEventTypeDetail set in the constructor.
	 */
	FRMEventTypeDetail typeDetail = null;
	
	public final static String EVENT_TYPE_DETAIL_ID = "UpdateFrmSecurityPolicyEventTypeDetail";
	
	private static Logger logger = Logger.getLogger("com.ibm.itme.security");
	
	/**
	 * Static and public, so it is shared by every caller; createEvent overwrites it before
	 * building each event.
	 */
	public static String resultOfOperation = null;
	
	/**
	 * Created lazily by getInstance, but the constructor is public, so other instances can still
	 * be made.
	 */
	static UpdateFrmSecurityPolicyEventType singleton = null;

	private static final String SECURITY_RESOURCE_BUNDLE =
		"com.ibm.itme.security.mri.ITMESecurityResources";
	public static final String UTILS_RESOURCE_BUNDLE =
		"com.ibm.itme.utils.mri.UtilsResources";

	public final static String POLICY_UPDATE_EVENT = "PolicyUpdate";

	public static final String COMPONENT_TYPE = "FRM";
	
	public static final String CONDITION_TYPE = "Security";

    
	public UpdateFrmSecurityPolicyEventType() {
		logger.warning("m_singleton already assigned. EventType was instantiated twice. Skipping...");
		// Each construction replaces the static frmEventTypeDetail of FRMEventType with a new one
		// holding only the policy update entry.
		FRMEventType.frmEventTypeDetail = new FRMEventTypeDetail();
		FRMEventType.frmEventTypeDetail.addEventTypeDetail(POLICY_UPDATE_EVENT, POLICY_UPDATE_EVENT, 
				9, new String[] { });
	}

	/**
	 * The get instance method to circumvent the default
	 * constructor.
	 *
	 * @return Singleton object of type UpdateFrmSecurityPolicyEventType
	 */
	public static UpdateFrmSecurityPolicyEventType getInstance() 
	{
		// The first call constructs the instance, and later calls return the same one.
		if (singleton == null) 
			singleton = new UpdateFrmSecurityPolicyEventType();

		return singleton;
	}


	/**
	 * Create event details.
	 * 
	 * @param locale
	 * @return the created event
	 */
	public static DefaultEvent createEvent(Locale locale, String result) 
	{
		final String METHOD = "createEvent";

		FRMEventType eventType = UpdateFrmSecurityPolicyEventType.getInstance();
		
		// Must be set before getConditionValue runs in the DefaultEvent arguments below, because
		// that method reads this static field.
		resultOfOperation = result;
		List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
		FRMEventTypeDetail typeDetail = eventType.getEventTypeDetail();
		// getLabel(0, locale) reads the first entry of the detail, the single one
		// getEventTypeDetail adds.
		DefaultEventDetail eventDetail = 
			new DefaultEventDetail(EVENT_TYPE_DETAIL_ID, typeDetail.getLabel(0, locale));
		eventDetails.add(eventDetail);
		
		// May be null when the host name cannot be resolved; it is still passed to lookupSystem
		// and setSender.
		String sender = UpdateFrmSecurityPolicyEventType.getEventSender();

		IManageableEndpoint me =
			EndpointUtilities.lookupSystem(sender);
		long sourceOID;
		if (me != null) {
			sourceOID = me.getObjectID();
		} else {
			// No endpoint found for the sender; use a default source OID.
			sourceOID = 1;
		}

		// Severity is the first element of getSeverities, narrowed to short. The mode fills two
		// consecutive arguments, and the description uses the default locale, not the locale
		// argument.
		DefaultEvent event = new DefaultEvent(
				eventType.getComponentCategory(),
				eventType.getComponentType(),
				eventType.getComponentInstance(),
				(short) eventType.getSeverities()[0],
				eventType.getMode(),
				eventType.getMode(),
				0,
				sourceOID, // Local Endpoint OID
				eventType.getDescription(),
				null,
				eventDetails,
				eventType.getConditionType(),
				eventType.getConditionValue());

		event.setSender(sender);
		
		logger.logp( Level.SEVERE, CLASS, METHOD, 
			"Created Event: " + event.toString() );

		return event;
	}

	/**
	 * @return the lookup key for the event type.
	 */
	public String getConditionType() {
		return UpdateFrmSecurityPolicyEventType.CONDITION_TYPE;
	}

	/**
	 * Returns the event condition type label key.
	 * 
	 * @return Condition type label key
	 */

	public String getConditionTypeLabelKey() {
		return ("Successful");
	}

	/**
	 * @return the localized policy level message for the result of the
	 *         operation.
	 */
	public String getConditionValue() {
		// Reads the static resultOfOperation, so before any createEvent call it passes null.
		String successMsg =
			MRIStringFetcher.getString(
				"CLI_LS_FRM_SEC_POL_LEVEL",
				SECURITY_RESOURCE_BUNDLE,
				resultOfOperation);
		return successMsg;

	}
	
	/**
	 * Returns the event condition value label key.
	 * @return Condition value label key
	 */
	public String getConditionValueLabelKey() 
	{
		return("Successful"); 
	}

	/**
	 * The key to retrieve the description for this class.
	 * @return String, the policy update event key. 
	 */
	public String getDescriptionKey() {
		return(POLICY_UPDATE_EVENT);
	}

	/**
	 * Returns the severities of this event type.
	 * 
	 * @return the severity - int
	 */
	public int[] getSeverities() {
		// A new one-element array is built on each call, and createEvent uses only index 0.
		int[] severities = { 4 };
		return (severities);
	}
	
	/**
	 * Returns an event type detail object that contains available
	 * event detail types for this event type.
	 * @return static event detail object
	 */
	public FRMEventTypeDetail getEventTypeDetail() {
		// Built once per instance, keyed by the condition type "Security", with
		// EVENT_TYPE_DETAIL_ID as its id.
		if (typeDetail == null) {
			typeDetail = new FRMEventTypeDetail();
			typeDetail.addEventTypeDetail(getConditionType(),
					EVENT_TYPE_DETAIL_ID,
					9, new String[] { });			
		}
		return typeDetail;
	}
	
	
	/**
	 * Returns the component category of this component.
	 * @return String array containing the component category
	 */
	public String[] getComponentCategory() {
		return(new String[] {CONDITION_TYPE});
	}
	
	
	/**
	 * Returns the component category of this component based on the
	 * given Locale.
	 * @return the component category
	 */
	public String[] getComponentCategory(Locale locale) {
		// A null locale falls back to the JVM default locale before getString looks up the
		// category key.
		if (locale == null) {
			return (new String[] { getString(CONDITION_TYPE, 
					java.util.Locale.getDefault()) } );
		}
		return (new String[] { getString(CONDITION_TYPE, 
				locale) } );
	}

	/**
	 * Returns the component type of this component.
	 * @return the component type
	 */
	public String getComponentType() {
		return(COMPONENT_TYPE);
	}

	/**
	 * Returns the component type of this component from the
	 * given Locale.
	 * @param locale
	 * @return the component type
	 */
	public String getComponentType(Locale locale) {
		// Same fallback as the category: a null locale means the JVM default.
		if (locale == null) {
			return (getString(COMPONENT_TYPE, java.util.Locale.getDefault()));
		}
		return (getString(COMPONENT_TYPE, locale));
	}

	/**
	 * Returns the event condition types supported by this event type.
	 * @return list of instances of IEventConditionType.
	 */
	public List<IEventConditionType> getConditionTypes() {
		return null;
	}

	/**
	 * Returns a short description of this event type based on this class
	 * and the default locale.
	 * @return description
	 */
	public String getDescription() {
		// Uses the JVM default locale; createEvent takes its description from this overload.
		return (getDescription(java.util.Locale.getDefault()));
	}

	/**
	 * Returns a short description of this event type based on this class
	 * and the given locale.
	 * @param locale
	 * @return description
	 */
	public String getDescription(Locale locale) {
		// Need to return the String UPDATE_SECURITY_POLICY_EVENT
		// from the Resource bundle: ITMESecurityResources 
		String updateMsg =
			MRIStringFetcher.getString(
				"UPDATE_SECURITY_POLICY_EVENT",
				locale,
				SECURITY_RESOURCE_BUNDLE);
		return updateMsg;
	}

	/**
	 * Returns the ResourceBundle for this event type; none is provided.
	 * @return ResourceBundle, always null
	 */
	public ResourceBundle getResourceBundle() {
		return null;
	}

	/**
	 * This method is used to get the localhost name. It will be used simply
	 * to fill in the sender of an event. It is not of information to the user,
	 * and does not require NL.
	 * 
	 * @return String name of the localhost, null if unable to retrieve host name
	 *         from system.
	 */
	public static String getEventSender() {
		String hostname = null;

		try {
			// Get local machine info
			InetAddress addr = InetAddress.getLocalHost();
			// Only UnknownHostException from getLocalHost is caught, and in that case hostname
			// stays null.
			hostname = addr.getHostName();
		} catch (UnknownHostException e) {
			logger.warning("Can't get local host name" + e.getMessage());
		}

		return hostname;
	}
}
