/*
 * Exposes one chassis as a console navigator node whose six table-column properties come from its
 * ChassisInfo and NTPConfiguration. getProperties builds the list once by calling getProperty for
 * each column key, and getProperty turns a key into a NavProperty resolved against the
 * ManageTimeResources bundle. The setters swap the data objects the properties read from, so they
 * must be called before the first getProperties call for their values to appear.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.sysmgt.managetime.editor.util.GMTOffsetUtils;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.sysmgt.managetime.server.ntpconfig.NTPConfiguration;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;

public class ChassisNode extends NavNodeAdapter {
	
	private NTPConfiguration ntpConfig = new NTPConfiguration();
	private ChassisInfo chassisinfo = new ChassisInfo();
	/**
	 * Cache of the column properties; null until getProperties first runs, then returned unchanged
	 * on every later call.
	 */
	private List<INavProperty> properties = null;
	private static final String[] ICON_IDS = new String[2];

	public ChassisNode(INavNodeId id) {
		super(id);
	}

	public INavNodeStyle getNodeStyle() {
		return (new NavNodeStyle(getNodeType(), ICON_IDS, null, this.getClass()
				.getClassLoader(), "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
	}

	@SuppressWarnings("unchecked")
	public List<INavProperty> getProperties() throws NavException {
		// The list is built only on the first call, so its values are those read at that moment; a
		// later setNtpConfig or setChassisinfo does not refresh it. The order of the adds is the
		// order callers receive.
		if (properties == null) {
			properties = new ArrayList<INavProperty>();
			properties.add(getProperty("LABEL_DATATABLE_COLUMN_CHASIS_NAME"));
			properties.add(getProperty("LABEL_DATATABLE_COLUMN_NTP_SERVER"));
			properties.add(getProperty("LABEL_DATATABLE_COLUMN_GMT_OFFSET"));
			properties.add(getProperty("LABEL_DATATABLE_COLUMN_DST"));
			properties.add(getProperty("LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE"));
			properties.add(getProperty("LABEL_DATATABLE_COLUMN_TIME_OFFSET"));
		}
		return properties;
	}

	public INavProperty getProperty(String propId) throws NavException {
        // Picks the value by comparing propId with each known key in turn; an unknown key yields
        // null, and a null propId throws NullPointerException at the first equals.
        NavProperty property = null;
        
        if ( propId.equals("LABEL_DATATABLE_COLUMN_CHASIS_NAME")) {
            property = new NavProperty(propId, getChassisinfo().getChassisName(), 0, this.getClass().getClassLoader(),"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
        } else if ( propId.equals("LABEL_DATATABLE_COLUMN_NTP_SERVER")) {
            property = new NavProperty(propId, getNtpConfig().getNtpServerList().toString(), 0, this.getClass().getClassLoader(),"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
        } else if ( propId.equals("LABEL_DATATABLE_COLUMN_GMT_OFFSET")) {
            // Converts the raw offset to an entry through GMTOffsetUtils and shows that entry's
            // label text looked up through JSFUtils, whereas the time offset column below shows
            // the raw offset value itself.
            property = new NavProperty(propId, JSFUtils.getStringForKey(GMTOffsetUtils.getGMTOffset(getNtpConfig().getGmtOffset()).getLabel()), 0, this.getClass().getClassLoader(),"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
        } else if ( propId.equals("LABEL_DATATABLE_COLUMN_DST")) {
            property = new NavProperty(propId, getNtpConfig().isAutoDST(), 0, this.getClass().getClassLoader(),"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
        } else if ( propId.equals("LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE")) {
            property = new NavProperty(propId, getNtpConfig().getUpdateFrequency(), 0, this.getClass().getClassLoader(),"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
        } else if ( propId.equals("LABEL_DATATABLE_COLUMN_TIME_OFFSET")) {
            property = new NavProperty(propId, getNtpConfig().getGmtOffset(), 0, this.getClass().getClassLoader(),"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
        } else {
            property = null;
        }
        return property;
    }
	
	public ChassisInfo getChassisinfo() {
		return chassisinfo;
	}

	public void setChassisinfo(ChassisInfo chassisinfo) {
		this.chassisinfo = chassisinfo;
	}
	
	public NTPConfiguration getNtpConfig() {
		return ntpConfig;
	}

	public void setNtpConfig(NTPConfiguration ntpConfig) {
		this.ntpConfig = ntpConfig;
	}

}
