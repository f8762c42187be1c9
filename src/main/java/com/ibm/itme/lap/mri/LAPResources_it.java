/*
 * Supplies the Italian text for the license-agreement screens as a ListResourceBundle: each public
 * constant is a lookup key whose value equals its own name, and CONTENTS pairs every one of those
 * keys with its display string. ResourceBundle.getBundle picks this class for an Italian locale
 * through the _it suffix, then reads getContents once to build its key map. Callers pass the
 * constants to getString. Any key missing here is looked up in the parent bundle, and getString
 * throws MissingResourceException if no bundle has it.
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * NLS resource bundle for LAPResources_it
 * 
 */
public class LAPResources_it extends ListResourceBundle
{
    public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di IBM Materiali di origine OCO "
                                            + "(C) Copyright IBM Corp. (2010). Tutti i diritti riservati Il "
                                            + "codice sorgente di questo programma non \u00e8 pubblicato o privato in "
                                            + "altro modo dei segreti commerciali, a prescindere da quanto "
                                            + "depositato all'ufficio copyright degli Stati Uniti.";

    /**
     * This is plain text that matches the class's fully qualified name; moving or renaming the
     * class leaves it unchanged.
     */
    public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_it";
    /**
     * These are compile-time constants, so callers get the literal copied into their own class
     * files. If a key's value changes, those callers must be recompiled, and the value must still
     * match the first element of its CONTENTS pair.
     */
    public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";
    public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";
    public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";
    public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";
    public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";
    /**
     * Each of these keys maps to a language name followed by a bracketed code, such as "Tedesco
     * [de]". The bracket is only display text; no locale is built from it.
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
     * The two redirect keys hold two separate wait messages, one for the setup wizard and one for
     * the console login screen. The first says the wait is up to two minutes and the second up to
     * thirty.
     */
    public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";
    public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";
    /**
     * These keys cover the decline path: a confirmation question, Sì and No button labels, and
     * what happens after declining.
     */
    public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";
    public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";
    public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";
    public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";
    public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";
    public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself. ListResourceBundle calls this lazily and copies
        // the pairs into a map, so each value's position in the array has no effect on lookup.
        return CONTENTS;
    }

    /**
     * Each row is a {key, value} pair, and every key constant above appears in exactly one row.
     * ListResourceBundle throws NullPointerException if any key or value is null. The
     * LAPMAIN_INSTRUCTIONS value contains literal <b> tags, which show as bold only where the text
     * is rendered as HTML.
     */
    private final static Object[][] CONTENTS = {
        {LAPMAIN_TITLE, "Accordo di licenza per IBM Flex System Manager"},
        {
            LAPMAIN_INSTRUCTIONS,
            "Facendo clic su <b>Accetto</b>, si conferma: 1) di avere "
            + "avuto l'opportunit\u00e0 di rivedere i termini di tutti gli "
            + "accordi di seguito presentati; 2) che questa transazione \u00e8 regolata da "
            + "tali termini. Se non si intende accettare, fare clic su "
            + "<b>Non accetto</b>."
        },
        {LAPMAIN_I_AGREE, "Accetto"},
        {LAPMAIN_I_DO_NOT_AGREE, "Non accetto"},
        {LAPMAIN_PRINT, "Stampa"},
        {LAPMAIN_CZECH, "Ceco [cs]"},
        {LAPMAIN_ENGLISH, "Inglese [en]"},
        {LAPMAIN_FRENCH, "Francese [fr]"},
        {LAPMAIN_GERMAN, "Tedesco [de]"},
        {LAPMAIN_GREEK, "Greco [el]"},
        {LAPMAIN_INDONESIAN, "Indonesiano [id]"},
        {LAPMAIN_ITALIAN, "Italiano [it]"},
        {LAPMAIN_JAPANESE, "Giapponese [ja]"},
        {LAPMAIN_KOREAN, "Coreano [ko]"},
        {LAPMAIN_LITHUANIAN, "Lituano [lt]"},
        {LAPMAIN_POLISH, "Polacco [po]"},
        {LAPMAIN_PORTUGUESE, "Portoghese [pt]"},
        {LAPMAIN_RUSSIAN, "Russo [ru]"},
        {LAPMAIN_SLOVENIAN, "Sloveno [sl]"},
        {LAPMAIN_SPANISH, "Spagnolo [es]"},
        {LAPMAIN_SIMPLIFIED_CHINESE, "Cinese semplificato [zh]"},
        {LAPMAIN_TRADITIONAL_CHINESE, "Cinese tradizionale [zh_TW]"},
        {LAPMAIN_TURKISH, "Turco [tr]"},
        {LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager"},
        {LAPMAIN_RHEVH_LICENSE, "EULA per Red Hat"},
        {LAPMAIN_IBM_PROGRAMS, "Programmi IBM"},
        {LAPMAIN_SEPARATELY_LICENSED_CODE, "Codice autorizzato separatamente"},
        {LAPMAIN_THIRD_PARTY_LICENSES, "Licenze di terzi"},
        {LAPMAIN_AGREEMENTS, "Accordi"},
        {LAPMAIN_LANGUAGE, "Lingua dell'accordo di licenza"},
        {LAPMAIN_AGREEMENT_TEXT, "Testo dell'accordo"},
        {
            LAPMAIN_PRINT_INSTRUCTIONS,
            "\u00c8 possibile visualizzare e stampare copie degli accordi "
            + "di riferimento sopra riportati selezionando un accordo e facendo clic su "
            + "Stampa."
        },
        {
            LAPAGREED_REDIRECT,
            "La procedura guidata di installazione di Flex System Manager ha "
            + "inizio. Al termine dell'avvio, l'utente verr\u00e0 "
            + "reindirizzato alla procedura guidata. "
            + "L'operazione pu\u00f2 richiedere anche due minuti."
        },
        {
            LAPAGREED_REDIRECT_FOUNDATIONS,
            "La console Flex System Manager \u00e8 in fase di avvio. "
            + "Verr\u00e0 eseguito il reindirizzamento alla "
            + "schermata di accesso della console al termine dell'avvio. "
            + "Questa operazione pu\u00f2 richiedere anche trenta minuti."
        },
        {LAPNOTAGREED_DECLINE, "\u00c8 stato scelto di rifiutare l'accordo di licenza."},
        {
            LAPNOTAGREED_INSTRUCTIONS,
            "Flex System Manager ora verr\u00e0 arrestato. \u00c8 possibile "
            + "riavviarlo in un secondo momento o restituire Flex System Manager "
            + "al venditore (IBM o suo rivenditore) e chiedere un rimborso."
        },
        {LAPNOTAGREED_REALLY, "Rifiutare l'accordo di licenza?"},
        {LAPNOTAGREED_YES, "S\u00ec"},
        {LAPNOTAGREED_NO, "No"},
        {LAPLOCALE_LANGUAGE, "Selezionare la locale del sistema"}
    };
}
