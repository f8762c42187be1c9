/*
 * Korean text table chosen by getBundle for a Korean locale, with the base bundle as parent for
 * keys missing here. Unlike the Japanese table, the title and launch labels translate the words
 * around the product name.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The Korean version of the resource bundle for GUI values. 
 */
public class RpzServerResources_ko extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM OCO Source Materials (C)" + 
		" Copyright IBM Corp. (2010). All Rights Reserved 이 프로그램의 소스 코드는" + 
		" 공개되지 않으며 공개되는 경우 미국 저작권 사무소에 기록된 내용에 관계없이" + 
		" 기업 비밀이 박탈됩니다.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_ko";
	/**
	 * Exactly six rows, one per key constant below, so no lookup made with those constants reaches
	 * the parent.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager 원격 제어" },
		  { "LAUNCH_REMOTE_CONTROL" , "Flex System Manager 원격 제어 시작" },
		  { "REQUIRES_JAVA_STATEMENT" , "여기에는 Oracle Java 6 업데이트 18 이상이 필요합니다." },
		  { "LAUNCH_EXPLAINATION" , "아래 링크를 클릭하여 Flex System Manager 원격 제어를 실행하십시오. 파일을 여는 프롬프트가 표시되는 경우, 시스템에서 Java Web Start(javaws)를 찾아보고 해당 2진으로 파일을 여십시오." },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";

	
    /** Return the overall base Korean translated table of Strings */
	public Object[][] getContents() {
		// Supplies the array that ListResourceBundle indexes by its first column.
		return CONTENTS;
	}

}
