package com.ibm.vmi.setupwizard.common;

public interface ICompletionHandler {
	String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	/**
	 * Determines if the calling wizard page is complete.
	 * 
	 * @param page -
	 *            the wizard page
	 * @return - true if the wizard page is complete
	 */
	boolean pageComplete(Object page);
	/**
	 * Returns the message shown once the handler reports completion.
	 */
	String comleteMessage();
}
