/*
 * Belgian 105-key layout for the KVM keyboard, built on the base Locale. The constructor sets the
 * display name, type 9 and ten on-screen keys. buildKeyMap adds character-to-code entries after
 * the base map is filled, and getUSBUsageCode answers a fixed set of virtual key codes, handing
 * every other code to the base class. keyTyped first tries to send a Shift-only digit through the
 * inherited numeric translation, then passes every event on to the base handler.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;
import java.util.logging.Logger;

public class BelgianLocale extends Locale {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2011, 2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Logger is fetched per instance from GlobalLogger; in this class it is used only to report a
	 * failed digit translation at FINEST level.
	 */
	private Logger logger = GlobalLogger.getLogger();
	
	public BelgianLocale(Keyboard keyboard) {
		super(keyboard);
		// The display name is looked up by key through MRIFetcher rather than written inline; type
		// is set to 9, and each layout shown uses a different number (6, 7, 9, 10, 11).
		name = MRIFetcher.getString("LOCALE_BELGIAN_105_KEY");
		type = 9;
		// Each entry pairs two numbers with this locale, a GIF image name and a label looked up
		// through MRIFetcher; every Belgian entry uses 64 as its second number.
		localeKeys = new Key[] {
				new Key(303, 64, this, "leftsquarebracket.gif", MRIFetcher.getString("LOCALE_KEY_LEFT_SQUARE_BRACKET")),
				new Key(304, 64, this, "rightsquarebracket.gif", MRIFetcher.getString("LOCALE_KEY_RIGHT_SQUARE_BRACKET")),
				new Key(308, 64, this, "acute.gif", MRIFetcher.getString("LOCALE_KEY_ACUTE_ACCENT")),
				new Key(312, 64, this, "tilde.gif", MRIFetcher.getString("LOCALE_KEY_TILDE")),
				new Key(306, 64, this, "grave.gif", MRIFetcher.getString("LOCALE_KEY_GRAVE_MODIFIER")),
				new Key(356, 64, this, "backslash.gif", MRIFetcher.getString("LOCALE_KEY_REVERSE_SOLIDUS")),
				new Key(286, 64, this, "verticalline.gif", MRIFetcher.getString("LOCALE_KEY_VERTICAL_LINE")),
				new Key(287, 64, this, "atsign.gif", MRIFetcher.getString("LOCALE_KEY_AT_SIGN")),
				new Key(288, 64, this, "numsign.gif", MRIFetcher.getString("LOCALE_KEY_NUMBER_SIGN")),
				new Key(291, 64, this, "circumflex.gif", MRIFetcher.getString("LOCALE_KEY_CIRCUMFLEX_MODIFIER"))
		};
		
	}

	/**
	 * Method to handle the sending of the number keys(0-9) as shifted keys
	 * @param keyChar
	 * @param modifier
	 * @return boolean true if a key was sent
	 */
	private boolean NumericHandler(int keyChar, boolean modifier)
	{
		// rc stays false both for a non-digit character and for a digit whose translation fails,
		// so keyTyped updates its state only when a key was actually sent.
		boolean rc = false;

		if (isNumericASCII(keyChar)) {
			// The inherited shifted-number translation turns the digit into a USB code, and -1
			// signals that it has no mapping.
			int translated_usbKeyCode = shiftedNumericTranslateKeycharToUsbkeycode(keyChar);

			if(translated_usbKeyCode == -1)
			{
				logger.finest("Failure translating numeric keycode");		
			}
			else
			{
				// The modifier flag is passed through unchanged; keyTyped always passes false.
				usbKeyType(translated_usbKeyCode, modifier);
				rc = true;
			}
		}

		return rc;
	}

	public void keyTyped(KeyEvent key) {

		int modifiers = key.getModifiersEx();
		int keyChar = key.getKeyChar();
		// getModifiersEx returns the extended mask, and 64 is InputEvent.SHIFT_DOWN_MASK, so this
		// matches only when Shift alone is held; Shift plus Ctrl gives 64 | 128 = 192 and does not
		// match.
		if (modifiers == 64) {

			boolean numeric_key_sent = NumericHandler(keyChar, false);
			if(numeric_key_sent) {
				// After a digit goes out, the inherited previous_modifier and previous_location
				// fields record Shift (64) and location 1.
				int location = 1;
				previous_modifier = modifiers;
				previous_location = location;
			}

		}
		// The base handler runs for every typed event, including a digit already sent above.
		super.keyTyped(key);
	}

	public int getUSBUsageCode(KeyEvent ke) {
		int keyCode = ke.getKeyCode();
		// Switches on the virtual key code, not the typed character. For example, VK_Q returns 4
		// and VK_A returns 20, while a code with no case, such as VK_ENTER, falls through to the
		// base mapping.
		switch (keyCode) {

		case KeyEvent.VK_COMMA:
			return 16;

		case KeyEvent.VK_MINUS:
			return 46;

		case KeyEvent.VK_EQUALS:
			return 56;

		case KeyEvent.VK_M:
			return 51;

		case KeyEvent.VK_Q:
			return 4;

		case KeyEvent.VK_W:
			return 29;

		case KeyEvent.VK_Z:
			return 26;

		case KeyEvent.VK_SEMICOLON:
			return 54;

		case KeyEvent.VK_A:
			return 20;

		case KeyEvent.VK_QUOTE:
			return 33;

		
		// 130 and 135 fall through to one shared result, 47.
		case 130:
		case 135://VK_DEAD_DIAERESIS
			return 47;

		case 150:
			return 30;

		case 152:
			return 32;
			
		case 153: //VK_LESS
			return 100;
			
		case 513:
			return 55;
		
		case 514:
			return 35;

		case 515:
			return 48;

		case 517:
			return 37;
			
		case 519:
			return 34;

		case 522:
			return 45;

		default:
			return super.getUSBUsageCode(ke);
		}
	}

	@Override
	protected void buildKeyMap()
	{
		// The base map is filled first so that each put below replaces any base entry for the same
		// character.
		super.buildKeyMap();
		// Keys are character values and values are key codes. Several characters share a code: 233
		// and 64 both give 31, and 167 and 94 both give 35.
		localeMap.put(new Integer(8364), new Integer(8));   
		localeMap.put(new Integer(233), new Integer(31));           
		localeMap.put(new Integer(64), new Integer(31));
		localeMap.put(new Integer(167), new Integer(35));                
		localeMap.put(new Integer(232), new Integer(36));             
		localeMap.put(new Integer(231), new Integer(38));             
		localeMap.put(new Integer(123), new Integer(38));             
		localeMap.put(new Integer(224), new Integer(39));             
		localeMap.put(new Integer(125), new Integer(39));             
		localeMap.put(new Integer(176), new Integer(45));             
		localeMap.put(new Integer(95), new Integer(46));                  
		localeMap.put(new Integer(94), new Integer(35));
		localeMap.put(new Integer(168), new Integer(47));           
		localeMap.put(new Integer(42), new Integer(48));         
		localeMap.put(new Integer(181), new Integer(50));     
		localeMap.put(new Integer(163), new Integer(50));     
		localeMap.put(new Integer(96), new Integer(50));      
		localeMap.put(new Integer(37), new Integer(52));            
		localeMap.put(new Integer(249), new Integer(52));               
		localeMap.put(new Integer(180), new Integer(52));               
		localeMap.put(new Integer(178), new Integer(53));           
		localeMap.put(new Integer(179), new Integer(53));           
		localeMap.put(new Integer(126), new Integer(56));           
		localeMap.put(new Integer(215), new Integer(85));     

	}

}
