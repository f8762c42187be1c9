package com.ibm.itme.rpz.applet.ui;

import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.SystemConfig;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Remote Disk Manager loads the native remote drive library
 */
public class RemoteDiskManager {
    static final String COPYRIGHT = 
       "\n\nLicensed Materials - Property of Example Corp, \n" + 
      "(C) COPYRIGHT 2011\n" + 
      "All Rights Reserved. US Government Users restricted Rights - \n" + 
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    private Logger logger = GlobalLogger.getLogger();
    /**
     * Constructor
     * 
     * @param DONTUSETHISOBJECT unused
     */
    public RemoteDiskManager(boolean DONTUSETHISOBJECT) {
        
        // Try to load remotedrive from the library path first
        logger.finest("Attempting to load remotedrive.dll from downloaded jar");
        // Tries the JVM library path first; the fixed file path is used only if that lookup fails.
        try {
            System.loadLibrary("remotedrive");
        }
        catch (UnsatisfiedLinkError e)
        {
            // The failure is logged as SEVERE only under Web Start; elsewhere the fallback happens
            // silently.
            if (SystemConfig.isWebStart())
            {
                logger.log(Level.SEVERE, "Failed to load downloaded remotedrive.dll. Loading from hardcoded path.", e);
            }
            // Failed to load remotedrive.dll - fall back to a hardcoded path
            String dllPath = "C:\\Documents and Settings\\Administrator\\remotedrive.dll"; 
            // If this load also fails, the UnsatisfiedLinkError propagates out of the constructor.
            System.load(dllPath);
            logger.info("DLL loaded from: " + dllPath);
            
        }

    }
    
    private boolean initEnv = false;
    private boolean installDll = false;
    private RemoteDisk remoteDisk;    
    
}
