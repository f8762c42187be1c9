/*
 * Supplies the console's display text for the zh_TW locale as a ListResourceBundle. Public
 * constants name each lookup key, and a private static table pairs those keys with localized
 * strings. getContents returns that table to the inherited ResourceBundle code, which answers
 * getString calls from it. ResourceBundle.getBundle picks this class whenever the requested locale
 * is zh_TW. The table is built once at class initialization and never changed afterwards.
 */
package com.ibm.itme.flexcat.mri;

import java.util.ListResourceBundle;

/**
 * The class name ends in _zh_TW because ResourceBundle.getBundle finds locale variants by adding
 * the language and country to the base name. Renaming the class or relocating it would make zh_TW
 * lookups fall back to another locale's bundle, or throw MissingResourceException.
 */
public class ConsoleMRI_zh_TW extends ListResourceBundle {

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
	public static final String CLASS_NAME = "com.ibm.itme.flexcat.mri.ConsoleMRI_zh-TW";


	/**
	 * The constants' values equal their names, and this class declares the same thirty keys as the
	 * pt_BR and zh_CN classes. As a result, code can use any of the three classes' constants to
	 * reach the matching row in the bundle chosen for the current locale. A key with no row in
	 * that bundle or any parent bundle raises MissingResourceException from getString.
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
	 * The messages are grouped as TITLE and DESCRIPTION key pairs under a shared prefix. Adding
	 * one message therefore needs two constants here and two table rows in each locale class, so
	 * that no locale misses the pair at lookup time.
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
		{HOSTS, "\u4e3b\u6a5f"},
		{DEPLOY_NODES_COLLECTION_LABEL, "\u90e8\u7f72 Compute Node \u6620\u50cf\u6a94"},
		{MANAGE_IMAGE_COLLECTION_LABEL, "\u7ba1\u7406 Compute Node \u6620\u50cf\u6a94"},
		{CHASSIS_AND_NODE_COLUMN, "Chassis \u53ca Node"},
		{ACCESS_STATE_COLUMN, "\u5b58\u53d6\u72c0\u614b"},
		{CURRENT_OS_COLUMN, "\u73fe\u884c\u4f5c\u696d\u7cfb\u7d71"},
		{SLOT_COLUMN, "Bay"},
		{IMAGE_TO_DEPLOY_COLUMN, "\u8981\u90e8\u7f72\u7684\u6620\u50cf\u6a94"},
		{STATUS_COLUMN, "\u72c0\u614b"},
		{FULL_IMAGE_NAME_COLUMN, "\u6620\u50cf\u6a94\u540d\u7a31"},
		{IMAGE_COLUMN, "\u6620\u50cf\u6a94"},
		{ARCHITECTURE_COLUMN, "\u67b6\u69cb"},
		{NO_OS_DISCOVERED, "\u672a\u63a2\u7d22\u5230"},
		{IMPORT_IMAGE_DIALOG_TASK, "\u532f\u5165\u6620\u50cf\u6a94"},
		{REMOVE_IMAGE_TASK, "\u79fb\u9664\u6620\u50cf\u6a94"},
		{MANAGE_IMAGES_TASK_TITLE, "\u7ba1\u7406 Compute Node \u6620\u50cf\u6a94"},
		{DEPLOY_IMAGE_TASK_TITLE, "\u90e8\u7f72 Compute Node \u6620\u50cf\u6a94"},
		{DEPLOY_IMAGE_TASK_DESCRIPTION, "\u5c07\u6620\u50cf\u6a94\u90e8\u7f72\u81f3 compute nodes\u3002"},
		{GLOBAL_SETTINGS_TASK_TITLE, "\u5ee3\u57df\u8a2d\u5b9a"},
		{DEPLOY_IMAGE_ACTION_TITLE, "\u90e8\u7f72\u6620\u50cf\u6a94"},
		{REMOVE_IMAGE_TASK_CONFIRMATION, "\u60a8\u78ba\u5b9a\u8981\u79fb\u9664\u6620\u50cf\u6a94\u55ce\uff1f"},
		{STATUS_TASK_TITLE, "\u72c0\u614b"},
		{READY, "\u5099\u59a5"},
		{NOT_READY, "\u672a\u5099\u59a5"},
		{DNZFM8500E_TITLE, "\u672a\u5c07\u4efb\u4f55\u6620\u50cf\u6a94\u532f\u5165\u81f3 IBM Flex System Manager\u3002"},
		{DNZFM8500E_DESCRIPTION, "\u8acb\u5c07\u652f\u63f4\u7684\u6620\u50cf\u6a94\u50b3\u9001\u81f3 IBM Flex System Manager\uff0c\u4e26\u4f7f\u7528 importosimage \u6307\u4ee4\u4f86\u532f\u5165\u6620\u50cf\u6a94\u3002"},
		{DNZFM8501E_TITLE, "\u6620\u50cf\u6a94\u90e8\u7f72\u670d\u52d9\u5728\u6536\u96c6\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4\u3002"},
		{DNZFM8501E_DESCRIPTION, "\u8acb\u91cd\u65b0\u555f\u52d5 IBM Flex System Manager \u7ba1\u7406\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u518d\u6b21\u5617\u8a66\u4f5c\u696d\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u8acb\u806f\u7d61\u652f\u63f4\u4e2d\u5fc3\u3002"},
		{DNZFM8502W_TITLE, "\u4ecd\u5728\u6536\u96c6 Flex System Manager \u53ca\u5176\u6240\u7ba1\u7406 chassis \u7684\u76f8\u95dc\u8cc7\u8a0a\u3002"},
		{DNZFM8502W_DESCRIPTION, "\u6b64\u756b\u9762\u4e0a\u986f\u793a\u7684\u8cc7\u8a0a\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8acb\u767b\u51fa\uff0c\u7b49\u5f85\u5169\u5206\u9418\uff0c\u7136\u5f8c\u518d\u6b21\u767b\u5165\u3002\u5982\u679c\u6b64\u8a0a\u606f\u6301\u7e8c\u5b58\u5728\uff0c\u8acb\u8207\u300cIBM \u652f\u63f4\u4e2d\u5fc3\u300d\u806f\u7d61\u3002"},
	};

	/**
	 * Returns the NLS keys and corresponding languages.
	 */		
	public Object[][] getContents() {
		return CONTENTS;
	}

}
