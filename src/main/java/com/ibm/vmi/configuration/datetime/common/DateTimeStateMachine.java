/*
 * Date/time configuration page handler for the tabbed-panel state machine: it registers under the
 * date-time wizard page ID, names the task that applies the settings, and supplies the localized
 * kickoff message. Each construction replaces the static instance, so getDefault returns the most
 * recently created handler, or null before any is constructed.
 */
package com.ibm.vmi.configuration.datetime.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.tabbedpanel.statemachine.CommonTabbedPanelHandler;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class DateTimeStateMachine extends CommonTabbedPanelHandler {

  private static DateTimeStateMachine mInstance = null;

  public static DateTimeStateMachine getDefault() {
    return mInstance;
  }

  public DateTimeStateMachine() {
    super("com.ibm.vmi.configuration.datetimeWizardPage", null);
    mInstance = this;
  }

  @Override
  public String getApplySettingTaskId() {
    return "com.ibm.vmi.configuration.datetime.task.ConfigDateTimeTaskExtension";
  }

  @Override
  public String getKickoffString() {
    return Utils.getResouceString("MSG_ID_CONFIG_DATE_TIME");
  }
}
