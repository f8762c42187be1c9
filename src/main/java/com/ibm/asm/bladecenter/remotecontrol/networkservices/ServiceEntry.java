package com.ibm.asm.bladecenter.remotecontrol.networkservices;

/**
 * ServiceEntry.java
 * 
 * This class contains the service family name, service name
 * and the version information of remote control protocol.
 *
 */



public class ServiceEntry {
    
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";
   
    
    // service family name and service name
    public static final String RDrive_Family = "RemoteDrive";   //$NON-NLS-1$
    public static final String RDOC_Family = "RemoteDiskOnCard";      //$NON-NLS-1$
    public static final String RemoteKVM_Family = "RemoteKVM"; //$NON-NLS-1$
    public static final String SDS_Family = "SDS"; //$NON-NLS-1$
    /**
     * For Common Service the family name and the service name are the same string.
     */
    public static final String CS_Family = "Common Service"; //$NON-NLS-1$
    public static final String iBMC_Family = "iBMC"; //$NON-NLS-1$

    
    public static final String RDrive_Service = "IBM-rDrive"; //$NON-NLS-1$
    public static final String RDOC_Service = "uDocUpload";  //$NON-NLS-1$
    public static final String RemoteKVM_Service = "LFB-Video";
    public static final String SDS_Service = "SDS-query&alert";
    public static final String CS_Service = "Common Service";
    public static final String iBMC_Service = "iBMC-IPForward";

    
    // Protocol version
    public static final String RDrive_Protocol = "2.00"; //$NON-NLS-1$
    public static final String RDOC_Protocol = "2.10";     //$NON-NLS-1$
    public static final String RemoteKVM_Protocol = "2.00";
    public static final String SDS_Protocol = "2.00";
    public static final String CS_Protocol = "1.00";
    public static final String iBMC_Protocol = "1.00";

    private String familyName;
    private String serviceName;
    private String protocolVersion;
    
    

    /**
     * Default Constructor.
     */
    public ServiceEntry() {
        
    }
    
    /*
     * Constructor.
     */
    public ServiceEntry(String familyName, String serviceName, String protocolVersion) {
        
        this.familyName = familyName;
        this.serviceName = serviceName;
        this.protocolVersion = protocolVersion;
        
    }
    
    
    /**
     * getFamilyName: Returns the familyName of this service entry
     * 
     * @return  familyName
     */
    public String getFamilyName() {
        
        return familyName;
    }
    
    
    /**
     * setFamilyName: set the familyName of this service entry
     * 
     * @param familyName
     */
    public void setFamilyName(String familyName) {
        
        this.familyName = familyName;
    }
    
    
    /**
     * getServiceName: Returns the service name of this service entry
     * 
     * @return serviceName
     */
    public String getServiceName() {
        
        return serviceName;
    }
    
    
    /**
     * setServiceName: set the service name of this service entry.
     * 
     * @param serviceName
     */
    public void setServiceName(String serviceName) {
        
        this.serviceName = serviceName;
    }

    
    /**
     * getProtocolVersion: Returns the protocol version of this service
     * 
     * @return protocolVersion
     */
    public String getProtocolVersion() {
        
        return protocolVersion;
    }
    
    
    /**
     * setProtocolVersion
     * 
     * @param protocolVersion
     */
    public void setProtocolVersion(String protocolVersion) {
        
        this.protocolVersion = protocolVersion;
        
    }


}
