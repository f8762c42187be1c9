/*
 * Looks up single appliance settings by reading a fixed properties file anew on every call, so
 * changes to the file are picked up without a restart.
 */
package com.ibm.vmi.cmdapi.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the appliance's settings (for example wizard.testNetwork) from the appliance's
 * properties file, isdvmi.properties.
 */
public class PropertiesUtil {

    private static final Logger m_logger = Logger.getLogger(PropertiesUtil.class.getName());

    static final String APPLIANCE_PROPERTIES = "/opt/ibm/director/lwi/conf/overrides/isdvmi.properties";

    /**
     * @return the value of the key, or null when the key or the file is missing
     */
    public String getApplianceProperty(String key) {
        Properties props = new Properties();
        // A missing or unreadable file is logged only at FINE, and the empty Properties then
        // yields null for every key.
        try {
            InputStream in = new FileInputStream(APPLIANCE_PROPERTIES);
            try {
                props.load(in);
            } finally {
                // Closed in finally, so the stream is released even when load throws.
                in.close();
            }
        } catch (IOException e) {
            m_logger.log(Level.FINE, "cannot read " + APPLIANCE_PROPERTIES, e);
        }
        return props.getProperty(key);
    }
}
