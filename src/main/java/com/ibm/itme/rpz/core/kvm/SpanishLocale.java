package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

/**
 * SpanishLocale contains all of the special META, modifier, and character
 * specific keys that are used on the <B><I>Virtual Console Video</I></B>
 * application when emulating the physical Spanish 105 key keyboard.
 */
public class SpanishLocale extends Locale {

	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Acme, \n"
	    + "(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. "
	    + "US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by "
	    + "GSA ADP Schedule Contract with Acme.\n\n\n";
	
	/**
	 * The constructor runs super(k) first, then sets name, type and localeKeys, so anything the
	 * base constructor reads from these fields sees them before they are assigned here.
	 */
	public SpanishLocale(Keyboard k) {
		super(k);
		name = MRIFetcher.getString("LOCALE_SPANISH_105_KEY");
		// Type 4 identifies this locale; it must stay distinct from the other locales (US 1, UK 3,
		// Swiss 8).
		type = 4;
		//
		// Create keyboard 'key' elements
		//
		localeKeys = new Key[] {new Key(303, 
				65505, this, "circumflex.gif",
				MRIFetcher.getString("LOCALE_KEY_CIRCUMFLEX_MODIFIER")),
            new Key(308, 65505, this,
            		"diaeresis.gif",
            		MRIFetcher.getString("LOCALE_KEY_DIAERESIS_MODIFIER")),
            new Key(303, 0, this, "grave.gif",
            		MRIFetcher.getString("LOCALE_KEY_GRAVE_MODIFIER")),
            new Key(308, 0, this, "acute.gif",
            		MRIFetcher.getString("LOCALE_KEY_ACUTE_ACCENT")),
    		new Key(289, 64, this, "tilde.gif",
    				MRIFetcher.getString("LOCALE_KEY_TILDE")),
    		new Key(308, 64, this, "leftbracket.gif", 
    				MRIFetcher.getString("LOCALE_KEY_LEFT_BRACKET")),
    		new Key(306, 64, this, "rightbracket.gif", 
    				MRIFetcher.getString("LOCALE_KEY_RIGHT_BRACKET")),
    		new Key(303, 64, this, "leftsquarebracket.gif", 
    				MRIFetcher.getString("LOCALE_KEY_LEFT_SQUARE_BRACKET")),
    		new Key(304, 64, this, "righsquarebracket.gif",
    				MRIFetcher.getString("LOCALE_KEY_RIGHT_SQUARE_BRACKET")),
    		new Key(309, 64, this, "backslash.gif", 
    				MRIFetcher.getString("LOCALE_KEY_BACKSLASH"))
		};
	}
	
	/**
	 * Get the USB usage code (value) that represents this particular language
	 * representation of the keyboard EXAMPLE: Spanish 105 key language versus
	 * US English.  The keys have different 'meanings' as well as some are open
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
		// Dead keys are matched by AWT key code before the base lookup, because they produce no
		// character of their own to look up.
		int i = 0;			
		int key = ke.getKeyCode();
		switch (key) {
		case KeyEvent.VK_DEAD_GRAVE:
			i = 47;
			break;
		case KeyEvent.VK_DEAD_ACUTE:
			i = 52;
			break;
		// Circumflex and grave both return 47, so the two dead keys report the same physical key.
		case KeyEvent.VK_DEAD_CIRCUMFLEX:
			i = 47;
			break;
		case KeyEvent.VK_DEAD_DIAERESIS:
			i = 52;
			break;
		// Every key code not listed here falls through to the base class result, which becomes the
		// return value.
		default:	// Call the base class method on 'that' if not special
			i = super.getUSBUsageCode(ke);
			break;
		}
		return i;
	}
	
	/**
	 * Establish the keyboard table map for this locale or language.
	 */
	@Override
	protected void buildKeyMap() {
		// The base map is built first so each put below overrides a US entry with the same
		// character; calling super afterwards would put the US values back.
		super.buildKeyMap();
		//
		// SPANISH - Override 'US' strategies
		//
		localeMap.put(new Integer(8364), new Integer(8));
		localeMap.put(new Integer(124), new Integer(30));
		localeMap.put(new Integer(64), new Integer(31));
		// Several characters map to one usage code because they share a physical key under
		// different modifiers; for example 64 and 34 both give 31.
		localeMap.put(new Integer(34), new Integer(31));
		localeMap.put(new Integer(35), new Integer(32));
		localeMap.put(new Integer(183), new Integer(32));
		localeMap.put(new Integer(126), new Integer(33));
		localeMap.put(new Integer(38), new Integer(35));
		localeMap.put(new Integer(172), new Integer(35));
		localeMap.put(new Integer(47), new Integer(36));
		localeMap.put(new Integer(40), new Integer(37));
		localeMap.put(new Integer(41), new Integer(38));
		localeMap.put(new Integer(61), new Integer(39));
		localeMap.put(new Integer(39), new Integer(45));
		localeMap.put(new Integer(63), new Integer(45));
		localeMap.put(new Integer(161), new Integer(46));
		localeMap.put(new Integer(191), new Integer(46));
		localeMap.put(new Integer(96), new Integer(47));
		localeMap.put(new Integer(94), new Integer(47));
		// A later put with an existing key replaces the earlier value, so the order of these lines
		// matters only where a character repeats.
		localeMap.put(new Integer(91), new Integer(47));
		localeMap.put(new Integer(43), new Integer(48));
		localeMap.put(new Integer(42), new Integer(48));
		localeMap.put(new Integer(93), new Integer(48));
		localeMap.put(new Integer(231), new Integer(50));
		localeMap.put(new Integer(199), new Integer(50));
		localeMap.put(new Integer(125), new Integer(50));					
		localeMap.put(new Integer(209), new Integer(51));
		localeMap.put(new Integer(241), new Integer(51));
		localeMap.put(new Integer(168), new Integer(51));
		localeMap.put(new Integer(180), new Integer(52));
		localeMap.put(new Integer(123), new Integer(52));
		localeMap.put(new Integer(186), new Integer(53));
		localeMap.put(new Integer(170), new Integer(53));
		localeMap.put(new Integer(92), new Integer(53));
		localeMap.put(new Integer(59), new Integer(54));
		localeMap.put(new Integer(58), new Integer(55));
		localeMap.put(new Integer(45), new Integer(56));
		localeMap.put(new Integer(95), new Integer(56));
		localeMap.put(new Integer(215), new Integer(85));
		localeMap.put(new Integer(60), new Integer(100));
		localeMap.put(new Integer(62), new Integer(100));
	}
}
