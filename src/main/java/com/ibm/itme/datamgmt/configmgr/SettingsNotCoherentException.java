package com.ibm.itme.datamgmt.configmgr;

import com.ibm.itme.datamgmt.FRMDataMgmtException;

/**
 * Exception class for indicating that the persistent settings for objects are
 * not coherent and that the system might be in an unknown state.
 */

public class SettingsNotCoherentException extends FRMDataMgmtException 
{
    /**
     * Kept as a constant so that the notice is part of the compiled class.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    /**
     * Required serial version ID.
     */
    private static final long serialVersionUID = 892919611411359646L;

    /**
     * Constructor to build a Settings not coherent exception.
     * 
     * @param message String containing the error message
     */
    public SettingsNotCoherentException(String message) 
    {
        // Only a message is passed on to the parent. No cause is kept, so callers need to put the
        // detail into the text.
        super(message);
    }
}
