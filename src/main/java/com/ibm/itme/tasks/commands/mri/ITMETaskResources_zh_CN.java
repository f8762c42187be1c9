/*
 * Supplies Simplified Chinese text for the ITMETaskResources bundle as a ListResourceBundle, which
 * getBundle chooses for a zh-CN locale through the _zh_CN class-name suffix.
 */
package com.ibm.itme.tasks.commands.mri;

public class ITMETaskResources_zh_CN extends java.util.ListResourceBundle {

   /**
    * copyright
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (xxxx-xxx) © Copyright Example Vendor Inc. (7011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

   public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_zh-CN"; //$NON-NLS-1$

   /**
    * Every locale's bundle here uses the same key string, so one lookup by this name finds each
    * translation.
    */
   public static final String PLACEHOLDER_LABEL = "PLACEHOLDER_LABEL";

   // RESOURCES
   /**
    * Returns the localized content for the resource bundle.
   */
   @Override
public Object[][] getContents()
   {
      return CONTENTS;
   }

   private static final Object[][] CONTENTS =
      {
         {PLACEHOLDER_LABEL,"只是一个占位符，必要时用于保存文件"}
      };
}
