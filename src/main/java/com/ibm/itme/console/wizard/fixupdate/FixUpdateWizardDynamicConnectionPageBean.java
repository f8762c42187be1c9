/*
 * Builds the connection page's component tree in code and keeps the proxy settings that its inputs
 * bind to. getPage creates a two-column grid whose radio, checkbox and inputs are bound by
 * expression to updatesWizardStateMachine.connectionPageBean. Posted values therefore arrive
 * through this bean's setters, which trim the text and turn null into empty. validate checks only
 * the proxy case, and fillInUIDataObject copies every field, the password included, into the
 * wizard's data object.
 */
package com.ibm.itme.console.wizard.fixupdate;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;

import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.console.wizard.AbstractWizardBean;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;

/**
 * Connection page of the updates wizard, built in code (the wizard's dynamic page): a direct
 * connection to the update site or one through an HTTP proxy, with optional authentication.
 */
public class FixUpdateWizardDynamicConnectionPageBean extends AbstractWizardBean implements IWizardDynamicPage {

    public static final String PAGE_NAME = "FixUpdateWizardConnectionPage";

    /**
     * The page starts on "Direct", which needs no further input, so a new page validates without
     * any proxy details.
     */
    private String m_radioSelection = "Direct";
    private boolean m_authenticating = false;
    private String m_proxyHostname = "";
    private String m_proxyPort = "";
    private String m_proxyUsername = "";
    private String m_proxyPassword = "";

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("FIX_UPDATE_WIZARD_CONNECTION_TOC_TITLE"); }
    public String getWizardTitle() { return fetchString("FIX_UPDATE_WIZARD_CONNECTION_TITLE"); }
    public String getWizardDescription() { return fetchString("FIX_UPDATE_WIZARD_CONNECTION_DESCRIPTION"); }

    public String getRadioSelection() { return m_radioSelection; }
    public void setRadioSelection(String s) { m_radioSelection = s; }
    public boolean isAuthenticating() { return m_authenticating; }
    public void setAuthenticating(boolean b) { m_authenticating = b; }
    public String getProxyHostname() { return m_proxyHostname; }
    /**
     * Null becomes empty and the text is trimmed, so validate can call length and matches without
     * a null check. The password setter below does not trim.
     */
    public void setProxyHostname(String s) { m_proxyHostname = s == null ? "" : s.trim(); }
    public String getProxyPort() { return m_proxyPort; }
    public void setProxyPort(String s) { m_proxyPort = s == null ? "" : s.trim(); }
    public String getProxyUsername() { return m_proxyUsername; }
    public void setProxyUsername(String s) { m_proxyUsername = s == null ? "" : s.trim(); }
    public String getProxyPassword() { return m_proxyPassword; }
    public void setProxyPassword(String s) { m_proxyPassword = s == null ? "" : s; }

    /** A proxy needs its host and a port from 1 to 65535. */
    public PageStatus validate(boolean doFullValidation) {
        // Any selection other than "HTTPProxy", null included, passes without the proxy fields
        // being checked.
        if (!"HTTPProxy".equals(m_radioSelection)) {
            return PageStatus.VALID;
        }
        // The regex allows only one to five digits, so parseInt can neither throw nor overflow.
        // For example, "8080" passes, "0" and "70000" fail the range check, and "80a" fails the
        // regex.
        boolean portOk = m_proxyPort.matches("\\d{1,5}") && Integer.parseInt(m_proxyPort) >= 1 && Integer.parseInt(m_proxyPort) <= 65535;
        boolean ok = m_proxyHostname.length() > 0 && portOk;
        // Without full validation the status still reports ERROR, but no message is shown.
        if (!ok && doFullValidation) {
            ITMEConsoleUtils.displayMessage("FIX_UPDATE_WIZARD_PROXY_INCOMPLETE");
        }
        return ok ? PageStatus.VALID : PageStatus.ERROR;
    }

    /**
     * Values are copied as held whatever the radio choice, so the proxy fields reach the data
     * object even for a direct connection.
     */
    public void fillInUIDataObject(FixUpdateWizardUIDataObject data) {
        data.setConnectionRadioSelection(m_radioSelection);
        data.setConnectionAuthenticating(m_authenticating);
        data.setConnectionProxyHostname(m_proxyHostname);
        data.setConnectionProxyPort(m_proxyPort);
        data.setConnectionProxyUsername(m_proxyUsername);
        data.setConnectionProxyPassword(m_proxyPassword);
    }

    /** The page: the connection choice, then the proxy's host, port and credentials. */
    public UIComponent getPage() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Every binding goes through the state machine's connectionPageBean property, so posted
        // values reach this bean only if it is the instance that property returns.
        String bean = "#{updatesWizardStateMachine.connectionPageBean.";
        HtmlPanelGrid grid = JSFUtilities.createGrid("fixUpdateConnection_grid", 2);
        HtmlSelectOneRadio radio = new HtmlSelectOneRadio();
        radio.setId("fixUpdateConnection_radio");
        radio.setLayout("pageDirection");
        radio.setValueBinding("value", fc.getApplication().createValueBinding(bean + "radioSelection}"));
        // Each pair is an item value followed by its message key. The values must match the
        // strings that validate compares against.
        for (String[] item : new String[][] { { "Direct", "FIX_UPDATE_WIZARD_CONNECTION_DIRECT" }, { "HTTPProxy", "FIX_UPDATE_WIZARD_CONNECTION_PROXY" } }) {
            UISelectItem si = new UISelectItem();
            si.setItemValue(item[0]);
            si.setItemLabel(fetchString(item[1]));
            radio.getChildren().add(si);
        }
        JSFUtilities.addChildren(grid, JSFUtilities.createOutputText("fixUpdateConnection_label", fetchString("FIX_UPDATE_WIZARD_CONNECTION_TITLE")), radio);
        // Rows come in the order host, port, user, password. The loop inserts the authentication
        // checkbox row just before the user row.
        String[][] fields = { { "proxyHostname", "FIX_UPDATE_WIZARD_PROXY_HOST" }, { "proxyPort", "FIX_UPDATE_WIZARD_PROXY_PORT" },
                              { "proxyUsername", "FIX_UPDATE_WIZARD_PROXY_USER" }, { "proxyPassword", "FIX_UPDATE_WIZARD_PROXY_PASSWORD" } };
        HtmlSelectBooleanCheckbox auth = new HtmlSelectBooleanCheckbox();
        auth.setId("fixUpdateConnection_authenticating");
        auth.setValueBinding("value", fc.getApplication().createValueBinding(bean + "authenticating}"));
        for (String[] field : fields) {
            if ("proxyUsername".equals(field[0])) {
                JSFUtilities.addChildren(grid, JSFUtilities.createOutputText("fixUpdateConnection_authLabel", fetchString("FIX_UPDATE_WIZARD_PROXY_AUTHENTICATE")), auth);
            }
            // Only the password uses a secret input, so what is typed there is masked in the
            // browser.
            javax.faces.component.UIInput input = "proxyPassword".equals(field[0]) ? new HtmlInputSecret() : new HtmlInputText();
            input.setId("fixUpdateConnection_" + field[0]);
            input.setValueBinding("value", fc.getApplication().createValueBinding(bean + field[0] + "}"));
            JSFUtilities.addChildren(grid, JSFUtilities.createOutputText("fixUpdateConnection_" + field[0] + "Label", fetchString(field[1])), input);
        }
        return grid;
    }
}
