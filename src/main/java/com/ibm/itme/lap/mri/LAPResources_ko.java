package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * Korean resource strings for the License Acceptance Panel. This resource bundle is
 * named by convention according to the Java locale naming rules:
 * <PRE>
 *     baseClassName_languageCode_countryCode.java
 * </PRE>
 * where languageCode is the two-letter code for the primary language for the locale and
 * countryCode is the two-letter country code for the country/region for the locale.
 * In Java terms, we think of this as a locale, where <B>java.util.Locale.getLanguage()</B>
 * returns languageCode in lower case and <B>java.util.Locale.getCountry()</B> returns
 * countryCode in upper case.
 */
public class LAPResources_ko extends ListResourceBundle {

    /** Class name */
    public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_ko";

    /** License acceptance panel title text */
    public static final String LAPMAIN_TITLE = "LAPMAIN_TITLE";

    /** License acceptance panel page instructions */
    public static final String LAPMAIN_INSTRUCTIONS = "LAPMAIN_INSTRUCTIONS";

    /** License acceptance panel button: I agree */
    public static final String LAPMAIN_I_AGREE = "LAPMAIN_I_AGREE";

    /** License acceptance panel button: I do not agree */
    public static final String LAPMAIN_I_DO_NOT_AGREE = "LAPMAIN_I_DO_NOT_AGREE";

    /** License acceptance panel button: Print */
    public static final String LAPMAIN_PRINT = "LAPMAIN_PRINT";

    /** License acceptance panel language option: Czech */
    public static final String LAPMAIN_CZECH = "LAPMAIN_CZECH";

    /** License acceptance panel language option: English */
    public static final String LAPMAIN_ENGLISH = "LAPMAIN_ENGLISH";

    /** License acceptance panel language option: French */
    public static final String LAPMAIN_FRENCH = "LAPMAIN_FRENCH";

    /** License acceptance panel language option: German */
    public static final String LAPMAIN_GERMAN = "LAPMAIN_GERMAN";

    /** License acceptance panel language option: Greek */
    public static final String LAPMAIN_GREEK = "LAPMAIN_GREEK";

    /** License acceptance panel language option: Indonesian */
    public static final String LAPMAIN_INDONESIAN = "LAPMAIN_INDONESIAN";

    /** License acceptance panel language option: Italian */
    public static final String LAPMAIN_ITALIAN = "LAPMAIN_ITALIAN";

    /** License acceptance panel language option: Japanese */
    public static final String LAPMAIN_JAPANESE = "LAPMAIN_JAPANESE";

    /** License acceptance panel language option: Korean */
    public static final String LAPMAIN_KOREAN = "LAPMAIN_KOREAN";

    /** License acceptance panel language option: Lithuanian */
    public static final String LAPMAIN_LITHUANIAN = "LAPMAIN_LITHUANIAN";

    /** License acceptance panel language option: Polish */
    public static final String LAPMAIN_POLISH = "LAPMAIN_POLISH";

    /** License acceptance panel language option: Portuguese */
    public static final String LAPMAIN_PORTUGUESE = "LAPMAIN_PORTUGUESE";

    /** License acceptance panel language option: Russian */
    public static final String LAPMAIN_RUSSIAN = "LAPMAIN_RUSSIAN";

    /** License acceptance panel language option: Slovenian */
    public static final String LAPMAIN_SLOVENIAN = "LAPMAIN_SLOVENIAN";

    /** License acceptance panel language option: Spanish */
    public static final String LAPMAIN_SPANISH = "LAPMAIN_SPANISH";

    /** License acceptance panel language option: Simplified Chinese */
    public static final String LAPMAIN_SIMPLIFIED_CHINESE = "LAPMAIN_SIMPLIFIED_CHINESE";

    /** License acceptance panel language option: Traditional Chinese */
    public static final String LAPMAIN_TRADITIONAL_CHINESE = "LAPMAIN_TRADITIONAL_CHINESE";

    /** License acceptance panel language option: Turkish */
    public static final String LAPMAIN_TURKISH = "LAPMAIN_TURKISH";

    /** License acceptance panel agreement selection label: Program License */
    public static final String LAPMAIN_PROGRAM_LICENSE = "LAPMAIN_PROGRAM_LICENSE";

    /** License acceptance panel agreement selection label: Red Hat EULA */
    public static final String LAPMAIN_RHEVH_LICENSE = "LAPMAIN_RHEVH_LICENSE";

    /** License acceptance panel agreement selection label: IBM Programs */
    public static final String LAPMAIN_IBM_PROGRAMS = "LAPMAIN_IBM_PROGRAMS";

    /** License acceptance panel agreement selection label: Separately Licensed Code */
    public static final String LAPMAIN_SEPARATELY_LICENSED_CODE = "LAPMAIN_SEPARATELY_LICENSED_CODE";

    /** License acceptance panel agreement selection label: Third Party Licenses */
    public static final String LAPMAIN_THIRD_PARTY_LICENSES = "LAPMAIN_THIRD_PARTY_LICENSES";

    /** License acceptance panel agreements panel title */
    public static final String LAPMAIN_AGREEMENTS = "LAPMAIN_AGREEMENTS";

    /** License acceptance panel label */
    public static final String LAPMAIN_LANGUAGE = "LAPMAIN_LANGUAGE";

    /** License acceptance panel label */
    public static final String LAPMAIN_AGREEMENT_TEXT = "LAPMAIN_AGREEMENT_TEXT";

    /** License acceptance panel read and print instructions */
    public static final String LAPMAIN_PRINT_INSTRUCTIONS = "LAPMAIN_PRINT_INSTRUCTIONS";

    /** License acceptance panel redirection message */
    public static final String LAPAGREED_REDIRECT = "LAPAGREED_REDIRECT";

    /** License acceptance panel Foundations redirection message */
    public static final String LAPAGREED_REDIRECT_FOUNDATIONS = "LAPAGREED_REDIRECT_FOUNDATIONS";

    /** License acceptance panel declinal message */
    public static final String LAPNOTAGREED_DECLINE = "LAPNOTAGREED_DECLINE";

    /** License acceptance panel closing instructions */
    public static final String LAPNOTAGREED_INSTRUCTIONS = "LAPNOTAGREED_INSTRUCTIONS";

    /** License acceptance panel are you sure message */
    public static final String LAPNOTAGREED_REALLY = "LAPNOTAGREED_REALLY";

    /** License acceptance panel button: Yes */
    public static final String LAPNOTAGREED_YES = "LAPNOTAGREED_YES";

    /** License acceptance panel button: No */
    public static final String LAPNOTAGREED_NO = "LAPNOTAGREED_NO";

    /** Language selection label */
    public static final String LAPLOCALE_LANGUAGE = "LAPLOCALE_LANGUAGE";

    /** Copyright statement */
    public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM OCO Source Materials (C) Copyright IBM Corp. (2010). All Rights Reserved 이 프로그램의 소스 코드는 공개되지 않으며 공개되는 경우 미국 저작권 사무소에 기록된 내용에 관계없이 기업 비밀이 박탈됩니다.";

    /**
     * Returns the keyed strings.
     *
     * @return  An array of the keyed strings.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static table, the same array on every call, so the bundle keeps no
        // per-instance state. ListResourceBundle walks these rows to fill its lookup map. A null
        // key or value in any row makes that load fail with a NullPointerException. A key repeated
        // in two rows keeps only the later value. For example, getString with LAPNOTAGREED_NO
        // returns the Korean word for "no" from the confirmation section. A key not listed here
        // falls through to any parent bundle, and if none has it, MissingResourceException is
        // thrown. Both instruction values contain inline <b> tags, so the page that shows them
        // must render them as markup.
        return CONTENTS;
    }


    /** Keyed strings */
    private static final Object[][] CONTENTS = {
        // -------------------------------------------------------------------
        // Panel: License Acceptance
        //    - LAP title, button labels, instructions
        // -------------------------------------------------------------------
        { LAPMAIN_TITLE, "IBM Flex System Manager 라이센스 계약" },
        { LAPMAIN_INSTRUCTIONS, "<b>동의</b> 단추를 클릭함으로써 귀하는 (1) 아래에 제공된 모든 계약 조항을 검토할 기회가 있었고 (2) 해당 조항이 이 거래를 통제함에 동의합니다. 동의하지 않는 경우 <b>동의하지 않음</b>을 클릭하십시오." },
        { LAPMAIN_I_AGREE, "동의" },
        { LAPMAIN_I_DO_NOT_AGREE, "동의하지 않음" },
        { LAPMAIN_PRINT, "인쇄" },

        // -------------------------------------------------------------------
        // Panel: License Acceptance
        //    - Language selection
        // -------------------------------------------------------------------
        { LAPMAIN_CZECH, "체코어 [cs]" },
        { LAPMAIN_ENGLISH, "영어 [en]" },
        { LAPMAIN_FRENCH, "프랑스어 [fr]" },
        { LAPMAIN_GERMAN, "독일어 [de]" },
        { LAPMAIN_GREEK, "그리스어 [el]" },
        { LAPMAIN_INDONESIAN, "인도네시아어 [id]" },
        { LAPMAIN_ITALIAN, "이탈리아어 [it]" },
        { LAPMAIN_JAPANESE, "일본어 [ja]" },
        { LAPMAIN_KOREAN, "한국어 [ko]" },
        { LAPMAIN_LITHUANIAN, "리투아니아어 [lt]" },
        { LAPMAIN_POLISH, "폴란드어 [po]" },
        { LAPMAIN_PORTUGUESE, "포르투갈어 [pt]" },
        { LAPMAIN_RUSSIAN, "러시아어 [ru]" },
        { LAPMAIN_SLOVENIAN, "슬로베니아어 [sl]" },
        { LAPMAIN_SPANISH, "스페인어 [es]" },
        { LAPMAIN_SIMPLIFIED_CHINESE, "중국어 [zh]" },
        { LAPMAIN_TRADITIONAL_CHINESE, "대만어 [zh_TW]" },
        { LAPMAIN_TURKISH, "터키어 [tr]" },

        // -------------------------------------------------------------------
        // Panel: License Acceptance
        //    - Agreements
        // -------------------------------------------------------------------
        { LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager" },
        { LAPMAIN_RHEVH_LICENSE, "Red Hat EULA" },
        { LAPMAIN_IBM_PROGRAMS, "IBM 프로그램" },
        { LAPMAIN_SEPARATELY_LICENSED_CODE, "별도로 라이센스가 부여된 코드" },
        { LAPMAIN_THIRD_PARTY_LICENSES, "써드파티 라이센스" },
        { LAPMAIN_AGREEMENTS, "계약" },
        { LAPMAIN_LANGUAGE, "라이센스 계약 언어" },
        { LAPMAIN_AGREEMENT_TEXT, "계약 텍스트" },
        { LAPMAIN_PRINT_INSTRUCTIONS, "계약을 선택하고 인쇄를 클릭하여 위에서 참조된 계약의 사본을 보고 인쇄할 수 있습니다." },

        // -------------------------------------------------------------------
        // Panel: License Accepted
        //    - Bye bye message.
        // -------------------------------------------------------------------
        { LAPAGREED_REDIRECT, "Flex System Manager 설치 마법사가 시작 중입니다. 시작이 완료되면 마법사로 경로가 재지정됩니다. 최대 2분이 소요될 수 있습니다." },
        { LAPAGREED_REDIRECT_FOUNDATIONS, "Flex System Manager 콘솔을 시작 중입니다. 시작이 완료되면 콘솔 로그인 화면으로 경로가 재지정됩니다. 최대 30분이 소요될 수 있습니다." },

        // -------------------------------------------------------------------
        // Panel: License Not Accepted
        //    - Decline message.
        // -------------------------------------------------------------------
        { LAPNOTAGREED_DECLINE, "라이센스 계약 거부를 선택했습니다." },
        { LAPNOTAGREED_INSTRUCTIONS, "Flex System Manager이(가) 지금 종료됩니다. 나중에 다시 시작할 수도 있고 Flex System Manager을(를) 제공한 업체(IBM 또는 리셀러)에 반납하고 환불을 요청할 수도 있습니다." },

        // -------------------------------------------------------------------
        // Panel: License Not Accepted Confirmation
        //    - Confirm decline message.
        // -------------------------------------------------------------------
        { LAPNOTAGREED_REALLY, "라이센스 계약을 거부하시겠습니까?" },
        { LAPNOTAGREED_YES, "예" },
        { LAPNOTAGREED_NO, "아니오" },

        // -------------------------------------------------------------------
        // Panel: Language Selection
        //    - Language selection message.
        // -------------------------------------------------------------------
        { LAPLOCALE_LANGUAGE, "시스템 로케일 선택" },
    };
}
