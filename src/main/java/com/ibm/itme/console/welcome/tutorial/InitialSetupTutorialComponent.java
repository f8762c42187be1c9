/*
 * Describes the initial setup tutorial entry. Its constructor stores fixed title, hover and image
 * strings in inherited TutorialComponent fields and takes the help link from branding properties.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class InitialSetupTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  public InitialSetupTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_INITIAL_SETUP_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_INITIAL_SETUP_TUTORIAL_HOVER";
    
    this.ICON_NAME = "re16_initialsetup_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_initialsetup_24.png";
    
    // The property key is fixed, and whatever BrandingService returns for it is assigned directly
    // as the link.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_INITIAL_SETUP_TUTORIAL_URL");
  }
}
