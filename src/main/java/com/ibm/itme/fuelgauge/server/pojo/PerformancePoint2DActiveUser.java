/*
 * Holds a session count beside the inherited value, and the service sets both to the same number.
 * The JSON details show only the count, and the file line adds it as a 15-wide integer column.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Date;

/** An active console users sample. */
public class PerformancePoint2DActiveUser extends PerformancePoint2D {

	private int activeUsersCnt;

	public PerformancePoint2DActiveUser(Date date, float value, int activeUsersCnt) {
		super(date, value);
		this.activeUsersCnt = activeUsersCnt;
	}

	public int getActiveUsersCnt() {
		return activeUsersCnt;
	}

	public void setActiveUsersCnt(int activeUsersCnt) {
		this.activeUsersCnt = activeUsersCnt;
	}

	@Override
	public String toDetailsString() {
		return String.format("{\"%s\": \"%d\"}", FuelgaugeServerUtils.getCLIActiveUserText(), activeUsersCnt);
	}

	@Override
	public String toString() {
		return super.toString() + String.format("%1$-15d", activeUsersCnt);
	}
}
