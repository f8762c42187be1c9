/*
 * Form bean for the appliance security policy page. On construction, and after every change or
 * close, it reads the current level from the security policy service and preselects the matching
 * radio. callChange sends the chosen level to the service. If the service reports a failure, each
 * entry of its result data becomes a readable reason. The list of error reasons decides which
 * panel the page shows: the selection panel when the list is empty, the error panel otherwise.
 * After a successful change to Secure, the page also offers setting the chassis policies.
 */
package com.ibm.itme.console.securityPolicy.frmConfig;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.ChassisElementExceptionCodeData;
import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.common.SecurityPolicyData.SecurityPolicyLevel;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.usmi.console.navigator.model.INavGuiService;

/**
 * Backs the appliance security policy page (managed bean "configFrmSecurityPolicy"): the current
 * level, a choice of secure or legacy, Change through the security policy service, and the
 * reasons when the appliance or its chassis could not take the level.
 */
public class FRMSecurityPolicyBean extends BaseFacesBean {

    private static final String CLASS = FRMSecurityPolicyBean.class.getName();

    private String m_secureRadioSelection;
    private String m_legacyRadioSelection;
    /**
     * True only right after callChange went through. It drives the "changed" label and the
     * chassis-policy offer.
     */
    private boolean m_changed = false;
    /** The reasons of the last refused change, empty when it went through. */
    private final List<String> m_errorReasons = new ArrayList<String>();

    /**
     * Preselecting here means the page first renders with the radio of the live level already
     * chosen.
     */
    public FRMSecurityPolicyBean() {
        selectCurrent();
    }

    /**
     * Fetched on every call, not cached. Callers must handle a null service.
     */
    private static ISecurityPolicyService service() {
        return ITMEDataMgmtPlugin.getSecurityPolicyService();
    }

    /** The appliance's policy level, Unknown when it cannot be read. */
    SecurityPolicyLevel getCurrentLevel() {
        try {
            ISecurityPolicyService service = service();
            SecurityPolicyData data = service == null ? null : service.getFRMSecurityPolicy();
            if (data != null && data.getPolicyLevel() != null) {
                return data.getPolicyLevel();
            }
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, "getCurrentLevel", "Security policy could not be read", e);
        }
        return SecurityPolicyLevel.Unknown;
    }

    /** Preselects the radio of the current level. */
    private void selectCurrent() {
        SecurityPolicyLevel level = getCurrentLevel();
        // At most one radio holds a value. For Unknown, both stay null, and getChosenLevel returns
        // null until the user picks one.
        m_secureRadioSelection = level == SecurityPolicyLevel.Secure ? level.name() : null;
        m_legacyRadioSelection = level == SecurityPolicyLevel.Legacy ? level.name() : null;
    }

    /** The level chosen on the page, null when none. */
    SecurityPolicyLevel getChosenLevel() {
        // If both radios carry a value, Secure wins, because it is tested first.
        if (m_secureRadioSelection != null && m_secureRadioSelection.length() > 0) {
            return SecurityPolicyLevel.Secure;
        }
        if (m_legacyRadioSelection != null && m_legacyRadioSelection.length() > 0) {
            return SecurityPolicyLevel.Legacy;
        }
        return null;
    }

    public String getSecureRadioSelection() { return m_secureRadioSelection; }
    public void setSecureRadioSelection(String s) { m_secureRadioSelection = s; }
    public String getLegacyRadioSelection() { return m_legacyRadioSelection; }
    public void setLegacyRadioSelection(String s) { m_legacyRadioSelection = s; }

    /** Choosing legacy clears secure, and the other way round. */
    public String clearSecureSelection() {
        m_secureRadioSelection = null;
        return null;
    }

    /**
     * Counterpart of clearSecureSelection.
     */
    public String clearLegacySelection() {
        m_legacyRadioSelection = null;
        return null;
    }

    public String getCurrentSetting() {
        // Example: a current level of Secure gives the localized "current setting" text, a space,
        // and the level's localized name.
        return fetchString("FRM_SECURITY_POLICY_CONFIGURATION_CURRENT_SETTING") + " " + getCurrentLevel().getSecurityPolicyLevelString(getLocale());
    }

    public String getChangedSetting() {
        SecurityPolicyLevel chosen = getChosenLevel();
        return chosen == null ? "" : chosen.getSecurityPolicyLevelString(getLocale());
    }

    public String getConfigurationInstructions() { return fetchString("FRM_SECURITY_POLICY_CONFIGURATION_INSTRUCTIONS"); }
    public String getConfigurationChangedLabel() { return m_changed ? fetchString("FRM_SECURITY_POLICY_CONFIGURATION_CHANGED") : ""; }
    public String getSecureRadioSelectionTitle() { return fetchString("FRM_SECURITY_POLICY_CONFIGURATION_SECURE_LABEL"); }
    public String getLegacyRadioSelectionTitle() { return fetchString("FRM_SECURITY_POLICY_CONFIGURATION_LEGACY_LABEL"); }
    public String getSecureDescription5() { return fetchString("FRM_SECURITY_POLICY_CONFIGURATION_SECURE_TEXT5"); }
    /**
     * Bold marks the Secure description when Secure is the live level.
     */
    public String getSecureOutputTextStyleClass() { return getCurrentLevel() == SecurityPolicyLevel.Secure ? "outputTextBold" : "outputText"; }
    public String getFrmConfigurationErrorMessage() { return fetchString("FRM_SECURITY_POLICY_CONFIGURATION_ERROR_STATE_REASONS"); }

    /**
     * This getter and the next are exact opposites, so exactly one of the two panels is displayed.
     */
    public boolean isDisplaySelectFRMSecurityPolicy() { return m_errorReasons.isEmpty(); }
    public boolean isDisplayErrorSettingFRMSecurityPolicy() { return !m_errorReasons.isEmpty(); }
    /** After a change to secure, the chassis' policies are offered for setting too. */
    public boolean isDisplaySetCMMSecurityPolicy() { return m_changed && getCurrentLevel() == SecurityPolicyLevel.Secure; }

    /**
     * Each reason is used both as the item's value and as its label.
     */
    public SelectItem[] getErrorReasons() {
        SelectItem[] items = new SelectItem[m_errorReasons.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new SelectItem(m_errorReasons.get(i), m_errorReasons.get(i));
        }
        return items;
    }

    /** Sets the chosen level; a refusal lists its reasons on the page. */
    public String callChange() {
        SecurityPolicyLevel chosen = getChosenLevel();
        // Reasons and the changed flag are reset before the early return, so choosing the current
        // level again clears an earlier error display.
        m_errorReasons.clear();
        m_changed = false;
        // Nothing is sent when no level is chosen or the chosen level is already the live one.
        if (chosen == null || chosen == getCurrentLevel()) {
            return null;
        }
        try {
            ISecurityPolicyService service = service();
            if (service == null) {
                throw new IllegalStateException("security policy service not available");
            }
            SecurityPolicyData result = service.setFRMSecurityPolicyLevel(chosen);
            // A null result, 0 or 0xF1 all count as success. Any other code is read as a refusal.
            if (result != null && result.getResult() != 0 && result.getResult() != 0xF1) {
                for (Object o : result.getResultData()) {
                    // Entries naming a chassis element are turned into a formatted
                    // element-and-code text. Any other entry is shown as its string form.
                    if (o instanceof ChassisElementExceptionCodeData) {
                        ChassisElementExceptionCodeData code = (ChassisElementExceptionCodeData) o;
                        m_errorReasons.add(ITMEConsoleUtils.buildSecurityPolicyResultString(
                            String.valueOf(code.getElementId()), String.valueOf(code.getExceptionCode())));
                    } else {
                        m_errorReasons.add(String.valueOf(o));
                    }
                }
                // If the result data held no entries, the bare numeric code is shown, so the error
                // panel is never empty after a refusal.
                if (m_errorReasons.isEmpty()) {
                    m_errorReasons.add(String.valueOf(result.getResult()));
                }
            } else {
                m_changed = true;
            }
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, "callChange", "Security policy not changed", e);
            // Exceptions without a message fall back to toString, so the reason text is never
            // null.
            m_errorReasons.add(e.getMessage() == null ? e.toString() : e.getMessage());
        }
        // Re-reading the level after either outcome makes a refused change snap the radios back to
        // the level actually in force.
        selectCurrent();
        return null;
    }

    /**
     * Resets the reasons and the changed flag, and reselects the live level, so the next opening
     * starts from the selection panel.
     */
    public String closePage() {
        m_errorReasons.clear();
        m_changed = false;
        selectCurrent();
        INavGuiService gui = getGuiService();
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    public String displayHelp() {
        return launchHelp("com.ibm.itme.console.securityPolicy.frmConfig.navigationElement");
    }
}
