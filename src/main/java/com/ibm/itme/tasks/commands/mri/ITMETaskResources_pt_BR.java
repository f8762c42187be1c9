/*
 * Supplies Brazilian Portuguese text for the ITMETaskResources bundle as a ListResourceBundle, and
 * getBundle tries this class for a pt-BR locale before falling back to a _pt class or the base
 * bundle.
 */
package com.ibm.itme.tasks.commands.mri;

public class ITMETaskResources_pt_BR extends java.util.ListResourceBundle {

   /**
    * copyright
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Example Vendor (xxxx-xxx) (C) Copyright Example Vendor Inc. (7011). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos -- Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a Example Vendor Inc.";

   public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMETaskResources_pt-BR"; //$NON-NLS-1$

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

   /**
    * Each inner array is a key/value pair, so getString(PLACEHOLDER_LABEL) on this bundle returns
    * the Portuguese text in the second slot.
    */
   private static final Object[][] CONTENTS =
      {
         {PLACEHOLDER_LABEL,"Apenas um marcador para manter o arquivo é necessário"}
      };
}
