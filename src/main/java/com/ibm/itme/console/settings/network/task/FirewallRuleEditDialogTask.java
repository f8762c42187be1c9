/*
 * Builds the JSF component tree for a pop-up dialog that edits which hosts a firewall rule lets
 * through, along with the task metadata the console reads (title, permission id, target criteria,
 * category). getDialog binds each component by EL expression to the firewallSubPageBean managed
 * bean: labels for the LAN adapter and application, a menu of allow rules, IP and mask inputs with
 * an Add button, a listbox of allowed addresses with a Remove button, then OK/Cancel buttons and a
 * client-side script. The fields menu, setAllowHostsContainer, ipInput, maskInput, add, rm and
 * list1 are assigned in getDialog and read by getJavascript, so the script must be built after
 * them, which is why getDialog calls it last. The script turns the host-editing controls on only
 * while the menu value is 'AllowedByIP'.
 */
package com.ibm.itme.console.settings.network.task;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.network.mb.FirewallDialogButtonMethodBinding;
import com.ibm.itme.console.settings.network.pagebean.FirewallRuleNode;
import com.ibm.itme.console.settings.network.pagebean.FirewallSubPageBean;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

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

/**
 * Dialog task for editing the allowed hosts of a firewall rule.
 */
public class FirewallRuleEditDialogTask extends DefaultDialogTask {

	/**
	 * FirewallRuleEditNavTask passes this id to UsmiService.Task.getByTaskID to find and activate
	 * this dialog.
	 */
	public static final String TASK_ID = "com.ibm.itme.console.settings.network.task.FirewallRuleEditDialogTask";
	/**
	 * Every component id built here starts with this prefix.
	 */
	public static final String PREFIX = "FirewallRuleEditDialogTask";

	/**
	 * Built once in the constructor and returned as-is by getTargetSpec.
	 */
	private ResourceListCriteria m_criteria;
	private FirewallRuleNode m_bean;
	
	/**
	 * Kept as fields rather than locals because getJavascript needs their client ids to embed in
	 * the script.
	 */
	private HtmlSelectOneMenu menu;
	private HtmlPanelBox setAllowHostsContainer;
	
	private HtmlInputText ipInput;
	private HtmlInputText maskInput;
	private HtmlCommandButton add;
	private HtmlCommandButton rm;
	private HtmlSelectOneListbox list1;
	
	private FacesContext context;

	public FirewallRuleEditDialogTask() {
		super();
		context = FacesContext.getCurrentInstance();
		// The criteria carries only this query string; both other constructor arguments are null.
		String queryString = "TaskTypes == 'Noninteractive'";
		m_criteria = new ResourceListCriteria(null, null, queryString);
		m_bean = null;
	}

	@Override
	public String getPermissionId() {
		// Reuses the task id returned by NetworkISCTask.getTaskID as this dialog's permission id.
		return "com.ibm.itme.console.settings.network.task.NetworkISCTask";
	}
	
	@Override
	public String getContextChooserDescription(Locale arg0) {
		return "Firewall Rule Edit";
	}

	@Override
	public String getDescription(Locale arg0) {
		return "Firewall Rule Edit";
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return m_criteria;
	}

	@Override
	public String getTaskID() {
		return TASK_ID;
	}

	@Override
	public String getTitle(Locale arg0) {
		return "Firewall Rule Edit";
	}

	@Override
	public boolean isMultiTargeted() {
		return true;
	}

	@Override
	public int isTargeted() {
		return 3;
	}

	@Override
	protected UIComponent getDialog(IUserInterfaceActivationContext UIAcontext) {
		
		// A local FacesContext is fetched here and used for every value and method binding below.
		FacesContext context = FacesContext.getCurrentInstance();
		
		// The outer box stacks its children vertically: title grid, host-editing container, button
		// group, then the script.
		HtmlPanelBox popUpContainer = new HtmlPanelBox();
		popUpContainer.setId(PREFIX + "_popUpContainer");
		popUpContainer.setLayout("pageDirection"); //$NON-NLS-1$
		   
		// popUpContainer/titelContainer
		HtmlPanelGrid titleGrid = new HtmlPanelGrid();
		titleGrid.setId(PREFIX + "_titelContainer");
		// With two columns, children fill row by row in add order, giving the pairs title/lanName,
		// appNameLabel/appName and appStatusLabel/menu.
		titleGrid.setColumns(2);
		titleGrid.setCellpadding("3"); //$NON-NLS-1$
		titleGrid.setCellspacing("0"); //$NON-NLS-1$
		titleGrid.setWidth("100%"); //$NON-NLS-1$
		titleGrid.setBorder(0);
		popUpContainer.getChildren().add(titleGrid);
		
		HtmlOutputText title = new HtmlOutputText();
		title.setId(PREFIX + "_popUpContainer_titelContainer_title");
		title.setValue("LAN interface address:");
		
		HtmlOutputText lanName = new HtmlOutputText();
		lanName.setId(PREFIX + "_titelContainer_lanName");
		// The LAN adapter name is read from firewallSubPageBean.selectedLanAdapter when the dialog
		// renders.
		ValueBinding lanvb = context.getApplication().createValueBinding("#{firewallSubPageBean.selectedLanAdapter}");
		lanName.setValueBinding("value", lanvb);
		
		HtmlOutputText appNameLabel = new HtmlOutputText();
		appNameLabel.setId(PREFIX + "_titelContainer_appNameLabel");
		appNameLabel.setValue("Application Name:");
	
		HtmlOutputText appName = new HtmlOutputText();
		appName.setId(PREFIX + "_titelContainer_appName");
		ValueBinding appvb1 = context.getApplication().createValueBinding("#{firewallSubPageBean.application}");
		appName.setValueBinding("value", appvb1);
		
		HtmlOutputText appStatusLabel = new HtmlOutputText();
		appStatusLabel.setId(PREFIX + "_titelContainer_appStatusLabel");
		appStatusLabel.setValue("Application Status:");
		
		menu = new HtmlSelectOneMenu();
		menu.setId(PREFIX + "_SelectOneMenu");
		ValueBinding menuvb = context.getApplication().createValueBinding("#{firewallSubPageBean.selectedAllowRule}");
		menu.setValueBinding("value", menuvb);
		// onSelectChange is defined by the script from getJavascript, so the menu's onchange
		// depends on that script being on the page.
		menu.setOnchange("onSelectChange(this,event);");
		UISelectItems items1 = new UISelectItems();
		items1.setId(PREFIX + "_SelectOneMenuItems");
		// The menu's choices come from allowRules, and the chosen value is bound to
		// selectedAllowRule.
		ValueBinding itemsvb = context.getApplication().createValueBinding("#{firewallSubPageBean.allowRules}");
		items1.setValueBinding("value", itemsvb);
		menu.getChildren().add(items1);
		
		titleGrid.getChildren().add(title);
		titleGrid.getChildren().add(lanName);
		titleGrid.getChildren().add(appNameLabel);
		titleGrid.getChildren().add(appName);
		titleGrid.getChildren().add(appStatusLabel);
		titleGrid.getChildren().add(menu);
		
		// popUpContainer/setAllowHostsContainer
		setAllowHostsContainer = new HtmlPanelBox();
		setAllowHostsContainer.setId(PREFIX + "_setAllowHostsContainer");
		setAllowHostsContainer.setLayout("pageDirection"); //$NON-NLS-1$
		popUpContainer.getChildren().add(setAllowHostsContainer);
		
		HtmlOutputText descript = new HtmlOutputText();
		descript.setId(PREFIX + "_popupdialog_description");
		descript.setValue("Specify the IP addresses to be allowed through the firewall.");
		setAllowHostsContainer.getChildren().add(descript);
		
		HtmlPanelBox ipPanleBox = new HtmlPanelBox();
		ipPanleBox.setId(PREFIX + "_ipPanelBox");
		ipPanleBox.setLayout("lineDirection"); //$NON-NLS-1$
		setAllowHostsContainer.getChildren().add(ipPanleBox);
		
		// Two columns plus the add order below put both labels on the first row and both inputs
		// under them.
		HtmlPanelGrid ipPanelGrid = new HtmlPanelGrid();
		ipPanelGrid.setId(PREFIX + "_ipPanelBox_ipPanelGrid");
		ipPanelGrid.setColumns(2);
		ipPanelGrid.setCellpadding("3"); //$NON-NLS-1$
		ipPanelGrid.setCellspacing("0"); //$NON-NLS-1$
		ipPanelGrid.setWidth("100%"); //$NON-NLS-1$
		ipPanelGrid.setBorder(0);
		ipPanleBox.getChildren().add(ipPanelGrid);
		HtmlOutputText ipLabel = new HtmlOutputText();
		ipLabel.setId(PREFIX + "_ipPanelBox_ipPanelGrid_ipLabel");
		ipLabel.setValue("IPv4/IPv6:");
		HtmlOutputText maskLabel = new HtmlOutputText();
		maskLabel.setId(PREFIX + "_ipPanelBox_ipPanelGrid_maskLabel");
		maskLabel.setValue("Networkmask/Prefix-length:");
		
		ipInput = new HtmlInputText();
		ipInput.setId(PREFIX + "_ipPanelBox_ipPanelGrid_ipInput");
		ValueBinding ipvb = context.getApplication().createValueBinding(
				"#{firewallSubPageBean.ipAddress}");
		// The typed address and mask go to firewallSubPageBean.ipAddress and netMask, which the
		// add action can then read on submit.
		ipInput.setValueBinding("value", ipvb);
		
		maskInput = new HtmlInputText();
		maskInput.setId(PREFIX + "_ipPanelBox_ipPanelGrid_maskInput");
		ValueBinding maskvb = context.getApplication().createValueBinding(
				"#{firewallSubPageBean.netMask}");
		maskInput.setValueBinding("value", maskvb);
		
		ipPanelGrid.getChildren().add(ipLabel);
		ipPanelGrid.getChildren().add(maskLabel);
		ipPanelGrid.getChildren().add(ipInput);
		ipPanelGrid.getChildren().add(maskInput);
		
		
		add = new HtmlCommandButton();
		add.setId(PREFIX + "_ipPanelBox_add");
		// A null parameter-type array creates a binding for a method with no arguments.
		MethodBinding addmb = context.getApplication().createMethodBinding("#{firewallSubPageBean.addAllowedHostAction}",
				null);
		add.setAction(addmb);
		add.setType("submit");
		add.setValue("Add");
		

		// Attaches an onclick behavior with action "get;stop" whose target is
		// setAllowHostsContainer's id; the Remove button gets an identical behavior.
		HtmlBehavior addBehavior = new HtmlBehavior();
		addBehavior.setId(PREFIX + "_ipPanelBox_addBehavior");
		addBehavior.setEvent("onclick"); //$NON-NLS-1$
		addBehavior.setBehaviorAction("get;stop"); //$NON-NLS-1$
		addBehavior.setTargetAction(setAllowHostsContainer.getId());
		add.getChildren().add(addBehavior);
		ipPanleBox.getChildren().add(add);
		
		HtmlOutputText descript1 = new HtmlOutputText();
		descript1.setId(PREFIX + "_popupdialog_description1");
		descript1.setValue("Allowed:");
		setAllowHostsContainer.getChildren().add(descript1);
		
		HtmlPanelBox ipListPanelBox = new HtmlPanelBox();
		ipListPanelBox.setId(PREFIX + "_ipListPanelBox");
		ipListPanelBox.setLayout("lineDirection"); //$NON-NLS-1$
		setAllowHostsContainer.getChildren().add(ipListPanelBox);
		
		list1 = new HtmlSelectOneListbox();
		list1.setStyleClass("selectOneListbox");
		list1.setId(PREFIX + "_ipListPanelBox_list1");
		list1.setSize(4);
		// Four visible rows; immediate makes JSF process the selection during the
		// apply-request-values phase rather than at validation.
		list1.setImmediate(true);
		list1.setStyle("width: 200px");
		ValueBinding list1vb = context.getApplication().createValueBinding("#{firewallSubPageBean.selectedIPAddress}");
		// The selected row is written to selectedIPAddress, while the rows themselves come from
		// allowedIPAddress.
		list1.setValueBinding("value", list1vb);
		UISelectItems items = new UISelectItems();
		items.setId(PREFIX + "ipListPanelBox_list1_items");
		ValueBinding itemvb = context.getApplication().createValueBinding("#{firewallSubPageBean.allowedIPAddress}");
		items.setValueBinding("value", itemvb);
		list1.getChildren().add(items);
		
		ipListPanelBox.getChildren().add(list1);
		
		rm = new HtmlCommandButton();
		rm.setId(PREFIX + "_ipListPanelBox_rm");
		// Remove is bound to rmAllowedHostAction in the same way Add is bound to
		// addAllowedHostAction.
		MethodBinding rmmb = context.getApplication().createMethodBinding("#{firewallSubPageBean.rmAllowedHostAction}",
				null);
		rm.setAction(rmmb);
		rm.setType("submit");
		rm.setValue("Remove");
	
		HtmlBehavior rmBehavior = new HtmlBehavior();
		rmBehavior.setId(PREFIX + "_ipListPanelBox_rmBehavior");
		rmBehavior.setEvent("onclick"); //$NON-NLS-1$
		rmBehavior.setBehaviorAction("get;stop"); //$NON-NLS-1$
		rmBehavior.setTargetAction(setAllowHostsContainer.getId());
		rm.getChildren().add(rmBehavior);
		
		ipListPanelBox.getChildren().add(rm);
		
		// The script is built last because it reads client ids from fields assigned earlier in
		// this method; calling it first would dereference null fields.
		popUpContainer.getChildren().add(getButtonGroup());
		popUpContainer.getChildren().add(getJavascript());
		
		return popUpContainer;
		
	}
	
	/**
	 * Makes a four-column grid holding OK and Cancel, each built as an ajaxified panel dialog
	 * button.
	 */
	private UIComponent getButtonGroup() {
		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		// The id is passed through UIFacesUtils.makeVariableName instead of being used as raw
		// concatenation.
		buttonGroup.setId(UIFacesUtils
				.makeVariableName(PREFIX + "_dynamicButtonGroup"));
		buttonGroup.setColumns(4);
		buttonGroup.setCellpadding("1"); //$NON-NLS-1$
		buttonGroup.setCellspacing("0"); //$NON-NLS-1$

		// button type 0: OK
		FirewallDialogButtonMethodBinding okmb = new FirewallDialogButtonMethodBinding(
				0, FirewallSubPageBean.getInstance());
		HtmlCommandExButton okButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(FacesContext
						.getCurrentInstance(), 0,
						PREFIX + "_DialogOKButton", "OK", okmb, true);
		buttonGroup.getChildren().add(okButton);

		// button type 1: Cancel
		FirewallDialogButtonMethodBinding cancelmb = new FirewallDialogButtonMethodBinding(
				1, FirewallSubPageBean
						.getInstance());
		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(FacesContext
						.getCurrentInstance(), 1,
						PREFIX + "_DialogCancelButton", "Cancel", cancelmb, true);
		buttonGroup.getChildren().add(cancelButton);
		return buttonGroup;
	}
	
	/**
	 * Returns a script component whose text first sets the host controls' enabled state from the
	 * menu's current value, then declares enableAddandRemove and onSelectChange.
	 */
	private UIScript  getJavascript()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		
		UIScript  javascript = new UIScript();
		javascript.setId(PREFIX + "_javaScript");
		javascript.getAttributes().put("language", "javascript");
		
		StringBuilder script = new StringBuilder();
		
		// The top-level if runs as soon as the script loads; it can call enableAddandRemove before
		// its declaration because JavaScript hoists function declarations.
		script.append(new StringBuilder().append("var menu = document.getElementById('").append(menu.getClientId(context)).append("');")
				.append("if(menu.value == 'AllowedByIP') {")
				.append("   enableAddandRemove(true);").append("}")
				.append("else {").append("   enableAddandRemove(false);")
				.append("}").append("function enableAddandRemove(enable)")
				.append("{")
				.append("   var setAllowHostsContainer = document.getElementById('")
				.append(setAllowHostsContainer.getClientId(context)).append("');")
				.append("   var ipinput = document.getElementById('")
				.append(ipInput.getClientId(context)).append("');")
				.append("   var maskinput = document.getElementById('")
				.append(maskInput.getClientId(context)).append("');")
				.append("   var add = document.getElementById('")
				.append(add.getClientId(context)).append("');")
				.append("   var rm = document.getElementById('")
				.append(rm.getClientId(context)).append("');")
				.append("   var iplist = document.getElementById('")
				.append(list1.getClientId(context)).append("');")
				.append("   if(enable) {")
				.append("        setAllowHostsContainer.disabled=false;")
				.append("        ipinput.disabled=false;")
				.append("        maskinput.disabled=false;")
				.append("        add.disabled=false;")
				.append("        rm.disabled=false;")
				.append("        iplist.disabled=false;")
				.append("   }").append("  else {")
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
				.append("   if(thisObj.value == 'AllowedByIP' ) {")
				.append("       enableAddandRemove(true);")
				.append("   }")
				.append("   else {")
				.append("       enableAddandRemove(false);")
				.append("   }").append("}")
				.toString());
		
		// The assembled text becomes the component's value, which is the script that gets emitted.
		javascript.setValue(script.toString());
		
		return javascript;
	}
	
	
	

	/**
	 * Stores the rule node in m_bean; nothing in this class reads it.
	 */
	public void setDialogBean(FirewallRuleNode bean) {
		m_bean = bean;
	}

	@Override
	public boolean isTaskMapEntry() {
		// by default taskMapEntry false. not add it to taskMap.
		return false;
	}
	
	/**
	 * Returns the same category as NetworkISCTask.getCategory.
	 */
	public String getCategory(){
		return "SettingsPermission";
	}
}
