/*
 * Japanese text table for the shared keys. getBundle selects it for a Japanese locale and defers
 * missing keys to the base bundle. The title keeps the English product name, while the launch and
 * Java strings are translated.
 */
package com.ibm.itme.rpz.server.mri;

import java.util.ListResourceBundle;

/** 
 * The Japanese version of the resource bundle for GUI values. 
 */
public class RpzServerResources_ja extends ListResourceBundle {
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM OCO Source Materials (C)" + 
		" Copyright IBM Corp. (2010). All Rights Reserved このプログラムのソー" + 
		"ス・コードは、営業機密保護のため、アメリカ合衆国の著作権事務所に" + 
		"届け出済のものにかかわりなく、公表されていません。";

	public static final String CLASS_NAME = "com.ibm.itme.rpz.server.mri.RpzServerResources_ja";
	/**
	 * Non-Latin text is stored as literal characters, so the source encoding used at compile time
	 * decides whether these strings come through intact.
	 */
	private static final Object[][] CONTENTS = 
		{
		  { "FRM_REMOTE_CONTROL" , "Flex System Manager Remote Control" },
		  { "LAUNCH_REMOTE_CONTROL" , "Flex System Manager Remote Control の起動" },
		  { "REQUIRES_JAVA_STATEMENT" , "これには Oracle Java 6 アップデート 18 以上が必要です。" },
		  { "LAUNCH_EXPLAINATION" , "Flex System Manager Remote Control を起動するには、下のリンクをクリックします。 ファイルを開くように求めるプロンプトが出されたら、ご使用のマシンで Java Web Start (javaws) を参照し、そのバイナリーでファイルを開きます。" },
		  { "CHASSIS" , "Chassis:" },
		  { "SLOT" , "Bay:" }
		};

	public static final String FRM_REMOTE_CONTROL = "FRM_REMOTE_CONTROL";
	public static final String LAUNCH_REMOTE_CONTROL = "LAUNCH_REMOTE_CONTROL";
	public static final String REQUIRES_JAVA_STATEMENT = "REQUIRES_JAVA_STATEMENT";
	public static final String LAUNCH_EXPLAINATION = "LAUNCH_EXPLAINATION";
	public static final String CHASSIS = "CHASSIS";
	public static final String SLOT = "SLOT";

	
    /** Return the overall base Japanese translated table of Strings. */
	public Object[][] getContents() {
		// Returns the one static table, whose rows the key constants above select.
		return CONTENTS;
	}

}
