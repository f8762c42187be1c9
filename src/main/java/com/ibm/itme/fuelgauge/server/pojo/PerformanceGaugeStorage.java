/*
 * Shows the latest sample; its null trigger prefix means no preserved history is ever written.
 */
package com.ibm.itme.fuelgauge.server.pojo;

/** The storage gauge: the current utilization in percent. */
public class PerformanceGaugeStorage extends PerformanceGauge {

	public PerformanceGaugeStorage(PerformanceCharting model) {
		super(model, "FuelGauge.storage", null);
	}
}
