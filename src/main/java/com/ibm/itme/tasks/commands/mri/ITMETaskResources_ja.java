/*
 * Supplies Japanese text for the ITMETaskResources bundle family as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _ja suffix of the class name.
 */
package com.ibm.itme.tasks.commands.mri;

public class ITMETaskResources_ja extends java.util.ListResourceBundle {

   /**
    * copyright
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (xxxx-xxx) (C) Copyright Example Vendor Inc. (7011). All Rights Reserved";

   public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_ja"; //$NON-NLS-1$

   /**
    * The key string equals the constant's name, and the single pair in CONTENTS uses it as its
    * key.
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

         {PLACEHOLDER_LABEL,"必要に応じてファイルを保持するためのプレースホルダーです"}
      };
}
