/*
 * Builds the disk-space chart. Its alert recommendation also takes into account where the
 * filesystem is mounted.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Hashtable;

public class PerformanceChartingDiskSpace extends PerformanceCharting {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" + "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * @param confMgr:Configuration manager
	 * @param prop:Properties
	 */
	public PerformanceChartingDiskSpace(ConfigurationManager confMgr, String prop) {
		super(confMgr, prop);
		this.gauge = new PerformanceGaugeDiskSpace(this);
	}

	@Override
	protected String getRecommendationInAlert(Hashtable<String, Object> overallResult) {
		// The cast requires the gauge's current point to be a PerformancePoint2DDiskSpace. Any
		// other point type throws ClassCastException.
		PerformancePoint2DDiskSpace point = (PerformancePoint2DDiskSpace) gauge.getPoint();
		// The mount point is written into the caller's map before the lookup, so the
		// recommendation can use it, and it stays in the map afterwards. A null value makes
		// Hashtable.put throw NullPointerException.
		overallResult.put(FuelgaugeServerUtils.getMountedOnText(), point.getMountedOn());
		// The recommendation is looked up by gauge type together with the whole result map.
		String recommendation = FuelgaugeServerUtils.getMetricTypeRecommendation(gauge.getGaugeType(),
				overallResult);
		String text = String.format(",\"%s\": \"%s\"", FuelgaugeServerUtils.getRecommendationText(),
				recommendation);
		return text;
	}
}
