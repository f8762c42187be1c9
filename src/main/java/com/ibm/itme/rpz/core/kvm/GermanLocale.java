/*
 * German 105-key layout over the base Locale. The constructor sets the display name, type 6 and
 * five on-screen keys, getUSBUsageCode resolves a small set of virtual key codes before deferring
 * to the base class, and buildKeyMap extends the base character map. There is no keyTyped
 * override, so typed events reach the inherited handler unchanged.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

public class GermanLocale extends Locale {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2011, 2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	 public GermanLocale(Keyboard keyboard)
	    {
	        super(keyboard);
	        // The name comes from MRIFetcher by key; type 6 differs from the numbers the other
	        // layouts shown use (7, 9, 10, 11).
	        name = MRIFetcher.getString("LOCALE_GERMAN_105_KEY");
	        type = 6;
	        // Two on-screen keys use code 302 (grave with Shift 65505, acute with modifier 0). 303
	        // and 304 use modifier 64, which equals InputEvent.SHIFT_DOWN_MASK.
	        localeKeys = (new Key[] {
	            new Key(309, 0, this, "circumflex.gif", MRIFetcher.getString("LOCALE_KEY_CIRCUMFLEX_MODIFIER")), new Key(302, 65505, this, "grave.gif", MRIFetcher.getString("LOCALE_KEY_GRAVE_MODIFIER")), new Key(302, 0, this, "acute.gif", MRIFetcher.getString("LOCALE_KEY_ACUTE_ACCENT")), new Key(303, 64, this, "backslash.gif", MRIFetcher.getString("LOCALE_KEY_BACKSLASH")), new Key(304, 64, this, "tilde.gif", MRIFetcher.getString("LOCALE_KEY_TILDE"))
	        });
	    }

	public int getUSBUsageCode(KeyEvent ke)
	{
		int keyCode = ke.getKeyCode();
		// Switches on virtual key codes. VK_M returns 16 and VK_Q returns 20; VK_Z has no case, so
		// it goes to super and is remapped only by character in buildKeyMap.
		switch(keyCode)
		{

		case KeyEvent.VK_M:
			return 16;

		case KeyEvent.VK_Q:
			return 20;

		case 129://VK_DEAD_ACUTE
		case 128:
			return 46;
		// 130 gives 53, the code buildKeyMap assigns to '^' (94) and '°' (176).
		case 130://VK_DEAD_CIRCUMFLEX
			return 53;
		case 153: //VK_LESS
			return 100;
		// 521 gives 48, the same code that '+' (43), '*' (42) and '~' (126) get in the map.
		case 521://VK_PLUS
			return 48;
		default:
			return super.getUSBUsageCode(ke);
		}
	}

	protected void buildKeyMap()
	{
		// Base entries are added first so the puts below override any base entry for the same
		// character.
		super.buildKeyMap();
		localeMap.put(new Integer(8364), new Integer(8));   			//8364 == euro sign
		localeMap.put(new Integer(181), new Integer(16));         			//181 == 'µ' 
		localeMap.put(new Integer(64), new Integer(20));               	 			//64 == '@'
		// Both cases of a letter share a code: 122 and 90 give 28, and 121 and 89 give 29.
		localeMap.put(new Integer(122), new Integer(28)); 			// 122 == 'z' 
		localeMap.put(new Integer(90), new Integer(28));			// 90 == 'Z'
		localeMap.put(new Integer(121), new Integer(29));			//121 == 'y' 
		localeMap.put(new Integer(89), new Integer(29));				//89 == 'Y'
		localeMap.put(new Integer(34), new Integer(31));				// 34 == '"' 
		localeMap.put(new Integer(178), new Integer(31));		//178 ==  '²'
		localeMap.put(new Integer(167), new Integer(32));				//167 ==  '§'
		localeMap.put(new Integer(179), new Integer(32));		//179 ==  '³'
		localeMap.put(new Integer(38), new Integer(35));				//38 == "&" 
		localeMap.put(new Integer(47), new Integer(36));				//47 == "/" 
		localeMap.put(new Integer(123), new Integer(36));	  		//123 == "{" 
		localeMap.put(new Integer(40), new Integer(37));	 	    //40 == "(" 
		localeMap.put(new Integer(91), new Integer(37));  			//91 == "[" 
		localeMap.put(new Integer(41), new Integer(38));			//41 == ")" 
		localeMap.put(new Integer(93), new Integer(38));		//93 == "]" 
		localeMap.put(new Integer(61), new Integer(39));		//61 == "="
		localeMap.put(new Integer(125), new Integer(39));  			//125 == "}" 
		// Backslash (92), '?' (63) and 223 all resolve to 45.
		localeMap.put(new Integer(92), new Integer(45));		//92 == "\\"
		localeMap.put(new Integer(63), new Integer(45));		//63 == "?" 
		localeMap.put(new Integer(223), new Integer(45));		//223 => 'ß' 
		localeMap.put(new Integer(180), new Integer(46)); 
		localeMap.put(new Integer(96), new Integer(46)); 	 // '`' 
		localeMap.put(new Integer(220), new Integer(47)); //'Ü'
		localeMap.put(new Integer(252), new Integer(47)); //'ü' 
		localeMap.put(new Integer(43), new Integer(48));	//43 == '+'
		localeMap.put(new Integer(42), new Integer(48));	//42 == '*'
		localeMap.put(new Integer(126), new Integer(48));	//126 == '~'
		localeMap.put(new Integer(35), new Integer(50));	//35 == '#' 
		localeMap.put(new Integer(39), new Integer(50));	//39 ==  "'"
		localeMap.put(new Integer(214), new Integer(51)); 	 // 'Ö'
		localeMap.put(new Integer(246), new Integer(51));  	// 'ö'
		localeMap.put(new Integer(196), new Integer(52)); 	// 'Ä' 
		localeMap.put(new Integer(228), new Integer(52));  	// 'ä' 
		localeMap.put(new Integer(94), new Integer(53));      	// 94 == "^", 
		localeMap.put(new Integer(176), new Integer(53)); ///176 == "°", 
		localeMap.put(new Integer(59), new Integer(54));     	//59 == "; ", 
		localeMap.put(new Integer(44), new Integer(54));     	//44 == ","
		localeMap.put(new Integer(58), new Integer(55));   // 58 == ":", 
		localeMap.put(new Integer(46), new Integer(55));   //46 == ".", 
		localeMap.put(new Integer(95), new Integer(56));   // 95 == "_", 
		localeMap.put(new Integer(45), new Integer(56));  	//45 == "-", 
		localeMap.put(new Integer(215), new Integer(85)); // 215 = "×", 
		// '<', '>' and '|' all give 100, the same code getUSBUsageCode returns for key code 153.
		localeMap.put(new Integer(60), new Integer(100)); 		// 60  == "<", 
		localeMap.put(new Integer(62), new Integer(100)); 		// 62  == ">", 
		localeMap.put(new Integer(124), new Integer(100)); 		//124 == "|", 
	}

}
