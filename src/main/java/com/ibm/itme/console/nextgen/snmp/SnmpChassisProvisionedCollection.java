/*
 * Lists the chassis an SNMPv3/IPMI user is provisioned on. The user name comes from the first home
 * parameter, and the user's CMMData become one SnmpChassisNode each. A missing name, an unknown
 * user or no chassis data all leave the table empty. The five column descriptors are built in the
 * package-level columns(), which the add-form collection also uses.
 */
package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.usermgmt.common.CMMData;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The chassis an SNMPv3/IPMI user is provisioned on (home parameter: the user's name), one
 * SnmpChassisNode each.
 */
public class SnmpChassisProvisionedCollection extends NavCollectionAdapter {

    private static final String CLASS = SnmpChassisProvisionedCollection.class.getName();

    static final String RB = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle";

    public SnmpChassisProvisionedCollection(String[] homeParms) {
        // A null or empty parameter array gives no user name, so the table stays empty.
        String userName = homeParms != null && homeParms.length > 0 ? homeParms[0] : null;
        if (userName == null) {
            return;
        }
        try {
            SnmpIpmiUser user = SnmpIpmiUser.getUser(userName);
            // An unknown user yields null data, which adds no rows.
            CMMData[] chassis = user == null ? null : user.getChassisDataForUser();
            if (chassis != null) {
                for (CMMData cmm : chassis) {
                    addNode(new SnmpChassisNode(cmm));
                }
            }
        } catch (ItmeUserMgmtException e) {
            ITMEHomePageActivator.warning(CLASS, "SnmpChassisProvisionedCollection", "SNMP user " + userName + ": " + e.getMessage());
        }
    }

    public String getLabel() {
        return com.ibm.itme.console.utils.ITMEConsoleStringFetcher.getString("SNMP_CHASSIS_COLLECTION_LABEL",
                com.ibm.itme.console.utils.ITMEConsoleUtils.getLocale());
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        return columns();
    }

    /**
     * Package-level so SnmpChassisProvisionedCollectionForAdd shows the same columns.
     */
    static List<INavTableColumnDescriptor> columns() {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader cl = SnmpChassisProvisionedCollection.class.getClassLoader();
        for (String id : new String[] { "SNMP_CMM_NAME_COLUMN", "SNMP_MGMT_IP_COLUMN", "SNMP_CMM_ACCESS_COLUMN",
                "SNMP_ACCESS_COLUMN", "SNMP_NIST_STRICT_MODE_COLUMN" }) {
            // All five columns share one setting; only their ids differ.
            cols.add(new NavTableColumnDescriptor(id, 0, true, true, -1, 100, cl, RB));
        }
        return cols;
    }
}
