/* Stand-in for the management server console's date converters "UsmiDateTimeWrapper" (a date) and, through
 * TimeWrapperConverter, "UsmiTimeWrapper" (a time of day): java.util.Date to and from the short text of the
 * view's locale. */
package com.ibm.usmi.console.widgets.converters;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class DateWrapperConverter implements Converter, java.io.Serializable {
    private static final long serialVersionUID = 1L;

    protected DateFormat format(Locale locale) {
        return DateFormat.getDateInstance(DateFormat.SHORT, locale);
    }

    private DateFormat format(FacesContext context) {
        Locale locale = context.getViewRoot() != null && context.getViewRoot().getLocale() != null ? context.getViewRoot().getLocale() : Locale.getDefault();
        DateFormat format = format(locale);
        format.setLenient(false);
        return format;
    }

    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            return format(context).parse(value.trim());
        } catch (ParseException e) {
            String text = value + ": " + e.getMessage();
            throw new ConverterException(new FacesMessage(FacesMessage.SEVERITY_ERROR, text, text), e);
        }
    }

    public String getAsString(FacesContext context, UIComponent component, Object value) {
        return value instanceof Date ? format(context).format((Date) value) : value == null ? "" : value.toString();
    }
}
