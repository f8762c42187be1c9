/*
 * Holds one NTP time server row for the navigator table: the server, its NTP version, and an
 * optional v3 authentication key index and key. The table reads the row by property id, and those
 * ids are the localized column titles built in the constructor. NTPCollection copies these fields
 * into new nodes and sets the add or remove flag before passing a node to the page bean's change
 * list.
 */
package com.ibm.itme.console.settings.datetime.pagebean;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * This navigator model node implementation will be used to provide
 * the Summary rule informations.
 */

public class NTPNode extends NavNodeAdapter
{
	/** Column names, also used as property ids */
	private String[] COLUMNS;

	/** node type */
	public static final String TYPE = "NTPNode";
	
	/**
	 * Set by NTPCollection on the copy it records in the change list when a row is removed.
	 */
	private boolean isRemove = false;
	
	/**
	 * Set by NTPCollection on a node before it is added to the collection and the change list.
	 */
	private boolean isAdd = false;

	private String timeServer = "";
	
	private String ntpVersion = "";

	private String ntpNodeId;
	
	private boolean useNtpV3Auth;
	
	private String ntpV3AuthKeyIndex;
	
	private String ntpV3AuthKey;
	
	public NTPNode(String id)
	{
		// The navigator id pairs the fixed TYPE with the caller's id string.
		super(new NavNodeId(NTPNode.TYPE,id));
		// The titles are in the same order as the collection's column descriptors (server,
		// version, key index), and getProperty matches ids against them by position.
		COLUMNS = new String[] {Utils.getResouceString("COLUMN_TIME_SERVER"),Utils.getResouceString("COLUMN_NTP_VERSION"),
				Utils.getResouceString("COLUMN_NTP_KEY_INDEX")};
	};

	public List<INavProperty> getProperties() throws NavException {
		// Simply create a list with all properties
		List<INavProperty> properties = new ArrayList<INavProperty>(COLUMNS.length);
		// One property per column, in column order.
		for (String propertyKey : COLUMNS) {
			properties.add(getProperty(propertyKey));
		}
		return properties;
	}
	
	public INavProperty getProperty(String propertyId) throws NavException
	{
		INavProperty result = null;

		// An id matching no column title yields null, and a null id throws NullPointerException
		// here.
		if (propertyId.equals(COLUMNS[0])) 
		{
			// Time server
			NavProperty appProperty = null;
			appProperty = new NavProperty(COLUMNS[0],getTimeServer(),0,null);
			result = appProperty;
		} else if (propertyId.equals(COLUMNS[1])) 
		{
			// NTP version
			NavProperty portsProperty = new NavProperty(COLUMNS[1],getNtpVersion(),0,null);
			result = portsProperty;
		} 
		else if (propertyId.equals(COLUMNS[2])) 
		{
			// NTP v3 authentication key index
			NavProperty indexProperty = new NavProperty(COLUMNS[2],getNtpV3AuthKeyIndex()==null?"":getNtpV3AuthKeyIndex(),0,null);
			result = indexProperty;
		}
        return result;
	}
	
	public String[] getColumns()
	{
		return COLUMNS;
	}


	public void cleanup() 
	{
	}
	
	public String getTimeServer() {
		return timeServer;
	}

	public void setTimeServer(String timeServer) {
		this.timeServer = timeServer;
	}

	public boolean isRemove() {
		return isRemove;
	}

	public void setRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}
	
	
	public void updateNTPNode() {

	}

	public String getNtpNodeId() {
		return ntpNodeId;
	}

	public void setNtpNodeId(String ntpNodeId) {
		this.ntpNodeId = ntpNodeId;
	}

	public String getNtpVersion() {
		return ntpVersion;
	}

	public void setNtpVersion(String ntpVersion) {
		this.ntpVersion = ntpVersion;
	}
	public void setUseNtpV3Auth(boolean useNtpV3Auth) {
		this.useNtpV3Auth = useNtpV3Auth;
	}
	public boolean isUseNtpV3Auth() {
		return useNtpV3Auth;
	}

	public void setNtpV3AuthKeyIndex(String ntpV3AuthKeyIndex) {
		this.ntpV3AuthKeyIndex = ntpV3AuthKeyIndex;
	}
	public String getNtpV3AuthKeyIndex() {
		return ntpV3AuthKeyIndex;
	}
	
	public void setNtpV3AuthKey(String ntpV3AuthKey) {
		this.ntpV3AuthKey = ntpV3AuthKey;
	}
	public String getNtpV3AuthKey() {
		return ntpV3AuthKey;
	}
}
