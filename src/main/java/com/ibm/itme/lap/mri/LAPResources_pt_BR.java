package com.ibm.itme.lap.mri;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese resource strings for the License Acceptance Panel. This resource bundle is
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
public class LAPResources_pt_BR extends ListResourceBundle {

    /** Class name */
    public static final String CLASS_NAME = "com.ibm.itme.lap.mri.LAPResources_pt-BR";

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
    "Materiais Licenciados - Propriedade da IBM OCO Materiais de Origem (C) Copyright IBM Corp. (2010). Todos os Direitos Reservados O código fonte para este programa não é publicado nem de qualquer outra forma desassociado de seus segredos comerciais, independentemente do que tenha sido registrado no U.S. Copyright Office.";

    /**
     * Returns the keyed strings.
     *
     * @return  An array of the keyed strings.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call. ListResourceBundle reads it once to build
        // its lookup map, so rows added here become visible only through a bundle instance loaded
        // after the change. Lookups resolve by key string. For example,
        // getString(LAPNOTAGREED_YES) returns "Sim", and LAPMAIN_I_AGREE returns "Eu concordo".
        // Each language-option row gives the language name in Portuguese followed by a bracketed
        // code; LAPMAIN_GERMAN, for instance, yields "Alemão [de]". The comma after the last row
        // is legal in a Java array initializer and adds no empty row. A null key or value in any
        // row would make the map build throw a NullPointerException on the first lookup.
        return CONTENTS;
    }


    /** Keyed strings */
    private static final Object[][] CONTENTS = {
        // -------------------------------------------------------------------
        // Panel: License Acceptance
        //    - LAP title, button labels, instructions
        // -------------------------------------------------------------------
        { LAPMAIN_TITLE, "Contrato de Licença do IBM Flex System Manager" },
        { LAPMAIN_INSTRUCTIONS, "Ao clicar em <b>Eu concordo</b>, você concorda que (1) você teve a oportunidade de revisar os termos de todos os contratos apresentados abaixo (2) tais termos governam esta transação. Se você não concorda, clique em <b>Eu não concordo</b>." },
        { LAPMAIN_I_AGREE, "Eu concordo" },
        { LAPMAIN_I_DO_NOT_AGREE, "Não concordo" },
        { LAPMAIN_PRINT, "Imprimir" },

        // -------------------------------------------------------------------
        // Panel: License Acceptance
        //    - Language selection
        // -------------------------------------------------------------------
        { LAPMAIN_CZECH, "Tcheco [cs]" },
        { LAPMAIN_ENGLISH, "Inglês [en]" },
        { LAPMAIN_FRENCH, "Francês [fr]" },
        { LAPMAIN_GERMAN, "Alemão [de]" },
        { LAPMAIN_GREEK, "Grego [el]" },
        { LAPMAIN_INDONESIAN, "Indonésio [id]" },
        { LAPMAIN_ITALIAN, "Italiano [it]" },
        { LAPMAIN_JAPANESE, "Japonês [ja]" },
        { LAPMAIN_KOREAN, "Coreano [ko]" },
        { LAPMAIN_LITHUANIAN, "Lituano [lt]" },
        { LAPMAIN_POLISH, "Polonês [po]" },
        { LAPMAIN_PORTUGUESE, "Português [pt]" },
        { LAPMAIN_RUSSIAN, "Russo [ru]" },
        { LAPMAIN_SLOVENIAN, "Esloveno [sl]" },
        { LAPMAIN_SPANISH, "Espanhol [es]" },
        { LAPMAIN_SIMPLIFIED_CHINESE, "Chinês Simplificado [zh]" },
        { LAPMAIN_TRADITIONAL_CHINESE, "Chinês Tradicional [zh_TW]" },
        { LAPMAIN_TURKISH, "Turco [tr]" },

        // -------------------------------------------------------------------
        // Panel: License Acceptance
        //    - Agreements
        // -------------------------------------------------------------------
        { LAPMAIN_PROGRAM_LICENSE, "IBM Flex System Manager" },
        { LAPMAIN_RHEVH_LICENSE, "Red Hat EULA" },
        { LAPMAIN_IBM_PROGRAMS, "Programas IBM" },
        { LAPMAIN_SEPARATELY_LICENSED_CODE, "Código Licenciado Separadamente" },
        { LAPMAIN_THIRD_PARTY_LICENSES, "Licenças de Terceiro" },
        { LAPMAIN_AGREEMENTS, "Acordos" },
        { LAPMAIN_LANGUAGE, "Idioma do contrato de licença" },
        { LAPMAIN_AGREEMENT_TEXT, "Texto do contrato" },
        { LAPMAIN_PRINT_INSTRUCTIONS, "É possível visualizar e imprimir cópias dos contratos acima referenciados selecionando um contrato e clicando em Imprimir." },

        // -------------------------------------------------------------------
        // Panel: License Accepted
        //    - Bye bye message.
        // -------------------------------------------------------------------
        { LAPAGREED_REDIRECT, "O assistente de configuração do Flex System Manager está iniciando. Você será redirecionado para o assistente quando ele tiver concluído sua inicialização. Isso pode levar até dois minutos." },
        { LAPAGREED_REDIRECT_FOUNDATIONS, "O console do Flex System Manager está sendo iniciado. Você será redirecionado para a tela de login do console quando ele tiver concluído sua inicialização. Isso pode levar até trinta minutos." },

        // -------------------------------------------------------------------
        // Panel: License Not Accepted
        //    - Decline message.
        // -------------------------------------------------------------------
        { LAPNOTAGREED_DECLINE, "Você selecionou a recusa do contrato de licença." },
        { LAPNOTAGREED_INSTRUCTIONS, "O Flex System Manager agora será encerrado. É possível reiniciá-lo mais tarde ou retornar o Flex System Manager à parte (IBM ou seu revendedor) de quem ele foi adquirido e solicitar reembolso." },

        // -------------------------------------------------------------------
        // Panel: License Not Accepted Confirmation
        //    - Confirm decline message.
        // -------------------------------------------------------------------
        { LAPNOTAGREED_REALLY, "Você realmente deseja recusar o contrato de licença?" },
        { LAPNOTAGREED_YES, "Sim" },
        { LAPNOTAGREED_NO, "Não" },

        // -------------------------------------------------------------------
        // Panel: Language Selection
        //    - Language selection message.
        // -------------------------------------------------------------------
        { LAPLOCALE_LANGUAGE, "Selecione o código de idioma do sistema" },
    };
}
