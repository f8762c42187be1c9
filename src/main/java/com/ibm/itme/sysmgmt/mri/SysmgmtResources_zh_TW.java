/*
 * Supplies zh_TW-locale message text for system-management errors and command results as a
 * ListResourceBundle. Callers look messages up by the public String key constants, and getContents
 * hands the key-to-text table to the ResourceBundle machinery, which builds its lookup map from
 * that table on first access.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix lets ResourceBundle.getBundle pick this class for that locale; keys absent
 * here are looked up in less specific bundles of the same base name, if any exist.
 */
public class SysmgmtResources_zh_TW extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example (xxxx-xxx) \u00A9 Copyright Example Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_zh-TW";

    /**
     * Each key constant's value equals its own name, and these values are the lookup keys in
     * CONTENTS, so callers should pass the constant rather than retype the string.
     */
    public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION"; //$NON-NLS-1$

    public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION"; //$NON-NLS-1$

    public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION"; //$NON-NLS-1$

    public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION"; //$NON-NLS-1$

    public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION"; //$NON-NLS-1$

    public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL"; //$NON-NLS-1$

    public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS"; //$NON-NLS-1$

    public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED"; //$NON-NLS-1$

    public static final String TEST_LABEL = "TEST_LABEL";

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a key/text pair. Texts with {0}, {1} or {2} use java.text.MessageFormat
     * placeholder syntax, and the caller supplies those arguments in order. A null key or text
     * makes bundle loading fail with a NullPointerException.
     */
    private static final Object[][] CONTENTS = {
        { GET_LDAP_CLIENT_DATA_EXCEPTION, "DNZFM1500E \u5617\u8A66\u53D6\u5F97 CMM {0} \u7684 LDAP \u7528\u6236\u7AEF\u914D\u7F6E\u8CC7\u6599\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4\u3002\u8ACB\u806F\u7D61\u652F\u63F4\u4E2D\u5FC3\u3002" },
        { INVALID_OID_EXCEPTION, "DNZFM1501E \u5167\u90E8\u932F\u8AA4\u3002\u50B3\u905E\u81F3\u6B64\u65B9\u6CD5\u7684 CMM OID\uFF1A{0} \u7121\u6548\u3002\u8ACB\u806F\u7D61\u652F\u63F4\u4E2D\u5FC3\u3002" },
        { INVALID_CONFIG_BLOCK_EXCEPTION, "DNZFM1502E \u64F7\u53D6 CMM \u914D\u7F6E\u5340\u584A\uFF08OID\uFF1A{0} \u4E14 PLUGIN\uFF1A{1}\uFF09\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4\u3002\u8ACB\u806F\u7D61\u652F\u63F4\u4E2D\u5FC3\u3002" },
        { CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E \u5617\u8A66\u8A2D\u5B9A chassis user registry \u5BC6\u78BC\u6642\u767C\u751F\u932F\u8AA4\u3002" },
        { APPLY_CONFIG_BLOCK_EXCEPTION, "DNZFM1504E \u5957\u7528 CMM \u914D\u7F6E\u5340\u584A\uFF08OID\uFF1A{0} \u4E14 PLUGIN\uFF1A{1}\uFF09\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4\u3002\u7570\u5E38\u72C0\u6CC1\u662F\uFF1A{2}\u3002\u8ACB\u806F\u7D61\u652F\u63F4\u4E2D\u5FC3\u3002" },
        { CONFIG_MANAGER_SERVICE_NULL, "DNZFM1505E \u5957\u7528\u6216\u64F7\u53D6\u914D\u7F6E\u5340\u584A\u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4\uff0C\u300C\u914D\u7F6E\u7BA1\u7406\u7A0B\u5F0F\u300D\u670D\u52D9\u70BA\u7A7A\u503C\u3002\u8ACB\u806F\u7D61\u652F\u63F4\u4E2D\u5FC3\u3002" },
        { SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I \u5DF2\u9806\u5229\u5B8C\u6210\u6307\u4EE4\u3002" },
        { SYSMGMT_COMMAND_FAILED, "DNZFM1702E \u6307\u4EE4\u5931\u6557\u3002" },
        { TEST_LABEL, "這是測試標籤" } };

}
