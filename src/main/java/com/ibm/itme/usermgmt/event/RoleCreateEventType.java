package com.ibm.itme.usermgmt.event;

import com.ibm.itme.common.events.FRMEventType;
import com.ibm.itme.common.events.FRMEventTypeDetail;
import com.ibm.itme.common.util.EndpointUtilities;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * The RoleCreateEventType class is used to generate a FRM Default Event when a
 * role is created.
 * 
 */
public class RoleCreateEventType extends FRMEventType
{
    /** Copyright notice */
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
        "\n(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /** Class Name for Tracing */
    public static final String CLASS   = RoleCreateEventType.class.getName();
    /** The Serializable Class version ID */
    private static final long serialVersionUID = 1L;

    /**
     * Instance of the EventTypeDetail.
     */
    FRMEventTypeDetail m_typeDetail = null;

    /**
     * The EventTypeDetailId for the event.
     */
    public static final String EVENT_TYPE_DETAIL_ID = "RoleCreateEventTypeDetailID";

    /**
     * Logger for user management.
     */
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.usermgmt");

    /**
     * Optional event detail for the generated event.
     */
    public String detail = null;
    
    /**
     * Instance of the Role Event Type object.
     */
    static RoleCreateEventType m_singleton = null;

    /**
     * Constructor that creates the FRMEventType for a role event.
     */
    public RoleCreateEventType()
    {
        super();

        // This warning fires on every construction, including the first one made here, because no
        // condition guards it and nothing is skipped afterwards.
        m_logger.warning("m_singleton already assigned. "
            + "EventType was instantiated twice. Skipping...");
        
        // Construct only one event detail for this event type.
        frmEventTypeDetail = new FRMEventTypeDetail();

        // This fills the inherited frmEventTypeDetail, while getEventTypeDetail() returns the
        // separate m_typeDetail built with different arguments. Events created here read labels
        // from m_typeDetail only.
        frmEventTypeDetail.addEventTypeDetail(
            new String(("ROLE_CREATED")), 
            new String(("CREATED")),
            9,
            new String[0]); 
    }

    /**
     * Gets an instance of the RoleCreateEventType.
     * 
     * @return RoleCreateEventType
     */
    public static RoleCreateEventType getInstance()
    {
        // Lazy creation with no synchronization; two threads entering together can each build an
        // instance, and the later assignment wins. Every construction also emits the warning below
        // and builds a fresh frmEventTypeDetail.
        if (m_singleton == null)
        {
            m_singleton = new RoleCreateEventType();
        }

        return m_singleton;
    }

    /**
     * Create a event of this event type.
     * @param locale used to retrieve localized values
     * @return The event created
     */
    public static DefaultEvent createEvent(Locale locale)
    {
        final String METHOD = "createEvent";

        m_logger.info(METHOD);

        FRMEventType eventType = RoleCreateEventType.getInstance();

        // Create an event detail aka additional data for this event type.
        List eventDetails = new ArrayList();
        
        FRMEventTypeDetail typeDetail = eventType.getEventTypeDetail();
        
        // Index 0 is the single entry added in getEventTypeDetail(), so the detail label comes
        // from that entry and not from the one set in the constructor.
        DefaultEventDetail eventDetail = new DefaultEventDetail(EVENT_TYPE_DETAIL_ID, typeDetail.getLabel(0, locale));
        
        eventDetails.add(eventDetail);
        
        long sourceOID = 0L;
        
        String sender = "";
        
        sender = UserDeleteEventType.getEventSender();
        
        // The sender host name decides the source OID. When lookupSystem finds no endpoint, the
        // event is still created, with a source OID of 1 instead of the endpoint's object ID.
        IManageableEndpoint me = EndpointUtilities.lookupSystem(sender);
        
        if (me != null) {
        
            sourceOID = me.getObjectID();
        }
        else {
        
            sourceOID = 1L;
        }
        
        m_logger.info("sourceID: " + sourceOID);
        
        // Create a standard event.
        DefaultEvent event =
            new DefaultEvent(
                eventType.getComponentCategory(),
                eventType.getComponentType(),
                eventType.getComponentInstance(),
                (short)eventType.getSeverities()[0],
                eventType.getMode(),
                eventType.getMode(),
                0, // Segment OID
                sourceOID, // Source OID
                eventType.getDescription(),
                null,
                eventDetails,
                eventType.getConditionType(),
                eventType.getConditionValue());

        // The sender is set even when the endpoint lookup failed, so the host name is kept on the
        // event regardless of the source OID used.
        event.setSender(sender);
        
        m_logger.info("Created Event: " + event.toString());

        return event;
    }
    
    @Override
    public String getConditionType()
    {
        return "CREATED";
    }

    public String getConditionTypeLabelKey()
    {
        return "SUCCESSFUL";
    }

    @Override
    public String getConditionValue()
    {
        return "SUCCESSFUL";
    }

    public String getConditionValueLabelKey()
    {
        return "SUCCESSFUL";
    }

    public String getDescriptionKey()
    {
        return "CREATED";
    }

    /**
    * Returns an integer array containing severities for the event type.
    * 
    * @return Integer array of severities
    */
    @Override
    public int [] getSeverities()
    {
        // A new array is built on every call, so callers may change the returned array without
        // affecting later results.
        return new int[] { 4 };
    }

    /**
     * Gets the event type detail, creating it on first use.
     *
     * @return The event type detail.
     */
    @Override
    public FRMEventTypeDetail getEventTypeDetail()
    {
        // First time in, create the FRM Event Type Details.
        if (m_typeDetail == null)
        {
            // This runs only the first time; later calls return the same object. The check and
            // assignment are unsynchronized, so concurrent first calls may each build their own
            // detail.
            m_typeDetail = new FRMEventTypeDetail();

            m_typeDetail.addEventTypeDetail(
                new String("CREATED"),
                new String(EVENT_TYPE_DETAIL_ID),
                9,
                new String[0]);
        }

        return m_typeDetail;
    }

    /**
     * Method used to retrieve the component category (i.e. FSM)
     *
     * @return An array of strings containing element(s) that represent the component category
     */
    @Override
    public String [] getComponentCategory()
    {
        return new String[]{"FSM"};
    }

    /**
     * Method used to retrieve the component category (i.e. FSM)
     * @param locale to be used to retrieve the component category string
     * @return An array of localized strings containing element(s) that represent the component category
     */
    public String [] getComponentCategory(Locale locale)
    {
        // Generate the component category string
        String comp = "FSM";
        // If a locale has been requested, use it
        if (locale != null) {
            // The unlocalized "FSM" is the lookup key. A null locale falls back to the JVM default
            // locale instead of being passed on.
            comp = getString(comp, locale);
        }
        // otherwise use the default locale
        else {
            comp = getString(comp, Locale.getDefault());
        }

        return new String[]{comp};
    }

    /**
     * Method used to retrieve the component type (i.e. Security)
     *
     * @return The component type
     */
    @Override
    public String getComponentType()
    {
        return "Security";
    }

    /**
     * Method used to retrieve the component type (i.e. Security)
     * @param locale to be used to retrieve the component type string
     * @return compType The localized component type
     */
    public String getComponentType(Locale locale)
    {
        // Generate the component type string
        String compType = "Security";
        // If no locale has been requested, use the default
        if (locale == null) {
            // Same fallback as getComponentCategory(Locale): the key "Security" is resolved in the
            // default locale when none is given.
            compType = getString(compType, Locale.getDefault());
        }
        // otherwise use the requested locale
        else {
            compType = getString(compType, locale);
        }
        
        return compType;
    }

    /**
     * Gets the condition types for this group of events.
     * 
     * @return The condition type
     */
    public List<IEventConditionType> getConditionTypes()
    {
        // Always null; callers must handle a null list rather than an empty one.
        return null;
    }


    /**
    * Gets the description of the event type
    *
    * @return The description of the event type
    */
    @Override
    public String getDescription()
    {
        return getDescription(Locale.getDefault());
    }

    /**
     * Get a localized string of the description of the event type
     *
     * @param locale The desired locale of the retrieved text
     * @return The localized string of the description of the event type
     */
    public String getDescription(Locale locale)
    {
        // The locale argument is not used. The text comes from the "ROLE_CREATED" key in the
        // UserManagementResources bundle with the current detail value, so a setDescription call
        // changes the description of the shared singleton for all later events.
        return UserMgmtStringFetcher.getString("ROLE_CREATED",
                        "com.ibm.itme.usermgmt.mri.UserManagementResources", detail);
    }

    /**
    * Get a resourceBundle for the event type
    * @return null - not used
    */
    public ResourceBundle getResourceBundle()
    {
        return null;
    }
    
    /**
     * Despite the name, this sets the detail value used by getDescription, not the description
     * itself. On the singleton the value stays in place for every later caller.
     */
    public void setDescription(String detail) {
        this.detail = detail;
    }
}
