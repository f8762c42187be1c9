/*
 * Describes the Italian keyboard layout: the constructor sets its name, type and three extra keys,
 * each with an icon and tooltip and all sent with AltGr. getUSBUsageCode overrides ten AWT key
 * codes and hands the rest to the base Locale. buildKeyMap adds character-to-usage-code entries on
 * top of the inherited map. Characters on one physical key share a usage code, and that code
 * matches what getUSBUsageCode returns for the key.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;

/**
 * <code>ItalianLocale</code> is the locale for the Italian 105-key keyboard.
 */

public class ItalianLocale extends Locale
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
   
    /*
     Italian-specific keys.
     
     This class overrides the USB usage codes method to add 105-key
     keyboard special cases, and adds 105-key keyboard additions to
     the KeyMap.
     */

    public ItalianLocale(Keyboard k)
    {
        super(k);
        
        name = MRIFetcher.getString("LOCALE_ITALIAN_105_KEY");
        type = Keyboard.ITALIAN_105_KEY;
        
        // The array size must equal the number of entries filled below; adding a fourth key
        // without growing it throws ArrayIndexOutOfBoundsException.
        localeKeys = new Key[3];
        
        // Code 0x132 equals Key.EUROPE1. With Key.ALT_GR, Key.pressed sends AltGr before the code,
        // and Key.released lets go of them in reverse order.
        localeKeys[0] = new Key(0x132, Key.ALT_GR, this, "grave.gif",
                        MRIFetcher.getString("LOCALE_KEY_GRAVE_MODIFIER")); 
        // Code 0x130 has the same value as Key.RIGHT_BRACKETS and is also sent with AltGr held.
        localeKeys[1] = new Key(0x130, Key.ALT_GR, this, "tilde.gif", 
                        MRIFetcher.getString("LOCALE_KEY_TILDE")); 
        localeKeys[2] = new Key(0x134, Key.ALT_GR, this, "atsign.gif",
                        MRIFetcher.getString("LOCALE_KEY_AT_SIGN"));
    }
    
    public int getUSBUsageCode(KeyEvent ke)
    {
        // Returns USB usage codes for keys whose layout differs from the base locale.
        int keyCode = ke.getKeyCode();
        
        switch (keyCode)
        {
            // Example: a VK_2 event returns 0x1F here without reaching the base class, while a
            // VK_1 event has no case and takes the default branch.
            case KeyEvent.VK_0:
                return 0x27;

            case KeyEvent.VK_2:
                return 0x1F;

            case KeyEvent.VK_3:
                return 0x20;

            case KeyEvent.VK_6:
                return 0x23;

            case KeyEvent.VK_7:
                return 0x24;

            case KeyEvent.VK_8:
                return 0x25;

            case KeyEvent.VK_9:
                return 0x26;
           
            case KeyEvent.VK_QUOTE:
                return 0x2D;

            case KeyEvent.VK_CIRCUMFLEX:
                return 0x2E;      

            case KeyEvent.VK_PLUS:
                return 0x30;          
                
            // Every key code without a case here, letters included, gets the base Locale's usage
            // code.
            default:
                return super.getUSBUsageCode(ke);
        }
    }

    protected void buildKeyMap()
    {
        // Runs first so the base entries exist and the puts below are applied on top of them.
        super.buildKeyMap();
        
        localeMap.put(new Integer(0x20AC), new Integer(0x08));
    
        localeMap.put(new Integer('"'), new Integer(0x1F));
        localeMap.put(new Integer(0xA3), new Integer(0x20));
   
        localeMap.put(new Integer('&'), new Integer(0x23));
        // KeyEvent.VK_SLASH has the value 0x2F, the same as the '/' character, so this entry keys
        // on '/'.
        localeMap.put(new Integer(KeyEvent.VK_SLASH), new Integer(0x24));
  
        localeMap.put(new Integer('('), new Integer(0x25));      
        localeMap.put(new Integer(')'), new Integer(0x26));

        localeMap.put(new Integer(KeyEvent.VK_EQUALS), new Integer(0x27));
        // Apostrophe and question mark share usage code 0x2D, the code getUSBUsageCode returns for
        // VK_QUOTE.
        localeMap.put(new Integer('\''), new Integer(0x2D));
        localeMap.put(new Integer('?'), new Integer(0x2D));

        localeMap.put(new Integer(0x5E), new Integer(0x2E));
        localeMap.put(new Integer(0xEC), new Integer(0x2E));

        localeMap.put(new Integer(0x40), new Integer(0x14));
        
        localeMap.put(new Integer(0xE8), new Integer(0x2F));
        localeMap.put(new Integer(0xE9), new Integer(0x2F));

   
        // These three characters share 0x30, the code getUSBUsageCode returns for VK_PLUS.
        localeMap.put(new Integer('+'), new Integer(0x30));
        localeMap.put(new Integer('*'), new Integer(0x30));
        localeMap.put(new Integer('~'), new Integer(0x30));

        localeMap.put(new Integer(0xF9), new Integer(0x32));
        localeMap.put(new Integer(0xA7), new Integer(0x32));
        localeMap.put(new Integer('`'), new Integer(0x32));
   
        localeMap.put(new Integer(0xF2), new Integer(0x33));
        localeMap.put(new Integer(0xE7), new Integer(0x33));

        localeMap.put(new Integer(0xE0), new Integer(0x34));
        localeMap.put(new Integer(0xB0), new Integer(0x34));
        localeMap.put(new Integer('#'), new Integer(0x34));

        localeMap.put(new Integer('\\'), new Integer(0x35));
        localeMap.put(new Integer('|'), new Integer(0x35));

        localeMap.put(new Integer(';'), new Integer(0x36));
        localeMap.put(new Integer(':'), new Integer(0x37));

        localeMap.put(new Integer('-'), new Integer(0x38));
        localeMap.put(new Integer('_'), new Integer(0x38));

        localeMap.put(new Integer(0xD7), new Integer(0x55));

        localeMap.put(new Integer('<'), new Integer(0x64));
        localeMap.put(new Integer('>'), new Integer(0x64));
    }
}
