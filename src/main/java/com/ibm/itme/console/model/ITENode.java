/*
 * Wraps a managed element as a console navigator node and adds extra properties computed by an
 * ITENodeProperties helper. Every constructor passes through the (element, collection)
 * constructor, which creates that helper; the complex and partition variants then hand their
 * object to it. getProperties takes the superclass list and appends a fixed sequence of ids, each
 * resolved through getProperty. getProperty builds a hidden NavProperty for the ids it knows and
 * asks the superclass for any other id. Exceptions are logged rather than thrown, so a property
 * that cannot be resolved comes back as null.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.itme.datamgmt.model.Partition;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiNodeStyle;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ITENode extends UsmiMcNode {
    public static final String NODE_TYPE = "ITE_NODE_TYPE";
    private static final String[] ICON_IDS = new String[3];
    /**
     * Class name passed as the source on every log call.
     */
    private static final String CLASS = ITENode.class.getName();
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2010\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n\n\n";

    /**
     * Set by every constructor path, because each one ends up in the two-argument constructor;
     * getProperty uses it without a null check.
     */
    ITENodeProperties extendedProperties;

    public ITENode(final IManageableElement element, ChassisMapCollection collection) {
        // The element is cast to IManageableComponent for the superclass, so an element that is
        // not one fails here with a ClassCastException.
        super((IManageableComponent) element);
        extendedProperties = null;
        extendedProperties = new ITENodeProperties(element, collection);        
    }

    public ITENode(final IManageableElement element, ChassisMapCollection collection, Complex complex) {
        // Chaining first guarantees the helper exists before the complex is stored on it.
        this(element, collection);
        extendedProperties.setComplex(complex);
    }
    
    public ITENode(final IManageableElement element, ChassisMapCollection collection, Partition partition) {
        // Same ordering as the complex variant: the helper is built first, then the partition is
        // set on it.
        this(element, collection);
        extendedProperties.setPartition(partition);
    }

    public ITENode(AbstractCollectionDataObject ite) {
        // No chassis map collection is available here, so null is passed on to the helper.
        this(ite.getME(), null);        
    }
    
    public ITENode(AbstractCollectionDataObject ite, ChassisMapCollection collection) {
        this(ite.getME(), collection);        
    }
    
    public INavNodeStyle getNodeStyle() {
        // A new style object is built from the current element on each call.
        return new UsmiNodeStyle(getManageableElement());
    }


    @Override
	public List<INavProperty> getProperties() throws NavException
	{
		List<INavProperty> props = null;
		
		try
		{
			// If the superclass fails, both log calls record it and an empty list is used instead,
			// so the ids below are still appended.
			props = super.getProperties();
		}
		catch (Exception ne)
		{
	    	ITMEHomePageActivator.finest(CLASS, "getProperties", "Exception caught getting super().prperties: " + ne.toString());
	    	ITMEHomePageActivator.severe(CLASS, "getProperties", "Exception caught getting super().prperties: ", ne);
			props = new ArrayList<INavProperty>();
		}

		// Each id is resolved through getProperty, so a failed lookup adds a null entry as it is.
		// The list order follows this sequence.
		if (extendedProperties != null)
		{
			props.add(getProperty("LEDSERVICEINFO"));
			props.add(getProperty("CHASSIS_MAP_TABLE_VIEW_RESOURCE_TYPE"));
			// AEM_DATA is included only when the helper reports AEM as active. Otherwise the id is
			// not listed at all.
			if (extendedProperties.isAEMActive()) {
	            props.add(getProperty("AEM_DATA"));
			}
			props.add(getProperty("COMPLIANCEINFO"));
			props.add(getProperty("OTHERHWVIEWPROPS"));				
			props.add(getProperty("ACTIVESTATUSINFO"));
			props.add(getProperty("CONFIG_PATTERNS"));
			props.add(getProperty("CHASSIS_MANAGEMENT_INFO"));
			props.add(getProperty("TESTPROP"));
			props.add(getProperty("Problems"));
			props.add(getProperty("DisplayNameNoNodeLink"));
			props.add(getProperty("IP_ADDRESSES"));
			props.add(getProperty("BAY"));
			props.add(getProperty("CHASSIS_PROBLEMS_COLUMN"));
			props.add(getProperty("CHASSIS_COMPLIANCE_COLUMN"));
			props.add(getProperty("BAY"));
			props.add(getProperty("scalableNode"));
			props.add(getProperty("inScalablePartition"));
		}
		return props;		
	}

    @Override
    public INavProperty getProperty(String propId) {
        NavProperty fsmProp = null;
        
        // Method name used as the source on the log calls below.
        final String METHOD = "getProperty()";

        INavProperty prop = null;
        // Build the property locally, or fall back to the superclass. Failures
    	// are logged and leave the result null.
       	try
    	{
       		// Chassis Map WebPart's data fields
       		if (propId.equals("DisplayNameNoNodeLink"))
            {
       		  // The value is the node label, not an element property. The 31 and the resource
       		  // bundle are passed unchanged to NavProperty.
       		  fsmProp = new NavProperty(propId, getLabel(), 31,
                      getClass().getClassLoader(),
                      "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
       		}
       		else if (propId.equals("IP_ADDRESSES"))
            {
                // Reads the element's IPv4Address in the English locale. When the element has no
                // such property, an empty string is used so the column still gets a value.
                final Property propIP =
                    this.getManageableElement().getProperty("IPv4Address", Locale.ENGLISH);
                if(propIP != null)
                {
    				fsmProp = new NavProperty(propId, propIP.getDisplayValue(), 0,
    	                      getClass().getClassLoader(),
    	                      "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
                }
                else
                {
    				fsmProp = new NavProperty(propId, new String(), 0,
                      getClass().getClassLoader(),
                      "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
                }
            	
            }
       		else if (propId.equals("BAY"))
            {
                // Bay comes from ChassisSlot, with the same empty-string default when the property
                // is absent.
                final Property propIP =
                    this.getManageableElement().getProperty("ChassisSlot", Locale.ENGLISH);
                if(propIP != null)
                {
    				fsmProp = new NavProperty(propId, propIP.getDisplayValue(), 0,
    	                      getClass().getClassLoader(),
    	                      "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
                }
                else
                {
    				fsmProp = new NavProperty(propId, new String(), 0,
                      getClass().getClassLoader(),
                      "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
                }
           }
	        else if (propId.equals("LEDSERVICEINFO"))
       		{
			   // The value for each of these ids is computed entirely by the helper, and every one
			   // uses type 0 and the same bundle.
			   fsmProp = new NavProperty(propId, extendedProperties.getLedInformationForChassisMap(), 0,
					  getClass().getClassLoader(),
					  "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		   }
       		else if (propId.equals("AEM_DATA"))
       		{
       			fsmProp = new NavProperty(propId, extendedProperties.getAEMRelevantData(), 0,
       					getClass().getClassLoader(),
       					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
       		}
       		else if (propId.equals("COMPLIANCEINFO"))
       		{
       			fsmProp = new NavProperty(propId, extendedProperties.getComplianceData(), 0,
       					getClass().getClassLoader(),
       					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
       		}
       		else if (propId.equals("CHASSIS_MAP_TABLE_VIEW_RESOURCE_TYPE"))
       		{
       			// There is no null check on ObjectType. If the element lacks it, the
       			// NullPointerException is caught by the outer handler and the method returns null.
       			fsmProp = new NavProperty(propId, getManageableElement().getProperty("ObjectType", Locale.ENGLISH).getDisplayValue(), 0,
       					getClass().getClassLoader(),
       					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
       		}
       		else if (propId.equals("OTHERHWVIEWPROPS"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.getOtherHWViewProps(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("ACTIVESTATUSINFO"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.getStatusEntryData(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("Problems"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.getProblemData(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("CHASSIS_PROBLEMS_COLUMN"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.getProblemHtml(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("CHASSIS_COMPLIANCE_COLUMN"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.getComplianceHtml(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("CONFIG_PATTERNS"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.populateConfigurationPatternsData(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("CHASSIS_MANAGEMENT_INFO"))
			{
				fsmProp = new NavProperty(propId, extendedProperties.populateChassisManagementInfo(), 0,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("scalableNode"))
			{
				// The helper's boolean is boxed with Boolean.valueOf and passed with type 12,
				// unlike the other properties built here.
				fsmProp = new NavProperty(propId, Boolean.valueOf(extendedProperties.isScalableNodeInComplex()), 12,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
			else if (propId.equals("inScalablePartition"))
			{
				fsmProp = new NavProperty(propId, Boolean.valueOf(extendedProperties.isScalableNodeInPartition()), 12,
						getClass().getClassLoader(),
						"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
			}
            else // Fall back to the property defined on the managed element.
    		{
                // This inner catch keeps a superclass failure from skipping the EnclosureFRU check
                // below: prop stays null and the check then treats the FRU as missing.
                try
                {
        		    prop = super.getProperty(propId);
                }
                catch (Exception ne)
                {
            	    ITMEHomePageActivator.finest(CLASS, METHOD, "Exception caught getting super.getProperty(" + propId + ")");
            	    ITMEHomePageActivator.severe(CLASS, METHOD, "Exception caught getting super.getProperty(...): ", ne);
                }

                // The helper's FRU value replaces the superclass result when that result is null,
                // has a null display value, or is empty. For example, a superclass property whose
                // display value is "" is replaced by a hidden property holding getFRUFromDm().
                if (propId.equals("EnclosureFRU") &&
                		(prop == null || prop.getDisplayValue() == null ||
                		prop.getDisplayValue().length() == 0))
                {
                	// The Enclosure FRU string property is either null OR not valued - so get it
                	// from the extended properties
                   	fsmProp = new NavProperty(propId, extendedProperties.getFRUFromDm(), 0,
        					  getClass().getClassLoader(),
        					  "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
               }
    		}
    	}
        catch (Exception e) 
        {
             // Reached when building a local property throws. fsmProp is then still null, so the
             // method returns whatever prop already holds, which is null except when the
             // superclass lookup succeeded before getFRUFromDm failed.
             ITMEHomePageActivator.finest(CLASS, METHOD, "Exception caught getting property " + propId);
             ITMEHomePageActivator.severe(CLASS, METHOD, "Exception caught getting property " + propId, e);
        }

        // Every locally built property is marked hidden and overrides any superclass result held
        // in prop.
        if (fsmProp != null) {
            fsmProp.setHidden(true);
            prop = fsmProp;
        }

		// Null when the id matched neither a local branch nor a superclass property, or when
		// building it threw.
		return prop;
    }
}
