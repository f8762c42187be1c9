package com.ibm.itme.rpz.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * This class gets the system properties information in singleton mode
 */
public class SystemProperties
{

    final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
    "\n\n";
    private static SystemProperties instance = null;
    public Map<String, String> javaVmPropMap = null;
    public String javaVendor = null;


    /**
     * 
     * @return SystemProperties instance
     */
    public static synchronized SystemProperties getInstance()
    {
        if ( instance == null )
        {
            instance = new SystemProperties();
        }
        return instance;
    }

    /**
     * Constructor of SystemProperties.
     * It get the system properties
     */
    protected SystemProperties()
    {
        // Get all system properties
        Properties sysProps = System.getProperties();


        // Takes a snapshot of the system properties when the instance is built. Properties changed
        // later are not seen, and non-string entries are copied in as they are despite the map's
        // type.
        javaVmPropMap = new HashMap<String, String>((Map) sysProps);



    }

    /**
     * Returns the value of the given system property.
     * 
     * @param prop the property name
     * @return the property value, or null if not present
     */
    public String getJavaVmProp(String prop)
    {
        return javaVmPropMap.get(prop);
    }
}
