/*
 * Tabbed-panel handler for the common service page, registered with the base class under that
 * page's id. It supplies the task id run when settings are applied and a localized kickoff
 * message.
 */
package com.ibm.vmi.configuration.commmnservice.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.tabbedpanel.statemachine.CommonTabbedPanelHandler;

@Copyright
(value =
  "\n\nLicensed Materials - Property of Examplesoft\n\n" +
  "(C) Copyright Examplesoft 2010, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Examplesoft.\n\n\n"
)
public class CommonserviceStateMachine extends CommonTabbedPanelHandler
{
	// Holds the most recently constructed handler; each new instance replaces the previous one.
	private static CommonserviceStateMachine mInstance = null;
	
	public static CommonserviceStateMachine getDefault()
	{
		// Returns null until a constructor has run at least once.
		return mInstance;
	}
	
	public CommonserviceStateMachine()
	{
		super("com.ibm.vmi.configuration.comonservicePage",null);

		mInstance = this;
	}

	public String getApplySettingTaskId()
	{
		return "com.ibm.vmi.configuration.commmnservice.task.ConfigCommonserviceTaskExtension";
	}

	public String getKickoffString()
	{
		return Utils.getResouceString("MSG_ID_CONFIG_COMMON_SERVICE");
	}
}
