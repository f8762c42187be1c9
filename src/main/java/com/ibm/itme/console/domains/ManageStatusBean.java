/*
 * Drives the manage and unmanage page for a batch of chassis passed in the request.
 * readTaskProperties parses the request parameter into parallel lists of names, chassis UUIDs,
 * addresses and FRM UUIDs. It does so whenever the page reads the UUIDs or the manage flag and the
 * encoded string differs from the last one seen, and this parsing also resets the status view. The
 * action methods start one background operation per chassis and switch the page to its status
 * view, while isProcessingDone polls the data model until every chassis has settled.
 * onShowAllChassisAction clears everything so the next task starts fresh.
 */
package com.ibm.itme.console.domains;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.common.util.UserUtilities;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Backs the manage / unmanage chassis page (manageStatus.jsp, managed bean "manageStatusBean").
 * The manage and unmanage navigator tasks open it with the task properties CHASSIS_HOSTNAMES_KEY
 * (name#uuid#chassis IP#FRM uuid#FRM IP for each chassis, all joined by '#') and TaskID
 * ("unmanageTask" for unmanage). Manage and unmanage run in the background through the data
 * management service; the page then shows their progress.
 */
public class ManageStatusBean extends BaseFacesBean
{
    private static final String CLASS = ManageStatusBean.class.getName();

    public static final String CHASSIS_HOSTNAMES_KEY = "CHASSIS_HOSTNAMES_KEY";
    public static final String UNMANAGE_TASK = "unmanageTask";
    private static final String SEPARATOR = "#";
    private static final String HELP_TASK_ID = "com.ibm.itme.console.domains.manageStatus.navigationElement";

    /**
     * The last encoded string parsed; comparing against it keeps repeated renders of the same
     * request from clearing the status view.
     */
    private String m_hostnames = null;
    private final List<String> m_chassisNames = new ArrayList<String>();
    private final List<String> m_chassisUUIDs = new ArrayList<String>();
    private final List<String> m_chassisIPs = new ArrayList<String>();
    private final List<String> m_frmUUIDs = new ArrayList<String>();
    /**
     * False for unmanage; it decides which action is shown and which states count as done.
     */
    private boolean m_manageSelected = true;
    private boolean m_showStatus = false;
    private boolean m_centralizedManage = true;
    /**
     * While true, no ULA prefix is sent and the prefix field is disabled and grayed.
     */
    private boolean m_autoSetULA = true;
    private String m_selectedULAPrefixChoice = null;

    public static ManageStatusBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        return (ManageStatusBean) context.getApplication().createValueBinding("#{manageStatusBean}").getValue(context);
    }

    /** Takes the chassis and the kind of task from the request that opened the page, when it names them. */
    private void readTaskProperties() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Outside a JSF portlet request nothing is read, and the current lists stay as they are.
        if (context == null || !(context.getExternalContext().getRequest() instanceof PortletRequest)) {
            return;
        }
        PortletRequest request = (PortletRequest) context.getExternalContext().getRequest();
        String hostnames = request.getParameter(CHASSIS_HOSTNAMES_KEY);
        // Only a new value is parsed again, because parsing resets m_showStatus.
        if (hostnames != null && !hostnames.equals(m_hostnames)) {
            setChassisHostnames(hostnames, request.getParameter("TaskID"));
        }
    }

    /**
     * Starts the page over for the chassis of the task: groups of five fields (name, chassis
     * UUID, chassis IP, FRM UUID, FRM IP); a task id of "unmanageTask" asks for unmanage.
     */
    public void setChassisHostnames(String hostnames, String taskId) {
        m_hostnames = hostnames;
        m_chassisNames.clear();
        m_chassisUUIDs.clear();
        m_chassisIPs.clear();
        m_frmUUIDs.clear();
        // Limit -1 keeps trailing empty fields, so an empty last FRM IP still completes its group.
        String[] fields = hostnames.split(SEPARATOR, -1);
        // Only complete groups of five are read; for example, 12 fields give groups at 0 and 5,
        // and the last two fields are ignored. The fifth field of each group is not stored.
        for (int i = 0; i + 4 < fields.length; i += 5) {
            // Restores '#' in names; the joined string encodes it as _POUND_ so that it is not
            // read as a separator.
            m_chassisNames.add(fields[i].replaceAll("_POUND_", SEPARATOR));
            m_chassisUUIDs.add(fields[i + 1]);
            m_chassisIPs.add(fields[i + 2]);
            m_frmUUIDs.add(fields[i + 3]);
        }
        // Any task id other than unmanageTask, null included, means manage.
        m_manageSelected = !UNMANAGE_TASK.equals(taskId);
        m_showStatus = false;
        ITMEHomePageActivator.finest(CLASS, "setChassisHostnames", "chassis " + m_chassisUUIDs + " manage=" + m_manageSelected);
    }

    /** The UUIDs of the chassis the page works on. */
    public List get_selectedChassisUUIDs() {
        readTaskProperties();
        // A copy is returned, so callers cannot change the list that the actions iterate.
        return new ArrayList<String>(m_chassisUUIDs);
    }

    public List<String> getSelectedChassisNames() {
        return new ArrayList<String>(m_chassisNames);
    }

    private PortletSession getSession() {
        FacesContext context = FacesContext.getCurrentInstance();
        Object session = context == null ? null : context.getExternalContext().getSession(false);
        return session instanceof PortletSession ? (PortletSession) session : null;
    }

    private String ulaPrefix() {
        // Null when automatic assignment is chosen; otherwise the chosen prefix is passed to the
        // manage calls.
        return m_autoSetULA ? null : m_selectedULAPrefixChoice;
    }

    /** Manages the chassis with the signed-in user's credentials (the CMM checks them against the appliance's directory). */
    public String manageChassis() {
        clearDisplayMessages();
        String user = ThreadContextService.getCurrent().getUser();
        // The password is fetched for the signed-in user, and it is sent, like the user, only with
        // centralized management.
        String password = user == null ? null : UserUtilities.getLoggedUserPassword(user);
        for (int i = 0; i < m_chassisUUIDs.size(); i++) {
            // The FRM UUID at the same index is the target node; the lists are always filled
            // together, so the indexes line up.
            ITMEConsoleUtils.asynchronizedManageWithSignedInUserCredentials(m_chassisUUIDs.get(i), m_frmUUIDs.get(i),
                    m_centralizedManage, false, m_centralizedManage ? user : null, m_centralizedManage ? password : null,
                    null, ulaPrefix(), getSession());
        }
        // The status view shows only if at least one operation was started.
        m_showStatus = !m_chassisUUIDs.isEmpty();
        return null;
    }

    /**
     * Manages the chassis with the credentials the request-access dialog asked for; the central
     * credentials are null for a chassis that is not centrally managed.
     */
    public void startManageProcess(String userId, String password, String centralManagedUserId,
            String centralManagedPassword, String recoveryPassword) {
        // A null central user id turns centralized management off for these calls, whatever the
        // checkbox holds.
        boolean centralized = centralManagedUserId != null;
        for (int i = 0; i < m_chassisUUIDs.size(); i++) {
            ITMEConsoleUtils.asynchronizedManage(m_chassisUUIDs.get(i), m_frmUUIDs.get(i), userId, password, centralized,
                    false, centralManagedUserId, centralManagedPassword, recoveryPassword, ulaPrefix(), getSession());
        }
        m_showStatus = !m_chassisUUIDs.isEmpty();
    }

    public String unManageChassis() {
        clearDisplayMessages();
        for (int i = 0; i < m_chassisUUIDs.size(); i++) {
            ITMEConsoleUtils.asynchronizedUnmanage(m_chassisUUIDs.get(i), m_frmUUIDs.get(i), getSession());
        }
        m_showStatus = !m_chassisUUIDs.isEmpty();
        return null;
    }

    /** True once every chassis of the page has reached the state its operation leads to, or failed. */
    public boolean isProcessingDone() {
        for (String uuid : m_chassisUUIDs) {
            Chassis chassis = ITMEConsoleUtils.getChassisFromUuid(uuid);
            // Chassis the model does not know, or that have no status, are not waited for, so they
            // cannot keep the page busy.
            if (chassis == null || chassis.getStatus() == null) {
                continue;
            }
            ChassisStatus.State state = chassis.getStatus().getState();
            boolean failed = chassis.getStatus().getStatus() == ChassisStatus.Status.ERROR;
            // Manage finishes in any managed state, partial included, and unmanage only at
            // UNMANAGED; an ERROR status also ends the wait.
            boolean done = m_manageSelected
                    ? state == ChassisStatus.State.MANAGED || state == ChassisStatus.State.FULLY_MANAGED
                            || state == ChassisStatus.State.PARTIALLY_MANAGED
                    : state == ChassisStatus.State.UNMANAGED;
            if (!done && !failed) {
                return false;
            }
        }
        // With no chassis at all, this is true at once.
        return true;
    }

    /** Back to the chassis list: the page starts over. */
    public String onShowAllChassisAction() {
        m_showStatus = false;
        m_hostnames = null;
        m_chassisUUIDs.clear();
        m_chassisNames.clear();
        m_chassisIPs.clear();
        m_frmUUIDs.clear();
        // Navigation outcome that leads back to the resource tab.
        return "resourceTab";
    }

    public String closePage() {
        return onShowAllChassisAction();
    }

    public boolean isManageSelected() {
        readTaskProperties();
        return m_manageSelected;
    }

    public boolean isShowStatus() { return m_showStatus; }

    public boolean isCentralizedManage() { return m_centralizedManage; }

    public void setCentralizedManage(boolean centralized) { m_centralizedManage = centralized; }

    /** Centralized management needs the feature and an appliance with a local directory. */
    public boolean isRenderCentralized() {
        return com.ibm.itme.common.util.RcsUtilities.isFunctionEnabled("CentralizedManagement");
    }

    public boolean isEnableCentralized() { return isRenderCentralized(); }

    public boolean isAutoSetULA() { return m_autoSetULA; }

    public void setAutoSetULA(boolean auto) { m_autoSetULA = auto; }

    public boolean isDisableULA() { return m_autoSetULA; }

    public String getSelectedULAPrefixChoice() {
        if (m_selectedULAPrefixChoice == null) {
            List<SelectItem> choices = getUlaPrefixChoices();
            // Defaults lazily to the first offered prefix, or to an empty string when the local
            // node has none; the empty string is cached and not computed again.
            m_selectedULAPrefixChoice = choices.isEmpty() ? "" : (String) choices.get(0).getValue();
        }
        return m_selectedULAPrefixChoice;
    }

    public void setSelectedULAPrefixChoice(String choice) { m_selectedULAPrefixChoice = choice; }

    /** The ULA prefix of the local management node's data network. */
    public List<SelectItem> getUlaPrefixChoices() {
        List<SelectItem> choices = new ArrayList<SelectItem>();
        LogicalFRM frm = ITMEConsoleUtils.getLocalFrm();
        String ula = frm == null ? null : frm.getDMULA();
        // At most one choice is offered: the local node's DM ULA, when it is not empty.
        if (ula != null && ula.length() > 0) {
            choices.add(new SelectItem(ula, ula));
        }
        return choices;
    }

    public String getUlaStyle() { return m_autoSetULA ? "color: gray" : ""; }

    public String getCentralizedStyle() { return isEnableCentralized() ? "" : "color: gray"; }

    private String text(String key, Object... args) {
        return ITMEConsoleStringFetcher.getString(key, getLocale(), args);
    }

    private String chassisNamesText() {
        StringBuilder names = new StringBuilder();
        for (String name : m_chassisNames) {
            names.append(names.length() == 0 ? "" : ", ").append(name);
        }
        return names.toString();
    }

    public String getManageDescriptionText() { return text("MANAGE_STATUS_MANAGE_DESCRIPTION", chassisNamesText()); }

    public String getUnmanageDescriptionText() { return text("MANAGE_STATUS_UNMANAGE_DESCRIPTION", chassisNamesText()); }

    public String getCentralizedManageText() { return text("CENTRALIZED_MANAGE_CHECKBOX_LABEL"); }

    public String getCentralizedDescriptionText() { return text("MANAGE_STATUS_CENTRALIZED_DESCRIPTION"); }

    public String getAutoSetULAText() { return text("MANAGE_STATUS_AUTO_SET_ULA"); }

    public String getAutoSetULADescriptionText() { return text("MANAGE_STATUS_AUTO_SET_ULA_DESCRIPTION"); }

    public String getAutoSetULAInputDescription() { return text("MANAGE_STATUS_ULA_INPUT_DESCRIPTION"); }

    public String getHelpIconUrl() { return "/com.ibm.usmi.console.images/help.gif"; }

    public String onLearnMoreClick() {
        return launchHelp(HELP_TASK_ID);
    }

    public String onLearnMoreULAClick() {
        // The ULA help topic id is the page's help id with .ula appended.
        return launchHelp(HELP_TASK_ID + ".ula");
    }
}
