/* Stand-in for the management server API com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

public class JSONMarshaller {

/** The JSON text of a map (values: text, numbers, booleans, lists, maps, JSON objects). */
    public static String mapToJSONString(java.util.Map<String, Object> map) {
        return new org.apache.wink.json4j.JSONObject(map).toString();
    }
}
