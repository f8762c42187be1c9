/*
 * Sends one authenticated HTTPS request to a REST service and packs the outcome into a Response.
 * processRequest gets an SSL socket factory from the BladeSystem's ConnectionStore and opens the
 * connection. It sets Basic authorization, API version and content-type headers, optionally writes
 * a UTF-8 body, then copies the status, headers, message and body text into the Response. Failures
 * never propagate: each exception kind maps to a fixed number written into both the request return
 * code and the HTTP response code, and the connection is always disconnected before returning.
 */
package com.ibm.itme.rpz.restservice;

import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.network.ConnectionStore;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.sun.org.apache.xml.internal.security.utils.Base64;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class Request
{

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011, 2013\n" +
	 "All Rights Reserved. US Government Users restricted Rights - \n" +
	 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/** logger **/
	private static Logger logger = GlobalLogger.getLogger();

	/**
     * This method sends http request to the rest service and returns the response to the caller.
     * The caller reads the returned response and parses it to get the expected data. The HTTP
     * connection is disconnected before the response is returned.
     *
     * @param s is the session holding the user credentials
     * @param resourceUri is rest service uri
     * @param method is HTTP request method
     * @param requestBody is the request body, or null if none is sent
     * @param contentType is the content type, or an empty string for JSON
     * @param reset forces a refresh of the SSL socket factory
     * @param timeout is the read timeout
     * @return returns the response object which holds the complete request information plus the actual response data of form string
     */
	public static Response processRequest (Session s, String resourceUri, String method, String requestBody, String contentType, boolean reset, int timeout)
	{
        // Declared before the try so the finally block can disconnect whatever connection was
        // opened, even when a catch returns early.
        HttpsURLConnection secureConnection = null;
        ConnectionStore connStore = null;
        Response response = null;
		SSLSocketFactory ssl = null;
		try
		{
			// Created first so every catch block has an object to fill; the URI doubles as the
			// Response's command name.
			response = new Response(resourceUri);

			//get the connection store and the SSL socket for SSL connection
			connStore = BladeSystem.getInstance().getConectionStoreInstance();
			// The reset flag is passed straight to the store; when the store returns null, the
			// check below leaves the connection on its default SSL socket factory.
			ssl = connStore.getSslSocket(reset);

            URL url = new URL(resourceUri);
            secureConnection = (HttpsURLConnection) url.openConnection();
            secureConnection.setHostnameVerifier(ConnectionStore.ALL_HOST_ACCEPT_VERIFIER);

            if (ssl != null) {
                secureConnection.setSSLSocketFactory(ssl);
            }

            secureConnection.setDoInput(true);
            //set the headers
            String userInfo = s.getUserName() + ":" + new String(s.getPassword());
            // Standard Basic scheme: "user:password" is turned into bytes with the platform
            // default charset and Base64-encoded, e.g. "u:p" becomes "Basic dTpw".
            String AuthToken = "Basic " + Base64.encode(userInfo.getBytes());
            secureConnection.setRequestProperty("Authorization", AuthToken);
            secureConnection.setRequestProperty("ISDAPIVersion", "6.3");
            // An unsupported method name throws ProtocolException, which is an IOException, so the
            // result is 8222.
            secureConnection.setRequestMethod(method);
            // The timeout is in milliseconds and 0 means wait forever; only the read timeout is
            // set, not a connect timeout.
            secureConnection.setReadTimeout(timeout);

            // A null contentType throws NullPointerException here and is reported as 8224; an
            // empty string selects application/json.
            if(!contentType.equals(""))
            {
                secureConnection.setRequestProperty("content-type", contentType);
            }
            else
            {
            	secureConnection.setRequestProperty("content-type", "application/json");
            }

            if(requestBody != null)
            {
                // setDoOutput must precede getOutputStream, and the writer is closed before the
                // response code is read so the whole body is sent first.
                secureConnection.setDoOutput(true);
                OutputStreamWriter out = new OutputStreamWriter(secureConnection.getOutputStream(), "UTF-8");
                out.write(requestBody);
                out.flush();
                out.close();
            }

	        // The first getResponseCode call sends the request and reads the status;
	        // HttpURLConnection caches it, so the repeated calls below do not resend.
	        if (secureConnection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED)
	        {
	        	// For 401 and 403 only the two codes are stored; headers, message and data stay
	        	// null, so callers must check the code before reading the body.
	        	response.setRequestReturnCode(8200);
	        	response.setHttpResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED);
	        }
	        else if (secureConnection.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN)
	        {
	        	response.setRequestReturnCode(8200);
	        	response.setHttpResponseCode(HttpURLConnection.HTTP_FORBIDDEN);
	        }
	        else 
	        {
	        	//fill in the response object from the connection
	        	response.setHttpResponseCode(secureConnection.getResponseCode());
	        	response.setHttpResponseHeaders(secureConnection.getHeaderFields());
	        	response.setHttpResponseMessage(secureConnection.getResponseMessage());
	        	// Pre-set to an empty string so that if reading the body throws, the Response
	        	// holds "" rather than null, while the catch overwrites the codes.
	        	response.setHttpResponseData("");

	        	//build response message
	        	String httpResponseString = Utilities.getResponseString(secureConnection);
	        	response.setHttpResponseData(httpResponseString);
	        }

		} 
		catch (java.io.FileNotFoundException fe)
		{
			// FileNotFoundException and SocketTimeoutException are both IOException subclasses, so
			// these catches must stay ahead of the IOException one; each writes its number into
			// both codes, overwriting any HTTP status already stored.
			response.setRequestReturnCode(8223);
			response.setHttpResponseCode(8223);
			return response;
		} 
		catch (java.net.SocketTimeoutException se)
		{
			response.setRequestReturnCode(8269);
			response.setHttpResponseCode(8269);

			//We want to log the exception here and log the URI which caused the exception so
			//that we know which ISD HTTP rest request caused this.
			logger.log(Level.SEVERE,"SocketTimeoutException occurred in REST HTTP request. Exception := " + se,se);
			logger.log(Level.SEVERE,"SocketTimeoutException failing URI := " + resourceUri);

			return response;
		}
		catch (java.io.IOException e)
		{
			response.setRequestReturnCode(8222);
			response.setHttpResponseCode(8222);

			//We want to log the exception here and log the URI which caused the exception so
			//that we know which ISD HTTP rest request caused this.
			logger.log(Level.SEVERE,"IOException occurred in REST HTTP request. Exception := " + e,e);
			logger.log(Level.SEVERE,"IOException failing URI := " + resourceUri);
			return response;
		}
		catch (Exception e) 
		{
		    response.setRequestReturnCode(8224);
			response.setHttpResponseCode(8224);

			//We want to log the exception here and log the URI which caused the exception so
			//that we know which ISD HTTP rest request caused this.
			logger.log(Level.SEVERE,"General Exception occurred in REST HTTP request. Exception := " + e,e);
			logger.log(Level.SEVERE,"General Exception failing URI := " + resourceUri);

		} 
		finally 
		{
			// Runs on every path, including the early returns in the catches, so no connection is
			// left open.
			if (secureConnection != null) 
			{
				secureConnection.disconnect();
				secureConnection = null;
			}
		}

        // Reached on success and after the general catch, which does not return by itself.
        return response;
	}
}
