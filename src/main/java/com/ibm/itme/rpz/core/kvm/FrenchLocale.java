/*
 * French 105-key layout over the base Locale. The constructor sets the display name, type 7 and
 * twelve on-screen keys, buildKeyMap adds a large character-to-code table after the base entries,
 * and getUSBUsageCode handles a fixed set of virtual key codes and defers the rest. keyTyped sends
 * Shift-only digits through NumericHandler, records that state in inherited fields, then hands
 * every event to the base handler.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;
import java.util.logging.Logger;

public class FrenchLocale extends Locale {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2011,2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Logger is fetched per instance from GlobalLogger; NumericHandler uses it only for the FINEST
	 * message on a failed translation.
	 */
	private Logger logger = GlobalLogger.getLogger();
	
	public FrenchLocale(Keyboard keyboard) {
		super(keyboard);
		name = MRIFetcher.getString("LOCALE_FRENCH_105_KEY");
		type = 7;
		// The first two entries share 303 and differ only in the second number (0 versus 65505);
		// the other ten all use 64.
		localeKeys = new Key[] {
				new Key(303, 0, this, "circumflex.gif", MRIFetcher.getString("LOCALE_KEY_CIRCUMFLEX_MODIFIER")),
				new Key(303, 65505, this, "diaeresis.gif", MRIFetcher.getString("LOCALE_KEY_DIAERESIS_MODIFIER")),
				new Key(287, 64, this, "tilde.gif", MRIFetcher.getString("LOCALE_KEY_TILDE")),
				new Key(292, 64, this, "grave.gif", MRIFetcher.getString("LOCALE_KEY_GRAVE_MODIFIER")),
				new Key(289, 64, this, "leftbracket.gif", MRIFetcher.getString("LOCALE_KEY_LEFT_BRACKET")),
				new Key(302, 64, this, "rightbracket.gif", MRIFetcher.getString("LOCALE_KEY_RIGHT_BRACKET")),
				new Key(290, 64, this, "leftsquarebracket.gif", MRIFetcher.getString("LOCALE_KEY_LEFT_SQUARE_BRACKET")),
				new Key(301, 64, this, "righsquarebracket.gif", MRIFetcher.getString("LOCALE_KEY_RIGHT_SQUARE_BRACKET")),
				new Key(295, 64, this, "atsign.gif", MRIFetcher.getString("LOCALE_KEY_AT_SIGN")),
				new Key(293, 64, this, "backslash.gif", MRIFetcher.getString("LOCALE_KEY_BACKSLASH")), 
				new Key(288, 64, this, "numsign.gif", MRIFetcher.getString("LOCALE_KEY_NUMBER_SIGN")), 
				new Key(291, 64, this, "verticalline.gif", MRIFetcher.getString("LOCALE_KEY_VERTICAL_LINE"))
		};
	}

	/**
	 * Method to determine if the keyCode passed in is a modifier.
	 * @param keyCode
	 * @return
	 */
	private boolean isModifier(int keyCode)
	{ // 17===CONTROL, 18==ALT, 16==SHIFT
		return (keyCode == 17 || keyCode == 18 || keyCode == 16);
	}

	/**
	 * Method to handle the sending of the number keys(0-9) as shifted keys
	 * @param keyChar
	 * @param modifier
	 * @return boolean true if a key was sent
	 */
	private boolean NumericHandler(int keyChar, boolean modifier)
	{
		// rc stays false for a non-digit character and for a digit whose translation returns -1,
		// so the caller records state only after a key was really sent.
		boolean rc = false;

		if (isNumericASCII(keyChar)) {
			// The inherited shifted-number translation maps the digit to a USB code, and -1 means
			// no mapping exists.
			int translated_usbKeyCode = shiftedNumericTranslateKeycharToUsbkeycode(keyChar);

			if(translated_usbKeyCode == -1)
			{
				logger.finest("Failure translating numeric keycode");		
			}
			else
			{
				// usbKeyType sends the translated code with the given modifier flag; keyTyped
				// always passes false.
				usbKeyType(translated_usbKeyCode, modifier);
				rc = true;
			}
		}

		return rc;
	}

	public void keyTyped(KeyEvent key) {

		int modifiers = key.getModifiersEx();
		int keyChar = key.getKeyChar();
		// 64 is InputEvent.SHIFT_DOWN_MASK and the test is equality, so only Shift held alone
		// qualifies; Shift with Alt (64 | 512 = 576) skips the digit path.
		if (modifiers == 64) {

			boolean numeric_key_sent = NumericHandler(keyChar, false);
			if(numeric_key_sent) {
				// Shift (64) and location 1 are stored in the inherited previous_modifier and
				// previous_location fields only when a digit was sent.
				int location = 1;
				previous_modifier = modifiers;
				previous_location = location;
			}
		}
		// super.keyTyped runs whether or not a digit was sent above.
		super.keyTyped(key);
	}

	public int getUSBUsageCode(KeyEvent ke) {
		int keyCode = ke.getKeyCode();
		// Switches on virtual key codes. For example, VK_MINUS returns 35, the same code
		// buildKeyMap gives the character '-' (45); codes without a case go to the base class.
		switch (keyCode) {
		case KeyEvent.VK_MINUS:
			return 35;

		case KeyEvent.VK_QUOTE:
			return 33;

		// 130 and 135 share the result 47, as in the Belgian layout.
		case 130:
		case 135://VK_DEAD_DIAERESIS
			return 47;

		case 150:
			return 30;

		case 152:
			return 32;

		// 224, 231, 232 and 233 are handled here as key codes, and buildKeyMap gives the same
		// numbers as characters the same results (224 to 39, 231 to 38, 232 to 36, 233 to 31).
		case 224:
			return 39;

		case 231:
			return 38;

		case 232:
			return 36;

		case 233:
			return 31;

		case 515:
			return 48;

		case 519:
			return 34;

		case 522:
			return 45;

		case 523:
			return 37;

		default:
			return super.getUSBUsageCode(ke);
		}
	}

	@Override
	protected void buildKeyMap()
	{
		// Base entries go in first so each put below overrides a base entry for the same
		// character.
		super.buildKeyMap();
		// Both cases of a letter map to the same code, e.g. 113 and 81 both give 4, because the
		// map key is the character alone with no Shift state.
		localeMap.put(new Integer(113), new Integer(4)); 			//113 == 'q'
		localeMap.put(new Integer(81), new Integer(4));  			//81 == 'Q'
		localeMap.put(new Integer(8364), new Integer(8));//8364 == euro sign
		localeMap.put(new Integer(44), new Integer(16)); 			//44 ==','
		localeMap.put(new Integer(63), new Integer(16));   		    //63 =='?'
		localeMap.put(new Integer(97), new Integer(20));  			//97 ='a'
		localeMap.put(new Integer(65), new Integer(20)); 			//65 == 'A'
		localeMap.put(new Integer(122), new Integer(26)); 			// 122 == 'z'  => 26
		localeMap.put(new Integer(90), new Integer(26));			// 90 == 'Z'
		localeMap.put(new Integer(119), new Integer(29));			//119 == 'w' => 29
		localeMap.put(new Integer(87), new Integer(29));			//87 == 'W'
		// Many codes carry two characters, such as 126 and 233 both giving 31, and 34 and 35 both
		// giving 32.
		localeMap.put(new Integer(38), new Integer(30));			//38 == "&" => 30
		localeMap.put(new Integer(126), new Integer(31));	// 126 == '~' => 31
		localeMap.put(new Integer(233), new Integer(31)); 	//233 == "é" => 31
		localeMap.put(new Integer(34), new Integer(32));			// 34 == '"' => 32
		localeMap.put(new Integer(35), new Integer(32));			//35 == '#' => 32
		localeMap.put(new Integer(39), new Integer(33));			//39 == "'" => 33
		localeMap.put(new Integer(123), new Integer(33));	  		//123 == "{" => 33
		localeMap.put(new Integer(40), new Integer(34));	 	    //40 == "(" => 34
		localeMap.put(new Integer(91), new Integer(34));  			//91 == "[" => 34
		localeMap.put(new Integer(45), new Integer(35));  			//45 == "-" => 35
		localeMap.put(new Integer(124), new Integer(35)); 			//124 == "|" => 35
		localeMap.put(new Integer(232), new Integer(36)); 			//232 == "è",  => 36
		localeMap.put(new Integer(96), new Integer(36));  			// 96 == "`",  => 36
		localeMap.put(new Integer(95), new Integer(37));  			// 95 == "_", => 37
		localeMap.put(new Integer(92), new Integer(37));			//92 == "\", => 37
		localeMap.put(new Integer(231), new Integer(38)); 			//231 == "ç", => 38
		localeMap.put(new Integer(94), new Integer(38));  			// 94 == "^", => 38
		localeMap.put(new Integer(224), new Integer(39)); 			//224 == "à", => 39

		localeMap.put(new Integer(64), new Integer(39));//64 == '@' => 39
		
		localeMap.put(new Integer(176), new Integer(45));	   ///176 == "°" => 45
		localeMap.put(new Integer(41), new Integer(45));		//41 == ")"=> 45
		localeMap.put(new Integer(93), new Integer(45));		//93 == "]" => 45
		localeMap.put(new Integer(125), new Integer(46)); //125 == "}" => 46
		localeMap.put(new Integer(168), new Integer(47));			//168 == "¨" => 47
		// Three characters, 164, 36 and 163, all resolve to 48.
		localeMap.put(new Integer(164), new Integer(48));			//164 == '¤' => 48
		localeMap.put(new Integer(36), new Integer(48));			    //36 == "$" => 48
		localeMap.put(new Integer(163), new Integer(48));			//163 => 48
		localeMap.put(new Integer(42), new Integer(50));	//42 => 50
		localeMap.put(new Integer(181), new Integer(50));	//181 ==  'µ'	
		localeMap.put(new Integer(109), new Integer(51));  			//109 == "m", 
		localeMap.put(new Integer(77), new Integer(51));  			//77 == "M", 
		localeMap.put(new Integer(249), new Integer(52));//249 == "ù", 
		localeMap.put(new Integer(37), new Integer(52));	// 37 == "%", 
		localeMap.put(new Integer(178), new Integer(53));//178 == '²'
		localeMap.put(new Integer(59), new Integer(54)); 			//59 == "; "
		localeMap.put(new Integer(46), new Integer(54)); 			//46 == "."
		localeMap.put(new Integer(58), new Integer(55)); 			//58 == ":"
		localeMap.put(new Integer(47), new Integer(55)); 			//47 == "/"
		localeMap.put(new Integer(33), new Integer(56));  			    //33 == "!"
		localeMap.put(new Integer(167), new Integer(56));  				//167 == "§", 
		localeMap.put(new Integer(215), new Integer(85)); // 215 = "×"
		// '<' and '>' share code 100.
		localeMap.put(new Integer(60), new Integer(100)); 		// 60 == "<"  				
		localeMap.put(new Integer(62), new Integer(100)); 		//62 == ">"   				
	}
}
