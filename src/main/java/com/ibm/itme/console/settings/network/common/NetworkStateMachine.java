/*
 * Drives the network settings wizard. On finish, it compares each configured interface the user
 * edited against the live network settings and records which kinds of change occurred as JVM
 * system properties, then calls the base class finishAction. After the apply task ends,
 * publishCompleteMessage turns those per-field flags into two summary flags and notifies network
 * listeners with a code chosen from them; for an IP, netmask, gateway or host change it also runs
 * a shutdown command with restart. System properties act as state shared across the JVM with the
 * launch bean, and clearProperties resets them all to empty strings.
 */
package com.ibm.itme.console.settings.network.common;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.network.page.NetworkSummaryPage;
import com.ibm.itme.console.settings.network.pagebean.LANAdapterPageBean;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.console.component.wizard.statemachine.CommonWizardStateMachine;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NetworkStateMachine extends CommonWizardStateMachine{
	private final static Logger m_logger = Activator.getLogger();
	/**
	 * Holds the most recently constructed instance, so getDefault returns null until a constructor
	 * runs, and each new construction replaces it.
	 */
	private static NetworkStateMachine mInstance = null;

	public static NetworkStateMachine getDefault(){
		return mInstance;
	}

	public NetworkStateMachine(){
		super ("com.ibm.itme.console.settings.networkWizardPage", "com.ibm.itme.console.settings.networkSubWizardPage");
		mInstance = this;
		List<IWizardDynamicPage> pages = getHomeDynamicPages();
		for (int i = 0; i < pages.size(); i++)
		{
			IWizardDynamicPage page = pages.get(i);
			// Only the home page named SetupSummaryPage gets a back reference to this state
			// machine. The cast assumes that page is a NetworkSummaryPage; any other type would
			// throw ClassCastException.
			if (page.getPageName() != null && page.getPageName().equals("SetupSummaryPage"))
			{
				((NetworkSummaryPage) page).setStateMachine(this);
			}
		}
	}

	public String getApplySettingTaskId (){
		return "com.ibm.itme.console.settings.network.task.ConfigNetworkTaskExtension";
	}

	public String getKickoffString() {
		return "A configure network job was scheduled. To monitor the progress of this job, click Display Properties in the preceding message.";
	}
	private boolean isPageValid=true;

	/**
	 * Derives two summary flags from the per-field change properties, where a field counts as
	 * changed only when its value equals its own name, and null or empty means unchanged.
	 * NETWORKSETTING_CHANGED covers all six fields, while AUTO_RESTART covers only netmask,
	 * gateway, IP and host. Example: with only APPLIANCE_DOMAIN_CHANGED set,
	 * NETWORKSETTING_CHANGED is set and AUTO_RESTART is empty.
	 */
	private void prepareFlags() {
		String hostChanged = System.getProperty("APPLIANCE_HOST_CHANGED");
		String domainChanged = System.getProperty("APPLIANCE_DOMAIN_CHANGED");
		String gatewayChanged= System.getProperty("APPLIANCE_GATEWAY_CHANGED");
		String ipChanged = System.getProperty("APPLIANCE_IP_CHANGED");
		String netmaskChanged = System.getProperty("APPLIANCE_NETMASK_CHANGED");
		String dhcpClientChanged = System.getProperty("APPLIANCE_DHCP_CLIENT_CHANGED");
		m_logger.log(Level.INFO, "prepareCompleteMessage(), hostChanged = "+hostChanged+", domainChanged = "+domainChanged+", gatewayChanged = "+gatewayChanged+", ipChanged = "+ipChanged+", netmaskChanged = "+netmaskChanged+", dhcpClientChanged = "+dhcpClientChanged);
		if ("APPLIANCE_DOMAIN_CHANGED".equals(domainChanged)||"APPLIANCE_DHCP_CLIENT_CHANGED".equals(dhcpClientChanged)
				||"APPLIANCE_NETMASK_CHANGED".equals(netmaskChanged)||"APPLIANCE_GATEWAY_CHANGED".equals(gatewayChanged)
				||"APPLIANCE_HOST_CHANGED".equals(hostChanged)||"APPLIANCE_IP_CHANGED".equals(ipChanged)) {
			System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "APPLIANCE_NETWORKSETTING_CHANGED");
		}else{
			// An empty string is written rather than leaving the property untouched, so a flag
			// from an earlier run cannot linger into this one.
			System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "");
		}
		if("APPLIANCE_NETMASK_CHANGED".equals(netmaskChanged)||"APPLIANCE_GATEWAY_CHANGED".equals(gatewayChanged)
				||"APPLIANCE_IP_CHANGED".equals(ipChanged)||"APPLIANCE_HOST_CHANGED".equals(hostChanged)){
			System.setProperty("APPLIANCE_AUTO_RESTART", "APPLIANCE_AUTO_RESTART");
		} else{
			System.setProperty("APPLIANCE_AUTO_RESTART", "");
		}
	}

	/**
	 * Receives the outcome of the apply task. On success the flags are recomputed first, and the
	 * restart check takes priority over the general change check: a host change notifies with 15
	 * and then shuts down, a domain-only change notifies with 13, and no change notifies with 0.
	 * On failure, listeners get -1 and the summary flags are not recomputed.
	 */
	public void publishCompleteMessage(boolean isSuccess){
		String networkSettingFinished=null;
		String autoRestart = null;
		m_logger.log(Level.INFO,"isSuccess:"+isSuccess);
		if(isSuccess){
			prepareFlags();
			networkSettingFinished = System.getProperty("APPLIANCE_NETWORKSETTING_CHANGED");
			autoRestart = System.getProperty("APPLIANCE_AUTO_RESTART");
			m_logger.log(Level.INFO,"networkSettingFinished:"+networkSettingFinished);
			m_logger.log(Level.INFO,"autoRestart:"+autoRestart);
			// The launch bean treats any non-empty APPLIED value as a signal to clear the change
			// flags it reads.
			System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED", "SUCCESS");
			if ("APPLIANCE_AUTO_RESTART".equals(autoRestart)) {
				Activator.notifyNetworkListeners(15);
				autoShutdown();
			} else if ("APPLIANCE_NETWORKSETTING_CHANGED".equals(networkSettingFinished)) {
				Activator.notifyNetworkListeners(13);
			}else{
				Activator.notifyNetworkListeners(0);
			}
		}else{
			Activator.notifyNetworkListeners(-1);
			System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED", "FAILED");
		}
		m_logger.log(Level.INFO,"publishCompleteMessage~~!");
	}

	/**
	 * Uses empty strings rather than removing the properties, so later reads return "" instead of
	 * null; every reader in this document treats both values as unset.
	 */
	public void clearProperties() {
		System.setProperty("APPLIANCE_HOST_CHANGED", "");
		System.setProperty("APPLIANCE_DOMAIN_CHANGED", "");
		System.setProperty("APPLIANCE_GATEWAY_CHANGED", "");
		System.setProperty("APPLIANCE_HOST_IP_CHANGED", "");
		System.setProperty("APPLIANCE_IP_CHANGED", "");
		System.setProperty("APPLIANCE_NETMASK_CHANGED", "");
		System.setProperty("APPLIANCE_DHCP_CLIENT_CHANGED", "");
		System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "");
		System.setProperty("APPLIANCE_AUTO_RESTART", "");
		System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED", "");
	}

	/**
	 * Records the per-interface change flags before delegating to the base finish, then resets
	 * isPageValid to true.
	 */
	@Override
	public String finishAction() {
		checkNetworkChangedProperty();

		isPageValid = true;
		return super.finishAction();
	}

	/**
	 * Matches the wizard's edited interfaces to the live NetworkSettings list by name, skipping
	 * any interface that has no match or is not configured. Flags are only ever set to their names
	 * here, never cleared, so a flag raised by one interface stays raised after the loop finishes.
	 */
	private void checkNetworkChangedProperty()
	{
		// Both casts assume the getters return ArrayList instances; any other List type would
		// throw ClassCastException.
		ArrayList<NetworkInterfaceInformation> ifs = (ArrayList<NetworkInterfaceInformation>)LANAdapterPageBean.getInstance().getNetworkIfs();
		ArrayList<NetworkInterfaceInformation> ifsOri=(ArrayList<NetworkInterfaceInformation>)NetworkSettings.getInstance().getNetworkIfs();
		for (int i=0;i<ifs.size();i++){
			NetworkInterfaceInformation netIf=ifs.get(i);
			NetworkInterfaceInformation netIfOri=getNetworkInformation(netIf.getIfname(),ifsOri);
			if(null==netIfOri)
				continue;
			if(!netIf.isConfigured()) continue;
			boolean isIPChanged=false;
			boolean isNetMaskChanged=false;
			boolean isDHCPClientChanged=false;
			// For private IP
			if (netIf.isPrivateIf()&&!netIfOri.isPrivateIf()){
				isIPChanged=true;
			}else if (!netIf.isPrivateIf()&&netIfOri.isPrivateIf()){
				isIPChanged=true;
			}else if (netIf.isPrivateIf()&&netIfOri.isPrivateIf()){
				// When both sides are private, the DHCP server range start and end and the IP
				// address are compared as strings. A missing original range or address becomes "",
				// so any edited value then counts as changed. Example: if start and address are
				// equal but end differs, isIPChanged becomes true.
				String start = netIf.getDhcpServerRangeConfig().getStart();
				String start_ori = netIfOri.getDhcpServerRangeConfig()==null? "" : netIfOri.getDhcpServerRangeConfig().getStart();
				String end = netIf.getDhcpServerRangeConfig().getEnd();
				String end_ori = netIfOri.getDhcpServerRangeConfig()==null ? "" : netIfOri.getDhcpServerRangeConfig().getEnd();
				String ipAddress = netIf.getIpAddress().getHostAddress();
				String ipAddress_ori = (netIfOri.getIpAddress()==null) ? "" : netIfOri.getIpAddress().getHostAddress();
				if(start.equals(start_ori) && end.equals(end_ori) && ipAddress.equals(ipAddress_ori)){
					m_logger.log(Level.INFO, "Current is private, Original is private! no change!"+ipAddress+" "+ipAddress_ori+" "+start+" "+start_ori+end+" "+end_ori);
				}else{
					isIPChanged = true;
				}
			}else if (!netIf.isPrivateIf()&&!netIfOri.isPrivateIf()){

				// 1 = IPv4, 3 = IPv4 and IPv6
				if (netIfOri.isIPV6Address()==1 ||
						netIfOri.isIPV6Address()==3 ||
						netIf.isIPV6Address()==1 ||
						netIf.isIPV6Address()==3 ){
					String ipaddress = netIf.getIpAddress().getHostAddress();
					String ipaddress_ori = netIfOri.getIpAddress()==null? "" : netIfOri.getIpAddress().getHostAddress();
					String netmask = netIf.getNetworkMask().getHostAddress();
					String netmask_ori = netIfOri.getNetworkMask()==null?"" : netIfOri.getNetworkMask().getHostAddress();
					if(ipaddress.equals(ipaddress_ori) && netmask.equals(netmask_ori)){
						m_logger.log(Level.INFO, "Current is public, Original is public! no change!"+ipaddress+" "+
								ipaddress_ori+" "+netmask+" "+netmask_ori);
					}else{
						if(!ipaddress.equals(ipaddress_ori)){
							isIPChanged=true;
						}
						if(!netmask.equals(netmask_ori)){
							isNetMaskChanged=true;
						}
					}
				}

				// 2 = IPv6, 3 = IPv4 and IPv6
				if (netIfOri.isIPV6Address()==2 ||
						netIfOri.isIPV6Address()==3 ||
						netIf.isIPV6Address()==2 ||
						netIf.isIPV6Address()==3 ){
					ArrayList<InetAddress> ipv6List=netIf.getStaticIPv6Addresses();
					ArrayList<Integer> prefixLengths=netIf.getStaticPrefixLengths();
					ArrayList<InetAddress> ipv6OriList=netIfOri.getStaticIPv6Addresses();
					ArrayList<Integer> prefixLengthsOri=netIfOri.getStaticPrefixLengths();
					// Compares the static IPv6 lists as sets with paired prefix lengths. A size
					// difference, an edited address missing from the original, or a different
					// prefix at the matching original index marks a change, and the loop stops at
					// the first difference. Order is ignored: [a/64, b/64] against [b/64, a/64]
					// counts as unchanged. An IPv6 change raises isIPChanged rather than a
					// separate flag.
					boolean needApplyIPv6=false;
					if(ipv6List.size()==ipv6OriList.size()){
						for(int j=0;j<ipv6List.size();j++){
							InetAddress ipv6=ipv6List.get(j);
							if(!ipv6OriList.contains(ipv6)){
								System.out.println("IPv6 checking....not contained in origianl!"+ipv6.getHostAddress());
								needApplyIPv6=true;
								break;
							}
							int index=ipv6OriList.indexOf(ipv6);
							if(!prefixLengths.get(j).equals(prefixLengthsOri.get(index))){
								System.out.println("IPv6 checking....contained in original, but prefixlength changed!"+ipv6.getHostAddress()+" "+prefixLengths.get(j)+
										" "+prefixLengthsOri.get(index));
								needApplyIPv6=true;
								break;
							}
						}
					} else{
						System.out.println("IPv6 checking....ipv6 number is not the same!"+ipv6List.size()+" "+ipv6OriList.size());
						needApplyIPv6=true;
					}
					if(needApplyIPv6==true){
						isIPChanged = true;
					} else{
						System.out.println("Current is public, Original is public! no change in IPv6!");
					}
				}
			}
			// The DHCP client check runs for every matched, configured interface, whether private
			// or public; a change in either the v4 or the v6 client setting raises the DHCP flag.
			boolean isDhcp4Client = netIf.isDhcpClient();
			boolean isDhcp4Client_ori = netIfOri.isDhcpClient();
			boolean isDhcp6Client = netIf.isDhcpv6Client();
			boolean isDhcp6Client_ori = netIfOri.isDhcpv6Client();
			m_logger.log(Level.INFO, "Checking the dhcpClient configure-->InterfaceName:" + netIf.getIfname());
			m_logger.log(Level.INFO, "Checking the dhcpClient configure-->isDhcp4Client:" + isDhcp4Client);
			m_logger.log(Level.INFO, "Checking the dhcpClient configure-->isDhcp4Client_ori:" + isDhcp4Client_ori);
			m_logger.log(Level.INFO, "Checking the dhcpClient configure-->isDhcp6Client:" + isDhcp6Client);
			m_logger.log(Level.INFO, "Checking the dhcpClient configure-->isDhcp6Client_ori:" + isDhcp6Client_ori);

			if(isDhcp4Client == isDhcp4Client_ori && isDhcp6Client == isDhcp6Client_ori)
			{
				m_logger.log(Level.INFO, "dhcp client has no chang!");
			} else
			{
				m_logger.log(Level.INFO, "DhcpClient has changed!");
				isDHCPClientChanged=true;
			}

			if(isIPChanged)
				System.setProperty("APPLIANCE_IP_CHANGED", "APPLIANCE_IP_CHANGED");
			if(isNetMaskChanged)
				System.setProperty("APPLIANCE_NETMASK_CHANGED", "APPLIANCE_NETMASK_CHANGED");
			if(isDHCPClientChanged)
				System.setProperty("APPLIANCE_DHCP_CLIENT_CHANGED", "APPLIANCE_DHCP_CLIENT_CHANGED");
			m_logger.log(Level.INFO, "is IP changed :"+isIPChanged);
		}
	}

	/**
	 * Linear search by exact interface name. It returns the first match, or null when the name is
	 * absent or the original list is null.
	 */
	private NetworkInterfaceInformation getNetworkInformation(String netIfName, ArrayList<NetworkInterfaceInformation> ifsOri) {
		NetworkInterfaceInformation netIf = null;
		for(int i=0; ifsOri != null && i<ifsOri.size(); i++){
			if(ifsOri.get(i).getIfname().equals(netIfName)){
				netIf = ifsOri.get(i);
				break;
			}
		}
		return netIf;
	}

	/**
	 * Runs the shutdown command with restart options. A CommandException is only logged as a
	 * warning, so publishCompleteMessage returns normally either way.
	 */
	private void autoShutdown(){
		CommandResult cmdResult=null;
		String shutdown_cmd= new String("/usr/smrshbin/smshutdown -t now -r");
		ArrayList<Property> propsList = new ArrayList<Property>();
		try {
			Property prop = new Property("RESTART_PROP", "true", 1);
			propsList.add(prop);
		} catch (ResourceCollectionException e) {
			e.printStackTrace();
		}
		m_logger.log(Level.INFO, "shut down appliance 111");
		try {
			cmdResult=Command.exec(shutdown_cmd);
			m_logger.log(Level.INFO, "cmdResult:"+cmdResult);
		} catch (CommandException e) {
			m_logger.log(Level.WARNING, "command exception in auto shutdown method:"+e);
		}
		m_logger.log(Level.INFO, "shut down appliance 222");
	}
}
