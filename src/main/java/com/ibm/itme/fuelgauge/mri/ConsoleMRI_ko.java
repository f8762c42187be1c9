/*
 * Supplies the Korean text for the fuel-gauge console by mapping string keys to display strings
 * through the standard ListResourceBundle mechanism. The key/value table is held in one static
 * array, and getContents hands that array to the ResourceBundle machinery, which reads it the
 * first time a key is looked up. Each key also has a public String constant whose value is the key
 * itself, so callers can name keys without typing string literals. The constant values and the
 * keys in the table have to match exactly for a lookup to find its text.
 */
package com.ibm.itme.fuelgauge.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale from the "_ko" suffix on the class
 * name. A key that is absent here is then looked up in the parent bundle of the locale chain, if
 * there is one.
 */
public class ConsoleMRI_ko extends ListResourceBundle {

	/**
	 * Each inner array is one pair: the key String first, then its localized value. A null key or
	 * value makes the bundle throw NullPointerException when the table is loaded. If a key appears
	 * twice, the later pair replaces the earlier one in the lookup map.
	 */
	private static final Object[][] CONTENTS = { 
			/**
			 * console MRI
			 */
			// constants
			{ "HINTS_FSM_RESOURCE_UTILIZATION_LABEL", "FSM 자원 이용률" },
			{ "HINTS_CPU", "CPU" },
			{ "HINTS_MEMORY", "메모리" },
			{ "HINTS_DISK_SPACE", "디스크 공간" },
			{ "HINTS_DISK_IO", "디스크 IO" },
			
			{ "HINTS_MANAGED_ENDPOINTS_LABEL", "관리되는 엔드포인트" },
			{ "HINTS_HOST_OS", "호스트 OS" },
			{ "HINTS_GUEST_OS", "게스트 OS" },
			{ "HINTS_CHASSIS", "섀시" },
			{ "HINTS_ITE", "ITE" },
			{ "HINTS_SWITCH", "스위치" },
			{ "HINTS_VIRTUAL_SERVER", "가상 서버" },
			
			{ "HINTS_MANAGED_EXTERNAL_STORAGE_SYSTEMS_LABEL", "관리되는 외부 스토리지 디스크" },
			{ "HINTS_PHYSICAL_VOLUME", "실제 볼륨" },
			{ "HINTS_STORAGE_VOLUME", "스토리지 볼륨" },
			
			{ "HINTS_ACTIVE_USERS_LABEL", "활성 사용자" },
			
			{ "HINTS_AEM_RESOURCE_UTILIZATION_LABEL", "AEM 자원 이용률" },
			
			{ "HINTS_OVERALL_STATUS_NORMAL", "모든 메트릭이 정상 상태에 있습니다." },
			{ "HINTS_OVERALL_STATUS_WARNING", "하나 이상의 메트릭이 경고 상태에 있습니다." },
			{ "HINTS_OVERALL_STATUS_CRITICAL", "하나 이상의 메트릭이 위험 상태에 있습니다." },
			{ "HINTS_STATUS_NORMAL", "이용률 {0}이(가) 경고 임계값({1}) 미만임" },
			{ "HINTS_STATUS_WARNING", "이용률 {0}이(가) 경고 임계값({1})을 초과함" },
			{ "HINTS_STATUS_CRITICAL", "이용률 {0}이(가) 위험 임계값({1})을 초과함" },
			
			{ "HINTS_DETAILS", "세부사항" },
			{ "HINTS_TYPE", "유형" },
			{ "HINTS_UTILIZATION", "이용률" },			
			{ "HINTS_QUANTITY", "수량" },
			
			{ "HINTS_DATE_AND_TIME", "날짜 및 시간" },
			{ "HINTS_ALERT", "경보" },
			{ "HINTS_REMEDIATION", "조치방안" },
			
			{ "HINTS_REMEDIATION_FOR_FRU_WITH_MEP_ISSUE", "FSM에서 관리하는 엔드포인트 수 줄이기" },
			{ "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1", "1. 필수 특성 조회 간격 및 연결 확인 간격을 보다 긴 시간으로 변경하여 동시 활동의 양을 줄이십시오." },
			{ "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2", "2. 사용량이 적은 시간으로 태스크를 스케줄하십시오." },
			{ "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3", "3. 인벤토리 프로파일을 통해 수집되는 인벤토리 데이터를 줄이십시오." },
			{ "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4", "4. 더 작은 그룹을 제출하여 수행되는 동시 발견 또는 인벤토리의 수를 줄이십시오." },
			{ "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5", "5. 발견 프로파일을 사용하십시오." },
			
			{ "HINTS_REMEDIATION_FOR_MEP", "FSM에서 관리하는 섀시 또는 기타 엔드포인트 수 줄이기" },
			{ "HINTS_REMEDIATION_FOR_MESS", "FSM에서 관리하는 외부 스토리지 시스템의 수 줄이기" },
			{ "HINTS_REMEDIATION_FOR_ACTIVE_USERS", "사용자 수 줄이기" },
			
			{ "HINTS_REMEDIATION_FOR_AEM_1", "1. AEM 자원 활성 폴링 수 줄이기" },			
			{ "HINTS_REMEDIATION_FOR_AEM_2", "2. AEM 자원에 대한 폴링 간격 늘리기" },
			
			{ "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION", "권장사항: 남아 있는 용량으로 추가 섀시를 관리할 수 있음({0})" },
			
			// patterns
			{ "HINTS_PATTERN", "패턴" },
			{ "HINTS_PATTERN_DESCRIPTION", "설명" },
			{ "HINTS_NUMBER_OF_CHASSIS", "섀시 번호" },
			
			{ "HINTS_PATTERN_CHASSIS_ASSEMBLY", "각 섀시에 14개의 ITE, 4개의 스위치 및 2개의 TOR 스위치가 있음" },
			{ "HINTS_PATTERN_ITE_VIRTUAL_SERVERS", "각 ITE에 44개의 가상 서버가 있음" },
			{ "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES", "가상 서버의 {0}에 게스트 OS가 있음" },
			{ "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS", "매우 가상화된/낮은 게스트 OS" },
			{ "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS", "매우 가상화된/높은 게스트 OS" },
			{ "HINTS_PATTERN_HARDWARE_BAREMETAL_OS", "하드웨어 및 베어 메탈(또는 호스트) OS" },
			{ "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION", "각 ITE에 하나의 OS/하이퍼바이저만 설치됨" },			
			
			{ "HINTS_NO_PERFORMANCE_DATA_AVAILABLE", "성능 데이터를 사용할 수 없습니다. smcli 명령을 사용하여 수집 모드가 설정되었는지 확인하십시오." },
			
			{ "HINTS_CURRENT", "현재" },
			{ "HINTS_AVERAGE", "평균" },
			

	};

	/** Internal class variables */
	public static final String CLASS_NAME = "com.ibm.itme.fuelgauge.mri.ConsoleMRI_ko";
	/**
	 * This value sits outside CONTENTS, so getString and getObject cannot return it. It can only
	 * be read as a static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor" // $NON-NLS-1$
			+ " OCO Source Materials " + "(C) Copyright Example Vendor (2012)" // $NON-NLS-1$ //$NON-NLS-2$
			+ ". All Rights Reserved" // $NON-NLS-1$
			+ " 이 프로그램의 소스 코드는 공개되지 않으며 공개되는 경우 미국 저작권 사무소에 기록된 내용에 관계없이 기업 비밀이 박탈됩니다."; // $NON-NLS-1$

	/**
	 * Constant definition.
	 */
	// constants
	public static final String HINTS_FSM_RESOURCE_UTILIZATION_LABEL = "HINTS_FSM_RESOURCE_UTILIZATION_LABEL";
	/**
	 * Each constant's value is the same text as its key in CONTENTS. If a constant or a key is
	 * renamed without the other, a getString call with that constant throws
	 * MissingResourceException, unless a parent bundle happens to supply the key.
	 */
	public static final String HINTS_CPU = "HINTS_CPU";
	public static final String HINTS_MEMORY = "HINTS_MEMORY";
	public static final String HINTS_DISK_SPACE = "HINTS_DISK_SPACE";
	public static final String HINTS_DISK_IO = "HINTS_DISK_IO";
	
	/**
	 * These constants follow the same grouping and order as the table. The order carries no
	 * meaning for lookup, but keeping both in step makes a missing pair easy to spot.
	 */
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
	 * The three overall-status keys map to complete sentences with no placeholders. They can be
	 * shown as returned.
	 */
	public static final String HINTS_OVERALL_STATUS_NORMAL = "HINTS_OVERALL_STATUS_NORMAL";
	public static final String HINTS_OVERALL_STATUS_WARNING = "HINTS_OVERALL_STATUS_WARNING";
	public static final String HINTS_OVERALL_STATUS_CRITICAL = "HINTS_OVERALL_STATUS_CRITICAL";	
	/**
	 * The three per-metric status values each hold {0} and {1} placeholders. A caller has to
	 * supply two arguments, for example by formatting the returned pattern, or the braces appear
	 * verbatim.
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
	 * The five keys ending in _1 to _5 map to strings that already begin with their own numbering
	 * "1." to "5.". A caller that lists them in order should not add numbering of its own.
	 */
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_1";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_2";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_3";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_4";
	public static final String HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5 = "HINTS_REMEDIATION_FOR_FRU_WITHOUT_MEP_ISSUE_5";

	public static final String HINTS_REMEDIATION_FOR_MEP = "HINTS_REMEDIATION_FOR_MEP";
	public static final String HINTS_REMEDIATION_FOR_MESS = "HINTS_REMEDIATION_FOR_MESS";
	public static final String HINTS_REMEDIATION_FOR_ACTIVE_USERS = "HINTS_REMEDIATION_FOR_ACTIVE_USERS";	
	
	/**
	 * The two AEM remediation strings are numbered inside their text as well, starting again at
	 * "1.".
	 */
	public static final String HINTS_REMEDIATION_FOR_AEM_1 = "HINTS_REMEDIATION_FOR_AEM_1";
	public static final String HINTS_REMEDIATION_FOR_AEM_2 = "HINTS_REMEDIATION_FOR_AEM_2";

	/**
	 * This value takes a single {0} placeholder, which is filled in the same way as the per-metric
	 * status patterns.
	 */
	public static final String HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION = "HINTS_ADDITIONAL_CAPACITY_RECOMMENDATION";
	
	/**
	 * The pattern constants below cover both table headings and pattern names with their
	 * descriptions.
	 */
	public static final String HINTS_PATTERN = "HINTS_PATTERN";
	public static final String HINTS_PATTERN_DESCRIPTION = "HINTS_PATTERN_DESCRIPTION";
	public static final String HINTS_NUMBER_OF_CHASSIS = "HINTS_NUMBER_OF_CHASSIS";
	public static final String HINTS_PATTERN_CHASSIS_ASSEMBLY = "HINTS_PATTERN_CHASSIS_ASSEMBLY";	
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS";
	/**
	 * This is the only pattern entry with a placeholder, {0}. Its sibling pattern strings contain
	 * fixed text only.
	 */
	public static final String HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES = "HINTS_PATTERN_ITE_VIRTUAL_SERVERS_PERCENTAGES";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_LOW_GUEST_OS";
	public static final String HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS = "HINTS_PATTERN_HIGH_VIRTUALIZED_HIGH_GUEST_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS";
	public static final String HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION = "HINTS_PATTERN_HARDWARE_BAREMETAL_OS_DESCRIPTION";	
	
	/**
	 * This value is a full two-sentence message and takes no arguments.
	 */
	public static final String HINTS_NO_PERFORMANCE_DATA_AVAILABLE = "HINTS_NO_PERFORMANCE_DATA_AVAILABLE";
	
	/**
	 * These last two keys are also the last two entries in CONTENTS, so the table and the
	 * constants end on the same key.
	 */
	public static final String HINTS_CURRENT = "HINTS_CURRENT";
	public static final String HINTS_AVERAGE = "HINTS_AVERAGE";	
	

	/**
	 * Returns the localized key/value pairs of this bundle.
	 * 
	 * 
	 * @return the key/value pairs
	 */
	@Override
	public Object[][] getContents() {
		// The same static array is returned on every call. ListResourceBundle reads it to build
		// its lookup table the first time it needs the contents.
		return CONTENTS;
	}
}
