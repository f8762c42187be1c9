/*
 * Holds the display state of one wizard page for the summary page: a description, start and stop
 * times, an error message, a list of completion handlers and an integer status. The status drives
 * both the icon path and the localized summary text, which are recomputed from it on each get, so
 * setStatus is what changes them.
 */
package com.ibm.vmi.setupwizard.common;

import com.ibm.usmi.console.faces.model.IPage;

import java.util.ArrayList;
import java.util.List;

/**
 * OperationBeanWrapper.java
 * 
 * Wrapper for page information (and page cotainer) used on the
 * wizard summary page.
 */
public class OperationBeanWrapper { 
	
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	private String description = "";
    
	private String statusIcon = "";
	
    private String statusSummary=""; 
	
	/**
	 * Stays at this default until setErrmessage is called.
	 */
	private String errmessage = "successed";
    
    /**
     * Status codes: 0 not started, 1 in progress, 2 succeeded, 3 failed; these are the only values
     * the icon and summary getters map.
     */
    private int status = 0;

    private String startTime = "--";
	
    private String stopTime = "--";

    private IPage page;
	/**
	 * Handlers are kept in the order added; getExecutionSet returns this live list.
	 */
	private List<ICompletionHandler> executionSet = new ArrayList<ICompletionHandler>();
    
	private String OPERATION_NOT_START = "/theme/img/pending.gif";
	private String OPERATION_IN_PROGRESS = "/theme/img/operation.gif";
	private String OPERATION_SUCESS = "/theme/img/operation_succeed.gif";
	private String OPERATION_FAIL = "/theme/img/operation_fail.gif";
	
    /**
     * Constructor method - initializes description based on AIT wizard page
     * summary message.
     * 
     * @param page -
     *            the wizard page represented
     */
    public OperationBeanWrapper(IPage page) {
        super();
        this.page = page;
        // Only AbstractWizardPageProvider pages supply a description; other pages keep the empty
        // string.
        if (page instanceof AbstractWizardPageProvider) {
            this.description = ((AbstractWizardPageProvider) page).getSummaryMessage();
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatusIcon() { 
        // Any other status leaves statusIcon as last set, by an earlier call or by setStatusIcon;
        // for example setStatusIcon("x") with status 5 returns "x".
        switch(status){
        case 0:
        	statusIcon = OPERATION_NOT_START;
        	break;
        case 1:
        	statusIcon =OPERATION_IN_PROGRESS;
        	break;
        case 2:
        	statusIcon = OPERATION_SUCESS;
        	break;
        case 3:
        	statusIcon = OPERATION_FAIL;
        	break;
        }        
    	return statusIcon;
    }
    
    /**
     * A value set here is overwritten on the next getStatusIcon whenever status is 0 to 3.
     */
    public void setStatusIcon(String statusIcon) {
        this.statusIcon = statusIcon;
    }
    
    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
	
    public IPage getPage()
	{
		return page;
	}

	public void setPage(IPage page)
	{
		this.page = page;
	}

	public String getStatusSummary() {
        // Text is looked up by key in the request locale; a missing entry yields the key itself,
        // and other status values keep the previous text.
        switch(status){
        case 0:
        	statusSummary = Utils.getResouceString("operationPending");
        	break;
        case 1:
        	statusSummary = Utils.getResouceString("operationInProgress");
	    	break;
        case 2:
        	statusSummary = Utils.getResouceString("operationSuccess");
        	break;
        case 3:
        	statusSummary = Utils.getResouceString("operationFail");
        	break;
        }
        
        return statusSummary;
    }

    public void setStatusSummary(String statusSummary) {
        this.statusSummary = statusSummary;
    }
    
    public void addExecutionHandler(ICompletionHandler handler) {
    	executionSet.add(handler);
    }
    
	public List<ICompletionHandler> getExecutionSet() {
		return executionSet;
	}

	public String getErrmessage() {
		return errmessage;
	}

	public void setErrmessage(String errmessage) {
		this.errmessage = errmessage;
	}	
  
}
