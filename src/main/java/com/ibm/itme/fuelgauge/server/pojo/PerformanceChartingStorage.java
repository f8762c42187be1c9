/*
 * Configures the base charting model with a PerformanceGaugeStorage and overrides nothing else, so
 * sampling, thresholds and recommendations are inherited from PerformanceCharting.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;

public class PerformanceChartingStorage extends PerformanceCharting {

	/* @formatter:off */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" +
				    				"(C) COPYRIGHT 2012\n" + 
				    				"All Rights Reserved. US Government Users restricted Rights - \n" +
				    				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	/* @formatter:on */

	public PerformanceChartingStorage(ConfigurationManager confMgr, String prop) {
		super(confMgr, prop);
		// The gauge is handed this model when it is created.
		gauge = new PerformanceGaugeStorage(this);
	}

}
