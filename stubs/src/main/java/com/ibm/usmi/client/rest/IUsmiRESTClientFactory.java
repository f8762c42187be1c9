/* Stand-in for the management server API com.ibm.usmi.client.rest.IUsmiRESTClientFactory: the
 * server's factory of REST client connections (trust and proxy set-up are the host's). */
package com.ibm.usmi.client.rest;

public interface IUsmiRESTClientFactory {
    /** An HTTP(S) connection to the address, set up as the server's REST clients are. */
    java.net.HttpURLConnection openConnection(java.net.URL url) throws java.io.IOException;
}
