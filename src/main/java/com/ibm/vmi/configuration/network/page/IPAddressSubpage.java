/*
 * Builds and validates the network wizard sub-page where the user sets IPv4 and IPv6 addressing
 * for the LAN adapter that the shared LANAdapterPageBean marks as selected. The wizard calls
 * performPreProcessing to load the IPAddressSubPageBean and label the adapter, then getPage builds
 * a JSF component tree whose EL bindings read and write that bean through the session map.
 * validate checks the entered values and compares them against every other adapter's addresses and
 * subnets, using checkIfIpInUse and checkIfSameSubnet. performPostProcessing saves the bean, marks
 * the adapter configured and moves the selection to the next unconfigured adapter, and cleanupPage
 * drops the session bean when the wizard ends.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.IPAddressSubPageBean;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterItemBean;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettingValidation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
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

/**
 * IP address configuration dynamic subpage. 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IPAddressSubpage extends AbstractWizardDynamicSubPage
{
	final Logger m_logger = Activator.getLogger();
	
	/**
	 * JSF/JSP context.
	 */
	public FacesContext context = FacesContext.getCurrentInstance();
	
	/**
	 * IP address page bean. For more detail see: IPAddressSubPageBean.
	 */
	IPAddressSubPageBean ipAddressSubPageBean = new IPAddressSubPageBean();
	
	/**
	 * Check box instance for IPv6.
	 */
	HtmlSelectBooleanCheckbox ipv6AddressCheckBox;

	/**
	 * Check box instance for IPv4.
	 */
	HtmlSelectBooleanCheckbox ipv4AddressCheckBox;

	/**
	 * Radio instance for IPv4 configuration.
	 */
	HtmlSelectOneRadio v4_radio;
	
	/**
	 * Radio instance for IPv6 configuration.
	 */
	HtmlSelectOneRadio v6_radio;
	
	// Variable name used to pick up data from message area
	private static final String sessionAttribute = "IPAddressSubpage";
	
	/**
	 * Holds the static IPv6 table built by getPage; each call to getPage replaces it with a new
	 * instance.
	 */
	private HtmlEnhancedDataTable staticIpv6Table;
	
	@Override
	public String getHomePageName() {
		// Names the wizard page this sub-step belongs to; the return value must match the page
		// name the wizard framework uses for the LAN adapter page.
		return "LANAdapter";
	}

	@Override
	public String getNextPageName() {
		return null;
	}

	@Override
	public boolean isNextHome()
	{
		// Returns false only when exactly one network interface is listed, and true for zero or
		// for two or more interfaces.
		if(LANAdapterPageBean.getInstance().getNetworkIfs().size() == 1)
			return false;
		else
			return true;
	}

	@Override
	public String getSummaryMessage() {
		return null;
	}

	@Override
	public boolean isLastSubstep() {
		// Uses the same rule as isNextHome, so both stay in step: false for a single interface,
		// true for any other count.
		if(LANAdapterPageBean.getInstance().getNetworkIfs().size() == 1)
			return false;
		else
			return true;
	}

	@Override
	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_IP_ADDRESS_DESCRIPTION");
	}

	@Override
	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_IP_ADDRESS_TOC");
	}

	@Override
	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_IP_ADDRESS_TITLE");
	}

	
	@Override
	public String getPageName() {
		// substep name
		return "IPAddress";
	}


	@Override
	public PageStatus validate(boolean nextPressed)
	{
		// Clears all earlier page messages first, so that only the message from this pass is
		// shown; every failing check below returns at once, leaving at most one message.
		FacesContext fc = FacesContext.getCurrentInstance();
		ErrorMessageHelper.removeAllMessages(fc);

		// At least one address family must be ticked; with neither ticked the page fails before
		// any field is checked.
		if(ipAddressSubPageBean.isCheckedIPv4() == false && ipAddressSubPageBean.isCheckedIPv6() == false)
		{
			String tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NEED_SPECIFY_STATIC_IP");
			if(tMsg != null)
			{
				ErrorMessageHelper.displayMessage(fc, tMsg);
			}
			return PageStatus.ERROR;
		}
		
		//validate ipv4
		if(ipAddressSubPageBean.isCheckedIPv4() && ipAddressSubPageBean.getAuto_conf_v4().equals(ipAddressSubPageBean.V4STATIC))
		{
			// Static IPv4 fields are checked only when IPv4 is ticked and its radio choice equals
			// V4STATIC. A nonzero return fails the page: 1 maps to a format message, 2 to a range
			// message and 3 to an empty-value message, and any other nonzero code fails without a
			// message.
			int retCode = NetworkSettingValidation.validateIPv4Address(ipAddressSubPageBean.getIpv4Address()); 
			if(retCode != 0)
			{
				String tMsg = null;
				if(retCode == 1)
					tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_IPADDRESS_WRONG_FORMAT");
				else if(retCode == 3)
					tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_IPADDRESS_NULL");
				else if(retCode == 2)
					tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_IPADDRESS_RANGE_NOT_VALID");
				
				if(tMsg != null)
				{
					ErrorMessageHelper.displayMessage(fc, tMsg);
				}
				return PageStatus.ERROR;
			}
			// The network mask is checked only after the address passes, and the same return codes
			// map to the mask messages.
			retCode = NetworkSettingValidation.validateNetworkMask(ipAddressSubPageBean.getIpv4NetworkMask()); 
			if(retCode != 0)
			{
				String tMsg = null;
				if(retCode == 1)
					tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NETMASK_WRONG_FORMAT");
				else if(retCode == 3)
					tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NETMASK_NULL");
				else if(retCode == 2)
					tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NETMASK_RANGE_NOT_VALID");
				
				if(tMsg != null)
				{
					ErrorMessageHelper.displayMessage(fc, tMsg);
				}
				return PageStatus.ERROR;
			}
			
		}
		
		//validate ipv6
		if(ipAddressSubPageBean.isCheckedIPv6() && ipAddressSubPageBean.getAuto_conf_v6().equals(ipAddressSubPageBean.V6STATIC))
		{
			// With static IPv6 chosen, at least one address must already be in the table built
			// with the add button; the text fields alone are not counted.
			if(ipAddressSubPageBean.getStaticIPv6Addresses().size() < 1)
			{
				m_logger.log(Level.INFO, "only select static ipv6 and list size :"+0);
				String tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_NO_IPV6_FOUND_NULL");
				if(tMsg != null)
				{
					ErrorMessageHelper.displayMessage(fc, tMsg);
				}
				return PageStatus.ERROR;
			}
		}
		
		// if selected IP address has used, return the error message
		String tMsg = null;
		// The conflict checks below use whatever address, mask and IPv6 lists the bean holds,
		// whether or not the matching check boxes or radio choices are set.
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		String curLanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		String curIpv4Address = ipAddressSubPageBean.getIpv4Address();
		String curNetMask = ipAddressSubPageBean.getIpv4NetworkMask();
		ArrayList<InetAddress> curIpv6List = ipAddressSubPageBean.getStaticIPv6Addresses();
		ArrayList curIpv6Prefixes = ipAddressSubPageBean.getStaticPrefixLengths();
		InetAddress curIpv4AddressObj = null;
		// An empty or unparsable address leaves the object null, and a null object makes the
		// checkers skip the IPv4 comparison instead of failing.
		if(curIpv4Address != null && !"".equals(curIpv4Address))
		{
			try
			{
				curIpv4AddressObj = InetAddress.getByName(curIpv4Address);
			} catch(UnknownHostException e)
			{
				m_logger.log(Level.SEVERE, e.toString());
			}
		}
		InetAddress curNetMaskObj = null;
		if(curNetMask != null && !"".equals(curNetMask))
		{
			try
			{
				curNetMaskObj = InetAddress.getByName(curNetMask);
			} catch(UnknownHostException e)
			{
				m_logger.log(Level.SEVERE, e.toString());
			}
		}
		
		// Each interface is compared in list order, and the first conflict found stops validation
		// with its message.
		List<NetworkInterfaceInformation> networkIfsList = lanAdapterPageBean.getNetworkIfs();
		for(int i = 0; i < networkIfsList.size(); i++)
		{
			NetworkInterfaceInformation ethi = networkIfsList.get(i);
			String lanAdapter = ethi.getIfname();
			// Skips the adapter being configured so that it is not compared with its own current
			// settings; if no adapter is selected, every interface is skipped and no conflict
			// check runs.
			if(curLanAdapter == null || curLanAdapter.equals(lanAdapter))
			{
				continue;
			}
			//check IP in use
			tMsg = checkIfIpInUse(ethi,curIpv4AddressObj,curIpv6List);
			if(tMsg != null)
			{
				ErrorMessageHelper.displayMessage(fc, tMsg);
				return PageStatus.ERROR;
			}
			//check same subnet
			tMsg = checkIfSameSubnet(ethi,curIpv4AddressObj,curNetMaskObj,curIpv6List,curIpv6Prefixes);
			if(tMsg != null)
			{
				ErrorMessageHelper.displayMessage(fc, tMsg);
				return PageStatus.ERROR;
			}
		}
		
		// Reached only when every check passed and no other interface conflicts.
		return PageStatus.VALID;
	}
	
	
	
	/**
	 * Returns the same-address message when the candidate IPv4 or any candidate static IPv6
	 * address textually equals an address on the given interface, otherwise null.
	 */
	private String checkIfIpInUse(NetworkInterfaceInformation eth,InetAddress curIpv4AddressObj,ArrayList<InetAddress> curIpv6List)
	{
		// Compares the text forms from getHostAddress, so two address objects that print the same
		// string count as a match.
		if(curIpv4AddressObj != null && eth.getIpAddress()!= null)
		{
			String curIpv4 = curIpv4AddressObj.getHostAddress();
			String interfaceIpv4 = eth.getIpAddress().getHostAddress();
			if(interfaceIpv4!=null && interfaceIpv4.equals(curIpv4))
			{
				return ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_SAME_IP_DETECTED");
			}
		}
		if(curIpv6List != null && eth.getStaticIPv6Addresses()!=null)
		{
			ArrayList<InetAddress> interfaceIpv6List = eth.getStaticIPv6Addresses();
			// Every candidate IPv6 address is paired with every interface address, and the method
			// returns on the first equal pair.
			for(InetAddress curIpv6Obj : curIpv6List)
			{
				for(InetAddress interfaceIpv6Obj : interfaceIpv6List)
				{
					String curIpv6 = curIpv6Obj.getHostAddress();
					String interfaceIpv6 = interfaceIpv6Obj.getHostAddress();
					if(interfaceIpv6!=null && interfaceIpv6.equals(curIpv6))
					{
						return ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_SAME_IP_DETECTED");
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the same-subnet message, filled in with the two clashing addresses, when the
	 * interface eth0 and the candidate settings share an IPv4 subnet or an IPv6 prefix, and null
	 * otherwise or when eth0 is null.
	 */
	public static String checkIfSameSubnet(NetworkInterfaceInformation eth0, InetAddress eth1Ipv4Address, InetAddress eth1Netmask, ArrayList<InetAddress> eth1Ipv6, ArrayList eth1Ipv6Prefixes)
	{
		boolean sameSubnet = false;
		boolean dhcp = false;
		
		String tMsg = null;
		String errorIpAddressParam1 = "";
		String errorIpAddressParam2 = "";
		
		// dhcp is set to false just above and never changed, so this branch is always taken.
		if (!dhcp)
		{
			if(eth0!= null)
			{
				InetAddress eth0Ipv4Address = eth0.getIpAddress();
				
				// The IPv4 test needs both addresses; if either is null, the code goes straight to
				// the IPv6 test.
				if(eth0Ipv4Address != null && eth1Ipv4Address != null)
				{
					String eth0Ip = eth0Ipv4Address.getHostAddress();
					String eth1Ip = eth1Ipv4Address.getHostAddress();
					
					// Loopback text, empty text and a missing mask on either side all skip the
					// IPv4 test.
					if(	eth0Ip!=null && eth0Ip.length()>0 && !eth0Ip.equals("127.0.0.1") && 
						eth0.getNetworkMask()!=null && 
						eth1Ip!=null && eth1Ip.length()>0 && !eth1Ip.equals("127.0.0.1") &&
						eth1Netmask!=null)
					{
						// when the two netmasks differ, compare with the shorter (wider) one
						String eth0Netmask = eth0.getNetworkMask().getHostAddress();
						InetAddress commonNetmask = eth0.getNetworkMask();
						if (!eth0Netmask.equals(eth1Netmask.getHostAddress()))
						{
							if (useEth1NetMaskForSubnetCheck(eth0Netmask, eth1Netmask.getHostAddress()))
							{
								commonNetmask = eth1Netmask;
							}
						}
						
						// Compares the two addresses octet by octet after ANDing each with the
						// chosen mask. For example, last octets 10 and 20 under a mask octet of
						// 255 differ, but under a mask octet of 0 both become 0.
						byte[] a1 = eth0Ipv4Address.getAddress();
						byte[] a2 = eth1Ipv4Address.getAddress();
						byte[] m = commonNetmask.getAddress();
						boolean differentBit = false;
						// The loop runs over the first address's byte length, which is 4 for IPv4,
						// and stops at the first differing masked octet.
						for (int i=0;i<a1.length;i++)
							{
							if((a1[i] & m[i])!=(a2[i] & m[i]))
							{
								// there is 1 bit different so not in same subnet
								differentBit = true;
								break;
							}
						}
						
						// Records the two addresses for the message only when no masked octet
						// differed.
						if(differentBit==false)
						{
							sameSubnet=true;
							errorIpAddressParam1=eth0Ip;
							errorIpAddressParam2=eth1Ip;
						}
					}
				}
				
				//test ipv6 only when IPv4 ips are not in same subnet
				if(sameSubnet == false)
				{
					// eth0's prefix lengths are read by the same index as its addresses, so the
					// two lists must line up entry by entry.
					ArrayList<InetAddress> eth0Ipv6 = eth0.getStaticIPv6Addresses();
					ArrayList eth0Ipv6Prefixes = eth0.getStaticPrefixLengths();
					// Both sides need at least one static IPv6 address; otherwise the method ends
					// with no IPv6 match.
					if(eth0Ipv6 != null  &&eth0Ipv6.size()>0 ) 
					{
						if(eth1Ipv6 != null && eth1Ipv6.size()>0 )
						{
							for(int m =0; m < eth0Ipv6.size();m++)
							{
								InetAddress eth0Ipv6Addr = eth0Ipv6.get(m);
								//ipv6 prefixes need integer to make the math easier in calculating subnet.
								if(!(eth0Ipv6Prefixes.get(m) instanceof Integer))
								{
									// prefix is not an Integer, stop comparing
									break;
								}
								// Reached only when the prefix at this index is an Integer; a
								// non-Integer prefix ends the outer loop, and the remaining eth0
								// addresses are not compared.
								Integer prefixEth0 = (Integer)eth0Ipv6Prefixes.get(m);
								byte[] a1 = eth0Ipv6Addr.getAddress(); 
								// Each candidate address is tested against the current eth0
								// address; a non-Integer candidate prefix ends only this inner
								// loop.
								for(int n =0; n < eth1Ipv6.size();n++)
								{
									InetAddress eth1Ipv6Addr = eth1Ipv6.get(n);
									//ipv6 prefixes need integer to make the math easier in calculating subnet.
									if(!(eth1Ipv6Prefixes.get(n) instanceof Integer))
									{
										// prefix is not an Integer, stop comparing
										break;
									}
									// The candidate's prefix list is also indexed in parallel with
									// its address list.
									Integer prefixEth1 = (Integer)eth1Ipv6Prefixes.get(n);
									byte[] a2 = eth1Ipv6Addr.getAddress(); 
									byte[] m2 = new byte[a2.length];
									// Builds a mask from the shorter of the two prefixes: full
									// holds the number of whole octets set to 0xFF. For a prefix
									// of 60, full is 7, so octets 0 to 6 are set to 0xFF.
									int full = Math.min(prefixEth0,prefixEth1)/8;
									int fullidx = 0;
									for ( fullidx = 0; fullidx < full; fullidx++)
									{
										m2[fullidx]=-1; // makes full octets 0xFF
									}
									
									// high bits of the partial octet
									byte odd = (byte) (-1 * Math.pow(2, 8 - (Math.min(prefixEth0,prefixEth1) % 8)));
									// The partial octet keeps the top prefix%8 bits. For a prefix
									// of 60, odd is -16, which is 0xF0. For a prefix of 64, odd is
									// (byte)-256, which is 0, so that octet contributes nothing.
									// For a prefix of 128, fullidx is 16 and the array bound check
									// skips the write.
									if (fullidx < m2.length)
									{
										m2[fullidx] = odd;
									}
									// Same masked octet comparison as for IPv4, done over all 16
									// bytes; octets after the partial one stay 0 and always
									// compare equal.
									boolean differentBit = false;
									for (int i=0;i<a1.length;i++)
									{
										if( (a1[i] & m2[i]) != (a2[i] & m2[i]))
										{
											//there is 1 bit different so not in same subnet
											differentBit = true;
											break;
										}
									}

									// The loops do not stop on a match, so when several pairs
									// share a prefix, the last matching pair is the one named in
									// the message.
									if(differentBit==false)
									{
										sameSubnet=true;
										errorIpAddressParam1=eth0Ipv6Addr.getHostAddress();
										errorIpAddressParam2=eth1Ipv6Addr.getHostAddress();
									}
								}
							}
						}
					}
				}
			}
		}
		// The message ID takes the two recorded addresses as parameters, first eth0's address and
		// then the candidate's.
		if(sameSubnet == true)
		{
			tMsg = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_SAME_SUBNET_DETECTED", errorIpAddressParam1, errorIpAddressParam2);
		}
		return tMsg;

	}
	/**
	 * Decides whether the candidate mask is the wider one by comparing dotted-decimal octets from
	 * the left; it returns true only when the first octet that differs is larger in eth0's mask.
	 */
	private static boolean useEth1NetMaskForSubnetCheck( String eth0Netmask, String eth1Netmask)
	{
		StringTokenizer eth0t = new StringTokenizer(eth0Netmask, ".");
		StringTokenizer eth1t = new StringTokenizer(eth1Netmask, ".");

		// Anything other than exactly four dot-separated parts on either side returns false, and
		// eth0's own mask is then used.
		if ((eth0t.countTokens() != 4) || (eth1t.countTokens() != 4))
		{
			return false;
		}
		else
		{
			for (int i=0; i<4; i++) 
			{
				int eth0token = Integer.parseInt(eth0t.nextToken());
				int eth1token = Integer.parseInt(eth1t.nextToken());
				if (eth0token!=eth1token)
				{
					if (eth0token>eth1token)
					{
						return true;
					}
					return false;
				}
			}
			return false;
		}
	}
	
	
	
	@Override
	public UIComponent getPage() {
		// Refreshes the field to this request's context before any bindings are created, because
		// the value set when the field was initialised may belong to an earlier request.
		context = FacesContext.getCurrentInstance();
		String ID_PREFIX = IPAddressSubpage.class.getSimpleName();
		// Puts the bean into the session map under the name used by every
		// #{ipAddressSubPageBean...} expression below, so those bindings resolve to this page's
		// bean instance.
		context.getExternalContext().getSessionMap().put("ipAddressSubPageBean", ipAddressSubPageBean);
		
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "IPAddress_Container");
		container.setLayout("pageDirection");

		// Dialogue script
		HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();
		dialogSubmit.setId(ID_PREFIX + "_submit");
		// The refresh submit targets the container by its ID, so the container ID and this target
		// string must stay in step.
		dialogSubmit.setTarget(ID_PREFIX + "IPAddress_Container");
		container.getChildren().add(dialogSubmit);
		
		HtmlOutputText lanAdatperLabel = new HtmlOutputText();
		lanAdatperLabel.setId(ID_PREFIX + "LAN_Adapter");
		// The adapter label is bound to text that performPreProcessing places in the bean.
		lanAdatperLabel.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.selectedLanAdapterAndMAC}"));
		
		container.getChildren().add(lanAdatperLabel);
		
		/**
		 * IPv4 address check box
		 */
		HtmlPanelBox ipv4AddressCheckBoxPanel = UIUtils.createHorizontalBox("ipv4AddressCheckBoxPanel");
		
		// The checkbox value is two-way bound to checkedIPv4, which validate reads.
		ipv4AddressCheckBox = new HtmlSelectBooleanCheckbox();
		ipv4AddressCheckBox.setId(ID_PREFIX + "ipv4AddressCheckBox");
		ipv4AddressCheckBox.setStyleClass("selectBooleanCheckbox");
		// check box binding
		ipv4AddressCheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.checkedIPv4}"));
		ipv4AddressCheckBoxPanel.getChildren().add(ipv4AddressCheckBox);
		// check box label value
		HtmlOutputText ipv4AddressCheckBox_label = new HtmlOutputText();
		ipv4AddressCheckBox_label.setId(ID_PREFIX + "ipv4AddressCheckBox_label");
		ipv4AddressCheckBox_label.setValue(Utils.getResouceString("IP_V4_ADDRESS"));
		ipv4AddressCheckBoxPanel.getChildren().add(ipv4AddressCheckBox_label);
		
		container.getChildren().add(ipv4AddressCheckBoxPanel);
		
		/**
		 * IPv4 auto configuration
		 */
		v4_radio = new HtmlSelectOneRadio();
		v4_radio.setId(ID_PREFIX + "Setupipv4_radio");
		v4_radio.setLayout("pageDirection");
		// The radio value goes to auto_conf_v4, which validate compares with V4STATIC; the
		// disabled state comes from the bean, and the radio is rendered only when
		// lanAdapterPageBean.networkAllowedChange is true.
		v4_radio.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.auto_conf_v4}"));
		// disable the radio buttons
		v4_radio.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV4radio}"));
		v4_radio.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterPageBean.networkAllowedChange}"));
		// The radio's choices come from the bean's autoconfv4List, so the allowed values come from
		// the bean and not from this page.
		UISelectItems ipv4type = new UISelectItems();
		ipv4type.setId(ID_PREFIX + "ipv4typeSelectItems");
		ipv4type.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.autoconfv4List}"));
		v4_radio.getChildren().add(ipv4type);
		container.getChildren().add(v4_radio);
		
		// The two-column grid holds label and input pairs: one row for the address and one for the
		// mask.
		HtmlPanelGrid ipv4_PanelGrid = new HtmlPanelGrid();
		ipv4_PanelGrid.setId(ID_PREFIX + "ipv4_PanelGrid");
		ipv4_PanelGrid.setColumns(2);
		container.getChildren().add(ipv4_PanelGrid);	
		
		
		// Static IPv4
		HtmlOutputText label1 = new HtmlOutputText();
		label1.setId(ID_PREFIX + "IPAddress_OutputLabel");
		label1.setValue(Utils.getResouceString("STATIC_IP_ADDRESS"));
		ipv4_PanelGrid.getChildren().add(label1);
		
		HtmlInputText input1 = new HtmlInputText();
		// Marks the IPv4 address input as immediate, so JSF processes its value in an earlier
		// phase of the request than the other inputs.
		input1.setImmediate(true);
		input1.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv4Address}"));
		// This ID and the mask input's ID are set without ID_PREFIX.
		input1.setId("IPAddress_InputText");
		// disable text field if static is not chosen
		input1.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV4field}"));
		ipv4_PanelGrid.getChildren().add(input1);	
		
		// Netmask
		HtmlOutputText label2 = new HtmlOutputText();
		label2.setId(ID_PREFIX + "NetworkMask_OutputLabel");
		label2.setValue(Utils.getResouceString("NETWORK_MASK"));
		ipv4_PanelGrid.getChildren().add(label2);
		
		HtmlInputText input2 = new HtmlInputText();
		input2.setId(ID_PREFIX + "NetworkMask_InputText");
		input2.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv4NetworkMask}"));
		// Replaces the prefixed ID set a few lines above, so the mask field ends up with the plain
		// NetworkMask_InputText ID.
		input2.setId("NetworkMask_InputText");
		// disable text field if static is not chosen
		input2.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV4field}"));
		ipv4_PanelGrid.getChildren().add(input2);	
		
		/**
		 * IPv6 address check box
		 */
		HtmlPanelBox ipv6AddressCheckBoxPanel = UIUtils.createHorizontalBox("ipv6AddressCheckBoxPanel");

		ipv6AddressCheckBox = new HtmlSelectBooleanCheckbox();
		ipv6AddressCheckBox.setId(ID_PREFIX + "ipv6AddressCheckBox");
		ipv6AddressCheckBox.setStyleClass("selectBooleanCheckbox");
		ipv6AddressCheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.checkedIPv6}"));
		ipv6AddressCheckBoxPanel.getChildren().add(ipv6AddressCheckBox);

		// check box label value
		HtmlOutputText ipv6AddressCheckBox_label = new HtmlOutputText();
		ipv6AddressCheckBox_label.setId(ID_PREFIX + "ipv6AddressCheckBox_label");
		ipv6AddressCheckBox_label.setValue(Utils.getResouceString("IP_V6_ADDRESS_CHECKBOX_LABEL"));
		ipv6AddressCheckBoxPanel.getChildren().add(ipv6AddressCheckBox_label);

		container.getChildren().add(ipv6AddressCheckBoxPanel);

		/**
		 * IPv6 auto configuration
		 */
		v6_radio = new HtmlSelectOneRadio();
		// The IPv6 radio mirrors the IPv4 one: its value goes to auto_conf_v6, which validate
		// compares with V6STATIC.
		v6_radio.setId(ID_PREFIX + "Setupipv6_radio");
		v6_radio.setLayout("pageDirection");
		v6_radio.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.auto_conf_v6}"));
		// disable the radio buttons
		v6_radio.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6radio}"));
		v6_radio.setValueBinding("rendered", context.getApplication().createValueBinding("#{lanAdapterPageBean.networkAllowedChange}"));
		UISelectItems ipv6type = new UISelectItems();
		ipv6type.setId(ID_PREFIX + "ipv6typeSelectItems");
		ipv6type.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.autoconfv6List}"));
		v6_radio.getChildren().add(ipv6type);
		container.getChildren().add(v6_radio);
		
		// Add new static IPv6 label
		HtmlOutputText label_ipv6_dec = new HtmlOutputText();
		label_ipv6_dec.setId(ID_PREFIX + "label_ipv6_dec");
		label_ipv6_dec.setValue(Utils.getResouceString("ADD_NEW_STATIC_IP_V6_ADDRESS"));
		container.getChildren().add(label_ipv6_dec);
		
		HtmlPanelGrid ipv6_PanelGrid = new HtmlPanelGrid();
		ipv6_PanelGrid.setId(ID_PREFIX + "ipv6_PanelGrid");
		// The three-column grid lays its cells out row by row: address label, address input, blank
		// spacer, then prefix label, prefix input and the add button.
		ipv6_PanelGrid.setColumns(3);
		container.getChildren().add(ipv6_PanelGrid);	
		
		HtmlOutputText label3 = new HtmlOutputText();
		label3.setId(ID_PREFIX + "IPv6Address_OutputLabel");
		label3.setValue(Utils.getResouceString("IP_V6_ADDRESS_LABEL"));
		ipv6_PanelGrid.getChildren().add(label3);
		
		HtmlInputText input3 = new HtmlInputText();
		input3.setSize(40);
		input3.setId(ID_PREFIX + "IPv6Address_InputText");
		input3.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv6Address}"));
		// disable text field if static is not chosen
		input3.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
		ipv6_PanelGrid.getChildren().add(input3);	
		
		// The empty cell fills the third column of the first row so that the prefix label starts a
		// new row.
		HtmlOutputText label_blank = new HtmlOutputText();
		label_blank.setId(ID_PREFIX + "IPv6Address_label_blank");
		label_blank.setValue("");
		ipv6_PanelGrid.getChildren().add(label_blank);	
		
		HtmlOutputText label4 = new HtmlOutputText();
		label4.setId(ID_PREFIX + "IPv6Address_PrefixLength_OutputLabel");
		label4.setValue(Utils.getResouceString("IP_V6_PREFIX_LENGTH_LABEL"));
		ipv6_PanelGrid.getChildren().add(label4);
		
		HtmlInputText input4 = new HtmlInputText();
		input4.setSize(40);
		input4.setId(ID_PREFIX + "IPv6Address_PrefixLength_InputText");
		// The typed prefix length is bound to ipv6_Prefix_length; it reaches the table only
		// through the add action.
		input4.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv6_Prefix_length}"));
		// disable text field if static is not chosen
		input4.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
		ipv6_PanelGrid.getChildren().add(input4);	

		
		// add button
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(ID_PREFIX + "_dialogCommandButton");
		button.setValue(Utils.getResouceString("valueadd"));
		button.setTitle(Utils.getResouceString("valueadd"));
		button.setType("submit");
		// The add button calls doAddIpv6Action on the bean, with no parameter types, when it is
		// submitted.
		MethodBinding addmb = context.getApplication().createMethodBinding("#{ipAddressSubPageBean.doAddIpv6Action}", null);	
		button.setAction(addmb);
		
		// on click refresh behaviors for the check boxes and radios
		HtmlBehavior behavior1 = new HtmlBehavior();
		// Each check box and radio gets its own behavior instance, because a JSF component can
		// have only one parent. All four use an onclick "get;stop" action aimed at the container.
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
		
		// add on click behavior to check box and radio
		ipv4AddressCheckBox.getChildren().add(behavior4);
		// Attaching the behaviors as children lets a click on a check box or radio act on the
		// container, so the bean-bound disabled states can be shown again.
		ipv6AddressCheckBox.getChildren().add(behavior1);
		v4_radio.getChildren().add(behavior2);
		v6_radio.getChildren().add(behavior3);
		
		// disable the add button together with the IPv6 fields
		button.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
		ipv6_PanelGrid.getChildren().add(button);	
		
		HtmlOutputText label_ipv6_table = new HtmlOutputText();
		label_ipv6_table.setId(ID_PREFIX + "label_ipv6_table");
		label_ipv6_table.setValue(Utils.getResouceString("STATIC_IP_V6_ADDRESS_TABLE"));
		container.getChildren().add(label_ipv6_table);

		
		// IPv6 address table
		staticIpv6Table = new HtmlEnhancedDataTable();
		// The table lists the static IPv6 entries from the bean's ipv6addressModel, ten rows per
		// page, with each row exposed to column expressions as "ip".
		staticIpv6Table.setId(ID_PREFIX + "SetupCreateUser_staticIpv6Table");
		staticIpv6Table.setWidth("80%");
		staticIpv6Table.setBorder(0);
		staticIpv6Table.setCellpadding("0");
		staticIpv6Table.setCellspacing("0");
		staticIpv6Table.setStyle("margin-bottom:5px");
		// These attributes turn off the table's select-all, filter, sort, toolbar icons, column
		// configuration and search features.
		staticIpv6Table.getAttributes().put("includeSelectAll", new Boolean(false));
		staticIpv6Table.getAttributes().put("includeFilter", new Boolean(false));
		staticIpv6Table.getAttributes().put("includeSort", new Boolean(false));
		staticIpv6Table.getAttributes().put("showToolbarIcons", new Boolean(false));
		staticIpv6Table.getAttributes().put("includeConfigureColumns", new Boolean(false));
		staticIpv6Table.getAttributes().put("includeSearch", new Boolean(false));
		staticIpv6Table.setRows(10);
		staticIpv6Table.setStyleClass("newFaceDataTable");
		staticIpv6Table.setRowClasses("newFaceDataTableOddRowClass,newFaceDataTableEvenRowClass");
		staticIpv6Table.setHeaderClass("newFaceDataTableColumnHeader");
		staticIpv6Table.setFooterClass("newFaceDataTableFooter");
		staticIpv6Table.setColumnClasses("newFaceDataTableDataFixedHeight");
		staticIpv6Table.setValueBinding("value", context.getApplication().createValueBinding("#{ipAddressSubPageBean.ipv6addressModel}"));
		staticIpv6Table.setVar("ip");
		staticIpv6Table.setAccessible(true);
		
		container.getChildren().add(staticIpv6Table);
		
		//-----------------first column, Display column name and display value---------------
		HtmlOutputText ipaddressOutPutText = new HtmlOutputText();
		ipaddressOutPutText.setId(ID_PREFIX + "ipaddressOutPutText");
		ipaddressOutPutText.setStyleClass("outputText");
		// Shows each row's address through InetAddress.getHostAddress, the same text form that
		// validate compares.
		ipaddressOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{ip.ipv6Addr.hostAddress}"));
		UsmcUIUtils.createColumn(staticIpv6Table, 1, ID_PREFIX + "ipaddressColumn", Utils.getResouceString("STATIC_IP_V6_ADDRESS_COLUMN"), ipaddressOutPutText);
		
		//--------------------second column, prefix length-------------------------------
		HtmlOutputText userIdOutPutText = new HtmlOutputText();
		userIdOutPutText.setId(ID_PREFIX + "SetupCreateUser_userIdOutPutText");
		userIdOutPutText.setStyleClass("outputText");
		// The prefix column reads the row property exactly as spelled, "lenth".
		userIdOutPutText.setValueBinding("value", context.getApplication().createValueBinding("#{ip.lenth}"));
		UsmcUIUtils.createColumn(staticIpv6Table, 2, ID_PREFIX + "preficColumn", Utils.getResouceString("STATIC_IP_V6_PREFIX_LENGTH_COLUMN"), userIdOutPutText);
		
		//-------------------third column, remove----------------------------------			
		HtmlCommandExButton removebutton = new HtmlCommandExButton();
		removebutton.setId(ID_PREFIX + "_removebutton");
		removebutton.setValue(Utils.getResouceString("valueremove"));
		removebutton.setTitle(Utils.getResouceString("valueremove"));
		removebutton.setType("submit");
		ValueBinding ipaddressVb = context.getApplication().createValueBinding("#{ip.ipv6Addr}");
		// Stores the binding itself, not an evaluated value, on the remove button under
		// IP_V6_ADDRESS, tied to the current row's ipv6Addr.
		removebutton.getAttributes().put("IP_V6_ADDRESS", ipaddressVb);
		// Remove uses an action listener that takes an ActionEvent, unlike add, so the handler
		// receives the event for the clicked button.
		MethodBinding clickmb = context.getApplication().createMethodBinding("#{ipAddressSubPageBean.doRemoveIpv6Action}", new Class[] {ActionEvent.class});	
		removebutton.setActionListener(clickmb);
		// disable remove button together with the IPv6 fields
		removebutton.setValueBinding("disabled", context.getApplication().createValueBinding("#{ipAddressSubPageBean.disabledV6field}"));
		
		// on click remove script
		HtmlBehavior removebehavior = new HtmlBehavior();
		removebehavior.setId(ID_PREFIX + "_removebehavior");
		removebehavior.setEvent("onclick");
		removebehavior.setBehaviorAction("get;stop");
		removebehavior.setTargetAction(container.getId());
		
		removebutton.getChildren().add(removebehavior);
		
		// The remove column is created with the same index argument, 2, as the prefix column.
		UsmcUIUtils.createColumn(staticIpv6Table, 2, ID_PREFIX + "removeipv6Column", Utils.getResouceString("STATIC_IP_V6_REMOVE_COLUMN"), removebutton);
				
		return container;
	}

	@Override
	public UIComponent getSummaryContent() {
		return null;
	}

	@Override
	public String getWelcomeMessage() {
		return null;
	}

	@Override
	/**
	 * This method run before next or finish to save any user input.
	 */
	public void performPostProcessing() {
		
		// Saves the user's input through the bean before the adapter lists are changed.
		ipAddressSubPageBean.update();
		
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		
		// Makes sure the LAN adapter page is shown again after this step.
		if(lanAdapterPageBean.isShouldShow() == false){
	       	lanAdapterPageBean.setShouldShow(true);
	    }	
		
		
		String selectedAdapter = lanAdapterPageBean.getSelectedLanAdapter();
		// Marks the selected adapter configured in the table model's item list, stopping at the
		// first entry whose name matches.
		List<LANAdapterItemBean> lanAdapterItemBeans = (List<LANAdapterItemBean>)lanAdapterPageBean.getLanAdatperDataModel().getWrappedData();
		for(int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
			if(selectedAdapter.equals(adapterItemBean.getLanAdapter())) {
				adapterItemBean.setConfigured(true);
				break;
			}
		}
		
		// mark the selected adapter configured in the network interface list as well
		List lanAdaptersList = LANAdapterPageBean.getInstance().getNetworkIfs();
		
		// Marks the same adapter configured in the network interface list too, so both lists agree
		// on configured state.
		for(int i = 0; i < lanAdaptersList.size(); i++) {
			NetworkInterfaceInformation nif = (NetworkInterfaceInformation)lanAdaptersList.get(i);
			if(nif.getIfname().equals(selectedAdapter))
			{
				nif.setConfigured(true);
				break;
			}
		}
		
		// Moves the selection to the first unconfigured adapter in table order. For example, with
		// adapters A, B and C where only A is now configured, B becomes selected; allConfigured
		// stays true only if no entry is unconfigured.
		boolean selectedChanged = false;
		boolean allConfigured = true;
		for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
			LANAdapterItemBean adapterItemBean = lanAdapterItemBeans.get(i);
			if (adapterItemBean.isConfigured() == false) {
				allConfigured = false;
				if (selectedChanged == false) {
					lanAdapterPageBean.setSelectedLanAdapter(adapterItemBean.getLanAdapter());
					selectedChanged = true;
				}
			}
		}
		
		// all adapters are configured, so no other adapter is to be selected
		if (allConfigured) {
			// With every adapter configured, the adapter page's radio is set so that no other
			// adapter is offered.
			lanAdapterPageBean.setRadioButtion(LANAdapterPageBean.NOT_SELECT_ANOTHER_ADAPTER);
		}
			
	}


	@Override
	/**
	 * This method run after entering this subpage and load some values for display.
	 */
	public void performPreProcessing() 
	{
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();

		// Loads the bean's stored values first, so the label and view built afterwards show
		// current data.
		ipAddressSubPageBean.load();
		String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();
		
		// Sets a plain interface label; addLanAdapterLabelWithDescription then overwrites it.
		ipAddressSubPageBean.setSelectedLanAdapterAndMAC(Utils.getResouceString("NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL") + ":" + lanAdapterAndMAC);

		// add a LAN adapter label with description
		addLanAdapterLabelWithDescription(lanAdapterPageBean, lanAdapterAndMAC);
		
		// Runs last, after the bean is loaded, so that submitted values held in the view are
		// cleared.
		UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());
		
	}
	
	
	@Override
	public String getMessageSessionAttribute() {
		// Returns the name of the attribute that messages for this page are kept under.
		return sessionAttribute;
	}

	@Override
	/**
	 * Clean up the page after entire network configuration wizard is completed.
	 */
	public void cleanupPage() {
		// Removes the session entry that getPage added and resets the bean, so the next wizard run
		// starts from empty values.
		UsmcUIUtils.removeConsoleSessionAttribute("ipAddressSubPageBean");
		ipAddressSubPageBean.resetPageBean();
	}

	/*
	 * Sets the LAN adapter label to the selected adapter with its description.
	 */
	private void addLanAdapterLabelWithDescription(LANAdapterPageBean lanAdapterPageBean, String lanAdapterAndMAC){
		String description = null;
		// Scans every adapter item, so if more than one has the selected name, the last one
		// supplies the description.
		for(LANAdapterItemBean bean : lanAdapterPageBean.getLanAdapterItemBeans()) {
			if ( bean.getLanAdapter().equals(lanAdapterPageBean.getSelectedLanAdapter())){
				description = Utils.getResouceString("LABEL_IPADDRESS_ADAPTER_DESCRIPTION", new String[]{ lanAdapterAndMAC, bean.getDescription()});
			}
		}
		
		// If no item matches the selected adapter, description stays null and the label is set to
		// null.
		ipAddressSubPageBean.setSelectedLanAdapterAndMAC(description);
	}
}
