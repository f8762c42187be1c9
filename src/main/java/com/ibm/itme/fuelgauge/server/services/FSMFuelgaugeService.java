/*
 * Declares the fuel gauge service contract, with one getter per metric (CPU, memory, disk I/O,
 * disk space, active users and managed endpoints), each returning its data as a
 * PerformanceCharting.
 */
package com.ibm.itme.fuelgauge.server.services;

import com.ibm.itme.fuelgauge.server.pojo.PerformanceCharting;

public interface FSMFuelgaugeService {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
		"(C) COPYRIGHT 2012\n" +
		"All Rights Reserved. US Government Users restricted Rights -" +
		" \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	

	public PerformanceCharting getCpuData();
	public PerformanceCharting getMemoryData();
	public PerformanceCharting getDiskioData();
	public PerformanceCharting getDiskspaceData();
	public PerformanceCharting getActiveUserData();
	public PerformanceCharting getManagedEndPointData();
}
