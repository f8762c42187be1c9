package com.ibm.itme.console.model;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Node shown in the request nodes workspace. Extends a UsmiMeNode.
 */

public class RequestNodesNode extends UsmiMeNode 
{
  // Node access node type 
  public static final String NODES_ACCESS_NODE_TYPE = "NODES_ACCESS_NODE_TYPE";

  // Node icon IDs
  protected static final String[] ICON_IDS = new String[3];

  // Current locale.
  protected Locale locale;

  private static final String CLASS = RequestNodesNode.class.getName();

  // Manageable element this node represents
  private IManageableElement targetNode = null;

  // Manageable element properties.
  public String COLUMN_PROPERTY_MACHINE_TYPE = "MachineType";
  /**
   * These names are the element property keys read by the getters below; they are public and
   * non-final, so a change to one alters which element property that column shows.
   */
  public String COLUMN_PROPERTY_SERIAL_NUMBER = "SerialNumber";
  public String COLUMN_PROPERTY_CHASSIS_NAME = "ChassisName";
  public String COLUMN_PROPERTY_CHASSIS_SLOT = "ChassisSlot";
  public String COLUMN_PROPERTY_MANUFACTURER = "Manufacturer";
  public String COLUMN_PROPERTY_MODEL = "Model";

  // -----------------------//
  // CONSTRUCTORS           //
  // -----------------------//

  /**
   * Constructor.
   *
   * @param target the manageable element this node represents.
   */
  public RequestNodesNode(IManageableElement target) 
  {
    // The same element is stored in targetNode below, so every property lookup in this class reads
    // from the element given here.
    super(target);

    // Save the locale to use for retrieving localized values.
    locale = ITMEConsoleUtils.getLocale();

    // Save the managed element that represents this node.
    targetNode = target;
  }

  // -----------------------//
  // METHODS                //
  // -----------------------//   

  /**
   * Get properties for this node.
   *
   * @return List<INavProperty> the list of node properties.
   */
  public List<INavProperty> getProperties() 
  {

    // Generate the set of properties for this node.
    List<INavProperty> propertyList = new ArrayList<INavProperty>();
    // Each lookup calls getProperty, which re-reads DisplayName and the column's own property from
    // the element, so building the list costs one element query per column plus one per lookup.
    INavProperty nameProperty = getProperty("REQUEST_NODES_NAME_COLUMN");
    INavProperty statusProperty = getProperty("ACCESS_STATE_COLUMN");
    INavProperty chassisNameProperty = getProperty("CHASSIS_NAME_COLUMN");
    INavProperty chassisSlotProperty = getProperty("CHASSIS_SLOT_COLUMN");
    INavProperty manufacturerProperty = getProperty("MANUFACTURER_COLUMN");
    INavProperty modelProperty = getProperty("MODEL_COLUMN");
    INavProperty machineTypeProperty = getProperty("MACHINE_TYPE_COLUMN");
    INavProperty serialNumberProperty = getProperty("SERIAL_NUMBER_COLUMN");
    // Insertion order sets the column order: name, access state, chassis name, chassis slot,
    // manufacturer, model, machine type, serial number. TYPE_COLUMN is never added here, though
    // getProperty can build it.
    propertyList.add(nameProperty);
    propertyList.add(statusProperty);
    propertyList.add(chassisNameProperty);
    propertyList.add(chassisSlotProperty);
    propertyList.add(manufacturerProperty);
    propertyList.add(modelProperty);
    propertyList.add(machineTypeProperty);
    propertyList.add(serialNumberProperty);

    return propertyList;
  }

  /**
   * Get a property using the property id.
   * 
   * @param String propId
   */
  public INavProperty getProperty(String propId) 
  {
    INavProperty property = null;
    Property meProperty = null;
    // This list is never filled or returned.
    List<INavProperty> propertyList = new ArrayList<INavProperty>();   

    // DisplayName is read on every call, even for ids other than REQUEST_NODES_NAME_COLUMN that
    // never use it; if the element has no DisplayName, the name column branch dereferences null.
    meProperty = targetNode.getProperty("DisplayName", locale); 

    // Refer to the property id to build the correct property.
    if (propId.equals("REQUEST_NODES_NAME_COLUMN")) 
    {
      // Only the name column passes 31 as the third argument; every other column passes 0.
      property = new NavProperty(propId, meProperty.getDisplayValue(), 31, 
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("ACCESS_STATE_COLUMN")) 
    {
      // The element is cast to IManageableComponent here, so a target that is not also a component
      // fails with ClassCastException when the access state column is requested.
      property = getAccessStatePropertyFromNode(propId, targetNode);
    } 
    else if (propId.equals("TYPE_COLUMN")) 
    {
      property = new NavProperty(propId, targetNode.getResourceType(), 0,
          getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("CHASSIS_NAME_COLUMN")) 
    {
      property = new NavProperty(propId, getChassisName(), 0, 
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("CHASSIS_SLOT_COLUMN")) 
    {
      property = new NavProperty(propId, getSlot(), 0, 
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("MANUFACTURER_COLUMN")) 
    {
      property = new NavProperty(propId, getManufacturer(), 0, 
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("MODEL_COLUMN")) 
    {
      property = new NavProperty(propId, getModel(), 0,
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("MACHINE_TYPE_COLUMN")) 
    {
      property = new NavProperty(propId, getMachineType(), 0,
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    } 
    else if (propId.equals("SERIAL_NUMBER_COLUMN")) 
    {
      property = new NavProperty(propId, getSerial(), 0, 
              getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    }
    // An id not matched by any branch returns null rather than throwing, so callers must handle a
    // null property.
    return property;
  }

  /**
   * Returns a String with the ChassisName
   *
   * @return a String with the ChassisName
   */
  public String getChassisName() 
  {
    String chassisName = null;

    // A missing ChassisName property yields null rather than an empty string; the NavProperty then
    // carries a null value.
    Property chassisNameProperty = targetNode.getProperty(COLUMN_PROPERTY_CHASSIS_NAME, locale);   

    if (chassisNameProperty != null) 
    {
      chassisName = chassisNameProperty.getDisplayValue();
    }

    // The conditional returns chassisName either way, so a null display value passes through as
    // null.
    return (chassisName == null ? null : chassisName);
  }

  /**
   * Returns a String with the Slot
   *
   * @return a String with the Slot
   */
  public String getSlot() 
  {
    String slot = null;
    
    // Same pattern as getChassisName: a missing ChassisSlot property or display value gives null.
    Property slotProperty = targetNode.getProperty(COLUMN_PROPERTY_CHASSIS_SLOT, locale); 
    
    if (slotProperty != null) 
    {
      slot = slotProperty.getDisplayValue();
    }
    
    return (slot == null ? null : slot);
  }

  /**
   * Returns a String with the Manufacturer
   *
   * @return a String with the Manufacturer
   */
  public String getManufacturer() 
  {
    String manufacturer = null;
    
    // A missing Manufacturer property or display value gives null.
    Property manufacturerProperty = targetNode.getProperty(COLUMN_PROPERTY_MANUFACTURER, locale);
    
    if (manufacturerProperty != null) 
    {
      manufacturer = manufacturerProperty.getDisplayValue();
    }
    
    return (manufacturer == null ? null : manufacturer);
  }

  /**
   * Returns a String with the Model
   *
   * @return a String with the Model
   */
  public String getModel() 
  {
    String model = null;
    
    // A missing Model property or display value gives null.
    Property modelProperty = targetNode.getProperty(COLUMN_PROPERTY_MODEL, locale); 
    
    if (modelProperty != null) 
    {
      model = modelProperty.getDisplayValue();
    }
    
    return (model == null ? null : model);
  }

  /**
   * Returns a String with the MachineType
   *
   * @return a String with the MachineType
   */
  public String getMachineType() 
  {
    String machineType = null;
    
    // A missing MachineType property or display value gives null.
    Property machineTypeProperty = targetNode.getProperty(COLUMN_PROPERTY_MACHINE_TYPE, locale);
    
    if (machineTypeProperty != null) 
    {
      machineType = machineTypeProperty.getDisplayValue();
    }
    
    return (machineType == null ? null : machineType);
  }

  /**
   * Returns a String with the SerialNumber
   *
   * @return a String with the SerialNumber
   */
  public String getSerial() 
  {
    String serial = null;
    
    // A missing SerialNumber property or display value gives null.
    Property serialProperty = targetNode.getProperty(COLUMN_PROPERTY_SERIAL_NUMBER, locale);
    
    if (serialProperty != null) 
    {
      serial = serialProperty.getDisplayValue();
    }
    
    return (serial == null ? null : serial);
  }

  /**
   * Builds the access state property for the given manageable element.
   *
   * @return <code>INavProperty</code>- With access state
   */
  protected INavProperty getAccessStatePropertyFromNode(String propId, IManageableElement me) 
  {
    // Each call wraps the element in a new UsmiAccessState, so the status is built fresh for every
    // property request.
    return new UsmiStatusProperty(propId, new UsmiAccessState((IManageableComponent) me));
  }
}
