/*
 * Builds the last page of the network setup wizard and, before it is shown, works out which
 * network settings were changed so it can queue restart warnings. getPage reads the wizard's home
 * pages from the networkStateMachine bean and stacks one titled section for each page that
 * supplies both a summary title and content. performPreProcessing hides the sections of hidden
 * pages and calls checkIpChanged. That method compares the edited interfaces from
 * LANAdapterPageBean with the stored ones from NetworkSettings and records changes as JVM system
 * properties. performPreProcessing then reads those properties, along with gateway and hostname
 * flags, to build one warning message.
 */
package com.ibm.itme.console.settings.network.page;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.common.NetworkStateMachine;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.console.component.common.Activator;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

public class NetworkSummaryPage extends AbstractWizardPageProvider {

	/**
	 * Passed to createPanelSection_box as its image argument for every section.
	 */
	private String IMG_PATH = "/theme/img/";
	/**
	 * Only tested for null in performPreProcessing; both methods read the pages from the state
	 * machine looked up through the Faces value binding.
	 */
	private NetworkStateMachine stateMachine;
	private static final Logger m_logger = Activator.getLogger();

	@Override
	public UIComponent getPage() {
		// The outer box scrolls in both directions, so a long summary stays inside the wizard
		// frame.
		HtmlPanelBox uiDiv = new HtmlPanelBox();
		uiDiv.setId("SummaryContainerScrolldiv");
		uiDiv.setStyle("overflow-y:auto; overflow-x:auto;");

		HtmlPanelBox container = new HtmlPanelBox();
		container.setId("SetupSummaryPageContainer");
		container.setLayout("pageDirection");
		container.setWidth("100%");

		uiDiv.getChildren().add(container);
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolved from the #{networkStateMachine} binding on each call; this local shadows the
		// field.
		NetworkStateMachine stateMachine = (NetworkStateMachine) fc
				.getApplication().createValueBinding("#{networkStateMachine}")
				.getValue(fc);
		List<IWizardDynamicPage> pages = stateMachine.getHomeDynamicPages();
		for (int i = 0; i < pages.size(); i++) {
			IWizardDynamicPage page = pages.get(i);
			// Only AbstractWizardPageProvider pages can give a summary title and content; other
			// page types get no section.
			if (page instanceof AbstractWizardPageProvider) {
				String title = ((AbstractWizardPageProvider) page)
						.getSummaryMessage();
				UIComponent content = ((AbstractWizardPageProvider) page)
						.getSummaryContent();
				// A page that returns null for either value gets no section, which is how this
				// page keeps itself out of its own summary.
				if (title == null || content == null)
					continue;
				// The id is the prefix plus the page name, e.g. a page named "LANAdapter" gives
				// "SetupSummaryPageContainer_PanelSectionLANAdapter". performPreProcessing
				// rebuilds the same id to find and hide that section.
				UIComponent section = createPanelSection_box(
						"SetupSummaryPageContainer_PanelSection"
								+ page.getPageName(), title, IMG_PATH, content);
				if (section != null)
					container.getChildren().add(section);
			}
		}
		return uiDiv;

	}

	@Override
	public UIComponent getSummaryContent() {
		return null;
	}

	@Override
	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_SUMMARY_DESCRIPTION");
	}

	@Override
	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_SUMMARY_TOC");
	}

	@Override
	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_SUMMARY_TITLE");
	}

	public String getPageName() {
		return "SetupSummaryPage";
	}

	@Override
	public void cleanupPage() {
	}

	/**
	 * The summary collects no input, so it never blocks the wizard.
	 */
	@Override
	public PageStatus validate(boolean force) {
		return PageStatus.VALID;
	}

	/**
	 * Lays out the title text above the page's content in a full-width vertical box.
	 */
	private UIComponent createPanelSection_box(String id, String title,
			String image, UIComponent content) {
		HtmlPanelBox section = new HtmlPanelBox();
		section.setWidth("100%");
		section.setId(id);
		section.setLayout("pageDirection");

		HtmlOutputText output = new HtmlOutputText();
		output.setId(id + "_HtmlOutputText0");
		output.setStyleClass("outputText");
		output.setStyle("vertical-align:middle;");
		// This call replaces the style set just above, so only the colour and bold style reach the
		// output.
		output.setStyle("color: blue; font-weight: bold");
		output.setValue(title);
		section.getChildren().add(output);
		section.getChildren().add(content);
		return section;
	}

	public void setStateMachine(NetworkStateMachine stateMachine) {
		this.stateMachine = stateMachine;
	}

	@Override
	public void performPreProcessing() {
		// Does nothing until setStateMachine has been given a non-null machine.
		if (this.stateMachine == null)
			return;
		FacesContext fc = FacesContext.getCurrentInstance();
		NetworkStateMachine stateMachine = (NetworkStateMachine) fc
				.getApplication().createValueBinding("#{networkStateMachine}")
				.getValue(fc);
		List<IWizardDynamicPage> pages = stateMachine.getHomeDynamicPages();
		for (int i = 0; i < pages.size(); i++) {
			IWizardDynamicPage page = pages.get(i);
			String componentID = "SetupSummaryPageContainer_PanelSection"
					+ page.getPageName();
			// Hidden pages keep their section in the view but are not rendered. The lookup uses
			// the same id that getPage built.
			if (page.isHidden()) {

				UIComponent ui = ComponentBaseBean
						.findComponentInRoot(componentID);
				if (ui != null)
					ui.setRendered(false);
			}
		}

		m_logger.log(Level.INFO, "network summary preprocessing");
		// Must run before the flags below are read, because it may set APPLIANCE_NETMASK_CHANGED
		// and APPLIANCE_IP_CHANGED_ETH0.
		boolean isIpChanged = checkIpChanged();
		boolean isGateWayChanged = false;
		// Each flag counts as set only when the property's value equals its own name; a missing
		// property or any other value means unchanged.
		String isGateWayChangedS = System
				.getProperty("APPLIANCE_GATEWAY_CHANGED");
		if (isGateWayChangedS != null
				&& isGateWayChangedS.equals("APPLIANCE_GATEWAY_CHANGED"))
			isGateWayChanged = true;
		boolean isNetmaskChanged = false;
		String isNetmasChangedStr = System
				.getProperty("APPLIANCE_NETMASK_CHANGED");
		if (isNetmasChangedStr != null
				&& isNetmasChangedStr.equals("APPLIANCE_NETMASK_CHANGED"))
			isNetmaskChanged = true;
		boolean isHostnameChanged = false;
		String isHostnameChangedStr = System
				.getProperty("APPLIANCE_HOST_CHANGED");
		if (isHostnameChangedStr != null
				&& isHostnameChangedStr.equals("APPLIANCE_HOST_CHANGED"))
			isHostnameChanged = true;

		PortletSession session = ConsoleThreadContext.getCurrent()
				.getPortletRequest().getPortletSession();
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		List<String> networkChangeList = new ArrayList<String>();
		// IP and netmask changes share one label. For example, an IP change plus a hostname change
		// gives the text "<IP label>, <hostname label>".
		if (isIpChanged || isNetmaskChanged)
			networkChangeList.add(Utils
					.getResouceString("NETWORK_CHANGED_IPADDRESS"));
		if (isGateWayChanged)
			networkChangeList.add(Utils
					.getResouceString("NETWORK_CHANGED_GATEWAY"));
		if (isHostnameChanged)
			networkChangeList.add(Utils
					.getResouceString("NETWORK_CHANGED_HOSTNAME"));
		StringBuffer changedText = new StringBuffer();
		for (int i = 0; i < networkChangeList.size(); i++) {
			if (i > 0)
				changedText.append(", ");
			changedText.append(networkChangeList.get(i));
		}

		Locale locale = Utils.getLocale();
		String productName = BrandingService.getInstance()
				.getGlobalizedString(locale, "FULL_PRODUCT_NAME");
		// The warning is only built when at least one change was found.
		if (changedText.length() > 0) {
			String tMsg = ErrorMessages
					.getInstance()
					.getErrorMessageStringByID(
							"MSG_ID_NEED_AUTORESTART_CHANGED_WARN",
							changedText.toString(), productName);
			ActionMessage message = new ActionMessage(
					"MSG_ID_NEED_AUTORESTART_CHANGED_WARN",
					4, tMsg);

			// If this message is already queued, nothing happens, so repeat visits do not stack
			// copies. Otherwise every queued message is removed first.
			if (!bean.isMessageInList(message)) {
				bean.removeAllMessages();
				bean.addMessage(message);
			}
		}
		String eth0changed = System.getProperty("APPLIANCE_IP_CHANGED_ETH0");
		if (eth0changed != null
				&& eth0changed.equals("APPLIANCE_IP_CHANGED_ETH0")) {
			// Resets the eth0 flag so that one detected change adds the centralized warning only
			// once.
			System.setProperty("APPLIANCE_IP_CHANGED_ETH0", "");
			Collection<Chassis> managedChassis = ITMEDataMgmtPlugin
					.getChassisDataService().getDataModel()
					.getManagedChassis();
			// At most one warning is added; the loop stops at the first centralized chassis.
			for (Chassis chassis : managedChassis) {
				if (chassis.getCentralized()) {
					ActionMessage message = new ActionMessage(
							"ipChangeWarning", 4, Utils
									.getResouceString(
											"CHANGE_IP_CENTRALIZED_WARNING",
											productName, productName));

					bean.addMessage(message);
					break;
				}
			}
		}
	}

	/**
	 * Checks each edited interface that is configured and has a stored interface with the same
	 * name. It sets the system-property flags for what changed and returns true only if some
	 * interface's address changed. A change to the netmask alone leaves the result false, so
	 * callers read APPLIANCE_NETMASK_CHANGED on its own. This method only sets flags and never
	 * clears them.
	 */
	public boolean checkIpChanged() {

		boolean ret = false;
		LANAdapterPageBean bean = LANAdapterPageBean.getInstance();
		ArrayList<NetworkInterfaceInformation> ifs = (ArrayList<NetworkInterfaceInformation>) bean
				.getNetworkIfs();
		ArrayList<NetworkInterfaceInformation> ifsOri = (ArrayList<NetworkInterfaceInformation>) NetworkSettings
				.getInstance().getNetworkIfs();
		for (int i = 0; i < ifs.size(); i++) {
			NetworkInterfaceInformation netIf = ifs.get(i);

			NetworkInterfaceInformation netIfOri = getNetworkInformation(netIf
					.getIfname(), ifsOri);
			// Interfaces with no stored counterpart, or not configured, are skipped.
			if (netIfOri == null || !netIf.isConfigured())
				continue;

			boolean isIPChanged = false;
			boolean isNetMaskChanged = false;
			// Moving an interface between private and non-private counts as an address change
			// either way.
			if (netIf.isPrivateIf() && !netIfOri.isPrivateIf()) {
				isIPChanged = true;
			} else if (!netIf.isPrivateIf() && netIfOri.isPrivateIf()) {

				isIPChanged = true;
			} else if (netIf.isPrivateIf() && netIfOri.isPrivateIf()) {
				/* check start end ip address */

				String start = netIf.getDhcpServerRangeConfig().getStart();
				String start_ori = (netIfOri.getDhcpServerRangeConfig() == null) ? ""
						: netIfOri.getDhcpServerRangeConfig().getStart();
				String end = netIf.getDhcpServerRangeConfig().getEnd();
				String end_ori = (netIfOri.getDhcpServerRangeConfig() == null) ? ""
						: netIfOri.getDhcpServerRangeConfig().getEnd();
				String ipAddress = netIf.getIpAddress().getHostAddress();
				String ipAddress_ori = (netIfOri.getIpAddress()
						.getHostAddress() == null) ? "" : netIfOri
						.getIpAddress().getHostAddress();
				if (start.equals(start_ori) && end.equals(end_ori)
						&& ipAddress.equals(ipAddress_ori)) {
					m_logger.log(Level.INFO,
							"Current is private, Original is private! no change!"
									+ ipAddress + " " + ipAddress_ori + " "
									+ start + " " + start_ori + end + " "
									+ end_ori);
				} else {
					isIPChanged = true;
				}
			} else if (!netIf.isPrivateIf() && !netIfOri.isPrivateIf()) {
				// Codes 1 and 3 on either side run the address and netmask comparison. Codes 2 and
				// 3 run the static IPv6 comparison below, so code 3 runs both.
				if (netIfOri.isIPV6Address() == 1
						|| netIfOri.isIPV6Address() == 3
						|| netIf.isIPV6Address() == 1
						|| netIf.isIPV6Address() == 3) {
					/* check ip address and netmask */
					String ipaddress = netIf.getIpAddress().getHostAddress();
					String ipaddress_ori = (netIfOri.getIpAddress() == null) ? ""
							: netIfOri.getIpAddress().getHostAddress();
					String netmask = netIf.getNetworkMask().getHostAddress();
					String netmask_ori = (netIfOri.getNetworkMask() == null) ? ""
							: netIfOri.getNetworkMask().getHostAddress();
					if (ipaddress.equals(ipaddress_ori)
							&& netmask.equals(netmask_ori)) {
						m_logger.log(Level.INFO,
								"Current is public, Original is public! no change!"
										+ ipaddress + " " + ipaddress_ori + " "
										+ netmask + " " + netmask_ori);
					} else {
						// Address and netmask are flagged separately, so only the parts that
						// differ are reported.
						if (!ipaddress.equals(ipaddress_ori))
							isIPChanged = true;
						if (!netmask.equals(netmask_ori))
							isNetMaskChanged = true;
					}
				}

				if (netIfOri.isIPV6Address() == 2
						|| netIfOri.isIPV6Address() == 3
						|| netIf.isIPV6Address() == 2
						|| netIf.isIPV6Address() == 3) {

					ArrayList<InetAddress> ipv6List = netIf
							.getStaticIPv6Addresses();
					ArrayList<Integer> prefixLengths = netIf
							.getStaticPrefixLengths();
					ArrayList<InetAddress> ipv6OriList = netIfOri
							.getStaticIPv6Addresses();
					ArrayList<Integer> prefixLengthsOri = netIfOri
							.getStaticPrefixLengths();
					boolean needApplyIPv6 = false;
					// With equal counts, each edited address must appear in the stored list, and
					// its prefix length must match the one at the stored address's index. For
					// example, edited [a/64] against stored [a/48] counts as a change. Different
					// counts count as a change at once.
					if (ipv6List.size() == ipv6OriList.size()) {
						for (int j = 0; j < ipv6List.size(); j++) {

							InetAddress ipv6 = ipv6List.get(j);
							if (!ipv6OriList.contains(ipv6)) {

								m_logger
										.log(
												Level.INFO,
												"IPv6 checking....not contained in origianl!"
														+ ipv6.getHostAddress());
								needApplyIPv6 = true;
								break;
							}
							int index = ipv6OriList.indexOf(ipv6);
							if (!prefixLengths.get(j).equals(
									prefixLengthsOri.get(index))) {
								m_logger
										.log(
												Level.INFO,
												"IPv6 checking....contained in original, but prefixlength changed!"
														+ ipv6.getHostAddress()
														+ " "
														+ prefixLengths.get(j)
														+ " "
														+ prefixLengthsOri
																.get(index));

								needApplyIPv6 = true;
								break;
							}

						}
					} else {
						m_logger
								.log(
										Level.INFO,
										"IPv6 checking....ipv6 number is not the same!"
												+ ipv6List.size()
												+ " "
												+ ipv6OriList.size());

						needApplyIPv6 = true;
					}
					if (needApplyIPv6)
						isIPChanged = true;
					else
						m_logger
								.log(Level.INFO,
										"Current is public, Original is public! no change in IPv6!");

				}
			}

			m_logger.log(Level.INFO, "[Summary Page]is ip changed:"
					+ isIPChanged);
			// A change on any one interface is enough for the method to return true.
			if (isIPChanged) {
				System.setProperty("APPLIANCE_IP_CHANGED",
						"APPLIANCE_IP_CHANGED");
				// Only eth0 sets the extra flag that makes performPreProcessing check for
				// centralized chassis.
				if (netIf.getIfname().equals("eth0"))
					System.setProperty("APPLIANCE_IP_CHANGED_ETH0",
							"APPLIANCE_IP_CHANGED_ETH0");
				ret = true;
			}

			if (isNetMaskChanged)
				System.setProperty("APPLIANCE_NETMASK_CHANGED",
						"APPLIANCE_NETMASK_CHANGED");

		}

		return ret;

	}

	/**
	 * Returns the first stored interface whose name matches, found by linear search, or null when
	 * the list is null or has no match.
	 */
	private NetworkInterfaceInformation getNetworkInformation(
			String netIfName,
			ArrayList<NetworkInterfaceInformation> ifsOri) {
		NetworkInterfaceInformation netIf = null;
		for (int i = 0; ifsOri != null && i < ifsOri.size(); i++) {
			if (ifsOri.get(i).getIfname().equals(netIfName)) {
				netIf = ifsOri.get(i);
				break;
			}
		}

		return netIf;
	}
}
