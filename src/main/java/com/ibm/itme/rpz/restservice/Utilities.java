/*
 * Turns the reply of an HTTPS REST call into text and then into JSON. getResponseString reads a
 * connection's body, and both getResponseData overloads parse the text a Response already holds
 * through the shared parseResponseData. A blank reply and an unparsable reply both end as null, so
 * callers need only a null check, never exception handling for bad JSON.
 */
package com.ibm.itme.rpz.restservice;

import com.ibm.itme.rpz.utils.GlobalLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

import org.apache.wink.json4j.JSON;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;

/**
 * Reads the replies of the appliance's REST API.
 */
public class Utilities {

    private static Logger logger = GlobalLogger.getLogger();

    /**
     * The body of the reply (the error stream when the server answered with an error).
     */
    public static String getResponseString(HttpsURLConnection connection) throws IOException {
        InputStream in;
        // getInputStream throws for an error status. The error stream then carries the body, and
        // the original exception is rethrown only when there is no error stream either.
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
            if (in == null) {
                throw e;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Each line is rejoined with '\n', so the server's own line endings are lost and a
        // non-empty result always ends in a newline, e.g. "a\r\nb" becomes "a\nb\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } finally {
            // Closing the reader in finally also closes the wrapped stream, even when a read fails
            // halfway.
            reader.close();
        }
        return sb.toString();
    }

    /**
     * The JSON object the reply holds, or null when it holds none.
     */
    public static JSONObject getResponseData(Response response) {
        Object data = parseResponseData(response);
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /**
     * Returns whatever JSON.parse yields, a JSONObject or a JSONArray, and null for blank text; a
     * syntax error is logged as a warning and also gives null.
     */
    private static Object parseResponseData(Response response) {
        String data = response.getHttpResponseData();
        if (data == null || data.trim().length() == 0) {
            return null;
        }
        try {
            return JSON.parse(data);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Reply of " + response.getCommandName() + " is no JSON: " + e.getMessage());
            return null;
        }
    }

    /**
     * The value of a member of the JSON object of the reply (a JSONObject, JSONArray, Integer,
     * String ...); for a reply that is an array, the array itself. Null when absent.
     */
    public static Object getResponseData(Response response, String key) {
        Object data = parseResponseData(response);
        if (data instanceof JSONObject) {
            // opt gives null for a missing key rather than throwing.
            return ((JSONObject) data).opt(key);
        }
        // An array reply has no keys, so the whole array is returned whatever key was asked for.
        if (data instanceof JSONArray) {
            return data;
        }
        return null;
    }
}
