/*
 * Gauges active users from the model's weighted moving averages. Each added point dates valuePoint
 * and stores a rounded-up average count in it. The status, percentage and caption overrides all
 * read that count, and initialize resets it to zero. Status is forced to Unknown while the model
 * still needs more sampling time.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

public class PerformanceGaugeActiveUser extends PerformanceGauge {

	/* @formatter:off */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n" +
				    				"(C) COPYRIGHT 2012\n" + 
				    				"All Rights Reserved. US Government Users restricted Rights - \n" +
				    				"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	/* @formatter:on */

	@Override
	public boolean isAverageGauge() {
		return true;
	}

	@Override
	public void initialize() {
		super.initialize();
		avgActiveUser = 0;
	}

	@Override
	public void updateValue(final PerformancePoint2D added) {
		PerformancePoint2DActiveUser valuePnt = (PerformancePoint2DActiveUser) valuePoint;
		valuePnt.setDate(added.getDate());

		// the first weighted moving average is the active user count
		float[] avgs = this.model.calcWMAValues();
		// Taking the ceiling before rounding gives the next whole user, so 3.2 becomes 4 and 3.0
		// stays 3.
		avgActiveUser = (int) Math.round(Math.ceil(avgs[0]));

		valuePnt.setValue(avgActiveUser);
		valuePnt.setActiveUsersCnt(avgActiveUser);
	}

	@Override
	protected void updateStatus() {
		// status stays unknown until enough samples have been collected
		if (FuelgaugeServerUtils.requiredMoreSampling(model.getSamplingTime())) {
			status = FuelgaugeConstants.STATUS.Unknown;
		} else {
			super.updateStatus();
		}
	}

	@Override
	protected void updatePercentage() {
		// The model's maximum serves as the full-scale value for the count.
		percentage = this.avgActiveUser / this.model.getMaximum();
	}

	@Override
	protected void updateCaption() {
		// The caption is the bare count, such as "4".
		caption = String.format("%d", avgActiveUser);
	}

	@Override
	public String getHeader() {
		// Columns are padded to 40, 15 and 15 characters so the header lines up with the CLI rows.
		return String.format("%1$-40s", FuelgaugeServerUtils.getCLIDateAndTime()) + String.format("%1$-15s", FuelgaugeServerUtils.getCLIUtilization()) + String.format("%1$-15s", FuelgaugeServerUtils.getCLIActiveUserText());
	}

	public PerformanceGaugeActiveUser(PerformanceCharting model) {
		super(model, "FuelGauge.activeuser", "FuelGauge_ActiveUsers_Triggerred_");
		avgActiveUser = 0;
		// The point starts with no date and zero values until updateValue fills it.
		valuePoint = new PerformancePoint2DActiveUser(null, 0.0F, 0);
		valuePoint.setModel(model);
	}

	private int avgActiveUser;

}
