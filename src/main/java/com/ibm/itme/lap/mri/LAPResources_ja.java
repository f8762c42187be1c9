/*
 * Supplies the Japanese text for the same license-agreement screens as a ListResourceBundle, keyed
 * by public string constants that are equal to their own names. The _ja suffix is what
 * ResourceBundle.getBundle matches to a Japanese locale; getContents then hands over the key/value
 * table, which is loaded into a map on first lookup. Callers look up values with the key
 * constants. A key absent from CONTENTS resolves through the parent bundle chain, or makes
 * getString throw MissingResourceException. The key set is the same forty names used by the
 * Italian bundle, so a screen can switch locale without any change in its lookups.
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * NLS resource bundle for LAPResources_ja
 * 
 */
public class LAPResources_ja extends ListResourceBundle
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials (C) "
                                            + "Copyright IBM Corp. (2010). All Rights Reserved "
                                            + "\u3053\u306e\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u30bd\u30fc\u30b9\u30fb"
                                            + "\u30b3\u30fc\u30c9\u306f\u3001\u55b6\u696d\u6a5f\u5bc6\u4fdd\u8b77"
                                            + "\u306e\u305f\u3081\u3001\u30a2\u30e1\u30ea\u30ab\u5408\u8846"
                                            + "\u56fd\u306e\u8457\u4f5c\u6a29\u4e8b\u52d9\u6240\u306b\u5c4a\u3051"
                                            + "\u51fa\u6e08\u306e\u3082\u306e\u306b\u304b\u304b\u308f\u308a\u306a"
                                            + "\u304f\u3001\u516c\u8868\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002";

    /**
     * Holds the fully qualified class name as a literal string. The compiler does not check it
     * against the real class name, so it will not follow a rename or a package move.
     */
    public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_ja";
    /**
     * Each constant's value is identical to its name and serves as the key in CONTENTS. Being
     * compile-time constants, they are inlined into every caller, so changing a value means
     * recompiling callers and editing the matching CONTENTS row to keep lookups aligned.
     */
    public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";
    public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";
    public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";
    public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";
    public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";
    /**
     * Each language-name key has a value that ends in a bracketed ASCII code such as [cs] or
     * [zh_TW]. The code is part of the displayed label only; nothing in this class turns it into a
     * Locale.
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
     * These keys name the agreement categories and the headings of the selection and text areas.
     * Their values are mostly escaped Japanese, though LAPMAIN_PROGRAM_LICENSE and
     * LAPMAIN_RHEVH_LICENSE are plain ASCII and appear unchanged in the Italian bundle as well.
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
     * There are two redirect messages, chosen by whichever screen looks them up:
     * LAPAGREED_REDIRECT for the setup wizard and LAPAGREED_REDIRECT_FOUNDATIONS for the console
     * login.
     */
    public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";
    public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";
    /**
     * These five keys serve the decline flow: a decline notice, follow-up instructions, a
     * confirmation question and its two answer labels.
     */
    public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";
    public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";
    public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";
    public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";
    public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";
    /**
     * This is the last key and maps to the prompt for choosing the system locale.
     */
    public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table directly, without copying it. ListResourceBundle reads it the
        // first time a key is requested and keeps its own map from then on, so this method
        // normally runs once per loaded bundle.
        return CONTENTS;
    }

    /**
     * Holds forty {key, value} rows, one for each key constant. A null in either column makes
     * ListResourceBundle throw NullPointerException while building its map. Long values are split
     * across concatenated literals; the compiler folds these into one constant string, so the
     * split points do not affect the text. The LAPMAIN_INSTRUCTIONS value embeds <b> tags, which
     * show as bold only where the text is rendered as HTML.
     */
    private final static Object[][] CONTENTS = {
        {LAPMAIN_TITLE, "IBM Flex System Manager \u3054\u4f7f\u7528\u6761\u4ef6"},
        {
            LAPMAIN_INSTRUCTIONS,
            "<b>\u300c\u540c\u610f\u3059\u308b\u300d</b>\u3092"
            + "\u30af\u30ea\u30c3\u30af\u3059\u308b\u3053\u3068\u306b\u3088\u308a\u3001\u304a"
            + "\u5ba2\u69d8\u306f\u6b21\u306e\u3044\u305a\u308c\u306e\u4e8b\u9805\u306b\u3082"
            + "\u540c\u610f\u3059\u308b\u3082\u306e\u3068\u3057\u307e\u3059\u3002 (1) \u304a\u5ba2"
            + "\u69d8\u304c\u4e0b\u8a18\u306b\u63d0\u793a\u3055\u308c\u308b\u4f7f\u7528\u6761\u4ef6"
            + "\u3092\u78ba\u8a8d\u3057\u305f\u3053\u3068\u3002(2) \u5f53"
            + "\u8a72\u4f7f\u7528\u6761\u4ef6\u304c\u672c\u53d6\u5f15"
            + "\u306b\u9069\u7528\u3055\u308c\u308b\u3053\u3068\u3002 \u540c\u610f"
            + "\u3057\u306a\u3044\u5834\u5408\u306f\u3001<b>\u300c"
            + "\u540c\u610f\u3057\u306a\u3044\u300d</b>\u3092\u30af"
            + "\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"
        },
        {LAPMAIN_I_AGREE, "\u540c\u610f\u3059\u308b"},
        {LAPMAIN_I_DO_NOT_AGREE, "\u540c\u610f\u3057\u306a\u3044"},
        {LAPMAIN_PRINT, "\u5370\u5237"},
        {LAPMAIN_CZECH, "\u30c1\u30a7\u30b3\u8a9e [cs]"},
        {LAPMAIN_ENGLISH, "\u82f1\u8a9e [en]"},
        {LAPMAIN_FRENCH, "\u30d5\u30e9\u30f3\u30b9\u8a9e [fr]"},
        {LAPMAIN_GERMAN, "\u30c9\u30a4\u30c4\u8a9e [de]"},
        {LAPMAIN_GREEK, "\u30ae\u30ea\u30b7\u30e3\u8a9e [el]"},
        {LAPMAIN_INDONESIAN, "\u30a4\u30f3\u30c9\u30cd\u30b7\u30a2\u8a9e [id]"},
        {LAPMAIN_ITALIAN, "\u30a4\u30bf\u30ea\u30a2\u8a9e [it]"},
        {LAPMAIN_JAPANESE, "\u65e5\u672c\u8a9e [ja]"},
        {LAPMAIN_KOREAN, "\u97d3\u56fd\u8a9e [ko]"},
        {LAPMAIN_LITHUANIAN, "\u30ea\u30c8\u30a2\u30cb\u30a2\u8a9e [lt]"},
        {LAPMAIN_POLISH, "\u30dd\u30fc\u30e9\u30f3\u30c9\u8a9e [po]"},
        {LAPMAIN_PORTUGUESE, "\u30dd\u30eb\u30c8\u30ac\u30eb\u8a9e [pt]"},
        {LAPMAIN_RUSSIAN, "\u30ed\u30b7\u30a2\u8a9e [ru]"},
        {LAPMAIN_SLOVENIAN, "\u30b9\u30ed\u30d9\u30cb\u30a2\u8a9e [sl]"},
        {LAPMAIN_SPANISH, "\u30b9\u30da\u30a4\u30f3\u8a9e [es]"},
        {LAPMAIN_SIMPLIFIED_CHINESE, "\u4e2d\u56fd\u8a9e (\u7c21\u4f53\u5b57) [zh]"},
        {LAPMAIN_TRADITIONAL_CHINESE, "\u4e2d\u56fd\u8a9e (\u7e41\u4f53\u5b57) [zh_TW]"},
        {LAPMAIN_TURKISH, "\u30c8\u30eb\u30b3\u8a9e [tr]"},
        {LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager"},
        {LAPMAIN_RHEVH_LICENSE, "Red Hat EULA"},
        {LAPMAIN_IBM_PROGRAMS, "IBM \u30d7\u30ed\u30b0\u30e9\u30e0"},
        {LAPMAIN_SEPARATELY_LICENSED_CODE, "\u5225\u500b\u306b\u30e9\u30a4\u30bb\u30f3\u30b9\u4ea4\u4ed8\u3092\u53d7\u3051\u305f\u30b3\u30fc\u30c9"},
        {LAPMAIN_THIRD_PARTY_LICENSES, "\u30b5\u30fc\u30c9\u30fb\u30d1\u30fc\u30c6\u30a3\u30fc\u30fb\u30e9\u30a4\u30bb\u30f3\u30b9"},
        {LAPMAIN_AGREEMENTS, "\u5951\u7d04"},
        {LAPMAIN_LANGUAGE, "\u3054\u4f7f\u7528\u6761\u4ef6\u306e\u8a00\u8a9e"},
        {LAPMAIN_AGREEMENT_TEXT, "\u5951\u7d04\u30c6\u30ad\u30b9\u30c8"},
        {
            LAPMAIN_PRINT_INSTRUCTIONS,
            "\u3054\u4f7f\u7528\u6761\u4ef6\u3092\u9078\u629e\u3057\u3066"
            + "\u300c\u5370\u5237\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059"
            + "\u308b\u3068\u3001\u4e0a\u8a18\u306e\u3054\u4f7f"
            + "\u7528\u6761\u4ef6\u306e\u30b3\u30d4\u30fc\u3092\u8868\u793a"
            + "\u304a\u3088\u3073\u5370\u5237\u3067\u304d\u307e\u3059\u3002"
        },
        {
            LAPAGREED_REDIRECT,
            "Flex System Manager \u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u30fb"
            + "\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002 "
            + "\u958b\u59cb\u304c\u5b8c\u4e86\u3059\u308b\u3068\u3001\u30a6"
            + "\u30a3\u30b6\u30fc\u30c9\u306b\u623b\u308a\u307e\u3059\u3002 "
            + "\u3053\u308c\u306b\u306f\u6700\u5927\u0020\u0032"
            + "\u0020\u5206\u304b\u304b\u308a\u307e\u3059\u3002"
        },
        {
            LAPAGREED_REDIRECT_FOUNDATIONS,
            "Flex System Manager \u30b3\u30f3\u30bd\u30fc\u30eb\u3092"
            + "\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002 \u958b\u59cb"
            + "\u304c\u5b8c\u4e86\u3059\u308b\u3068\u3001\u30b3"
            + "\u30f3\u30bd\u30fc\u30eb\u30fb\u30ed\u30b0\u30a4\u30f3"
            + "\u753b\u9762\u306b\u623b\u308a\u307e\u3059\u3002 \u3053"
            + "\u308c\u306b\u306f\u6700\u5927\u0020\u0033\u0030\u0020\u5206\u304b\u304b\u308a\u307e\u3059\u3002"
        },
        {LAPNOTAGREED_DECLINE, "\u300c\u540c\u610f\u3057\u306a\u3044\u300d\u304c\u9078\u629e\u3055\u308c\u307e\u3057\u305f\u3002"},
        {
            LAPNOTAGREED_INSTRUCTIONS,
            "Flex System Manager \u306f\u30b7\u30e3\u30c3"
            + "\u30c8\u30c0\u30a6\u30f3\u3055\u308c\u307e\u3059\u3002 \u5f8c\u3067\u518d\u59cb\u52d5"
            + "\u3059\u308b\u304b\u3001\u307e\u305f\u306f Flex System Manager "
            + "\u3092\u5165\u624b\u5148"
            + "\u0020\u0028\u0049\u0042\u004d\u0020\u307e\u305f\u306f\u0020\u0049\u0042\u004d\u0020\u306e\u8ca9\u58f2\u5e97\u0029\u0020"
            + "\u306b\u8fd4\u54c1\u3057\u3001\u8fd4\u91d1\u3092\u8acb"
            + "\u6c42\u3067\u304d\u307e\u3059\u3002"
        },
        {LAPNOTAGREED_REALLY, "\u3053\u306e\u30e9\u30a4\u30bb\u30f3\u30b9\u60c5\u5831\u306b\u540c\u610f\u3057\u306a\u3044\u3001\u3067\u6b63\u3057\u3044\u3067\u3059\u304b?"},
        {LAPNOTAGREED_YES, "\u306f\u3044"},
        {LAPNOTAGREED_NO, "\u3044\u3044\u3048"},
        {LAPLOCALE_LANGUAGE, "\u30b7\u30b9\u30c6\u30e0\u30fb\u30ed\u30b1\u30fc\u30eb\u306e\u9078\u629e"}
    };
}
