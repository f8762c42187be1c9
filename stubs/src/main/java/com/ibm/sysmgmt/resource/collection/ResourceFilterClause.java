/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceFilterClause (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.sysmgmt.resource.collection;

public class ResourceFilterClause {
    /** State kept in memory. */
    protected final java.util.Map<String, Object> m_values = new java.util.HashMap<String, Object>();
    public static final String INTERSECTION = "INTERSECTION";
    @SuppressWarnings("unchecked")
    public Object addResourceFilter(ResourceFilter arg0) { ((java.util.List<Object>) m_values.computeIfAbsent("ResourceFilter", k -> new java.util.ArrayList<Object>())).add(arg0); return null; }
    public ResourceFilterClause(String arg0) { m_values.put("arg0", arg0); }
    /** An intersection holds when each of its filters matches the resource, a union when one does. */
    @SuppressWarnings("unchecked")
    public boolean matches(ResourceInstance resource, java.util.Collection<RelationshipInstance> relationships) {
        java.util.List<Object> filters = (java.util.List<Object>) m_values.getOrDefault("ResourceFilter", new java.util.ArrayList<Object>());
        boolean all = true, any = false;
        for (Object f : filters) {
            boolean m = ((ResourceFilter) f).matches(resource, relationships);
            all &= m;
            any |= m;
        }
        return INTERSECTION.equals(m_values.get("arg0")) ? all : any || filters.isEmpty();
    }
}
