/*
 * Maps navigator collection ids to collection objects. getCollectionIds announces the ids, and
 * getCollection builds a new collection for each known id on every call. The exception is the
 * custom access id, which returns the collection held by the create-user wizard's scope page bean,
 * so the page and the table share it. Unknown ids give null, and the parameters are never read.
 * The two static methods hand out new CMM and IMM role collections to callers outside the
 * navigator.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardFsmScopePageBean;
import com.ibm.itme.console.wizard.usermgmt.data.AssignRoleScopeSummaryCollection;
import com.ibm.itme.console.wizard.usermgmt.data.CmmResourceCollection;
import com.ibm.itme.console.wizard.usermgmt.data.CmmScopeCollection;
import com.ibm.itme.console.wizard.usermgmt.data.CustomAccessCollection;
import com.ibm.itme.console.wizard.usermgmt.data.GroupScopeSummaryCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ImmResourceCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ImmScopeCollection;
import com.ibm.itme.console.wizard.usermgmt.data.ScopeSummaryCollection;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * The console's navigator model extension for the custom role tables: it makes the appliance's,
 * the chassis management modules' and the integrated management modules' custom role
 * collections by id, and the role wizards take a fresh collection from it. It also makes the tables
 * of the user wizards' scope pages (a new collection hands itself to its page bean; the appliance
 * scope table is the one its page bean holds).
 */
public class ITMEExtension extends NavModelExtensionAdapter
{
    /**
     * Must list exactly the ids getCollection handles. An id added to one and not the other is
     * either never requested or answered with null.
     */
    private static final String[] COLLECTION_IDS = { CMMCustomRoleCollection.COLUMN_PERSISTENCE_KEY,
        FRMCustomRoleCollection.COLUMN_PERSISTENCE_KEY, IMMCustomRoleCollection.COLLECTION_ID,
        CustomAccessCollection.COLUMN_PERSISTENCE_KEY, CmmResourceCollection.COLUMN_PERSISTENCE_KEY,
        CmmScopeCollection.COLUMN_PERSISTENCE_KEY, ImmResourceCollection.COLUMN_PERSISTENCE_KEY,
        ImmScopeCollection.COLUMN_PERSISTENCE_KEY, ScopeSummaryCollection.COLUMN_PERSISTENCE_KEY,
        GroupScopeSummaryCollection.COLUMN_PERSISTENCE_KEY, AssignRoleScopeSummaryCollection.COLUMN_PERSISTENCE_KEY };

    public String[] getCollectionIds() {
        // A copy is returned so callers cannot change the shared array.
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
        if (CustomAccessCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            // Not a new object: every request for this id gets the page bean's current collection.
            return CreateUserWizardFsmScopePageBean.getInstance().getCustomAccessCollection();
        }
        if (CmmResourceCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new CmmResourceCollection();
        }
        if (CmmScopeCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new CmmScopeCollection();
        }
        if (ImmResourceCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new ImmResourceCollection();
        }
        if (ImmScopeCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new ImmScopeCollection();
        }
        if (ScopeSummaryCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new ScopeSummaryCollection();
        }
        if (GroupScopeSummaryCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new GroupScopeSummaryCollection();
        }
        if (AssignRoleScopeSummaryCollection.COLUMN_PERSISTENCE_KEY.equals(collectionId)) {
            return new AssignRoleScopeSummaryCollection();
        }
        // Any other id, including null, ends here.
        return null;
    }

    /** A new collection of the CMM custom roles, read in the current request. */
    public static Object getNewCMMCustomRoleCollectionFromFaces() {
        // Declared as Object, so callers must cast the result to use it as a collection.
        return new CMMCustomRoleCollection();
    }

    /** A new collection of the IMM custom roles, read in the current request. */
    public static IMMCustomRoleCollection getNewIMMCustomRoleCollectionFromFaces() {
        return new IMMCustomRoleCollection();
    }
}
