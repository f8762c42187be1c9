/* Stand-in for the management server API com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService: the resource type tree. */
package com.ibm.sysmgmt.resource.metadata;

public interface ResourceMetaDataService {

    /** @return whether the type is the super type or one of its subtypes */
    boolean isResourceType(String type, String superType);
}
