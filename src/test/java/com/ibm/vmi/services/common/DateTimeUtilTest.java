/*
 * Calls DateTimeUtil, DateTimeValidation and the date/time converter directly, without pages. One
 * test sets the appliance's zone and clock and reads them back, one checks validation against the
 * build time, and one converts a typed time. The set test puts the old zone back in a finally
 * block and sets the clock to the JVM's current time.
 */
package com.ibm.vmi.services.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

import com.ibm.itme.console.settings.datetime.converter.DateTimeValidatorConverter;
import com.ibm.vmi.services.datetime.DateTimeValidation;

/** The date/time pages set the appliance's time zone and clock through chconfig and read them with lsconfig. */
public class DateTimeUtilTest {

    @Test
    public void setsTimeZoneAndDateOfTheAppliance() throws Exception {
        String zoneBefore = DateTimeUtil.getApplianceTimeZone();
        try {
            DateTimeUtil.setApplianceTimezone("Asia/Tokyo");
            assertEquals("Asia/Tokyo", DateTimeUtil.getApplianceTimeZone());

            TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
            Calendar wanted = new GregorianCalendar(tokyo);
            // 4 March 2031, 05:06:07 in Tokyo; the milliseconds are left over from the calendar's
            // creation.
            wanted.set(2031, Calendar.MARCH, 4, 5, 6, 7);
            DateTimeUtil.setApplianceDateTime(wanted);
            Calendar now = DateTimeUtil.getApplianceDateTime(tokyo);
            long drift = now.getTimeInMillis() - wanted.getTimeInMillis();
            // The clock read back may be up to two seconds behind or a minute ahead of the wanted
            // instant, allowing for the time between the set and the read.
            assertTrue("drift " + drift, drift > -2000 && drift < 60000);
            // Read in Tokyo's zone, the hour must be the 5 that was set.
            assertEquals(5, now.get(Calendar.HOUR_OF_DAY));
        } finally {
            DateTimeUtil.setApplianceTimezone(zoneBefore);
            DateTimeUtil.setApplianceDateTime(Calendar.getInstance());
        }
    }

    @Test
    public void rejectsDatesBeforeTheBuildOrUnreadable() {
        String build = DateTimeUtil.getBuildTime();
        assertTrue("build.time in product.spec", build != null);
        // The build time must exist, since the earlier-than-build result is judged against it.
        // 2001 is expected before it and 2040 after it, and month 13 is invalid.
        assertEquals(DateTimeValidation.EARLIER_THAN_BUILD_TIME, DateTimeValidation.validateDateTime("2001-01-01 00:00:00", "UTC"));
        assertEquals(DateTimeValidation.OK, DateTimeValidation.validateDateTime("2040-01-01 00:00:00", "Europe/Paris"));
        assertEquals(DateTimeValidation.INVALID, DateTimeValidation.validateDateTime("2040-13-01 00:00:00", "UTC"));
    }

    /** A time typed as noon with PM is read as noon in the appliance's time zone. */
    @Test
    public void readsNoonWithPmAsNoon() {
        DateTimeValidatorConverter converter = new DateTimeValidatorConverter();
        converter.setType("time");
        Calendar read = Calendar.getInstance(TimeZone.getTimeZone(DateTimeUtil.getApplianceTimeZone()));
        // The converter's result is cast to Date and read in the appliance's zone; 12:15 PM must
        // give hour 12, not 0 or 24.
        read.setTime((Date) converter.getAsObject(null, null, "12:15 PM"));
        assertEquals(12, read.get(Calendar.HOUR_OF_DAY));
    }
}
