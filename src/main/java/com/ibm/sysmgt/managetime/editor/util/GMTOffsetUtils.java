/*
 * Holds the lookup tables an editor uses to offer GMT offsets and daylight-saving schemes, and
 * turns a Calendar into a fixed-width timestamp string at a chosen offset. Offsets are keyed by
 * signed decimal strings such as "-300" or "330". Each table maps a key to an ordered list of
 * LabelledEntry objects, each pairing a label key with a scheme value. Class initialization builds
 * the offset list and the CMM and IMM scheme tables once; canAutoDSTonCMM instead fills its own
 * set on its first call. getConvertedDateTime uses none of the tables and works only on the
 * Calendar and int offset it is given.
 */
package com.ibm.sysmgt.managetime.editor.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every field and method is static, so the tables built here are shared by all callers in the same
 * class loader, and a change made through one of the public map fields is seen by every later
 * lookup.
 */
public final class GMTOffsetUtils
{
	public static final String COPYRIGHT =
		" Licensed Materials - Property of IBM, "
			+ "(C) COPYRIGHT 2007 All Rights Reserved. "
			+ "US Government Users restricted Rights - Use, Duplication or "
			+ "Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * AMM scheme table: maps each offset key from the GMT_*_VALUE constants to the list of scheme
	 * entries for it, keeps insertion order, and is filled by buildAMMOffsetSchemeMapping with one
	 * fresh list per key.
	 */
	public static LinkedHashMap<String, List<LabelledEntry>> ammOffsetMapping = new LinkedHashMap<String, List<LabelledEntry>>();
	/**
	 * RSA scheme table with the same thirty keys as the AMM one, filled by
	 * buildRSAOffsetSchemeMapping; only the keys "120", "600" and "720" carry more than one scheme
	 * there.
	 */
	public static LinkedHashMap<String, List<LabelledEntry>> rsaOffsetMapping = new LinkedHashMap<String, List<LabelledEntry>>();
	/**
	 * IMM scheme table with the same thirty keys; a key whose list holds a single entry valued "0"
	 * is the case canAutoDST reports as false, and exactly ten keys are set up that way.
	 */
	public static LinkedHashMap<String, List<LabelledEntry>> immOffsetMapping = new LinkedHashMap<String, List<LabelledEntry>>();
	/**
	 * This table is filled by the static block, and is the one read by getAvailableSchemes.
	 */
	public static LinkedHashMap<String, List<LabelledEntry>> cmmOffsetMapping = new LinkedHashMap<String, List<LabelledEntry>>();

	/**
	 * Offset keys shared by every table and by CMMOffsets; lookups compare them with
	 * String.equals, so a caller must pass exactly this text, for example "60" and not "+60" or
	 * "060".
	 */
	public static final String GMT_GREENWICH_MEAN_TIME_VALUE = "0";
	public static final String GMT_CENTRAL_EUROPE_TIME_VALUE = "60";
	public static final String GMT_EASTERN_EUROPE_TIME_VALUE = "120";
	public static final String GMT_MOSCOW_TIME_VALUE = "180";
	public static final String GMT_TEHRAN_VALUE = "210";
	public static final String GMT_RUSSIA_ZONE_3_VALUE = "240";
	public static final String GMT_KABUL_VALUE = "270";
	public static final String GMT_RUSSIA_ZONE_4_VALUE = "300";
	public static final String GMT_BOMBAY_VALUE = "330";
	public static final String GMT_RUSSIA_ZONE_5_VALUE = "360";
	public static final String GMT_WEST_AUSTRALIAN_STANDARD_VALUE = "420";
	public static final String GMT_WESTERN_STANDARD_TIME_VALUE = "480";
	public static final String GMT_JAPAN_STANDARD_TIME_VALUE = "540";
	public static final String GMT_AUSTRALIAN_CENTRAL_TIME_VALUE = "570";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_VALUE = "600";
	public static final String GMT_MAGADAN_VALUE = "660";
	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_VALUE = "720";
	/**
	 * "-720" and "720" are separate keys, and each has its own entry in every table and in the
	 * offset list.
	 */
	public static final String GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE = "-720";
	public static final String GMT_NOME_TIME_VALUE = "-660";
	public static final String GMT_HAWAIIAN_STANDARD_TIME_VALUE = "-600";
	public static final String GMT_ALASKA_STANDARD_TIME_VALUE = "-540";
	public static final String GMT_PACIFIC_STANDARD_TIME_VALUE = "-480";
	public static final String GMT_MOUNTAIN_STANDARD_TIME_VALUE = "-420";
	public static final String GMT_CENTRAL_STANDARD_TIME_VALUE = "-360";
	public static final String GMT_EASTERN_STANDARD_TIME_VALUE = "-300";
	public static final String GMT_ATLANTIC_STANDARD_TIME_VALUE = "-240";
	public static final String GMT_NEWFOUNDLAND_VALUE = "-210";
	public static final String GMT_GREENLAND_VALUE = "-180";
	public static final String GMT_AZORES_TIME_VALUE = "-120";
	public static final String GMT_WEST_AFRICA_TIME_VALUE = "-60";

	/**
	 * Label given to the sole entry of an offset that offers one scheme, in place of one of the
	 * NLS scheme label keys.
	 */
	public static final String NO_SPECIFIC_SCHEME_LABEL = "";
	/**
	 * canAutoDST compares the value of a one-entry IMM list against this string to decide that an
	 * offset has no automatic DST.
	 */
	public static final String CAN_NOT_AUTO_DST_SCHEME_VALUE = "0";

	/**
	 * AMM scheme values, one constant per offset or, where an offset offers several schemes, one
	 * per scheme; equal strings recur across offsets, so a value alone does not identify its
	 * offset, and the same holds for the RSA and IMM groups below.
	 */
	public static final String GMT_GREENWICH_MEAN_TIME_AMM_SCHEME_VALUE = "4";

	public static final String GMT_CENTRAL_EUROPE_TIME_AMM_SCHEME_VALUE = "4";

	/**
	 * The four Eastern Europe values become the four entries of the AMM list for "120", in the
	 * order buildAMMOffsetSchemeMapping adds them.
	 */
	public static final String GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_E_EUROPE_VALUE = "5";
	public static final String GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_GTB_VALUE = "4";
	public static final String GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_EGYPT_VALUE = "6";
	public static final String GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_FLE_VALUE = "7";

	public static final String GMT_MOSCOW_TIME_AMM_SCHEME_VALUE = "4";

	public static final String GMT_TEHRAN_AMM_SCHEME_VALUE = "8";

	public static final String GMT_RUSSIA_ZONE_3_AMM_SCHEME_VALUE = "0";

	public static final String GMT_KABUL_AMM_SCHEME_VALUE = "0";

	public static final String GMT_RUSSIA_ZONE_4_AMM_SCHEME_VALUE = "4";

	public static final String GMT_BOMBAY_AMM_SCHEME_VALUE = "0";

	public static final String GMT_RUSSIA_ZONE_5_AMM_SCHEME_VALUE = "0";

	public static final String GMT_WEST_AUSTRALIAN_STANDARD_AMM_SCHEME_VALUE =
		"0";

	public static final String GMT_WESTERN_STANDARD_TIME_AMM_SCHEME_VALUE =
		"13";

	public static final String GMT_JAPAN_STANDARD_TIME_AMM_SCHEME_VALUE = "4";

	public static final String GMT_AUSTRALIAN_CENTRAL_TIME_AMM_SCHEME_OTHER_VALUE =
		"9";
	public static final String GMT_AUSTRALIAN_CENTRAL_TIME_AMM_SCHEME_SOUTH_AUS_VALUE =
		"10";

	public static final String GMT_AUSTRALIAN_EASTERN_TIME_AMM_SCHEME_AUS_EASTERN_VALUE =
		"9";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_AMM_SCHEME_TASMANIA_VALUE =
		"10";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_AMM_SCHEME_VLADIVOSTOK_VALUE =
		"4";

	public static final String GMT_MAGADAN_AMM_SCHEME_VALUE = "0";

	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_AMM_SCHEME_KAMCHATKA_VALUE =
		"4";
	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_AMM_SCHEME_NEWZEALAND_VALUE =
		"11";

	public static final String GMT_INTERNATIONAL_DATE_LINE_WEST_AMM_SCHEME_VALUE =
		"0";

	public static final String GMT_NOME_TIME_AMM_SCHEME_VALUE = "0";

	public static final String GMT_HAWAIIAN_STANDARD_TIME_AMM_SCHEME_VALUE =
		"0";

	/**
	 * Each North American offset has a USA-and-Canada value and an Other value; the AMM table
	 * makes these a two-entry list, while the RSA and IMM tables use a single value for the same
	 * offsets.
	 */
	public static final String GMT_ALASKA_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE =
		"12";
	public static final String GMT_ALASKA_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE =
		"1";

	public static final String GMT_PACIFIC_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE =
		"12";
	public static final String GMT_PACIFIC_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE =
		"1";

	public static final String GMT_MOUNTAIN_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE =
		"12";
	public static final String GMT_MOUNTAIN_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE =
		"1";

	public static final String GMT_CENTRAL_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE =
		"12";
	public static final String GMT_CENTRAL_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE =
		"1";

	public static final String GMT_EASTERN_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE =
		"12";
	public static final String GMT_EASTERN_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE =
		"1";

	public static final String GMT_ATLANTIC_STANDARD_TIME_AMM_SCHEME_CANADA_VALUE =
		"12";
	public static final String GMT_ATLANTIC_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE =
		"1";

	/**
	 * These four AMM values are read again by buildCMMOffsetSchemeMapping for the "-210", "-180",
	 * "-120" and "-60" keys, so editing one changes both the AMM and the CMM table.
	 */
	public static final String GMT_NEWFOUNDLAND_AMM_SCHEME_VALUE = "1";

	public static final String GMT_GREENLAND_AMM_SCHEME_VALUE = "2";

	public static final String GMT_AZORES_TIME_AMM_SCHEME_VALUE = "3";

	public static final String GMT_WEST_AFRICA_TIME_AMM_SCHEME_VALUE = "4";

	/**
	 * RSA scheme values; apart from the Australian central and North American offsets, which get
	 * one value each here, they repeat the AMM pattern of one constant per scheme.
	 */
	public static final String GMT_GREENWICH_MEAN_TIME_RSA_SCHEME_VALUE = "4";

	public static final String GMT_CENTRAL_EUROPE_TIME_RSA_SCHEME_VALUE = "4";

	public static final String GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_E_EUROPE_VALUE =
		"5";
	public static final String GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_GTB_VALUE =
		"4";
	public static final String GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_EGYPT_VALUE =
		"6";
	public static final String GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_FLE_VALUE =
		"7";

	public static final String GMT_MOSCOW_TIME_RSA_SCHEME_VALUE = "4";

	public static final String GMT_TEHRAN_RSA_SCHEME_VALUE = "8";

	public static final String GMT_RUSSIA_ZONE_3_RSA_SCHEME_VALUE = "0";

	public static final String GMT_KABUL_RSA_SCHEME_VALUE = "0";

	public static final String GMT_RUSSIA_ZONE_4_RSA_SCHEME_VALUE = "4";

	public static final String GMT_BOMBAY_RSA_SCHEME_VALUE = "0";

	public static final String GMT_RUSSIA_ZONE_5_RSA_SCHEME_VALUE = "0";

	public static final String GMT_WEST_AUSTRALIAN_STANDARD_RSA_SCHEME_VALUE =
		"0";

	public static final String GMT_WESTERN_STANDARD_TIME_RSA_SCHEME_VALUE =
		"9";

	public static final String GMT_JAPAN_STANDARD_TIME_RSA_SCHEME_VALUE = "4";

	public static final String GMT_AUSTRALIAN_CENTRAL_TIME_RSA_SCHEME_VALUE =
		"9";

	public static final String GMT_AUSTRALIAN_EASTERN_TIME_RSA_SCHEME_AUS_EASTERN_VALUE =
		"9";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_RSA_SCHEME_TASMANIA_VALUE =
		"10";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_RSA_SCHEME_VLADIVOSTOK_VALUE =
		"4";

	public static final String GMT_MAGADAN_RSA_SCHEME_VALUE = "0";

	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_RSA_SCHEME_KAMCHATKA_VALUE =
		"4";
	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_RSA_SCHEME_NEWZEALAND_VALUE =
		"11";

	public static final String GMT_INTERNATIONAL_DATE_LINE_WEST_RSA_SCHEME_VALUE =
		"0";

	public static final String GMT_NOME_TIME_RSA_SCHEME_VALUE = "0";

	public static final String GMT_HAWAIIAN_STANDARD_TIME_RSA_SCHEME_VALUE =
		"0";

	public static final String GMT_ALASKA_STANDARD_TIME_RSA_SCHEME_VALUE = "1";

	public static final String GMT_PACIFIC_STANDARD_TIME_RSA_SCHEME_VALUE = "1";

	public static final String GMT_MOUNTAIN_STANDARD_TIME_RSA_SCHEME_VALUE =
		"1";

	public static final String GMT_CENTRAL_STANDARD_TIME_RSA_SCHEME_VALUE =
		"1";

	public static final String GMT_EASTERN_STANDARD_TIME_RSA_SCHEME_VALUE = "1";

	public static final String GMT_ATLANTIC_STANDARD_TIME_RSA_SCHEME_VALUE =
		"1";
		
	public static final String GMT_NEWFOUNDLAND_RSA_SCHEME_VALUE = "1";

	public static final String GMT_GREENLAND_RSA_SCHEME_VALUE = "2";

	public static final String GMT_AZORES_TIME_RSA_SCHEME_VALUE = "3";

	public static final String GMT_WEST_AFRICA_TIME_RSA_SCHEME_VALUE = "4";
	
	/**
	 * IMM values are numeric strings for offsets with one scheme and text names for offsets with
	 * several; canAutoDST looks at a value only when the list has one entry, so the text names
	 * never reach that comparison.
	 */
	public static final String GMT_GREENWICH_MEAN_TIME_IMM_SCHEME_VALUE = "4";

	public static final String GMT_CENTRAL_EUROPE_TIME_IMM_SCHEME_VALUE = "4";

	public static final String GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_E_EUROPE_VALUE =
		"E.Europe";
	public static final String GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_GTB_VALUE =
		"GTB";
	public static final String GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_EGYPT_VALUE =
		"Egypt";
	public static final String GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_FLE_VALUE =
		"FLE";

	public static final String GMT_MOSCOW_TIME_IMM_SCHEME_VALUE = "4";

	public static final String GMT_TEHRAN_IMM_SCHEME_VALUE = "8";

	public static final String GMT_RUSSIA_ZONE_3_IMM_SCHEME_VALUE = "0";

	public static final String GMT_KABUL_IMM_SCHEME_VALUE = "0";

	public static final String GMT_RUSSIA_ZONE_4_IMM_SCHEME_VALUE = "4";

	public static final String GMT_BOMBAY_IMM_SCHEME_VALUE = "0";

	public static final String GMT_RUSSIA_ZONE_5_IMM_SCHEME_VALUE = "0";

	public static final String GMT_WEST_AUSTRALIAN_STANDARD_IMM_SCHEME_VALUE =
		"0";

	/**
	 * This "0" is one of the ten single-entry "0" values that make canAutoDST return false;
	 * changing it to any other string would flip the answer for "480".
	 */
	public static final String GMT_WESTERN_STANDARD_TIME_IMM_SCHEME_VALUE = "0";

	public static final String GMT_JAPAN_STANDARD_TIME_IMM_SCHEME_VALUE = "4";

	public static final String GMT_AUSTRALIAN_CENTRAL_TIME_IMM_SCHEME_VALUE =
		"9";

	public static final String GMT_AUSTRALIAN_EASTERN_TIME_IMM_SCHEME_AUS_EASTERN_VALUE =
		"AUS.Eastern";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_IMM_SCHEME_TASMANIA_VALUE =
		"Tasmania";
	public static final String GMT_AUSTRALIAN_EASTERN_TIME_IMM_SCHEME_VLADIVOSTOK_VALUE =
		"Vladivostok";

	public static final String GMT_MAGADAN_IMM_SCHEME_VALUE = "0";

	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_IMM_SCHEME_KAMCHATKA_VALUE =
		"Kamchatka";
	public static final String GMT_INTERNATIONAL_DATE_LINE_EAST_IMM_SCHEME_NEWZEALAND_VALUE =
		"New.Zealand";

	public static final String GMT_INTERNATIONAL_DATE_LINE_WEST_IMM_SCHEME_VALUE =
		"0";

	public static final String GMT_NOME_TIME_IMM_SCHEME_VALUE = "0";

	public static final String GMT_HAWAIIAN_STANDARD_TIME_IMM_SCHEME_VALUE =
		"0";

	public static final String GMT_ALASKA_STANDARD_TIME_IMM_SCHEME_VALUE = "1";

	public static final String GMT_PACIFIC_STANDARD_TIME_IMM_SCHEME_VALUE = "1";

	public static final String GMT_MOUNTAIN_STANDARD_TIME_IMM_SCHEME_VALUE =
		"1";

	public static final String GMT_CENTRAL_STANDARD_TIME_IMM_SCHEME_VALUE = "1";

	public static final String GMT_EASTERN_STANDARD_TIME_IMM_SCHEME_VALUE = "1";

	public static final String GMT_ATLANTIC_STANDARD_TIME_IMM_SCHEME_VALUE =
		"1";
		
	public static final String GMT_NEWFOUNDLAND_IMM_SCHEME_VALUE = "1";

	public static final String GMT_GREENLAND_IMM_SCHEME_VALUE = "2";

	public static final String GMT_AZORES_TIME_IMM_SCHEME_VALUE = "3";

	public static final String GMT_WEST_AFRICA_TIME_IMM_SCHEME_VALUE = "4";
	
	/**
	 * Label keys stored on the label side of each LabelledEntry; each key string is its constant
	 * name without the NLS_KEY_ prefix.
	 */
	private static final String NLS_KEY_LABEL_OPTION_GMT_GREENWICH_MEAN_TIME =
		"LABEL_OPTION_GMT_GREENWICH_MEAN_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME =
		"LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_EASTERN_EUROPE_TIME =
		"LABEL_OPTION_GMT_EASTERN_EUROPE_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_MOSCOW_TIME =
		"LABEL_OPTION_GMT_MOSCOW_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_TEHRAN =
		"LABEL_OPTION_GMT_TEHRAN";
	private static final String NLS_KEY_LABEL_OPTION_GMT_RUSSIA_ZONE_3 =
		"LABEL_OPTION_GMT_RUSSIA_ZONE_3";
	private static final String NLS_KEY_LABEL_OPTION_GMT_KABUL =
		"LABEL_OPTION_GMT_KABUL";
	private static final String NLS_KEY_LABEL_OPTION_GMT_RUSSIA_ZONE_4 =
		"LABEL_OPTION_GMT_RUSSIA_ZONE_4";
	private static final String NLS_KEY_LABEL_OPTION_GMT_BOMBAY =
		"LABEL_OPTION_GMT_BOMBAY";
	private static final String NLS_KEY_LABEL_OPTION_GMT_RUSSIA_ZONE_5 =
		"LABEL_OPTION_GMT_RUSSIA_ZONE_5";
	private static final String NLS_KEY_LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD =
		"LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD";
	private static final String NLS_KEY_LABEL_OPTION_GMT_WESTERN_STANDARD_TIME =
		"LABEL_OPTION_GMT_WESTERN_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_JAPAN_STANDARD_TIME =
		"LABEL_OPTION_GMT_JAPAN_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME =
		"LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME =
		"LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_MAGADAN =
		"LABEL_OPTION_GMT_MAGADAN";
	private static final String NLS_KEY_LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST =
		"LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST";
	private static final String NLS_KEY_LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST =
		"LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST";
	private static final String NLS_KEY_LABEL_OPTION_GMT_NOME_TIME =
		"LABEL_OPTION_GMT_NOME_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME =
		"LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_ALASKA_STANDARD_TIME =
		"LABEL_OPTION_GMT_ALASKA_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME =
		"LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME =
		"LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME =
		"LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_EASTERN_STANDARD_TIME =
		"LABEL_OPTION_GMT_EASTERN_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME =
		"LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_NEWFOUNDLAND =
		"LABEL_OPTION_GMT_NEWFOUNDLAND";
	private static final String NLS_KEY_LABEL_OPTION_GMT_GREENLAND =
		"LABEL_OPTION_GMT_GREENLAND";
	private static final String NLS_KEY_LABEL_OPTION_GMT_AZORES_TIME =
		"LABEL_OPTION_GMT_AZORES_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_WEST_AFRICA_TIME =
		"LABEL_OPTION_GMT_WEST_AFRICA_TIME";
	private static final String NLS_KEY_LABEL_OPTION_GMT_MID_ATLANTIC_TIME =
		"LABEL_OPTION_GMT_MID_ATLANTIC_TIME";
		
	/**
	 * Label keys for the individual schemes of offsets that offer a choice, shared by the AMM,
	 * RSA, IMM and CMM builders.
	 */
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_E_EUROPE =
		"LABEL_OPTION_SCHEME_E_EUROPE";
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_GTB =
		"LABEL_OPTION_SCHEME_GTB";
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_EGYPT =
		"LABEL_OPTION_SCHEME_EGYPT";
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_FLE =
		"LABEL_OPTION_SCHEME_FLE";

	private static final String NLS_KEY_LABEL_OPTION_SCHEME_SOUTH_AUS =
		"LABEL_OPTION_SCHEME_SOUTH_AUS";
	
	
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_AUS_EASTERN =
		"LABEL_OPTION_SCHEME_AUS_EASTERN";
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_TASMANIA =
		"LABEL_OPTION_SCHEME_TASMANIA";
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_VLADIVOSTOK =
		"LABEL_OPTION_SCHEME_VLADIVOSTOK";
		
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_KAMCHATKA =
		"LABEL_OPTION_SCHEME_KAMCHATKA";
		
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_NEW_ZEALAND =
		"LABEL_OPTION_SCHEME_NEW_ZEALAND";
		
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN =
		"LABEL_OPTION_SCHEME_USA_CAN";
		
	/**
	 * The Atlantic offset uses this Canada-only key instead of the USA-and-Canada key used by the
	 * other North American offsets, in both the AMM and the CMM table.
	 */
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_CAN =
		"LABEL_OPTION_SCHEME_CAN";
		
	private static final String NLS_KEY_LABEL_OPTION_SCHEME_OTHER =
		"LABEL_OPTION_SCHEME_OTHER";
		
	/**
	 * Milliseconds per second; getConvertedDateTime also uses it as the factor that turns
	 * milliseconds into microseconds.
	 */
	private static final int ONE_SECOND = 1000;
	/**
	 * Milliseconds per minute, 60 × 1000 = 60000, the divisor that turns Calendar.ZONE_OFFSET and
	 * Calendar.DST_OFFSET into whole minutes.
	 */
	private static final int ONE_MINUTE = 60 * ONE_SECOND;
	/**
	 * A field below 10 gets one leading "0" so it fills two digits, for example month 7 becomes
	 * "07".
	 */
	private static final int TWO_DIGITS_BASE_NUMBER = 10;
	private static final String TWO_DIGITS_FILLED_MASK_CODE = "0";
	/**
	 * Used as 100 when padding the offset, and as 100 × 100 = 10000 and 100 × 100 × 10 = 100000
	 * for the microsecond padding thresholds.
	 */
	private static final int THREE_DIGITS_BASE_NUMBER = 100;
	private static final String THREE_DIGITS_FILLED_MASK_CODE = "00";
	/**
	 * Written as the whole microsecond field when the millisecond count is zero, so that field
	 * stays six digits wide.
	 */
	private static final String SIX_DIGITS_FILLED_MASK_CODE = "000000";
	/**
	 * Sign prefix for the offset at the end of the formatted string; any offset not above zero,
	 * zero included, gets this one.
	 */
	private static final String NEGATIVE_SIGN_FOR_OFFSET_FROM_GMT = "-";
	private static final String POSITIVE_SIGN_FOR_OFFSET_FROM_GMT = "+";
	/**
	 * Separates the seconds from the six-digit microsecond field.
	 */
	private static final String DOT_SEPARATOR_FOR_MICROSECORDS = ".";

	/**
	 * Readable scheme values stored in the CMM table for offsets that offer a choice; each is
	 * paired with the matching NLS scheme label key.
	 */
	private static final String SCHEME_VALUE_CANADA = "Canada";
	private static final String SCHEME_VALUE_USA_AND_CANADA = "USA and Canada";
	private static final String SCHEME_VALUE_VLADIVOSTOK = "Vladivostok";
	private static final String SCHEME_VALUE_TASMANIA = "Tasmania";
	private static final String SCHEME_VALUE_EASTERN_AUSTRALIA = "Eastern Australia";
	private static final String SCHEME_VALUE_KAMCHATKA_RUSSIA = "Kamchatka (Russia)";
	private static final String SCHEME_VALUE_NEW_ZEALAND = "New Zealand";
	private static final String SCHEME_VALUE_OTHER = "Other";
	
	/**
	 * Offsets for which canAutoDSTonCMM answers false; it starts empty and gets ten keys the first
	 * time that method passes its null check, so it is never read before it is filled.
	 */
	private static HashSet<String> cmmAutoDSTSet = new HashSet<String>();

	/**
	 * Ordered list of the thirty selectable offsets, each a label key paired with an offset key;
	 * getGMTOffset searches it and getAllGMTOffsets hands it out directly.
	 */
	private static List<LabelledEntry> CMMOffsets = new ArrayList<LabelledEntry>();
	
	/**
	 * Runs once at class initialization, after the collection fields above have been created;
	 * placed above the CMMOffsets declaration it would see that field still null. The three
	 * builders fill separate collections, so their order among themselves does not matter.
	 */
	static
	{
		buildCMMGMTOffsetList();
		buildCMMOffsetSchemeMapping();
		// Fills immOffsetMapping, which backs canAutoDST.
		buildIMMOffsetSchemeMapping();
	}
	
	/**
	 * Appends in display order: values run from "0" up to "720", then from "-720" up to "-60". A
	 * second call would append thirty duplicates, since nothing clears the list first.
	 */
	private static void buildCMMGMTOffsetList()
	{
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_GREENWICH_MEAN_TIME, GMT_GREENWICH_MEAN_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_CENTRAL_EUROPE_TIME, GMT_CENTRAL_EUROPE_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_EASTERN_EUROPE_TIME, GMT_EASTERN_EUROPE_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_MOSCOW_TIME, GMT_MOSCOW_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_TEHRAN, GMT_TEHRAN_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_RUSSIA_ZONE_3, GMT_RUSSIA_ZONE_3_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_KABUL, GMT_KABUL_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_RUSSIA_ZONE_4, GMT_RUSSIA_ZONE_4_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_BOMBAY, GMT_BOMBAY_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_RUSSIA_ZONE_5, GMT_RUSSIA_ZONE_5_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_WEST_AUSTRALIAN_STANDARD, GMT_WEST_AUSTRALIAN_STANDARD_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_WESTERN_STANDARD_TIME, GMT_WESTERN_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_JAPAN_STANDARD_TIME, GMT_JAPAN_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_AUSTRALIAN_CENTRAL_TIME, GMT_AUSTRALIAN_CENTRAL_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_AUSTRALIAN_EASTERN_TIME, GMT_AUSTRALIAN_EASTERN_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_MAGADAN, GMT_MAGADAN_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_EAST, GMT_INTERNATIONAL_DATE_LINE_EAST_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_INTERNATIONAL_DATE_LINE_WEST, GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_NOME_TIME, GMT_NOME_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_HAWAIIAN_STANDARD_TIME, GMT_HAWAIIAN_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_ALASKA_STANDARD_TIME, GMT_ALASKA_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_PACIFIC_STANDARD_TIME, GMT_PACIFIC_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_MOUNTAIN_STANDARD_TIME, GMT_MOUNTAIN_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_CENTRAL_STANDARD_TIME, GMT_CENTRAL_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_EASTERN_STANDARD_TIME, GMT_EASTERN_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_ATLANTIC_STANDARD_TIME, GMT_ATLANTIC_STANDARD_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_NEWFOUNDLAND, GMT_NEWFOUNDLAND_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_GREENLAND, GMT_GREENLAND_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_MID_ATLANTIC_TIME, GMT_AZORES_TIME_VALUE));
		CMMOffsets.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_GMT_AZORES_TIME, GMT_WEST_AFRICA_TIME_VALUE));
	}
	
	/**
	 * Builds one new list per offset key and puts it into ammOffsetMapping in the same key order
	 * as CMMOffsets, so the map iterates in offset-list order. Calling it again replaces every
	 * list with a fresh one rather than adding to the old ones.
	 */
	private static void buildAMMOffsetSchemeMapping()
	{
		List<LabelledEntry> greenwichSchemes = new ArrayList<LabelledEntry>();
		// An offset with a single scheme gets one entry labelled NO_SPECIFIC_SCHEME_LABEL; offsets
		// with a choice get one entry per labelled scheme instead.
		greenwichSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENWICH_MEAN_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_GREENWICH_MEAN_TIME_VALUE, greenwichSchemes);

		List<LabelledEntry> centralEuropeSchemes = new ArrayList<LabelledEntry>();
		centralEuropeSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_CENTRAL_EUROPE_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_CENTRAL_EUROPE_TIME_VALUE,
				centralEuropeSchemes);

		// Eastern Europe is one of the keys with several entries; list position is the order in
		// which the schemes are offered.
		List<LabelledEntry> easternEuropeSchemes = new ArrayList<LabelledEntry>();
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_E_EUROPE,
				GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_E_EUROPE_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_GTB,
				GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_GTB_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_EGYPT,
				GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_EGYPT_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_FLE,
				GMT_EASTERN_EUROPE_TIME_AMM_SCHEME_FLE_VALUE));
		ammOffsetMapping.put(GMT_EASTERN_EUROPE_TIME_VALUE,
				easternEuropeSchemes);

		List<LabelledEntry> moscowSchemes = new ArrayList<LabelledEntry>();
		moscowSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MOSCOW_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_MOSCOW_TIME_VALUE, moscowSchemes);

		List<LabelledEntry> tehranSchemes = new ArrayList<LabelledEntry>();
		tehranSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_TEHRAN_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_TEHRAN_VALUE, tehranSchemes);

		List<LabelledEntry> russiaZone3Schemes = new ArrayList<LabelledEntry>();
		russiaZone3Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_3_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_RUSSIA_ZONE_3_VALUE, russiaZone3Schemes);

		List<LabelledEntry> kabulSchemes = new ArrayList<LabelledEntry>();
		kabulSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_KABUL_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_KABUL_VALUE, kabulSchemes);

		List<LabelledEntry> russiaZone4Schemes = new ArrayList<LabelledEntry>();
		russiaZone4Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_4_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_RUSSIA_ZONE_4_VALUE, russiaZone4Schemes);

		List<LabelledEntry> bombaySchemes = new ArrayList<LabelledEntry>();
		bombaySchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_BOMBAY_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_BOMBAY_VALUE, bombaySchemes);

		List<LabelledEntry> russiaZone5Schemes = new ArrayList<LabelledEntry>();
		russiaZone5Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_5_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_RUSSIA_ZONE_5_VALUE, russiaZone5Schemes);

		List<LabelledEntry> westAusSchemes = new ArrayList<LabelledEntry>();
		westAusSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AUSTRALIAN_STANDARD_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_WEST_AUSTRALIAN_STANDARD_VALUE, westAusSchemes);

		List<LabelledEntry> westStandardSchemes = new ArrayList<LabelledEntry>();
		westStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WESTERN_STANDARD_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_WESTERN_STANDARD_TIME_VALUE,
				westStandardSchemes);

		List<LabelledEntry> japanStandardSchemes = new ArrayList<LabelledEntry>();
		japanStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_JAPAN_STANDARD_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_JAPAN_STANDARD_TIME_VALUE,
				japanStandardSchemes);

		// In this table the Australian central offset has two schemes, with Other added second;
		// the RSA and IMM tables give this offset a single entry.
		List<LabelledEntry> ausCentralSchemes = new ArrayList<LabelledEntry>();
		ausCentralSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_SOUTH_AUS,
				GMT_AUSTRALIAN_CENTRAL_TIME_AMM_SCHEME_SOUTH_AUS_VALUE));
		ausCentralSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_AUSTRALIAN_CENTRAL_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_AUSTRALIAN_CENTRAL_TIME_VALUE,
				ausCentralSchemes);

		List<LabelledEntry> ausEasternSchemes = new ArrayList<LabelledEntry>();
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_AUS_EASTERN,
						GMT_AUSTRALIAN_EASTERN_TIME_AMM_SCHEME_AUS_EASTERN_VALUE));
		ausEasternSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_TASMANIA,
				GMT_AUSTRALIAN_EASTERN_TIME_AMM_SCHEME_TASMANIA_VALUE));
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_VLADIVOSTOK,
						GMT_AUSTRALIAN_EASTERN_TIME_AMM_SCHEME_VLADIVOSTOK_VALUE));
		ammOffsetMapping.put(GMT_AUSTRALIAN_EASTERN_TIME_VALUE,
				ausEasternSchemes);

		List<LabelledEntry> magadanSchemes = new ArrayList<LabelledEntry>();
		magadanSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MAGADAN_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_MAGADAN_VALUE, magadanSchemes);

		List<LabelledEntry> internationalDateLineEastSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_KAMCHATKA,
						GMT_INTERNATIONAL_DATE_LINE_EAST_AMM_SCHEME_KAMCHATKA_VALUE));
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_NEW_ZEALAND,
						GMT_INTERNATIONAL_DATE_LINE_EAST_AMM_SCHEME_NEWZEALAND_VALUE));
		ammOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_EAST_VALUE,
				internationalDateLineEastSchemes);

		List<LabelledEntry> internationalDateLineWestSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineWestSchemes
				.add(new LabelledEntry(
						NO_SPECIFIC_SCHEME_LABEL,
						GMT_INTERNATIONAL_DATE_LINE_WEST_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE,
				internationalDateLineWestSchemes);

		List<LabelledEntry> nomeSchemes = new ArrayList<LabelledEntry>();
		nomeSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NOME_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_NOME_TIME_VALUE, nomeSchemes);

		List<LabelledEntry> hawaiianSchemes = new ArrayList<LabelledEntry>();
		hawaiianSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_HAWAIIAN_STANDARD_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_HAWAIIAN_STANDARD_TIME_VALUE, hawaiianSchemes);

		// From here through Eastern time each North American offset gets a USA-and-Canada entry
		// first and an Other entry second.
		List<LabelledEntry> alaskaSchemes = new ArrayList<LabelledEntry>();
		alaskaSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						GMT_ALASKA_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE));
		alaskaSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_ALASKA_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_ALASKA_STANDARD_TIME_VALUE, alaskaSchemes);

		List<LabelledEntry> pacificSchemes = new ArrayList<LabelledEntry>();
		pacificSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						GMT_PACIFIC_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE));
		pacificSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_PACIFIC_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_PACIFIC_STANDARD_TIME_VALUE, pacificSchemes);

		List<LabelledEntry> mountainSchemes = new ArrayList<LabelledEntry>();
		mountainSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						GMT_MOUNTAIN_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE));
		mountainSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_MOUNTAIN_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_MOUNTAIN_STANDARD_TIME_VALUE, mountainSchemes);

		List<LabelledEntry> centralSchemes = new ArrayList<LabelledEntry>();
		centralSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						GMT_CENTRAL_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE));
		centralSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_CENTRAL_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_CENTRAL_STANDARD_TIME_VALUE, centralSchemes);

		List<LabelledEntry> easternSchemes = new ArrayList<LabelledEntry>();
		easternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						GMT_EASTERN_STANDARD_TIME_AMM_SCHEME_USA_AND_CAN_VALUE));
		easternSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_EASTERN_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_EASTERN_STANDARD_TIME_VALUE, easternSchemes);

		List<LabelledEntry> atlanticSchemes = new ArrayList<LabelledEntry>();
		atlanticSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_CAN,
				GMT_ATLANTIC_STANDARD_TIME_AMM_SCHEME_CANADA_VALUE));
		atlanticSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				GMT_ATLANTIC_STANDARD_TIME_AMM_SCHEME_OTHER_VALUE));
		ammOffsetMapping.put(GMT_ATLANTIC_STANDARD_TIME_VALUE, atlanticSchemes);

		List<LabelledEntry> newFoundlandSchemes = new ArrayList<LabelledEntry>();
		newFoundlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NEWFOUNDLAND_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_NEWFOUNDLAND_VALUE, newFoundlandSchemes);

		List<LabelledEntry> greenlandSchemes = new ArrayList<LabelledEntry>();
		greenlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENLAND_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_GREENLAND_VALUE, greenlandSchemes);

		List<LabelledEntry> azoresSchemes = new ArrayList<LabelledEntry>();
		azoresSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_AZORES_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_AZORES_TIME_VALUE, azoresSchemes);

		List<LabelledEntry> westAfricaSchemes = new ArrayList<LabelledEntry>();
		westAfricaSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AFRICA_TIME_AMM_SCHEME_VALUE));
		ammOffsetMapping.put(GMT_WEST_AFRICA_TIME_VALUE, westAfricaSchemes);
	}

	/**
	 * Same keys and insertion order as the AMM builder but fewer choices: only "120", "600" and
	 * "720" get several entries, and every North American offset gets a single entry labelled
	 * NO_SPECIFIC_SCHEME_LABEL.
	 */
	private static void buildRSAOffsetSchemeMapping()
	{
		List<LabelledEntry> greenwichSchemes = new ArrayList<LabelledEntry>();
		greenwichSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENWICH_MEAN_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_GREENWICH_MEAN_TIME_VALUE, greenwichSchemes);

		List<LabelledEntry> centralEuropeSchemes = new ArrayList<LabelledEntry>();
		centralEuropeSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_CENTRAL_EUROPE_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_CENTRAL_EUROPE_TIME_VALUE,
				centralEuropeSchemes);

		List<LabelledEntry> easternEuropeSchemes = new ArrayList<LabelledEntry>();
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_E_EUROPE,
				GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_E_EUROPE_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_GTB,
				GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_GTB_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_EGYPT,
				GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_EGYPT_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_FLE,
				GMT_EASTERN_EUROPE_TIME_RSA_SCHEME_FLE_VALUE));
		rsaOffsetMapping.put(GMT_EASTERN_EUROPE_TIME_VALUE,
				easternEuropeSchemes);

		List<LabelledEntry> moscowSchemes = new ArrayList<LabelledEntry>();
		moscowSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MOSCOW_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_MOSCOW_TIME_VALUE, moscowSchemes);

		List<LabelledEntry> tehranSchemes = new ArrayList<LabelledEntry>();
		tehranSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_TEHRAN_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_TEHRAN_VALUE, tehranSchemes);

		List<LabelledEntry> russiaZone3Schemes = new ArrayList<LabelledEntry>();
		russiaZone3Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_3_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_RUSSIA_ZONE_3_VALUE, russiaZone3Schemes);

		List<LabelledEntry> kabulSchemes = new ArrayList<LabelledEntry>();
		kabulSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_KABUL_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_KABUL_VALUE, kabulSchemes);

		List<LabelledEntry> russiaZone4Schemes = new ArrayList<LabelledEntry>();
		russiaZone4Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_4_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_RUSSIA_ZONE_4_VALUE, russiaZone4Schemes);

		List<LabelledEntry> bombaySchemes = new ArrayList<LabelledEntry>();
		bombaySchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_BOMBAY_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_BOMBAY_VALUE, bombaySchemes);

		List<LabelledEntry> russiaZone5Schemes = new ArrayList<LabelledEntry>();
		russiaZone5Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_5_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_RUSSIA_ZONE_5_VALUE, russiaZone5Schemes);

		List<LabelledEntry> westAusSchemes = new ArrayList<LabelledEntry>();
		westAusSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AUSTRALIAN_STANDARD_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_WEST_AUSTRALIAN_STANDARD_VALUE, westAusSchemes);

		List<LabelledEntry> westStandardSchemes = new ArrayList<LabelledEntry>();
		westStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WESTERN_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_WESTERN_STANDARD_TIME_VALUE,
				westStandardSchemes);

		List<LabelledEntry> japanStandardSchemes = new ArrayList<LabelledEntry>();
		japanStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_JAPAN_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_JAPAN_STANDARD_TIME_VALUE,
				japanStandardSchemes);

		List<LabelledEntry> ausCentralSchemes = new ArrayList<LabelledEntry>();
		ausCentralSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_AUSTRALIAN_CENTRAL_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_AUSTRALIAN_CENTRAL_TIME_VALUE,
				ausCentralSchemes);

		List<LabelledEntry> ausEasternSchemes = new ArrayList<LabelledEntry>();
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_AUS_EASTERN,
						GMT_AUSTRALIAN_EASTERN_TIME_RSA_SCHEME_AUS_EASTERN_VALUE));
		ausEasternSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_TASMANIA,
				GMT_AUSTRALIAN_EASTERN_TIME_RSA_SCHEME_TASMANIA_VALUE));
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_VLADIVOSTOK,
						GMT_AUSTRALIAN_EASTERN_TIME_RSA_SCHEME_VLADIVOSTOK_VALUE));
		rsaOffsetMapping.put(GMT_AUSTRALIAN_EASTERN_TIME_VALUE,
				ausEasternSchemes);

		List<LabelledEntry> magadanSchemes = new ArrayList<LabelledEntry>();
		magadanSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MAGADAN_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_MAGADAN_VALUE, magadanSchemes);

		List<LabelledEntry> internationalDateLineEastSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_KAMCHATKA,
						GMT_INTERNATIONAL_DATE_LINE_EAST_RSA_SCHEME_KAMCHATKA_VALUE));
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_NEW_ZEALAND,
						GMT_INTERNATIONAL_DATE_LINE_EAST_RSA_SCHEME_NEWZEALAND_VALUE));
		rsaOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_EAST_VALUE,
				internationalDateLineEastSchemes);

		List<LabelledEntry> internationalDateLineWestSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineWestSchemes
				.add(new LabelledEntry(
						NO_SPECIFIC_SCHEME_LABEL,
						GMT_INTERNATIONAL_DATE_LINE_WEST_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE,
				internationalDateLineWestSchemes);

		List<LabelledEntry> nomeSchemes = new ArrayList<LabelledEntry>();
		nomeSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NOME_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_NOME_TIME_VALUE, nomeSchemes);

		List<LabelledEntry> hawaiianSchemes = new ArrayList<LabelledEntry>();
		hawaiianSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_HAWAIIAN_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_HAWAIIAN_STANDARD_TIME_VALUE, hawaiianSchemes);

		List<LabelledEntry> alaskaSchemes = new ArrayList<LabelledEntry>();
		alaskaSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_ALASKA_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_ALASKA_STANDARD_TIME_VALUE, alaskaSchemes);

		List<LabelledEntry> pacificSchemes = new ArrayList<LabelledEntry>();
		pacificSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_PACIFIC_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_PACIFIC_STANDARD_TIME_VALUE, pacificSchemes);

		List<LabelledEntry> mountainSchemes = new ArrayList<LabelledEntry>();
		mountainSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MOUNTAIN_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_MOUNTAIN_STANDARD_TIME_VALUE, mountainSchemes);

		List<LabelledEntry> centralSchemes = new ArrayList<LabelledEntry>();
		centralSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_CENTRAL_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_CENTRAL_STANDARD_TIME_VALUE, centralSchemes);

		List<LabelledEntry> easternSchemes = new ArrayList<LabelledEntry>();
		easternSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_EASTERN_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_EASTERN_STANDARD_TIME_VALUE, easternSchemes);

		List<LabelledEntry> atlanticSchemes = new ArrayList<LabelledEntry>();
		atlanticSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_ATLANTIC_STANDARD_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_ATLANTIC_STANDARD_TIME_VALUE, atlanticSchemes);

		List<LabelledEntry> newFoundlandSchemes = new ArrayList<LabelledEntry>();
		newFoundlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NEWFOUNDLAND_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_NEWFOUNDLAND_VALUE, newFoundlandSchemes);

		List<LabelledEntry> greenlandSchemes = new ArrayList<LabelledEntry>();
		greenlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENLAND_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_GREENLAND_VALUE, greenlandSchemes);

		List<LabelledEntry> azoresSchemes = new ArrayList<LabelledEntry>();
		azoresSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_AZORES_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_AZORES_TIME_VALUE, azoresSchemes);

		List<LabelledEntry> westAfricaSchemes = new ArrayList<LabelledEntry>();
		westAfricaSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AFRICA_TIME_RSA_SCHEME_VALUE));
		rsaOffsetMapping.put(GMT_WEST_AFRICA_TIME_VALUE, westAfricaSchemes);
	}
	
	/**
	 * Fills immOffsetMapping with the same keys in the same order; the multi-scheme keys are again
	 * "120", "600" and "720", and their entries carry text values rather than numbers.
	 */
	private static void buildIMMOffsetSchemeMapping()
	{
		List<LabelledEntry> greenwichSchemes = new ArrayList<LabelledEntry>();
		greenwichSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENWICH_MEAN_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_GREENWICH_MEAN_TIME_VALUE, greenwichSchemes);

		List<LabelledEntry> centralEuropeSchemes = new ArrayList<LabelledEntry>();
		centralEuropeSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_CENTRAL_EUROPE_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_CENTRAL_EUROPE_TIME_VALUE,
				centralEuropeSchemes);

		// Four entries here, so canAutoDST returns true for "120" whatever these text values are,
		// because it inspects a value only when a list has exactly one entry.
		List<LabelledEntry> easternEuropeSchemes = new ArrayList<LabelledEntry>();
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_E_EUROPE,
				GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_E_EUROPE_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_GTB,
				GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_GTB_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_EGYPT,
				GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_EGYPT_VALUE));
		easternEuropeSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_FLE,
				GMT_EASTERN_EUROPE_TIME_IMM_SCHEME_FLE_VALUE));
		immOffsetMapping.put(GMT_EASTERN_EUROPE_TIME_VALUE,
				easternEuropeSchemes);

		List<LabelledEntry> moscowSchemes = new ArrayList<LabelledEntry>();
		moscowSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MOSCOW_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_MOSCOW_TIME_VALUE, moscowSchemes);

		List<LabelledEntry> tehranSchemes = new ArrayList<LabelledEntry>();
		tehranSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_TEHRAN_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_TEHRAN_VALUE, tehranSchemes);

		List<LabelledEntry> russiaZone3Schemes = new ArrayList<LabelledEntry>();
		russiaZone3Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_3_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_RUSSIA_ZONE_3_VALUE, russiaZone3Schemes);

		List<LabelledEntry> kabulSchemes = new ArrayList<LabelledEntry>();
		kabulSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_KABUL_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_KABUL_VALUE, kabulSchemes);

		List<LabelledEntry> russiaZone4Schemes = new ArrayList<LabelledEntry>();
		russiaZone4Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_4_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_RUSSIA_ZONE_4_VALUE, russiaZone4Schemes);

		List<LabelledEntry> bombaySchemes = new ArrayList<LabelledEntry>();
		bombaySchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_BOMBAY_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_BOMBAY_VALUE, bombaySchemes);

		List<LabelledEntry> russiaZone5Schemes = new ArrayList<LabelledEntry>();
		russiaZone5Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_RUSSIA_ZONE_5_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_RUSSIA_ZONE_5_VALUE, russiaZone5Schemes);

		List<LabelledEntry> westAusSchemes = new ArrayList<LabelledEntry>();
		westAusSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AUSTRALIAN_STANDARD_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_WEST_AUSTRALIAN_STANDARD_VALUE, westAusSchemes);

		List<LabelledEntry> westStandardSchemes = new ArrayList<LabelledEntry>();
		westStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WESTERN_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_WESTERN_STANDARD_TIME_VALUE,
				westStandardSchemes);

		List<LabelledEntry> japanStandardSchemes = new ArrayList<LabelledEntry>();
		japanStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_JAPAN_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_JAPAN_STANDARD_TIME_VALUE,
				japanStandardSchemes);

		List<LabelledEntry> ausCentralSchemes = new ArrayList<LabelledEntry>();
		ausCentralSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_AUSTRALIAN_CENTRAL_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_AUSTRALIAN_CENTRAL_TIME_VALUE,
				ausCentralSchemes);

		List<LabelledEntry> ausEasternSchemes = new ArrayList<LabelledEntry>();
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_AUS_EASTERN,
						GMT_AUSTRALIAN_EASTERN_TIME_IMM_SCHEME_AUS_EASTERN_VALUE));
		ausEasternSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_TASMANIA,
				GMT_AUSTRALIAN_EASTERN_TIME_IMM_SCHEME_TASMANIA_VALUE));
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_VLADIVOSTOK,
						GMT_AUSTRALIAN_EASTERN_TIME_IMM_SCHEME_VLADIVOSTOK_VALUE));
		immOffsetMapping.put(GMT_AUSTRALIAN_EASTERN_TIME_VALUE,
				ausEasternSchemes);

		List<LabelledEntry> magadanSchemes = new ArrayList<LabelledEntry>();
		magadanSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MAGADAN_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_MAGADAN_VALUE, magadanSchemes);

		List<LabelledEntry> internationalDateLineEastSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_KAMCHATKA,
						GMT_INTERNATIONAL_DATE_LINE_EAST_IMM_SCHEME_KAMCHATKA_VALUE));
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_NEW_ZEALAND,
						GMT_INTERNATIONAL_DATE_LINE_EAST_IMM_SCHEME_NEWZEALAND_VALUE));
		immOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_EAST_VALUE,
				internationalDateLineEastSchemes);

		List<LabelledEntry> internationalDateLineWestSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineWestSchemes
				.add(new LabelledEntry(
						NO_SPECIFIC_SCHEME_LABEL,
						GMT_INTERNATIONAL_DATE_LINE_WEST_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE,
				internationalDateLineWestSchemes);

		List<LabelledEntry> nomeSchemes = new ArrayList<LabelledEntry>();
		nomeSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NOME_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_NOME_TIME_VALUE, nomeSchemes);

		List<LabelledEntry> hawaiianSchemes = new ArrayList<LabelledEntry>();
		hawaiianSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_HAWAIIAN_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_HAWAIIAN_STANDARD_TIME_VALUE, hawaiianSchemes);

		List<LabelledEntry> alaskaSchemes = new ArrayList<LabelledEntry>();
		alaskaSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_ALASKA_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_ALASKA_STANDARD_TIME_VALUE, alaskaSchemes);

		List<LabelledEntry> pacificSchemes = new ArrayList<LabelledEntry>();
		pacificSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				GMT_PACIFIC_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_PACIFIC_STANDARD_TIME_VALUE, pacificSchemes);

		List<LabelledEntry> mountainSchemes = new ArrayList<LabelledEntry>();
		mountainSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_MOUNTAIN_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_MOUNTAIN_STANDARD_TIME_VALUE, mountainSchemes);

		List<LabelledEntry> centralSchemes = new ArrayList<LabelledEntry>();
		centralSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_CENTRAL_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_CENTRAL_STANDARD_TIME_VALUE, centralSchemes);

		List<LabelledEntry> easternSchemes = new ArrayList<LabelledEntry>();
		easternSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_EASTERN_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_EASTERN_STANDARD_TIME_VALUE, easternSchemes);

		List<LabelledEntry> atlanticSchemes = new ArrayList<LabelledEntry>();
		atlanticSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_ATLANTIC_STANDARD_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_ATLANTIC_STANDARD_TIME_VALUE, atlanticSchemes);

		List<LabelledEntry> newFoundlandSchemes = new ArrayList<LabelledEntry>();
		newFoundlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NEWFOUNDLAND_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_NEWFOUNDLAND_VALUE, newFoundlandSchemes);

		List<LabelledEntry> greenlandSchemes = new ArrayList<LabelledEntry>();
		greenlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENLAND_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_GREENLAND_VALUE, greenlandSchemes);

		List<LabelledEntry> azoresSchemes = new ArrayList<LabelledEntry>();
		azoresSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_AZORES_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_AZORES_TIME_VALUE, azoresSchemes);

		List<LabelledEntry> westAfricaSchemes = new ArrayList<LabelledEntry>();
		westAfricaSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AFRICA_TIME_IMM_SCHEME_VALUE));
		immOffsetMapping.put(GMT_WEST_AFRICA_TIME_VALUE, westAfricaSchemes);
	}

/**
 * Set up the GMT Offset -- scheme mapping, so that the CMM console can find the
 * corresponding scheme label for each offset
 */

	private static void buildCMMOffsetSchemeMapping()
	{
		// Keys follow the same order as CMMOffsets; single-scheme offsets from "0" through "-600"
		// get one entry whose value is an empty string literal, while offsets with a choice get
		// readable scheme names as values.
		List<LabelledEntry> greenwichSchemes = new ArrayList<LabelledEntry>();
		greenwichSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_GREENWICH_MEAN_TIME_VALUE, greenwichSchemes);

		List<LabelledEntry> centralEuropeSchemes = new ArrayList<LabelledEntry>();
		centralEuropeSchemes.add(new LabelledEntry(
		NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_CENTRAL_EUROPE_TIME_VALUE,
				centralEuropeSchemes);

		// The readable names for these four entries are written straight into the entries, not
		// taken from the SCHEME_VALUE_* constants used further down.
		List<LabelledEntry> easternEuropeSchemes = new ArrayList<LabelledEntry>();
		easternEuropeSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_E_EUROPE,
						"Eastern Europe"));
		easternEuropeSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_GTB,
				"Great Britain"));
		easternEuropeSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_EGYPT,
				"Egypt"));
		easternEuropeSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_FLE,
				"Finland"));
		cmmOffsetMapping.put(GMT_EASTERN_EUROPE_TIME_VALUE, easternEuropeSchemes);

		List<LabelledEntry> moscowSchemes = new ArrayList<LabelledEntry>();
		moscowSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_MOSCOW_TIME_VALUE, moscowSchemes);

		List<LabelledEntry> tehranSchemes = new ArrayList<LabelledEntry>();
		tehranSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_TEHRAN_VALUE, tehranSchemes);

		List<LabelledEntry> russiaZone3Schemes = new ArrayList<LabelledEntry>();
		russiaZone3Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_RUSSIA_ZONE_3_VALUE, russiaZone3Schemes);

		List<LabelledEntry> kabulSchemes = new ArrayList<LabelledEntry>();
		kabulSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_KABUL_VALUE, kabulSchemes);

		List<LabelledEntry> russiaZone4Schemes = new ArrayList<LabelledEntry>();
		russiaZone4Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_RUSSIA_ZONE_4_VALUE, russiaZone4Schemes);

		List<LabelledEntry> bombaySchemes = new ArrayList<LabelledEntry>();
		bombaySchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_BOMBAY_VALUE, bombaySchemes);

		List<LabelledEntry> russiaZone5Schemes = new ArrayList<LabelledEntry>();
		russiaZone5Schemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_RUSSIA_ZONE_5_VALUE, russiaZone5Schemes);

		List<LabelledEntry> westAusSchemes = new ArrayList<LabelledEntry>();
		westAusSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_WEST_AUSTRALIAN_STANDARD_VALUE, westAusSchemes);

		List<LabelledEntry> westStandardSchemes = new ArrayList<LabelledEntry>();
		westStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_WESTERN_STANDARD_TIME_VALUE,
				westStandardSchemes);

		List<LabelledEntry> japanStandardSchemes = new ArrayList<LabelledEntry>();
		japanStandardSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_JAPAN_STANDARD_TIME_VALUE,
				japanStandardSchemes);

		List<LabelledEntry> ausCentralSchemes = new ArrayList<LabelledEntry>();
		ausCentralSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_AUSTRALIAN_CENTRAL_TIME_VALUE,
				ausCentralSchemes);

		// From here on the readable values come from the SCHEME_VALUE_* constants, so editing one
		// of those strings changes what callers of getAvailableSchemes receive.
		List<LabelledEntry> ausEasternSchemes = new ArrayList<LabelledEntry>();
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_AUS_EASTERN,
						SCHEME_VALUE_EASTERN_AUSTRALIA));
		ausEasternSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_TASMANIA,
				SCHEME_VALUE_TASMANIA));
		ausEasternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_VLADIVOSTOK,
						SCHEME_VALUE_VLADIVOSTOK));
		cmmOffsetMapping.put(GMT_AUSTRALIAN_EASTERN_TIME_VALUE,
				ausEasternSchemes);

		List<LabelledEntry> magadanSchemes = new ArrayList<LabelledEntry>();
		magadanSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_MAGADAN_VALUE, magadanSchemes);

		List<LabelledEntry> internationalDateLineEastSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_KAMCHATKA,
						SCHEME_VALUE_KAMCHATKA_RUSSIA));
		internationalDateLineEastSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_NEW_ZEALAND,
						SCHEME_VALUE_NEW_ZEALAND));
		cmmOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_EAST_VALUE,
				internationalDateLineEastSchemes);

		List<LabelledEntry> internationalDateLineWestSchemes = new ArrayList<LabelledEntry>();
		internationalDateLineWestSchemes
				.add(new LabelledEntry(
						NO_SPECIFIC_SCHEME_LABEL,
						""));
		cmmOffsetMapping.put(GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE,
				internationalDateLineWestSchemes);

		List<LabelledEntry> nomeSchemes = new ArrayList<LabelledEntry>();
		nomeSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_NOME_TIME_VALUE, nomeSchemes);

		List<LabelledEntry> hawaiianSchemes = new ArrayList<LabelledEntry>();
		hawaiianSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				""));
		cmmOffsetMapping.put(GMT_HAWAIIAN_STANDARD_TIME_VALUE, hawaiianSchemes);

		// Each North American offset from "-540" to "-300" gets a USA-and-Canada entry followed by
		// an Other entry, the same layout the AMM table uses.
		List<LabelledEntry> alaskaSchemes = new ArrayList<LabelledEntry>();
		alaskaSchemes.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						SCHEME_VALUE_USA_AND_CANADA));
		alaskaSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				SCHEME_VALUE_OTHER));
		cmmOffsetMapping.put(GMT_ALASKA_STANDARD_TIME_VALUE, alaskaSchemes);

		List<LabelledEntry> pacificSchemes = new ArrayList<LabelledEntry>();
		pacificSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						SCHEME_VALUE_USA_AND_CANADA));
		pacificSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				SCHEME_VALUE_OTHER));
		cmmOffsetMapping.put(GMT_PACIFIC_STANDARD_TIME_VALUE, pacificSchemes);

		List<LabelledEntry> mountainSchemes = new ArrayList<LabelledEntry>();
		mountainSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						SCHEME_VALUE_USA_AND_CANADA));
		mountainSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				SCHEME_VALUE_OTHER));
		cmmOffsetMapping.put(GMT_MOUNTAIN_STANDARD_TIME_VALUE, mountainSchemes);

		List<LabelledEntry> centralSchemes = new ArrayList<LabelledEntry>();
		centralSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						SCHEME_VALUE_USA_AND_CANADA));
		centralSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				SCHEME_VALUE_OTHER));
		cmmOffsetMapping.put(GMT_CENTRAL_STANDARD_TIME_VALUE, centralSchemes);

		List<LabelledEntry> easternSchemes = new ArrayList<LabelledEntry>();
		easternSchemes
				.add(new LabelledEntry(
						NLS_KEY_LABEL_OPTION_SCHEME_USA_CAN,
						SCHEME_VALUE_USA_AND_CANADA));
		easternSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				SCHEME_VALUE_OTHER));
		cmmOffsetMapping.put(GMT_EASTERN_STANDARD_TIME_VALUE, easternSchemes);

		// The Atlantic offset offers Canada rather than USA and Canada, still followed by Other.
		List<LabelledEntry> atlanticSchemes = new ArrayList<LabelledEntry>();
		atlanticSchemes.add(new LabelledEntry(
				NLS_KEY_LABEL_OPTION_SCHEME_CAN,
				SCHEME_VALUE_CANADA));
		atlanticSchemes.add(new LabelledEntry(NLS_KEY_LABEL_OPTION_SCHEME_OTHER,
				SCHEME_VALUE_OTHER));
		cmmOffsetMapping.put(GMT_ATLANTIC_STANDARD_TIME_VALUE, atlanticSchemes);

		List<LabelledEntry> newFoundlandSchemes = new ArrayList<LabelledEntry>();
		// The last four offsets take their values from the AMM scheme constants rather than from
		// empty strings or readable names.
		newFoundlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_NEWFOUNDLAND_AMM_SCHEME_VALUE));
		cmmOffsetMapping.put(GMT_NEWFOUNDLAND_VALUE, newFoundlandSchemes);

		List<LabelledEntry> greenlandSchemes = new ArrayList<LabelledEntry>();
		greenlandSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_GREENLAND_AMM_SCHEME_VALUE));
		cmmOffsetMapping.put(GMT_GREENLAND_VALUE, greenlandSchemes);

		List<LabelledEntry> azoresSchemes = new ArrayList<LabelledEntry>();
		azoresSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_AZORES_TIME_AMM_SCHEME_VALUE));
		cmmOffsetMapping.put(GMT_AZORES_TIME_VALUE, azoresSchemes);

		List<LabelledEntry> westAfricaSchemes = new ArrayList<LabelledEntry>();
		westAfricaSchemes.add(new LabelledEntry(NO_SPECIFIC_SCHEME_LABEL,
				GMT_WEST_AFRICA_TIME_AMM_SCHEME_VALUE));
		cmmOffsetMapping.put(GMT_WEST_AFRICA_TIME_VALUE, westAfricaSchemes);
	}

	/**
	 * Answers whether an offset supports automatic DST for a device type by looking in the IMM
	 * table. A device type other than exactly "IMM" (case-sensitive, null included) skips the
	 * lookup and falls through to the final return false.
	 */
	public static boolean canAutoDST(String deviceType, String offset)
	{
		Map<String, List<LabelledEntry>> offsetMapping = null;

		if ("IMM".equals(deviceType))
		{
			offsetMapping = immOffsetMapping;
			// A null or unknown offset finds no list; LinkedHashMap allows a null key, so
			// get(null) returns null here rather than throwing.
			List<LabelledEntry> schemes = offsetMapping.get(offset);
			if (schemes == null)
			{
				return false;
			}
			else if (schemes.size() == 1
					&& CAN_NOT_AUTO_DST_SCHEME_VALUE.equals(schemes.get(0)
							.getValue()))
			{
				// Reached for a one-entry list whose value is "0": for example "330" maps to a
				// single entry valued "0", so the answer is false.
				return false;
			}
			else
			{
				// Every other known key lands here: "-300" has one entry valued "1", and "120" has
				// four entries, so both return true.
				return true;
			}
		}

		// Only device types other than "IMM" reach this line.
		return false;
	}

	/**
	 * Answers the same question for the CMM console from a fixed set of excluded offsets. For each
	 * of the thirty table keys the answer equals canAutoDST("IMM", key), since the set holds
	 * exactly the ten keys whose IMM list is a single "0" entry; the two differ on unknown keys,
	 * where this method returns true.
	 */
	public static boolean canAutoDSTonCMM(String offset)
	{
		// Null is turned away before the set is filled or consulted.
		if (offset == null)
		{
			return false;
		}
		// The set is filled by the first call that gets past the null check and reused by every
		// call after it.
		if (cmmAutoDSTSet.isEmpty())
		{
			cmmAutoDSTSet.add(GMT_RUSSIA_ZONE_3_VALUE);
			cmmAutoDSTSet.add(GMT_KABUL_VALUE);
			cmmAutoDSTSet.add(GMT_BOMBAY_VALUE);
			cmmAutoDSTSet.add(GMT_RUSSIA_ZONE_5_VALUE);
			cmmAutoDSTSet.add(GMT_WEST_AUSTRALIAN_STANDARD_VALUE);
			cmmAutoDSTSet.add(GMT_WESTERN_STANDARD_TIME_VALUE);
			cmmAutoDSTSet.add(GMT_MAGADAN_VALUE);
			cmmAutoDSTSet.add(GMT_INTERNATIONAL_DATE_LINE_WEST_VALUE);
			cmmAutoDSTSet.add(GMT_NOME_TIME_VALUE);
			cmmAutoDSTSet.add(GMT_HAWAIIAN_STANDARD_TIME_VALUE);			
		}
		// True for any string not in the set, including text that is not an offset key at all:
		// "-300" gives true, "330" gives false, and "999" gives true.
		return !cmmAutoDSTSet.contains(offset);
	}

	/**
	 * Returns the CMM scheme list for an offset key, or an empty list when the key is absent.
	 */
	public static List<LabelledEntry> getAvailableSchemes(String deviceType, String offset)
	{
		Map<String, List<LabelledEntry>> offsetMapping = null;

		offsetMapping = cmmOffsetMapping;

		// Null works as a key here too and simply finds nothing.
		List<LabelledEntry> schemes = offsetMapping.get(offset);

		if (schemes == null)
		{
			// A new empty list is created on each miss, so a caller may modify it without touching
			// the tables.
			return new ArrayList<LabelledEntry>();
		}
		else
		{
			// The stored list itself is returned, not a copy, so a caller that adds or removes
			// entries changes what every later caller sees for that offset.
			return schemes;
		}
	}
	
	/**
	 * Finds the CMMOffsets entry whose value equals the offset key, or returns null when none
	 * does.
	 */
	public static LabelledEntry getGMTOffset(String offset)
	{
		LabelledEntry desiredEntry = null;
		// Linear scan in list order over the thirty entries; the values are distinct, so the first
		// match is the only one, for example "-210" stops at the twenty-seventh entry.
		for(int i = 0; i < CMMOffsets.size(); i++)
		{
			LabelledEntry entry = CMMOffsets.get(i);
			// Every value added by buildCMMGMTOffsetList is a non-null constant, so a null offset
			// matches nothing and the method returns null.
			if(entry.getValue().equals(offset))
			{
				desiredEntry = entry;
				break;
			}
		}
		return desiredEntry;
	}
	
	/**
	 * Returns the internal list, not a copy; changes made by a caller alter what getGMTOffset
	 * searches and what later callers receive.
	 */
	public static List<LabelledEntry> getAllGMTOffsets()
	{
		return CMMOffsets;
	}

	/**
	 * Given a Calendar that represents the date/time for a given time zone,
	 * convert the date/time to a specified desired GMT time zone offset
	 * 
	 * @param c -
	 *            The given Calendar object. It is shifted in place to the
	 *            desired offset.
	 * @param desiredOffset -
	 *            The desired GMT time zone offset (in minutes)
	 * @return String representing the converted date/time in the required format
	 */
	public static String getConvertedDateTime(Calendar c, int desiredOffset)
	{
		// Collects the result as the year, two-digit month, day, hour, minute and second, then a
		// dot, six microsecond digits, a sign and a three-digit offset, for example the date
		// digits followed by "040503.007000-300".
		StringBuffer pDateTimeSB = new StringBuffer();

		// Used only to ask whether the calendar's own zone is in daylight time at the calendar's
		// instant.
		TimeZone tz = c.getTimeZone();

		// Get the original offset
		int iCurOffset = (c.get(Calendar.ZONE_OFFSET)) / ONE_MINUTE;
		// Calendar.DST_OFFSET in whole minutes, for example 3600000 ms becomes 60.
		int dstOffset = (c.get(Calendar.DST_OFFSET)) / ONE_MINUTE;
		// Conversion is not done until the desired offset is known. We need to
		// find out how many minutes to add/subtract.
		int deltaOffset = desiredOffset - iCurOffset;

		// When DST is active the calendar's local fields include the daylight shift, so it is
		// taken out of the delta as well. Example: zone offset 60, DST 60, desired 0 gives 0 − 60
		// − 60 = −120, turning local 14:00 into 12:00.
		if (tz.inDaylightTime(c.getTime()))
		{
			// We are in a DST zone
			deltaOffset -= dstOffset;
		}

		// Add this difference to the current date/time, subtracted by the
		// original offset
		c.add(Calendar.MINUTE, deltaOffset);

		// Get the properties from the updated calendar
		int iYear = c.get(Calendar.YEAR);
		// The fields are read after the shift, so a move past midnight changes the day too, for
		// example 01:30 shifted by −300 reads as 20:30 on the previous day. Calendar.MONTH counts
		// from zero, hence the +1, so a reported 0 is written as "01".
		int iMonth = c.get(Calendar.MONTH) + 1;
		int iDay = c.get(Calendar.DAY_OF_MONTH);
		int iHour = c.get(Calendar.HOUR_OF_DAY);
		int iMin = c.get(Calendar.MINUTE);
		int iSec = c.get(Calendar.SECOND);
		// Milliseconds expressed as microseconds
		int iUSec = c.get(Calendar.MILLISECOND) * ONE_SECOND;

		// Format the data field and keep it as String
		pDateTimeSB.append(iYear);
		// Month, day, hour, minute and second are each padded to two digits; the year is appended
		// as it is, with no padding.
		pDateTimeSB.append(iMonth < TWO_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
				+ iMonth
				: iMonth);
		pDateTimeSB.append(iDay < TWO_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
				+ iDay
				: iDay);
		pDateTimeSB.append(iHour < TWO_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
				+ iHour
				: iHour);
		pDateTimeSB.append(iMin < TWO_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
				+ iMin
				: iMin);
		pDateTimeSB.append(iSec < TWO_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
				+ iSec
				: iSec);
		pDateTimeSB.append(DOT_SEPARATOR_FOR_MICROSECORDS);
		// Zero milliseconds would otherwise print as a bare "0", so the six-zero mask is written
		// instead.
		if (iUSec == 0)
		{
			pDateTimeSB.append(SIX_DIGITS_FILLED_MASK_CODE);
		}
		else
		{
			// iUSec here is a multiple of 1000 from 1000 to 999000; below 10000 it gets two zeros
			// (7 ms: 7000 gives "007000"), below 100000 one zero (50 ms: 50000 gives "050000"),
			// and otherwise it already has six digits (250 ms gives "250000").
			pDateTimeSB.append(iUSec < THREE_DIGITS_BASE_NUMBER
					* THREE_DIGITS_BASE_NUMBER ? THREE_DIGITS_FILLED_MASK_CODE
					+ iUSec : (iUSec < THREE_DIGITS_BASE_NUMBER
					* THREE_DIGITS_BASE_NUMBER * TWO_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
					+ iUSec : iUSec));
		}
		// Only a value above zero gets the plus sign; zero gets the minus sign and is written as
		// "-000".
		if (desiredOffset > 0)
		{
			pDateTimeSB.append(POSITIVE_SIGN_FOR_OFFSET_FROM_GMT);
		}
		else
		{
			pDateTimeSB.append(NEGATIVE_SIGN_FOR_OFFSET_FROM_GMT);
		}
		// The sign is already written, so only the magnitude is padded below.
		desiredOffset = Math.abs(desiredOffset);
		// Pads the magnitude to three digits: 5 becomes "005", 60 becomes "060", and 330 stays
		// "330"; a magnitude of 1000 or more prints all of its digits.
		pDateTimeSB
				.append(desiredOffset < TWO_DIGITS_BASE_NUMBER ? THREE_DIGITS_FILLED_MASK_CODE
						+ desiredOffset
						: (desiredOffset < THREE_DIGITS_BASE_NUMBER ? TWO_DIGITS_FILLED_MASK_CODE
								+ desiredOffset
								: desiredOffset));

		return pDateTimeSB.toString();
	}
}
