/*
 * Holds the update check page's choices as strings bound to its inputs and turns them into a
 * schedule on the shared data object. The constructor restores the check choice, frequency and
 * repeat type from values stored under PERSISTENCE_ID, falling back to no check, weekly and
 * unlimited, and write stores the same three keys again. The style getters show or hide sections
 * of the page from the current choices, and the summary getters render those choices as localized
 * text. validate checks only a scheduled choice, and fillInUIDataObject parses the strings into
 * the data object's int codes.
 */
package com.ibm.itme.console.wizard.fixupdate;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Update check page of the updates wizard (managed bean "fixUpdateWizardUpdatePageBean"): do not
 * check, check now, or check on a schedule (once, daily, weekly on chosen days, monthly) from a
 * start date and time, until a date, for a number of times or without end. The chosen schedule
 * is kept (write) and shown again next time.
 */
public class FixUpdateWizardUpdatePageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "fixUpdateWizardUpdatePageName";

    static final String NO_CHECK = "NoCheck";
    static final String RUN_NOW = "RunNow";
    static final String CHECK_MANUAL_APPLY = "CheckManualApply";

    /** Where the chosen schedule is kept between runs of the wizard. */
    static final String PERSISTENCE_ID = "ITME_UPDATES_WIZARD";

    private static final String HIDDEN = "display:none";

    private String m_checkApplyRadioSelection;
    private String m_checkForUpdatesFreqValue;
    private Date m_checkStartDate = new Date();
    private Date m_checkStartTime = new Date();
    private Date m_dateUntil = new Date();
    private String[] m_daysOfWeek = new String[0];
    private String m_duration = "0";
    private String m_durationCount = "1";
    private String m_repeat;
    private String m_hiddenFocus = "";

    public FixUpdateWizardUpdatePageBean() {
        // Only these three choices are restored; dates, days and counts start fresh every time.
        m_checkApplyRadioSelection = stored("checkApply", NO_CHECK);
        m_checkForUpdatesFreqValue = stored("frequency", String.valueOf(FixUpdateWizardUIDataObject.FREQUENCY_WEEKLY));
        m_repeat = stored("repeat", String.valueOf(FixUpdateWizardUIDataObject.REPEAT_UNLIMITED));
    }

    public static FixUpdateWizardUpdatePageBean getInstance() {
        return (FixUpdateWizardUpdatePageBean) lookupBean("fixUpdateWizardUpdatePageBean");
    }

    private static String stored(String key, String otherwise) {
        Object value = ITMEConsoleUtils.getPersistanceValue(PERSISTENCE_ID, key, false);
        // A stored object is read through toString, and a missing key falls back to the given
        // default.
        return value == null ? otherwise : value.toString();
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FIX_UPDATE_WIZARD_UPDATE_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("FIX_UPDATE_WIZARD_UPDATE_TITLE"); }
    public String getWizardDescription() { return fetchString("FIX_UPDATE_WIZARD_UPDATE_DESCRIPTION"); }

    public String getCheckApplyRadioSelection() { return m_checkApplyRadioSelection; }
    public void setCheckApplyRadioSelection(String s) { m_checkApplyRadioSelection = s; }
    public String getCheckApplyRadioSelectionTitle() { return fetchString("FIX_UPDATE_WIZARD_UPDATE_TITLE"); }
    public String getCheckForUpdatesFreqValue() { return m_checkForUpdatesFreqValue; }
    public void setCheckForUpdatesFreqValue(String s) { m_checkForUpdatesFreqValue = s; }
    public Date getCheckStartDate() { return m_checkStartDate; }
    public void setCheckStartDate(Date d) { m_checkStartDate = d; }
    public Date getCheckStartTime() { return m_checkStartTime; }
    public void setCheckStartTime(Date d) { m_checkStartTime = d; }
    public Date getDateUntil() { return m_dateUntil; }
    public void setDateUntil(Date d) { m_dateUntil = d; }
    public String[] getDaysOfWeek() { return m_daysOfWeek; }
    public void setDaysOfWeek(String[] days) { m_daysOfWeek = days == null ? new String[0] : days; }
    public String getDuration() { return m_duration; }
    public void setDuration(String s) { m_duration = s; }
    public String getDurationCount() { return m_durationCount; }
    public void setDurationCount(String s) { m_durationCount = s == null ? "" : s.trim(); }
    public String getRepeat() { return m_repeat; }
    public void setRepeat(String s) { m_repeat = s; }

    /** Fields the page's script keeps in step; the server only echoes them. */
    public String getHiddenFocus() { return m_hiddenFocus; }
    public void setHiddenFocus(String s) { m_hiddenFocus = s; }
    /**
     * The hidden setters discard what is posted, so only the real bound fields change state. The
     * start-date getter always returns an empty string.
     */
    public String getHiddenCheckStartDate() { return ""; }
    public void setHiddenCheckStartDate(String s) { }
    public String getHiddenRepeat() { return m_repeat; }
    public void setHiddenRepeat(String s) { }
    public String getHiddenUpdateFrequency() { return m_checkForUpdatesFreqValue; }
    public void setHiddenUpdateFrequency(String s) { }
    public String getHiddenUpdateRadioOptions() { return m_checkApplyRadioSelection; }
    public void setHiddenUpdateRadioOptions(String s) { }

    /**
     * Only CHECK_MANUAL_APPLY counts as a schedule; NO_CHECK, RUN_NOW and any other value do not.
     */
    private boolean isScheduled() {
        return CHECK_MANUAL_APPLY.equals(m_checkApplyRadioSelection);
    }

    /**
     * A null or unparsable frequency is read as FREQUENCY_ONCE. That hides the days and duration
     * sections and leaves the repeat summary empty.
     */
    private int frequency() {
        try {
            return Integer.parseInt(m_checkForUpdatesFreqValue);
        } catch (NumberFormatException e) {
            return FixUpdateWizardUIDataObject.FREQUENCY_ONCE;
        }
    }

    /**
     * An unparsable repeat value is treated as unlimited in the same way; for example, "x" gives
     * REPEAT_UNLIMITED.
     */
    private int durationType() {
        try {
            return Integer.parseInt(m_repeat);
        } catch (NumberFormatException e) {
            return FixUpdateWizardUIDataObject.REPEAT_UNLIMITED;
        }
    }

    /**
     * Each item's value is its constant written as a string, for example "2" for weekly. This
     * matches what frequency parses and what getSummaryFreqStr compares against.
     */
    public SelectItem[] getCheckForUpdatesFreqValues() {
        return new SelectItem[] { item(FixUpdateWizardUIDataObject.FREQUENCY_ONCE, "FIX_UPDATE_WIZARD_ONCE"),
                                  item(FixUpdateWizardUIDataObject.FREQUENCY_DAILY, "FIX_UPDATE_WIZARD_DAILY"),
                                  item(FixUpdateWizardUIDataObject.FREQUENCY_WEEKLY, "FIX_UPDATE_WIZARD_WEEKLY"),
                                  item(FixUpdateWizardUIDataObject.FREQUENCY_MONTHLY, "FIX_UPDATE_WIZARD_MONTHLY") };
    }

    /** When the checks end: on a date, after a count, never (the repeat radio's choices). */
    public SelectItem[] getRepeatItems() {
        return new SelectItem[] { item(FixUpdateWizardUIDataObject.REPEAT_UNTIL, "FIX_UPDATE_WIZARD_REPEAT_UNTIL"),
                                  item(FixUpdateWizardUIDataObject.REPEAT_FOR, "FIX_UPDATE_WIZARD_REPEAT_FOR"),
                                  item(FixUpdateWizardUIDataObject.REPEAT_UNLIMITED, "FIX_UPDATE_WIZARD_REPEAT_UNLIMITED") };
    }

    /** The units a repeat count is in (as the scheduler counts them: runs). */
    public SelectItem[] getDurationItems() {
        return new SelectItem[] { item(0, "FIX_UPDATE_WIZARD_REPEAT_TIMES") };
    }

    /** Sunday (0) to Saturday (6), named in the user's language. */
    public SelectItem[] getDaysOfWeekItems() {
        // The weekday array is indexed by Calendar day constants starting at 1, hence names[i +
        // 1]. The item values run from 0 to 6, so "0" carries the name of Sunday.
        String[] names = new java.text.DateFormatSymbols(getLocale()).getWeekdays();
        SelectItem[] items = new SelectItem[7];
        for (int i = 0; i < 7; i++) {
            items[i] = new SelectItem(String.valueOf(i), names[i + 1]);
        }
        return items;
    }

    private SelectItem item(int value, String key) {
        return new SelectItem(String.valueOf(value), fetchString(key));
    }

    /**
     * Each style returns an empty string to show its section or display:none to hide it. For
     * example, a weekly schedule shows the days of the week, and a one-off schedule hides the
     * duration grid.
     */
    public String getCheckForUpdatesStyle() { return isScheduled() ? "" : HIDDEN; }
    public String getDaysOfWeekStyle() { return isScheduled() && frequency() == FixUpdateWizardUIDataObject.FREQUENCY_WEEKLY ? "" : HIDDEN; }
    public String getDurationGridStyle() { return isScheduled() && frequency() != FixUpdateWizardUIDataObject.FREQUENCY_ONCE ? "" : HIDDEN; }
    /**
     * The three repeat styles depend only on the repeat choice, not on whether a schedule is
     * chosen.
     */
    public String getRepeatUntilStyle() { return durationType() == FixUpdateWizardUIDataObject.REPEAT_UNTIL ? "" : HIDDEN; }
    public String getRepeatForStyle() { return durationType() == FixUpdateWizardUIDataObject.REPEAT_FOR ? "" : HIDDEN; }
    public String getRepeatUnlimitedStyle() { return durationType() == FixUpdateWizardUIDataObject.REPEAT_UNLIMITED ? "" : HIDDEN; }

    /** The summary's lines. */
    public String getSummaryFreqStr() {
        if (NO_CHECK.equals(m_checkApplyRadioSelection)) {
            return fetchString("fixUpdateWizardUpdateDoNotCheckLabel");
        }
        if (RUN_NOW.equals(m_checkApplyRadioSelection)) {
            return fetchString("fixUpdateWizardUpdateRunNowLabel");
        }
        // In the scheduled case, the label is found by matching the stored frequency string
        // against the item values. A value missing from the list gives an empty line.
        for (SelectItem i : getCheckForUpdatesFreqValues()) {
            if (i.getValue().equals(m_checkForUpdatesFreqValue)) {
                return i.getLabel();
            }
        }
        return "";
    }

    public String getSummaryStartCheckingStr() {
        if (!isScheduled()) {
            return "";
        }
        // Date and time come from two separate Date fields, each formatted for the user's locale:
        // the date in medium style, then the time in short style.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale()).format(m_checkStartDate) + " "
            + DateFormat.getTimeInstance(DateFormat.SHORT, getLocale()).format(m_checkStartTime);
    }

    public String getSummaryRepeatStr() {
        // A one-off check or an unscheduled choice has no repeat line.
        if (!isScheduled() || frequency() == FixUpdateWizardUIDataObject.FREQUENCY_ONCE) {
            return "";
        }
        switch (durationType()) {
        case FixUpdateWizardUIDataObject.REPEAT_UNTIL:
            return fetchString("FIX_UPDATE_WIZARD_REPEAT_UNTIL") + " " + DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale()).format(m_dateUntil);
        case FixUpdateWizardUIDataObject.REPEAT_FOR:
            return fetchString("FIX_UPDATE_WIZARD_REPEAT_FOR") + " " + m_durationCount;
        default:
            return fetchString("FIX_UPDATE_WIZARD_REPEAT_UNLIMITED");
        }
    }

    /** A schedule needs a start; weekly needs a day; a count must be a positive number. */
    public PageStatus validate(boolean doFullValidation) {
        if (!isScheduled()) {
            return PageStatus.VALID;
        }
        // For example, a weekly schedule with no days fails, and so does repeat-for with "0" or
        // "10000". The count pattern admits 1 to 9999, the same range ForDurationValidator
        // enforces.
        boolean ok = m_checkStartDate != null && m_checkStartTime != null;
        if (frequency() == FixUpdateWizardUIDataObject.FREQUENCY_WEEKLY && m_daysOfWeek.length == 0) {
            ok = false;
        }
        if (durationType() == FixUpdateWizardUIDataObject.REPEAT_FOR && !m_durationCount.matches("[1-9]\\d{0,3}")) {
            ok = false;
        }
        if (!ok && doFullValidation) {
            ITMEConsoleUtils.displayMessage("FIX_UPDATE_WIZARD_SCHEDULE_INCOMPLETE");
        }
        return ok ? PageStatus.VALID : PageStatus.ERROR;
    }

    /** Hands the chosen check schedule to the summary's data. */
    public void fillInUIDataObject(FixUpdateWizardUIDataObject data) {
        // Each early return leaves the other schedule fields as the data object already holds
        // them. For run now, the start date and time are the moment of this call.
        if (NO_CHECK.equals(m_checkApplyRadioSelection)) {
            data.setUpdateCheckFrequency(FixUpdateWizardUIDataObject.FREQUENCY_NONE);
            return;
        }
        if (RUN_NOW.equals(m_checkApplyRadioSelection)) {
            data.setUpdateCheckFrequency(FixUpdateWizardUIDataObject.FREQUENCY_NOW);
            data.setUpdateCheckStartDate(new Date());
            data.setUpdateCheckStartTime(new Date());
            return;
        }
        // The scheduled case parses the strings into codes. A repeat count that is not all digits
        // becomes 0, and an empty duration is read as unit 0.
        data.setUpdateCheckFrequency(frequency());
        data.setUpdateCheckStartDate(m_checkStartDate);
        data.setUpdateCheckStartTime(m_checkStartTime);
        data.setUpdateRepeatType(durationType());
        data.setUpdateRepeatUntilDate(m_dateUntil);
        data.setUpdateRepeatUnits(Integer.parseInt(m_duration == null || m_duration.length() == 0 ? "0" : m_duration));
        data.setUpdateRepeatCount(m_durationCount.matches("\\d+") ? Integer.parseInt(m_durationCount) : 0);
        List<Integer> days = new ArrayList<Integer>();
        // Each chosen day is one of the "0" to "6" item values and becomes its integer.
        for (String day : m_daysOfWeek) {
            days.add(Integer.valueOf(day));
        }
        data.setUpdateDaysOfWeek(days.toArray(new Integer[days.size()]));
    }

    /** Keeps the schedule the job was made with, to show it next time. */
    public void write(FixUpdateWizardUIDataObject data) {
        // Stores under PERSISTENCE_ID the same three keys that the constructor restores.
        ITMEConsoleUtils.writePersistanceValue(PERSISTENCE_ID, "checkApply", m_checkApplyRadioSelection, false);
        ITMEConsoleUtils.writePersistanceValue(PERSISTENCE_ID, "frequency", m_checkForUpdatesFreqValue, false);
        ITMEConsoleUtils.writePersistanceValue(PERSISTENCE_ID, "repeat", m_repeat, false);
    }
}
