package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

/**
 * USLocale contains all of the special META, modifier, and character
 * specific keys that are used on the <B><I>Virtual Console Video</I></B>
 * application when emulating the physical U.S. English 104 key keyboard.
 */
public class USLocale extends Locale {

	static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Acme, \n"
	    + "(C) COPYRIGHT 2011\nAll Rights Reserved. "
	    + "US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by "
	    + "GSA ADP Schedule Contract with Acme.\n\n\n";

	/**
	 * The base constructor runs before the name and type are assigned here.
	 */
	public USLocale(Keyboard k) {
		super(k);
		name = MRIFetcher.getString("LOCALE_US_104_KEY");
		// Type 1 identifies the US locale. The US class adds no overrides of its own, so it uses
		// the base key map and usage codes unchanged.
		type = 1;
	}
}
