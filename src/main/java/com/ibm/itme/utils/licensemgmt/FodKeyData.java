package com.ibm.itme.utils.licensemgmt;

/**
 * A class that allows FoD keys to be processed as a single object. 
 * A collection of these FodKeyData objects (arranged by list, set, array) 
 * is used to create an FoD key object.
 * An FoD key is uniquely identified by its type and description. Its status and use limit
 * might change. 
 */
public class FodKeyData 
{
    static final String COPYRIGHT =   "\n\nLicensed Materials - Property of Examplesoft, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

    /**
     * The fields are public and mutable, and callers read and write them directly. The type and
     * description identify a key, while status and use limit may change.
     */
    public int featureDescriptor = 0;
    public String description = null;
    public int status = 0;
    public int useLimit = 0;
 
    /**
     * Without arguments, the numeric fields stay 0 and the description stays null until they are
     * assigned.
     */
    public FodKeyData() {}
    
    /**
     * The values are stored as given, with no range or null checks.
     */
    public FodKeyData( int featureDescriptorType, String licenseKeyDescription, 
                       int licenseKeyStatus , int licenseKeyUseLimit ) 
    {
        featureDescriptor = featureDescriptorType;
        description = licenseKeyDescription;
        status = licenseKeyStatus;
        useLimit =  licenseKeyUseLimit ;
    }
}
