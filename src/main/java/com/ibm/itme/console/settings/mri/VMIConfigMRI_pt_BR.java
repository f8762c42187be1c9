/*
 * Supplies Brazilian Portuguese text for six keys as a list resource bundle that
 * ResourceBundle.getBundle loads for the pt_BR locale. The base bundle's English text answers any
 * other key. getBundle finds the class by its pt_BR suffix, so the class name must keep that form.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_pt_BR extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Materiais Licenciados - Propriedade da IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). Todos os Direitos Reservados " +
        "Direitos Restritos para Usuários do Governo dos Estados Unidos -- " +
        "Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule " +
        "Contract com a IBM Corp.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_pt-BR";

    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

    /**
     * The returned array is the shared static table, which ListResourceBundle reads on first
     * lookup; callers must not change it.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * These texts contain no apostrophes, so, unlike the French and Italian rows, none need
     * doubling. A caller formatting the DNZDVM271E row with a time gets it in place of {0}, right
     * after "hora da construção do sistema:".
     */
    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "Índice da Chave"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "Endereço da interface de LAN: {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E A hora especificada é anterior à hora da construção do sistema: {0}. Isso resultará em falha para iniciar o sistema. Especifique uma hora após a construção do sistema e tente a operação novamente."},
		{COLUMN_DESCRIPTION, "Descrição"}

    };
}
