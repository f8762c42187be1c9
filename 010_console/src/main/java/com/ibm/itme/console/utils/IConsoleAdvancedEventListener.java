/*
 * Extends the console event listener with a callback for a completed wizard, identified by a
 * string id, and chassis-list refresh callbacks.
 */
package com.ibm.itme.console.utils;

import com.ibm.itme.console.chassis.ChassisListBean;
import com.ibm.itme.console.model.nextgen.ChassisTableViewCollection;
import com.ibm.itme.console.model.nextgen.NextGenUIAllChassisCollection;

public interface IConsoleAdvancedEventListener extends
		IConsoleEventListener {

	final static String COPYRIGHT =  "\n\nLicensed Materials - Property of IBM, " +
	"\n" +
	"(C) COPYRIGHT 2010" +
	"\nAll Rights Reserved. US Government Users restricted Rights - " +
	"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp." +
	"\n\n\n";

	public void wizardCompleted (String wizardId);
	
	/**
	 * Overloaded three ways; the compiler picks one by the argument's declared type, so
	 * implementers must handle every collection form.
	 */
	public void refreshChassisList (ChassisListBean chassisList);
	
	public void refreshChassisList (NextGenUIAllChassisCollection chassisList);
	
	public void refreshChassisList (ChassisTableViewCollection chassisList);
	
}
