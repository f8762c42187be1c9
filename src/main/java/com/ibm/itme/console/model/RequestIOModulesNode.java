/*
 * Exposes one managed I/O module element as a navigator tree node and supplies the column values
 * the console shows for it. getProperties asks getProperty for seven column ids in display order,
 * and getProperty reads most values from the wrapped element in the current locale. For the SNMP
 * column it calls getSNMPaccessState, which resolves a JSF-managed access bean and searches that
 * bean's element list for this element with an SNMP access point. When that search matches, it
 * stores the access point's object id in RSAPoid, which getProperty then reads to set up a
 * credential configuration task, so the state check must run before the task parameters are built.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.task.RequestIOModulesAccessBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class RequestIOModulesNode extends UsmiMeNode
{
	public static final String IO_MODULES_NODE_TYPE = "IO_MODULES_NODE_TYPE";                      
	protected static final String[] ICON_IDS = new String[3];
	protected Locale locale;
	
	private final static String CLASS = RequestIOModulesNode.class.getName();
	/**
	 * The element passed to the constructor, also handed to the superclass; every column value is
	 * read from it.
	 */
	private IManageableElement ioTarget;
	private RequestIOModulesAccessBean IOmodulesBean;
	/**
	 * Written only by getSNMPaccessState when a match is found; otherwise it keeps its earlier
	 * value, starting at 0, and is passed to the task as NON_ME_TARGET_CONTEXT.
	 */
	private long RSAPoid;
	
	// Supported Properties
	public String COLUMN_PROPERTY_SWITCH_TYPE = "SwitchType";
	public String COLUMN_PROPERTY_SERIAL_NUMBER = "SerialNumber";
	public String COLUMN_PROPERTY_MANUFACTURER = "Manufacturer";
	public String COLUMN_PROPERTY_MODEL = "Model";    
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
   			+ "(C) COPYRIGHT 2012\n"
   			+ "All Rights Reserved. US Government Users restricted Rights - \n"
   			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule " 
   			+ "Contract with Example Corp.\n\n\n";
	
	public RequestIOModulesNode(IManageableElement target)
	{
		super(target);
		// The locale is captured once at construction, and every later property lookup and string
		// fetch uses it.
		locale = ITMEConsoleUtils.getLocale();
		
		this.ioTarget = target;
	}

	public List<INavProperty> getProperties()
	{
		// The order of the adds below is the order of the columns in the returned list.
		ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		
        props.add(getProperty("SWITCH_NAME_COLUMN"));
        props.add(getProperty("IO_ACCESS_STATE_COLUMN"));
        props.add(getProperty("SNMP_ACCESS_STATE_COLUMN"));
        props.add(getProperty("MANUFACTURER_COLUMN"));
        props.add(getProperty("MODEL_COLUMN"));
        props.add(getProperty("SWITCH_TYPE_COLUMN"));
        props.add(getProperty("SERIAL_NUMBER_COLUMN"));
        
        return props;
	}
	
	public INavProperty getProperty(String propId)
	{
		INavProperty prop = null;
		List<Property> properties = new ArrayList<Property>();
		Property name = ioTarget.getProperty(
				"DisplayName", locale);	
		// getting correct properties
		if(propId.equals("SWITCH_NAME_COLUMN"))
		{
			prop =  new NavProperty(propId, name.getDisplayValue(),
					31,this.getClass().getClassLoader(),
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}	
		else if(propId.equals("IO_ACCESS_STATE_COLUMN"))
		{
			prop = getAccessStatePropertyFromNode(propId, ioTarget);
		}
		else if (propId.equals("SNMP_ACCESS_STATE_COLUMN"))
		{
			String statusString = ITMEConsoleStringFetcher.getString("OK",locale);
			// getSNMPaccessState returns 6 when nothing matched and 100 on a match, so any value
			// other than 6 means an SNMP access point was found. For example, a match yields 100,
			// which selects the SNMP_ACCESS_OFFLINE string and attaches the task below.
			int curState = getSNMPaccessState(ioTarget);
			
			if(curState != 6)
				statusString = ITMEConsoleStringFetcher.getString("SNMP_ACCESS_OFFLINE", locale);
	
			IOModulesSNMPStatus statusObject = new IOModulesSNMPStatus(curState);
						
			if(curState != 6)
			{
				// This block must follow getSNMPaccessState, because RSAPoid is only current after
				// that call.
				UsmiTask task = new UsmiTask(USMSTaskService.getInstance().
						getByTaskID("com.ibm.usmi.console.credential.task.AgentSapConfigureTask"));
				
				try {
					properties.add(new Property("SystemOID",ioTarget.getObjectID()));
					properties.add(new Property("NON_ME_TARGET_CONTEXT", RSAPoid));
				} catch (ResourceCollectionException e) {
					e.printStackTrace();
					//TODO Add code to properly handle exception.
				}
				
				task.setDataParameters(properties);
				
				statusObject.setTask(task);			
			}		
			prop = new UsmiStatusProperty(propId, statusString, statusObject);
		}
		else if(propId.equals("MANUFACTURER_COLUMN"))
		{
			prop =  new NavProperty(propId, getManufacturer(), 0,
					this.getClass().getClassLoader(),
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}	
		else if(propId.equals("MODEL_COLUMN"))
		{
			prop =  new NavProperty(propId, getModel(), 0,
					this.getClass().getClassLoader(),
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}	
		else if(propId.equals("SWITCH_TYPE_COLUMN"))
		{
			prop =  new NavProperty(propId, getSwitchType(), 0,
					this.getClass().getClassLoader(),
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}	
		else if(propId.equals("SERIAL_NUMBER_COLUMN"))
		{
			prop =  new NavProperty(propId, getSerialNumber(), 0,
					this.getClass().getClassLoader(),
			"com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
		}	
		
		// Any propId not matched above returns null.
		return prop;
	}
	
	/**
	 * Returns null when the element lacks the property or its display value is null. The ternary
	 * returns the value unchanged. The next three getters follow the same pattern.
	 */
	public String getManufacturer()
	{
		String manufacturer = null;
		Property prop = ioTarget.getProperty(COLUMN_PROPERTY_MANUFACTURER, locale);
		if (prop != null)
		{
			manufacturer = prop.getDisplayValue();
		}
		return (manufacturer == null) ? null : manufacturer;
	}

	public String getModel()
	{
		String model = null;
		Property prop = ioTarget.getProperty(COLUMN_PROPERTY_MODEL, locale);
		if (prop != null)
		{
			model = prop.getDisplayValue();
		}
		return (model == null) ? null : model;
	}

	public String getSwitchType()
	{
		String switchType = null;
		Property prop = ioTarget.getProperty(COLUMN_PROPERTY_SWITCH_TYPE, locale);
		if (prop != null)
		{
			switchType = prop.getDisplayValue();
		}
		return (switchType == null) ? null : switchType;
	}
	
	public String getSerialNumber()
	{
		String serial = null;
		Property prop = ioTarget.getProperty(COLUMN_PROPERTY_SERIAL_NUMBER, locale);
		if (prop != null)
		{
			serial = prop.getDisplayValue();
		}
		return (serial == null) ? null : serial;
	}
		
	/**
	 * Walks every element in the bean's getSNMPlockedIOMs list and the access points related to it
	 * through "hosts". A match needs AccessType equal to "SNMP", ignoring case, and the listed
	 * element's object id equal to ioMEP's. The loops never break, so the last matching access
	 * point sets RSAPoid. The resolved bean is also kept in the IOmodulesBean field.
	 */
	private int getSNMPaccessState(IManageableElement ioMEP)
	{
		int SNMPstate = 6;		
		IOmodulesBean = this.getIOmodulesBean();
		List<IManageableElement> SNMPtargets = IOmodulesBean.getSNMPlockedIOMs();

		if(!SNMPtargets.isEmpty())
		{
			for(int i = 0; i < SNMPtargets.size();i++)
			{
				List<IManageableElement> rsapList = 
					MesUtilities.getRelatedElements(SNMPtargets.get(i),
						"hosts", "RemoteServiceAccessPoint",false);
				
				for(int j =0; j < rsapList.size();j++)
				{			
					// AccessType is read for each access point before the object-id test, even for
					// list entries that are not this element.
					if(rsapList.get(j).getProperty("AccessType", locale).getValue().equalsIgnoreCase("SNMP")
					&& (ioMEP.getObjectID() == SNMPtargets.get(i).getObjectID()))
					{
						RSAPoid = rsapList.get(j).getObjectID();
						SNMPstate = 100;
					}
				}
			}
		}		
		return SNMPstate;
	}
	
	/**
	 * Resolves the EL expression "#{requestIOModulesAccessBean}" against the current FacesContext.
	 * Any exception is logged at severe level and null is returned.
	 */
	private RequestIOModulesAccessBean getIOmodulesBean()
	{ 
		RequestIOModulesAccessBean iomb = null;
		
		try
		{
			FacesContext fc = FacesContext.getCurrentInstance();
			Application application = fc.getApplication();
			ValueBinding valueBinding = application.createValueBinding("#{requestIOModulesAccessBean}");
			
			iomb = (RequestIOModulesAccessBean) valueBinding.getValue(fc); 
	
		}
		catch(Exception ex)
		{
			ITMEHomePageActivator.severe(RequestIOModulesNode.CLASS, "getBean", "CAUGHT EXCEPTION in "
					+ "retrieving requestIOModulesAccessBean"+ System.getProperty("line.separator")
					+ ex.getStackTrace().toString());
		}
			
		return iomb; 
	}
	
	/**
	 * Protected, so subclasses can override it. The cast requires the element to implement
	 * IManageableComponent, or it throws ClassCastException.
	 */
	protected INavProperty getAccessStatePropertyFromNode(String propId, IManageableElement me)
	{
		return new UsmiStatusProperty(propId, new UsmiAccessState( (IManageableComponent)me));
	}
}
