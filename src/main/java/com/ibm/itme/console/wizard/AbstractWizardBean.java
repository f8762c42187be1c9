/*
 * Gives every wizard page bean the defaults that the wizard framework's page interface asks for,
 * so a page overrides only what it needs. Pages start shown, validate always returns VALID, and
 * reset and the pre- and post-processing hooks do nothing. Pages also get the shared help icon and
 * a builder for a "learn more" link box.
 */
package com.ibm.itme.console.wizard;

import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Base of the console's wizard page beans: a page that is shown unless hidden, valid unless the
 * page checks more, and has no pre- or post-processing unless the page adds some.
 */
public abstract class AbstractWizardBean extends BaseFacesBean implements IWizardPage
{
    /**
     * Changed from outside the page as well, as when the backup type page hides the frequency
     * page.
     */
    private boolean m_hidden = false;

    public boolean isHidden() {
        return m_hidden;
    }

    public void setHidden(boolean hidden) {
        m_hidden = hidden;
    }

    public void reset() {
    }

    public void performPreProcessing() {
    }

    public void performPostProcessing() {
    }

    public PageStatus validate(boolean doFullValidation) {
        return PageStatus.VALID;
    }

    /** The help icon the wizards' "learn more" links show. */
    public String getHelpIconUrl() {
        return "/com.ibm.itme.console/images/HelpIcon.gif";
    }

    /** A "learn more" link (bound as a page's helpLink) to the help topic of the console task. */
    protected com.ibm.faces.component.html.HtmlPanelBox createHelpLink(String id, String labelKey, String taskId) {
        com.ibm.faces.component.html.HtmlPanelBox box = new com.ibm.faces.component.html.HtmlPanelBox();
        // Lays the link out along the line. The link's component ids are derived from id, so "x"
        // gives "xLink" and "xLinkName", and two links on one page need different ids.
        box.setLayout("lineDirection");
        com.ibm.usmi.console.widgets.utils.UsmcUIUtils.addHelpLink(box, id + "Link", id + "LinkName", fetchString(labelKey),
            com.ibm.usmi.console.navigator.model.NavHelpIdService.getInstance().getTaskHelpId(taskId));
        return box;
    }
}
