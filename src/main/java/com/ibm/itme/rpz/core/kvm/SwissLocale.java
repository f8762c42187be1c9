package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

/**
 * SwissLocale contains all of the special META, modifier, and character
 * specific keys that are used on the <B><I>Virtual Console Video</I></B>
 * application when emulating the physical Swiss 105 key keyboard.
 */
public class SwissLocale extends Locale {

	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Acme, \n"
	    + "(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. "
	    + "US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by "
	    + "GSA ADP Schedule Contract with Acme.\n\n\n";

	/**
	 * As in the other locales, the base constructor runs before name, type and localeKeys are
	 * assigned.
	 */
	public SwissLocale(Keyboard k) {
		super(k);
		name = MRIFetcher.getString("LOCALE_SWISS_105_KEY");
		// Type 8 identifies this locale and is kept distinct from the US, UK and Spanish values.
		type = 8;
			
		//
		// Create keyboard 'key' elements
		//
		localeKeys = new Key[] {
			new Key(301, 64, this, "acute.gif",
					MRIFetcher.getString("LOCALE_KEY_ACUTE_ACCENT")),
            new Key(302, 64, this, "tilde.gif",
            		MRIFetcher.getString("LOCALE_KEY_TILDE")),
    		new Key(308, 64, this, "leftbracket.gif", 
    				MRIFetcher.getString("LOCALE_KEY_LEFT_BRACKET")),
    		new Key(306, 64, this, "rightbracket.gif", 
    				MRIFetcher.getString("LOCALE_KEY_RIGHT_BRACKET")),
    		new Key(303, 64, this, "leftsquarebracket.gif", 
    				MRIFetcher.getString("LOCALE_KEY_LEFT_SQUARE_BRACKET")),
    		new Key(304, 64, this, "righsquarebracket.gif",
    				MRIFetcher.getString("LOCALE_KEY_RIGHT_SQUARE_BRACKET")),
    		new Key(356, 64, this, "backslash.gif", 
    				MRIFetcher.getString("LOCALE_KEY_BACKSLASH"))
		};
	}
	
	/**
	 * Get the USB usage code (value) that represents this particular language
	 * representation of the keyboard EXAMPLE: Swiss 105 key language versus
	 * U.S. English.  The keys have different 'meanings' as well as some are open
	 * or marked as 'Reserved' for system use.
	 *
	 * @param ke 		The keyboard event received from the AWT
	 * @return i		The keyboard USB usage code
	 */
    //
    // Get the physical key press event value.
    //
	@Override
	public int getUSBUsageCode(KeyEvent ke) {
		int i = 0;			
		int key = ke.getKeyCode();
		// Grave, circumflex and tilde all return 46, so these three dead keys report one shared
		// physical key.
		switch (key) {
		case KeyEvent.VK_DEAD_GRAVE:
			i = 46;
			break;
		case KeyEvent.VK_DEAD_CIRCUMFLEX:
			i = 46;
			break;
		case KeyEvent.VK_DEAD_TILDE:
			i = 46;	
			break;
		case KeyEvent.VK_DEAD_DIAERESIS:
			i = 48;
			break;
		// VK_QUOTE is matched here by key code rather than through the map entry for character 39,
		// though both give 45.
		case KeyEvent.VK_QUOTE:
			i = 45;
			break;
		// The default returns directly, so the local i is used only by the listed cases.
		default:
			// Call the base class method on 'that' if not special
			return super.getUSBUsageCode(ke);
		}
		return i;
	}
	
	/**
	 * Establish the keyboard table map for this locale or language.
	 */
	@Override
	protected void buildKeyMap() {
		// The base map must be built first; each put below then replaces the US value for the same
		// character.
		super.buildKeyMap();
		//
		// SWISS - FRENCH - Override 'US' strategies
		//
		localeMap.put(new Integer(167), new Integer(53));
		localeMap.put(new Integer(176), new Integer(53));
		localeMap.put(new Integer(43), new Integer(30));
		localeMap.put(new Integer(124), new Integer(30));
		localeMap.put(new Integer(34), new Integer(31));
		localeMap.put(new Integer(64), new Integer(31));
		localeMap.put(new Integer(42), new Integer(32));
		localeMap.put(new Integer(35), new Integer(32));
		localeMap.put(new Integer(231), new Integer(33));
		localeMap.put(new Integer(38), new Integer(35));
		localeMap.put(new Integer(172), new Integer(35));
		localeMap.put(new Integer(47), new Integer(36));
		// Character 124 is already put with 30 above; this later put replaces it, so 124 resolves
		// to 36.
		localeMap.put(new Integer(124), new Integer(36));
		localeMap.put(new Integer(40), new Integer(37));
		localeMap.put(new Integer(162), new Integer(37));
		localeMap.put(new Integer(41), new Integer(38));
		localeMap.put(new Integer(61), new Integer(39));
		localeMap.put(new Integer(39), new Integer(45));
		localeMap.put(new Integer(63), new Integer(45));
		localeMap.put(new Integer(180), new Integer(45));
		localeMap.put(new Integer(94), new Integer(46));
		localeMap.put(new Integer(96), new Integer(46));
		localeMap.put(new Integer(126), new Integer(46));
		localeMap.put(new Integer(8364), new Integer(8));
		// z and Z map to 28 and y and Y to 29, the reverse of the US entries, because those two
		// letters swap places on this layout.
		localeMap.put(new Integer(122), new Integer(28));
		localeMap.put(new Integer(90), new Integer(28));
		localeMap.put(new Integer(252), new Integer(47));
		localeMap.put(new Integer(232), new Integer(47));
		localeMap.put(new Integer(91), new Integer(47));
		localeMap.put(new Integer(168), new Integer(48));
		localeMap.put(new Integer(33), new Integer(48));
		localeMap.put(new Integer(93), new Integer(48));
		localeMap.put(new Integer(246), new Integer(51));
		localeMap.put(new Integer(214), new Integer(51));
		localeMap.put(new Integer(233), new Integer(51));
		localeMap.put(new Integer(228), new Integer(52));
		localeMap.put(new Integer(196), new Integer(52));
		localeMap.put(new Integer(224), new Integer(52));
		localeMap.put(new Integer(123), new Integer(52));
		localeMap.put(new Integer(36), new Integer(50));
		localeMap.put(new Integer(163), new Integer(50));
		localeMap.put(new Integer(125), new Integer(50));
		localeMap.put(new Integer(60), new Integer(100));
		localeMap.put(new Integer(62), new Integer(100));
		localeMap.put(new Integer(92), new Integer(100));
		localeMap.put(new Integer(121), new Integer(29));
		localeMap.put(new Integer(89), new Integer(29));
		localeMap.put(new Integer(44), new Integer(54));
		localeMap.put(new Integer(59), new Integer(54));
		localeMap.put(new Integer(46), new Integer(55));
		localeMap.put(new Integer(58), new Integer(55));
		localeMap.put(new Integer(45), new Integer(56));
		localeMap.put(new Integer(95), new Integer(56));
	}
}
