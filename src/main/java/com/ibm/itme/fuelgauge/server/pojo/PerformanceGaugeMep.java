/*
 * Keeps the base value and status rules but captions the rounded count, e.g. 12.6 becomes "13".
 * Its header has a value column and five 10-wide count columns in the order of
 * PerformancePoint2DMep.toString: chassis, switch, server, virtual server, OS.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

/** The managed endpoints gauge: the current weighted sum of the managed endpoints. */
public class PerformanceGaugeMep extends PerformanceGauge {

	public PerformanceGaugeMep(PerformanceCharting model) {
		super(model, "FuelGauge.mep", "FuelGauge_ManagedEndpoints_Triggerred_");
	}

	@Override
	protected void updateCaption() {
		caption = String.format("%d", Math.round(getValue()));
	}

	@Override
	public String getHeader() {
		return String.format("%1$-40s", FuelgaugeServerUtils.getCLIDateAndTime())
				+ String.format("%1$-15s", FuelgaugeServerUtils.getCLIValueText())
				+ String.format("%1$-10s%2$-10s%3$-10s%4$-10s%5$-10s", FuelgaugeServerUtils.getString("CLI_CHASSIS"),
						FuelgaugeServerUtils.getString("CLI_SWITCH"), FuelgaugeServerUtils.getString("CLI_SERVER"),
						FuelgaugeServerUtils.getString("CLI_VIRTUAL_SERVER"), FuelgaugeServerUtils.getString("CLI_IS_OS"));
	}
}
