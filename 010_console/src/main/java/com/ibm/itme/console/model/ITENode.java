/*
 * Wraps the manageable element of a collection data object as a navigator node and adds extra
 * properties to it, most of them built by an ITENodeProperties helper. getProperties appends a
 * fixed list of property ids to the superclass's list and resolves each one through getProperty.
 * getProperty matches the id against known names and falls back to the superclass for any other
 * id. The helper is shared state set by the constructors, and getProperties adds the extra ids
 * only when it is non-null.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiNodeStyle;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ITENode extends UsmiMcNode {
   
   private final static String[] ICON_IDS = new String[3];
   public static final String NODE_TYPE = "ITE_NODE_TYPE";
   /**
    * Source of the values for the extra properties. The constructors always set it, so
    * getProperties adds the extra entries unless it is later cleared.
    */
   ITENodeProperties extendedProperties;   
   /**
    * Class name passed to each log call in this class.
    */
   private static final String CLASS = ITENode.class.getName();
	static final String COPYRIGHT =
	        "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$
   

	/**
	 * The element from hw.getME() must be an IManageableComponent, or the cast fails before
	 * anything else runs. The helper is built here with no chassis map collection.
	 */
	public ITENode(AbstractCollectionDataObject hw) {
		super((IManageableComponent) hw.getME());	
		   
		extendedProperties = null;
		//We want to set up the standard stuff.
		
	
  		
  		extendedProperties = new ITENodeProperties(hw.getME(), null);
  		
	}
	
	/**
	 * The chained constructor has already built a helper with a null collection. It is replaced
	 * here by one that uses chassisMapCollection, so the first helper is thrown away.
	 */
	public ITENode(AbstractCollectionDataObject hw, ChassisMapCollection chassisMapCollection)
	{
		this(hw);
		extendedProperties = new ITENodeProperties(hw.getME(), chassisMapCollection);
		
	}
	
	/** 
     * @return the Node style icon object
     */
    public INavNodeStyle getNodeStyle() {
      // A new style object is built from the current manageable element on each call, and none is
      // cached.
      INavNodeStyle retVal = new UsmiNodeStyle(getManageableElement());
      return retVal;
    }
    
    @Override
    public List<INavProperty> getProperties() throws NavException {
        java.util.List<INavProperty> props = null;
        // If the superclass fails, an empty list is used instead, so the extra properties are
        // still returned.
        try {
            props = super.getProperties();
        } catch (Exception ne) {
            ITMEHomePageActivator.finest(CLASS, "getProperties", "Exception caught getting super().prperties: " + ne.toString());
            ITMEHomePageActivator.severe(CLASS, "getProperties", "Exception caught getting super().prperties: ", ne);
            props = new ArrayList<INavProperty>();
        }
        
        // Entries are added in this fixed order, and each one comes from getProperty. That method
        // returns null when building a value fails, so the list can hold null entries.
        if (extendedProperties != null) {
           props.add(this.getProperty("LEDSERVICEINFO"));
           props.add(this.getProperty("CHASSIS_MAP_TABLE_VIEW_RESOURCE_TYPE"));
           // AEM_DATA is listed only while the helper reports AEM as active.
           if (extendedProperties.isAEMActive())
               props.add(this.getProperty("AEM_DATA"));
           props.add(this.getProperty("COMPLIANCEINFO"));
           props.add(this.getProperty("OTHERHWVIEWPROPS"));
           props.add(this.getProperty("ACTIVESTATUSINFO"));
           props.add(this.getProperty("CONFIG_PATTERNS"));
           // TESTPROP matches no branch in getProperty, so its value comes from the superclass
           // lookup.
           props.add(this.getProperty("TESTPROP"));
           props.add(this.getProperty("Problems"));
        }
        return props;   
    }
    
    @Override
    public INavProperty getProperty(String id)
    {
    	final String METHOD = "getProperty()";
    	INavProperty retVal = null;
    	
    	// An exception from any branch, including one thrown inside the helper, is logged here and
    	// leaves retVal null.
    	try {
    	if(id.equals("DisplayNameNoNodeLink"))
    	{
    		retVal = new NavProperty(id, this.getLabel(), 31, this.getClass().getClassLoader(),  //$NON-NLS-1$ 
    				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	else if(id.equals("IP_ADDRESSES"))
    	{
    		
    		// The value is read with the English locale. When the element has no IPv4Address
    		// property, the value is an empty string rather than null.
    		Property propIP = this.getManageableElement().getProperty("IPv4Address", Locale.ENGLISH);	    		
    		if(propIP != null)
    		{
    			retVal = new NavProperty(id, propIP.getDisplayValue(), 0, this.getClass().getClassLoader(),  
        				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    		}
    		else
    		{
    			
    			retVal = new NavProperty(id, new String(), 0, this.getClass().getClassLoader(),  
        				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    		}
    	}
    	else if(id.equals("BAY"))
    	{
    		
    		// Same pattern as IP_ADDRESSES, reading ChassisSlot. A missing slot gives an empty
    		// string.
    		Property propIP = this.getManageableElement().getProperty("ChassisSlot", Locale.ENGLISH);	    		
    		if(propIP != null)
    		{
    			retVal = new NavProperty(id, propIP.getDisplayValue(), 0, this.getClass().getClassLoader(),  
        				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    		}
    		else
    		{
    			
    			retVal = new NavProperty(id, new String(), 0, this.getClass().getClassLoader(),  
        				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    		}
    	}
    	else if(id.equals("LEDSERVICEINFO"))
    	{
    		retVal = new NavProperty(id, extendedProperties.getLedInformationForChassisMap(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
    			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	else if(id.equals("AEM_DATA"))
    	{
    		retVal = new NavProperty(id, extendedProperties.getAEMRelevantData(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
    			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	else if(id.equals("COMPLIANCEINFO"))
    	{
    		retVal = new NavProperty(id, extendedProperties.getComplianceData(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
    			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	
    	else if(id.equals("CHASSIS_MAP_TABLE_VIEW_RESOURCE_TYPE"))
    	{    		
    		      		
    		// ObjectType is not checked for null. If it is missing, the exception reaches the
    		// outer catch and the method returns null.
    		retVal = new NavProperty(id, this.getManageableElement().getProperty("ObjectType", Locale.ENGLISH).getDisplayValue(), 0, this.getClass().getClassLoader(),  
				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	else if(id.equals("OTHERHWVIEWPROPS"))
    	{
    		retVal = new NavProperty(id, extendedProperties.getOtherHWViewProps(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
    				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	else if(id.equals("ACTIVESTATUSINFO"))
    	{
    		retVal = new NavProperty(id, extendedProperties.getStatusEntryData(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
    				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}
    	else if(id.equals("Problems"))
    	{
    		retVal = new NavProperty(id, extendedProperties.getProblemData(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
    				"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	}    	
    	
    	
    	
    	else if(id.equals("CHASSIS_PROBLEMS_COLUMN"))
        {
            retVal = new NavProperty(id, extendedProperties.getProblemHtml(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
                    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
    	
    	else if(id.equals("CHASSIS_COMPLIANCE_COLUMN"))
        {
            retVal = new NavProperty(id, extendedProperties.getComplianceHtml(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
                    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
    	
        else if(id.equals("CONFIG_PATTERNS"))
        {
            retVal = new NavProperty(id, extendedProperties.populateConfigurationPatternsData(), 0, this.getClass().getClassLoader(),  //$NON-NLS-1$
                    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        
    	else
    	{
    		// Any id not matched above goes to the superclass. A failure there is logged in this
    		// inner catch and leaves retVal null.
    		try {
    			retVal = super.getProperty(id);
    		} catch (Exception ne) {
    			ITMEHomePageActivator.finest(CLASS, METHOD, "Exception caught getting super.getProperty(" + id + ")");
    			ITMEHomePageActivator.severe(CLASS, METHOD, "Exception caught getting super.getProperty(...): ", ne);
    		}
    	}
    	} catch (Exception e) {
    		ITMEHomePageActivator.finest(CLASS, METHOD, "Exception caught getting property " + id);
    		ITMEHomePageActivator.severe(CLASS, METHOD, "Exception caught getting property " + id, e);
    	}
    	// Returns null for an id whose value could not be built, whether the failure came from
    	// this class or from the superclass.
    	return retVal;
    }
    
}
