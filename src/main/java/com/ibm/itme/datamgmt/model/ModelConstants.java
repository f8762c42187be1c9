/*
 * Shared string keys for the server profile, the server template and the IFM mode, virtual server,
 * standby server and monitoring settings; any class implementing this interface can use them as
 * constants.
 */
package com.ibm.itme.datamgmt.model;

public interface ModelConstants {

    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";
    
    public static final String SERVER_PROFILE = "ServerProfile";
    public static final String SERVER_TEMPLATE = "ServerTemplate";
    public static final String IFM_MODE = "IFMMode";
    /**
     * The stored value is "IFMVirtualServer", so text matching must use that string and not the
     * constant's name.
     */
    public static final String IFM_VIRTUAL_ADDRESS = "IFMVirtualServer";
    public static final String IFM_STANDBY_SERVER = "IFMStandbyServer";
    public static final String IFM_MONITORING = "IFMMonitoring";
    
    
}
