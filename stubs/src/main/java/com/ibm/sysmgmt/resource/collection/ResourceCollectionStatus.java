/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus: members the project calls. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceCollectionStatus {
}
