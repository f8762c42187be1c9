/* Stand-in for the management server SLP API com.tivoli.twg.engine.slp.Attribute: one SLP attribute (a text value, or an array of values for a list). */
package com.tivoli.twg.engine.slp;

public class Attribute {

    private final String m_tag;
    private final Object m_value;

    public Attribute(String tag, Object value) {
        m_tag = tag;
        m_value = value;
    }

    public String getTag() {
        return m_tag;
    }

    /** A String, or a String[] when the attribute has several values. */
    public Object getValue() {
        return m_value;
    }

    /** Parses slptool's form "(tag=value)" or "(tag=v1,v2)". */
    public static java.util.List<Attribute> parse(String text) {
        java.util.List<Attribute> out = new java.util.ArrayList<Attribute>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(([^=)]+)=([^)]*)\\)").matcher(text);
        while (m.find()) {
            String[] values = m.group(2).split(",");
            out.add(new Attribute(m.group(1).trim(), values.length == 1 ? values[0].trim() : values));
        }
        return out;
    }
}
