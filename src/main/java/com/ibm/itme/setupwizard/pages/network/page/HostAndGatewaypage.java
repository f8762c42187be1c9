/*
 * Builds a setup wizard page where the user enters a host name, a domain name, IPv4 and IPv6
 * gateway addresses, a gateway device and the IP to use for the host name, then checks those
 * values and passes them on. Every control is bound through JSF value expressions to one
 * HostAndGatewayPageBean, which getPage stores in the session under "frmhostAndGatewayPageBean".
 * The bean's render flags decide which rows appear. performPreProcessing loads the bean, and
 * validate checks its fields in a fixed order, stopping at the first failure.
 * performPostProcessing updates the bean and passes the host name to ServerStatusBean, and
 * getSummaryContent shows the same bean read-only, so it relies on the session entry that getPage
 * makes.
 */
package com.ibm.itme.setupwizard.pages.network.page;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.ServerStatusBean;
import com.ibm.itme.setupwizard.pages.network.pagebean.HostAndGatewayPageBean;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.NetworkSettings;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.ICompletionHandler;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Extends the wizard page provider and also implements ICompletionHandler; the single bean field
 * below is the state shared by every method in the class.
 */
public class HostAndGatewaypage extends AbstractWizardPageProvider implements
		ICompletionHandler {
	////////////////////////////////////
	// Private instance variables
	// /////////////////////////////////
	final Logger m_logger = Activator.getLogger();
	/**
	 * Captured in the constructor and replaced on each getPage call; getSummaryContent builds its
	 * value bindings from whichever context was stored last instead of fetching the current one.
	 */
	private FacesContext context;
	/**
	 * Created once per page instance and never reassigned, so the session entry written by
	 * getPage, the checks in validate and the post-processing all act on the same object.
	 */
	private HostAndGatewayPageBean hostAndGatewayPageBean;
	private NetworkSettings networkSettings;
	/**
	 * Equals "FRM_HostAndGatewaypage", so the outer panel id becomes
	 * "FRM_HostAndGatewaypageContainer"; label "for" targets use the same prefix and must stay in
	 * step with the input ids they point at.
	 */
	final String ID_PREFIX = "FRM_" + HostAndGatewaypage.class.getSimpleName();
	/**
	 * Groups this page's messages: validate clears and posts messages under this key, and
	 * getMessageSessionAttribute exposes it.
	 */
	private static final String sessionAttribute = "HostAndGatewaypage";

	/**
	 * Text returned by comleteMessage; it starts as the success resource string loaded in the
	 * constructor and can be replaced through setErrmessage.
	 */
	private String errmessage;

	//////////////////////////////////////////////
	// Constructors
	//////////////////////////////////////////////
	public HostAndGatewaypage() {
		super();
		this.context = FacesContext.getCurrentInstance();
		this.hostAndGatewayPageBean = new HostAndGatewayPageBean();
		this.networkSettings = NetworkSettings.getInstance();
		// Sets the default completion text once per page instance; later changes come only through
		// setErrmessage.
		errmessage = MRIUtils.getResouceString("ERR_MESSAGE_SUCCESS_HOST_GATEWAY");
	}

	////////////////////////////////////////////
	// Class-specific methods
	////////////////////////////////////////////
	public UIComponent getPage() {
		// Refreshes the stored context for this request, then publishes the bean so that every
		// "#{frmhostAndGatewayPageBean...}" expression below resolves to it; renaming the key
		// would break the bindings here and in getSummaryContent.
		this.context = FacesContext.getCurrentInstance();
		context.getExternalContext().getSessionMap().put(
				"frmhostAndGatewayPageBean", hostAndGatewayPageBean);

		HtmlPanelBox Container = new HtmlPanelBox();
		Container.setId(ID_PREFIX + "Container");
		Container.setLayout("pageDirection");
		JSFUtils.enableMessagebox(context, Container);
		// Two columns, filled as label-then-control pairs. Each row's label and control share a
		// rendered condition, so hiding a row drops both cells together and the following pairs
		// stay aligned.
		HtmlPanelGrid gridContainer = new HtmlPanelGrid();
		gridContainer.setId(ID_PREFIX + "NetworkHostName_Container");
		gridContainer.setColumns(2);
		Container.getChildren().add(gridContainer);
		// host name
		HtmlOutputLabel label1 = new HtmlOutputLabel();
		label1.setId(ID_PREFIX + "NetworkHostName_OutputLabel1");
		label1.setFor(ID_PREFIX + "NetworkHostName_InputText1");
		label1.setValue(MRIUtils.getResouceString("LABEL_HOSTNAME"));
		gridContainer.getChildren().add(label1);

		final HtmlInputText input1 = new HtmlInputText();
		input1.setId(ID_PREFIX + "NetworkHostName_InputText1");
		input1.setTitle(MRIUtils.getResouceString("LABEL_HOSTNAME"));
		gridContainer.getChildren().add(input1);
		// On submit the typed text is written back into the bean's hostname, which is the value
		// validate reads.
		input1.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.hostname}"));
		// domain name

		HtmlOutputLabel label2 = new HtmlOutputLabel();
		label2.setId(ID_PREFIX + "NetworkHostName_OutputLabel2");
		label2.setFor(ID_PREFIX + "NetworkHostName_InputText2");
		label2.setValue(MRIUtils.getResouceString("LABEL_DOMAINNAME"));
		gridContainer.getChildren().add(label2);

		HtmlInputText input2 = new HtmlInputText();
		input2.setId(ID_PREFIX + "NetworkHostName_InputText2");
		input2.setTitle(MRIUtils.getResouceString("LABEL_DOMAINNAME"));
		input2.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.domainName}"));
		gridContainer.getChildren().add(input2);
		//
		// Which one will be used for server host name
		//
		HtmlOutputLabel label_specifyip = new HtmlOutputLabel();
		label_specifyip.setId(ID_PREFIX + "label_specifyip");
		label_specifyip.setFor(ID_PREFIX + "specifyipSelectOneMenu");
		label_specifyip.setValue(MRIUtils
				.getResouceString("LABEL_SPECIFY_IP_FOR_HOST"));
		// The label and the menu share the renderSpecifyIp flag, so they appear or vanish together
		// as one grid row.
		label_specifyip.setValueBinding("rendered", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderSpecifyIp}"));
		gridContainer.getChildren().add(label_specifyip);

		HtmlSelectOneMenu specifyipSelectOneMenu = new HtmlSelectOneMenu();
		specifyipSelectOneMenu.setStyleClass("selectOneMenu");
		specifyipSelectOneMenu.setTitle(MRIUtils
				.getResouceString("LABEL_SPECIFY_IP_FOR_HOST"));
		specifyipSelectOneMenu.setId(ID_PREFIX + "specifyipSelectOneMenu");
		// Immediate means JSF processes this component's submitted value during the Apply Request
		// Values phase instead of the later validation phase.
		specifyipSelectOneMenu.setImmediate(true);
		ValueBinding specifyiplist2vb = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.specifyIp}");
		specifyipSelectOneMenu.setValueBinding("value", specifyiplist2vb);
		specifyipSelectOneMenu.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.renderSpecifyIp}"));
		gridContainer.getChildren().add(specifyipSelectOneMenu);
		// Supplies the menu options from specifyIpList; the chosen option is stored through the
		// value binding into specifyIp.
		UISelectItems specifyipSelectItems = new UISelectItems();
		specifyipSelectItems.setId(ID_PREFIX + "specifyipSelectItems");
		ValueBinding specifyipitems2vb = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.specifyIpList}");
		specifyipSelectItems.setValueBinding("value", specifyipitems2vb);
		specifyipSelectOneMenu.getChildren().add(specifyipSelectItems);

		// Two labels with opposite conditions share one input. With renderipv4 true and
		// gatewayRequired false, only the optional label renders; with gatewayRequired true, only
		// the plain label does. With renderipv4 false, neither label nor the input renders, so the
		// row holds one label and one field, or nothing.
		ValueBinding rendervb4Optional = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderipv4 && !frmhostAndGatewayPageBean.gatewayRequired}");
		HtmlOutputLabel label4Optional = new HtmlOutputLabel();
		label4Optional.setId(ID_PREFIX + "GatewayAddress_OutputLabel4");
		label4Optional.setFor(ID_PREFIX + "GatewayAddress_InputText4");
		label4Optional.setValue(MRIUtils
				.getResouceString("LABEL_GATEWAY_ADDRESS_OPTIONAL"));
		label4Optional.setValueBinding("rendered", rendervb4Optional);
		gridContainer.getChildren().add(label4Optional);
		
		ValueBinding rendervb4Required = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderipv4 && frmhostAndGatewayPageBean.gatewayRequired}");
		HtmlOutputLabel label4Requred = new HtmlOutputLabel();
		label4Requred.setId(ID_PREFIX + "GatewayAddress_OutputLabel4Requred");
		label4Requred.setFor(ID_PREFIX + "GatewayAddress_InputText4");
		label4Requred.setValue(MRIUtils
				.getResouceString("LABEL_GATEWAY_ADDRESS"));
		label4Requred.setValueBinding("rendered", rendervb4Required);
		gridContainer.getChildren().add(label4Requred);

		HtmlInputText input4 = new HtmlInputText();
		ValueBinding rendervb4 = context
				.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.renderipv4}");
		input4.setId(ID_PREFIX + "GatewayAddress_InputText4");
		input4.setTitle(MRIUtils
				.getResouceString("LABEL_GATEWAY_ADDRESS_OPTIONAL"));
		input4.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.gatewayAddress}"));
		input4.setValueBinding("rendered", rendervb4);
		gridContainer.getChildren().add(input4);
		//IPV6 gateway.
		ValueBinding rendervb = context
				.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.renderipv6}");

		HtmlOutputLabel labelipv6 = new HtmlOutputLabel();
		labelipv6.setId(ID_PREFIX + "GatewayAddress_labelipv6");
		labelipv6.setFor(ID_PREFIX + "GatewayAddress_inputipv6");
		labelipv6.setValue(MRIUtils.getResouceString("LABEL_IPV6_GATEWAY"));
		labelipv6.setValueBinding("rendered", rendervb);
		gridContainer.getChildren().add(labelipv6);

		HtmlInputText inputipv6 = new HtmlInputText();
		// Forty columns hold an IPv6 address written in full form, which is at most 39 characters.
		inputipv6.setSize(40);
		inputipv6.setTitle(MRIUtils.getResouceString("LABEL_IPV6_GATEWAY"));
		inputipv6.setId(ID_PREFIX + "GatewayAddress_inputipv6");
		inputipv6.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.ipv6GateWay}"));
		inputipv6.setValueBinding("rendered", rendervb);
		gridContainer.getChildren().add(inputipv6);
		
		// The gateway device row repeats the IPv4 pattern: renderGatewayDev shows or hides the
		// row, and gatewayRequired picks which of the two labels appears.
		ValueBinding rendervb5Optional = context
				.getApplication()
				.createValueBinding(
						"#{!frmhostAndGatewayPageBean.gatewayRequired && frmhostAndGatewayPageBean.renderGatewayDev}");
		HtmlOutputLabel label5 = new HtmlOutputLabel();
		label5.setId(ID_PREFIX + "GatewayDevice_OutputLabel5");
		label5.setFor(ID_PREFIX + "gatewayDevSelectOneMenu");
		label5.setValue(MRIUtils
				.getResouceString("LABEL_GATEWAY_DEVICE_OPTIONAL"));
		label5.setValueBinding("rendered", rendervb5Optional);
		gridContainer.getChildren().add(label5);
		
		ValueBinding rendervb5Required = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.gatewayRequired && frmhostAndGatewayPageBean.renderGatewayDev}");
		HtmlOutputLabel label5Required = new HtmlOutputLabel();
		label5Required.setId(ID_PREFIX + "GatewayDevice_OutputLabel5Required");
		label5Required.setFor(ID_PREFIX + "gatewayDevSelectOneMenu");
		label5Required.setValue(MRIUtils.getResouceString("LABEL_GATEWAY_DEVICE"));
		label5Required.setValueBinding("rendered", rendervb5Required);
		gridContainer.getChildren().add(label5Required);

		HtmlSelectOneMenu gatewayDevSelectOneMenu = new HtmlSelectOneMenu();
		gatewayDevSelectOneMenu.setStyleClass("selectOneMenu");
		gatewayDevSelectOneMenu.setTitle(MRIUtils
				.getResouceString("LABEL_GATEWAY_DEVICE_OPTIONAL"));
		gatewayDevSelectOneMenu.setId(ID_PREFIX + "gatewayDevSelectOneMenu");
		gatewayDevSelectOneMenu.setImmediate(true);

		ValueBinding list2vb = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.gatewayDev}");
		gatewayDevSelectOneMenu.setValueBinding("value", list2vb);
		gatewayDevSelectOneMenu.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.renderGatewayDev}"));
		gridContainer.getChildren().add(gatewayDevSelectOneMenu);

		// Options come from gatewayDevList, and the chosen device is written to gatewayDev.
		UISelectItems gatewayDevSelectItems = new UISelectItems();
		gatewayDevSelectItems.setId(ID_PREFIX + "gatewayDevSelectItems");
		ValueBinding items2vb = context
				.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.gatewayDevList}");
		gatewayDevSelectItems.setValueBinding("value", items2vb);
		gatewayDevSelectOneMenu.getChildren().add(gatewayDevSelectItems);
		
		return Container;
	}

	/**
	 * Returns true whatever session is passed; input errors surface only through the PageStatus
	 * returned by validate.
	 */
	public boolean pageComplete(Object session) {
		return true;
	}

	public String getSummaryMessage() {
		return MRIUtils.getResouceString("SUMMARY_HOST_GATEWAY");
	}

	public String getWizardDescription() {
		return MRIUtils.getResouceString("PAGE_DESC_HOST_GATEWAY");
	}

	public String getWizardTOCTitle() {
		return MRIUtils.getResouceString("TOC_TITLE_HOST_GATEWAY");
	}

	public String getWizardTitle() {
		return MRIUtils.getResouceString("TITLE_HOST_GATEWAY");
	}

	public String getPageName() {
		// Fixed name, separate from ID_PREFIX, which is built from the class name.
		return "FRM_HostAndGateway";
	}

	public String getWelcomeMessage() {
		return MRIUtils.getResouceString("WELCOM_HOST_GATEWAY");
	}

	/**
	 * Runs its checks in order: localhost, host name, domain name, IPv6 gateway, then IPv4
	 * gateway. At the first failure it posts one message under sessionAttribute and returns ERROR.
	 * The check parameter is not read.
	 */
	public PageStatus validate(boolean check) {
		m_logger.log(Level.INFO, "validate()");
		FacesContext fc = FacesContext.getCurrentInstance();
		// Clears messages left from an earlier attempt so only the current failure is shown.
		SetupWizardMessageHelper.removeAllMessages(fc, sessionAttribute);
		// Compares after lower-casing, so "LocalHost" or "LOCALHOST" is rejected, while a name
		// that only contains it, such as "localhost1", goes on to the general check. The host name
		// must be non-null here because toLowerCase is called on it directly.
		if (hostAndGatewayPageBean.getHostname().toLowerCase().equals(
				"localhost")) {
			SetupWizardMessageHelper.displayMessage(fc, new ActionMessage(
					"Testing_hostname", 5, MRIUtils
							.getResouceString("localHostInvalid")),
					sessionAttribute);
			return PageStatus.ERROR;
		}
		// Zero means valid. Each listed non-zero code picks a resource key; for example, 5 picks
		// "hostGateWayTooLong". A code not listed still fails the page, with errorMsg left as the
		// empty string it was created as.
		int retCode = NetworkSettingValidation
				.validateHostName(hostAndGatewayPageBean.getHostname());

		if (retCode != 0) {
			String errorMsg = new String();
			if (retCode == 6)
				errorMsg = MRIUtils
						.getResouceString("invalidCharactorHostGateway");
			else if (retCode == 3)
				errorMsg = MRIUtils.getResouceString("hostGateWayNull");
			else if (retCode == 5)
				errorMsg = MRIUtils.getResouceString("hostGateWayTooLong");
			else if (retCode == 4)
				errorMsg = MRIUtils.getResouceString("hostGateWayShort");
			else if (retCode == 8)
				errorMsg = MRIUtils.getResouceString("hostGateWayTotalTooLong");
			else if (retCode == 7)
				errorMsg = MRIUtils
						.getResouceString("hostGateWayStartOrEndHyphen");
			else if (retCode == 9)
			    errorMsg = MRIUtils.getResouceString("ERR_INVALID_HOST_CONTAIN_DOMAIN");
			else if (retCode == 10) {
			    // Code 10 inserts the entered host name into the message text as a parameter.
			    errorMsg = MRIUtils.getResouceString("MSG_ID_HOSTNAME_INVALID_SPECIAL", hostAndGatewayPageBean.getHostname());
			}
			ActionMessage tMsg = new ActionMessage("Testing_hostname",
					5, errorMsg);
			SetupWizardMessageHelper.displayMessage(fc, tMsg, sessionAttribute);
			return PageStatus.ERROR;
		}

		m_logger.log(Level.INFO, "hostname ok!");

		retCode = NetworkSettingValidation
				.validateDomainName(hostAndGatewayPageBean.getDomainName());
		// Domain failures map to ErrorMessages ids rather than resource strings, except code 10,
		// which reuses the host-name special-character text with the domain name inserted. An
		// unlisted code leaves tMsg null, so no message is shown, but ERROR is still returned.
		if (retCode != 0) {
			ActionMessage tMsg = null;
			if (retCode == 6) {
				tMsg = ErrorMessages.getInstance()
						.getErrorMessageByID("DomainNameNotValid");
			} else if (retCode == 1) {
				tMsg = ErrorMessages.getInstance()
						.getErrorMessageByID("DomainNameWrongFormat");
			} else if (retCode == 3) {
				tMsg = ErrorMessages.getInstance().getErrorMessageByID(
						"DomainNameNull");
			} else if (retCode == 5) {
				tMsg = ErrorMessages.getInstance().getErrorMessageByID(
						"DomainNameTooLong");
			} else if (retCode == 4) {
				tMsg = ErrorMessages.getInstance().getErrorMessageByID(
						"DomainNameTooShort");
			} else if (retCode == 10) {
			    String errorMsg = MRIUtils.getResouceString("MSG_ID_HOSTNAME_INVALID_SPECIAL", hostAndGatewayPageBean.getDomainName());
			    tMsg = new ActionMessage("Testing_hostname",
                        5, errorMsg );
			}
			if(tMsg != null)
			    SetupWizardMessageHelper.displayMessage(fc, tMsg,
					sessionAttribute);
			m_logger.entering(this.getClass().toString(), "validate()");
			return PageStatus.ERROR;
		}
		m_logger.log(Level.INFO, "domain name ok!");

		NetworkSettings.getInstance().getNetworkIfs();

		boolean isGatewayOptional = !(hostAndGatewayPageBean.isRenderipv4());
		m_logger.log(Level.INFO, "hostAndGatewayPageBean.isRenderipv6()"
				+ hostAndGatewayPageBean.isRenderipv6());
		// The IPv6 gateway is optional: a null or empty value passes with retCode forced to 0, and
		// only a non-empty value is checked. When the IPv6 row is hidden, the field is cleared
		// instead, so no stale value stays in the bean.
		if (hostAndGatewayPageBean.isRenderipv6()) {
			if (hostAndGatewayPageBean.getIpv6GateWay() != null
					&& !hostAndGatewayPageBean.getIpv6GateWay().equals(""))
				retCode = NetworkSettingValidation
						.validateIPV6Address(hostAndGatewayPageBean
								.getIpv6GateWay());
			else
				retCode = 0;

			m_logger.log(Level.INFO, "check ipv6 gataway");

			if (retCode != 0) {
				ActionMessage tMsg = ErrorMessages.getInstance()
						.getErrorMessageByID("MSG_ID_V6_IPADDRESS_WRONG_FORMAT");
				if (tMsg != null)
					SetupWizardMessageHelper.displayMessage(fc, tMsg,
							sessionAttribute);
				m_logger.log(Level.INFO, "check ipv6 gateway and failed!");
				return PageStatus.ERROR;
			}
			m_logger.log(Level.INFO, "check ipv6 gateway and ok!");

		} else
			hostAndGatewayPageBean.setIpv6GateWay("");

		m_logger.log(Level.INFO, "hostAndGatewayPageBean.isRenderipv4()"
				+ hostAndGatewayPageBean.isRenderipv4());
		// The IPv4 address is checked when the gateway is required or when the optional field is
		// non-empty. For example, renderipv4 true, gatewayRequired false and address "" returns
		// VALID without any check. With gatewayRequired true, the same "" is passed to
		// validateIPAddress, which decides the outcome.
		if (hostAndGatewayPageBean.isRenderipv4()) {
			m_logger.log(Level.INFO, "check ipv4 gataway");
			if (hostAndGatewayPageBean.isGatewayRequired()
					|| (hostAndGatewayPageBean.getGatewayAddress() != null && hostAndGatewayPageBean
							.getGatewayAddress().length() > 0)) {
				retCode = NetworkSettingValidation
						.validateIPAddress(hostAndGatewayPageBean
								.getGatewayAddress());
				if (retCode != 0) {
					ActionMessage tMsg = null;
					// Codes 1, 3 and 2 map to message ids; any other non-zero code fails the page
					// without showing a message.
					if (retCode == 1) {
						tMsg = ErrorMessages.getInstance()
								.getErrorMessageByID("IPAddressWrongFormat");
					} else if (retCode == 3) {
						tMsg = ErrorMessages.getInstance()
								.getErrorMessageByID("IPAddressNull");
					} else if (retCode == 2) {
						tMsg = ErrorMessages.getInstance()
								.getErrorMessageByID("IPAddressRangeNotValid");
					}
					if (tMsg != null)
						SetupWizardMessageHelper.displayMessage(fc, tMsg,
								sessionAttribute);
					m_logger.log(Level.INFO, "check ipv4 gateway and failed!");
					return PageStatus.ERROR;
				}
				m_logger.log(Level.INFO, "check ipv4 gateway and ok!");

			} else {
				return PageStatus.VALID;
			}
		} else {
			// A hidden IPv4 row clears the stored address, just as the hidden IPv6 row does above.
			hostAndGatewayPageBean.setGatewayAddress("");
		}
		return PageStatus.VALID;
	}

	@Override
	public void performPostProcessing() {
		m_logger.log(Level.INFO,
				"HostAndGatewaypage.performPostProcessing() is called");
		// Reads specifyIp before update() runs, so the value passed to ServerStatusBean is the one
		// the bean held beforehand.
		String ip = hostAndGatewayPageBean.getSpecifyIp();
		hostAndGatewayPageBean.update();
		ServerStatusBean serverStatusBean = ServerStatusBean.getInstance();
		// With no ServerStatusBean instance the method returns here, after the bean has already
		// been updated, so the host name is not recorded anywhere else.
		if (serverStatusBean == null)
			return;
		serverStatusBean.setHostname(hostAndGatewayPageBean.getHostname(),
				hostAndGatewayPageBean.getDomainName(), ip);
		// Also hands this page object to the status bean, alongside the host name, domain name and
		// chosen IP.
		serverStatusBean.setHostAndGatewayPage(this);
	}

	/**
	 * @return the hostAndGatewayPageBean
	 */
	public HostAndGatewayPageBean getHostAndGatewayPageBean() {
		return hostAndGatewayPageBean;
	}

	/**
	 * Builds the read-only summary with the same two-column layout, using HtmlOutputText bound to
	 * the same bean fields. Ids carry an "s" suffix or distinct names so they do not clash with
	 * the input page's ids.
	 */
	public UIComponent getSummaryContent() {
		HtmlPanelBox containers = new HtmlPanelBox();
		containers.setId(ID_PREFIX + "SummaryContainers");
		containers.setLayout("pageDirection");

		HtmlPanelGrid gridContainer = new HtmlPanelGrid();
		gridContainer.setId(ID_PREFIX + "NetworkHostName_SummaryContainers");
		gridContainer.setColumns(2);
		containers.getChildren().add(gridContainer);
		// host name
		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "NetworkHostName_OutputLabel1s");
		label1.setValue(MRIUtils.getResouceString("LABEL_HOSTNAME"));
		gridContainer.getChildren().add(label1);

		final HtmlOutputText label1_value = new HtmlOutputText();
		label1_value.setId(ID_PREFIX + "label1_values");
		// Uses the stored context field, so it depends on a context having been captured by the
		// constructor or by getPage.
		label1_value.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.hostname}"));
		gridContainer.getChildren().add(label1_value);

		// domain name

		HtmlOutputText label2 = new HtmlOutputText();
		label2.setId(ID_PREFIX + "NetworkHostName_OutputLabel2s");
		label2.setValue(MRIUtils.getResouceString("LABEL_DOMAINNAME"));
		gridContainer.getChildren().add(label2);

		HtmlOutputText label2value = new HtmlOutputText();
		label2value.setId(ID_PREFIX + "label2values");
		label2value.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.domainName}"));
		gridContainer.getChildren().add(label2value);

		HtmlOutputText label4_gate = new HtmlOutputText();
		label4_gate.setId(ID_PREFIX + "GatewayAddress_label4_gate");
		label4_gate.setValue(MRIUtils
					.getResouceString("LABEL_GATEWAY_ADDRESS"));
		// The IPv4 summary row uses its own flag, renderSummaryIpv4GatewayAddress, rather than
		// renderipv4, and always shows the plain gateway label, never the optional one.
		label4_gate.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{frmhostAndGatewayPageBean.renderSummaryIpv4GatewayAddress}"));
		gridContainer.getChildren().add(label4_gate);
		
		HtmlOutputText input4_gate = new HtmlOutputText();
		input4_gate.setId(ID_PREFIX + "GatewayAddress_input4_gate");
		input4_gate.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.gatewayAddress}"));
		input4_gate.setValueBinding("rendered", context
				.getApplication().createValueBinding(
						"#{frmhostAndGatewayPageBean.renderSummaryIpv4GatewayAddress}"));
		gridContainer.getChildren().add(input4_gate);
		
		HtmlOutputText labelv6_gate = new HtmlOutputText();
		labelv6_gate.setId(ID_PREFIX + "GatewayAddress_labelv6_gate");
		// The IPv6 summary row follows renderipv6, the same flag the input page uses.
		labelv6_gate.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.renderipv6}"));
		labelv6_gate.setValue(MRIUtils.getResouceString("LABEL_IPV6_GATEWAY"));
		gridContainer.getChildren().add(labelv6_gate);

		HtmlOutputText input6_gate = new HtmlOutputText();
		input6_gate.setId(ID_PREFIX + "GatewayAddress_input6_gate");
		input6_gate.setValueBinding("value", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.ipv6GateWay}"));
		input6_gate.setValueBinding("rendered", context.getApplication()
				.createValueBinding("#{frmhostAndGatewayPageBean.renderipv6}"));
		gridContainer.getChildren().add(input6_gate);

		// Gateway Device

		HtmlOutputText label5 = new HtmlOutputText();
		label5.setId(ID_PREFIX + "GatewayDevice_OutputLabel5s");
		label5.setValue(MRIUtils.getResouceString("LABEL_GATEWAY_DEVICE"));
		// The device summary row follows renderGatewayDev alone and shows the plain device label
		// whether or not the gateway is required.
		label5.setValueBinding("rendered", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderGatewayDev}"));
		gridContainer.getChildren().add(label5);

		HtmlOutputText label5value = new HtmlOutputText();
		label5value.setId(ID_PREFIX + "label5values");
		label5value.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.gatewayDev}"));
		label5value.setValueBinding("rendered", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderGatewayDev}"));
		gridContainer.getChildren().add(label5value);
		
		//Which ip will be used for host name.
		HtmlOutputText label6 = new HtmlOutputText();
		label6.setId(ID_PREFIX + "GatewayDevice_OutputLabel6s");
		label6.setValue(MRIUtils.getResouceString("LABEL_SPECIFY_IP_FOR_HOST"));
		// Shown only when renderSpecifyIp is set, matching the input page, and it displays the
		// specifyIp value the user selected.
		label6.setValueBinding("rendered", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderSpecifyIp}"));
		gridContainer.getChildren().add(label6);

		HtmlOutputText label6value = new HtmlOutputText();
		label6value.setId(ID_PREFIX + "label6values");
		label6value.setValueBinding("value", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.specifyIp}"));
		label6value.setValueBinding("rendered", context.getApplication()
				.createValueBinding(
						"#{frmhostAndGatewayPageBean.renderSpecifyIp}"));

		gridContainer.getChildren().add(label6value);
		return containers;
	}

	@Override
	public void performPreProcessing() {
		// Delegates to the bean's load(); getPage never calls it, so the fields bound there show
		// whatever the bean held after the last load.
		hostAndGatewayPageBean.load();
	}

	public String getMessageSessionAttribute() {
		return sessionAttribute;
	}

	/**
	 * @return the errmessage
	 */
	public String comleteMessage() {
		// Returns errmessage as set by the constructor or by the latest setErrmessage call.
		return errmessage;
	}

	/**
	 * @param errmessage
	 *            the errmessage to set
	 */
	public void setErrmessage(String errmessage) {
		this.errmessage = errmessage;
	}
}
