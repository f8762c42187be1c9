/*
 * Mutable date and value pair with formatting for data-file lines and JSON details; subclasses
 * append their own columns and fields.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.util.Date;

/**
 * One sample of a gauge: its time and its value (a percentage for the utilization gauges, a count or
 * a weighted sum for the others). Subclasses carry the details of their metric.
 */
public class PerformancePoint2D {

	private Date date;
	private float value;
	/**
	 * Set by the gauges on the points they compute; nothing in this class reads it.
	 */
	protected PerformanceCharting model;

	public PerformancePoint2D(Date date, float value) {
		this.date = date;
		this.value = value;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public void setModel(PerformanceCharting model) {
		this.model = model;
	}

	/** The values a weighted moving average is computed over. */
	public float[] getValueArray() {
		// The base point offers its one value, wrapped in a one-element array.
		return new float[] { value };
	}

	/** The details as a JSON object. */
	public String toDetailsString() {
		// One decimal place: 37.24 shows as "37.2".
		return String.format("{\"%s\": \"%.1f\"}", FuelgaugeServerUtils.getCLIValueText(), value);
	}

	/** A line of the data file. */
	@Override
	public String toString() {
		// The date is padded to 40 characters and the value to 15 with one decimal, the widths the
		// gauge headers use.
		return String.format("%1$-40s", FuelgaugeServerUtils.getFormatDateAndTime(date)) + String.format("%1$-15.1f", value);
	}
}
