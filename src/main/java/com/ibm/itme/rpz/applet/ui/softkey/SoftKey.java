/*
 * Holds an ordered list of KeyData entries and joins their names with " + " to form a display
 * name, which toString also returns. Entries come from the constructors, addKey, addKeys or
 * setKeyData, which replaces the whole list; null entries are dropped on the way in. getKeys
 * returns the internal list itself, so changes made through it show up in the display name.
 */
package com.ibm.itme.rpz.applet.ui.softkey;

import java.util.ArrayList;
import java.util.List;

public class SoftKey {
    final static String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    private List<KeyData> keyList;      // list of KeyData  
    
    
    public SoftKey() {
        
        keyList = new ArrayList<KeyData>();
    }
    
    
    public SoftKey(KeyData[] keys) {
        
        keyList = new ArrayList<KeyData>();
        
        addKeys(keys);
    }
    
    
    
    public void addKey(KeyData key) {
        if (key != null) {
            keyList.add(key);
        }
    }
    
    
    /**
     * A null array throws NullPointerException from the loop, while null elements are skipped by
     * addKey.
     */
    public void addKeys(KeyData[] keys) {
        
        for (KeyData key : keys) {
            addKey(key);
        }
    }
    
    
    public List<KeyData> getKeys() {
        return keyList;
    }
    
    /**
     * Clears first, so a null array leaves the list empty before the exception is thrown.
     */
    public void setKeyData(KeyData[] keys) {
        
        keyList.clear();
        addKeys(keys);
    }

    /**
     * returns a String representing the custom key list in display friendly format.
     * 
     * @return e.g. "Value 1 + Value 2 + Value 4"
     */
    public String getDisplayName() {

        // create the string for the Softkey display name
        StringBuffer string = new StringBuffer("");
        for (KeyData key : keyList) {
            string.append(key.getKeyName() + " + ");
        }

        String truncatedString = string.toString();
        // Trims the trailing separator: for keys A and B the buffer is "A + B + ", the last " + "
        // starts at index 5, and the result is "A + B"; with no keys end is -1 and an empty string
        // is returned.
        int end = truncatedString.lastIndexOf(" + ");
        if (end >= 0) {
            truncatedString = truncatedString.substring(0, end);
        }

        return truncatedString;
    }
    
    
    public String toString() {
        return getDisplayName();
    }
}
