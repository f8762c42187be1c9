/*
 * Converts a list of soft keys to and from one saved string, and supplies the default soft keys.
 * createSavedSoftkeysString writes each key as its name and usage code, each followed by "!", and
 * ends each soft key with "#". parseSavedSoftkeys reverses this with two nested tokenizers, so
 * both methods must keep using the same two separators.
 */
package com.ibm.itme.rpz.applet.ui.softkey;

import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class SoftkeyUtilities 
{
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n" ;
	
	private static Logger logger = GlobalLogger.getLogger();
	
	/**
	 * Key names must not contain either separator, or parsing splits a name into extra tokens and
	 * the name and code pairs fall out of step.
	 */
	private static final String SOFTKEY_SEPARATOR = "#";
	private static final String KEYDATA_SEPARATOR = "!";
	
	public static final int L_CTRL_KEY = 1;
	public static final int L_ALT_KEY = 4;
	public static final int DELETE_KEY = 76;
	public static final int TAB_KEY = 43;
	
	
	/**
	 * Parse the list of saved softkeys.
	 * 
	 * @param savedValues The saved softkeys string
	 * @return A List of SoftKeys
	 */
	public static List<SoftKey> parseSavedSoftkeys(String savedValues)
	{
		List<SoftKey> list = new ArrayList<SoftKey>();
		
		// StringTokenizer skips empty tokens, so trailing separators add nothing, an empty input
		// gives an empty list, and a soft key saved with no keys (a bare "#") is not restored.
		StringTokenizer kt = new StringTokenizer(savedValues, SOFTKEY_SEPARATOR);
		while( kt.hasMoreTokens() )
		{
			SoftKey softkey = new SoftKey();
			StringTokenizer kdt = new StringTokenizer(kt.nextToken(), KEYDATA_SEPARATOR);
			while( kdt.hasMoreTokens() )
			{
				String name = kdt.nextToken();
				// Tokens are read in pairs; a name with no code after it throws
				// NoSuchElementException, and a non-numeric code makes parseInt throw
				// NumberFormatException.
				String code = kdt.nextToken();
				
				KeyData data = new KeyData(name, Integer.parseInt(code));
				softkey.addKey(data);
			}
			
			list.add(softkey);
		}
		
		return list;
	}

	/**
	 * Take a list of SoftKeys and create a string representation.
	 * 
	 * @param softkeys The SoftKeys to save
	 * @return A single string representation
	 */
	public static String createSavedSoftkeysString(List<SoftKey> softkeys)
	{
		StringBuffer string = new StringBuffer("");
		
		// For example, one soft key holding only Tab with code 43 becomes "Tab!43!#", which
		// parseSavedSoftkeys reads back as that same single key.
		for(SoftKey key : softkeys)
		{
			for(KeyData data : key.getKeys())
			{
				string.append(data.getKeyName());
				string.append(KEYDATA_SEPARATOR);
				string.append(data.getUsageCode());
				string.append(KEYDATA_SEPARATOR);
			}
			string.append(SOFTKEY_SEPARATOR);
		}
		
		logger.finest("Softkeys string: " + string.toString());
		
		return string.toString();
	}



	/**
	 * Returns a collection of default softkeys.
	 * Current default keys are:
	 * 1. Control + Alt + Delete
	 * 2. Alt + Tab
	 * 
	 * @return A List of SoftKeys
	 */
	public static List<SoftKey> getDefaultSoftkeys() 
	{
		List<SoftKey> list = new ArrayList<SoftKey>();
		
		KeyData ctrl = new KeyData(KeyEvent.getKeyText(KeyEvent.VK_CONTROL) + " " + MRIFetcher.getString("LEFT_IN_PARENTHESES"), L_CTRL_KEY); 
		KeyData alt = new KeyData(KeyEvent.getKeyText(KeyEvent.VK_ALT) + " " + MRIFetcher.getString("LEFT_IN_PARENTHESES"), L_ALT_KEY); 
		KeyData del = new KeyData(KeyEvent.getKeyText(KeyEvent.VK_DELETE), DELETE_KEY);
		SoftKey ctrlAltDel = new SoftKey();
		ctrlAltDel.addKey(ctrl);
		ctrlAltDel.addKey(alt);
		ctrlAltDel.addKey(del);
		list.add(ctrlAltDel);
		
		KeyData tab = new KeyData(KeyEvent.getKeyText(KeyEvent.VK_TAB), TAB_KEY);
		SoftKey altTab = new SoftKey();
		// The same alt KeyData object goes into both default soft keys rather than a separate copy
		// for each.
		altTab.addKey(alt);
		altTab.addKey(tab);
		list.add(altTab);
		
		return list;
	}
}
