/*
 * Builds resource-list criteria for tasks. getSystemTargetCriteria returns a new object on each
 * call holding one filter on the "System" resource type, so a caller can add filters without
 * affecting other callers.
 */
package com.ibm.itme.common.util;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;

/**
 * Criteria the tasks use to pick their targets.
 */
public final class ITMEResourceFilterUtility
{
    /** Resource type of every system the server manages. */
    public static final String SYSTEM_RESOURCE_TYPE = "System"; //$NON-NLS-1$

    private ITMEResourceFilterUtility()
    {
    }

    /**
     * @return criteria that select all the systems
     */
    public static ResourceListCriteria getSystemTargetCriteria()
    {
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(new ResourceFilter(SYSTEM_RESOURCE_TYPE));
        return criteria;
    }
}
