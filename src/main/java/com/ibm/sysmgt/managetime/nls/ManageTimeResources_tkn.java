/*
 * Supplies the display text for the time-management screens as a ListResourceBundle. Public String
 * constants name each key. CONTENTS pairs every key with its text, and getContents hands that
 * table to the standard ResourceBundle lookup (getString or getObject). Retrieval is by key only,
 * so the grouping and order of rows in CONTENTS mean nothing to lookup. Entries cover time-zone
 * offset choices, daylight-saving schemes, table columns, buttons, dialog titles and labels, and
 * warning messages.
 */
package com.ibm.sysmgt.managetime.nls;

import java.util.ListResourceBundle;

/*
 * Subject: This class is to get resources and messages for Manage Time.
 */
public class ManageTimeResources_tkn extends ListResourceBundle {
    
   /* COPYRIGHT is for copyright remarks for IBM */
   public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " + 
                                          "(C) Copyright IBM Corp. (2007). All Rights Reserved " + 
                                          "US Government Users Restricted Rights - " +
                                          "Use, duplication, or disclosure restricted by GSA ADP Schedule " +
                                          "Contract with IBM Corp.";
   /* CLASS_NAME is for printing debug or error messages */
   public final static String CLASS_NAME = "com.ibm.sysmgt.managetime.nls.ManageTimeResources_tkn";
   
   /* NAMING CONVENTION: {When it is used | Related GUI item}_TYPE_MESSAGE_ID */
   
   final public static String LABEL_OPTION_GMT_GREENWICH_MEAN_TIME = "LABEL_OPTION_GMT_GREENWICH_MEAN_TIME";   
   /**
    * Each GMT option constant holds its own name as its value, so the key stored in CONTENTS and
    * the key a caller passes are the same string. Its text begins with a signed offset; for
    * example, LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME resolves to text starting "+1:00 - Central
    * Europe Time".
    */
   final public static String LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME = "LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME";
   /**
    * These are public static final String compile-time constants, so Java copies their values into
    * any class that uses them when that class is compiled. Changing a value here requires
    * recompiling those callers, or they keep looking up the old key.
    */
   final public static String LABEL_OPTION_GMT_EASTERN_EUROPE_TIME = "LABEL_OPTION_GMT_EASTERN_EUROPE_TIME";
   final public static String LABEL_OPTION_GMT_MOSCOW_TIME = "LABEL_OPTION_GMT_MOSCOW_TIME";
   /**
    * Half-hour offsets exist only as text. This key maps to "+3:30 - Tehran", and the class holds
    * no numeric offset that could be converted to minutes.
    */
   final public static String LABEL_OPTION_GMT_TEHRAN = "LABEL_OPTION_GMT_TEHRAN";
   final public static String LABEL_OPTION_GMT_RUSSIA_ZONE_3 = "LABEL_OPTION_GMT_RUSSIA_ZONE_3";
   /**
    * Another half-hour entry: the text is "+4:30 - Kabul". The same pattern appears for Bombay at
    * +5:30 and Australian Central Time at +9:30.
    */
   final public static String LABEL_OPTION_GMT_KABUL = "LABEL_OPTION_GMT_KABUL";
   final public static String LABEL_OPTION_GMT_RUSSIA_ZONE_4 = "LABEL_OPTION_GMT_RUSSIA_ZONE_4";
   final public static String LABEL_OPTION_GMT_BOMBAY = "LABEL_OPTION_GMT_BOMBAY";
   final public static String LABEL_OPTION_GMT_RUSSIA_ZONE_5 = "LABEL_OPTION_GMT_RUSSIA_ZONE_5";
   final public static String LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD = "LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD";
   final public static String LABEL_OPTION_GMT_WESTERN_STANDARD_TIME = "LABEL_OPTION_GMT_WESTERN_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_JAPAN_STANDARD_TIME = "LABEL_OPTION_GMT_JAPAN_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME = "LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME";
   final public static String LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME = "LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME";
   final public static String LABEL_OPTION_GMT_MAGADAN = "LABEL_OPTION_GMT_MAGADAN";
   /**
    * The date-line entries are separate keys 24 hours apart. EAST reads "+12:00" and WEST reads
    * "-12:00", and in CONTENTS the list moves from the positive offsets to the negative ones
    * between these two rows.
    */
   final public static String LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST = "LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST";
   final public static String LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST = "LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST";
   final public static String LABEL_OPTION_GMT_NOME_TIME = "LABEL_OPTION_GMT_NOME_TIME";
   final public static String LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME = "LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_ALASKA_STANDARD_TIME = "LABEL_OPTION_GMT_ALASKA_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME = "LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME = "LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME = "LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_EASTERN_STANDARD_TIME = "LABEL_OPTION_GMT_EASTERN_STANDARD_TIME";
   final public static String LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME = "LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME";
   /**
    * This is the only negative half-hour offset here; its text is "-3:30 - Newfoundland".
    */
   final public static String LABEL_OPTION_GMT_NEWFOUNDLAND = "LABEL_OPTION_GMT_NEWFOUNDLAND";
   final public static String LABEL_OPTION_GMT_GREENLAND = "LABEL_OPTION_GMT_GREENLAND";
   final public static String LABEL_OPTION_GMT_AZORES_TIME = "LABEL_OPTION_GMT_AZORES_TIME";
   /**
    * The last GMT option reads "-1:00", which completes the run from 0:00 through +12:00 and then
    * -12:00 through -1:00.
    */
   final public static String LABEL_OPTION_GMT_WEST_AFRICA_TIME = "LABEL_OPTION_GMT_WEST_AFRICA_TIME";
   
   /**
    * LABEL_CHECKBOX_AUTO_DST and LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT map to identical text but
    * are separate keys. Editing one text leaves the other unchanged.
    */
   final public static String LABEL_CHECKBOX_AUTO_DST = "LABEL_CHECKBOX_AUTO_DST";
   /**
    * DESCRIPTION_ keys hold full sentences, ending with a period, that explain a control. The
    * matching LABEL_ keys hold the short caption.
    */
   final public static String DESCRIPTION_CHECKBOX_AUTO_DST = "DESCRIPTION_CHECKBOX_AUTO_DST";
   /**
    * Pairs with LABEL_AVAILABLE_SCHEMES below: this key holds the instruction sentence, and that
    * key holds the caption "Available schemes:".
    */
   final public static String DESCRIPTION_AVAILABLE_SCHEMES = "DESCRIPTION_AVAILABLE_SCHEMES";
   
   /**
    * The daylight-saving scheme options map only to region names such as "Eastern Europe". No
    * transition rules or dates are stored in this bundle.
    */
   final public static String LABEL_OPTION_SCHEME_E_EUROPE = "LABEL_OPTION_SCHEME_E_EUROPE";
   /**
    * GTB resolves to "Great Britain" and FLE to "Finland"; the key names are used as written.
    */
   final public static String LABEL_OPTION_SCHEME_GTB = "LABEL_OPTION_SCHEME_GTB";
   final public static String LABEL_OPTION_SCHEME_EGYPT = "LABEL_OPTION_SCHEME_EGYPT";
   final public static String LABEL_OPTION_SCHEME_FLE = "LABEL_OPTION_SCHEME_FLE";
   final public static String LABEL_OPTION_SCHEME_SOUTH_AUS = "LABEL_OPTION_SCHEME_SOUTH_AUS";
   final public static String LABEL_OPTION_SCHEME_AUS_EASTERN = "LABEL_OPTION_SCHEME_AUS_EASTERN";
   final public static String LABEL_OPTION_SCHEME_TASMANIA = "LABEL_OPTION_SCHEME_TASMANIA";
   final public static String LABEL_OPTION_SCHEME_VLADIVOSTOK = "LABEL_OPTION_SCHEME_VLADIVOSTOK";
   final public static String LABEL_OPTION_SCHEME_KAMCHATKA = "LABEL_OPTION_SCHEME_KAMCHATKA";
   final public static String LABEL_OPTION_SCHEME_NEW_ZEALAND = "LABEL_OPTION_SCHEME_NEW_ZEALAND";
   /**
    * USA_CAN ("USA and Canada") and CAN ("Canada") are distinct keys with distinct texts. Each
    * must be looked up by its own constant.
    */
   final public static String LABEL_OPTION_SCHEME_USA_CAN = "LABEL_OPTION_SCHEME_USA_CAN";
   final public static String LABEL_OPTION_SCHEME_CAN = "LABEL_OPTION_SCHEME_CAN";
   /**
    * OTHER resolves to "Other", the catch-all scheme choice.
    */
   final public static String LABEL_OPTION_SCHEME_OTHER = "LABEL_OPTION_SCHEME_OTHER";
   /*
    * ------------------------------------------------
    * LABEL(Translatable) Part
    * ------------------------------------------------
    */
   final public static String MANAGE_TIME_COLLECTION_TASK_LABEL= "MANAGE_TIME_COLLECTION_TASK_LABEL";
   /**
    * This key and MANAGE_TIME_COLLECTION_TASK_LABEL both resolve to "Manage Time".
    */
   final public static String MANAGE_TIME_COLLECTION_LABEL= "MANAGE_TIME_COLLECTION_LABEL";
   /**
    * The description resolves to a sentence about the selected chasis, with "chasis" spelled as in
    * the stored text.
    */
   final public static String MANAGE_TIME_DESCRIPTION= "MANAGE_TIME_DESCRIPTION";
   
   /**
    * The heading for the chasis table. The LABEL_DATATABLE_COLUMN_ keys that follow hold one
    * column caption each.
    */
   final public static String LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE = "LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE";
   final public static String LABEL_DATATABLE_COLUMN_CHASIS_NAME = "LABEL_DATATABLE_COLUMN_CHASIS_NAME";
   final public static String LABEL_DATATABLE_COLUMN_NTP_SERVER = "LABEL_DATATABLE_COLUMN_NTP_SERVER";
   final public static String LABEL_DATATABLE_COLUMN_GMT_OFFSET = "LABEL_DATATABLE_COLUMN_GMT_OFFSET";
   final public static String LABEL_DATATABLE_COLUMN_DST = "LABEL_DATATABLE_COLUMN_DST";
   /**
    * The key keeps its own spelling, NTP_UPDATE_FREQUENCE, while the text reads "NTP Update
    * Frequency". Lookups must use this exact key string.
    */
   final public static String LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE = "LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE";
   /**
    * The caption is plural, "NTP Clients", although the key name is singular.
    */
   final public static String LABEL_DATATABLE_COLUMN_NTP_CLIENT= "LABEL_DATATABLE_COLUMN_NTP_CLIENT";
   final public static String LABEL_DATATABLE_COLUMN_TIME_OFFSET= "LABEL_DATATABLE_COLUMN_TIME_OFFSET";
   
   /**
    * Button captions. Several match dialog titles word for word; for example,
    * LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER and DIALOG_TITLE_SET_TIME_FROM_FRM both resolve to "Set
    * Time from FRM Server".
    */
   final public static String LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER = "LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER";
   final public static String LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER = "LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER";
   final public static String LABEL_BUTTON_USE_FRM_NTP_SERVER = "LABEL_BUTTON_USE_FRM_NTP_SERVER";
   final public static String LABEL_BUTTON_SET_NTP_SERVER = "LABEL_BUTTON_SET_NTP_SERVER";
   
   /**
    * DIALOG_LABEL_ keys hold the body sentences shown inside dialogs. The DIALOG_TITLE_ keys
    * further down hold the shorter titles.
    */
   final public static String DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER = "DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER";
   final public static String DIALOG_LABEL_SET_TIME_FROM_FRM = "DIALOG_LABEL_SET_TIME_FROM_FRM";
   /**
    * The text ends with a colon because it introduces a list of values shown beneath it. The
    * spelling inside the stored text is returned exactly as written.
    */
   final public static String DIALOG_LABEL_USE_FRM_NTP_SERVER = "DIALOG_LABEL_USE_FRM_NTP_SERVER";
   
   final public static String DIALOG_TITLE_SET_TIME_FROM_FRM = "DIALOG_TITLE_SET_TIME_FROM_FRM";
   final public static String DIALOG_TITLE_USE_FRM_NTP_SERVER = "DIALOG_TITLE_USE_FRM_NTP_SERVER";
   /**
    * The title reads "Set NTP Servers" (plural), while the button LABEL_BUTTON_SET_NTP_SERVER
    * reads "Set NTP Server". They are separate keys, so each keeps its own wording.
    */
   final public static String DIALOG_TITLE_SET_NTP_SERVER = "DIALOG_TITLE_SET_NTP_SERVER";
   /**
    * This dialog label sits among the titles in the constant list. Its position does not matter,
    * because lookup uses only the key string.
    */
   final public static String DIALOG_LABEL_SET_NTP_SERVER = "DIALOG_LABEL_SET_NTP_SERVER";
   final public static String DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER = "DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER";
   
   /**
    * Generic action captions that any dialog in this feature can share through these keys.
    */
   final public static String LABEL_BUTTON_SAVE = "LABEL_BUTTON_SAVE";
   final public static String LABEL_BUTTON_DEPLOY = "LABEL_BUTTON_DEPLOY";
   final public static String LABEL_BUTTON_CANCEL = "LABEL_BUTTON_CANCEL";
   final public static String LABEL_BUTTON_OK = "LABEL_BUTTON_OK";
   /**
    * ADD and UPDATE are stored in upper case. Lookup returns the text exactly as stored, so the
    * capitals appear as written.
    */
   final public static String LABEL_BUTTON_ADD = "LABEL_BUTTON_ADD";
   final public static String LABEL_BUTTON_UPDATE = "LABEL_BUTTON_UPDATE";
   final public static String LABEL_BUTTON_REMOVE = "LABEL_BUTTON_REMOVE";
   /**
    * Up and Down pair with the ordered NTP server list labelled by
    * LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST.
    */
   final public static String LABEL_BUTTON_UP = "LABEL_BUTTON_UP";
   final public static String LABEL_BUTTON_DOWN = "LABEL_BUTTON_DOWN";
   final public static String LABEL_BUTTON_SET_TIME = "LABEL_BUTTON_SET_TIME";
   final public static String LABEL_BUTTON_SET = "LABEL_BUTTON_SET";
   
   /**
    * Form field labels include their trailing colon in the text, so nothing needs to be appended
    * when they are shown.
    */
   final public static String LABEL_NTP_SERVER_FULLY_HOSTNAME_IP = "LABEL_NTP_SERVER_FULLY_HOSTNAME_IP";
   final public static String LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST = "LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST";
   /**
    * The text states that the frequency is in minutes. That unit appears only in this string and
    * is not enforced by the bundle.
    */
   final public static String LABEL_NTP_UPDATE_FREQUENCY = "LABEL_NTP_UPDATE_FREQUENCY";
   /**
    * Captions for the NTP v3 authentication fields: key index, key and key type.
    */
   final public static String LABEL_NTP_V3_AUTHENTICATION = "LABEL_NTP_V3_AUTHENTICATION";
   final public static String LABEL_NTP_V3_KEY_INDEX = "LABEL_NTP_V3_KEY_INDEX";
   final public static String LABEL_NTP_V3_KEY = "LABEL_NTP_V3_KEY";
   /**
    * Activate and Deactivate are option captions for the authentication setting, not field labels,
    * so they have no colon.
    */
   final public static String LABEL_NTP_V3_ITEM_ACTIVATE = "LABEL_NTP_V3_ITEM_ACTIVATE";
   final public static String LABEL_NTP_V3_ITEM_DEACTIVATE = "LABEL_NTP_V3_ITEM_DEACTIVATE";
   final public static String LABEL_NTP_V3_KEY_TYPE = "LABEL_NTP_V3_KEY_TYPE";
   /**
    * The key name repeats LABEL; the text resolves to "GMT offset:".
    */
   final public static String LABEL_GMT_OFFSET_LABEL = "LABEL_GMT_OFFSET_LABEL";
   final public static String LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT = "LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT";
   final public static String LABEL_AVAILABLE_SCHEMES = "LABEL_AVAILABLE_SCHEMES";
   
   /**
    * Caption placed before the list of chasis the dialog acts on.
    */
   final public static String DIALOG_LABEL_SYN_SELECTED_CHASIS = "DIALOG_LABEL_SYN_SELECTED_CHASIS";
   
   /**
    * This key and DIALOG_TITLE_CONFIGURATION_COMPLETE both resolve to "The configuration
    * completed!". Keeping them separate lets the title and body text change independently.
    */
   final public static String  OUTPUTTEXT_COMPLETE_DIALOG_STRING = "OUTPUTTEXT_COMPLETE_DIALOG_STRING";
   final public static String  DIALOG_TITLE_CONFIGURATION_COMPLETE = "DIALOG_TITLE_CONFIGURATION_COMPLETE";
   
   /*
    * ------------------------------------------------
    * Message ID Part
    * ------------------------------------------------
    */
   final public static String  ERR_MSG_NTP_SET_NTP_SERVER_FAILED = "ERR_MSG_NTP_SET_NTP_SERVER_FAILED";
   /**
    * Each warning text starts with an identifier token that belongs to the value itself, so
    * getString returns the token and the sentence together. None of the texts contains a {0}
    * placeholder.
    */
   final public static String  ERR_MSG_SYN_NTP_SERVER_FAILED = "ERR_MSG_SYN_NTP_SERVER_FAILED";
   /**
    * If these texts were passed through java.text.MessageFormat, single quotes would act as
    * quoting characters. The quotes around OK and the apostrophe in "device's" in the entries
    * above would then be removed from the output.
    */
   final public static String  ERR_MSG_SET_DATE_TIME_FAILED = "ERR_MSG_SET_DATE_TIME_FAILED";
   final public static String  ERR_MSG_SET_UPDATE_FREQUENCY_FAILED = "ERR_MSG_SET_UPDATE_FREQUENCY_FAILED";
   final public static String  ERR_MSG_ENABLE_SYNCHRONIZE_STATUS_FAILED = "ERR_MSG_ENABLE_SYNCHRONIZE_STATUS_FAILED";
   /**
    * Resolves to the warning asking for at least one valid NTP server. The text checks nothing; it
    * only supplies the wording.
    */
   final public static String ERR_MSG_INVALID_NTP_SERVER = "ERR_MSG_INVALID_NTP_SERVER";

   /**
    * Every row is a two-element {key, text} pair read by ListResourceBundle. A key missing from
    * these rows makes getString throw MissingResourceException unless a parent bundle supplies it.
    * Being private, the table is reachable only through getContents.
    */
   private static final Object[][] CONTENTS = {                        

	        // Labels
	        {LABEL_OPTION_GMT_GREENWICH_MEAN_TIME,                "0:00 - Greenwich Mean Time (Britain, Ireland, Portugal, Reykjavik (Iceland), Western Africa)"},
	        {LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME,                "+1:00 - Central Europe Time (Western Europe, Algeria, Nigeria, Angola)"},
	        {LABEL_OPTION_GMT_EASTERN_EUROPE_TIME,                "+2:00 - Eastern Europe Time (Finland, Eastern Europe, Balkans, Libya, Egypt, South Africa)"},
	        {LABEL_OPTION_GMT_MOSCOW_TIME,                        "+3:00 - Moscow Time (Moscow, Baghdad, Eastern Africa, Ethiopia, Kenya, Tanzania)"},
	        {LABEL_OPTION_GMT_TEHRAN,                             "+3:30 - Tehran"},
	        {LABEL_OPTION_GMT_RUSSIA_ZONE_3,                      "+4:00 - Russia Zone 3 (Samara)"},
	        {LABEL_OPTION_GMT_KABUL,                              "+4:30 - Kabul"},
	        {LABEL_OPTION_GMT_RUSSIA_ZONE_4,                      "+5:00 - Russia Zone 4 (Yekaterinburg)"},
	        {LABEL_OPTION_GMT_BOMBAY,                             "+5:30 - Bombay, Calcutta, Madras, New Delhi"},
	        {LABEL_OPTION_GMT_RUSSIA_ZONE_5,                      "+6:00 - Russia Zone 5 (Omsk (Russia), Bangladesh)"},
	        {LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD,           "+7:00 - West Australian Standard (Russia Zone 6, Western Indonesia)"},
	        {LABEL_OPTION_GMT_WESTERN_STANDARD_TIME,              "+8:00 - Western Standard Time (West Australia, Russia Zone 7, China, Hong Kong, Philippines)"},
	        {LABEL_OPTION_GMT_JAPAN_STANDARD_TIME,                "+9:00 - Japan Standard Time (Japan, Russia Zone 8, Korea, Eastern Indonesia)"},
	        {LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME,            "+9:30 - Australian Central Time"},
	        {LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME,            "+10:00 - Australian Eastern Standard (Eastern Australia, Russia Zone 9, Papua New Guinea)"},
	        {LABEL_OPTION_GMT_MAGADAN,                            "+11:00 - Magadan (Russia)"},
	        {LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST,       "+12:00 - International Date Line East (Kamchatka (Russia), Fiji, New Zealand)"},
	        {LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST,       "-12:00 - International Date Line West (Pacific Ocean nations)"},
	        {LABEL_OPTION_GMT_NOME_TIME,                          "-11:00 - Nome Time (Pacific Ocean nations)"},
	        {LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME,             "-10:00 - Hawaiian Standard Time"},
	        {LABEL_OPTION_GMT_ALASKA_STANDARD_TIME,               "-9:00 - Alaska Standard Time (Alaska, Yukon)"},
	        {LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME,              "-8:00 - Pacific Standard Time (Pacific USA, British Columbia)"},
	        {LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME,             "-7:00 - Mountain Standard Time (Mountain USA, Alberta)"},
	        {LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME,              "-6:00 - Central Standard Time (Central USA, Saskatchewan, Manitoba, Central America)"},
	        {LABEL_OPTION_GMT_EASTERN_STANDARD_TIME,              "-5:00 - Eastern Standard Time (Eastern USA, Ontario, Quebec)"},
	        {LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME,             "-4:00 - Atlantic Standard Time (Labrador, New Brunswick, Nova Scotia, Caracas, La Paz)"},
	        {LABEL_OPTION_GMT_NEWFOUNDLAND,                       "-3:30 - Newfoundland"},
	        {LABEL_OPTION_GMT_GREENLAND,                          "-3:00 - Greenland, Brasilia, Buenos Aires, Georgetown (Guyana)"},
	        {LABEL_OPTION_GMT_AZORES_TIME,                        "-2:00 - Azores Time"},
	        {LABEL_OPTION_GMT_WEST_AFRICA_TIME,                   "-1:00 - West Africa Time (Cape Verdes Islands, Atlantic Ocean)"},
	        
	        {LABEL_CHECKBOX_AUTO_DST,                             "Automatically adjust for daylight saving changes"},
	        
	        {DESCRIPTION_CHECKBOX_AUTO_DST,                       "Choose whether to automatically adjust for daylight saving changes."},
	        
	        {DESCRIPTION_AVAILABLE_SCHEMES,                       "Select one available scheme."},
	        
	        {LABEL_OPTION_SCHEME_E_EUROPE,                        "Eastern Europe"},
	        {LABEL_OPTION_SCHEME_GTB,                             "Great Britain"},
	        {LABEL_OPTION_SCHEME_EGYPT,                           "Egypt"},
	        {LABEL_OPTION_SCHEME_FLE,                             "Finland"},
	        {LABEL_OPTION_SCHEME_SOUTH_AUS,                       "South Australia"},
	        {LABEL_OPTION_SCHEME_AUS_EASTERN,                     "Eastern Australia"},
	        {LABEL_OPTION_SCHEME_TASMANIA,                        "Tasmania"},
	        {LABEL_OPTION_SCHEME_VLADIVOSTOK,                     "Vladivostok"},
	        {LABEL_OPTION_SCHEME_KAMCHATKA,                       "Kamchatka (Russia)"},
	        {LABEL_OPTION_SCHEME_NEW_ZEALAND,                     "New Zealand"},
	        {LABEL_OPTION_SCHEME_USA_CAN,                         "USA and Canada"},
	        {LABEL_OPTION_SCHEME_CAN,                             "Canada"},
	        {LABEL_OPTION_SCHEME_OTHER,                           "Other"},

	        
	        {MANAGE_TIME_COLLECTION_TASK_LABEL,             "Manage Time"},
	        {MANAGE_TIME_COLLECTION_LABEL, "Manage Time"},
	        {MANAGE_TIME_DESCRIPTION, "Manage time of the selected chasis"},
	       
	        {LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE,        "Chasis List"},
	        {LABEL_DATATABLE_COLUMN_CHASIS_NAME,            "Chasis Name"},
	        {LABEL_DATATABLE_COLUMN_NTP_SERVER,             "NTP Server"},
	        {LABEL_DATATABLE_COLUMN_GMT_OFFSET,             "GMT Offset"},
	        {LABEL_DATATABLE_COLUMN_DST,                    "DST"},
	        {LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE,   "NTP Update Frequency"},
	        {LABEL_DATATABLE_COLUMN_NTP_CLIENT,             "NTP Clients"},
	        {LABEL_DATATABLE_COLUMN_TIME_OFFSET,            "Time Offset"},
	        
	        {LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER,        "Synchronize with NTP Server"},
	        {LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER,         "Set Time from FRM Server"},
	        {LABEL_BUTTON_USE_FRM_NTP_SERVER,               "Use FRM NTP Server"},
	        {LABEL_BUTTON_SET_NTP_SERVER,                   "Set NTP Server"},
	        
	        {DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER,           "Press OK to confirm synchronizing with previously configured NTP server"},
	        {DIALOG_LABEL_SET_TIME_FROM_FRM,                "Set the time on the chasis listed below based on the time on the Flexible Resource Manager."},
	        {DIALOG_LABEL_USE_FRM_NTP_SERVER,               "The following are the Felxible Resource Manager NTP Server Values:"},
	        
	        {DIALOG_TITLE_SET_TIME_FROM_FRM,                "Set Time from FRM Server"},
	        {DIALOG_TITLE_USE_FRM_NTP_SERVER,               "Use the FRM NTP Server"},
	        {DIALOG_TITLE_SET_NTP_SERVER,                   "Set NTP Servers"},
	        {DIALOG_LABEL_SET_NTP_SERVER,                   "Specify NTP server and synchronize"},
	        {DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER,           "Synchronize with NTP Server"},
	        
	        {LABEL_BUTTON_SAVE,                             "Save"},
	        {LABEL_BUTTON_DEPLOY,                           "Deploy"},
	        {LABEL_BUTTON_CANCEL,                           "Cancel"},
	        {LABEL_BUTTON_OK,                               "OK"},
	        
	        {LABEL_BUTTON_ADD,                              "ADD"},
	        {LABEL_BUTTON_UPDATE,                           "UPDATE"},
	        {LABEL_BUTTON_REMOVE,                           "Remove"},
	        {LABEL_BUTTON_UP,                               "Up"},
	        {LABEL_BUTTON_DOWN,                             "Down"},
	        {LABEL_BUTTON_SET_TIME,                         "Set Time"},
	        {LABEL_BUTTON_SET,                              "Set"},
	        
	        {LABEL_NTP_SERVER_FULLY_HOSTNAME_IP,            "NTP server fully qualified hostname or IP address:"},
	        {LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST,       "NTP server fully qualified hostname or IP address order list:"},
	        {LABEL_NTP_UPDATE_FREQUENCY,                    "NTP update frequency(in minute):"},
	        
	        {LABEL_NTP_V3_AUTHENTICATION,                   "NTP v3 authentication:"},
	        {LABEL_NTP_V3_KEY_INDEX,                        "Key Index:"},
	        {LABEL_NTP_V3_KEY,                              "Key:"},
	        {LABEL_NTP_V3_ITEM_ACTIVATE,                    "Activate"},
	        {LABEL_NTP_V3_ITEM_DEACTIVATE,                  "Deactivate"},
	        {LABEL_NTP_V3_KEY_TYPE,                         "Key type:"},
	        
	        {LABEL_GMT_OFFSET_LABEL,                        "GMT offset:"},
	        {LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT,       "Automatically adjust for daylight saving changes"},
	        {LABEL_AVAILABLE_SCHEMES,                       "Available schemes:"},
	        
	        {DIALOG_LABEL_SYN_SELECTED_CHASIS,             "Selected chasis:"},
	        
	        {OUTPUTTEXT_COMPLETE_DIALOG_STRING,            "The configuration completed!"},
	        
	        {DIALOG_TITLE_CONFIGURATION_COMPLETE,          "The configuration completed!"},
	        /*
	         * Error messages
	         */
	        {ERR_MSG_NTP_SET_NTP_SERVER_FAILED, "DNZCP4901W The NTP server could not be set. Verify that the MEP request access status is 'OK'."},
	        {ERR_MSG_SYN_NTP_SERVER_FAILED, "DNZCP4902W The device's time could not be synchronized with the NTP server. Verify that the MEP request access status is 'OK'."},
	        {ERR_MSG_SET_DATE_TIME_FAILED, "DNZCP4903W Set Date/Time from FRM Server Failed, please check the Connection Access status."},
	        {ERR_MSG_SET_UPDATE_FREQUENCY_FAILED, "DNZCP4904W Set NTP update frequency failed, please check the Connection Access status."}, 
	        {ERR_MSG_ENABLE_SYNCHRONIZE_STATUS_FAILED, "DNZCP4905W Enable Synchronize status failed, please check the Connection Access status."}, 
	        {ERR_MSG_INVALID_NTP_SERVER, "DNZCP4906W Please input at least one valid NTP server."}, 
	};
   
   /**
    * ListResourceBundle calls getContents to obtain the key/text pairs behind every lookup in this
    * bundle.
    */
   @Override
   public Object[][] getContents(){
       // Returns the static CONTENTS array itself without copying, so every call yields the same
       // array instance.
       return CONTENTS;
   }
}
