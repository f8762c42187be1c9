/*
 * Keeps six charts and four Runnable collectors that feed them: one reads the CPU load, one fetch
 * fills memory, disk IO and disk space together, one counts managed endpoints and one counts
 * console sessions. The constructor registers each collector with ScheduledThreadPoolManager at
 * its gauge's interval, while start and stop create and terminate the pool under the running flag.
 * Console sessions call updateServiceStatusBySession on each read, which stamps them in
 * sessionSeen, and the active-user collector turns those stamps into its count. Settings changes
 * reach the running service through onValOrPrdChg and onCollectionChg.
 */
package com.ibm.itme.fuelgauge.server.impl;

import com.ibm.itme.fuelgauge.server.pojo.PerformanceCharting;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceChartingActiveUser;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceChartingCpu;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceChartingDiskIo;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceChartingDiskSpace;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceChartingMemory;
import com.ibm.itme.fuelgauge.server.pojo.PerformanceChartingMep;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2D;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DActiveUser;
import com.ibm.itme.fuelgauge.server.services.FSMFuelgaugeService;
import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.ScheduledThreadPoolManager;
import com.ibm.itme.fuelgauge.server.utils.fetchers.CmdMetricsInfoFetcher;
import com.ibm.itme.fuelgauge.server.utils.fetchers.FsmMepsInfoFetcher;

import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The fuel gauge data service: one chart per gauge, filled by collectors that the scheduled thread
 * pool runs at each gauge's polling interval while collection is on. Console sessions that read the
 * data are counted as the active users.
 */
public class FSMFuelgaugeServiceImpl implements FSMFuelgaugeService {

	private static final String CLASS = FSMFuelgaugeServiceImpl.class.getName();
	private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.fuelgauge");

	/**
	 * Created lazily by getInstance; the class lock makes concurrent first calls share one
	 * instance.
	 */
	private static FSMFuelgaugeServiceImpl instance;

	private final ConfigurationManager confMgr;
	private final PerformanceCharting cpu, memory, diskio, diskspace, mep, activeUser;
	private final Runnable cpuCollector, mcpCollector, mepCollector, activeUserCollector;
	/** session id -> collection mode the session last saw */
	private final Map<String, Boolean> sessionStatus = new Hashtable<String, Boolean>();
	/** session id -> time the session last read the data */
	private final Map<String, Long> sessionSeen = new Hashtable<String, Long>();
	/**
	 * Guarded by the instance lock; the session methods read it to decide what a session sees and
	 * whether it counts as active.
	 */
	private boolean running;

	public static synchronized FSMFuelgaugeServiceImpl getInstance() {
		if (instance == null)
			instance = new FSMFuelgaugeServiceImpl();
		return instance;
	}

	private FSMFuelgaugeServiceImpl() {
		confMgr = new ConfigurationManager();
		// The weights from this configuration are handed to the endpoint fetcher before any chart
		// or collector is built.
		FsmMepsInfoFetcher.setWeightedFactors(confMgr);
		cpu = new PerformanceChartingCpu(confMgr, FuelgaugeConstants.GAUGE_CPU);
		memory = new PerformanceChartingMemory(confMgr, FuelgaugeConstants.GAUGE_MEMORY);
		diskio = new PerformanceChartingDiskIo(confMgr, FuelgaugeConstants.GAUGE_DISKIO);
		diskspace = new PerformanceChartingDiskSpace(confMgr, FuelgaugeConstants.GAUGE_DISKSPACE);
		mep = new PerformanceChartingMep(confMgr, FuelgaugeConstants.GAUGE_MEP);
		activeUser = new PerformanceChartingActiveUser(confMgr, FuelgaugeConstants.GAUGE_ACTIVEUSER);

		cpuCollector = new Runnable() {
			public void run() {
				// getCpuLoad of the com.sun.management bean gives the recent system load as a
				// fraction from 0 to 1, or a negative value when it is unavailable; e.g. 0.37 is
				// stored as 37.0 percent, and a negative reading adds no point.
				double load = ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
						.getCpuLoad();
				if (load >= 0)
					cpu.fillDataQueue(new PerformancePoint2D(new Date(), (float) (load * 100)));
			}
		};
		mcpCollector = new Runnable() {
			public void run() {
				// One fetch serves three charts; a null result or a missing key only leaves that
				// chart without a new point this round.
				Hashtable<String, PerformancePoint2D> points = CmdMetricsInfoFetcher.getMCPMetricPoints();
				if (points == null)
					return;
				if (points.containsKey("memory"))
					memory.fillDataQueue(points.get("memory"));
				if (points.containsKey("diskio"))
					diskio.fillDataQueue(points.get("diskio"));
				if (points.containsKey("diskspace"))
					diskspace.fillDataQueue(points.get("diskspace"));
			}
		};
		mepCollector = new Runnable() {
			public void run() {
				// The exception is logged and swallowed, so a failed count affects only this run.
				try {
					PerformancePoint2D point = FsmMepsInfoFetcher.getInstance().getMepPoint();
					if (point != null)
						mep.fillDataQueue(point);
				} catch (Exception e) {
					LOGGER.logp(Level.WARNING, CLASS, "mepCollector", "Cannot count the managed endpoints", e);
				}
			}
		};
		activeUserCollector = new Runnable() {
			public void run() {
				// The window is one active-user interval in milliseconds: with 300 seconds,
				// sessions whose last read is at most 300000 ms old are counted. The same count
				// fills both the point's value and its user count.
				int count = countActiveSessions(getAuInterval() * 1000L);
				activeUser.fillDataQueue(new PerformancePoint2DActiveUser(new Date(), count, count));
			}
		};
		// The memory interval drives the shared memory, disk IO and disk space collector; the disk
		// IO and disk space intervals play no part here.
		ScheduledThreadPoolManager.initScheduleInterval(cpuCollector, getCpuInterval());
		ScheduledThreadPoolManager.initScheduleInterval(mcpCollector, getMemoryInterval());
		ScheduledThreadPoolManager.initScheduleInterval(mepCollector, getMepInterval());
		ScheduledThreadPoolManager.initScheduleInterval(activeUserCollector, getAuInterval());
	}

	/** Starts the collectors when collection is on. */
	public synchronized void start() {
		// A second start while running does nothing, and nothing starts while the configured
		// collection mode is off.
		if (!running && confMgr.getIsCollectionMode()) {
			// Four threads, one for each collector registered in the constructor.
			ScheduledThreadPoolManager.createThreadPool(4);
			running = true;
			LOGGER.logp(Level.INFO, CLASS, "start", "Fuel gauge data collection started");
		}
	}

	/** Stops the collectors. */
	public synchronized void stop() {
		if (running) {
			// Does nothing when not running, so repeated stops have no effect.
			ScheduledThreadPoolManager.terminateThreadPool();
			running = false;
		}
	}

	public synchronized boolean isRunning() {
		return running;
	}

	/**
	 * Counts the sessionSeen entries no older than window and removes the rest as it goes, so
	 * sessions that stop reading leave the map; e.g. with a 300000 ms window a session last seen
	 * 310000 ms ago is removed. Holding the instance lock keeps updateServiceStatusBySession from
	 * adding entries during the iteration.
	 */
	private synchronized int countActiveSessions(long window) {
		long now = System.currentTimeMillis();
		int count = 0;
		for (Iterator<Long> it = sessionSeen.values().iterator(); it.hasNext();) {
			if (now - it.next() <= window)
				count++;
			else
				it.remove();
		}
		return count;
	}

	public ConfigurationManager getConfMgr() {
		return confMgr;
	}

	public PerformanceCharting getCpuData() {
		return cpu;
	}

	public PerformanceCharting getMemoryData() {
		return memory;
	}

	public PerformanceCharting getDiskioData() {
		return diskio;
	}

	public PerformanceCharting getDiskspaceData() {
		return diskspace;
	}

	public PerformanceCharting getActiveUserData() {
		return activeUser;
	}

	public PerformanceCharting getManagedEndPointData() {
		return mep;
	}

	/**
	 * Each interval getter reads the gauge's own Interval setting, which falls back to the global
	 * polling interval.
	 */
	public int getCpuInterval() {
		return confMgr.getGaugeSetting(FuelgaugeConstants.GAUGE_CPU, FuelgaugeConstants.GaugeSettings.Interval);
	}

	public int getMemoryInterval() {
		return confMgr.getGaugeSetting(FuelgaugeConstants.GAUGE_MEMORY, FuelgaugeConstants.GaugeSettings.Interval);
	}

	public int getDiskioInterval() {
		return confMgr.getGaugeSetting(FuelgaugeConstants.GAUGE_DISKIO, FuelgaugeConstants.GaugeSettings.Interval);
	}

	public int getDiskspaceInterval() {
		return confMgr.getGaugeSetting(FuelgaugeConstants.GAUGE_DISKSPACE, FuelgaugeConstants.GaugeSettings.Interval);
	}

	public int getMepInterval() {
		return confMgr.getGaugeSetting(FuelgaugeConstants.GAUGE_MEP, FuelgaugeConstants.GaugeSettings.Interval);
	}

	public int getAuInterval() {
		return confMgr.getGaugeSetting(FuelgaugeConstants.GAUGE_ACTIVEUSER, FuelgaugeConstants.GaugeSettings.Interval);
	}

	/** True when collection was turned on or off since the session last read the data. */
	public synchronized boolean isServiceStatusChangedBySession(String sessionId) {
		// A session never recorded gets false; a session that last saw collection on gets true
		// once it is turned off, until it calls updateServiceStatusBySession again.
		Boolean seen = sessionStatus.get(sessionId);
		return seen != null && seen.booleanValue() != running;
	}

	/** Records that the session reads the data now; false when the service does not collect. */
	public synchronized boolean updateServiceStatusBySession(String sessionId) {
		// Sessions are stamped only while running, so reads made while collection is off never
		// count as active users.
		sessionStatus.put(sessionId, running);
		if (running)
			sessionSeen.put(sessionId, System.currentTimeMillis());
		return running;
	}

	/** A new polling interval and/or period (seconds, -1 = unchanged) for one gauge type or "all". */
	public synchronized void onValOrPrdChg(String type, int interval, int period) {
		// Each row pairs a gauge key with its chart and collector. Memory, disk IO and disk space
		// share mcpCollector, so changing the interval of any one of them reschedules the
		// collection of all three at that interval.
		Object[][] charts = { { FuelgaugeConstants.GAUGE_CPU, cpu, cpuCollector },
				{ FuelgaugeConstants.GAUGE_MEMORY, memory, mcpCollector }, { FuelgaugeConstants.GAUGE_DISKIO, diskio, mcpCollector },
				{ FuelgaugeConstants.GAUGE_DISKSPACE, diskspace, mcpCollector }, { FuelgaugeConstants.GAUGE_MEP, mep, mepCollector },
				{ FuelgaugeConstants.GAUGE_ACTIVEUSER, activeUser, activeUserCollector } };
		for (Object[] chart : charts) {
			// type must not be null, because a null fails at type.equals; an unknown type matches
			// no row and changes nothing.
			if (!"all".equals(type) && !type.equals(chart[0]))
				continue;
			((PerformanceCharting) chart[1]).setIntervalPeriod(interval, period);
			ScheduledThreadPoolManager.reScheduleOfAThread((Runnable) chart[2], interval);
		}
	}

	/** Collection turned on or off: the collectors start, or stop and the data is dropped. */
	public synchronized void onCollectionChg(boolean collection) {
		// start checks the configured collection mode again, so the configuration must already say
		// collection is on, or nothing starts.
		if (collection) {
			start();
		} else {
			stop();
			// The charts are cleared after the pool is terminated, so they start empty when
			// collection resumes.
			for (PerformanceCharting chart : new PerformanceCharting[] { cpu, memory, diskio, diskspace, mep, activeUser })
				chart.clearDataQueue();
		}
	}
}
