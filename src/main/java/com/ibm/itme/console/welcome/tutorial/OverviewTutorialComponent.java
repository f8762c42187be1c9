/*
 * Holds the overview tutorial's settings. The constructor assigns fixed strings and a
 * branding-supplied help link to fields inherited from TutorialComponent.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class OverviewTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  public OverviewTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_OVERVIEW_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_OVERVIEW_TUTORIAL_HOVER";
    
    this.ICON_NAME = "re16_ngpoverview_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_ngpoverview_24.png";
    
    // Unlike the other fields, this value depends on the branding properties available when the
    // object is created.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_OVERVIEW_TUTORIAL_URL");
  }
}
