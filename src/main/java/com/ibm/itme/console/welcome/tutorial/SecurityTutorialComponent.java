/*
 * Provides the security tutorial's entry data by assigning fields inherited from TutorialComponent
 * once, in the constructor.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class SecurityTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  /**
   * Takes no arguments. All values are fixed except the help link, which comes from branding
   * properties.
   */
  public SecurityTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_SECURITY_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_SECURITY_TUTORIAL_HOVER";
    
    this.ICON_NAME = "re16_usersandpasswords_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_usersandpasswords_24.png";
    
    // Each new instance repeats this lookup.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_SECURITY_TUTORIAL_URL");
  }
}
