/*
 * Builds the active-user chart. It creates its gauge around itself and overrides both
 * recommendation hooks. Each hook returns a fragment that starts with a comma, so it can be
 * appended after earlier fields.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Hashtable;

public class PerformanceChartingActiveUser extends PerformanceCharting {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" + "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * @param confMgr: Configuration manager
	 * @param prop:Properties
	 */
	public PerformanceChartingActiveUser(ConfigurationManager confMgr, String prop) {
		super(confMgr, prop);
		// The gauge is built only after the superclass constructor returns, and it receives this
		// chart.
		gauge = new PerformanceGaugeActiveUser(this);
	}

	@Override
	protected String getRecommendationInAlert(Hashtable<String, Object> overallResult) {
		// The alert advice depends only on the warning threshold. overallResult is not read here.
		String recommendation = FuelgaugeServerUtils.getActiveUserLimitRecommendation(this.getWarningThreshold());
		return String.format(",\"%s\": \"%s\"", FuelgaugeServerUtils.getRecommendationText(), recommendation);
	}

	@Override
	protected String getRecommendationInNormal() {
		StringBuilder nb = new StringBuilder();
		// The normal-state advice compares the warning threshold with the gauge's current value.
		nb.append(String.format(",\"%s\": \"%s\"", FuelgaugeServerUtils.getRecommendationText(),
				FuelgaugeServerUtils.getAdditionalActiveUsersRecommendation(getWarningThreshold(),
						gauge.getValue())));
		return nb.toString();
	}

}
