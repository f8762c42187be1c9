/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.Property (host platform class not available): keeps its state in memory. */
package com.ibm.sysmgmt.resource.collection;

public class Property {

private final String m_name;

private Object m_value;

public Property(String name, Object value) {
        m_name = name;
        m_value = value;
    }

    /** A property of the given type code; a null name is refused. */
    public Property(String name, Object value, int type) throws ResourceCollectionException {
        this(name, value);
        if (name == null) {
            throw new ResourceCollectionException("property without a name");
        }
    }

public String getName() {
        return m_name;
    }

/** The value as text (lists and arrays are joined with commas). */
    public String getValue() {
        return m_value == null ? null : getDisplayValue();
    }

public Object getValueObject() {
        return m_value;
    }

public void setValue(Object value) {
        m_value = value;
    }

public String getDisplayValue() {
        if (m_value == null) {
            return "";
        }
        if (m_value instanceof Object[]) {
            return String.join(",", java.util.Arrays.stream((Object[]) m_value).map(String::valueOf).toArray(String[]::new));
        }
        if (m_value instanceof java.util.Collection) {
            return String.join(",", ((java.util.Collection<?>) m_value).stream().map(String::valueOf).toArray(String[]::new));
        }
        return String.valueOf(m_value);
    }

public String toString() {
        return m_name + "=" + getDisplayValue();
    }
}
