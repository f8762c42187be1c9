/* Stand-in for the management server API com.ibm.usmi.kernel.events.eventtype.BasicEventType (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.events.eventtype;

public class BasicEventType {

/** The server's own translation of a common event text key: the key's words, as no server bundle is present. */
    public static String getDefaultTranslation(String key, java.util.Locale locale) {
        return key == null ? null : key.replace('_', ' ');
    }
}
