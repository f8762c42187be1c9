/* Stand-in for the management server SLP API com.tivoli.twg.engine.slp.Service: a service found by SLP, its URL and attributes. */
package com.tivoli.twg.engine.slp;

import java.util.ArrayList;
import java.util.List;

public class Service {

    private final String m_url;
    private final List<Attribute> m_attributes;

    public Service(String url, List<Attribute> attributes) {
        m_url = url;
        m_attributes = attributes == null ? new ArrayList<Attribute>() : attributes;
    }

    public String getUrl() {
        return m_url;
    }

    public List<Attribute> getAttributes() {
        return m_attributes;
    }

    public String toString() {
        return m_url;
    }
}
