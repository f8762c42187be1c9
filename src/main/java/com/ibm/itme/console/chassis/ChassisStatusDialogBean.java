/*
 * Computes the display values of a chassis status dialog from one Chassis and a locale that are
 * fixed at construction. Security policy and LDAP values come from the chassis' cached data, and
 * each status is mapped to a localized text and an icon. The cryptography status is derived by
 * comparing the appliance mode from the security policy service with the chassis' CMM mode. Every
 * getter tolerates a null chassis or missing data by returning empty text or the UNKNOWN status.
 * buttonClicked replaces the chassis' cached policy, so the getters called afterwards show the
 * reloaded values.
 */
package com.ibm.itme.console.chassis;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.CmmStatusRelativeToFrm;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Locale;
import java.util.logging.Level;

import javax.faces.event.ActionEvent;

/**
 * The values of the chassis status dialog (ChassisStatusDialogTask): the security policy, the
 * LDAP client and the cryptography settings of the chassis management module next to those of
 * the appliance, each with whether the module matches the appliance. Refresh reads the chassis'
 * security policy again.
 */
public class ChassisStatusDialogBean
{
    /**
     * Prefix of this class's log messages.
     */
    private static final String CLASS = ChassisStatusDialogBean.class.getName();

    private final Chassis m_chassis;
    private final Locale m_locale;

    public ChassisStatusDialogBean(Chassis chassis, Locale locale) {
        m_chassis = chassis;
        m_locale = locale;
    }

    /**
     * The varargs are passed on as the message arguments of the localized key.
     */
    private String text(String key, Object... args) {
        return ITMEConsoleStringFetcher.getString(key, m_locale, args);
    }

    private CMMSecurityPolicyData policy() {
        return m_chassis == null ? null : m_chassis.getSecurityPolicy();
    }

    private CMMLdapStatusData ldap() {
        return m_chassis == null ? null : m_chassis.getLdapStatus();
    }

    public String getHeaderChassisText() {
        return text("CHASSIS_STATUS_DIALOG_TASK_TITLE") + (m_chassis == null ? "" : ": " + m_chassis.getDisplayName());
    }

    public String getSecurityFrmLevel() {
        CMMSecurityPolicyData p = policy();
        return p == null || p.getFrmPolicyLevel() == null ? "" : p.getFrmPolicyLevel().getSecurityPolicyLevelString(m_locale);
    }

    public String getSecurityCmmLevel() {
        CMMSecurityPolicyData p = policy();
        return p == null || p.getCmmPolicyLevel() == null ? "" : p.getCmmPolicyLevel().getSecurityPolicyLevelString(m_locale);
    }

    private CmmStatusRelativeToFrm securityStatus() {
        CMMSecurityPolicyData p = policy();
        // A missing policy or status reads as UNKNOWN, so statusText and statusIcon always get a
        // non-null constant.
        return p == null || p.getPolicyStatusRelativeToFrm() == null ? CmmStatusRelativeToFrm.UNKNOWN : p.getPolicyStatusRelativeToFrm();
    }

    private CmmStatusRelativeToFrm ldapStatus() {
        CMMLdapStatusData l = ldap();
        return l == null || l.getCmmLdapDisplayStatus() == null ? CmmStatusRelativeToFrm.UNKNOWN : l.getCmmLdapDisplayStatus();
    }

    /** The FRM's cryptography mode, null when the security service cannot tell it. */
    private String frmCryptoMode() {
        try {
            ISecurityPolicyService service = ITMEHomePageActivator.getSecurityPolicyService();
            FrmCryptoModeData data = service == null ? null : service.getFrmCryptoMode();
            // A missing service, data or display level anywhere in the chain yields null, which
            // callers treat as unknown.
            return data == null || data.getDisplayLevel() == null ? null : data.getDisplayLevel().getcryptoModeLevelString();
        } catch (Exception e) {
            ITMEHomePageActivator.log(Level.WARNING, CLASS + ": cryptography mode not read: " + e);
            return null;
        }
    }

    private CmmStatusRelativeToFrm cryptoStatus() {
        String frm = frmCryptoMode();
        String cmm = m_chassis == null ? null : m_chassis.getCmmCryptoNistMode();
        // Without both modes there is nothing to compare.
        if (frm == null || cmm == null) {
            return CmmStatusRelativeToFrm.UNKNOWN;
        }
        // The comparison ignores case, so modes that differ only in letter case still count as in
        // sync.
        return frm.equalsIgnoreCase(cmm) ? CmmStatusRelativeToFrm.IN_SYNC : CmmStatusRelativeToFrm.OUT_OF_SYNC;
    }

    private String statusText(CmmStatusRelativeToFrm status) {
        // The key is built from the constant's name; for example, IN_SYNC looks up
        // CHASSIS_STATUS_IN_SYNC, so each constant needs a matching resource string.
        return text("CHASSIS_STATUS_" + status.name());
    }

    private String statusIcon(CmmStatusRelativeToFrm status) {
        // The OK icon is for in sync and the warning icon for out of sync; every other status,
        // UNKNOWN included, gets the unknown icon.
        String image = status == CmmStatusRelativeToFrm.IN_SYNC ? "statusOk.gif"
                : status == CmmStatusRelativeToFrm.OUT_OF_SYNC ? "statusWarning.gif" : "statusUnknown.gif";
        return NavUtil.getImageFileName(NavImage.getConsoleImagePath(image));
    }

    public String getSecurityPolicyStatus() { return statusText(securityStatus()); }

    public String getSecurityPolicyStatusTitle() { return getSecurityPolicyStatus(); }

    public String getSecurityPolicyStatusIconUrl() { return statusIcon(securityStatus()); }

    public String getLdapFrmServer() {
        CMMLdapStatusData l = ldap();
        return l == null || l.getFrmLdapServerName() == null ? "" : l.getFrmLdapServerName();
    }

    public String getLdapCmmServer() {
        CMMLdapStatusData l = ldap();
        return l == null || l.getCmmLdapServerName() == null ? "" : l.getCmmLdapServerName();
    }

    public String getUserRegistryStatus() { return statusText(ldapStatus()); }

    public String getUserRegistryStatusTitle() { return getUserRegistryStatus(); }

    public String getUserRegistryTitle() { return getUserRegistryStatus(); }

    public String getUserRegistryStatusIconUrl() { return statusIcon(ldapStatus()); }

    public String getCryptoFrmLevel() {
        String frm = frmCryptoMode();
        return frm == null ? "" : frm;
    }

    public String getCryptoCmmLevel() {
        String cmm = m_chassis == null ? null : m_chassis.getCmmCryptoNistMode();
        // The chassis mode is upper-cased into a resource key; a null or empty mode uses the
        // UNKNOWN key.
        return text("CHASSIS_STATUS_DIALOG_CMM_CRYPTO_" + (cmm == null || cmm.isEmpty() ? "UNKNOWN" : cmm.toUpperCase()));
    }

    public String getCryptoStatus() { return statusText(cryptoStatus()); }

    public String getCryptoStatusTitle() { return getCryptoStatus(); }

    public String getCryptoStatusIconUrl() { return statusIcon(cryptoStatus()); }

    /** The OK and Refresh buttons: Refresh reads the chassis' security policy from the security service again. */
    public void buttonClicked(ActionEvent event) {
        // Any component id ending with the refresh constant triggers the reload; a null event
        // gives an empty id, so nothing is reloaded, and the OK button likewise changes nothing.
        String id = event == null ? "" : event.getComponent().getId();
        if (id.endsWith(ChassisStatusDialogTask.REFRESH_BUTTON) && m_chassis != null) {
            ISecurityPolicyService service = ITMEHomePageActivator.getSecurityPolicyService();
            if (service != null) {
                // Loads by the chassis object id and stores the result on the Chassis itself, so
                // every status getter reflects it on the next render.
                m_chassis.setSecurityPolicy(service.loadCmmSecurityPolicyDisplayData(m_chassis.getObjectId()));
            }
        }
    }

    /** The user registry link's action; the dialog never renders the link, and the dialog stays. */
    public String userRegistryClicked() {
        return null;
    }
}
