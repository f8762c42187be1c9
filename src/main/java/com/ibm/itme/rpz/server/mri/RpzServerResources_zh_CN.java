/*
 * Simplified Chinese text table, found by getBundle through the _zh_CN suffix for the zh_CN
 * locale. Keys absent here resolve up the locale chain toward the base bundle. Labels use the
 * full-width colon, and the translated titles keep the product name in English.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The Simplified Chinese version of the resource bundle for GUI values. 
 */
public class RpzServerResources_zh_CN extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM OCO Source Materials ©" + 
		" Copyright IBM Corp. (2010). All Rights Reserved The source code" + 
		" for this program is not published or other-" + 
		" wise divested of its trade secrets, irrespective of what has been" + 
		" deposited with the U.S. Copyright Office.";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_zh-CN";
	/**
	 * Six key/text rows, keyed as in every other table here, so getString with one of the
	 * constants below returns Chinese text.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager 远程控制" },
		  { "LAUNCH_REMOTE_CONTROL" , "启动 Flex System Manager 远程控制" },
		  { "REQUIRES_JAVA_STATEMENT" , "这需要 Oracle Java 6 Update 18 或更高版本。" },
		  { "LAUNCH_EXPLAINATION" , "单击以下链接以启动 Flex System Manager 远程控制。如果您接收到打开此文件的提示，请浏览到机器上的 Java Web Start (javaws) 并使用该二进制文件打开此文件。" },
		  { "CHASSIS" , "Chassis：" },
		  { "SLOT" , "Bay：" }
		};

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";


    /** Return the overall base Chinese translated table of Strings.*/
	public Object[][] getContents() {
		// Hands ListResourceBundle the table it reads on first lookup.
		return CONTENTS;
	}

}
