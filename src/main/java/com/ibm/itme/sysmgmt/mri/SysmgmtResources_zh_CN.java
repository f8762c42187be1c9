/*
 * Supplies the Simplified Chinese texts of the system management messages for Java's resource
 * bundle lookup. ListResourceBundle reads the rows from getContents on first use, and getString
 * then returns the text under one of the key constants. Those constants share their strings with
 * the other locale classes.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_zh_CN extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) © Copyright IBM Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_zh-CN";

	public static final String GET_LDAP_CLIENT_DATA_EXCEPTION = "GET_LDAP_CLIENT_DATA_EXCEPTION";

	public static final String INVALID_OID_EXCEPTION = "INVALID_OID_EXCEPTION";

	public static final String INVALID_CONFIG_BLOCK_EXCEPTION = "INVALID_CONFIG_BLOCK_EXCEPTION";

	public static final String CMM_CONFIG_BLOCK_EXCEPTION = "CMM_CONFIG_BLOCK_EXCEPTION";

	public static final String APPLY_CONFIG_BLOCK_EXCEPTION = "APPLY_CONFIG_BLOCK_EXCEPTION";

	public static final String CONFIG_MANAGER_SERVICE_NULL = "CONFIG_MANAGER_SERVICE_NULL";

	public static final String SYSMGMT_COMMAND_SUCCESS = "SYSMGMT_COMMAND_SUCCESS";
	
	public static final String SYSMGMT_COMMAND_FAILED = "SYSMGMT_COMMAND_FAILED";

	public static final String TEST_LABEL = "TEST_LABEL";

	/**
	 * In DNZFM1502E and DNZFM1504E the OID {0} and plugin {1} sit before the verb, and DNZFM1504E
	 * puts the exception in {2} after a full-width colon. A caller's format arguments keep the
	 * same order as for the other languages.
	 */
	private static final Object[][] CONTENTS = {
			{ GET_LDAP_CLIENT_DATA_EXCEPTION,
					"DNZFM1500E 尝试获取 CMM {0} 的 LDAP 客户机配置数据时发生内部错误。请与支持机构联系。" },
			{
					INVALID_OID_EXCEPTION,
					"DNZFM1501E 发生内部错误。传递给方法的 CMM OID {0} 无效。请与支持机构联系。" },
			{
					INVALID_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1502E 检索 OID 为 {0} 的 CMM 配置块以及插件 {1} 时发生了内部错误。请与支持机构联系。" },
			{ CMM_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1503E 尝试设置 chassis user registry 密码时发生错误。" },
			{
					APPLY_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1504E 应用 OID 为 {0} 的 CMM 配置块以及插件 {1} 时发生了内部错误。异常为：{2}。请与支持机构联系。" },
			{
					CONFIG_MANAGER_SERVICE_NULL,
					"DNZFM1505E 应用或检索配置块时发生内部错误，配置管理器服务为空。请与支持机构联系。" },
			{ SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I 已成功完成该命令。" },
			{ SYSMGMT_COMMAND_FAILED, "DNZFM1702E 命令失败。" },
			{ TEST_LABEL, "这是一个测试标签" } };

	/**
	 * Returns the same static array on every call, not a copy.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
