/*
 * Brazilian 107-key layout on top of the base Locale. The constructor sets the name, type 10 and
 * the on-screen keys, buildKeyMap extends the inherited character-to-code map, and getUSBUsageCode
 * resolves a fixed list of virtual key codes before deferring to the base class. There is no
 * keyTyped override here, so typed events go straight to the inherited handler.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

public class BrazilLocale extends Locale
{
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public BrazilLocale(Keyboard keyboard)
	{
		super(keyboard);
		name = MRIFetcher.getString("LOCALE_BRAZIL_107_KEY");
		type = 10;
		// Entries come in pairs that share the first number and differ in the second, 0 or 65505.
		// For example, 308 carries the tilde with 0 and the circumflex with 65505, and 303 appears
		// four times.
		localeKeys = new Key[] {new Key(291, 65505, this, "diaeresis.gif", MRIFetcher.getString("LOCALE_KEY_DIAERESIS_MODIFIER")), new Key(303, 0, this, "grave.gif", MRIFetcher.getString("LOCALE_KEY_GRAVE_MODIFIER")), new Key(303, 65505, this, "acute.gif", MRIFetcher.getString("LOCALE_KEY_ACUTE_ACCENT")), new Key(308, 0, this, "tilde.gif", MRIFetcher.getString("LOCALE_KEY_TILDE")), new Key(308, 65505, this, "circumflex.gif", MRIFetcher.getString("LOCALE_KEY_CIRCUMFLEX_MODIFIER")), new Key(303, 0, this, "leftbracket.gif", MRIFetcher.getString("LOCALE_KEY_RIGHT_BRACKET")), new Key(303, 65505, this, "leftsquarebracket.gif", MRIFetcher.getString("LOCALE_KEY_LEFT_SQUARE_BRACKET")), new Key(306, 0, this, "righsquarebracket.gif", MRIFetcher.getString("LOCALE_KEY_RIGHT_SQUARE_BRACKET")), new Key(306, 65505, this, "rightbracket.gif", MRIFetcher.getString("LOCALE_KEY_RIGHT_BRACKET")), new Key(356, 0, this, "backslash.gif", MRIFetcher.getString("LOCALE_KEY_BACKSLASH")), new Key(356, 65505, this, "verticalline.gif", MRIFetcher.getString("LOCALE_KEY_VERTICAL_LINE"))};
	}

	public int getUSBUsageCode(KeyEvent ke)
	{
		int keyCode = ke.getKeyCode();
		// Matches virtual key codes. The literals 59 and 47 equal VK_SEMICOLON and VK_SLASH, and
		// buildKeyMap gives the same numbers as characters the same results (59 to 56, 47 to 26).
		switch(keyCode)
		{

		case 59: //VK_SEMICOLON
			return 56;

		case 47:
			return 26;

		case KeyEvent.VK_OPEN_BRACKET:
			return 48;

		case KeyEvent.VK_BACK_SLASH:
			return 100;

		case KeyEvent.VK_CLOSE_BRACKET:
			return 50;

		// Grouped cases share a result: 128 and 129 both give 47, and 130 and 131 both give 52.
		case 128:
		case 129:
			return 47;

		case 130:
		case 131:
			return 52;

		case 135:
			return 35;
			
		// 152 and 222 both resolve to 53, the same code buildKeyMap gives the characters 39 and
		// 34.
		case 152:
			return 53;
		
		case 161:
			return 48;
			
		case 162:
			return 50;
			
		case 222:
			return 53;
			
		case 513:
			return 56;
			
		case 516:
			return 35;

		default:
			return super.getUSBUsageCode(ke);
		}
	}

	@Override
	protected void buildKeyMap()
	{
		// Base entries are added first so the puts below override any base entry for the same
		// character.
		super.buildKeyMap();
		// Codes are shared between characters: 39 and 34 both give 53, 124 and 92 both give 100,
		// and 123 and 91 both give 48.
		localeMap.put(new Integer(39), new Integer(53));  			
		localeMap.put(new Integer(34), new Integer(53));  			
		localeMap.put(new Integer(177), new Integer(30));            			
		localeMap.put(new Integer(178), new Integer(31));            			
		localeMap.put(new Integer(179), new Integer(32));			
		localeMap.put(new Integer(163), new Integer(33));            			
		localeMap.put(new Integer(162), new Integer(34));            			
		localeMap.put(new Integer(172), new Integer(35));            			
		localeMap.put(new Integer(168), new Integer(35));            			
		localeMap.put(new Integer(167), new Integer(46));            			
		localeMap.put(new Integer(8364), new Integer(8));         
		localeMap.put(new Integer(180), new Integer(47));  			
		localeMap.put(new Integer(96), new Integer(47)); 			 
		localeMap.put(new Integer(170), new Integer(47)); 			 
		localeMap.put(new Integer(123), new Integer(48));  			
		localeMap.put(new Integer(91), new Integer(48));   			
		localeMap.put(new Integer(199), new Integer(51));  			
		localeMap.put(new Integer(231), new Integer(51));  			
		localeMap.put(new Integer(94), new Integer(52));      			
		localeMap.put(new Integer(126), new Integer(52));     
		localeMap.put(new Integer(125), new Integer(50)); 			 
		localeMap.put(new Integer(93), new Integer(50));		 
		localeMap.put(new Integer(124), new Integer(100)); 				
		localeMap.put(new Integer(92), new Integer(100)); 				
		localeMap.put(new Integer(8354), new Integer(6)); 			
		localeMap.put(new Integer(58), new Integer(56)); 			
		localeMap.put(new Integer(59), new Integer(56));  			 
		localeMap.put(new Integer(63), new Integer(20));	
		localeMap.put(new Integer(47), new Integer(26)); 
		localeMap.put(new Integer(176), new Integer(135)); 			
	}

}
