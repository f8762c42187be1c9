/*
 * Provides the Japanese texts of the system management messages for Java's resource bundle lookup,
 * keyed by the same constant strings as the other locale classes. ListResourceBundle reads the
 * rows from getContents once, and getString then returns the text for a key, ready for
 * MessageFormat to fill its placeholders.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_ja extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). All Rights Reserved";

	public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_ja";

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
	 * Japanese word order moves the placeholders within each sentence, as in DNZFM1504E, where {2}
	 * follows the OID and plugin. The indices still follow the argument order that callers use, so
	 * one format call works for every locale.
	 */
	private static final Object[][] CONTENTS = {
			{
					GET_LDAP_CLIENT_DATA_EXCEPTION,
					"DNZFM1500E CMM {0} の LDAP クライアント構成データを取得しようとしたときに内部エラーが発生しました。 サポートにお問い合わせください。" },
			{
					INVALID_OID_EXCEPTION,
					"DNZFM1501E 内部エラーです。 メソッドに渡された CMM OID {0} が無効です。 サポートにお問い合わせください。" },
			{
					INVALID_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1502E OID {0} および PLUGIN {1} の CMM 構成ブロックの取得中に内部エラーが発生しました。 サポートにお問い合わせください。" },
			{ CMM_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1503E chassis user registry パスワードを設定しようとしたときにエラーが発生しました。" },
			{
					APPLY_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1504E OID {0} および PLUGIN {1} の CMM 構成ブロックの適用中に内部エラーが発生しました。 例外は {2} です。 サポートにお問い合わせください。" },
			{
					CONFIG_MANAGER_SERVICE_NULL,
					"DNZFM1505E 構成ブロックの適用または取得中に内部エラーが発生しました。 構成マネージャー・サービスがヌルです。 サポートにお問い合わせください。" },
			{ SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I コマンドが正常に完了しました。" },
			{ SYSMGMT_COMMAND_FAILED, "DNZFM1702E コマンドは失敗しました。" },
			{ TEST_LABEL, "これはテスト・ラベルです" } };

	/**
	 * Hands back the shared static array itself rather than a copy.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
