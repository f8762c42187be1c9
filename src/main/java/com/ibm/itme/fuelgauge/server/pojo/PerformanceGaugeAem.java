/*
 * A gauge that passes null for both its property name and its trigger prefix to the base class. It
 * keeps an empty caption and prints a CLI header of date/time, utilization and value columns. All
 * other behaviour is inherited from PerformanceGauge.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

public class PerformanceGaugeAem extends PerformanceGauge {

	/* @formatter:off */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" +
				    				"(C) COPYRIGHT 2012\n" + 
				    				"All Rights Reserved. US Government Users restricted Rights - \n" +
				    				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	/* @formatter:on */

	@Override
	protected void updateCaption() {
		// The caption is always empty, whatever the value.
		caption = "";
	}

	@Override
	public String getHeader() {
		// The value column is padded to 5 characters, where the active-user header uses 15.
		return String.format("%1$-40s", FuelgaugeServerUtils.getCLIDateAndTime()) + String.format("%1$-15s", FuelgaugeServerUtils.getCLIUtilization()) + String.format("%1$-5s", FuelgaugeServerUtils.getCLIValueText());
	}

	public PerformanceGaugeAem(PerformanceCharting model) {
		super(model, null, null);
	}

}
