/* Part of the stand-in resource cache (com.ibm.sysmgmt.resource.collection): evaluates the query strings
 * of resource filters and criteria on a resource's properties. A query is comparisons
 * "Name = 'v'", "Name == v", "Name != 'v'", "Name is-null", "Name is-not-null" joined by && / AND and || / OR (AND binds first); a
 * comparison with a list value holds when one of its values compares. */
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PropertyQuery {

    private static final Pattern COMPARISON = Pattern.compile("\\s*([A-Za-z_][\\w.]*)\\s*(==|!=|=)\\s*('([^']*)'|\"([^\"]*)\"|(\\S+))\\s*");

    private static final Pattern NULL_TEST = Pattern.compile("\\s*([A-Za-z_][\\w.]*)\\s+(is-null|is-not-null)\\s*");

    private PropertyQuery() {
    }

    /** @return true for a null or empty query */
    public static boolean matches(String query, ResourceInstance resource) {
        if (query == null || query.trim().length() == 0) return true;
        for (String alternative : query.split("\\|\\||(?i)\\s+OR\\s+")) {
            boolean all = true;
            for (String comparison : alternative.split("&&|(?i)\\s+AND\\s+")) {
                all &= compare(comparison, resource);
            }
            if (all) return true;
        }
        return false;
    }

    private static boolean compare(String comparison, ResourceInstance resource) {
        Matcher n = NULL_TEST.matcher(comparison);
        if (n.matches()) {
            Property p = resource.getProperty(n.group(1));
            return (p == null || p.getValueObject() == null) == n.group(2).equals("is-null");
        }
        Matcher m = COMPARISON.matcher(comparison);
        if (!m.matches()) throw new IllegalArgumentException("query not understood: " + comparison);
        String wanted = m.group(4) != null ? m.group(4) : m.group(5) != null ? m.group(5) : m.group(6);
        Property p = resource.getProperty(m.group(1));
        boolean equal = false;
        for (Object v : values(p == null ? null : p.getValueObject())) {
            equal |= String.valueOf(v).equalsIgnoreCase(wanted);
        }
        return m.group(2).equals("!=") ? !equal : equal;
    }

    private static List<Object> values(Object v) {
        List<Object> out = new ArrayList<Object>();
        if (v instanceof Object[]) out.addAll(Arrays.asList((Object[]) v));
        else if (v instanceof Collection) out.addAll((Collection<?>) v);
        else if (v != null) out.add(v);
        return out;
    }
}
