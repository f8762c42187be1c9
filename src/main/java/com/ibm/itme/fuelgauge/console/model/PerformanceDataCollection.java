/*
 * Builds the attribute set for a graph view from "key=value" request parameters. The constructor
 * marks the view as GRAPH and runs init, which reads the action and session id and then calls the
 * singleton fuel gauge service to fetch performance data, report whether service status changed,
 * or read or write the gauge configuration. For performance data, the metric intervals are merged
 * into one common divisor. All six metrics then write their statuses into one shared table, which
 * is folded into a single overall status. The table-column methods expose an empty column list,
 * since this collection backs a graph rather than a table.
 */
package com.ibm.itme.fuelgauge.console.model;

import com.ibm.itme.fuelgauge.server.impl.FSMFuelgaugeServiceImpl;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceCharting;
import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Class that creates the data collection for the performance graph view.
 * 
 */
public class PerformanceDataCollection extends UsmiAbstractCollection {

	/**
	 * Copyright notice
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";

	private static final String CLASS = PerformanceDataCollection.class
			.getName();
	/**
	 * Looked up by the shared package name rather than CLASS, so it is the same logger instance
	 * other classes get under that name.
	 */
	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.itme.fuelgauge");

	public PerformanceDataCollection(String[] parms)
			throws FileNotFoundException, IOException, NavException {
		super();
		// The view type is set before init, so all request handling happens during construction,
		// and any service or parse exception leaves the constructor.
		setViewType("GRAPH");
		init(parms);
	}

	/**
	 * get the value of the parameter key
	 * 
	 * @return null if 'key=...' not found in the parms
	 */
	private String getParmValue(String[] parms, String key) {
		String value = null;
		// Only a parameter that splits into exactly two pieces can match. "a=b=c" gives three
		// pieces and is skipped, and "key=" gives one because split drops trailing empty strings.
		// The first matching parameter wins, and null is returned when none match.
		for (String parm : parms) {
			String[] values = parm.split("=");

			if (2 == values.length && values[0].equals(key)) {
				value = values[1];
				break;
			}
		}
		return value;
	}

	private String getActionType(String[] parms) {
		return getParmValue(parms, "action");
	}

	private String getSessionId(String[] parms) {
		String sessionId = getParmValue(parms, "id");
		// A missing or empty id gets a fresh random UUID, so such a request never shares a session
		// with an earlier one.
		if (null == sessionId || sessionId.equals("")) {
			UUID uuid = UUID.randomUUID();
			sessionId = uuid.toString();
		}
		return sessionId;
	}

	/**
	 * Get the Max Divisor of a and b.
	 * 
	 * @return the Max Divisor
	 */
	private int getMaxDivisor(int a, int b) {
		int bigger = a;
		int smaller = b;
		if (b > a) {
			bigger = b;
			smaller = a;
		}

		int maxDivisor = 1;
		// Trial division counts down from the smaller value, so the first common divisor found is
		// the greatest. For 60 and 45, i runs from 45 down to 15, which divides both. If the
		// smaller value is below 1, the loop never runs and 1 is returned.
		for (int i = smaller; i >= 1; i -= 1) {
			if (smaller % i == 0 && bigger % i == 0) {
				maxDivisor = i;
				break;
			}
		}
		return maxDivisor;
	}

	/**
	 * Calculate the suitable interval, which is the Common divisors of intervals
	 * of MEP, CPU, Memory, Au, Disk.
	 * 
	 * @return the interval
	 */
	private int calcClientInterval(int... intervalArray) {
		int clientInterval;
		// Each pass pairs neighbours and replaces each pair with its greatest common divisor,
		// carrying an odd last value through unchanged, until one value remains. For
		// 30,60,45,90,20,40: the first pass gives 30,45,20, the next gives 15,20, and the last
		// gives 5.
		if (intervalArray.length != 1) {
			int[] newArray = new int[intervalArray.length / 2
					+ intervalArray.length % 2];
			for (int i = 0; i < intervalArray.length; i++) {
				if (i + 1 < intervalArray.length) {
					newArray[i / 2] = getMaxDivisor(intervalArray[i],
							intervalArray[i + 1]);
					// Together with the loop's own increment, this skips the partner just
					// consumed, so slot i/2 receives each pair.
					++i;
				} else {
					newArray[i / 2] = intervalArray[i];
				}
			}
			clientInterval = calcClientInterval(newArray);
		} else {
			clientInterval = intervalArray[0];
		}

		return clientInterval;
	}

	private void init(String[] parms) throws FileNotFoundException,
			IOException, NavException {
		String sessionId = getSessionId(parms);
		String actionType = getActionType(parms);

		// Set before the dispatch, so the session id is returned even when the action matches none
		// of the branches.
		setAttribute("sessionId", sessionId);

		if (actionType
				.equals("GET_MONITORING_SERVICE_STATUS")) {
			boolean statusChanged = FSMFuelgaugeServiceImpl.getInstance()
					.isServiceStatusChangedBySession(sessionId);
			setAttribute("statusChanged", statusChanged);
		} else if (actionType.equals("GET_PERFORMANCE_DATA")) {
			FSMFuelgaugeServiceImpl service = FSMFuelgaugeServiceImpl
					.getInstance();
			PerformanceCharting mep = service.getManagedEndPointData();
			PerformanceCharting au = service.getActiveUserData();
			PerformanceCharting cpu = service.getCpuData();
			PerformanceCharting mem = service.getMemoryData();
			PerformanceCharting diskio = service.getDiskioData();
			PerformanceCharting diskspace = service.getDiskspaceData();
			// Argument order does not change the result, because a greatest common divisor does
			// not depend on order.
			int interval = calcClientInterval(service.getAuInterval(),
					service.getMepInterval(), service.getCpuInterval(),
					service.getMemoryInterval(),
					service.getDiskioInterval(),
					service.getDiskspaceInterval());
			setAttribute("interval", interval);

			// The session's status is updated before any chart data is attached. The six metric
			// tables and the overall status are added only when this update succeeds.
			boolean success = FSMFuelgaugeServiceImpl.getInstance()
					.updateServiceStatusBySession(sessionId);
			setAttribute("success", success);
			if (success) {
				// One table is passed to all six getClientData calls. refactorOverallResult reads
				// a status from it under each of the six FuelGauge keys, so every call must run
				// before that fold.
				Hashtable<String, Object> retVal = new Hashtable<String, Object>();

				Hashtable<String, Object> mepHt = mep.getClientData(sessionId,
						retVal);
				setAttribute("MANAGED_ENDPOINTS", mepHt);

				Hashtable<String, Object> auHt = au.getClientData(sessionId,
						retVal);
				setAttribute("ACTIVE_USERS", auHt);

				Hashtable<String, Object> cpuHt = cpu.getClientData(sessionId,
						retVal);
				setAttribute("CPU_UTILIZATION", cpuHt);

				Hashtable<String, Object> memHt = mem.getClientData(sessionId,
						retVal);
				setAttribute("MEMORY_UTILIZATION", memHt);

				Hashtable<String, Object> diskioHt = diskio.getClientData(
						sessionId, retVal);
				setAttribute("DISK_IO_UTILIZATION", diskioHt);

				Hashtable<String, Object> diskspaceHt = diskspace
						.getClientData(sessionId, retVal);
				setAttribute("DISK_SPACE_UTILIZATION",
						diskspaceHt);

				// This mutates retVal in place before it is stored as OVERALL_PERFORMANCE, so the
				// stored table already holds the overall status.
				refactorOverallResult(retVal);
				setAttribute("OVERALL_PERFORMANCE", retVal);
			}
		} else if (actionType
				.equals("GET_GAUGE_CONFIGURATION")) {
			ConfigurationManager confMgr = FSMFuelgaugeServiceImpl
					.getInstance().getConfMgr();
			Hashtable<String, Object> retVal = new Hashtable<String, Object>();
			// These keys match the parameter names read by SET_GAUGE_CONFIGURATION, so a client
			// can send the same names back.
			retVal.put("FuelGauge.collection", confMgr.getIsCollectionMode());
			retVal.put("FuelGauge.pollingInterval", confMgr.getCurInterval());
			setAttribute("FUELGAUGE_SETTINGS", retVal);
		} else if (actionType
				.equals("SET_GAUGE_CONFIGURATION")) {
			boolean success = true;
			ConfigurationManager confMgr = FSMFuelgaugeServiceImpl
					.getInstance().getConfMgr();
			// parameters
			String paramCollection = getParmValue(parms,
					"FuelGauge.collection");
			String paramInterval = getParmValue(parms,
					"FuelGauge.pollingInterval");

			// new values
			boolean newCollectionMode = Boolean.parseBoolean(paramCollection);
			int newInterval = Integer.parseInt(paramInterval);

			// Collection mode is written only when it differs from the current mode, but the
			// interval is always written for "all". A failed update clears success without
			// skipping the other update, and each change listener runs only after its update
			// succeeds.
			if (newCollectionMode != confMgr.getIsCollectionMode()) {
				if (confMgr.updateCollectionModeByCli(newCollectionMode)) {
					FSMFuelgaugeServiceImpl.getInstance().onCollectionChg(
							newCollectionMode);
				} else {
					success = false;
				}
			}
			if (confMgr.updateIntervalPeriodByCli("all", newInterval, -1)) {
				FSMFuelgaugeServiceImpl.getInstance().onValOrPrdChg("all",
						newInterval, -1);
			} else {
				success = false;
			}
			setAttribute("success", success);
		}
	}

	/**
	 * Create overall status from the status of MEP, AU, CPU, memory, disk I/O
	 * and disk space status
	 */
	private void refactorOverallResult(Hashtable<String, Object> overallResult) {
		// Each status is cast from the shared table. The tiers are checked in the order Critical,
		// Warning, Unknown, so the worst tier present wins. For example, cpu Warning with mep
		// Unknown and the rest Normal gives Warning. Normal results only when none of the six is
		// Critical, Warning or Unknown.
		FuelgaugeConstants.STATUS cpuStatus = (FuelgaugeConstants.STATUS) overallResult
				.get("FuelGauge.cpu");
		FuelgaugeConstants.STATUS memoryStatus = (FuelgaugeConstants.STATUS) overallResult
				.get("FuelGauge.memory");
		FuelgaugeConstants.STATUS diskioStatus = (FuelgaugeConstants.STATUS) overallResult
				.get("FuelGauge.diskio");
		FuelgaugeConstants.STATUS diskspaceStatus = (FuelgaugeConstants.STATUS) overallResult
				.get("FuelGauge.diskspace");
		FuelgaugeConstants.STATUS mepStatus = (FuelgaugeConstants.STATUS) overallResult
				.get("FuelGauge.mep");
		FuelgaugeConstants.STATUS auStatus = (FuelgaugeConstants.STATUS) overallResult
				.get("FuelGauge.activeuser");
		if (cpuStatus.equals(FuelgaugeConstants.STATUS.Critical)
				|| memoryStatus.equals(FuelgaugeConstants.STATUS.Critical)
				|| diskioStatus.equals(FuelgaugeConstants.STATUS.Critical)
				|| diskspaceStatus.equals(FuelgaugeConstants.STATUS.Critical)
				|| mepStatus.equals(FuelgaugeConstants.STATUS.Critical)
				|| auStatus.equals(FuelgaugeConstants.STATUS.Critical)) {
			// The table stores the tier's value under "status" and its overall description under
			// the key from getDescriptionText.
			overallResult.put("status",
					FuelgaugeConstants.STATUS.Critical.getValue());
			overallResult.put(
					FuelgaugeServerUtils.getDescriptionText(),
					FuelgaugeServerUtils
							.getOverallStatus(FuelgaugeConstants.STATUS.Critical));
		} else if (cpuStatus.equals(FuelgaugeConstants.STATUS.Warning)
				|| memoryStatus.equals(FuelgaugeConstants.STATUS.Warning)
				|| diskioStatus.equals(FuelgaugeConstants.STATUS.Warning)
				|| diskspaceStatus.equals(FuelgaugeConstants.STATUS.Warning)
				|| mepStatus.equals(FuelgaugeConstants.STATUS.Warning)
				|| auStatus.equals(FuelgaugeConstants.STATUS.Warning)) {
			overallResult.put("status",
					FuelgaugeConstants.STATUS.Warning.getValue());
			overallResult.put(
					FuelgaugeServerUtils.getDescriptionText(),
					FuelgaugeServerUtils
							.getOverallStatus(FuelgaugeConstants.STATUS.Warning));
		} else if (cpuStatus.equals(FuelgaugeConstants.STATUS.Unknown)
				|| memoryStatus.equals(FuelgaugeConstants.STATUS.Unknown)
				|| diskioStatus.equals(FuelgaugeConstants.STATUS.Unknown)
				|| diskspaceStatus.equals(FuelgaugeConstants.STATUS.Unknown)
				|| mepStatus.equals(FuelgaugeConstants.STATUS.Unknown)
				|| auStatus.equals(FuelgaugeConstants.STATUS.Unknown)) {
			overallResult.put("status",
					FuelgaugeConstants.STATUS.Unknown.getValue());
			overallResult.put(
					FuelgaugeServerUtils.getDescriptionText(),
					FuelgaugeServerUtils
							.getOverallStatus(FuelgaugeConstants.STATUS.Unknown));
		} else {
			overallResult.put("status",
					FuelgaugeConstants.STATUS.Normal.getValue());
			overallResult.put(
					FuelgaugeServerUtils.getDescriptionText(),
					FuelgaugeServerUtils
							.getOverallStatus(FuelgaugeConstants.STATUS.Normal));
		}

		// The per-metric statuses are dropped after the fold, so OVERALL_PERFORMANCE no longer
		// carries the six FuelGauge status keys.
		overallResult.remove("FuelGauge.cpu");
		overallResult.remove("FuelGauge.memory");
		overallResult.remove("FuelGauge.diskio");
		overallResult.remove("FuelGauge.diskspace");
		overallResult.remove("FuelGauge.mep");
		overallResult.remove("FuelGauge.activeuser");

	}

	// - implementation -

	private List<INavTableColumnDescriptor> defaultColumns;

	/**
	 * Returns the default table columns; an empty list for this graph view.
	 */
	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// The list is created lazily on first call, and the same empty instance is returned
		// afterwards, including through getAvailableTableColumnDescriptors.
		if (null == defaultColumns) {
			defaultColumns = new ArrayList<INavTableColumnDescriptor>();
		}
		return defaultColumns;
	}

	/**
	 * Available columns are the same as the default columns.
	 */
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return getDefaultTableColumnDescriptors();
	}

	/**
	 * No persisted column selection is kept.
	 */
	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		// Returns null rather than a list because no column selection is stored, and
		// persistTableColumnDescriptors discards what it receives.
		return null;
	}

	/**
	 * Column selections are not persisted.
	 */
	@Override
	protected void persistTableColumnDescriptors(
			List<INavTableColumnDescriptor> values) {
	}

}
