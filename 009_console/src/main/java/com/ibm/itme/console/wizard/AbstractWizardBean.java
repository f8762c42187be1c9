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

    /** Opens the help topic of the console task in a browser window; the links' action. */
    protected static String launchHelp(String taskId) {
        com.ibm.usmi.console.navigator.model.INavHelpId helpId =
            com.ibm.usmi.console.navigator.model.NavHelpIdService.getInstance().getTaskHelpId(taskId);
        com.ibm.sysmgmt.utils.IThreadContext context = com.ibm.sysmgmt.utils.ThreadContextService.getCurrent();
        com.ibm.usmi.console.navigator.model.INavGuiService gui = context == null ? null
            : (com.ibm.usmi.console.navigator.model.INavGuiService) context.getAttribute(
                com.ibm.usmi.console.navigator.model.INavGuiService.class.getName());
        if (gui != null && helpId != null) {
            gui.launchBrowser(helpId.getHelpURL());
        }
        return null;
    }

    /** A "learn more" link (bound as a page's helpLink) to the help topic of the console task. */
    protected com.ibm.faces.component.html.HtmlPanelBox createHelpLink(String id, String labelKey, String taskId) {
        com.ibm.faces.component.html.HtmlPanelBox box = new com.ibm.faces.component.html.HtmlPanelBox();
        box.setLayout("lineDirection");
        com.ibm.usmi.console.widgets.utils.UsmcUIUtils.addHelpLink(box, id + "Link", id + "LinkName", fetchString(labelKey),
            com.ibm.usmi.console.navigator.model.NavHelpIdService.getInstance().getTaskHelpId(taskId));
        return box;
    }

    /** The session's instance of a managed bean, null outside a JSF request. */
    protected static Object lookupBean(String name) {
        javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance();
        return context == null ? null : context.getApplication().createValueBinding("#{" + name + "}").getValue(context);
    }
}
