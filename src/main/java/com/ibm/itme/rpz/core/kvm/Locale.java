/*
 * Translates Java AWT key events into USB HID boot-keyboard usage codes and sends them through the
 * keyboard's protocol. keyPressed and keyReleased resolve each event with getUSBUsageCode, which
 * tries checkLocation, then localeMap, then keyCodeMap. They then route the code to usbKeyPress or
 * usbKeyRelease. Those update the shared usbKeyboard report, setting a bit in its modifier byte or
 * filling a key slot, and then sendKeyboardData sends it. The previous_* fields carry the modifier
 * mask and key location from one event to the next, so press and release decisions depend on event
 * order; clear resets them.
 */
package com.ibm.itme.rpz.core.kvm;

import static java.awt.event.KeyEvent.*;

import java.awt.event.KeyEvent;
import java.util.HashMap;

/**
 * Abstract; name, type and localeKeys are protected and set nowhere in this class, so they keep
 * their defaults unless a subclass assigns them.
 */
public abstract class Locale {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n" + 
			 "(C) COPYRIGHT 2011, 2013\n" + 
			 "All Rights Reserved. US Government Users restricted Rights - \n" + 
			 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n"; 
	

	/**
	 * buildKeyMap runs after this class's field initializers, so keyCodeMap and localeMap already
	 * exist. A subclass override, however, runs before that subclass's own field initializers and
	 * constructor body.
	 */
	public Locale(Keyboard keyboard) {
		this.keyboard = keyboard;
		buildKeyMap();
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public Key[] getLocaleKeys() {
		return localeKeys;
	}

	public String toString() {
		return getName();
	}

	/**
	 * Clears the remembered modifier mask and location so the next event is not compared against a
	 * stale one; previous_USBkeycode is left unchanged.
	 */
	public void clear() {
		previous_modifier = 0;
		previous_location = 0;
	}
	
	/**
	 * A press goes out as a plain key only when the modifier mask equals the last event's and the
	 * key is not Ctrl, Alt or Shift. Any other press goes through usbKeyPress with isModifier
	 * true, which ORs the code into the modifier byte.
	 */
	public void keyPressed(KeyEvent key) {
		int modifiers = key.getModifiersEx();
		int keyCode = key.getKeyCode();
		int location = key.getKeyLocation();
		
		byte usbKeycode = (byte)getUSBUsageCode(key);
		
		boolean isModifierKey = isModifier(keyCode);
	
		// Plain path example: pressing A with no modifiers after a plain event gives 0 == 0, and
		// 0x04 differs from previous_USBkeycode 0, so usbKeyPress(0x04, false) puts A in a free
		// key slot.
		if ((modifiers == previous_modifier) && !isModifierKey) {
			// A press with the same code and location as previous_USBkeycode sends nothing.
			if ((usbKeycode != previous_USBkeycode) || (location != previous_location)) {
				usbKeyPress(usbKeycode, false);						
				previous_USBkeycode = 0;
			}
		}		
		else {
			usbKeyPress(usbKeycode, true);	
			previous_modifier = usbKeycode;
		}
		
		// Recorded on both branches, so the next press or release compares against this event.
		previous_modifier = modifiers;
		previous_location = location;
	}

	private void sendKeyboardData(int usbCode, boolean pressed) {
		keyboard.getProtocol().sendKeyboardData(usbKeyboard.getUSBusage(), usbCode, pressed);
	}
	
	/**
	 * For a modifier key, or when the mask or location differs from the last event, the code is
	 * first released from the modifier byte and the new mask and location are stored. A
	 * non-modifier key is then also cleared from its key slot, so one release can send two
	 * reports.
	 */
	public void keyReleased(KeyEvent key) {
		int modifiers = key.getModifiersEx();
		byte usbKeycode = (byte)getUSBUsageCode(key);
		int keyCode = key.getKeyCode();
		int location = key.getKeyLocation();		
		
		boolean isModifierKey = isModifier(keyCode);
		
		if (isModifierKey || (modifiers != previous_modifier) || previous_location != location) {
			usbKeyRelease(usbKeycode, true);			
			previous_modifier = modifiers;
			previous_location = location;
		}
		
		if (!isModifierKey) {
			usbKeyRelease(usbKeycode, false);
		}
	}

	public boolean isNumericASCII(int key) {
		return key >= '0' && key <= '9';
	}

	/*
	 * translates a numeric ASCII key to the proper USB usage from
	 * the shifted keys on the numeric keyboard keys
	 */
	public int shiftedNumericTranslateKeycharToUsbkeycode(int keychar_val) {

		// Characters outside '0'..'9' return -1.
		int usbKeyCode = -1;

		switch(keychar_val) {
		case 0x30:	// for non-shifted numeric 0
			usbKeyCode = 0x27;
			break;
		case 0x31:  // for non-shifted numeric 1-9
		case 0x32:
		case 0X33:  
		case 0X34: 
		case 0X35: 
		case 0X36: 
		case 0X37: 
		case 0X38: 
		case 0X39: 
			// '1' to '9' (0x31–0x39) lie 19 above their usages 0x1E–0x26. For example, '5' is 0x35
			// = 53, and 53 - 19 = 34 = 0x22 = NUM_5_KEY. '0' needs its own case because its usage
			// 0x27 follows 9's.
			usbKeyCode = keychar_val - 19;
			break;
		}

		return usbKeyCode;
	}

	/**
	 * Typed events send nothing; each key is reported entirely from keyPressed and keyReleased.
	 */
	public void keyTyped(KeyEvent key) {		
	}

	/**
	 * Only Ctrl, Alt and Shift count, so AltGraph and every other key take the plain-key checks in
	 * keyPressed and keyReleased.
	 */
	private boolean isModifier(int keyCode) {	
		return (keyCode == KeyEvent.VK_CONTROL || keyCode == KeyEvent.VK_ALT|| keyCode == KeyEvent.VK_SHIFT);
	}
	
	/**
	 * Adds each code to the shared report, with modifier[i] choosing modifier byte or key slot,
	 * then sends all codes as one softkey. modifier must be at least as long as usbcode. The
	 * caller's array is rewritten in place, so modifier bits become HID usages such as 0xE0.
	 */
	public void sendSoftkey(int[] usbcode, boolean[] modifier) {
		for(int i=0; i< usbcode.length; i++) {
			usbcode[i] = updateUSBKeyboardData(usbcode[i], modifier[i]);
		}
		keyboard.getProtocol().sendSoftkeyData(usbKeyboard.getUSBusage(), usbcode);
		// Clears the report so the softkey's keys and modifiers are not still held in later
		// keyboard reports.
		usbKeyboard.zeroOutAllData();

	}
	
	/**
	 * Returns the code to send. For a modifier, the bit is ORed in and mapped to its HID usage:
	 * L_SHIFT_KEY 0x02 turns a modifier byte of 0x01 into 0x03 and returns 0xE1. A bit outside the
	 * six constants is ORed in but returned unchanged. Non-modifier codes come back as passed.
	 */
	private int updateUSBKeyboardData(int code, boolean isModifier) {
		
		// Masking keeps the low eight bits, so a code sign-extended from a byte, such as -121,
		// becomes 0x87 again.
		byte usbKeycode =  (byte)(0xFF & code);
		if (isModifier) {
			//add code to usb modifier byte			
			byte old_modifier = usbKeyboard.getModifierUSBdata();			
			byte new_modifier = (byte)(old_modifier | usbKeycode);
			usbKeyboard.setModifierUSBdata(new_modifier);	
			// use HID usage code.
			if (code == L_CTRL_KEY) code = HID_L_CTRL_KEY;
			if (code == L_SHIFT_KEY) code = HID_L_SHIFT_KEY;
			if (code == L_ALT_KEY) code = HID_L_ALT_KEY;
			if (code == R_CTRL_KEY) code = HID_R_CTRL_KEY;
			if (code == R_SHIFT_KEY) code = HID_R_SHIFT_KEY;
			if (code == R_ALT_KEY) code = HID_R_ALT_KEY;
		} else {
			//add code to open key slot in USB packet
			usbKeyboard.setUSBdataForKeyNum(usbKeycode, usbKeyboard.getEmptyIndex(), false);
		}	
		return code;
	}
	
	public void usbKeyPress(int code, boolean isModifier) {
		
		code = updateUSBKeyboardData(code, isModifier);
		
		//send to viewer
		sendKeyboardData(code, true);
	}
	
	/**
	 * Mirrors usbKeyPress: modifier bits are removed with AND NOT, so 0x03 & ~0x02 = 0x01 leaves
	 * only left Ctrl, and the released modifier's HID usage is sent. Other keys are cleared from
	 * whichever slot holds them.
	 */
	public void usbKeyRelease(int code, boolean isModifier) {
		byte usbKeycode =  (byte)(0xFF & code);
		if (isModifier) {
			//remove code from usb modifier byte			
			byte old_modifier = usbKeyboard.getModifierUSBdata();			
			byte new_modifier = (byte)(old_modifier & ~usbKeycode);
			usbKeyboard.setModifierUSBdata(new_modifier);
			if (code == L_CTRL_KEY) code = HID_L_CTRL_KEY;
			if (code == L_SHIFT_KEY) code = HID_L_SHIFT_KEY;
			if (code == L_ALT_KEY) code = HID_L_ALT_KEY;
			if (code == R_CTRL_KEY) code = HID_R_CTRL_KEY;
			if (code == R_SHIFT_KEY) code = HID_R_SHIFT_KEY;
			if (code == R_ALT_KEY) code = HID_R_ALT_KEY;
		} else {
			//remove code from open key slots in usb packet
			usbKeyboard.clearUSBdataFromKeyReleased(usbKeycode);
		}		
		sendKeyboardData(code, false);
	}		
	
	/**
	 * Press must come first so the report ends with the key cleared.
	 */
	public void usbKeyType(int code, boolean isModifier) {
		usbKeyPress(code, isModifier);
		usbKeyRelease(code, isModifier);
	}	
	
	/**
	 * Resolution order is location-specific codes from checkLocation, then E directly, then
	 * localeMap by typed character. Last is keyCodeMap, indexed by character when the key code is
	 * VK_UNDEFINED and by key code otherwise. Unset keyCodeMap entries are 0, so an unknown key
	 * yields 0.
	 */
	public int getUSBUsageCode(KeyEvent key) {
		int rc = 0;		
		int keyChar = key.getKeyChar();
		int keyCode = key.getKeyCode();
		
		int usbCode = checkLocation(key);										
		if (usbCode != 0) {
			rc = usbCode;
		} else if (keyCode == VK_E) {
			// E is mapped directly, bypassing the locale map
			rc = E_KEY;
		} else {
			// Any localeMap entry for the typed character wins over keyCodeMap for this event.
			Integer keyCharInt = (Integer) localeMap.get(new Integer(keyChar));
			if (keyCharInt != null) {
				rc =  keyCharInt.intValue();
			} else if (keyCode == VK_UNDEFINED) {
				// keyChar comes from a char, so it always falls within the 65536 entries.
				rc = keyCodeMap[keyChar];
			} else {
				rc = keyCodeMap[keyCode];
			}
		}
		return rc;
	}
	
	/**
	 * Returns a keypad usage for numpad keys or a modifier bit for left or right Ctrl, Shift and
	 * Alt. A return of 0 means no location-specific code, and getUSBUsageCode goes on to its maps.
	 */
	protected int checkLocation(KeyEvent ke) {
		int keyCode = ke.getKeyCode();
		switch (ke.getKeyLocation()) {
		case KeyEvent.KEY_LOCATION_NUMPAD:
			switch (keyCode) {
			// With Num Lock off, keypad keys report navigation key codes at numpad location; these
			// are mapped back to keypad digit usages.
			case VK_INSERT:			return KP_0_KEY;
			case VK_END:			return KP_1_KEY;
			case VK_DOWN:			
			case VK_KP_DOWN:		return KP_2_KEY;
			case VK_PAGE_DOWN: 		return KP_3_KEY;
			case VK_LEFT:			
			case VK_KP_LEFT:	    return KP_4_KEY;
			case VK_CLEAR:			return KP_5_KEY;
			case VK_RIGHT:			
			case VK_KP_RIGHT:		return KP_6_KEY;
			case VK_HOME:			return KP_7_KEY;
			case VK_UP:
			case VK_KP_UP:			return KP_8_KEY;
			case VK_PAGE_UP:		return KP_9_KEY;
			case VK_ENTER:			return KP_ENTER_KEY;
			case VK_DECIMAL:	
			case VK_PERIOD:			return KP_PERIOD_KEY;			
			case VK_DELETE: 
			// KP_DEL_KEY equals DELETE_KEY (0x4C), so the numpad comma and Delete send the main
			// Delete usage.
			case VK_COMMA:			return KP_DEL_KEY;
			case VK_DIVIDE:			return KP_DIV_KEY;
			case VK_MULTIPLY:		return KP_MULT_KEY;
			case VK_SUBTRACT:		return KP_SUB_KEY;
			case VK_ADD: 			return KP_ADD_KEY;
			case VK_NUM_LOCK:		return NUM_KEY;
			}
			// unmatched numpad keys fall through to the left-side modifier check
		case KeyEvent.KEY_LOCATION_LEFT:
			// 1, 2 and 4 are the L_CTRL_KEY, L_SHIFT_KEY and L_ALT_KEY bits of the modifier byte.
			switch (keyCode) {
			case VK_SHIFT: return 2;
			case VK_CONTROL: return 1;
			case VK_ALT: return 4;
			}
			break;
		case KeyEvent.KEY_LOCATION_RIGHT:
			// 16, 32 and 64 are the R_CTRL_KEY, R_SHIFT_KEY and R_ALT_KEY bits.
			switch (keyCode) {
			case VK_SHIFT: return 32;
			case VK_CONTROL: return 16;
			case VK_ALT: return 64;
			}
			break;
		}
		return 0;
	}
	
	
	/**
	 * Maps AWT VK codes to HID usages; entries never set stay 0. Shifted symbols such as
	 * VK_EXCLAMATION_MARK share the usage of the key they sit on, while the shift is carried in
	 * the modifier byte.
	 */
	protected void buildKeyMap() {
	      keyCodeMap[VK_A] = A_KEY;
	      keyCodeMap[VK_B] = B_KEY;
	      keyCodeMap[VK_C] = C_KEY;
	      keyCodeMap[VK_D] = D_KEY;
	      keyCodeMap[VK_E] = E_KEY;
	      keyCodeMap[VK_F] = F_KEY;
	      keyCodeMap[VK_G] = G_KEY;
	      keyCodeMap[VK_H] = H_KEY;
	      keyCodeMap[VK_I] = I_KEY;
	      keyCodeMap[VK_J] = J_KEY;
	      keyCodeMap[VK_K] = K_KEY;
	      keyCodeMap[VK_L] = L_KEY;
	      keyCodeMap[VK_M] = M_KEY;
	      keyCodeMap[VK_N] = N_KEY;
	      keyCodeMap[VK_O] = O_KEY;
	      keyCodeMap[VK_P] = P_KEY;
	      keyCodeMap[VK_Q] = Q_KEY;
	      keyCodeMap[VK_R] = R_KEY;
	      keyCodeMap[VK_S] = S_KEY;
	      keyCodeMap[VK_T] = T_KEY;
	      keyCodeMap[VK_U] = U_KEY;
	      keyCodeMap[VK_V] = V_KEY;
	      keyCodeMap[VK_W] = W_KEY;
	      keyCodeMap[VK_X] = X_KEY;
	      keyCodeMap[VK_Y] = Y_KEY;
	      keyCodeMap[VK_Z] = Z_KEY;	      
	      keyCodeMap[VK_1] = NUM_1_KEY;
	      keyCodeMap[VK_EXCLAMATION_MARK] = NUM_1_KEY;
	      keyCodeMap[VK_2] = NUM_2_KEY;
	      keyCodeMap[VK_AT] = NUM_2_KEY;
	      keyCodeMap[VK_3] = NUM_3_KEY;
	      keyCodeMap[VK_NUMBER_SIGN] = NUM_3_KEY;
	      keyCodeMap[VK_4] = NUM_4_KEY;
	      keyCodeMap[VK_DOLLAR] = NUM_4_KEY;
	      keyCodeMap[VK_5] = NUM_5_KEY;
	      keyCodeMap[VK_6] = NUM_6_KEY;
	      keyCodeMap[VK_CIRCUMFLEX] = NUM_6_KEY;
	      keyCodeMap[VK_7] = NUM_7_KEY;
	      keyCodeMap[VK_AMPERSAND] = NUM_7_KEY;
	      keyCodeMap[VK_8] = NUM_8_KEY;
	      keyCodeMap[VK_ASTERISK] = NUM_8_KEY;
	      keyCodeMap[VK_9] = NUM_9_KEY;
	      keyCodeMap[VK_LEFT_PARENTHESIS] = NUM_9_KEY;
	      keyCodeMap[VK_0] = NUM_0_KEY;
	      keyCodeMap[VK_RIGHT_PARENTHESIS] = NUM_0_KEY;    
	      
	      keyCodeMap[VK_ENTER] = RETURN_KEY;
	      keyCodeMap[VK_ESCAPE] = ESCAPE_KEY;
	      keyCodeMap[VK_BACK_SPACE] = BACKSPACE_KEY;
	      keyCodeMap[VK_TAB] = TAB_KEY;
	      keyCodeMap[VK_SPACE] = SPACE_KEY;
	      keyCodeMap[VK_MINUS] = MINUS_UNDERSCORE_KEY;
	      keyCodeMap[VK_UNDERSCORE] = MINUS_UNDERSCORE_KEY;
	      keyCodeMap[VK_PLUS] = EQUALS_PLUS_KEY;
	      keyCodeMap[VK_EQUALS] = EQUALS_PLUS_KEY;
	      keyCodeMap[VK_OPEN_BRACKET] = LEFT_BRACKETS_KEY;
	      keyCodeMap[VK_BRACELEFT] = LEFT_BRACKETS_KEY;
	      keyCodeMap[VK_CLOSE_BRACKET] = RIGHT_BRACKETS_KEY;
	      keyCodeMap[VK_BRACERIGHT] = RIGHT_BRACKETS_KEY;
	      keyCodeMap[VK_BACK_SLASH] = BACKSLASH_BAR_KEY;
	      keyCodeMap[VK_SEMICOLON] = COLONS_KEY;
	      keyCodeMap[VK_COLON] = COLONS_KEY;
	      keyCodeMap[VK_QUOTE] = QUOTES_KEY; 
	      keyCodeMap[VK_QUOTEDBL] = QUOTES_KEY;
	      keyCodeMap[VK_BACK_QUOTE] = GRAVE_TILDE_KEY;
	      keyCodeMap[VK_COMMA] = COMMA_LESS_KEY;
	      keyCodeMap[VK_LESS] = COMMA_LESS_KEY;
	      keyCodeMap[VK_PERIOD] = PERIOD_GREATER_KEY;
	      keyCodeMap[VK_GREATER] = PERIOD_GREATER_KEY;
	      keyCodeMap[VK_SLASH]  = SLASH_QUESTION_KEY; 
	      keyCodeMap[VK_CAPS_LOCK] = CAPS_KEY;
	      keyCodeMap[VK_F1] = F1_KEY; 
	      keyCodeMap[VK_F2] = F2_KEY; 
	      keyCodeMap[VK_F3] = F3_KEY; 
	      keyCodeMap[VK_F4] = F4_KEY; 
	      keyCodeMap[VK_F5] = F5_KEY; 
	      keyCodeMap[VK_F6] = F6_KEY; 
	      keyCodeMap[VK_F7] = F7_KEY; 
	      keyCodeMap[VK_F8] = F8_KEY; 
	      keyCodeMap[VK_F9] = F9_KEY; 
	      keyCodeMap[VK_F10] = F10_KEY; 
	      keyCodeMap[VK_F11] = F11_KEY; 
	      keyCodeMap[VK_F12] = F12_KEY; 
	      keyCodeMap[VK_PRINTSCREEN] = PRINT_SCREEN_KEY; 
	      keyCodeMap[VK_SCROLL_LOCK] = SCROLL_KEY;
	      keyCodeMap[VK_PAUSE] = BREAK_KEY;
	      keyCodeMap[VK_INSERT] = INSERT_KEY;
	      keyCodeMap[VK_HOME] = HOME_KEY; 
	      keyCodeMap[VK_PAGE_UP] = PAGE_UP_KEY; 
	      keyCodeMap[VK_DELETE] = DELETE_KEY; 
	      keyCodeMap[VK_END] = END_KEY; 
	      keyCodeMap[VK_PAGE_DOWN] = PAGE_DOWN_KEY;
	      keyCodeMap[VK_RIGHT] = RIGHT_KEY; 
	      keyCodeMap[VK_LEFT] = LEFT_KEY;  
	      keyCodeMap[VK_DOWN] = DOWN_KEY; 
	      keyCodeMap[VK_UP] = UP_KEY;  
	      keyCodeMap[VK_NUM_LOCK] = NUM_KEY;

	      keyCodeMap[VK_NUMPAD1] = KP_1_KEY; 
	      keyCodeMap[VK_NUMPAD2] = KP_2_KEY; 
	      keyCodeMap[VK_NUMPAD3] = KP_3_KEY; 
	      keyCodeMap[VK_NUMPAD4] = KP_4_KEY; 
	      keyCodeMap[VK_NUMPAD5] = KP_5_KEY; 
	      keyCodeMap[VK_CLEAR] = KP_5_KEY; 
	      keyCodeMap[VK_NUMPAD6] = KP_6_KEY;        
	      keyCodeMap[VK_NUMPAD7] = KP_7_KEY;        
	      keyCodeMap[VK_NUMPAD8] = KP_8_KEY; 
	      keyCodeMap[VK_NUMPAD9] = KP_9_KEY; 
	      keyCodeMap[VK_NUMPAD0] = KP_0_KEY; 		  
	      
	      // VK_FULL_WIDTH, VK_HALF_WIDTH and VK_INPUT_METHOD_ON_OFF all share JAPAN1_KEY, which is
	      // 0x35, the same as GRAVE_TILDE_KEY.
	      keyCodeMap[VK_CONVERT] = JAPAN132_KEY; 
	      keyCodeMap[VK_NONCONVERT] = JAPAN131_KEY; 
	      keyCodeMap[VK_KATAKANA] = JAPAN133_KEY; 
	      keyCodeMap[VK_ROMAN_CHARACTERS] = JAPAN133_KEY; 
	      keyCodeMap[VK_FULL_WIDTH] = JAPAN1_KEY; 
	      keyCodeMap[VK_HALF_WIDTH] = JAPAN1_KEY; 
	      keyCodeMap[VK_INPUT_METHOD_ON_OFF] = JAPAN1_KEY; 
	      // ALTGR_KEY is the right-Alt modifier bit 0x40, not a key-slot usage.
	      keyCodeMap[VK_ALT_GRAPH] = ALTGR_KEY; 	      	      
	}  
	
	
	 /**
	  * USB HID keyboard-page usage IDs placed in the boot report's key slots; letters run 0x04 to
	  * 0x1D in alphabetical order.
	  */
	 public final static int A_KEY = 0x04;
     public final static int B_KEY = 0x05;
     public final static int C_KEY = 0x06;
     public final static int D_KEY = 0x07;
     public final static int E_KEY = 0x08;
     public final static int F_KEY = 0x09;
     public final static int G_KEY = 0x0A;
     public final static int H_KEY = 0x0B;
     public final static int I_KEY = 0x0C;
     public final static int J_KEY = 0x0D;
     public final static int K_KEY = 0x0E;
     public final static int L_KEY = 0x0F;
     public final static int M_KEY = 0x10;
     public final static int N_KEY = 0x11;
     public final static int O_KEY = 0x12;
     public final static int P_KEY = 0x13;
     public final static int Q_KEY = 0x14;
     public final static int R_KEY = 0x15;
     public final static int S_KEY = 0x16;
     public final static int T_KEY = 0x17;
     public final static int U_KEY = 0x18;
     public final static int V_KEY = 0x19;
     public final static int W_KEY = 0x1A;
     public final static int X_KEY = 0x1B;
     public final static int Y_KEY = 0x1C;
     public final static int Z_KEY = 0x1D;

     /**
      * The digit row runs 1 through 9 and then 0, which is why
      * shiftedNumericTranslateKeycharToUsbkeycode treats '0' separately.
      */
     public final static int NUM_1_KEY = 0x1E;
     public final static int NUM_2_KEY = 0x1F;
     public final static int NUM_3_KEY = 0x20;
     public final static int NUM_4_KEY = 0x21;
     public final static int NUM_5_KEY = 0x22;
     public final static int NUM_6_KEY = 0x23;
     public final static int NUM_7_KEY = 0x24;
     public final static int NUM_8_KEY = 0x25;
     public final static int NUM_9_KEY = 0x26;
     public final static int NUM_0_KEY = 0x27;

     public final static int RETURN_KEY = 0x28;
     public final static int ESCAPE_KEY = 0x29;
     public final static int BACKSPACE_KEY = 0x2A;
     public final static int TAB_KEY = 0x2B;
     public final static int SPACE_KEY = 0x2C;
     public final static int MINUS_UNDERSCORE_KEY = 0x2D;
     public final static int EQUALS_PLUS_KEY = 0x2E;
     public final static int LEFT_BRACKETS_KEY = 0x2F;
     public final static int RIGHT_BRACKETS_KEY = 0x30;
     public final static int BACKSLASH_BAR_KEY = 0x31;
     public final static int EUROPE1_KEY = 0x32;
     public final static int COLONS_KEY = 0x33;
     public final static int QUOTES_KEY = 0x34;
     public final static int GRAVE_TILDE_KEY = 0x35;
     public final static int COMMA_LESS_KEY = 0x36;
     public final static int PERIOD_GREATER_KEY = 0x37;
     public final static int SLASH_QUESTION_KEY = 0x38;
     public final static int CAPS_KEY = 0x39;
     
     public final static int F1_KEY = 0x3A;
     public final static int F2_KEY = 0x3B;
     public final static int F3_KEY = 0x3C;
     public final static int F4_KEY = 0x3D;
     public final static int F5_KEY = 0x3E;
     public final static int F6_KEY = 0x3F;
     public final static int F7_KEY = 0x40;
     public final static int F8_KEY = 0x41;
     public final static int F9_KEY = 0x42;
     public final static int F10_KEY = 0x43;
     public final static int F11_KEY = 0x44;
     public final static int F12_KEY = 0x45;
     
     public final static int PRINT_SCREEN_KEY = 0x46;
     public final static int SCROLL_KEY = 0x47;
     public final static int BREAK_KEY = 0x48;
     public final static int INSERT_KEY = 0x49;
     public final static int HOME_KEY = 0x4A; 
     public final static int PAGE_UP_KEY = 0x4B;
     public final static int DELETE_KEY = 0x4C;
     public final static int END_KEY = 0x4D;
     public final static int PAGE_DOWN_KEY = 0x4E;
     public final static int RIGHT_KEY = 0x4F;
     public final static int LEFT_KEY = 0x50;
     public final static int DOWN_KEY = 0x51;
     public final static int UP_KEY = 0x52; 
     
     public final static int NUM_KEY = 0x53;
     public final static int KP_DIV_KEY = 0x54;
     public final static int KP_MULT_KEY = 0x55;
     public final static int KP_SUB_KEY = 0x56;
     public final static int KP_ADD_KEY = 0x57;
     public final static int KP_ENTER_KEY = 0x58;
     public final static int KP_1_KEY = 0x59;
     public final static int KP_2_KEY = 0x5A;
     public final static int KP_3_KEY = 0x5B;
     public final static int KP_4_KEY = 0x5C;
     public final static int KP_5_KEY = 0x5D;
     public final static int KP_6_KEY = 0x5E;
     public final static int KP_7_KEY = 0x5F;
     public final static int KP_8_KEY = 0x60;
     public final static int KP_9_KEY = 0x61;
     public final static int KP_0_KEY = 0x62;
     public final static int KP_PERIOD_KEY = 0x63;
     /**
      * Same value as DELETE_KEY.
      */
     public final static int KP_DEL_KEY = 0x4C;

     public final static int EUROPE2_KEY = 0x64;
     public final static int KP_EQUALS_KEY = 0x67;
     
     public final static int INTL_1_KEY = 0x87;
     public final static int INTL_2_KEY = 0x88;
     public final static int INTL_3_KEY = 0x89;
     public final static int INTL_4_KEY = 0x8A;
     public final static int INTL_5_KEY = 0x8B;
     
     /**
      * Bits of the boot report's modifier byte, used in the modifier mask and as the codes
      * checkLocation returns for modifier keys.
      */
     public final static int L_CTRL_KEY = 0x01;
     public final static int L_SHIFT_KEY = 0x02;
     public final static int L_ALT_KEY = 0x04;
     public final static int R_CTRL_KEY = 0x10;
     public final static int R_SHIFT_KEY = 0x20;
     public final static int R_ALT_KEY = 0x40;

     /**
      * HID usages of the same six modifiers; updateUSBKeyboardData and usbKeyRelease translate
      * each bit above into these before sending.
      */
     public final static int HID_L_CTRL_KEY = 0xE0;
     public final static int HID_L_SHIFT_KEY = 0xE1;
     public final static int HID_L_ALT_KEY = 0xE2;
     public final static int HID_R_CTRL_KEY = 0xE4;
     public final static int HID_R_SHIFT_KEY = 0xE5;
     public final static int HID_R_ALT_KEY = 0xE6;
     
     public final static int ALTGR_KEY = R_ALT_KEY;
     /**
      * These equal other constants: 0x35 GRAVE_TILDE_KEY, 0x39 CAPS_KEY, 0x8B INTL_5_KEY, 0x8A
      * INTL_4_KEY and 0x88 INTL_2_KEY.
      */
     public final static int JAPAN1_KEY      = 0x35;
     public final static int JAPAN30_KEY      = 0x39;
     public final static int JAPAN131_KEY    = 0x8B;
     public final static int JAPAN132_KEY    = 0x8A;
     public final static int JAPAN133_KEY    = 0X88;	

	/**
	 * Empty unless a subclass assigns it; getLocaleKeys returns this array itself.
	 */
	protected Key[] localeKeys = {};	
	protected Keyboard keyboard;
	/**
	 * One report shared by presses, releases and softkeys, so each send reflects every key and
	 * modifier still held.
	 */
	protected USBkeyboardBootUsage usbKeyboard = new USBkeyboardBootUsage();
	/**
	 * Last modifiersEx mask seen; keyPressed and keyReleased compare against it to choose the
	 * modifier or plain-key path.
	 */
	int previous_modifier = 0;
	/**
	 * Compared in keyPressed to skip a repeated press; only ever reset to 0 there.
	 */
	byte previous_USBkeycode;
	int previous_location;
	
	protected int type;
	protected String name;
	/**
	 * Indexed by VK code or, when that is undefined, by character; one entry for every possible
	 * char value.
	 */
	protected final int[] keyCodeMap = new int[65536];	
	/**
	 * Maps Integer characters to Integer usages and is consulted before keyCodeMap; nothing in
	 * this class adds entries.
	 */
	protected final HashMap localeMap = new HashMap(100, 1.0F);
	
	

}
