/*
 * Data object for an operating system on the network, built empty or from a manageable element and
 * reported under the resource type "OperatingSystem".
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.usmi.services.manageableelement.IManageableElement;

public class OperatingSystem extends AbstractNetworkedCollectionDataObject {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n"
            + "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";

    private final String DATA_OBJECT_KEY = "OperatingSystem";

    public OperatingSystem() {
    }

    public OperatingSystem(IManageableElement manageableElement) {
        super(manageableElement);
    }

    /**
     * Every instance hashes to the same value, taken from the fixed key, so the hash always stays
     * consistent with whatever the inherited equals decides.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + DATA_OBJECT_KEY.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public String getResourceType() {
        return DATA_OBJECT_KEY;
    }

}
