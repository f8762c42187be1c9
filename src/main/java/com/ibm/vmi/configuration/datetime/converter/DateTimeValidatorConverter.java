/*
 * Converts date or time text for a JSF input and back, using a medium-style ICU format chosen by
 * the converter's type ("date" or "time") and the console locale, in the appliance time zone when
 * DateTimeUtil reports one. getAsObject tries that locale format first, then a list of fixed
 * ISO-style patterns, and stops at the first that parses. Failures never throw: they return null
 * and leave an ActionMessage in a per-instance list that getErrorMessages exposes. Any type other
 * than "date" or "time" makes the format builders throw IllegalArgumentException.
 */
package com.ibm.vmi.configuration.datetime.converter;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.common.DateTimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;

/**
 * Converter that validates date or time input, parsing it with the locale's
 * ICU format first and falling back to ISO patterns. Validation failures are
 * collected as error messages.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Inc.\n\n\n")
public class DateTimeValidatorConverter extends DateTimeConverter {

    private static final String CLASSNAME = DateTimeValidatorConverter.class.getName();
    public static final String CONVERTER_ID = "com.ibm.vmi.configuration.datetime.converter";

    private java.util.logging.Logger                  m_logger = java.util.logging.Logger.getLogger("com.ibm.vmi.configuration.datetime");
    
    /**
     * Holds the messages of the most recent getAsObject call only; getErrorMessages hands out this
     * same list object, so callers see it change on the next conversion.
     */
    private ArrayList<ActionMessage> messages = new ArrayList<ActionMessage>();
    /**
     * Get ICUDateFormat with appliance time zone
     */
    private DateFormat getICUDateFormatWithCalendar() {
        // Without an appliance zone this delegates to getICUDateFormat, which keeps ICU's default
        // zone; with one, the zone is carried in through a Calendar so parsing and formatting use
        // the appliance's wall-clock time.
        DateFormat result = null;
        
        Locale locale = Utils.getLocale();
        if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASSNAME, "getICUDateFormatWithCalendar", "current locale is '" + locale); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        String timeZoneId = DateTimeUtil.getApplianceTimeZone();
        if (timeZoneId == null) {
            return getICUDateFormat();
        } 

        if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASSNAME, "getICUDateFormatWithCalendar", "current time zone in  is '" + timeZoneId); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        com.ibm.icu.util.TimeZone tz = com.ibm.icu.util.TimeZone.getTimeZone(timeZoneId);
        com.ibm.icu.util.Calendar cal = com.ibm.icu.util.Calendar.getInstance(tz);
        
        // Only "date" and "time" are accepted here, in getICUDateFormat and in getISODateFormat
        // alike, so adding a type means changing all three.
        if (getType().equals("date")) {
            result = DateFormat.getDateInstance(cal, DateFormat.MEDIUM, locale); //$NON-NLS-1$
        } else if (getType().equals("time")) {
            result = DateFormat.getTimeInstance(cal, DateFormat.MEDIUM, locale); //$NON-NLS-1$
        } else {
            throw new IllegalArgumentException("Invalid type: " + getType()); //$NON-NLS-1$
        }
        
        return result;
    }
    
    /**
     * Return ICU format from locale setting
     */
    private DateFormat getICUDateFormat() {
        DateFormat result = null;

        Locale locale = Utils.getLocale();
        if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASSNAME, "getICUDateFormat", "current locale is '" + locale); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if (getType().equals("date")) {
            result = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        } else if (getType().equals("time")) {
            result = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        } else {
            throw new IllegalArgumentException("Invalid type: " + getType()); //$NON-NLS-1$
        }
        
        return result;
    }
    
    /**
     * Return all possible ISO date format
     */
    private List<DateFormat> getISODateFormat() {
        // New formats are built on each call. They are made from the pattern alone, so locale text
        // such as the AM/PM marker follows ICU's default locale rather than Utils.getLocale().
        List<DateFormat> result = new ArrayList<DateFormat>();
        
        if (getType().equals("date")) {
            // Calendar date first, then ISO week date, for example "2011-03-15", or a week-based
            // year, week number and numeric weekday such as "2011-W11-2".
            String[] isoDatePatterns = {"yyyy-MM-dd",       //$NON-NLS-1$
                                        "YYYY-'W'ww-e"};    //$NON-NLS-1$
            
            for (String pattern : isoDatePatterns) {
                // Making Monday the first day also makes the numeric 'e' field count from Monday,
                // so 1 is Monday as in ISO week dates.
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                // ISO 8601 week rules: weeks start on Monday and week 1 holds at least four days
                format.getCalendar().setFirstDayOfWeek(com.ibm.icu.util.Calendar.MONDAY);
                format.getCalendar().setMinimalDaysInFirstWeek(4);
                result.add(format);
            }
            
        } else if (getType().equals("time")) { //$NON-NLS-1$
            // Longer patterns come first because DateFormat.parse(String) only has to match a
            // leading part of the text: "02:30:15 PM" tried against "kk:mm" would succeed and drop
            // the seconds and marker.
            String[] isoTimePatterns = {"hh:mm:ss a",       //$NON-NLS-1$
                                        "hh:mm a",          //$NON-NLS-1$
                                        "kk:mm:ss",         //$NON-NLS-1$
                                        "kk:mm"};           //$NON-NLS-1$
            
            for (String pattern : isoTimePatterns) {
                result.add(new SimpleDateFormat(pattern));
            }
            
        } else {
            throw new IllegalArgumentException("Invalid type: " + getType()); //$NON-NLS-1$
        }
        
        // parsed in the appliance's time zone when one is configured, as the locale format does,
        // not in the JVM's default
        String timeZoneId = DateTimeUtil.getApplianceTimeZone();
        if (timeZoneId != null) {
            com.ibm.icu.util.TimeZone zone = com.ibm.icu.util.TimeZone.getTimeZone(timeZoneId);
            for (DateFormat format : result) {
                format.setTimeZone(zone);
            }
        }
        return result;
    }
    
	/**
	 * A null value echoes an HtmlInputText's current value and a String is returned unchanged.
	 * Anything else is formatted with the locale format, and any exception, including a value the
	 * formatter cannot handle, is logged and yields null.
	 */
	@Override
	public String getAsString(FacesContext context, UIComponent component,
			Object value) {
		
		//getAsObject should have failed if we don't have a date.
		if (value == null) {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.finer("getAsString passed in null value, component id" + component.getId());
			}
			if (component instanceof HtmlInputText) {
				return (String) ((HtmlInputText)component).getValue();
			} else {
				return "can you see me!";
			}
		} else if (value instanceof String) {
			// a string value is returned unchanged
			return (String) value;
		}
		
	    try {
	    	DateFormat formatter = getICUDateFormatWithCalendar();
	    	
	    	return formatter.format(value);
		} catch (Exception ex) {
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASSNAME, "getAsString", "exception occured when format object '" + value + "' to string, " + ex.toString(), ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
		}
		return null;
	}
	
	/**
	 * Parses the input with the locale format first, then with the ISO
	 * patterns; empty or unparsable input is recorded as an error message.
	 */
	@Override
	public Object getAsObject(FacesContext context, UIComponent component,
			String value) {
		messages.clear();
		
		// Null, empty and whitespace-only input are rejected before parsing; for example "   "
		// trims to length 0 and gets the "input null" message for the converter's type.
		if (value == null || value.trim().length() < 1) {
            ActionMessage errorMessage = null;
            
            if (getType().equals("date")) {
                errorMessage = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_DATE_INPUT_NULL");
            } else if (getType().equals("time")) {
                errorMessage = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_TIME_INPUT_NULL");
            }    
            
            if (errorMessage != null) {
                messages.add(errorMessage);
            }
	        // Returns null rather than throwing ConverterException, so JSF conversion does not
	        // fail here; callers learn of the error only through getErrorMessages.
	        return null;
		}
			
		Date result = null;
        
		// Make sure edited date string is valid
		DateFormat icuFormatter = getICUDateFormatWithCalendar();	
		try {
            // With an en_US locale the medium date pattern reads like "Mar 15, 2011", so ISO text
            // such as "2011-03-15" fails here and falls through to the ISO formats.
            result = icuFormatter.parse(value);
		} catch (ParseException ex) {
            if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, CLASSNAME, "getAsObject", "exception occured when pasrse date '" + value + "' with ICU rules" + ex.toString(), ex); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
        // The ISO formatters are tried in list order. For example, with en_US, whose medium time
        // needs seconds and a marker, the time "14:30" fails the three longer patterns and is
        // parsed by "kk:mm".
        if (result == null) {
            List<DateFormat> isoFormatters = getISODateFormat();
            
            for (DateFormat formatter : isoFormatters) {
                try {
                    result = formatter.parse(value);
                    if (result != null) {
                        break;
                    }
                } catch (ParseException ex) {
                    if (m_logger.isLoggable(Level.SEVERE)) {
                        m_logger.logp(Level.SEVERE, CLASSNAME, "getAsObject", "exception occured when pasrse date '" + value + "' with ISO format '" + formatter + "', " + ex.toString(), ex); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        }
		
        // Still null after every format means the text matched none, so the type's "not valid"
        // message is added and null is returned.
        if (result == null) {
            ActionMessage errorMessage = null;
            
            if (getType().equals("date")) {
                errorMessage = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_DATE_INPUT_NOT_VALID");
            } else if (getType().equals("time")) {
                errorMessage = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_TIME_INPUT_NOT_VALID");
            }    
            
            if (errorMessage != null) {
                messages.add(errorMessage);
            }
        }

	
		return result;
	}

	/**
	 * Returns the live list, not a copy; ConfigureDatePage.pageValidate reads it to decide whether
	 * the page is valid.
	 */
	public ArrayList<ActionMessage> getErrorMessages() {
	    return messages;
	}
}
