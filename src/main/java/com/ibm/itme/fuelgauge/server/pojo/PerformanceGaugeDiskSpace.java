/*
 * Shows the latest sample without averaging and uses the base status rules; the header adds used,
 * available and mount columns whose widths match PerformancePoint2DDiskSpace.toString.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

/** The disk space gauge: the current utilization of the file system closest to capacity. */
public class PerformanceGaugeDiskSpace extends PerformanceGauge {

	public PerformanceGaugeDiskSpace(PerformanceCharting model) {
		super(model, "FuelGauge.diskspace", "FuelGauge_DiskSpace_Triggerred_");
	}

	@Override
	public String getHeader() {
		return super.getHeader() + String.format("%1$-15s%2$-15s%3$s", FuelgaugeServerUtils.getCLIUsedText(),
				FuelgaugeServerUtils.getCLIAvailableText(), FuelgaugeServerUtils.getMountedOnText());
	}
}
