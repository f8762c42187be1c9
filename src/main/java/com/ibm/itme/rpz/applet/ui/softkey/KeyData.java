/*
 * Serializable pair of a key name and an integer code, set only in the constructor and read
 * through getters; SoftKey joins the names into its display name.
 */
package com.ibm.itme.rpz.applet.ui.softkey;

import java.io.Serializable;

/*
 * Holder object for soft key definition.
 */
public class KeyData implements Serializable {
    final static String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    private static final long serialVersionUID = 1L;
    
    private String keyName;
    /**
     * Stored as given, with no range check.
     */
    private int usageCode;
    
    
    /**
     * Neither argument is checked, so a null name is kept, and SoftKey then shows it as "null".
     */
    public KeyData(String name, int code) {
        
        keyName = name;
        usageCode = code;
    }
    
    /**
     * @return the keyName
     */
    public String getKeyName() {
        return keyName;
    }
    
    
    /**
     * @return the usageCode
     */
    public int getUsageCode() {
        return usageCode;
    }

}
