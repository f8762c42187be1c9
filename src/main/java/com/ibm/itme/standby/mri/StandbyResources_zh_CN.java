/*
 * Supplies the Simplified Chinese text for a standby console's login, welcome, option,
 * confirmation and error screens as a ListResourceBundle. Each public String key constant holds
 * its own name as its value, and CONTENTS pairs each of those keys with one translated string.
 * ListResourceBundle calls getContents when the bundle is first searched and builds its key map
 * from the returned rows. Callers then pass a constant to ResourceBundle.getString, filling any
 * {0}/{1} placeholders themselves.
 */
package com.ibm.itme.standby.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale because of the _zh_CN suffix on
 * the class name, so renaming the class breaks that selection. A key missing from CONTENTS is
 * searched for in any parent bundle that getBundle chains in.
 */
public class StandbyResources_zh_CN extends ListResourceBundle {

	/**
	 * Only a constant: it has no row in CONTENTS, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO Source Materials © Copyright IBM Corp. (2010). All Rights Reserved The source code for this program is not published or other- wise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";  //$NON-NLS-1$
	public static final String CLASS_NAME = "com.ibm.itme.standby.mri.StandbyResources_zh-CN"; //$NON-NLS-1$

	/**
	 * Each key constant has exactly one row in CONTENTS. Adding a key needs both a constant and a
	 * row, here and in the zh_TW bundle, or lookups for that locale fall back to a parent or throw
	 * MissingResourceException.
	 */
	public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
	public static final String PASSWORD = "PASSWORD"; //$NON-NLS-1$
	public static final String LOGIN = "LOGIN"; //$NON-NLS-1$
	public static final String MAIN_WELCOME_HEADING = "MAIN_WELCOME_HEADING"; //$NON-NLS-1$
	/**
	 * Takes one argument, {0}, shown inside full-width quotation marks. The only other strings
	 * with placeholders are SWITCH_STEP_TWO and ERROR_DURING_OPERATION.
	 */
	public static final String BRIEF_EXPLAINATION = "BRIEF_EXPLAINATION"; //$NON-NLS-1$
	public static final String FUNCTIONAL_EXPLAINATION = "FUNCTIONAL_EXPLAINATION"; //$NON-NLS-1$
	public static final String SYSTEM = "SYSTEM"; //$NON-NLS-1$
	public static final String STEPS_HEADING = "STEPS_HEADING"; //$NON-NLS-1$
	public static final String SWITCH_STEP_ONE = "SWITCH_STEP_ONE"; //$NON-NLS-1$
	/**
	 * Takes two arguments: {0} is the place to browse to, and {1} is shown in parentheses as its
	 * IP address. Passing them in the other order swaps them in the text.
	 */
	public static final String SWITCH_STEP_TWO = "SWITCH_STEP_TWO"; //$NON-NLS-1$
	public static final String OPTIONS_HEADING = "OPTIONS_HEADING"; //$NON-NLS-1$
	public static final String RESTART = "RESTART"; //$NON-NLS-1$
	public static final String SHUTDOWN = "SHUTDOWN"; //$NON-NLS-1$
	public static final String SWITCH_OVER = "SWITCH_OVER"; //$NON-NLS-1$
	/**
	 * Each _DESC text equals the matching RESTART, SHUTDOWN or SWITCH_OVER text with its leading
	 * label and dash removed, so rewording one means rewording its pair.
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
	 * {0} receives the operation and {1} the error code, substituted in that order.
	 */
	public static final String ERROR_DURING_OPERATION = "ERROR_DURING_OPERATION"; //$NON-NLS-1$
	public static final String ERROR_NOT_SYNCHRONIZED = "ERROR_NOT_SYNCHRONIZED"; //$NON-NLS-1$
	public static final String OK = "OK"; //$NON-NLS-1$
	/**
	 * Bare operation names, separate from the longer RESTART, SHUTDOWN and SWITCH_OVER option
	 * texts.
	 */
	public static final String RESTART_OP = "RESTART_OP"; //$NON-NLS-1$
	public static final String SHUTDOWN_OP = "SHUTDOWN_OP"; //$NON-NLS-1$
	public static final String SWITCHOVER_OP = "SWITCHOVER_OP"; //$NON-NLS-1$

	/**
	 * Returns the static table itself, not a copy. While building its map, ListResourceBundle
	 * throws NullPointerException on a null key or value, and a repeated key keeps its later row.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	//@formatter:off
	private static final Object[][] CONTENTS = {
		{USER_ID, "用户标识："}, //$NON-NLS-1$
		{PASSWORD, "密码："}, //$NON-NLS-1$
		{LOGIN, "登录"}, //$NON-NLS-1$
		{MAIN_WELCOME_HEADING, "备用 Flex System Manager"}, //$NON-NLS-1$
		{BRIEF_EXPLAINATION, "这是备用 Flex System Manager：“{0}”，并且当前未处于活动状态"}, //$NON-NLS-1$
		{FUNCTIONAL_EXPLAINATION, "除非您将此 Flex System Manager 激活，否则将无法访问其功能。您可能想要执行此操作，例如，在您无法连接到主 Flex System Manager 时。"}, //$NON-NLS-1$
		{SYSTEM, "系统"}, //$NON-NLS-1$
		{STEPS_HEADING, "已选择“切换”选项。按“确定”按钮确认选择此选项之后，您必须执行下列步骤以与 Flex System Manager 建立新的连接。"}, //$NON-NLS-1$
		{SWITCH_STEP_ONE, "主 Flex System Manager (Flex System Manager) 将作为不处于活动状态的 Flex System Manager 重新引导，接着切换到备用 Flex System Manager。因此，现有的所有网络连接都将临时中断。"}, //$NON-NLS-1$
		{SWITCH_STEP_TWO, "打开新的浏览器窗口并浏览到“{0}”（IP 地址 {1}），然后再次登录以返回到 Flex System Manager Web 控制台。您还需要将视频、鼠标和键盘电缆连接到备用 Flex System Manager。然后，您可以像正常情况一样与 Flex System Manager 功能进行交互。"}, //$NON-NLS-1$
		{OPTIONS_HEADING, "下列功能可供使用："}, //$NON-NLS-1$
		{RESTART, "重新启动 - 重新启动此备用 Flex System Manager，并且不会导致故障转移。"}, //$NON-NLS-1$
		{SHUTDOWN, "关闭 - 关闭此备用 Flex System Manager，并且不会导致故障转移。"}, //$NON-NLS-1$
		{SWITCH_OVER, "切换 - 将活动 Flex System Manager 从当前主 Flex System Manager 切换到此备用 Flex System Manager。"}, //$NON-NLS-1$
		{RESTART_DESC, "重新启动此备用 Flex System Manager，并且不会导致故障转移。"}, //$NON-NLS-1$
		{SHUTDOWN_DESC, "关闭此备用 Flex System Manager，并且不会导致故障转移。"}, //$NON-NLS-1$
		{SWITCH_OVER_DESC, "将活动 Flex System Manager 从当前主 Flex System Manager 切换到此备用 Flex System Manager。"}, //$NON-NLS-1$
		{RESTART_CONFIRM_HEADING, "已选择“重新启动”选项。按“确定”按钮确认选择此选项之后，系统将重新启动，并且不会发生故障转移。"}, //$NON-NLS-1$
		{RESTART_CONFIRM_DESC, "确定要重新启动备用 Flex System Manager 吗？"}, //$NON-NLS-1$
		{SHUTDOWN_CONFIRM_HEADING, "已选择“关闭”选项。按“确定”按钮确认选择此选项之后，系统将关闭，并且不会发生故障转移。"}, //$NON-NLS-1$
		{SHUTDOWN_CONFIRM_DESC, "确定要关闭备用 Flex System Manager 吗？"}, //$NON-NLS-1$
		{CANCEL, "取消"}, //$NON-NLS-1$
		{LOGOUT, "注销"}, //$NON-NLS-1$
		{CONFIRM_OPERATION, "确认操作"}, //$NON-NLS-1$
		{FAILED_LOGIN, "用户标识和/或密码无效。请重试。"}, //$NON-NLS-1$
		{COPYRIGHT_TEXT, "Licensed Materials - Property of IBM Corp. © IBM Corporation and other(s) 2010. IBM 是 IBM Corporation 在美国和/或其他国家或地区的注册商标。"}, //$NON-NLS-1$
		{ERROR_DURING_OPERATION, "错误：未成功执行操作 {0}。错误代码：{1}"}, //$NON-NLS-1$
		{ERROR_NOT_SYNCHRONIZED, "错误：被动节点尚未与活动节点同步。完成初始同步可能要耗用几个小时。稍后尝试执行该命令以强制进行切换。"}, //$NON-NLS-1$
		{OK, "确定"}, //$NON-NLS-1$
		{RESTART_OP, "重新启动"}, //$NON-NLS-1$
		{SHUTDOWN_OP, "关闭"}, //$NON-NLS-1$
		{SWITCHOVER_OP, "切换"} //$NON-NLS-1$
	};
	//@formatter:on
}
