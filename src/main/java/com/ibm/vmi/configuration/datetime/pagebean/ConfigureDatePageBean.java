/*
 * Holds the state of the Date and Time page: the system time zones as sorted select items, the
 * appliance's current zone, and the date and time the user edits, next to copies of their original
 * values. The constructor builds the zone list and then calls load, which reads the appliance's
 * zone and clock. If that zone is not in the list, load swaps it for NtpUtils.mapTimeZone's result
 * and shows a warning once. getCalendar compares the edited values with the originals, sets the
 * system property APPLIANCE_DATETIME_CHANGED on any difference, and merges the edited date and
 * time into one Calendar.
 */
package com.ibm.vmi.configuration.datetime.pagebean;

import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.services.common.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 *
 *	This class works as plane old java bean to store data object value which
 * used by Configuring Date and Time page.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")

public class ConfigureDatePageBean {
	private static final String CLASS_NAME = ConfigureDatePageBean.class
			.getName();
	public static final String DATE_PATTERN = "M/dd/yyyy";
	private static final Logger m_logger = Activator.getLogger();

	private String timeZone;
	/**
	 * Built at load from the raw appliance zone before any mapping, so it can name a different
	 * zone than timeZone. An ID unknown to TimeZone.getTimeZone yields GMT.
	 */
	private TimeZone timeZoneInstance;
	private Date date;
	/**
	 * Snapshots taken at load; getCalendar compares the edited date and time against them to tell
	 * whether the user changed anything.
	 */
	private Date date_ori;
	private Date time;
	private Date time_ori;
	private List<SelectItem> timeZoneList = new ArrayList<SelectItem>();
	private List<String> timeZoneStringList = new ArrayList<String>();
	private DateTimeConverter timeConverter;
	private DateTimeConverter dateConverter;

	public ConfigureDatePageBean() {
		init();
	}

	public List<SelectItem> getTimeZoneList() {
		return timeZoneList;
	}

	public void setTimeZoneList(List<SelectItem> timeZoneList) {
		this.timeZoneList = timeZoneList;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		m_logger.log(Level.FINEST, "Set timezone:" + timeZone);
	}

	private void init() {

		timeZoneStringList = DateTimeUtil.getSystemTimeZones();

		Collections.sort(timeZoneStringList);
		for (int i = 0; i < timeZoneStringList.size(); i++) {

			timeZoneList.add(new SelectItem(timeZoneStringList.get(i),
					timeZoneStringList.get(i)));
		}
		// Must follow filling timeZoneStringList, because load checks the appliance zone against
		// that list.
		load();
	}

	public void load() {
		this.timeZone = DateTimeUtil.getApplianceTimeZone();
		m_logger.log(Level.FINEST, "The current zone is:" + timeZone);
		this.timeZoneInstance = TimeZone.getTimeZone(this.timeZone);

		Calendar currentCanlendar = DateTimeUtil
				.getApplianceDateTime(timeZoneInstance);

		// If the appliance zone is not in the list, the dropdown could not select it, so timeZone
		// takes the mapped value instead.
		if (!this.timeZoneStringList.contains(this.timeZone)) {
			this.timeZone = NtpUtils.mapTimeZone(this.timeZone);
			// the zone is not in the list, so warn that a GMT zone is in use
			displayGMTWarningMessage();
			m_logger.log(Level.FINEST,
					"The current zone is not mapped, getting mapped one:"
							+ this.timeZone);
		}

		// All four values come from the same reading of the appliance clock, so edited and
		// original values start out equal.
		date = currentCanlendar.getTime();
		date_ori = currentCanlendar.getTime();
		time = currentCanlendar.getTime();
		time_ori = currentCanlendar.getTime();
		m_logger.log(Level.FINEST, "The current date is:" + date);
		m_logger.log(Level.FINEST, "The current time is:" + time);

	}

	public Calendar getCalendar() {
		String applianceTimeZoneString = DateTimeUtil.getApplianceTimeZone();

		TimeZone tz = TimeZone.getTimeZone(applianceTimeZoneString);
		Calendar date_cal = Calendar.getInstance();
		// Every calendar uses the appliance zone at load, so the fields compared below are read in
		// that local time rather than in the JVM default.
		date_cal.setTimeZone(timeZoneInstance);

		date_cal.setTime(date);

		Calendar date_cal_ori = Calendar.getInstance();
		date_cal_ori.setTimeZone(timeZoneInstance);

		date_cal_ori.setTime(date_ori);

		Calendar time_cal = Calendar.getInstance();
		time_cal.setTimeZone(timeZoneInstance);
		time_cal.setTime(time);

		Calendar time_cal_ori = Calendar.getInstance();
		time_cal_ori.setTimeZone(timeZoneInstance);
		time_cal_ori.setTime(time_ori);

		// A difference in year, month or day sets the system property. Nothing here clears it, so
		// it stays set for the rest of the JVM's life.
		if (date_cal.get(Calendar.YEAR) != date_cal_ori.get(Calendar.YEAR)
				|| date_cal.get(Calendar.MONTH) != date_cal_ori
						.get(Calendar.MONTH)
				|| date_cal.get(Calendar.DATE) != date_cal_ori
						.get(Calendar.DATE))
			System.setProperty("APPLIANCE_DATETIME_CHANGED",
					"APPLIANCE_DATETIME_CHANGED");

		// Compares the time fields the same way; a one-second edit is enough to set the flag.
		if (time_cal.get(Calendar.HOUR) != time_cal_ori.get(Calendar.HOUR)
				|| time_cal.get(Calendar.AM_PM) != time_cal_ori
						.get(Calendar.AM_PM)
				|| time_cal.get(Calendar.HOUR_OF_DAY) != time_cal_ori
						.get(Calendar.HOUR_OF_DAY)
				|| time_cal.get(Calendar.MINUTE) != time_cal_ori
						.get(Calendar.MINUTE)
				|| time_cal.get(Calendar.SECOND) != time_cal_ori
						.get(Calendar.SECOND))

			System.setProperty("APPLIANCE_DATETIME_CHANGED",
					"APPLIANCE_DATETIME_CHANGED");

		m_logger.log(Level.FINEST, "The current date input is:" + date);
		m_logger.log(Level.FINEST, "The current time input is:" + time);
		m_logger.log(Level.FINEST, "DateInput: " + date_cal.toString());
		m_logger.log(Level.FINEST, "TimeInput: " + time_cal.toString());

		// Starts from the current moment in the default zone, then takes only the year, month and
		// day of the edited date.
		Calendar calendar = Calendar.getInstance();

		calendar.set(Calendar.YEAR, date_cal.get(Calendar.YEAR));
		calendar.set(Calendar.MONTH, date_cal.get(Calendar.MONTH));
		calendar.set(Calendar.DATE, date_cal.get(Calendar.DATE));

		Calendar newdatetime = Calendar.getInstance();
		newdatetime.set(Calendar.YEAR, date_cal.get(Calendar.YEAR));
		newdatetime.set(Calendar.MONTH, date_cal.get(Calendar.MONTH));
		newdatetime.set(Calendar.DATE, date_cal.get(Calendar.DATE));
		newdatetime.setTimeZone(timeZoneInstance);
		// setTime replaces the date fields set just above, so only the time-of-day fields of
		// newdatetime are used. For example, an edited 14:05:30 gives HOUR 2, AM_PM PM,
		// HOUR_OF_DAY 14, MINUTE 5 and SECOND 30.
		newdatetime.setTime(time);

		calendar.set(Calendar.HOUR, newdatetime.get(Calendar.HOUR));
		calendar.set(Calendar.AM_PM, newdatetime.get(Calendar.AM_PM));
		calendar.set(Calendar.HOUR_OF_DAY,
				newdatetime.get(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, newdatetime.get(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, newdatetime.get(Calendar.SECOND));
		// The result carries the appliance zone read again at the start of this call, not
		// timeZoneInstance.
		calendar.setTimeZone(tz);

		m_logger.log(Level.FINEST, "Return calendar: " + calendar.toString());

		return calendar;
	}

	/**
	 * @return the date
	 */
	public Date getDate() {
		m_logger.log(Level.FINEST, "The get date is:" + date);
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(Date date) {

		// A null from the form is ignored, so the earlier date is kept.
		if (date != null)
			this.date = date;

	}

	/**
	 * @return the time
	 */
	public Date getTime() {
		m_logger.log(Level.FINEST, "The get time is:" + time);
		return time;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(Date time) {

		if (time != null)
			this.time = time;
	}


	/**
	 * @return the dateConverter
	 */
	public DateTimeConverter getDateConverter() {
		return dateConverter;
	}

	/**
	 * @param dateConverter
	 *            the dateConverter to set
	 */
	public void setDateConverter(DateTimeConverter dateConverter) {
		this.dateConverter = dateConverter;
		// Logging dereferences the converter's zone, so a null converter or a converter without a
		// zone throws here.
		m_logger.log(
				Level.FINEST,
				"set dateConverter timezone:"
						+ dateConverter.getTimeZone().getDisplayName());
	}

	/**
	 * @return the timeConverter
	 */
	public DateTimeConverter getTimeConverter() {
		return timeConverter;
	}

	/**
	 * @param timeConverter
	 *            the timeConverter to set
	 */
	public void setTimeConverter(DateTimeConverter timeConverter) {
		this.timeConverter = timeConverter;
		m_logger.log(
				Level.FINEST,
				"set timeConverter timezone:"
						+ timeConverter.getTimeZone().getDisplayName());
	}

	public TimeZone getCurrentTimeZone() {
		return timeZoneInstance;
	}

	/**
	 * Always reports a change.
	 */
	public boolean dateTimeChange() {
		return true;
	}

	public void updateDateTime() {

	}
	
	private void displayGMTWarningMessage(){
		final FacesContext context = FacesContext.getCurrentInstance();
		final PortletSession session = ((PortletRequest) context
				.getExternalContext().getRequest()).getPortletSession();
		final MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		String message = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_CONTINENT_CITY_CHOSEN_GMT_IN_USE");
		
		final FacesContext fc = FacesContext.getCurrentInstance();
    	//displays the message only when it is not displayed yet.
		if(!bean.isMessageInList(message)){
    	    ErrorMessageHelper.displayMessage(fc,message);
		}
	}
}
