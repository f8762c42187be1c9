/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

public class CIMProperty<E> {

    private final String m_name;
    private final CIMDataType m_type;
    private final E m_value;
    private final boolean m_key;

    public CIMProperty(String name, CIMDataType type, E value, boolean key, boolean propagated, String originClass) {
        // propagated and originClass are ignored here; JSR-48 keeps them.
        m_name = name;
        m_type = type;
        m_value = value;
        m_key = key;
    }

    public CIMProperty(String name, CIMDataType type, E value) {
        this(name, type, value, false, false, null);
    }

    public String getName() { return m_name; }
    public CIMDataType getDataType() { return m_type; }
    public E getValue() { return m_value; }
    public boolean isKey() { return m_key; }

    public String toString() {
        Object v = m_value instanceof Object[] ? java.util.Arrays.toString((Object[]) m_value) : m_value;
        return m_name + "=" + v;
    }
}
