/* Stand-in for the management server API com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria:
 * a named set of resource list criteria (a resource passes when it passes any of them). */
package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps an id, name, query string and list of resource list criteria in memory;
 * setResourceListCriteria replaces the list, and the getter returns a new array.
 */
public class ResourceCollectionCriteria {

    private String m_id;
    private String m_name;
    private String m_queryString;
    private final List<ResourceListCriteria> m_lists = new ArrayList<ResourceListCriteria>();

    public ResourceCollectionCriteria() {
    }

    public ResourceCollectionCriteria(String id, String name) {
        m_id = id;
        m_name = name;
    }

    public String getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public void addResourceListCriteria(ResourceListCriteria criteria) {
        m_lists.add(criteria);
    }

    public void setResourceListCriteria(ResourceListCriteria[] criteria) {
        m_lists.clear();
        m_lists.addAll(Arrays.asList(criteria));
    }

    public ResourceListCriteria[] getResourceListCriteria() {
        return m_lists.toArray(new ResourceListCriteria[m_lists.size()]);
    }

    public void setQueryString(String queryString) {
        m_queryString = queryString;
    }

    public String getQueryString() {
        return m_queryString;
    }
}
