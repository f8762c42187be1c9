/*
 * Builds the disk I/O chart. Only the gauge it creates differs, and every recommendation hook is
 * inherited unchanged.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;

public class PerformanceChartingDiskIo extends PerformanceCharting {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n" + "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/**
	 * @param confMgr: Configuration manager
	 * @param prop:Properties
	 */
	public PerformanceChartingDiskIo(ConfigurationManager confMgr, String prop) {
		super(confMgr, prop);
		// This is set after super() returns, and the new gauge is given this chart.
		this.gauge = new PerformanceGaugeDiskIo(this);
	}
}
