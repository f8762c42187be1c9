/*
 * Supplies the Japanese text for a standby management console's login page, option descriptions,
 * confirmation prompts and error messages as a java.util.ListResourceBundle. Each public key
 * constant doubles as its own lookup key, and CONTENTS pairs every key with its translated string.
 * ResourceBundle.getBundle picks this class through the _ja suffix when the requested locale is
 * Japanese. It reads getContents once per bundle instance, serves later lookups from its own
 * cached map, and falls back to a parent bundle for keys not listed here.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * The locale comes only from the _ja suffix of the class name, so renaming the class or moving its
 * package breaks the match with the base bundle name that callers request.
 */
public class StandbyResources_ja extends ListResourceBundle {

	/**
	 * Notice text only; it is not a row of CONTENTS, so no key lookup on this bundle returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials (C) Copyright IBM Corp. (2010). All Rights Reserved "
			+ "\u3053\u306e\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u30bd\u30fc\u30b9\u30fb\u30b3\u30fc\u30c9\u306f\u3001\u55b6\u696d\u6a5f\u5bc6\u4fdd\u8b77\u306e"
			+ "\u305f\u3081\u3001\u30a2\u30e1\u30ea\u30ab\u5408\u8846\u56fd\u306e\u8457\u4f5c\u6a29\u4e8b\u52d9\u6240\u306b\u5c4a\u3051\u51fa\u6e08\u306e\u3082\u306e\u306b"
			+ "\u304b\u304b\u308f\u308a\u306a\u304f\u3001\u516c\u8868\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002";

	/**
	 * Matches the package and class declaration above; a rename leaves this string stale unless it
	 * is edited as well.
	 */
	public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_ja";

	/**
	 * Each key constant holds its own name as its value, so passing USER_ID looks up the row
	 * stored under the string "USER_ID", and changing a value changes which row every caller
	 * reaches.
	 */
	public static final String USER_ID = "USER_ID";

	public static final String PASSWORD = "PASSWORD";

	public static final String LOGIN = "LOGIN";

	public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING";

	/**
	 * The BRIEF_EXPLAINATION row takes one argument, {0}, between doubled single quotes; when
	 * formatted with java.text.MessageFormat each '' prints one quote, so an argument such as
	 * host1 shows as 'host1'.
	 */
	public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION";

	public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION";

	public static final String SYSTEM = "SYSTEM";

	public static final String STEPS_HEADING = "STEPS_HEADING";

	public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE";

	/**
	 * The SWITCH_STEP_TWO row takes two arguments: {0}, shown in quotes, and {1}, shown as an IP
	 * address, so callers must supply both in that order.
	 */
	public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO";

	public static final String OPTIONS_HEADING = "OPTIONS_HEADING";

	public static final String RESTART = "RESTART";

	public static final String SHUTDOWN = "SHUTDOWN";

	public static final String SWITCH_OVER = "SWITCH_OVER";

	public static final String RESTART_DESC = "RESTART_DESC";

	public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC";

	public static final String SWITCH_OVER_DESC = "SWITCH_OVER_DESC";

	public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING";

	public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC";

	public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING";

	public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC";

	public static final String CANCEL = "CANCEL";

	public static final String LOGOUT = "LOGOUT";

	public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION";

	public static final String FAILED_LOGIN = "FAILED_LOGIN";

	public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT";

	/**
	 * The ERROR_DURING_OPERATION row takes the operation as {0} and an error code as {1}; the
	 * RESTART_OP, SHUTDOWN_OP and SWITCHOVER_OP rows at the end hold short operation names.
	 */
	public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION";

	public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED";

	public static final String OK = "OK";

	public static final String RESTART_OP = "RESTART_OP";

	public static final String SHUTDOWN_OP = "SHUTDOWN_OP";

	public static final String SWITCHOVER_OP = "SWITCHOVER_OP";

	/**
	 * ListResourceBundle throws a NullPointerException on first load if any row has a null key or
	 * value. If a key appeared twice, the later row would replace the earlier one in its lookup
	 * map.
	 */
	private static final Object[][] CONTENTS = { { USER_ID, "ユーザー ID:" },
			{ PASSWORD, "パスワード:" }, { LOGIN, "ログイン" },
			{ MAIN_WELCOME_HEADING, "スタンバイ Flex System Manager" }, {
					BRIEF_EXPLAINATION,
					"これはスタンバイ Flex System Manager "
							+ "です: ''{0}''。 現在アクティブではありません" },
			{
					FUNCTIONAL_EXPLAINATION,
					"この Flex System Manager の機能にアクセスするには、これをアクティブ"
							+ "にする必要があります。 例えば、1 次 Flex System Manager に接続できない場合に、これをアクティブ"
							+ "にしてください。" }, { SYSTEM, "システム" },
			{
					STEPS_HEADING,
					"「切り替え」オプションが選択されました。 「OK」ボタンを押してこの選択を確認した場合は、以下の手順で Flex System Manager への"
							+ "新規接続を確立する必要があります。" },
			{
					SWITCH_STEP_ONE,
					"1 次 Flex System Manager (Flex System Manager) が非アクティブ Flex System Manager として"
							+ "リブートされた後で、スタンバイ Flex System Manager への切り替えが行われます。 "
							+ "この結果、すべての既存ネットワーク接続が一時的に失われます。" },
			{
					SWITCH_STEP_TWO,
					"新規ブラウザー・ウィンドウを開いて、''{0}'' (IP アドレス {1}) に移動し、"
							+ "再度ログインして Flex System Manager Web コンソールに戻ります。 ビデオ、マウス、およびキーボード・ケーブルも"
							+ "スタンバイ Flex System Manager に移動する必要があります。 その後は、通常の手順で Flex System Manager "
							+ "機能と対話できます。" },
			{ OPTIONS_HEADING, "以下の機能が使用可能です:" },
			{
					RESTART,
					"再始動 - このスタンバイ Flex System Manager を再始動します。 フェイルオーバーは行われません。" },
			{
					SHUTDOWN,
					"シャットダウン - このスタンバイ Flex System Manager をシャットダウンします。 フェイルオーバーは行われません。" },
			{
					SWITCH_OVER,
					"切り替え - アクティブ Flex System Manager を"
							+ "現行の 1 次 Flex System Manager からこのスタンバイ Flex System Manager に切り替えます。" },
			{ RESTART_DESC, "このスタンバイ Flex System Manager を再始動します。 フェイルオーバーは行われません。" },
			{
					SHUTDOWN_DESC,
					"このスタンバイ Flex System Manager をシャットダウンします。 フェイルオーバーは行われません。" },
			{
					SWITCH_OVER_DESC,
					"アクティブ Flex System Manager を"
							+ "現行の 1 次 Flex System Manager からこのスタンバイ Flex System Manager に切り替えます。" },
			{
					RESTART_CONFIRM_HEADING,
					"「再始動」オプションが選択されました。 「OK」"
							+ "ボタンを押してこの選択を確認すると、システムが再始動されます。 フェイル"
							+ "オーバーは行われません。" },
			{ RESTART_CONFIRM_DESC, "スタンバイ Flex System Manager を再始動しますか?" },
			{
					SHUTDOWN_CONFIRM_HEADING,
					"「シャットダウン」オプションが選択されました。 「OK」ボタンを押して"
							+ "この選択を確認すると、システムがシャットダウンされます。 "
							+ "フェイルオーバーは行われません。" },
			{ SHUTDOWN_CONFIRM_DESC, "スタンバイ Flex System Manager をシャットダウンしますか?" },
			{ CANCEL, "キャンセル" }, { LOGOUT, "ログアウト" },
			{ CONFIRM_OPERATION, "操作の確認" },

			{ FAILED_LOGIN,
					"ユーザー ID とパスワードのいずれかまたは両方が無効です。 再試行してください。" }, {
					COPYRIGHT_TEXT,
					"Licensed Materials - Property of IBM Corp. © IBM Corporation and other(s) 2010. "
							+ "IBM は、International Business Machines Corporation の米国および"
							+ "その他の国における商標です。" },
			{ ERROR_DURING_OPERATION, "エラー: 操作 {0} が失敗しました。 エラー・コード: {1}" },
			{
					ERROR_NOT_SYNCHRONIZED,
					"エラー: パッシブ・ノードはまだアクティブ・ノードと同期していません。 初回の同期化には"
							+ "数時間かかることがあります。 後でコマンドを試して、切り替えを強制してください。" },
			{ OK, "OK" }, { RESTART_OP, "再始動" }, { SHUTDOWN_OP, "シャットダウン" },
			{ SWITCHOVER_OP, "切り替え" }

	};

	@Override
	public Object[][] getContents() {
		// ListResourceBundle calls this once per bundle instance and copies the pairs into its own
		// map, so changes made to CONTENTS after that first load are not seen by lookups.
		return CONTENTS;
	}

}
