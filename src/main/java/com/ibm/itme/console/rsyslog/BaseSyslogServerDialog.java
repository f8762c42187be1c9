/*
 * Builds the shared JSF component tree of the add and edit syslog server dialogs: a header with a
 * help button, an address field, a protocol menu, a TLS checkbox, a certificate upload box and the
 * OK/Cancel buttons. Every input is value-bound to a property of the session's
 * RSyslogConfigurationBean, so the bean holds the dialog state and decides what is disabled or
 * rendered. The protocol menu and TLS checkbox are kept in fields because
 * createAndAddAJAXBehaviors attaches refresh behaviours to their ids. That means
 * createProtocolDropDown and createEncryptionCheckbox must run before createAndAddAJAXBehaviors,
 * or it reads null fields.
 */
package com.ibm.itme.console.rsyslog;

import java.util.Locale;

import javax.faces.component.UIOutput;
import javax.faces.component.UIPanel;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;

/**
 * Base of the add and edit remote syslog server dialogs: the header, the server address, the
 * protocol, the TLS checkbox with its certificate uploads, and the OK/Cancel buttons, all bound
 * to RSyslogConfigurationBean. Subclasses assemble the dialog and bind OK.
 */
public abstract class BaseSyslogServerDialog extends DefaultDialogTask {

    /**
     * The managed bean name every value and method binding of the dialog resolves against.
     */
    protected static final String BEAN = "rsyslogConfigurationBean";

    protected RSyslogConfigurationBean syslogConfigBean;
    protected HtmlSelectBooleanCheckbox enableEncryptionCheckbox;
    protected HtmlSelectOneMenu protocolMenu;
    /**
     * Taken once when the dialog object is built, so every label of one dialog uses the same
     * language.
     */
    protected Locale locale = ITMEConsoleUtils.getLocale();
    protected HtmlPanelBox settingsBox;

    /** The help button of the dialog. */
    protected abstract HtmlCommandExButton createHelpButton();

    public String getString(String key) {
        return ITMEConsoleStringFetcher.getString(key, locale);
    }

    public FacesContext getFacesContext() {
        return FacesContext.getCurrentInstance();
    }

    /**
     * Builds "#{rsyslogConfigurationBean.<property>}"; for example, binding("protocol") reads and
     * writes RSyslogConfigurationBean.getProtocol/setProtocol.
     */
    private javax.faces.el.ValueBinding binding(String property) {
        return getFacesContext().getApplication().createValueBinding("#{" + BEAN + "." + property + "}");
    }

    public UIPanel createPanelHeader() {
        HtmlPanelBox header = UIUtils.createHorizontalBox("syslogServer_headerBox");
        UIOutput text = UIUtils.createOutputText("syslogServer_header", getString("RSYSLOG_SERVER_DIALOG_DESCRIPTION"));
        JSFUtilities.addChildren(header, text, createHelpButton());
        return header;
    }

    public UIPanel createServerAddressField() {
        // One column stacks the label above the field.
        HtmlPanelGrid grid = JSFUtilities.createGrid("syslogServer_addressGrid", 1);
        HtmlInputText address = new HtmlInputText();
        address.setId("syslogServer_address");
        address.setSize(40);
        address.setValueBinding("value", binding("serverAddress"));
        // The label points at the field's id, so clicking the label focuses the field.
        UIOutput label = UIUtils.createOutputLabel("syslogServer_addressLbl", getString("RSYSLOG_REMOTE_SYSLOG_SERVER"), address.getId());
        JSFUtilities.addChildren(grid, label, address);
        return grid;
    }

    public UIPanel createProtocolDropDown() {
        HtmlPanelGrid grid = JSFUtilities.createGrid("syslogServer_protocolGrid", 1);
        protocolMenu = new HtmlSelectOneMenu();
        protocolMenu.setId("syslogServer_protocol");
        protocolMenu.setValueBinding("value", binding("protocol"));
        UISelectItems items = new UISelectItems();
        items.setId("syslogServer_protocolItems");
        // The choices come from the bean's getProtocolItems, which are udp and tcp.
        items.setValueBinding("value", binding("protocolItems"));
        JSFUtilities.addChildren(protocolMenu, items);
        UIOutput label = UIUtils.createOutputLabel("syslogServer_protocolLbl", getString("RSYSLOG_PROTOCOL"), protocolMenu.getId());
        JSFUtilities.addChildren(grid, label, protocolMenu);
        return grid;
    }

    public UIPanel createEncryptionCheckbox() {
        // Two columns put the checkbox and its label side by side, the checkbox first.
        HtmlPanelGrid grid = JSFUtilities.createGrid("syslogServer_encryptionGrid", 2);
        enableEncryptionCheckbox = new HtmlSelectBooleanCheckbox();
        enableEncryptionCheckbox.setId("syslogServer_enableEncryption");
        enableEncryptionCheckbox.setStyleClass("selectBooleanCheckbox");
        enableEncryptionCheckbox.setValueBinding("value", binding("encryptionEnabled"));
        // The bean reports disabled unless the protocol is tcp, so the checkbox can only be ticked
        // for tcp servers.
        enableEncryptionCheckbox.setValueBinding("disabled", binding("encryptionDisabled"));
        UIOutput label = UIUtils.createOutputLabel("syslogServer_enableEncryptionLbl", getString("RSYSLOG_TLS_ENABLED"), enableEncryptionCheckbox.getId());
        JSFUtilities.addChildren(grid, enableEncryptionCheckbox, label);
        return grid;
    }

    /** The certificate uploads, shown while TLS is on. */
    public UIPanel createEncryptionSettingsPanel() {
        settingsBox = UIUtils.createVerticalBox("syslogServer_settingsBox");
        // The bean renders the box only while the checkbox is ticked and the protocol is tcp;
        // otherwise the uploads are left out of the page.
        settingsBox.setValueBinding("rendered", binding("encryptionSettingsRendered"));
        // The upload extension supplies the file inputs whose uploads the bean later reads from
        // the session.
        JSFUtilities.addChildren(settingsBox, new UploadExtension().getPageComponent(getFacesContext()));
        return settingsBox;
    }

    /** OK runs the page script okBtnPressed (upload, then the hidden OK button) and posts nothing itself (JSF 1.2
     *  renders type "button" as a submit); Cancel closes. */
    public UIPanel createButtonPanel() {
        HtmlPanelBox buttons = UIUtils.createHorizontalBox("syslogServer_buttonBox");
        HtmlCommandButton ok = new HtmlCommandButton();
        ok.setId("syslogServer_okButton");
        // Type button plus "return false" keep the browser from posting the form; the page script
        // does the posting.
        ok.setType("button");
        ok.setValue(getString("OK_BUTTON_LABEL"));
        ok.setOnclick("okBtnPressed(); return false;");
        HtmlCommandButton cancel = new HtmlCommandButton();
        cancel.setId("syslogServer_cancelButton");
        // Immediate runs the cancel action before validation and model update, so invalid or
        // half-filled fields never block closing.
        cancel.setImmediate(true);
        cancel.setValue(getString("CANCEL_BUTTON_LABEL"));
        // Cancel resets the bean's fields and hides the dialog.
        cancel.setAction(getFacesContext().getApplication().createMethodBinding("#{" + BEAN + ".cancel}", null));
        JSFUtilities.addChildren(buttons, ok, cancel);
        return buttons;
    }

    /** A change of protocol or of the TLS checkbox refreshes the dialog, so the fields follow. */
    protected void createAndAddAJAXBehaviors(UIPanel mainPanel) {
        // Each row holds the behaviour id, the id of the component it watches and the browser
        // event: a change of the menu and a click on the checkbox.
        String[][] targets = { { "syslogServer_protocolBehavior", protocolMenu.getId(), "onchange" },
                               { "syslogServer_encryptionBehavior", enableEncryptionCheckbox.getId(), "onclick" } };
        for (String[] t : targets) {
            HtmlBehavior behavior = new HtmlBehavior();
            behavior.setId(t[0]);
            behavior.setTarget(t[1]);
            behavior.setEvent(t[2]);
            behavior.setBehaviorAction("get;stop");
            // The main panel is the target, so the whole dialog is what gets refreshed, re-reading
            // the bean's disabled and rendered flags.
            behavior.setTargetAction(mainPanel.getId());
            JSFUtilities.addChildren(mainPanel, behavior);
        }
    }
}
