/*
 * Averages the utilization like the CPU gauge but keeps the used and available MB of the latest
 * sample, so a line pairs an averaged percent with current sizes. The status stays Unknown until
 * the chart has sampled long enough.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

/** The memory utilization gauge: the weighted moving average in percent, with the latest used and available MB. */
public class PerformanceGaugeMemory extends PerformanceGauge {

	public PerformanceGaugeMemory(PerformanceCharting model) {
		super(model, "FuelGauge.memory", "FuelGauge_Memory_Triggerred_");
	}

	@Override
	public boolean isAverageGauge() {
		return true;
	}

	@Override
	public void updateValue(PerformancePoint2D added) {
		// Every sample given to this gauge must be a PerformancePoint2DMemory, or the cast throws
		// ClassCastException.
		PerformancePoint2DMemory mem = (PerformancePoint2DMemory) added;
		valuePoint = new PerformancePoint2DMemory(added.getDate(), model.calcWMAValues()[0], mem.getUsed(), mem.getAvailable());
		valuePoint.setModel(model);
	}

	@Override
	protected void updateStatus() {
		if (FuelgaugeServerUtils.requiredMoreSampling(model.getSamplingTime()))
			status = FuelgaugeConstants.STATUS.Unknown;
		else
			super.updateStatus();
	}

	@Override
	public String getHeader() {
		// The extra 15-wide columns line up with PerformancePoint2DMemory.toString.
		return super.getHeader() + String.format("%1$-15s%2$-15s", FuelgaugeServerUtils.getCLIUsedText(),
				FuelgaugeServerUtils.getCLIAvailableText());
	}
}
