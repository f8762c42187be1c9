package com.ibm.vmi.setupwizard.common;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.Locale;

/**
 * AbstractWizardPage.java
 *
 * Base class for an individual wizard page.
 * 
 * @see IWizardPage
 */
public abstract class AbstractWizardPage implements IWizardPage {
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

    /**
     * This method is called to perform any processing that is necessary
     * prior to the wizard page becoming active. This implementation 
     * does nothing.
     */
    public void performPreProcessing() {

    }

    /**
     * This method is called to perform any processing that is necessary
     * when the wizard is finished. This implementation 
     * does nothing. 
     */
    public void performPostProcessing() {

    }

    /**
     * This default implementation returns PageStatus.VALID.  Subclasses
     * of this class should override this method to perform any validation
     * relevant to the current wizard page.
     */
    public PageStatus validate(boolean displayErrors) {
        return PageStatus.VALID;
    }

    /**
     * The annotation sits above the Javadoc, which still documents isHidden; it overrides the
     * IWizardPage method.
     */
    @Override
    /**
     * Wizard pages may be conditionally hidden depending on the
     * state of the current wizard or user selections.  This implementation 
     * always returns false.  
     */
    public boolean isHidden() {
        return false;
    }

    /**
     * Nothing to reset by default; subclasses holding user input override this.
     */
    public void reset() {
    }
    
    /**
     * Returns the user's preferred Locale
     * The user may express preferences for the Locale of text that is displayed 
     * to him or her.  These preferences are used by the JVM to determine the 
     * default Locale.  
     * @see java.util.Locale
	 */
	public static Locale getLocale() {
		// Returns the JVM default, not the request locale from Utils.getLocale, so the two can
		// differ for a browser user.
		return Locale.getDefault();
	}



}
