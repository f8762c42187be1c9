/*
 * Backing bean for the test-network dialog of the setup summary page. SetupSummaryPage stores one
 * instance in the session as "setupSummaryPageBean". Its title and warning title both read the
 * TestNetworkSetting resource string in the current locale. Because isValid always returns true,
 * the OK action always clears the warnRender flag and jumps to the render phase.
 */
package com.ibm.vmi.setupwizard.pagebeans;

import com.ibm.vmi.setupwizard.common.AbstractDialogBean;
import com.ibm.vmi.setupwizard.common.Utils;

import java.util.logging.Logger;

import javax.faces.context.FacesContext;

public class SetupSummaryPageBean  extends AbstractDialogBean {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, " +
		            "\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - " +
		            "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	private String ID_PREFIX = SetupSummaryPageBean.class.getSimpleName();
	private static final String sessionAttribute = "SetupSummaryPageBean";
	
	 static final Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");
	 /**
	  * Flag a dialog's rendered binding can point at to show the warning; doOKDialogAction resets
	  * it to false.
	  */
	 private boolean warnRender = false;
	
	 String errorMsg = "";
	
	public String getErrorMsg() {
		return errorMsg;
	}
	
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean isWarnRender() {
		return warnRender;
	}


	public void setWarnRender(boolean warnRender) {
		this.warnRender = warnRender;
	}

	public String getWarnTitle() {
		return Utils.getResouceString("TestNetworkSetting",Utils.getLocale()) ;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public String getTitle() {
		return Utils.getResouceString("TestNetworkSetting",Utils.getLocale()) ;
	}

	@Override
	public void doOKDialogAction() {
		if (isValid()) {
			warnRender = false;
		}
		// Skips the remaining lifecycle phases, so the page is re-rendered right away with the
		// updated flag.
		FacesContext.getCurrentInstance().renderResponse();
	}
}
