/*
 * Backs a settings page that lists the machine's LAN adapters and lets the user step through them,
 * clear one, and save the result. load() copies the interfaces and network info out of
 * NetworkSettings into this bean, builds one LANAdapterItemBean row per interface for the table's
 * data model, and then refreshes the HA flag. The page edits these copies: checkConfiguredAdapter
 * moves the selection, clearConfiguration restores one adapter from the initial settings, and
 * getShowtring renders the configured adapters as an HTML table. updateNetworkSetting writes fresh
 * clones back to NetworkSettings.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

/**
 * Shared page state lives in one instance, obtained through getInstance, so every caller sees the
 * same selection and working copies.
 */
public class LANAdapterPageBean {
    final Logger m_logger = Activator.getLogger();
    private static final String sourceClass = LANAdapterPageBean.class.getName();
    
	/**
	 * Created lazily on the first getInstance call and kept for later calls.
	 */
	private static LANAdapterPageBean instance = null;
	private boolean shouldShow = false;
	private String radioButtion;
	/**
	 * Holds two options built in the constructor, carrying the values NOT_SELECT_ANOTHER_ADAPTER
	 * and SELECT_ANOTHER_ADAPTER.
	 */
	private List<SelectItem> continueList = new ArrayList<SelectItem>();

	/**
	 * Holds clones of the NetworkSettings interfaces, so edits here reach NetworkSettings only
	 * through updateNetworkSetting.
	 */
	private ArrayList<NetworkInterfaceInformation> lanAdaptersList = new ArrayList<NetworkInterfaceInformation>();
	
	private NetworkInfo networkInfo;

	/**
	 * Holds the interface name, not an index; load fills it with the first interface only while it
	 * is still null.
	 */
	private String selectedLanAdapter;
	/**
	 * Holds the last HTML built by getShowtring; resetPageBean empties it.
	 */
	private String showtring = "";
	private EnhancedDataModel lanAdatperDataModel;
	/**
	 * The data model wraps this exact list object, so load clears and refills it in place instead
	 * of replacing it.
	 */
	private List<LANAdapterItemBean> lanAdapterItemBeans = new ArrayList<LANAdapterItemBean>();
		
	public static String SELECT_ANOTHER_ADAPTER = "Select_Another_Adapter";
	public static String NOT_SELECT_ANOTHER_ADAPTER = "Not_Select_Another_Adapter";
	
	/**
	 * Written by checkHAStatus on each load and readable through the accessors.
	 */
	private boolean isNetworkAllowedChange = false;

	/**
	 * load fills lanAdapterItemBeans before the model wraps it; since the same list object is
	 * wrapped, later reloads show up in the model too.
	 */
	private LANAdapterPageBean() {
		load();
		lanAdatperDataModel = FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());

		lanAdatperDataModel.setWrappedData(lanAdapterItemBeans);

		continueList.add(new SelectItem(NOT_SELECT_ANOTHER_ADAPTER, Utils.getResouceString("CONTINUE_WIZARD")));
		continueList.add(new SelectItem(SELECT_ANOTHER_ADAPTER, Utils.getResouceString("SELECT_ANOTHER_ADAPTER")));

	}

	public static LANAdapterPageBean getInstance() {
		if (LANAdapterPageBean.instance == null){
			LANAdapterPageBean.instance = new LANAdapterPageBean();
			return LANAdapterPageBean.instance;		
		}
		return instance;
	}
	
	public boolean isNetworkAllowedChange() {
		return isNetworkAllowedChange;
	}

	public void setNetworkAllowedChange(boolean isNetworkAllowedChange) {
		this.isNetworkAllowedChange = isNetworkAllowedChange;
	}

	public boolean isShouldShow() {
		return shouldShow;
	}

	public void setShouldShow(boolean shouldShow) {
		this.shouldShow = shouldShow;
	}

	public String getRadioButtion() {
		return radioButtion;
	}

	public void setRadioButtion(String radioButtion) {
		this.radioButtion = radioButtion;
	}

	public List<NetworkInterfaceInformation> getNetworkIfs() {
		return lanAdaptersList;
	}

	public NetworkInfo getNetworkInfo() {
		return networkInfo;
	}

	/**
	 * Clears and rebuilds the adapter copies and row beans from NetworkSettings, then refreshes
	 * the HA flag.
	 */
	public void load() {
		lanAdaptersList.clear();
		// The raw cast requires getNetworkIfs to return an ArrayList at run time; another List
		// type would throw ClassCastException here.
		ArrayList<NetworkInterfaceInformation> currentLanAdapterSetting = (ArrayList)NetworkSettings.getInstance().getNetworkIfs();
	
		for (int i = 0; i < currentLanAdapterSetting.size(); i++) {
			lanAdaptersList.add(currentLanAdapterSetting.get(i).clone());
		}

		networkInfo = NetworkSettings.getInstance().getNetworkInfo().clone();		

		lanAdapterItemBeans.clear();
		
		m_logger.log(Level.INFO,"load.....adapter size:"+lanAdaptersList.size());
		
		for(int i = 0; i < lanAdaptersList.size(); i++) {
			
			NetworkInterfaceInformation nif = lanAdaptersList.get(i);
			m_logger.log(Level.INFO,"load.....adapter network interface name:"+nif.getIfname());
			// A selection made earlier survives reloads; only the first load, or a load while
			// nothing is selected, picks the first interface.
			if (selectedLanAdapter == null)
				selectedLanAdapter = nif.getIfname();
			
			m_logger.log(Level.INFO,"LANAdapterPageBean.load()--> Interface name:" +  nif.getIfname());
			m_logger.log(Level.INFO,"LANAdapterPageBean.load()--> isIPV6Address:" +  nif.isIPV6Address());
			// getIpAddress must not return null, since each logging and display step below calls
			// getHostAddress on it.
			m_logger.log(Level.INFO,"LANAdapterPageBean.load()--> getIpAddress:" +  nif.getIpAddress().getHostAddress());
			m_logger.log(Level.INFO,"LANAdapterPageBean.load()--> isDhcpClient:" +  nif.isDhcpClient());
			m_logger.log(Level.INFO,"LANAdapterPageBean.load()--> isDhcpv6Client:" +  nif.isDhcpv6Client());
			m_logger.log(Level.INFO,"LANAdapterPageBean.load()--> isDhcpServer:" +  nif.isDhcpServer());
			
			LANAdapterItemBean lanAdapterItem = new LANAdapterItemBean();
			if (nif.isIPV6Address() == 1 && "0.0.0.0".equals(nif.getIpAddress().getHostAddress())  && !(nif.isDhcpClient())
					&& !(nif.isDhcpv6Client()) && !(nif.isDhcpServer()) )
				lanAdapterItem.setAllowedToClear(true);
			else 
				lanAdapterItem.setAllowedToClear(false);
			// ipv4
			if (nif.isIPV6Address() == 1 || nif.isIPV6Address() == 3)
			{
				// isIPV6Address values 1 and 3 show the IPv4 address and 2 and 3 show static IPv6
				// addresses. Other values fall back to the DHCP labels. For example, 3 with two
				// static IPv6 addresses appends three entries: the IPv4 address, then both IPv6
				// addresses.
				lanAdapterItem.appendIPAddress(nif.getIpAddress().getHostAddress());
			}	
			else if (nif.isDhcpClient())
			{
				lanAdapterItem.appendIPAddress("DHCPv4 client");
			}
			// ipv6
			if (nif.isIPV6Address() == 2 || nif.isIPV6Address() == 3)
			{
				ArrayList <InetAddress> ipv6List = nif.getStaticIPv6Addresses();
				for (int j=0;j<ipv6List.size();j++)
				{
					lanAdapterItem.appendIPAddress(ipv6List.get(j).getHostAddress());
				}
			}
			else if (nif.isDhcpv6Client())
			{
				lanAdapterItem.appendIPAddress("DHCPv6 client");
			}
			lanAdapterItem.setLanAdapter(nif.getIfname());
			lanAdapterItem.setLanAdapter_MACAddress(nif.getIfname() + " " +
			nif.getMacAddress());

			// Every row starts unconfigured after a load; checkConfiguredAdapter and getShowtring
			// depend on this flag.
			lanAdapterItem.setConfigured(false);

			addFrmSpecificSettings(lanAdapterItem, nif);

			lanAdapterItemBeans.add	(lanAdapterItem);
		}
			
		// Runs after the rows are built, so each reload also refreshes isNetworkAllowedChange.
		checkHAStatus();		
	}

	/**
	 * Only refreshes NetworkSettings; this bean's copies stay unchanged until load or
	 * resetPageBean runs.
	 */
	public void reloadNetworkSetting() {
		NetworkSettings.getInstance().reloadNetworkSetting();		
	}	

	/**
	 * Selects the first unconfigured row. If every row is configured, it advances to the row after
	 * the current selection and wraps to the first. For example, with eth0, eth1 and eth2 all
	 * configured, eth1 becomes eth2 and eth2 becomes eth0. An empty list, or a selection matching
	 * no row, leaves the selection unchanged.
	 */
	public void checkConfiguredAdapter() {
		boolean isFoundUnconfigured = false;
		boolean isAfterCurrentAdapter = false;

		// Looking for unconfigured adapter
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean bean = lanAdapterItemBeans.get(i);

			if (!bean.isConfigured()) {
				selectedLanAdapter = bean.getLanAdapter();
				isFoundUnconfigured = true;
				break;
			}
		}

		if (!isFoundUnconfigured) {
		// all lan adpaters are configured, need to continue with configured adapters
			for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
				LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
				if (isAfterCurrentAdapter) {
					selectedLanAdapter = bean.getLanAdapter();
					isAfterCurrentAdapter = false;
					break;
				} else if (bean.getLanAdapter().equals(selectedLanAdapter)) {
					isAfterCurrentAdapter = true;
					// reset while meet the last adapter
					if (i == (lanAdapterItemBeans.size() - 1)) {
						selectedLanAdapter = lanAdapterItemBeans.get(0)
								.getLanAdapter();
						break;
					}
				}
			}
		}
	}

	/**
	 * Decides whether network changes are allowed. If the script file is absent, they are allowed;
	 * otherwise the script's exit code decides. Exit codes 0 and 3 block changes and any other
	 * code allows them, so an exit of 1 sets the flag true. A null result leaves the flag as it
	 * was.
	 */
	public void checkHAStatus() {
		String filename = "/opt/ibm/director/vmi/scripts/execWithPrivilege/smhapstatus.sh";
		File file = new File(filename);

		if (file.exists() == false) {
			isNetworkAllowedChange = true;
			return;
		}

		String cmdArray[] = new String[1];
		cmdArray[0] = filename;

		CommandResult cmdResult = Utils
				.runCommand(cmdArray);
		if (cmdResult != null) {
			int status = cmdResult.getExitValue();
			System.out.println("checkHAStatus...."+status);

			if (status != 0 && status != 3)
				isNetworkAllowedChange = true;
			else
				isNetworkAllowedChange = false;
		}

	}

	public String getSelectedLanAdapter() {
		return selectedLanAdapter;
	}

	/**
	 * Null or empty input is ignored, so a submit without a choice keeps the earlier selection.
	 */
	public void setSelectedLanAdapter(String selectedLanAdapter) {
		if (selectedLanAdapter != null && !selectedLanAdapter.equals(""))
			this.selectedLanAdapter = selectedLanAdapter;
	}

	/**
	 * Returns the "name MAC" text of the selected row, or "" when no row matches.
	 * selectedLanAdapter must be non-null here, which load ensures once at least one interface
	 * exists.
	 */
	public String getSelectedLanAdatperAndMAC() {
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean bean = lanAdapterItemBeans.get(i);

			if (selectedLanAdapter.equals(bean.getLanAdapter())) {
				return bean.getLanAdapter_MACAddress();
			}
		}
		return "";
	}
	
	public EnhancedDataModel getLanAdatperDataModel() {
		return lanAdatperDataModel;
	}
	
	public void setLanAdatperDataModel(EnhancedDataModel lanAdatperDataModel) {
		this.lanAdatperDataModel = lanAdatperDataModel;
	}

	public List<SelectItem> getContinueList() {
		return continueList;
	}

	public void setContinueList(List<SelectItem> continueList) {
		this.continueList = continueList;
	}
	
	/**
	 * True when some row with this name is flagged configured; name must not be null.
	 */
	boolean is_interface_configured(String name) {
		
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			
			LANAdapterItemBean item = lanAdapterItemBeans.get(i);
		
			if (name.equals(item.getLanAdapter()) && item.isConfigured() == true) 
				return true;
		}
		
		return false;
	}
	
	/**
	 * Builds an HTML table covering only configured interfaces. Private interfaces show their IP,
	 * mask, DHCP range and subnet. Others show DHCP markers or static IPv4, mask and IPv6 entries.
	 */
	public String getShowtring() {
		showtring = "Can't get information";
	
		// build a table show the interface configure
		
		StringBuffer buffer = new StringBuffer();
		buffer.append("<table>");
		
		for (int i = 0; i < lanAdaptersList.size(); i++) {
			
			NetworkInterfaceInformation nif = lanAdaptersList.get(i);
			
			if (is_interface_configured(nif.getIfname())) {

				buffer.append("<tr>");
				// An empty spacer row separates each adapter's block from the one before.
				buffer.append("<td>  </td>");
				buffer.append("<td>  </td> ");
				buffer.append("</tr>");
				
				
				buffer.append("<tr>");
				buffer.append("<td>" + Utils.getResouceString("LAN_INTERFACE_LABEL") + "</td>");
				buffer.append("<td>" + nif.getIfname() + " " + nif.getMacAddress() + " </td> ");							
				buffer.append("</tr>");
				
				buffer.append("<tr>");
				buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_TYPE_LABEL")+"</td>");
				// isPrivateIf picks the DHCP-server label; any other interface gets the standard
				// label.
				buffer.append("<td>" + (nif.isPrivateIf() ? Utils.getResouceString("LAN_ENABLE_DHCP_SERVER_LABEL"):Utils.getResouceString("LAN_STANDARD_LABEL")) + " </td> ");
				buffer.append("</tr>");

				if (!nif.isPrivateIf()) {			
					
					buffer.append("<tr>");
					if (nif.isDhcpClient())
					{
						// ipv4
						buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
						buffer.append("<td>" + "dhcp" + "</td>");
						buffer.append("</tr>");
					}						
					else
					{
						if (!("127.0.0.1".equals(nif.getIpAddress().getHostAddress())) && !("".equals(nif.getIpAddress().getHostAddress())))
						{
							buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
							buffer.append("<td>" + nif.getIpAddress().getHostAddress() + "</td>");
							buffer.append("</tr>");
						}
						// mask
						if (!(nif.getNetworkMask().getHostAddress().equals("127.0.0.1")))
						{
							buffer.append("<tr>");
							buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_MASK_LABEL") + "</td>");
							buffer.append("<td>" + nif.getNetworkMask().getHostAddress() + " </td> ");
							buffer.append("</tr>");
						}
					}

					if (nif.isDhcpv6Client())
					{
						// ipv6
						buffer.append("<tr>");
						buffer.append("<td>" + Utils.getResouceString("LAN_IP_V6_TYPE_LABEL") + "</td>");
						buffer.append("<td>" + "dhcp6" +" </td> ");
						buffer.append("</tr>");
					}
					else {
						int listSize = nif.getStaticIPv6Addresses().size();
						if (listSize > 0)
						{
							// Walks the static IPv6 list from last to first, putting the label
							// only on the first printed row. For example, addresses A/64 and B/48
							// print as labelled "B/48" followed by unlabelled "A/64".
							// getStaticPrefixLengths needs at least as many entries as the address
							// list.
							for (int num = nif.getStaticIPv6Addresses().size(); num > 0; --num) {
								buffer.append("<tr>");
								
								if(listSize == num)
									buffer.append("<td>" + Utils.getResouceString("LAN_STATIC_IP_V6_LABEL") + "</td>");
								else
									buffer.append("<td>" + " " + "</td>");
									
								buffer.append("<td>" + nif.getStaticIPv6Addresses().get(num - 1).getHostAddress() 
														+ "/" + nif.getStaticPrefixLengths().get(num - 1) + "</td>");
								buffer.append("</tr>");
							}
						}
					}
	
				} else {
					
					// DHCP
					buffer.append("<tr>");
					buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
					buffer.append("<td>" + nif.getIpAddress().getHostAddress() + " </td> ");
					buffer.append("</tr>");
					
					// MASK
					if (!("127.0.0.1".equals(nif.getNetworkMask().getHostAddress())) && !("".equals(nif.getNetworkMask().getHostAddress())))
					{
						buffer.append("<tr>");
						buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_MASK_LABEL") + "</td>");
						buffer.append("<td>" + nif.getNetworkMask().getHostAddress() + " </td> ");
						buffer.append("</tr>");
					}

					buffer.append("<tr>");
					buffer.append("<td>" + Utils.getResouceString("LAN_DHCP_RANGE_LABEL") + "</td>");
					buffer.append("<td>" + nif.getDhcpServerRangeConfig().getStart() + "-" + 
							nif.getDhcpServerRangeConfig().getEnd() + " </td> ");	
					buffer.append("</tr>");
					
					buffer.append("<tr>");
					buffer.append("<td>" + Utils.getResouceString("LAN_DHCP_SUBNET_LABEL") + "</td>");
					buffer.append("<td>" + nif.getDhcpServerRangeConfig().getSubnet() + " </td> ");
					buffer.append("</tr>");
				
				} 
			}
		}
			
		buffer.append("</table>");

		if (buffer.length() > 1) 
			showtring = buffer.toString();
				
		return showtring;
	}

	/**
	 * Clears view state and reloads; selectedLanAdapter is kept because load only fills it when
	 * null.
	 */
	public void resetPageBean() {
		shouldShow = false;
		showtring = "";
		radioButtion = "";		
		load();
	}
	
	/**
	 * Clones again so that the list handed to NetworkSettings is separate from this bean's working
	 * list.
	 */
	public void updateNetworkSetting()
	{
		ArrayList<NetworkInterfaceInformation> interfaceList = new ArrayList<NetworkInterfaceInformation>();
		for (int i = 0; i < lanAdaptersList.size(); ++i) {
			interfaceList.add(lanAdaptersList.get(i).clone());
		}
		NetworkSettings.getInstance().setNetworkIfs(interfaceList);
	}
	
	/**
	 * Restores the adapter named by the clicked component's ADAPTER_ID binding to its initial
	 * settings and refreshes its row. Without that attribute, nothing changes.
	 */
	public void clearConfiguration(ActionEvent event)
	{
        m_logger.entering(sourceClass, "clearConfiguration", "Clear Configuration");
        
        UIComponent button = event.getComponent();  
        ValueBinding vb = (ValueBinding ) button.getAttributes().get("ADAPTER_ID");
        if( vb != null ){
            FacesContext fc = FacesContext.getCurrentInstance();
            String adapter = (String)vb.getValue( fc );
            m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","ADAPTER_ID: " + adapter);
        	// clear data model
    		for (int i = 0; i < lanAdaptersList.size(); i++) {
			
    			NetworkInterfaceInformation networkIf = lanAdaptersList.get(i);
    			
                if (adapter != null && adapter.equals( networkIf.getIfname())){
                	
                	// Reads the initial interface at the same index, so the initial list must hold
                	// the interfaces in the same order as lanAdaptersList.
                	NetworkInterfaceInformation initialIf = NetworkSettings.getInstance().getInitialNetworkIfs().get(i);
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","initial ifname : "+initialIf.getIfname());
        			
                	networkIf = initialIf.clone();
                	lanAdaptersList.set(i, networkIf);
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","is configured:" + networkIf.isConfigured());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","is dhcp server:" + networkIf.isDhcpServer());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","IP address:" + networkIf.getIpAddress().getHostAddress());
        		
                    // update lanAdapterList item
                    for (int j = 0; j < lanAdapterItemBeans.size(); j++) {
                    	LANAdapterItemBean lanAdapterItem = lanAdapterItemBeans.get(j);
                    	if (adapter.equals(lanAdapterItem.getLanAdapter())){
                    		lanAdapterItem.setConfigured(false);
                			// setIPAddress replaces the row's address text with the restored IPv4
                			// address, and setIpv6list sets its static IPv6 list. load builds the
                			// same text by appending.
                			lanAdapterItem.setIPAddress(networkIf.getIpAddress().getHostAddress());
                    		lanAdapterItem.setLanAdapter(networkIf.getIfname());
                			lanAdapterItem.setLanAdapter_MACAddress(networkIf.getIfname() + " " +
                			networkIf.getMacAddress());
                			lanAdapterItem.setIpv6list(networkIf.getStaticIPv6Addresses());
                    	}                    		
                    }
                }
            }
            
            // This second pass only logs the restored state of the cleared adapter.
            for(int i = 0; i < lanAdaptersList.size(); i++) {
                
                NetworkInterfaceInformation networkIf_update = lanAdaptersList.get(i);
                
                if (adapter != null && adapter.equals( networkIf_update.getIfname()))        	
                {
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","[CLEARED]ifname:" + networkIf_update.getIfname());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","[CLEARED]is configured:" + networkIf_update.isConfigured());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","[CLEARED]is dhcp server:" + networkIf_update.isDhcpServer());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration","[CLEARED]IP address:" + networkIf_update.getIpAddress().getHostAddress());
                }
            }
        }
        m_logger.exiting(sourceClass, "clearConfiguration");        	
	}
	
	/**
	 * Adds a description only for eth0 (management) and eth1 (data), read from the named resource
	 * bundle in the current locale; other interfaces get none.
	 */
	private void addFrmSpecificSettings(LANAdapterItemBean lanAdapterItem, NetworkInterfaceInformation nif)
	{	
		String lan = nif.getIfname();

		if (lan.equals("eth0")) { // management adapter
				lanAdapterItem.setDescription(Utils.getResouceString("MANAGEMENT_NETWORK", Utils
						.getLocale(), "com.ibm.itme.utils.mri.UtilsResources"));
		} else if (lan.equals("eth1")) { // data adapter
			lanAdapterItem.setDescription(Utils.getResouceString("DATA_NETWORK", Utils
					.getLocale(), "com.ibm.itme.utils.mri.UtilsResources"));
		}

	}

	/**
	 * Returns the live list wrapped by the data model, so changes made by callers show up in the
	 * table.
	 */
	public List<LANAdapterItemBean> getLanAdapterItemBeans() {
		return lanAdapterItemBeans;
	}
}
