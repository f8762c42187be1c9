package com.ibm.itme.console.smtp;

/**
 * Constants for the EmailValidator and related classes.
 *
 */
public interface IEmailValidatorConstants {

	/**
	 * Interface constants are implicitly public static final, so this string is inherited by every
	 * implementing class unless that class declares its own.
	 */
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of ExampleSoft, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Inc.\n\n\n";
	
	//The email address is valid
	public static final int EMAIL_OK = 0;
	
	//The domain has an invalid form
	public static final int ERROR_DOMAIN_FORM = 1;
	
	//The user name is too short or too long
	public static final int ERROR_USER_LENGTH = 2;
	
	//The user name contains adjacent dots
	public static final int ERROR_ADJACENT_DOTS_IN_USER = 3;
	
	//The domain is too short or too long
	public static final int ERROR_DOMAIN_LENGTH = 4;
	
	//The user or domain is too long for emails
	public static final int ERROR_LENGTH = 5;
	
	//The domain starts or ends with a dot
	public static final int ERROR_DOMAIN_START_END_DOT = 6;
	
	//The domain has an invalid label format
	public static final int ERROR_DOMAIN_LABEL_FORMAT = 7;
	
	//The domain has an invalid IPv4 format
	public static final int ERROR_DOMAIN_IPV4_FORMAT = 8;
	
	//The domain has an invalid IPv6 format
	public static final int ERROR_DOMAIN_IPV6_FORMAT = 9;
	
	//The user or domain contains illegal characters
	public static final int ERROR_CHARACTERS = 10;
	
	//There is no validator to handle this email address
	public static final int ERROR_NO_VALIDATOR_FOUND = 11;
	
}
