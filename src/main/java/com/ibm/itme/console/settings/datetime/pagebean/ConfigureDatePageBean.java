/*
 * Holds the date, time and time-zone values edited on a date-and-time settings form. The
 * constructor fills a sorted time-zone choice list from the system zones and then calls load. load
 * reads the appliance's zone, replacing it through NtpUtils.mapTimeZone when it is not in that
 * list, and takes the appliance's current date and time twice: once as editable values and once as
 * the originals. getCalendar compares the edited values with the originals, sets a system property
 * when either changed, and combines the date part of date with the time part of time into one
 * Calendar.
 */
package com.ibm.itme.console.settings.datetime.pagebean;

import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.vmi.services.common.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.convert.DateTimeConverter;
import javax.faces.model.SelectItem;

public class ConfigureDatePageBean {

	final String CLASSNAME = ConfigureDatePageBean.class.getName();
    public static final String DATE_PATTERN = "M/dd/yyyy";
	
	Logger m_logger = Logger.getLogger("com.ibm.itme.console.settings.datetime");

	private String timeZone;
	private TimeZone timeZoneInstance;
	private Date date;
	private Date date_ori;
	private Date time;
	private Date time_ori;
	private List<SelectItem> timeZoneList = new ArrayList<SelectItem>();
	private List<String> timeZoneStringList = new ArrayList<String>();
	private DateTimeConverter timeConverter;
	private DateTimeConverter dateConverter;
	/**
	 * Overwritten in the constructor by NtpUtils.isDstEnabled(), so true is only the value seen
	 * before construction finishes.
	 */
	private boolean dstEnabled = true;
	
	public ConfigureDatePageBean(){
		init();
		dstEnabled = NtpUtils.isDstEnabled();
	}
	
    public void setDstEnabled(boolean dstEnabled) {
		this.dstEnabled = dstEnabled;
	}

	public boolean isDstEnabled() {
		return dstEnabled;
	}

    public List<SelectItem> getTimeZoneList() {
        return timeZoneList;
    }
    
    public void setTimeZoneList(List<SelectItem> timeZoneList){
        this.timeZoneList = timeZoneList;
    }
	
	public String getTimeZone(){
		return timeZone;
	}
	
	public void setTimeZone(String timeZone){
		this.timeZone = timeZone;
		m_logger.log(Level.FINEST, "Set timezone:"+timeZone);
	}
	
	
	private void init(){
		// init must run before load, because load checks the appliance zone against this sorted
		// list.
		timeZoneStringList = DateTimeUtil.getSystemTimeZones();
		Collections.sort(timeZoneStringList);
	    for (int i = 0; i < timeZoneStringList.size(); i++){
	        timeZoneList.add(new SelectItem(timeZoneStringList.get(i),timeZoneStringList.get(i)));
	    }

	    load();
	}
	
	public void load(){
		timeZone = DateTimeUtil.getApplianceTimeZone();
		m_logger.log(Level.FINEST, "The current zone is:"+timeZone);
    	// For example, a zone ID reported by the appliance that is absent from the system list is
    	// swapped for its mapped ID before it is used.
    	if(!timeZoneStringList.contains(timeZone)){
    		timeZone = NtpUtils.mapTimeZone(timeZone);
    		m_logger.log(Level.FINEST, "The current zone is not mapped, getting mapped one:"+timeZone);
    	}
    	// TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
    	timeZoneInstance = TimeZone.getTimeZone(timeZone);
		Calendar currentCanlendar = DateTimeUtil.getApplianceDateTime(timeZoneInstance);
		// Calendar.getTime returns a new Date on each call, so the edited values and the originals
		// are separate objects; the originals are the baseline for change detection in
		// getCalendar.
		date = currentCanlendar.getTime();
		date_ori = currentCanlendar.getTime();
		time = currentCanlendar.getTime();
		time_ori = currentCanlendar.getTime();
		m_logger.log(Level.FINEST, "The current date is:"+date);
		m_logger.log(Level.FINEST, "The current time is:"+time);
	}
	
	public Calendar getCalendar(){
	    // tz comes from the current timeZone string, which setTimeZone may have changed after
	    // load, while the comparisons below use timeZoneInstance from load.
	    TimeZone tz = TimeZone.getTimeZone(timeZone);
		Calendar date_cal = Calendar.getInstance();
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
		
		// The dates are compared by year, month and day in the loaded zone; for example, editing
		// 3/14/2024 to 3/15/2024 sets the flag.
		if(date_cal.get(Calendar.YEAR)!=date_cal_ori.get(Calendar.YEAR) || 
				date_cal.get(Calendar.MONTH)!=date_cal_ori.get(Calendar.MONTH) || 
				date_cal.get(Calendar.DATE)!=date_cal_ori.get(Calendar.DATE)){
			System.out.println("date changed....");
			// The flag is a JVM-wide system property and nothing in this class clears it.
			System.setProperty("APPLIANCE_DATETIME_CHANGED", "APPLIANCE_DATETIME_CHANGED");
		}
		// The times are compared down to the second, so a change only in milliseconds is not
		// flagged.
		if(time_cal.get(Calendar.HOUR)!=time_cal_ori.get(Calendar.HOUR) || 
				time_cal.get(Calendar.AM_PM)!=time_cal_ori.get(Calendar.AM_PM) || 
				time_cal.get(Calendar.HOUR_OF_DAY)!=time_cal_ori.get(Calendar.HOUR_OF_DAY) ||
				time_cal.get(Calendar.MINUTE)!=time_cal_ori.get(Calendar.MINUTE) ||
				time_cal.get(Calendar.SECOND)!=time_cal_ori.get(Calendar.SECOND)){
			System.out.println("time changed....");
			System.setProperty("APPLIANCE_DATETIME_CHANGED", "APPLIANCE_DATETIME_CHANGED");
		}

	    m_logger.log(Level.FINEST, "The current date input is:"+date);
	    m_logger.log(Level.FINEST, "The current time input is:"+time);
	    m_logger.log(Level.FINEST, "DateInput: "+date_cal.toString());
	    m_logger.log(Level.FINEST, "TimeInput: "+time_cal.toString());
	    
		// HOUR_OF_DAY is set last, so it decides the hour: 2:30:15 PM gives HOUR 2, AM_PM PM and
		// HOUR_OF_DAY 14, which resolves to 14:30:15. Milliseconds, which are not set here, keep
		// the current instant's value.
		Calendar c = Calendar.getInstance();
		c.setTimeZone(tz);
		c.set(Calendar.YEAR, date_cal.get(Calendar.YEAR));
		c.set(Calendar.MONTH, date_cal.get(Calendar.MONTH));
		c.set(Calendar.DATE, date_cal.get(Calendar.DATE));
		c.set(Calendar.HOUR, time_cal.get(Calendar.HOUR));
		c.set(Calendar.AM_PM, time_cal.get(Calendar.AM_PM));
		c.set(Calendar.HOUR_OF_DAY, time_cal.get(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, time_cal.get(Calendar.MINUTE));
		c.set(Calendar.SECOND, time_cal.get(Calendar.SECOND));
		return c;
	}	  
	
	public Date getDate() {
		m_logger.log(Level.FINEST, "The get date is:"+date);
		return this.date;
	}

	/**
	 * A null value, such as one from an empty submission, is ignored, so the previous date stays.
	 */
	public void setDate(Date date) {
		if(date!=null)
			this.date = date;
	}
	
	public Date getTime() {
		m_logger.log(Level.FINEST, "The get time is:"+time);
		return this.time;
	}

	public void setTime(Date time) {
		if(time!=null)
			this.time = time;
	}
	
	public DateTimeConverter getDateConverter() {
		return dateConverter;
	}

	public void setDateConverter(DateTimeConverter dateConverter) {
		this.dateConverter = dateConverter;
		// The converter's time zone is read right away, so passing null throws a
		// NullPointerException.
		m_logger.log(Level.FINEST, "set dateConverter timezone:"+dateConverter.getTimeZone().getDisplayName());
	}

	public DateTimeConverter getTimeConverter() {
		return timeConverter;
	}

	public void setTimeConverter(DateTimeConverter timeConverter ) {
		this.timeConverter = timeConverter;
		m_logger.log(Level.FINEST, "set timeConverter timezone:"+timeConverter.getTimeZone().getDisplayName());
	}
	
	public TimeZone getCurrentTimeZone(){
		return timeZoneInstance;
	}
	
	public boolean dateTimeChange(){
		return true;
	}
	
	public void updateDateTime(){
		
	}
	

}
