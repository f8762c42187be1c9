/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

public class CIMInstance {

    private final CIMObjectPath m_path;
    private final CIMProperty<?>[] m_properties;

    public CIMInstance(CIMObjectPath path, CIMProperty<?>[] properties) {
        m_path = path;
        m_properties = properties == null ? new CIMProperty<?>[0] : properties.clone();
    }

    public CIMObjectPath getObjectPath() {
        return m_path;
    }

    public String getClassName() {
        return m_path.getObjectName();
    }

    public CIMProperty<?>[] getProperties() {
        return m_properties.clone();
    }

    public CIMProperty<?> getProperty(String name) {
        for (CIMProperty<?> p : m_properties) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    public Object getPropertyValue(String name) {
        CIMProperty<?> p = getProperty(name);
        return p == null ? null : p.getValue();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("instance of ").append(getClassName()).append(" {\n");
        for (CIMProperty<?> p : m_properties) {
            sb.append("  ").append(p).append(";\n");
        }
        return sb.append('}').toString();
    }
}
