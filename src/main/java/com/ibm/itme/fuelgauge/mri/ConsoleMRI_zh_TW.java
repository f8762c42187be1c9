/*
 * Supplies the Traditional Chinese (Taiwan) text for a console that reports resource utilization,
 * managed endpoints, status thresholds and remediation hints. Each public constant is a lookup key
 * whose value equals its own name, and CONTENTS pairs every key with its translated string.
 * ResourceBundle.getBundle picks this class when a base name ending in ConsoleMRI is requested for
 * the zh_TW locale, then calls getContents to build its key map. Callers read text through
 * getString with one of the constants, and they fill any {0} or {1} placeholders themselves.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

public class ConsoleMRI_zh_TW extends ListResourceBundle {

	/**
	 * This notice text is kept only as a constant. It has no entry in CONTENTS, so no bundle
	 * lookup returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "OCO Source Materials "
			+ "© Copyright Examplesoft (2012). "
			+ "All Rights Reserved "
			+ "The source code for this program is not published or other- "
			+ "wise divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";


	public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_zh-TW";
	
	/**
	 * Keys from here down are matched by exact string. Each value repeats its constant's name, so
	 * passing the literal works the same as passing the constant. A typo in either fails only at
	 * lookup time, with MissingResourceException, unless a parent bundle holds the key.
	 */
	public static final String	HINTS_FSM_RESOURCE_UTILIZATION_LABEL =	"HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
	public static final String	HINTS_CPU							 =	"HINTS_CPU";
	public static final String	HINTS_MEMORY						 =	"HINTS_MEMORY";
	public static final String	HINTS_DISK_SPACE					 =	"HINTS_DISK_SPACE";
	public static final String	HINTS_DISK_IO						 =	"HINTS_DISK_IO";
	public static final String	HINTS_MANAGED_ENDPOINTS_LABEL		 =	"HINTS_MANAGED_ENDPOINTS_LABEL";
	public static final String	HINTS_HOST_OS						 =	"HINTS_HOST_OS";
	public static final String	HINTS_GUEST_OS						 =	"HINTS_GUEST_OS";
	public static final String	HINTS_CHASSIS						 =	"HINTS_CHASSIS";
	public static final String	HINTS_ITE							 =	"HINTS_ITE";
	public static final String	HINTS_SWITCH						 =	"HINTS_SWITCH";
	public static final String	HINTS_VIRTUAL_SERVER				 =	"HINTS_VIRTUAL_SERVER";
	public static final String	HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL		=	"HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL";
	public static final String	HINTS_PHYSICAL_VOLUME				 =	"HINTS_PHYSICAL_VOLUME";
	public static final String	HINTS_STORAGE_VOLUME				 =	"HINTS_STORAGE_VOLUME";
	public static final String	HINTS_ACTIVE_USERS_LABEL			 =	"HINTS_ACTIVE_USERS_LABEL";
	public static final String	HINTS_AEM_RESOURCE_UTILIZATION_LABEL =	"HINTS_AEM_RESOURCE_UTILIZATION_LABEL";
	/**
	 * The three overall-status keys map to plain sentences with no placeholders.
	 */
	public static final String	HINTS_OVERALL_STATUS_NORMAL			 =	"HINTS_OVERALL_STATUS_NORMAL";
	public static final String	HINTS_OVERALL_STATUS_WARNING		 =	"HINTS_OVERALL_STATUS_WARNING";
	public static final String	HINTS_OVERALL_STATUS_CRITICAL		 =	"HINTS_OVERALL_STATUS_CRITICAL";
	/**
	 * The three per-metric status texts each take two arguments: {0} for the measured utilization
	 * and {1} for the threshold. Formatting the warning text with MessageFormat and the arguments
	 * "85%" and "80%" puts 85% in the first slot and 80% in the parenthesized second. getString
	 * alone returns the braces unfilled.
	 */
	public static final String	HINTS_STATUS_NORMAL					 =	"HINTS_STATUS_NORMAL";
	public static final String	HINTS_STATUS_WARNING				 =	"HINTS_STATUS_WARNING";
	public static final String	HINTS_STATUS_CRITICAL				 =	"HINTS_STATUS_CRITICAL";
	public static final String	HINTS_DETAILS						 =	"HINTS_DETAILS";
	public static final String	HINTS_TYPE							 =	"HINTS_TYPE";
	public static final String	HINTS_UTILIZATION					 =	"HINTS_UTILIZATION";
	public static final String	HINTS_QUANTITY						 =	"HINTS_QUANTITY";
	public static final String	HINTS_DATE_AND_TIME					 =	"HINTS_DATE_AND_TIME";
	public static final String	HINTS_ALERT							 =	"HINTS_ALERT";
	public static final String	HINTS_REMEDIATION					 =	"HINTS_REMEDIATION";
	public static final String	HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE				 =	"HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";
	/**
	 * The five texts under these keys begin with "1." through "5." and end in a full-width
	 * semicolon. The caller shows them as an ordered list by reading the keys in suffix order.
	 */
	public static final String	HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
	public static final String	HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
	public static final String	HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
	public static final String	HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
	public static final String	HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";
	public static final String	HINTS_REMEDIATION_FOR_MEP							= "HINTS_REMEDIATION_FOR_MEP";
	public static final String	HINTS_REMEDIATION_FOR_MESS							= "HINTS_REMEDIATION_FOR_MESS";
	public static final String	HINTS_REMEDIATION_FOR_ACTIVE_USERS					= "HINTS_REMEDIATION_FOR_ACTIVE_USERS";
	/**
	 * These two texts follow the same numbered-step convention as the FRU remediation texts.
	 */
	public static final String	HINTS_REMEDIATION_FOR_AEM_1				 			= "HINTS_REMEDIATION_FOR_AEM_1";
	public static final String	HINTS_REMEDIATION_FOR_AEM_2							= "HINTS_REMEDIATION_FOR_AEM_2";	
	/**
	 * This text takes one argument, {0}, the spare capacity, which it shows inside parentheses.
	 */
	public static final String	HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION			= "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";	
	public static final String	HINTS_PATTERN							= "HINTS_PATTERN";
	public static final String	HINTS_PATTERN_DESCRIPTION				= "HINTS_PATTERN_DESCRIPTION";
	public static final String	HINTS_NUMBER_OF_CHASSIS					= "HINTS_NUMBER_OF_CHASSIS";
	public static final String	HINTS_PATTERN_CHASSIS_ASSEMBLY			= "HINTS_PATTERN_CHASSIS_ASSEMBLY";
	public static final String	HINTS_PATTERN_ITE_VIRTUAL_SERVERS		= "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
	/**
	 * This text takes one argument, {0}, which it places before the count of virtual servers that
	 * have a guest OS.
	 */
	public static final String	HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES	= "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
	public static final String	HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS	= "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
	public static final String	HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS	= "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
	public static final String	HINTS_PATTERN_HARDWARE_BAREMETAL_OS				= "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
	public static final String	HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION	= "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";
	public static final String	HINTS_NO_PERFORMANCE_DATA_AVAILABLE				= "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";		
	public static final String  HINTS_CURRENT								="HINTS_CURRENT";
	public static final String  HINTS_AVERAGE								="HINTS_AVERAGE";
	
	/**
	 * Each row is a key followed by its value, and ListResourceBundle reads the first element as a
	 * String key. If a key appeared twice, the later row's value would replace the earlier one in
	 * the lookup map. The trailing comma after the last row is allowed in Java array initializers
	 * and adds no extra row.
	 */
	private static final Object[][] CONTENTS = {
		{HINTS_FSM_RESOURCE_UTILIZATION_LABEL,	"FSM 資源使用率"},
		{HINTS_CPU,	"CPU"},
		{HINTS_MEMORY,	"記憶體"},
		{HINTS_DISK_SPACE,	"磁碟空間"},
		{HINTS_DISK_IO,	"磁碟 IO"},
		{HINTS_MANAGED_ENDPOINTS_LABEL,	"受管理端點"},
		{HINTS_HOST_OS,	"主機 OS"},
		{HINTS_GUEST_OS,	"客體 OS"},
		{HINTS_CHASSIS,	"機箱"},
		{HINTS_ITE,	"ITE"},
		{HINTS_SWITCH,	"交換器"},
		{HINTS_VIRTUAL_SERVER,	"虛擬伺服器"},
		{HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL,	"受管理外部儲存體磁碟"},
		{HINTS_PHYSICAL_VOLUME,	"實體磁區"},
		{HINTS_STORAGE_VOLUME,	"儲存磁區"},
		{HINTS_ACTIVE_USERS_LABEL,	"作用中使用者"},
		{HINTS_AEM_RESOURCE_UTILIZATION_LABEL,	"AEM 資源使用率"},
		{HINTS_OVERALL_STATUS_NORMAL,	"所有度量皆處於正常狀態"},
		{HINTS_OVERALL_STATUS_WARNING,	"至少有一個度量處於警告狀態"},	
		{HINTS_OVERALL_STATUS_CRITICAL,	"至少有一個度量處於重要狀態"},
		{HINTS_STATUS_NORMAL,	"使用率 {0} 小於警告臨界值 ({1})"},
		{HINTS_STATUS_WARNING,	"使用率 {0} 超過了警告臨界值 ({1})"},
		{HINTS_STATUS_CRITICAL,	"使用率 {0} 超過了重大臨界值 ({1})"},
		{HINTS_DETAILS,	"詳細資料"},
		{HINTS_TYPE,	"類型"},
		{HINTS_UTILIZATION,	"使用率"},
		{HINTS_QUANTITY,	"數量"},
		{HINTS_DATE_AND_TIME,	"日期和時間"},
		{HINTS_ALERT,	"警示"},	
		{HINTS_REMEDIATION,	"補救"},
		{HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE,	"減少 FSM 所管理的端點數目"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. 透過將「查詢重要內容間隔」及「驗證連線間隔」變更為較長時間，來減少並行活動數量；"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. 排程離峰時段的作業；"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. 透過配備盤點設定檔來減少收集的配備盤點資料；"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. 透過提交較小的群組，來減少執行的並行探索或配備盤點次數；"},
		{HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. 使用探索設定檔；"},
		{HINTS_REMEDIATION_FOR_MEP,	"減少 FSM 所管理的機箱數目或其他端點數目"},
		{HINTS_REMEDIATION_FOR_MESS,	"減少 FSM 所管理的外部儲存體系統數目"},
		{HINTS_REMEDIATION_FOR_ACTIVE_USERS,	"減少使用者數目"},
		{HINTS_REMEDIATION_FOR_AEM_1,	"1. 減少 AEM 資源主動輪詢次數；"},
		{HINTS_REMEDIATION_FOR_AEM_2,	"2. 增加 AEM 資源的輪詢間隔；"},
		{HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION,	"建議：可以使用剩餘容量 ({0}) 來管理其他機箱"},
		{HINTS_PATTERN,	"型樣"},
		{HINTS_PATTERN_DESCRIPTION,	"說明"},
		{HINTS_NUMBER_OF_CHASSIS,	"機箱數目"},
		{HINTS_PATTERN_CHASSIS_ASSEMBLY,	"每一個機箱皆具有 14 個 ITE、4 個交換器及 2 個 TOR 交換器；"},
		{HINTS_PATTERN_ITE_VIRTUAL_SERVERS,	"每一個 ITE 皆具有 44 個虛擬伺服器；"},
		{HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES,	"{0} 個虛擬伺服器具有客體 OS；"},
		{HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS,	"高度虛擬化/低客體 OS"},
		{HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS,	"高度虛擬化/高客體 OS"},
		{HINTS_PATTERN_HARDWARE_BAREMETAL_OS,	"硬體及裸機（或主機）OS"},
		{HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION,	"每一個 ITE 皆只安裝了 1 個 OS/Hypervisor；"},
		{HINTS_NO_PERFORMANCE_DATA_AVAILABLE,	"效能資料無法使用，請使用 smcli 指令來檢查是否開啟了收集模式。"},
		{HINTS_CURRENT,  "現行"},
		{HINTS_AVERAGE,  "平均值"},	
		
	}; 
	

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
	 * first needs a lookup and then caches the resulting map, so changes made to the array after
	 * that first lookup would not show up in later lookups.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

}
