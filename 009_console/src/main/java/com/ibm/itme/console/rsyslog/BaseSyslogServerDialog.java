package com.ibm.itme.console.rsyslog;
import javax.faces.el.ValueBinding;
import javax.faces.context.FacesContext;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.UIPanel;
import javax.faces.component.UIOutput;
import javax.faces.component.UIInput;
import javax.faces.component.UIComponent;
import java.util.Locale;
import java.util.List;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlBehavior;

/**
 * Base of the add and edit remote syslog server dialogs.
 */
public abstract class BaseSyslogServerDialog extends com.ibm.usmi.console.utils.DefaultDialogTask {
    public String getTaskID() { return null; }
    public String getTitle(Locale sentLocale) { return null; }
    public String getDescription(Locale sentLocale) { return null; }
    protected String getDialogTitle( IUserInterfaceActivationContext context) { return null; }
    protected UIComponent getDialog(IUserInterfaceActivationContext context) { return null; }
    protected HtmlCommandExButton createHelpButton() { return null; }
    protected void createAndAddAJAXBehaviors(UIPanel mainPanel) {  }
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    @SuppressWarnings("unchecked")
    public String getString(String arg0) { return null; }
    @SuppressWarnings("unchecked")
    public FacesContext getFacesContext() { return (FacesContext) m_values.get("FacesContext"); }
    @SuppressWarnings("unchecked")
    public UIPanel createPanelHeader() { return null; }
    @SuppressWarnings("unchecked")
    public UIPanel createServerAddressField() { return null; }
    @SuppressWarnings("unchecked")
    public UIPanel createProtocolDropDown() { return null; }
    @SuppressWarnings("unchecked")
    public UIPanel createEncryptionCheckbox() { return null; }
    @SuppressWarnings("unchecked")
    public UIPanel createEncryptionSettingsPanel() { return null; }
    @SuppressWarnings("unchecked")
    public UIPanel createButtonPanel() { return null; }
    protected RSyslogConfigurationBean syslogConfigBean;
    protected HtmlSelectBooleanCheckbox enableEncryptionCheckbox;
    protected Locale locale;
    protected com.ibm.faces.component.html.HtmlPanelBox settingsBox;
}
