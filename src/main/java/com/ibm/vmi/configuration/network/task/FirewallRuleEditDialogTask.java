/*
 * Builds a dialog for editing one firewall rule's status and its list of allowed IP hosts,
 * together with the task metadata the console uses to register and permission it. getDialog
 * assembles the component tree and binds every shown value, list and action to the
 * firewallSubPageBean bean, so the edited data lives there and not in this class. While building,
 * it stores the status menu, the allowed-hosts container, both inputs, both buttons and the
 * address list in fields, then calls getButtonGroup and getJavascript. The script reads those
 * fields for client ids and enables the host-editing controls only while the menu shows the
 * allowed-by-IP status.
 */
package com.ibm.vmi.configuration.network.task;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.mb.FirewallDialogButtonMethodBinding;
import com.ibm.itme.console.settings.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneListbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class FirewallRuleEditDialogTask extends DefaultDialogTask {

	/**
	 * Must stay equal to the literal that getTaskID returns, because FirewallRuleEditNavTask looks
	 * this dialog up by this constant; if the two differ, activation finds a different task or
	 * none.
	 */
	public static final String TASK_ID = "com.ibm.vmi.configuration.network.task.FirewallRuleEditDialogTask";
	/**
	 * Shared start of the component ids built below; the client ids that getJavascript writes into
	 * the script are derived from these ids.
	 */
	public static final String PREFIX = "FirewallRuleEditDialogTask";
    
    private ResourceListCriteria m_criteria = null;	
    private FirewallRuleNode m_bean = null;	    

    /**
     * These components are assigned during getDialog and read back in getJavascript, so they
     * always describe the most recently built dialog; calling getJavascript before getDialog has
     * run would find them null.
     */
    private HtmlSelectOneMenu menu;
    private HtmlPanelBox setAllowHostsContainer;
    private HtmlInputText ipInput;
    private HtmlInputText maskInput;
    private HtmlCommandButton add;
    private HtmlCommandButton rm;
    private HtmlSelectOneListbox list1;
    
    /**
     * Captured once, when the task object is constructed; getDialog and getJavascript each fetch
     * the current FacesContext themselves and do not use this field.
     */
    private FacesContext context = FacesContext.getCurrentInstance();
    
    public FirewallRuleEditDialogTask() {
        super();
        // The criteria carry only a query on TaskTypes equal to 'Noninteractive'; getTargetSpec
        // hands back this same object each time it is called.
        String queryString = "TaskTypes == 'Noninteractive'";
        m_criteria = new ResourceListCriteria(null, null, queryString);
        m_bean = null;
	}
    
	/**
	 * Returns the task id of NetworkISCTask rather than this task's own id, so this dialog is
	 * checked against the same permission as the network settings page task.
	 */
	public String getPermissionId() {		
		return "com.ibm.vmi.configuration.network.task.NetworkISCTask";
	}

	/**
	 * The locale argument is not used by this getter, getDescription or getTitle; each calls the
	 * one-argument resource lookup, whereas NetworkISCTask passes the locale through.
	 */
	public String getContextChooserDescription(Locale locale) {		
		return Utils.getResouceString("MSG_ID_FIREWALL_RULE_EDIT"); 
	}

	public String getDescription(Locale locale) {
		return Utils.getResouceString("MSG_ID_FIREWALL_RULE_EDIT");  
	}

	public ResourceListCriteria getTargetSpec() {
		return m_criteria;
	}

	public String getTaskID() {
		return "com.ibm.vmi.configuration.network.task.FirewallRuleEditDialogTask";
	}

	public String getTitle(Locale locale) {
		return Utils.getResouceString("MSG_ID_FIREWALL_RULE_EDIT");  
	}

	public boolean isMultiTargeted() {
		return true;
	}
	
	public int isTargeted() {
		 return 3;
	  }
	
	/**
	 * The activation context argument is not read. The tree is popUpContainer holding, in order, a
	 * title grid (labels, the bound LAN adapter and application name, and the status menu), the
	 * allowed-hosts container (address and mask inputs with Add, then the allowed-address list
	 * with Remove), the OK and Cancel grid, and last the script.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext UIAcontext){
		// This local shadows the context field, so the tree is built against the context current
		// at call time, not the one from construction.
		FacesContext context = FacesContext.getCurrentInstance();
        HtmlPanelBox popUpContainer = new HtmlPanelBox();
        popUpContainer.setId(PREFIX + "_popUpContainer");
        popUpContainer.setLayout("pageDirection");
        
        // With two columns, the six children added further down fall into three label and value
        // rows: address label with adapter name, application label with application name, status
        // label with status menu.
        HtmlPanelGrid titleGrid = new HtmlPanelGrid();
        titleGrid.setId(PREFIX + "_titelContainer");
        titleGrid.setColumns(2);
        titleGrid.setCellpadding("3");
        titleGrid.setCellspacing("0");
        titleGrid.setWidth("100%");
        titleGrid.setBorder(0);
        popUpContainer.getChildren().add(titleGrid);
        
        HtmlOutputText title = new HtmlOutputText();
        title.setId(PREFIX + "_popUpContainer_titelContainer_title");
        title.setValue(Utils.getResouceString("LAN_INTERFACE_ADDRESS"));
        
        HtmlOutputText lanName = new HtmlOutputText();
        lanName.setId(PREFIX + "_titelContainer_lanName");
        ValueBinding lanvb = context.getApplication().createValueBinding("#{firewallSubPageBean.selectedLanAdapter}");
        lanName.setValueBinding("value", lanvb);
        
        HtmlOutputText appNameLabel = new HtmlOutputText();
        appNameLabel.setId(PREFIX + "_titelContainer_appNameLabel");
        appNameLabel.setValue(Utils.getResouceString("FIRE_WALL_APPLICATION_NAME"));
        
        HtmlOutputText appName = new HtmlOutputText();
        appName.setId(PREFIX + "_titelContainer_appName");
        ValueBinding appvb1 = context.getApplication().createValueBinding("#{firewallSubPageBean.application}");
        appName.setValueBinding("value", appvb1);
        
        HtmlOutputText appStatusLabel = new HtmlOutputText();
        appStatusLabel.setId(PREFIX + "_titelContainer_appStatusLabel");
        appStatusLabel.setValue(Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS"));
        
        // The menu's value is bound to selectedAllowRule and its choices to allowRules, so the
        // selected status is read from and written back to the bean on submit.
        menu = new HtmlSelectOneMenu();
        menu.setId(PREFIX + "_SelectOneMenu");
        ValueBinding menuvb = context.getApplication().createValueBinding("#{firewallSubPageBean.selectedAllowRule}");
        menu.setValueBinding("value", menuvb);
        // onSelectChange is defined only inside the script from getJavascript, which is added to
        // the same container; without that script the handler would be undefined in the browser.
        menu.setOnchange("onSelectChange(this,event);");
        
        UISelectItems items1 = new UISelectItems();
        items1.setId("FirewallRuleEditDialogTask_SelectOneMenuItems");
        ValueBinding itemsvb = context.getApplication().createValueBinding("#{firewallSubPageBean.allowRules}");
        items1.setValueBinding("value", itemsvb);        
        menu.getChildren().add(items1);
        
        titleGrid.getChildren().add(title);
        titleGrid.getChildren().add(lanName);
        titleGrid.getChildren().add(appNameLabel);
        titleGrid.getChildren().add(appName);
        titleGrid.getChildren().add(appStatusLabel);
        titleGrid.getChildren().add(menu);
        
        // Kept in a field because the Add and Remove behaviours name its id as their target and
        // the script disables it together with every control inside it.
        setAllowHostsContainer = new HtmlPanelBox();
        setAllowHostsContainer.setId(PREFIX + "_setAllowHostsContainer");
        setAllowHostsContainer.setLayout("pageDirection");
        popUpContainer.getChildren().add(setAllowHostsContainer); 
        
        HtmlOutputText descript = new HtmlOutputText();
        descript.setId(PREFIX + "_popupdialog_description");
        descript.setValue(Utils.getResouceString("MSG_ID_SPECIFY_IP_ADDRESSES"));
        setAllowHostsContainer.getChildren().add(descript); 
        
        HtmlPanelBox ipPanleBox = new HtmlPanelBox();
        ipPanleBox.setId(PREFIX + "_ipPanelBox");
        ipPanleBox.setLayout("lineDirection");
        setAllowHostsContainer.getChildren().add(ipPanleBox); 

        HtmlPanelGrid ipPanelGrid = new HtmlPanelGrid();
        ipPanelGrid.setId(PREFIX + "_ipPanelBox_ipPanelGrid");
        ipPanelGrid.setColumns(2);
        ipPanelGrid.setCellpadding("3");
        ipPanelGrid.setCellspacing("0");
        ipPanelGrid.setWidth("100%");
        ipPanelGrid.setBorder(0);
        ipPanleBox.getChildren().add(ipPanelGrid);
        
        HtmlOutputText ipLabel = new HtmlOutputText();
        ipLabel.setId(PREFIX + "_ipPanelBox_ipPanelGrid_ipLabel");
        ipLabel.setValue(Utils.getResouceString("MSG_ID_IPV4_IPV6"));

        HtmlOutputText maskLabel = new HtmlOutputText();
        maskLabel.setId(PREFIX + "_ipPanelBox_ipPanelGrid_maskLabel");
        maskLabel.setValue(Utils.getResouceString("MSG_ID_NETWORKMASK_PREFIX_LENGTH"));
        
        // Text typed into the address and mask inputs is written to ipAddress and netMask on the
        // bean when the form is submitted, before the Add action is invoked.
        ipInput = new HtmlInputText();
        ipInput.setId(PREFIX + "_ipPanelBox_ipPanelGrid_ipInput");
        ValueBinding ipvb = context.getApplication().createValueBinding("#{firewallSubPageBean.ipAddress}");
        ipInput.setValueBinding("value", ipvb);
        
        maskInput = new HtmlInputText();
        maskInput.setId(PREFIX + "_ipPanelBox_ipPanelGrid_maskInput");
        ValueBinding maskvb = context.getApplication().createValueBinding("#{firewallSubPageBean.netMask}");
        maskInput.setValueBinding("value", maskvb);
        
        ipPanelGrid.getChildren().add(ipLabel);
        ipPanelGrid.getChildren().add(maskLabel);
        ipPanelGrid.getChildren().add(ipInput);
        ipPanelGrid.getChildren().add(maskInput);
        
        add = new HtmlCommandButton();
        add.setId(PREFIX + "_ipPanelBox_add");
        // A null parameter-type array makes this binding call a bean method that takes no
        // arguments.
        MethodBinding addmb = context.getApplication().createMethodBinding("#{firewallSubPageBean.addAllowedHostAction}", null);
        add.setAction(addmb);
        add.setType("submit");
        add.setValue(Utils.getResouceString("valueadd"));
        add.setTitle(Utils.getResouceString("valueadd"));
        
        
        // Attached as a child of the Add button, this behaviour reacts to onclick with the action
        // "get;stop" and targets the allowed-hosts container; it is given the container's plain
        // id, not its client id.
        HtmlBehavior addBehavior = new HtmlBehavior();
        addBehavior.setId(PREFIX + "_ipPanelBox_addBehavior");
        addBehavior.setEvent("onclick");
        addBehavior.setBehaviorAction("get;stop");
        addBehavior.setTargetAction(setAllowHostsContainer.getId());
        add.getChildren().add(addBehavior);
        ipPanleBox.getChildren().add(add);
        
        HtmlOutputText descript1 = new HtmlOutputText();
        descript1.setId(PREFIX + "_popupdialog_description1");
        descript1.setValue(Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS_2"));
        setAllowHostsContainer.getChildren().add(descript1); 
        
        HtmlPanelBox ipListPanelBox = new HtmlPanelBox();
        ipListPanelBox.setId(PREFIX + "_ipListPanelBox");
        ipListPanelBox.setLayout("lineDirection");
        setAllowHostsContainer.getChildren().add(ipListPanelBox);
        
        // The list's selected value goes to selectedIPAddress and its rows come from
        // allowedIPAddress, so Add and Remove change what this list shows only through those bean
        // properties.
        list1 = new HtmlSelectOneListbox();
        list1.setStyleClass("selectOneListbox");
        list1.setId(PREFIX + "_ipListPanelBox_list1");
        list1.setSize(4);
        // Because the list is immediate, JSF converts and validates its submitted selection during
        // Apply Request Values instead of Process Validations.
        list1.setImmediate(true);
        list1.setStyle("width: 200px");
        ValueBinding list1vb = context.getApplication().createValueBinding("#{firewallSubPageBean.selectedIPAddress}");
        list1.setValueBinding("value", list1vb);
        
        UISelectItems items = new UISelectItems();
        items.setId(PREFIX + "ipListPanelBox_list1_items");
        ValueBinding itemvb = context.getApplication().createValueBinding("#{firewallSubPageBean.allowedIPAddress}");
        items.setValueBinding("value", itemvb);      
        list1.getChildren().add(items);        
        ipListPanelBox.getChildren().add(list1);  
        
        rm = new HtmlCommandButton();
        rm.setId(PREFIX + "_ipListPanelBox_rm");
        // Like Add, Remove calls a no-argument bean method; it relies on the list selection having
        // been applied to selectedIPAddress.
        MethodBinding rmmb = context.getApplication().createMethodBinding("#{firewallSubPageBean.rmAllowedHostAction}", null);
        rm.setAction(rmmb);
        rm.setType("submit");
        rm.setValue(Utils.getResouceString("valueremove"));
        rm.setTitle(Utils.getResouceString("valueremove"));
        
        
        // Same behaviour setup as the Add button, aimed at the same container, so both buttons act
        // on the same region of the dialog.
        HtmlBehavior rmBehavior = new HtmlBehavior();
        rmBehavior.setId(PREFIX + "_ipListPanelBox_rmBehavior");
        rmBehavior.setEvent("onclick");
        rmBehavior.setBehaviorAction("get;stop");
        rmBehavior.setTargetAction(setAllowHostsContainer.getId());
        rm.getChildren().add(rmBehavior);
        ipListPanelBox.getChildren().add(rm);
        
        // The script is appended after every element it looks up, so those elements already come
        // before it in the page when its first statements run.
        popUpContainer.getChildren().add(getButtonGroup());
        popUpContainer.getChildren().add(getJavascript());
        return popUpContainer;
	}
	
	
	/**
	 * Builds a four-column grid holding the two dialog buttons, OK at button index 0 and Cancel at
	 * index 1. Each button gets a FirewallDialogButtonMethodBinding carrying an OK or CANCEL code
	 * together with the FirewallSubPageBean singleton.
	 */
	private UIComponent getButtonGroup(){
		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		buttonGroup.setId(UIFacesUtils.makeVariableName(PREFIX + "_dynamicButtonGroup"));
		buttonGroup.setColumns(4);
		buttonGroup.setCellpadding("1");
		buttonGroup.setCellspacing("0");

		// 0 = OK, 1 = Cancel
		FirewallDialogButtonMethodBinding okmb = new FirewallDialogButtonMethodBinding(FirewallDialogButtonMethodBinding.OK, FirewallSubPageBean.getInstance());
		HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0, PREFIX + "_DialogOKButton",  Utils.getResouceString("valueok"), okmb, true);
		okButton.setTitle(Utils.getResouceString("valueok"));
		buttonGroup.getChildren().add(okButton);
		
		FirewallDialogButtonMethodBinding cancelmb = new FirewallDialogButtonMethodBinding(FirewallDialogButtonMethodBinding.CANCEL, FirewallSubPageBean.getInstance());
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1, PREFIX + "_DialogCancelButton",  Utils.getResouceString("valuecancel"), cancelmb, true);
		cancelButton.setTitle(Utils.getResouceString("valuecancel"));
	
		buttonGroup.getChildren().add(cancelButton);
		
		return buttonGroup;
	}
	
    /**
     * Must run after getDialog has created menu, the container, inputs, buttons and list, since
     * their client ids are baked into the script. The inline check at the top sets the initial
     * enabled state from the current menu value. Controls stay enabled only when the value equals
     * the menu item value of the allowed-by-IP status (FirewallRuleNode's status list).
     */
    private UIScript getJavascript() {
        FacesContext context = FacesContext.getCurrentInstance();
        UIScript javascript = new UIScript();
        javascript.setId(PREFIX + "_javaScript");
        javascript.getAttributes().put("language", "javascript");
        
        StringBuilder script = new StringBuilder();
        // This status text is spliced into single-quoted JavaScript literals below, so it must not
        // contain a quote or backslash, or the generated script will not parse.
        String allowedByIp = FirewallRuleNode.getAllowedStatus()[2];
        // The first statements run as soon as the browser evaluates the script; calling
        // enableAddandRemove before its definition works because JavaScript function declarations
        // are hoisted.
        script.append("var menu = document.getElementById('" + menu.getClientId(context) + "');")
        	  .append("if(menu.value == '" + allowedByIp + "') {")
        	  .append("   enableAddandRemove(true);")
        	  .append("}")
        	  .append("else {")
        	  .append("   enableAddandRemove(false);")
        	  .append("}")
        	  .append("function enableAddandRemove(enable)")
        	  .append("{")
              .append("   var setAllowHostsContainer = document.getElementById('" + setAllowHostsContainer.getClientId(context) + "');")
              .append("   var ipinput = document.getElementById('" + ipInput.getClientId(context) + "');")
              .append("   var maskinput = document.getElementById('" + maskInput.getClientId(context) + "');")
              .append("   var add = document.getElementById('" + add.getClientId(context) + "');")
              .append("   var rm = document.getElementById('" + rm.getClientId(context) + "');")
              .append("   var iplist = document.getElementById('" + list1.getClientId(context) + "');")
              .append("   if(enable) {")
              .append("        setAllowHostsContainer.disabled=false;")
              .append("        ipinput.disabled=false;")
              .append("        maskinput.disabled=false;")
              .append("        add.disabled=false;")
              .append("        rm.disabled=false;")
              .append("        iplist.disabled=false;")
              .append("   }")
              .append("  else {")
              .append("        setAllowHostsContainer.disabled=true;")
              .append("        ipinput.disabled=true;")
              .append("        maskinput.disabled=true;")
              .append("        add.disabled=true;")
              .append("        rm.disabled=true;")
              .append("        iplist.disabled=true;")
              .append("  }")
              .append("}")        	  
        	  .append("function onSelectChange(thisObj, event)")
        	  .append("{")
        	  .append("   if(thisObj.value == '" + allowedByIp + "' ) {")
           	  .append("       enableAddandRemove(true);")
        	  .append("   }")
        	  .append("   else {")
        	  .append("       enableAddandRemove(false);")
        	  .append("   }")
        	  .append("}");
        // The fragments are joined with no line breaks, so each fragment must end its own
        // statement with a semicolon or closing brace for the script to parse.
        javascript.setValue(script.toString());
        
        return javascript;
    }
    
    public void setDialogBean(FirewallRuleNode bean){
       m_bean = bean;
    }
        
	public boolean isTaskMapEntry() {
		return  false;
	}

	@Override
	public String getCategory() {
		return "SettingsPermission";
	}

}
