/*
 * Holds the gauge names, which serve as property prefixes and result keys, plus three enums shared
 * by the fuel gauge code. STATUS constant names also build resource keys and event texts in
 * FuelgaugeServerUtils, so renaming a constant changes those strings.
 */
package com.ibm.itme.fuelgauge.server.utils;

/**
 * Constants of the fuel gauge service: gauge status, the managed endpoint kinds weighted in the
 * managed-endpoint gauge, and the settings each gauge has in FuelGauge.properties.
 */
public class FuelgaugeConstants {

	/** Gauge names, as used for the property prefixes and the overall result keys. */
	public static final String GAUGE_CPU = "FuelGauge.cpu";
	public static final String GAUGE_MEMORY = "FuelGauge.memory";
	public static final String GAUGE_DISKIO = "FuelGauge.diskio";
	public static final String GAUGE_DISKSPACE = "FuelGauge.diskspace";
	public static final String GAUGE_MEP = "FuelGauge.mep";
	public static final String GAUGE_ACTIVEUSER = "FuelGauge.activeuser";

	public enum STATUS {
		/**
		 * Each status carries a fixed number from 0 to 3 in declaration order. getValue returns
		 * that number rather than the ordinal, so reordering the constants would not change it.
		 */
		Normal(0), Warning(1), Critical(2), Unknown(3);

		private final int value;

		STATUS(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum EndPoint {
		Chassis, PhysicalServer, VirtualServer, HostOS, GuestOS, Switch
	}

	public enum GaugeSettings {
		Interval, Period, Warning, Critical, Maximum
	}
}
