/*
 * Describes the Korean 106-key layout by its name, its type and two extra keys, HanYeong and
 * Hanja, each with an icon and tooltip. Neither getUSBUsageCode nor buildKeyMap is overridden, so
 * key events and characters use the base Locale's mapping.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

/**
 * <code>KoreanLocale</code> is the locale for the Korean 106-key keyboard.
 */

public class KoreanLocale extends Locale
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
   
    /*
     Korean-specific keys.
     */
    
    public static final int HanYeong = 0x90;
    public static final int Hanja = 0x91;

    public KoreanLocale(Keyboard k)
    {
        super(k);
        
        name = MRIFetcher.getString("LOCALE_KOREAN_106_KEY");
        type = Keyboard.KOREAN_106_KEY;
        
        // There's only the Korean specific keys here.
        
        localeKeys = new Key[2];
        
        // Both keys have modifier 0, so Key.pressed sends only the key code. A third key would
        // need a larger array.
        localeKeys[0] = new Key(HanYeong, 0, this, "HanYeong.gif", 
                        MRIFetcher.getString("LOCALE_KEY_HAN_YEONG")); 
        localeKeys[1] = new Key(Hanja, 0, this, "Hanja.gif", 
                        MRIFetcher.getString("LOCALE_KEY_HANJA"));      
    }
}
