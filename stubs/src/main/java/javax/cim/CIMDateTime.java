/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

/** A CIM datetime in its text form yyyymmddhhmmss.mmmmmmsutc. */
public class CIMDateTime {

    private final String m_value;

    public CIMDateTime(String value) {
        // Only the length is checked here, not the fields, unlike the JSR-48 datetime classes,
        // which reject malformed text.
        if (value == null || value.length() < 8) {
            throw new IllegalArgumentException("bad CIM datetime: " + value);
        }
        m_value = value;
    }

    public String getDateTimeString() {
        return m_value;
    }

    public String toString() {
        return m_value;
    }
}
