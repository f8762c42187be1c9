package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * All 40 key constants declared below appear as rows in CONTENTS, so keys this class declares are
 * answered here, and only other keys reach a parent bundle.
 */
public class LAPResources_fr extends ListResourceBundle 
{

	   
   /**
    * Plain compile-time constant; because it is not a CONTENTS row, it is read only by direct
    * field access, never through the bundle.
    */
   public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM "   
      + "Eléments source OCO" +
         " (C) Copyright IBM Corp. (2010). All Rights Reserved " +
         "Le code source de ce logiciel n'est ni publié ni privé, " +
         "en aucune manière, de son secret commercial et " +
         "cela indépendamment de ce qui a été déposé au bureau du " +
         "Copyright des États-Unis.";
   
   // Do not translate! 
   public static final String CLASS_NAME = 
      "com.ibm.itme.lap.mri.LAPResources_fr";

   /**
    * Lookup compares these string values, not the field names. A value that drifts from its
    * CONTENTS row or from the same-named constant in the other locale bundles makes getString miss
    * this bundle, ending in MissingResourceException when no parent supplies the key.
    */
   public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";
   public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";
   public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";
   public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";
   public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";
   /**
    * Every language key maps to a French language name with a bracketed code appended, for example
    * LAPMAIN_FRENCH gives Français [fr].
    */
   public static final String LAPMAIN_CZECH = "LAPMAIN_CZECH";
   public static final String LAPMAIN_ENGLISH = "LAPMAIN_ENGLISH";
   public static final String LAPMAIN_FRENCH = "LAPMAIN_FRENCH";
   public static final String LAPMAIN_GERMAN = "LAPMAIN_GERMAN";
   public static final String LAPMAIN_GREEK = "LAPMAIN_GREEK";
   public static final String LAPMAIN_INDONESIAN = "LAPMAIN_INDONESIAN";
   public static final String LAPMAIN_ITALIAN = "LAPMAIN_ITALIAN";
   public static final String LAPMAIN_JAPANESE = "LAPMAIN_JAPANESE";
   public static final String LAPMAIN_KOREAN = "LAPMAIN_KOREAN";
   public static final String LAPMAIN_LITHUANIAN = "LAPMAIN_LITHUANIAN";
   public static final String LAPMAIN_POLISH = "LAPMAIN_POLISH";
   public static final String LAPMAIN_PORTUGUESE = "LAPMAIN_PORTUGUESE";
   public static final String LAPMAIN_RUSSIAN = "LAPMAIN_RUSSIAN";
   public static final String LAPMAIN_SLOVENIAN = "LAPMAIN_SLOVENIAN";
   public static final String LAPMAIN_SPANISH = "LAPMAIN_SPANISH";
   public static final String LAPMAIN_SIMPLIFIED_CHINESE = "LAPMAIN_SIMPLIFIED_CHINESE";
   public static final String LAPMAIN_TRADITIONAL_CHINESE = "LAPMAIN_TRADITIONAL_CHINESE";
   public static final String LAPMAIN_TURKISH = "LAPMAIN_TURKISH";
   /**
    * These keys hold labels for the agreement categories and documents, for example
    * LAPMAIN_RHEVH_LICENSE maps to the French title of the Red Hat end user license.
    */
   public static final String LAPMAIN_PROGRAM_LICENSE = "LAPMAIN_PROGRAM_LICENSE";
   public static final String LAPMAIN_RHEVH_LICENSE = "LAPMAIN_RHEVH_LICENSE";
   public static final String LAPMAIN_IBM_PROGRAMS = "LAPMAIN_IBM_PROGRAMS";
   public static final String LAPMAIN_SEPARATELY_LICENSED_CODE = "LAPMAIN_SEPARATELY_LICENSED_CODE";
   public static final String LAPMAIN_THIRD_PARTY_LICENSES = "LAPMAIN_THIRD_PARTY_LICENSES";
   public static final String LAPMAIN_AGREEMENTS = "LAPMAIN_AGREEMENTS";
   public static final String LAPMAIN_LANGUAGE = "LAPMAIN_LANGUAGE";
   public static final String LAPMAIN_AGREEMENT_TEXT = "LAPMAIN_AGREEMENT_TEXT";
   public static final String LAPMAIN_PRINT_INSTRUCTIONS = "LAPMAIN_PRINT_INSTRUCTIONS";
   /**
    * Two different texts follow acceptance. LAPAGREED_REDIRECT mentions a startup of up to two
    * minutes, while LAPAGREED_REDIRECT_FOUNDATIONS mentions up to thirty, and which one appears
    * depends on the key the caller looks up.
    */
   public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";
   public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";
   /**
    * The LAPNOTAGREED keys carry the decline flow: the refusal notice, shutdown and refund
    * instructions, the confirmation question and its Oui and Non answers.
    */
   public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";
   public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";
   public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";
   public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";
   public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";
   /**
    * Prompt for picking the system locale; it is separate from LAPMAIN_LANGUAGE, which labels the
    * agreement language choice.
    */
   public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";

   // Default constructor.
   public LAPResources_fr() 
   {
      // Calls the ListResourceBundle constructor. Being public with no parameters is what lets
      // getBundle create this bundle by reflection.
      super();
   }

   /**
    * ListResourceBundle invokes this once per instance, on the first lookup, and loads the pairs
    * into a map that serves every later getString. A null key or value in a row raises
    * NullPointerException during that load, and for a duplicated key the later row replaces the
    * earlier one.
    */
   public Object[][] getContents() 
   {
      // Every call returns the same static array object; no copy is made here.
      return CONTENTS;
   }

   /**
    * Rows pair a key constant with its French text, and their order has no effect on lookup. The
    * LAPMAIN_INSTRUCTIONS text quotes the button labels in <b> tags with the exact words of the
    * LAPMAIN_I_AGREE and LAPMAIN_I_DO_NOT_AGREE values, J'accepte and Je n'accepte pas, so editing
    * one label means editing that sentence as well.
    */
   private static final Object[][] CONTENTS = 
      {
			{
        LAPMAIN_TITLE,
        "Contrat de licence IBM Flex System Manager"
      }
			, 
			{
        LAPMAIN_INSTRUCTIONS,
        "En cliquant sur <b>J'accepte</b>, vous reconnaissez (1) que vous avez eu " +
        "l'opportunité de consulter les dispositions de tous les contrats " +
        "présentées ci-après et (2) que ces dispositions régissent la " +
        "présente transaction. Si vous n'êtes pas d'accord, cliquez sur " +
        "<b>Je n'accepte pas</b>."
      }
			,
			{
        LAPMAIN_I_AGREE,
        "J'accepte"
      }
			,
			{
        LAPMAIN_I_DO_NOT_AGREE,
        "Je n'accepte pas"
      }
			,
			{
        LAPMAIN_PRINT,
        "Imprimer"
      }
			,
			{
        LAPMAIN_CZECH,
        "Tchèque [cs]"
      }
			,
			{
        LAPMAIN_ENGLISH,
        "Anglais [en]"
      }
			,
			{
        LAPMAIN_FRENCH,
        "Français [fr]"
      }
			,
			{
        LAPMAIN_GERMAN,
        "Allemand [de]"
      }
			,
			{
        LAPMAIN_GREEK,
        "Grec [el]"
      }
			,
			{
        LAPMAIN_INDONESIAN,
        "Indonésien [id]"
      }
			,
			{
        LAPMAIN_ITALIAN,
        "Italien [it]"
      }
			,
			{
        LAPMAIN_JAPANESE,
        "Japonais [ja]"
      }
			,
			{
        LAPMAIN_KOREAN,
        "Coréen [ko]"
      }
			,
			{
        LAPMAIN_LITHUANIAN,
        "Lithuanien [lt]"
      }
			,
			{
        LAPMAIN_POLISH,
        "Polonais [BC]"
      }
			,
			{
        LAPMAIN_PORTUGUESE,
        "Portugais [pt]"
      }
			,
			{
        LAPMAIN_RUSSIAN,
        "Russe [ru]"
      }
			,
			{
        LAPMAIN_SLOVENIAN,
        "Slovène [sl]"
      }
			,
			{
        LAPMAIN_SPANISH,
        "Espagnol [es]"
      }
			,
			{
        LAPMAIN_SIMPLIFIED_CHINESE,
        "Chinois simplifié [zh]"
      }
			,
			{
        LAPMAIN_TRADITIONAL_CHINESE,
        "Chinois traditionnel [zh_TW]"
      }
			,
			{
        LAPMAIN_TURKISH,
        "Turc [tr]"
      }
			,
			{
        LAPMAIN_PROGRAM_LICENSE,
        "IBM Flex System Manager"
      }
			,
			{
        LAPMAIN_RHEVH_LICENSE,
        "Contrat de Licence Utilisateur Final Red Hat"
      }
			,
			{
        LAPMAIN_IBM_PROGRAMS,
        "Logiciels IBM"
      }
			,
			{
        LAPMAIN_SEPARATELY_LICENSED_CODE,
        "Code à licence distincte"
      }
			,
			{
        LAPMAIN_THIRD_PARTY_LICENSES,
        "Licences de tiers"
      }
			,
			{
        LAPMAIN_AGREEMENTS,
        "Contrats"
      }
			,
			{
        LAPMAIN_LANGUAGE,
        "Langue du contrat de licence"
      }
			,
			{
        LAPMAIN_AGREEMENT_TEXT,
        "Texte du contrat"
      }
			,
			{
        LAPMAIN_PRINT_INSTRUCTIONS,
        "Vous pouvez afficher et imprimer des copies des contrats " +
        "référencés ci-dessus en sélectionnant un contrat et en cliquant " +
        "sur Imprimer."
      }
			,
			{
        LAPAGREED_REDIRECT,
        "L'assistant de configuration Flex System Manager démarre. " +
        "Vous serez redirigé vers cet assistant lorsqu'il aura terminé le démarrage. " +
        "Cela peut prendre jusqu'à deux minutes."
      }
			,
			{
        LAPAGREED_REDIRECT_FOUNDATIONS,
        "La console Flex System Manager démarre. " +
        "Vous serez redirigé vers l'écran de connexion à la console dès que " +
        "le démarrage sera terminé. Cela peut prendre jusqu'à trente minutes."
      }
			,
			{
        LAPNOTAGREED_DECLINE,
        "Vous avez préféré refuser le contrat de licence."
      }
			,
			{
        LAPNOTAGREED_INSTRUCTIONS,
        "Le Flex System Manager va maintenant s'arrêter. Vous pouvez " +
        "le redémarrer ultérieurement ou vous pouvez " +
        "restituer le Flex System Manager à la partie (IBM ou son revendeur) auprès de laquelle vous " +
        "l'avez acquis et demander un remboursement."
      }
			,
			{
        LAPNOTAGREED_REALLY,
        "Voulez-vous vraiment refuser le contrat de licence ?"
      }
			,
			{
        LAPNOTAGREED_YES,
        "Oui"
      }
			,
			{
        LAPNOTAGREED_NO,
        "Non"
      }
			,
			{
        LAPLOCALE_LANGUAGE,
        "Sélectionner un environnement local de système"
      }
      
    };
}
