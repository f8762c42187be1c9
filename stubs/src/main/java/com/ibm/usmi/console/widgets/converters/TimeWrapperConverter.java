/* Stand-in for the management server console's "UsmiTimeWrapper" converter: a time of day as the short text of the
 * view's locale. */
package com.ibm.usmi.console.widgets.converters;

import java.text.DateFormat;
import java.util.Locale;

public class TimeWrapperConverter extends DateWrapperConverter {
    private static final long serialVersionUID = 1L;

    protected DateFormat format(Locale locale) {
        return DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    }
}
