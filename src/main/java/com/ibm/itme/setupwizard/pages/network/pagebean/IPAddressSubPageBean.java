/*
 * Backs the IP address subpage of the network setup wizard for one LAN adapter. For IPv4 and IPv6
 * it holds whether the protocol is on and whether it is automatic or static, and it keeps a list
 * of static IPv6 addresses with their prefix lengths. Adding goes through checkIPv6, then appends
 * to two parallel lists, then updateTableModel rebuilds the rows wrapped by the table model and
 * notifies the page's table. The page must be attached with setPage before checkIPv6 or
 * updateTableModel run, since both read from it. It also renders per-adapter HTML summaries from
 * the shared NetworkSettings and picks out a link-local address.
 */
package com.ibm.itme.setupwizard.pages.network.pagebean;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.network.page.IPAddressSubpage;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.model.DataTableModelState;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.NetworkSettings;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

public class IPAddressSubPageBean {
	final Logger m_logger = Activator.getLogger();
	
	/**
	 * Table model for the static IPv6 table; the constructor wraps an empty list, and
	 * updateTableModel points it at dateTableModel.
	 */
	private EnhancedDataModel ipv6addressModel;
	
	private boolean checkedIPv4 = true;
	
	private String ipv4Address;
	
	private String ipv4NetworkMask;
	
	private boolean checkedIPv6 = false;
	
	private String ipv6Address;
	
	private String ipv6_Prefix_length;
	
	/**
	 * Parallel to staticPrefixLengths: entry i here belongs with entry i there, so every add and
	 * remove must touch both lists at the same index.
	 */
	private ArrayList<InetAddress> staticIPv6Addresses = new ArrayList<InetAddress>();
	
	private ArrayList<Integer> autoConfigPrefixLengths = new ArrayList<Integer>();
		
	private List<SelectItem> autoconfv4List = new ArrayList<SelectItem> ();
	
	private List<SelectItem> autoconfv6List = new ArrayList<SelectItem> ();
	
	/**
	 * The localized labels double as select-item values, so auto_conf_v4 and auto_conf_v6 are
	 * compared by string equality against these texts.
	 */
	public final String V4AUTO= MRIUtils.getResouceString("LABEL_V4AUTO");
	
	public final String V4STATIC=MRIUtils.getResouceString("LABEL_V4STATIC");
	
	/**
	 * Must stay below V4STATIC: instance field initializers run in textual order, and a forward
	 * reference to it here would not compile; the same holds for auto_conf_v6 and V6STATIC.
	 */
	private String auto_conf_v4 = V4STATIC;
	
	public final String V6AUTO = MRIUtils.getResouceString("LABEL_V6AUTO");
	
	public final String V6STATIC = MRIUtils.getResouceString("LABEL_V6STATIC");
	
	private String auto_conf_v6 = V6STATIC;
		
	private ArrayList<Integer> staticPrefixLengths = new ArrayList<Integer>();
	
	/**
	 * Row beans for the IPv6 table, rebuilt from the two parallel lists on every updateTableModel
	 * call.
	 */
	private ArrayList<Ipv6AddrPrefixBean> dateTableModel = new ArrayList<Ipv6AddrPrefixBean>();
	
	//LAN Adapter items
	private String selectedLanAdapter = ""; //checkboxGroup selection
	private String selectedLanAdapterAndMAC = ""; //checkboxGroup selection and Mac
	
	// message area id used for displaying and clearing messages on this page
	private static final String sessionAttribute = "IPAddressSubpage";
	
	public String getSelectedLanAdapterAndMAC() {
		return selectedLanAdapterAndMAC;
	}

	public void setSelectedLanAdapterAndMAC(String selectedLanAdapterAndMAC) {
		this.selectedLanAdapterAndMAC = selectedLanAdapterAndMAC;
	}

	/**
	 * Fills each mode list with the automatic label first and the static label second. Since load
	 * has an empty body, the bean starts with IPv4 on and static, and IPv6 off and static.
	 */
	public IPAddressSubPageBean() {
		ipv6addressModel = FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());
		autoconfv4List.add(new SelectItem(V4AUTO,V4AUTO));
		autoconfv4List.add(new SelectItem(V4STATIC,V4STATIC));
		autoconfv6List.add(new SelectItem(V6AUTO,V6AUTO));
		autoconfv6List.add(new SelectItem(V6STATIC,V6STATIC));
		load();
	}
	
	/**
	 * Adds the entered address and prefix only after checkIPv6 passes. On success both input
	 * fields are cleared; on a parse failure they keep their text. The table is rebuilt even when
	 * nothing was added.
	 */
	public void doAddIpv6Action () {
		if (!checkIPv6()) {
			return;
		}
		if (ipv6Address != null && ipv6Address.trim().length()> 0 && ipv6_Prefix_length != null) {
			try {
				// getByName on a literal address does no lookup; a parse failure leaves both
				// parallel lists unchanged because both are parsed before either is added.
				Integer prefix = new Integer(ipv6_Prefix_length);
				staticIPv6Addresses.add(InetAddress.getByName(ipv6Address));
				staticPrefixLengths.add(prefix);
				ipv6Address = "";
				ipv6_Prefix_length = "";
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		updateTableModel();
	}
	
	public boolean isRenderIPv6Table () {
		// True once at least one static IPv6 address is in the list.
		return getStaticIPv6Addresses().size() > 0;
	}
	
	/**
	 * Finds the row's address through the button's IP_V6_ADDRESS value binding, then removes it
	 * and its prefix from both lists at the same index. The input fields are cleared whether or
	 * not anything was removed.
	 */
	public void doRemoveIpv6Action(ActionEvent event) {
		UIComponent button = event.getComponent();
		System.out.println("button id:" + button.getId());
		if (button instanceof HtmlCommandExButton) {
			ValueBinding vb = (ValueBinding) button.getAttributes().get("IP_V6_ADDRESS"); 
			if (vb != null) {
				FacesContext fc = FacesContext.getCurrentInstance();//Get faces context
				InetAddress address = (InetAddress)vb.getValue(fc); //Get Value
				address.getHostAddress();
				// 100000 marks "not found". The scan runs from the end down and each match
				// overwrites record, so it ends at the lowest matching index: with addresses [a,
				// b, a] and a removed, record is 0.
				int record = 100000;
				for (int num = staticIPv6Addresses.size(); num>0; num--) {
					if (staticIPv6Addresses.get(num - 1).equals(address)) {
						record = num -1;
					}
				}
				if (record != 100000){
					staticIPv6Addresses.remove(record);
					staticPrefixLengths.remove(record);
					updateTableModel();
				}
				System.out.println("ip:" + address.getHostAddress());
			} 
		}
		ipv6Address = "";
		ipv6_Prefix_length = "";
	}
	

	
	public boolean isCheckedIPv4() {
		return checkedIPv4;
	}

	public void setCheckedIPv4(boolean checkedIPv4) {
		this.checkedIPv4 = checkedIPv4;
	}

	public boolean isCheckedIPv6() {
		return checkedIPv6;
	}
	
	/**
	 * Same test as isStaticIPv4: true only when IPv4 is on and the static label is selected.
	 */
	public boolean bledV4field() {
		return checkedIPv4 && auto_conf_v4.equals(V4STATIC);
	}
	
	public boolean bledV6field() {
		return checkedIPv6 && auto_conf_v6.equals(V6STATIC);
	}

	public void setCheckedIPv6(boolean checkedIPv6) {
		this.checkedIPv6 = checkedIPv6;
	}

	public String getIpv4Address() {
		return ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		// Input must be non-null, since it is trimmed; the value is stored without surrounding
		// blanks.
		this.ipv4Address = ipv4Address.trim();
	}

	public String getIpv4NetworkMask() {
		return ipv4NetworkMask;
	}

	public void setIpv4NetworkMask(String ipv4NetworkMask) {
		this.ipv4NetworkMask = ipv4NetworkMask.trim();
	}

	public String getIpv6_Prefix_length() {
		return ipv6_Prefix_length;
	}

	/**
	 * While IPv6 is unchecked the posted value is dropped and the field keeps whatever it held
	 * before.
	 */
	public void setIpv6_Prefix_length(String ipv6_Prefix_length) {
		if (!checkedIPv6) {
			return;
		}
		this.ipv6_Prefix_length = ipv6_Prefix_length.trim();
	}

	public String getIp6str() {
		return ipv6Address;
	}

	/**
	 * Like the prefix setter, this ignores input while IPv6 is unchecked.
	 */
	public void setIp6str(String ip6str) {
		if (!checkedIPv6) {
			return;
		}
		this.ipv6Address = ip6str.trim();
	}
	
	public void  load() {
	}
	
	private IPAddressSubpage ipAddressPage;
	private String lla;
	/**
	 * Checks run in a fixed order and stop at the first failure, which shows one message in this
	 * page's message area. The order is: address format, duplicate of an address already in the
	 * static list, duplicate of one returned by the page's getIpv6ImmAddresses, then prefix
	 * format. Messages are cleared only when all checks pass, or when IPv6 is unchecked, which
	 * returns true without checking anything.
	 */
	public boolean checkIPv6() {
		FacesContext context = FacesContext.getCurrentInstance();
		String msgID = "";
		ActionMessage tMsg = null;
		if (isCheckedIPv6()) {
			int retCode = NetworkSettingValidation.validateIPV6Address(getIp6str());
			System.err.println("retcode:"+retCode+"!= NetworkSettingValidation.OK:"+NetworkSettingValidation.OK+(retCode != NetworkSettingValidation.OK));
			if (retCode != NetworkSettingValidation.OK){
				// error, wrong ipaddress format
				msgID = "MSG_ID_V6_IPADDRESS_WRONG_FORMAT";
				tMsg = ErrorMessages.getInstance().getErrorMessageByID(msgID);
				if (tMsg!=null) 
				{
					System.out.println("the ip v6 wrong mes is not null");
					SetupWizardMessageHelper.displayMessage(context, tMsg, sessionAttribute);
				}
				return false;
			} 
			String enteredIPv6;
			try {
				// Example of the normalized form: "2001:DB8::1" becomes "2001:db8:0:0:0:0:0:1". If
				// parsing fails, the raw text is compared instead.
				enteredIPv6 = InetAddress.getByName(getIp6str()).getHostAddress();
			} catch (UnknownHostException e) {
				enteredIPv6 = getIp6str();
			}
			for (InetAddress address : staticIPv6Addresses) {
				// Compares normalized text forms case-insensitively, so different spellings of
				// one address match.
				if (address.getHostAddress().equalsIgnoreCase(enteredIPv6)) {
					// the address already in use
					msgID = "MSG_ID_V6_IPADDRESS_IN_USE";
					tMsg = ErrorMessages.getInstance().getErrorMessageByID(msgID);
					if (tMsg!=null) 
					{
						SetupWizardMessageHelper.displayMessage(context, tMsg, sessionAttribute);
					}
					return false;
				}
			}
			// Each page address is normalized in the same way as the entered one, falling back to
			// its raw text, so compressed and expanded spellings still collide.
			for (String addr: ipAddressPage.getIpv6ImmAddresses()) {
				String address;
				try {
					address = InetAddress.getByName(addr).getHostAddress();
				} catch (UnknownHostException e) {
					address = addr;
				}
				String enteredAddress;
				try {
					enteredAddress = InetAddress.getByName(getIp6str()).getHostAddress();
				} catch (UnknownHostException e) {
					enteredAddress = getIp6str();
				}
				if (address.equalsIgnoreCase(enteredAddress)) {
					// the address already in use
					msgID = "DUPLICATE_ADDRESS_FOUND";
					tMsg = ErrorMessages.getInstance().getErrorMessageByID(msgID);
					if (tMsg!=null) 
					{
						SetupWizardMessageHelper.displayMessage(context, tMsg, sessionAttribute);
					}
					return false;
				}
			}
			
			// The prefix is validated last, so a bad prefix is reported only after the address
			// itself is accepted and found unique.
			retCode = NetworkSettingValidation.validateIPV6Address_Prefix(getIpv6_Prefix_length());
			if (retCode != NetworkSettingValidation.OK) {
				msgID = "MSG_ID_PREFIX_WRONG_FORMAT";
				tMsg = ErrorMessages.getInstance().getErrorMessageByID(msgID);
				if (tMsg!=null) 
				{
					SetupWizardMessageHelper.displayMessage(context, tMsg, sessionAttribute);
					System.out.println("the ip v6 lenth mes :"+tMsg.getMessageText());
				}
				return false;
			}
		}
		// removeAllMessages 
		SetupWizardMessageHelper.removeAllMessages(context, sessionAttribute);
		return true;
		
	}
	
	/**
	 * Rebuilds the rows newest first: addresses [a, b] with prefixes [64, 48] give rows b/48 then
	 * a/64. Every row gets readonly false.
	 */
	public void updateTableModel() {
		dateTableModel.clear();
		ipv6addressModel.setWrappedData(dateTableModel);
		for (int i =staticIPv6Addresses.size(); i>0; i--) {
			dateTableModel.add(new Ipv6AddrPrefixBean(staticIPv6Addresses.get(i-1),staticPrefixLengths.get(i-1), false));
		}
		
		// The table component is told about the model change only when the page has one.
		HtmlEnhancedDataTable iptable = ipAddressPage.getStaicIpv6Table();
		if (iptable != null) {
			ipv6addressModel.tableStateChanged(DataTableModelState.MODEL_STATE,iptable);
		}
		
		
	}

	public void update() {
	}



	public ArrayList<InetAddress> getStaticIPv6Addresses() {
		return staticIPv6Addresses;
	}

	public void setStaticIPv6Addresses(ArrayList<InetAddress> staticIPv6Addresses) {
		this.staticIPv6Addresses = staticIPv6Addresses;
	}

	public ArrayList<Integer> getStaticPrefixLengths() {
		return staticPrefixLengths;
	}

	public void setStaticPrefixLengths(ArrayList<Integer> staticPrefixLengths) {
		this.staticPrefixLengths = staticPrefixLengths;
	}


	public ArrayList<Ipv6AddrPrefixBean> getDateTableModel() {
		return dateTableModel;
	}

	public void setDateTableModel(ArrayList<Ipv6AddrPrefixBean> dateTableModel) {
		this.dateTableModel = dateTableModel;
	}

	public EnhancedDataModel getIpv6addressModel() {
		return ipv6addressModel;
	}

	public void setIpv6addressModel(EnhancedDataModel ipv6addressModel) {
		this.ipv6addressModel = ipv6addressModel;
	}

	public String getAuto_conf_v4() {
		return auto_conf_v4;
	}

	public void setAuto_conf_v4(String auto_conf_v4) {
		this.auto_conf_v4 = auto_conf_v4;
	}

	public String getAuto_conf_v6() {
		return auto_conf_v6;
	}

	public void setAuto_conf_v6(String auto_conf_v6) {
		this.auto_conf_v6 = auto_conf_v6;
	}

	public List<SelectItem> getAutoconfv4List() {
		return autoconfv4List;
	}

	public void setAutoconfv4List(List<SelectItem> autoconfv4List) {
		this.autoconfv4List = autoconfv4List;
	}

	public List<SelectItem> getAutoconfv6List() {
		return autoconfv6List;
	}

	public void setAutoconfv6List(List<SelectItem> autoconfv6List) {
		this.autoconfv6List = autoconfv6List;
	}

	/**
	 * The complement of bledV4field whenever auto_conf_v4 holds one of the two labels: the fields
	 * are disabled when IPv4 is off or automatic.
	 */
	public boolean isDisabledV4field() {
		return !checkedIPv4 ||auto_conf_v4.equals(V4AUTO) ;
	}

	public boolean isDisabledV6field() {
		return !checkedIPv6 || auto_conf_v6.equals(V6AUTO);
	}
	public boolean isDisabledV4radio() {
		return !checkedIPv4;
	}

	public boolean isDisabledV6radio() {
		return !checkedIPv6;
	}
	
	/**
	 * Returns false for every adapter.
	 */
	public boolean isIpv6Readonly() {
		if (adapter!=null && adapter.equals("eth0")) {
		}
		return false;
	}
	
	private String adapter;
	/**
	 * Records the adapter name and reloads the link-local address from networkIf, which must be
	 * non-null.
	 */
	public void setAdapter(String lanAdapter, NetworkInterfaceInformation networkIf) {
		adapter = lanAdapter;
		if (adapter!=null && adapter.equals("eth0")) {
			if (staticIPv6Addresses!= null && staticIPv6Addresses.size() == 0) {
			}
		}
		loadIPv6LLA(lanAdapter, networkIf);
	}

	public String getAdapter() {
		return adapter;
	}

	/**
	 * True only when IPv4 is on and the automatic label is selected; isDHCP6Client applies the
	 * same rule to IPv6.
	 */
	public boolean isDHCP4Client() {
		return checkedIPv4&& auto_conf_v4.equals(V4AUTO);
	}
	
	public boolean isDHCP6Client() {
		return checkedIPv6&& auto_conf_v6.equals(V6AUTO);
	}
	public boolean isStaticIPv4() {
		return checkedIPv4&& auto_conf_v4.equals(V4STATIC);
	}
	
	public boolean isStaticIPv6() {
		return checkedIPv6&& auto_conf_v6.equals(V6STATIC);
	}
	
	
	public void setPage(IPAddressSubpage addressSubpage) {
		ipAddressPage = addressSubpage;
	}
	
	public String getEth0IpContent() {
		return getIpContent("eth0");
	}
	
	public String getEth1IpContent() {
		return getIpContent("eth1");
	}	
	
	/**
	 * Builds an HTML table describing the interface whose name equals adapter, scanning the list
	 * from the NetworkSettings singleton; interfaces with other names add nothing. Row labels come
	 * from resource strings.
	 */
	private String getIpContent(String adapter) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<table>");
		NetworkSettings networkSettings = NetworkSettings.getInstance();
		List networkIfsList = networkSettings.getNetworkIfs();
		for (int i = 0; i < networkIfsList.size(); i++) {
			NetworkInterfaceInformation nif = (NetworkInterfaceInformation) networkIfsList.get(i);
			if (adapter.equals(nif.getIfname())) {
				   buffer.append("<tr>");
                   buffer.append("<td>  </td>");
                   buffer.append("<td>  </td> ");
                   buffer.append("</tr>");
                   buffer.append("<tr>");
                   buffer.append("<td><span>" + MRIUtils.getResouceString("LanAdapterSummaryInterface")+ "</span></td>");
                   buffer.append("<td><span>" + nif.getIfname()+ " " + nif.getMacAddress() + "</span></td> ");
                   buffer.append("</tr>");
                   // Non-private interfaces show their addressing mode; private ones take the else
                   // branch, which shows the IPv4 address, mask, DHCP server range and subnet.
                   if (!nif.isPrivateIf()) {
                	   if (!nif.getIpAddress().getHostAddress().equals("127.0.0.1") || nif.isDhcpClient()) {
                		   buffer.append("<tr>");
                		   buffer.append("<td><span>" + MRIUtils.getResouceString("LanAdapterSummaryIp")+ "</span></td>");
                		   if (nif.isDhcpClient()) {
                			   buffer.append("<td><span>dhcp</span></td>");
                		   } else {
                		   if(!nif.getIpAddress().getHostAddress().equals("127.0.0.1"))
                       	   {
                			   buffer.append("<td><span>" + nif.getIpAddress().getHostAddress() + "</span></td>");
                       	   }
                		   else
                       	   {
                			   	buffer.append("<td> </td>");
                       	   }
                           
                           buffer.append("</tr>");
                       	   // The mask row is skipped when the mask reads 127.0.0.1.
                       	   if(!nif.getNetworkMask().getHostAddress().equals("127.0.0.1"))
                       	   {
                             buffer.append("<tr>");
                             buffer.append("<td><span>" + MRIUtils.getResouceString("LABEL_NETWORK_MASK")+ "</span></td>");
                             buffer.append("<td><span>" + nif.getNetworkMask().getHostAddress() + "</span></td> ");
                             buffer.append("</tr>");
                       	   }
                		   }
                	   } 
                                      
                       // DHCPv6 clients show "dhcp6" in place of any static list.
                       if (nif.isDhcpv6Client()) {
                    	   buffer.append("<tr>");
                           buffer.append("<td><span style=\"padding-right:3px;\">" + MRIUtils.getResouceString("LanAdapterSummaryIPv6")+ "</span></td>");
                           buffer.append("<td><span>dhcp6</span></td> ");
                           buffer.append("</tr>");
                	   } else {
                           int listSize =  nif.getStaticIPv6Addresses().size(); 
                           if (listSize > 0) {
                        	   // Lists the static addresses last entry first, with the label only
                        	   // on the first row: addresses [a, b] with prefixes [64, 48] give
                        	   // "b/48" with the label, then "a/64".
                        	   for (int num = listSize; num > 0; num--) {
                        		   buffer.append("<tr>");
                        		   if (num == listSize) {
                        			   buffer.append("<td><span style=\"padding-right:3px;\">" + MRIUtils.getResouceString("LanAdapterSummaryIPv6")+ "</span></td>");
                        		   } else {
                        			   buffer.append("<td><span> </span></td>");
                        		   }
                                   buffer.append("<td><span>" + ((InetAddress) nif.getStaticIPv6Addresses().get(num-1)).getHostAddress()  + "/" + nif.getStaticPrefixLengths().get(num-1) + "</span></td>");
                                   buffer.append("</tr>");
                        	   }
                        	   
                           }                         
                           }
	                       
                   } else {
                       buffer.append("<tr>");
                       buffer.append("<td>" + MRIUtils.getResouceString("LanAdapterSummaryIp")+ "</td>");
                       buffer.append("<td>" + nif.getIpAddress().getHostAddress()+ " </td> ");
                       buffer.append("</tr>");
                       if(!nif.getNetworkMask().getHostAddress().equals("127.0.0.1"))
                   	   {
	                       buffer.append("<tr>");
	                       buffer.append("<td>" + MRIUtils.getResouceString("LABEL_NETWORK_MASK")+ "</td>");
	                       buffer.append("<td>" + nif.getNetworkMask().getHostAddress()+ " </td> ");
	                       buffer.append("</tr>");
                   	   }
	                       buffer.append("<tr>");
	                       buffer.append("<td>" + MRIUtils.getResouceString("LanAdapterSummaryDhcpRange")+ "</td>");
	                       // The DHCP server range is shown as start-end on one row.
	                       buffer.append("<td>" + nif.getDhcpServerRangeConfig().getStart()+ "-"
	                       		+ nif.getDhcpServerRangeConfig().getEnd()+ " </td> ");
	                       buffer.append("</tr>");
	                       
	                       buffer.append("<tr>");
	                       buffer.append("<td>" + MRIUtils.getResouceString("LanAdapterSummarySubnet")+ "</td>");
	                       buffer.append("<td>" + nif.getDhcpServerRangeConfig().getSubnet()+ " </td> ");
	                       buffer.append("</tr>");
                   }
                   buffer.append("</table>");
			}
		}
		return buffer.toString();
	}
	
	/**
	 * Fills the link-local label resource with lla, which may be null; isRenderLla guards its
	 * display.
	 */
	public String getLla() {
		return MRIUtils.getResouceString("LINK_LOCAL_ADDRESS_LABEL", this.lla);
	}

	public boolean isRenderLla() {
		return this.lla !=null;
	}
	
	/**
	 * Keeps the last autoconfigured address whose text begins with fe80 in any letter case. If
	 * none matches, lla keeps its previous value, so isRenderLla can stay true from an earlier
	 * adapter.
	 */
	public void loadIPv6LLA(String lanAdapter,NetworkInterfaceInformation networkIf) {
			for (int j = 0; j < networkIf.getAutoconfIPv6Addresses().size(); j++) {
				InetAddress address = (InetAddress) networkIf.getAutoconfIPv6Addresses().get(j);
				if (address.getHostAddress().toLowerCase().startsWith("fe80")) {
					lla = address.getHostAddress();
				}
			}
	}
}
