package com.ibm.itme.usermgmt.util;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.itme.common.plugin.ITMECommonPlugin;

import java.util.logging.Logger;

public class ISDExtensionUtils {
	/** COPYRIGHT header string    */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	/** class name */
    static final String CLASS = ITMEUserGroupUtility.class.getName();
    
    /** Platform logger*/
    private static Logger m_logger = ITMECommonPlugin.getLogger();
	
	/**
     * Check to see if the security configuration runtime type is FSM.  
     */ 
    public static boolean checkForExtension() {
    	
    	// A null security config or runtime type yields false; the comparison is case-sensitive.
    	Boolean retVal = Boolean.FALSE;
    	
    	if (SecurityConfigFileReader.getSecurityConfig() != null) {
    		if ((SecurityConfigFileReader.getSecurityConfig().getRuntimeType() != null)
    		 && SecurityConfigFileReader.getSecurityConfig().getRuntimeType().
    		                                                    equals("FSM")) {
    			retVal = Boolean.TRUE;
    		}
    	}

        m_logger.finest("loadExtension Returning ["+retVal+"]");

    	return retVal.booleanValue();
    }
    
    
    /**
     * Check to see if the security configuration runtime type is FSM  
     * (like checkForExtension) and that the user registry 
     * is not set to read-only. 
     */ 
    public static boolean checkForExtension_RO() {
    	
    	Boolean retVal = Boolean.FALSE;
    	
    	// Short-circuit means the config is only dereferenced once checkForExtension has confirmed
    	// it is non-null; a null user registry config or permission type would still throw here.
    	if ( checkForExtension() 
    	 && (false == 	SecurityConfigFileReader.
    					 getSecurityConfig().
    					 getUserRegConfig().
    					 getPermissionType().
    				 equals(EnumUserRegistryPermissionTypes.READ_ONLY))) {
    		retVal = Boolean.TRUE;
    	}
    			

        m_logger.finest("loadExtension_RO Returning ["+retVal+"]");

    	return retVal.booleanValue();
    }
}
