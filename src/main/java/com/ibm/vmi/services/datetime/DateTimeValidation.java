/*
 * Parses an entered date strictly in the given zone and compares it with the image build time read
 * through DateTimeUtil, returning one of three codes.
 */
package com.ibm.vmi.services.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.ibm.vmi.services.common.DateTimeUtil;

/**
 * Checks a date and time entered for the appliance.
 */
public class DateTimeValidation {

	public static final int OK = 0;
	/** The date and time lie before the build time of the appliance image. */
	public static final int EARLIER_THAN_BUILD_TIME = 1;
	/** The date and time cannot be read. */
	public static final int INVALID = 2;

	/**
	 * @param dateTime "yyyy-MM-dd HH:mm:ss" in timeZone
	 * @param timeZone a time zone id; the build time is read in the same zone
	 */
	public static int validateDateTime(String dateTime, String timeZone) {
		SimpleDateFormat f = new SimpleDateFormat(DateTimeUtil.DATE_TIME_FORMAT);
		// Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
		// over.
		f.setLenient(false);
		if (timeZone != null) {
			// Spaces become underscores, so America/New York is read as America/New_York; a null
			// zone leaves the JVM default.
			f.setTimeZone(TimeZone.getTimeZone(timeZone.replace(' ', '_')));
		}
		Date date;
		try {
			date = f.parse(dateTime);
		} catch (ParseException e) {
			return INVALID;
		}
		String buildTime = DateTimeUtil.getBuildTime();
		if (buildTime != null) {
			try {
				if (date.before(f.parse(buildTime))) {
					return EARLIER_THAN_BUILD_TIME;
				}
			} catch (ParseException e) {
				// an unreadable build time does not restrict the date
			}
		}
		return OK;
	}
}
