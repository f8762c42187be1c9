/*
 * Builds the event that reports a deleted user on the local chassis. deleteEvent takes the shared
 * instance from getInstance and gives the event one detail labelled from getEventTypeDetail, the
 * local FRM's object id as source and the local host name as sender. Category, type, severity,
 * description and condition come from this type's fixed overrides. The description is the
 * USER_DELETED resource message with the detail field, set through setDescription on the shared
 * instance, as its argument, so that value must be set before deleteEvent runs for it to appear.
 */
package com.ibm.itme.usermgmt.event;

import com.ibm.itme.common.events.FRMEventType;
import com.ibm.itme.common.events.FRMEventTypeDetail;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.services.events.IEventConditionType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class UserDeleteEventType extends FRMEventType 
{
    static final String      COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    public static final String CLASS               = UserDeleteEventType.class.getName();
    /**
     * Filled on the first getEventTypeDetail call and reused after that; it is a separate object
     * from the frmEventTypeDetail the constructor fills.
     */
    FRMEventTypeDetail         m_typeDetail           = null;

    public static final String EVENT_TYPE_DETAIL_ID = "UserDeleteEventTypeDetailID";

    // Logger
    private static Logger      m_logger              = Logger.getLogger("com.ibm.itme.usermgmt");

    // USERDELETED message for description
    public String              detail;

    /**
     * Shared instance that getInstance creates on first use; deleteEvent reads every event field
     * from it.
     */
    static UserDeleteEventType m_singleton           = null;

    public UserDeleteEventType()
    {
        super();
        
        m_logger.warning("m_singleton already assigned. EventType was instantiated twice. Skipping...");
        this.frmEventTypeDetail = new FRMEventTypeDetail();
        this.frmEventTypeDetail.addEventTypeDetail("DELETED",
                                                   "DELETED",
                                                   9,
                                                   new String[0]);
    }

    public static UserDeleteEventType getInstance()
    {
        // The object is created only on the first call and later calls return the same one, so a
        // detail stored with setDescription carries over to later events.
        if (m_singleton == null)
        {
            m_singleton = new UserDeleteEventType();
        }
        return m_singleton;
    }
     
    /**
     * Creates and returns a user-deleted event.
     * 
     * @param locale
     *            The Locale used for the event detail label.
     * @return The new event.
     */
    public static DefaultEvent deleteEvent(Locale locale)
    {
        final String METHOD = "deleteEvent";
        m_logger.info(METHOD);
        FRMEventType eventType = UserDeleteEventType.getInstance();

        List<DefaultEventDetail> eventDetails = new ArrayList<DefaultEventDetail>();

        FRMEventTypeDetail typeDetail = eventType.getEventTypeDetail();
        // Label index 0 picks the single entry that getEventTypeDetail adds, and the detail is
        // keyed by EVENT_TYPE_DETAIL_ID.
        DefaultEventDetail eventDetail = new DefaultEventDetail(EVENT_TYPE_DETAIL_ID,
                typeDetail.getLabel(0, locale));
        eventDetails.add(eventDetail);

        // Here, we get the source ID.
        long sourceOID = 0;
        IDataService srv = ITMEDataMgmtPlugin.getChassisDataService();
        DataModel dataModel = srv.getDataModel();

        // The object id of the local FRM becomes the event source, replacing the initial 0.
        final LogicalFRM s = dataModel.getLocalFRM();

        sourceOID = s.getObjectId();
        m_logger.info("sourceID: " + sourceOID);

        // create the DefaultEvent
        String sender = "";

        // Null when the local host name cannot be resolved; see getEventSender.
        sender = getEventSender();

        // getSeverities()[0] is 4, cast to short; the mode fills both mode arguments;
        // getDescription() here uses the default locale, not the locale parameter, which only
        // affects the detail label.
        DefaultEvent event = new DefaultEvent(eventType.getComponentCategory(), eventType
                .getComponentType(), eventType.getComponentInstance(), (short) eventType
                .getSeverities()[0], eventType.getMode(), eventType.getMode(), 0, sourceOID,
                eventType.getDescription(), null, eventDetails, eventType.getConditionType(),
                eventType.getConditionValue());

        event.setSender(sender);

        m_logger.info("Created Event: " + event.toString());

        return event;
    }
    
    @Override
    public String getConditionType()
    {
        return "DELETED";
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
        return "DELETED";
    }

    @Override
    public int[] getSeverities()
    {
        // A new one-element array on each call, so a caller changing it does not affect later
        // calls; deleteEvent reads only index 0.
        int[] severity =
        { 4 };
        return severity;
    }
         
    @Override
    public FRMEventTypeDetail getEventTypeDetail()
    {
        // Built lazily once per instance; with the singleton, every event shares this detail
        // object.
        if (m_typeDetail == null)
        {
            m_typeDetail = new FRMEventTypeDetail();

            m_typeDetail.addEventTypeDetail("DELETED",
                                            EVENT_TYPE_DETAIL_ID,
                                            9,
                                            new String[0]);
        }

        return m_typeDetail;
    }
    
    @Override
    public String[] getComponentCategory()
    {
        return new String[]
        { "FSM" };
    }
    
    public String[] getComponentCategory(Locale locale)
    {
        // A null locale falls back to the JVM default, so the FSM key is always looked up with
        // some locale.
        if (locale == null)
        {
            return new String[]
            { getString("FSM", Locale.getDefault()) };
        }
        else
        {
            return new String[]
            { getString("FSM", locale) };
        }
    }
     
    @Override
    public String getComponentType()
    {
        return "Security";
    }

    public String getComponentType(Locale locale)
    {
        // Same null-locale fallback as getComponentCategory(Locale), applied to the Security key.
        if (locale == null)
        {
            return getString("Security", Locale.getDefault());
        }
        else
        {
            return getString("Security", locale);
        }
    }   
     
    public List<IEventConditionType> getConditionTypes()
    {
        return null;
    }
 
    @Override
    public String getDescription()
    {
        return getDescription(Locale.getDefault());
    }
    
    public void setDescription(String detail)
    {
        this.detail = detail;
    }
     
    public String getDescription(Locale locale)
    {
        // The locale argument is not used; the message takes the detail field as its argument,
        // which is null until setDescription has been called.
        return UserMgmtStringFetcher.getString("USER_DELETED",
                "com.ibm.itme.usermgmt.mri.UserManagementResources", detail);
    }

    public ResourceBundle getResourceBundle()
    {
        return null;
    }
 
    public static String getEventSender()
    {
        // Stays null when the local host cannot be resolved; the exception is logged and not
        // rethrown, so callers get null as the sender.
        String hostname = null;
        try
        {
            InetAddress addr = InetAddress.getLocalHost();
            hostname = addr.getHostName();
        }
        catch (UnknownHostException e)
        {
            m_logger.warning("Can't get local host name" + e.getMessage());
        }
        return hostname;
    }
}
