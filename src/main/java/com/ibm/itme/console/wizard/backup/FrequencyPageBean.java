/*
 * Holds the backup scheduler's timing fields, bound to the frequency page's menus, date pickers
 * and text box, and checks them in validate. The defaults are weekly on Sunday, starting tomorrow
 * at 01:00, with no end, and the until date defaults to one year after that start. The menu item
 * getters pair fixed values, which buildSchedule compares as strings, with localized labels. DAYS
 * is shared with the state machine, which maps a day's index in it to a WeekDay.
 */
package com.ibm.itme.console.wizard.backup;

import java.util.Calendar;
import java.util.Date;

import javax.faces.model.SelectItem;

import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Frequency page of the backup scheduler (managed bean "backupSchedulerFrequencyPageBean"): daily
 * or weekly on a day, from a start date and time, until a date, for a number of weeks, months or
 * years, or without end.
 */
public class FrequencyPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "FrequencyPage";

    /**
     * Order matters: index 0 is Sunday, which matches DateFormatSymbols' weekdays shifted by one
     * and the state machine's index lookup.
     */
    static final String[] DAYS = { "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" };

    private String m_frequencyMenuValue = "weekly";
    private String m_dayOfWeekMenuValue = "sunday";
    private Date m_startDate;
    private Date m_startTime;
    private String m_durationRadioSelection = "unlimited";
    private String m_repeatForInputText = "1";
    private String m_repeatForMenuValue = "months";
    private Date m_repeatUntilDate;

    public FrequencyPageBean() {
        Calendar tomorrow = Calendar.getInstance();
        // One calendar gives all three defaults: tomorrow at 01:00 for the start date and time,
        // then a year later for the until date.
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 1);
        tomorrow.set(Calendar.MINUTE, 0);
        m_startDate = tomorrow.getTime();
        m_startTime = tomorrow.getTime();
        // getTime returns a new Date, so moving the calendar a year later leaves the start values
        // unchanged.
        tomorrow.add(Calendar.YEAR, 1);
        m_repeatUntilDate = tomorrow.getTime();
    }

    public static FrequencyPageBean getInstance() {
        return (FrequencyPageBean) lookupBean("backupSchedulerFrequencyPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("BACKUP_SCHEDULER_FREQUENCY_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("BACKUP_SCHEDULER_FREQUENCY_TITLE"); }
    public String getWizardDescription() { return fetchString("BACKUP_SCHEDULER_FREQUENCY_DESCRIPTION"); }

    public String getFrequencyMenuValue() { return m_frequencyMenuValue; }
    public void setFrequencyMenuValue(String s) { m_frequencyMenuValue = s; }
    public String getDayOfWeekMenuValue() { return m_dayOfWeekMenuValue; }
    public void setDayOfWeekMenuValue(String s) { m_dayOfWeekMenuValue = s; }
    public Date getStartDate() { return m_startDate; }
    public void setStartDate(Date d) { m_startDate = d; }
    public Date getStartTime() { return m_startTime; }
    public void setStartTime(Date d) { m_startTime = d; }
    public String getDurationRadioSelection() { return m_durationRadioSelection; }
    public void setDurationRadioSelection(String s) { m_durationRadioSelection = s; }
    public String getRepeatForInputText() { return m_repeatForInputText; }
    /**
     * Trimmed and never null, so validate's pattern check can run on it directly; " 5 " becomes
     * "5".
     */
    public void setRepeatForInputText(String s) { m_repeatForInputText = s == null ? "" : s.trim(); }
    public String getRepeatForMenuValue() { return m_repeatForMenuValue; }
    public void setRepeatForMenuValue(String s) { m_repeatForMenuValue = s; }
    public Date getRepeatUntilDate() { return m_repeatUntilDate; }
    public void setRepeatUntilDate(Date d) { m_repeatUntilDate = d; }

    public SelectItem[] getFrequencyMenuItems() {
        return items(new String[] { "daily", "weekly" }, new String[] { "BACKUP_SCHEDULER_DAILY", "BACKUP_SCHEDULER_WEEKLY" });
    }

    public SelectItem[] getDayOfWeekMenuItems() {
        String[] names = new java.text.DateFormatSymbols(getLocale()).getWeekdays();
        SelectItem[] items = new SelectItem[DAYS.length];
        for (int i = 0; i < DAYS.length; i++) {
            // getWeekdays has an empty entry at index 0 and Sunday at index 1, so DAYS[i] takes
            // names[i + 1]; "monday" gets the locale's name for Monday.
            items[i] = new SelectItem(DAYS[i], names[i + 1]);
        }
        return items;
    }

    public SelectItem[] getRepeatForMenuItems() {
        return items(new String[] { "weeks", "months", "years" },
                     new String[] { "BACKUP_SCHEDULER_WEEKS", "BACKUP_SCHEDULER_MONTHS", "BACKUP_SCHEDULER_YEARS" });
    }

    private SelectItem[] items(String[] values, String[] keys) {
        SelectItem[] items = new SelectItem[values.length];
        for (int i = 0; i < values.length; i++) {
            // Labels come from the bundle, while the values stay fixed English words.
            items[i] = new SelectItem(values[i], fetchString(keys[i]));
        }
        return items;
    }

    /** A start is needed; "for" needs a positive count; "until" a date after the start. */
    public PageStatus validate(boolean doFullValidation) {
        // Both start fields are required, whatever the duration.
        boolean ok = m_startDate != null && m_startTime != null;
        if ("for".equals(m_durationRadioSelection)) {
            // Accepts 1 to 999 without a leading zero: "12" passes, while "0", "012", "1000" and
            // "" fail.
            ok &= m_repeatForInputText.matches("[1-9]\\d{0,2}");
        } else if ("until".equals(m_durationRadioSelection)) {
            // The until date must be strictly later than the start date's value, which ignores the
            // separate start time; an equal value fails.
            ok &= m_repeatUntilDate != null && m_startDate != null && m_repeatUntilDate.after(m_startDate);
        }
        // doFullValidation is not consulted; the same checks run either way.
        return ok ? PageStatus.VALID : PageStatus.ERROR;
    }
}
