/*
 * Supplies the Japanese text for the console's hint messages as a ListResourceBundle. Each public
 * String constant is a lookup key whose value is its own name, and CONTENTS pairs every key with
 * its Japanese text. Callers look up a key and get the text, with {n} markers left in place for
 * them to fill. ListResourceBundle builds its lookup table from getContents, so the array is the
 * only data the bundle serves.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is the standard ResourceBundle naming convention, so ResourceBundle.getBundle
 * chooses this class for the Japanese locale. A key it lacks falls through to the parent bundle,
 * and getString throws MissingResourceException if no bundle has it.
 */
public class ConsoleMRI_ja extends ListResourceBundle {
	/**
	 * The notice is a plain constant and is not in CONTENTS, so it cannot be looked up through the
	 * bundle.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp OCO Source Materials (C) Copyright Example Corp. (2012). All Rights Reserved "
			+ "このプログラムのソース・コードは、営業機密保護のため、アメリカ合衆国の著作権事務所に届け出済のものにかかわらず、公表されていません。";

	// HINTS
	public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_ja";

	/**
	 * Each key's value is its own name. CONTENTS refers to these constants rather than repeating
	 * the literals, so a lookup key and its table entry cannot drift apart.
	 */
	public static final String HINTS_FSM_RESOURCE_UTILIZATION_LABEL = "HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
	public static final String HINTS_CPU = "HINTS_CPU";
	public static final String HINTS_MEMORY = "HINTS_MEMORY";
	public static final String HINTS_DISK_SPACE = "HINTS_DISK_SPACE";
	public static final String HINTS_DISK_IO = "HINTS_DISK_IO";

	/**
	 * The endpoint kinds (host OS, guest OS, chassis, ITE, switch) map to short nouns, which suits
	 * them as row or column labels.
	 */
	public static final String HINTS_MANAGED_ENDPOINTS_LABEL = "HINTS_MANAGED_ENDPOINTS_LABEL";
	public static final String HINTS_HOST_OS = "HINTS_HOST_OS";
	public static final String HINTS_GUEST_OS = "HINTS_GUEST_OS";
	public static final String HINTS_CHASSIS = "HINTS_CHASSIS";
	public static final String HINTS_ITE = "HINTS_ITE";
	public static final String HINTS_SWITCH = "HINTS_SWITCH";

	/**
	 * The external storage label's text reads as storage disks rather than systems. The text, not
	 * the key name, is what the user sees.
	 */
	public static final String HINTS_VIRTUAL_SERVER = "HINTS_VIRTUAL_SERVER";
	public static final String HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL = "HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL";
	public static final String HINTS_PHYSICAL_VOLUME = "HINTS_PHYSICAL_VOLUME";
	public static final String HINTS_STORAGE_VOLUME = "HINTS_STORAGE_VOLUME";

	/**
	 * The active users and AEM utilization labels each introduce their own group of statistics.
	 */
	public static final String HINTS_ACTIVE_USERS_LABEL = "HINTS_ACTIVE_USERS_LABEL";
	public static final String HINTS_AEM_RESOURCE_UTILIZATION_LABEL = "HINTS_AEM_RESOURCE_UTILIZATION_LABEL";

	/**
	 * The overall texts describe the worst state across all metrics: any one metric in warning or
	 * critical changes the message. None of them has a placeholder.
	 */
	public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
	public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
	public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";

	/**
	 * These per-metric texts carry {0} for the utilization and {1} for the threshold, in
	 * MessageFormat syntax. For example, WARNING formatted with 85% and 80% gives 使用率 85% が警告しきい値
	 * (80%) を超えています. NORMAL says the value is below the warning threshold. CRITICAL says it
	 * exceeds the critical one.
	 */
	public static final String HINTS_STATUS_NORMAL = "HINTS_STATUS_NORMAL";
	public static final String HINTS_STATUS_WARNING = "HINTS_STATUS_WARNING";
	public static final String HINTS_STATUS_CRITICAL = "HINTS_STATUS_CRITICAL";

	/**
	 * These are short column headings for the detail table.
	 */
	public static final String HINTS_DETAILS = "HINTS_DETAILS";
	public static final String HINTS_TYPE = "HINTS_TYPE";
	public static final String HINTS_UTILIZATION = "HINTS_UTILIZATION";
	public static final String HINTS_QUANTITY = "HINTS_QUANTITY";
	public static final String HINTS_DATE_AND_TIME = "HINTS_DATE_AND_TIME";
	public static final String HINTS_ALERT = "HINTS_ALERT";

	/**
	 * The heading text is a single word, separate from the remediation sentences that follow.
	 */
	public static final String HINTS_REMEDIATION = "HINTS_REMEDIATION";

	/**
	 * This is the single remediation for the case where the issue involves the managed endpoints.
	 */
	public static final String HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE = "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE";

	/**
	 * The 1. to 5. prefixes are written into each text. Display order depends on the order in
	 * which a caller shows the keys, not on their place in CONTENTS.
	 */
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";

	/**
	 * Each of the three remediations pairs with one statistic group: endpoints, external storage,
	 * and active users.
	 */
	public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
	public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
	public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";

	/**
	 * {0} takes the remaining capacity and is returned unfilled like the other placeholders.
	 */
	public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";

	/**
	 * These serve as headings for the pattern table.
	 */
	public static final String HINTS_PATTERN = "HINTS_PATTERN";
	public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
	public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";

	/**
	 * The counts 14, 4, 2 and 44 are fixed in the text itself, not passed as arguments. Changing
	 * them means editing the strings.
	 */
	public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
	/**
	 * {0} is the only argument here and fills in the count of virtual servers that have a guest
	 * OS.
	 */
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";

	/**
	 * The two highly virtualized labels differ only by ロー or ハイ in front of ゲスト OS.
	 */
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";

	/**
	 * This is a complete sentence with no placeholder. It names the smcli command the user should
	 * run.
	 */
	public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";

	/**
	 * ListResourceBundle throws NullPointerException if any key or value in CONTENTS is null, so
	 * every entry needs non-null text.
	 */
	public static final String HINTS_CURRENT = "HINTS_CURRENT";
	public static final String HINTS_AVERAGE = "HINTS_AVERAGE";

	// @formatter:off
	private static final Object[][] CONTENTS = { { HINTS_FSM_RESOURCE_UTILIZATION_LABEL, "FSM リソース使用状況" }, // Hints for the CPU utilization
			{ HINTS_CPU, "CPU" }, { HINTS_MEMORY, "メモリー" }, { HINTS_DISK_SPACE, "ディスク・スペース" }, { HINTS_DISK_IO, "ディスク入出力" }, // Hints for the FSM peformance statistics
			{ HINTS_MANAGED_ENDPOINTS_LABEL, "管理対象エンドポイント" }, { HINTS_HOST_OS, "ホスト OS" }, { HINTS_GUEST_OS, "ゲスト OS" }, { HINTS_CHASSIS, "シャーシ" },
			{ HINTS_ITE, "ITE" }, { HINTS_SWITCH, "スイッチ" },
			{ HINTS_VIRTUAL_SERVER, "仮想サーバー" }, 
			{ HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL, "管理対象外部ストレージ・ディスク" }, { HINTS_PHYSICAL_VOLUME, "物理ボリューム" }, { HINTS_STORAGE_VOLUME, "ストレージ・ボリューム" }, // Hints for the inventory
																																			// statistics
			{ HINTS_ACTIVE_USERS_LABEL, "アクティブ・ユーザー" }, // Hints for the Active Users statistics
			{ HINTS_AEM_RESOURCE_UTILIZATION_LABEL, "AEM リソース使用状況" }, // Hints for the AEM server profile utilization statistics

			{ HINTS_OVERALL_STATUS_NORMAL, "すべてのメトリックが正常状況にあります" }, // Hints for the overall status
			{ HINTS_OVERALL_STATUS_WARNING, "少なくとも 1 つのメトリックが警告状況にあります" }, { HINTS_OVERALL_STATUS_CRITICAL, "少なくとも 1 つのメトリックがクリティカル状況にあります" },

			{ HINTS_STATUS_NORMAL, "使用率 {0} が警告しきい値 ({1}) を下回っています" }, // Hints for the summary status
			{ HINTS_STATUS_WARNING, "使用率 {0} が警告しきい値 ({1}) を超えています" }, { HINTS_STATUS_CRITICAL, "使用率 {0} はクリティカルしきい値 ({1}) を超えています" },

			{ HINTS_DETAILS, "詳細" }, { HINTS_TYPE, "タイプ" }, { HINTS_UTILIZATION, "使用率" }, { HINTS_QUANTITY, "数量" }, { HINTS_DATE_AND_TIME, "日時" }, { HINTS_ALERT, "アラート" }, // Hints
																																													// for table columns

			// Hints for the remediations
			{ HINTS_REMEDIATION, "修復" }, { HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE, "FSM によって管理されるエンドポイントの数を削減します" }, { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1, "1. 「必須プロパティー照会の間隔」および「接続検査の間隔」をより長い時間に変更して、並行アクティビティーの量を削減します" }, { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2, "2. ピーク時を避けてタスクをスケジュールします" },
			{ HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3, "3. インベントリー・プロファイルによって収集されるインベントリー・データを削減します" }, { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4, "4. より小さいグループを送信することで、並行ディスカバリーまたは並行インベントリーの数を削減します" }, { HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5, "5. ディスカバリー・プロファイルを使用します" },

			{ HINTS_REMEDIATION_FOR_MEP, "FSM によって管理されるシャーシまたはその他のエンドポイントの数を削減します" }, { HINTS_REMEDIATION_FOR_MESS, "FSM によって管理される外部ストレージ・システムの数を削減します" }, { HINTS_REMEDIATION_FOR_ACTIVE_USERS, "ユーザー数を削減します" },

			// Hints for the required capacity
			{ HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION, "推奨: 残りの容量 ({0}) について追加シャーシを管理できます" },

			// Patterns
			{ HINTS_PATTERN, "パターン" }, { HINTS_PATTERN_DESCRIPTION, "説明" }, { HINTS_NUMBER_OF_CHASSIS, "シャーシ数" },

			// Patterns description
			{ HINTS_PATTERN_CHASSIS_ASSEMBLY, "各シャーシには 14 個の ITE、4 個のスイッチ、および 2 個の TOR スイッチがあります" },
			{ HINTS_PATTERN_ITE_VIRTUAL_SERVERS, "各 ITE には 44 個の仮想サーバーがあります" },
			{ HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES, "{0} 個の仮想サーバーにゲスト OS があります" },

			{ HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS, "高度に仮想化された/ロー・ゲスト OS" },
			{ HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS, "高度に仮想化された/ハイ・ゲスト OS" },
			{ HINTS_PATTERN_HARDWARE_BAREMETAL_OS, "ハードウェアおよびベア・メタル (またはホスト) OS" },
			{ HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION, "各 ITE に 1 つの OS/ハイパーバイザーがインストールされています" },

			{ HINTS_NO_PERFORMANCE_DATA_AVAILABLE, "パフォーマンス・データを使用できません。smcli コマンドを使用して、収集モードがオンになっているかを確認してください。" },

			{ HINTS_CURRENT, "現行" }, { HINTS_AVERAGE, "平均" } };
	// @formatter:on

	@Override
	public Object[][] getContents() {
		// The static array itself is returned, not a copy, so any change made to it by a caller
		// would affect every later load of this bundle.
		return CONTENTS;
	}

}
