/*
 * Builds and drives a wizard subpage that edits the IPv4 and IPv6 settings of one network adapter,
 * with an IPAddressSubPageBean as its form model. The constructor loads a list of addresses to
 * reject as duplicates. performPreProcessing copies the matching NetworkInterfaceInformation from
 * the NetworkSettings singleton into the bean. getPage publishes the bean in the session and
 * builds a JSF component tree whose EL bindings read and write it, and validate checks the bean
 * before performPostProcessing writes it back to the interface. Subclasses supply getPrefix, which
 * keeps component ids distinct, and getAdapterName, which selects the interface and names the
 * session key that every EL expression uses.
 */
package com.ibm.itme.setupwizard.pages.network.page;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.ServerStatusBean;
import com.ibm.itme.setupwizard.pages.network.pagebean.IPAddressSubPageBean;
import com.ibm.itme.setupwizard.pages.network.pagebean.TopologyPageBean;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.NetworkSettings;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

/**
 * Shared base for the per-adapter subpages; the bean, the container and the context fields are
 * state shared between page building, pre-processing, validation and post-processing.
 */
public abstract class IPAddressSubpage extends AbstractWizardPageProvider
{

	protected final Logger m_logger = Activator.getLogger();

	/**
	 * Captured when the object is built and replaced at each getPage call; the private UI builders
	 * and getSummaryContent read this field rather than asking for the current instance.
	 */
	protected FacesContext context = FacesContext.getCurrentInstance();

	/**
	 * One bean per subpage instance; getPage stores it in the session map under
	 * "frmipAddressSubPageBean" plus the adapter name, and every EL expression in this class must
	 * use that same name to reach it.
	 */
	protected IPAddressSubPageBean ipAddressSubPageBean = new IPAddressSubPageBean();

	/**
	 * The checkbox, radio and table fields below are replaced with new components each time
	 * getPage builds the tree.
	 */
	protected HtmlSelectBooleanCheckbox ipv6AddressCheckBox;

	protected HtmlSelectBooleanCheckbox ipv4AddressCheckBox;

	protected HtmlSelectOneRadio v4_radio;

	protected HtmlSelectOneRadio v6_radio;

	protected HtmlEnhancedDataTable staicIpv6Table;

	/**
	 * Message scope key: validate shows and clears its messages under it, and
	 * getMessageSessionAttribute hands it to callers.
	 */
	protected final static String sessionAttribute = "IPAddressSubpage";

	/**
	 * Root panel of the subpage; its id is the target of the refresh submit and of every
	 * HtmlBehavior, and performPreProcessing clears submitted values beneath it.
	 */
	protected HtmlPanelBox container;

	// duplicate address validation for ipv4 and ipv6
	private List<String> ipv4ImmAddresses = new ArrayList<String>();

	/**
	 * Filled only by the constructor; stays empty when the address file cannot be read, so the
	 * IPv4 duplicate check then finds nothing.
	 */
	private List<String> ipv6ImmAddresses = new ArrayList<String>();

	public IPAddressSubpage()
	{
		try {
			LineNumberReader dupAddressImmCheck = new LineNumberReader(new FileReader(new File("/tmp/immAddresses.out")));
			String line = "";
			while ((line = dupAddressImmCheck.readLine()) != null) {
				line = line.trim();
				if (line == null || line.isEmpty()) {
					continue;
				}
				if (line.contains(".")) {
					ipv4ImmAddresses.add(line);
				} else if (line.contains(":")) {
					ipv6ImmAddresses.add(line);
				}
			}
			dupAddressImmCheck.close();
		} catch (Exception e) {
			m_logger.log(Level.WARNING, "Exception Found when reading duplicate ip address for IMM check file", e);
		}
	}

	/**
	 * Returns the live list held by this object, so changes made by a caller affect later validate
	 * calls.
	 */
	public List<String> getIpv4ImmAddresses()
	{
		return ipv4ImmAddresses;
	}

	public List<String> getIpv6ImmAddresses()
	{
		return ipv6ImmAddresses;
	}

	/**
	 * The checks run in a fixed order and stop at the first failure, so only one message is shown
	 * at a time. For static IPv4 the order is: duplicate against the address file, then address
	 * format, then netmask. After that come the static IPv6 list and the "nothing selected" check.
	 * Earlier messages are cleared first.
	 */
	public PageStatus validate(boolean strict)
	{
		// Messages are shown under sessionAttribute, so removing them by that key clears only this
		// subpage's messages.
		FacesContext fc = FacesContext.getCurrentInstance();
		SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
		int retCode = 0;
		m_logger.log(Level.INFO, "getAuto_conf_v4():" + ipAddressSubPageBean.getAuto_conf_v4() + "<--->ipAddressSubPageBean.V4STATIC):" + ipAddressSubPageBean.V4STATIC);
		m_logger.log(Level.INFO, "getAuto_conf_v6():" + ipAddressSubPageBean.getAuto_conf_v6() + "<--->ipAddressSubPageBean.V4STATIC):" + ipAddressSubPageBean.V6STATIC);

		// for ipv4
		if (ipAddressSubPageBean.isCheckedIPv4()) {
			// Only the static IPv4 mode is checked; any other selected mode, such as DHCP, skips
			// all three IPv4 checks.
			if (ipAddressSubPageBean.getAuto_conf_v4().equals(ipAddressSubPageBean.V4STATIC)) {
				m_logger.log(Level.INFO, "select static  ipv4");

				if (ipAddressSubPageBean.getIpv4Address() != null) {
				}
				// duplicate address validation for ipv4
				for (String addr : getIpv4ImmAddresses()) {
					if (addr.equalsIgnoreCase(ipAddressSubPageBean.getIpv4Address())) {
						ActionMessage tMsg = ErrorMessages.getInstance().getErrorMessageByID("DUPLICATE_ADDRESS_FOUND");
						if (tMsg != null)
							SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
						return PageStatus.ERROR;
					}
				}

				// v4 ipaddress valication
				retCode = NetworkSettingValidation.validateIPAddress(ipAddressSubPageBean.getIpv4Address());
				if (retCode != 0) {

					ActionMessage tMsg = null;
					if (retCode == 1)
						tMsg = ErrorMessages.getInstance().getErrorMessageByID("IPAddressWrongFormat");
					else if (retCode == 3)
						tMsg = ErrorMessages.getInstance().getErrorMessageByID("IPAddressNull");
					else if (retCode == 2)
						tMsg = ErrorMessages.getInstance().getErrorMessageByID("IPAddressRangeNotValid");

					if (tMsg != null)
						SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);

					return PageStatus.ERROR;
				}

				// v4 net mask valication
				retCode = NetworkSettingValidation.validateNetworkMask(ipAddressSubPageBean.getIpv4NetworkMask());
				if (retCode != 0) {
					ActionMessage tMsg = null;
					if (retCode == 1)
						tMsg = ErrorMessages.getInstance().getErrorMessageByID("NetMaskWrongFormat");
					else if (retCode == 3)
						tMsg = ErrorMessages.getInstance().getErrorMessageByID("NetMaskNull");
					else if (retCode == 2)
						tMsg = ErrorMessages.getInstance().getErrorMessageByID("NetMaskRangeNotValid");

					if (tMsg != null)
						SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);

					return PageStatus.ERROR;
				}
			}
			else {
				m_logger.log(Level.INFO, "select dhcp ipv4");
			}
		} // ipv 4 valication END!

		// static ipv6 needs at least one address
		if (ipAddressSubPageBean.isCheckedIPv6())
			if (ipAddressSubPageBean.getAuto_conf_v6().equals(ipAddressSubPageBean.V6STATIC)) {
				// For static IPv6 only the list of added addresses is checked, and it must not be
				// empty; the text fields for a not-yet-added address play no part here. Automatic
				// IPv6 passes without checks.
				if (ipAddressSubPageBean.getStaticIPv6Addresses().size() < 1) {
					m_logger.log(Level.INFO, "only select static ipv6 and list size :0");
					ActionMessage tMsg = null;
					tMsg = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_NO_IPV6_FOUND_NULL");
					if (tMsg != null)
						SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);

					return PageStatus.ERROR;
				}
			} // 2.Not select any check box

		// Runs last, so a page with neither family checked reaches it without any earlier message,
		// because both earlier blocks are skipped.
		if ((!ipAddressSubPageBean.isCheckedIPv4() && !ipAddressSubPageBean.isCheckedIPv6())) {
			m_logger.log(Level.INFO, "select nothing");
			ActionMessage tMsg = null;
			tMsg = ErrorMessages.getInstance().getErrorMessageByID("MSG_ID_NO_IP_FOUND_NULL");
			if (tMsg != null)
				SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);

			return PageStatus.ERROR;
		}

		SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);

		return PageStatus.VALID;
	}

	// the prefix for wizard tag
	protected abstract String getPrefix();

	// LAN NAME
	public abstract String getAdapterName();

	/**
	 * The bean is put into the session before any binding is created, because the EL expressions
	 * resolve "frmipAddressSubPageBean" plus the adapter name when the page renders. The result is
	 * one vertical panel: the refresh submit, the adapter and link-local labels, then the IPv4
	 * block and the IPv6 block in that order.
	 */
	public UIComponent getPage()
	{
		context = FacesContext.getCurrentInstance();
		context.getExternalContext().getSessionMap().put("frmipAddressSubPageBean" + getAdapterName(), ipAddressSubPageBean);

		container = new HtmlPanelBox();
		container.setId(getPrefix() + "IPAddress_Container");
		container.setLayout("pageDirection");
		JSFUtils.enableMessagebox(context, container);

		// dialog refresh
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		// The refresh target is the container id built from the same prefix, so a refresh redraws
		// the whole subpage. Each request calls waitState with true on start and false on
		// completion.
		dialogSubmit.setId(getPrefix() + "_submit");
		dialogSubmit.setTarget(getPrefix() + "IPAddress_Container");
		dialogSubmit.setOnstart("waitState(true);");
		dialogSubmit.setOncomplete("waitState(false);");
		container.getChildren().add(dialogSubmit);

		// lanAdapter
		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(getPrefix() + "LAN_Adapter");
		lanAdatperLabel.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".selectedLanAdapterAndMAC}"));
		container.getChildren().add(lanAdatperLabel);

		// lla for ipv6
		HtmlOutputText llaLabel = new HtmlOutputText();
		llaLabel.setId(getPrefix() + "llaLabel");
		// Shown only while the bean's renderLla is true; the value itself also comes from the
		// bean.
		llaLabel.setValueBinding("rendered", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".renderLla}"));
		llaLabel.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".lla}"));
		container.getChildren().add(llaLabel);

		// ipv4
		addIPv4UI(container);
		// ipv6
		addIPv6UI(container);

		return container;
	}

	private void addIPv4UI(HtmlPanelBox container)
	{

		// .1 ipv4 check box
		HtmlPanelBox ipv4AddressCheckBoxPanel = UIUtils.createHorizontalBox(getPrefix() + "ipv4AddressCheckBoxPanel");

		ipv4AddressCheckBox = new HtmlSelectBooleanCheckbox();
		ipv4AddressCheckBox.setId(getPrefix() + "ipv4AddressCheckBox");
		ipv4AddressCheckBox.setTitle(MRIUtils.getResouceString("LABEL_IPV4_CHECKBOX"));
		ipv4AddressCheckBox.setStyleClass("selectBooleanCheckbox");

		ipv4AddressCheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".checkedIPv4}"));

		// Clicking the checkbox fires a behavior aimed at the container id, the same target as the
		// refresh submit. The radio and the buttons repeat this pattern, so each choice redraws
		// the panel and the disabled bindings are read again.
		HtmlBehavior behavior4 = new HtmlBehavior();
		behavior4.setId(this.getPrefix() + "_buttonBehavior4");
		behavior4.setEvent("onclick");
		behavior4.setBehaviorAction("get;stop");
		behavior4.setTargetAction(container.getId());
		ipv4AddressCheckBox.getChildren().add(behavior4);
		ipv4AddressCheckBoxPanel.getChildren().add(ipv4AddressCheckBox);

		// Created here but used on the IPv4 radio below, so the bean's disabledV4radio decides
		// whether the DHCP/static choice can be made.
		ValueBinding abledV4radio = context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName() + ".disabledV4radio}");

		HtmlOutputLabel ipv4AddressCheckBox_label = new HtmlOutputLabel();
		ipv4AddressCheckBox_label.setId(getPrefix() + "ipv4AddressCheckBox_label");
		ipv4AddressCheckBox_label.setFor(getPrefix() + "ipv4AddressCheckBox");
		ipv4AddressCheckBox_label.setValue(MRIUtils.getResouceString("LABEL_IPV4_CHECKBOX"));
		ipv4AddressCheckBoxPanel.getChildren().add(ipv4AddressCheckBox_label);

		container.getChildren().add(ipv4AddressCheckBoxPanel);

		// .2 v4 radio
		v4_radio = new HtmlSelectOneRadio();
		v4_radio.setId(getPrefix() + "Setupipv4_radio");
		v4_radio.setValue(ipAddressSubPageBean.V4STATIC);
		v4_radio.setTitle(MRIUtils.getResouceString("LABEL_IP_RADIO_TITLE"));
		v4_radio.setLayout("pageDirection");
		v4_radio.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".auto_conf_v4}"));
		v4_radio.setStyle("margin-left:18px;");
		v4_radio.setValueBinding("disabled", abledV4radio);

		// The radio's options come from the bean's autoconfv4List; the selected option is stored
		// in auto_conf_v4, which validate and performPostProcessing compare against V4STATIC.
		UISelectItems ipv4type = new UISelectItems();
		ipv4type.setId(getPrefix() + "ipv4typeSelectItems");
		ipv4type.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".autoconfv4List}"));
		v4_radio.getChildren().add(ipv4type);

		HtmlBehavior behavior2 = new HtmlBehavior();
		behavior2.setId(getPrefix() + "_buttonBehavior2");
		behavior2.setEvent("onclick");
		behavior2.setBehaviorAction("get;stop");
		behavior2.setTargetAction(container.getId());
		v4_radio.getChildren().add(behavior2);

		container.getChildren().add(v4_radio);

		// ipv4 table
		ValueBinding vb_disableV4field = context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".disabledV4field}");
		HtmlPanelGrid ipv4_PanelGrid = new HtmlPanelGrid();
		ipv4_PanelGrid.setId(getPrefix() + "ipv4_PanelGrid");
		ipv4_PanelGrid.setStyle("margin-left:50px;");
		// Two columns lay each label beside its input, giving one row for the address and one for
		// the netmask.
		ipv4_PanelGrid.setColumns(2);
		container.getChildren().add(ipv4_PanelGrid);

		// ipv4 address
		HtmlOutputLabel label1 = new HtmlOutputLabel();
		label1.setId(getPrefix() + "IPAddress_OutputLabel");
		label1.setFor(getPrefix() + "IPAddress_InputText");
		label1.setValue(MRIUtils.getResouceString("LABEL_IPV4_ADDRESS"));
		ipv4_PanelGrid.getChildren().add(label1);

		HtmlInputText input1 = new HtmlInputText();
		// Immediate makes the address value processed in the Apply Request Values phase, ahead of
		// the netmask input, which is not immediate.
		input1.setImmediate(true);
		input1.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".ipv4Address}"));
		input1.setId(getPrefix() + "IPAddress_InputText");
		input1.setTitle(MRIUtils.getResouceString("LABEL_IPV4_ADDRESS"));
		input1.setValueBinding("disabled", vb_disableV4field);
		ipv4_PanelGrid.getChildren().add(input1);

		// ipv4 network mask
		HtmlOutputLabel label2 = new HtmlOutputLabel();
		label2.setId(getPrefix() + "NetworkMask_OutputLabel");
		label2.setFor(getPrefix() + "NetworkMask_InputText");
		label2.setValue(MRIUtils.getResouceString("LABEL_NETWORK_MASK"));
		ipv4_PanelGrid.getChildren().add(label2);

		HtmlInputText input2 = new HtmlInputText();
		input2.setId(getPrefix() + "NetworkMask_InputText");
		input2.setTitle(MRIUtils.getResouceString("LABEL_NETWORK_MASK"));
		input2.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".ipv4NetworkMask}"));
		input2.setValueBinding("disabled", vb_disableV4field);
		ipv4_PanelGrid.getChildren().add(input2);

	}

	/**
	 * Builds the IPv6 block: checkbox, mode radio, entry fields with an add button, and a table of
	 * added addresses with a remove button per row.
	 */
	private void addIPv6UI(HtmlPanelBox container)
	{

		// .1 ipv6 check box

		HtmlPanelBox ipv6AddressCheckBoxPanel = UIUtils.createHorizontalBox(getPrefix() + "ipv6AddressCheckBoxPanel");

		ipv6AddressCheckBox = new HtmlSelectBooleanCheckbox();
		ipv6AddressCheckBox.setId(getPrefix() + "ipv6AddressCheckBox");
		ipv6AddressCheckBox.setStyleClass("selectBooleanCheckbox");
		ipv6AddressCheckBox.setTitle(MRIUtils.getResouceString("LABEL_IPV6_CHECKBOX"));
		ipv6AddressCheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".checkedIPv6}"));
		// Both readonly and disabled follow the bean's ipv6Readonly, so when it is true the IPv6
		// checkbox can't be changed.
		ipv6AddressCheckBox.setValueBinding("readonly", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".ipv6Readonly}"));
		ipv6AddressCheckBox.setValueBinding("disabled", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".ipv6Readonly}"));

		ValueBinding abledV6radio = context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".disabledV6radio}");

		ipv6AddressCheckBoxPanel.getChildren().add(ipv6AddressCheckBox);

		HtmlOutputLabel ipv6AddressCheckBox_label = new HtmlOutputLabel();
		ipv6AddressCheckBox_label.setId(getPrefix() + "ipv6AddressCheckBox_label");
		ipv6AddressCheckBox_label.setFor(getPrefix() + "ipv6AddressCheckBox");
		ipv6AddressCheckBox_label.setValue(MRIUtils.getResouceString("LABEL_IPV6_CHECKBOX"));
		ipv6AddressCheckBoxPanel.getChildren().add(ipv6AddressCheckBox_label);

		container.getChildren().add(ipv6AddressCheckBoxPanel);

		// .2 radio box

		v6_radio = new HtmlSelectOneRadio();
		v6_radio.setStyle("margin-left:18px;");
		v6_radio.setId(getPrefix() + "Setupipv6_radio");
		v6_radio.setTitle(MRIUtils.getResouceString("LABEL_IP_RADIO_TITLE"));
		v6_radio.setValue(ipAddressSubPageBean.V6STATIC);
		v6_radio.setLayout("pageDirection");
		v6_radio.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".auto_conf_v6}"));
		v6_radio.setValueBinding("disabled", abledV6radio);

		UISelectItems ipv6type = new UISelectItems();
		ipv6type.setId(getPrefix() + "ipv6typeSelectItems");
		ipv6type.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".autoconfv6List}"));
		v6_radio.getChildren().add(ipv6type);

		container.getChildren().add(v6_radio);

		// .3 ipv6 text
		ValueBinding vb_disableV6field = context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".disabledV6field}");

		HtmlOutputText label_ipv6_dec = new HtmlOutputText();
		label_ipv6_dec.setId(getPrefix() + "label_ipv6_dec");
		label_ipv6_dec.setStyle("margin-left:55px;");
		label_ipv6_dec.setValue(MRIUtils.getResouceString("LABEL_IPV6_ADD_ADDRESS_DES"));
		container.getChildren().add(label_ipv6_dec);

		// Three columns give two rows: the address label, the address input and a blank cell, then
		// the prefix label, the prefix input and the add button. The blank text exists only to
		// fill the third cell of the first row so that the button lines up with the prefix row.
		HtmlPanelGrid ipv6_PanelGrid = new HtmlPanelGrid();
		ipv6_PanelGrid.setId(getPrefix() + "ipv6_PanelGrid");
		ipv6_PanelGrid.setColumns(3);
		ipv6_PanelGrid.setStyle("margin-left:58px;");
		container.getChildren().add(ipv6_PanelGrid);

		// ipv6 address
		HtmlOutputLabel label3 = new HtmlOutputLabel();
		label3.setId(getPrefix() + "IPv6Address_OutputLabel");
		label3.setFor(getPrefix() + "IPv6Address_InputText");
		label3.setValue(MRIUtils.getResouceString("LABEL_IPV6_ADDRESS"));

		ipv6_PanelGrid.getChildren().add(label3);

		HtmlInputText input3 = new HtmlInputText();
		input3.setSize(40);
		input3.setId(getPrefix() + "IPv6Address_InputText");
		input3.setTitle(MRIUtils.getResouceString("LABEL_IPV6_ADDRESS"));
		input3.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName() + ".ip6str}"));
		input3.setValueBinding("disabled", vb_disableV6field);

		ipv6_PanelGrid.getChildren().add(input3);

		HtmlOutputText label_blank = new HtmlOutputText();
		label_blank.setId(getPrefix() + "IPv6Address_label_blank");
		label_blank.setValue("");
		ipv6_PanelGrid.getChildren().add(label_blank);

		// prefix lenth

		HtmlOutputLabel label4 = new HtmlOutputLabel();
		label4.setId(getPrefix() + "IPv6Address_PrefixLength_OutputLabel");
		label4.setFor(getPrefix() + "IPv6Address_PrefixLength_InputText");

		label4.setValue(MRIUtils.getResouceString("LABEL_IPV6_PREFIX_LEN"));

		ipv6_PanelGrid.getChildren().add(label4);

		HtmlInputText input4 = new HtmlInputText();
		input4.setSize(40);
		input4.setId(getPrefix() + "IPv6Address_PrefixLength_InputText");
		input4.setTitle(MRIUtils.getResouceString("LABEL_IPV6_PREFIX_LEN"));
		input4.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".ipv6_Prefix_length}"));
		input4.setValueBinding("disabled", vb_disableV6field);
		ipv6_PanelGrid.getChildren().add(input4);

		/** command button */
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(getPrefix() + "_dialogCommandButton");
		button.setValue(MRIUtils.getResouceString("LABEL_IPV6_ADD_ADDRESS_BUTTON"));
		button.setTitle(MRIUtils.getResouceString("LABEL_IPV6_ADD_ADDRESS_BUTTON_TITLE"));
		button.setType("submit");

		// Bound as an action with no parameters; the bean's doAddIpv6Action runs when the submit
		// button is pressed.
		MethodBinding addmb = context.getApplication().createMethodBinding("#{frmipAddressSubPageBean" + getAdapterName() + ".doAddIpv6Action}",
			null);
		button.setAction(addmb);

		/* Event Behavior for Command Button */
		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(this.getPrefix() + "_buttonBehavior");
		behavior.setEvent("onclick");
		behavior.setBehaviorAction("get;stop");
		behavior.setTargetAction(container.getId());

		// The behaviors for the IPv6 checkbox and radio are created here, after those components,
		// and attached further down; each needs its own id.
		HtmlBehavior behavior1 = new HtmlBehavior();
		behavior1.setId(this.getPrefix() + "_buttonBehavior1");
		behavior1.setEvent("onclick");
		behavior1.setBehaviorAction("get;stop");
		behavior1.setTargetAction(container.getId());

		HtmlBehavior behavior3 = new HtmlBehavior();
		behavior3.setId(this.getPrefix() + "_buttonBehavior3");
		behavior3.setEvent("onclick");
		behavior3.setBehaviorAction("get;stop");
		behavior3.setTargetAction(container.getId());

		button.getChildren().add(behavior);

		ipv6AddressCheckBox.getChildren().add(behavior1);

		v6_radio.getChildren().add(behavior3);

		// The add button shares the field binding, so it is disabled exactly when the IPv6 inputs
		// are.
		button.setValueBinding("disabled", vb_disableV6field);

		ipv6_PanelGrid.getChildren().add(button);

		// The same renderIPv6Table binding controls both the caption and the table, so they appear
		// and disappear together.
		ValueBinding vb_emptyIPv6Addresses = context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".renderIPv6Table}");

		HtmlOutputLabel label_ipv6_table = new HtmlOutputLabel();
		label_ipv6_table.setId(getPrefix() + "label_ipv6_table");
		label_ipv6_table.setFor(getPrefix() + "SetupCreateUser_staicIpv6Table");
		label_ipv6_table.setStyle("margin-left:58px;");

		label_ipv6_table.setValueBinding("rendered", vb_emptyIPv6Addresses);
		label_ipv6_table.setValue(MRIUtils.getResouceString("LABEL_IPV6_TABLE_DEC"));
		container.getChildren().add(label_ipv6_table);

		HtmlPanelBox tableBox = new HtmlPanelBox();
		tableBox.setId(getPrefix() + "SetupCreateUser_staicIpv6Tablecontainer");
		tableBox.setStyle("margin-bottom:5px; margin-left:58px;");

		// table

		staicIpv6Table = new HtmlEnhancedDataTable();
		staicIpv6Table.setId(getPrefix() + "SetupCreateUser_staicIpv6Table");
		staicIpv6Table.setWidth("80%");
		staicIpv6Table.setBorder(0);
		staicIpv6Table.setCellpadding("0");
		staicIpv6Table.setCellspacing("0");
		staicIpv6Table.getAttributes().put("includeSelectAll", new Boolean(false));
		staicIpv6Table.getAttributes().put("includeFilter", new Boolean(false));
		staicIpv6Table.getAttributes().put("includeSort", new Boolean(false));
		staicIpv6Table.getAttributes().put("showToolbarIcons", new Boolean(false));
		staicIpv6Table.getAttributes().put("includeConfigureColumns", new Boolean(false));
		staicIpv6Table.getAttributes().put("includeSearch", new Boolean(false));
		staicIpv6Table.setRows(10);
		staicIpv6Table.setStyleClass("newFaceDataTable");
		staicIpv6Table.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
		staicIpv6Table.setHeaderClass("newFaceDataTableColumnHeader");
		staicIpv6Table.setFooterClass("newFaceDataTableFooter");
		staicIpv6Table.setColumnClasses("newFaceDataTableDataFixedHeight");
		staicIpv6Table.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
			+ ".ipv6addressModel}"));
		staicIpv6Table.setValueBinding("rendered", vb_emptyIPv6Addresses);
		// Each row object is exposed as "ip", which the column expressions below and the remove
		// button's disabled binding use.
		staicIpv6Table.setVar("ip");
		staicIpv6Table.setAccessible(true);
		tableBox.getChildren().add(staicIpv6Table);

		UIColumnEx ipaddressColumn = new UIColumnEx();
		ipaddressColumn.setId(getPrefix() + "ipaddressColumn");
		ipaddressColumn.setWidth("40%");
		ipaddressColumn.getAttributes().put("headerValue", "ipv6 address");
		ipaddressColumn.setValueBinding("value", context.getApplication().createValueBinding("#{ip.ipv6Addr}"));

		HtmlOutputText ipaddressColumnHeader = new HtmlOutputText();
		ipaddressColumnHeader.setId(getPrefix() + "ipaddressColumnHeader");
		ipaddressColumnHeader.setStyleClass("outputText");
		// Only this header passes the locale field explicitly; the other headers use the
		// single-argument lookup.
		ipaddressColumnHeader.setValue(MRIUtils.getResouceString("LABEL_COLUMMN_IPV6_ADDRESS_HEAD", locale, new Object[0]));

		ipaddressColumn.getFacets().put("header", ipaddressColumnHeader);

		HtmlOutputText ipaddressOutPutText = new HtmlOutputText();
		ipaddressOutPutText.setId(getPrefix() + "ipaddressOutPutText");
		ipaddressOutPutText.setStyleClass("outputText");
		// Renders the row's address through InetAddress.getHostAddress, that is, as its textual IP
		// form rather than a host name.
		ipaddressOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{ip.ipv6Addr.hostAddress}"));
		ipaddressColumn.getChildren().add(ipaddressOutPutText);
		staicIpv6Table.getChildren().add(ipaddressColumn);

		UIColumnEx prefixColumn = new UIColumnEx();
		prefixColumn.setId(getPrefix() + "preficColumn");
		prefixColumn.setWidth("20%");
		prefixColumn.getAttributes().put("headerValue", "User Id");
		// The prefix length shown in each row is read from the row's lenth property.
		prefixColumn.setValueBinding("value", context.getApplication().createValueBinding("#{ip.lenth}"));

		HtmlOutputText prefixHeader = new HtmlOutputText();
		prefixHeader.setId(getPrefix() + "SetupCreateUser_userIdHeader");
		prefixHeader.setStyleClass("outputText");
		prefixHeader.setValue(MRIUtils.getResouceString("LABEL_COLUMMN_IPV6_PREFIX_HEAD"));

		prefixColumn.getFacets().put("header", prefixHeader);

		HtmlOutputText userIdOutPutText = new HtmlOutputText();
		userIdOutPutText.setId(getPrefix() + "SetupCreateUser_userIdOutPutText");
		userIdOutPutText.setStyleClass("outputText");
		userIdOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{ip.lenth}"));
		prefixColumn.getChildren().add(userIdOutPutText);

		staicIpv6Table.getChildren().add(prefixColumn);

		// remove ipv6
		UIColumnEx removeipv6Column = new UIColumnEx();
		removeipv6Column.setId(getPrefix() + "removeipv6Column");
		removeipv6Column.setWidth("20%");
		removeipv6Column.getAttributes().put("headerValue", "remove ipv6");

		HtmlOutputText removeipv6head = new HtmlOutputText();
		removeipv6head.setId(getPrefix() + "removeipv6head");
		removeipv6head.setStyleClass("outputText");
		removeipv6head.setValue(MRIUtils.getResouceString("LABEL_COLUMMN_IPV6_REMOVE_HEAD"));

		removeipv6Column.getFacets().put("header", removeipv6head);

		HtmlCommandExButton removebutton = new HtmlCommandExButton();
		removebutton.setId(getPrefix() + "_removebutton");
		removebutton.setValue(MRIUtils.getResouceString("LABEL_CELL_IPV6_BUTTON_REMOVE"));
		removebutton.setTitle(MRIUtils.getResouceString("LABEL_CELL_IPV6_BUTTON_REMOVE"));
		removebutton.setType("submit");
		// Evaluated per row: the button is disabled when the IPv6 fields are disabled or when that
		// row's own readonly flag is true.
		ValueBinding vb_disableRemove = context.getApplication().createValueBinding(
			"#{frmipAddressSubPageBean" + getAdapterName() + ".disabledV6field || ip.readonly}");

		removebutton.setValueBinding("disabled", vb_disableRemove);

		// The attribute holds the binding object, not a value; a listener reading it must evaluate
		// it while the table is positioned on the clicked row to get that row's address.
		ValueBinding ipaddressVb = context.getApplication().createValueBinding("#{ip.ipv6Addr}");
		removebutton.getAttributes().put("IP_V6_ADDRESS", ipaddressVb);

		MethodBinding clickmb = context.getApplication().createMethodBinding("#{frmipAddressSubPageBean" + getAdapterName() + ".doRemoveIpv6Action}",
			new Class[]
			{ ActionEvent.class });

		// Registered as an action listener taking an ActionEvent, unlike the add button's plain
		// action, so the handler receives the clicked button.
		removebutton.setActionListener(clickmb);

		HtmlBehavior removebehavior = new HtmlBehavior();
		removebehavior.setId(this.getPrefix() + "_removebehavior");
		removebehavior.setEvent("onclick");
		removebehavior.setBehaviorAction("get;stop");
		removebehavior.setTargetAction(container.getId());

		removebutton.getChildren().add(removebehavior);

		removeipv6Column.getChildren().add(removebutton);

		staicIpv6Table.getChildren().add(removeipv6Column);

		container.getChildren().add(tableBox);

	}

	/**
	 * The subpage has no welcome text.
	 */
	public String getWelcomeMessage()
	{
		return null;
	}

	@Override
	public void performPostProcessing()
	{
		System.out.println(("performPostProcessing():"));
		NetworkSettings networkSettings = NetworkSettings.getInstance();

		String lanAdapter = getAdapterName();
		List networkIfsList = networkSettings.getNetworkIfs();

		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
			if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname()))
			{
				m_logger.log(Level.INFO, "find the network interface:" + networkIf.getIfname());
				try {
					// get ip4 address for setting
					if (ipAddressSubPageBean.isCheckedIPv4()) {
						m_logger.log(Level.INFO, "select ipv4");
						// Static IPv4 resolves the entered address and mask with
						// InetAddress.getByName and turns the DHCP client off.
						if (ipAddressSubPageBean.getAuto_conf_v4().equals(ipAddressSubPageBean.V4STATIC)) {
							networkIf.setIpAddress(InetAddress.getByName(ipAddressSubPageBean.getIpv4Address()));
							networkIf.setNetworkMask(InetAddress.getByName(ipAddressSubPageBean.getIpv4NetworkMask()));
							networkIf.setDhcpClient(false);
						} else {
							m_logger.log(Level.INFO, "select ipv4 dhcp");
							networkIf.setDhcpClient(true);
							// clear the ipv4 address and netmask
							networkIf.setIpAddress(InetAddress.getByName("127.0.0.1"));
							networkIf.setNetworkMask(InetAddress.getByName("127.0.0.1"));
						}
					} else // clean ip4 address and netmask
					{
						m_logger.log(Level.INFO, "did not select ipv4");
						ipAddressSubPageBean.setIpv4Address("");
						ipAddressSubPageBean.setIpv4NetworkMask("");
						networkIf.setIpAddress(InetAddress.getByName("127.0.0.1"));
						networkIf.setNetworkMask(InetAddress.getByName("127.0.0.1"));
						networkIf.setDhcpClient(false);
					}

					// get ipv6 address
					if (ipAddressSubPageBean.isCheckedIPv6()) {
						m_logger.log(Level.INFO, "select ipv6");
						// Any IPv6 mode other than V6AUTO is treated as static and hands the
						// bean's address and prefix lists to the interface. Auto mode turns on
						// DHCPv6 and empties the static lists and entry fields in both the bean
						// and the interface.
						if (ipAddressSubPageBean.getAuto_conf_v6().equals(ipAddressSubPageBean.V6AUTO)) {
							networkIf.setDhcpv6Client(true);
							ipAddressSubPageBean.getStaticIPv6Addresses().clear();
							ipAddressSubPageBean.getStaticPrefixLengths().clear();
							ipAddressSubPageBean.setIp6str("");
							ipAddressSubPageBean.setIpv6_Prefix_length("");
							networkIf.getStaticIPv6Addresses().clear();
							networkIf.getStaticPrefixLengths().clear();
						} else {
							networkIf.setDhcpv6Client(false);
							networkIf.setStaticIPv6Addresses(ipAddressSubPageBean.getStaticIPv6Addresses());
							networkIf.setPrefixLengths(ipAddressSubPageBean.getStaticPrefixLengths());
						}
					} else // clean ip6 address and prefix
					{
						m_logger.log(Level.INFO, "did not select ipv6");
						ipAddressSubPageBean.setIp6str("");
						ipAddressSubPageBean.setIpv6_Prefix_length("");
						ipAddressSubPageBean.getStaticIPv6Addresses().clear();
						ipAddressSubPageBean.getStaticPrefixLengths().clear();
						networkIf.getStaticIPv6Addresses().clear();
						networkIf.getStaticPrefixLengths().clear();
						networkIf.setDhcpv6Client(false);
					}

					// DHCP server settings are reset on every save of this page, whichever IP mode
					// was chosen, except on the private interface, which keeps serving its range.
					if (!networkIf.isPrivateIf()) {
						networkIf.setDhcpServerRangeConfig(null);
						networkIf.setDhcpServer(false);
					}

				} catch (UnknownHostException e) {
					m_logger.log(Level.SEVERE, e.toString());
				}
				m_logger.log(Level.INFO, "ip subpage  postprocessing [ip v4 address:" + networkIf.getIpAddress().getHostAddress() + "][ipv4 netmask:"
					+ networkIf.getNetworkMask().getHostAddress() + "][ip v4 dhcp:" + networkIf.isDhcpClient() + "][ip v6 dhcp:"
					+ networkIf.isDhcpv6Client() + "][ip v6 address:" + networkIf.getStaticIPv6Addresses() + "]" + " [ip v6 prefix :"
					+ networkIf.getPrefixLengths() + "]");
				// Stops at the first interface with a matching name, so only one entry is updated.
				break;

			}
		}

		// mark configured flag to true .
		List lanAdaptersList = NetworkSettings.getInstance().getNetworkIfs();
		for (int adapterIndex = 0; adapterIndex < lanAdaptersList.size(); adapterIndex++) {
			NetworkInterfaceInformation nif = (NetworkInterfaceInformation) lanAdaptersList.get(adapterIndex);
			if (nif.getIfname().equals(getAdapterName())) {
				nif.setConfigured(true);
				break;
			}
		}

		// Called after the interface has been updated; it reads the mode from the bean, not from
		// the interface.
		saveAdapterInfoForRedirect();
		m_logger.log(Level.INFO, lanAdapter + " is selected.");
	}

	@Override
	public void performPreProcessing()
	{
		m_logger.log(Level.INFO, "performPreProcessing()");

		ipAddressSubPageBean.setPage(this);

		NetworkSettings networkSettings = NetworkSettings.getInstance();
		String lanAdapter = getAdapterName();

		List networkIfsList = networkSettings.getNetworkIfs();

		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
			m_logger.log(Level.INFO, "interface name:" + networkIf.getIfname());
			if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname()))
			{
				// Both values are read with getHostAddress before the null test on the mask string
				// below.
				String ipv4Address = networkIf.getIpAddress().getHostAddress();
				String ipv4NetworkMask = networkIf.getNetworkMask().getHostAddress();

				ArrayList<InetAddress> ipv6list = networkIf.getStaticIPv6Addresses();
				ArrayList<Integer> ipv6_prefixlist = networkIf.getStaticPrefixLengths();

				// A null list from the interface leaves the bean's existing list in place instead
				// of replacing it.
				if (ipv6list != null)
					ipAddressSubPageBean.setStaticIPv6Addresses(ipv6list);

				if (ipv6_prefixlist != null)
					ipAddressSubPageBean.setStaticPrefixLengths(ipv6_prefixlist);

				// A DHCP client only switches the mode to V4AUTO; the bean's address and mask
				// fields are left as they were.
				if (networkIf.isDhcpClient()) {
					ipAddressSubPageBean.setAuto_conf_v4(ipAddressSubPageBean.V4AUTO);
				} else {

					// placeholder addresses "0.0.0.0" and "127.0.0.1" are shown as empty
					if (ipv4NetworkMask != null && ((!ipv4Address.equals("0.0.0.0")) && (!ipv4Address.equals("127.0.0.1")))) {
						ipAddressSubPageBean.setIpv4Address(ipv4Address);
					} else {
						ipAddressSubPageBean.setIpv4Address("");
					}

					if (ipv4NetworkMask != null && !ipv4NetworkMask.equals("255.255.255.255")) {
						ipAddressSubPageBean.setIpv4NetworkMask(ipv4NetworkMask);
					} else {
						ipAddressSubPageBean.setIpv4NetworkMask("");
					}

				}

				// The table model is rebuilt after the lists were set, so the IPv6 table shows the
				// interface's static addresses.
				ipAddressSubPageBean.updateTableModel();
				ipAddressSubPageBean.setAdapter(lanAdapter, networkIf);

				// Name and MAC are joined by one space; addLanAdapterLabelWithDescription
				// reformats the MAC through MRIUtils.changMacFormat.
				String lanAdapterAndMAC = networkIf.getIfname() + " " + networkIf.getMacAddress();
				addLanAdapterLabelWithDescription(lanAdapterAndMAC);

				m_logger.log(Level.INFO, "ip subpage  preprocessing [ip v4 address:" + ipAddressSubPageBean.getIpv4Address() + "][ipv4 netmask:"
					+ ipAddressSubPageBean.getIpv4NetworkMask() + "][dhcp4:" + ipAddressSubPageBean.getAuto_conf_v4() + "][ip v6 address:"
					+ ipAddressSubPageBean.getStaticIPv6Addresses() + "]" + " [ip v6 prefix :" + ipAddressSubPageBean.getStaticPrefixLengths()
					+ "][dhcp6:" + ipAddressSubPageBean.getAuto_conf_v6() + "]");

				break;
			}
		}

		// Discards values left from an earlier submit under the container, so inputs show the
		// freshly loaded bean values rather than stale text.
		UIFacesUtils.clearSubmittedValues(container);
	}

	public String getMessageSessionAttribute()
	{

		return sessionAttribute;
	}

	public HtmlEnhancedDataTable getStaicIpv6Table()
	{
		return staicIpv6Table;
	}

	public void setStaicIpv6Table(HtmlEnhancedDataTable staicIpv6Table)
	{
		this.staicIpv6Table = staicIpv6Table;
	}

	/**
	 * Read by the IPv6 address column header.
	 */
	protected Locale locale = MRIUtils.getLocale();

	// select adapter description
	private void addLanAdapterLabelWithDescription(String lanAdapterAndMAC)
	{

		String description = null;

		// Making the description with Adapter Name and its description

		description = MRIUtils.getResouceString("LABEL_IPADDRESS_ADAPTER_DESCRIPTION", MRIUtils.changMacFormat(lanAdapterAndMAC),
			TopologyPageBean.getInstance().getInterfaceDescription(getAdapterName()));

		// If no description find, set to default description
		if (description == null) {
			description = MRIUtils.getResouceString("LABEL_IPADDRESS_ADAPTER_NO_DESCRIPTION", MRIUtils.changMacFormat(lanAdapterAndMAC));
		}
		ipAddressSubPageBean.setSelectedLanAdapterAndMAC(description);

	}

	/**
	 * Records one mode in ServerStatusBean, and nothing when that singleton is null. Static IPv4
	 * records the address. Otherwise, automatic IPv6 or DHCP IPv4 records DHCP, since && binds
	 * tighter than ||. For example, IPv4 DHCP plus static IPv6 records DHCP, while static IPv6
	 * alone records nothing.
	 */
	private void saveAdapterInfoForRedirect()
	{
		String lanAdapter = getAdapterName();
		m_logger.log(Level.INFO, "KIM: save adapter" + lanAdapter);
		ServerStatusBean serverStatusBean = ServerStatusBean.getInstance();

		if (serverStatusBean == null)
			return;

		if (ipAddressSubPageBean.isCheckedIPv4() && ipAddressSubPageBean.getAuto_conf_v4().equals(ipAddressSubPageBean.V4STATIC)) {
			serverStatusBean.setIPAddress(ipAddressSubPageBean.getIpv4Address(), lanAdapter);
		} else if (ipAddressSubPageBean.isCheckedIPv6() && ipAddressSubPageBean.getAuto_conf_v6().equals(ipAddressSubPageBean.V6AUTO)
			|| ipAddressSubPageBean.isCheckedIPv4() && ipAddressSubPageBean.getAuto_conf_v4().equals(ipAddressSubPageBean.V4AUTO)) {
			serverStatusBean.setDhcp(true, lanAdapter);
		}

	}

	/**
	 * Builds a separate panel with its own id for the summary view. The adapter named "eth0" binds
	 * to eth0IpContent and any other name binds to eth1IpContent. It reads the context field,
	 * which getPage last refreshed.
	 */
	public UIComponent getSummaryContent()
	{
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(getPrefix() + "ipContainer");
		container.setLayout("pageDirection");

		HtmlOutputLabel all_label = new HtmlOutputLabel();
		all_label.setId(getPrefix() + "all_label");
		if (getAdapterName().equals("eth0"))
			all_label.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
				+ ".eth0IpContent}"));
		else
			all_label.setValueBinding("value", context.getApplication().createValueBinding("#{frmipAddressSubPageBean" + getAdapterName()
				+ ".eth1IpContent}"));
		// the bean's content is an HTML table
		all_label.setEscape(false);
		container.getChildren().add(all_label);

		return container;
	}

}
