/*
 * Supplies the console's display text for the zh_CN locale as a ListResourceBundle. It uses the
 * same key constants as the other locale classes and a static table that maps each key to its
 * localized string. ResourceBundle.getBundle chooses this class for a zh_CN locale and reads the
 * table through getContents. A caller then resolves a label or message by passing one of the key
 * constants to getString. The class keeps no mutable state.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by appending _zh_CN to the bundle base name, so the
 * class name and package must stay as they are for lookup to work. Without this class, zh_CN users
 * would be served a more general locale's bundle, or would get a MissingResourceException if none
 * exists.
 */
public class ConsoleMRI_zh_CN extends ListResourceBundle {

	/** 
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM OCO " +
		"Source Materials © Copyright IBM Corp. (2012). " +
		"All Rights Reserved " +
		"The source code for this program is not published or other- " +
		"wise divested of its trade secrets, irrespective of what has " +
		"been deposited with the U.S. Copyright Office.";
	
	/** 
	 * The class name.
	 */	
	public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_zh-CN";

	/**
	 * Every key constant holds its own name as its value, and the same thirty keys with the same
	 * values appear in the pt_BR and zh_TW classes. That keeps getString calls interchangeable
	 * across locales: a key missing from the selected bundle and any parent bundle makes getString
	 * throw MissingResourceException instead of returning null.
	 */
	public static final String HOSTS = "HOSTS";
	public static final String DEPLOY_NODES_COLLECTION_LABEL = "DEPLOY_NODES_COLLECTION_LABEL";
	public static final String MANAGE_IMAGE_COLLECTION_LABEL = "MANAGE_IMAGE_COLLECTION_LABEL";
	public static final String CHASSIS_AND_NODE_COLUMN = "CHASSIS_AND_NODE_COLUMN";
	public static final String ACCESS_STATE_COLUMN = "ACCESS_STATE_COLUMN";
	public static final String CURRENT_OS_COLUMN = "CURRENT_OS_COLUMN";
	public static final String SLOT_COLUMN = "SLOT_COLUMN";
	public static final String IMAGE_TO_DEPLOY_COLUMN = "IMAGE_TO_DEPLOY_COLUMN";
	public static final String STATUS_COLUMN = "STATUS_COLUMN";
	public static final String FULL_IMAGE_NAME_COLUMN = "FULL_IMAGE_NAME_COLUMN";
	public static final String IMAGE_COLUMN = "IMAGE_COLUMN";
	public static final String ARCHITECTURE_COLUMN = "ARCHITECTURE_COLUMN";
	public static final String NO_OS_DISCOVERED = "NO_OS_DISCOVERED";
	public static final String IMPORT_IMAGE_DIALOG_TASK = "IMPORT_IMAGE_DIALOG_TASK";
	public static final String REMOVE_IMAGE_TASK = "REMOVE_IMAGE_TASK";
	public static final String MANAGE_IMAGES_TASK_TITLE = "MANAGE_IMAGES_TASK_TITLE";
	public static final String DEPLOY_IMAGE_TASK_TITLE = "DEPLOY_IMAGE_TASK_TITLE";
	public static final String DEPLOY_IMAGE_TASK_DESCRIPTION = "DEPLOY_IMAGE_TASK_DESCRIPTION";
	public static final String GLOBAL_SETTINGS_TASK_TITLE = "GLOBAL_SETTINGS_TASK_TITLE";
	public static final String DEPLOY_IMAGE_ACTION_TITLE = "DEPLOY_IMAGE_ACTION_TITLE";
	public static final String REMOVE_IMAGE_TASK_CONFIRMATION = "REMOVE_IMAGE_TASK_CONFIRMATION";
	public static final String STATUS_TASK_TITLE = "STATUS_TASK_TITLE";
	public static final String READY = "READY";
	public static final String NOT_READY = "NOT_READY";
	/**
	 * Each message has a TITLE key and a DESCRIPTION key sharing one prefix. A new message needs
	 * both keys declared and both rows added to the table in every locale class, or that locale
	 * can fail at lookup.
	 */
	public static final String DNZFM8500E_TITLE = "DNZFM8500E_TITLE";
	public static final String DNZFM8500E_DESCRIPTION = "DNZFM8500E_DESCRIPTION";
	public static final String DNZFM8501E_TITLE = "DNZFM8501E_TITLE";
	public static final String DNZFM8501E_DESCRIPTION = "DNZFM8501E_DESCRIPTION";
	public static final String DNZFM8502W_TITLE = "DNZFM8502W_TITLE";
	public static final String DNZFM8502W_DESCRIPTION = "DNZFM8502W_DESCRIPTION";
	
	/**
	 * The NLS keys and corresponding languages.
	 *
	 */
	private static final Object[][] CONTENTS = new Object[][]{
		{HOSTS, "\u4e3b\u673a"},
		{DEPLOY_NODES_COLLECTION_LABEL, "\u90e8\u7f72 Compute Node \u6620\u50cf"},
		{MANAGE_IMAGE_COLLECTION_LABEL, "\u7ba1\u7406 Compute Node \u6620\u50cf"},
		{CHASSIS_AND_NODE_COLUMN, "Chassis \u548c Node"},
		{ACCESS_STATE_COLUMN, "\u8bbf\u95ee\u72b6\u6001"},
		{CURRENT_OS_COLUMN, "\u5f53\u524d\u64cd\u4f5c\u7cfb\u7edf"},
		{SLOT_COLUMN, "Bay"},
		{IMAGE_TO_DEPLOY_COLUMN, "\u8981\u90e8\u7f72\u7684\u6620\u50cf"},
		{STATUS_COLUMN, "\u72b6\u6001"},
		{FULL_IMAGE_NAME_COLUMN, "\u6620\u50cf\u540d\u79f0"},
		{IMAGE_COLUMN, "\u6620\u50cf"},
		{ARCHITECTURE_COLUMN, "\u4f53\u7cfb\u7ed3\u6784"},
		{NO_OS_DISCOVERED, "\u672a\u53d1\u73b0"},
		{IMPORT_IMAGE_DIALOG_TASK, "\u5bfc\u5165\u6620\u50cf"},
		{REMOVE_IMAGE_TASK, "\u9664\u53bb\u6620\u50cf"},
		{MANAGE_IMAGES_TASK_TITLE, "\u7ba1\u7406 Compute Node \u6620\u50cf"},
		{DEPLOY_IMAGE_TASK_TITLE, "\u90e8\u7f72 Compute Node \u6620\u50cf"},
		{DEPLOY_IMAGE_TASK_DESCRIPTION, "\u5c06\u6620\u50cf\u90e8\u7f72\u5230 compute nodes\u3002"},
		{GLOBAL_SETTINGS_TASK_TITLE, "\u5168\u5c40\u8bbe\u7f6e"},
		{DEPLOY_IMAGE_ACTION_TITLE, "\u90e8\u7f72\u6620\u50cf"},
		{REMOVE_IMAGE_TASK_CONFIRMATION, "\u786e\u5b9a\u8981\u9664\u53bb\u6b64\u6620\u50cf\u5417\uff1f"},
		{STATUS_TASK_TITLE, "\u72b6\u6001"},
		{READY, "\u5c31\u7eea"},
		{NOT_READY, "\u672a\u5c31\u7eea"},
		{DNZFM8500E_TITLE, "\u6ca1\u6709\u4efb\u4f55\u6620\u50cf\u5df2\u5bfc\u5165\u5230 IBM Flex System Manager\u3002"},
		{DNZFM8500E_DESCRIPTION, "\u5c06\u53d7\u652f\u6301\u7684\u6620\u50cf\u6587\u4ef6\u4f20\u9001\u5230 IBM Flex System Manager\uff0c\u5e76\u4f7f\u7528 importosimage \u547d\u4ee4\u6765\u5bfc\u5165\u8be5\u6620\u50cf\u3002"},
		{DNZFM8501E_TITLE, "\u6620\u50cf\u90e8\u7f72\u670d\u52a1\u5728\u6536\u96c6\u6570\u636e\u65f6\u9047\u5230\u4e86\u9519\u8bef\u3002"},
		{DNZFM8501E_DESCRIPTION, "\u8bf7\u91cd\u65b0\u542f\u52a8 IBM Flex System Manager \u7ba1\u7406\u670d\u52a1\u5668\uff0c\u7136\u540e\u518d\u6b21\u5c1d\u8bd5\u6267\u884c\u6b64\u64cd\u4f5c\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u4e0e\u652f\u6301\u673a\u6784\u8054\u7cfb\u3002"},
		{DNZFM8502W_TITLE, "\u4ecd\u5728\u6536\u96c6\u6709\u5173 Flex System Manager \u53ca\u5176\u7ba1\u7406\u7684 chassis \u7684\u4fe1\u606f\u3002"},
		{DNZFM8502W_DESCRIPTION, "\u6b64\u9762\u677f\u4e0a\u6240\u663e\u793a\u7684\u4fe1\u606f\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8bf7\u6ce8\u9500\uff0c\u7b49\u5f85\u4e24\u5206\u949f\u4e4b\u540e\u91cd\u65b0\u767b\u5f55\u3002\u5982\u679c\u4ecd\u7136\u5b58\u5728\u6b64\u6d88\u606f\uff0c\u8bf7\u4e0e IBM \u652f\u6301\u673a\u6784\u8054\u7cfb\u3002"},
	};

	/**
	 * Returns the NLS keys and corresponding languages.
	 */		
	public Object[][] getContents() {
		return CONTENTS;
	}

}
