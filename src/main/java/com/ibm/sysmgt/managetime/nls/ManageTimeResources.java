/*
 * Supplies the default English display text for a time-management user interface through the
 * standard Java ResourceBundle mechanism. Each public String constant is a lookup key whose value
 * is the same as its own name, and the private CONTENTS table pairs each key with its English
 * text. getContents hands that table to ListResourceBundle, which builds its key-to-text map from
 * it the first time a lookup needs it. Referencing the constants instead of repeating literal
 * strings turns a misspelled key into a compile error rather than a MissingResourceException at
 * run time. Locale-specific subclasses found by ResourceBundle.getBundle fall back to this class
 * for any key they lack.
 */
package com.ibm.sysmgt.managetime.nls;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own; every instance returns the same static CONTENTS array, and
 * all lookup behaviour comes from ListResourceBundle.
 */
public class ManageTimeResources extends ListResourceBundle {

    /**
     * This notice is not a row of CONTENTS, so no bundle lookup can return it. The //$NON-NLS-1$
     * markers throughout tell string-externalization tooling that the literal on that line is not
     * itself to be externalized. That holds even for the English texts, because this class is
     * where they are externalized.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme (5698-FRA) " //$NON-NLS-1$
            + "(C) Copyright Acme Corp. (2011). All Rights Reserved " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication, " //$NON-NLS-1$
            + "or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
            + "with Acme Corp."; //$NON-NLS-1$

    /**
     * Equals the fully qualified name of this class, which is the form ResourceBundle.getBundle
     * takes as a base name. Moving or renaming the class without updating this literal leaves it
     * naming a class that does not exist, and getBundle called with it would throw
     * MissingResourceException.
     */
    public static final String CLASS_NAME = "com.ibm.sysmgt.managetime.nls.ManageTimeResources"; //$NON-NLS-1$

    /**
     * Override the base class implementation
     * 
     * @see ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it when its
        // lookup map is first needed and throws NullPointerException for any row whose key or
        // value is null, so every row must have both. CONTENTS is declared further down but is
        // filled during class initialisation, before any instance can call this method.
        return CONTENTS;
    }

    // lable for drop-down options
    public static final String LABEL_OPTION_GMT_GREENWICH_MEAN_TIME = "LABEL_OPTION_GMT_GREENWICH_MEAN_TIME"; //$NON-NLS-1$
    /**
     * Each GMT option key maps to text that starts with a signed offset in hours and minutes, then
     * a zone name. For example, this key maps to text beginning "+1:00". The offset exists only
     * inside the display text, so code needing it as a number would have to parse it out of the
     * string.
     */
    public static final String LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME = "LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_EASTERN_EUROPE_TIME = "LABEL_OPTION_GMT_EASTERN_EUROPE_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_MOSCOW_TIME = "LABEL_OPTION_GMT_MOSCOW_TIME"; //$NON-NLS-1$
    /**
     * Not every option is a whole hour. This key, LABEL_OPTION_GMT_KABUL, LABEL_OPTION_GMT_BOMBAY,
     * LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME and LABEL_OPTION_GMT_NEWFOUNDLAND carry the
     * half-hour offsets +3:30, +4:30, +5:30, +9:30 and -3:30. No other option in the table does.
     */
    public static final String LABEL_OPTION_GMT_TEHRAN = "LABEL_OPTION_GMT_TEHRAN"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_RUSSIA_ZONE_3 = "LABEL_OPTION_GMT_RUSSIA_ZONE_3"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_KABUL = "LABEL_OPTION_GMT_KABUL"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_RUSSIA_ZONE_4 = "LABEL_OPTION_GMT_RUSSIA_ZONE_4"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_BOMBAY = "LABEL_OPTION_GMT_BOMBAY"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_RUSSIA_ZONE_5 = "LABEL_OPTION_GMT_RUSSIA_ZONE_5"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD = "LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_WESTERN_STANDARD_TIME = "LABEL_OPTION_GMT_WESTERN_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_JAPAN_STANDARD_TIME = "LABEL_OPTION_GMT_JAPAN_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME = "LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME = "LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_MAGADAN = "LABEL_OPTION_GMT_MAGADAN"; //$NON-NLS-1$
    /**
     * The two date-line keys sit at opposite ends of the range: EAST maps to "+12:00" and WEST to
     * "-12:00". They are 24 hours apart, so they are separate options, not one.
     */
    public static final String LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST = "LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST = "LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_NOME_TIME = "LABEL_OPTION_GMT_NOME_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME = "LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_ALASKA_STANDARD_TIME = "LABEL_OPTION_GMT_ALASKA_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME = "LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME = "LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME = "LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_EASTERN_STANDARD_TIME = "LABEL_OPTION_GMT_EASTERN_STANDARD_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME = "LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME"; //$NON-NLS-1$
    /**
     * The only negative half-hour option; its text is just "-3:30 - Newfoundland" with no list of
     * places.
     */
    public static final String LABEL_OPTION_GMT_NEWFOUNDLAND = "LABEL_OPTION_GMT_NEWFOUNDLAND"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_GREENLAND = "LABEL_OPTION_GMT_GREENLAND"; //$NON-NLS-1$
    /**
     * This key and LABEL_OPTION_GMT_MID_ATLANTIC_TIME on the next line both map to text starting
     * "-2:00". They are the only two GMT options that share an offset, and they remain separate
     * keys with different names after the offset.
     */
    public static final String LABEL_OPTION_GMT_AZORES_TIME = "LABEL_OPTION_GMT_AZORES_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_MID_ATLANTIC_TIME = "LABEL_OPTION_GMT_MID_ATLANTIC_TIME"; //$NON-NLS-1$
    public static final String LABEL_OPTION_GMT_WEST_AFRICA_TIME = "LABEL_OPTION_GMT_WEST_AFRICA_TIME"; //$NON-NLS-1$

    // label of checkbox [auto DST]
    public static final String LABEL_CHECKBOX_AUTO_DST = "LABEL_CHECKBOX_AUTO_DST"; //$NON-NLS-1$
    /**
     * Pairs with LABEL_CHECKBOX_AUTO_DST: that key is the checkbox caption, and this one is a full
     * sentence describing the choice. LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT further down maps to
     * the same English caption but is a separate key, so a translation may word the two
     * differently.
     */
    public static final String DESCRIPTION_CHECKBOX_AUTO_DST = "DESCRIPTION_CHECKBOX_AUTO_DST"; //$NON-NLS-1$

    // description of drop-down items
    public static final String DESCRIPTION_AVAILABLE_SCHEMES = "DESCRIPTION_AVAILABLE_SCHEMES"; //$NON-NLS-1$

    // label for drop-down available schemes items
    public static final String LABEL_OPTION_SCHEME_E_EUROPE = "LABEL_OPTION_SCHEME_E_EUROPE"; //$NON-NLS-1$
    /**
     * Scheme keys map to region names only, with no offset in the text, unlike the GMT option keys
     * above. Their meaning in this bundle is whatever their CONTENTS row says.
     */
    public static final String LABEL_OPTION_SCHEME_GTB = "LABEL_OPTION_SCHEME_GTB"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_EGYPT = "LABEL_OPTION_SCHEME_EGYPT"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_FLE = "LABEL_OPTION_SCHEME_FLE"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_SOUTH_AUS = "LABEL_OPTION_SCHEME_SOUTH_AUS"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_AUS_EASTERN = "LABEL_OPTION_SCHEME_AUS_EASTERN"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_TASMANIA = "LABEL_OPTION_SCHEME_TASMANIA"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_VLADIVOSTOK = "LABEL_OPTION_SCHEME_VLADIVOSTOK"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_KAMCHATKA = "LABEL_OPTION_SCHEME_KAMCHATKA"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_NEW_ZEALAND = "LABEL_OPTION_SCHEME_NEW_ZEALAND"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_USA_CAN = "LABEL_OPTION_SCHEME_USA_CAN"; //$NON-NLS-1$
    public static final String LABEL_OPTION_SCHEME_CAN = "LABEL_OPTION_SCHEME_CAN"; //$NON-NLS-1$
    /**
     * Catch-all scheme entry mapping to "Other". It is listed last, but array order has no effect
     * on lookup by key.
     */
    public static final String LABEL_OPTION_SCHEME_OTHER = "LABEL_OPTION_SCHEME_OTHER"; //$NON-NLS-1$

    /**
     * The task label and the collection label both map to "Manage Time" in this default bundle.
     * Keeping two keys lets a locale bundle give them different text without changing callers.
     */
    public static final String MANAGE_TIME_COLLECTION_TASK_LABEL = "MANAGE_TIME_COLLECTION_TASK_LABEL"; //$NON-NLS-1$
    public static final String MANAGE_TIME_COLLECTION_LABEL = "MANAGE_TIME_COLLECTION_LABEL"; //$NON-NLS-1$
    public static final String MANAGE_TIME_DESCRIPTION = "MANAGE_TIME_DESCRIPTION"; //$NON-NLS-1$

    /**
     * Lookups match the key string exactly, so each constant's value must stay identical to the
     * key of its CONTENTS row. Renaming a constant keeps lookups working only while its string
     * value is left unchanged.
     */
    public static final String LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE = "LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE"; //$NON-NLS-1$

    /** DataTable label */
    public static final String LABEL_DATATABLE_COLUMN_CHASIS_NAME = "LABEL_DATATABLE_COLUMN_CHASIS_NAME"; //$NON-NLS-1$
    /**
     * Column heading keys for the chassis table; each maps to a short heading such as "NTP Server"
     * or "GMT Offset".
     */
    public static final String LABEL_DATATABLE_COLUMN_NTP_SERVER = "LABEL_DATATABLE_COLUMN_NTP_SERVER"; //$NON-NLS-1$
    public static final String LABEL_DATATABLE_COLUMN_GMT_OFFSET = "LABEL_DATATABLE_COLUMN_GMT_OFFSET"; //$NON-NLS-1$
    public static final String LABEL_DATATABLE_COLUMN_DST = "LABEL_DATATABLE_COLUMN_DST"; //$NON-NLS-1$
    /**
     * The key name ends in FREQUENCE, but its text reads "NTP Update Frequency"; only the text is
     * shown to users.
     */
    public static final String LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE = "LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE"; //$NON-NLS-1$
    public static final String LABEL_DATATABLE_COLUMN_NTP_CLIENT = "LABEL_DATATABLE_COLUMN_NTP_CLIENT"; //$NON-NLS-1$
    public static final String LABEL_DATATABLE_COLUMN_TIME_OFFSET = "LABEL_DATATABLE_COLUMN_TIME_OFFSET"; //$NON-NLS-1$

    /** Button label */
    public static final String LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER = "LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER"; //$NON-NLS-1$
    /**
     * Button captions and dialog titles come in matching pairs. This key and
     * DIALOG_TITLE_SET_TIME_FROM_FRM map to the same English caption, and
     * LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER matches DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER.
     */
    public static final String LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER = "LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_USE_FRM_NTP_SERVER = "LABEL_BUTTON_USE_FRM_NTP_SERVER"; //$NON-NLS-1$
    /**
     * Unlike the pairs above, this button text, "Set NTP Server", differs from
     * DIALOG_TITLE_SET_NTP_SERVER, which maps to the plural "Set NTP Servers".
     */
    public static final String LABEL_BUTTON_SET_NTP_SERVER = "LABEL_BUTTON_SET_NTP_SERVER"; //$NON-NLS-1$

    /** Dialog label */
    public static final String DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER = "DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER"; //$NON-NLS-1$
    /**
     * The text for this key in CONTENTS is two literals joined with +. They form one constant
     * string, so the split is only for line length and does not appear in the displayed text.
     */
    public static final String DIALOG_LABEL_SET_TIME_FROM_FRM = "DIALOG_LABEL_SET_TIME_FROM_FRM"; //$NON-NLS-1$
    public static final String DIALOG_LABEL_USE_FRM_NTP_SERVER = "DIALOG_LABEL_USE_FRM_NTP_SERVER"; //$NON-NLS-1$
    public static final String DIALOG_TITLE_SET_TIME_FROM_FRM = "DIALOG_TITLE_SET_TIME_FROM_FRM"; //$NON-NLS-1$
    public static final String DIALOG_TITLE_USE_FRM_NTP_SERVER = "DIALOG_TITLE_USE_FRM_NTP_SERVER"; //$NON-NLS-1$
    public static final String DIALOG_TITLE_SET_NTP_SERVER = "DIALOG_TITLE_SET_NTP_SERVER"; //$NON-NLS-1$
    public static final String DIALOG_LABEL_SET_NTP_SERVER = "DIALOG_LABEL_SET_NTP_SERVER"; //$NON-NLS-1$
    /**
     * The title for synchronizing is separate from DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER, whose text
     * asks the user to press OK to confirm. The OK caption itself comes from LABEL_BUTTON_OK.
     */
    public static final String DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER = "DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER"; //$NON-NLS-1$

    /** commandLink label */
    public static final String LABEL_BUTTON_SAVE = "LABEL_BUTTON_SAVE"; //$NON-NLS-1$
    /**
     * Save, Deploy and Cancel are command-link captions. LABEL_BUTTON_ADD and LABEL_BUTTON_UPDATE
     * below map to all-capital text ("ADD", "UPDATE"), while the other captions use title case.
     */
    public static final String LABEL_BUTTON_DEPLOY = "LABEL_BUTTON_DEPLOY"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_CANCEL = "LABEL_BUTTON_CANCEL"; //$NON-NLS-1$

    public static final String LABEL_BUTTON_OK = "LABEL_BUTTON_OK"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_ADD = "LABEL_BUTTON_ADD"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_UPDATE = "LABEL_BUTTON_UPDATE"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_REMOVE = "LABEL_BUTTON_REMOVE"; //$NON-NLS-1$

    public static final String LABEL_BUTTON_UP = "LABEL_BUTTON_UP"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_DOWN = "LABEL_BUTTON_DOWN"; //$NON-NLS-1$
    /**
     * LABEL_BUTTON_SET_TIME and LABEL_BUTTON_SET are separate keys with the texts "Set Time" and
     * "Set". Changing one caption leaves the other as it is.
     */
    public static final String LABEL_BUTTON_SET_TIME = "LABEL_BUTTON_SET_TIME"; //$NON-NLS-1$
    public static final String LABEL_BUTTON_SET = "LABEL_BUTTON_SET"; //$NON-NLS-1$

    // Dialog panel label
    public static final String LABEL_NTP_SERVER_FULLY_HOSTNAME_IP = "LABEL_NTP_SERVER_FULLY_HOSTNAME_IP"; //$NON-NLS-1$
    /**
     * Differs from the caption above only by the trailing words "order list:". Every caption in
     * this dialog panel group ends with a colon, as do the GMT, scheme and selected-chassis
     * captions further down.
     */
    public static final String LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST = "LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST"; //$NON-NLS-1$
    /**
     * The unit, minutes, is stated only in this English text. A locale bundle that translates it
     * must keep the same unit, or users of different locales would be told different units for the
     * same field.
     */
    public static final String LABEL_NTP_UPDATE_FREQUENCY = "LABEL_NTP_UPDATE_FREQUENCY"; //$NON-NLS-1$
    /**
     * The NTP v3 authentication captions cover the authentication switch, key index, key and key
     * type. ERR_MSG_INVALID_KEY_INDEX and ERR_MSG_INVALID_KEY hold the texts telling the user that
     * a valid index or key is required when this authentication is specified.
     */
    public static final String LABEL_NTP_V3_AUTHENTICATION = "LABEL_NTP_V3_AUTHENTICATION"; //$NON-NLS-1$
    public static final String LABEL_NTP_V3_KEY_INDEX = "LABEL_NTP_V3_KEY_INDEX"; //$NON-NLS-1$
    public static final String LABEL_NTP_V3_KEY = "LABEL_NTP_V3_KEY"; //$NON-NLS-1$

    // NTP Authentication state item
    public static final String LABEL_NTP_V3_ITEM_ACTIVATE = "LABEL_NTP_V3_ITEM_ACTIVATE"; //$NON-NLS-1$
    public static final String LABEL_NTP_V3_ITEM_DEACTIVATE = "LABEL_NTP_V3_ITEM_DEACTIVATE"; //$NON-NLS-1$

    /**
     * Declared apart from the other v3 captions, but its row in CONTENTS sits right after the
     * Activate and Deactivate rows; placement has no effect on lookup.
     */
    public static final String LABEL_NTP_V3_KEY_TYPE = "LABEL_NTP_V3_KEY_TYPE"; //$NON-NLS-1$

    // GMT Label
    public static final String LABEL_GMT_OFFSET_LABEL = "LABEL_GMT_OFFSET_LABEL"; //$NON-NLS-1$
    public static final String LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT = "LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT"; //$NON-NLS-1$
    /**
     * Heads the scheme options; DESCRIPTION_AVAILABLE_SCHEMES holds the matching hint sentence,
     * "Select one available scheme."
     */
    public static final String LABEL_AVAILABLE_SCHEMES = "LABEL_AVAILABLE_SCHEMES"; //$NON-NLS-1$

    /**
     * Maps to "Selected chassis:", ending with a colon like the dialog panel captions.
     */
    public static final String DIALOG_LABEL_SYN_SELECTED_CHASIS = "DIALOG_LABEL_SYN_SELECTED_CHASIS"; //$NON-NLS-1$

    // complete dialog message
    public static final String OUTPUTTEXT_COMPLETE_DIALOG_STRING = "OUTPUTTEXT_COMPLETE_DIALOG_STRING"; //$NON-NLS-1$
    /**
     * The title and the message both map to "The configuration completed!" in English. The two
     * keys let a translation word a title and a body differently.
     */
    public static final String DIALOG_TITLE_CONFIGURATION_COMPLETE = "DIALOG_TITLE_CONFIGURATION_COMPLETE"; //$NON-NLS-1$

    /** Error message */
    public static final String ERR_MSG_NTP_SET_NTP_SERVER_FAILED = "ERR_MSG_NTP_SET_NTP_SERVER_FAILED"; //$NON-NLS-1$
    /**
     * Each error text begins with an identifier token ending in W, numbered 4901 through 4908
     * across the eight error keys in the order listed. The sentence shown to the user follows the
     * identifier inside the same string.
     */
    public static final String ERR_MSG_SYN_NTP_SERVER_FAILED = "ERR_MSG_SYN_NTP_SERVER_FAILED"; //$NON-NLS-1$
    public static final String ERR_MSG_SET_DATE_TIME_FAILED = "ERR_MSG_SET_DATE_TIME_FAILED"; //$NON-NLS-1$

    /**
     * Its text reports a failed frequency update and points the user to the Connection Access
     * status, the same closing advice used by the set-date/time and enable-synchronize messages.
     */
    public static final String ERR_MSG_INVALID_UPDATE_FREQUENCY = "ERR_MSG_INVALID_UPDATE_FREQUENCY"; //$NON-NLS-1$

    public static final String ERR_MSG_ENABLE_SYNCHRONIZE_STATUS_FAILED = "ERR_MSG_ENABLE_SYNCHRONIZE_STATUS_FAILED"; //$NON-NLS-1$

    public static final String ERR_MSG_INVALID_NTP_SERVER = "ERR_MSG_INVALID_NTP_SERVER"; //$NON-NLS-1$

    /**
     * This key and ERR_MSG_INVALID_KEY map to texts that differ only in "key index" versus "key".
     */
    public static final String ERR_MSG_INVALID_KEY_INDEX = "ERR_MSG_INVALID_KEY_INDEX"; //$NON-NLS-1$

    public static final String ERR_MSG_INVALID_KEY = "ERR_MSG_INVALID_KEY"; //$NON-NLS-1$

    /**
     * Each row is {key, English text}, with the keys taken from the constants above.
     * ListResourceBundle copies the rows into a hash map, so a key appearing twice would keep only
     * one of its values. A constant with no row makes getString throw MissingResourceException for
     * that key unless a parent bundle has it. The grouping comments and the order of rows affect
     * nothing at lookup time. Long texts are split into literals joined with +, which still form a
     * single constant string per row.
     */
    private static final Object[][] CONTENTS = {
            { LABEL_OPTION_GMT_GREENWICH_MEAN_TIME,
                    "+0:00 - Greenwich Mean Time (Britain, Ireland, Portugal, " //$NON-NLS-1$ 
                            + "Reykjavik (Iceland), Western Africa)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME,
                    "+1:00 - Central Europe Time (Western Europe, " //$NON-NLS-1$ 
                            + "Algeria, Nigeria, Angola)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_EASTERN_EUROPE_TIME,
                    "+2:00 - Eastern Europe Time (Finland, Eastern Europe, " //$NON-NLS-1$ 
                            + "Balkans, Libya, Egypt, South Africa)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_MOSCOW_TIME,
                    "+3:00 - Moscow Time (Moscow, Baghdad, Eastern Africa, " //$NON-NLS-1$ 
                            + "Ethiopia, Kenya, Tanzania)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_TEHRAN, "+3:30 - Tehran" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_RUSSIA_ZONE_3, "+4:00 - Russia Zone 3 (Samara)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_KABUL, "+4:30 - Kabul" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_RUSSIA_ZONE_4, "+5:00 - Russia Zone 4 (Yekaterinburg)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_BOMBAY, "+5:30 - Bombay, Calcutta, Madras, New Delhi" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_RUSSIA_ZONE_5, "+6:00 - Russia Zone 5 (Omsk (Russia), Bangladesh)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD,
                    "+7:00 - West Australian Standard (Russia Zone 6, Western Indonesia)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_WESTERN_STANDARD_TIME,
                    "+8:00 - Western Standard Time (West Australia, Russia Zone 7, China" //$NON-NLS-1$ 
                            + ", Hong Kong, Philippines)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_JAPAN_STANDARD_TIME,
                    "+9:00 - Japan Standard Time (Japan, Russia Zone 8, Korea, " //$NON-NLS-1$ 
                            + "Eastern Indonesia)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME, "+9:30 - Australian Central Time" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME,
                    "+10:00 - Australian Eastern Standard (Eastern Australia, Russia Zone 9, " //$NON-NLS-1$ 
                            + "Papua New Guinea)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_MAGADAN, "+11:00 - Magadan (Russia)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST,
                    "+12:00 - International Date Line East (Kamchatka (Russia), " //$NON-NLS-1$ 
                            + "Fiji, New Zealand)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST,
                    "-12:00 - International Date Line West (Pacific Ocean nations)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_NOME_TIME, "-11:00 - Nome Time (Pacific Ocean nations)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME, "-10:00 - Hawaiian Standard Time" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_ALASKA_STANDARD_TIME, "-9:00 - Alaska Standard Time (Alaska, Yukon)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME,
                    "-8:00 - Pacific Standard Time (Pacific USA, British Columbia)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME, "-7:00 - Mountain Standard Time (Mountain USA, Alberta)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME,
                    "-6:00 - Central Standard Time (Central USA, Saskatchewan, " //$NON-NLS-1$ 
                            + "Manitoba, Central America)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_EASTERN_STANDARD_TIME, "-5:00 - Eastern Standard Time (Eastern USA, Ontario, Quebec)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME,
                    "-4:00 - Atlantic Standard Time (Labrador, New Brunswick, " //$NON-NLS-1$ 
                            + "Nova Scotia, Caracas, La Paz)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_NEWFOUNDLAND, "-3:30 - Newfoundland" }, //$NON-NLS-1$
            { LABEL_OPTION_GMT_GREENLAND, "-3:00 - Greenland, Brasilia, Buenos Aires, Georgetown (Guyana)" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_AZORES_TIME, "-2:00 - Azores Time" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_MID_ATLANTIC_TIME, "-2:00 - Mid-Atlantic" }, //$NON-NLS-1$ 
            { LABEL_OPTION_GMT_WEST_AFRICA_TIME,
                    "-1:00 - West Africa Time (Cape Verdes Islands, Atlantic Ocean)" }, //$NON-NLS-1$ 
            { LABEL_CHECKBOX_AUTO_DST, "Automatically adjust for daylight saving changes" }, //$NON-NLS-1$ 
            { DESCRIPTION_CHECKBOX_AUTO_DST,
                    "Choose whether to automatically adjust for daylight saving changes." }, //$NON-NLS-1$ 
            { DESCRIPTION_AVAILABLE_SCHEMES, "Select one available scheme." }, //$NON-NLS-1$ 
            // label of drop-down Available Schemes
            { LABEL_OPTION_SCHEME_E_EUROPE, "Eastern Europe" }, //$NON-NLS-1$
            { LABEL_OPTION_SCHEME_GTB, "Great Britain" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_EGYPT, "Egypt" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_FLE, "Finland" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_SOUTH_AUS, "South Australia" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_AUS_EASTERN, "Eastern Australia" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_TASMANIA, "Tasmania" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_VLADIVOSTOK, "Vladivostok" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_KAMCHATKA, "Kamchatka (Russia)" }, //$NON-NLS-1$
            { LABEL_OPTION_SCHEME_NEW_ZEALAND, "New Zealand" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_USA_CAN, "USA and Canada" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_CAN, "Canada" }, //$NON-NLS-1$ 
            { LABEL_OPTION_SCHEME_OTHER, "Other" }, //$NON-NLS-1$ 

            // label of Task and Collection
            { MANAGE_TIME_COLLECTION_TASK_LABEL, "Manage Time" }, //$NON-NLS-1$ 
            { MANAGE_TIME_COLLECTION_LABEL, "Manage Time" }, //$NON-NLS-1$ 
            { MANAGE_TIME_DESCRIPTION, "Manage time of the selected chassis" }, //$NON-NLS-1$ 

            // label of ouput text for table
            { LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE, "chassis List" }, //$NON-NLS-1$ 
            /** DataTable label */
            { LABEL_DATATABLE_COLUMN_CHASIS_NAME, "chassis Name" }, //$NON-NLS-1$
            { LABEL_DATATABLE_COLUMN_NTP_SERVER, "NTP Server" }, //$NON-NLS-1$ 
            { LABEL_DATATABLE_COLUMN_GMT_OFFSET, "GMT Offset" }, //$NON-NLS-1$ 
            { LABEL_DATATABLE_COLUMN_DST, "DST" }, //$NON-NLS-1$
            { LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE, "NTP Update Frequency" }, //$NON-NLS-1$ 
            { LABEL_DATATABLE_COLUMN_NTP_CLIENT, "NTP Clients" }, //$NON-NLS-1$
            { LABEL_DATATABLE_COLUMN_TIME_OFFSET, "Time Offset" }, //$NON-NLS-1$

            /** Button label */
            { LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER, "Synchronize with NTP Server" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER, "Set Time from Flex System Manager Server" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_USE_FRM_NTP_SERVER, "Use Flex System Manager NTP Server" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_SET_NTP_SERVER, "Set NTP Server" }, //$NON-NLS-1$ 

            /** Dialog label */
            { DIALOG_LABEL_SYNCHRONIZE_NTP_SERVER,
                    "Press OK to confirm synchronizing with previously configured NTP server" }, //$NON-NLS-1$ 
            { DIALOG_LABEL_SET_TIME_FROM_FRM,
                    "Set the time on the chassis listed below based on the " //$NON-NLS-1$ 
                            + "time on the Flex System Manager." }, //$NON-NLS-1$ 
            { DIALOG_LABEL_USE_FRM_NTP_SERVER, "The following are the Flex System Manager NTP Server Values:" }, //$NON-NLS-1$
            { DIALOG_TITLE_SET_TIME_FROM_FRM, "Set Time from Flex System Manager Server" }, //$NON-NLS-1$ 
            { DIALOG_TITLE_USE_FRM_NTP_SERVER, "Use the Flex System Manager NTP Server" }, //$NON-NLS-1$ 
            { DIALOG_TITLE_SET_NTP_SERVER, "Set NTP Servers" }, //$NON-NLS-1$ 
            { DIALOG_LABEL_SET_NTP_SERVER, "Specify NTP server and synchronize" }, //$NON-NLS-1$ 
            { DIALOG_TITLE_SYNCHRONIZE_NTP_SERVER, "Synchronize with NTP Server" }, //$NON-NLS-1$ 

            /** commandLink label */
            { LABEL_BUTTON_SAVE, "Save" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_DEPLOY, "Deploy" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_CANCEL, "Cancel" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_OK, "OK" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_ADD, "ADD" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_UPDATE, "UPDATE" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_REMOVE, "Remove" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_UP, "Up" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_DOWN, "Down" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_SET_TIME, "Set Time" }, //$NON-NLS-1$ 
            { LABEL_BUTTON_SET, "Set" }, //$NON-NLS-1$ 
            // Dialog panel label
            { LABEL_NTP_SERVER_FULLY_HOSTNAME_IP, "NTP server fully qualified hostname or IP address:" }, //$NON-NLS-1$ 
            { LABEL_NTP_SERVER_HOSTNAME_IP_ORDER_LIST, "NTP server fully qualified hostname or " //$NON-NLS-1$ 
                    + "IP address order list:" }, //$NON-NLS-1$ 
            { LABEL_NTP_UPDATE_FREQUENCY, "NTP update frequency(in minute):" }, //$NON-NLS-1$ 
            { LABEL_NTP_V3_AUTHENTICATION, "NTP v3 authentication:" }, //$NON-NLS-1$ 
            { LABEL_NTP_V3_KEY_INDEX, "Key Index:" }, //$NON-NLS-1$ 
            { LABEL_NTP_V3_KEY, "Key:" }, //$NON-NLS-1$
            { LABEL_NTP_V3_ITEM_ACTIVATE, "Activate" }, //$NON-NLS-1$ 
            { LABEL_NTP_V3_ITEM_DEACTIVATE, "Deactivate" }, //$NON-NLS-1$ 
            { LABEL_NTP_V3_KEY_TYPE, "Key type:" }, //$NON-NLS-1$

            { LABEL_GMT_OFFSET_LABEL, "GMT offset:" }, //$NON-NLS-1$ 
            { LABEL_AUTOMATICALLY_ADJUST_FOR_DAYLIGHT, "Automatically adjust for daylight saving changes" }, //$NON-NLS-1$ 
            { LABEL_AVAILABLE_SCHEMES, "Available schemes:" }, //$NON-NLS-1$ 

            { DIALOG_LABEL_SYN_SELECTED_CHASIS, "Selected chassis:" }, //$NON-NLS-1$ 

            /** complete dialog message */
            { OUTPUTTEXT_COMPLETE_DIALOG_STRING, "The configuration completed!" }, //$NON-NLS-1$ 
            /** complete title */
            { DIALOG_TITLE_CONFIGURATION_COMPLETE, "The configuration completed!" }, //$NON-NLS-1$

            /** Error message */
            { ERR_MSG_NTP_SET_NTP_SERVER_FAILED,
                    "DNZCP4901W The NTP server could not be set. Verify that " //$NON-NLS-1$ 
                            + "the MEP request access status is 'OK'." }, //$NON-NLS-1$ 
            { ERR_MSG_SYN_NTP_SERVER_FAILED, "DNZCP4902W The device's time could not be synchronized " //$NON-NLS-1$ 
                    + "with the NTP server. Verify that the MEP request access status is 'OK'." }, //$NON-NLS-1$ 
            { ERR_MSG_SET_DATE_TIME_FAILED,
                    "DNZCP4903W Set Date/Time from Flex System Manager Server Failed," //$NON-NLS-1$ 
                            + " please check the Connection Access status." }, //$NON-NLS-1$ 
            { ERR_MSG_INVALID_UPDATE_FREQUENCY,
                    "DNZCP4904W Set NTP update frequency failed, " //$NON-NLS-1$ 
                            + "please check the Connection Access status." }, //$NON-NLS-1$ 
            { ERR_MSG_ENABLE_SYNCHRONIZE_STATUS_FAILED,
                    "DNZCP4905W Enable Synchronize status failed, " //$NON-NLS-1$ 
                            + "please check the Connection Access status." }, //$NON-NLS-1$
            { ERR_MSG_INVALID_NTP_SERVER, "DNZCP4906W Please input at least one valid NTP server." }, //$NON-NLS-1$
            { ERR_MSG_INVALID_KEY_INDEX,
                    "DNZCP4907W You must supply a valid key index for the configured " //$NON-NLS-1$ 
                            + "server when specifying NTP v3 Authentication." }, //$NON-NLS-1$
            { ERR_MSG_INVALID_KEY,
                    "DNZCP4908W You must supply a valid key for the configured " //$NON-NLS-1$ 
                            + "server when specifying NTP v3 Authentication." } //$NON-NLS-1$
    };

}
