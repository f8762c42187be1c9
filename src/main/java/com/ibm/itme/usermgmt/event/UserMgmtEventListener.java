/*
 * Declares the single callback for user management listeners: roleChanged takes no arguments, so
 * implementers must look up any changed role state themselves.
 */
package com.ibm.itme.usermgmt.event;

import java.util.EventListener;

/**
 * Listener for user management events.
 */
public interface UserMgmtEventListener extends EventListener 
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    public void roleChanged();

}
