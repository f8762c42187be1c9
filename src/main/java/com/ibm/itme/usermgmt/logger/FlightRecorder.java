/*
 * Bounded log of timestamped text lines in one shared recorder. When the log is full, add drops
 * the oldest line, and dump prints oldest first with one line per entry. Every method locks the
 * recorder, so concurrent adds stay ordered.
 */
package com.ibm.itme.usermgmt.logger;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

/**
 * Keeps the last entries of notable user management happenings (failed password changes, LDAP
 * errors) for diagnostics.
 */
public class FlightRecorder {

	/**
	 * Created by the first getFlightRecorder call; the capacity given on that call is kept, and
	 * later arguments are ignored.
	 */
	private static FlightRecorder recorder;

	private final int capacity;
	private final Deque<String> entries = new ArrayDeque<String>();

	private FlightRecorder(int capacity) {
		this.capacity = capacity;
	}

	/** The recorder, made with the capacity on first use. */
	public static synchronized FlightRecorder getFlightRecorder(int capacity) {
		if (recorder == null) {
			recorder = new FlightRecorder(capacity);
		}
		return recorder;
	}

	public static FlightRecorder getFlightRecorder() {
		// The 1000 applies only if this is the first call to create the recorder.
		return getFlightRecorder(1000);
	}

	public synchronized void add(String entry) {
		// At most one entry is dropped per add; with capacity 3, the fourth add removes the first
		// entry and leaves entries 2 through 4.
		if (entries.size() >= capacity) {
			entries.removeFirst();
		}
		// Each entry is stamped with the local time at add, formatted to milliseconds, followed by
		// a space and the given text.
		entries.addLast(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + entry);
	}

	public synchronized boolean isEmpty() {
		return entries.isEmpty();
	}

	public synchronized String dump() {
		StringBuilder sb = new StringBuilder();
		for (String e : entries) {
			sb.append(e).append('\n');
		}
		return sb.toString();
	}
}
