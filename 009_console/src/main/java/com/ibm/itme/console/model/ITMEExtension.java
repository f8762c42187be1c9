package com.ibm.itme.console.model;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * The console's navigator model extension for the custom role tables: it makes the appliance's,
 * the chassis management modules' and the integrated management modules' custom role
 * collections by id, and the role wizards take a fresh collection from it.
 */
public class ITMEExtension extends NavModelExtensionAdapter
{
    private static final String[] COLLECTION_IDS = { CMMCustomRoleCollection.COLUMN_PERSISTENCE_KEY,
        FRMCustomRoleCollection.COLUMN_PERSISTENCE_KEY, IMMCustomRoleCollection.COLLECTION_ID };

    public String[] getCollectionIds() {
        return COLLECTION_IDS.clone();
    }

    public INavCollection getCollection(String collectionId, String[] params) {
        if (CMMCustomRoleCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new CMMCustomRoleCollection();
        }
        if (FRMCustomRoleCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new FRMCustomRoleCollection();
        }
        if (IMMCustomRoleCollection.COLLECTION_ID.equals(collectionId)) {
            return new IMMCustomRoleCollection();
        }
        return null;
    }

    /** A new collection of the CMM custom roles, read in the current request. */
    public static Object getNewCMMCustomRoleCollectionFromFaces() {
        return new CMMCustomRoleCollection();
    }

    /** A new collection of the IMM custom roles, read in the current request. */
    public static IMMCustomRoleCollection getNewIMMCustomRoleCollectionFromFaces() {
        return new IMMCustomRoleCollection();
    }
}
