/*
 * Exposes one navigator collection id and builds a new NTP time-server collection each time the
 * navigator asks for it.
 */
package com.ibm.vmi.configuration.datetime.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.vmi.configuration.common.Activator;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        +
        "(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication "
        +
        "or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class NTPExtension extends NavModelExtensionAdapter {

    /**
     * Matched exactly and case-sensitively in getCollection.
     */
    public static final String NTP_RULE_EXTENSION = "FSM_APPLIANCE_NTP_RULES";

    private static final String[] IDS = {
        NTP_RULE_EXTENSION
    };

    private static final Logger m_logger = Activator.getLogger();
    private static final String CLASSNAME = NTPExtension.class.getName();

    public String[] getCollectionIds() {
        return IDS;
    }

    /**
     * Returns a new NTPCollection rather than the shared getInstance one; for any other id, or
     * when construction throws (logged at SEVERE), it returns null. A null collectionId throws
     * NullPointerException.
     */
    public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
        NTPCollection collection = null;
        if (collectionId.equals(NTP_RULE_EXTENSION)) {
            try {
                collection = new NTPCollection();
            } catch (Exception e) {
                if (m_logger.isLoggable(Level.SEVERE)) {
                    m_logger.logp(Level.SEVERE, CLASSNAME, "getCollection", e.getMessage());
                }
            }
        }
        return (INavCollection) collection;
    }
}
