package com.ibm.itme.console.utils;

/**
 * Base of the console's user-management page beans.
 */
public class ITMEUserMgmtBaseBean extends BaseFacesBean
{
    public ITMEUserMgmtBaseBean() {
    }
}
