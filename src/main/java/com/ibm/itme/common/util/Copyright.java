package com.ibm.itme.common.util;

/**
 * Copyright class.
 */
@Deprecated
public interface Copyright
{
	/**
	 * COPYRIGHT banner.
	 */
	final static String	HEADER =
		  "\n\nLicensed Materials - Property of Acme, " +
		"\n(C) COPYRIGHT ";
	final static String FOOTER =
		"\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
	/**
	 * DO_NOT_USE is one complete banner, not built from HEADER and FOOTER.
	 */
	final static String DO_NOT_USE = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
}
