/*
 * Backs the page that sets the security policy level of chosen chassis. A level chosen from the
 * drop-down plus the chassis selected in the page's table go to applyCMMPolicy, which asks the
 * security policy service chassis by chassis and records those that fail. The m_applied flag
 * switches the page from the apply buttons to the results and Back button; reset, called by
 * backToChassisList, switches it back. After applying, the chassis table bean is refreshed so its
 * table shows the new levels.
 */
package com.ibm.itme.console.securityPolicy.cmmConfig;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.ChassisNode;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

/**
 * Backs the page that sets the security policy level of chosen chassis (managed bean
 * "setCmmSecurityPolicyBean"): the target level, Apply (through the security policy service,
 * one chassis management module at a time), then the results with a Back button.
 */
public class SetCMMSecurityPolicyBean extends BaseFacesBean {

    private static final String CLASS = SetCMMSecurityPolicyBean.class.getName();

    /** The id of the page's table of managed chassis. */
    static final String CHASSIS_TABLE_ID = "managedChassisNavWidget";
    /** The id of the page's level drop-down; Apply is immediate, so its submitted value is read from it. */
    static final String LEVEL_FIELD_ID = "set_cmm_security_policy_configuration_targetPolicyLevelField";

    /**
     * Holds an enum constant name, since applyCMMPolicy turns it back with valueOf.
     */
    private String m_targetPolicyLevel = SecurityPolicyLevel.Secure.name();
    /**
     * Set after any apply, even one where every chassis failed, and cleared only by reset.
     */
    private boolean m_applied = false;
    /** Chassis whose policy could not be set, by name. */
    private final List<String> m_failedChassis = new ArrayList<String>();

    public static SetCMMSecurityPolicyBean getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null) {
            return null;
        }
        // Returns null outside a faces request.
        return (SetCMMSecurityPolicyBean) context.getApplication().createValueBinding("#{setCmmSecurityPolicyBean}").getValue(context);
    }

    /** Back to choosing chassis and level. */
    public void reset() {
        m_applied = false;
        // Clearing the failures lets a later run start with an empty result list.
        m_failedChassis.clear();
    }

    public String getTargetPolicyLevel() { return m_targetPolicyLevel; }
    public void setTargetPolicyLevel(String level) { m_targetPolicyLevel = level; }

    /** The levels a chassis can be set to. */
    public SelectItem[] getLevelChoiceList() {
        return new SelectItem[] {
            new SelectItem(SecurityPolicyLevel.Secure.name(), SecurityPolicyLevel.Secure.getSecurityPolicyLevelString(getLocale())),
            new SelectItem(SecurityPolicyLevel.Legacy.name(), SecurityPolicyLevel.Legacy.getSecurityPolicyLevelString(getLocale())) };
    }

    public boolean isApplyDisabled() {
        return m_applied;
    }

    public boolean isDisplayApplyButtonsBox() {
        return !m_applied;
    }

    public boolean isDisplayBackButtonsBox() {
        return m_applied;
    }

    public List<String> getFailedChassis() {
        return m_failedChassis;
    }

    /** Sets the target level on the chassis chosen in the page's table. */
    public String applyCMMPolicy() {
        List<Chassis> chassisList = new ArrayList<Chassis>();
        javax.faces.component.UIInput levelField = (javax.faces.component.UIInput) findComponentInRoot(LEVEL_FIELD_ID);
        // Apply skips the model update, so the setter has not run; the submitted value is read
        // straight from the component. Without one, the last stored level stays.
        if (levelField != null && levelField.getSubmittedValue() != null) {
            m_targetPolicyLevel = levelField.getSubmittedValue().toString();
        }
        UINavigator table = (UINavigator) findComponentInRoot(CHASSIS_TABLE_ID);
        if (table != null) {
            for (INavNode node : ITMEConsoleUtils.getSelectedNodes(table)) {
                if (node instanceof ChassisNode) {
                    // A selected row can be a console chassis node or a managed element node; any
                    // other node type is ignored.
                    chassisList.add(((ChassisNode) node).getChassis());
                } else if (node instanceof com.ibm.usmi.console.navigator.model.ext.UsmiMeNode) {
                    // a row of the console's managed chassis table: the data model's chassis of its board UUID
                    com.ibm.sysmgmt.resource.collection.Property uuid = ((com.ibm.usmi.console.navigator.model.ext.UsmiMeNode) node)
                            .getManageableElement().getProperty("SystemBoardUUID", getLocale());
                    // A row without a board UUID, or whose UUID does not map to a Chassis in the
                    // data model, is skipped.
                    Object chassis = uuid == null ? null : ITMEHomePageActivator.getDataManagementService().getDataModel().getByUUID(uuid.getValue());
                    if (chassis instanceof Chassis) {
                        chassisList.add((Chassis) chassis);
                    }
                }
            }
        }
        // With nothing to apply, the page stays in its apply state and only shows a message.
        if (chassisList.isEmpty()) {
            ITMEConsoleUtils.displayMessage("CMM_SECURITY_POLICY_CONFIGURATION_NO_CHASSIS_SELECTED");
            return null;
        }
        applyCMMPolicy(chassisList);
        return null;
    }

    /** Sets the target level on each chassis; those that refuse are listed and shown. */
    public void applyCMMPolicy(List<Chassis> chassisList) {
        // valueOf throws for a name that is not a SecurityPolicyLevel constant; because it sits
        // outside the loop's try, that exception propagates before any chassis is touched.
        SecurityPolicyLevel level = SecurityPolicyLevel.valueOf(m_targetPolicyLevel);
        ISecurityPolicyService service = ITMEDataMgmtPlugin.getSecurityPolicyService();
        // The failure list holds only this run's chassis.
        m_failedChassis.clear();
        for (Chassis chassis : chassisList) {
            String name = chassis.getDisplayName();
            try {
                if (service == null) {
                    // A missing service makes every chassis fail through the catch below, each one
                    // logged and listed.
                    throw new IllegalStateException("security policy service not available");
                }
                SecurityPolicyData result = service.setCMMSecurityPolicyLevel(chassis.getObjectId(), level);
                // Only the result codes 0 and 0xF1 count as success; a null result or any other
                // code lists the chassis without a log entry.
                if (result == null || (result.getResult() != 0 && result.getResult() != 0xF1)) {
                    m_failedChassis.add(name);
                }
            } catch (Exception e) {
                ITMEHomePageActivator.severe(CLASS, "applyCMMPolicy", "Policy of chassis " + name + " not set", e);
                m_failedChassis.add(name);
            }
        }
        m_applied = true;
        if (!m_failedChassis.isEmpty()) {
            // Names are joined with ", ", so two failures show as "chassis1, chassis2" in the
            // message.
            ITMEConsoleUtils.displayMessage("CMM_SECURITY_POLICY_CONFIGURATION_SET_FAILED", new Object[] { String.join(", ", m_failedChassis) });
        }
        CMMSecurityPolicyBean tableBean = CMMSecurityPolicyBean.getInstance();
        if (tableBean != null) {
            tableBean.refresh();
        }
    }

    /** Back to the chassis security policy table. */
    public String backToChassisList() {
        // Resetting first makes the set page open in its apply state next time.
        reset();
        INavGuiService gui = getGuiService();
        if (gui != null) {
            gui.launchPage("com.ibm.itme.console.securityPolicy.cmmConfig.navigationElement", null);
        }
        return null;
    }

    public String displaySetHelp() {
        return launchHelp("com.ibm.itme.console.securityPolicy.setCMMSecurityPolicy.navigationElement");
    }

    public String displayResultsHelp() {
        return launchHelp("com.ibm.itme.console.securityPolicy.setCMMSecurityPolicyResults.navigationElement");
    }
}
