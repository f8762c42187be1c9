/*
 * Supplies the interface tour tutorial's display data to TutorialComponent by assigning its
 * inherited fields in the constructor.
 */
package com.ibm.itme.console.welcome.tutorial;

import com.ibm.sysmgmt.utils.BrandingService;

public class InterfaceTourTutorialComponent
  extends TutorialComponent
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";
  
  /**
   * Every field is set during construction, so no further call is needed on this class.
   */
  public InterfaceTourTutorialComponent()
  {
    this.TITLE_TEXT = "LEARNING_INTERFACE_TOUR_TUTORIAL";
    
    this.HOVER_TEXT = "LEARNING_INTERFACE_TOUR_TUTORIAL_HOVER";
    
    this.ICON_NAME = "re16_interfacetour_24.png";
    
    this.HOVER_IMAGE_NAME = "re48_interfacetour_24.png";
    
    // Looked up per instance through the BrandingService singleton, not kept in a static field.
    this.HELP_URL = BrandingService.getInstance().getProperty("FRM_INTERFACE_TOUR_TUTORIAL_URL");
  }
}
