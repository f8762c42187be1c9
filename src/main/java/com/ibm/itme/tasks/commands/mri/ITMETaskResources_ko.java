/*
 * Supplies Korean text for the ITMETaskResources bundle as a ListResourceBundle, which getBundle
 * picks for a Korean locale through the _ko class-name suffix.
 */
package com.ibm.itme.tasks.commands.mri;

public class ITMETaskResources_ko extends java.util.ListResourceBundle {

   /**
    * copyright
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (xxxx-xxx) (C) Copyright Example Vendor Inc. (7011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

   public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_ko"; //$NON-NLS-1$

   public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";

   // RESOURCES
   /**
    * Returns the localized content for the resource bundle.
   */
   @Override
public Object[][] getContents()
   {
      // ListResourceBundle reads this array to build its key lookup, and a null key or value in
      // any pair makes that lookup throw NullPointerException.
      return CONTENTS;
   }

   private static final Object[][] CONTENTS =
      {

         {PLACEHOLDER_LABEL,"필요한 경우 파일을 보유하는 플레이스홀더"}
      };
}
