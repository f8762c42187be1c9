/*
 * Backs the firewall rule edit dialog as one shared instance obtained from getInstance().
 * setSelectedEditNode takes the chosen FirewallRuleNode and takes over its host lists and status
 * name. addAllowedHostAction and rmAllowedHostAction edit those lists after validate() checks the
 * input. okButtonAction hands the lists and status back to the node, while cancelButtonAction
 * makes the node reload from its rule. Both buttons close the dialog and set a flag that the next
 * getSelectedLanAdapterAndMAC call turns into a collectionChanged broadcast to the registered
 * listeners.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.listener.ICollectionUpdateListener;
import com.ibm.itme.console.settings.network.vb.FirewallSubPageBeanValueBinding;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.HostInfo;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.PortConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.model.SelectItem;

public class FirewallSubPageBean {
	private HashMap<String, List> rules = new HashMap<String, List>(); // firewall
																		// rules

	/* NIC type. query and modify specific adapter only */
	private HashMap<String, String> types = new HashMap<String, String>();

	/* selected LAN Adapter */
	private String selectedLanAdapter;
	private String selectedLanAdapterAndMAC = "";
	
	/* Type */
	private List<SelectItem> typeList = new ArrayList<SelectItem>();

	/**
	 * Type ids stored per adapter in types and offered to the page through typeList.
	 */
	private String TYPE_SELECT_ALL = "type_select_all";
	private String TYPE_CUSTOMIZED = "type_customized";

	private boolean isRenderScript = false;

	/* a singleton design pattern */
	private static FirewallSubPageBean mInstance = null;

	/* collection listener */
	private List<ICollectionUpdateListener> mCollectionListener = null;

	private FirewallRuleNode m_selectedEditNode = null;

	private FirewallSubPageBeanValueBinding m_binding;

	private String ipAddress = "";
	private String netMask = "";
	/**
	 * Set by validate() according to which validator accepted the address. addAllowedHostAction
	 * reads it to choose the default mask and the HostInfo family.
	 */
	private boolean isIPv6 = false;

	private List<String> allowedHostList = new ArrayList<String>();

	private List<HostInfo> allowedHostInfoList = new ArrayList<HostInfo>();

	private List<SelectItem> allowedIPAddress = new ArrayList<SelectItem>();

	private String allowedHosts = "0.0.0.0/0.0.0.0";

	private String selectedIPAddress = "";

	/**
	 * A status name as in FirewallRuleNode.getAllowedStatus(); okButtonAction compares it with
	 * "AllowedByIP" and "NotAllowed".
	 */
	private String selectedAllowRule = "";

	/* Flag to record if edit dialog exit or not */
	private boolean isEditDialogExit = false;

	/* Flag to record if the collection has changed */
	private boolean isCollectionChanged = false;

	/**
	 * Built once in the static block from every status name but the last, giving NotAllowed,
	 * Allowed and AllowedByIP as the dialog choices.
	 */
	private static List<SelectItem> allowRules = new ArrayList<SelectItem>();

	static {
		String[] statusArray = FirewallRuleNode.getAllowedStatus();
		// the last "Unknown" status is not offered
		for (int i = 0; statusArray != null && i < statusArray.length - 1; i++) {
			SelectItem item = new SelectItem(statusArray[i], statusArray[i]);
			allowRules.add(item);
		}
	}

	/**
	 * The three lists are the node's own list objects, taken by reference, so host edits in this
	 * dialog change the node directly until OK or cancel.
	 */
	public void setSelectedEditNode(FirewallRuleNode node) {
		m_selectedEditNode = node;

		// sync the data structure up on refresh.
		allowedHostList = m_selectedEditNode.getAllowedHostList();
		allowedHostInfoList = m_selectedEditNode.getAllowedHostInfoList();
		allowedIPAddress = m_selectedEditNode.getAllowedIPAddress();
		selectedAllowRule = m_selectedEditNode.getAppStatus();

		isEditDialogExit = false;
	}

	/** Stops rendering the script when the refresh button is clicked */
	public void clickRefreshButton() {
		isRenderScript = false;
	}

	public boolean isRenderScript() {
		return isRenderScript;
	}

	/**
	 * Returns null for an adapter with no stored type yet, and TYPE_CUSTOMIZED when no adapter is
	 * selected; setType ignores the value in that case.
	 */
	public String getType() {
		if (selectedLanAdapter != null) {
			return types.get(selectedLanAdapter);
		}

		return TYPE_CUSTOMIZED;
	}

	public void setType(String type) {
		if (selectedLanAdapter != null) {
			types.put(selectedLanAdapter, type);
		}
	}

	public List<SelectItem> getTypeList() {
		return typeList;
	}

	public void setTypeList(List<SelectItem> typeList) {
		this.typeList = typeList;
	}

	/**
	 * Reading this value consumes isCollectionChanged, so listeners get one collectionChanged call
	 * per dialog close, on the next read.
	 */
	public String getSelectedLanAdapterAndMAC() {
		if (this.isCollectionChanged) {
			this.isCollectionChanged = false;
			notifyCollectionChange();
		}

		return selectedLanAdapterAndMAC;
	}

	public void setSelectedLanAdapterAndMAC(String selectedLanAdapter) {
		this.selectedLanAdapterAndMAC = selectedLanAdapter;
	}

	/**
	 * Initiate this object
	 */
	private FirewallSubPageBean() {

		retrieveFirewallRules();

		/* Allow All type */
		typeList
				.add(new SelectItem(TYPE_SELECT_ALL, "Allow all available applications"));
		typeList.add(new SelectItem(TYPE_CUSTOMIZED, "Customize"));

		mCollectionListener = new ArrayList<ICollectionUpdateListener>();

		// initialize my binding value.
		m_binding = new FirewallSubPageBeanValueBinding(this);
	}

	/**
	 * @return the single instance of this bean
	 */
	public static FirewallSubPageBean getInstance() {
		// Created on the first call and reused afterwards; resetPageBean clears its state instead
		// of replacing the instance.
		if (mInstance == null) {
			mInstance = new FirewallSubPageBean();
		}
		return mInstance;
	}

	public HashMap getAllRules() {
		return rules;
	}

	public String getSelectedLanAdapter() {
		return selectedLanAdapter;
	}

	public void setSelectedLanAdapter(String name) {
		selectedLanAdapter = name;
	}

	public String getApplication() {

		if (m_selectedEditNode != null) {
			return m_selectedEditNode.getApplication();
		}

		return "";
	}

	/**
	 * Does nothing.
	 */
	public void retrieveFirewallRules() {
	}

	/**
	 * Notifies all listeners that the collection has been applied.
	 */
	public void updateFirewallRules() {
		// The loop condition tolerates a null listener list.
		for (int i = 0; mCollectionListener != null
				&& i < mCollectionListener.size(); i++) {
			ICollectionUpdateListener listener = mCollectionListener.get(i);
			listener.collectionApplied();
		}
	}

	public void registerCollectionListener(ICollectionUpdateListener listener) {
		if (listener != null) {
			mCollectionListener.add(listener);
		}
	}

	/**
	 * Relies on mCollectionListener being set, which the constructor and resetPageBean both do.
	 */
	public void notifyCollectionChange() {
		// broadcast the data update.
		for (int i = 0; i < mCollectionListener.size(); i++) {
			ICollectionUpdateListener listener = mCollectionListener.get(i);
			listener.collectionChanged();
		}
	}

	public void notifyCollectionUpdate() {
		// broadcast the data update.
		for (int i = 0; i < mCollectionListener.size(); i++) {
			ICollectionUpdateListener listener = mCollectionListener.get(i);
			listener.collectionUpdated();
		}
	}

	// Dialog button listeners
	public String cancelButtonAction() {
		ComponentBaseBean.clearDisplayMessages();

		cleanup();

		closeDialog();

		// Reloading the node clears and refills, from its rule, the display lists shared through
		// setSelectedEditNode, so host changes made in the dialog are not kept.
		if (m_selectedEditNode != null) {
			m_selectedEditNode.cleanup();
			m_selectedEditNode = null;
		}

		isEditDialogExit = true;

		// simply refresh the collection display name.
		isCollectionChanged = true;

		// Returning null keeps JSF on the current view.
		return null;
	}

	/**
	 * Checks that at least one host is given when access is allowed by IP and
	 * writes the information back to the node. If the check fails, an error is
	 * displayed.
	 */
	public String okButtonAction() {
		// clear the previous error message.
		ComponentBaseBean.clearDisplayMessages();

		// With AllowedByIP and no host entry, the error is shown and the dialog stays open with
		// nothing written to the node.
		if (selectedAllowRule.equals("AllowedByIP")){
			if(allowedHostInfoList.size() == 0)
			{
				ComponentBaseBean.displayMessage(Utils
						.getResouceString("IP_VALIDATE_ADDRESS_COUNT_ERROR"));
				return null;
			}
				
		}
		
		// set this to be push down into model.
		m_selectedEditNode.setAllowedHostInfoList(allowedHostInfoList);
		m_selectedEditNode.setAllowedHostList(allowedHostList);
		m_selectedEditNode.setAllowedIPAddress(allowedIPAddress);
		// The name is mapped back to a status code by FirewallRuleNode.setAppStatus(String).
		m_selectedEditNode.setAppStatus(selectedAllowRule);

		// cleanup the stuff
		cleanup();

		closeDialog();

		// show warning if necessary.
		if(selectedAllowRule.equals("NotAllowed")){
			showWarn = true;
			warnLabel = m_selectedEditNode.getApplication() + " " + Utils.getResouceString("FIREWALL_WARN_LABEL");
		}
		
		// cleanup the node reference
		m_selectedEditNode = null;
		isEditDialogExit = true;

		// simply refresh the collection display name.
		isCollectionChanged = true;

		return null;
	}
	
	private boolean showWarn = false;
	private String warnLabel = "";
	
	public boolean isWarnRender(){		
		return showWarn;
	}
	
	public void hideWarn(){
		showWarn = false;
	}
	
	public String getWarnLabel(){
		return warnLabel;
	}
	
	public String getWarnTitle(){
		return (Utils.getResouceString("FIREWALL_WARN_TITLE"));
	}
	
	/**
	 * Hides the currently shown dialog through the gui service.
	 */
	private void closeDialog() {

		// Without a thread context nothing is hidden; the gui service is looked up under the
		// INavGuiService class name.
		IThreadContext ctxt = ThreadContextService
				.getCurrent();

		if (ctxt != null) {
			INavGuiService guiService = (INavGuiService) ctxt
					.getAttribute(INavGuiService.class
							.getName());

			guiService.hideDialog();

			System.out.println("closing dialog and refresh....");
		}
	}

	/**
	 * Clears only the address and mask inputs; the host lists are left for the callers to handle.
	 */
	private void cleanup() {
		ipAddress = "";
		netMask = "";
	}

	/**
	 * Drops the edit state of the previously selected interface after the selection changed;
	 * unlike resetPageBean the collection listeners and the binding stay.
	 */
	public void reload() {
		cleanup();
		m_selectedEditNode = null;
		allowedHostList = new ArrayList<String>();
		allowedHostInfoList = new ArrayList<HostInfo>();
		allowedIPAddress = new ArrayList<SelectItem>();
	}

	/**
	 * Resets the page bean to a fresh state.
	 */
	public void resetPageBean() {

		cleanup();

		m_selectedEditNode = null;

		allowedHostList = new ArrayList<String>();

		allowedHostInfoList = new ArrayList<HostInfo>();

		allowedIPAddress = new ArrayList<SelectItem>();

		// Replacing the list drops every registered listener.
		mCollectionListener = new ArrayList<ICollectionUpdateListener>();

		// initialize my binding value.
		m_binding = new FirewallSubPageBeanValueBinding(this);
	}

	// Value binding to be used by the helper bean.
	public FirewallSubPageBeanValueBinding getFirewallDialogBeanValueBinding() {
		return m_binding;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getNetMask() {
		return netMask;
	}

	public void setNetMask(String netMask) {
		this.netMask = netMask;
	}

	public String getSelectedIPAddress() {
		return selectedIPAddress;
	}

	public void setSelectedIPAddress(String selectedIPAddress) {
		this.selectedIPAddress = selectedIPAddress;
	}

	public List<SelectItem> getAllowedIPAddress() {
		return allowedIPAddress;
	}

	public void setAllowedIPAddress(List<SelectItem> allowedIPAddress) {
		this.allowedIPAddress = allowedIPAddress;
	}

	public String getSelectedAllowRule() {
		return selectedAllowRule;
	}

	public void setSelectedAllowRule(String selectedAllowRule) {
		System.out.println("selected all rule:" + selectedAllowRule);
		this.selectedAllowRule = selectedAllowRule;
	}

	public List<SelectItem> getAllowRules() {
		return allowRules;
	}

	public void addAllowedHostAction() {

		if (m_selectedEditNode != null) {

			ComponentBaseBean.clearDisplayMessages();

			if (!validate(ipAddress, netMask)) {
				return;
			}

			if (!ipAddress.equals("")) {
				SelectItem item = new SelectItem();

				String value = "";

				if (netMask.equals("")) {
					// use the default
					if (isIPv6) {
						netMask = "0";
					} else {
						netMask = "0.0.0.0";
					}
				}

				value = ipAddress + "/" + netMask;

				item.setLabel(value);
				item.setValue(value);

				// A string already in the list adds nothing but still clears the inputs.
				if (!allowedHostList.contains(value)) {
					allowedIPAddress.add(item);

					allowedHostList.add(value);

					// add the entry into the other data structure too.
					HostInfo info = new HostInfo();

					// 1 = IPv4, 2 = IPv6
					if (isIPv6) {
						info.setIPv4orIPv6(2);
						info.setIPv6Address(ipAddress);
						info.setIPv6PrefixLength(netMask);
					} else {
						info.setIPv4orIPv6(1);
						info.setIPAddress(ipAddress);
						info.setNetmask(netMask);
					}

					// An equal HostInfo, as judged by HostInfo.equals, stops with an error and
					// leaves the inputs filled.
					if (allowedHostInfoList.contains(info)) {
						ComponentBaseBean
						.displayMessage(Utils
								.getResouceString("IP_VALIDATE_ALREADY_EXISTS_ERROR"));

						return;
					}

					allowedHostInfoList.add(info);

				}

				// reset the fields

				ipAddress = "";
				netMask = "";
			}

			// allowedHosts mirrors the first entry, or the all-zero default when the list is
			// empty.
			if (allowedHostList.size() > 0) {
				allowedHosts = allowedHostList.get(0);
			} else {
				allowedHosts = "0.0.0.0/0.0.0.0";
			}
		}
	}

	/** Remove the selected */
	public void rmAllowedHostAction() {

		// Removes the first item whose value equals the selection, together with its string; an
		// empty selection only resyncs allowedHosts.
		if (!selectedIPAddress.equals("")) {
			for (int i = 0; i < allowedIPAddress.size(); i++) {
				SelectItem item = allowedIPAddress.get(i);
				if (selectedIPAddress.equals((String) item.getValue())) {
					allowedIPAddress.remove(i);

					if (allowedHostList.contains(selectedIPAddress)) {
						allowedHostList.remove(selectedIPAddress);
					}
					break;
				}
			}

			// sync the other structure up too.
			String[] splitStrings = selectedIPAddress.split("/");

			if (splitStrings.length == 2) {
				String ipAddress = splitStrings[0];

				for (int i = 0; i < allowedHostInfoList.size(); i++) {
					HostInfo hostInfo = allowedHostInfoList.get(i);

					if (hostInfo.getIPv4orIPv6() == 1) {
						if (hostInfo.getIPAddress().equals(ipAddress)
								&& splitStrings[1].equals(hostInfo.getNetmask())) {
							allowedHostInfoList.remove(i);
							break;
						}
					} else if (hostInfo.getIPv4orIPv6() == 2) {
						if (hostInfo.getIPv6Address().equals(ipAddress)
								&& splitStrings[1].equals(hostInfo.getIPv6PrefixLength())) {
							allowedHostInfoList.remove(i);
							break;
						}
					}
				}
			}
		}

		// sync up text field.
		if (allowedHostList.size() > 0) {
			allowedHosts = allowedHostList.get(0);
		} else {
			allowedHosts = "0.0.0.0/0.0.0.0";
		}
	}

	/*
	 * Do some actual validation for checking HostInfo
	 */
	private boolean validate(String ipaddr, String netmask) {
		boolean retVal = true;

		// Both validators run and IPv4 is checked first, so an address accepted by both counts as
		// IPv4. If neither accepts it, isIPv6 keeps its earlier value.
		int retCode = NetworkSettingValidation.validateIPAddress(ipaddr);
		int ipv6recCode = NetworkSettingValidation.validateIPV6Address(ipaddr);

		// 0 means the validation passed
		if (retCode == 0) {
			isIPv6 = false;
		} else if (ipv6recCode == 0) {
			isIPv6 = true;
		}

		if ((retCode != 0)
				&& (ipv6recCode != 0)) {
			retVal = false;
			ComponentBaseBean.displayMessage(Utils
					.getResouceString("IP_VALIDATE_ADDRESS_ERROR"));
		}

		if (m_selectedEditNode != null) {
			FirewallRule rule = m_selectedEditNode.getFirewallRule();
			List<PortConfig> portcfgList = rule.getAppConfig().getPorts();
			// Every port of the rule is checked and errors accumulate without an early return, so
			// one address can raise several messages.
			for (int i = 0; i < portcfgList.size(); i++) {
				PortConfig portcfg = portcfgList.get(i);
				// type 4 ports need IPv6, type 3 ports need IPv4
				if (portcfg.getType() == 4) {
					if (!isIPv6) {
						ComponentBaseBean.displayMessage(Utils
								.getResouceString("IP_VALIDATE_ONLY_V6_ERROR"));
						retVal = false;
					}
				} else if (portcfg.getType() == 3) {
					if (isIPv6) {
						ComponentBaseBean.displayMessage(Utils
								.getResouceString("IP_VALIDATE_ONLY_V4_ERROR"));
						retVal = false;
					}
				}
			}
		}

		// The mask is checked with the validator for the family chosen above: netmask for IPv4,
		// prefix length for IPv6.
		if (!isIPv6) {
			retCode = NetworkSettingValidation.validateNetworkMask(netmask);
			ipv6recCode = 0;
		} else {
			retCode = 0;
			ipv6recCode = NetworkSettingValidation
					.validateIPV6Address_Prefix(netmask);
		}

		if (retCode != 0
				|| ipv6recCode != 0) {
			retVal = false;
			ComponentBaseBean.displayMessage(Utils
					.getResouceString("IP_VALIDATE_NETMASK_ERROR"));
		}
		return retVal;
	}

	/**
	 * False after a node is selected, true after OK or cancel closes the dialog.
	 */
	public boolean isEditDialogExit() {
		return this.isEditDialogExit;
	}

	public void setEditDialogExit(boolean isExit) {
		this.isEditDialogExit = isExit;
	}
}
