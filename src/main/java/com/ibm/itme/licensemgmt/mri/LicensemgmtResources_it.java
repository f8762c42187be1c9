/*
 * Supplies the Italian texts for the license-management messages as a ListResourceBundle that
 * ResourceBundle.getBundle picks for Italian locales by the "_it" suffix on the class name. Each
 * key constant is a string equal to its own name, and CONTENTS pairs each key with its text. Texts
 * that carry {n} placeholders are patterns for MessageFormat, and the caller supplies the
 * arguments. Lookups never scan CONTENTS directly: the base ListResourceBundle calls getContents
 * once and copies the pairs into a map, so entry order does not affect lookup.
 */
package com.ibm.itme.licensemgmt.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Licenses Messages
 */
public class LicensemgmtResources_it extends ListResourceBundle {

    /**
     * Class name of this java file
     */
    public static final String CLASS_NAME = "com.ibm.itme.licensemgmt.mri.LicensemgmtResources_it";

    /**
     * Copyright information of the product.
     */
    public static final String COPYRIGHT =
        "Materiali su licenza - Propriet\u00e0 di IBM (xxxx-xxx) " +
        "(C) Copyright IBM Corp. (2011). Tutti i diritti riservati " +
        "Diritti limitati per gli utenti del Governo degli Stati Uniti: " +
        "l'uso, la duplicazione o la divulgazione sono limitati dal GSA " +
        "ADP Schedule Contract con IBM Corp.";

    //BEGIN KEY DEFINITIONS
    public static final String ERROR_KEY_FILE_NOT_IMPORTED = "ERROR_KEY_FILE_NOT_IMPORTED";
    /**
     * Its text takes one argument, {0}, the path the user gave, quoted in the sentence; the
     * apostrophes in this entry are doubled because MessageFormat reads '' as one literal
     * apostrophe, so "nell''ubicazione" renders as "nell'ubicazione".
     */
    public static final String ERROR_KEY_FILE_NOT_OPENED = "ERROR_KEY_FILE_NOT_OPENED";
    public static final String INFO_MUST_RESTART_DIRECTOR = "INFO_MUST_RESTART_DIRECTOR";
    /**
     * Unlike ERROR_GENERIC_INTERNAL_ERROR, this text names the key import as the step that failed.
     */
    public static final String ERROR_INTERNAL_ERROR = "ERROR_INTERNAL_ERROR";
    /**
     * Used when the serial number in the key does not match this system; the text takes no
     * arguments.
     */
    public static final String ERROR_INCORRECT_SERIAL_NUMBER = "ERROR_INCORRECT_SERIAL_NUMBER";
    /**
     * The text fills {0} with the feature name, so the caller must pass it as the first format
     * argument.
     */
    public static final String ERROR_FEATURE_NOT_SUPPORTED = "ERROR_FEATURE_NOT_SUPPORTED";
    /**
     * The text says the file is not a valid key file and may be damaged.
     */
    public static final String ERROR_KEY_FILE_CORRUPTED = "ERROR_KEY_FILE_CORRUPTED";
    /**
     * The text asks for a fresh copy of the file, since it was changed after it was created.
     */
    public static final String ERROR_SIGNATURE_VALIDATION_FAILED = "ERROR_SIGNATURE_VALIDATION_FAILED";
    public static final String ERROR_GENERIC_INTERNAL_ERROR = "ERROR_GENERIC_INTERNAL_ERROR";
    /**
     * The text takes three arguments in order, with no message code in front: for example 5, 3 and
     * 2 become 5 managed chassis, a key limit of 3 and 2 chassis to add to the key.
     */
    public static final String USAGE_LIMIT_EXCEEDED = "USAGE_LIMIT_EXCEEDED";
    /**
     * Maps to the bare text "OK", with no message code and no arguments.
     */
    public static final String IN_COMPLIANCE = "IN_COMPLIANCE";
    //END KEY DEFINITIONS

    /**
     * The message text for each of the Messages, ordered by the message id
     */
    private static final Object[][] CONTENTS = {
        {ERROR_KEY_FILE_NOT_IMPORTED, "DNZFM3000E Non \u00e8 stato " +
            "possibile importare il file di chiavi della funzione. " +
            "Accertarsi che la chiave della funzione sia importata " +
            "nel prodotto Flex System Manager per cui \u00e8 stata " +
            "acquistata. Ritentare, quindi, l'importazione della " +
            "chiave della funzione."},
        {ERROR_KEY_FILE_NOT_OPENED, "DNZFM3001E Non \u00e8 stato " +
            "possibile aprire la chiave della funzione " +
            "specificata (\"{0}\"). Accertarsi di specificare il percorso " +
            "completo di una chiave valida e che il file della chiave si " +
            "trovi nell''ubicazione specificata. Ritentare, quindi, " +
            "l''importazione della chiave."},
        {INFO_MUST_RESTART_DIRECTOR, "DNZFM3002I La chiave " +
            "della funzione \u00e8 stata importata correttamente. Per cominciare " +
            "a utilizzare la funzione, \u00e8 necessario riavviare Flex System " +
            "Manager."},
        {ERROR_INTERNAL_ERROR, "DNZFM3003E Si \u00e8 " +
            "verificato un errore interno durante l'importazione della " +
            "chiave. Contattare il Supporto."},
        {ERROR_INCORRECT_SERIAL_NUMBER, "DNZFM3004E Non \u00e8 stato " +
            "possibile importare il file di chiavi della funzione. Il " +
            "numero di serie della chiave non corrisponde a questo sistema."},
        {ERROR_FEATURE_NOT_SUPPORTED, "DNZFM3005E Non \u00e8 stato " +
            "possibile importare il file di chiavi della funzione. La funzione " +
            "{0} non \u00e8 supportata in Flex System Manager."},
        {ERROR_KEY_FILE_CORRUPTED, "DNZFM3006E Non \u00e8 stato " +
            "possibile importare il file di chiavi della funzione. " +
            "Il file non \u00e8 un file di chiave valido e potrebbe " +
            "essere danneggiato."},
        {ERROR_SIGNATURE_VALIDATION_FAILED, "DNZFM3007E Non \u00e8 stato " +
            "possibile importare il file di chiavi della funzione. " +
            "Convalida della firma non riuscita. Il file \u00e8 stato " +
            "modificato dopo la creazione. Acquisire una nuova copia " +
            "del file ed eseguire un nuovo tentativo."},
        {ERROR_GENERIC_INTERNAL_ERROR, "DNZFM3008E Si \u00e8 verificato un errore " +
            "interno. Ritentare o contattare il Supporto."},
        {USAGE_LIMIT_EXCEEDED, "Sono gestiti {0} chassis, ma il limite basato sulla " +
            "chiave al momento installata \u00e8 {1}. Contattare IBM per aggiungere " +
            "{2} chassis alla chiave."},
        {IN_COMPLIANCE, "OK"}
    };

    /*
     * Returns an array containing key-value pairs of the messages.
     * Each message consists of a key, which identifies the message
     * and a value, which gives the text of the message.
     *
     * @see ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy; ListResourceBundle reads it when it
        // first loads the bundle, and every pair needs a non-null key and value.
        return CONTENTS;
    }
}
