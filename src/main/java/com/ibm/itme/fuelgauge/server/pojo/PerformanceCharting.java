/*
 * Keeps a time-ordered queue of performance samples for one gauge, trims it to a configured period
 * and passes each new sample to the gauge. fillDataQueue appends under the write lock, recomputes
 * the span in seconds between the oldest and newest sample, drops samples beyond the period and
 * shifts every session's read position back. getClientData builds a table for one client session:
 * thresholds as percentages of maximum, only the samples that session has not yet received as a
 * JSON array, and a JSON details block. The preserve methods write the queue to files, with
 * trigger output spread over numbered sub-files. gauge is null after construction and must be set
 * before fillDataQueue, clearDataQueue or getClientData run.
 */
package com.ibm.itme.fuelgauge.server.pojo;

import com.ibm.itme.fuelgauge.server.utils.ConfigurationManager;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeConstants;
import com.ibm.itme.fuelgauge.server.utils.FuelgaugeServerUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PerformanceCharting {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2012\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	/**
	 * Ordered oldest at the head to newest at the tail; removePoints drops from the head.
	 */
	private LinkedList<PerformancePoint2D> dataQueue;
	
	protected PerformanceGauge gauge;
		
	/**
	 * Span between the oldest and newest sample dates, kept at 0 when the queue holds one sample
	 * or none.
	 */
	private int samplingTime; // in seconds
	
	private int interval; // in seconds
	
	private int period; // in seconds
	
	/**
	 * Integer division happens before the multiply, so a minimum time frame of 20 gives 20 / 8 = 2
	 * and then 2000 ms, losing the remainder.
	 */
	private int segmentInMilliseconds; // weight calculation
		
	private float warningThreshold;
	
	private float warningThresholdPer;
	
	private float criticalThreshold;
	
	private float criticalThresholdPer;
	
	private float maximum;
	
	/**
	 * Per session id, the index in dataQueue of the first sample that session has not yet been
	 * sent; retrieveDataQueue advances it, removals shift it down and clearDataQueue resets it.
	 */
	private Hashtable<String, Integer> sentinelMap;
	
	/**
	 * Guards dataQueue, samplingTime and sentinelMap between the writers (fill, interval change,
	 * clear) and the readers (retrieval and file output).
	 */
	private ReadWriteLock rwLock;
	
	public PerformanceCharting(ConfigurationManager confMgr, String prop) {
		super();
		
		gauge = null;
		samplingTime = 0;
		dataQueue = new LinkedList<PerformancePoint2D>();
		
		interval = confMgr.getGaugeSetting(prop, FuelgaugeConstants.GaugeSettings.Interval);
		period = confMgr.getGaugeSetting(prop, FuelgaugeConstants.GaugeSettings.Period);
		segmentInMilliseconds = confMgr.getMinTimeFrameForAvg() / 8 * 1000;
		
		warningThreshold = confMgr.getGaugeSetting(prop, FuelgaugeConstants.GaugeSettings.Warning);
		criticalThreshold = confMgr.getGaugeSetting(prop, FuelgaugeConstants.GaugeSettings.Critical);
		maximum = confMgr.getGaugeSetting(prop, FuelgaugeConstants.GaugeSettings.Maximum);
		
		// The percentage forms are computed only here, so the threshold and maximum setters leave
		// them unchanged; warning 80 with maximum 200 gives 40.
		warningThresholdPer = getWarningThreshold()/ getMaximum() * 100;
		criticalThresholdPer = getCriticalThreshold() / getMaximum() * 100;
		
		sentinelMap = new Hashtable<String, Integer> ();
		
		rwLock = new ReentrantReadWriteLock();
	}
	
	/**
	 * Current count plus how many more samples at the interval fit into the rest of the period: 10
	 * samples spanning 50 s, period 300 and interval 10 give 10 + 25 = 35.
	 */
	private int getQueueLimit() {
		
		return dataQueue.size() + (period - samplingTime) / interval;
	}
	
	public int getSamplingTime() {
		return samplingTime;
	}
	
	/**
	 * A value of -1 leaves that setting unchanged; the queue is trimmed afterwards because a
	 * shorter period can leave samples outside it.
	 */
	public void setIntervalPeriod(int val, int prd) {
		Lock wLock = rwLock.writeLock();
		wLock.lock();
		
		if (-1 != val && interval != val)
			interval = val;
		if (-1 != prd && period != prd)
			period = prd;
		removePoints(); // drop points beyond the period
		
		wLock.unlock();
	}
	
	/**
	 * Caller must hold the write lock. Each dropped head sample moves every later sample one index
	 * down, so every session index is decremented to keep pointing at the same sample.
	 */
	private void removePoints() {
		while(samplingTime > period) {
			dataQueue.poll();
			samplingTime = (int) ((dataQueue.peekLast().getDate().getTime()
					- dataQueue.peek().getDate().getTime()) / 1000);
			rollBackSentinel(1);
		}
	}
	
	public float getWarningThreshold() {
		return warningThreshold;
	}
	
	protected float getWarningThresholdPer() {
		return warningThresholdPer;
	}
	
	protected float getCriticalThreshold() {
		return criticalThreshold;
	}
	
	protected float getCriticalThresholdPer() {
		return criticalThresholdPer;
	}
	
	protected float getMaximum() {
		return maximum;
	}
	
	public void setWarningThreshold(int warningThreshold) {
		this.warningThreshold = warningThreshold;
	}
	
	public void setCriticalThreshold(int criticalThreshold) {
		this.criticalThreshold = criticalThreshold;
	}
	
	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}
	
	private void rollBackSentinel(int times) {
		Enumeration<String> keys = sentinelMap.keys();
		while (keys.hasMoreElements()) {
			String sessionId = keys.nextElement();
			int sentinel = sentinelMap.get(sessionId);
			sentinel -= times;
			// A session at index 0 had not yet received the dropped sample, so it is clamped to
			// start at the new head.
			if (sentinel < 0)
				sentinel = 0;
			sentinelMap.put(sessionId, sentinel);
		}
	}
	
	public void fillDataQueue(PerformancePoint2D point) {
		Lock wLock = rwLock.writeLock();
		wLock.lock();
		
			// The point is linked back to this model before the gauge sees it.
			point.setModel(this);
			dataQueue.offer(point);
			if (1 == dataQueue.size())
				samplingTime = 0;
			else
				samplingTime = (int) ((dataQueue.peekLast().getDate().getTime()
						- dataQueue.peek().getDate().getTime()) / 1000);
			
			// Must follow the span recomputation, because removePoints loops on samplingTime.
			removePoints();
			gauge.update(point);
			
		wLock.unlock();
	}
	
	/**
	 * Runs without the lock and needs a non-empty queue. Walking back from the newest sample, each
	 * weight comes from getPointWeight and the walk stops at the first non-positive one. With 2000
	 * ms segments and values 10 now, 20 at 1 s earlier and 30 at 3 s earlier, weights are 8, 8, 7,
	 * giving (80 + 160 + 210) / 23 ≈ 19.6.
	 */
	public float[] calcWMAValues() {
		// The newest point weighs 8, older ones by their time segment
		ListIterator<PerformancePoint2D> iter =  dataQueue.
												listIterator(dataQueue.size());
		assert iter.hasPrevious();
		PerformancePoint2D tail = iter.previous();
		float[] avgs = new float[tail.getValueArray().length];
		for (int i = 0; i < avgs.length; i++) 
			avgs[i] = 8 * tail.getValueArray()[i]; 
		float totalWeight = 8;
		
		while (iter.hasPrevious()) {
			PerformancePoint2D pnt = iter.previous();
			int weight = getPointWeight(pnt, tail);
			if (weight <= 0)
				break;
			for (int i = 0; i < avgs.length; i++)
				avgs[i] += weight * pnt.getValueArray()[i];
			totalWeight += weight;
		}
		
		for(int i = 0; i < avgs.length; i++)
			avgs[i] /= totalWeight;
		
		return avgs;
	}
		
	/**
	 * Counts started segments between the two dates, rounding up, and returns 9 minus that count:
	 * 0 ms gives 9, 3000 ms or 4000 ms with 2000 ms segments give 7, and anything past 8 segments
	 * gives 0 or less.
	 */
	private int getPointWeight(PerformancePoint2D pnt, 
			PerformancePoint2D tail) {
		long timeDiff = tail.getDate().getTime() - pnt.getDate().getTime();
		int segmentNo = (int) (timeDiff / segmentInMilliseconds);
		if (timeDiff - segmentNo * segmentInMilliseconds > 0)
			segmentNo++;
		
		return 9 - segmentNo;
	}
	
	/**
	 * An empty queue skips the lock, the reset and gauge.initialize entirely.
	 */
	public void clearDataQueue() {
		if (!dataQueue.isEmpty()) {
			Lock wLock = rwLock.writeLock();
			wLock.lock();
			
				dataQueue.clear();
				samplingTime = 0;
				gauge.initialize();
					
				// Session ids are kept but reset to 0, so each session next receives the whole new
				// queue.
				Enumeration<String> keys = sentinelMap.keys();
				while (keys.hasMoreElements()) {
					String sessionId = keys.nextElement();
					sentinelMap.put(sessionId, 0);
				}
				
			wLock.unlock();
		}
	}
	
	public boolean isEmpty() {
		return dataQueue.isEmpty();
	}
	
	protected String getDetails(Hashtable<String, Object> overallResult) {
		// The status is recorded under the gauge type before building the text, so
		// getRecommendationInAlert and its helper can read it from overallResult.
		overallResult.put(gauge.getGaugeType(), gauge.getStatus());
		StringBuilder jsonBuilder = new StringBuilder("{");
		
			if(!gauge.getStatus().equals(FuelgaugeConstants.STATUS.Unknown)) {
			
				float valuePer = gauge.getPercentage() * 100;
				float warningPer = getWarningThresholdPer();
				float criticalPer = getCriticalThresholdPer();
				String statusSummary = FuelgaugeServerUtils.getStatusSummary(gauge.getStatus(), 
																	valuePer,
																	warningPer,
																	criticalPer,
																	gauge.isAverageGauge(),
																	gauge.getGaugeType());
				jsonBuilder.append(String.format("\"%s\": \"%s\"", 
												FuelgaugeServerUtils.getDescriptionText(), 
												statusSummary));
				jsonBuilder.append(String.format(",\"%s\": %s", 
												FuelgaugeServerUtils.getDetailsText(), 
												gauge.toDetailsString()));
				// Any status other than Normal gets a recommendation; the Normal hook returns an
				// empty string here and can be overridden.
				if (!gauge.getStatus().equals(FuelgaugeConstants.STATUS.Normal))
					jsonBuilder.append(getRecommendationInAlert(overallResult));
				else jsonBuilder.append(getRecommendationInNormal());
			} else {
				
				// With Unknown status, the required sampling time derived from the current span
				// replaces the details.
				int[] requiredTime = FuelgaugeServerUtils.getRequiredSamplingTime(samplingTime);
				String[] statusSummary = 
					FuelgaugeServerUtils.getStatusSummary(requiredTime[0],
														 requiredTime[1]);
				jsonBuilder.append(String.format("\"%s\": \"%s\"", 
												 FuelgaugeServerUtils.getDescriptionText(), 
												 statusSummary[0]));
				jsonBuilder.append(String.format(",\"%s\": \"%s\"", 
												 FuelgaugeServerUtils.getRecommendationText(), 
												 statusSummary[1]));
				
			}
			
			jsonBuilder.append("}");
			
		return jsonBuilder.toString();
	}
	
	protected String getRecommendationInAlert(Hashtable<String, Object> overallResult) {
		String recommendation = FuelgaugeServerUtils.getMetricTypeRecommendation(gauge.getGaugeType(), 
																				 overallResult);
		// Begins with a comma because it is appended after the details entry inside the same JSON
		// object.
		String result = String.format(",\"%s\": \"%s\"", 
					    FuelgaugeServerUtils.getRecommendationText(), 
					    recommendation);
		
		return result;
	}
	
	protected String getRecommendationInNormal() {
		
		return "";
	}
	
	/**
	 * Every call advances this session's index, so a client gets each sample once; percentage and
	 * caption fall back to 0 and an empty string while the gauge status is unknown.
	 */
	public Hashtable<String, Object> getClientData(String sessionId,
							Hashtable<String, Object> overallResult)
							throws IOException {
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		
		result.put("warning", warningThresholdPer);
		result.put("critical", criticalThresholdPer);
		result.put("maximum", getMaximum());
		result.put("queueLimit", getQueueLimit());		
		result.put("jsonData", retrieveDataQueue(sessionId));
		result.put("timestamp", FuelgaugeServerUtils.getFormatDateAndTime(gauge.getDate()));
		result.put("status", gauge.getStatusValue());		
		boolean unknown = gauge.isUnknown();
		result.put("percentage", unknown ? 0 : gauge.getPercentage());
		result.put("caption", unknown ? "" : gauge.getCaption());		
		result.put("details", getDetails(overallResult));
		
		return result;
	}
	 
	/**
	 * Output starts at the session's index and the index moves forward by the count written: with
	 * 5 samples and index 3, two are sent and the index becomes 5, so an immediate second call
	 * returns an empty array. An unseen session starts at 0 and gets the whole queue. Each y is
	 * the value as a percentage of maximum with one decimal.
	 */
	private String retrieveDataQueue(String sessionId) 
			throws IOException {
		
		Lock rLock = rwLock.readLock();
		rLock.lock();
		
			int sentinel = 0;
			if (!sentinelMap.containsKey(sessionId))
				sentinelMap.put(sessionId, sentinel);
			else
				sentinel = sentinelMap.get(sessionId);
			
			Iterator<PerformancePoint2D> iter  = 
				dataQueue.listIterator(sentinel);
			
			StringBuilder jsonBuilder = new StringBuilder("[");
			// The first element is written without a leading comma so the array stays valid JSON.
			if (iter.hasNext()){
				PerformancePoint2D pnt = iter.next();
				jsonBuilder.append(String.format("{\"x\":\"%s\",\"y\":%.1f,\"details\":%s}",
						FuelgaugeServerUtils.getFormatDateAndTime(pnt.getDate()), 
						pnt.getValue() / getMaximum() * 100, 
						pnt.toDetailsString()));
				sentinel++;
				while (iter.hasNext()){
					pnt = iter.next();
					jsonBuilder.append(String.format(",{\"x\":\"%s\",\"y\":%.1f,\"details\":%s}",
							FuelgaugeServerUtils.getFormatDateAndTime(pnt.getDate()), 
							pnt.getValue() / getMaximum() * 100, 
							pnt.toDetailsString()));
					sentinel++;
				}
			} 
			jsonBuilder.append("]");
			iter = null;
		
			sentinelMap.put(sessionId, sentinel);
		
		rLock.unlock();
		
		return jsonBuilder.toString();
	}
	
	/**
	 * Overwrites the file with the gauge header and one line per sample; an IOException is printed
	 * and not rethrown.
	 */
	public void preserveDataQueue(String filename) {
		// Check the target directory for storage
		String dir = "/opt/ibm/director/data/fuelgauge";
		File dirFile = new File(dir);
		if(!dirFile.exists())
			dirFile.mkdir();
		String path = new StringBuilder(dir)
						.append("/")
						.append(filename)
						.toString();
		
		try {
			FileWriter fw = new FileWriter(path);
			BufferedWriter bw = new BufferedWriter(fw);
			
			Lock rLock = rwLock.readLock();
			rLock.lock();
			try {
				
				writeQueueToFile(bw);
				
				bw.flush();
				
			// The read lock is released and the file closed even when the write fails.
			} finally {
				rLock.unlock();
				fw.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	private void writeQueueToFile(BufferedWriter bw) 
													throws IOException {
		bw.write(gauge.getHeader());
		bw.newLine();
		
		Iterator<PerformancePoint2D> it = dataQueue.iterator();
		
		while (it.hasNext()) {
			
			PerformancePoint2D point = it.next();
			bw.write(point.toString());
			bw.newLine();
		}
	}
	
	/**
	 * Preserve the data queue into file when a trigger fires.
	 * A new sub-file is started once the newest one reaches 1MB.
	 * 
	 * @param filename_prefix
	 * @param eventInfo
	 */
	public void preserveDataOnTrigger(String filename_prefix, String eventInfo) {
		// Check the target directory for storage & target file
		String dir = "/opt/ibm/director/data/fuelgauge";
		File dirFile = new File(dir);
		if (!dirFile.exists())
			dirFile.mkdir();
		// A non-directory at the storage path is deleted and replaced by a directory.
		if (dirFile.exists() && !dirFile.isDirectory()) {
			dirFile.delete();
			dirFile.mkdir();
		}
		String prefix = new StringBuilder(dir)
								.append("/")
								.append(filename_prefix)
								.toString();
		
		// Sub-files are named prefix plus an integer; the suffix of every entry starting with the
		// prefix is parsed as an int, so a non-numeric suffix makes parseInt throw
		// NumberFormatException.
		String[] subFiles = dirFile.list();
		ArrayList<Integer> arr = new ArrayList<Integer>();
		for (int index = 0; index < subFiles.length; index++) {
			if (subFiles[index].startsWith(filename_prefix))
				arr.add(Integer.parseInt(subFiles[index].
						substring(filename_prefix.length())));
		}		
		
		if (arr.isEmpty()){ // no sub-file
			createSubFile(prefix, 0);
			appendToFile(new StringBuilder(prefix)
								.append(String.valueOf(0))
								.toString(), eventInfo);
		} else {
			// Sort sub-files
			Collections.sort(arr);
			int max = arr.get(arr.size() - 1);
			File targetFile = new File(new StringBuilder(prefix)
										.append(max).toString());
			// The highest-numbered sub-file receives the event while it is under 1048576 bytes.
			if (targetFile.length() < 1048576L) // file size < 1MB
				appendToFile(new StringBuilder(prefix)
									.append(String.valueOf(max))
									.toString(), eventInfo);
			else { //size>=1048576
				// Delete the oldest file when there are 10 sub-files.
				if (arr.size() == 10) { 
					// With ten sub-files already present, the lowest-numbered one is deleted to
					// make room.
					File delFile = new File(new StringBuilder(prefix)
											.append(arr.get(0))
											.toString());
					delFile.delete();
					arr.remove(0); 
				}
				// Remaining sub-files are renumbered 0 to n-1 in ascending order, so the new file
				// takes n; with full files 0 to 9, file 0 is deleted, 1 to 9 become 0 to 8 and 9
				// is created. Sorting ensures no rename target is a file still waiting to be
				// renamed.
				for (int j = 0; j < arr.size(); j++){ 					
					File ref = new File(new StringBuilder(prefix)
										.append(String.valueOf(arr.get(j)))
										.toString());
					ref.renameTo(new File(new StringBuilder(prefix)
										  .append(String.valueOf(j))
										  .toString()));				
				}
				 //create new sub-file					
				int cnt = arr.size();
				createSubFile(prefix, cnt);
				appendToFile(new StringBuilder(prefix)
									.append(String.valueOf(cnt))
									.toString(), eventInfo);				
			}
		}	
	}
	
	private void createSubFile(String prefix, int cnt) {
		String filename = new StringBuilder(prefix)
							.append(String.valueOf(cnt))
							.toString(); 
		File f = new File(filename);
		try {
			// createNewFile leaves an existing file untouched.
			f.createNewFile(); // create new file
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens in append mode and writes the event text, a marker line, the queue dump and a dashed
	 * separator; the writer is closed in finally even when writing fails.
	 */
	private void appendToFile (String filename, String eventInfo) {
		try {
			FileWriter fw = new FileWriter(filename, true);
			try {
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(eventInfo);
			bw.write("Historical data:");
			bw.newLine();
			
			Lock rLock = rwLock.readLock();
			rLock.lock();
			try {
			
				writeQueueToFile(bw);
				bw.write("------------------------------------------------------------");
				bw.newLine();
				bw.flush();
			
			} finally {
				rLock.unlock();
			}
			} finally {
				fw.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Delegates to the gauge, so gauge must already be set.
	 */
	public String getGaugeData() {
		return gauge.getData();
	}

}
