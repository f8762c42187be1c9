package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

import java.util.logging.Logger;

/**
 * Navigator model extension that exposes the single NTP configuration collection.
 */
public class ChasisListNavModel extends NavModelExtensionAdapter {
    
    /**
     * Shares the datamgmt logger name, so these messages appear alongside chassis data-service
     * logging.
     */
    public static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
    
    // ID of collection needs to be unique within the content extension
    public static final String ID_NTP_CONFIG = ChasisListNavModel.class.getPackage().getName()+".NTP_CONFIG"; //$NON-NLS-1$

    
 // Array of IDs to report valid collections in this model
    private static final String[] COLLECTION_IDS = { ID_NTP_CONFIG };
    
    /**
     * Returns the INavCollection that corresponds to the collectionId.
     * 
     * @param collectionId The unique identifier of the collection to return
     * @param params a list of parameters that was part of the URL to the Navigator
     * @return The INavCollection that represented by collectionId
     * @throws NavException If an error occurs while retrieving the collection
     */
    public INavCollection getCollection(String collectionId, String[] params) throws NavException {
        logger.info("managetime ChasisListNavModel getcollection enter");
        logger.info("collectionId : " + collectionId);
        
        // Any exception while building the collection is logged and then reported as a
        // NavException, the same as an unknown ID.
        if (collectionId.equals(ChasisListNavModel.ID_NTP_CONFIG)){
            try {
                //this is default collection data.
                return new ChasisListCollection(); 
            }
            catch ( Exception e )
            {
                logger.severe("getCollection exception" + e.toString());
                e.printStackTrace();
            }
        }
        
        logger.info("managetime ChasisListNavModel getcollectionexit");
        
        // Reached for unknown IDs and for construction failures; the message is the requested ID.
        throw new NavException(collectionId);
    }
    
    /**
     * Returns the list of String identifiers for collections
     * 
     * @return The list of collectionIds (String) contained in this model
     */
    public String[] getCollectionIds() {
        // Returns the internal array itself, so callers can modify it.
        return COLLECTION_IDS;
    }
    
    

}
