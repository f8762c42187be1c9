/*
 * Translates Java AWT key events and on-screen accent buttons into the integer key codes defined
 * as constants here, for one selected national keyboard layout at a time. buildKeyMaps fills a
 * layout-independent table indexed by AWT virtual key code, plus one character-keyed map per
 * country. setKeyboardType then points the shared countryMap field at one of those maps. getKey
 * tries key location first, then country-specific key-code overrides, then the character typed
 * looked up in countryMap, and finally the generic table. getButtonCode and getButtonModifierCode
 * use the same countryMap identity to pick the key and modifier for each accent or bracket button.
 */
package com.ibm.itme.rpz.applet.ui.softkey;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only countryMap changes after construction; every other table is filled once in buildKeyMaps and
 * only read afterwards, so switching layouts never rebuilds anything.
 */
public class KeyMap
{
	static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Corp, \n" +
		"(C) COPYRIGHT 2011\n"   +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	/**
	 * Selectors accepted by setKeyboardType and the int constructor; they run from 0 to 8, and any
	 * other value only logs a warning there.
	 */
	public static final int US_104_KEY     = 0;
	public static final int BELGIAN_105_KEY= 1;
	public static final int FRENCH_105_KEY = 2;
	public static final int GERMAN_105_KEY = 3;
	public static final int ITALIAN_105_KEY= 4;
	public static final int JAPAN_109_KEY  = 5;
	public static final int SPANISH_105_KEY= 6;
	public static final int UK_105_KEY     = 7;
	public static final int SWISS_105_KEY  = 8;

	//  Constants that identify the buttons. Used to retrieve the correct Linux key code for
	//  each country.
	public static final int TILDE_ICON         =  1;
	/**
	 * Button identifiers passed to getButtonCode and getButtonModifierCode; they run from 1 to 11,
	 * and an identifier outside this set falls through both switches and yields 0.
	 */
	public static final int CIRCUMFLEX_ICON    =  2;
	public static final int DIAERESIS_ICON     =  3;
	public static final int GRAVE_ICON         =  4;
	public static final int ACUTE_ICON         =  5;
	public static final int LEFT_SQUARE_BRACKET_ICON = 6;
	public static final int RIGHT_SQUARE_BRACKET_ICON = 7;
	public static final int LEFT_CURLY_BRACKET_ICON  = 8;
	public static final int RIGHT_CURLY_BRACKET_ICON  = 9;
	public static final int BACKSLASH_ICON     = 10;
	public static final int AT_ICON            = 11;

	//	Key codes used to identify the keys.
	public static final int A_KEY = 0x0004;
	/**
	 * Output key codes are contiguous from A_KEY: letters take 0x04 through 0x1d, so Z_KEY is 0x04
	 * + 25 = 0x1d, and the digit row starts right after at 0x1e.
	 */
	public static final int B_KEY = 0x0005;
	public static final int C_KEY = 0x0006;
	public static final int D_KEY = 0x0007;
	public static final int E_KEY = 0x0008;
	public static final int F_KEY = 0x0009;
	public static final int G_KEY = 0x000a;
	public static final int H_KEY = 0x000b;
	public static final int I_KEY = 0x000c;
	public static final int J_KEY = 0x000d;
	public static final int K_KEY = 0x000e;
	public static final int L_KEY = 0x000f;
	public static final int M_KEY = 0x0010;
	public static final int N_KEY = 0x0011;
	public static final int O_KEY = 0x0012;
	public static final int P_KEY = 0x0013;
	public static final int Q_KEY = 0x0014;
	public static final int R_KEY = 0x0015;
	public static final int S_KEY = 0x0016;
	public static final int T_KEY = 0x0017;
	public static final int U_KEY = 0x0018;
	public static final int V_KEY = 0x0019;
	public static final int W_KEY = 0x001a;
	public static final int X_KEY = 0x001b;
	public static final int Y_KEY = 0x001c;
	public static final int Z_KEY = 0x001d;
	/**
	 * The digit row runs 1 to 9 and then 0, so NUM_0_KEY is 0x27, one past NUM_9_KEY at 0x26, not
	 * below NUM_1_KEY.
	 */
	public static final int NUM_1_KEY = 0x001e;
	public static final int NUM_2_KEY = 0x001f;
	public static final int NUM_3_KEY = 0x0020;
	public static final int NUM_4_KEY = 0x0021;
	public static final int NUM_5_KEY = 0x0022;
	public static final int NUM_6_KEY = 0x0023;
	public static final int NUM_7_KEY = 0x0024;
	public static final int NUM_8_KEY = 0x0025;
	public static final int NUM_9_KEY = 0x0026;
	public static final int NUM_0_KEY = 0x0027;
	public static final int RETURN_KEY = 0x0028;
	public static final int ESCAPE_KEY = 0x0029;
	public static final int BACKSPACE_KEY = 0x002a;
	public static final int TAB_KEY = 0x002b;
	public static final int SPACE_KEY = 0x002c;
	public static final int MINUS_UNDERSCORE_KEY = 0x002d;
	public static final int EQUALS_PLUS_KEY = 0x002e;
	public static final int LEFT_BRACKETS_KEY = 0x002f;
	public static final int RIGHT_BRACKETS_KEY = 0x0030;
	public static final int BACKSLASH_BAR_KEY = 0x0031;
	/**
	 * Several country maps send characters on the key next to Enter to this code, and
	 * getButtonCode returns it for the right curly bracket button.
	 */
	public static final int EUROPE1_KEY = 0x0032;
	public static final int COLONS_KEY = 0x0033;
	public static final int QUOTES_KEY = 0x0034;
	public static final int GRAVE_TILDE_KEY = 0x0035;
	public static final int COMMA_LESS_KEY = 0x0036;
	public static final int PERIOD_GREATER_KEY = 0x0037;
	public static final int SLASH_QUESTION_KEY = 0x0038;
	public static final int CAPS_KEY = 0x0039;
	public static final int F1_KEY = 0x003a;
	public static final int F2_KEY = 0x003b;
	public static final int F3_KEY = 0x003c;
	public static final int F4_KEY = 0x003d;
	public static final int F5_KEY = 0x003e;
	public static final int F6_KEY = 0x003f;
	public static final int F7_KEY = 0x0040;
	public static final int F8_KEY = 0x0041;
	public static final int F9_KEY = 0x0042;
	public static final int F10_KEY= 0x0043;
	public static final int F11_KEY= 0x0044;
	public static final int F12_KEY= 0x0045;
	public static final int PRINT_SCREEN_KEY = 0x0046;
	public static final int SCROLL_KEY = 0x0047;
	public static final int BREAK_KEY = 0x0048;
	public static final int INSERT_KEY = 0x0049;
	public static final int HOME_KEY = 0x004a;
	public static final int PAGE_UP_KEY = 0x004b;
	public static final int DELETE_KEY = 0x004c;
	public static final int END_KEY = 0x004d;
	public static final int PAGE_DOWN_KEY = 0x004e;
	public static final int RIGHT_KEY = 0x004f;
	public static final int LEFT_KEY = 0x0050;
	public static final int DOWN_KEY = 0x0051;
	public static final int UP_KEY = 0x0052;
	/**
	 * Returned both from the numpad location branch of getKey and from keyCodeMap for VK_NUM_LOCK,
	 * so Num Lock gives the same code wherever AWT reports it.
	 */
	public static final int NUM_KEY = 0x0053;
	public static final int KP_DIV_KEY = 0x0054;
	public static final int KP_MULT_KEY = 0x0055;
	public static final int KP_SUB_KEY = 0x0056;
	public static final int KP_ADD_KEY = 0x0057;
	public static final int KP_ENTER_KEY = 0x0058;
	public static final int KP_1_KEY = 0x0059;
	public static final int KP_2_KEY = 0x005a;
	public static final int KP_3_KEY = 0x005b;
	public static final int KP_4_KEY = 0x005c;
	public static final int KP_5_KEY = 0x005d;
	public static final int KP_6_KEY = 0x005e;
	public static final int KP_7_KEY = 0x005f;
	public static final int KP_8_KEY = 0x0060;
	public static final int KP_9_KEY = 0x0061;
	public static final int KP_0_KEY = 0x0062;
	public static final int KP_PERIOD_KEY = 0x0063;
	/**
	 * getKey returns this for numpad Delete or comma, so the keypad delete and the main Delete key
	 * both produce 0x4c.
	 */
	public static final int KP_DEL_KEY = 0x4c; // Same as Delete key.
	/**
	 * Returned for the '<' and '>' characters in most country maps and for VK_LESS in the Belgian
	 * and German branches of getKey, where keyCodeMap alone would give COMMA_LESS_KEY.
	 */
	public static final int EUROPE2_KEY = 0x0064;
	public static final int KP_EQUALS_KEY = 0x0067;

	public static final int INTL_1_KEY = 0x0087;		// \ and ru  for Japanese 106/109 keyboard
	public static final int INTL_2_KEY = 0x0088;		//   Katakana/Hiragana
	public static final int INTL_3_KEY = 0x0089;		//   Yen
	public static final int INTL_4_KEY = 0x008a;		//   Henkan
	public static final int INTL_5_KEY = 0x008b;		//   Muhenkan

	/**
	 * Modifier codes are single bits, and each right-hand modifier is its left counterpart shifted
	 * up four bits: 0x01 << 4 = 0x10 for Ctrl, 0x02 << 4 = 0x20 for Shift, 0x04 << 4 = 0x40 for
	 * Alt.
	 */
	public static final int L_CTRL_KEY = 0x01;
	public static final int L_SHIFT_KEY = 0x02;
	public static final int L_ALT_KEY = 0x04;
	public static final int R_CTRL_KEY = 0x10;
	public static final int R_SHIFT_KEY = 0x20;
	public static final int R_ALT_KEY = 0x40;
	/**
	 * AltGr shares the right Alt bit, so a right Alt press seen by getKey and an AltGr modifier
	 * from getButtonModifierCode are the same value, 0x40.
	 */
	public static final int ALTGR_KEY = R_ALT_KEY;

	//	Values used to identify Japanese key codes.
    public static final int JAPAN1_KEY = 0x35;		// 	  `@
    /**
     * These values coincide with other constants: JAPAN1_KEY equals GRAVE_TILDE_KEY (0x35),
     * JAPAN30_KEY equals CAPS_KEY (0x39), and the three 13x values equal INTL_5_KEY, INTL_4_KEY
     * and INTL_2_KEY.
     */
    public static final int JAPAN30_KEY = 0x39;		//    forward delete
    public static final int JAPAN131_KEY= 0x8b;		//   Muhenkan
    public static final int JAPAN132_KEY= 0x8a;		//   Henkan
    public static final int JAPAN133_KEY =0x88;       //    Katakana/Hiragana

	/**
	 * Returns the key code to send for an on-screen button under the current layout, to be paired
	 * with the modifier from getButtonModifierCode; a result of 0 means the button has no mapping
	 * for this layout.
	 */
	public int getButtonCode(int buttontype)
	{
		// The layout is recognised by comparing countryMap references, not contents, so only the
		// exact map objects built in this class match. Accent cases that find no matching layout
		// break out and reach the final return 0.
		switch (buttontype) {
		case GRAVE_ICON:
			// Example: with the French layout a grave button gives NUM_7_KEY, and
			// getButtonModifierCode gives ALTGR_KEY, so the pair means AltGr plus the 7 key.
			if (countryMap == frenchKeyCharMap) return NUM_7_KEY;
			else if (countryMap == spanishKeyCharMap) return LEFT_BRACKETS_KEY;
			else if (countryMap == italianKeyCharMap || countryMap == belgianKeyCharMap) return EUROPE1_KEY;
			else if (countryMap == germanKeyCharMap) return EQUALS_PLUS_KEY;
			// US, UK, Japanese and Swiss layouts reach here for the grave button and get 0.
			break;

		case ACUTE_ICON:
			// The German acute and grave buttons both return EQUALS_PLUS_KEY; they differ only by
			// modifier, since German grave adds L_SHIFT_KEY while German acute gets no modifier
			// (0).
			if (countryMap == spanishKeyCharMap || countryMap == belgianKeyCharMap) return QUOTES_KEY;
			else if (countryMap == germanKeyCharMap) return EQUALS_PLUS_KEY;
			else if (countryMap == swissKeyCharMap) return MINUS_UNDERSCORE_KEY;
			break;

		case TILDE_ICON :
			// Tilde is mapped for Spanish, French, Italian and Belgian only, each paired with
			// ALTGR_KEY by getButtonModifierCode.
			if (countryMap == spanishKeyCharMap) return NUM_4_KEY;
			else if (countryMap == frenchKeyCharMap) return NUM_2_KEY;
			else if (countryMap == italianKeyCharMap) return RIGHT_BRACKETS_KEY;
			else if (countryMap == belgianKeyCharMap) return SLASH_QUESTION_KEY;
			break;

		case DIAERESIS_ICON :
			// Diaeresis maps to a key only for French, Belgian and Spanish, and those three all
			// pair it with L_SHIFT_KEY.
			if (countryMap == frenchKeyCharMap || countryMap == belgianKeyCharMap) return LEFT_BRACKETS_KEY;
			else if (countryMap == spanishKeyCharMap) return QUOTES_KEY;
			break;

		case CIRCUMFLEX_ICON :
			// Circumflex uses LEFT_BRACKETS_KEY for three layouts, but only Spanish adds Shift;
			// French and Belgian get modifier 0, and German uses GRAVE_TILDE_KEY with no modifier.
			if (countryMap == spanishKeyCharMap || countryMap == frenchKeyCharMap || countryMap == belgianKeyCharMap) return LEFT_BRACKETS_KEY;
			else if (countryMap == germanKeyCharMap) return GRAVE_TILDE_KEY;
			break;

		case AT_ICON :
			// The '@' button and the four bracket buttons below return the same key whatever the
			// layout, including US, always paired with ALTGR_KEY.
			return COLONS_KEY;

		case LEFT_SQUARE_BRACKET_ICON :
			return LEFT_BRACKETS_KEY;

		case RIGHT_SQUARE_BRACKET_ICON:
			return RIGHT_BRACKETS_KEY;

		case LEFT_CURLY_BRACKET_ICON:
			return QUOTES_KEY;

		case RIGHT_CURLY_BRACKET_ICON:
			return EUROPE1_KEY;

		 case BACKSLASH_ICON:
			// Backslash always returns a key: Spanish and German have their own, and every other
			// layout, US included, falls to LEFT_BRACKETS_KEY.
			if (countryMap == spanishKeyCharMap) return GRAVE_TILDE_KEY;
			else if (countryMap == germanKeyCharMap) return MINUS_UNDERSCORE_KEY;
			else
				return LEFT_BRACKETS_KEY;
		}

		// Reached only by unknown button identifiers or by accent cases that matched no layout.
		return 0;
	}


	// Modifiers needed for certain buttons in some countries.
		public int getButtonModifierCode(int buttontype)
		{

			// Returns the modifier bit that must be held with the key from getButtonCode for the
			// same button, or 0 when no modifier is needed or the button is unmapped. Both methods
			// must agree on which layouts are covered for each button.
			switch (buttontype) {
			case GRAVE_ICON:
				if (countryMap == frenchKeyCharMap || countryMap == italianKeyCharMap ||
				     countryMap == belgianKeyCharMap)
				     	return ALTGR_KEY;
				else if (countryMap == germanKeyCharMap) return L_SHIFT_KEY;
				break;

			case ACUTE_ICON:
				if (countryMap == belgianKeyCharMap || countryMap == swissKeyCharMap) return ALTGR_KEY;
				break;

			case TILDE_ICON:
				if (countryMap == spanishKeyCharMap || countryMap == frenchKeyCharMap ||
				    countryMap == italianKeyCharMap || countryMap == belgianKeyCharMap)
				    return ALTGR_KEY;
				break;

			case DIAERESIS_ICON :
				if (countryMap == spanishKeyCharMap || countryMap == frenchKeyCharMap ||
				    countryMap == belgianKeyCharMap)
				    return L_SHIFT_KEY;
				break;

			case CIRCUMFLEX_ICON :
				if (countryMap == spanishKeyCharMap) return L_SHIFT_KEY;
				break;

			case AT_ICON :
				// '@' always needs AltGr here, matching the layout-independent COLONS_KEY returned
				// by getButtonCode.
				return ALTGR_KEY;

			case LEFT_SQUARE_BRACKET_ICON :
			case RIGHT_SQUARE_BRACKET_ICON:
			case LEFT_CURLY_BRACKET_ICON:
			case RIGHT_CURLY_BRACKET_ICON:
			case BACKSLASH_ICON:
				// All bracket and backslash buttons share AltGr, so any layout handled by their
				// fixed key codes in getButtonCode gets the same modifier.
				return ALTGR_KEY;

			}

			// Zero means no modifier; callers cannot tell this apart from an unmapped button
			// without also checking getButtonCode.
			return 0;
		}

	// Maps needed to get correct keyboard mapping.
	private final int[] keyCodeMap = new int[65536];
	/**
	 * Each map below is keyed by the Unicode value of the typed character (the int of getKeyChar)
	 * and gives the output key code; capacity is set near the entry count with load factor 1.0.
	 */
	private final HashMap<Integer, Integer> japanKeyCharMap = new HashMap<Integer, Integer>(22, 1.0f);

	// The following entries basically only reflect the key codes that change for each country
	// based on keyboard layout. All others are handled by keyCodeMap.
	private final HashMap<Integer, Integer> ukKeyCharMap = new HashMap<Integer, Integer>(20, 1.0f);
	/**
	 * Key characters here are int values of typed chars, so a character that several layouts place
	 * on different keys maps to a different key code in each map.
	 */
	private final HashMap<Integer, Integer> spanishKeyCharMap = new HashMap<Integer, Integer>(39, 1.0f);   //  Spain
	private final HashMap<Integer, Integer> italianKeyCharMap = new HashMap<Integer, Integer>(35, 1.0f);   //  Italy
	private final HashMap<Integer, Integer> germanKeyCharMap = new HashMap<Integer, Integer>(50, 1.0f);
	private final HashMap<Integer, Integer> frenchKeyCharMap = new HashMap<Integer, Integer>(55, 1.0f);
	private final HashMap<Integer, Integer> belgianKeyCharMap = new HashMap<Integer, Integer>(55, 1.0f);   //  Belgium
	private final HashMap<Integer, Integer> swissKeyCharMap = new HashMap<Integer, Integer>(50, 1.0f);    //  Switzerland

	//	The keytype maps to a country key map with key code entries and corresponding values.
	//  The value represents the generic Linux key code (corresponding to a unique char for a
	//  QWERTY US keyboard) for the char value passed in.
	private HashMap<Integer, Integer> countryMap;

	/**
	 * Static and anonymous, so one logger is shared by all instances; each constructor resets its
	 * level.
	 */
	private static Logger logger = Logger.getAnonymousLogger();

	/**
	 * Create a KeyMap. Defaults to US keyboard.
	 */
	public KeyMap()
	{
	    // Delegates so both constructors run the same logging, table building and layout
	    // selection.
	    this(US_104_KEY);  //  The default type is US.
	}


	/**
	 * Create a default KeyMap for the input keytype.
	 * @param keytype The type of keyboard to map to.
	 */
	public KeyMap(int keytype)
	{
		// WARNING is the default, so only the invalid-layout message from setKeyboardType is shown
		// normally.
		logger.setLevel(Level.WARNING);

		 // Debug output is turned on only when the system property is the text true in any letter
		 // case; any other value, or none, keeps WARNING.
		 String debugVal = System.getProperty("mcs.debug");
		 if (debugVal != null && debugVal.equalsIgnoreCase("true"))
			 logger.setLevel(Level.ALL);

		// Fills keyCodeMap and every country map before a layout is chosen, so the map that
		// setKeyboardType selects is already complete when getKey first uses it.
		buildKeyMaps();

		// The layout must be one of the nine country constants; an unknown value only logs a
		// warning, and since countryMap has no earlier value at this point, it stays null.
		setKeyboardType(keytype);
	}

	// Maps the selected keyboard type to the corresponding country keys and buttons.
	public void setKeyboardType(int keytype)
	{
		// Only the countryMap reference changes; the selected map object is shared, not copied, so
		// identity checks in the other methods keep working.
		switch (keytype) {
		case US_104_KEY:
			// US gets a fresh empty map, so every character lookup in getKey misses, all identity
			// checks fail, and key codes come from keyCodeMap alone.
			countryMap = new HashMap<Integer, Integer>(0);
			break;

		case BELGIAN_105_KEY:
			countryMap = belgianKeyCharMap;
			break;

		case FRENCH_105_KEY:
			countryMap = frenchKeyCharMap;
			break;

		case GERMAN_105_KEY:
			countryMap = germanKeyCharMap;
			break;

		case ITALIAN_105_KEY:
			countryMap = italianKeyCharMap;
			break;

		case JAPAN_109_KEY:
			countryMap = japanKeyCharMap;
			break;

		case SPANISH_105_KEY:
			countryMap = spanishKeyCharMap;
			break;

		case UK_105_KEY:
			countryMap = ukKeyCharMap;
			break;

		case SWISS_105_KEY:
			countryMap = swissKeyCharMap;
			break;

		default :
			// countryMap is left as it was, so a bad value after a valid one keeps the previous
			// layout active.
			logger.warning("Invalid country keyboard selected.");
			break;

		}
	}

	/**
	 * Returns a Linux key code for the input AWT (Windows) key code from this KeyMap.
	 * @param ke The KeyEvent
	 * @return The Linux key value.
	 */

	public int getKey(KeyEvent ke) {
		// A char widened to int, in the range 0 to 65535; events without a character report
		// KeyEvent.CHAR_UNDEFINED, which is 65535.
		int keyChar = ke.getKeyChar();
		// For key-typed events AWT reports VK_UNDEFINED (0) here, and keyCodeMap[0] is 0, so such
		// events produce a nonzero result only through the character lookup.
		int keyCode = ke.getKeyCode();

		// Numpad keys fall through to the left modifier checks, left keys to the right ones.
		switch (ke.getKeyLocation()) {
		// The case bodies have no break, so an unmatched numpad key falls into the left and then
		// the right modifier switches and, if still unmatched, continues below. Example:
		// VK_NUMPAD1 (97) on the keypad matches nothing here and ends at keyCodeMap[97], which is
		// KP_1_KEY.
		case KeyEvent.KEY_LOCATION_NUMPAD: // 4
			switch (keyCode) {
			// With Num Lock off the keypad reports navigation codes instead of digits, so both
			// forms are listed: 127 is VK_DELETE and 44 is VK_COMMA, and both give the keypad
			// delete code.
			case 44:
			case 127:
				return KP_DEL_KEY;
			case 46:
			case 110:
				return KP_PERIOD_KEY;
			// Each keypad digit accepts both the arrow code and its VK_KP_ variant, here 39 for
			// VK_RIGHT and 227 for VK_KP_RIGHT, so either report gives KP_6_KEY.
			case 39:
			case 227:
				return KP_6_KEY;
			case 34:
				return KP_3_KEY;
			case 106:
				return KP_MULT_KEY;
			case 107:
				return KP_ADD_KEY;
			case 36:
				return KP_7_KEY;
			case 111:
				return KP_DIV_KEY;
			case 109:
				return KP_SUB_KEY;
			case 33:
				return KP_9_KEY;
			// 12 is VK_CLEAR, which the keypad 5 reports with Num Lock off.
			case 12:  
				return KP_5_KEY;
			case 38:
			case 224:
				return KP_8_KEY;
			case 37:
			case 226:
				return KP_4_KEY;
			case 35:
				return KP_1_KEY;
			// 155 is VK_INSERT, the keypad 0 with Num Lock off.
			case 155:
				return KP_0_KEY;
			case 40:
			case 225:
				return KP_2_KEY;
			// 10 is VK_ENTER, so only the keypad Enter reaches KP_ENTER_KEY; the main Enter has
			// standard location and maps to RETURN_KEY through keyCodeMap.
			case 10:
				return KP_ENTER_KEY;
			case 144:
				return NUM_KEY;
			}

		// 18, 17 and 16 are VK_ALT, VK_CONTROL and VK_SHIFT. A left-hand key not listed here falls
		// through into the right-hand switch, where the same codes cannot match again, and then
		// continues below.
		case KeyEvent.KEY_LOCATION_LEFT:
			switch (keyCode)
			{
			case 18: return L_ALT_KEY;
			case 17: return L_CTRL_KEY;
			case 16: return L_SHIFT_KEY;
			}

		// Keys with standard location skip all three switches and go straight to the checks below.
		case KeyEvent.KEY_LOCATION_RIGHT:
			switch (keyCode)
			{
			case 18: return R_ALT_KEY;
			case 17: return R_CTRL_KEY;
			case 16: return R_SHIFT_KEY;
			}
		}

		// Every key whose code is VK_E returns E_KEY before any country lookup, so a character
		// produced with AltGr plus E never reaches the country maps through this key.
		if (keyCode == KeyEvent.VK_E) return E_KEY;

		if (countryMap == frenchKeyCharMap) {
			// French: a right-parenthesis key code with no character gives MINUS_UNDERSCORE_KEY,
			// and a dollar key code gives RIGHT_BRACKETS_KEY, where keyCodeMap would give
			// NUM_0_KEY and NUM_4_KEY.
			if (keyCode == KeyEvent.VK_RIGHT_PARENTHESIS && keyChar == 65535)
				return MINUS_UNDERSCORE_KEY;
			else if (keyCode == KeyEvent.VK_DOLLAR)
				return RIGHT_BRACKETS_KEY;
		}

		if (countryMap == belgianKeyCharMap) {
			// These key-code checks come before the character lookup, so they win even when the
			// typed character has its own Belgian entry; for example VK_6 always gives NUM_6_KEY
			// whatever character it produced.
			if (keyCode == KeyEvent.VK_DEAD_CIRCUMFLEX)
				return LEFT_BRACKETS_KEY;
			else if (keyCode == KeyEvent.VK_DOLLAR)
				return RIGHT_BRACKETS_KEY;
			else if (keyCode == KeyEvent.VK_6)
				return NUM_6_KEY;
			else if (keyCode == KeyEvent.VK_LESS)
				return EUROPE2_KEY;
		}

		// On these three layouts a VK_PLUS key code gives RIGHT_BRACKETS_KEY instead of the
		// EQUALS_PLUS_KEY that keyCodeMap holds.
		if (countryMap == germanKeyCharMap || countryMap == italianKeyCharMap || countryMap == swissKeyCharMap) {
			if (keyCode == KeyEvent.VK_PLUS) return RIGHT_BRACKETS_KEY;
		}

		// The main layout step: the typed character picks the key. Example: with the German map a
		// typed 'z' (122) returns Y_KEY, even though AWT reported VK_Z. If countryMap is null this
		// call throws.
		Integer keyCharInt=countryMap.get(new Integer(keyChar));
		if (keyCharInt!=null) return keyCharInt.intValue();

		// Reached only when the character had no German entry. VK_LESS then gives EUROPE2_KEY
		// instead of the COMMA_LESS_KEY from keyCodeMap, and the M and Q cases return the same
		// codes keyCodeMap holds for them.
		if (countryMap == germanKeyCharMap) {
			switch (keyCode) {
			case KeyEvent.VK_M: return M_KEY;
			case KeyEvent.VK_Q: return Q_KEY;
			case KeyEvent.VK_LESS: return EUROPE2_KEY;
			}
		}

		// The generic fallback indexed by AWT key code: a code with no entry yields 0, and a key
		// code outside 0 to 65535 would throw.
		return keyCodeMap[keyCode];
	}

	/**
	 * Builds the hash maps used to lookup keyboard map arrays.
	 */
	 private void buildKeyMaps()
	 {
	     // keyCodeMap maps AWT key codes to key codes of the layout-independent key positions;
	     // country differences are handled by the character maps filled further down.
	     keyCodeMap[KeyEvent.VK_A] = A_KEY;
	     keyCodeMap[KeyEvent.VK_B] = B_KEY;
	     keyCodeMap[KeyEvent.VK_C] = C_KEY;
	     keyCodeMap[KeyEvent.VK_D] = D_KEY;
	     keyCodeMap[KeyEvent.VK_E] = E_KEY;
	     keyCodeMap[KeyEvent.VK_F] = F_KEY;
	     keyCodeMap[KeyEvent.VK_G] = G_KEY;
	     keyCodeMap[KeyEvent.VK_H] = H_KEY;
	     keyCodeMap[KeyEvent.VK_I] = I_KEY;
	     keyCodeMap[KeyEvent.VK_J] = J_KEY;
	     keyCodeMap[KeyEvent.VK_K] = K_KEY;
	     keyCodeMap[KeyEvent.VK_L] = L_KEY;
	     keyCodeMap[KeyEvent.VK_M] = M_KEY;
	     keyCodeMap[KeyEvent.VK_N] = N_KEY;
	     keyCodeMap[KeyEvent.VK_O] = O_KEY;
	     keyCodeMap[KeyEvent.VK_P] = P_KEY;
	     keyCodeMap[KeyEvent.VK_Q] = Q_KEY;
	     keyCodeMap[KeyEvent.VK_R] = R_KEY;
	     keyCodeMap[KeyEvent.VK_S] = S_KEY;
	     keyCodeMap[KeyEvent.VK_T] = T_KEY;
	     keyCodeMap[KeyEvent.VK_U] = U_KEY;
	     keyCodeMap[KeyEvent.VK_V] = V_KEY;
	     keyCodeMap[KeyEvent.VK_W] = W_KEY;
	     keyCodeMap[KeyEvent.VK_X] = X_KEY;
	     keyCodeMap[KeyEvent.VK_Y] = Y_KEY;
	     keyCodeMap[KeyEvent.VK_Z] = Z_KEY;

	     // Shifted symbol key codes are sent to the digit key they share on the US row; for
	     // example VK_AT goes to NUM_2_KEY, as '@' is Shift+2 there.
	     keyCodeMap[KeyEvent.VK_1] = NUM_1_KEY;
	     keyCodeMap[KeyEvent.VK_EXCLAMATION_MARK] = NUM_1_KEY;
	     keyCodeMap[KeyEvent.VK_2] = NUM_2_KEY;
	     keyCodeMap[KeyEvent.VK_AT] = NUM_2_KEY;
	     keyCodeMap[KeyEvent.VK_3] = NUM_3_KEY;
	     keyCodeMap[KeyEvent.VK_NUMBER_SIGN] = NUM_3_KEY;
	     keyCodeMap[KeyEvent.VK_4] = NUM_4_KEY;
	     keyCodeMap[KeyEvent.VK_DOLLAR] = NUM_4_KEY;
	     keyCodeMap[KeyEvent.VK_5] = NUM_5_KEY;
	     keyCodeMap[KeyEvent.VK_6] = NUM_6_KEY;
	     keyCodeMap[KeyEvent.VK_CIRCUMFLEX] = NUM_6_KEY;
	     keyCodeMap[KeyEvent.VK_7] = NUM_7_KEY;
	     keyCodeMap[KeyEvent.VK_AMPERSAND] = NUM_7_KEY;
	     keyCodeMap[KeyEvent.VK_8] = NUM_8_KEY;
	     keyCodeMap[KeyEvent.VK_ASTERISK] = NUM_8_KEY;
	     keyCodeMap[KeyEvent.VK_9] = NUM_9_KEY;
	     keyCodeMap[KeyEvent.VK_LEFT_PARENTHESIS] = NUM_9_KEY;
	     keyCodeMap[KeyEvent.VK_0] = NUM_0_KEY;
	     keyCodeMap[KeyEvent.VK_RIGHT_PARENTHESIS] = NUM_0_KEY;

	     // The main Enter maps to RETURN_KEY here; the keypad Enter is taken earlier by the numpad
	     // location switch.
	     keyCodeMap[KeyEvent.VK_ENTER] = RETURN_KEY;
	     keyCodeMap[KeyEvent.VK_ESCAPE] = ESCAPE_KEY;
	     keyCodeMap[KeyEvent.VK_BACK_SPACE] = BACKSPACE_KEY;
	     keyCodeMap[KeyEvent.VK_TAB] = TAB_KEY;
	     keyCodeMap[KeyEvent.VK_SPACE] = SPACE_KEY;
	     keyCodeMap[KeyEvent.VK_MINUS] = MINUS_UNDERSCORE_KEY;
	     keyCodeMap[KeyEvent.VK_UNDERSCORE] = MINUS_UNDERSCORE_KEY;

	     // VK_PLUS shares EQUALS_PLUS_KEY with VK_EQUALS, except on layouts where getKey
	     // intercepts it before reaching this table.
	     keyCodeMap[KeyEvent.VK_PLUS] = EQUALS_PLUS_KEY;
	     keyCodeMap[KeyEvent.VK_EQUALS] = EQUALS_PLUS_KEY;
	     keyCodeMap[KeyEvent.VK_OPEN_BRACKET] = LEFT_BRACKETS_KEY;
	     keyCodeMap[KeyEvent.VK_BRACELEFT] = LEFT_BRACKETS_KEY;
	     keyCodeMap[KeyEvent.VK_CLOSE_BRACKET] = RIGHT_BRACKETS_KEY;
	     keyCodeMap[KeyEvent.VK_BRACERIGHT] = RIGHT_BRACKETS_KEY;
	     keyCodeMap[KeyEvent.VK_BACK_SLASH] = BACKSLASH_BAR_KEY;
	     keyCodeMap[KeyEvent.VK_SEMICOLON] = COLONS_KEY;
	     keyCodeMap[KeyEvent.VK_COLON] = COLONS_KEY;
	     keyCodeMap[KeyEvent.VK_QUOTE] = QUOTES_KEY;
	     keyCodeMap[KeyEvent.VK_QUOTEDBL] = QUOTES_KEY;
	     keyCodeMap[KeyEvent.VK_BACK_QUOTE] = GRAVE_TILDE_KEY;
	     keyCodeMap[KeyEvent.VK_COMMA] = COMMA_LESS_KEY;
	     keyCodeMap[KeyEvent.VK_LESS] = COMMA_LESS_KEY;
	     keyCodeMap[KeyEvent.VK_PERIOD] = PERIOD_GREATER_KEY;
	     keyCodeMap[KeyEvent.VK_GREATER] = PERIOD_GREATER_KEY;
	     keyCodeMap[KeyEvent.VK_SLASH] = SLASH_QUESTION_KEY;

	     keyCodeMap[KeyEvent.VK_CAPS_LOCK] = CAPS_KEY;
	     keyCodeMap[KeyEvent.VK_F1] = F1_KEY;
	     keyCodeMap[KeyEvent.VK_F2] = F2_KEY;
	     keyCodeMap[KeyEvent.VK_F3] = F3_KEY;
	     keyCodeMap[KeyEvent.VK_F4] = F4_KEY;
	     keyCodeMap[KeyEvent.VK_F5] = F5_KEY;
	     keyCodeMap[KeyEvent.VK_F6] = F6_KEY;
	     keyCodeMap[KeyEvent.VK_F7] = F7_KEY;
	     keyCodeMap[KeyEvent.VK_F8] = F8_KEY;
	     keyCodeMap[KeyEvent.VK_F9] = F9_KEY;
	     keyCodeMap[KeyEvent.VK_F10] = F10_KEY;
	     keyCodeMap[KeyEvent.VK_F11] = F11_KEY;
	     keyCodeMap[KeyEvent.VK_F12] = F12_KEY;

	     keyCodeMap[KeyEvent.VK_PRINTSCREEN] = PRINT_SCREEN_KEY;
	     keyCodeMap[KeyEvent.VK_SCROLL_LOCK] = SCROLL_KEY;
	     keyCodeMap[KeyEvent.VK_PAUSE] = BREAK_KEY;
	     keyCodeMap[KeyEvent.VK_INSERT] = INSERT_KEY;
	     keyCodeMap[KeyEvent.VK_HOME] = HOME_KEY;
	     keyCodeMap[KeyEvent.VK_PAGE_UP] = PAGE_UP_KEY;
	     keyCodeMap[KeyEvent.VK_DELETE] = DELETE_KEY;
	     keyCodeMap[KeyEvent.VK_END] = END_KEY;
	     keyCodeMap[KeyEvent.VK_PAGE_DOWN] = PAGE_DOWN_KEY;
	     keyCodeMap[KeyEvent.VK_RIGHT] = RIGHT_KEY;
	     keyCodeMap[KeyEvent.VK_LEFT] = LEFT_KEY;
	     keyCodeMap[KeyEvent.VK_DOWN] = DOWN_KEY;
	     keyCodeMap[KeyEvent.VK_UP] = UP_KEY;
	     keyCodeMap[KeyEvent.VK_NUM_LOCK] = NUM_KEY;

	     keyCodeMap[KeyEvent.VK_NUMPAD1] = KP_1_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD2] = KP_2_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD3] = KP_3_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD4] = KP_4_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD5] = KP_5_KEY;
	     // VK_CLEAR also gives KP_5_KEY, matching the numpad switch for keypad 5 with Num Lock
	     // off.
	     keyCodeMap[KeyEvent.VK_CLEAR] = KP_5_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD6] = KP_6_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD7] = KP_7_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD8] = KP_8_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD9] = KP_9_KEY;
	     keyCodeMap[KeyEvent.VK_NUMPAD0] = KP_0_KEY;

	     /* FOR JAPAN */
	     keyCodeMap[KeyEvent.VK_CONVERT] = INTL_4_KEY;
	     // The Japanese input-method key codes map to the INTL codes, with the width and
	     // input-method toggles all sent to the key that JAPAN1_KEY names.
	     keyCodeMap[KeyEvent.VK_NONCONVERT] = INTL_5_KEY;
	     keyCodeMap[KeyEvent.VK_KATAKANA] = INTL_2_KEY;
	     keyCodeMap[KeyEvent.VK_ROMAN_CHARACTERS] = INTL_2_KEY;
	     keyCodeMap[KeyEvent.VK_FULL_WIDTH] = JAPAN1_KEY;
	     keyCodeMap[KeyEvent.VK_HALF_WIDTH] = JAPAN1_KEY;
	     keyCodeMap[KeyEvent.VK_INPUT_METHOD_ON_OFF] = JAPAN1_KEY;

	     // Only used when AltGr arrives with standard location; a right-hand Alt is caught earlier
	     // and returns R_ALT_KEY, the same value.
	     keyCodeMap[KeyEvent.VK_ALT_GRAPH] = ALTGR_KEY;

	     // Japanese entries cover only the shifted and punctuation characters whose key differs
	     // from the US position; for example '"' (34) gives NUM_2_KEY, and '@' (64) gives
	     // LEFT_BRACKETS_KEY.
	     japanKeyCharMap.put(34, NUM_2_KEY );
	     japanKeyCharMap.put(37, NUM_5_KEY );
	     japanKeyCharMap.put(38, NUM_6_KEY );
	     japanKeyCharMap.put(39, NUM_7_KEY );
	     japanKeyCharMap.put(40, NUM_8_KEY );
	     japanKeyCharMap.put(41, NUM_9_KEY );
	     japanKeyCharMap.put(42, QUOTES_KEY );
	     japanKeyCharMap.put(43, COLONS_KEY );
	     japanKeyCharMap.put(58, QUOTES_KEY );
	     japanKeyCharMap.put(61, MINUS_UNDERSCORE_KEY);
	     japanKeyCharMap.put(64, LEFT_BRACKETS_KEY);
	     japanKeyCharMap.put(91, RIGHT_BRACKETS_KEY);
	     japanKeyCharMap.put(92, INTL_1_KEY);
	     japanKeyCharMap.put(93, EUROPE1_KEY);
	     japanKeyCharMap.put(94, EQUALS_PLUS_KEY);
	     japanKeyCharMap.put(95, INTL_1_KEY);
	     japanKeyCharMap.put(96, LEFT_BRACKETS_KEY);
	     japanKeyCharMap.put(123, RIGHT_BRACKETS_KEY);
	     japanKeyCharMap.put(124, INTL_3_KEY);
	     japanKeyCharMap.put(125, EUROPE1_KEY);
	     japanKeyCharMap.put(126, EQUALS_PLUS_KEY);
	     // END JAPAN KEY MAPS


	     ukKeyCharMap.put(201, E_KEY);
	     // UK accented vowels map to their base letter key, for example 233 to E_KEY; characters
	     // not listed fall back to keyCodeMap.
	     ukKeyCharMap.put(233, E_KEY);
	     ukKeyCharMap.put(205, I_KEY);
	     ukKeyCharMap.put(237, I_KEY);
	     ukKeyCharMap.put(211, O_KEY);
	     ukKeyCharMap.put(243, O_KEY);
	     ukKeyCharMap.put(218, U_KEY);
	     ukKeyCharMap.put(250, U_KEY);
	     ukKeyCharMap.put(8364, NUM_4_KEY);
	     ukKeyCharMap.put(166, GRAVE_TILDE_KEY);
	     ukKeyCharMap.put(172, GRAVE_TILDE_KEY);
	     ukKeyCharMap.put(34, NUM_2_KEY);
	     ukKeyCharMap.put(163, NUM_3_KEY);
	     ukKeyCharMap.put(35, EUROPE1_KEY);
	     ukKeyCharMap.put(126, EUROPE1_KEY);
	     ukKeyCharMap.put(64, QUOTES_KEY);
	     ukKeyCharMap.put(215, KP_MULT_KEY);
	     ukKeyCharMap.put(124, EUROPE2_KEY);
	     ukKeyCharMap.put(92, EUROPE2_KEY);
	     // END UK KEY MAPS

	     spanishKeyCharMap.put(8364, E_KEY);
	     // Spanish entries move the US shifted symbols to their Spanish keys; for example '&' (38)
	     // gives NUM_6_KEY and '(' (40) gives NUM_8_KEY.
	     spanishKeyCharMap.put(124, NUM_1_KEY);
	     spanishKeyCharMap.put(64, NUM_2_KEY);
	     spanishKeyCharMap.put(34, NUM_2_KEY);
	     spanishKeyCharMap.put(35, NUM_3_KEY);
	     spanishKeyCharMap.put(183, NUM_3_KEY);
	     spanishKeyCharMap.put(126, NUM_4_KEY);
	     spanishKeyCharMap.put(38, NUM_6_KEY);
	     spanishKeyCharMap.put(172, NUM_6_KEY);
	     spanishKeyCharMap.put(47, NUM_7_KEY);
	     spanishKeyCharMap.put(40, NUM_8_KEY);
	     spanishKeyCharMap.put(41, NUM_9_KEY);
	     spanishKeyCharMap.put(61, NUM_0_KEY);
	     spanishKeyCharMap.put(39, MINUS_UNDERSCORE_KEY);
	     spanishKeyCharMap.put(63, MINUS_UNDERSCORE_KEY);
	     spanishKeyCharMap.put(161, EQUALS_PLUS_KEY );
	     spanishKeyCharMap.put(191, EQUALS_PLUS_KEY );
	     spanishKeyCharMap.put(96, LEFT_BRACKETS_KEY );
	     spanishKeyCharMap.put(94, LEFT_BRACKETS_KEY );
	     spanishKeyCharMap.put(43, RIGHT_BRACKETS_KEY );
	     spanishKeyCharMap.put(42, RIGHT_BRACKETS_KEY );
	     spanishKeyCharMap.put(231, EUROPE1_KEY );
	     spanishKeyCharMap.put(199, EUROPE1_KEY );
	     spanishKeyCharMap.put(125, EUROPE1_KEY );
	     spanishKeyCharMap.put(209, COLONS_KEY);
	     spanishKeyCharMap.put(241, COLONS_KEY);
	     spanishKeyCharMap.put(168, QUOTES_KEY );
	     spanishKeyCharMap.put(180, QUOTES_KEY );
	     spanishKeyCharMap.put(123, QUOTES_KEY );
	     spanishKeyCharMap.put(186, GRAVE_TILDE_KEY );
	     spanishKeyCharMap.put(170, GRAVE_TILDE_KEY );
	     spanishKeyCharMap.put(92, GRAVE_TILDE_KEY );
	     spanishKeyCharMap.put(59, COMMA_LESS_KEY );
	     spanishKeyCharMap.put(58, PERIOD_GREATER_KEY );
	     spanishKeyCharMap.put(45, SLASH_QUESTION_KEY );
	     spanishKeyCharMap.put(95, SLASH_QUESTION_KEY );
	     spanishKeyCharMap.put(215, KP_MULT_KEY );
	     spanishKeyCharMap.put(60, EUROPE2_KEY);
	     spanishKeyCharMap.put(62, EUROPE2_KEY);
	     // END SPANISH KEY MAPS

	     italianKeyCharMap.put(8364, E_KEY);
	     // The Italian map follows the same pattern as the Spanish one for the digit row, but puts
	     // '@' (64) on Q_KEY and '#' (35) on QUOTES_KEY.
	     italianKeyCharMap.put(34, NUM_2_KEY);
	     italianKeyCharMap.put(163, NUM_3_KEY );
	     italianKeyCharMap.put(38, NUM_6_KEY );
	     italianKeyCharMap.put(47, NUM_7_KEY );
	     italianKeyCharMap.put(40, NUM_8_KEY );
	     italianKeyCharMap.put(41, NUM_9_KEY );
	     italianKeyCharMap.put(61, NUM_0_KEY );
	     italianKeyCharMap.put(39, MINUS_UNDERSCORE_KEY);
	     italianKeyCharMap.put(63, MINUS_UNDERSCORE_KEY);
	     italianKeyCharMap.put(94, EQUALS_PLUS_KEY);
	     italianKeyCharMap.put(236, EQUALS_PLUS_KEY);
	     italianKeyCharMap.put(64, Q_KEY );
	     italianKeyCharMap.put(232, LEFT_BRACKETS_KEY );
	     italianKeyCharMap.put(233, LEFT_BRACKETS_KEY );
	     italianKeyCharMap.put(43, RIGHT_BRACKETS_KEY );
	     italianKeyCharMap.put(42, RIGHT_BRACKETS_KEY );
	     italianKeyCharMap.put(126, RIGHT_BRACKETS_KEY );
	     italianKeyCharMap.put(249, EUROPE1_KEY );
	     italianKeyCharMap.put(167, EUROPE1_KEY );
	     italianKeyCharMap.put(96, EUROPE1_KEY );
	     italianKeyCharMap.put(242, COLONS_KEY );
	     italianKeyCharMap.put(231, COLONS_KEY );
	     italianKeyCharMap.put(224, QUOTES_KEY);
	     italianKeyCharMap.put(176, QUOTES_KEY );
	     italianKeyCharMap.put(35, QUOTES_KEY );
	     italianKeyCharMap.put(92, GRAVE_TILDE_KEY );
	     italianKeyCharMap.put(124, GRAVE_TILDE_KEY );
	     italianKeyCharMap.put(59, COMMA_LESS_KEY);
	     italianKeyCharMap.put(58, PERIOD_GREATER_KEY);
	     italianKeyCharMap.put(45, SLASH_QUESTION_KEY  );
	     italianKeyCharMap.put(95, SLASH_QUESTION_KEY  );
	     italianKeyCharMap.put(215, KP_MULT_KEY );
	     italianKeyCharMap.put(60, EUROPE2_KEY);
	     italianKeyCharMap.put(62, EUROPE2_KEY);
	     // END ITALIAN KEY MAPS

	     germanKeyCharMap.put(8364, E_KEY);
	     // The German entries swap Y and Z in both cases: 'z' and 'Z' (122, 90) give Y_KEY, and
	     // 'y' and 'Y' (121, 89) give Z_KEY.
	     germanKeyCharMap.put(181, M_KEY );
	     germanKeyCharMap.put(64, Q_KEY);
	     germanKeyCharMap.put(122, Y_KEY);
	     germanKeyCharMap.put(90, Y_KEY);
	     germanKeyCharMap.put(121, Z_KEY);
	     germanKeyCharMap.put(89, Z_KEY);
	     germanKeyCharMap.put(34, NUM_2_KEY);
	     germanKeyCharMap.put(178, NUM_2_KEY);
	     germanKeyCharMap.put(167, NUM_3_KEY);
	     germanKeyCharMap.put(179, NUM_3_KEY);
	     germanKeyCharMap.put(38, NUM_6_KEY);
	     germanKeyCharMap.put(47, NUM_7_KEY);
	     germanKeyCharMap.put(123, NUM_7_KEY);
	     germanKeyCharMap.put(40, NUM_8_KEY);
	     germanKeyCharMap.put(91, NUM_8_KEY);
	     germanKeyCharMap.put(41, NUM_9_KEY);
	     germanKeyCharMap.put(93, NUM_9_KEY);
	     germanKeyCharMap.put(61, NUM_0_KEY );
	     germanKeyCharMap.put(125, NUM_0_KEY);
	     germanKeyCharMap.put(92, MINUS_UNDERSCORE_KEY);
	     germanKeyCharMap.put(63, MINUS_UNDERSCORE_KEY);
	     germanKeyCharMap.put(223, MINUS_UNDERSCORE_KEY);
	     germanKeyCharMap.put(96, EQUALS_PLUS_KEY);
	     germanKeyCharMap.put(180, EQUALS_PLUS_KEY);
	     germanKeyCharMap.put(252, LEFT_BRACKETS_KEY);
	     germanKeyCharMap.put(220, LEFT_BRACKETS_KEY);
	     germanKeyCharMap.put(43, RIGHT_BRACKETS_KEY );
	     germanKeyCharMap.put(42, RIGHT_BRACKETS_KEY );
	     germanKeyCharMap.put(126, RIGHT_BRACKETS_KEY );
	     germanKeyCharMap.put(35, EUROPE1_KEY );
	     germanKeyCharMap.put(39, EUROPE1_KEY );
	     germanKeyCharMap.put(246, COLONS_KEY);
	     germanKeyCharMap.put(214, COLONS_KEY );
	     germanKeyCharMap.put(228, QUOTES_KEY);
	     germanKeyCharMap.put(196, QUOTES_KEY );
	     germanKeyCharMap.put(94, GRAVE_TILDE_KEY);
		 germanKeyCharMap.put(176, GRAVE_TILDE_KEY);
	     germanKeyCharMap.put(44, COMMA_LESS_KEY);
	     germanKeyCharMap.put(59, COMMA_LESS_KEY);
	     germanKeyCharMap.put(46, PERIOD_GREATER_KEY);
	     germanKeyCharMap.put(58, PERIOD_GREATER_KEY);
	     germanKeyCharMap.put(45, SLASH_QUESTION_KEY);
	     germanKeyCharMap.put(95, SLASH_QUESTION_KEY);
	     germanKeyCharMap.put(215, KP_MULT_KEY );
	     germanKeyCharMap.put(60, EUROPE2_KEY);
	     germanKeyCharMap.put(62, EUROPE2_KEY);
	     germanKeyCharMap.put(124, EUROPE2_KEY);
	     // END GERMAN KEY MAPS

	     swissKeyCharMap.put(167, GRAVE_TILDE_KEY);
	     // The Swiss map also swaps Y and Z like the German one, and sends '+' (43) to NUM_1_KEY
	     // because the digit row carries different shifted symbols.
	     swissKeyCharMap.put(176, GRAVE_TILDE_KEY);
	     swissKeyCharMap.put(43, NUM_1_KEY);
	     swissKeyCharMap.put(124, NUM_1_KEY);
	     swissKeyCharMap.put(34, NUM_2_KEY);
	     swissKeyCharMap.put(64, NUM_2_KEY);
	     swissKeyCharMap.put(42, NUM_3_KEY);
	     swissKeyCharMap.put(35, NUM_3_KEY);
	     swissKeyCharMap.put(231, NUM_4_KEY);
	     swissKeyCharMap.put(38, NUM_6_KEY);
	     swissKeyCharMap.put(172, NUM_6_KEY);
	     swissKeyCharMap.put(47, NUM_7_KEY);
	     swissKeyCharMap.put(124, NUM_7_KEY);
	     swissKeyCharMap.put(40, NUM_8_KEY);
	     swissKeyCharMap.put(162, NUM_8_KEY);
	     swissKeyCharMap.put(41, NUM_9_KEY);
	     swissKeyCharMap.put(61, NUM_0_KEY );
	     swissKeyCharMap.put(39, MINUS_UNDERSCORE_KEY);
	     swissKeyCharMap.put(63, MINUS_UNDERSCORE_KEY);
	     swissKeyCharMap.put(180, MINUS_UNDERSCORE_KEY);
	     swissKeyCharMap.put(94, EQUALS_PLUS_KEY);
	     swissKeyCharMap.put(96, EQUALS_PLUS_KEY);
	     swissKeyCharMap.put(126, EQUALS_PLUS_KEY);
	     swissKeyCharMap.put(8364, E_KEY);
	     swissKeyCharMap.put(122, Y_KEY);
	     swissKeyCharMap.put(90, Y_KEY);
	     swissKeyCharMap.put(252, LEFT_BRACKETS_KEY);
	     swissKeyCharMap.put(232, LEFT_BRACKETS_KEY);
	     swissKeyCharMap.put(91, LEFT_BRACKETS_KEY);
	     swissKeyCharMap.put(168, RIGHT_BRACKETS_KEY);
	     swissKeyCharMap.put(33, RIGHT_BRACKETS_KEY);
	     swissKeyCharMap.put(93, RIGHT_BRACKETS_KEY);
	     swissKeyCharMap.put(246, COLONS_KEY);
	     swissKeyCharMap.put(233, COLONS_KEY);
	     swissKeyCharMap.put(228, QUOTES_KEY);
	     swissKeyCharMap.put(224, QUOTES_KEY);
	     swissKeyCharMap.put(123, QUOTES_KEY);
	     swissKeyCharMap.put(36, EUROPE1_KEY );
	     swissKeyCharMap.put(163, EUROPE1_KEY );
	     swissKeyCharMap.put(125, EUROPE1_KEY );
	     swissKeyCharMap.put(60, EUROPE2_KEY);
	     swissKeyCharMap.put(62, EUROPE2_KEY);
	     swissKeyCharMap.put(92, EUROPE2_KEY);
	     swissKeyCharMap.put(121, Z_KEY);
	     swissKeyCharMap.put(89, Z_KEY);
	     swissKeyCharMap.put(44, COMMA_LESS_KEY);
	     swissKeyCharMap.put(59, COMMA_LESS_KEY);
	     swissKeyCharMap.put(46, PERIOD_GREATER_KEY);
	     swissKeyCharMap.put(58, PERIOD_GREATER_KEY);
	     swissKeyCharMap.put(45, SLASH_QUESTION_KEY);
	     swissKeyCharMap.put(95, SLASH_QUESTION_KEY);


	     // The French map covers the letter moves for A, Q, W, Z and M as well as symbols; for
	     // example 'a' (97) gives Q_KEY and 'q' (113) gives A_KEY. Unshifted digits are not
	     // listed, so they fall back to keyCodeMap.
	     frenchKeyCharMap.put(113, A_KEY );
	     frenchKeyCharMap.put(81, A_KEY );
	     frenchKeyCharMap.put(8364, E_KEY );
	     frenchKeyCharMap.put(44, M_KEY );
	     frenchKeyCharMap.put(63, M_KEY );
	     frenchKeyCharMap.put(97, Q_KEY );
	     frenchKeyCharMap.put(65, Q_KEY );
	     frenchKeyCharMap.put(122, W_KEY );
	     frenchKeyCharMap.put(90, W_KEY );
	     frenchKeyCharMap.put(119, Z_KEY);
	     frenchKeyCharMap.put(87, Z_KEY);
	     frenchKeyCharMap.put(38, NUM_1_KEY );
	     frenchKeyCharMap.put(126, NUM_2_KEY );
	     frenchKeyCharMap.put(233, NUM_2_KEY );
	     frenchKeyCharMap.put(34, NUM_3_KEY );
	     frenchKeyCharMap.put(35, NUM_3_KEY );
	     frenchKeyCharMap.put(39, NUM_4_KEY );
	     frenchKeyCharMap.put(123, NUM_4_KEY);
	     frenchKeyCharMap.put(40, NUM_5_KEY);
	     frenchKeyCharMap.put(91, NUM_5_KEY );
	     frenchKeyCharMap.put(45, NUM_6_KEY);
	     frenchKeyCharMap.put(124, NUM_6_KEY);
	     frenchKeyCharMap.put(232, NUM_7_KEY);
	     frenchKeyCharMap.put(96, NUM_7_KEY );
	     frenchKeyCharMap.put(95, NUM_8_KEY);
	     frenchKeyCharMap.put(92, NUM_8_KEY );
	     frenchKeyCharMap.put(231, NUM_9_KEY);
	     frenchKeyCharMap.put(94, NUM_9_KEY );
	     frenchKeyCharMap.put(224, NUM_0_KEY );
	     frenchKeyCharMap.put(64, NUM_0_KEY );
	     frenchKeyCharMap.put(176, MINUS_UNDERSCORE_KEY );
	     frenchKeyCharMap.put(41, MINUS_UNDERSCORE_KEY );
	     frenchKeyCharMap.put(93, MINUS_UNDERSCORE_KEY );
	     frenchKeyCharMap.put(125, EQUALS_PLUS_KEY);
	     frenchKeyCharMap.put(168, LEFT_BRACKETS_KEY );
	     frenchKeyCharMap.put(164, RIGHT_BRACKETS_KEY);
	     frenchKeyCharMap.put(36, RIGHT_BRACKETS_KEY);
	     frenchKeyCharMap.put(163, RIGHT_BRACKETS_KEY );
	     frenchKeyCharMap.put(42, EUROPE1_KEY );
	     frenchKeyCharMap.put(181, EUROPE1_KEY);
	     frenchKeyCharMap.put(109, COLONS_KEY);
	     frenchKeyCharMap.put(77, COLONS_KEY);
	     frenchKeyCharMap.put(249, QUOTES_KEY );
	     frenchKeyCharMap.put(37, QUOTES_KEY);
	     frenchKeyCharMap.put(178, GRAVE_TILDE_KEY );
	     frenchKeyCharMap.put(59, COMMA_LESS_KEY);
	     frenchKeyCharMap.put(46, COMMA_LESS_KEY);
	     frenchKeyCharMap.put(58, PERIOD_GREATER_KEY);
	     frenchKeyCharMap.put(47, PERIOD_GREATER_KEY);
	     frenchKeyCharMap.put(33, SLASH_QUESTION_KEY);
	     frenchKeyCharMap.put(167, SLASH_QUESTION_KEY);
	     frenchKeyCharMap.put(215, KP_MULT_KEY );
	     frenchKeyCharMap.put(60, EUROPE2_KEY);
	     frenchKeyCharMap.put(62, EUROPE2_KEY);
	     // END FRENCH KEY MAPS

	     // NOTE: BELGIUM IS BASED FROM FRENCH KEYBOARD

	     belgianKeyCharMap.put(113, A_KEY );
	     // The Belgian entries repeat the French letter moves for A, Q, W, Z and M and differ
	     // mainly in the digit row and punctuation; for example '!' (33) gives NUM_8_KEY here, but
	     // SLASH_QUESTION_KEY in the French map.
	     belgianKeyCharMap.put(81, A_KEY );
	     belgianKeyCharMap.put(8364, E_KEY );
	     belgianKeyCharMap.put(44, M_KEY );
	     belgianKeyCharMap.put(63, M_KEY );
	     belgianKeyCharMap.put(97, Q_KEY );
	     belgianKeyCharMap.put(65, Q_KEY );
	     belgianKeyCharMap.put(122, W_KEY );
	     belgianKeyCharMap.put(90, W_KEY );
	     belgianKeyCharMap.put(119, Z_KEY);
	     belgianKeyCharMap.put(87, Z_KEY);
	     belgianKeyCharMap.put(38, NUM_1_KEY );
	     belgianKeyCharMap.put(124, NUM_1_KEY );
	     belgianKeyCharMap.put(64, NUM_2_KEY );
	     belgianKeyCharMap.put(233, NUM_2_KEY );
	     belgianKeyCharMap.put(34, NUM_3_KEY );
	     belgianKeyCharMap.put(35, NUM_3_KEY );
	     belgianKeyCharMap.put(39, NUM_4_KEY );
	     belgianKeyCharMap.put(123, NUM_4_KEY);
	     belgianKeyCharMap.put(40, NUM_5_KEY);
	     belgianKeyCharMap.put(91, NUM_5_KEY );
	     belgianKeyCharMap.put(167, NUM_6_KEY);
	     belgianKeyCharMap.put(94, NUM_6_KEY );
	     belgianKeyCharMap.put(232, NUM_7_KEY);
	     belgianKeyCharMap.put(33, NUM_8_KEY);
	     belgianKeyCharMap.put(231, NUM_9_KEY);
	     belgianKeyCharMap.put(123, NUM_9_KEY );
	     belgianKeyCharMap.put(224, NUM_0_KEY);
	     belgianKeyCharMap.put(125, NUM_0_KEY );
	     belgianKeyCharMap.put(176, MINUS_UNDERSCORE_KEY );
	     belgianKeyCharMap.put(41, MINUS_UNDERSCORE_KEY );
	     belgianKeyCharMap.put(45, EQUALS_PLUS_KEY);
	     belgianKeyCharMap.put(95, EQUALS_PLUS_KEY);
	     belgianKeyCharMap.put(168, LEFT_BRACKETS_KEY );
	     belgianKeyCharMap.put(42, RIGHT_BRACKETS_KEY);
	     belgianKeyCharMap.put(36, RIGHT_BRACKETS_KEY);
	     belgianKeyCharMap.put(163, EUROPE1_KEY );
	     belgianKeyCharMap.put(181, EUROPE1_KEY);
	     belgianKeyCharMap.put(109, COLONS_KEY);
	     belgianKeyCharMap.put(77, COLONS_KEY);
	     belgianKeyCharMap.put(249, QUOTES_KEY );
	     belgianKeyCharMap.put(37, QUOTES_KEY);
	     belgianKeyCharMap.put(178, GRAVE_TILDE_KEY );
	     belgianKeyCharMap.put(179, GRAVE_TILDE_KEY );
	     belgianKeyCharMap.put(59, COMMA_LESS_KEY);
	     belgianKeyCharMap.put(46, COMMA_LESS_KEY);
	     belgianKeyCharMap.put(58, PERIOD_GREATER_KEY);
	     belgianKeyCharMap.put(47, PERIOD_GREATER_KEY);
	     belgianKeyCharMap.put(43, SLASH_QUESTION_KEY);
	     belgianKeyCharMap.put(61, SLASH_QUESTION_KEY);
	     belgianKeyCharMap.put(215, KP_MULT_KEY );
	     belgianKeyCharMap.put(60, EUROPE2_KEY);
	     belgianKeyCharMap.put(62, EUROPE2_KEY);
	     belgianKeyCharMap.put(92, EUROPE2_KEY);
	     // END BELGIAN KEY MAPS
	 }

} //    end of class KeyMap
