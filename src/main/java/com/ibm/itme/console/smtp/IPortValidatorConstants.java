package com.ibm.itme.console.smtp;

/**
 * Constants for the PortValidator and related classes.
 *
 */
public interface IPortValidatorConstants {

	/**
	 * Codes are plain ints starting at 0 for success, so callers compare against PORT_OK rather
	 * than test for zero or non-zero meaning.
	 */
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of ExampleSoft, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Inc.\n\n\n";
	
	//The port number is valid
	public static final int PORT_OK = 0;
	
	//The port does not represent an integer
	public static final int ERROR_PORT_FORM = 1;
	
	//The port number is too high
	public static final int ERROR_PORT_TOO_HIGH = 2;
	
	//The port number is negative
	public static final int ERROR_PORT_NEGATIVE = 3;
	
}
