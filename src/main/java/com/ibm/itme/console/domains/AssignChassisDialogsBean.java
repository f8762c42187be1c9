/*
 * Collects what the assign and unassign dialogs submit and starts the background manage or
 * unmanage calls. The chassis arrive as parallel lists of names, addresses, FRM addresses and
 * UUIDs set by the opener, and chassis() resolves them by position to data model objects.
 * m_started switches the dialog from its input state (action enabled, cancel and static table
 * shown) to its progress state (close shown), and only in that state does isAccessRendered look
 * for failed chassis. cancel resets the flag and drops the password.
 */
package com.ibm.itme.console.domains;

import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletSession;

/**
 * The state of the assign (manage) and unassign (unmanage) chassis dialogs of the domains page:
 * the chassis chosen, the management node they go to, the CMM credentials, and whether the
 * operation was started. Manage and unmanage run in the background through the data management
 * service.
 */
public class AssignChassisDialogsBean
{
    /**
     * Index i of each list describes the same chassis; the setters replace a null list with an
     * empty one, so the loops never see null.
     */
    private List<String> m_names = new ArrayList<String>();
    private List<String> m_ips = new ArrayList<String>();
    private List<String> m_frmIPs = new ArrayList<String>();
    private List<String> m_uuids = new ArrayList<String>();
    private String m_selectedTargetFRMChoice = null;
    private boolean m_centralizedManage = true;
    /**
     * Preset CMM user id shown in the credentials field; the password starts as null.
     */
    private String m_userId = "USERID";
    private String m_password = null;
    /**
     * Set by manage and unmanage, and cleared only by cancel.
     */
    private boolean m_started = false;

    public void set_selectedChassisNames(List<String> names) { m_names = names == null ? new ArrayList<String>() : names; }

    public void set_selectedChassisIPs(List<String> ips) { m_ips = ips == null ? new ArrayList<String>() : ips; }

    public void set_selectedChassisFRMIPs(List<String> frmIPs) { m_frmIPs = frmIPs == null ? new ArrayList<String>() : frmIPs; }

    public void set_selectedChassisUuids(List<String> uuids) { m_uuids = uuids == null ? new ArrayList<String>() : uuids; }

    /** The names of the chosen chassis, comma separated. */
    public String getHostnameString() {
        StringBuilder names = new StringBuilder();
        for (String name : m_names) {
            // The separator is added only after the first name; for example, A and B give "A, B".
            names.append(names.length() == 0 ? "" : ", ").append(name);
        }
        return names.toString();
    }

    public String getUserId() { return m_userId; }

    public void setUserId(String userId) { m_userId = userId; }

    public String getPassword() { return m_password; }

    public void setPassword(String password) { m_password = password; }

    public boolean isCentralizedManage() { return m_centralizedManage; }

    public void setCentralizedManage(boolean centralized) { m_centralizedManage = centralized; }

    public boolean isRenderCentralized() { return RcsUtilities.isFunctionEnabled("CentralizedManagement"); }

    /** The management nodes a chassis can be assigned to. */
    public List<SelectItem> getTargetFRMChoices() {
        List<SelectItem> choices = new ArrayList<SelectItem>();
        List<LogicalFRM> frms = ITMEConsoleUtils.getAllKnownFRMs();
        if (frms != null) {
            for (LogicalFRM frm : frms) {
                // The value is the node UUID, which is what getSelectedTargetFRMChoice holds and
                // the manage call receives.
                choices.add(new SelectItem(frm.getUUID(), frm.getLabel()));
            }
        }
        return choices;
    }

    public String getSelectedTargetFRMChoice() {
        // Lazily defaults to the local management node's UUID; when no local node is known it
        // stays null and is tried again on the next call.
        if (m_selectedTargetFRMChoice == null) {
            LogicalFRM local = ITMEConsoleUtils.getLocalFrm();
            m_selectedTargetFRMChoice = local == null ? null : local.getUUID();
        }
        return m_selectedTargetFRMChoice;
    }

    public void setSelectedTargetFRMChoice(String frmUUID) { m_selectedTargetFRMChoice = frmUUID; }

    public boolean isActionDisabled() { return m_started; }

    public boolean isCancelRendered() { return !m_started; }

    public boolean isCloseRendered() { return m_started; }

    public boolean isStaticTableRendered() { return !m_started; }

    /** True when a chassis of the dialog failed to manage (for example refused the credentials): it can be retried. */
    public boolean isAccessRendered() {
        if (!m_started) {
            return false;
        }
        for (Chassis chassis : chassis()) {
            // A chassis whose status is missing does not count as failed.
            if (chassis.getStatus() != null && chassis.getStatus().getStatus() == ChassisStatus.Status.ERROR) {
                return true;
            }
        }
        return false;
    }

    /** The chassis of the dialog the data model knows, by UUID when given, else by address. */
    private List<Chassis> chassis() {
        List<Chassis> found = new ArrayList<Chassis>();
        // Walks the longer of the two lists: positions covered by a UUID use it, and the rest fall
        // back to the address lookup. For example, two UUIDs and three IPs resolve the third
        // chassis by its IP. Chassis that the model does not know are skipped.
        int count = Math.max(m_uuids.size(), m_ips.size());
        for (int i = 0; i < count; i++) {
            Chassis chassis = i < m_uuids.size() ? ITMEConsoleUtils.getChassisFromUuid(m_uuids.get(i))
                    : ITMEConsoleUtils.getChassis(m_ips.get(i));
            if (chassis != null) {
                found.add(chassis);
            }
        }
        return found;
    }

    private PortletSession getSession() {
        FacesContext context = FacesContext.getCurrentInstance();
        // getSession(false) never creates a session; outside a portlet request, null is passed on
        // to the manage calls.
        Object session = context == null ? null : context.getExternalContext().getSession(false);
        return session instanceof PortletSession ? (PortletSession) session : null;
    }

    /** Manages the chassis by the chosen management node with the CMM credentials entered. */
    public void manageChassis() {
        String user = ThreadContextService.getCurrent().getUser();
        // The central credentials are the signed-in user's own, and they are sent only when
        // centralized management is chosen.
        String centralUser = m_centralizedManage ? user : null;
        String centralPassword = m_centralizedManage && user != null ? UserUtilities.getLoggedUserPassword(user) : null;
        for (Chassis chassis : chassis()) {
            // One background call per resolved chassis; the target node is read on each call, so
            // its lazy default applies.
            ITMEConsoleUtils.asynchronizedManage(chassis.getUUID(), getSelectedTargetFRMChoice(), m_userId, m_password,
                    m_centralizedManage, false, centralUser, centralPassword, null, null, getSession());
        }
        // Marked as started even when no chassis resolved.
        m_started = true;
    }

    /** Manages the chassis again, with the credentials as now entered. */
    public String retryManage() {
        manageChassis();
        return null;
    }

    /** Stops managing the chosen chassis. */
    public void unManageChassis() {
        for (int i = 0; i < m_uuids.size(); i++) {
            // Each UUID is sent with the FRM address at the same index, or with null when that
            // list is shorter.
            ITMEConsoleUtils.asynchronizedUnmanage(m_uuids.get(i), i < m_frmIPs.size() ? m_frmIPs.get(i) : null, getSession());
        }
        m_started = true;
    }

    /** The dialog closes: the credentials are forgotten. */
    public void cancel() {
        m_password = null;
        m_started = false;
    }
}
