/*
 * Holds the result of one REST request as filled in by Request.processRequest: the URI it was sent
 * to, the HTTP status, message, headers and body text, and a separate request return code. All
 * fields are plain values, set and read through setters and getters with no validation. On
 * failures the same number is written into both codes, so a caller checks a code before trusting
 * the headers or body.
 */
package com.ibm.itme.rpz.restservice;

import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
* This is a generic class for ISD REST server response.
* It holds the basic and common data of a request's response.
* 
*/
public class Response
{

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Set once by the constructor; Request passes the resource URI here, so getCommandName returns
     * that URI.
     */
    private String m_command = null;
    private HttpsURLConnection m_httpsUrl = null;

    /**
     * Null until set; Request leaves it null for 401 and 403 responses.
     */
    private String m_HttpResponse = null;
    private String m_HttpRspMessage = null;
    /**
     * Stays 0 until set. Besides real HTTP statuses, Request stores its own failure numbers here,
     * such as 8222 or 8269, so values outside the HTTP range occur.
     */
    private int m_HttpRspCode = 0;
    /**
     * Starts at 8000, and Request changes it only for 401, 403 or an exception, so a normal
     * exchange keeps 8000.
     */
    private int m_RtrnCode  = 8000;
    private Map <String,List<String>> m_HttpRspHeaders = null;

    /**
     * Set HTTP response message thrown by ISD REST
     *
     * @param msg is the message
     */
    public void setHttpResponseMessage(String msg) {
        m_HttpRspMessage = msg;
    }

    /**
     * Get HTTP response message from ISD REST request
     *
     * @return HTTP response message from ISD REST
     */
    public String getHttpResponseMessage() {
        return m_HttpRspMessage;
    }

    /**
     * Set HTTP response code for a request thrown by ISD REST
     *
     * @param code is the response code from HTTP connection
     */
    public void setHttpResponseCode(int code) {
        m_HttpRspCode = code;
    }

    /**
     * Get HTTP response code from ISD REST request
     *
     * @return HTTP response code from ISD REST
     */
    public int getHttpResponseCode() {
        return m_HttpRspCode;
    }

    public void setRequestReturnCode (int code) {
        m_RtrnCode = code;
    }

    public int getRequestReturnCode() {
        return m_RtrnCode;
    }

    /**
     * Set Http response headers
     * @param headers is a Map that hold all the response headers thrown by the connection
     */
    public void setHttpResponseHeaders(Map <String,List<String>> headers) {
        // Stores the given map itself, without copying it.
        m_HttpRspHeaders = headers;
    }

    /***
     * Get Http reponse headers
     *
     * @return HTTP reponse headers in Map<String, List<String>
     */
    public Map <String,List<String>> getHttpResponseHeaders() {
        return m_HttpRspHeaders;
    }

    /**
     * Get Http reponse data as String
     *
     * @return String of the whole complete response data from a request
     */
    public String getHttpResponseData() {
        return m_HttpResponse;
    }

    /**
     * Set Http reponse data
     *
     * @param response is the response from ISD REST server
     */
    public void setHttpResponseData(String response) {
        m_HttpResponse = response;
    }

    /**
     * Construct the basic object with command name.
     *
     * @param cmd is the command name that is required for a response
     */
    public Response(String cmd) {
        m_command = cmd;
    }

    /**
     * Get command name in this object.
     *
     * @return a command name in string.
     */
    public String getCommandName() {
        return m_command;
    }

}
