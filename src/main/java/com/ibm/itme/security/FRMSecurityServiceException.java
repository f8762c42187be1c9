package com.ibm.itme.security;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.security.plugin.FRMSecurityPlugin;

/**
 * This class provides exception handling for the FRM Security Service.
 */
public class FRMSecurityServiceException extends FRMException  {
	private static final long serialVersionUID = 7520449641707518856L;
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Constructor for a ServiceException with an explicit message
	 * 
	 * @param  message               A message key
	 * @param  args                  Message parameters
	 */

	public FRMSecurityServiceException(String message, String ... args)  {
		// Messages are looked up by key in the security resource bundle, loaded through the
		// plugin's class loader rather than the caller's; the varargs array is passed on as the
		// parameter list.
		super("com.ibm.itme.security.mri.ITMESecurityResources", FRMSecurityPlugin.class.getClassLoader(), message, null, args);
	}
	
	/**
	 * Constructor for a ServiceException with an explicit message and a cause
	 * 
	 * @param  message               A message key
	 * @param  e                     The exception that was caught
	 * @param  args                  Message parameters
	 */

	public FRMSecurityServiceException(String message, Throwable e, String ... args)  {
		// Same bundle and loader as the message-only constructor, with the caught exception kept
		// as the cause.
		super("com.ibm.itme.security.mri.ITMESecurityResources", FRMSecurityPlugin.class.getClassLoader(), message, e, args);
	}
	
}
