/*
 * Turns resource bundle keys into display texts for the fuel gauge. Each getter looks up one key,
 * and the summary and recommendation methods pick keys by status, gauge type, mount point or the
 * codes FsmMepsInfoFetcher returns. Methods that need the averaging time frame read it, in
 * seconds, from the ConfigurationManager of FSMFuelgaugeServiceImpl.getInstance(), so that
 * instance must be set up before they run. No state is kept between calls.
 */
package com.ibm.itme.fuelgauge.server.utils;

import com.ibm.itme.fuelgauge.server.impl.FSMFuelgaugeServiceImpl;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DMep;
import com.ibm.itme.fuelgauge.server.utils.fetchers.CmdMetricsInfoFetcher;
import com.ibm.itme.fuelgauge.server.utils.fetchers.FsmMepsInfoFetcher;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the fuel gauge service (from com.ibm.itme.fuelgauge.mri.ConsoleMRI): labels, status
 * summaries and recommendations, plus the sampling-time rule of the average gauges.
 */
public class FuelgaugeServerUtils {

	/**
	 * Base name of the bundle; it is looked up again on every getString call, with the JVM's
	 * default locale.
	 */
	private static final String BUNDLE = "com.ibm.itme.fuelgauge.mri.ConsoleMRI";

	public static Locale getLocale() {
		return Locale.getDefault();
	}

	/** The text of the key with its arguments; the key itself when the bundle lacks it. */
	public static String getString(String key, Object... params) {
		String text;
		try {
			text = ResourceBundle.getBundle(BUNDLE, getLocale()).getString(key);
		} catch (MissingResourceException e) {
			text = key;
		}
		// With no arguments the text is returned as written; with arguments MessageFormat rules
		// apply, so quotes and braces in the text then take their formatting meaning.
		return params.length == 0 ? text : MessageFormat.format(text, params);
	}

	private static ConfigurationManager confMgr() {
		return FSMFuelgaugeServiceImpl.getInstance().getConfMgr();
	}

	public static String getCLIParametersNotValidMsg() {
		return getString("MSG_CLI_NOT_INUSE_ARGUMENTS");
	}

	public static String getCLIPollingIntervalText() {
		return getString("CLI_POLLING_INTERVAL");
	}

	public static String getCLIDateAndTime() {
		return getString("CLI_DATE_AND_TIME");
	}

	public static String getCLIUtilization() {
		return getString("CLI_UTILIZATION");
	}

	public static String getCLIValueText() {
		return getString("CLI_VALUE");
	}

	public static String getCLIActiveUserText() {
		return getString("CLI_ACTIVE_USER");
	}

	public static String getCLIUsedText() {
		return getString("CLI_USED");
	}

	public static String getCLIAvailableText() {
		return getString("CLI_AVAILABLE");
	}

	public static String getMountedOnText() {
		return getString("CLI_MOUNTED_ON");
	}

	public static String getDescriptionText() {
		return getString("CLI_DESCRIPTION");
	}

	/**
	 * Fixed text that is not read from the bundle, unlike the getters above; the same holds for
	 * the next method.
	 */
	public static String getDetailsText() {
		return "Details";
	}

	public static String getRecommendationText() {
		return "Recommendation";
	}

	public static String getFormatDateAndTime(Date date) {
		if (date == null)
			return "";
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale()).format(date);
	}

	/** True while the samples span less than the averaging time frame. */
	public static boolean requiredMoreSampling(int samplingTime) {
		// samplingTime is in seconds, like the time frame. With a 3600 s frame, 3000 s of samples
		// still needs more sampling and 3600 s does not.
		return samplingTime < confMgr().getMinTimeFrameForAvg();
	}

	/** Hours and minutes of sampling still needed before an average gauge has a status. */
	public static int[] getRequiredSamplingTime(int samplingTime) {
		// Remaining seconds are floored at 0, so oversampling gives {0, 0}, then rounded up to
		// whole minutes. With a 7200 s frame and 3000 s sampled, 4200 s gives 70 minutes and the
		// result {1, 10}; 61 s left gives 2 minutes.
		int rest = Math.max(0, confMgr().getMinTimeFrameForAvg() - samplingTime);
		int minutes = (rest + 59) / 60;
		return new int[] { minutes / 60, minutes % 60 };
	}

	/** Description and recommendation of a gauge whose status is not known yet. */
	public static String[] getStatusSummary(int hours, int minutes) {
		// The description names whole hours rounded up, so {1, 10} reads as 2 hours, while the
		// recommendation gets the exact hours and minutes.
		int roundedHours = minutes > 0 ? hours + 1 : hours;
		return new String[] { getString("HINTS_STATUS_UNKNOWN_DESCRIPTION", roundedHours),
				getString("HINTS_STATUS_UNKNOWN_RECOMMENDATION", hours, minutes) };
	}

	private static String getGaugeName(String gaugeType) {
		// Drops the prefix up to the first dot, so "FuelGauge.cpu" gives "cpu". A name without a
		// dot is returned whole, and null gives an empty string.
		return gaugeType == null ? "" : gaugeType.substring(gaugeType.indexOf('.') + 1);
	}

	public static String getStatusSummary(FuelgaugeConstants.STATUS status, float valuePer, float warningPer,
			float criticalPer, boolean isAverageGauge, String gaugeType) {
		// One decimal, so 72.04f becomes "72.0%". String.format uses the default format locale,
		// which can make the separator a comma.
		String value = String.format("%.1f%%", valuePer);
		String warning = String.format("%.1f%%", warningPer);
		String critical = String.format("%.1f%%", criticalPer);
		if (isAverageGauge) {
			// Integer division gives whole hours of the time frame, so 5400 s reports 1 hour.
			int hours = confMgr().getMinTimeFrameForAvg() / 3600;
			String name = getGaugeName(gaugeType);
			switch (status) {
			case Critical:
				return getString("HINTS_STATUS_CRITICAL_AVERAGE", name, hours, critical);
			case Warning:
				return getString("HINTS_STATUS_WARNING_AVERAGE", name, hours, warning, critical);
			// Unknown shares the Normal text here, and in the switch below as well.
			default:
				return getString("HINTS_STATUS_NORMAL_AVERAGE", name, hours, warning);
			}
		}
		// Disk space is matched on the full gauge name and has its own keys; every other gauge
		// type uses the general ones.
		boolean disk = FuelgaugeConstants.GAUGE_DISKSPACE.equals(gaugeType);
		switch (status) {
		case Critical:
			return getString(disk ? "HINTS_STATUS_CRITICAL_FOR_DISK_SPACE" : "HINTS_STATUS_CRITICAL", value, critical);
		case Warning:
			return getString(disk ? "HINTS_STATUS_WARNING_FOR_DISK_SPACE" : "HINTS_STATUS_WARNING", value, warning, critical);
		default:
			return getString(disk ? "HINTS_STATUS_NORMAL_FOR_DISK_SPACE" : "HINTS_STATUS_NORMAL", value, warning);
		}
	}

	public static String getOverallStatus(FuelgaugeConstants.STATUS status) {
		// The key comes from the constant name, so Warning gives HINTS_OVERALL_STATUS_WARNING and
		// the enum names must match the bundle keys.
		return getString("HINTS_OVERALL_STATUS_" + status.name().toUpperCase());
	}

	/** What to do when a utilization gauge is in warning or critical status. */
	public static String getMetricTypeRecommendation(String gaugeType, Hashtable<String, Object> overallResult) {
		if (FuelgaugeConstants.GAUGE_DISKSPACE.equals(gaugeType)) {
			// The mount point is read under the localized "mounted on" label, so the table must
			// have been filled with the same label in the same locale. A missing entry counts as
			// an empty mount point and gets the generic text.
			Object mountedOn = overallResult.get(getMountedOnText());
			String mount = mountedOn == null ? "" : mountedOn.toString();
			// The tests run in this order and the first match wins, so "/var/dump" matches "dump"
			// before the "/var" prefix test.
			if (mount.equals("/tmp"))
				return getString("HINTS_RECOMMENDATION_FOR_DISKSPACE_TMP");
			if (mount.startsWith("/home"))
				return getString(CmdMetricsInfoFetcher.largeFilesExistInHomePe() ? "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME_PE"
						: "HINTS_RECOMMENDATION_FOR_DISKSPACE_HOME");
			if (mount.contains("updateslib"))
				return getString("HINTS_RECOMMENDATION_FOR_DISKSPACE_UPDATESLIB");
			if (mount.contains("dump"))
				return getString("HINTS_RECOMMENDATION_FOR_DISKSPACE_DUMP");
			if (mount.contains("mirror"))
				return getString("HINTS_RECOMMENDATION_FOR_DISKSPACE_MIRROR");
			if (mount.startsWith("/var"))
				return getString("HINTS_RECOMMENDATION_FOR_DISKSPACE_VAR");
			return getString("HINTS_RECOMMENDATION_FOR_DISKSPACE_OTHERS");
		}
		StringBuilder sb = new StringBuilder();
		// Every gauge type other than disk space gets keys _1 to _5 joined by single spaces.
		for (int i = 1; i <= 5; i++)
			sb.append(i > 1 ? " " : "").append(getString("HINTS_RECOMMENDATION_FOR_CPU_MEMORY_DISKIO_" + i));
		return sb.toString();
	}

	public static String getActiveUserLimitRecommendation(float warningThreshold) {
		// The threshold is rounded and then lowered by one, so 50.4f gives 49.
		return getString("HINTS_RECOMMENDATION_FOR_ACTIVE_USERS", Math.round(warningThreshold) - 1);
	}

	public static String getAdditionalActiveUsersRecommendation(float warningThreshold, float usage) {
		// Room left below the threshold, floored at 0. Threshold 40 and usage 30.6 give round(8.4)
		// = 8; usage above the threshold gives 0.
		return getString("HINTS_ADDITIONAL_ACTIVE_USERS_RECOMMENDATION", Math.max(0, Math.round(warningThreshold - 1 - usage)));
	}

	public static String getAdditionalEndpointsRecommendation(float warningThreshold, float usage) {
		int[] endpoints = FsmMepsInfoFetcher.getAdditionalEndpoints(warningThreshold, usage);
		// Negative counts from the fetcher are shown as 0, and the chassis limit from the
		// configuration is the third argument.
		return getString("HINTS_ADDITIONAL_ENDPOINTS_RECOMMENDATION", Math.max(0, endpoints[0]), Math.max(0, endpoints[1]),
				confMgr().getChassisNumLimit());
	}

	/** How many endpoints of which kind to stop managing to get back under the warning threshold. */
	public static String getReduceEndpointsRecommendation(float warningThreshold, PerformancePoint2DMep point) {
		// r[0] picks the first sentence (codes 0 to 3; other codes add nothing), with counts in
		// r[1] to r[3]. r[4] is a nested array whose w[0] picks the second sentence, with counts
		// in w[1] and w[2]. The casts need an Integer and an Object[] in those places.
		Object[] r = FsmMepsInfoFetcher.getReduceEndpoints(warningThreshold, point);
		StringBuilder sb = new StringBuilder();
		switch ((Integer) r[0]) {
		case 0:
			sb.append(getString("HINTS_RECOMMENDATION_FOR_MEP_CHASSIS", r[1]));
			break;
		case 1:
			sb.append(getString("HINTS_RECOMMENDATION_FOR_MEP_ITE_SWITCH", r[2], r[3]));
			break;
		case 2:
			sb.append(getString("HINTS_RECOMMENDATION_FOR_MEP_ITE", r[2]));
			break;
		case 3:
			sb.append(getString("HINTS_RECOMMENDATION_FOR_MEP_SWITCH", r[3]));
			break;
		default:
			break;
		}
		Object[] w = (Object[]) r[4];
		String weighted;
		switch ((Integer) w[0]) {
		case 0:
			weighted = getString("HINTS_RECOMMENDATION_FOR_MEP_OR", w[2], w[1]);
			break;
		case 1:
			weighted = getString("HINTS_RECOMMENDATION_FOR_MEP_AND", w[2], w[1]);
			break;
		case 2:
			weighted = getString("HINTS_RECOMMENDATION_FOR_MEP_VM", w[1]);
			break;
		case 3:
			weighted = getString("HINTS_RECOMMENDATION_FOR_MEP_OS", w[2]);
			break;
		default:
			weighted = "";
		}
		// A space separates the two sentences only when both exist; with neither, the result is
		// empty.
		if (weighted.length() > 0)
			sb.append(sb.length() > 0 ? " " : "").append(weighted);
		return sb.toString();
	}

	/** The event text of a gauge status change. */
	public static String getStatusChangeText(String gaugeType, FuelgaugeConstants.STATUS from, FuelgaugeConstants.STATUS to,
			String time) {
		// Status names go in as the enum constants' names, unlocalized. The line ends with a
		// newline so event texts can be appended one after another.
		return time + " " + getString("EVENT_LOG_DESCRIPTION", getGaugeName(gaugeType), from.name(), to.name()) + "\n";
	}
}
