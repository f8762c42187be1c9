/*
 * Holds the Korean texts of the system management messages for Java's resource bundle lookup.
 * ListResourceBundle takes the rows from getContents and builds its key map on first use, and
 * getString returns the text stored under a key such as SYSMGMT_COMMAND_FAILED. Texts with {n}
 * markers are meant to go through MessageFormat.
 */
package com.ibm.itme.sysmgmt.mri;

import java.util.ListResourceBundle;

public class SysmgmtResources_ko extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (xxxx-xxx) (C) Copyright IBM Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.itme.sysmgmt.mri.SysmgmtResources_ko";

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
	 * Keys repeat the constants' own names, matching the other locale classes. Particles are
	 * written in both forms, as in {0}이(가), because the text around a placeholder cannot know the
	 * last sound of the substituted value. Wherever both appear, {0} is the CMM OID and {1} the
	 * plugin.
	 */
	private static final Object[][] CONTENTS = {
			{ GET_LDAP_CLIENT_DATA_EXCEPTION,
					"DNZFM1500E CMM {0}의 LDAP 클라이언트 구성 데이터를 가져오려고 시도하는 중에 내부 오류가 발생했습니다. 지원 센터에 문의하십시오." },
			{ INVALID_OID_EXCEPTION,
					"DNZFM1501E 내부 오류입니다. 메소드로 전달된 CMM OID: {0}이(가) 올바르지 않습니다. 지원 센터에 문의하십시오." },
			{
					INVALID_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1502E OID: {0} 및 PLUGIN: {1}의 CMM 구성 블록을 검색하는 중에 내부 오류가 발생했습니다. 지원 센터에 문의하십시오." },
			{ CMM_CONFIG_BLOCK_EXCEPTION, "DNZFM1503E chassis user registry 비밀번호를 설정하려고 시도하는 중에 오류가 발생했습니다." },
			{
					APPLY_CONFIG_BLOCK_EXCEPTION,
					"DNZFM1504E OID: {0} 및 PLUGIN: {1}의 CMM 구성 블록을 적용하는 중에 내부 오류가 발생했습니다. 예외는 {2}입니다. 지원 센터에 문의하십시오." },
			{ CONFIG_MANAGER_SERVICE_NULL,
					"DNZFM1505E 구성 블록을 적용 또는 검색 중에 내부 오류가 발생했습니다. 구성 관리자 서비스가 널입니다. 지원 센터에 문의하십시오." },
			{ SYSMGMT_COMMAND_SUCCESS, "DNZFM1701I 명령이 완료되었습니다." },
			{ SYSMGMT_COMMAND_FAILED, "DNZFM1702E 명령이 실패했습니다." },
			{ TEST_LABEL, "테스트 레이블입니다." } };

	/**
	 * Returns the same static array each call, without copying.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
