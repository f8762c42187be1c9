/*
 * Wraps the appliance configuration commands as static calls. Reads go through query, which runs
 * lsconfig and returns null on any failure so that callers fall back to JVM values. Changes go
 * through change, which throws CommandException on a non-zero exit. Dates passed to and from the
 * commands are formatted in UTC, while getApplianceDateTime returns them in the caller's zone.
 */
package com.ibm.vmi.services.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;

/**
 * Reads and sets the appliance's time zone, date and time and its NTP service through the
 * appliance commands lsconfig, chconfig and chnetcfg. Dates travel as "yyyy-MM-dd HH:mm:ss".
 */
public class DateTimeUtil {

	private static final Logger m_logger = Logger.getLogger(DateTimeUtil.class.getName());

	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	static final String LSCONFIG = "/usr/smrshbin/lsconfig";
	static final String CHCONFIG = "/usr/smrshbin/chconfig";
	static final String CHNETCFG = "/usr/smrshbin/chnetcfg";
	static final String PRODUCT_SPEC = "/opt/ibm/vmi/data/product.spec";
	/**
	 * Only zone ids whose first segment is one of these names are offered.
	 */
	private static final String[] CONTINENTS = { "Africa", "America", "Antarctica", "Arctic", "Asia",
			"Atlantic", "Australia", "Europe", "Indian", "Pacific" };

	/** The time zone ids offered on the pages: Continent/City names only. */
	public static List<String> getSystemTimeZones() {
		List<String> zones = new ArrayList<String>();
		for (String id : TimeZone.getAvailableIDs()) {
			// E.g. Europe/Paris and America/Argentina/Buenos_Aires are kept, but US/Eastern and
			// UTC are not; ids keep the order of getAvailableIDs.
			int slash = id.indexOf('/');
			if (slash > 0) {
				String continent = id.substring(0, slash);
				for (String c : CONTINENTS) {
					if (c.equals(continent)) {
						zones.add(id);
					}
				}
			}
		}
		return zones;
	}

	public static String getApplianceTimeZone() {
		String tz = query("-t");
		// An empty or failed lsconfig answer falls back to the JVM's default zone id.
		return tz == null || tz.length() == 0 ? TimeZone.getDefault().getID() : tz;
	}

	public static void setApplianceTimezone(String timeZone) throws CommandException {
		change(new String[] { CHCONFIG, "-t", timeZone });
	}

	/** The appliance's current date and time, shown in the given zone. */
	public static Calendar getApplianceDateTime(TimeZone timeZone) {
		Calendar cal = Calendar.getInstance(timeZone);
		String now = query("-d");
		if (now != null && now.length() > 0) {
			try {
				// The answer is read as UTC and the calendar shows that instant in timeZone; if
				// lsconfig fails or its text cannot be parsed, the calendar keeps the JVM's
				// current time.
				cal.setTime(utcFormat().parse(now));
			} catch (ParseException e) {
				m_logger.log(Level.WARNING, "unexpected appliance date " + now, e);
			}
		}
		return cal;
	}

	public static void setApplianceDateTime(Calendar calendar) throws CommandException {
		// The calendar's instant is written in UTC, whatever zone the calendar has.
		change(new String[] { CHCONFIG, "-d", utcFormat().format(calendar.getTime()) });
	}

	/** The date part of date and the time of day of time, as "yyyy-MM-dd HH:mm:ss". */
	public static String concatDateTime(Date date, Date time) {
		// Both parts are formatted in the JVM's default zone, not in UTC.
		return new SimpleDateFormat("yyyy-MM-dd").format(date) + " "
				+ new SimpleDateFormat("HH:mm:ss").format(time);
	}

	/** The build time of the appliance image (build.time in product.spec), or null if unknown. */
	public static String getBuildTime() {
		Properties p = new Properties();
		// A missing or unreadable product.spec gives null, as does a missing build.time key.
		try (InputStream in = new FileInputStream(PRODUCT_SPEC)) {
			p.load(in);
		} catch (IOException e) {
			return null;
		}
		String t = p.getProperty("build.time");
		return t == null ? null : t.trim();
	}

	public static void enableNTPservice() throws CommandException {
		change(new String[] { CHNETCFG, "-s", "enable", "-c", "xntp" });
	}

	public static void disableNTPService() throws CommandException {
		change(new String[] { CHNETCFG, "-s", "disable", "-c", "xntp" });
	}

	/** Adds an NTP server given by IP address or host name. */
	public static void addTimeServer(String server) throws CommandException {
		String kind = server.matches("[0-9.]+") || server.indexOf(':') >= 0 ? "-a" : "-h";
		change(new String[] { CHNETCFG, "-s", "add", "-c", "xntp", kind, server });
	}

	private static SimpleDateFormat utcFormat() {
		// A new format on every call, because SimpleDateFormat is not thread-safe and these
		// methods are static.
		SimpleDateFormat f = new SimpleDateFormat(DATE_TIME_FORMAT);
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f;
	}

	private static String query(String option) {
		try {
			CommandResult r = Command.exec(new String[] { LSCONFIG, option });
			if (r.getExitValue() == 0) {
				// The output is trimmed, so a trailing newline does not reach callers.
				return r.getStdOut().trim();
			}
			m_logger.log(Level.WARNING, "lsconfig " + option + " failed: " + r);
		} catch (CommandException e) {
			m_logger.log(Level.WARNING, "lsconfig " + option + " failed", e);
		}
		return null;
	}

	private static void change(String[] cmd) throws CommandException {
		// A CommandException from exec itself passes through unchanged.
		CommandResult r = Command.exec(cmd);
		if (r.getExitValue() != 0) {
			throw new CommandException(String.join(" ", cmd) + " failed: " + r, null);
		}
	}
}
