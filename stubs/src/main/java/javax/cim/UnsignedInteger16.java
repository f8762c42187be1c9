/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.cim;

public class UnsignedInteger16 extends Number implements Comparable<UnsignedInteger16> {

    private static final long serialVersionUID = 1L;
    public static final long MAX_VALUE = 65535L;

    private final long m_value;

    public UnsignedInteger16(long value) {
        if (value < 0 || value > MAX_VALUE) {
            throw new NumberFormatException("value out of range for uint16: " + value);
        }
        m_value = value;
    }

    /**
     * This stub trims the text first, so surrounding spaces pass; the JSR-48 class parses it
     * untrimmed and throws NumberFormatException.
     */
    public UnsignedInteger16(String value) {
        this(Long.parseLong(value.trim()));
    }

    public byte byteValue() { return (byte) m_value; }
    public short shortValue() { return (short) m_value; }
    public int intValue() { return (int) m_value; }
    public long longValue() { return m_value; }
    public float floatValue() { return m_value; }
    public double doubleValue() { return m_value; }

    public int compareTo(UnsignedInteger16 o) {
        return Long.compare(m_value, o.m_value);
    }

    public boolean equals(Object o) {
        return o instanceof UnsignedInteger16 && ((UnsignedInteger16) o).m_value == m_value;
    }

    public int hashCode() {
        return (int) m_value;
    }

    public String toString() {
        return Long.toString(m_value);
    }
}
