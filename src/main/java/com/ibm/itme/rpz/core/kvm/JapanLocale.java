/*
 * Describes the Japanese 109-key layout. Five extra key codes are defined as constants, and the
 * constructor builds eleven keys from them, each with an icon and tooltip, sent with no modifier,
 * with Shift or with Alt. getUSBUsageCode overrides fifteen AWT key codes and defers the rest to
 * the base Locale, and buildKeyMap adds character-to-usage-code entries after the base map is
 * built. Where the map and the switch both cover a key they agree: for example, VK_UNDERSCORE and
 * the '_' character both give 0x87.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

/**
 * <code>JapanLocale</code> is the locale for the Japanese 109-key keyboard.
 */

public class JapanLocale extends Locale
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
   
    /*
     Japan-Specific keys.
     */
    
    public static final int JAPAN1 = 0x135; // also Jzenkaku
    public static final int JAPAN30 = 0x139;
    public static final int JAPAN131 = 0x18b;  
    public static final int JAPAN132 = 0x18a;   
    public static final int JAPAN133 = 0x188; // also Jhiragana

    public JapanLocale(Keyboard k)
    {
        super(k);
        
        name = MRIFetcher.getString("LOCALE_JAPAN_109_KEY");
        type = Keyboard.JAPAN_109_KEY;
        
        // Sized for exactly the eleven entries below, so any added key needs a larger array.
        localeKeys = new Key[11];
        
        // JAPAN1 has the same value as Key.GRAVE_TILDE and is sent alone here. The next entry
        // sends the same code with Alt held, so one physical key yields two listed keys.
        localeKeys[0] = new Key(JAPAN1, 0, this, "japan1.gif", 
            MRIFetcher.getString("LOCALE_KEY_HANKAKU_ZENKAKU"));
        localeKeys[1] = new Key(JAPAN1, Key.ALT, this, "japan1a.gif", 
                        MRIFetcher.getString("LOCALE_KEY_KANJI")); 
        localeKeys[2] = new Key(JAPAN30, 0, this, "japan30.gif", 
            MRIFetcher.getString("LOCALE_KEY_EISUU"));
        localeKeys[3] = new Key(JAPAN30, Key.ALT, this, "japan30a.gif",
                        MRIFetcher.getString("LOCALE_KEY_KANJI_BANGOU")); 
        localeKeys[4] = new Key(JAPAN131, 0, this, "japan131.gif",
                        MRIFetcher.getString("LOCALE_KEY_MUHEHKAN")); 
        localeKeys[5] = new Key(JAPAN132, 0, this, "japan132.gif",
                        MRIFetcher.getString("LOCALE_KEY_HENKAN")); 
        // The Shift and Alt variants of JAPAN132 reuse one tooltip string.
        localeKeys[6] = new Key(JAPAN132, Key.SHIFT, this, "japan132s.gif",
                        MRIFetcher.getString("LOCALE_KEY_ZENKOUHO"));    
        localeKeys[7] = new Key(JAPAN132, Key.ALT, this, "japan132a.gif",
                        MRIFetcher.getString("LOCALE_KEY_ZENKOUHO")); 
        // JAPAN133 appears three times: plain, with Shift and with Alt. Key.pressed sends the
        // modifier before the code.
        localeKeys[8] = new Key(JAPAN133, 0, this, "japan133.gif",                
                        MRIFetcher.getString("LOCALE_KEY_HIRAGANA"));    
        localeKeys[9] = new Key(JAPAN133, Key.SHIFT, this, "japan133s.gif",
                        MRIFetcher.getString("LOCALE_KEY_KATAKANA")); 
        localeKeys[10] = new Key(JAPAN133, Key.ALT, this, "japan133a.gif",
                        MRIFetcher.getString("LOCALE_KEY_ROMANJI"));          
    }
    
    /* 
     This class overrides the USB usage codes method to add 109-key
     keyboard special cases, and adds 109-key keyboard additions to
     the KeyMap.
     */

    public int getUSBUsageCode(KeyEvent ke)
    {
        // Returns USB usage codes for keys whose layout differs from the base locale.
        int keyCode = ke.getKeyCode();
        
        // Several key codes deliberately share a usage code. VK_ASTERISK and VK_COLON both return
        // 0x34, because the pair sits on one physical key.
        switch (keyCode)
        {
            // Example: a VK_MINUS event returns 0x2D here, the same code the map below gives
            // VK_EQUALS.
            case KeyEvent.VK_MINUS:
                return 0x2D;

            case KeyEvent.VK_0:
                return 0x27;

            case KeyEvent.VK_2:
                return 0x1F;

            case KeyEvent.VK_6:
                return 0x23;

            case KeyEvent.VK_7:
                return 0x24;

            case KeyEvent.VK_8:
                return 0x25;

            case KeyEvent.VK_9:
                return 0x26;

            case KeyEvent.VK_ASTERISK:
                return 0x34;

            // The brace cases agree with the map: '{' and '[' give 0x30, and '}' and ']' give
            // 0x32.
            case KeyEvent.VK_BRACELEFT:
                return 0x30;

            case KeyEvent.VK_BRACERIGHT:
                return 0x32;

            case KeyEvent.VK_AT:
                return 0x2F;

            case KeyEvent.VK_COLON:
                return 0x34;

            case KeyEvent.VK_CIRCUMFLEX:
                return 0x2E;

            case KeyEvent.VK_PLUS:
                return 0x33;

            // 0x87 is also the map's code for '_', '\\' and 0x2014, so those characters all go to
            // one key.
            case KeyEvent.VK_UNDERSCORE:
                return 0x87;
               
            // Any key code without a case, letters included, uses the base Locale's code.
            default:
                return super.getUSBUsageCode(ke);
        }
    }

    protected void buildKeyMap()
    {
        // Runs first so these entries are applied on top of the base map.
        super.buildKeyMap();
        
        // Japanese-specific key codes.
        localeMap.put(new Integer('"'), new Integer(0x1F));
        localeMap.put(new Integer('&'), new Integer(0x23));
        localeMap.put(new Integer('\''), new Integer(0x24));
        localeMap.put(new Integer('('), new Integer(0x25));
        localeMap.put(new Integer(')'), new Integer(0x26));
        localeMap.put(new Integer('~'), new Integer(0x27));
        // KeyEvent.VK_EQUALS has the value 0x3D, the same as '=', so this entry keys on the '='
        // character.
        localeMap.put(new Integer(KeyEvent.VK_EQUALS), new Integer(0x2D));
    
        localeMap.put(new Integer('_'), new Integer(0x87));
        localeMap.put(new Integer('^'), new Integer(0x2E));
  
        // '|' and 0xA5 share 0x89, a code that no case in getUSBUsageCode returns.
        localeMap.put(new Integer('|'), new Integer(0x89));
        localeMap.put(new Integer(0xA5), new Integer(0x89));
   
        // Four entries here share 0x2F, the code getUSBUsageCode returns for VK_AT.
        localeMap.put(new Integer('`'), new Integer(0x2F));
        localeMap.put(new Integer('@'), new Integer(0x2F));
        
        localeMap.put(new Integer(0xA2), new Integer(0x2F));
        localeMap.put(new Integer(0x3099), new Integer(0x2F));
        
        localeMap.put(new Integer('{'), new Integer(0x30));
        
        localeMap.put(new Integer('['), new Integer(0x30));
        localeMap.put(new Integer(0x2308), new Integer(0x30));
        
        localeMap.put(new Integer(0x309A), new Integer(0x30));
        
        // '+' gives 0x33, matching the VK_PLUS case.
        localeMap.put(new Integer('+'), new Integer(0x33));  
        
        localeMap.put(new Integer('*'), new Integer(0x34)); 
        localeMap.put(new Integer(':'), new Integer(0x34)); 

        localeMap.put(new Integer(']'), new Integer(0x32));
        localeMap.put(new Integer('}'), new Integer(0x32));
  
        localeMap.put(new Integer(0x2014), new Integer(0x87));            
        localeMap.put(new Integer('\\'), new Integer(0x87));
    }
}
