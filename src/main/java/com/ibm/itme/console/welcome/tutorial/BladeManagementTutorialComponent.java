/*
 * Sets up one welcome-page tutorial by filling fields inherited from TutorialComponent with fixed
 * text keys and image names, plus a help link looked up from branding properties.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class BladeManagementTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  public BladeManagementTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_BLADE_MANAGEMENT_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_BLADE_MANAGEMENT_TUTORIAL_HOVER";
    
    this.ICON_NAME = "re16_ngpblade_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_ngpblade_24.png";
    
    // This is read once, here, so later branding property changes never reach an existing
    // instance.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_BLADE_MANAGEMENT_TUTORIAL_URL");
  }
}
