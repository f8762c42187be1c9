/*
 * Type-safe position constants: the constructors are private, so FIRST, MIDDLE and LAST are the
 * only instances and can be compared by identity.
 */
package com.ibm.usmi.console.faces.model;

/**
 * Position constants within a group.
 */

public final class GroupPosition {
    private String m_name = null;

    private GroupPosition() {
    }

    private GroupPosition(String name) {
        m_name = name;
    }

    public static final GroupPosition FIRST  = new GroupPosition("First");
    public static final GroupPosition MIDDLE = new GroupPosition("Middle");
    public static final GroupPosition LAST   = new GroupPosition("Last");

    public String getName() {
        return m_name;
    }
}
