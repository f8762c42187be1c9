/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

public class CIMArgument<E> {

    private final String m_name;
    private final CIMDataType m_type;
    private final E m_value;

    public CIMArgument(String name, CIMDataType type, E value) {
        m_name = name;
        m_type = type;
        m_value = value;
    }

    public String getName() { return m_name; }
    public CIMDataType getDataType() { return m_type; }
    public E getValue() { return m_value; }

    public String toString() {
        return m_name + "=" + m_value;
    }
}
