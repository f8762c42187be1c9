package com.ibm.itme.rpz.core.listeners;

/**
 * Callbacks for the video protocol connection; capabilities arrive as a raw int.
 */
public interface VideoProtocolListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on
 
    /**
     * Connected to the server
     */
    public void onConnected();
    
    /**
     * Video protocol error occurred
     * 
     * @param e
     */
    public void onError(Exception e);
    
    /**
     * Capabilities received from the server
     * 
     * @param capabilities 
     */
    public void onCapabilities(int capabilities);
}
