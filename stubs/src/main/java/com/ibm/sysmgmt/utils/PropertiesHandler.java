/* Stand-in for the management server API com.ibm.sysmgmt.utils.PropertiesHandler: the server's
 * settings, read from the system properties and from the file named by the system property
 * usmi.properties (a java.util.Properties file), if any. */
package com.ibm.sysmgmt.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesHandler {

    /** @return the setting, or null when it is not set */
    public static String getProperty(String key) {
        return getProperty(key, null);
    }

    /** @return the setting, or defaultValue when it is not set */
    public static String getProperty(String key, String defaultValue) {
        String value = System.getProperty(key);
        if (value != null) return value;
        String file = System.getProperty("usmi.properties");
        if (file != null) {
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                p.load(in);
                value = p.getProperty(key);
            } catch (IOException e) {
                // no settings file: defaults apply
            }
        }
        return value != null ? value : defaultValue;
    }
}
