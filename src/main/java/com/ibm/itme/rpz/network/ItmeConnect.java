/*
 * Checks the certificate store and then makes one REST GET to the ITME server to confirm it
 * answers. authenticate must run first: it loads a refreshed CertificateStore and returns that
 * store's certificate return code. connect refuses to go further until the store is set, returning
 * the last stored code. The ret field carries the most recent result between the two calls.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.restservice.Request;
import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;

import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 This class implements processing to connect to the ITME server.
 */
public class ItmeConnect
{
    static final String         COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    
    private Logger              logger    = GlobalLogger.getLogger();
    private CertificateStore    cert      = null;
    /**
     * Returned by connect when authenticate has not run yet.
     */
    private int                 ret       = 0x2011;
    private Session             s         = null;

    protected int authenticate()
    {
        // true forces the certificate store to be rebuilt on every authentication.
        cert = CertificateStore.getInstance(true);
        ret = cert.getDirectorCertRC();
        return ret;
    }

    protected int connect()
    {
        try
        {
            if (cert == null)
            {
                return ret;
            }
            
            ret = initialConnection();
        }
        catch (Exception e)
        {
            // Covers failures outside initialConnection's own try block, such as reading the
            // current session.
            ret = 8202;
            logger.log(Level.SEVERE, "Exception occurred in ITME connection processing.", e);
        }
        
        return ret;
    }

    private int initialConnection() throws MalformedURLException
    {
        Response response = null;
        
        logger.log(Level.INFO, "Attempting initial HTTP/REST connection to ITME server.");

        // The session supplies both the host name for the URI and the context passed to Request.
        s = SessionStore.getInstance().getCurrent();

        // ---------------------------------------------------------------------------------------------
        // Invoke the ITME REST Web Service to connect to the ITME server and retrieve the supported
        // resources (ResourceDefinitions).
        // ---------------------------------------------------------------------------------------------
        String uri = "";
        
        try
        {
            uri =
                "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest"
                    + "/resourcedefinitions";

            response = Request.processRequest(s, uri, "GET", null, "", true, 30000);
            // The HTTP status becomes the result, so 200 means success and any other status is
            // handed back to the caller unchanged.
            ret = response.getHttpResponseCode();
            if ((response != null) && (ret != 200))
            {
                logger.log(Level.SEVERE, "Failed initial connection to ITME server.");
                logger.log(Level.SEVERE, "Failed Connection return code := " + response.getHttpResponseCode());
                logger.log(Level.SEVERE, "Failed Connection return message := " + response.getHttpResponseMessage());
                logger.log(Level.SEVERE, "Failed Connection request app return code := " + response.getRequestReturnCode());
            }
            else if (response == null)
            {
                logger.log(Level.SEVERE, "Failed initial connection to ITME server. Response is null.");
            }
        }
        catch (Exception e)
        {
            // The exception is logged and ret keeps whatever value it held before, which may be a
            // code from an earlier call.
            logger.log(Level.SEVERE, "Exception occurred trying to resolve host name/address: uri := " + uri, e);
        }
        
        return ret;
    }
}
