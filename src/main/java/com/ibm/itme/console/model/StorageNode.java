/*
 * Represents a storage node as a console navigator node, built from a manageable element, an SCU
 * and a locale. getProperty answers a fixed set of column ids directly and hands any other id to
 * the superclass. The bay, enclosure and resource-type columns read the element's own properties,
 * and the cluster column reads the SCU's storage subsystem element. The problems column is derived
 * from getHardwareStatus, which gathers status entries through getStatusEntries and maps the
 * lowest hardware severity onto a chassis severity scale.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.model.SCU;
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
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class StorageNode extends UsmiMcNode {
  
  public static final  String NODE_TYPE       = "STORAGE_NODE_ITE_NODE_TYPE";

  /**
   * This is the array of icon Ids for this category running on a storage node.
   */
  private static final String[] ICON_IDS           = new String[3];
  /*
   * This is the debug trace string, which will be CLASS + purpose string.
   */
  private static final String CLASS = StorageNode.class.getName();

  static final String         COPYRIGHT =
                                            "\n\nLicensed Materials - Property of IBM, " + "\n(C) COPYRIGHT 2010\n"
                                                + "All Rights Reserved. US Government Users restricted Rights - \n"
                                                + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
  
  /**
   * Only the four-argument constructor sets this; while it is null, getStatusEntries returns an
   * empty list and the node reports no hardware problems.
   */
  private IManageableElement   element        = null;
  private SCU                  scu            = null;
  ITENodeProperties          extendedProperties        = null;
  /**
   * Overwritten on every getHardwareStatus call, so it holds only the most recent status entries.
   */
  private List<IStatusEntry>   entries        ;
  /**
   * Locale for the cluster-name and getPropertyFromME lookups; it stays null when only the
   * one-argument constructor runs.
   */
  private Locale               m_locale       ;
  
  // Member key.
  private static final String PROPERTY_BAY = "ChassisSlot";
  private static final String PROPERTY_OBJECT_TYPE = "ObjectType";
  private static final String PROPERTY_NODE_CLUSTER_ID = "NodeName";
  private static final String PROPERTY_ENCLOSURE_ID = "EnclosureID";
  
  /**
   * The element is cast to IManageableComponent for the superclass, so an element that is not a
   * component throws ClassCastException here.
   */
  public StorageNode(IManageableElement iteMe) {
    super((IManageableComponent) iteMe);
    element = null;
    scu = null;
    extendedProperties = null;
  }

  public StorageNode(IManageableElement iteMe, SCU scu, ChassisMapCollection collection, Locale locale) {
    // The chained constructor resets the fields to null first, so they must be assigned after this
    // call, not before.
    this(iteMe);
    element = iteMe;
    extendedProperties = new ITENodeProperties(iteMe, collection);
    m_locale = locale;
    this.scu = scu;
  }

  public INavNodeStyle getNodeStyle() {
    return new UsmiNodeStyle(getManageableElement());
  }

  @Override
  public List<INavProperty> getProperties() throws NavException {
    List<INavProperty> props = null;
    
    // A failure in the superclass is logged and replaced by an empty list, so callers always
    // receive a non-null list from this path.
    try {
      props = super.getProperties();
    } catch (Exception ne) {
    	ITMEHomePageActivator.finest(CLASS, "getProperties", "Exception caught getting super().prperties: " + ne.toString());
      ITMEHomePageActivator.log(Level.SEVERE, "Exception caught getting super().prperties: ", ne);
      props = new ArrayList<INavProperty>();  // avoid kicking the application out
    }    
    return props;
  }

  @Override
  public INavProperty getProperty(String propId) {
     
    INavProperty prop = null;
    
    // Each column id is matched by equals on propId, so propId must not be null.
    if ( propId.equals ("DisplayNameNoNodeLink")) {
      prop = new NavProperty(propId, this.getLabel(), 31, getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
      
    }
   else if ( propId.equals ("CHASSIS_PROBLEMS_COLUMN")) {
      // The displayed label comes from the unmapped status, while the status object also carries
      // the chassis severity.
      ChassisDataWithStatus statusObj = this.getHardwareStatus();
      prop = new UsmiStatusProperty (propId, statusObj.getLabel(), statusObj);
      
    }else if ( propId.equals ("BAY")) {
    	// Bay is always read with the English locale, whatever locale the node was built with; a
    	// missing property yields a blank value rather than null.
    	Property propIP = getManageableElement().getProperty(PROPERTY_BAY, Locale.ENGLISH);
    	if (propIP != null) {
	      prop =
	        new NavProperty(
	            propId,
	            propIP.getDisplayValue(),
	            0,
	            getClass().getClassLoader(),
	            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	} else {
        prop =
            new NavProperty(
                propId,
                new String(),  // return blank
                0,
                getClass().getClassLoader(),
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
	} else if ( propId.equals ("CHASSIS_MAP_TABLE_VIEW_RESOURCE_TYPE")) {
	      prop = new NavProperty(propId, getManageableElement().getProperty(
	    		  PROPERTY_OBJECT_TYPE, Locale.ENGLISH).getDisplayValue(), 0, getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
	} else if ( propId.equals ("CLUSTER_ID_COLUMN")) {
      // The cluster value comes from the SCU, not from this node's element; getClusterName returns
      // an empty string when it cannot be found.
      prop = new NavProperty(propId, 
    		  getClusterName(scu), 0, getClass().getClassLoader(),"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
	} else if  (propId.equals ("ENCLOSURE_ID_COLUMN")) {
    	// The enclosure id follows the same rule as bay: English locale, and a blank value when
    	// the property is absent.
    	Property propIP = getManageableElement().getProperty(PROPERTY_ENCLOSURE_ID, Locale.ENGLISH);
    	if (propIP != null) {
	      prop =
	        new NavProperty(
	            propId,
	            propIP.getDisplayValue(),
	            0,
	            getClass().getClassLoader(),
	            "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	} else {
        prop =
            new NavProperty(
                propId,
                new String(),  // return blank
                0,
                getClass().getClassLoader(),
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    } else { 
      // Any id not handled above goes to the superclass; if that throws, the error is logged and
      // null is returned.
      try {
        prop = super.getProperty(propId);
      } catch (Exception ne) {
    	  ITMEHomePageActivator.finest(CLASS, "getProperty", "Exception caught getting super.getProperty(" + propId + ")");
        ITMEHomePageActivator.log(Level.SEVERE, "Exception caught getting super.getProperty(...): ", ne);
      }    
    }
    return prop;
  }


  

  protected ChassisDataWithStatus getHardwareStatus() {

    entries = getStatusEntries();
    // 10 is a sentinel meaning that no entry contributed, since the loop keeps the smallest
    // severity value it sees.
    int severity = 10;
    Iterator<IStatusEntry> iter = entries.iterator();
    while (iter.hasNext()) {
      IStatusEntry statusEntry = iter.next();
      IStatusSet statSet = statusEntry.getStatusSet();
      String statCatID = statusEntry.getStatusCategory().getCategoryID();
      // Only hardware-category entries count, and only when neither the entry nor its status set
      // is marked ignored.
      if (statCatID.equals("HardwareStatusCategory")) {
        if (!statusEntry.isIgnored() && !statSet.getIgnore())
          severity = Math.min(severity, statSet.getSeverity());
      }
    }
    // The status object is built from the unmapped value, so its label reflects the original
    // severity.
    UsmiStatus statusObject = new UsmiStatus(severity);
    // map this usmi status severity to the chassis status severity
    if (severity == 10) {
      severity = 6;
    } else if (severity <= 1) {
      severity = 0;
    } else if (severity <= 3) {
      severity = 1;
    } else if (severity <= 4) {
      severity = 3;
    } else {
      severity = 6;
    }
    
    return new ChassisDataWithStatus(severity, statusObject.getLabel(), true);
  }



  /**
   * Helper method used to gather the status entries of this node's manageable element.
   * 
   * @return the status entries, empty if the status service or the element is not available
   */
  List<IStatusEntry> getStatusEntries() {
    // A new list is always returned, so callers can iterate it without a null check.
    List<IStatusEntry> lsStatusEntries = new ArrayList<IStatusEntry>();
    IStatusService statusMgr = UsmiService.Status;
    if ((statusMgr != null) && (element != null)) {
      // Entries are looked up by the element's object id.
      lsStatusEntries.addAll(statusMgr.getStatusEntriesForID(element.getObjectID()));
    }
    return lsStatusEntries;
  }
  
   protected String getClusterName(SCU scu) {
     // The cluster name is read from the SCU's storage subsystem element; a missing element or
     // property yields an empty string.
     IManageableElement mep = scu.getStorageSubsystemMep();
     String clusterName = null;
     if (mep != null) {
       // The raw value is used here, not the display value, and it is looked up with the node's
       // locale.
       Property prop = mep.getProperty(PROPERTY_NODE_CLUSTER_ID, m_locale);
       if (prop != null)
         clusterName = prop.getValue();
     }
     return clusterName != null ? clusterName : "";
   }
   
   private String getPropertyFromME (IManageableElement me, String prop) {
	  String value = null;
     // Returns the property's raw value for the node's locale, or null when the element has no
     // such property.
     Property property = me.getProperty(prop, m_locale);
     if (property != null)
       value = property.getValue();
     else
    	 value = null;
     return value;
   }
   
}
