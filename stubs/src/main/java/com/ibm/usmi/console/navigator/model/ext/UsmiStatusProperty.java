/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty: a status column of a node (its value is the status shown). */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavProperty;

public class UsmiStatusProperty extends NavProperty {
    /** A status with its label; the value is the status object. */
    public UsmiStatusProperty(String id, String label, Object status) { super(id, status, 0, label); }
    /** The access state of the node's element. */
    public UsmiStatusProperty(String id, UsmiAccessState state) {
        super(id, state, 0, state == null ? null : (state.isFullAccess() ? "Full" : state.isPartialAccess() ? "Partial" : "NoAccess"));
    }
    public String getDisplayValue() { Object v = getValue(); return v == null ? "" : v instanceof UsmiStatus ? ((UsmiStatus) v).getLabel() : String.valueOf(getSortValue()); }
}
