/*
 * Builds the network wizard's read-only summary page and, before it is shown, works out which
 * appliance network settings were changed. getPage resolves the networkStateMachine bean from JSF
 * and stacks a titled box for each home dynamic page that supplies both a summary title and
 * content. performPreProcessing hides the boxes of hidden pages, then runs checkIpChanged.
 * checkIpChanged compares the interface list edited in LANAdapterPageBean with the list held by
 * NetworkSettings and records changes as JVM system properties. performPreProcessing reads those
 * properties back to post a restart warning, and a managed-chassis warning, into the portlet
 * session's message box, so checkIpChanged must run before the properties are read.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.common.NetworkStateMachine;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * This page allows the administrator to view a summary of their configuration
 * via network wizard. This data is presented read-only.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class NetworkSummaryPage extends AbstractWizardPageProvider {

    private String IMG_PATH = "/theme/img/";
    /**
     * Set only through setStateMachine; performPreProcessing uses it solely as a null guard, while
     * the state machine actually walked is looked up from the JSF binding.
     */
    private NetworkStateMachine stateMachine;

    private static final Logger m_logger = Activator.getLogger();

    /**
     * @return the JSF UIComponent for this page
     */
    public UIComponent getPage() {

        // The outer box scrolls on both axes and holds a single column container into which each
        // summary section is added.
        HtmlPanelBox uiDiv = new HtmlPanelBox();
        uiDiv.setId("SummaryContainerScrolldiv");
        uiDiv.setStyle("overflow-y:auto; overflow-x:auto;");

        HtmlPanelBox container = new HtmlPanelBox();
        container.setId("SetupSummaryPageContainer");
        container.setLayout("pageDirection");
        container.setWidth("100%");
        uiDiv.getChildren().add(container);

        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean named networkStateMachine from the current FacesContext on
        // every call, independent of the stateMachine field.
        NetworkStateMachine stateMachine = (NetworkStateMachine) fc.getApplication().createValueBinding(
                "#{networkStateMachine}").getValue(fc);
        List<IWizardDynamicPage> pages = stateMachine.getHomeDynamicPages();
        for (int i = 0; i < pages.size(); i++) {
            IWizardDynamicPage page = pages.get(i);
            // Only pages of this provider type can supply a summary title and content; other
            // dynamic pages are skipped.
            if (page instanceof AbstractWizardPageProvider) {
                String title = ((AbstractWizardPageProvider) page).getSummaryMessage();
                UIComponent content = ((AbstractWizardPageProvider) page).getSummaryContent();

                // A page returning null for either value gets no section; this class returns null
                // from getSummaryContent, so an instance of it adds nothing to the summary.
                if (title != null && content != null) {
                    // The ID is the fixed prefix plus the page name, e.g. a page named Dns gives
                    // SetupSummaryPageContainer_PanelSectionDns; performPreProcessing rebuilds the
                    // same string to find and hide the section, so both spellings must stay
                    // identical.
                    UIComponent section = createPanelSection_box("SetupSummaryPageContainer_PanelSection" + page.getPageName(), title, IMG_PATH, content);
                    if (section != null) {
                        container.getChildren().add(section);
                    }
                }
            }
        }

        return uiDiv;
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

    /**
     * The summary has no inputs, so it reports VALID whatever fullsubmission is.
     */
    public PageStatus validate(boolean fullsubmission) {

        return PageStatus.VALID;
    }

    /**
     * Wraps a page's summary content in a full-width vertical box, with the title as an output
     * text above it; child IDs derive from ID so they stay unique per page.
     */
    private UIComponent createPanelSection_box(String ID, String title, String IMG_PATH, UIComponent componet) {

        HtmlPanelBox section = new HtmlPanelBox();
        section.setWidth("100%");
        section.setId(ID);
        section.setLayout("pageDirection");

        HtmlOutputText output = new HtmlOutputText();
        output.setId(ID + "_HtmlOutputText0");
        output.setStyleClass("outputText");
        output.setStyle("vertical-align:middle;");
        // This second setStyle call replaces the first, so the rendered style is only the blue
        // bold one.
        output.setStyle("color: blue; font-weight: bold");
        output.setValue(title);
        section.getChildren().add(output);
        section.getChildren().add(componet);

        return section;
    }

    @Override
    public UIComponent getSummaryContent() {
        // Returning null makes getPage leave this page out of the summary.
        return null;
    }

    @Override
    public void cleanupPage() {

    }

    public void setStateMachine(NetworkStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public void performPreProcessing() {
        // Does nothing until setStateMachine has supplied a non-null state machine.
        if (this.stateMachine == null) {
            return;
        }
        FacesContext fc = FacesContext.getCurrentInstance();
        NetworkStateMachine stateMachine = (NetworkStateMachine) fc.getApplication().createValueBinding("#{networkStateMachine}").getValue(fc);
        List<IWizardDynamicPage> pages = stateMachine.getHomeDynamicPages();
        for (int i = 0; i < pages.size(); i++) {
            IWizardDynamicPage page = pages.get(i);
            String componentID = "SetupSummaryPageContainer_PanelSection" + page.getPageName();
            // A section is found only if getPage built it; when the page had no title or content,
            // findComponentInRoot yields null and nothing is hidden.
            if (page.isHidden() == true) {

                UIComponent ui = ComponentBaseBean.findComponentInRoot(componentID);
                if (ui != null) {
                    ui.setRendered(false);
                }
            }
        }
        
        
        m_logger.log(Level.INFO, "network summary preprocessing");
        //check whether ip address is changed. if changed, record information by setting System.setProperty
        boolean isIpChanged = checkIpChanged();
        // Each flag is true only when the property's value equals its own name; an absent property
        // or the empty string counts as unchanged. checkIpChanged may set the netmask property,
        // but this class only reads the gateway and hostname ones.
        boolean isGateWayChanged = "APPLIANCE_GATEWAY_CHANGED".equals(System.getProperty("APPLIANCE_GATEWAY_CHANGED"));
        boolean isNetmaskChanged = "APPLIANCE_NETMASK_CHANGED".equals(System.getProperty("APPLIANCE_NETMASK_CHANGED"));
        boolean isHostnameChanged = "APPLIANCE_HOST_CHANGED".equals(System.getProperty("APPLIANCE_HOST_CHANGED"));
        PortletSession session = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
		MessageBoxBean bean= ErrorMessageHelper.getMessagingBean(session);
		
		List<String> networkChangeList=new ArrayList<String>();
		// IP and netmask changes share one label, so a change to both adds the text once.
		if(isIpChanged || isNetmaskChanged){
			networkChangeList.add(Utils.getResouceString("NETWORK_CHANGED_IPADDRESS"));
		}
		if(isGateWayChanged){
			networkChangeList.add(Utils.getResouceString("NETWORK_CHANGED_GATEWAY"));	
		}
		if(isHostnameChanged){
			networkChangeList.add(Utils.getResouceString("NETWORK_CHANGED_HOSTNAME"));
		}
		// Joins the labels with a comma and a space, e.g. an IP label and a hostname label become
		// "IP, hostname" in list order.
		StringBuffer changedText=new StringBuffer();
		for(int i=0;i<networkChangeList.size();i++){
			if(i>0){
				changedText.append(", ");
			}
			changedText.append(networkChangeList.get(i));
		}
		//Set displayed product name for needchangeWarning according to branding infomation.
		Locale locale=Utils.getLocale();
		String productName = BrandingService.getInstance().getGlobalizedString(locale, "FULL_PRODUCT_NAME");
		// The warning is posted only when at least one change label was collected.
		if(changedText.length()>0){
			String tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_AUTORESTART_CHANGED_WARN", changedText.toString(),productName);
			m_logger.log(Level.INFO, "msssg:"+tMsg);
			ActionMessage message= new ActionMessage("MSG_ID_NEED_AUTORESTART_CHANGED_WARN", 4, tMsg);
			// If an equal message is already listed nothing happens; otherwise every existing
			// message is removed first, so this warning replaces whatever the box held.
			if(!bean.isMessageInList(message)){
				bean.removeAllMessages();
				bean.addMessage(message);
			}
		}
		// The eth0 flag is consumed here by resetting it to the empty string, so the chassis
		// warning is added once for each time checkIpChanged raises the flag.
		String eth0changed = System.getProperty("APPLIANCE_IP_CHANGED_ETH0");
        if(eth0changed!=null&&eth0changed.equals("APPLIANCE_IP_CHANGED_ETH0")){
            System.setProperty("APPLIANCE_IP_CHANGED_ETH0","");
            
            // if any chassis is managed, add the "centralize action" warning once.
            Collection<Chassis> managedChassis = ITMEDataMgmtPlugin.getChassisDataService().getDataModel().getManagedChassis();
            Iterator iterator = managedChassis.iterator();
            // Only the existence of a managed chassis matters; one warning is added however many
            // there are, and unlike the restart warning it is not checked against the list first.
            if (iterator.hasNext()) {
                    Chassis chassis = (Chassis) iterator.next();
                    ActionMessage message = new ActionMessage("ipChangeWarning", 4,
                                    Utils.getResouceString("CHANGE_IP_CENTRALIZED_WARNING", new String[] {productName, productName}));
                            bean.addMessage(message);
                    }
        }
	}


	/**
     * This method is used to check if the ip address was changed or not. we will use the cache value of NetworkInterfaceInformation getNetworkIfs.
     * NetworkInterfaceInformation netIf - current data, NetworkInterfaceInformation netIfOri - old data. Once a checking is done, we will add the system.setProperty to use for displaying to end users.
     * 
     */
    public boolean checkIpChanged() {
        // Becomes true if any configured interface found in the original list had its IP settings
        // changed; a netmask-only change leaves it false.
        boolean ret = false;

        // CheckIP change
        ArrayList<NetworkInterfaceInformation> ifs = (ArrayList<NetworkInterfaceInformation>) LANAdapterPageBean.getInstance().getNetworkIfs();
        // get the original one.
        ArrayList<NetworkInterfaceInformation> ifsOri = (ArrayList<NetworkInterfaceInformation>) NetworkSettings.getInstance().getNetworkIfs();
        for (int i = 0; i < ifs.size(); i++) {
            // check each nic networkinterfaceinformation.
            NetworkInterfaceInformation netIf = ifs.get(i);
            // Interfaces are paired by name; one with no match in the original list yields null
            // and is skipped.
            NetworkInterfaceInformation netIfOri = getNetworkInformation(netIf.getIfname(), ifsOri);

            // Unconfigured interfaces are never compared, whatever their addresses.
            if ((netIfOri != null) && (netIf.isConfigured() == true)) {
                // defined for ipaddress and netmask check.
                boolean isIPChanged = false;
                boolean isNetMaskChanged = false;
                

                // Switching an interface between private and non-private in either direction
                // counts as an IP change.
                if ((netIf.isPrivateIf() == true) && (netIfOri.isPrivateIf() != true)) {
                    isIPChanged = true;
                } else if ((netIf.isPrivateIf() != true) && (netIfOri.isPrivateIf() == true)) {
                    isIPChanged = true;
                } else if ((netIf.isPrivateIf() == true) && (netIfOri.isPrivateIf() == true)) {
                    // With both sides private, the DHCP server range start and end and the address
                    // are compared; a null original range compares as the empty string, while the
                    // current range is dereferenced directly and must be set.
                    String start = netIf.getDhcpServerRangeConfig().getStart();
                    String start_ori = netIfOri.getDhcpServerRangeConfig() == null ? "" : netIfOri.getDhcpServerRangeConfig().getStart();
                    String end = netIf.getDhcpServerRangeConfig().getEnd();
                    String end_ori = netIfOri.getDhcpServerRangeConfig() == null ? "" : netIfOri.getDhcpServerRangeConfig().getEnd();
                    String ipAddress = netIf.getIpAddress().getHostAddress();
                    String ipAddress_ori = netIfOri.getIpAddress().getHostAddress() == null ? "" : netIfOri.getIpAddress().getHostAddress();

                    if ((start.equals(start_ori) == true) && (end.equals(end_ori) == true) && (ipAddress.equals(ipAddress_ori) == true)) {
                        m_logger.log(Level.INFO, "Current is private, Original is private! no change!" + ipAddress + " " + ipAddress_ori + " " + start + " " + start_ori + end + " "
                                + end_ori);
                    } else {
                        isIPChanged = true;
                    }
                } else if ((netIf.isPrivateIf() != true) && (netIfOri.isPrivateIf() != true)) {
                	// -- check ipv4 --
                	//when old or current config is static v4 or mixed,
                	//check if ipv4 address and mask is changed or not.
                    if ((netIfOri.isIPV6Address() == 1) || (netIfOri.isIPV6Address() == 3) || 
                            (netIf.isIPV6Address() == 1) || (netIf.isIPV6Address() == 3)) {
                        // The current address and mask are dereferenced directly, while a null
                        // original address or mask becomes the empty string, so any non-empty
                        // current value then counts as a change.
                        String ipaddress = netIf.getIpAddress().getHostAddress();
                        String ipaddress_ori = (netIfOri.getIpAddress() == null) ? "" : netIfOri.getIpAddress().getHostAddress();
                        String netmask = netIf.getNetworkMask().getHostAddress();
                        String netmask_ori = (netIfOri.getNetworkMask() == null) ? "" : netIfOri.getNetworkMask().getHostAddress();
                            if ((ipaddress.equals(ipaddress_ori) == true) && (netmask.equals(netmask_ori) == true)) {
                            m_logger.log(Level.INFO, "Current is public, Original is public! no change!" + ipaddress + " " + ipaddress_ori + " " + netmask + " " + netmask_ori);
                        } else {
                        	//separate the case of ip change and mask change
	                        	if(!ipaddress.equals(ipaddress_ori)){
	                        		// Address and mask are tracked separately, so a mask-only
	                        		// change sets the netmask flag but not the IP flag.
	                        		isIPChanged=true;
	                        	}
	                        	if(!netmask.equals(netmask_ori)){
	                        		isNetMaskChanged= true;
	                        	}
                        }
                        
                    }
                    
                    // -- check ipv6 --
                    //when old or current config is static v6 or mixed,
                    //check if each ipv6 address with its prefix is changed or not.
                    if ((netIfOri.isIPV6Address() == 2) || (netIfOri.isIPV6Address() == 3) ||
                            (netIf.isIPV6Address() == 2) || (netIf.isIPV6Address() == 3)) {
                        
                        boolean needApplyIPv6=false;
                        ArrayList<InetAddress> ipv6List=netIf.getStaticIPv6Addresses();
                        ArrayList<Integer> prefixLengths=netIf.getStaticPrefixLengths();
                        ArrayList<InetAddress> ipv6OriList=netIfOri.getStaticIPv6Addresses();
                        ArrayList<Integer> prefixLengthsOri=netIfOri.getStaticPrefixLengths();
                        
                        // With equal counts, each current address must appear in the original list
                        // with the same prefix at its original index, so order does not matter:
                        // a/64 against a/64 is unchanged, while a/64 against a/48 is a change.
                        // With a repeated address, indexOf always picks the first occurrence.
                        if((ipv6List.size()==ipv6OriList.size())){
                            //same number of ipv6 addresses, check each address and its prefix length
                            for(int j=0;j<ipv6List.size();j++){
                                InetAddress ipv6=ipv6List.get(j);
                                if(!ipv6OriList.contains(ipv6)){
                                    m_logger.log(Level.INFO, "IPv6 checking....not contained in origianl!" + ipv6.getHostAddress());
                                    needApplyIPv6=true;
                                    break;
                                }
                                int index=ipv6OriList.indexOf(ipv6);
                                //for each existed ipv6 address, check if its prefix length is changed
                                if(!prefixLengths.get(j).equals(prefixLengthsOri.get(index))){
                                    m_logger.log(Level.INFO, "IPv6 checking....contained in original, but prefixlength changed!" +ipv6.getHostAddress()+" "+prefixLengths.get(j)+" "+ prefixLengthsOri.get(index));
                                    needApplyIPv6=true;
                                    break;
                                }
                            }
                        }else{
                            m_logger.log(Level.INFO, "IPv6 checking....ipv6 number is not the same!" + ipv6List.size()+" "+ipv6OriList.size());
                            needApplyIPv6=true;
                        }
                        
                        if(needApplyIPv6) {
                            isIPChanged = true;
                        }else {
                            m_logger.log(Level.INFO, "Current is public, Original is public! no change in IPv6!");
                        }
                    }
                }
                
                
                

                // check the original setting.
                // 1: dhcp
                if (netIfOri.isDhcpClient() != netIf.isDhcpClient()) {
                    // Toggling the DHCPv4 or DHCPv6 client counts as an IP change even when the
                    // addresses match; the DHCPv6 test runs only when the DHCPv4 setting is the
                    // same.
                    isIPChanged = true;
                    
                } else if (netIfOri.isDhcpv6Client() != netIf.isDhcpv6Client()) {
                    isIPChanged = true;
                    
                }
                m_logger.log(Level.INFO, "[Summary Page]is ip changed:" + isIPChanged);

                if (isIPChanged == true) {
                    // These properties are set and never cleared in this method;
                    // APPLIANCE_IP_CHANGED_ETH0 is read and reset by performPreProcessing, while
                    // APPLIANCE_IP_CHANGED is not read in this class.
                    System.setProperty("APPLIANCE_IP_CHANGED", "APPLIANCE_IP_CHANGED");
                    if (netIf.getIfname().equals("eth0")) {
                        System.setProperty("APPLIANCE_IP_CHANGED_ETH0", "APPLIANCE_IP_CHANGED_ETH0");
                    }
                    ret = true;
                }

                // The netmask property is set regardless of the return value, so a mask-only
                // change returns false yet still produces the restart warning through
                // isNetmaskChanged.
                if (isNetMaskChanged == true) {

                    System.setProperty("APPLIANCE_NETMASK_CHANGED", "APPLIANCE_NETMASK_CHANGED");

                }
            }
        }

        return ret;
    }
    
    
    /**
     * Linear search by interface name that returns the first match, or null when the list is null
     * or no entry has that name.
     */
    private NetworkInterfaceInformation getNetworkInformation(String netIfName, ArrayList<NetworkInterfaceInformation> ifsOri) {
        NetworkInterfaceInformation netIf = null;
        for (int i = 0;(ifsOri != null)&&(i < ifsOri.size()); i++) {

            if (ifsOri.get(i).getIfname().equals(netIfName)) {
                netIf = ifsOri.get(i);
                break;
            }

        }
        return netIf;
    }
    
    
}
