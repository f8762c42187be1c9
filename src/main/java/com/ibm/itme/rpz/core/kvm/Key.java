package com.ibm.itme.rpz.core.kvm;

/**
 * <code>Key</code> represents a single key on the keyboard.  It includes 
 * the correct information to handle press and release events. Key objects do 
 * not interact with each other - each sends its own events through its locale.
 */

public class Key
{
    /**
     * A Key records one code and an optional modifier. It sends both through its Locale and keeps
     * no link to other keys.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
   
    /**
     * These are the only two values State holds.
     */
    static final int UP = 0;
    static final int DOWN = 1;
   
    public int code;
    public int modifier;
    
    public String icon;
    public String toolTips;
    
    public Locale locale;
    
    // The key status is either UP (0) or DOWN (1).
    public int State = UP;
    
    // Listeners registered for key state changes.
    
    public java.util.Vector listeners = new java.util.Vector();
    
    // Result of a single key press.
    
    public static final int INSERT = 0xff63;
    public static final int CAPS_LOCK = 0xffe5;
    public static final int NUM_LOCK = 0xff7f;
    public static final int SCROLL_LOCK = 0xff14;   
    
    /**
     * A modifier value of 0 means no modifier. pressed() and released() skip the modifier step
     * when it is 0.
     */
    public static final int ALT = 0xffe9;
    public static final int CTRL = 0xffe3;
    public static final int SHIFT = 0xffe1;
    
    public static final int F1 = 0xFFBE;
    
    public static final int KP_ENTER = 344;
    public static final int KP_SUB = 342;
    public static final int KP_ADD = 343;
    public static final int KP_MULT = 341;
    public static final int KP_DIV = 340;
    
    public static final int KP_1 = 345;
    public static final int KP_2 = 346;
    public static final int KP_3 = 347;
    public static final int KP_4 = 348;
    public static final int KP_5 = 349;
    public static final int KP_6 = 350;
    public static final int KP_7 = 351;
    public static final int KP_8 = 352;
    public static final int KP_9 = 353;
    public static final int KP_0 = 354;
    public static final int KP_PERIOD = 355;
    public static final int KP_DEL = 332;
  
    // USB Extended Key codes

    public static final int L_CTRL = 0x01;
    public static final int L_SHIFT = 0x02;
    public static final int L_ALT = 0x04;
    public static final int L_GUI = 0x08;
   
    public static final int R_CTRL = 0x10;
    public static final int R_SHIFT = 0x20;
    public static final int R_ALT = 0x40;
    public static final int R_GUI = 0x80;
   
    /**
     * This has the same value as R_ALT (0x40), so an AltGr key is sent as the right Alt bit.
     */
    public static final int ALT_GR = 0x40;
   
    // USB Usage Codes for 104-key keyboard

    public static final int USB_INSERT = 0x49;
    public static final int USB_CAPS_LOCK = 0x39;
    public static final int USB_NUM_LOCK = 0x53;
    public static final int USB_SCROLL_LOCK = 0x47;
    
    public static final int USB_CTRL = 0x01;
    public static final int USB_SHIFT = 0x02;
    public static final int USB_ALT = 0x04;
    
    public static final int USB_F1 = 0x3A;
    public static final int USB_TAB = 0x2B;

    public static final int USB_ALT_GR = 0x40;
   
    // Key codes for the number row.

    public static final int NUM_1 = 0x11e;
    public static final int NUM_2 = 0x11f;
    public static final int NUM_3 = 0x120;
    public static final int NUM_4 = 0x121;
    public static final int NUM_5 = 0x122;
    public static final int NUM_6 = 0x123;
    public static final int NUM_7 = 0x124;
    public static final int NUM_8 = 0x125;
    public static final int NUM_9 = 0x126;
    public static final int NUM_0 = 0x127;   
    
    // More USB Key Codes.
   
    public static final int EQUALS_PLUS = 0x12e;   
    public static final int LEFT_BRACKETS = 0x12f;   
    public static final int RIGHT_BRACKETS = 0x130;
    public static final int QUOTES = 0x134;   
    public static final int GRAVE_TILDE = 0x135;   
    
    public static final int LETTER_E = 0x108;   
    public static final int MINUS_UNDERSCORE = 0x12d;  
    public static final int COLONS = 0x133;   
    public static final int LETTER_M = 0x110;   
    public static final int LETTER_Q = 0x114;  
    
    public static final int EUROPE1 = 0x132;   
    public static final int EUROPE2 = 0x164;   
    public static final int TAB = 0x12b;  
    public static final int SLASH_QUESTION = 0x138;  
  
    public static final int INTERNATIONAL1 = 0x187;   
   
    /**
     * The Key does not copy or validate parent. A null parent only fails later, when pressed() or
     * released() is called.
     */
    public Key(int code, int modifier, Locale parent, String icon, 
                    String toolTips)
    {
        this.code = code;
        this.modifier = modifier;
        this.icon = icon;
        this.toolTips = toolTips;
        this.locale = parent;
    }
    
    /**
     * Order matters. The modifier goes down before the code so the host reads the code as
     * modified. For example, ALT_GR then 0x132 gives the AltGr character of that key.
     */
    public void pressed()
    {
        // Send the key press events to the KVM server.
        // If there's a secondary code involved, then these are used
        // for control, alt, shift, etc before the actual code is sent.
        
        if (modifier != 0)
        {
            // Send the press for the modifier.
            
            locale.usbKeyPress(modifier, true);
        }
       
        // Send the normal mode as pressed.
        
        locale.usbKeyPress(code, false);
    }
   
    /**
     * Release in the reverse order of pressed(): code first, then modifier. This way the host
     * never sees the code without its modifier still held.
     */
    public void released()
    {
        // Send the key release for the primary code.
        
        locale.usbKeyRelease(code, false);
       
        // Send the key release for the modifier.
        
        if (modifier != 0)
        {
            locale.usbKeyRelease(modifier, true);
        }
    }    
   
    /**
     * Listeners are stored without any check for duplicates, so adding the same listener twice
     * keeps two entries.
     */
    public void addListener(KeyStateListener listener)
    {
        listeners.add(listener);
    }
}
