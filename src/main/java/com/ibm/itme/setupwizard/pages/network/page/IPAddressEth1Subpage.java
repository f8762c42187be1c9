/*
 * Specialises the IP address subpage for eth1 and adds one validation rule. After the inherited
 * checks pass, the static IPv4 and IPv6 settings entered for eth1 are compared with the first
 * interface held by NetworkSettings. Any subnet overlap is shown as an error message and fails the
 * page.
 */
package com.ibm.itme.setupwizard.pages.network.page;

import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.net.InetAddress;
import java.util.ArrayList;

import javax.faces.context.FacesContext;

public class IPAddressEth1Subpage extends IPAddressSubpage
{
	@Override
    public String getWizardDescription()
	{
	    return MRIUtils.getResouceString("PAGE_DESC_IP_ETH1_ADDRESS",getAdapterName());
    }
	
	@Override
    public String getWizardTOCTitle()
	{
	    return MRIUtils.getResouceString("TOC_TITLE_IP_ETH1_ADDRESS");
    }
	
	@Override
    public String getWizardTitle()
	{
	    return MRIUtils.getResouceString("TITLE_IP_ETH1_ADDRESS");
    }
	
	@Override
	public String getPageName()
	{
	    return "FRM_IPAddressEth1";
	}
	
	/**
	 * Also rejects settings that put eth1 in the same subnet as the first network interface.
	 */
	@Override
    public PageStatus validate(boolean arg0)
	{
		// An ERROR from the inherited checks ends validation at once. Any other inherited status
		// is not passed on, so a clean subnet check always yields VALID.
		PageStatus status = super.validate(arg0);
		if (status == PageStatus.ERROR)
		{
			return status;
		}
		
		FacesContext fc = FacesContext.getCurrentInstance();
		NetworkSettings networkSettings = NetworkSettings.getInstance();		
		
		InetAddress eth1Ipv4Address = null;
		InetAddress eth1Netmask = null;
		ArrayList<InetAddress> eth1Ipv6 = null;
		ArrayList eth1Ipv6Prefixes = null;
				
		// IPv4 values take part only for a static IPv4 setup; otherwise the address and netmask
		// stay null, and the comparison gets no IPv4 data.
		if (ipAddressSubPageBean.isCheckedIPv4() && ipAddressSubPageBean.getAuto_conf_v4().equals(ipAddressSubPageBean.V4STATIC))
		{
			// A value that fails to resolve leaves its variable null instead of aborting
			// validation.
			try
			{
				eth1Ipv4Address = InetAddress.getByName(ipAddressSubPageBean.getIpv4Address());
			}
			catch (Exception e)
			{
				
			}
			try
			{
				eth1Netmask = InetAddress.getByName(ipAddressSubPageBean.getIpv4NetworkMask());
			}
			catch (Exception e)
			{

			}
			
		}
		// Static IPv6 addresses and prefix lengths are included for any IPv6 mode other than
		// V6AUTO; in auto mode both lists stay null.
		if (ipAddressSubPageBean.isCheckedIPv6() && !ipAddressSubPageBean.getAuto_conf_v6().equals(ipAddressSubPageBean.V6AUTO))
		{
			eth1Ipv6 = ipAddressSubPageBean.getStaticIPv6Addresses();
			eth1Ipv6Prefixes = ipAddressSubPageBean.getStaticPrefixLengths();
		}
		String msg = NetworkUtils.checkIfSameSubnet((NetworkInterfaceInformation) networkSettings.getNetworkIfs().get(0), eth1Ipv4Address, eth1Netmask,
				eth1Ipv6, eth1Ipv6Prefixes, true, MRIUtils.getLocale());
		
		// A non-null result is the text describing the clash. It is posted as an error with the id
		// subnetError, and the page is refused.
		if (msg != null)
		{
			SetupWizardMessageHelper.displayMessage(fc, new ActionMessage("subnetError", ActionMessage.SEVERITY_ERROR, msg), "IPAddressSubpage");
			return PageStatus.ERROR;
		}

	    return PageStatus.VALID;
    }

	@Override
    protected String getPrefix()
    {
	    return "FRM_"+IPAddressEth1Subpage.class.getSimpleName();
    }
	
	@Override
    public String getAdapterName()
	{
	    return "eth1";
    }
	
	@Override
	public String getSummaryMessage()
	{
	    return MRIUtils.getResouceString("SUMMARY_ETH1");
	}
}
