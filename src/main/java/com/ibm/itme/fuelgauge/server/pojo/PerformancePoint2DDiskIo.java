/*
 * Adds nothing to the base point; the utilization percent is its value.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import java.util.Date;

/** A disk IO utilization sample (percent). */
public class PerformancePoint2DDiskIo extends PerformancePoint2D {

	public PerformancePoint2DDiskIo(Date date, float utilization) {
		super(date, utilization);
	}
}
