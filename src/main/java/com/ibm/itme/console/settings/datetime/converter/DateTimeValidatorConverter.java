package com.ibm.itme.console.settings.datetime.converter;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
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
 * UI Converter for date and time
 * It uses the ICU medium date/time format to convert the date/time to string.
 * Strings are parsed with the ICU format first and then with a set of
 * ISO date/time formats.
 */

@Copyright(  "\n\n"
           + "Licensed Materials - Property of Acme Systems\n\n"
           + "(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Systems.\n\n\n"
            )
public class DateTimeValidatorConverter extends DateTimeConverter
{
    private static final String CLASSNAME = DateTimeValidatorConverter.class.getName();
    public static final String CONVERTER_ID = "com.ibm.vmi.configuration.datetime.converter";
    private Logger m_logger = Logger.getLogger("com.ibm.vmi.configuration.datetime");
    /**
     * Error list for the most recent getAsObject call only; it is cleared at the start of each
     * call, so a page must read it before the next conversion on this instance.
     */
    private ArrayList<ActionMessage> messages = new ArrayList<ActionMessage>();

    public DateTimeValidatorConverter()
    {

    }

    /**
     * Get ICUDateFormat constructed with Date and Time format based on current locale.
     * @return ICUDateFormat formatter constructed with current time zone
     */
    private DateFormat getICUDateFormatWithCalendar()
    {
        DateFormat result = null;

        Locale loc = com.ibm.itme.console.settings.common.Utils.getLocale();
        if(m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASSNAME, "getICUDateFormatWithCalendar", "current locale is '" + loc);

        String tzone = DateTimeUtil.getApplianceTimeZone();
        // With no appliance time zone this falls back to a formatter using the default calendar,
        // so formatting and parsing then follow the JVM time zone.
        if(tzone == null) return getICUDateFormat();
        if(m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASSNAME, "getICUDateFormatWithCalendar", "current time zone in  is '" + tzone);
        TimeZone tz = TimeZone.getTimeZone(tzone);

        Calendar cal = Calendar.getInstance(tz);

        // The converter type must be "date" or "time"; any other value, including the default from
        // DateTimeConverter, throws here and in the sibling methods.
        if(getType().equals("date"))
        {
            result =  DateFormat.getDateInstance(cal, DateFormat.MEDIUM, loc);
        }
        else if(getType().equals("time"))
        {
            result =  DateFormat.getTimeInstance(cal, DateFormat.MEDIUM, loc);
        }
        else
        {
           throw new IllegalArgumentException("Invalid type: " + getType());
        }

        return result;
    }
    
    /**
     * Get ICUDateFormat constructed with Date and Time format based on current locale.
     * @return ICUDateFormat formatter
     */
    private DateFormat getICUDateFormat()
    {
        DateFormat result = null;

        Locale loc = com.ibm.itme.console.settings.common.Utils.getLocale();
        if(m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASSNAME, "getICUDateFormat", "current locale is '" + loc);

        if(getType().equals("date"))
        {
            result =  DateFormat.getDateInstance(DateFormat.MEDIUM, loc);
        }
        else if(getType().equals("time"))
        {
            result =  DateFormat.getTimeInstance(DateFormat.MEDIUM, loc);
        }
        else
        {
           throw new IllegalArgumentException("Invalid type: " + getType());
        }

        return result;
    }


    /**
     * Get a list of ISO date time formats for parsing string to date
     * @return List<DateFormat>
     */
    private List<DateFormat> getISODateFormat()
    {
        List<DateFormat> result = new ArrayList<DateFormat>();
        String tzone = DateTimeUtil.getApplianceTimeZone();

        if(getType().equals("date"))
        {
            // Tried in this order after the locale format fails; the week form takes a week-year,
            // week number and day-of-week number.
            String isodf[] = {
                    "yyyy-MM-dd", // ISO 8601 Calendar Date
                    "YYYY-'W'ww-e",  // ISO 8601 Week Date
                    };
            
            for(String format : isodf)
            {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                if(tzone != null) sdf.setTimeZone(TimeZone.getTimeZone(tzone));
                // ISO 8601 week rules: weeks start on Monday and week 1 holds at least four days
                sdf.getCalendar().setFirstDayOfWeek(com.ibm.icu.util.Calendar.MONDAY);
                sdf.getCalendar().setMinimalDaysInFirstWeek(4);
                result.add(sdf);
            }
            
            return result;
        }
        else if(getType().equals("time"))
        {
            // 12-hour patterns come first so an AM/PM suffix is consumed before the 24-hour forms
            // are tried. hh gives hours 1 to 12 and kk gives 1 to 24, so "24:00" parses as
            // midnight.
            String isotf[] = {
                    "hh:mm:ss a", // 12-hour time with AM/PM
                    "hh:mm a",
                    "kk:mm:ss", // 24-hour time
                    "kk:mm",
                    };
            
            for(String format : isotf)
            {
                // These formatters use the appliance time zone when one is set, as the locale
                // format does.
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                if(tzone != null) sdf.setTimeZone(TimeZone.getTimeZone(tzone));
                result.add(sdf);
            }
            
            return result;
        }
        else
        {
           throw new IllegalArgumentException("Invalid type: " + getType());
        }
    } 
    
    /**
     * convert the time date object into a string.
     */

    public String getAsString(FacesContext context, UIComponent component, Object value)
    {
        String result = null;
        if(value == null)
        {
            // With no model value the field shows its current submitted text instead, so a
            // rejected entry is not wiped on redisplay.
            if(m_logger.isLoggable(Level.FINER))
                m_logger.finer("getAsString passed in null value, component id" + component.getId());
            if(component instanceof HtmlInputText)
            {
                result = (String)((HtmlInputText)component).getValue();
            }
            else
            {
                result = "can you see me!";
            }
            return result;
        }

        // Strings pass through unchanged, so a model already holding text is shown as is.
        if(value instanceof String) return (String) value;

        try
        {
            DateFormat formatter = getICUDateFormatWithCalendar();
            result = formatter.format(value);
        }
        catch(Exception ex)
        {
            // A formatting failure is logged and null is returned, leaving the field empty rather
            // than failing the render.
            if(m_logger.isLoggable(Level.WARNING))
                m_logger.logp(Level.WARNING, CLASSNAME, "getAsString", "exception occured when format object '" + value + "' to string, " + ex.toString(), ex);
        }

        return result;
    }

    /**
     * convert the user string input into time date object
     */

    public Object getAsObject(FacesContext context, UIComponent component, String value)
    {
        // Messages are reset per call, so a previous error clears once the field converts.
        messages.clear();
        // Blank or whitespace-only input returns null with an "input null" message; no parsing is
        // tried.
        if(value == null || value.trim().length() < 1)
        {
            ActionMessage message = null;
            if(getType().equals("date"))
            {
                message = ErrorMessages.getInstance().
                    getErrorMessageByID("MSG_ID_DATE_INPUT_NULL");
            }
            else if(getType().equals("time"))
            {
                message = ErrorMessages.getInstance().
                    getErrorMessageByID("MSG_ID_TIME_INPUT_NULL");
            }          
            
            if(message!=null)messages.add(message);
            
            return null;
        }

        Date result = null;
        
        // try ICU date/time format first
        DateFormat  icuFormatter = getICUDateFormatWithCalendar();
        try
        {
            result = icuFormatter.parse(value);             
        }
        catch(ParseException ex)
        {
            if(m_logger.isLoggable(Level.SEVERE))
                m_logger.logp(Level.SEVERE, CLASSNAME, "getAsObject", "exception occured when pasrse date '" + value + "' with ICU rules" + ex.toString(), ex);
        }

        // The ISO list is tried only when the locale format fails; the first pattern that parses
        // wins and the loop stops.
        if(result == null)
        {
            // try ISO format    
            List<DateFormat> isoFormatters = getISODateFormat();
            
            for(DateFormat formatter:isoFormatters)
            {
                try
                {
                    result = formatter.parse(value);
                    if(result != null) break;
                }
                catch(ParseException ex)
                {
                    if(m_logger.isLoggable(Level.SEVERE))
                        m_logger.logp(Level.SEVERE, CLASSNAME, "getAsObject", "exception occured when pasrse date '" + value + "' with ISO format '" + formatter + "', " + ex.toString(), ex);
                }
            }
            
        }
        
        // Null here means every format failed; the message lets pageValidate reject the page,
        // since this converter never throws ConverterException.
        if(result == null)
        {
            ActionMessage message = null;
            if(getType().equals("date"))
            {
                message = ErrorMessages.getInstance().
                    getErrorMessageByID("MSG_ID_DATE_INPUT_NOT_VALID");
            }
            else if(getType().equals("time"))
            {
                message = ErrorMessages.getInstance().
                    getErrorMessageByID("MSG_ID_TIME_INPUT_NOT_VALID");
            }          
            
            if(message!=null)messages.add(message);
        }
        
        return result;
    }
    
    public ArrayList<ActionMessage> getErrorMessages() {
		return messages;
    }  
}
