/*
 * Converts text typed into a date or time field to a Date and back, choosing the rules from the
 * inherited converter type, which must be "date" or "time". Parsing first tries the locale's
 * medium ICU format, then a fixed list of ISO-style patterns, all in the converter's time zone. A
 * parse failure does not throw: getAsObject returns null and records an ActionMessage that the
 * page reads afterwards through getErrorMessages.
 */
package com.ibm.itme.setupwizard.pages.datetime.converter;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;

public class DateTimeValidatorConverter extends DateTimeConverter
{
	public static final String CONVERTER_ID = "com.ibm.vmi.setupwizard.datetime.converter";

	private static final String CLASSNAME = DateTimeValidatorConverter.class.getName();

	/**
	 * Holds the messages from the most recent getAsObject call only, since each call clears it
	 * first.
	 */
	private ArrayList<ActionMessage> messages = new ArrayList<ActionMessage>();

	Logger m_logger = Activator.getLogger();

	public DateTimeValidatorConverter()
	{

	}

	/**
	 * Uses the locale's medium-length style; any type other than date or time throws
	 * IllegalArgumentException.
	 */
	private DateFormat getICUDateFormat()
	{
		DateFormat result = null;

		if (getType().equals("date"))
		{
			result = DateFormat.getDateInstance(DateFormat.MEDIUM,getLocale());
		} else if (getType().equals("time"))
		{
			result = DateFormat.getTimeInstance(DateFormat.MEDIUM,getLocale());
		} else
		{
			throw new IllegalArgumentException("Invalid type: " + getType());
		}

		return withTimeZone(result);
	}

	private List<DateFormat> getISODateFormat()
	{
		List<DateFormat> result = new ArrayList<DateFormat>();

		if (getType().equals("date"))
		{
			// The first pattern is a plain calendar date and the second an ISO week date:
			// week-based year, a literal W, the week number, then the numeric day of week.
			String[] isodf = { "yyyy-MM-dd", "YYYY-'W'ww-e" };

			for (String format : isodf)
			{
				SimpleDateFormat sdf = new SimpleDateFormat(format);
				// ISO 8601 week rules: weeks start on Monday and week 1 holds at least four days
				sdf.getCalendar().setFirstDayOfWeek(com.ibm.icu.util.Calendar.MONDAY);
				sdf.getCalendar().setMinimalDaysInFirstWeek(4);
				result.add(withTimeZone(sdf));
			}

		} else if (getType().equals("time"))
		{
			// The 12-hour patterns with an AM/PM marker come first, then the 24-hour kk patterns
			// with the hour running 1 to 24; each group tries the form with seconds before the one
			// without.
			String[] isotf = { "hh:mm:ss a", "hh:mm a", "kk:mm:ss", "kk:mm" };

			for (String format : isotf)
				result.add(withTimeZone(new SimpleDateFormat(format)));
		} else
		{
			throw new IllegalArgumentException("Invalid type: " + getType());
		}

		return result;
	}

	/** Parses and formats in this converter's time zone, the zone the page reads the fields in. */
	private DateFormat withTimeZone(DateFormat format)
	{
		// Rebuilds the JSF converter's zone as an ICU zone by its ID, because ICU formats take
		// only ICU zones.
		format.setTimeZone(com.ibm.icu.util.TimeZone.getTimeZone(getTimeZone().getID()));
		return format;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value)
	{
		final String METHOD = "getAsString";

		// With no value, a text input echoes the component's current value back and any other
		// component gets an empty string.
		if ( value == null)
		{
			if (m_logger.isLoggable(Level.FINER)) m_logger.finer("getAsString passed in null value, component id" + component.getId());
			if ( component instanceof HtmlInputText)
			{
				return (String)(((HtmlInputText)component).getValue());
			} else
			{
			    return "";
			}
		}

		// Strings are passed through unformatted.
		if ( value instanceof String)
			return (String)value;

		try
		{
			DateFormat formatter = getICUDateFormat();

			return formatter.format(value);
		} catch (Exception ex)
		{
			if (m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASSNAME, METHOD, "exception occured when format object '" + value + "' to string, " + ex.toString(), ex);
		}

		// Formatting errors are logged and yield null rather than propagating.
		return null;
	}

	public Object getAsObject(FacesContext context, UIComponent component, String value)
	{
		final String METHOD = "getAsObject";

	       messages.clear();

		// Blank and whitespace-only input is rejected before any parsing.
		if ( value == null || value.trim().length() < 1)
		{
			ActionMessage message = null;
			if (getType().equals("date"))
			{
				message = ErrorMessages.getInstance().getErrorMessageByID("DateInputNull");
			}
			else if (getType().equals("time"))
			{
				message = ErrorMessages.getInstance().getErrorMessageByID("TimeInputNull");
			}

			if (message != null)
			{
				messages.add(message);
			}
			return null;
		}

		Date result = null;

		DateFormat icuFormatter = getICUDateFormat();

		try
		{
    		// A ParseException leaves result null, so the ISO patterns below get their turn.
    		result = icuFormatter.parse(value);
		} catch (ParseException ex)
		{
			if (m_logger.isLoggable(Level.SEVERE)) m_logger.logp(Level.SEVERE, CLASSNAME, METHOD, "exception occured when pasrse date '" + value + "' with ICU rules" + ex.toString(), ex);
		}

        // iterate to all iso date formats;
		if (result == null)
		{
   		    List<DateFormat> isoFormatters = getISODateFormat();

   		    // The first pattern that parses wins, so the order of the lists decides which reading
   		    // an input gets.
   		    for (DateFormat formatter : isoFormatters)
   		    {
   				try
   				{
   					result = formatter.parse(value);
   					if(result != null) break;
   				} catch (ParseException ex)
   				{
   					if (m_logger.isLoggable(Level.SEVERE)) m_logger.logp(Level.SEVERE, CLASSNAME, METHOD, "exception occured when pasrse date '" + value + "' with ISO format '" + formatter + "', " + ex.toString(), ex);
   				}
   		    }
		}

		// Reached when the ICU format and every ISO pattern fail.
		if (result == null)
		{
			ActionMessage message = null;
			if (getType().equals("date"))
			{
				message = ErrorMessages.getInstance().getErrorMessageByID("DateInputNotValid");
			}
			else if (getType().equals("time"))
			{
				message = ErrorMessages.getInstance().getErrorMessageByID("TimeInputNotValid");
			}

			if (message != null)
			{
				messages.add(message);
			}
		}

		return result;
	}

	/**
	 * Returns the live list, so it should be read after getAsObject and before the next call
	 * clears it.
	 */
	public ArrayList<ActionMessage> getErrorMessages()
	{
		return messages;
	}
}
