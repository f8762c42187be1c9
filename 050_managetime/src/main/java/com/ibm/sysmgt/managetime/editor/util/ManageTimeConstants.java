/*
 * Holds the string constants shared by the time-management editor. Most are keys into a localized
 * resource bundle for labels, buttons, dialog titles and error messages; others are component ids
 * for dialogs, and a few are plain values. A key is not display text: a lookup such as
 * NlsBundleUtil.getNLSString turns it into the bundle's string, or into "??key??" when the key or
 * bundle is missing. Renaming a value here therefore needs the same change wherever that string is
 * stored as a key or id.
 */
package com.ibm.sysmgt.managetime.editor.util;

public class ManageTimeConstants {
	static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Like the NLS_ keys below, these resolve to text only through the bundle lookup, so a missing
	 * entry shows as ??MANAGE_TIME_DESCRIPTION?? instead of throwing.
	 */
	public static final String UI_TASK_LABEL="MANAGE_TIME_COLLECTION_TASK_LABEL";
	public static final String UITASK_DES="MANAGE_TIME_DESCRIPTION";
	public static final String NTP_PLUGIN_UNIQUE_NAME = "ntpconfig";
	/**
	 * Column header keys for the chassis table; each value must match a bundle key exactly,
	 * including its spelling, for the header to show translated text.
	 */
	public static final String NLS_LABEL_DATATABLE_COLUMN_CHASIS_NAME = "LABEL_DATATABLE_COLUMN_CHASIS_NAME";
	public static final String NLS_LABEL_DATATABLE_COLUMN_NTP_SERVER = "LABEL_DATATABLE_COLUMN_NTP_SERVER";
	public static final String NLS_LABEL_DATATABLE_COLUMN_GMT_OFFSET = "LABEL_DATATABLE_COLUMN_GMT_OFFSET";
	public static final String NLS_LABEL_DATATABLE_COLUMN_DST = "LABEL_DATATABLE_COLUMN_DST";
	public static final String NLS_LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE = "LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE";
	public static final String NLS_LABEL_DATATABLE_COLUMN_NTP_CLIENT= "LABEL_DATATABLE_COLUMN_NTP_CLIENT";
	public static final String NLS_LABEL_DATATABLE_COLUMN_TIME_OFFSET = "LABEL_DATATABLE_COLUMN_TIME_OFFSET";

	public static final String NLS_LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE = "LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE";
	
	/**
	 * Base name in the form ResourceBundle.getBundle expects. This is the kind of path
	 * NlsBundleUtil loads with the current locale, retrying with English when that load fails.
	 */
	public static final String RESOURCE_BUNDLE = "com.ibm.sysmgt.managetime.nls.ManageTimeResources";
	
	public static final String COLLECTION_LABEL = "MANAGE_TIME_COLLECTION_LABEL";
	
	public static final String REFRESH_FAILED_MESSAGE = "REFRESH_FAILED";
	public static final String CLEAR_FAILED_MESSAGE = "CLEAR_FAILED";
	
	/** button labels */
	public static final String NLS_LABEL_BUTTON_OK = "LABEL_BUTTON_OK";
	
	public static final String NLS_LABEL_BUTTON_SET = "LABEL_BUTTON_SET";
	
	public static final String NLS_LABEL_BUTTON_SET_TIME = "LABEL_BUTTON_SET_TIME";
	
	public static final String NLS_LABEL_BUTTON_CANCEL = "LABEL_BUTTON_CANCEL";
	
	public static final String NLS_LABEL_BUTTON_ADD = "LABEL_BUTTON_ADD";
	
	public static final String NLS_LABEL_BUTTON_UPDATE = "LABEL_BUTTON_UPDATE";

	public static final String NLS_LABEL_BUTTON_REMOVE = "LABEL_BUTTON_REMOVE";
	
	public static final String NLS_LABEL_BUTTON_UP = "LABEL_BUTTON_UP";
	
	public static final String NLS_LABEL_BUTTON_DOWN = "LABEL_BUTTON_DOWN";

	public static final String NLS_DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER = "DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER";
	
	public static final String NLS_DIALOG_LABEL_SET_TIME_FROM_FRM = "DIALOG_LABEL_SET_TIME_FROM_FRM";
	
	public static final String NLS_DIALOG_TITLE_SET_TIME_FROM_FRM = "DIALOG_TITLE_SET_TIME_FROM_FRM";
	
	public static final String NLS_DIALOG_LABEL_USE_FRM_NTP_SERVER = "DIALOG_LABEL_USE_FRM_NTP_SERVER";

	public static final String NLS_DIALOG_LABEL_SET_NTP_SERVER = "DIALOG_LABEL_SET_NTP_SERVER";
	
	public static final String NLS_DIALOG_LABEL_SYN_SELECTED_CHASIS = "DIALOG_LABEL_SYN_SELECTED_CHASIS";	

	public static final String NLS_DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER = "DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER";

	public static final String NLS_DIALOG_TITLE_SET_NTP_SERVER = "DIALOG_TITLE_SET_NTP_SERVER";
	
	public static final String NLS_DIALOG_TITLE_USE_FRM_NTP_SERVER = "DIALOG_TITLE_USE_FRM_NTP_SERVER";

	public static final String NLS_DIALOG_TITLE_CONFIGURATION_COMPLETE = "DIALOG_TITLE_CONFIGURATION_COMPLETE";
	
	/**
	 * ValidatorUtils.isValidNTPServer rejects null or blank input. It accepts a dotted IPv4
	 * address with four parts from 0 to 255, an IPv6 literal, or a name made of letters, digits,
	 * '-', '_' and single dots, so "a..b" fails while "time-1.lab" passes.
	 */
	public static final String NLS_KEY_MSG_INVALID_NTP_SERVER = "MSG_INVALID_NTP_SERVER";
	
	public static final String NLS_KEY_MEG_DUPLICATED_NTP_SERVER = "MEG_DUPLICATED_NTP_SERVER";
	

	/** dialog ids */
	public static final String SYNCHORNIZE_NTP_SERVER_DIALOG_ID = "SynNTPServerid";
	
	public static final String SET_TIME_FROM_FRM_SERVER_DIALOG_ID = "setTimeFromFRMid";
	
	public static final String SYNCHORNIZE_NTP_SERVER_COMPLETE_DIALOG_ID = "SynNTPServerCompleteid";
	
	public static final String USE_FRM_NTP_SERVER_DIALOG_ID = "UseFRMNTPServerid";

	public static final String SET_NTP_SERVER_DIALOG_ID = "SynNTPServerid";


	/** ids of labels for dialogs */
	public static final String SYNCHORNIZE_NTP_SERVER_DIALOG_LABEL_ID = "SynNTPServerlableid";
	
	public static final String USE_FRM_NTP_SERVER_DIALOG_LABEL_ID = "UseFRMNTPServerLabelid";

	
	/** ids of output texts in dialogs */
	public static final String SYNCHORNIZE_NTP_SERVER_DIALOG_OUTPUTTEXT_ID = "SynNTPServeroutputid";
	public static final String SET_TIME_FROM_PRM_DIALOG_OUTPUTTEXT_ID = "SetTimeFromFRMTextid";
	public static final String SYNCHORNIZE_NTP_SERVER_COMPLETE_DIALOG_OUTPUTTEXT_ID = "completeDialogid";
	
	/** ids of panel grids in dialogs*/
	public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_GRID_ID = "SynNTPServerButtonGridid";

	/** ids of buttons in dialogs */
	public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_OK_ID = "SynNTPServerButtonOKid";
	public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_COMPLETE_ID = "CompleteButtonid";
	public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_CANCEL_ID = "SynNTPServerButtonCancelid";

	/** used in set ntp server on selected chasis dialog */
	public static final String SYNCHORNIZE_NTP_SERVER_SELECTED_CHASIS_OUTPUTTEXT_ID = "SynNTPServerSelectedChasisOutputText";
	
	/**
	 * NlsBundleUtil.createActionMessage splits a looked-up message on this at its first
	 * occurrence. For "E1 Failed to set", "E1" and "Failed to set" go to separate ActionMessage
	 * arguments. Text with no space leaves one part, so the index-1 access throws and the whole
	 * text is used instead.
	 */
	public static final String SPACE = " ";

	public static final String SET_NTP_SERVER_SELECT_LIST_BOX_ID = "selectlistboxid";

	public static final String NLS_LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER = "LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER";
	
	public static final String NLS_LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER = "LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER";
	
	public static final String NLS_LABEL_BUTTON_USE_FRM_NTP_SERVER = "LABEL_BUTTON_USE_FRM_NTP_SERVER";

	public static final String NLS_LABEL_BUTTON_SET_NTP_SERVER = "LABEL_BUTTON_SET_NTP_SERVER";

	public static final String NLS_COMPLETE_DIALOG_STRING = "OUTPUTTEXT_COMPLETE_DIALOG_STRING";
	
	/**
	 * The limits in ValidatorUtils are documented for this device type: frequency 3 to 1440, key
	 * index 1 to 65534, and key length 1 to 59.
	 */
	public static final String DEVICE_TYPE_IMM="IMM";
	
	public static final String NLS_LABEL_NTP_SERVER_FULLY_HOSTNAME_IP = "LABEL_NTP_SERVER_FULLY_HOSTNAME_IP";
	public static final String NLS_LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST = "LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST";
	public static final String NLS_LABEL_NTP_UPDATE_FREQUENCY = "LABEL_NTP_UPDATE_FREQUENCY";

	/**
	 * ValidatorUtils.isValidNTPV3AuthState accepts only "enable" or "disable", ignoring case, so
	 * "ENABLE" passes and "on" fails.
	 */
	public static final String NLS_LABEL_NTP_V3_AUTHENTICATION = "LABEL_NTP_V3_AUTHENTICATION";
	public static final String NLS_LABEL_NTP_V3_KEY_INDEX = "LABEL_NTP_V3_KEY_INDEX";
	public static final String NLS_LABEL_NTP_V3_KEY = "LABEL_NTP_V3_KEY";
	
	
	public static final String NLS_LABEL_NTP_V3_ITEM_ACTIVATE = "LABEL_NTP_V3_ITEM_ACTIVATE";
	public static final String NLS_LABEL_NTP_V3_ITEM_DEACTIVATE = "LABEL_NTP_V3_ITEM_DEACTIVATE";
	public static final String NLS_LABEL_NTP_V3_KEY_TYPE = "LABEL_NTP_V3_KEY_TYPE";
	
	public static final String NLS_LABEL_GMT_OFFSET_LABEL = "LABEL_GMT_OFFSET_LABEL";
	public static final String NLS_LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT = "LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT";
	public static final String NLS_LABEL_AVAILABLE_SCHEMES = "LABEL_AVAILABLE_SCHEMES";

	public static final String NLS_ERR_MSG_NTP_SET_NTP_SERVER_FAILED = "ERR_MSG_NTP_SET_NTP_SERVER_FAILED";
	
	public static final String NLS_ERR_MSG_SYN_NTP_SERVER_FAILED = "ERR_MSG_SYN_NTP_SERVER_FAILED";
	
	public static final String NLS_ERR_MSG_SET_DATE_TIME_FAILED = "ERR_MSG_SET_DATE_TIME_FAILED";
	
	public static final String NLS_ERR_MSG_INVALID_NTP_SERVER = "ERR_MSG_INVALID_NTP_SERVER";
	
	/**
	 * ValidatorUtils.isValidUpdateFrequency accepts only integers from 3 to 1440 that
	 * Integer.parseInt can read, so "2", "1441", "abc" and "" all fail.
	 */
	public static final String NLS_ERR_MSG_INVALID_UPDATE_FREQUENCY = "ERR_MSG_INVALID_UPDATE_FREQUENCY";
	
	/**
	 * ValidatorUtils.isValidKeyIndex accepts integers from 1 to 65534. Both "0" and "65535" fail,
	 * and so does a value too large for an int, because parsing it throws.
	 */
	public static final String NLS_ERR_MSG_INVALID_KEY_INDEX = "ERR_MSG_INVALID_KEY_INDEX";
	
	/**
	 * ValidatorUtils.isValidKey needs 1 to 59 characters, each from 0x21 to 0x7e, so any space or
	 * non-ASCII character rejects the key.
	 */
	public static final String NLS_ERR_MSG_INVALID_KEY = "ERR_MSG_INVALID_KEY";
}
