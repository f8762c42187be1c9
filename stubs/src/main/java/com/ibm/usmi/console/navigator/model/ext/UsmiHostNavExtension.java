/* Stand-in for the management server console's own navigator tables that the plug-ins' pages name:
 * ACTIVE_ALERTS (the active status entries of the resource given as PROPTARGET=<oid>, as the server's
 * status service holds them; category and status by the names their bundles give), MANAGED_CHASSIS_COLLECTION (the chassis the server manages: its
 * resources of type SystemChassis) and QUICK_FIND_ALL_RESULTS (the quick find's results: the resources whose
 * name holds the text given as homeParms, ignoring case). */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;

public class UsmiHostNavExtension extends NavModelExtensionAdapter {
    public static final String ACTIVE_ALERTS = "ACTIVE_ALERTS", MANAGED_CHASSIS = "MANAGED_CHASSIS_COLLECTION", QUICK_FIND = "QUICK_FIND_ALL_RESULTS";

    public String[] getCollectionIds() { return new String[] { ACTIVE_ALERTS, MANAGED_CHASSIS, QUICK_FIND }; }

    public INavCollection getCollection(final String collectionId, String[] params) {
        final List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();
        for (String c : ACTIVE_ALERTS.equals(collectionId) ? Arrays.asList("Severity", "Category", "Status", "Time")
                : QUICK_FIND.equals(collectionId) ? Arrays.asList("DisplayName", "ObjectType")
                : Arrays.asList("DisplayName", "IPv4Address", "SystemBoardUUID")) {
            columns.add(new NavTableColumnDescriptor(c, 0, null, null));
        }
        NavCollectionAdapter collection = new NavCollectionAdapter() {
            public String getLabel() { return collectionId; }
            public List<INavTableColumnDescriptor> getTableColumnDescriptors() { return columns; }
        };
        if (QUICK_FIND.equals(collectionId)) {
            String text = params.length == 0 ? "" : params[0].replaceFirst("^homeParms=", "").toLowerCase();
            for (IManageableElement me : USMSManageableElementService.getInstance().getAll()) {
                Object name = me.getProperty("DisplayName", null) == null ? null : me.getProperty("DisplayName", null).getValue();
                if (name != null && text.length() > 0 && name.toString().toLowerCase().contains(text)) collection.addNode(new UsmiMeNode(me));
            }
            return collection;
        }
        if (MANAGED_CHASSIS.equals(collectionId)) {
            for (IManageableElement chassis : USMSManageableElementService.getInstance().getByType("SystemChassis")) {
                collection.addNode(new UsmiMeNode(chassis));
            }
            return collection;
        }
        for (String p : params) {
            String target = p.startsWith("homeParms=") ? p.substring("homeParms=".length()) : p;
            if (!target.startsWith("PROPTARGET=")) continue;
            for (final IStatusEntry e : USMSStatusService.getInstance().getStatusEntriesForID(Long.parseLong(target.substring("PROPTARGET=".length())))) {
                if (e.isIgnored()) continue;
                collection.addNode(new NavNodeAdapter(new NavNodeId("StatusEntry", String.valueOf(e.getID()))) {
                    public INavProperty getProperty(String id) {
                        Object v = "Severity".equals(id) ? Integer.valueOf(e.getStatusSet().getSeverity())
                                : "Category".equals(id) ? text(e.getStatusCategory() == null ? null : e.getStatusCategory().getProperty("name", java.util.Locale.getDefault()), e.getStatusSet().getStatusCategoryID())
                                : "Status".equals(id) ? text(e.getStatusSet().getProperty("name", java.util.Locale.getDefault()), e.getStatusSet().getStatusID())
                                : "Time".equals(id) ? new Date(e.getTimeStamp()) : null;
                        return v == null ? null : new NavProperty(id, v, 0, null);
                    }
                });
            }
        }
        return collection;
    }

    /** The text of a status set's or category's name property, else its id. */
    private static String text(com.ibm.sysmgmt.resource.collection.Property p, String id) {
        return p == null || p.getValue() == null ? id : String.valueOf(p.getValue());
    }
}
