/*
 * Builds the DNS step of a network settings wizard as a JSF component tree. The step has a
 * checkbox that enables DNS, an entry field with an add button and a listbox with a remove button
 * for DNS servers, the same group for domain suffixes, and inline script that greys out those
 * controls when the box is cleared. Every control binds through EL to one DNSPageBean owned by
 * this page, which getPage places in the session under dnsPageBean. getPage must therefore run
 * before those bindings or getSummaryContent resolve. pageComplete applies the settings through
 * the bean, and cleanupPage resets the bean and removes it from the session.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.DNSPageBean;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

public class DNSPage extends AbstractWizardPageProvider implements ICompletionHandler {

    /**
     * Server controls are kept in fields because getJavascript reads their client ids after
     * getPage has created them.
     */
    private HtmlInputText input1;
    private HtmlCommandExButton add1;
    private HtmlSelectOneListbox list1;
    private HtmlCommandExButton rm1;
    
    /**
     * Suffix controls, kept in fields for the same reason as the server controls.
     */
    private HtmlInputText input2;
    private HtmlCommandExButton add2;
    private HtmlSelectOneListbox list2;
    private HtmlCommandExButton rm2;
    
    private HtmlSelectBooleanCheckbox check2;
    private HtmlSelectBooleanCheckbox check3;
    
    /**
     * Taken when the page object is built, and again by getPage from the request that builds the
     * page's components.
     */
    private FacesContext context = FacesContext.getCurrentInstance();
    /**
     * Prefix for every component id built here; getSimpleName yields DNSPage, so list1 gets the id
     * DNSPage_list1.
     */
    private String ID_PREFIX = DNSPage.class.getSimpleName();
    
    /**
     * One bean per page object; getPage publishes this same instance, so the EL bindings and the
     * wizard callbacks below share its state.
     */
    private DNSPageBean dnsPageBean = new DNSPageBean(this);
    
    public UIComponent getPage() {
        // getJavascript later reads this field to compute client ids, so it must hold the context
        // of the request that builds the tree.
        context = FacesContext.getCurrentInstance();
        // Must happen before any binding is evaluated, because every #{dnsPageBean...} expression
        // resolves through this session key.
        context.getExternalContext().getSessionMap().put("dnsPageBean", dnsPageBean);
        
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId(ID_PREFIX + "NetworkNameService_Container");
        container.setLayout("pageDirection");
        
        HtmlPanelBox defaultCheckBoxPanel1 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel1");
        HtmlOutputText defaultBoxLabel1 = new HtmlOutputText();
        defaultBoxLabel1.setId(ID_PREFIX + "_output1");
        defaultBoxLabel1.setValue(Utils.getResouceString("DNS_ENABLED_CHECKBOX_LABEL"));
        
        check2 = new HtmlSelectBooleanCheckbox();
        check2.setId(ID_PREFIX + "_CheckBox2");
        // The bound value sets the initial check state, and the onclick handler calls a function
        // defined in getJavascript to toggle the controls in the browser without a submit.
        check2.setValueBinding("value", context.getApplication().createValueBinding("#{dnsPageBean.dnsEnabled}"));
        check2.setOnclick("onDNSEnableChange(this,event);");
        defaultCheckBoxPanel1.getChildren().add(check2);
        defaultCheckBoxPanel1.getChildren().add(defaultBoxLabel1);
        container.getChildren().add(defaultCheckBoxPanel1);
        
        HtmlOutputText label2 = new HtmlOutputText();
        label2.setId(ID_PREFIX + "_OutputLabel2");
        label2.setValue(Utils.getResouceString("DNS_SERVER_SEARCH_ORDER"));
        label2.setStyle("color: blue; font-weight: bold");
        container.getChildren().add(label2);
        
        HtmlPanelBox subcontainer1 = new HtmlPanelBox();
        subcontainer1.setId(ID_PREFIX + "NetworkNameService_subcontainer1");
        subcontainer1.setLayout("pageDirection");
        container.getChildren().add(subcontainer1);
        
        HtmlPanelBox defaultCheckBoxPanel2 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel2");
        input1 = new HtmlInputText();
        input1.setId(ID_PREFIX+"_InputText1");
        // The typed host is written to dnsHost during the model update, before the add action runs
        // on the same submit.
        ValueBinding input1vb = context.getApplication().createValueBinding("#{dnsPageBean.dnsHost}");
        input1.setValueBinding("value", input1vb);
        this.add1 = new HtmlCommandExButton();
        this.add1.setId(ID_PREFIX + "_add1");
        this.add1.setValue(Utils.getResouceString("valueadd"));
        this.add1.setType("submit");
        // A null parameter-type array binds to a no-argument action method on the bean.
        MethodBinding add1MB = context.getApplication().createMethodBinding("#{dnsPageBean.doAddDNSAction}", null);
        this.add1.setAction(add1MB);
        defaultCheckBoxPanel2.getChildren().add(input1);
        defaultCheckBoxPanel2.getChildren().add(this.add1);
        subcontainer1.getChildren().add(defaultCheckBoxPanel2);
        
        HtmlPanelBox defaultCheckBoxPanel3 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel3");
        list1 = new HtmlSelectOneListbox();
        list1.setStyleClass("selectOneListbox");
        list1.setId(ID_PREFIX+"_list1");
        // Four rows are visible at once, and the chosen row is written to selectedDNSHost, which
        // the remove action can read on the same submit.
        list1.setSize(4);
        list1.setStyle("width: 200px");
        ValueBinding list1vb = context.getApplication().createValueBinding("#{dnsPageBean.selectedDNSHost}");
        list1.setValueBinding("value", list1vb);
        // The options come from dnsHostList through a UISelectItems child, so the listbox is
        // refilled from the bean on every render.
        UISelectItems items1 = new UISelectItems();
        items1.setId(ID_PREFIX+"_dnsList");
        ValueBinding items1vb = context.getApplication().createValueBinding("#{dnsPageBean.dnsHostList}");
        items1.setValueBinding("value", items1vb);
        list1.getChildren().add(items1);
        rm1 = new HtmlCommandExButton();
        rm1.setId(ID_PREFIX + "_rm1");
        rm1.setValue(Utils.getResouceString("valueremove"));
        rm1.setType("submit");
        MethodBinding rm1MB = context.getApplication().createMethodBinding("#{dnsPageBean.doRemoveDNSAction}", null);
        rm1.setAction(rm1MB);
        defaultCheckBoxPanel3.getChildren().add(list1);
        defaultCheckBoxPanel3.getChildren().add(rm1);
        subcontainer1.getChildren().add(defaultCheckBoxPanel3);
        
        HtmlOutputText label3 = new HtmlOutputText();
        label3.setId(ID_PREFIX + "_OutputLabel3");
        label3.setValue(Utils.getResouceString("DOMAIN_SUFFIXR_SEARCH_ORDER"));
        label3.setStyle("color: blue; font-weight: bold");
        container.getChildren().add(label3);
        
        HtmlPanelBox subcontainer2 = new HtmlPanelBox();
        subcontainer2.setId(ID_PREFIX + "NetworkNameService_subcontainer2");
        subcontainer2.setLayout("pageDirection");
        container.getChildren().add(subcontainer2);
        
        HtmlPanelBox defaultCheckBoxPanel4 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel4");
        // The suffix group repeats the server pattern with dnsSuffix, doAddSuffixAction,
        // selectedDNSSuffix, dnsSuffixList and doRemoveSuffixAction.
        input2 = new HtmlInputText();
        input2.setId(ID_PREFIX+"_InputText2");
        ValueBinding input2vb = context.getApplication().createValueBinding("#{dnsPageBean.dnsSuffix}");
        input2.setValueBinding("value", input2vb);
        this.add2 = new HtmlCommandExButton();
        this.add2.setId(ID_PREFIX + "_add2");
        this.add2.setValue(Utils.getResouceString("valueadd"));
        this.add2.setType("submit");
        MethodBinding add2MB = context.getApplication().createMethodBinding("#{dnsPageBean.doAddSuffixAction}", null);
        this.add2.setAction(add2MB);
        defaultCheckBoxPanel4.getChildren().add(input2);
        defaultCheckBoxPanel4.getChildren().add(this.add2);
        subcontainer2.getChildren().add(defaultCheckBoxPanel4);
        
        HtmlPanelBox defaultCheckBoxPanel5 = UIUtils.createHorizontalBox(ID_PREFIX + "_defaultCheckBoxPanel5");
        list2 = new HtmlSelectOneListbox();
        list2.setStyleClass("selectOneListbox");
        list2.setId(ID_PREFIX + "_list2");
        list2.setSize(4);
        list2.setStyle("width: 200px");
        ValueBinding list2vb = context.getApplication().createValueBinding("#{dnsPageBean.selectedDNSSuffix}");
        list2.setValueBinding("value", list2vb);
        UISelectItems items2 = new UISelectItems();
        items2.setId(ID_PREFIX+"_suffixList");
        ValueBinding items2vb = context.getApplication().createValueBinding("#{dnsPageBean.dnsSuffixList}");
        items2.setValueBinding("value", items2vb);
        list2.getChildren().add(items2);
        rm2 = new HtmlCommandExButton();
        rm2.setId(ID_PREFIX + "_rm2");
        rm2.setValue(Utils.getResouceString("valueremove"));
        rm2.setType("submit");
        MethodBinding rm2MB = context.getApplication().createMethodBinding("#{dnsPageBean.doRemoveSuffixAction}", null);
        rm2.setAction(rm2MB);
        defaultCheckBoxPanel5.getChildren().add(list2);
        defaultCheckBoxPanel5.getChildren().add(rm2);
        subcontainer2.getChildren().add(defaultCheckBoxPanel5);

        // getJavascript must be called only after check2 and all eight controls exist, since it
        // reads their client ids; adding it last also puts the script after those elements in the
        // tree.
        container.getChildren().add(getJavascript());
        return container;
    }

    /**
     * The three wizard strings come from resource keys through Utils.getResouceString.
     */
    public String getWizardDescription() {
        return Utils.getResouceString("NETWORK_WIZARD_DNS_DESCRIPTION");
    }

    public String getWizardTOCTitle() {
        return Utils.getResouceString("NETWORK_WIZARD_DNS_TOC");
    }

    public String getWizardTitle() {
        return Utils.getResouceString("NETWORK_WIZARD_DNS_TITLE");
    }
    
    public String getPageName() {
        return "DNS";
    }
    
    /**
     * Never rejects the page: it clears every queued error message in the current context and
     * returns VALID whatever the flag is.
     */
    public PageStatus validate(boolean arg0) {
        FacesContext fc = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages(fc);
        return PageStatus.VALID;
    }
    
    /**
     * Builds inline script whose element ids come from getClientId on the stored context, so they
     * include any naming-container prefix. When the script loads, it sets the disabled state of
     * the eight controls once from the checkbox; onDNSEnableChange then repeats this on every
     * click. For example, a cleared checkbox makes enableAddandRemove(false) set disabled=true on
     * add1, rm1, input1, list1, add2, rm2, input2 and list2.
     */
    private UIScript getJavascript() {
        UIScript javascript = new UIScript();
        javascript.setId(ID_PREFIX + "_javaScript");
        javascript.getAttributes().put("language", "javascript");
        StringBuilder script = new StringBuilder();
        script.append("var checkBox = document.getElementById('").append(check2.getClientId(context)).append("');")
              .append("if(checkBox.checked) {")
              .append("   enableAddandRemove(true);")
              .append("}")
              .append("else {")
              .append("   enableAddandRemove(false);")
              .append("}")
              .append("function enableAddandRemove(enable)")
              .append("{")
              .append("   var add1 = document.getElementById('").append(add1.getClientId(context)).append("');")
              .append("   var rm1 = document.getElementById('").append(rm1.getClientId(context)).append("');")
              .append("   var input1 = document.getElementById('").append(input1.getClientId(context)).append("');")
              .append("   var list1 = document.getElementById('").append(list1.getClientId(context)).append("');")
              .append("   var add2 = document.getElementById('").append(add2.getClientId(context)).append("');")
              .append("   var rm2 = document.getElementById('").append(rm2.getClientId(context)).append("');")
              .append("   var input2 = document.getElementById('").append(input2.getClientId(context)).append("');")
              .append("   var list2 = document.getElementById('").append(list2.getClientId(context)).append("');")
              .append("   if(enable) {")
              .append("        add1.disabled=false;")
              .append("        rm1.disabled=false;")
              .append("        input1.disabled=false;")
              .append("        list1.disabled=false;")
              .append("        add2.disabled=false;")
              .append("        rm2.disabled=false;")
              .append("        input2.disabled=false;")
              .append("        list2.disabled=false;")
              .append("   }")
              .append("  else {")
              .append("        add1.disabled=true;")
              .append("        rm1.disabled=true;")
              .append("        input1.disabled=true;")
              .append("        list1.disabled=true;")
              .append("        add2.disabled=true;")
              .append("        rm2.disabled=true;")
              .append("        input2.disabled=true;")
              .append("        list2.disabled=true;")
              .append("  }")
              .append("}")
              .append("function onDNSEnableChange(thisObj, event)")
              .append("{")
              .append("   if(thisObj.checked ) {")
              .append("       enableAddandRemove(true);")
              .append("   }")
              .append("   else {")
              .append("       enableAddandRemove(false);")
              .append("   }")
              .append("}");
        javascript.setValue(script.toString());
        return javascript;
    }
    
    public void cleanupPage() {
        // Resets the bean before dropping the session entry; the page keeps its reference, so a
        // later getPage publishes the reset bean again.
        dnsPageBean.resetPageBean();
        UsmcUIUtils.removeConsoleSessionAttribute("dnsPageBean");
    }

    public boolean pageComplete(Object session) {
        // The wizard's completion result is the boolean returned by the bean's applySetting.
        return dnsPageBean.applySetting();
    }

    public List<TaskMessage> getTaskMessages() {
        // Returns the bean's task messages without adding any of its own.
        return dnsPageBean.getTaskMessages();
    }
    
    /**
     * Builds a read-only summary whose ids differ from the edit page's ids by an s suffix. It
     * binds to the same session bean, so it shows the state left by getPage and by the add and
     * remove actions. Its two opposite rendered bindings show either the not-enabled label or the
     * detail panel, never both.
     */
    public UIComponent getSummaryContent() {
        FacesContext context = FacesContext.getCurrentInstance();
        HtmlPanelBox containers = new HtmlPanelBox();
        containers.setId(ID_PREFIX + "NetworkNameService_SummaryContainers");
        containers.setLayout("pageDirection");
        
        HtmlOutputText defaultBoxLabel2s = new HtmlOutputText();
        defaultBoxLabel2s.setId(ID_PREFIX + "defaultBoxLabel2s");
        defaultBoxLabel2s.setValue(Utils.getResouceString("DNS_IS_NOT_ENABLED"));
        // The negated expression shows this label only when dnsEnabled is false, the opposite of
        // the subcontainers panel below.
        defaultBoxLabel2s.setValueBinding("rendered", context.getApplication().createValueBinding("#{!dnsPageBean.dnsEnabled}"));
        containers.getChildren().add(defaultBoxLabel2s);
        
        HtmlPanelBox subcontainers = new HtmlPanelBox();
        subcontainers.setId(ID_PREFIX + "NetworkNameService_SummarySubContainers");
        subcontainers.setLayout("pageDirection");
        // Hiding this panel also hides every child, so the lists appear only when DNS is enabled.
        subcontainers.setValueBinding("rendered", context.getApplication().createValueBinding("#{dnsPageBean.dnsEnabled}"));
        containers.getChildren().add(subcontainers);
        
        HtmlOutputText defaultBoxLabel1s = new HtmlOutputText();
        defaultBoxLabel1s.setId(ID_PREFIX + "defaultBoxLabel1s");
        defaultBoxLabel1s.setValue(Utils.getResouceString("DNS_IS_ENABLED"));
        defaultBoxLabel1s.setValueBinding("rendered", context.getApplication().createValueBinding("#{dnsPageBean.dnsEnabled}"));
        subcontainers.getChildren().add(defaultBoxLabel1s);
        
        HtmlOutputText label2s = new HtmlOutputText();
        label2s.setId(ID_PREFIX + "label2s");
        label2s.setValue(Utils.getResouceString("DNS_SEARCH_ORDER"));
        subcontainers.getChildren().add(label2s);
        
        // Uses the same bindings as list1 in getPage, so the summary lists the hosts and the
        // selection as the bean holds them.
        HtmlSelectOneListbox list1s = new HtmlSelectOneListbox();
        list1s.setStyleClass("selectOneListbox");
        list1s.setId(ID_PREFIX + "list1s");
        list1s.setSize(4);
        list1s.setStyle("width: 200px");
        ValueBinding list1vb = context.getApplication().createValueBinding("#{dnsPageBean.selectedDNSHost}");
        list1s.setValueBinding("value", list1vb);
        UISelectItems items1s = new UISelectItems();
        items1s.setId(ID_PREFIX+"items1s");
        ValueBinding items1vb = context.getApplication().createValueBinding("#{dnsPageBean.dnsHostList}");
        items1s.setValueBinding("value", items1vb);
        list1s.getChildren().add(items1s);
        subcontainers.getChildren().add(list1s);
        
        HtmlOutputText label3s = new HtmlOutputText();
        label3s.setId(ID_PREFIX + "label3s");
        label3s.setValue(Utils.getResouceString("DOMAIN_SEARCH_ORDER"));
        subcontainers.getChildren().add(label3s);
        
        // Mirrors list2 from getPage, bound to the suffix list and its selection.
        HtmlSelectOneListbox list2s = new HtmlSelectOneListbox();
        list2s.setStyleClass("selectOneListbox");
        list2s.setId(ID_PREFIX + "_list2s");
        list2s.setSize(4);
        list2s.setStyle("width: 200px");
        ValueBinding list2vb = context.getApplication().createValueBinding("#{dnsPageBean.selectedDNSSuffix}");
        list2s.setValueBinding("value", list2vb);
        UISelectItems items2s = new UISelectItems();
        items2s.setId(ID_PREFIX+"_items2s");
        ValueBinding items2vb = context.getApplication().createValueBinding("#{dnsPageBean.dnsSuffixList}");
        items2s.setValueBinding("value", items2vb);
        list2s.getChildren().add(items2s);
        subcontainers.getChildren().add(list2s);        
        
        return containers;
    }

    /**
     * The summary heading comes from a resource key, like the wizard strings above.
     */
    public String getSummaryMessage() {
        return Utils.getResouceString("DNS_CONFIGURATION_SUMMARY");
    }
}
