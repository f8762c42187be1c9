/*
 * Contributes three step collections to the navigator model: it lists their ids, builds a fresh
 * collection for a requested id, and decides per user whether that collection may be shown. The
 * same three ids are matched by string equality in getCollection and isAuthorized, so an id added
 * to COLLECTION_IDS needs a branch in both methods.
 */
package com.ibm.itme.console.welcome.ng;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IPermission;

/**
 *  NavModelExtension implementation used to provide the step collections.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public class FSMStepExtension
   extends NavModelExtensionAdapter
{
    public  static final String HA_STEP_COLLECTION = "HA_STEP_COLLECTION";
    public  static final String FC_STEP_COLLECTION = "FC_STEP_COLLECTION";

    /**
     * Only the first two ids have public constants; the third is repeated as a literal in each
     * method.
     */
    private static final String[] COLLECTION_IDS = { HA_STEP_COLLECTION, FC_STEP_COLLECTION, "FSM_MANAGE_CHASSIS_STEP_COLLECTION" };

    /**
     * Default constructor.
     */
    public FSMStepExtension()
    {
    }

    /**
     * Return the list of collection IDs contributed by this extension
     * @return an array of collection IDs
     */
    public String[] getCollectionIds()
    {
        // The static array itself is returned, not a copy.
        return COLLECTION_IDS;
    }

    public INavCollection getCollection(String collectionId, String[] parms)
            throws NavException
    {
        // Each call creates a new collection, which builds its node and properties in its own
        // constructor; an unknown id returns null, and a null id throws NullPointerException. The
        // parms argument is not used.
        AbstractStepCollection collection = null;
        if (collectionId.equals(HA_STEP_COLLECTION))
        {
            collection = new HAStepCollection();
        }
        else if (collectionId.equals(FC_STEP_COLLECTION))
        {
            collection = new FlexCatDeployStepCollection();
        }
        else if (collectionId.equals("FSM_MANAGE_CHASSIS_STEP_COLLECTION"))
        {
            collection = new FSMManageChassisStepCollection();
        }
        return collection;
    }
    
    public boolean isAuthorized(String user, String collectionId) 
    {
        // Starts as false, so an id outside the three known ones is never authorized.
        boolean isAuthorized = false;
        if (collectionId.equals(HA_STEP_COLLECTION))
        {
            //  check for HA permissions (configure)
            IPermission permission = UsmiService.Authorization.getPermission("com.ibm.isdvmi.ha.config.console.ConfigurationWizardTask");
            isAuthorized = UsmiService.Authorization.checkPermission(user, permission);
        }
        else if (collectionId.equals(FC_STEP_COLLECTION))
        {
            //  flexcat is always authorized
            isAuthorized = true;
        }
        else if (collectionId.equals("FSM_MANAGE_CHASSIS_STEP_COLLECTION"))
        {
          //  check for group management permissions
            IPermission permission = UsmiService.Authorization.getPermission("com.ibm.itme.console.groupManagement.navigationElement");
            isAuthorized = UsmiService.Authorization.checkPermission(user, permission);
        }
   
        return isAuthorized;
    }

}
