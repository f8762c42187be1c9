/* Stand-in for the management server API com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.EntityTag;

public class AbstractURIHandler {

    /** The permission a caller needs for the handler's resources; null when none is needed. */
    protected com.ibm.usmi.services.security.IPermission getBasePermission() {
        return null;
    }

/** An OK response with the JSON data and an entity tag made from it. */
    protected Response.ResponseBuilder createResponseWithETag(String data) {
        return createResponseWithETag(null, data);
    }

/** An OK response with the JSON data and an entity tag made from the key and the data. */
    protected Response.ResponseBuilder createResponseWithETag(String key, String data) {
        String tag = Integer.toHexString(((key == null ? "" : key) + data).hashCode());
        return Response.ok(data, "application/json").tag(new EntityTag(tag));
    }

/** Marks a POST response as post-once-exactly (the server's header on its REST answers). */
    protected Response.ResponseBuilder addPOEHeader(Response.ResponseBuilder builder) {
        return builder.header("POE", "1");
    }
}
