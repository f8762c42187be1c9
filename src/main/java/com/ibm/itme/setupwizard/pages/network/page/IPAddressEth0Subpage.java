/*
 * Specialises the generic IP address subpage for the eth0 adapter. Each override supplies an
 * eth0-specific resource key, the page name, the adapter name or an id prefix, leaving layout and
 * validation to IPAddressSubpage.
 */
package com.ibm.itme.setupwizard.pages.network.page;

import com.ibm.itme.setupwizard.pages.MRIUtils;

public class IPAddressEth0Subpage extends IPAddressSubpage
{
	@Override
    public String getWizardDescription()
	{
	    return MRIUtils.getResouceString("PAGE_DESC_IP_ETH0_ADDRESS",getAdapterName());
    }
	
	@Override
    public String getWizardTOCTitle()
	{
	    return MRIUtils.getResouceString("TOC_TITLE_IP_ETH0_ADDRESS");
    }
	
	@Override
    public String getWizardTitle()
	{
	    return MRIUtils.getResouceString("TITLE_IP_ETH0_ADDRESS");
    }
	
	@Override
	public String getWelcomeMessage()
	{
	    return MRIUtils.getResouceString("WELCOM_ETH0");
	}
	
	@Override
	public String getPageName()
	{
		return "FRM_IPAddressEth0";
	}	

	@Override
    protected String getPrefix()
    {
	    // Yields "FRM_IPAddressEth0Subpage", keeping this page's component ids apart from the eth1
	    // subpage's.
	    return "FRM_"+IPAddressEth0Subpage.class.getSimpleName();
    }
	
	@Override
    public String getAdapterName()
	{
	    return "eth0";
    }
	
	@Override
	public String getSummaryMessage()
	{
	    return MRIUtils.getResouceString("SUMMARY_ETH0");
	}
}
