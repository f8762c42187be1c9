/*
 * Holds the string constants shared by the time-management editor. These include key strings for
 * table columns, buttons, dialog labels and titles, messages and error texts, the resource bundle
 * base name and a plugin unique name. It also holds fixed component ids for dialogs, output texts,
 * button grids and buttons. The class has only static final String fields initialised from
 * literals, so each is a compile-time constant that javac copies into every class that reads it. A
 * changed value therefore reaches other classes only after they are recompiled too.
 */
package com.ibm.sysmgt.managetime.editor.util;

public class ManageTimeConstants {

    /**
     * Package-private, unlike every other field here, so only classes in this package can read it.
     */
    static final String COPYRIGHT =
    " Licensed Materials - Property of Example Corp, "
    + "(C) COPYRIGHT 2007 All Rights Reserved."
    + " US Government Users restricted Rights - Use, Duplication or Disclosure"
    + " restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Keys for the task's label and description; the constant names differ in form (UI_TASK_LABEL
     * vs UITASK_DES), so search for both spellings.
     */
    public static final String UI_TASK_LABEL = "MANAGE_TIME_COLLECTION_TASK_LABEL";
    public static final String UITASK_DES    ="MANAGE_TIME_DESCRIPTION";
    public static final String NTP_PLUGIN_UNIQUE_NAME = "ntpconfig";
    /**
     * Column header keys for the chassis data table; the CHASIS spelling is part of the key
     * strings themselves, so any lookup must use it exactly as written.
     */
    public static final String NLS_LABEL_DATATABLE_COLUMN_CHASIS_NAME="LABEL_DATATABLE_COLUMN_CHASIS_NAME";
    public static final String NLS_LABEL_DATATABLE_COLUMN_NTP_SERVER="LABEL_DATATABLE_COLUMN_NTP_SERVER";
    public static final String NLS_LABEL_DATATABLE_COLUMN_TIME_ZONE="LABEL_DATATABLE_COLUMN_TIME_ZONE";
    public static final String NLS_LABEL_DATATABLE_COLUMN_GMT_OFFSET = "LABEL_DATATABLE_COLUMN_GMT_OFFSET";
    public static final String NLS_LABEL_DATATABLE_COLUMN_DST = "LABEL_DATATABLE_COLUMN_DST";
    public static final String NLS_LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE = "LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE";
    public static final String NLS_LABEL_DATATABLE_COLUMN_NTP_CLIENT        = "LABEL_DATATABLE_COLUMN_NTP_CLIENT";
    /**
     * Key for the time offset column, matching the timeOffset field of the NTP configuration bean.
     */
    public static final String NLS_LABEL_DATATABLE_COLUMN_TIME_OFFSET = "LABEL_DATATABLE_COLUMN_TIME_OFFSET";
    
    public static final String NLS_LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE = "LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE";

    /**
     * Dotted, fully qualified base name in the form ResourceBundle.getBundle takes, with no locale
     * suffix and no .properties extension.
     */
    public static final String RESOURCE_BUNDLE = "com.ibm.sysmgt.managetime.nls.ManageTimeResources";
    public static final String COLLECTION_LABEL = "MANAGE_TIME_COLLECTION_LABEL";
    /**
     * Message keys for a failed refresh and a failed clear; unlike most keys here they carry no
     * NLS_ prefix in the constant name.
     */
    public static final String REFRESH_FAILED_MESSAGE = "REFRESH_FAILED";
    public static final String CLEAR_FAILED_MESSAGE = "CLEAR_FAILED";
    
    /**
     * Button label keys; the values drop the NLS_ prefix of the constant names.
     */
    public static final String NLS_LABEL_BUTTON_OK = "LABEL_BUTTON_OK";
    public static final String NLS_LABEL_BUTTON_SET = "LABEL_BUTTON_SET";
    public static final String NLS_LABEL_BUTTON_SET_TIME = "LABEL_BUTTON_SET_TIME";
    public static final String NLS_LABEL_BUTTON_CANCEL = "LABEL_BUTTON_CANCEL";
    public static final String NLS_LABEL_BUTTON_ADD = "LABEL_BUTTON_ADD";
    public static final String NLS_LABEL_BUTTON_UPDATE = "LABEL_BUTTON_UPDATE";
    public static final String NLS_LABEL_BUTTON_REMOVE = "LABEL_BUTTON_REMOVE";
    public static final String NLS_LABEL_BUTTON_UP = "LABEL_BUTTON_UP";
    public static final String NLS_LABEL_BUTTON_DOWN = "LABEL_BUTTON_DOWN";
    
    /**
     * Dialog body label keys; the matching title keys follow further down under DIALOG_TITLE_
     * values.
     */
    public static final String NLS_DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER = "DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER";   
    public static final String NLS_DIALOG_LABEL_SET_TIME_FROM_FRM = "DIALOG_LABEL_SET_TIME_FROM_FRM";
    public static final String NLS_DIALOG_TITLE_SET_TIME_FROM_FRM = "DIALOG_TITLE_SET_TIME_FROM_FRM";
    public static final String NLS_DIALOG_LABEL_USE_FRM_NTP_SERVER = "DIALOG_LABEL_USE_FRM_NTP_SERVER";
    
    public static final String NLS_DIALOG_LABEL_SET_NTP_SERVER = "DIALOG_LABEL_SET_NTP_SERVER";
    
    public static final String NLS_DIALOG_LABEL_SYN_SELECTED_CHASIS = "DIALOG_LABEL_SYN_SELECTED_CHASIS";
    
    /**
     * Dialog title keys, paired by name with the DIALOG_LABEL_ keys above.
     */
    public static final String NLS_DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER = "DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER";
    public static final String NLS_DIALOG_TITLE_SET_NTP_SERVER = "DIALOG_TITLE_SET_NTP_SERVER";
    public static final String NLS_DIALOG_TITLE_USE_FRM_NTP_SERVER = "DIALOG_TITLE_USE_FRM_NTP_SERVER";
    public static final String NLS_DIALOG_TITLE_CONFIGURATION_COMPLETE = "DIALOG_TITLE_CONFIGURATION_COMPLETE";
    
    /**
     * NLS_KEY_MSG_INVALID_NTP_SERVER holds MSG_INVALID_NTP_SERVER, while
     * NLS_ERR_MSG_INVALID_NTP_SERVER below holds ERR_MSG_INVALID_NTP_SERVER, so the two name
     * separate entries.
     */
    public static final String NLS_KEY_MSG_INVALID_NTP_SERVER = "MSG_INVALID_NTP_SERVER";
    /**
     * The MEG_ spelling is in both the constant name and the key string, so it must be kept in
     * both places.
     */
    public static final String NLS_KEY_MEG_DUPLICATED_NTP_SERVER = "MEG_DUPLICATED_NTP_SERVER";

    /**
     * From here the values are component id strings, not message keys; they are used verbatim as
     * identifiers.
     */
    public static final String SYNCHORNIZE_NTP_SERVER_DIALOG_ID = "SynNTPServerid";
    public static final String SET_TIME_FROM_FRM_SERVER_DIALOG_ID = "setTimeFromFRMid";
    public static final String SYNCHORNIZE_NTP_SERVER_COMPLETE_DIALOG_ID = "SynNTPServerCompleteid";
    public static final String USE_FRM_NTP_SERVER_DIALOG_ID = "UseFRMNTPServerid";
    public static final String SET_NTP_SERVER_DIALOG_ID = "SynNTPServerid";
    
    
    /**
     * Ids for the label and output-text components inside the dialogs named above.
     */
    public static final String SYNCHORNIZE_NTP_SERVER_DIALOG_LABEL_ID = "SynNTPServerlableid";
    public static final String USE_FRM_NTP_SERVER_DIALOG_LABEL_ID = "UseFRMNTPServerLabelid";
    public static final String SYNCHORNIZE_NTP_SERVER_DIALOG_OUTPUTTEXT_ID = "SynNTPServeroutputid";
    public static final String SET_TIME_FROM_PRM_DIALOG_OUTPUTTEXT_ID = "SetTimeFromFRMTextid";
    public static final String SYNCHORNIZE_NTP_SERVER_COMPLETE_DIALOG_OUTPUTTEXT_ID = "completeDialogid";
    
    
    /**
     * Ids for the button grid and its OK, complete and cancel buttons.
     */
    public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_GRID_ID = "SynNTPServerButtonGridid";
    public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_OK_ID = "SynNTPServerButtonOKid";
    public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_COMPLETE_ID = "CompleteButtonid";
    public static final String SYNCHORNIZE_NTP_SERVER_BUTTON_CANCEL_ID = "SynNTPServerButtonCancelid";
    
    public static final String SYNCHORNIZE_NTP_SERVER_SELECTED_CHASIS_OUTPUTTEXT_ID = "SynNTPServerSelectedChasisOutputText";
    
    /**
     * Single space literal, for joining strings.
     */
    public static final String SPACE = " ";
    
    /**
     * Id of the select list box used when setting the NTP server.
     */
    public static final String SET_NTP_SERVER_SELECT_LIST_BOX_ID = "selectlistboxid";
    
    /**
     * Label keys for the four main action buttons; SYCHRONIZE is spelled that way in both name and
     * value.
     */
    public static final String NLS_LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER = "LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER";
    public static final String NLS_LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER = "LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER";
    public static final String NLS_LABEL_BUTTON_USE_FRM_NTP_SERVER = "LABEL_BUTTON_USE_FRM_NTP_SERVER";
    public static final String NLS_LABEL_BUTTON_SET_NTP_SERVER = "LABEL_BUTTON_SET_NTP_SERVER";
    
    /**
     * Key for the text shown in the completion dialog; its value starts with OUTPUTTEXT_ rather
     * than DIALOG_.
     */
    public static final String NLS_COMPLETE_DIALOG_STRING = "OUTPUTTEXT_COMPLETE_DIALOG_STRING";
    /**
     * Plain device type literal, not a key; String.equals comparisons against it are
     * case-sensitive.
     */
    public static final String DEVICE_TYPE_IMM = "IMM";
    
    /**
     * Label keys for the NTP settings form: server entry, ordered server list, update frequency
     * and the NTPv3 authentication fields.
     */
    public static final String NLS_LABEL_NTP_SERVER_FULLY_HOSTNAME_IP = "LABEL_NTP_SERVER_FULLY_HOSTNAME_IP";
    public static final String NLS_LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST = "LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST";
    public static final String NLS_LABEL_NTP_UPDATE_FREQUENCY = "LABEL_NTP_UPDATE_FREQUENCY";
    public static final String NLS_LABEL_NTP_V3_AUTHENTICATION = "LABEL_NTP_V3_AUTHENTICATION";
    public static final String NLS_LABEL_NTP_V3_KEY_INDEX = "LABEL_NTP_V3_KEY_INDEX";
    public static final String NLS_LABEL_NTP_V3_KEY = "LABEL_NTP_V3_KEY";
    
    /**
     * Labels for the activate and deactivate choices of the NTPv3 authentication setting.
     */
    public static final String NLS_LABEL_NTP_V3_ITEM_ACTIVATE = "LABEL_NTP_V3_ITEM_ACTIVATE";
    public static final String NLS_LABEL_NTP_V3_ITEM_DEACTIVATE = "LABEL_NTP_V3_ITEM_DEACTIVATE";
    public static final String NLS_LABEL_NTP_V3_KEY_TYPE = "LABEL_NTP_V3_KEY_TYPE";
    /**
     * The key string is LABEL_GMT_TIMEZONE_LABEL, not LABEL_TIME_ZONE_LABEL, so searching the
     * bundle by the constant's name will not find it.
     */
    public static final String NLS_LABEL_TIME_ZONE_LABEL = "LABEL_GMT_TIMEZONE_LABEL";
    public static final String NLS_LABEL_GMT_OFFSET_LABEL = "LABEL_GMT_OFFSET_LABEL";
    public static final String NLS_LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT = "LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT";
    public static final String NLS_LABEL_AVAILABLE_SCHEMES = "LABEL_AVAILABLE_SCHEMES";
    
    
    /**
     * Error message keys for failed NTP set, sync and date/time set operations and for invalid
     * server, frequency, key index and key input.
     */
    public static final String NLS_ERR_MSG_NTP_SET_NTP_SERVER_FAILED = "ERR_MSG_NTP_SET_NTP_SERVER_FAILED";
    public static final String NLS_ERR_MSG_SYN_NTP_SERVER_FAILED = "ERR_MSG_SYN_NTP_SERVER_FAILED";
    public static final String NLS_ERR_MSG_SET_DATE_TIME_FAILED = "ERR_MSG_SET_DATE_TIME_FAILED";
    public static final String NLS_ERR_MSG_INVALID_NTP_SERVER = "ERR_MSG_INVALID_NTP_SERVER";
    public static final String NLS_ERR_MSG_INVALID_UPDATE_FREQUENCY = "ERR_MSG_INVALID_UPDATE_FREQUENCY";
    public static final String NLS_ERR_MSG_INVALID_KEY_INDEX = "ERR_MSG_INVALID_KEY_INDEX";
    public static final String NLS_ERR_MSG_INVALID_KEY = "ERR_MSG_INVALID_KEY";
}
