/*
 * Immutable details of one file system beside the utilization value: the used and available sizes,
 * which the output labels in MB, and the mount point.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Date;

/** A disk space sample of the file system closest to capacity: percent, used and available MB, mount point. */
public class PerformancePoint2DDiskSpace extends PerformancePoint2D {

	private final int used;
	private final int available;
	private final String mountedOn;

	public PerformancePoint2DDiskSpace(Date date, float utilization, int used, int available, String mountedOn) {
		super(date, utilization);
		this.used = used;
		this.available = available;
		this.mountedOn = mountedOn;
	}

	public int getUsed() {
		return used;
	}

	public int getAvailable() {
		return available;
	}

	public String getMountedOn() {
		return mountedOn;
	}

	@Override
	public String toDetailsString() {
		// Sizes get an MB suffix, e.g. used 1200 and available 800 appear as "1200 MB" and "800
		// MB".
		return String.format("{\"%s\": \"%d MB\", \"%s\": \"%d MB\", \"%s\": \"%s\"}", FuelgaugeServerUtils.getCLIUsedText(),
				used, FuelgaugeServerUtils.getCLIAvailableText(), available, FuelgaugeServerUtils.getMountedOnText(),
				mountedOn);
	}

	@Override
	public String toString() {
		// The mount point comes last, unpadded, after two 15-wide size columns.
		return super.toString() + String.format("%1$-15d%2$-15d%3$s", used, available, mountedOn);
	}
}
