/*
 * Builds one wizard page for host identity and static routes, plus a read-only summary of the same
 * data. getPage assembles a JSF component tree whose inputs, menus, buttons and routing table are
 * all bound through EL to a HostAndGatewayPageBean, and it publishes that bean in the session map
 * under the name the expressions use. The lifecycle methods work on the bean directly:
 * performPreProcessing resets and primes it, validate checks hostname and domain through
 * NetworkSettingValidation, pageComplete applies the settings and performPostProcessing updates
 * system properties. Every component id starts with the class's simple name, and the embedded
 * script depends on that prefix to find the row radio buttons.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.HostAndGatewayPageBean;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.ICompletionMessage;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;
import com.ibm.vmi.services.network.NetworkSettingValidation;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ValueChangeEvent;

/**
 * Wizard page provider that is also its own completion handler and completion message source; both
 * its completion result and its task messages come from the page bean.
 */
public class HostAndGatewaypage extends AbstractWizardPageProvider  implements
		ICompletionHandler, ICompletionMessage {

	/**
	 * Logger from Activator; in this class only validate uses it, to record the hostname
	 * validator's return code.
	 */
	final Logger m_logger = Activator.getLogger();

	/**
	 * Taken again by getPage from the current request. getPage and getSummaryContent (built in the
	 * same request) use this stored context, while validate fetches a fresh one per call.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	/**
	 * Bean taken once, when this page object is constructed; getPage puts this same instance into
	 * the session map so EL bindings and the direct lifecycle calls act on one object.
	 */
	private HostAndGatewayPageBean hostAndGatewayPageBean = HostAndGatewayPageBean
			.getInstance();
	/**
	 * Prefix for every component id, equal to the class's simple name "HostAndGatewaypage";
	 * renaming the class changes all ids and also the name pattern the selectOne script matches.
	 */
	final String ID_PREFIX = HostAndGatewaypage.class.getSimpleName();
	private static final String sessionAttribute = "HostAndGatewaypage";
	/**
	 * Routed checkbox from the most recent getPage call; each call replaces it with a new
	 * component.
	 */
	private HtmlSelectBooleanCheckbox check3;

	public HostAndGatewaypage() {
		super();
	}

	/**
	 * Builds a new component tree on every call. The main grid has four columns and is filled
	 * strictly in child order, so each row must add exactly four children. Blank outputs pad the
	 * short rows, and the behavior and Ajax refresh components fill the spare cells of the address
	 * type and route type rows. Inserting or removing one child shifts every later control into
	 * the wrong column. The routing table, the routed checkbox and the selection script follow the
	 * grid.
	 */
	@Override
	public UIComponent getPage()
	{
		// Refreshes the stored context for this request, then publishes the bean under the name
		// every expression below resolves. getSummaryContent does not publish it itself and relies
		// on the attribute already being there.
		context = FacesContext.getCurrentInstance();
		context.getExternalContext().getSessionMap().put("hostAndGatewayPageBean", hostAndGatewayPageBean);

		// panel box container for whole page
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "Container");
		container.setLayout("pageDirection");

		// ajax refresh submit
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX + "_submit");
		dialogSubmit.setTarget(ID_PREFIX + "HostAndGateway_Container");
		container.getChildren().add(dialogSubmit);

		// Identification and Info label
		HtmlOutputText identification_Info_Label = new HtmlOutputText();
		identification_Info_Label.setStyle("font-size:120%;font-weight:600");
		identification_Info_Label.setId(ID_PREFIX+ "_Identification_Info_Label");
		identification_Info_Label.setValue(Utils.getResouceString("ROUTINGS_IDENTIFICATION_LABEL"));
		container.getChildren().add(identification_Info_Label);

		// grid for identification and other input
		HtmlPanelGrid topPanelGrid = new HtmlPanelGrid();
		topPanelGrid.setId(ID_PREFIX + "_InputPanelGrid");
		// Each row reads label, control, then two more cells, which is why blanks and helper
		// components follow almost every control below.
		topPanelGrid.setColumns(4);
		container.getChildren().add(topPanelGrid);

		
		/* start of specify address row */
		HtmlOutputText label_specifyaddr = new HtmlOutputText();
		label_specifyaddr.setId(ID_PREFIX + "label_specifyaddr"); 
		label_specifyaddr.setValue(Utils.getResouceString("SPECIFY_IP_FOR_HOSTNAME"));
		topPanelGrid.getChildren().add(label_specifyaddr);
		
		HtmlSelectOneMenu specifyAddrSelectOneMenu = new HtmlSelectOneMenu(); 
		specifyAddrSelectOneMenu.setStyleClass("selectOneMenu");
		specifyAddrSelectOneMenu.setId(ID_PREFIX + "specifyAddrSelectOneMenu");
		// Immediate, so JSF converts and validates this menu's submitted value during Apply
		// Request Values, ahead of the non-immediate inputs in the same form.
		specifyAddrSelectOneMenu.setImmediate(true);	
		
		// The chosen value and the option list are separate bean properties: specifyAddress
		// receives the selection and specifyAddressList supplies the items.
		ValueBinding specifyAddrList2vb = context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.specifyAddress}");
		specifyAddrSelectOneMenu.setValueBinding("value",
				specifyAddrList2vb);
		
		UISelectItems specifyAddrSelectItems = new UISelectItems();
		specifyAddrSelectItems.setId(ID_PREFIX + "specifyAddrSelectItems");
		
		ValueBinding specifyAddritems2vb = context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.specifyAddressList}");
		specifyAddrSelectItems.setValueBinding("value",
				specifyAddritems2vb);
		specifyAddrSelectOneMenu.getChildren().add(specifyAddrSelectItems);
		topPanelGrid.getChildren().add(specifyAddrSelectOneMenu);			
		/* end of specify address row */
		
		
		// Empty label1
		HtmlOutputText Blank_Label_1a = new HtmlOutputText();
		// This blank and the next one complete the first row's four cells.
		Blank_Label_1a.setId(ID_PREFIX+ "_Blank_Label_1a");
		Blank_Label_1a.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_1a);

		// Empty label2
		HtmlOutputText Blank_Label_1b = new HtmlOutputText();
		Blank_Label_1b.setId(ID_PREFIX+ "_Blank_Label_1b");
		Blank_Label_1b.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_1b);

		// Label Shortname
		HtmlOutputText label_ShortName = new HtmlOutputText();
		label_ShortName.setId(ID_PREFIX + "_Label_ShortName");
		label_ShortName.setValue(Utils.getResouceString("HOST_NAME"));
		topPanelGrid.getChildren().add(label_ShortName);

		// input shortname
		HtmlInputText input_ShortName = new HtmlInputText();
		// The hostname entered here is what validate passes to validateHostName, and validate also
		// passes it to validateDomainName together with the domain.
		input_ShortName.setId(ID_PREFIX + "_Input_ShortName");
		input_ShortName.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.hostname}"));
		topPanelGrid.getChildren().add(input_ShortName);

		// Empty label 2a
		HtmlOutputText Blank_Label_2a = new HtmlOutputText();
		Blank_Label_2a.setId(ID_PREFIX+ "_Blank_Label_2a");
		Blank_Label_2a.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_2a);

		// Empty label 2b
		HtmlOutputText Blank_Label_2b = new HtmlOutputText();
		Blank_Label_2b.setId(ID_PREFIX+ "_Blank_Label_2b");
		Blank_Label_2b.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_2b);

		// Label Domainname
		HtmlOutputText label_DomainName = new HtmlOutputText();
		label_DomainName.setId(ID_PREFIX+"_label_DomainName");
		label_DomainName.setValue(Utils.getResouceString("DOMAIN_NAME"));
		topPanelGrid.getChildren().add(label_DomainName);

		// input domainname
		HtmlInputText input_DomainName = new HtmlInputText();
		// Domain value read by validate's second check and shown again by getSummaryContent.
		input_DomainName.setId(ID_PREFIX + "_Input_DomainName");
		input_DomainName.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.domainName}"));
		topPanelGrid.getChildren().add(input_DomainName);

		// Empty label 3a
		HtmlOutputText Blank_Label_3a = new HtmlOutputText();
		Blank_Label_3a.setId(ID_PREFIX+ "_Blank_Label_3a");
		Blank_Label_3a.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_3a);

		// Empty label 3b
		HtmlOutputText Blank_Label_3b = new HtmlOutputText();
		Blank_Label_3b.setId(ID_PREFIX+ "_Blank_Label_3b");
		Blank_Label_3b.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_3b);

		// Route Entry Label
		HtmlOutputText label_RouteEntry = new HtmlOutputText();
		label_RouteEntry.setStyle("font-size:120%;font-weight:600");
		label_RouteEntry.setId(ID_PREFIX + "_Label_RouteEntry");
		label_RouteEntry.setValue(Utils.getResouceString("ROUTINGS_ROUTE_ENTRY_LABEL"));
		// The heading sits alone in its row, so three blanks follow to reach four cells.
		topPanelGrid.getChildren().add(label_RouteEntry);

		// empty label 4a
		HtmlOutputText Blank_Label_4a = new HtmlOutputText();
		Blank_Label_4a.setId(ID_PREFIX+ "_Blank_Label_4a");
		Blank_Label_4a.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_4a);

		// empty label 4b
		HtmlOutputText Blank_Label_4b = new HtmlOutputText();
		Blank_Label_4b.setId(ID_PREFIX+ "_Blank_Label_4b");
		Blank_Label_4b.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_4b);

		// empty label 4c
		HtmlOutputText Blank_Label_4c = new HtmlOutputText();
		Blank_Label_4c.setId(ID_PREFIX+ "_Blank_Label_4c");
		Blank_Label_4c.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_4c);
		
		
		// Address Type Label
		HtmlOutputText Address_Type_Label = new HtmlOutputText();
		Address_Type_Label.setId(ID_PREFIX+ "_Address_Type_Label");
		Address_Type_Label.setValue(Utils.getResouceString("ROUTINGS_ADDRESS_TYPE_LABEL"));
		topPanelGrid.getChildren().add(Address_Type_Label);
		
	
		// Address Type Radio
		HtmlSelectOneRadio address_Type_Radio = new HtmlSelectOneRadio();
		address_Type_Radio.setId(ID_PREFIX+ "_Address_Type_Radio");
		// Unlike the three menus, this radio is not immediate, so its change is handled in the
		// normal validation phase, before the model update.
		address_Type_Radio.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.addressType}"));
		
		UISelectItems address_Type_SelectItems = new UISelectItems();
		address_Type_SelectItems.setId(ID_PREFIX + "_Address_Type_SelectItems");
		address_Type_SelectItems.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.addressTypeList}"));
		address_Type_Radio.getChildren().add(address_Type_SelectItems);
		topPanelGrid.getChildren().add(address_Type_Radio);
		
		// The Class array declares a single ValueChangeEvent parameter, so addressTypeChangeAction
		// must accept exactly that argument.
		MethodBinding addressTypeChangeAction = context.getApplication()
				.createMethodBinding("#{hostAndGatewayPageBean.addressTypeChangeAction}",
						new Class[] { ValueChangeEvent.class });
		address_Type_Radio.setValueChangeListener(addressTypeChangeAction);

		// On the radio's onchange the behavior applies "get;stop" with the grid's id as
		// targetAction, tying the change to the grid's Ajax refresh.
		HtmlBehavior radioActionBehavior = new HtmlBehavior();
		radioActionBehavior.setId(ID_PREFIX+ "_RadioActionBehavior");
		radioActionBehavior.setEvent("onchange");
		// setTarget and setTargetAction read getId() from components that already have ids, so the
		// setId calls above must come first.
		radioActionBehavior.setTarget(address_Type_Radio.getId());
		radioActionBehavior.setBehaviorAction("get;stop");
		radioActionBehavior.setTargetAction(topPanelGrid.getId());
		// Being a grid child, the behavior takes a cell; together with Blank_Label_30 it completes
		// the address type row.
		topPanelGrid.getChildren().add(radioActionBehavior);
		
		
		// empty label 30
		HtmlOutputText Blank_Label_30 = new HtmlOutputText();
		Blank_Label_30.setId(ID_PREFIX+ "_Blank_Label_30");
		Blank_Label_30.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_30);

		
		

		// Route Type Label
		HtmlOutputText Route_Type_Label = new HtmlOutputText();
		Route_Type_Label.setId(ID_PREFIX+ "_Route_Type_Label");
		Route_Type_Label.setValue(Utils.getResouceString("ROUTINGS_ROUTE_TYPE_LABEL"));
		topPanelGrid.getChildren().add(Route_Type_Label);

		// Route Type SelectOneMenu
		HtmlSelectOneMenu Route_Type_SelectOneMenu = new HtmlSelectOneMenu();
		Route_Type_SelectOneMenu.setStyleClass("selectOneMenu");
		Route_Type_SelectOneMenu.setId(ID_PREFIX
				+ "_Route_Type_SelectOneMenu");
		// Immediate, so routeTypeChangeAction fires during Apply Request Values, before the other
		// grid inputs are validated.
		Route_Type_SelectOneMenu.setImmediate(true);
		Route_Type_SelectOneMenu.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.routeType}"));
		UISelectItems Route_Type_SelectItems = new UISelectItems();
		Route_Type_SelectItems.setId(ID_PREFIX + "_Route_Type_SelectItems");
		Route_Type_SelectItems
				.setValueBinding("value", context
						.getApplication().createValueBinding(
								"#{hostAndGatewayPageBean.routeTypeList}"));
		Route_Type_SelectOneMenu.getChildren().add(Route_Type_SelectItems);
		topPanelGrid.getChildren().add(Route_Type_SelectOneMenu);

		MethodBinding routeTypeChangeAction = context.getApplication()
				.createMethodBinding(
						"#{hostAndGatewayPageBean.routeTypeChangeAction}",
						new Class[] { ValueChangeEvent.class });
		Route_Type_SelectOneMenu.setValueChangeListener(routeTypeChangeAction);

		// The same onchange pattern as the address type radio, now aimed at the route type menu.
		HtmlBehavior menuBehavior = new HtmlBehavior();
		menuBehavior.setId(ID_PREFIX + "_Route_Type_Click_Menu_Behavior");
		menuBehavior.setEvent("onchange");
		menuBehavior.setTarget(Route_Type_SelectOneMenu.getId());
		menuBehavior.setBehaviorAction("get;stop");
		menuBehavior.setTargetAction(topPanelGrid.getId());
		topPanelGrid.getChildren().add(menuBehavior);

		// The refresh panel targets the grid, and together with the menu behavior it fills the
		// last two cells of the route type row.
		HtmlAjaxRefreshSubmit menuAjaxRefresh = new HtmlAjaxRefreshSubmit();
		menuAjaxRefresh.setId(ID_PREFIX + "_menuconSubmit");
		menuAjaxRefresh.setTarget(topPanelGrid.getId());
		topPanelGrid.getChildren().add(menuAjaxRefresh);
		
		
		
		
		
		
		// Destination Label
		HtmlOutputText Destination_Label = new HtmlOutputText();
		Destination_Label.setId(ID_PREFIX + "_Destination_Label");
		Destination_Label.setValue(Utils.getResouceString("ROUTINGS_DESTINATION_LABEL"));
		// The label, the input and both blanks share the showDestination binding, so the whole row
		// of four cells appears or disappears together and the cells that follow keep their
		// columns.
		Destination_Label.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showDestination}"));
		topPanelGrid.getChildren().add(Destination_Label);

		// Destination Input
		HtmlInputText Destination_Input = new HtmlInputText();
		Destination_Input.setId(ID_PREFIX + "_Destination_Input");
		Destination_Input.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.destination}"));
		Destination_Input.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showDestination}"));
		topPanelGrid.getChildren().add(Destination_Input);

		// Blank_Label_6a
		HtmlOutputText Blank_Label_6a = new HtmlOutputText();
		Blank_Label_6a.setId(ID_PREFIX + "_Blank_Label_6a");
		Blank_Label_6a.setValue("");
		Blank_Label_6a.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showDestination}"));
		topPanelGrid.getChildren().add(Blank_Label_6a);

		// Blank_Label_6b
		HtmlOutputText Blank_Label_6b = new HtmlOutputText();
		Blank_Label_6b.setId(ID_PREFIX + "_Blank_Label_6b");
		Blank_Label_6b.setValue("");
		Blank_Label_6b.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showDestination}"));
		topPanelGrid.getChildren().add(Blank_Label_6b);

		// Subnet Mask Label
		HtmlOutputText Subnet_Mask_Label = new HtmlOutputText();
		Subnet_Mask_Label.setId(ID_PREFIX + "_Subnet_Mask_Label");
		 // The label text comes from the bean's subnetMaskLabel, not from a resource key, so the
		 // bean decides the wording at render time.
		 Subnet_Mask_Label.setValueBinding("value", context.getApplication().createValueBinding("#{hostAndGatewayPageBean.subnetMaskLabel}"));	
		// The same four-cell rule as the destination row, driven by showSubnetmask.
		Subnet_Mask_Label.setValueBinding("rendered", context.getApplication().createValueBinding("#{hostAndGatewayPageBean.showSubnetmask}"));
		topPanelGrid.getChildren().add(Subnet_Mask_Label);

		// Subnet Mask Input
		HtmlInputText Subnet_Mask_Input = new HtmlInputText();
		Subnet_Mask_Input.setId(ID_PREFIX + "_Subnet_Mask_Input");
		Subnet_Mask_Input.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.subnetMask}"));
		Subnet_Mask_Input.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showSubnetmask}"));
		topPanelGrid.getChildren().add(Subnet_Mask_Input);

		// Blank_Label_7a
		HtmlOutputText Blank_Label_7a = new HtmlOutputText();
		Blank_Label_7a.setId(ID_PREFIX + "_Blank_Label_7a");
		Blank_Label_7a.setValue("");
		Blank_Label_7a.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showSubnetmask}"));
		topPanelGrid.getChildren().add(Blank_Label_7a);

		// Blank_Label_7b
		HtmlOutputText Blank_Label_7b = new HtmlOutputText();
		Blank_Label_7b.setId(ID_PREFIX + "_Blank_Label_7b");
		Blank_Label_7b.setValue("");
		Blank_Label_7b.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.showSubnetmask}"));
		topPanelGrid.getChildren().add(Blank_Label_7b);

		// Route Gateway Label
		HtmlOutputText Route_Gateway_Label = new HtmlOutputText();
		Route_Gateway_Label.setId(ID_PREFIX + "_Route_Gateway_Label");
		Route_Gateway_Label.setValue(Utils.getResouceString("ROUTINGS_GATEWAT_LABEL"));
		// The gateway row has no rendered binding, so it always shows.
		topPanelGrid.getChildren().add(Route_Gateway_Label);

		// Route Gateway Input
		HtmlInputText Route_Gateway_Input = new HtmlInputText();
		Route_Gateway_Input.setId(ID_PREFIX + "_Route_Gateway_Input");
		Route_Gateway_Input.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.routeGateway}"));
		topPanelGrid.getChildren().add(Route_Gateway_Input);

		// Blank_Label_33a
		HtmlOutputText Blank_Label_33a = new HtmlOutputText();
		Blank_Label_33a.setId(ID_PREFIX + "_Blank_Label_33a");
		Blank_Label_33a.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_33a);

		// Blank_Label_33b
		HtmlOutputText Blank_Label_33b = new HtmlOutputText();
		Blank_Label_33b.setId(ID_PREFIX + "_Blank_Label_33b");
		Blank_Label_33b.setValue("");
		topPanelGrid.getChildren().add(Blank_Label_33b);

		// Adapter Label
		HtmlOutputText Adapter_Label = new HtmlOutputText();
		Adapter_Label.setId(ID_PREFIX + "_Adapter_Label");
		Adapter_Label.setValue(Utils.getResouceString("ROUTINGS_ADAPTER_LABEL"));
		topPanelGrid.getChildren().add(Adapter_Label);

		// Adapter SelectOne menu
		HtmlSelectOneMenu adapterSelectOneMenu = new HtmlSelectOneMenu();
		adapterSelectOneMenu.setStyleClass("selectOneMenu");
		adapterSelectOneMenu.setId(ID_PREFIX + "_AdapterSelectOneMenu");
		// Immediate like the other menus, but no value change listener is attached.
		adapterSelectOneMenu.setImmediate(true);
		adapterSelectOneMenu.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{hostAndGatewayPageBean.adapter}"));
		UISelectItems adapterSelectItems = new UISelectItems();
		adapterSelectItems.setId(ID_PREFIX + "_AdapterSelectItems");
		adapterSelectItems
				.setValueBinding("value", context
						.getApplication().createValueBinding(
								"#{hostAndGatewayPageBean.adapterList}"));
		adapterSelectOneMenu.getChildren().add(adapterSelectItems);
		topPanelGrid.getChildren().add(adapterSelectOneMenu);

		// Add_Route button
		HtmlCommandExButton add_Route_Button = new HtmlCommandExButton();
		add_Route_Button.setId(ID_PREFIX + "_Add_Route_Button");
		add_Route_Button.setValue(Utils.getResouceString("valueadd"));
		add_Route_Button.setStyleClass("commandButton");
		add_Route_Button.setType("submit");
		// The null parameter types mean a no-argument action. Because the button is not immediate,
		// doAddRouteAction runs in Invoke Application, after the grid inputs have been validated
		// and written to the bean.
		add_Route_Button.setAction(context.getApplication()
				.createMethodBinding(
						"#{hostAndGatewayPageBean.doAddRouteAction}", null));
		topPanelGrid.getChildren().add(add_Route_Button);

		// delete Route value
		HtmlCommandExButton removebutton = new HtmlCommandExButton();
		removebutton.setId(ID_PREFIX + "_removebutton");
		removebutton.setValue(Utils.getResouceString("ROUTINGS_DELETE_BUTTON"));
		removebutton.setStyleClass("commandButton");
		removebutton.setType("submit");
		// The same phase order as the add button, so by the time doRemoveRouteAction runs, the row
		// radio has already written the chosen row's beanId to selectedBeanId.
		removebutton.setAction(context.getApplication()
				.createMethodBinding(
						"#{hostAndGatewayPageBean.doRemoveRouteAction}", null));
		topPanelGrid.getChildren().add(removebutton);

		// showing the routing table
		HtmlEnhancedDataTable routing_Table = new HtmlEnhancedDataTable();
		routing_Table.setId(ID_PREFIX
				+ "SetupCreateUser_routing_Table");
		routing_Table.setWidth("75%");
		routing_Table.setBorder(0);
		routing_Table.setCellpadding("0");
		routing_Table.setCellspacing("0");
		routing_Table.setStyle("margin-bottom:5px");
		routing_Table.getAttributes().put("includeSelectAll",
				new Boolean(false));
		routing_Table.getAttributes()
				.put("includeFilter", new Boolean(false));
		routing_Table.getAttributes().put("includeSort", new Boolean(false));
		routing_Table.getAttributes().put("showToolbarIcons",
				new Boolean(false));
		routing_Table.getAttributes().put("includeConfigureColumns",
				new Boolean(false)); // turn off the
		// table pulldown
		routing_Table.getAttributes().put("includeSearch",
				new Boolean(false));
		routing_Table.setRows(20);
		routing_Table.setStyleClass("newFaceDataTable");
		routing_Table
				.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
		routing_Table.setHeaderClass("newFaceDataTableColumnHeader");
		routing_Table.setFooterClass("newFaceDataTableFooter");
		routing_Table.setColumnClasses("newFaceDataTableDataFixedHeight");
		routing_Table
				.setValueBinding("value", context.getApplication()
						.createValueBinding(
								"#{hostAndGatewayPageBean.routingTableModel}"));
		// Each row is exposed as "reb", which every column binding below depends on; changing the
		// var name means changing all of them.
		routing_Table.setVar("reb");
		routing_Table.setAccessible(true);
		container.getChildren().add(routing_Table);
		// Each table row renders its own copy of this radio, with one item whose value is that
		// row's beanId, and all copies share the selectedBeanId binding. Row copies get distinct
		// names, so the browser would not keep them exclusive; onclick calls selectOne to clear
		// the others.
		HtmlSelectOneRadio removeRouteRadio = new HtmlSelectOneRadio();
		// The script finds the row radios by this id fragment, so changing it stops selectOne from
		// matching them.
		removeRouteRadio.setId(ID_PREFIX + "lanAdapterRadio");
		 removeRouteRadio.setValueBinding("value",
	                context.getApplication().createValueBinding("#{hostAndGatewayPageBean.selectedBeanId}"));
	        removeRouteRadio.setLayout("pageDirection");
	        removeRouteRadio.setOnclick("selectOne(this, event);");
		UISelectItem item = new UISelectItem();
		item.setId(ID_PREFIX + "item");
		item.setItemLabel("");
		item.setValueBinding("itemValue", context.getApplication().createValueBinding("#{reb.beanId}"));
		removeRouteRadio.getChildren().add(item);
		// Column indexes set the order: the selection radio is column 1, followed by type,
		// destination, gateway and interface. Unlike the summary, this table has no subnet mask
		// column.
		UsmcUIUtils.createColumn(routing_Table, 1, ID_PREFIX + "_RemoveButtonColumn", Utils.getResouceString("valueselect"), removeRouteRadio);

		HtmlOutputText routeType_ColumnValue = new HtmlOutputText();
		routeType_ColumnValue.setId(ID_PREFIX
				+ "_RouteType_ColumnLabel");
		routeType_ColumnValue.setStyleClass("outputText");
		routeType_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.routeType}"));
		UsmcUIUtils.createColumn(routing_Table, 2, ID_PREFIX
				+ "_RouteTypeColumn",
				Utils.getResouceString("ROUTINGS_COLUMN_TYPE"),
				routeType_ColumnValue);

		HtmlOutputText destination_ColumnValue = new HtmlOutputText();
		destination_ColumnValue.setId(ID_PREFIX
				+ "_Destination_ColumnLabel");
		destination_ColumnValue.setStyleClass("outputText");
		destination_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.destination}"));
		UsmcUIUtils.createColumn(routing_Table, 3, ID_PREFIX
				+ "_DstinationColumn",
				Utils.getResouceString("ROUTINGS_COLUMN_DESTINATION"),
				destination_ColumnValue);

		HtmlOutputText gateway_ColumnValue = new HtmlOutputText();
		gateway_ColumnValue.setId(ID_PREFIX
				+ "_Gateway_ColumnValue");
		gateway_ColumnValue.setStyleClass("outputText");
		gateway_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.gatewayAddress}"));
		UsmcUIUtils.createColumn(routing_Table, 4, ID_PREFIX
				+ "_GatewayColumn",
				Utils.getResouceString("ROUTINGS_COLUMN_GATEWAY"),
				gateway_ColumnValue);

		HtmlOutputText interface_ColumnValue = new HtmlOutputText();
		interface_ColumnValue.setId(ID_PREFIX +
				"_InterfaceName_ColumnValue");
		interface_ColumnValue.setStyleClass("outputText");
		interface_ColumnValue
				.setValueBinding(
						"value",
						context.getApplication()
								.createValueBinding(
										"#{reb.interfaceName}"));
		UsmcUIUtils.createColumn(routing_Table, 5, ID_PREFIX
				+ "_InterfaceNameColumn",
				Utils.getResouceString("ROUTINGS_COLUMN_INTERFACE"),
				interface_ColumnValue);

		// Empty label 8a
		HtmlOutputText Blank_Label_8a = new HtmlOutputText();
		// These two blanks are direct container children and separate the table from the routed
		// checkbox.
		Blank_Label_8a.setId(ID_PREFIX+ "_Blank_Label_8a");
		Blank_Label_8a.setValue("");
		container.getChildren().add(Blank_Label_8a);

		// Empty label 9a
		HtmlOutputText Blank_Label_9a = new HtmlOutputText();
		Blank_Label_9a.setId(ID_PREFIX+ "_Blank_Label_9a");
		Blank_Label_9a.setValue("");
		container.getChildren().add(Blank_Label_9a);

		// Enable_routed_label
		HtmlPanelBox enableRoutedPanelBox = UIUtils.createHorizontalBox(ID_PREFIX + "_EnableRoutedPanelBox");
		HtmlOutputText enable_routed_label = new HtmlOutputText();
		enable_routed_label.setId(ID_PREFIX + "_Enable_routed_label");
		enable_routed_label.setValue(Utils.getResouceString("ENABLE_ROUTED"));

		// Enable_routed checkbox
		check3 = new HtmlSelectBooleanCheckbox();
		check3.setId(ID_PREFIX + "_CheckBox3");
		check3.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.routed}"));
		// The checkbox is added before its label, so it renders to the left of the text inside the
		// horizontal box.
		enableRoutedPanelBox.getChildren().add(check3);
		enableRoutedPanelBox.getChildren().add(enable_routed_label);
		container.getChildren().add(enableRoutedPanelBox);

		HtmlAjaxRefreshSubmit radioAjaxRefresh = new HtmlAjaxRefreshSubmit();
		radioAjaxRefresh.setId(ID_PREFIX + "_RadioAjaxRefresh");
		// A second refresh panel aimed at the grid, placed at container level rather than inside
		// the grid, so it takes no grid cell.
		radioAjaxRefresh.setTarget(topPanelGrid.getId());
		container.getChildren().add(radioAjaxRefresh);

		// Adding the script last puts the selectOne definition on the page for the row radios'
		// onclick handler.
		container.getChildren().add(getJavascript());
		return container;
	}

	// Client-side helper keeping only the clicked radio button checked
	private UIScript getJavascript()
	{
		 UIScript javascript = new UIScript();
		// A local copy of the prefix, with the same value as the field, spliced into the script
		// text so the name filter matches this page's row radio ids.
		String ID_PREFIX = HostAndGatewaypage.class.getSimpleName();
		javascript.setId(ID_PREFIX + "_getJavascript");
		javascript.getAttributes().put("language", "javascript");
		// For every input element, non-radios and radios whose name lacks
		// "HostAndGatewaypagelanAdapterRadio" are skipped. Among the rest, any whose value equals
		// the clicked radio's value is checked and all others are cleared. Example: rows with
		// beanIds a, b and c; clicking b checks b and unchecks a and c. If two rows share a
		// beanId, both end up checked.
		String script = 
	   "function selectOne(thisObj, event)" + 
	   "{" +
	   "var items = document.getElementsByTagName('input');" +
	   "for(var i = 0; i < items.length; i++) {" +
	   	   "var item = items[i]; " +
	   	   "if(item.type!='radio' || item.name.indexOf('" + ID_PREFIX + "lanAdapterRadio')<0){continue;} " +
	   	   "if (item.value==thisObj.value){" +
	   	   "item.checked=true;" +
	   	   "}" +
	   	   "else" +
	   	   "{" +
	   	   "item.checked=false;" +
	   		  "}" +
		   		  "}" +
		   		  "}";
		 javascript.setValue(script);
		 return javascript;
	}

	/**
	 * Returns whatever applyHostAndGateway reports; the session argument is not used.
	 */
	public boolean pageComplete(Object session) {	
		return hostAndGatewayPageBean.applyHostAndGateway();
	}

	/**
	 * Task messages are held by the bean and returned as it gives them.
	 */
	public List<TaskMessage> getTaskMessages() {
		return hostAndGatewayPageBean.getTaskMessages();
	}

	public String getWizardDescription() {	
		return Utils.getResouceString("NETWORK_WIZARD_HOSTGATEWAY_DESCRIPTION");
	}

	public String getWizardTOCTitle() {
	
		return Utils.getResouceString("NETWORK_WIZARD_HOSTGATEWAY_TOC");
	}

	public String getWizardTitle() {

		return Utils.getResouceString("NETWORK_WIZARD_HOSTGATEWAY_TITLE");

	}

	public String getPageName() {

		return "HostAndGateway";
	}

	/**
	 * Runs the hostname check and the domain check independently, so one call can show a message
	 * for each, and a nonzero code from either makes the result ERROR. The finish flag does not
	 * change what is checked.
	 */
	public PageStatus validate(boolean finish) {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Clearing earlier messages first stops errors from a previous validation from remaining
		// after the fields are corrected.
		ErrorMessageHelper.removeAllMessages(fc);

		PageStatus retStatus = PageStatus.VALID;
		// Nonzero codes pick a message ID. Example: code 10 shows MSG_ID_HOSTNAME_INVALID_SPECIAL
		// with the current hostname inserted, and codes 6 and 7 both show
		// MSG_ID_HOSTNAME_NOT_VALID. A code without a branch, such as 2, leaves errorMsg null, so
		// nothing is displayed, but retStatus still becomes ERROR.
		int retCode = NetworkSettingValidation.validateHostName(hostAndGatewayPageBean.getHostname());
		m_logger.log(Level.INFO, "return validator value:" + retCode);
		String errorMsg = null;
		if(retCode != 0)
		{
			if(retCode == 6)
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_NOT_VALID");
			}
			
			else if(retCode == 1)
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_WRONG_FORMAT");
			}
			
			else if(retCode == 3)
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_NULL");
			}
			else if(retCode == 5)
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_TOO_LONG");
			}
			else if(retCode == 4)
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_TOO_SHORT");
			}
			
			else if(retCode == 7)//same message as the not-valid case
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_NOT_VALID");
			}
			else if(retCode == 9)
			{
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_INCLUDE_DOMAIN");
			}
			else if(retCode == 10)
			{
				// This is the only hostname message that takes an argument, the hostname itself.
				errorMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_HOSTNAME_INVALID_SPECIAL",
																				 hostAndGatewayPageBean.getHostname());
			}
			
			if(errorMsg != null)
			ErrorMessageHelper.displayMessage(fc,errorMsg);
			retStatus = PageStatus.ERROR;
		}
		// Runs even when the hostname failed and also receives the hostname. Its branches differ
		// from the hostname set: 8 maps to MSG_ID_DOMAIN_TOO_LONG here, and codes 5, 7, 9 and 10
		// show nothing while still setting ERROR.
		retCode = NetworkSettingValidation.validateDomainName(hostAndGatewayPageBean.getHostname(),hostAndGatewayPageBean.getDomainName());
		if(retCode != 0)
		{
			String tMsg = null;
			if (retCode == 6)
			{
				tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_DOMAIN_NOT_VALID");
			}
			
			else if (retCode== 1)
			{
				tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_DOMAIN_WRONG_FORMAT");
			}
			else if (retCode == 3)
			{
				tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_DOMAIN_NULL");
			}
			
			else if (retCode == 8)
			{
				tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_DOMAIN_TOO_LONG");
			}
			
			else if (retCode == 4)
			{
				tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_DOMAIN_TOO_SHORT");
			}
			
			if(tMsg != null)
				ErrorMessageHelper.displayMessage(fc, tMsg);
			retStatus = PageStatus.ERROR;
			
		}
		
		return retStatus;
	}

	
	/**
	 * Resets the bean before calling checkDefaultRoute, so whatever checkDefaultRoute sets is not
	 * wiped out by the reset.
	 */
	@Override
	public void performPreProcessing() {
		//Reset the page bean
		hostAndGatewayPageBean.resetPageBean();
		hostAndGatewayPageBean.checkDefaultRoute();
	}

	/**
	 * The bean writes its values to system properties; this page adds nothing of its own.
	 */
	public void performPostProcessing() {
		hostAndGatewayPageBean.updateSystemProperty();
	}

	public void cleanupPage() {

	}

	/**
	 * Builds a read-only view of the same bean: a two-column grid with the hostname and domain
	 * pairs and a route entry heading, then a separate one-column panel holding a routing table.
	 * It creates no bean and sets no session attribute. Ids end in "_Summary" or an extra "s" so
	 * they do not collide with the page's own component ids.
	 */
	@Override
	public UIComponent getSummaryContent() {
		// A local context for this request that shadows the field, so this method does not depend
		// on the stored context.
		FacesContext context = FacesContext.getCurrentInstance();
		HtmlPanelBox containers = new HtmlPanelBox();
		containers.setId(ID_PREFIX + "_SummaryContainers");
		containers.setLayout("pageDirection");
		
		HtmlPanelGrid gridContainer = new HtmlPanelGrid();
		gridContainer.setId(ID_PREFIX + "_NetworkHostName_SummaryContainers");
		gridContainer.setColumns(2);
		containers.getChildren().add(gridContainer);

		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX
				+ "NetworkHostName_OutputLabel1s");
		label1.setValue(Utils.getResouceString("HOST_NAME"));
		gridContainer.getChildren().add(label1);

		HtmlOutputText label1_value = new HtmlOutputText();
		label1_value.setId(ID_PREFIX
				+ "label1_values");
		label1_value.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.hostname}"));
		gridContainer.getChildren().add(label1_value);

		HtmlOutputText label2 = new HtmlOutputText();
		label2.setId(ID_PREFIX
				+ "NetworkHostName_OutputLabel2s");
		label2.setValue(Utils.getResouceString("DOMAIN_NAME"));
		gridContainer.getChildren().add(label2);

		HtmlOutputText label2value = new HtmlOutputText();
		label2value.setId(ID_PREFIX
				+ "label2values");
		label2value.setValueBinding("value", context.getApplication()
				.createValueBinding("#{hostAndGatewayPageBean.domainName}"));
		gridContainer.getChildren().add(label2value);

		// Route Entry
		HtmlOutputText label_RouteEntry_Summary = new HtmlOutputText();
		label_RouteEntry_Summary.setId(ID_PREFIX + "_Label_RouteEntry_Summary");
		label_RouteEntry_Summary.setValue("Route Entry:");
		// As the fifth child of a two-column grid, the heading sits alone in the grid's third row;
		// the table goes into its own panel below.
		gridContainer.getChildren().add(label_RouteEntry_Summary);

		HtmlPanelGrid routeEntryPanel = new HtmlPanelGrid();
		routeEntryPanel.setId(ID_PREFIX + "_RouteEntryPanel");
		routeEntryPanel.setColumns(1);
		containers.getChildren().add(routeEntryPanel);

		HtmlEnhancedDataTable routing_Table = new HtmlEnhancedDataTable();
		routing_Table.setId(ID_PREFIX
				+ "_routing_Table_Summary");
		routing_Table.setWidth("80%");
		routing_Table.setBorder(0);
		routing_Table.setCellpadding("0");
		routing_Table.setCellspacing("0");
		routing_Table.setStyle("margin-bottom:5px");
		routing_Table.getAttributes().put("includeSelectAll",
				new Boolean(false));
		routing_Table.getAttributes()
				.put("includeFilter", new Boolean(false));
		routing_Table.getAttributes().put("includeSort", new Boolean(false));
		routing_Table.getAttributes().put("showToolbarIcons",
				new Boolean(false));
		routing_Table.getAttributes().put("includeConfigureColumns",
				new Boolean(false)); // turn off the
		// table pulldown
		routing_Table.getAttributes().put("includeSearch",
				new Boolean(false));
		// The same 20-row page size and disabled table features as the main page, but without a
		// selection column, so indexes start at 1 with the type column.
		routing_Table.setRows(20);
		routing_Table.setStyleClass("newFaceDataTable");
		routing_Table
				.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
		routing_Table.setHeaderClass("newFaceDataTableColumnHeader");
		routing_Table.setFooterClass("newFaceDataTableFooter");
		routing_Table.setColumnClasses("newFaceDataTableDataFixedHeight");
		routing_Table
				.setValueBinding("value", context.getApplication()
						.createValueBinding(
								"#{hostAndGatewayPageBean.routingTableModel}"));
		routing_Table.setVar("reb");
		routing_Table.setAccessible(true);
		routeEntryPanel.getChildren().add(routing_Table);

		HtmlOutputText routeType_ColumnValue = new HtmlOutputText();
		routeType_ColumnValue.setId(ID_PREFIX
				+ "_RouteType_ColumnLabel_Summary");
		routeType_ColumnValue.setStyleClass("outputText");
		routeType_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.routeType}"));
		// Column headings here are literal English strings, unlike the resource lookups used for
		// the main page's table.
		UsmcUIUtils.createColumn(routing_Table, 1, ID_PREFIX
				+ "_RouteTypeColumn_Summary",
				"Type",
				routeType_ColumnValue);

		HtmlOutputText destination_ColumnValue = new HtmlOutputText();
		destination_ColumnValue.setId(ID_PREFIX
				+ "_Destination_ColumnLabel_Summary");
		destination_ColumnValue.setStyleClass("outputText");
		destination_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.destination}"));
		UsmcUIUtils.createColumn(routing_Table, 2, ID_PREFIX
				+ "_DstinationColumn_Summary",
				"Destination",
				destination_ColumnValue);

		HtmlOutputText gateway_ColumnValue = new HtmlOutputText();
		gateway_ColumnValue.setId(ID_PREFIX
				+ "_Gateway_ColumnValue_Summary");
		gateway_ColumnValue.setStyleClass("outputText");
		gateway_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.gatewayAddress}"));
		UsmcUIUtils.createColumn(routing_Table, 3, ID_PREFIX
				+ "_GatewayColumn_Summary",
				"Gateway",
				gateway_ColumnValue);
		
		HtmlOutputText netmask_ColumnValue = new HtmlOutputText();
		netmask_ColumnValue.setId(ID_PREFIX
				+ "_Netmask_ColumnValue_Summary");
		netmask_ColumnValue.setStyleClass("outputText");
		netmask_ColumnValue.setValueBinding("value", context
				.getApplication().createValueBinding(
						"#{reb.subnetMask}"));
		// The subnet mask column appears only in the summary table, bound to each row's
		// subnetMask.
		UsmcUIUtils.createColumn(routing_Table, 4, ID_PREFIX
				+ "_NetmaskColumn_Summary",
				"Subnet Mask",
				netmask_ColumnValue);


		HtmlOutputText interface_ColumnValue = new HtmlOutputText();
		interface_ColumnValue.setId(ID_PREFIX +
				"_InterfaceName_ColumnValue_Summary");
		interface_ColumnValue.setStyleClass("outputText");
		interface_ColumnValue
				.setValueBinding(
						"value",
						context.getApplication()
								.createValueBinding(
										"#{reb.interfaceName}"));
		UsmcUIUtils.createColumn(routing_Table, 5, ID_PREFIX
				+ "_InterfaceNameColumn_Summary",
				"Interface",
				interface_ColumnValue);

		return containers;
	}

	@Override
	public String getSummaryMessage() {
		// Summary heading text comes from the resource bundle, like the wizard title, TOC and
		// description strings.
		return Utils.getResouceString("HOST_AND_GATEWAY_CONFIGURATION_SUMMARY");
	}
}
