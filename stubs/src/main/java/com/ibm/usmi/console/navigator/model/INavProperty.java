/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavProperty: members the project calls, state kept in memory. */
package com.ibm.usmi.console.navigator.model;

public interface INavProperty {
    String getId();
    Object getValue();
    /** The text the table shows for the property. */
    default String getDisplayValue() { return getValue() == null ? "" : String.valueOf(getValue()); }
}
