/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

/**
 * Only the unsigned 8-, 16- and 32-bit, string, datetime and reference codes exist here, while
 * JSR-48 also defines signed, 64-bit, boolean, real and char16 types, so of gives STRING_T for a
 * Boolean or Integer.
 */
public class CIMDataType {

    public static final int UINT8 = 1, UINT16 = 3, UINT32 = 5, STRING = 14, DATETIME = 15, REFERENCE = 16;

    public static final CIMDataType UINT8_T = new CIMDataType(UINT8, false);
    public static final CIMDataType UINT16_T = new CIMDataType(UINT16, false);
    public static final CIMDataType UINT32_T = new CIMDataType(UINT32, false);
    public static final CIMDataType STRING_T = new CIMDataType(STRING, false);
    public static final CIMDataType STRING_ARRAY_T = new CIMDataType(STRING, true);
    public static final CIMDataType DATETIME_T = new CIMDataType(DATETIME, false);
    public static final CIMDataType REFERENCE_T = new CIMDataType(REFERENCE, false);

    private final int m_type;
    private final boolean m_array;

    public CIMDataType(int type, boolean array) {
        m_type = type;
        m_array = array;
    }

    public int getType() {
        return m_type;
    }

    public boolean isArray() {
        return m_array;
    }

    /** The type of a Java value as CIM carries it. */
    public static CIMDataType of(Object value) {
        if (value instanceof UnsignedInteger8) return UINT8_T;
        if (value instanceof UnsignedInteger16) return UINT16_T;
        if (value instanceof UnsignedInteger32) return UINT32_T;
        if (value instanceof CIMDateTime) return DATETIME_T;
        if (value instanceof CIMObjectPath) return REFERENCE_T;
        if (value instanceof String[]) return STRING_ARRAY_T;
        return STRING_T;
    }

    public boolean equals(Object o) {
        return o instanceof CIMDataType && ((CIMDataType) o).m_type == m_type && ((CIMDataType) o).m_array == m_array;
    }

    public int hashCode() {
        return m_type * 2 + (m_array ? 1 : 0);
    }

    public String toString() {
        return m_type + (m_array ? "[]" : "");
    }
}
