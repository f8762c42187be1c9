package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * Each of the 40 key constants below has a row in CONTENTS, so a lookup through this bundle falls
 * back to a parent bundle only for a key it does not declare.
 */
public class LAPResources_es extends ListResourceBundle 
{

	   
   /**
    * A compile-time constant rather than a bundle entry, reachable only by naming the field
    * directly.
    */
   public static final String COPYRIGHT = "Materiales con licencia - Propiedad de IBM "   
      + "OCO Source Materials" +
         " (C) Copyright IBM Corp. (2010). Reservados " +
         "todos los derechos. El código fuente de este programa no se publica " +
         "ni se divulgan de otro modo sus secretos " +
         "comerciales, con independencia de lo depositado ante la " +
         "Oficina del Derecho de Autor de los Estados Unidos " +
         "(U.S. Copyright Office).";
   
   // Do not translate! 
   public static final String CLASS_NAME = 
      "com.ibm.itme.lap.mri.LAPResources_es";

   /**
    * getString matches on these string values, not on the field names. Each value must stay equal
    * to the first element of its CONTENTS row and to the same-named constant in the other locale
    * bundles. If one differs, the lookup misses here and, unless some parent holds the key, throws
    * MissingResourceException.
    */
   public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";
   public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";
   public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";
   public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";
   public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";
   /**
    * Each language key maps to a localized language name followed by a bracketed code, for example
    * LAPMAIN_SPANISH gives Español [es].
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
    * These keys label the agreement categories and documents offered for viewing; for instance
    * LAPMAIN_RHEVH_LICENSE maps to Red Hat EULA.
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
    * There are two alternative texts for after acceptance. LAPAGREED_REDIRECT announces a wait of
    * up to two minutes and LAPAGREED_REDIRECT_FOUNDATIONS one of up to thirty, so the text shown
    * depends on which key the caller requests.
    */
   public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";
   public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";
   /**
    * The LAPNOTAGREED keys cover the decline path: a notice, shutdown instructions, a confirmation
    * question and its Sí and No answers.
    */
   public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";
   public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";
   public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";
   public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";
   public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";
   /**
    * Prompt for choosing the system locale, kept apart from LAPMAIN_LANGUAGE, which labels the
    * agreement language.
    */
   public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";

   // Default constructor.
   public LAPResources_es() 
   {
      // Delegates to the ListResourceBundle constructor. getBundle needs this constructor to be
      // public and take no arguments so it can create the bundle reflectively.
      super();
   }

   /**
    * ListResourceBundle calls this on the first key lookup and copies every pair into its own map.
    * A null key or value there throws NullPointerException, and a repeated key keeps the later
    * row's text. Later lookups on the same instance reuse that map without calling this again.
    */
   public Object[][] getContents() 
   {
      // Hands back the one static array on every call instead of building a new table.
      return CONTENTS;
   }

   /**
    * Each row is a two-element pair of key constant then Spanish text, and row order does not
    * affect lookup. The LAPMAIN_INSTRUCTIONS text names the buttons in <b> tags using the same
    * words as the LAPMAIN_I_AGREE and LAPMAIN_I_DO_NOT_AGREE values, Acepto and No acepto, so
    * those texts have to change together.
    */
   private static final Object[][] CONTENTS = 
      {
			{
        LAPMAIN_TITLE,
        "Acuerdo de licencia de IBM Flex System Manager"
      }
			, 
			{
        LAPMAIN_INSTRUCTIONS,
        "Pulsando <b>Acepto</b>, admite que (1) ha tenido la oportunidad " +
        "de revisar los términos de todos los acuerdos mencionados a " +
        "continuación y (2) que dichos términos regulan esta transacción. " +
        "Si no está de acuerdo, pulse <b>No acepto</b>."
      }
			,
			{
        LAPMAIN_I_AGREE,
        "Acepto"
      }
			,
			{
        LAPMAIN_I_DO_NOT_AGREE,
        "No acepto"
      }
			,
			{
        LAPMAIN_PRINT,
        "Imprimir"
      }
			,
			{
        LAPMAIN_CZECH,
        "Checo [cs]"
      }
			,
			{
        LAPMAIN_ENGLISH,
        "Inglés [en]"
      }
			,
			{
        LAPMAIN_FRENCH,
        "Francés [fr]"
      }
			,
			{
        LAPMAIN_GERMAN,
        "Alemán [de]"
      }
			,
			{
        LAPMAIN_GREEK,
        "Griego [el]"
      }
			,
			{
        LAPMAIN_INDONESIAN,
        "Indonesio [id]"
      }
			,
			{
        LAPMAIN_ITALIAN,
        "Italiano [it]"
      }
			,
			{
        LAPMAIN_JAPANESE,
        "Japonés [ja]"
      }
			,
			{
        LAPMAIN_KOREAN,
        "Coreano [ko]"
      }
			,
			{
        LAPMAIN_LITHUANIAN,
        "Lituano [lt]"
      }
			,
			{
        LAPMAIN_POLISH,
        "Polaco [po]"
      }
			,
			{
        LAPMAIN_PORTUGUESE,
        "Portugués [pt]"
      }
			,
			{
        LAPMAIN_RUSSIAN,
        "Ruso [ru]"
      }
			,
			{
        LAPMAIN_SLOVENIAN,
        "Esloveno [sl]"
      }
			,
			{
        LAPMAIN_SPANISH,
        "Español [es]"
      }
			,
			{
        LAPMAIN_SIMPLIFIED_CHINESE,
        "Chino simplificado [zh]"
      }
			,
			{
        LAPMAIN_TRADITIONAL_CHINESE,
        "Chino tradicional [zh_TW]"
      }
			,
			{
        LAPMAIN_TURKISH,
        "Turco [tr]"
      }
			,
			{
        LAPMAIN_PROGRAM_LICENSE,
        "IBM Flex System Manager"
      }
			,
			{
        LAPMAIN_RHEVH_LICENSE,
        "Red Hat EULA"
      }
			,
			{
        LAPMAIN_IBM_PROGRAMS,
        "Programas de IBM"
      }
			,
			{
        LAPMAIN_SEPARATELY_LICENSED_CODE,
        "Código con licencia por separado"
      }
			,
			{
        LAPMAIN_THIRD_PARTY_LICENSES,
        "Licencias de terceros"
      }
			,
			{
        LAPMAIN_AGREEMENTS,
        "Acuerdos"
      }
			,
			{
        LAPMAIN_LANGUAGE,
        "Idioma del acuerdo de licencia"
      }
			,
			{
        LAPMAIN_AGREEMENT_TEXT,
        "Texto del acuerdo"
      }
			,
			{
        LAPMAIN_PRINT_INSTRUCTIONS,
        "Puede ver e imprimir copias de los acuerdos mencionados " +
        "anteriormente seleccionado un acuerdo y pulsando Imprimir."
      }
			,
			{
        LAPAGREED_REDIRECT,
        "Se está iniciando el asistente de configuración de Flex System Manager. " +
        "Será redirigido al asistente cuando éste haya finalizado el inicio. " +
        "Este proceso puede tardar hasta dos minutos."
      }
			,
			{
        LAPAGREED_REDIRECT_FOUNDATIONS,
        "Se está iniciando la consola de Flex System Manager. " +
        "Será redirigido a la pantalla de registro de la consola cuando haya finalizado el inicio." +
        "Este proceso puede tardar hasta treinta minutos."
      }
			,
			{
        LAPNOTAGREED_DECLINE,
        "Ha seleccionado no aceptar el acuerdo de licencia."
      }
			,
			{
        LAPNOTAGREED_INSTRUCTIONS,
        "El Flex System Manager se cerrará. Puede " +
        "reiniciarlo más tarde o puede devolver el Flex System Manager a la parte (IBM o el distribuidor) a " +
        "quien lo haya adquirido y solicitar un " +
        "reembolso."
      }
			,
			{
        LAPNOTAGREED_REALLY,
        "¿Está seguro de que desea rechazar el acuerdo de licencia?"
      }
			,
			{
        LAPNOTAGREED_YES,
        "Sí"
      }
			,
			{
        LAPNOTAGREED_NO,
        "No"
      }
			,
			{
        LAPLOCALE_LANGUAGE,
        "Seleccionar entorno local del sistema"
      }
      
    };
}
