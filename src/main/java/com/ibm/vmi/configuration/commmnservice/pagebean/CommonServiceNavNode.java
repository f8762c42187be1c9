/*
 * Wraps one CommonServiceItem as a row of the common service table and turns its raw fields into
 * localized cell values. The static COLUMNS array, filled by getColumns, holds the localized
 * column labels. getProperty matches a requested id against those labels and builds the cell for
 * that column, and getProperties does this for all four columns in order. The status and
 * auto-start setters write through to the wrapped item, so the next getProperty call reflects the
 * new values.
 */
package com.ibm.vmi.configuration.commmnservice.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.CommonServiceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CommonServiceNavNode
 * represents a single row in the displayed collection table of common service list
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CommonServiceNavNode extends NavNodeAdapter
{
	private static final Logger m_logger = Activator.getLogger();
	/**
	 * Class name.
	 */
	public static final String CLASS_NAME = CommonServiceNavNode.class.getName();

	/**
	 * The node type used in the node id
	 */
	public static final String TYPE = "CommonServiceNavNode"; //$NON-NLS-1$

	/**
	 * CommonService object.
	 */
	private CommonServiceItem serviceItemObj = null;
	/**
	 * name of a service.
	 */
	private String serviceName = "";
	/**
	 * Columns.
	 */
	private static String[] COLUMNS = new String[4];

	/**
	 * getServiceStatus matches these case-insensitively against the item's status; any other
	 * status shows as an empty cell.
	 */
	private static final String STATUS_RUNNING = "Running";

	private static final String STATUS_STOPPED = "Stopped";

	/**
	 * getAuto_start matches these case-insensitively against the item's auto-start value. For
	 * example, "yes" maps to VALUE_AUTO_START_1 and "on" maps to an empty string.
	 */
	private static final String AUTO_START_YES = "YES";

	private static final String AUTO_START_NO = "NO";

	/**
	 * Constructor.
	 * 
	 * @param id
	 *            String representing the element id
	 * @param Service
	 *            CommonServiceItem containing the data associated with the element
	 */
	public CommonServiceNavNode(String id, CommonServiceItem Service)
	{

		// The node id pairs TYPE with the given id, so ids are distinct only as far as the service
		// names passed in are distinct.
		super(new NavNodeId(TYPE, id));
		serviceName = id;
		serviceItemObj = Service;

	}

	/**
	 * @return the Label
	 */
	public String getLabel()
	{
		return serviceName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.navigator.model.INavNode#getProperties
	 * ()
	 */
	public List<INavProperty> getProperties() throws NavException
	{
		// Builds one property per COLUMNS slot in slot order, which relies on getColumns having
		// filled the array beforehand.
		List<INavProperty> properties = new ArrayList<INavProperty>(COLUMNS.length);
		for (String propertyKey : COLUMNS)
		{
			properties.add(getProperty(propertyKey));
		}
		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty
	 * (java.lang.String)
	 */
	public INavProperty getProperty(String propertyId) throws NavException
	{
		/** get property of node..........name, status, autostart and description */

		if (propertyId.equals(COLUMNS[0]))
		{
			return new NavProperty(COLUMNS[0], getService_name(),
					0, null);
		}
		else if (propertyId.equals(COLUMNS[1]))
		{
			return new NavProperty(COLUMNS[1], getServiceStatus(),
					0, null);
		}
		else if (propertyId.equals(COLUMNS[2]))
		{
			// The auto-start cell is the only one built with the class loader and bundle name that
			// the column descriptors also use; the other cells pass null.
			return new NavProperty(COLUMNS[2], getAuto_start(), 0, Activator.getDefault()
					.getClass().getClassLoader(), "com.ibm.vmi.configuration.datetime");

		}
		else if (propertyId.equals(COLUMNS[3]))
		{
			return new NavProperty(COLUMNS[3], getDes(), 0, null);
		}
		// An id that matches none of the four labels yields null. So does any id while getColumns
		// has not yet filled COLUMNS, because comparing against an empty slot is false.
		return null;
	}

	/**
	 * @return the auto_start
	 */
	public String getAuto_start()
	{
		m_logger.entering(CLASS_NAME, "getAuto_start");
		String tmp = "";
		if (serviceItemObj == null)
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS_NAME, "getAuto_start",
						"serviceItemObj is null");
			}
			return tmp;
		}

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.logp(Level.FINER, CLASS_NAME, "getAuto_start",
					"auto start:" + serviceItemObj.getAuto_start());
		}
		// Any value other than YES or NO, including null, falls through to the empty string.
		if (AUTO_START_YES.equalsIgnoreCase(serviceItemObj.getAuto_start()))
			return tmp = Utils.getResouceString("VALUE_AUTO_START_1");
		else if (AUTO_START_NO.equalsIgnoreCase(serviceItemObj.getAuto_start()))
			return tmp = Utils.getResouceString("VALUE_AUTO_START_2");
		else
			return tmp;
	}

	public String getDes()
	{
		if (serviceItemObj == null)
		{
			if (m_logger.isLoggable(Level.WARNING))
			{
				m_logger.logp(Level.WARNING, CLASS_NAME, "getDes", "serviceItemObj is null");
			}
			return "";
		}
		// The description stored on the item is used as a resource key, and the cell shows the
		// localized text for that key.
		return Utils.getResouceString(serviceItemObj.getDes());
	}

	/**
	 * @return the service_name
	 */
	public String getService_name()
	{
		// Returns null rather than an empty string when there is no item, unlike the status and
		// description getters.
		return serviceItemObj == null ? null : serviceItemObj.getService_name();
	}

	/**
	 * @return the status
	 */
	public String getServiceStatus()
	{
		String tmp = "";
		if (serviceItemObj == null)
		{
			return tmp;
		}
		else if (STATUS_RUNNING.equalsIgnoreCase(serviceItemObj.getStatus()))
			return tmp = Utils.getResouceString("VALUE_SERVICE_STATUS_1");
		else if (STATUS_STOPPED.equalsIgnoreCase(serviceItemObj.getStatus()))
			return tmp = Utils.getResouceString("VALUE_SERVICE_STATUS_2");
		else
			return tmp;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setServiceStatus(String status)
	{
		// Writes into the wrapped item itself. populate passes the item straight from the page
		// bean's map, so the object held in that map changes too.
		if (serviceItemObj != null)
		{
			serviceItemObj.setStatus(status);
		}
	}

	/**
	 * @param status
	 *            the auto start status to set
	 */
	public void setConfigureStatus(String status)
	{
		if (serviceItemObj != null)
		{
			serviceItemObj.setAuto_start(status);
		}
	}

	/**
	 * @return the start command
	 */
	public String getStartCommand()
	{
		// The four command getters return the item's raw command strings, or null when there is no
		// item.
		return serviceItemObj == null ? null : serviceItemObj.getStartcommand();
	}

	/**
	 * @return the stop command
	 */
	public String getStopCommand()
	{
		return serviceItemObj == null ? null : serviceItemObj.getStopcommand();
	}

	/**
	 * @return the enable command
	 */
	public String getEnableCommand()
	{
		return serviceItemObj == null ? null : serviceItemObj.getEnablecommand();
	}

	/**
	 * @return the disable command
	 */
	public String getDisableCommand()
	{
		return serviceItemObj == null ? null : serviceItemObj.getDisablecommand();
	}

	/**
	 * 
	 * @return the Columns values
	 */
	public static String[] getColumns()
	{
		// Each call rewrites the single shared static array from the resource bundle and returns
		// that array itself. Every node therefore sees the latest labels, and a caller that writes
		// into the array changes the labels for all nodes.
		COLUMNS[0] = Utils.getResouceString("VALUE_NAVNODE_1");
		COLUMNS[1] = Utils.getResouceString("VALUE_NAVNODE_2");
		COLUMNS[2] = Utils.getResouceString("VALUE_NAVNODE_3");
		COLUMNS[3] = Utils.getResouceString("VALUE_NAVNODE_4");
		return COLUMNS;
	}
}
