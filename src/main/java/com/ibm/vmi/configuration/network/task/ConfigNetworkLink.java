/*
 * Registers a Configure Network link under the APPLMGMT_CONFIGURATION category that launches the
 * task whose ID is the NetworkISCTask class name. Label and description both read the
 * CONFIGURE_NETWORK_LABEL resource string. Properties, targets and dialog task are all returned as
 * null, so the link carries only its category, text, sort weight and task ID.
 */
package com.ibm.vmi.configuration.network.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;

import java.util.List;
import java.util.Locale;

/**
* This is the ConfigNetworkLink class that registers Configure Network Navigator link from OSGI.
*/
@Copyright( "\n\n"+
"Licensed Materials - Property of Acme Systems\n\n" +
"(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n" )


public class ConfigNetworkLink implements IApplMgmtTabCategoryLink{
	
	public String getParentCategoryId(){
		
		return "APPLMGMT_CONFIGURATION";
	}

	public String getLinkLabel(Locale locale){
		// The locale argument is not used, so every caller gets whatever string Utils resolves for
		// this key.
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	public String getLinkDescription(Locale locale){
		return Utils.getResouceString("CONFIGURE_NETWORK_LABEL");
	}

	public int getSortWeight(){
		return 12;
	}

	public String getTaskID(){
		return "com.ibm.vmi.configuration.network.task.NetworkISCTask";
	}

	public List<Property> getTaskProperties(){
		
		return null;
	}

	public List<IManageableElement> getTaskTargets(){
		return null;
	}

	public NavDialogTask getNavDialogTask(){
		return null;
	}

}
