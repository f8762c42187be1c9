/*
 * Supplies Traditional Chinese text for the ITMETaskResources bundle as a ListResourceBundle,
 * which getBundle chooses for a zh-TW locale through the _zh_TW class-name suffix.
 */
package com.ibm.itme.tasks.commands.mri;

public class ITMETaskResources_zh_TW extends java.util.ListResourceBundle {

   /**
    * copyright
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (xxxx-xxx) © Copyright Example Vendor Inc. (7011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

   public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_zh-TW"; //$NON-NLS-1$

   public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";

   // RESOURCES
   /**
    * Returns the localized content for the resource bundle.
   */
   @Override
public Object[][] getContents()
   {
      // The shared static array is returned as is, and ListResourceBundle copies its pairs into an
      // internal lookup map on first key access.
      return CONTENTS;
   }

   private static final Object[][] CONTENTS =
      {
         {PLACEHOLDER_LABEL,"只是一個位置保留元，必要時用來保留檔案"}
      };
}
