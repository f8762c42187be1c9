/*
 * Holds the English texts of the appliance's audit records, keyed by action. In each text "{0}"
 * takes the application and "{1}" the user, in the order FSMAuditLogger passes its values.
 */
package com.ibm.itme.audit.mri;

import java.util.ListResourceBundle;

/**
 * Texts of the appliance's audit records.
 */
public class FSMAuditResources extends ListResourceBundle {

    private static final Object[][] contents = {
        { "AUDIT_APPLICATION_START", "Application {0} was started by {1}." },
        { "AUDIT_APPLICATION_STOP", "Application {0} was stopped by {1}." },
        { "AUDIT_APPLICATION_RESTART", "Application {0} was restarted by {1}." },
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
