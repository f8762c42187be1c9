/*
 * Presents one chassis in the console navigator as a node whose displayed properties come from a
 * ChassisInfo and an NTPConfiguration, both of which start as empty instances and can be swapped
 * through the setters. getProperties builds its list once by asking getProperty for six column
 * ids, and getProperty maps each id to a NavProperty whose label bundle is ManageTimeResources,
 * loaded through this class's loader. Callers should set the chassis info and NTP configuration
 * before the first getProperties call, since the list is built from them only then.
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
	 * Lazily filled cache of the node's properties; stays null until the first getProperties call.
	 */
	private List<INavProperty> properties = null;

	private static final String[] ICON_IDS = new String[2];

	public ChassisNode(INavNodeId id) {
		super(id);
	}

	/**
	 * Builds a new style object on each call from the node type, the icon id array and the
	 * ManageTimeResources bundle.
	 */
	public INavNodeStyle getNodeStyle() {

		return new NavNodeStyle(getNodeType(), ICON_IDS, null, this.getClass()
				.getClassLoader(),
				"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
	}

	/**
	 * After the first call the same list is returned unchanged, so later setNtpConfig or
	 * setChassisinfo calls do not alter it; entries can be null when getProperty finds no value
	 * for a column.
	 */
	public List<INavProperty> getProperties() throws NavException {

		if (this.properties == null) {
			this.properties = new ArrayList<INavProperty>();
			this.properties.add(getProperty("LABEL_DATATABLE_COLUMN_CHASIS_NAME"));
			this.properties.add(getProperty("LABEL_DATATABLE_COLUMN_NTP_SERVER"));
			this.properties.add(getProperty("LABEL_DATATABLE_COLUMN_GMT_OFFSET"));
			this.properties.add(getProperty("LABEL_DATATABLE_COLUMN_DST"));
			this.properties.add(getProperty("LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE"));
			this.properties.add(getProperty("LABEL_DATATABLE_COLUMN_TIME_OFFSET"));
		}

		return this.properties;
	}

	/**
	 * Returns null when propId is null, matches none of the ids below, or the needed configuration
	 * value is null (for example a null server list or a null GMT offset).
	 */
	public INavProperty getProperty(String propId) throws NavException {
		NavProperty property = null;

		if (propId != null) {
			if (propId.equals("LABEL_DATATABLE_COLUMN_CHASIS_NAME")) {
				property = new NavProperty(propId, getChassisinfo()
						.getChassisName(),
						0, this.getClass()
								.getClassLoader(),
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
			} else if (propId.equals("LABEL_DATATABLE_COLUMN_NTP_SERVER")) {
				// The server list is shown through its toString form, so a list holding two
				// servers appears as one bracketed, comma-separated string.
				if (getNtpConfig().getNtpServerList() != null) {
					property = new NavProperty(propId, getNtpConfig()
							.getNtpServerList().toString(),
							0, this.getClass()
									.getClassLoader(),
							"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
				}
			} else if (propId.equals("LABEL_DATATABLE_COLUMN_TIME_ZONE")) {
				property = new NavProperty(propId, getNtpConfig()
						.getTimezone(), 0,
						this.getClass().getClassLoader(),
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
			} else if (propId.equals("LABEL_DATATABLE_COLUMN_GMT_OFFSET")) {
				// The stored offset is mapped by GMTOffsetUtils to an entry whose label is itself
				// a message key, which JSFUtils then turns into display text.
				if (getNtpConfig().getGmtOffset() != null) {
					property = new NavProperty(propId, JSFUtils.getStringForKey(
							GMTOffsetUtils.getGMTOffset(getNtpConfig().getGmtOffset()).getLabel()), 0, this.getClass()
							.getClassLoader(),
							"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
				}
			} else if (propId.equals("LABEL_DATATABLE_COLUMN_DST")) {
				// Unlike the other configuration columns, this one is built without a null check.
				property = new NavProperty(propId, getNtpConfig()
						.isAutoDST(), 0,
						this.getClass().getClassLoader(),
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
			}
			else if (propId.equals("LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE")) {
				if (getNtpConfig().getUpdateFrequency()!= null) {
					property = new NavProperty(propId, getNtpConfig()
							.getUpdateFrequency(), 0, this.getClass()
							.getClassLoader(),
							"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
				}
			}
			else if (propId.equals("LABEL_DATATABLE_COLUMN_TIME_OFFSET")) {
				// Shares the GMT offset with the column above but shows the raw stored value
				// instead of the translated label.
				if (getNtpConfig().getGmtOffset() != null) {
					property = new NavProperty(propId, getNtpConfig()
							.getGmtOffset(), 0, this.getClass()
							.getClassLoader(),
							"com.ibm.sysmgt.managetime.nls.ManageTimeResources");
				}
			}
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
