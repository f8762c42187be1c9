/*
 * Chinese 105-key layout that sets only its display name, through MRIFetcher, and type 11; it adds
 * no on-screen keys, map entries or code overrides, so all other behaviour comes from the base
 * Locale.
 */
package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.utils.MRIFetcher;

public class ChineseLocale extends Locale
{
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2013" +
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public ChineseLocale(Keyboard keyboard)
	{
		super(keyboard);
		name = MRIFetcher.getString("LOCALE_CHINESE_105_KEY");
		type = 11;
	}
}
