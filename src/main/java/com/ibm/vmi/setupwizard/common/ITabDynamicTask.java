package com.ibm.vmi.setupwizard.common;

import java.util.Locale;

/**
 * An interface for a dynamic tab
 * 
 * 
 */
public interface ITabDynamicTask  {

    String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	/**
	 * The returned type is left to the implementation; callers pass it back to destroyUIComponent.
	 */
	Object getUIComponent(); 
	/**
	 * 
	 * @param task
	 * 
	 * For dynamic task, you need to destroy the task here to release the resource
	 */
 
	void destroyUIComponent(Object task);
	
	/**
	 * Each text getter takes the locale to render in, so one task can serve several languages.
	 */
	String getDescription(Locale l);
	
	String getTitle(Locale l);
	
	String getPropertiesTitle(Locale l);
	
	
}
