/*
 * Forwards status text to one statically registered VPNConfigurePageBean. publishStatus drops
 * messages until registerBean has run, and each later registerBean call replaces the target for
 * all callers.
 */
package com.ibm.vmi.configuration.vpn.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.vpn.pagebean.VPNConfigurePageBean;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class StatusPublishService 
{
    private static VPNConfigurePageBean mbean=null;

    public static void publishStatus(String typeId, String status) {
	
   	    if (mbean != null) {	    	
   	    	mbean.appendStatusText(typeId, status);
   	    }

    }
    
    public static void registerBean(VPNConfigurePageBean new_mbean) {
	    mbean = new_mbean;	    
    }
}
