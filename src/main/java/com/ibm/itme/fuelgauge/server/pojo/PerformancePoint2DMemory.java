/*
 * Memory sample whose value is the utilization percent; setUsedAvailable replaces the used and
 * available MB together after creation.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Date;

/** A memory utilization sample: percent, used and available MB. */
public class PerformancePoint2DMemory extends PerformancePoint2D {

	private int used;
	private int available;

	public PerformancePoint2DMemory(Date date, float utilization, int used, int available) {
		super(date, utilization);
		this.used = used;
		this.available = available;
	}

	public int getUsed() {
		return used;
	}

	public int getAvailable() {
		return available;
	}

	public void setUsedAvailable(int used, int available) {
		this.used = used;
		this.available = available;
	}

	@Override
	public String toDetailsString() {
		// Both sizes carry an MB suffix, e.g. "2048 MB".
		return String.format("{\"%s\": \"%d MB\", \"%s\": \"%d MB\"}", FuelgaugeServerUtils.getCLIUsedText(), used,
				FuelgaugeServerUtils.getCLIAvailableText(), available);
	}

	@Override
	public String toString() {
		// Appends two 15-wide columns, matching the memory gauge header.
		return super.toString() + String.format("%1$-15d%2$-15d", used, available);
	}
}
