/*
 * Defines the quick start tutorial entry by setting inherited TutorialComponent fields in its
 * constructor.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class QuickStartTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  /**
   * Assignments run top to bottom, so the branding lookup at the end decides the final help link.
   */
  public QuickStartTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_QUICK_START_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_QUICK_START_TUTORIAL_HOVER";
    
    this.HELP_URL = "commontasks_intro.html";
    
    this.ICON_NAME = "re16_quickstart_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_quickstart_24.png";
    
    // The key passed to getProperty is fixed for this tutorial, and its result is assigned
    // directly.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_QUICK_START_TUTORIAL_URL");
  }
}
