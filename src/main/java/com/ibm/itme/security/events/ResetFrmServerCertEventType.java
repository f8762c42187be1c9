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

/**
 * EventType for FRMServerCertReset
 */
public class ResetFrmServerCertEventType extends FRMEventType {

	private static final long serialVersionUID = 1L;
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
		+ "(C) COPYRIGHT 2012" + "\nAll Rights Reserved. US Government Users"
		+ " restricted Rights - \nUse, Duplication or Disclosure restricted by"
		+ " GSA ADP Schedule Contract with Examplesoft.\n\n\n";

	public static final String CLASS = ResetFrmServerCertEventType.class.getName();

	/**
	 * Event type specialized properties
	 */
	FRMEventTypeDetail typeDetail = null;
	
	
	/**
	 * Event Type Detail ID
	 */
	public static final String EVENT_TYPE_DETAIL_ID =
	     "ResetFrmServerCertEventTypeDetail";

	private static Logger logger = Logger.getLogger("com.ibm.itme.security");
	
	public static String resultOfOperation = null;

	/**
	 * Member variable for singleton
	 */
	static ResetFrmServerCertEventType singleton = null;

	private static final String SECURITY_RESOURCE_BUNDLE = "com.ibm.itme.security.mri.ITMESecurityResources";

	public static final String RESET_SERVER_CERT_EVENT = "FRMServerCertReset";

	// Component type of event
	public static final String COMPONENT_TYPE = "FRM";

	// Distribution Condition type of event
	public static final String CONDITION_TYPE = "Security";

	/**
	 * Default constructor
	 */
	public ResetFrmServerCertEventType()
	{
		logger.warning("m_singleton already assigned. EventType was instantiated twice. Skipping...");

		// This static detail belongs to FRMEventType and is shared, so each construction replaces
		// whatever detail was there before.
		FRMEventType.frmEventTypeDetail = new FRMEventTypeDetail();
		FRMEventType.frmEventTypeDetail.addEventTypeDetail(RESET_SERVER_CERT_EVENT, RESET_SERVER_CERT_EVENT,
			9, new String[] {});
	}

	/**
	 * @return EventType singleton
	 */
	public static ResetFrmServerCertEventType getInstance()
	{
		// Only the first call constructs an instance, and later calls return the same object.
		if (singleton == null) {
			singleton = new ResetFrmServerCertEventType();
		}

		return singleton;
	}

	/**
	 * @param locale
	 *            Locale in which to generate Event description
	 * @return the new instance of the event generated.
	 */
	public static DefaultEvent createEvent(Locale locale)
	{
		final String METHOD = "createEvent";

		FRMEventType eventType = getInstance();

		// Generate the event.
		List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();

		// Add the event detail to the event
		FRMEventTypeDetail typeDetail = eventType.getEventTypeDetail();
		// Index 0 refers to the only entry that getEventTypeDetail adds, so adding entries ahead
		// of it would change this label.
		DefaultEventDetail eventDetail = new DefaultEventDetail(EVENT_TYPE_DETAIL_ID, typeDetail.getLabel(0, locale));
		eventDetails.add(eventDetail);

		// The sender is null when the local host name cannot be resolved, and that null is passed
		// on to the lookup and to setSender.
		String sender = getEventSender(); 
		IManageableEndpoint me = EndpointUtilities.lookupSystem(sender);
		// When no endpoint matches the sender, the event falls back to source object ID 1 rather
		// than failing.
		long sourceOID = (me!=null)?me.getObjectID():1;

		// Create the event
		DefaultEvent event = new DefaultEvent(eventType.getComponentCategory(), eventType.getComponentType(),
			eventType.getComponentInstance(), (short) eventType.getSeverities()[0], eventType.getMode(), eventType.getMode(),
			0, sourceOID, eventType.getDescription(), null, eventDetails, eventType.getConditionType(),
			eventType.getConditionValue());
		
		event.setSender(sender);
		
		logger.logp(Level.SEVERE, CLASS, METHOD, "Created Event: " + event.toString());
		
		return event;
	}

	/**
	 * @return Condition type of Event
	 */
	public String getConditionType()
	{
		return CONDITION_TYPE;
	}

	/**
	 * @return Condition type label key
	 */
	public String getConditionTypeLabelKey()
	{
		return "Successful";
	}

	/**
	 * @return Condition value of Event
	 */
	public String getConditionValue()
	{
		
		// The condition value is built from the static resultOfOperation, which is shared by every
		// caller, so it must be set before createEvent runs.
		return MRIStringFetcher.getString("RESET_FRM_SERVER_CERT_EVENT", SECURITY_RESOURCE_BUNDLE, resultOfOperation);
	}

	/**
	 * @return Condition value label key
	 */
	public String getConditionValueLabelKey()
	{
		return "Successful";
	}

	/**
	 * Get the Description key for this event.
	 * 
	 * @return the description key
	 */
	public String getDescriptionKey()
	{
		//default msgId for resetting the FRM server certificate
		return RESET_SERVER_CERT_EVENT; 
	}

	/**
	 * Get Default Event severities.
	 * 
	 * @return Default Event severities
	 */
	public int[] getSeverities()
	{
		// A new array is returned on each call, so callers may change it. createEvent reads only
		// element 0 and narrows it to a short.
		int[] severities = { 4 };
		return severities;
	}

	/**
	 * Get the Event specialized properties
	 * 
	 * @return Event Type Detail object
	 */
	public FRMEventTypeDetail getEventTypeDetail()
	{
		// This is built lazily per instance and is separate from the shared static detail set in
		// the constructor. Its single entry is keyed by the condition type.
		if (typeDetail == null) {
			typeDetail = new FRMEventTypeDetail();
			typeDetail.addEventTypeDetail(getConditionType(), EVENT_TYPE_DETAIL_ID, 9,
				new String[] {});
		}
		return typeDetail;
	}

	/**
	 * @return Component Category of Event
	 */
	public String[] getComponentCategory()
	{
		// The category reuses the condition type name, so changing CONDITION_TYPE changes both.
		return new String[] { CONDITION_TYPE };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventType#getComponentCategory()
	 */
	public String[] getComponentCategory(Locale locale)
	{
		// A null locale falls back to the JVM default locale.
		if (locale == null) {
			return new String[] { getString(CONDITION_TYPE, Locale.getDefault()) };
		}
		return new String[] { getString(CONDITION_TYPE, locale) };
	}

	/**
	 * @return Component Type of Event
	 */
	public String getComponentType()
	{
		return COMPONENT_TYPE;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.events.IEventType#getComponentType()
	 */
	public String getComponentType(Locale locale)
	{
		// A null locale falls back to the JVM default locale.
		if (locale == null) {
			return getString(COMPONENT_TYPE, Locale.getDefault());
		}
		return getString(COMPONENT_TYPE, locale);
	}

	/**
	 * @return null (no conditions currently)
	 */
	public List<IEventConditionType> getConditionTypes()
	{
		// Callers get null rather than an empty list, so they must check for it.
		return null;
	}

	public String getDescription()
	{
		return this.getDescription(Locale.getDefault());
	}

	public String getDescription(Locale locale)
	{
		
		// This uses the same message key as getConditionValue, but it is resolved by locale rather
		// than with the operation result.
		return MRIStringFetcher.getString("RESET_FRM_SERVER_CERT_EVENT", locale, SECURITY_RESOURCE_BUNDLE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.itme.common.events.FRMEventType#getResourceBundle()
	 */
	public ResourceBundle getResourceBundle()
	{
		return null;
	}

	/**
	 * Returns event sender
	 * 
	 * @return String event sender
	 */
	public static String getEventSender()
	{
		String hostname = null;
		try {
			InetAddress addr = InetAddress.getLocalHost();
			hostname = addr.getHostName();
		}
		catch (UnknownHostException e) {
			logger.warning("Can't get local host name" + e.getMessage());
		}
		// The result is null if the host lookup threw.
		return hostname;
	}

}
