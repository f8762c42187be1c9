/*
 * Sends REST requests to the deployment server and turns the replies into JSON objects, arrays or
 * plain text. doOperation builds a relative address carrying the JSON format flag, optional
 * credentials and extra query values. It resolves that address against the base URL cached by
 * getBaseUrl and opens the connection through the management server's client factory. It then
 * writes any body and reads the reply. releaseRestClient clears the cache, so the next call
 * rereads the preference. Transport and parsing failures reach the caller as
 * FlexCatClientException.
 */
package com.ibm.itme.flexcat.server.impl;

import com.ibm.itme.flexcat.Activator;
import com.ibm.itme.flexcat.server.exceptions.BadHttpOperation;
import com.ibm.itme.flexcat.server.exceptions.FlexCatClientException;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatConstants;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

/**
 * Base of the FlexCat service: calls xCAT's REST API (FlexCat.rest.url) through the management
 * server's REST client factory and returns the JSON answer.
 */
public abstract class RestFlexCatApplication {

    private static final String CLASSNAME = RestFlexCatApplication.class.getName();
    private static final Logger LOGGER = Activator.getLogger();

    public enum RestOps {
        GET, PUT, POST, DELETE
    }

    private URL baseUrl;

    /** The REST API base address, read once until the client is released. */
    protected synchronized URL getBaseUrl() throws FlexCatClientException {
        if (baseUrl == null) {
            String url = FSMFlexCatPreferences.getFlexCatRestURL();
            try {
                baseUrl = new URL(url.endsWith("/") ? url : url + "/");
            } catch (Exception e) {
                throw new FlexCatClientException(e, "Invalid xCAT REST address " + url);
            }
        }
        return baseUrl;
    }

    /** Forgets the REST address and connection settings (after an xCAT set-up or on shutdown). */
    protected synchronized void releaseRestClient() throws FlexCatClientException {
        baseUrl = null;
    }

    /**
     * Runs one REST request. uri is relative to the API base and may carry a query; the JSON format
     * and the configured credentials are added. body is sent with POST and PUT. The answer is parsed
     * into responseType (JSONObject, JSONArray or String).
     */
    public <T> T doOperation(RestOps op, String uri, Map<String, String> headers, Map<String, String> queryParams,
            String body, Class<T> responseType) throws FlexCatClientException {
        if (op == null)
            throw new BadHttpOperation("MSG_BAD_HTTP_OPERATION", String.valueOf(op));
        // A leading slash is dropped because a path starting with "/" would resolve from the host
        // root and lose the base path.
        StringBuilder address = new StringBuilder(uri.startsWith("/") ? uri.substring(1) : uri);
        // The format flag joins an existing query with '&': "nodes?x=1" gets "&" and the flag,
        // while "nodes" gets "?" and the flag.
        char sep = address.indexOf("?") < 0 ? '?' : '&';
        address.append(sep).append(FSMFlexCatConstants.QUERY_PARAM_FORMAT_KEY).append('=')
                .append(FSMFlexCatConstants.QUERY_PARAM_FORMAT_JSON_VALUE);
        String user = FSMFlexCatPreferences.getFlexCatRestUserName();
        if (user.length() > 0) {
            address.append('&').append(FSMFlexCatConstants.QUERY_PARAM_USERNAME_KEY).append('=').append(encode(user));
            address.append('&').append(FSMFlexCatConstants.QUERY_PARAM_PASSWORD_KEY).append('=')
                    .append(encode(FSMFlexCatPreferences.getFlexCatRestPassword()));
        }
        // Keys and values are URL-encoded as UTF-8, so a space becomes "+" and an '&' inside a
        // value cannot split the query.
        if (queryParams != null)
            for (Map.Entry<String, String> p : queryParams.entrySet())
                address.append('&').append(encode(p.getKey())).append('=').append(encode(p.getValue()));
        HttpURLConnection conn = null;
        try {
            // Spaces left unencoded in the caller's uri become "%20" here; the encoded query
            // values no longer contain spaces.
            URL url = new URL(getBaseUrl(), address.toString().replace(" ", "%20"));
            conn = Activator.getUsmiRESTClientFactory().openConnection(url);
            conn.setRequestMethod(op.name());
            conn.setRequestProperty("Accept", "application/json");
            if (headers != null)
                for (Map.Entry<String, String> h : headers.entrySet())
                    conn.setRequestProperty(h.getKey(), h.getValue());
            if (body != null && (op == RestOps.POST || op == RestOps.PUT)) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : readAll(in);
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "doOperation", op + " " + uri + " -> " + status);
            // An HTTP error with a non-blank body is not thrown. Its body is parsed and returned
            // like a success, so callers must inspect the content.
            if (status >= 400 && text.trim().length() == 0)
                throw new FlexCatClientException("xCAT REST call " + op + " " + uri + " failed with HTTP " + status);
            return convert(text, responseType);
        } catch (FlexCatClientException e) {
            throw e;
        } catch (Exception e) {
            throw new FlexCatClientException(e, "xCAT REST call " + op + " " + uri + " failed: " + e);
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }

    /**
     * Blank text becomes an empty array or object instead of a parse error. Any responseType other
     * than String or JSONArray is parsed as a JSONObject and cast, so an incompatible type fails
     * with ClassCastException.
     */
    private static <T> T convert(String text, Class<T> responseType) throws Exception {
        if (responseType == String.class)
            return responseType.cast(text);
        if (responseType == JSONArray.class)
            return responseType.cast(new JSONArray(text.trim().length() == 0 ? "[]" : text));
        return responseType.cast(new JSONObject(text.trim().length() == 0 ? "{}" : text));
    }

    private static String encode(String s) throws RuntimeException {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        // Reads in 8 KB chunks until the end of the stream, then closes it. The bytes are decoded
        // as UTF-8 only at the end, so multi-byte characters split across chunks stay intact.
        for (int n; (n = in.read(b)) > 0;)
            buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }
}
