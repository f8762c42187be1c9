/*
 * Supplies the Traditional Chinese text for a standby console's login, welcome, option,
 * confirmation and error screens as a ListResourceBundle. Each public String key constant holds
 * its own name as its value, and CONTENTS maps each key to its translation. ListResourceBundle
 * reads CONTENTS through getContents on first lookup and answers ResourceBundle.getString from the
 * resulting map. Two strings use placeholder syntax that relies on doubled apostrophes, which
 * matters if their wording is edited.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the zh_TW locale by its _zh_TW suffix. Keys
 * absent here resolve through any parent bundle in the chain.
 */
public class StandbyResources_zh_TW extends ListResourceBundle {

	/**
	 * Not a bundle entry, so no lookup can reach it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials © Copyright IBM Corp. (2010). All Rights Reserved The source code for this program is not published or other- wise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";  //$NON-NLS-1$
	public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_zh-TW"; //$NON-NLS-1$

	/**
	 * Keys match those of the zh_CN bundle one for one. A new key needs a constant here and a
	 * CONTENTS row, or zh_TW lookups fall back to a parent or throw MissingResourceException.
	 */
	public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
	public static final String PASSWORD = "PASSWORD"; //$NON-NLS-1$
	public static final String LOGIN = "LOGIN"; //$NON-NLS-1$
	public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING"; //$NON-NLS-1$
	/**
	 * The text wraps {0} as ''{0}''. In java.text.MessageFormat patterns a doubled apostrophe
	 * prints one apostrophe, so the argument appears between single quotes and is still
	 * substituted. A single apostrophe would instead quote the placeholder out as literal text.
	 */
	public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION"; //$NON-NLS-1$
	public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION"; //$NON-NLS-1$
	public static final String SYSTEM = "SYSTEM"; //$NON-NLS-1$
	public static final String STEPS_HEADING = "STEPS_HEADING"; //$NON-NLS-1$
	public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE"; //$NON-NLS-1$
	/**
	 * Takes two arguments: {0}, written as ''{0}'' so it prints between single quotes, and {1},
	 * the IP address shown in parentheses.
	 */
	public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO"; //$NON-NLS-1$
	public static final String OPTIONS_HEADING = "OPTIONS_HEADING"; //$NON-NLS-1$
	public static final String RESTART = "RESTART"; //$NON-NLS-1$
	public static final String SHUTDOWN = "SHUTDOWN"; //$NON-NLS-1$
	public static final String SWITCH_OVER = "SWITCH_OVER"; //$NON-NLS-1$
	/**
	 * Each _DESC text repeats its RESTART, SHUTDOWN or SWITCH_OVER option text without the leading
	 * label and dash, so edits must be made in both.
	 */
	public static final String RESTART_DESC = "RESTART_DESC"; //$NON-NLS-1$
	public static final String SHUTDOWN_DESC = "SHUTDOWN_DESC"; //$NON-NLS-1$
	public static final String SWITCH_OVER_DESC = "SWITCH_OVER_DESC"; //$NON-NLS-1$
	public static final String RESTART_CONFIRM_HEADING = "RESTART_CONFIRM_HEADING"; //$NON-NLS-1$
	public static final String RESTART_CONFIRM_DESC = "RESTART_CONFIRM_DESC"; //$NON-NLS-1$
	public static final String SHUTDOWN_CONFIRM_HEADING = "SHUTDOWN_CONFIRM_HEADING"; //$NON-NLS-1$
	public static final String SHUTDOWN_CONFIRM_DESC = "SHUTDOWN_CONFIRM_DESC"; //$NON-NLS-1$
	public static final String CANCEL = "CANCEL"; //$NON-NLS-1$
	public static final String LOGOUT = "LOGOUT"; //$NON-NLS-1$
	public static final String CONFIRM_OPERATION = "CONFIRM_OPERATION"; //$NON-NLS-1$
	public static final String FAILED_LOGIN = "FAILED_LOGIN"; //$NON-NLS-1$
	public static final String COPYRIGHT_TEXT = "COPYRIGHT_TEXT"; //$NON-NLS-1$
	/**
	 * Takes arguments in order: {0} for the operation, {1} for the error code.
	 */
	public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION"; //$NON-NLS-1$
	public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED"; //$NON-NLS-1$
	public static final String OK = "OK"; //$NON-NLS-1$
	/**
	 * Plain operation names, shorter than the option texts above.
	 */
	public static final String RESTART_OP = "RESTART_OP"; //$NON-NLS-1$
	public static final String SHUTDOWN_OP = "SHUTDOWN_OP"; //$NON-NLS-1$
	public static final String SWITCHOVER_OP = "SWITCHOVER_OP"; //$NON-NLS-1$

	/**
	 * Hands back the static table directly. A null key or value in it makes ListResourceBundle
	 * throw NullPointerException when it builds its map, and a duplicated key keeps the later row.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	//@formatter:off
	private static final Object[][] CONTENTS = {
		{USER_ID, "使用者 ID："}, //$NON-NLS-1$
		{PASSWORD, "密碼："}, //$NON-NLS-1$
		{LOGIN, "登入"}, //$NON-NLS-1$
		{MAIN_WELCOME_HEADING, "待命 Flex System Manager"}, //$NON-NLS-1$
		{BRIEF_EXPLAINATION, "此待命 Flex System Manager：''{0}''，目前未處於作用中"}, //$NON-NLS-1$
		{FUNCTIONAL_EXPLAINATION, "您不能存取此 Flex System Manager 的功能，除非您讓它處於作用中。例如，如果您無法連接至主要 Flex System Manager，則可能想要執行此動作。"}, //$NON-NLS-1$
		{SYSTEM, "系統"}, //$NON-NLS-1$
		{STEPS_HEADING, "已選取「切換」選項。當透過按下「確定」按鈕來確認選擇時，您必須執行下列步驟，建立與 Flex System Manager 的新連線。"}, //$NON-NLS-1$
		{SWITCH_STEP_ONE, "主要 Flex System Manager (Flex System Manager) 將作為非作用中 Flex System Manager 重新開機，接著切換至待命 Flex System Manager。這將導致暫時丟失所有現有網路連線。"}, //$NON-NLS-1$
		{SWITCH_STEP_TWO, "開啟一個新的瀏覽器視窗，並將它導向至 ''{0}''（IP 位址 {1}），並再次登入，以回到 Flex System Manager Web 主控台。您還將需要將視訊、滑鼠及鍵盤纜線移至待命 Flex System Manager。然後，您可以像往常一樣與 Flex System Manager 功能互動。"}, //$NON-NLS-1$
		{OPTIONS_HEADING, "下列功能可供使用："}, //$NON-NLS-1$
		{RESTART, "重新啟動 - 重新啟動此待命 Flex System Manager，且不會導致失效接手。"}, //$NON-NLS-1$
		{SHUTDOWN, "關閉 - 關閉此待命 Flex System Manager，且不會導致失效接手。"}, //$NON-NLS-1$
		{SWITCH_OVER, "切換 - 將作用中 Flex System Manager 從現行主要 Flex System Manager 切換為此待命 Flex System Manager。"}, //$NON-NLS-1$
		{RESTART_DESC, "重新啟動此待命 Flex System Manager，且不會導致失效接手。"}, //$NON-NLS-1$
		{SHUTDOWN_DESC, "關閉此待命 Flex System Manager，且不會導致失效接手。"}, //$NON-NLS-1$
		{SWITCH_OVER_DESC, "將作用中 Flex System Manager 從現行主要 Flex System Manager 切換為此待命 Flex System Manager。"}, //$NON-NLS-1$
		{RESTART_CONFIRM_HEADING, "已選取「重新啟動」選項。當透過按下「確定」按鈕來確認選擇時，將重新啟動系統，且不會發生失效接手。"}, //$NON-NLS-1$
		{RESTART_CONFIRM_DESC, "您確定要重新啟動待命 Flex System Manager 嗎？"}, //$NON-NLS-1$
		{SHUTDOWN_CONFIRM_HEADING, "已選取「關閉」選項。當透過按下「確定」按鈕來確認選擇時，將關閉系統，且不會發生失效接手。"}, //$NON-NLS-1$
		{SHUTDOWN_CONFIRM_DESC, "您確定要關閉待命 Flex System Manager 嗎？"}, //$NON-NLS-1$
		{CANCEL, "取消"}, //$NON-NLS-1$
		{LOGOUT, "登出"}, //$NON-NLS-1$
		{CONFIRM_OPERATION, "確認作業"}, //$NON-NLS-1$
		{FAILED_LOGIN, "使用者 ID 及/或密碼無效。請再試一次。"}, //$NON-NLS-1$
		{COPYRIGHT_TEXT, "Licensed Materials - Property of IBM Corp. © IBM Corporation and other(s) 2010. IBM 是 IBM Corporation 在美國及（或）其他國家或地區的註冊商標。"}, //$NON-NLS-1$
		{ERROR_DURING_OPERATION, "錯誤：作業 {0} 未順利完成。錯誤碼：{1}"}, //$NON-NLS-1$
		{ERROR_NOT_SYNCHRONIZED, "錯誤：被動尚未與作用中節點同步化。起始同步化可能需要長達幾個小時的時間。請稍後嘗試該指令，以強制切換。"}, //$NON-NLS-1$
		{OK, "確定"}, //$NON-NLS-1$
		{RESTART_OP, "重新啟動"}, //$NON-NLS-1$
		{SHUTDOWN_OP, "關閉"}, //$NON-NLS-1$
		{SWITCHOVER_OP, "切換"} //$NON-NLS-1$
	};
	//@formatter:on
}
