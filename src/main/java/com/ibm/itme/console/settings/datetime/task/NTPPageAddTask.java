/*
 * Adds an action to the NTP page whose label comes from the "valueadd" resource string. Its run
 * method looks up the NTP add dialog task by that task's ID and activates it.
 */
package com.ibm.itme.console.settings.datetime.task;

import com.ibm.itme.console.settings.common.Utils;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.task.ITask;

import java.util.Map;

public class NTPPageAddTask extends NavUITaskAdapter
{ 
      public static final String TaskId = NTPPageAddTask.class.getName();
	
      /**
       * The current collection selection.
       */
	  private INavCollectionSelection m_selection = null;
	  
	  public NTPPageAddTask(String pageID) {
		 super(pageID, false, false, 75, 0);
			
		     setTaskType(1);
	  }

	  public String getLabel() {
	 	  return Utils.getResouceString("valueadd");
	  }
	  public void setSelection(INavCollectionSelection selection)
	  {
	    // The stored selection is not read by run, so opening the dialog does not depend on which
	    // rows are selected.
	    m_selection = selection;
	  }

	
	  public void run(Map args) throws NavException {
		  // Opens the NTP add dialog task.
		  ITask task = UsmiService.Task.getByTaskID(NTPPageAddDialogTask.TASK_ID);
		   // A failed activation is only printed to the stack trace output, so run returns
		   // normally and the caller sees no error.
		   try {
			UsmiService.Task.activateTask(task, null, null);
		} catch (MessageException e) {
			e.printStackTrace();
		}
		  
	  }
	public static String getTaskId() {
		return TaskId;
	}
	public INavCollectionSelection getM_selection() {
		return m_selection;
	}
	public void setM_selection(INavCollectionSelection m_selection) {
		this.m_selection = m_selection;
	}
	 
	
}
