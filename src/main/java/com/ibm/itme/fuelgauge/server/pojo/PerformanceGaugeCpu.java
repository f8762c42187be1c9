/*
 * Replaces the shown value with the chart's first weighted moving average and reports Unknown
 * status until requiredMoreSampling stops holding for the chart's sampling time. Because the
 * status stays Unknown until then, no trigger file can be written before that.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

/** The Cpu utilization gauge: the weighted moving average of the samples, in percent. */
public class PerformanceGaugeCpu extends PerformanceGauge {

	public PerformanceGaugeCpu(PerformanceCharting model) {
		super(model, "FuelGauge.cpu", "FuelGauge_CPU_Triggerred_");
	}

	@Override
	public boolean isAverageGauge() {
		return true;
	}

	@Override
	public void updateValue(PerformancePoint2D added) {
		// Keeps the sample's date but takes the averaged value.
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
