/* Stand-in for the management server API com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils:
 * the update compliance policies (desired state elements) of groups, kept in memory. */
package com.ibm.usmi.services.updates.compliance.util;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.group.IGroup;
import java.util.ArrayList;
import java.util.List;

public class UpdateComplianceUtils {
    /** Every policy: its resource, with the group it applies to as the property "Group". */
    private static final List<ResourceInstance> POLICIES = new java.util.concurrent.CopyOnWriteArrayList<ResourceInstance>();
    private static final java.util.concurrent.atomic.AtomicLong NEXT_ID = new java.util.concurrent.atomic.AtomicLong(1);

    /** The policies of the group. */
    public List<ResourceInstance> getDesiredStateElements(IGroup group) {
        List<ResourceInstance> result = new ArrayList<ResourceInstance>();
        for (ResourceInstance policy : POLICIES) {
            if (group != null && String.valueOf(group.getGroupID()).equals(policy.getProperty("Group").getValue())) {
                result.add(policy);
            }
        }
        return result;
    }

    public void removeDesiredStateElement(ResourceReference reference) {
        for (ResourceInstance policy : POLICIES) {
            if (reference != null && reference.getResourceId().equals(policy.getResourceId())) {
                POLICIES.remove(policy);
            }
        }
    }

    /** Adds a policy named name that the group's systems have the updates of the update groups in the state. */
    public Object createDesiredStateElement(IGroup group, String state, String name, IGroup[] updateGroups) {
        List<Property> properties = new ArrayList<Property>();
        properties.add(new Property("Name", name));
        properties.add(new Property("Group", String.valueOf(group.getGroupID())));
        properties.add(new Property("State", state));
        StringBuilder updates = new StringBuilder();
        for (IGroup g : updateGroups == null ? new IGroup[0] : updateGroups) {
            updates.append(updates.length() == 0 ? "" : ",").append(g.getGroupID());
        }
        properties.add(new Property("UpdateGroups", updates.toString()));
        ResourceInstance policy = new ResourceInstance(
            new ResourceReference(String.valueOf(NEXT_ID.getAndIncrement()), "DesiredStateElement", name, 0), properties, null);
        POLICIES.add(policy);
        return policy;
    }
}
