/*
 * update takes each new sample and recomputes, in a fixed order, the shown value, the status
 * against the chart's warning and critical thresholds, the value as a fraction of the chart
 * maximum, and the caption. Subclasses override single steps: the averaging gauges replace the
 * value and the status, while others change the caption or the header. When the status moves into
 * Warning or Critical from another status and a trigger prefix is set, the chart is asked to
 * preserve its data under that prefix.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The gauge of one chart: it follows the samples the chart receives and keeps the current value,
 * status against the chart's thresholds, percentage of the maximum and caption. When the status turns
 * to warning or critical the chart's history is kept in a trigger file.
 */
public abstract class PerformanceGauge {

	private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.fuelgauge");

	protected PerformanceCharting model;
	protected PerformancePoint2D valuePoint;
	protected FuelgaugeConstants.STATUS status;
	protected float percentage;
	protected String caption;
	private final String gaugeType;
	private final String triggerFilePrefix;
	/**
	 * The raw latest sample, which for the averaging gauges differs from valuePoint, the computed
	 * average.
	 */
	private PerformancePoint2D lastPoint;

	protected PerformanceGauge(PerformanceCharting model, String gaugeType, String triggerFilePrefix) {
		this.model = model;
		this.gaugeType = gaugeType;
		this.triggerFilePrefix = triggerFilePrefix;
		initialize();
	}

	/**
	 * Clears the status, percentage, caption and latest sample but keeps valuePoint, so getValue
	 * and getData still show the previous value after a reset.
	 */
	public void initialize() {
		status = FuelgaugeConstants.STATUS.Unknown;
		percentage = 0;
		caption = "";
		lastPoint = null;
	}

	/** Takes a new sample of the chart. */
	public void update(PerformancePoint2D added) {
		FuelgaugeConstants.STATUS old = status;
		lastPoint = added;
		// The order matters: the status and the percentage read valuePoint, and the caption reads
		// the percentage.
		updateValue(added);
		updateStatus();
		updatePercentage();
		updateCaption();
		// Moving from Normal to Warning or from Warning to Critical preserves the data; staying
		// Critical or dropping back to Normal does not. A failure is logged, so the update still
		// completes.
		if (triggerFilePrefix != null && old != status
				&& (status == FuelgaugeConstants.STATUS.Warning || status == FuelgaugeConstants.STATUS.Critical)) {
			try {
				model.preserveDataOnTrigger(triggerFilePrefix, FuelgaugeServerUtils.getStatusChangeText(gaugeType, old, status,
						FuelgaugeServerUtils.getFormatDateAndTime(added.getDate())));
			} catch (RuntimeException e) {
				LOGGER.log(Level.WARNING, "Cannot keep the history of " + gaugeType, e);
			}
		}
	}

	/** By default the gauge shows the latest sample. */
	public void updateValue(PerformancePoint2D added) {
		valuePoint = added;
	}

	protected void updateStatus() {
		float value = valuePoint.getValue();
		// Thresholds are inclusive: with warning 80 and critical 90, a value of 85 is Warning and
		// 90 is Critical.
		if (value >= model.getCriticalThreshold())
			status = FuelgaugeConstants.STATUS.Critical;
		else if (value >= model.getWarningThreshold())
			status = FuelgaugeConstants.STATUS.Warning;
		else
			status = FuelgaugeConstants.STATUS.Normal;
	}

	protected void updatePercentage() {
		// A fraction, not a percent: a value of 45 over a maximum of 100 gives 0.45.
		percentage = valuePoint.getValue() / model.getMaximum();
	}

	protected void updateCaption() {
		// A percentage of 0.45 becomes "45.0%".
		caption = String.format("%.1f%%", percentage * 100);
	}

	public boolean isAverageGauge() {
		return false;
	}

	public String getHeader() {
		// Column widths 40 and 15 match those of PerformancePoint2D.toString, so data lines up
		// under the header.
		return String.format("%1$-40s", FuelgaugeServerUtils.getCLIDateAndTime())
				+ String.format("%1$-15s", FuelgaugeServerUtils.getCLIUtilization());
	}

	public String getGaugeType() {
		return gaugeType;
	}

	public FuelgaugeConstants.STATUS getStatus() {
		return status;
	}

	public int getStatusValue() {
		return status.getValue();
	}

	public boolean isUnknown() {
		return status == FuelgaugeConstants.STATUS.Unknown;
	}

	public float getPercentage() {
		return percentage;
	}

	public String getCaption() {
		return caption;
	}

	public Date getDate() {
		return valuePoint == null ? null : valuePoint.getDate();
	}

	/** The latest sample. */
	public PerformancePoint2D getPoint() {
		return lastPoint;
	}

	public float getValue() {
		return valuePoint == null ? 0 : valuePoint.getValue();
	}

	public String toDetailsString() {
		return valuePoint == null ? "{}" : valuePoint.toDetailsString();
	}

	/** The gauge as text: header, value line and status. */
	public String getData() {
		StringBuilder sb = new StringBuilder(getHeader()).append('\n');
		if (valuePoint != null)
			sb.append(valuePoint.toString()).append('\n');
		sb.append(FuelgaugeServerUtils.getString("CLI_STATUS")).append(": ").append(status.name());
		return sb.toString();
	}
}
