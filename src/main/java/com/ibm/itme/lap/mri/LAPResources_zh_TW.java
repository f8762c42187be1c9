/*
 * Holds the zh_TW locale's strings for the same license-acceptance screen, using the same key
 * strings as the zh_CN bundle with its own escaped values. ResourceBundle.getBundle selects it
 * from the _zh_TW class-name suffix. ListResourceBundle then copies the CONTENTS rows from
 * getContents into a map the first time any key is requested, and keys not found here fall back
 * along the parent bundle chain. Nothing here is mutable state, so there is no required call
 * order.
 */
package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

public class LAPResources_zh_TW extends ListResourceBundle {

    /**
     * This constant lives outside CONTENTS, so getString can never return it; only code that names
     * this field sees it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials " +
                                            "\u00A9 Copyright IBM Corp. (2010). All Rights Reserved The source " +
                                            "code for this program is not published or other- wise divested of " +
                                            "its trade secrets, irrespective of what has been deposited with the " +
                                            "U.S. Copyright Office."; 


    //Resource Bundle name.
    public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_zh-TW";

    /** General-purpose keys */
    public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";
    /**
     * The value of this constant equals the field name, as with every key below. Lookups compare
     * the string, so keeping each string identical to the zh_CN bundle's lets one key constant
     * serve both locales.
     */
    public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";
    public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";
    public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";
    public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";

    /**
     * Each language key maps to a localized name followed by a bracketed code. For example,
     * LAPMAIN_ENGLISH ends in [en] and LAPMAIN_SIMPLIFIED_CHINESE in [zh], so the code stays
     * readable next to the localized name.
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
     * These are the agreement-list keys. The values for LAPMAIN_PROGRAM_LICENSE and
     * LAPMAIN_RHEVH_LICENSE are untranslated ASCII text, identical to the zh_CN bundle.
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
     * Both redirect messages are stored here; which one appears depends on which key the caller
     * requests.
     */
    public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";
    public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";

    /**
     * These are the decline-path strings: the decline notice, what happens next, the confirmation
     * question, and its two answers.
     */
    public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";
    public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";
    public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";
    public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";
    public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";
    /**
     * This is the only key outside the LAPMAIN_, LAPAGREED_ and LAPNOTAGREED_ groups, and it has
     * the last row in CONTENTS.
     */
    public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";


		/**
		 * Rows are {key, value} pairs. ListResourceBundle reads column 0 as a String key and
		 * column 1 as the value, so row order is irrelevant. A null in either column makes the
		 * first lookup throw NullPointerException, and a non-String key makes it throw
		 * ClassCastException. Each key constant above appears in exactly one row. The
		 * LAPMAIN_INSTRUCTIONS value contains <b> markup and so needs an HTML-capable display.
		 * Text is written as Unicode escapes, which the compiler turns into characters regardless
		 * of source encoding.
		 */
		private static final Object [][] CONTENTS =
      { { LAPMAIN_TITLE, "IBM Flex System Manager \u6388\u6B0A\u5408\u7D04"},
        { LAPMAIN_INSTRUCTIONS, "\u900F\u904E\u6309\u4E00\u4E0B<b>\u6211\u540C\u610F</b>\uFF0C\u60A8\u540C\u610F (1) \u60A8\u5DF2\u53EF\u4EE5\u9078\u64C7\u6AA2\u95B1\u4E0B\u9762\u5448\u73FE\u7684\u6240\u6709\u5408\u7D04\u689D\u6B3E\uFF0C\u4EE5\u53CA (2) \u6B64\u985E\u689D\u6B3E\u63A7\u7BA1\u6B64\u4EA4\u6613\u3002\u5982\u679C\u60A8\u4E0D\u540C\u610F\uFF0C\u6309\u4E00\u4E0B<b>\u6211\u4E0D\u540C\u610F</b>\u3002"},
        { LAPMAIN_I_AGREE, "\u6211\u540C\u610F"},
        { LAPMAIN_I_DO_NOT_AGREE, "\u6211\u4E0D\u540C\u610F"},
        { LAPMAIN_PRINT, "\u5217\u5370"},
        { LAPMAIN_CZECH, "\u6377\u514B\u6587 [cs]"},
        { LAPMAIN_ENGLISH, "\u82F1\u6587 [en]"},
        { LAPMAIN_FRENCH, "\u6CD5\u6587 [fr]"},
        { LAPMAIN_GERMAN, "\u5FB7\u6587 [de]"},
        { LAPMAIN_GREEK, "\u5E0C\u81D8\u6587 [el]"},
        { LAPMAIN_INDONESIAN, "\u5370\u5C3C\u6587 [id]"},
        { LAPMAIN_ITALIAN, "\u7FA9\u5927\u5229\u6587 [it]"},
        { LAPMAIN_JAPANESE, "\u65E5\u6587 [ja]"},
        { LAPMAIN_KOREAN, "\u97D3\u6587 [ko]"},
        { LAPMAIN_LITHUANIAN, "\u7ACB\u9676\u5B9B\u6587 [lt]"},
        { LAPMAIN_POLISH, "\u6CE2\u862D\u6587 [po]"},
        { LAPMAIN_PORTUGUESE, "\u8461\u8404\u7259\u6587 [pt]"},
        { LAPMAIN_RUSSIAN, "\u4FC4\u6587 [ru]"},
        { LAPMAIN_SLOVENIAN, "\u65AF\u6D1B\u7DAD\u5C3C\u4E9E\u6587 [sl]"},
        { LAPMAIN_SPANISH, "\u897F\u73ED\u7259\u6587 [es]"},
        { LAPMAIN_SIMPLIFIED_CHINESE, "\u7C21\u9AD4\u4E2D\u6587 [zh]"},
        { LAPMAIN_TRADITIONAL_CHINESE, "\u7E41\u9AD4\u4E2D\u6587 [zh_TW]"},
        { LAPMAIN_TURKISH, "\u571F\u8033\u5176\u6587 [tr]"},
        { LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager"},
        { LAPMAIN_RHEVH_LICENSE, "Red Hat EULA"},
        { LAPMAIN_IBM_PROGRAMS, "IBM \u7A0B\u5F0F"},
        { LAPMAIN_SEPARATELY_LICENSED_CODE, "\u7368\u7ACB\u6388\u6B0A\u7A0B\u5F0F\u78BC"},
        { LAPMAIN_THIRD_PARTY_LICENSES, "\u5354\u529B\u5EE0\u5546\u8EDF\u9AD4\u4F7F\u7528\u6B0A"},
        { LAPMAIN_AGREEMENTS, "\u5408\u7D04"},
        { LAPMAIN_LANGUAGE, "\u6388\u6B0A\u5408\u7D04\u8A9E\u8A00"},
        { LAPMAIN_AGREEMENT_TEXT, "\u5408\u7D04\u6587\u5B57"},
        { LAPMAIN_PRINT_INSTRUCTIONS, "\u60A8\u53EF\u4EE5\u900F\u904E\u9078\u53D6\u5408\u7D04\u4E26\u6309\u4E00\u4E0B\u300C\u5217\u5370\u300D\uFF0C\u4F86\u6AA2\u8996\u53CA\u5217\u5370\u4E0A\u9762\u53C3\u7167\u5408\u7D04\u7684\u526F\u672C\u3002"},
        { LAPAGREED_REDIRECT, "Flex System Manager \u5B89\u88DD\u7CBE\u9748\u6B63\u5728\u555F\u52D5\u3002\u7576\u7CBE\u9748\u5B8C\u6210\u555F\u52D5\u6642\uFF0C\u7CFB\u7D71\u6703\u5C07\u60A8\u91CD\u65B0\u5C0E\u5411\u81F3\u7CBE\u9748\u3002\u9019\u53EF\u80FD\u9700\u8981\u9577\u9054\u5169\u5206\u9418\u7684\u6642\u9593\u3002"},
        { LAPAGREED_REDIRECT_FOUNDATIONS, "Flex System Manager \u4E3B\u63A7\u53F0\u6B63\u5728\u555F\u52D5\u3002\u7576\u4E3B\u63A7\u53F0\u5B8C\u6210\u555F\u52D5\u6642\uFF0C\u7CFB\u7D71\u6703\u5C07\u60A8\u91CD\u65B0\u5C0E\u5411\u81F3\u4E3B\u63A7\u53F0\u767B\u5165\u756B\u9762\u3002\u9019\u53EF\u80FD\u9700\u8981\u9577\u9054\u4E09\u5341\u5206\u9418\u7684\u6642\u9593\u3002"},
        { LAPNOTAGREED_DECLINE, "\u60A8\u5DF2\u9078\u53D6\u62D2\u7D55\u6388\u6B0A\u5408\u7D04\u3002"},
        { LAPNOTAGREED_INSTRUCTIONS, "\u73FE\u5728\uFF0CFlex System Manager \u5C07\u95DC\u9589\u3002\u60A8\u53EF\u4EE5\u7A0D\u5F8C\u5C07\u5B83\u91CD\u65B0\u555F\u52D5\uFF0C\u4E5F\u53EF\u4EE5\u5C07 Flex System Manager \u50B3\u56DE\u81F3\u5F9E\u4E2D\u7372\u5F97\u7684\u4E00\u65B9\uFF08IBM \u6216\u5176\u8F49\u92B7\u5546\uFF09\uFF0C\u4E26\u8981\u6C42\u9000\u6B3E\u3002"},
        { LAPNOTAGREED_REALLY, "\u60A8\u78BA\u5B9A\u8981\u62D2\u7D55\u6388\u6B0A\u5408\u7D04\u55CE\uFF1F"},
        { LAPNOTAGREED_YES, "\u662F"},
        { LAPNOTAGREED_NO, "\u5426"},
        { LAPLOCALE_LANGUAGE, "\u9078\u53D6\u7CFB\u7D71\u8A9E\u8A00\u74B0\u5883"}
      };



    /**
     * Returns the message bundle contents.
     *
     * @return Name-value combinations.
     */
    @Override
    public Object [][] getContents() {
        // This returns the static array without copying it. ListResourceBundle reads the array
        // only once to fill its lookup map, so editing the array afterwards has no effect on
        // strings already being served.
        return CONTENTS;
    }


}
