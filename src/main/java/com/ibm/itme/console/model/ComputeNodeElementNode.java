package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
* This class represents an individual Compute Node
* of which there could be more than one in a chassis.
*/
public class ComputeNodeElementNode extends UsmiMcNode {
    public static final String NODE_TYPE
        = "COMPUTE_NODE_ELEMENT_ITE_NODE_TYPE";
    private static final String [] ICON_IDS = new String [3];
    private static final String CLASS = ComputeNodeElementNode.class.getName();

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Systems, " +
        "\n(C) COPYRIGHT 2010" +
        "\nAll Rights Reserved. US Government Users restricted Rights - " +
        "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Systems.\n\n\n";

    /*
     * Contains the element mirroring the device.
     */
    private IManageableElement element;

    /*
     * ITENodeProperties contains the device extended static information.
     */
    ITENodeProperties extendedProperties;

    private List<IStatusEntry> entries;

    /**
     * Create a new <code>ComputeNodeElementNode</code>.
     *
     * @param iteMe the device to represent.
     */
    public ComputeNodeElementNode(IManageableElement iteMe) {
        // The element is cast to IManageableComponent, so an element that does not implement it
        // fails here with ClassCastException.
        super((IManageableComponent) iteMe);
        // With this constructor alone the element stays null, so OS type is empty and no status
        // entries are fetched.
        element = null;
        extendedProperties = null;
    }

    /**
     * Create a new <code>ComputeNodeElementNode</code>.
     *
     * @param iteMe the device to represent.
     * @param collection to which this node belongs.
     */
     public ComputeNodeElementNode(IManageableElement iteMe,
                        ChassisMapCollection collection) {
        // Chains to the single-argument constructor first, then overwrites the null fields it set.
        this(iteMe);
        element = iteMe;
        extendedProperties = new ITENodeProperties(iteMe, collection);
    }

    /**
     * Get the node style.
     *
     * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
     */
    public INavNodeStyle getNodeStyle() {
        return new UsmiNodeStyle(getManageableElement());
    }


    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperties()
     */
    public List<INavProperty> getProperties() throws NavException{
        // Falls back to an empty list instead of propagating, so callers never get null from this
        // method.
        List<INavProperty> properties = null;
        try {
            properties = super.getProperties();
        } catch (Exception ne) {
            ITMEHomePageActivator.finest(CLASS, "getProperties",
                                         "Exception caught getting "
                                         + "super().prperties: "
                                         + ne.toString());
            ITMEHomePageActivator.log(Level.SEVERE,
                                      "Exception caught getting "
                                      + "super().prperties: ", ne);
            // Any failure in the superclass is logged and replaced by an empty list.
            properties = new ArrayList<INavProperty>();
        }
        return properties;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
     */
    public INavProperty getProperty(String propId) {
        INavProperty prop = null;
        final String METHOD = "getProperty";

        // propId must not be null; equals is called on it directly.
        if (propId.equals("DisplayNameNoNodeLink")) {
            // The display name of this node is the element name.
            prop = new NavProperty(propId,
                                   getLabel(),
                                   31,
                                   this.getClass().getClassLoader(),
                                   "com.ibm.itme.console.mri."
                                   + "ITMEConsoleResourceBundle");
        }
        else if (propId.equals("CHASSIS_PROBLEMS_COLUMN")) {
            // Recomputes status on every request for this column, refreshing the entries field as
            // a side effect.
            ChassisDataWithStatus status = getHardwareStatus();
            prop = new UsmiStatusProperty(propId, status.getLabel(), status);
        }
        else if (propId.equals("IP_ADDRESSES")) {
            // get this property from the Manageable element.
            Property propIP = getManageableElement().getProperty("IPv4Address",
                                           Locale.ENGLISH);
            // A missing IPv4Address property yields an empty-valued property rather than null.
            if (propIP != null) {
                prop = new NavProperty(propId,
                        propIP.getDisplayValue(),
                        0,
                        this.getClass().getClassLoader(),
                        "com.ibm.itme.console.mri."
                        + "ITMEConsoleResourceBundle");
            } else {
                // Assume the property is gotten but it is empty.
                prop = new NavProperty(propId,
                        new String(),
                        0,
                        this.getClass().getClassLoader(),
                        "com.ibm.itme.console.mri."
                        + "ITMEConsoleResourceBundle");
            }
        }
        else if (propId.equals("OS_TYPE")) {
            // get the OSType property from the manageable element.
            String osTypeStr = getOSTypeString();
            prop = new NavProperty(propId,
                    osTypeStr,
                    0,
                    this.getClass().getClassLoader(),
                    "com.ibm.itme.console.mri."
                    + "ITMEConsoleResourceBundle");

        }
        else if (propId.equals("OS_VERSION")) {
            // get this property from the Manageable element.
           Property propIP = getManageableElement().getProperty("OSVersion",
                                          Locale.ENGLISH);
           // A missing OSVersion property yields an empty-valued property rather than null.
           if (propIP != null) {
               prop = new NavProperty(propId,
                       propIP.getDisplayValue(),
                       0,
                       this.getClass().getClassLoader(),
                       "com.ibm.itme.console.mri."
                       + "ITMEConsoleResourceBundle");
           } else {
               // Assume the property is gotten but it is empty.
               prop = new NavProperty(propId,
                       new String(),
                       0,
                       this.getClass().getClassLoader(),
                       "com.ibm.itme.console.mri."
                       + "ITMEConsoleResourceBundle");
           }
        }
        else {

            try {
                // Superclass failures are logged and swallowed, so this returns null for that id.
                prop = super.getProperty(propId);
            } catch (Exception ne) {
                ITMEHomePageActivator.finest(CLASS, METHOD,
                                             "Exception caught getting "
                                             + "super.getProperty("
                                             + propId
                                             + ")");
                ITMEHomePageActivator.log(Level.SEVERE,
                                          "Exception caught getting "
                                          + "super.getProperty(...): ", ne);
            }
        }
        return prop;
    }

    /**
     * Method for getting the string that represents the operating system type.
     *
     * @return the string representing the operating system type.
     */
    protected String getOSTypeString() {
        // Empty string is returned when there is no element, no OSType property, or an index
        // outside the table.
        String osTypeString = "";

        if (element != null) {
            Property osProp = element.getProperty("OSType", Locale.ENGLISH);
            if (osProp != null) {
                // The stored value is parsed as a decimal index into the enum value table; a
                // non-numeric value throws NumberFormatException out of this method, and the cast
                // below assumes the property is an OSTypeProperty.
                int osID = Integer.parseInt(osProp.getValue());
                String [] enumVals = ((OSTypeProperty) osProp).getEnumValues();
                // Indexes at or past the table end leave the result as the empty string; a
                // negative index is not caught here and would throw
                // ArrayIndexOutOfBoundsException.
                if (osID < enumVals.length) {
                    // The level check keeps the message string from being built when FINEST
                    // logging is off.
                    if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
                        ITMEHomePageActivator.finest(CLASS, "getOSTypeString",
                                                     "OS ID "
                                                     + osID
                                                     + " corresponds to string "
                                                     + enumVals[osID]);
                    }
                    osTypeString = enumVals[osID];
                }
             }
        }
        return osTypeString;
    }

    /**
     * Gets the hardware status of the element.
     *
     * @return the hardware status of the element.
     */
    protected ChassisDataWithStatus getHardwareStatus() {
        // Starts at 10 as a "nothing found" marker; any lower hardware severity replaces it, so 10
        // surviving the loop means no entry counted.
        int severity = 10;
        // get the list of status entries
        entries = getStatusEntries();
        // Also stores the list in the entries field, replacing whatever was there on each call.
        for (IStatusEntry entry : entries) {
           IStatusSet statusSet = entry.getStatusSet();
           String categoryId = entry.getStatusCategory().getCategoryID();

           // check the severity and update severity if necessary
           if ((categoryId.equals("HardwareStatusCategory")) &&
                    (!entry.isIgnored()) && (!statusSet.getIgnore())) {
               int eSev = statusSet.getSeverity();
               // Keeps the smallest severity seen, so the lowest number among the counted entries
               // decides the result.
               severity = Math.min(severity, eSev);
           }
        }

        // use the severity to create the new indicator
        UsmiStatus smiStatus = new UsmiStatus(severity);

        // Remaps ranges onto the chassis scale, for example 5..9 to 6, 4 to 3, 2..3 to 1 and 0..1
        // to 0.
        if (severity != 10) {
            // try to map from the usmi status to the chassis status
            if (severity > 4) {
                // A value of 10 is excluded by the enclosing test, so this branch covers 5 through
                // 9.
                severity = 6;
            }
            else if (severity > 3) {
                severity = 3;
            }
            else if (severity > 1) {
                severity = 1;
            }
            else {
                severity = 0;
            }
        }
        else {
            // no hardware status entry found
            severity = 6;
        }
        // return the new indicator
        return new ChassisDataWithStatus(severity,
                                         smiStatus.getLabel(),
                                         true);
    }

    /**
    * Generates a list of all the Status entries for a given selected iteNode.
    *
    * @return List of status entries.
    */
    List<IStatusEntry> getStatusEntries() {
        // ArrayList to return
        List<IStatusEntry> lsStatusEntries
            = new ArrayList<IStatusEntry>();

        // get the status service
        IStatusService statusService = UsmiService.Status;

        // get the object ID for the element if statusServices
        // is available
        if (statusService != null && element != null) {
           // get a list of status entries for this element
           lsStatusEntries.addAll(statusService.getStatusEntriesForID(
                    element.getObjectID()));
        }
        return lsStatusEntries;
    }
}
