/*
 * Supplies Korean text for six keys as a list resource bundle chosen for Korean locales. Other
 * keys fall back to the base bundle in English.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_ko extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication, or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_ko";

    /**
     * These strings must equal the base keys exactly. If one differed, a lookup by the real key
     * would skip this row and return the English fallback.
     */
    public static final String COLUMN_NTP_KEY_INDEX = "COLUMN_NTP_KEY_INDEX";
    public static final String VERSION_3 = "VERSION_3";
    public static final String VERSION_4 = "VERSION_4";
    public static final String LABEL_IPADDRESS_ADAPTER_DESCRIPTION = "LABEL_IPADDRESS_ADAPTER_DESCRIPTION";
    public static final String MSG_ID_DATE_EARLY_THAN_BUILD_TIME = "MSG_ID_DATE_EARLY_THAN_BUILD_TIME";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";

    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "키 색인"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "LAN 인터페이스 주소: {0}({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E 지정된 시간이 시스템 빌드 시간 {0} 이전입니다. 따라서 시스템 시작에 실패합니다. 시스템 빌드 시간 이후의 시간을 지정한 후 조작을 재시도하십시오."},
		{COLUMN_DESCRIPTION, "설명"}

    };
}
