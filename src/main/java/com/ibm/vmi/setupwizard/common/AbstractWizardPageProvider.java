package com.ibm.vmi.setupwizard.common;

import com.ibm.usmi.console.faces.model.IWizardDynamicPage;

import javax.faces.component.UIComponent;

/**
 * AbstractWizardPageProvider.java
 *
 * Base class for definition of all AIT content wizard the pages.
 */
public abstract class AbstractWizardPageProvider  
        implements IWizardDynamicPage, Comparable<AbstractWizardPageProvider> {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
    private String extensionId;
    /**
     * Default priority 30; a lower value sorts earlier in compareTo.
     */
    private Integer priority = 30;
    
    private boolean ishidden = false;

    @Override
    public boolean isHidden() {
        return ishidden;
    }
    
    public void setHidden(boolean b) {
        ishidden = b;
    }
    
    /**
     * These methods do nothing in the default implementation.
     */
    
    public void performPostProcessing() {};
    
    public void performPreProcessing() {};
   
    /**
     * Returns the summary message that appears in the wizard navigation
     * list for this page.
     * 
     * @return the summary message
     */
    public abstract String getSummaryMessage();
    
    /**
	 * Returns the summary contents for this page. this content appears within
	 * trasY styled <div/> directly under the Summary header for this page.
	 * This summary contents is shown only when a wizard shows the summary page.
	 */
    public abstract UIComponent getSummaryContent();
    
    /**
     * returns the welcome message which appears in the wizard dialog shown in
     * the location area of the summary page after the wizard finishes.
     * 
     * @return String
     */
    public abstract String getWelcomeMessage();
   
    /**
     * Get the HTTP session attribute key that identifies the HTTP session
     * attribute that holds the message displayed on the wizard summary page.
     * <br>
     * <br>
     * The implementation of this is provided by default. If there is a special case, the method can be
     * overridden.
     * @return String
     */
    public String getMessageSessionAttribute(){
		// Every provider shares this one key unless it overrides the method, so their summary
		// messages use the same session attribute.
		return "Default_MessageSession";
    }
    
    @Override
	public int compareTo(AbstractWizardPageProvider pageExtension) {
		// Pages order by ascending priority first; for example priority 10 sorts before 30.
		int ret = priority.compareTo(pageExtension.getPriority());
		if(ret==0){
			// Ties are broken by extension ID, ignoring case, so "B" and "b" compare equal; a null
			// extensionId on this side throws NullPointerException.
			return extensionId.compareToIgnoreCase(pageExtension.getExtensionId());
		}		
		return ret ;
	}
    
    /**
     * Always true by default, which marks the following step as a substep.
     */
    public boolean isNextSubstep() {
        return true;
    }
    
    public void reset() {
    }

	public String getExtensionId() {
		return extensionId;
	}

	public int getPriority() {
		return priority;
	}

	public void setExtensionId(String extensionId) {
		this.extensionId = extensionId;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}

   
   
}
