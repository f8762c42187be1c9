package com.ibm.vmi.setupwizard.common;

import javax.faces.context.FacesContext;

/**
 * AbstractDialogBean.java
 *
 * Abstract class that can be overridden to define an arbitrary dialog in
 * which the user is prompted for input.  
 *
 */

public abstract class AbstractDialogBean {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	/**
	 * The title of this dialog
	 */
	private String title = "";
	
	/**
	 * True only if this dialog is currently visible onscreen.
	 */
	private boolean isRenderDialog = false;

	/**
	 * Abstract method.  Subclasses should override this method to perform
	 * any dialog-specific validations.
	 * 
	 * @return true if the dialog input is valid
	 */
	public abstract boolean isValid();
	
	/**
	 * Abstract method. Subclasses should override this method to define
	 * the dialog title text.
	 * 
	 * @return the dialog title
	 */
	public abstract String getTitle();

	/**
	 * The command button cancel action for the dialog. Subclasses
	 * should override this method to implement any behaviour associated
	 * with the user pressing the cancel button.
	 */
	public void doCancleDialogAction(){
		
		// Hides the dialog unconditionally; no validation runs on cancel.
		isRenderDialog = false;
		// Skips the remaining JSF phases and re-renders the current view so the dialog disappears
		// without navigation.
		FacesContext.getCurrentInstance().renderResponse();
	}
	
	/**
	 * The command button ok action for the dialog. Subclasses
     * should override this method to implement any behaviour associated
     * with the user pressing the OK button.
	 */
	public void doOKDialogAction() {

		//validate the dialog
		if(isValid()){
			// The dialog stays open when validation fails, so the user can correct the input.
			isRenderDialog=false;
		}
		// Rendering happens whether or not the input was valid, so the same view is always
		// redisplayed.
		FacesContext.getCurrentInstance().renderResponse();
	}
	
	/**
	 * Returns whether or not this dialog is currently visible onscreen
	 * @return true if the dialog is visible
	 */
	public boolean isRenderDialog() {
		return isRenderDialog;
	}
	
	
	/**
	 * Call this method to cause the dialog to appear onscreen.
	 * 
	 * @return null
	 */
	public String showDialog(){
		// Returning null keeps JSF on the current view, which then renders with the dialog
		// visible.
		isRenderDialog = true;
		return null;
	}

	/**
	 * Set the dialog title
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	
	
}
