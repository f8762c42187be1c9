/* Stand-in for the management server's configuration plug-in SDK: XML text helpers. */
package com.ibm.director.configmgr.sdk;

public class XMLHelper {

    /** Escapes the characters XML reserves in element text. */
    public static String replaceReservedChar(String value) {
        if (value == null) return null;
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
