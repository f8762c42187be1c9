/*
 * Turns the health of the managed chassis into four counts, their messages and their link flags
 * for the management domain summary. Nothing is cached: each count getter reads the chassis list
 * again and recomputes all four buckets. A render that asks for a text and its link flag therefore
 * queries the chassis twice, and may see different values if health changes in between.
 */
package com.ibm.itme.console.welcome.summary.chart;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * The health of the chassis the appliance manages, for the management domain summary (session
 * bean "managedDomainBean"): how many are critical, warning, informational and OK, each shown as
 * a link to the chassis list when there are some.
 */
public class ManagedChassisStatusDataBean
{
    public static final String BEAN_NAME = "managedDomainBean";

    /** The session's bean, made and kept in the session on first use; null outside a request. */
    public static ManagedChassisStatusDataBean getSessionInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            return null;
        }
        // Looks up the bean in the session map under BEAN_NAME and stores a new one when absent,
        // so later calls in the same session return that instance.
        Map<String, Object> session = context.getExternalContext().getSessionMap();
        ManagedChassisStatusDataBean bean = (ManagedChassisStatusDataBean) session.get(BEAN_NAME);
        if (bean == null) {
            bean = new ManagedChassisStatusDataBean();
            session.put(BEAN_NAME, bean);
        }
        return bean;
    }

    private Locale locale() { return ITMEConsoleUtils.getLocale(); }

    /** Counts of the managed chassis by health: critical, warning (minor included), informational, OK (unknown included). */
    private int[] counts() {
        int[] counts = new int[4];
        List<Chassis> chassisList = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(locale());
        for (Chassis chassis : chassisList) {
            int severity = ITMEConsoleUtils.getChassisHealthStatusSeverity(chassis);
            // Severity 5 or more is critical, 3 or 4 is warning, exactly 2 is informational, and
            // anything else (1, 0 or negative) is OK. Severities 6, 3, 2 and 0 give a count of 1
            // in each bucket.
            counts[severity >= 5 ? 0 : severity >= 3 ? 1 : severity == 2 ? 2 : 3]++;
        }
        return counts;
    }

    /**
     * Each of these runs counts() in full and keeps one bucket.
     */
    public int getCriticalSystemsCount() { return counts()[0]; }
    public int getWarningSystemsCount() { return counts()[1]; }
    public int getInformationalSystemsCount() { return counts()[2]; }
    public int getOkSystemsCount() { return counts()[3]; }

    private String text(String key, int count) { return ITMEConsoleStringFetcher.getString(key, locale(), Integer.valueOf(count)); }

    public String getCriticalSystemsText() { return text("MANAGED_DOMAIN_CRITICAL_SYSTEMS", getCriticalSystemsCount()); }
    public String getWarningSystemsText() { return text("MANAGED_DOMAIN_WARNING_SYSTEMS", getWarningSystemsCount()); }
    public String getInfoSystemsText() { return text("MANAGED_DOMAIN_INFO_SYSTEMS", getInformationalSystemsCount()); }
    public String getOkSystemsText() { return text("MANAGED_DOMAIN_OK_SYSTEMS", getOkSystemsCount()); }

    /**
     * A zero count is shown as plain text instead of a link.
     */
    public boolean isRenderCriticalSystemsAsLink() { return getCriticalSystemsCount() > 0; }
    public boolean isRenderWarningSystemsAsLink() { return getWarningSystemsCount() > 0; }
    public boolean isRenderInfoSystemsAsLink() { return getInformationalSystemsCount() > 0; }
    public boolean isRenderOkSystemsAsLink() { return getOkSystemsCount() > 0; }

    /** The links open the chassis list. */
    public String onCriticalSystemsLink() { return "resourceTab"; }
    /**
     * All four return the same outcome whatever the health level, so each link lands on the same
     * view.
     */
    public String onWarningSystemsLink() { return "resourceTab"; }
    public String onInfoSystemsLink() { return "resourceTab"; }
    public String onOkSystemsLink() { return "resourceTab"; }

    public String getManagedSystemComponentDescription() {
        // The description is filled with the number of managed chassis.
        return text("MANAGED_DOMAIN_DESCRIPTION", ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(locale()).size());
    }

    /** The chassis and the compute nodes in them that the appliance manages. */
    public String getFlexEndpointsManagedCount() {
        int endpoints = 0;
        for (Chassis chassis : ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(locale())) {
            // Each chassis adds itself plus its ITEs: two chassis holding 3 and 5 ITEs give 10
            // endpoints. The method returns the formatted message, not the number.
            endpoints += 1 + chassis.getDataCollection().getITEs().size();
        }
        return text("MANAGED_DOMAIN_ENDPOINTS", endpoints);
    }
}
