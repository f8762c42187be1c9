/*
 * Defines the service and support tutorial entry, whose constructor fills the fields inherited
 * from TutorialComponent.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class ServiceAndSupportTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  /**
   * Steps run in order, so the help link holds whatever the branding lookup at the end returns.
   */
  public ServiceAndSupportTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_SERVICE_AND_SUPPORT_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_SERVICE_AND_SUPPORT_TUTORIAL_HOVER";
    
    this.HELP_URL = "learning_service_and_support.html";
    
    this.ICON_NAME = "re16_serviceandsupport_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_serviceandsupport_24.png";
    
    // Uses the BrandingService singleton with a key specific to this tutorial.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_SERVICE_AND_SUPPORT_TUTORIAL_URL");
  }
}
