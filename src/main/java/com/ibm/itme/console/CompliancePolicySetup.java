/*
 * Manages one desired-state element, named POLICY_NAME, on the ALL_SYSTEMS group; it requires the
 * updates of the ALL_UPDATE_GROUP group to be installed. Set-up, removal and the check all look
 * the group up through the activator's group service. All three find the element by its Name
 * property through findPolicy. A second setup call therefore finds the element and creates
 * nothing, and removal with no element does nothing. One shared instance and its
 * UpdateComplianceUtils serve every caller.
 */
package com.ibm.itme.console;

import java.util.List;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;

/**
 * The appliance's update compliance policy, which the updates wizard turns on or off: all
 * systems are held to have the updates of the appliance's update group installed.
 */
public class CompliancePolicySetup {

    private static final String CLASS = CompliancePolicySetup.class.getName();

    /** Name of the appliance's compliance policy (desired state element). */
    public static final String POLICY_NAME = "dse-FsmUpdatesCompliance";

    /** The update group whose updates the policy requires. */
    public static final String UPDATE_GROUP_ID = "ALL_UPDATE_GROUP";

    /**
     * Shared instance returned by getCompliancePolicyUtils; its only state is m_utils.
     */
    private static final CompliancePolicySetup INSTANCE = new CompliancePolicySetup();

    private final UpdateComplianceUtils m_utils = new UpdateComplianceUtils();

    public static CompliancePolicySetup getCompliancePolicyUtils() {
        return INSTANCE;
    }

    /** Adds the policy to the group of all systems unless it is there. */
    public void setupCompliancePolicy() {
        IGroupService groups = ITMEHomePageActivator.getGroupService();
        IGroup allSystems = groups.getByGroupID("ALL_SYSTEMS");
        IGroup updates = groups.getByGroupID(UPDATE_GROUP_ID);
        // If either group is missing, no policy can be built, so this is logged as a warning and
        // nothing is created.
        if (allSystems == null || updates == null) {
            ITMEHomePageActivator.warning(CLASS, "setupCompliancePolicy", "Group of all systems or of updates missing");
            return;
        }
        // The check keeps the policy from being created twice when setup runs again.
        if (findPolicy(allSystems) == null) {
            m_utils.createDesiredStateElement(allSystems, SoftwareInstallationState.INSTALLATION_REQUIRED, POLICY_NAME, new IGroup[] { updates });
        }
    }

    /** Removes the policy from the group of all systems. */
    public void removeCompliancePolicy() {
        IGroup allSystems = ITMEHomePageActivator.getGroupService().getByGroupID("ALL_SYSTEMS");
        // With no group of all systems there is nothing to look in, so the call does nothing.
        ResourceInstance policy = allSystems == null ? null : findPolicy(allSystems);
        if (policy != null) {
            m_utils.removeDesiredStateElement(policy.getResourceReference());
        }
    }

    /** Whether the policy is in force. */
    public boolean isCompliancePolicySet() {
        IGroup allSystems = ITMEHomePageActivator.getGroupService().getByGroupID("ALL_SYSTEMS");
        return allSystems != null && findPolicy(allSystems) != null;
    }

    /**
     * Returns the first desired-state element of the group whose Name property equals POLICY_NAME
     * exactly, case included. Elements without a Name property are skipped, and null means no
     * match.
     */
    private ResourceInstance findPolicy(IGroup group) {
        List<ResourceInstance> policies = m_utils.getDesiredStateElements(group);
        for (ResourceInstance policy : policies) {
            Property name = policy.getProperty("Name");
            if (name != null && POLICY_NAME.equals(name.getValue())) {
                return policy;
            }
        }
        return null;
    }
}
