/*
 * Tabbed-panel handler for the date and time settings page that supplies the apply task id and a
 * localized kickoff message. Each construction stores the new instance in a static field that
 * getDefault returns; that field is null before any instance exists.
 */
package com.ibm.itme.console.settings.datetime.common;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.vmi.console.component.tabbedpanel.statemachine.CommonTabbedPanelHandler;

public class DateTimeStateMachine extends CommonTabbedPanelHandler {

	private static DateTimeStateMachine mInstance = null;

	public static DateTimeStateMachine getDefault() {

		return mInstance;
	}	

	public DateTimeStateMachine() {
		super("com.ibm.itme.console.settings.datetimeWizardPage", null); //$NON-NLS-1$
		mInstance = this;
	}
	
	public String getApplySettingTaskId(){
		return "com.ibm.itme.console.settings.datetime.task.ConfigDateTimeTaskExtension"; //$NON-NLS-1$
	}
	
	public String getKickoffString(){
		return Utils.getResouceString("MSG_ID_CONFIG_DATE_TIME");
	}

}
