package com.ibm.itme.datamgmt.events;

import com.ibm.itme.common.util.EndpointUtilities;
import com.ibm.itme.common.util.ITMEStringFetcher;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtConstants;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.mri.ITMEDataMgmtResources;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DataMgmtEventType extends DefaultEventType
{
  private static final long serialVersionUID = -4654379319807965003L;

  private static final String CLASS = DataMgmtEventType.class.getName();
  private static final Logger m_logger = Logger
      .getLogger("com.ibm.itme.datamgmt");

  private String m_bundleName;
  private ResourceBundle m_bundle;
  private List<IEventConditionType> m_conditionTypes;

  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n"
                                      + "(C) COPYRIGHT 2010\n"
                                      + "All Rights Reserved. US Government Users restricted Rights - \n"
                                      + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

  public static final String MANAGED = "Managed";
  public static final String UNMANAGED = "Unmanaged";
  public static final String UNMANAGE_SUCCESSFUL = "Unmanaged Successfully";
  public static final String PARTIALLY_MANAGED = "Partially Managed";
  public static final String MANAGED_CAT = "FRM";
  public static final String NEW_CHASSIS_FOUND = "New Chassis Found";
  public static final String SUCCESSFUL = "Successful";
  public static final String FAILED = "Failed";
  public static final String CHASSIS_MANAGED_STATE = "Chassis Managed State";
  public static final String BLADE_DISCOVERED = "Blade Discovered";
  public static final String BLADE_REMOVED = "Blade Removed";

  protected static DataMgmtEventTypeDetail m_datamgmtEventTypeDetail = null;

  public DataMgmtEventType()
  {
    super();
    // The bundle name is fixed here, but the bundle itself is loaded lazily in
    // getResourceBundle(Locale).
    m_bundleName = ITMEDataMgmtResources.class.getName();
    m_bundle = null;
    m_conditionTypes = null;
  }

  /**
   * Get the event type detail associated with this event type.
   *
   * @return the details associated with this event type
   */
  public abstract DataMgmtEventTypeDetail getEventTypeDetail();

  /**
   * Get the description key for this event type.
   *
   * @return The key that can be used to look up the description of this event
   *         type in a resource bundle.
   */
  public abstract String getDescriptionKey();

  /**
   * Get the type of an event condition that must be satisfied before the
   * indicated event will be emitted.
   *
   * @return The type of a condition that an event must satisfy to be emitted
   */
  public abstract String getConditionType();

  /**
   * Get the label key of an event condition that must be satisfied before the
   * indicated event will be emitted.
   *
   * @return Label key of a condition that an event must satisfy to be emitted
   */
  public abstract String getConditionTypeLabelKey();

  /**
   * Get the value of an event condition that must be satisfied before the
   * indicated event will be emitted.
   *
   * @return The value required to satisfy a condition for the indicated event
   */
  public abstract String getConditionValue();

  /**
   * Get the value label key of an event condition that must be satisfied before
   * the indicated event will be emitted.
   *
   * @return The label for value required to satisfy a condition for the
   *         indicated event
   */
  public abstract String getConditionValueLabelKey();

  protected String getString(String key, Locale loc)
  {
    // Translation is delegated to BasicEventType's default table. The key is passed through
    // unchanged, so constants such as MANAGED double as lookup keys.
    return BasicEventType.getDefaultTranslation(key, loc);
  }

  /**
   * Get a boolean value indicating whether this event instance is to be
   * correlated with other events of the same type and component instance.
   *
   * @return always <code>false</code>; events of this type are not
   *         correlated
   */
  public boolean correlateInstance()
  {
    return false;
  }

  /**
   * Get the event condition types that must be satisfied before an event of the
   * indicated type will be emitted.
   *
   * @return The event condition types that must be satisfied before an event of
   *         the indicated type will be emitted
   */
  public List<IEventConditionType> getConditionTypes()
  {
    // The condition list is built once on first call and then reused; each event type carries
    // exactly one condition type holding exactly one value. The check is not synchronized, so two
    // threads calling first at the same time may each build a list, and the last one assigned is
    // kept.
    if (m_conditionTypes == null)
    {
      m_conditionTypes = new ArrayList<IEventConditionType>(1);

      DataMgmtEventConditionType conditionType = new DataMgmtEventConditionType(
                                                                                this);

      conditionType.setConditionType(getConditionType());
      conditionType.setLabelKey(getConditionTypeLabelKey());

      DataMgmtEventConditionValue conditionValue = new DataMgmtEventConditionValue(
                                                                                   conditionType);

      conditionValue.setConditionValue(getConditionValue());
      conditionValue.setLabelKey(getConditionValueLabelKey());
      // The value's mode comes from getMode(), which is 0 unless a subclass overrides it, so the
      // condition value and the event type report the same mode.
      conditionValue.setMode(getMode());

      conditionType.addValue(conditionValue);
      m_conditionTypes.add(conditionType);
    }

    m_logger.fine(m_conditionTypes.toString());

    return m_conditionTypes;
  }

  /**
   * Get a localized description of this event type using the default locale. The
   * description will be composed from the resource bundle entry using the key
   * obtained by calling {@link #getDescriptionKey()}.
   *
   * @return A localized description of this event type using the default locale
   */
  @Override
  public String getDescription()
  {
    // Uses the server default locale, not the JVM default locale.
    return this.getDescription(FRMDataMgmtConstants.DEFAULT_SERVER_LOCALE);
  }

  /**
   * Get a localized description of this event template using the locale
   * specified by the input parameter. The description will be composed from the
   * resource bundle entry using the key obtained by calling
   * {@link #getDescriptionKey()}.
   *
   * @param locale
   *          The locale of the description to be returned
   *
   * @return A localized description of this event template using the input
   *         locale
   */
  @Override
  public String getDescription(Locale locale)
  {
    // Reads from the bundle named by a literal string rather than m_bundleName or the cached
    // m_bundle. Changing one name does not change the other.
    String description = ITMEStringFetcher.getString(ITMEDataMgmtResources.class
        .getClassLoader(),
                                                     this.getDescriptionKey(),
                                                     "com.ibm.itme.datamgmt.mri.ITMEDataMgmtResources",
                                                     locale);

    return description;
  }

  /**
   * Get a reference to the resource bundle used to satisfy requests for
   * localized entries associated with this event type.
   *
   * @return A reference to the resource bundle associated with this event type
   */
  public ResourceBundle getResourceBundle()
  {
    return this.getResourceBundle(FRMDataMgmtConstants.DEFAULT_SERVER_LOCALE);
  }

  /**
   * Get a reference to the resource bundle used to satisfy requests for
   * localized entries associated with this event type. The bundle is cached
   * and loaded again when a different locale is requested.
   *
   * @param locale
   *          The locale of the resource bundle to be returned
   *
   * @return A reference to the resource bundle associated with this event
   *         template
   */
  public ResourceBundle getResourceBundle(Locale locale)
  {
    // The cached bundle is reused only while its locale matches the requested one; otherwise the
    // bundle for the requested locale is loaded and cached.
    if (m_bundle == null || !locale.equals(m_bundle.getLocale()))
    {
      m_bundle = ResourceBundle.getBundle(m_bundleName, locale);
    }

    return m_bundle;
  }

  /**
   * Get the component instance name associated with the event type using the
   * default locale.
   *
   * @return always <code>null</code>; these event types have no component
   *         instance
   */
  public String getComponentInstance()
  {
    return null;
  }

  /**
   * Get the component instance name associated with the event type using the
   * locale specified by the input parameter.
   *
   * @param locale
   *          The locale of the component instance to be returned
   *
   * @return always <code>null</code>; these event types have no component
   *         instance
   */
  public String getComponentInstance(Locale locale)
  {
    return null;
  }

  /**
   * Get the qualifiers for the component instance using the locale specified by
   * the input parameter.
   *
   * @param locale
   *          The locale of the qualifiers to be returned
   *
   * @return always <code>null</code>; no qualifiers are provided
   */
  public String[] getQualifiers(Locale locale)
  {
    return null;
  }

  /**
   * Get the component category using the default locale. The MANAGED_CAT
   * value is the component category.
   *
   * @return The component category
   */
  public String[] getComponentCategory()
  {
    // Unlike the locale variant, this returns the raw MANAGED_CAT key without translation.
    return new String[] { MANAGED_CAT };
  }

  /**
   * Get the component category using the locale specified by the input
   * parameter.
   *
   * @param locale
   *          The locale of the component category to be returned
   *
   * @return The component category
   */
  public String[] getComponentCategory(Locale locale)
  {
    String[] retStr = null;

    // A null locale falls back to the server default locale instead of being passed on for
    // translation.
    if (locale == null)
    {
      retStr = new String[] { getString(MANAGED_CAT,
                                        FRMDataMgmtConstants.DEFAULT_SERVER_LOCALE) };
    }
    else
    {
      retStr = new String[] { getString(MANAGED_CAT, locale) };
    }

    return retStr;
  }

  /**
   * Get the component type using the default locale.
   *
   * @return The component type
   */
  public String getComponentType()
  {
    // Unlike the locale variant, this returns the raw MANAGED key without translation.
    return MANAGED;
  }

  /**
   * Get the component type using the locale specified by the input parameter.
   *
   * @param locale
   *          The locale of the component type to be returned
   *
   * @return The component type
   */
  public String getComponentType(Locale locale)
  {
    String retStr = null;

    // A null locale falls back to the server default locale, as in getComponentCategory(Locale).
    if (locale == null)
    {
      retStr = getString(MANAGED, FRMDataMgmtConstants.DEFAULT_SERVER_LOCALE);
    }
    else
    {
      retStr = getString(MANAGED, locale);
    }

    return retStr;
  }

  /**
   * Get the event details associated with an event of this type when raised with
   * the identities of the data objects passed as input parameters.
   *
   * @param eventTypeDetailID
   *          The ID of the event type detail associated the instance of this
   *          event type
   * @param eventTypeDetailLabel
   *          The label of the event detail associated the instance of this
   *          event type
   * @param objectIDs
   *          The object IDs of data objects
   *
   * @return The event details associated with this event type when raised for
   *         the identified data objects
   */
  public static List<IEventDetail> getEventDetailsForDataObjectIDs(String eventTypeDetailID,
                                                                   String eventTypeDetailLabel,
                                                                   List<String> objectIDs)
  {
    // The result always holds exactly one detail, whose data is every ID joined with commas; for
    // example, IDs "12" and "34" give "12,34". A null or empty ID list gives a detail with null
    // data, not an empty string.
    List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
    String dataObjectIdString = null;

    // Build the comma separated string with the data object ids.
    if (objectIDs != null)
    {
      for (String id : objectIDs)
      {
        // The first ID starts the string and each later ID is preceded by a comma, so there is
        // never a leading or trailing comma.
        if (dataObjectIdString == null)
        {
          dataObjectIdString = new String(id);
        }
        else
        {
          dataObjectIdString += ",";
          dataObjectIdString += id;
        }
      }
    }

    DefaultEventDetail eventDetail = new DefaultEventDetail(eventTypeDetailID,
                                                            eventTypeDetailLabel,
                                                            dataObjectIdString);
    logEventDetails("getEventDetailsForDataObjectIDs", eventDetail);
    eventDetails.add(eventDetail);

    return eventDetails;
  }

  /**
   * Get the event details associated with an event of this type when raised with
   * the targets passed as input parameters.
   *
   * @param eventTypeDetailID
   *          The ID of the event type detail associated the instance of this
   *          event type
   * @param eventTypeDetailLabel
   *          The label of the event detail associated the instance of this
   *          event type
   * @param targets
   *          The chassis targets
   *
   * @return The event details associated with this event type when raised for
   *         the given targets
   */
  public static List<IEventDetail> getEventDetailsForTargets(String eventTypeDetailID,
                                                             String eventTypeDetailLabel,
                                                             List<ChassisTarget> targets)
  {
    // The result always holds exactly one detail whose data is each target's toString() joined
    // with commas. An empty list gives null data; a null list throws NullPointerException, because
    // unlike the ID variant there is no null check.
    List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
    String dataTargetString = null; // these targets are really chassis targets

    // Build the comma separated string with the data targets ids.

    for (ChassisTarget target : targets)
    {
      if (dataTargetString == null)
      {
        dataTargetString = new String(target.toString());
      }
      else
      {
        dataTargetString += ",";
        dataTargetString += target.toString();
      }
    }

    DefaultEventDetail eventDetail = new DefaultEventDetail(eventTypeDetailID,
                                                            eventTypeDetailLabel,
                                                            dataTargetString);
    logEventDetails("getEventDetailsForTargets", eventDetail);
    eventDetails.add(eventDetail);

    return eventDetails;
  }

  /**
   * Get the event details associated with an event of this type when raised
   * with the data objects passed as an input parameter.
   *
   * @param eventTypeDetailID
   *          The ID of the event type detail associated the instance of this
   *          event type
   * @param eventTypeDetailLabel
   *          The label of the event detail associated the instance of this
   *          event type
   * @param dataObject
   *          The data objects; each must be a networked collection data object
   *
   * @return The event details associated with this event type when raised for
   *         the given data objects
   */
  public static List<IEventDetail> getEventDetailsForDataObject(String eventTypeDetailID,
                                                                String eventTypeDetailLabel,
                                                                List<? extends AbstractCollectionDataObject> dataObject)
  {
    List<String> adcoIDs = new ArrayList<String>(dataObject.size());

    Iterator<? extends AbstractCollectionDataObject> i = dataObject.iterator();

    while (i.hasNext())
    {
      AbstractCollectionDataObject acdo = i.next();
      // Each element is cast to the networked subclass to reach getObjectId(); any other
      // AbstractCollectionDataObject throws ClassCastException. A null list throws
      // NullPointerException.
      AbstractNetworkedCollectionDataObject ao = (AbstractNetworkedCollectionDataObject)acdo;
      m_logger.fine("adding oid to event details: " + ao.getObjectId());
      // Object IDs are longs turned into decimal strings, so 42L becomes "42" in the joined detail
      // data.
      adcoIDs.add(Long.toString(ao.getObjectId()));
    }

    List<IEventDetail> eventDetails = DataMgmtEventType
        .getEventDetailsForDataObjectIDs(eventTypeDetailID,
                                         eventTypeDetailLabel,
                                         adcoIDs);

    // get(0) is safe here because getEventDetailsForDataObjectIDs always returns a one-element
    // list, even for an empty input list.
    m_logger.fine("event details: "+eventDetails.get(0));

    return eventDetails;
  }

  /**
   * Get an instance of the details of this event type.
   *
   * @return An instance of the details of this event type
   */
  public IEventTypeDetail getDetails()
  {
    // Delegates to the subclass, which may return the shared static m_datamgmtEventTypeDetail or
    // its own instance.
    return getEventTypeDetail();
  }

  /*
   * (non-JavaDoc)
   *
   * @see com.ibm.usmi.services.events.IEventType#getMode()
   */
  @Override
  public int getMode()
  {
    // Always 0; the condition value built in getConditionTypes() copies this mode.
    int mode = 0;

    return mode;
  }

  /**
   * Log the event details passed in the <b>eventDetail</b> parameter.
   */
  protected static void logEventDetails(final String METHOD,
                                        DefaultEventDetail eventDetail)
  {
    if (m_logger.isLoggable(Level.FINE))
    {
      String logId = eventDetail.getID();
      // The log message is built only when FINE is enabled; the data is joined with an empty
      // string so a null payload is logged as "null" instead of throwing.
      String logLabel = eventDetail.getLabel();

      String logData = eventDetail.getData() + "";
      m_logger.logp(Level.FINE,
                    CLASS,
                    METHOD,
                    "Adding Event detail.  "
                        + "ID: ''{0}'' "
                        + "label: ''{1}'' "
                        + "data: ''{2}''",
                    new String[] { logId, logLabel, logData });
    }
  }

  public static String getDefaultEventSender()
  {
    String retStr=null;
    // The management server is looked up on every call and nothing is cached. When it is not
    // found, callers get null as the sender and a warning is logged.
    IManageableComponent mgmtServer = EndpointUtilities.getManagementServer(ITMEDataMgmtPlugin.getBundleContext());

    if(mgmtServer != null)
    {
      retStr = MesUtilities.getDisplayName(mgmtServer);
    }
    else
    {
      m_logger.warning("Unable to find the management server. Returning a null event sender.");
    }

    return retStr;
  }

}
