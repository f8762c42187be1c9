/*
 * Logs a snapshot of FRM data through the shared static logger: first the raw inventory object,
 * then a banner-framed block with the JMS subscriptions of the given ItmeData. The static response
 * field starts null and is shared by all instances.
 */
package com.ibm.itme.rpz.dataservice;

import com.ibm.itme.rpz.restservice.Response;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ItmeDataService {
    /** COPYRIGHT STATEMENT */
    final static String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of IBM, \n" +
        "(C) COPYRIGHT 2011\n" + 
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    static Logger logger = GlobalLogger.getLogger();
    static Response response = null;
    
    boolean monitorMepListenerSet = false;

    /**
     * printCurrentItmeData 
     * Dump the data portion of the current FRM data.
     */
    private static void printCurrentItmeData(Object array, ItmeData data) {
        // String concatenation turns the array into text through String.valueOf, so a null array
        // is logged as "null" rather than throwing.
        logger.log(Level.INFO, "Raw returned inventory array := "+array);

        // Print out the ITME data retrieved.
        logger.log(Level.INFO, "********************************************************");
        logger.log(Level.INFO, "FRM data.");
        logger.log(Level.INFO, "********************************************************");
        // The subscriptions line is written only when getJmsSubscriptions is non-null, so a
        // missing list leaves just the banner.
        if(data.getJmsSubscriptions()!=null)
            logger.log(Level.INFO, "ItmeData subscriptions := " + data.getJmsSubscriptions());        
        
    }
    
} //class ItmeDataService
