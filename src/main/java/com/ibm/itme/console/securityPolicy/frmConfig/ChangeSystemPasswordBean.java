/*
 * Form bean for changing the appliance system password. The page binds the old, new and
 * confirmation fields through null-safe setters. The change action first checks locally that the
 * new password is non-empty and matches its confirmation. It then runs the chFsmSysPwd command
 * with output and error writers. On success the page closes; on failure the command's own text is
 * shown. All three fields are cleared after every attempt that reaches the command.
 */
package com.ibm.itme.console.securityPolicy.frmConfig;

import java.io.StringWriter;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.usermgmt.commands.UserMgmtCli;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

/**
 * Backs the page that changes the appliance's system password (managed bean
 * "changeSystemPassword"): old, new and confirmation; the change (and the restart it needs) is
 * the appliance's own chFsmSysPwd command.
 */
public class ChangeSystemPasswordBean extends BaseFacesBean {

    /**
     * Class name passed to the activator's logging calls.
     */
    private static final String CLASS = ChangeSystemPasswordBean.class.getName();

    private String m_oldPassword = "";
    private String m_newPassword = "";
    private String m_newConfirmationPassword = "";
    /**
     * Built on first request and then reused, so the help link is added to the panel only once.
     */
    private HtmlPanelBox m_helpLink;

    public String getOldPassword() { return m_oldPassword; }
    /**
     * Null input is stored as an empty string, so the length and equals checks in
     * callChangeAndShutdown never see null.
     */
    public void setOldPassword(String p) { m_oldPassword = p == null ? "" : p; }
    public String getNewPassword() { return m_newPassword; }
    public void setNewPassword(String p) { m_newPassword = p == null ? "" : p; }
    public String getNewConfirmationPassword() { return m_newConfirmationPassword; }
    public void setNewConfirmationPassword(String p) { m_newConfirmationPassword = p == null ? "" : p; }

    public String getSystemPasswordInstructionText1() { return fetchString("CHANGE_SYSTEM_PASSWORD_INSTRUCTIONS1"); }
    public String getSystemPasswordInstructionText2() { return fetchString("CHANGE_SYSTEM_PASSWORD_INSTRUCTIONS2"); }
    public String getButtonLabelLongText() { return fetchString("CHANGE_SYSTEM_PASSWORD_BUTTON_LABEL_LONG"); }

    /** The page's "learn more" link. */
    public HtmlPanelBox getHelpLink() {
        if (m_helpLink == null) {
            m_helpLink = new HtmlPanelBox();
            UsmcUIUtils.addHelpLink(m_helpLink, "change_system_password_HelpLinkId", "change_system_password_HelpLinkName",
                fetchString("CHANGE_SYSTEM_PASSWORD_LEARN_MORE"),
                NavHelpIdService.getInstance().getTaskHelpId("com.ibm.itme.console.ChangeSystemPassword.navigationElement"));
        }
        return m_helpLink;
    }

    public void setHelpLink(HtmlPanelBox box) { m_helpLink = box; }

    /**
     * Changes the password when new and confirmation agree; the appliance then restarts. A refusal
     * shows the command's message and returns its code.
     */
    public String callChangeAndShutdown() {
        // Only the new password is checked here; the old one goes to the command unchecked.
        // Example: new "abc" with confirmation "abd" shows the mismatch message and never runs the
        // command.
        if (m_newPassword.length() == 0 || !m_newPassword.equals(m_newConfirmationPassword)) {
            ITMEConsoleUtils.displayMessage("CHANGE_SYSTEM_PASSWORD_MISMATCH");
            return null;
        }
        StringWriter out = new StringWriter();
        StringWriter err = new StringWriter();
        // A non-zero return code means the command refused the change.
        int rc = changePassword(out, err);
        if (rc != 0) {
            ITMEHomePageActivator.warning(CLASS, "callChangeAndShutdown", "chFsmSysPwd returned " + rc + ": " + err);
            // Error output is preferred. If the command wrote nothing to its error stream, its
            // normal output is shown instead, so the user always sees the command's own wording.
            ITMEConsoleUtils.displayMessageFromText(err.toString().length() > 0 ? err.toString() : out.toString());
        } else {
            // closePage also clears the fields, so after success the clearing below repeats
            // harmlessly.
            closePage();
        }
        // Clearing after a refusal means the user must type all three passwords again.
        clearFields();
        return null;
    }

    /** Runs chFsmSysPwd -o OLD -p NEW -F; its return code. */
    int changePassword(StringWriter out, StringWriter err) {
        // The argument order mirrors a command line: -o takes the old password, -p the new one,
        // and -F is passed as it stands.
        String[] command = { "chFsmSysPwd", "-o", m_oldPassword, "-p", m_newPassword, "-F" };
        // Package-private so the command call can be replaced, for example in tests, without
        // touching the validation logic in callChangeAndShutdown.
        return new UserMgmtCli().chFsmSysPwd(getLocale(), command, new String[0], out, err, null);
    }

    private void clearFields() {
        m_oldPassword = "";
        m_newPassword = "";
        m_newConfirmationPassword = "";
    }

    /**
     * Fields are cleared before the window service is looked up, so they end up empty even when no
     * console window is found to close.
     */
    public String closePage() {
        clearFields();
        INavGuiService gui = ThreadContextService.getCurrent() == null ? null
            : (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }
}
