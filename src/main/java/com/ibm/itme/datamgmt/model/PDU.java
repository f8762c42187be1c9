/*
 * Networked collection data object reported under the resource type "GenericNetworkDevice", built
 * empty or from a manageable element, with equality inherited.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.usmi.services.manageableelement.IManageableElement;

public class PDU  extends AbstractNetworkedCollectionDataObject
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";
    
    private final String DATA_OBJECT_KEY="GenericNetworkDevice";

    public PDU() {      
    }

    public PDU(IManageableElement manageableElement)
    {
        super(manageableElement);
    }

    @Override
    public int hashCode()
    {
        // The hash depends only on the fixed key, so all instances share one hash code, which
        // stays consistent with the inherited equals.
        int result = 1;
        result = 31 * result + DATA_OBJECT_KEY.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {       
        return super.equals(obj); 
    }

    public String getResourceType()
    {
        return DATA_OBJECT_KEY;
    }

}
