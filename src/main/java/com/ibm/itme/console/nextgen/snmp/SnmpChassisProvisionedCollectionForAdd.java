/*
 * Lists the chassis an SNMP user may be added to, taken from the centrally managed chassis of the
 * local appliance in the current locale. Each chassis becomes an SnmpChassisNode over a CMMData
 * built from its UUID alone. The columns are the same as the provisioned table's.
 */
package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.usermgmt.common.CMMData;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;

import java.util.List;

/**
 * The chassis an SNMPv3/IPMI user can be added to: those the appliance manages centrally, one
 * SnmpChassisNode each.
 */
public class SnmpChassisProvisionedCollectionForAdd extends NavCollectionAdapter {

    /**
     * homeParms is not read; every instance lists the same chassis.
     */
    public SnmpChassisProvisionedCollectionForAdd(String[] homeParms) {
        List<Chassis> chassisList = ITMEConsoleUtils.getAllCentrallyManagedChassisFromLocalFRM(ITMEConsoleUtils.getLocale());
        // A null list leaves the table empty.
        if (chassisList != null) {
            for (Chassis chassis : chassisList) {
                // Only the UUID is carried into the CMMData.
                addNode(new SnmpChassisNode(new CMMData(chassis.getUUID())));
            }
        }
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("SNMP_CHASSIS_COLLECTION_LABEL", ITMEConsoleUtils.getLocale());
    }

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        return SnmpChassisProvisionedCollection.columns();
    }
}
