/*
 * Navigator model extension that exposes one collection id. Each request for that id builds a new
 * FirewallRuleNavCollection, and any other id yields null.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
    + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public class FirewallRulesNavExtension extends NavModelExtensionAdapter {
	 public static final String FIREWALL_RULE_EXTENSION = "DIRECTOR_APPLIANCE_FIREWALL_RULES";
	 private static final String IDS[] = { FIREWALL_RULE_EXTENSION };

	    /* (non-Javadoc)
	     * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollectionIds()
	     */
	    @Override
	    public String[] getCollectionIds()
	    {
	        return IDS;
	    }

	    /* (non-Javadoc)
	     * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollection(java.lang.String, java.lang.String[])
	     */
	    @Override
	    public INavCollection getCollection(String collectionId, String[] parms) throws NavException
	    {
	        INavCollection collection = null;

	        // A null id throws here. Every matching call creates a new collection, and each one
	        // registers itself as a listener in its constructor.
	        if ( collectionId.equals(FIREWALL_RULE_EXTENSION) )
	            collection = new FirewallRuleNavCollection();

	        return collection;
	    }

}
