/*
 * Runs the IP address step of a network settings wizard for the LAN adapter chosen on the
 * "LANAdapter" page. getPage builds a JSF component tree whose inputs are bound by EL to one
 * IPAddressSubPageBean. It first puts that bean into the session map as "ipAddressSubPageBean",
 * and checkbox, radio and button clicks refresh the whole panel by Ajax. performPreProcessing
 * loads the bean and sets the adapter label before display, and validate checks whichever IPv4 and
 * IPv6 settings are enabled. performPostProcessing saves the bean, marks the adapter configured in
 * both adapter lists of the LANAdapterPageBean singleton and preselects the next unconfigured
 * adapter. cleanupPage removes the bean from the session and resets it.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.pagebean.IPAddressSubPageBean;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterItemBean;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettingValidation;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

public class IPAddressSubpage extends AbstractWizardDynamicSubPage {

    final Logger                                    m_logger                  = Activator.getLogger();
    /**
     * Taken from the request that constructs this subpage; getPage builds every binding through
     * this field, while validate looks up the current instance on each call.
     */
    public FacesContext                             context                   = FacesContext
                                                                                      .getCurrentInstance();

    /**
     * The one bean this subpage owns; getPage publishes this same object in the session so every
     * #{ipAddressSubPageBean...} expression resolves to it, and cleanupPage resets it instead of
     * replacing it.
     */
    IPAddressSubPageBean                            ipAddressSubPageBean      = new IPAddressSubPageBean();
    /**
     * Component references are kept in fields so they stay reachable after getPage returns;
     * performPreProcessing uses container to clear submitted values.
     */
    HtmlSelectBooleanCheckbox                       ipv6AddressCheckBox;
    HtmlSelectBooleanCheckbox                       ipv4AddressCheckBox;
     HtmlSelectOneRadio                              v4_radio;
     HtmlSelectOneRadio                              v6_radio;
     HtmlPanelBox                                    container;
    

	/**
	 * Key returned by getMessageSessionAttribute.
	 */
	private static final String                     sessionAttribute = "IPAddressSubpage";

	/**
	 * Rebuilt on each getPage call; lists the static IPv6 addresses added so far.
	 */
	private HtmlEnhancedDataTable					staticIpv6Table;


    /**
     * Name of the adapter selection page that this step returns to.
     */
    public String getHomePageName() {

        return "LANAdapter";
    }

    public String getNextPageName() {

        return null;
    }

    /**
     * Depends only on the interface count: exactly one interface gives false, while zero or two or
     * more give true, so another adapter can be picked after this one.
     */
    public boolean isNextHome() {

        if (LANAdapterPageBean.getInstance().getNetworkIfs().size() == 1) {
             
		    return false;
        } else {
            return true;
        }
    }

    public String getSummaryMessage() {
    		return null;
    }

    /**
     * Same rule as isNextHome: false only when exactly one network interface exists.
     */
    public boolean isLastSubstep() {

        if (LANAdapterPageBean.getInstance().getNetworkIfs().size() == 1) {
                      
            return false;
        } else {
            return true;
        }
    }

    public String getWizardDescription() {
      
        return Utils.getResouceString("NETWORK_WIZARD_IP_ADDRESS_DESCRIPTION");
    }

    public String getWizardTOCTitle() {
      
        return Utils.getResouceString("NETWORK_WIZARD_IP_ADDRESS_TOC");
    }

    public String getWizardTitle() {
      
        return Utils.getResouceString("NETWORK_WIZARD_IP_ADDRESS_TITLE");
    }

    public String getPageName() {
             
        return "IPAddress";
    }

    /**
     * Clears earlier messages first, so only the messages from this pass are shown.
     */
    public PageStatus validate(boolean ignored) {
        FacesContext fc = FacesContext.getCurrentInstance();
         
        
        
        ErrorMessageHelper.removeAllMessages(fc);
        // Starts VALID and each failed check lowers it to ERROR without stopping, so several
        // messages can appear at once. The empty IPv6 list check is the exception and returns at
        // once.
        PageStatus retSatatus = PageStatus.VALID;

        // At least one of the two protocols must be checked; with both unchecked the page is in
        // error even if all fields are filled.
        if (ipAddressSubPageBean.isCheckedIPv4() || ipAddressSubPageBean.isCheckedIPv6() ) {
        	//enable ipv4 or ipv6 OK
        }else{
        	// both ipv4 and ipv6 are not enable
        	String tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_SPECIFY_STATIC_IP");
             // If no text is found for the message ID, nothing is displayed, but the status still
             // becomes ERROR.
             if (tMsg != null) {
                 ErrorMessageHelper.displayMessage(fc, tMsg);
             }
            retSatatus = PageStatus.ERROR;
        }
        // only check ipv4 status when the ipv4 checkbox is checked
        if (ipAddressSubPageBean.isCheckedIPv4() && ipAddressSubPageBean.getAuto_conf_v4().equals(Utils.getResouceString("IP_ADDRESS_STATIC_IPV4"))){     
	
            // These checks run only when IPv4 is checked and the radio value equals the localized
            // static label, so the values in autoconfv4List must be those same resource strings
            // for this test to match. Return code 1 maps to a format message, 2 to a range message
            // and 3 to a null message. Any other nonzero code gives ERROR with no message.
            int retCode = NetworkSettingValidation.validateIPv4Address(ipAddressSubPageBean.getIpv4Address());
            if (retCode != 0) {

                String tMsg = null;

                if (retCode == 1) {
                    tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_IPADDRESS_WRONG_FORMAT");
                } else if (retCode == 3) {
                    tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_IPADDRESS_NULL");
                } else if (retCode == 2) {
                    tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_IPADDRESS_RANGE_NOT_VALID");
                }

                if (tMsg != null) {

                    ErrorMessageHelper.displayMessage(fc, tMsg);
                }

                retSatatus = PageStatus.ERROR;
            }

            // retCode is reused for the mask and mapped to messages by the same 1/2/3 scheme as
            // the address check.
            retCode = NetworkSettingValidation.validateNetworkMask(ipAddressSubPageBean.getIpv4NetworkMask());
            if (retCode != 0) {

                String tMsg = null;

                if (retCode == 1) {
                    tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NETMASK_WRONG_FORMAT");
                } else if (retCode == 3) {
                    tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NETMASK_NULL");
                } else if (retCode == 2) {
                    tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NETMASK_RANGE_NOT_VALID");
                }

                if (tMsg != null) {

                    ErrorMessageHelper.displayMessage(fc, tMsg);
                }

                retSatatus = PageStatus.ERROR;
            }
            
        }
        // only check the ipv6 when the ipv6 has been checked
        if (ipAddressSubPageBean.isCheckedIPv6() && ipAddressSubPageBean.getAuto_conf_v6().equals(Utils.getResouceString("IP_ADDRESS_STATIC_IPV6")) ){
        	//check if there is at least one static ipv6 is set, defined or added
        	if (ipAddressSubPageBean.getStaticIPv6Addresses().size()<1){
        		// In static IPv6 mode only the list filled through the Add button counts. Text
        		// typed into the IPv6 address and prefix inputs but not added does not satisfy
        		// this check.
        		m_logger.log(Level.INFO, "only select static ipv6 and list size :0");
        		String tMsg;
        		tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NO_IP_FOUND_NULL");
            	if (tMsg != null) {

                    ErrorMessageHelper.displayMessage(fc, tMsg);
                }
            	// Returns ERROR at once, skipping any checks that would follow; earlier messages
            	// stay displayed.
            	return PageStatus.ERROR;
        	}
        }
        
          
        return retSatatus;
    }
    	 
    /**
     * Builds a new component tree on every call, with ids starting with the simple class name
     * "IPAddressSubpage", e.g. "IPAddressSubpageIPAddress_Container" for the outer box.
     */
    public UIComponent getPage() {
    	String ID_PREFIX = IPAddressSubpage.class.getSimpleName();
    	// Must come before the bindings below are evaluated, because every ipAddressSubPageBean
    	// expression resolves through this session entry.
    	context.getExternalContext().getSessionMap().put("ipAddressSubPageBean", ipAddressSubPageBean);
    	
        container = new HtmlPanelBox();
        container.setId(ID_PREFIX+"IPAddress_Container");
        container.setLayout("pageDirection");
        
        // The Ajax submit targets the container itself, so each refresh re-renders the whole
        // panel.
        HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
        dialogSubmit.setId(ID_PREFIX+"_submit");
        // This target has to equal the id given to the container at the top of this method.
        dialogSubmit.setTarget(ID_PREFIX+"IPAddress_Container");
        container.getChildren().add(dialogSubmit);

        //public adapter label
        HtmlOutputText lanAdatperLabel = new HtmlOutputText();
        lanAdatperLabel.setId(ID_PREFIX +"LAN_Adapter");
        // Shows the text that addLanAdapterLabelWithDescription stores in the bean during
        // performPreProcessing.
        lanAdatperLabel.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.selectedLanAdapterAndMAC}"));
        container.getChildren().add(lanAdatperLabel);
        
        
        /************ ipv4 address *************/
        HtmlPanelBox ipv4AddressCheckBoxPanel = UIUtils.createHorizontalBox("ipv4AddressCheckBoxPanel");
        // Bound to checkedIPv4, the flag validate tests before any IPv4 check.
        ipv4AddressCheckBox = new  HtmlSelectBooleanCheckbox();
        ipv4AddressCheckBox.setId(ID_PREFIX + "ipv4AddressCheckBox");
        ipv4AddressCheckBox.setStyleClass("selectBooleanCheckbox");
        ipv4AddressCheckBox.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.checkedIPv4}"));
       
        
        ipv4AddressCheckBoxPanel.getChildren().add(ipv4AddressCheckBox);
        
        //label IP v4 Address
        HtmlOutputText ipv4AddressCheckBox_label = new HtmlOutputText();
        ipv4AddressCheckBox_label.setId(ID_PREFIX +"ipv4AddressCheckBox_label");
        ipv4AddressCheckBox_label.setValue(Utils.getResouceString("IP_V4_ADDRESS"));
        ipv4AddressCheckBoxPanel.getChildren().add(ipv4AddressCheckBox_label);
        
        container.getChildren().add(ipv4AddressCheckBoxPanel);
        
        //ipv4 auto configuration radio box
        v4_radio = new HtmlSelectOneRadio();
        v4_radio.setId(ID_PREFIX +"Setupipv4_radio");
        v4_radio.setLayout("pageDirection");
        // The value is one of the autoconfv4List items, and validate compares it with the static
        // IPv4 resource string.
        v4_radio.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.auto_conf_v4}"));
        v4_radio.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV4radio}"));
        // The radio is rendered only while lanAdapterPageBean.networkAllowedChange is true, so
        // that name must also resolve through EL.
        v4_radio.setValueBinding("rendered",context.getApplication().createValueBinding("#{lanAdapterPageBean.networkAllowedChange}"));
        UISelectItems ipv4type = new UISelectItems();
        ipv4type.setId(ID_PREFIX +"ipv4typeSelectItems");
        ipv4type.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.autoconfv4List}"));
        v4_radio.getChildren().add(ipv4type);
        
        container.getChildren().add(v4_radio);
        
        
        
        // With two columns, each label and the input after it share a row: address on the first
        // row, mask on the second.
        HtmlPanelGrid ipv4_PanelGrid = new HtmlPanelGrid();
        ipv4_PanelGrid.setId(ID_PREFIX+"ipv4_PanelGrid");
        ipv4_PanelGrid.setColumns(2);
        container.getChildren().add(ipv4_PanelGrid);
        
       // label1 ipv4 address
        HtmlOutputText label1 = new HtmlOutputText();
        label1.setId(ID_PREFIX +"IPAddress_OutputLabel");
        label1.setValue(Utils.getResouceString("STATIC_IP_ADDRESS"));
        ipv4_PanelGrid.getChildren().add(label1);
        //input field 1
        HtmlInputText input1 = new HtmlInputText();
        // Immediate, so the address is converted and validated in the Apply Request Values phase,
        // before other inputs.
        input1.setImmediate(true);
        input1.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv4Address}"));
        input1.setId("IPAddress_InputText");
        // Both IPv4 inputs share the disabledV4field flag, so they are enabled or disabled
        // together.
        input1.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV4field}"));
        ipv4_PanelGrid.getChildren().add(input1);
       
        //label2
        HtmlOutputText label2 = new HtmlOutputText();
        label2.setId(ID_PREFIX +"NetworkMask_OutputLabel");
        label2.setValue(Utils.getResouceString("NETWORK_MASK"));
        ipv4_PanelGrid.getChildren().add(label2);
        
        //  input field 2
        HtmlInputText input2 = new HtmlInputText();
        input2.setId(ID_PREFIX +"NetworkMask_InputText");
        input2.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv4NetworkMask}"));
        // This call replaces the prefixed id set above, so the mask field's id ends up as
        // "NetworkMask_InputText".
        input2.setId("NetworkMask_InputText");
        input2.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV4field}"));
        ipv4_PanelGrid.getChildren().add(input2);
        /***********IPv6 address ************/
        //checkbox
       
        
        HtmlPanelBox ipv6AddressCheckBoxPanel = UIUtils.createHorizontalBox("ipv6AddressCheckBoxPanel");
        // Bound to checkedIPv6; validate runs the IPv6 check only when this is set and the static
        // option is chosen.
        ipv6AddressCheckBox = new  HtmlSelectBooleanCheckbox();
        ipv6AddressCheckBox.setId(ID_PREFIX +"ipv6AddressCheckBox");
        ipv6AddressCheckBox.setStyleClass("selectBooleanCheckbox");
        ipv6AddressCheckBox.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.checkedIPv6}"));
        ipv6AddressCheckBoxPanel.getChildren().add(ipv6AddressCheckBox);
        
        
        
        //label ipv6 address
        HtmlOutputText ipv6AddressCheckBox_label = new HtmlOutputText();
        ipv6AddressCheckBox_label.setId(ID_PREFIX +"ipv6AddressCheckBox_label");
        ipv6AddressCheckBox_label.setValue(Utils.getResouceString("IP_V6_ADDRESS_CHECKBOX_LABEL"));
        ipv6AddressCheckBoxPanel.getChildren().add(ipv6AddressCheckBox_label);
        
        container.getChildren().add(ipv6AddressCheckBoxPanel);
        //ipv6 auto configuration radio box
        v6_radio = new HtmlSelectOneRadio();
        v6_radio.setId(ID_PREFIX +"Setupipv6_radio");
        v6_radio.setLayout("pageDirection");
        // As with IPv4, validate compares this value with the static IPv6 resource string.
        v6_radio.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.auto_conf_v6}"));
        v6_radio.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6radio}"));
        v6_radio.setValueBinding("rendered",context.getApplication().createValueBinding("#{lanAdapterPageBean.networkAllowedChange}"));
        UISelectItems ipv6type = new UISelectItems();
        ipv6type.setId(ID_PREFIX +"ipv6typeSelectItems");
        ipv6type.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.autoconfv6List}"));
        v6_radio.getChildren().add(ipv6type);
        
        container.getChildren().add(v6_radio);
        
        
        HtmlOutputText label_ipv6_dec = new HtmlOutputText();
        label_ipv6_dec.setId(ID_PREFIX +"label_ipv6_dec");
        label_ipv6_dec.setValue(Utils.getResouceString("ADD_NEW_STATIC_IP_V6_ADDRESS"));
        container.getChildren().add(label_ipv6_dec);
        
        HtmlPanelGrid ipv6_PanelGrid = new HtmlPanelGrid();
        ipv6_PanelGrid.setId(ID_PREFIX+"ipv6_PanelGrid");
        // Three columns give two rows: address label, address input and a blank cell, then prefix
        // label, prefix input and the Add button appended further down.
        ipv6_PanelGrid.setColumns(3);
        container.getChildren().add(ipv6_PanelGrid);
        
       //label Address
        HtmlOutputText label3 = new HtmlOutputText();
        label3.setId(ID_PREFIX +"IPv6Address_OutputLabel");
        label3.setValue(Utils.getResouceString("IP_V6_ADDRESS_LABEL"));
        ipv6_PanelGrid.getChildren().add(label3);
        //input field 
        HtmlInputText input3 = new HtmlInputText();
        input3.setSize(40);
        input3.setId(ID_PREFIX +"IPv6Address_InputText");
        input3.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv6Address}"));
        input3.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
        ipv6_PanelGrid.getChildren().add(input3);
        // Empty filler for the third cell of the first row, so the prefix label starts the second
        // row.
        HtmlOutputText label_blank = new HtmlOutputText();
        label_blank.setId(ID_PREFIX +"IPv6Address_label_blank");
        label_blank.setValue("");
        ipv6_PanelGrid.getChildren().add(label_blank);
       
        //label prefix
        HtmlOutputText label4 = new HtmlOutputText();
        label4.setId(ID_PREFIX +"IPv6Address_PrefixLength_OutputLabel");
        label4.setValue(Utils.getResouceString("IP_V6_PREFIX_LENGTH_LABEL"));
        ipv6_PanelGrid.getChildren().add(label4);
        //input field 
        HtmlInputText input4 = new HtmlInputText();
        input4.setSize(40);
        input4.setId(ID_PREFIX +"IPv6Address_PrefixLength_InputText");
        input4.setValueBinding("value",context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv6_Prefix_length}"));
        input4.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
        ipv6_PanelGrid.getChildren().add(input4);
        //Add button
       
        HtmlCommandExButton button = new HtmlCommandExButton();
        button.setId(ID_PREFIX + "_dialogCommandButton");
        button.setValue(Utils.getResouceString("valueadd"));
        button.setType("submit");
        // Null parameter types make this a no-argument action method, called when Add submits the
        // form.
        MethodBinding addmb = context.getApplication().createMethodBinding(
       			 "#{ipAddressSubPageBean.doAddIpv6Action}", null);
        button.setAction(addmb);
        
        // Four separate behaviors are created because a JSF component can have only one parent.
        // Each one, on click, runs "get;stop" against the container so the panel refreshes in
        // place.
        HtmlBehavior behavior1 = new HtmlBehavior();
        behavior1.setId(ID_PREFIX + "_buttonBehavior1");
        behavior1.setEvent("onclick");
        behavior1.setBehaviorAction("get;stop");
        behavior1.setTargetAction(container.getId());
        
        HtmlBehavior behavior2 = new HtmlBehavior();
        behavior2.setId(ID_PREFIX + "_buttonBehavior2");
        behavior2.setEvent("onclick");
        behavior2.setBehaviorAction("get;stop");
        behavior2.setTargetAction(container.getId());
        
        HtmlBehavior behavior3 = new HtmlBehavior();
        behavior3.setId(ID_PREFIX + "_buttonBehavior3");
        behavior3.setEvent("onclick");
        behavior3.setBehaviorAction("get;stop");
        behavior3.setTargetAction(container.getId());
        
        HtmlBehavior behavior4 = new HtmlBehavior();
        behavior4.setId(ID_PREFIX + "_buttonBehavior4");
        behavior4.setEvent("onclick");
        behavior4.setBehaviorAction("get;stop");
        behavior4.setTargetAction(container.getId());
        
        // IPv4 checkbox, IPv6 checkbox and both radios each get one behavior, so any change to a
        // protocol or its mode re-renders the enabled and disabled fields.
        ipv4AddressCheckBox.getChildren().add(behavior4);
        ipv6AddressCheckBox.getChildren().add(behavior1);
        v4_radio.getChildren().add(behavior2);
        v6_radio.getChildren().add(behavior3);
        
        
        // The Add button follows the same disabledV6field flag as the IPv6 inputs, so adding is
        // blocked whenever those inputs are disabled.
        button.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
        ipv6_PanelGrid.getChildren().add(button);
        
        //Static IP V6 Address table
        HtmlOutputText label_ipv6_table = new HtmlOutputText();
        label_ipv6_table.setId(ID_PREFIX +"label_ipv6_table");
        label_ipv6_table.setValue(Utils.getResouceString("STATIC_IP_V6_ADDRESS_TABLE"));
        container.getChildren().add(label_ipv6_table);
        
        
        
     // create the static ipv6 table
        staticIpv6Table = new HtmlEnhancedDataTable();
        staticIpv6Table.setId(ID_PREFIX + "SetupCreateUser_staticIpv6Table");
        staticIpv6Table.setWidth("80%");
        staticIpv6Table.setBorder(0);
        staticIpv6Table.setCellpadding("0");
        staticIpv6Table.setCellspacing("0");
        staticIpv6Table.setStyle("margin-bottom:5px");
	    // Selection, filtering, sorting, toolbar icons, column setup and search are all turned
	    // off.
	    staticIpv6Table.getAttributes().put("includeSelectAll", new Boolean(false));
	    staticIpv6Table.getAttributes().put("includeFilter", new Boolean(false));
	    staticIpv6Table.getAttributes().put("includeSort", new Boolean(false));
	    staticIpv6Table.getAttributes().put("showToolbarIcons", new Boolean(false));
	    staticIpv6Table.getAttributes().put("includeConfigureColumns", new Boolean(false));
	    staticIpv6Table.getAttributes().put("includeSearch", new Boolean(false));
        // Shows at most ten addresses per page of the table.
        staticIpv6Table.setRows(10);
        staticIpv6Table.setStyleClass("newFaceDataTable");
        staticIpv6Table.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
        staticIpv6Table.setHeaderClass("newFaceDataTableColumnHeader");
        staticIpv6Table.setFooterClass("newFaceDataTableFooter");
        staticIpv6Table.setColumnClasses("newFaceDataTableDataFixedHeight");
        staticIpv6Table.setValueBinding("value", context.getApplication()
                .createValueBinding("#{ipAddressSubPageBean.ipv6addressModel}"));
        staticIpv6Table.setVar("ip");
        staticIpv6Table.setAccessible(true);
        
        container.getChildren().add(staticIpv6Table);
        
     // create IP Address column.
        HtmlOutputText ipaddressOutPutText = new HtmlOutputText();
        ipaddressOutPutText.setId(ID_PREFIX + "ipaddressOutPutText");
        ipaddressOutPutText.setStyleClass("outputText");
        // Shows the text form of the row's ipv6Addr through its hostAddress property.
        ipaddressOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{ip.ipv6Addr.hostAddress}"));
        UsmcUIUtils.createColumn(staticIpv6Table, 1, ID_PREFIX + "ipaddressColumn", Utils.getResouceString("STATIC_IP_V6_ADDRESS_COLUMN"),
            ipaddressOutPutText);
        
        // create Prefix length column.
        HtmlOutputText userIdOutPutText = new HtmlOutputText();
        userIdOutPutText.setId(ID_PREFIX + "SetupCreateUser_userIdOutPutText");
        userIdOutPutText.setStyleClass("outputText");
        // Reads the prefix length from the row property named lenth.
        userIdOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{ip.lenth}"));
        UsmcUIUtils.createColumn(staticIpv6Table, 2, ID_PREFIX + "preficColumn", Utils.getResouceString("STATIC_IP_V6_PREFIX_LENGTH_COLUMN"),
            userIdOutPutText);
        
       // create remove column.
        HtmlCommandExButton removebutton = new HtmlCommandExButton();
        removebutton.setId(ID_PREFIX + "_removebutton");
        removebutton.setValue(Utils.getResouceString("valueremove"));
        removebutton.setType("submit");
        
        // The unevaluated binding is stored on the button, so it can be evaluated against the
        // clicked row's ip variable when the click is handled.
        ValueBinding ipaddressVb = context.getApplication().createValueBinding("#{ip.ipv6Addr}");
        removebutton.getAttributes().put("IP_V6_ADDRESS", ipaddressVb);
        // The ActionEvent parameter type makes this an action listener, which receives the event
        // and with it the clicked button and its stored binding.
        MethodBinding clickmb = context.getApplication().createMethodBinding(
		 			 "#{ipAddressSubPageBean.doRemoveIpv6Action}", new Class[] {
				             ActionEvent.class });
        removebutton.setActionListener(clickmb);
        // Remove is disabled under the same flag as Add and the IPv6 inputs.
        removebutton.setValueBinding("disabled",context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
        HtmlBehavior removebehavior = new HtmlBehavior();
        removebehavior.setId(ID_PREFIX + "_removebehavior");
        removebehavior.setEvent("onclick");
        removebehavior.setBehaviorAction("get;stop");
        // Like the other controls, Remove refreshes the container by Ajax instead of reloading the
        // page.
        removebehavior.setTargetAction(container.getId());
        removebutton.getChildren().add(removebehavior);
       
        // The remove button is the template for this column and is repeated once per table row.
        UsmcUIUtils.createColumn(staticIpv6Table, 2, ID_PREFIX + "removeipv6Column",
        		Utils.getResouceString("STATIC_IP_V6_REMOVE_COLUMN"),removebutton);
        

		
		// The caller places this container in the wizard page.
		return container;

    }

    public UIComponent getSummaryContent() {
      
        return null;
    }

    public String getWelcomeMessage() {
      
        return null;
    }

    /**
     * Runs after the step is accepted: saves the bean, then moves adapter selection on for any
     * remaining adapters.
     */
    public void performPostProcessing() {
    	
    	
    	// Saving comes first so the selected adapter's settings are stored before the selection
    	// below can switch to another adapter.
    	ipAddressSubPageBean.update();

        LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
        // Makes sure the adapter page is shown again when the wizard returns to it.
        if (!lanAdapterPageBean.isShouldShow()) {
        	lanAdapterPageBean.setShouldShow( true);
        }

        // mark the selected adapter as configured.
        String selectedAdapter = lanAdapterPageBean.getSelectedLanAdapter();
        // The adapter data model wraps a list of LANAdapterItemBean; the same list objects are
        // changed in place, so the adapter page sees the configured flags.
        List<LANAdapterItemBean> lanAdapterItemBeans = (List<LANAdapterItemBean>) lanAdapterPageBean.getLanAdatperDataModel().getWrappedData();

        // Matches by adapter name and stops at the first match.
        for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
            LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
            if (selectedAdapter.equals(adapterItemBean.getLanAdapter())) {
                // Configured the selected LAN adapter.
            	adapterItemBean.setConfigured( true);
                break;
            }
        }

        // Marks the same adapter in networkIfs as well, by matching the interface name against the
        // selected adapter name.
        List lanAdaptersList =  LANAdapterPageBean.getInstance().getNetworkIfs();
        
        for(int i=0;i<lanAdaptersList.size();i++){
        	NetworkInterfaceInformation nif  = (NetworkInterfaceInformation)lanAdaptersList.get(i);
        	if(nif.getIfname().equals(selectedAdapter)){
                nif.setConfigured(true);
                break;
        	}
        }
        // For adapters eth0 (configured), eth1 and eth2 (not configured), this pass selects eth1
        // and leaves allConfigured false. When every adapter is configured, the selection stays
        // unchanged.
        boolean selectedChanged = false;
        // whether every adapter has been configured.
        boolean allConfigured = true;

        for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
            LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
            if (!adapterItemBean.isConfigured()) {
                allConfigured = false;
                if (!selectedChanged) {
                    // select the first adapter that is not configured yet.
                    lanAdapterPageBean.setSelectedLanAdapter(adapterItemBean.getLanAdapter());
                    selectedChanged = true;
                }
            }
        }

        // With nothing left to configure, the adapter page radio is set to the option for not
        // selecting another adapter.
        if (allConfigured) {
            lanAdapterPageBean.setRadioButtion( LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER);
        }
    }

    /**
     * Loads the bean before clearing submitted values, so the next render shows the loaded values
     * and not text left from an earlier visit.
     */
    public void performPreProcessing() {
       
        LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
        ipAddressSubPageBean.load();

        // Read before the label is built, since the label text is formatted from this
        // adapter-and-MAC string.
        String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();

        addLanAdapterLabelWithDescription(lanAdapterPageBean, lanAdapterAndMAC);
        
        // Submitted values held by inputs override their bound values when rendered, so clearing
        // them here lets the loaded bean values show.
        UIFacesUtils.clearSubmittedValues(container);

    }

    /**
     * Returns the fixed string "IPAddressSubpage".
     */
    public String getMessageSessionAttribute() 
    {
        return sessionAttribute;
    }

    /**
     * Drops the session entry that getPage added and resets the bean's values, since this subpage
     * keeps the same bean object for later use.
     */
    public void cleanupPage() {
    	//remove the ipAddressSubPageBean from session
      	UsmcUIUtils.removeConsoleSessionAttribute("ipAddressSubPageBean");
      	//reset all variable.
      	ipAddressSubPageBean.resetPageBean();
      }

    /**
     * Loops over every item without stopping, so when names repeat the last match wins. If no item
     * matches the selected adapter, the label is set to null.
     */
    private void addLanAdapterLabelWithDescription(LANAdapterPageBean lanAdapterPageBean, String lanAdapterAndMAC) {

        String description = null;
        for (LANAdapterItemBean bean : lanAdapterPageBean.getLanAdapterItemBeans()) {
            if (bean.getLanAdapter().equals(lanAdapterPageBean.getSelectedLanAdapter())) {
                description = Utils.getResouceString("LABEL_IPADDRESS_ADAPTER_DESCRIPTION", lanAdapterAndMAC, bean.getDescription());
            }
        }
        // The resource string is formatted with the adapter-and-MAC text and the matched item's
        // description, and getPage's first label displays the result.
        ipAddressSubPageBean.setSelectedLanAdapterAndMAC( description);
    }

}
