/*
 * Shows the chart's first weighted moving average, dated at the latest sample, instead of the raw
 * sample. While requiredMoreSampling holds for the chart's sampling time, the status stays
 * Unknown, so no trigger file is written.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

/** The DiskIo utilization gauge: the weighted moving average of the samples, in percent. */
public class PerformanceGaugeDiskIo extends PerformanceGauge {

	public PerformanceGaugeDiskIo(PerformanceCharting model) {
		super(model, "FuelGauge.diskio", "FuelGauge_DiskIO_Triggerred_");
	}

	@Override
	public boolean isAverageGauge() {
		return true;
	}

	@Override
	public void updateValue(PerformancePoint2D added) {
		// setModel links the computed point to this chart.
		valuePoint = new PerformancePoint2D(added.getDate(), model.calcWMAValues()[0]);
		valuePoint.setModel(model);
	}

	@Override
	protected void updateStatus() {
		if (FuelgaugeServerUtils.requiredMoreSampling(model.getSamplingTime()))
			status = FuelgaugeConstants.STATUS.Unknown;
		else
			super.updateStatus();
	}
}
