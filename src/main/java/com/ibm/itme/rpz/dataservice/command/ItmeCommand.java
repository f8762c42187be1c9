package com.ibm.itme.rpz.dataservice.command;

import com.ibm.itme.rpz.restservice.Request;
import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * ItmeCommand.java
 * This class allows processing of REST commands to retrieve inventory about a given blade,
 * and other information found in the IBM Director REST API doc.
 * 
 *
 */
public class ItmeCommand {
    /** COPYRIGHT STATEMENT */

    static final String COPYRIGHT= "\n\n" +
    "Licensed Materials - Property of IBM, \n" +
    "(C) COPYRIGHT 2011, 2013\n" + 
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
    
    static Logger logger = GlobalLogger.getLogger();
    static int ret = 200;
    
    /**
     * Retrieve all JMS subscriptions associated with the current user.
     * @param Session s - the users session
     * @return Response containing the JSONObject.
     */
    static public Response getAllJmsSubscriptions (Session s) {
        // This array is never used; the method returns only the Response.
        String jmsSubscriptionArray[] = {};
        Response response = null;
        String uri = null;
        try {
            
            // URI is SSL required.
            uri = "https://" + s.getHostNameURL() + ":8422" + "/ibm/director/rest" + "/jmssubscriptions";

            // Process the request.
            response = Request.processRequest(s, uri, "GET", null, "", false, 30000);
            
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Exception occurred attempting to get jms subscriptions for the current user. uri := " + uri, ex);
        }

        return response;
    }

}
