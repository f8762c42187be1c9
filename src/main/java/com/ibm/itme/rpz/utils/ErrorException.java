/*
 * A LauncherException whose constructor passes the error code, message and cause through and fixes
 * the fourth argument to "Error".
 */
package com.ibm.itme.rpz.utils;

public class ErrorException extends LauncherException {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" +
       "All Rights Reserved. US Government Users restricted Rights - \n" +
       "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    public ErrorException(int errorCode, String msg, Exception e) {
    	super(errorCode, msg, e, "Error");
    }

}
