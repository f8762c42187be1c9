/*
 * Loads the remote-drive native library, choosing the 32-bit or 64-bit build from the JVM's
 * sun.arch.data.model property and skipping macOS entirely. If loading by name from the library
 * path fails with UnsatisfiedLinkError, it retries with a file of that name in the user's home
 * directory.
 */
package com.ibm.itme.rpz.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NativeLibrary {

    /**
     * Assigned at the start of loadNativeLibrary, so it stays null until that method runs.
     */
    private static Logger logger = null;

    static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of Example Vendor, "
            + "\n(C) COPYRIGHT 2011, 2012"
            + "\nAll Rights Reserved. US Government Users restricted Rights - "
            + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."
            + "\n\n\n";

    public static void loadNativeLibrary() {
        logger = GlobalLogger.getLogger();

        // Check for MAC or not.  If Mac exit out since native library won't load.
        if (SystemConfig.isMac()) {
            logger.log(Level.INFO, "MAC OS X detected -- Skipping loading of native library");
        } else {

            try {
                // Load the library matching the JVM data model (32-bit or 64-bit).
                if ("32".equals(System.getProperty("sun.arch.data.model"))) {
                    logger.log(Level.INFO, "Load 32-bit library.");
                    System.loadLibrary("remotedrive");
                    logger.log(Level.INFO, "Loaded remotedrive 32-bit library.");
                } else if ("64".equals(System.getProperty("sun.arch.data.model"))) {
                    logger.log(Level.INFO, "Load 64-bit library.");
                    System.loadLibrary("remotedrive64");
                    logger.log(Level.INFO, "Loaded remotedrive64 64-bit library.");
                } else {
                    // A missing or unexpected property value only logs a warning; no exception is
                    // thrown, so the home-directory fallback is not tried.
                    logger.log(Level.WARNING,
                            "Java property sun.arch.data.model is not defined. Hence could not load appropriate native library.");
                }
            } catch (UnsatisfiedLinkError e) {
                logger.log(Level.WARNING, "Failed to load remotedrive native library. Exception: " + e);
                logger.log(Level.WARNING, "Loading from hardcoded path.");
                // System.load needs the absolute path of the exact file, and these paths carry no
                // extension. An error from this second load is not caught here and propagates to
                // the caller.
                String dllPath = System.getProperty("user.home") + System.getProperty("file.separator") + "remotedrive";
                String dllPath64 = System.getProperty("user.home") + System.getProperty("file.separator") + "remotedrive64";

                if (System.getProperty("sun.arch.data.model").equals("32")) {
                    System.load(dllPath);
                    logger.info("library loaded from: " + dllPath);
                } else if (System.getProperty("sun.arch.data.model").equals("64")) {
                    System.load(dllPath64);
                    logger.info("library loaded from: " + dllPath64);
                }
            }

        }

    }
}
