/*
 * Configures the resource management tutorial. The constructor puts its title and hover keys, two
 * image file names and a help link fetched from branding properties into inherited fields.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class ResourceManagementTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  public ResourceManagementTutorialComponent()
  {
    this.TITLE_TEXT = "RESOURCE_MANAGEMENT_TUTORIAL";
    
    this.HOVER_TEXT = "RESOURCE_MANAGEMENT_TUTORIAL_HOVER";
    
    this.ICON_NAME = "re16_manageresources_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_resourcemanagement_24.png";
    
    // Fetched at construction time from the BrandingService singleton.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_RESOURCE_MANAGEMENT_TUTORIAL_URL");
  }
}
