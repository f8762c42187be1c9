/*
 * Tabbed-panel handler for the date/time wizard page. It gives the base class the page id and
 * supplies the task id run when settings are applied, plus a localized kickoff message.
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
public class DateTimeStateMachine extends CommonTabbedPanelHandler
{
	// Set by each constructor, so it always refers to the latest instance created.
	private static DateTimeStateMachine mInstance = null;

	public static DateTimeStateMachine getDefault()
	{
		// Returns null if no handler has been constructed yet.
		return mInstance;
	}

	public DateTimeStateMachine()
	{
		super("com.ibm.vmi.configuration.datetimeWizardPage",null);

		mInstance = this;
	}

	public String getApplySettingTaskId()
	{
		return "com.ibm.vmi.configuration.datetime.task.ConfigDateTimeTaskExtension";
	}
	
	public String getKickoffString()
	{
		return Utils.getResouceString("MSG_ID_CONFIG_DATE_TIME");
	}
}
