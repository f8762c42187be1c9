/*
 * Backs a confirmation dialog shown before starting one of two scalable-system tasks. At
 * construction it looks up the shared updateScalableSystemsBean through the current JSF context.
 * It reads which task is pending and picks a localized title, description and continue flag from
 * counts that bean reports. The getters only return those precomputed values, and continueToTask
 * hides the dialog and then calls back into the shared bean to start the pending task.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.utils.ras.BaseTracingAspect;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;

import java.util.Arrays;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public class UpdateScalableDialogBean {
	
	/**
	 * Method use to store data, initialize etc
	 */
	@BaseTracingAspect.BaseTrace
	public UpdateScalableDialogBean() {
		// Defaults are set first so that a missing bean or an unrecognized launchNext value leaves
		// an empty title and description with continuing disabled.
		title="";
		description="";
		launchNext="";
		allowContinue=false;
		
		updateScalableBean = getScalableBean();
		if (null == updateScalableBean) {
			ITMEHomePageActivator.warning(UpdateScalableDialogBean.class
					.getName(), "UpdateScalableInventoryDialogBean",
					"updateScalableBean is null at construction.");
		}
		// initialize relies on updateScalableBean having been assigned just above; when it is
		// null, the defaults stay.
		initialize();
	}
	
	@BaseTracingAspect.BaseTrace
	private UpdateScalableSystemsBean getScalableBean(){
		// Any exception from the lookup is logged as severe, and the method returns null instead
		// of failing construction; this includes the one raised when no FacesContext is current.
		UpdateScalableSystemsBean bean = null;
		try {
			FacesContext fc = FacesContext.getCurrentInstance();
			bean = (UpdateScalableSystemsBean) fc.getApplication().
					createValueBinding("#{updateScalableSystemsBean}").getValue(fc);
		} catch (Exception eEx) {
			ITMEHomePageActivator.severe(
					UpdateScalableDialogBean.class.getName(), "getBean",
					"CAUGHT EXCEPTION in retrieving updateScalableBean"
							+ System.getProperty("line.separator")
							+ Arrays.toString(eEx.getStackTrace()));
		}
		
		return (bean);
	}
	
	@BaseTracingAspect.BaseTrace(traceIgnore=true)
	public String getTitle(@BaseTracingAspect.ArgsTrace(argNames="locale") Locale locale) {	
		// The locale argument is not consulted; the text was resolved once in initialize using the
		// console locale.
		return (title);
	}

	@BaseTracingAspect.BaseTrace(traceIgnore=true)
	public String getDescription(@BaseTracingAspect.ArgsTrace(argNames="locale") Locale locale) {	
		return (description);
	}
	
	@BaseTracingAspect.BaseTrace
	public boolean isAllowContinue(){
		return (allowContinue);
	}
	
	@BaseTracingAspect.BaseTrace(traceIgnore=true)
	public void close(@BaseTracingAspect.ArgsTrace(argNames="event") ActionEvent event) {	
		(DefaultUserInterfaceTask.getGuiService()).hideDialog();
	}
	
	@BaseTracingAspect.BaseTrace(traceIgnore=true)
	public void continueToTask(@BaseTracingAspect.ArgsTrace(argNames="event") ActionEvent event){
		// The dialog is hidden before dispatching. Only INVENTORY and PARTITION start a task, and
		// CHECK, COMPLEX or any other value just closes the dialog. The choice rests on launchNext
		// alone; allowContinue is not checked here.
		close(event);
		if (updateScalableBean != null) {
			if(launchNext.equals("INVENTORY")){
				updateScalableBean.launchInventoryTask();
			}
			if(launchNext.equals("PARTITION")){
				updateScalableBean.launchUpdatePartitionsTask();
			}
		}
	}
	
	@BaseTracingAspect.BaseTrace
	private void initialize(){
		
		if (updateScalableBean != null) {
			// The branches below are separate ifs on distinct string values, so at most one of
			// them sets the fields.
			launchNext = updateScalableBean.getLaunchNext();
			//Configuration error
			if((launchNext.equals("CHECK"))||
				(launchNext.equals("COMPLEX"))){
				title = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_NO_COMPLEX_TITLE", 
						ITMEConsoleUtils.getLocale());
				description = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_NO_COMPLEX_DESCRIPTION", 
						ITMEConsoleUtils.getLocale());
				allowContinue=false;
			}
			//Check inventory
			if(launchNext.equals("INVENTORY")){
				int numComplexes = updateScalableBean.getNumComplexes();
				// For example, zero complexes reports that none exists and blocks continuing,
				// while one or more allows the inventory task.
				if(numComplexes<1){
					title = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_NO_COMPLEX_TITLE", 
							ITMEConsoleUtils.getLocale());
					description = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_NO_COMPLEX_INVENTORY_DESCRIPTION", 
							ITMEConsoleUtils.getLocale());
					allowContinue=false;
				}else{
					title = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_PARTITION_WITHOUT_OS_TITLE", 
							ITMEConsoleUtils.getLocale());
					description = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_PARTITION_WITHOUT_OS_INVENTORY", 
							ITMEConsoleUtils.getLocale());
					allowContinue=true;
				}
			}
			//Update partitions
			if(launchNext.equals("PARTITION")){
				int numOSPartitions = updateScalableBean.getNumPartitionWithOS();
				// With no partition running an OS, the update is blocked; a count of one or more
				// enables it.
				if(numOSPartitions<1){
					title = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_NO_PARTITION_OS_TITLE", 
							ITMEConsoleUtils.getLocale());
					description = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_NO_PARTITION_OS_DESCRIPTION_UPDATE", 
							ITMEConsoleUtils.getLocale());
					allowContinue=false;
				}else{
					title = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_PARTITION_WITHOUT_OS_TITLE", 
							ITMEConsoleUtils.getLocale());
					description = ITMEConsoleStringFetcher.getString("UPDATE_SCALABLE_DIALOG_PARTITION_WITHOUT_OS_UPDATE", 
							ITMEConsoleUtils.getLocale());
					allowContinue=true;
				}
			}
		} 
	}
	
	private UpdateScalableSystemsBean updateScalableBean;
	private String title;
	private String description;
	private String launchNext;
	private boolean allowContinue;
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2014\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
}
