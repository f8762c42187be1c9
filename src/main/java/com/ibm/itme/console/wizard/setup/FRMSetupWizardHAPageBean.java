/*
 * Decides whether HA can be set up, lists the partner candidates, and holds the user's partner and
 * role choices, which the summary page reads through getSummaryText. The licence check and the
 * candidate list are both recomputed on every getter call, so they follow changes in the known
 * nodes while the page is open. validate passes only when the requirements hold and a partner is
 * set; reset returns both choices to their defaults.
 */
package com.ibm.itme.console.wizard.setup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import com.ibm.itme.common.util.RcsConstants;
import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * High availability page of the appliance setup wizard (managed bean "frmSetupHAPageBean"): HA
 * needs its licence and another management node that is not yet in an HA pair; the user chooses
 * that partner and whether this node is the primary or the secondary one.
 */
public class FRMSetupWizardHAPageBean extends AbstractWizardBean {

    public static final String PAGE_NAME = "HAPage";
    public static final String PRIMARY = "primary";
    public static final String SECONDARY = "secondary";
    /** The console task whose help explains high availability. */
    static final String HA_HELP_TASK_ID = "com.ibm.isdvmi.ha.HighAvailabilityWizardTask";

    private String m_haOption = PRIMARY;
    /**
     * The chosen partner's IP, since every select item's value is an IP; null until the user
     * chooses and again after reset.
     */
    private String m_elegibleHaSelection = null;

    public static FRMSetupWizardHAPageBean getInstance() {
        return (FRMSetupWizardHAPageBean) lookupBean("frmSetupHAPageBean");
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FRM_SETUP_WIZARD_HA_TITLE"); }
    public String getWizardTitle() { return fetchString("FRM_SETUP_WIZARD_HA_TITLE"); }
    public String getWizardDescription() { return fetchString("FRM_SETUP_WIZARD_HA_DESCRIPTION"); }

    private boolean isLicensed() {
        return RcsUtilities.isFunctionEnabled(RcsConstants.DESCOPED_FUNCTION_HA);
    }

    /** The other management nodes known to this one that are in no HA pair. */
    public List<SelectItem> getElegibleHaList() {
        List<SelectItem> items = new ArrayList<SelectItem>();
        // A node qualifies when it is not the local one and its HA state is neither ACTIVE nor
        // PASSIVE.
        for (LogicalFRM frm : ITMEConsoleUtils.getAllKnownFRMs()) {
            if (!frm.isLocal() && frm.getHighAvailability() != IDataService.HA.ACTIVE
                    && frm.getHighAvailability() != IDataService.HA.PASSIVE) {
                // The shown text is the label followed by the IP in parentheses, or the IP alone
                // when there is no label; the stored value is always the IP.
                items.add(new SelectItem(frm.getIP(), frm.getLabel() == null ? frm.getIP() : frm.getLabel() + " (" + frm.getIP() + ")"));
            }
        }
        return items;
    }

    /**
     * Builds the whole list again just to count it.
     */
    public int getElegibleFrmsForHACount() { return getElegibleHaList().size(); }

    public String getLicenseValue() { return fetchString(isLicensed() ? "FRM_SETUP_WIZARD_HA_LICENSE_INSTALLED" : "FRM_SETUP_WIZARD_HA_LICENSE_MISSING"); }
    public String getEligibleLabel() { return fetchString("FRM_SETUP_WIZARD_HA_ELIGIBLE_LABEL"); }
    public String getRequirementFailedText() { return fetchString("FRM_SETUP_WIZARD_HA_REQUIREMENTS_FAILED_TEXT"); }
    public String getPrimaryLabel() { return fetchString("FRM_SETUP_WIZARD_HA_PRIMARY_LABEL"); }
    public String getSecondaryLabel() { return fetchString("FRM_SETUP_WIZARD_HA_SECONDARY_LABEL"); }

    /** HA can be set up only with its licence and a partner. */
    public boolean isRenderRequirementsFailed() { return !isLicensed() || getElegibleFrmsForHACount() == 0; }
    /**
     * The exact opposite of the failure flag, so the page shows either the panel or the failure
     * text, never both.
     */
    public boolean isRenderPanel() { return !isRenderRequirementsFailed(); }

    /** This node can't be the primary of a new pair while it is already in one. */
    public Boolean getDisablePrimary() {
        // The primary choice is disabled only when the local node's HA state is PASSIVE.
        return Boolean.valueOf(ITMEConsoleUtils.getLocalFrm().getHighAvailability() == IDataService.HA.PASSIVE);
    }

    public String getHaOption() { return m_haOption; }
    public void setHaOption(String haOption) { m_haOption = haOption; }
    /**
     * Any value other than PRIMARY, including null, counts as secondary.
     */
    public boolean isPrimary() { return PRIMARY.equals(m_haOption); }

    public String getElegibleHaSelection() { return m_elegibleHaSelection; }
    public void setElegibleHaSelection(String selection) { m_elegibleHaSelection = selection; }

    public String getHelpLinkUrl() { return getHelpIconUrl(); }
    /** The hidden buttons the help links click. */
    public String getHelpLinkTargetAction() { return "ha_terminologyButton"; }

    /**
     * Both help handlers open the same help task.
     */
    public void highAvailabilityOverviewHandler(ActionEvent event) { launchHelp(HA_HELP_TASK_ID); }
    public void learnMoreHighAvailabilityHandler(ActionEvent event) { launchHelp(HA_HELP_TASK_ID); }

    /** The text of the choices for the summary page. */
    public String getSummaryText() {
        // The partner's IP fills the message's first placeholder; with no partner chosen,
        // MessageFormat writes the text null there.
        return MessageFormat.format(fetchString(isPrimary() ? "FRM_SETUP_WIZARD_HA_SUMMARY_PRIMARY" : "FRM_SETUP_WIZARD_HA_SUMMARY_SECONDARY"),
                m_elegibleHaSelection);
    }

    /** The requirements must be met and a partner chosen. */
    public PageStatus validate(boolean doFullValidation) {
        // Requirements are tested first, so with no licence the message shown names the
        // requirements even when no partner is chosen either.
        if (isRenderRequirementsFailed() || m_elegibleHaSelection == null || m_elegibleHaSelection.length() == 0) {
            // Without full validation the page only reports ERROR and no message is shown.
            if (doFullValidation) {
                ITMEConsoleUtils.displayMessage(isRenderRequirementsFailed() ? "FRM_SETUP_WIZARD_HA_REQUIREMENTS_FAILED_TEXT" : "FRM_SETUP_WIZARD_HA_NO_PARTNER");
            }
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    public void reset() {
        m_haOption = PRIMARY;
        m_elegibleHaSelection = null;
    }
}
