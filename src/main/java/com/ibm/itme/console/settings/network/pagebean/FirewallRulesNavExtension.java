/*
 * Registers the single collection id DIRECTOR_APPLIANCE_FIREWALL_RULES and builds a new
 * FirewallRuleNavCollection on every request for it. Any other id gives null, and the path
 * argument is not used.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

public class FirewallRulesNavExtension extends NavModelExtensionAdapter {

	public static final String FIREWALL_RULE_EXTENSION = "DIRECTOR_APPLIANCE_FIREWALL_RULES";
	
	private static final String IDS[] = {
					  	FIREWALL_RULE_EXTENSION
		};
	
	public String[] getCollectionIds() {
		return IDS;
	}
	
	public INavCollection getCollection(String id, String[] path) throws NavException {
		INavCollection collection = null;

		if (id.equals(FIREWALL_RULE_EXTENSION)) {
			collection = new FirewallRuleNavCollection();
		}

		return collection;
	}

}
