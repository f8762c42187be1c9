/*
 * Specializes the base charting model so its gauge is a PerformanceGaugeMep and its
 * recommendations speak of endpoints. Both recommendation methods return one JSON member with a
 * leading comma, so the caller can append it to an object it is already building.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Hashtable;

public class PerformanceChartingMep extends PerformanceCharting {

	/* @formatter:off */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" +
				    				"(C) COPYRIGHT 2012\n" + 
				    				"All Rights Reserved. US Government Users restricted Rights - \n" +
				    				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	/* @formatter:on */

	@Override
	protected String getRecommendationInAlert(Hashtable<String, Object> overallResult) {
		String recommendationString;
		// The cast expects the gauge's latest point to be a PerformancePoint2DMep. That holds only
		// while the gauge set in the constructor supplies such points.
		PerformancePoint2DMep lastPoint = (PerformancePoint2DMep) gauge.getPoint();
		recommendationString = FuelgaugeServerUtils.getReduceEndpointsRecommendation(getWarningThreshold(), lastPoint);
		return String.format(",\"%s\": \"%s\"", FuelgaugeServerUtils.getRecommendationText(), recommendationString);
	}

	@Override
	protected String getRecommendationInNormal() {
		StringBuilder sb = new StringBuilder();
		// The normal-state advice comes from the gauge's current value, while the alert case uses
		// its last point.
		sb.append(String.format(",\"%s\": \"%s\"", FuelgaugeServerUtils.getRecommendationText(), FuelgaugeServerUtils.getAdditionalEndpointsRecommendation(getWarningThreshold(), gauge.getValue())));
		return sb.toString();
	}

	public PerformanceChartingMep(ConfigurationManager confMgr, String prop) {
		super(confMgr, prop);
		// Assigned after the super call, so the base constructor finishes before the gauge is
		// created.
		gauge = new PerformanceGaugeMep(this);
	}

}
