/*
 * Drives the network-configuration wizard and uses JVM system properties as its shared state. When
 * the wizard finishes, finishAction compares the edited interfaces with the current ones and sets
 * the IP, netmask and DHCP-client change properties. publishCompleteMessage then combines these
 * with the host, domain and gateway properties it reads into two summary flags, reports a result
 * code to the network listeners and may run a shutdown command. clearProperties resets every flag.
 * checkNetworkChangedProperty must run before publishCompleteMessage, or the summary flags ignore
 * that round's interface comparison.
 */
package com.ibm.vmi.configuration.network.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.cmdapi.util.CommandException;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.page.NetworkSummaryPage;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.wizard.statemachine.CommonWizardStateMachine;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")


public class NetworkStateMachine extends CommonWizardStateMachine {

    private static final Logger m_logger = Activator.getLogger();
    private static final String CLASSNAME = NetworkStateMachine.class.getName();
    /**
     * Holds the most recently constructed instance. getDefault returns null until the constructor
     * has run once.
     */
    private static NetworkStateMachine mInstance = null;
    private boolean isPageValid = true;

    public static NetworkStateMachine getDefault()
    {
        return mInstance;
    }

    
    /**
     * Passes the two wizard page ids to the superclass and registers this instance as the default.
     * It then hands itself to the summary page so that page can reach the state machine.
     */
    public NetworkStateMachine() {
        super(
                "com.ibm.vmi.configuration.networkWizardPage",
                "com.ibm.vmi.configuration.networkSubWizardPage");
        mInstance = this;
        
        //Associate the summary page with this state machine
        List<IWizardDynamicPage> pages = getHomeDynamicPages();
        for (int i=0; i<pages.size();i++) {
            IWizardDynamicPage page = pages.get(i);
            // The name is null-checked before equals. A page with this name is cast to
            // NetworkSummaryPage, so any other type would throw ClassCastException.
            if (page.getPageName()!=null && page.getPageName().equals("SetupSummaryPage")) {
                ((NetworkSummaryPage)page).setStateMachine(this);
            }
        }

    }

    public String getApplySettingTaskId() {
        return "com.ibm.vmi.configuration.network.task.ConfigNetworkTaskExtension";
    }

    public String getKickoffString() {
        return Utils.getResouceString("CONFIG_NETWORK_JOB");
    }
    /**
     * Derives the network-setting-changed and auto-restart flags
     * from the individual change properties.
     */
    private void prepareFlags(){
        // A flag counts as set only when its value equals its own name. Null, "" or any other
        // value means unchanged.
        String hostChanged = System.getProperty("APPLIANCE_HOST_CHANGED");
        String domainChanged = System.getProperty("APPLIANCE_DOMAIN_CHANGED");
        String gatewayChanged = System.getProperty("APPLIANCE_GATEWAY_CHANGED");
        String ipChanged = System.getProperty("APPLIANCE_IP_CHANGED");
        String netmaskChanged = System.getProperty("APPLIANCE_NETMASK_CHANGED");
        String dhcpClientChanged = System.getProperty("APPLIANCE_DHCP_CLIENT_CHANGED");
        
        m_logger.log(Level.INFO, "prepareCompleteMessage(), hostChanged = " + hostChanged
                + ", domainChanged = " + domainChanged
                + ", gatewayChanged = " + gatewayChanged
                + ", ipChanged = " + ipChanged
                + ", netmaskChanged = " + netmaskChanged
                + ", dhcpClientChanged = " + dhcpClientChanged);
        
        

        // Any one of the six changes marks the network setting as changed. For example, if only
        // the domain changed, APPLIANCE_NETWORKSETTING_CHANGED is set and APPLIANCE_AUTO_RESTART
        // below stays "".
        if ("APPLIANCE_DOMAIN_CHANGED".equals(domainChanged)
                || "APPLIANCE_DHCP_CLIENT_CHANGED".equals(dhcpClientChanged)
                || "APPLIANCE_NETMASK_CHANGED".equals(netmaskChanged)
                || "APPLIANCE_GATEWAY_CHANGED".equals(gatewayChanged)
                || "APPLIANCE_HOST_CHANGED".equals(hostChanged)
                || "APPLIANCE_IP_CHANGED".equals(ipChanged)) {
            System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "APPLIANCE_NETWORKSETTING_CHANGED");
        } else {
            System.setProperty("APPLIANCE_NETWORKSETTING_CHANGED", "");
        }

        // Only netmask, gateway, IP or host changes request a restart. Domain and DHCP-client
        // changes do not.
        if ("APPLIANCE_NETMASK_CHANGED".equals(netmaskChanged)
                || "APPLIANCE_GATEWAY_CHANGED".equals(gatewayChanged)
                || "APPLIANCE_IP_CHANGED".equals(ipChanged)
                || "APPLIANCE_HOST_CHANGED".equals(hostChanged)) {
            System.setProperty("APPLIANCE_AUTO_RESTART", "APPLIANCE_AUTO_RESTART");
        } else {
            System.setProperty("APPLIANCE_AUTO_RESTART", "");
        }
    }

    /**
     * Notifies the network listeners of the result and restarts
     * the appliance when the changes require it.
     * 
     * @param isSuccess
     */
    public void publishCompleteMessage(boolean isSuccess) {

        m_logger.log(Level.INFO, "isSuccess:" + isSuccess);
        if (isSuccess) {
            // Must run first, because the two properties read next are written by prepareFlags.
            prepareFlags();
            String networkSettingChanged = System.getProperty("APPLIANCE_NETWORKSETTING_CHANGED");
            String autoRestart = System.getProperty("APPLIANCE_AUTO_RESTART");
            m_logger.log(Level.INFO, "networkSettingFinished:" + networkSettingChanged);
            m_logger.log(Level.INFO, "autoRestart:" + autoRestart);

            System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED", "SUCCESS");
            
            // Restart takes priority over a plain setting change, which takes priority over no
            // change. Listeners get 15, 13 or 0 in that order. For example, with IP and domain
            // both changed, listeners get 15 and autoShutdown runs, and 13 is not sent.
            if ("APPLIANCE_AUTO_RESTART".equals(autoRestart)) {
                Activator.notifyNetworkListeners(15);
                autoShutdown();
            }
            else if("APPLIANCE_NETWORKSETTING_CHANGED".equals(networkSettingChanged))
                Activator.notifyNetworkListeners(13);
            
            else
            	Activator.notifyNetworkListeners(0);
        }
        else{
            // The failure path skips prepareFlags, so both summary flags keep whatever values they
            // held before.
            Activator.notifyNetworkListeners(-1);
            System.setProperty("APPLIANCE_NETWORKSETTING_APPLIED", "FAILED");
        }
        m_logger.log(Level.INFO, "publishCompleteMessage~~!");
    }

	/**
	 * Sets every flag to "", which all checks in this class treat as unchanged. It also clears
	 * APPLIANCE_HOST_IP_CHANGED, which is not read anywhere in this class.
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

    @Override
    public String finishAction() {
        // Records interface changes before the superclass finish runs, so later completion
        // handling can see them.
        checkNetworkChangedProperty();
        isPageValid = true;
        return super.finishAction();
    }

    /**
     * Compares the edited interfaces with the current ones and sets
     * the IP, netmask and DHCP client change properties.
     */
    private void checkNetworkChangedProperty() {
        // Both lists are cast to ArrayList. Each edited interface is matched by name against the
        // current settings. An interface with no match, or one that is not configured, is skipped.
        ArrayList<NetworkInterfaceInformation> ifs  = (ArrayList<NetworkInterfaceInformation>) 
                LANAdapterPageBean.getInstance().getNetworkIfs();
        
        ArrayList<NetworkInterfaceInformation> ifsOri = (ArrayList<NetworkInterfaceInformation>)
                NetworkSettings.getInstance().getNetworkIfs();
        
        for (int i = 0; i < ifs.size(); i++)
        {
            NetworkInterfaceInformation netIf = ifs.get(i);
            NetworkInterfaceInformation netIfOri = getNetworkInformation(netIf.getIfname(), ifsOri);
            if(netIfOri!=null && netIf.isConfigured()) {
            	boolean                    isIPChanged = false;
                boolean                    isNetMaskChanged = false;
                boolean                    isDHCPClientChanged = false;
                
                // A switch between private and public in either direction counts as an IP change,
                // with no further comparison.
                if(netIf.isPrivateIf()&&!netIfOri.isPrivateIf()) {
                	isIPChanged = true;
                }else if(!netIf.isPrivateIf()&&netIfOri.isPrivateIf()) {
                	isIPChanged = true;
                }else if(netIf.isPrivateIf()&&netIfOri.isPrivateIf()) {
                	// With both sides private, the DHCP server range start and end and the IP
                	// address must all match. Any original value that is missing becomes "", so it
                	// differs from any non-empty edited value.
                	String start = netIf.getDhcpServerRangeConfig().getStart();
                	String start_ori = netIfOri.getDhcpServerRangeConfig()==null?"":netIfOri.getDhcpServerRangeConfig().getStart();
                	String end = netIf.getDhcpServerRangeConfig().getEnd();
                	String end_ori = netIfOri.getDhcpServerRangeConfig()==null?"":netIfOri.getDhcpServerRangeConfig().getEnd();
                	String ipAddress = netIf.getIpAddress().getHostAddress();
                	String ipAddress_ori = netIfOri.getIpAddress()==null?"":netIfOri.getIpAddress().getHostAddress();
                	
                	if(start.equals(start_ori)&&end.equals(end_ori)&&ipAddress.equals(ipAddress_ori)) {
                		m_logger.log(Level.INFO, "Current is private, Original is private! no change!"+
                				ipAddress+" "+ipAddress_ori+" "+start+" "+start_ori+end+" "+end_ori);
                	} else {
                		isIPChanged = true;
                	}
                	
                	
                }else if(!netIf.isPrivateIf()&&!netIfOri.isPrivateIf()) {
                	// If either side reports 1 or 3 from isIPV6Address, the address and netmask
                	// are compared. If either side reports 2 or 3, the static IPv6 lists are
                	// compared below. With 3, both comparisons run.
                	if(netIfOri.isIPV6Address()==1||netIfOri.isIPV6Address()==3||netIf.isIPV6Address()==1||netIf.isIPV6Address()==3) {
                    	String ipaddress = netIf.getIpAddress().getHostAddress();
                    	String ipaddress_ori = netIfOri.getIpAddress()==null?"":netIfOri.getIpAddress().getHostAddress();
                    	String netmask = netIf.getNetworkMask().getHostAddress();
                    	String netmask_ori = netIfOri.getNetworkMask()==null?"":netIfOri.getNetworkMask().getHostAddress();
                    	if(ipaddress.equals(ipaddress_ori)&&netmask.equals(netmask_ori)) {
                    		m_logger.log(Level.INFO, "Current is public, Original is public! no change!"+
                    				ipaddress+" "+ipaddress_ori+" "+netmask+" "+netmask_ori);
                    	}else {
                    		// IP and netmask are flagged separately. A netmask-only edit sets just
                    		// isNetMaskChanged, and that alone still requests a restart in
                    		// prepareFlags.
                    		if(!ipaddress.equals(ipaddress_ori))
                    			isIPChanged = true;
                    		if(!netmask.equals(netmask_ori))
                    			isNetMaskChanged = true;
                    	}
                    }
                    if(netIfOri.isIPV6Address()==2||netIfOri.isIPV6Address()==3||netIf.isIPV6Address()==2||netIf.isIPV6Address()==3) {
                    	ArrayList<InetAddress> ipv6List = netIf.getStaticIPv6Addresses();
                    	ArrayList<Integer> prefixLengths = netIf.getStaticPrefixLengths();
                    	ArrayList<InetAddress> ipv6OriList = netIfOri.getStaticIPv6Addresses();
                    	ArrayList<Integer> prefixLengthsOri = netIfOri.getStaticPrefixLengths();
                    	boolean needApplyIPv6 = false;
                    	// Lists of different length always count as a change. With equal lengths,
                    	// each edited address must appear in the original list. Its prefix length
                    	// at position j must equal the original's prefix at the matched index, so
                    	// order does not matter. For example, edited [A/64] against original
                    	// [A/48] is a change, and edited [A/64, B/64] against original [B/64,
                    	// A/64] is not.
                    	if(ipv6List.size()==ipv6OriList.size()) {
                    		for(int j=0; j<ipv6List.size(); j++) {
                    			InetAddress ipv6 = ipv6List.get(j);
                    			if(!ipv6OriList.contains(ipv6)) {
                    				needApplyIPv6 = true;
                    				break;
                    			} else {
                    				int index = ipv6OriList.indexOf(ipv6);
                    				if(!prefixLengths.get(j).equals(prefixLengthsOri.get(index))) {
                    					needApplyIPv6 = true;
                        				break;
                        			}
                    			}
                    		}
                    	} else {
                    		needApplyIPv6 = true;
                    	}
                    	if(needApplyIPv6) {
                    		isIPChanged = true;
                    	}
                    }
                }
                //Compare dhcpClient
                boolean isDhcp4Client = false;
                boolean isDhcp4Client_ori = false;
                boolean isDhcp6Client = false;
                boolean isDhcp6Client_ori = false;
                isDhcp4Client = netIf.isDhcpClient();
                isDhcp4Client_ori = netIfOri.isDhcpClient();
                isDhcp6Client = netIf.isDhcpv6Client();
                isDhcp6Client_ori = netIfOri.isDhcpv6Client();
                m_logger.log(Level.INFO,
                        "Checking the dhcpClient configure-->InterfaceName:" + netIf.getIfname());
                m_logger.log(Level.INFO, "Checking the dhcpClient configure-->isDhcp4Client:"
                        + isDhcp4Client);
                m_logger.log(Level.INFO,
                        "Checking the dhcpClient configure-->isDhcp4Client_ori:"
                                + isDhcp4Client_ori);
                m_logger.log(Level.INFO, "Checking the dhcpClient configure-->isDhcp6Client:"
                        + isDhcp6Client);
                m_logger.log(Level.INFO,
                        "Checking the dhcpClient configure-->isDhcp6Client_ori:"
                                + isDhcp6Client_ori);
                if (isDhcp4Client != isDhcp4Client_ori
                        || isDhcp6Client != isDhcp6Client_ori) {
                    m_logger.log(Level.INFO, "DhcpClient has changed!");
                    isDHCPClientChanged = true;
                } else {
                    m_logger.log(Level.INFO, "dhcp client has no chang!");
                }
                
                
                // These flags are only ever set here, never cleared. A change found on one
                // interface survives later unchanged interfaces, and values from an earlier run
                // persist until clearProperties.
                if ( isIPChanged )
                { 
                    System.setProperty("APPLIANCE_IP_CHANGED", "APPLIANCE_IP_CHANGED");
                }
                if ( isNetMaskChanged )
                { 
                    System.setProperty("APPLIANCE_NETMASK_CHANGED", "APPLIANCE_NETMASK_CHANGED");
                }
                if (isDHCPClientChanged) {
                    System.setProperty("APPLIANCE_DHCP_CLIENT_CHANGED",
                            "APPLIANCE_DHCP_CLIENT_CHANGED");
                }
                m_logger.log(Level.INFO, "is IP changed :" + isIPChanged);
            }
        }
    }
    
    
    /**
     * Linear search by interface name that returns the first match. It returns null when the list
     * is null or no name matches; the null check sits in the loop condition.
     */
    private NetworkInterfaceInformation getNetworkInformation(
                    String netIfName,ArrayList<NetworkInterfaceInformation> ifsOri)
    {
        NetworkInterfaceInformation netIf = null;
        for (int i = 0;
                (ifsOri != null) && i < ifsOri.size();
                i++)
        {
            if (ifsOri.get(i).getIfname().equals(netIfName))
            {
                netIf = ifsOri.get(i);
                break;
            }
        }
        return netIf;
    }
    
	/**
	 * Runs the shutdown command synchronously and logs its result. A CommandException is logged as
	 * a warning and not rethrown, so publishCompleteMessage still finishes. A failure to build the
	 * Property is printed and ignored.
	 */
	private void autoShutdown() {
		ArrayList<Property> propsList = new ArrayList<Property>();

		try {
			Property prop = new Property("RESTART_PROP", "true", 1);
			propsList.add(prop);
		} catch (ResourceCollectionException e) {
			e.printStackTrace();
		}
		m_logger.log(Level.INFO, "shut down appliance 111");
		CommandResult cmdResult = null;
		// Command.exec receives this whole command line as one string.
		String	shutdown_cmd = new String("/usr/smrshbin/smshutdown -t now -r");
		try {
			cmdResult = Command.exec(shutdown_cmd);
			m_logger.log(Level.INFO,"cmdResult:"+cmdResult);
		} catch (CommandException e) {
			m_logger.log(Level.WARNING, "command exception in auto shutdown method:" + e);
		}
		m_logger.log(Level.INFO, "shut down appliance 222");
	}

}
