/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

import java.util.ArrayList;
import java.util.List;

/**
 * An object path: [scheme://host[:port]]/namespace[:ClassName[.Key="value",...]].
 */
public class CIMObjectPath {

    private final String m_scheme;
    private final String m_host;
    private final String m_port;
    private final String m_namespace;
    private final String m_objectName;
    private final List<CIMProperty<?>> m_keys = new ArrayList<CIMProperty<?>>();

    public CIMObjectPath(String scheme, String host, String port, String namespace, String objectName, CIMProperty<?>[] keys) {
        m_scheme = scheme;
        m_host = host;
        m_port = port;
        m_namespace = namespace == null ? null : namespace.replaceAll("^/+", "");
        m_objectName = objectName;
        if (keys != null) {
            for (CIMProperty<?> k : keys) {
                m_keys.add(k);
            }
        }
    }

    /** Parses the text form of a path. */
    public CIMObjectPath(String path) {
        String rest = path.trim();
        String scheme = null, host = null, port = null;
        int i = rest.indexOf("://");
        if (i > 0) {
            scheme = rest.substring(0, i);
            rest = rest.substring(i + 3);
            int slash = rest.indexOf('/');
            String hp = slash < 0 ? rest : rest.substring(0, slash);
            rest = slash < 0 ? "" : rest.substring(slash);
            if (hp.startsWith("[")) {
                int close = hp.indexOf(']');
                host = hp.substring(1, close);
                port = hp.length() > close + 2 ? hp.substring(close + 2) : null;
            } else if (hp.indexOf(':') > 0 && hp.indexOf(':') == hp.lastIndexOf(':')) {
                host = hp.substring(0, hp.indexOf(':'));
                port = hp.substring(hp.indexOf(':') + 1);
            } else {
                host = hp;
            }
        }
        rest = rest.replaceAll("^/+", "");
        String ns = rest, obj = null;
        int colon = rest.indexOf(':');
        if (colon >= 0) {
            ns = rest.substring(0, colon);
            obj = rest.substring(colon + 1);
        }
        m_scheme = scheme;
        m_host = host;
        m_port = port;
        m_namespace = ns.isEmpty() ? null : ns;
        String objectName = obj;
        if (obj != null && obj.indexOf('.') > 0) {
            objectName = obj.substring(0, obj.indexOf('.'));
            parseKeys(obj.substring(obj.indexOf('.') + 1));
        }
        m_objectName = objectName == null || objectName.isEmpty() ? null : objectName;
    }

    private void parseKeys(String keys) {
        int i = 0;
        while (i < keys.length()) {
            int eq = keys.indexOf('=', i);
            if (eq < 0) {
                break;
            }
            String name = keys.substring(i, eq).trim();
            StringBuilder v = new StringBuilder();
            int j = eq + 1;
            if (j < keys.length() && keys.charAt(j) == '"') {
                j++;
                while (j < keys.length() && keys.charAt(j) != '"') {
                    if (keys.charAt(j) == '\\' && j + 1 < keys.length()) {
                        j++;
                    }
                    v.append(keys.charAt(j++));
                }
                j++;
            } else {
                while (j < keys.length() && keys.charAt(j) != ',') {
                    v.append(keys.charAt(j++));
                }
            }
            m_keys.add(new CIMProperty<String>(name, CIMDataType.STRING_T, v.toString(), true, false, null));
            i = j + 1;
        }
    }

    public String getScheme() { return m_scheme; }
    public String getHost() { return m_host; }
    public String getPort() { return m_port; }
    public String getNamespace() { return m_namespace; }
    public String getObjectName() { return m_objectName; }

    public CIMProperty<?>[] getKeys() {
        return m_keys.toArray(new CIMProperty<?>[m_keys.size()]);
    }

    public CIMProperty<?> getKey(String name) {
        for (CIMProperty<?> k : m_keys) {
            if (k.getName().equalsIgnoreCase(name)) {
                return k;
            }
        }
        return null;
    }

    /** The path without scheme, host and port: /namespace:Class.keys */
    public String toLocalString() {
        StringBuilder sb = new StringBuilder("/");
        if (m_namespace != null) {
            sb.append(m_namespace);
        }
        if (m_objectName != null) {
            sb.append(':').append(m_objectName);
            for (int i = 0; i < m_keys.size(); i++) {
                CIMProperty<?> k = m_keys.get(i);
                sb.append(i == 0 ? '.' : ',').append(k.getName()).append("=\"")
                        .append(String.valueOf(k.getValue()).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
        }
        return sb.toString();
    }

    public String toString() {
        String local = toLocalString();
        if (m_host == null) {
            return local;
        }
        String h = m_host.indexOf(':') >= 0 ? "[" + m_host + "]" : m_host;
        return (m_scheme == null ? "https" : m_scheme) + "://" + h + (m_port == null ? "" : ":" + m_port) + local;
    }

    public boolean equals(Object o) {
        return o instanceof CIMObjectPath && toLocalString().equalsIgnoreCase(((CIMObjectPath) o).toLocalString());
    }

    public int hashCode() {
        return toLocalString().toLowerCase().hashCode();
    }
}
