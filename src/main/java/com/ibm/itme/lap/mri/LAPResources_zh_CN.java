/*
 * Supplies the zh_CN locale's strings for a license-acceptance screen through Java's
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class by its _zh_CN class-name
 * suffix. On the first lookup, ListResourceBundle turns the CONTENTS table returned by getContents
 * into a key-to-value map. Callers pass the public key constants to getString, and a key not found
 * here is looked up along the parent bundle chain. The class holds no state beyond its static
 * constants, so lookups need no setup or call order.
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

public class LAPResources_zh_CN extends ListResourceBundle {

    /**
     * This constant is not in CONTENTS, so no bundle lookup returns it; code can reach it only
     * through this static field.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials " +
                                            "\u00A9 Copyright IBM Corp. (2010). All Rights Reserved The source " +
                                            "code for this program is not published or other- wise divested of " +
                                            "its trade secrets, irrespective of what has been deposited with the " +
                                            "U.S. Copyright Office."; 


    //Resource Bundle name.
    public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_zh-CN";

    /** General-purpose keys */
    public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";
    /**
     * Each key constant holds its own name as its value, and lookup matches on that string.
     * Renaming a field is harmless, but changing its string breaks every caller that passes the
     * literal. It also breaks the match with the same key in the zh_TW bundle.
     */
    public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";
    public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";
    public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";
    public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";

    /**
     * Each of these language-name keys has a row in CONTENTS with a localized label ending in a
     * bracketed code. For example, LAPMAIN_CZECH ends in [cs] and LAPMAIN_TRADITIONAL_CHINESE in
     * [zh_TW], so the code stays readable next to the localized name.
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
     * These are the keys for the agreement list and its headings. LAPMAIN_PROGRAM_LICENSE and
     * LAPMAIN_RHEVH_LICENSE map to plain ASCII text that is identical in the zh_TW bundle, while
     * the rest map to escaped localized text.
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
     * There are two alternative messages for after acceptance; the bundle only stores both, and
     * the caller decides which key to fetch.
     */
    public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";
    public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";

    /**
     * These keys cover the decline path: the notice, the follow-up instructions, the confirmation
     * question, and its yes and no answers.
     */
    public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";
    public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";
    public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";
    public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";
    public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";
    /**
     * This key sits outside the LAPMAIN_ language keys and has its own row at the end of CONTENTS.
     */
    public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";


		/**
		 * Each row is a {key, value} pair, and row order does not affect lookup. Every key
		 * constant declared above has exactly one row. If any key or value is null,
		 * ListResourceBundle throws NullPointerException on the first lookup, and if a key
		 * repeats, the later row wins. Values are written as Unicode escapes so the source stays
		 * ASCII under any compiler encoding. The LAPMAIN_INSTRUCTIONS value embeds <b> tags, so
		 * whatever displays it must render HTML or the tags appear literally.
		 */
		private static final Object [][] CONTENTS =
      { { LAPMAIN_TITLE, "IBM Flex System Manager \u8BB8\u53EF\u534F\u8BAE"},
        { LAPMAIN_INSTRUCTIONS, "\u5355\u51FB<b>\u6211\u540C\u610F </b>\uFF0C\u5373\u8868\u793A\u60A8\u540C\u610F (1) \u60A8\u5DF2\u590D\u67E5\u4E0B\u9762\u63D0\u4F9B\u7684\u6240\u6709\u534F\u8BAE\u6761\u6B3E\uFF1B\u5E76\u4E14\uFF082\uFF09\u6B64\u7C7B\u6761\u6B3E\u9002\u7528\u4E8E\u6B64\u4EA4\u6613\u3002\u5982\u679C\u60A8\u4E0D\u540C\u610F\uFF0C\u8BF7\u5355\u51FB<b>\u6211\u4E0D\u540C\u610F </b>\u3002"},
        { LAPMAIN_I_AGREE, "\u6211\u540C\u610F"},
        { LAPMAIN_I_DO_NOT_AGREE, "\u6211\u4E0D\u540C\u610F"},
        { LAPMAIN_PRINT, "\u6253\u5370"},
        { LAPMAIN_CZECH, "\u6377\u514B\u8BED [cs]"},
        { LAPMAIN_ENGLISH, "\u82F1\u8BED [en]"},
        { LAPMAIN_FRENCH, "\u6CD5\u8BED [fr]"},
        { LAPMAIN_GERMAN, "\u5FB7\u8BED [de]"},
        { LAPMAIN_GREEK, "\u5E0C\u814A\u8BED [el]"},
        { LAPMAIN_INDONESIAN, "\u5370\u5EA6\u5C3C\u897F\u4E9A\u8BED [id]"},
        { LAPMAIN_ITALIAN, "\u610F\u5927\u5229\u8BED [it]"},
        { LAPMAIN_JAPANESE, "\u65E5\u8BED [ja]"},
        { LAPMAIN_KOREAN, "\u97E9\u56FD\u8BED [ko]"},
        { LAPMAIN_LITHUANIAN, "\u7ACB\u9676\u5B9B\u8BED [lt]"},
        { LAPMAIN_POLISH, "\u6CE2\u5170\u8BED [po]"},
        { LAPMAIN_PORTUGUESE, "\u8461\u8404\u7259\u8BED [pt]"},
        { LAPMAIN_RUSSIAN, "\u4FC4\u8BED [ru]"},
        { LAPMAIN_SLOVENIAN, "\u65AF\u6D1B\u6587\u5C3C\u4E9A\u8BED [sl]"},
        { LAPMAIN_SPANISH, "\u897F\u73ED\u7259\u8BED [es]"},
        { LAPMAIN_SIMPLIFIED_CHINESE, "\u7B80\u4F53\u4E2D\u6587 [zh]"},
        { LAPMAIN_TRADITIONAL_CHINESE, "\u7E41\u4F53\u4E2D\u6587 [zh_TW]"},
        { LAPMAIN_TURKISH, "\u571F\u8033\u5176\u8BED [tr]"},
        { LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager"},
        { LAPMAIN_RHEVH_LICENSE, "Red Hat EULA"},
        { LAPMAIN_IBM_PROGRAMS, "IBM \u7A0B\u5E8F"},
        { LAPMAIN_SEPARATELY_LICENSED_CODE, "\u5355\u72EC\u8BB8\u53EF\u4EE3\u7801"},
        { LAPMAIN_THIRD_PARTY_LICENSES, "\u7B2C\u4E09\u65B9\u8BB8\u53EF\u8BC1"},
        { LAPMAIN_AGREEMENTS, "\u534F\u8BAE"},
        { LAPMAIN_LANGUAGE, "\u8BB8\u53EF\u534F\u8BAE\u8BED\u8A00"},
        { LAPMAIN_AGREEMENT_TEXT, "\u534F\u8BAE\u6587\u672C"},
        { LAPMAIN_PRINT_INSTRUCTIONS, "\u901A\u8FC7\u9009\u62E9\u67D0\u4E2A\u534F\u8BAE\uFF0C\u7136\u540E\u5355\u51FB\u201C\u6253\u5370\u201D\uFF0C\u60A8\u4FBF\u53EF\u4EE5\u67E5\u770B\u548C\u6253\u5370\u4E0A\u8FF0\u53C2\u8003\u534F\u8BAE\u7684\u526F\u672C\u3002"},
        { LAPAGREED_REDIRECT, "Flex System Manager \u5B89\u88C5\u5411\u5BFC\u6B63\u5728\u542F\u52A8\u3002\u6B64\u5411\u5BFC\u5B8C\u6210\u542F\u52A8\u4E4B\u540E\uFF0C\u60A8\u5C06\u91CD\u5B9A\u5411\u5230\u6B64\u5411\u5BFC\u3002\u8FD9\u53EF\u80FD\u8981\u8017\u7528\u4E24\u5206\u949F\u3002"},
        { LAPAGREED_REDIRECT_FOUNDATIONS, "Flex System Manager \u63A7\u5236\u53F0\u6B63\u5728\u542F\u52A8\u3002\u6B64\u63A7\u5236\u53F0\u5B8C\u6210\u542F\u52A8\u4E4B\u540E\uFF0C\u60A8\u5C06\u91CD\u5B9A\u5411\u5230\u63A7\u5236\u53F0\u767B\u5F55\u5C4F\u5E55\u3002\u8FD9\u53EF\u80FD\u8981\u8017\u7528\u591A\u8FBE 30 \u5206\u949F\u3002"},
        { LAPNOTAGREED_DECLINE, "\u60A8\u5DF2\u9009\u62E9\u62D2\u7EDD\u63A5\u53D7\u8BB8\u53EF\u534F\u8BAE\u3002"},
        { LAPNOTAGREED_INSTRUCTIONS, "Flex System Manager \u73B0\u5728\u5C06\u5173\u95ED\u3002\u60A8\u7A0D\u540E\u53EF\u4EE5\u5C06\u5176\u91CD\u65B0\u542F\u52A8\uFF0C\u4E5F\u53EF\u4EE5\u5C06 Flex System Manager \u9000\u8FD8\u7ED9\u5F53\u4E8B\u65B9\uFF08IBM \u6216\u8005\u5176\u7ECF\u9500\u5546\uFF09\u5E76\u8BF7\u6C42\u9000\u6B3E\u3002"},
        { LAPNOTAGREED_REALLY, "\u786E\u5B9E\u8981\u62D2\u7EDD\u63A5\u53D7\u8BB8\u53EF\u534F\u8BAE\u5417\uFF1F"},
        { LAPNOTAGREED_YES, "\u662F"},
        { LAPNOTAGREED_NO, "\u5426"},
        { LAPLOCALE_LANGUAGE, "\u9009\u62E9\u7CFB\u7EDF\u8BED\u8A00\u73AF\u5883"}
      };



    /**
     * Returns the message bundle contents.
     *
     * @return Name-value combinations.
     */
    @Override
    public Object [][] getContents() {
        // This returns the shared static array itself, not a copy. ListResourceBundle calls it
        // once, when it builds its lookup map, so later changes to the array would not reach
        // getString on an already-loaded bundle.
        return CONTENTS;
    }


}
