/*
 * Managed-endpoint sample whose value is an integer weighted sum, widened to float by the base
 * constructor. Its five counts are fixed once it is constructed.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Date;

/**
 * A managed endpoints sample: the weighted sum and the counts of operating systems, chassis, physical
 * servers (ITEs), switches and virtual servers.
 */
public class PerformancePoint2DMep extends PerformancePoint2D {

	private final int osCount;
	private final int chassisNum;
	private final int iteNum;
	private final int switchNum;
	private final int virtualServerNum;

	public PerformancePoint2DMep(Date date, int weightedSum, int osCount, int chassisNum, int iteNum, int switchNum,
			int virtualServerNum) {
		super(date, weightedSum);
		this.osCount = osCount;
		this.chassisNum = chassisNum;
		this.iteNum = iteNum;
		this.switchNum = switchNum;
		this.virtualServerNum = virtualServerNum;
	}

	public int getOsCount() {
		return osCount;
	}

	/** Managed hardware endpoints and virtual servers. */
	public int getNonOsCount() {
		// Every count except the OS count: e.g. 2 chassis, 14 ITEs, 4 switches and 30 virtual
		// servers give 50.
		return chassisNum + iteNum + switchNum + virtualServerNum;
	}

	public int getChassisNum() {
		return chassisNum;
	}

	public int getIteNum() {
		return iteNum;
	}

	public int getSwitchNum() {
		return switchNum;
	}

	public int getVirtualServerNum() {
		return virtualServerNum;
	}

	@Override
	public String toDetailsString() {
		// The output order is chassis, switch, server, virtual server, OS, which differs from the
		// constructor's order; the server label carries iteNum.
		return String.format("{\"%s\": \"%d\", \"%s\": \"%d\", \"%s\": \"%d\", \"%s\": \"%d\", \"%s\": \"%d\"}",
				FuelgaugeServerUtils.getString("CLI_CHASSIS"), chassisNum, FuelgaugeServerUtils.getString("CLI_SWITCH"),
				switchNum, FuelgaugeServerUtils.getString("CLI_SERVER"), iteNum,
				FuelgaugeServerUtils.getString("CLI_VIRTUAL_SERVER"), virtualServerNum,
				FuelgaugeServerUtils.getString("CLI_IS_OS"), osCount);
	}

	@Override
	public String toString() {
		// Uses the same order as toDetailsString in five 10-wide columns, matching the managed
		// endpoints gauge header.
		return super.toString()
				+ String.format("%1$-10d%2$-10d%3$-10d%4$-10d%5$-10d", chassisNum, switchNum, iteNum, virtualServerNum, osCount);
	}
}
