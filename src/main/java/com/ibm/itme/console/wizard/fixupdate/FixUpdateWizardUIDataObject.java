/*
 * A plain holder for the updates wizard's choices, which the page beans write through
 * fillInUIDataObject, plus result fields (connection success, update success, active messages) set
 * afterwards. initialize, called by the constructor, sets the state where nothing is chosen: no
 * check (FREQUENCY_NONE), unlimited repeat, empty arrays rather than null, and null connection
 * texts and dates. The update page uses the string forms of these int constants as select item
 * values and parses them back.
 */
package com.ibm.itme.console.wizard.fixupdate;

import java.util.Date;

/**
 * What the updates wizard's pages chose, gathered by the summary page for the update provider:
 * the connection to the update site, the update check schedule and the compliance policy, and
 * afterwards the outcome with its messages.
 */
public class FixUpdateWizardUIDataObject {

    /** Check frequencies: none (removes the check job), once, weekly, monthly, daily, now. */
    public static final int FREQUENCY_NONE = -1;
    /**
     * No value 1 is defined and the codes are not contiguous, so compare against these constants,
     * not ranges.
     */
    public static final int FREQUENCY_ONCE = 0;
    public static final int FREQUENCY_WEEKLY = 2;
    public static final int FREQUENCY_MONTHLY = 3;
    public static final int FREQUENCY_DAILY = 4;
    /**
     * Only the update page's run-now choice sets FREQUENCY_NOW; the page's frequency list does not
     * offer it.
     */
    public static final int FREQUENCY_NOW = 5;

    /** How repeating ends: at a date, after a count, never. */
    public static final int REPEAT_UNTIL = 0;
    public static final int REPEAT_FOR = 1;
    public static final int REPEAT_UNLIMITED = 2;

    private boolean m_compliancePolicySelected;
    private boolean m_connectionSucceed;
    private boolean m_updateSucceed;
    private String[] m_activeMegs;
    private String m_connectionRadioSelection;
    private boolean m_connectionAuthenticating;
    private String m_connectionProxyHostname;
    private String m_connectionProxyPort;
    private String m_connectionProxyUsername;
    private String m_connectionProxyPassword;
    private int m_updateCheckFrequency;
    private Date m_updateCheckStartDate;
    private Date m_updateCheckStartTime;
    private int m_updateRepeatType;
    private Date m_updateRepeatUntilDate;
    private int m_updateRepeatUnits;
    private int m_updateRepeatCount;
    private Integer[] m_updateDaysOfWeek;

    public FixUpdateWizardUIDataObject() {
        initialize();
    }

    /** Back to nothing chosen. */
    public void initialize() {
        m_compliancePolicySelected = false;
        m_connectionSucceed = false;
        m_updateSucceed = false;
        // Arrays start empty rather than null, so readers can loop over them without a check.
        m_activeMegs = new String[0];
        m_connectionRadioSelection = null;
        m_connectionAuthenticating = false;
        m_connectionProxyHostname = null;
        m_connectionProxyPort = null;
        m_connectionProxyUsername = null;
        m_connectionProxyPassword = null;
        // A fresh object therefore matches what the update page writes for its NO_CHECK choice.
        m_updateCheckFrequency = FREQUENCY_NONE;
        m_updateCheckStartDate = null;
        m_updateCheckStartTime = null;
        m_updateRepeatType = REPEAT_UNLIMITED;
        m_updateRepeatUntilDate = null;
        m_updateRepeatUnits = 0;
        m_updateRepeatCount = 0;
        m_updateDaysOfWeek = new Integer[0];
    }

    public boolean isCompliancePolicySelected() { return m_compliancePolicySelected; }
    public void setCompliancePolicySelected(boolean b) { m_compliancePolicySelected = b; }
    public boolean isConnectionSucceed() { return m_connectionSucceed; }
    public void setConnectionSucceed(boolean b) { m_connectionSucceed = b; }
    public boolean isUpdateSucceed() { return m_updateSucceed; }
    public void setUpdateSucceed(boolean b) { m_updateSucceed = b; }
    public String[] getActiveMegs() { return m_activeMegs; }
    public void setActiveMegs(String[] megs) { m_activeMegs = megs; }
    public String getConnectionRadioSelection() { return m_connectionRadioSelection; }
    public void setConnectionRadioSelection(String s) { m_connectionRadioSelection = s; }
    public boolean isConnectionAuthenticating() { return m_connectionAuthenticating; }
    public void setConnectionAuthenticating(boolean b) { m_connectionAuthenticating = b; }
    public String getConnectionProxyHostname() { return m_connectionProxyHostname; }
    public void setConnectionProxyHostname(String s) { m_connectionProxyHostname = s; }
    public String getConnectionProxyPort() { return m_connectionProxyPort; }
    public void setConnectionProxyPort(String s) { m_connectionProxyPort = s; }
    public String getConnectionProxyUsername() { return m_connectionProxyUsername; }
    public void setConnectionProxyUsername(String s) { m_connectionProxyUsername = s; }
    public String getConnectionProxyPassword() { return m_connectionProxyPassword; }
    public void setConnectionProxyPassword(String s) { m_connectionProxyPassword = s; }
    public int getUpdateCheckFrequency() { return m_updateCheckFrequency; }
    public void setUpdateCheckFrequency(int f) { m_updateCheckFrequency = f; }
    public Date getUpdateCheckStartDate() { return m_updateCheckStartDate; }
    public void setUpdateCheckStartDate(Date d) { m_updateCheckStartDate = d; }
    public Date getUpdateCheckStartTime() { return m_updateCheckStartTime; }
    public void setUpdateCheckStartTime(Date d) { m_updateCheckStartTime = d; }
    public int getUpdateRepeatType() { return m_updateRepeatType; }
    public void setUpdateRepeatType(int t) { m_updateRepeatType = t; }
    public Date getUpdateRepeatUntilDate() { return m_updateRepeatUntilDate; }
    public void setUpdateRepeatUntilDate(Date d) { m_updateRepeatUntilDate = d; }
    public int getUpdateRepeatUnits() { return m_updateRepeatUnits; }
    public void setUpdateRepeatUnits(int u) { m_updateRepeatUnits = u; }
    public int getUpdateRepeatCount() { return m_updateRepeatCount; }
    public void setUpdateRepeatCount(int c) { m_updateRepeatCount = c; }
    public Integer[] getUpdateDaysOfWeek() { return m_updateDaysOfWeek; }
    /**
     * Null becomes an empty array, which keeps the non-null state that initialize sets up;
     * setActiveMegs has no such guard.
     */
    public void setUpdateDaysOfWeek(Integer[] days) { m_updateDaysOfWeek = days == null ? new Integer[0] : days; }
}
