/*
 * Supplies Japanese text for six keys as a list resource bundle chosen for Japanese locales. Any
 * other key falls back to the base bundle's English text.
 */
package com.ibm.itme.console.settings.mri;

public class VMIConfigMRI_ja extends java.util.ListResourceBundle {

    /**
     * copyright statement.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(5698-FRA) " +
        "(C) Copyright IBM Corp. (2000). All Rights Reserved";

    /**
     * name
     */
    public static final String CLASS_NAME = "com.ibm.itme.console.settings.mri.VMIConfigMRI_ja";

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

    /**
     * The DNZDVM271E pattern puts {0} before the verb rather than at the end of the sentence.
     * MessageFormat fills placeholders by index, so the position does not change which argument
     * lands there.
     */
    private static final Object[][] CONTENTS = {

        {COLUMN_NTP_KEY_INDEX, "鍵索引"},
        {VERSION_3, "3"},
        {VERSION_4, "4"},
        {LABEL_IPADDRESS_ADAPTER_DESCRIPTION, "LAN インターフェース・アドレス: {0} ({1})"},
        /*
         * Msg Id: DNZDVM271E
         * Replaceable elements
         * {0} - time
         */
        {MSG_ID_DATE_EARLY_THAN_BUILD_TIME, "DNZDVM271E 指定された時刻が、システム・ビルド時刻 {0} より前になっています。 これにより、システムの始動が失敗します。 システム・ビルド時刻より後の時刻を指定し、操作を再試行してください。"},
		{COLUMN_DESCRIPTION, "説明"}

    };
}
