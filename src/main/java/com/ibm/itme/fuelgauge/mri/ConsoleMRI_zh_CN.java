/*
 * Supplies the Simplified Chinese (zh_CN) text for a set of capacity, status and remediation
 * messages, as a ListResourceBundle. Each key constant holds its own name as its value, so callers
 * can pass the constant straight to getString or getObject. The CONTENTS table pairs each key with
 * its translated text, and getContents hands that table to the JDK. ResourceBundle.getBundle picks
 * this class when the locale is zh_CN, because its name is the base name plus that suffix. Some
 * values carry {0} and {1} placeholders in java.text.MessageFormat syntax, which a caller fills in
 * after the lookup.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_zh_CN extends ListResourceBundle {

	/**
	 * A legal notice kept only as a constant; it is not listed in CONTENTS, so it cannot be
	 * fetched as a bundle key.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft OCO Source Materials " +
			"\u00A9 Copyright Examplesoft (2012). All Rights Reserved " +
			"The source code for this program is not published or other- " +
			"wise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_zh-CN";

	/**
	 * Each key's value is its own name, so a typo would only show up as a MissingResourceException
	 * at lookup time. Every key declared here appears exactly once in CONTENTS.
	 */
	public static final String HINTS_FSM_RESOURCE_UTILIZATION_LABEL = "HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
	public static final String HINTS_CPU = "HINTS_CPU";
	public static final String HINTS_MEMORY = "HINTS_MEMORY";
	public static final String HINTS_DISK_SPACE = "HINTS_DISK_SPACE";
	public static final String HINTS_DISK_IO = "HINTS_DISK_IO";
	public static final String HINTS_MANAGED_ENDPOINTS_LABEL = "HINTS_MANAGED_ENDPOINTS_LABEL";
	public static final String HINTS_HOST_OS = "HINTS_HOST_OS";
	public static final String HINTS_GUEST_OS = "HINTS_GUEST_OS";
	public static final String HINTS_CHASSIS = "HINTS_CHASSIS";
	public static final String HINTS_ITE = "HINTS_ITE";
	public static final String HINTS_SWITCH = "HINTS_SWITCH";
	public static final String HINTS_VIRTUAL_SERVER = "HINTS_VIRTUAL_SERVER";
	public static final String HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL = "HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL";
	public static final String HINTS_PHYSICAL_VOLUME = "HINTS_PHYSICAL_VOLUME";
	public static final String HINTS_STORAGE_VOLUME = "HINTS_STORAGE_VOLUME";
	public static final String HINTS_ACTIVE_USERS_LABEL = "HINTS_ACTIVE_USERS_LABEL";
	public static final String HINTS_AEM_RESOURCE_UTILIZATION_LABEL = "HINTS_AEM_RESOURCE_UTILIZATION_LABEL";
	/**
	 * The three OVERALL_STATUS texts take no arguments and summarise all metrics together; the
	 * per-metric STATUS keys below carry the numbers.
	 */
	public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
	public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
	public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";
	/**
	 * These patterns take {0} as the measured utilization and {1} as the threshold it is compared
	 * against. For example, with {0}="85%" and {1}="80%", the warning pattern yields "利用率 85%
	 * 超过了警告阈值 (80%)".
	 */
	public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
	public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
	public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";
	public static final String HINTS_DETAILS = "HINTS_DETAILS";
	public static final String HINTS_TYPE = "HINTS_TYPE";
	public static final String HINTS_UTILIZATION = "HINTS_UTILIZATION";
	public static final String HINTS_QUANTITY = "HINTS_QUANTITY";
	public static final String HINTS_DATE_AND_TIME = "HINTS_DATE_AND_TIME";
	public static final String HINTS_ALERT = "HINTS_ALERT";
	public static final String HINTS_REMEDIATION = "HINTS_REMEDIATION";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
	/**
	 * The five FRU_WITHOUT_MEP_ISSUE texts already start with "1." to "5.", so a caller shows them
	 * in suffix order and adds no numbering of its own. The AEM_1 and AEM_2 pair further down
	 * follows the same rule.
	 */
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
	public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
	public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
	public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";
	public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
	public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";
	/**
	 * {0} is the leftover capacity, inserted into the parentheses of the recommendation text.
	 */
	public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";
	public static final String HINTS_PATTERN = "HINTS_PATTERN";
	public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
	public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
	/**
	 * The chassis counts and the virtual-server count per ITE are fixed inside the translated text
	 * itself, not passed in as arguments. If these numbers change, every locale's bundle must be
	 * edited to match.
	 */
	public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
	/**
	 * The only pattern argument here, {0}, is the share of virtual servers with a guest OS, shown
	 * as given, so any percent sign must already be part of the value.
	 */
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";
	public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";
	public static final String HINTS_CURRENT = "HINTS_CURRENT";
	public static final String HINTS_AVERAGE = "HINTS_AVERAGE";

	/**
	 * ListResourceBundle calls this to build its key-to-value lookup the first time a key is
	 * requested. Keys and values in the returned table must not be null, or that build throws a
	 * NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// CONTENTS is a static field, so it is already initialised during class setup, before any
		// instance can call this method, even though it is declared further down.
		return CONTENTS;
	}
	
	/**
	 * Each row is a two-element pair, with the key constant first and the translated text second.
	 * To add a message, declare a key constant above and add its row here. Other locale bundles
	 * need the same key so that lookups do not fall back to the parent bundle.
	 */
	private static final Object[][] CONTENTS = {
		{ HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "FSM 资源利用" },
		{ HINTS_CPU, "CPU" },
		{ HINTS_MEMORY, "内存" },
		{ HINTS_DISK_SPACE, "磁盘空间" },
		{ HINTS_DISK_IO, "磁盘 IO" },
		{ HINTS_MANAGED_ENDPOINTS_LABEL, "受管端点" },
		{ HINTS_HOST_OS, "主机操作系统" },
		{ HINTS_GUEST_OS, "访客操作系统" },
		{ HINTS_CHASSIS, "机箱" },
		{ HINTS_ITE, "ITE" },
		{ HINTS_SWITCH, "交换机" },
		{ HINTS_VIRTUAL_SERVER, "虚拟服务器" },
		{ HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "受管外部存储磁盘" },
		{ HINTS_PHYSICAL_VOLUME, "物理卷" },
		{ HINTS_STORAGE_VOLUME, "存储卷" },
		{ HINTS_ACTIVE_USERS_LABEL, "活动用户" },
		{ HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "AEM 资源利用" },
		{ HINTS_OVERALL_STATUS_NORMAL, "所有评价指标都处于正常状态" },
		{ HINTS_OVERALL_STATUS_WARNING, "至少有一个评价指标处于警告状态" },
		{ HINTS_OVERALL_STATUS_CRITICAL, "至少有一个评价指标处于紧急状态" },
		{ HINTS_STATUS_NORMAL, "利用率 {0} 低于警告阈值 ({1})" },
		{ HINTS_STATUS_WARNING, "利用率 {0} 超过了警告阈值 ({1})" },
		{ HINTS_STATUS_CRITICAL, "利用率 {0} 超过了紧急阈值 ({1})" },
		{ HINTS_DETAILS, "详细信息" },
		{ HINTS_TYPE, "类型" },
		{ HINTS_UTILIZATION, "利用率" },
		{ HINTS_QUANTITY, "数量" },
		{ HINTS_DATE_AND_TIME, "日期和时间" },
		{ HINTS_ALERT, "警报" },
		{ HINTS_REMEDIATION, "纠正" },
		{ HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "减少 FSM 所管理的端点数" },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. 通过将“查询重要属性时间间隔”和“验证连接时间间隔”更改为更长时间来减少并发活动的数量；" },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. 安排在非高峰期完成的任务；" },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. 减少通过库存概要文件收集的库存数据；" },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. 通过提交更少的组来减少执行同时发现或库存的次数；" },
		{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. 使用发现概要文件；" },
		{ HINTS_REMEDIATION_FOR_MEP, "减少 FSM 所管理的机箱数或其他端点数" },
		{ HINTS_REMEDIATION_FOR_MESS, "减少 FSM 所管理的外部存储系统数" },
		{ HINTS_REMEDIATION_FOR_ACTIVE_USERS, "减少用户数" },
		{ HINTS_REMEDIATION_FOR_AEM_1, "1. 减少主动轮询的 AEM 资源的数目；" },
		{ HINTS_REMEDIATION_FOR_AEM_2, "2. 延长 AEM 资源的轮询时间间隔；" },
		{ HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION, "建议：为了利用剩余容量 ({0})，可以管理更多机箱" },
		{ HINTS_PATTERN, "模式" },
		{ HINTS_PATTERN_DESCRIPTION, "描述" },
		{ HINTS_NUMBER_OF_CHASSIS, "机箱数" },
		{ HINTS_PATTERN_CHASSIS_ASSEMBLY, "每个机箱有 14 个 ITE、4 台交换机和 2 台 TOR 交换机；" },
		{ HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "每个 ITE 有 44 个虚拟服务器；" },
		{ HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES, "{0} 的虚拟服务器具有访客操作系统；" },
		{ HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "高度虚拟化/低级访客操作系统" },
		{ HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "高度虚拟化/高级访客操作系统" },
		{ HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "硬件和裸金属（或主机）操作系统" },
		{ HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "每个 ITE 仅安装了一个操作系统/管理程序；" },
		{ HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "性能数据不可用，请使用 smcli 命令检查是否已启用收集方式。" },
		{ HINTS_CURRENT, "当前值" },
		{ HINTS_AVERAGE, "平均值" },
	};
}
