/*
 * Builds, in its constructor, one ChassisNode per chassis returned for central management, in the
 * collection's locale. It then hands itself to the CMM scope page bean, which reaches the
 * resources through it. The table has a single RESOURCE column, and the collection id is the
 * column persistence key.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.model.ChassisNode;
import com.ibm.itme.console.model.UsmiAbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.usermgmt.CreateUserWizardCmmScopePageBean;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources a CMM scope can name: the chassis the appliance manages centrally, one
 * ChassisNode each. The collection registers itself with the CMM scope page.
 */
public class CmmResourceCollection extends UsmiAbstractItmeCollection {

    public static final String COLUMN_PERSISTENCE_KEY = "CREATE_USER_WIZARD_CMM_RESOURCES_LIST_OID";

    public CmmResourceCollection() {
        super();
        List<Chassis> chassisList = ITMEConsoleUtils.getAllCentrallyManagedChassisFromLocalFRM(locale);
        // A null list leaves the collection empty rather than failing.
        if (chassisList != null) {
            for (Chassis chassis : chassisList) {
                addNode(new ChassisNode(this, chassis, locale));
            }
        }
        // Registration comes after every node is added, so the page never sees a partly filled
        // collection. It is skipped if the bean lookup returns null.
        CreateUserWizardCmmScopePageBean bean = CreateUserWizardCmmScopePageBean.getInstance();
        if (bean != null) {
            bean.setCmmResourceCollection(this);
        }
    }

    public String getCollectionId() {
        return COLUMN_PERSISTENCE_KEY;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("RESOURCES_TITLE", getLocale());
    }

    /**
     * Returns a new list on each call.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        columns.add(new NavTableColumnDescriptor("RESOURCE", 0, true, true, 0, 120, getClass().getClassLoader(),
                "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        return columns;
    }
}
