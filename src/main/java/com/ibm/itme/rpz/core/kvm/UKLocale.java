package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

/**
 * UKLocale contains all of the special META, modifier, and character
 * specific keys that are used on the <B><I>Virtual Console Video</I></B>
 * application when emulating the physical UK English 105 key keyboard.
 */
public class UKLocale extends Locale {

	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Acme, \n"
	    + "(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. "
	    + "US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by "
	    + "GSA ADP Schedule Contract with Acme.\n\n\n";

	/**
	 * UK has no localeKeys of its own; it only changes the name, the type and some mappings.
	 */
	public UKLocale(Keyboard k) {
		super(k);
		name = MRIFetcher.getString("LOCALE_UK_105_KEY");
		// Type 3 identifies this locale and is kept distinct from the other locale types.
		type = 3;
	}
	
	/**
	 * Get the USB usage code (value) that represents this particular language
	 * representation of the keyboard EXAMPLE: UK English 105 key language versus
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
		switch (key) {
		case KeyEvent.VK_AT:
			i = 52;
			break;
		case KeyEvent.VK_NUMBER_SIGN:
			i = 50;			
			break;
		// Every VK_2 press reports usage 31, whatever the modifiers.
		case KeyEvent.VK_2:
			i = 31;
			break;
		case KeyEvent.VK_BACK_QUOTE:
			i = 53;
			break;
		case KeyEvent.VK_BACK_SLASH:
			i = 100;
			break;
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
		// Called first so that the UK puts below replace the US entries for the same characters.
		super.buildKeyMap();
		//
		// ENGLISH (UK)- Override 'US' strategies
		//
		localeMap.put(new Integer(166), new Integer(53)); // Broken vertical bar
		localeMap.put(new Integer(172), new Integer(53));
		localeMap.put(new Integer(34), new Integer(31));
		localeMap.put(new Integer(163), new Integer(32));
		localeMap.put(new Integer(8364), new Integer(33));
		localeMap.put(new Integer(64), new Integer(52));	 
		localeMap.put(new Integer(35), new Integer(50));
		localeMap.put(new Integer(126), new Integer(50));
		// 124 and 92 both map to 100, the extra key on a 105-key board beside the left shift.
		localeMap.put(new Integer(124), new Integer(100));
		localeMap.put(new Integer(92), new Integer(100));
		localeMap.put(new Integer(215), new Integer(85));
	}
}
