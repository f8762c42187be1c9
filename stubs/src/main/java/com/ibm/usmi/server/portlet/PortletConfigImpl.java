/* Stand-in for the portal's portlet container (part of the launcher's console): the PortletConfig
 * of a portlet declared in portlets/<name>.properties. defaultPage becomes the init parameter
 * com.ibm.faces.portlet.page.view; bundle names the portlet's resource bundle; title its title;
 * other keys (except page.*) are init parameters. */
package com.ibm.usmi.server.portlet;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.xml.namespace.QName;

public class PortletConfigImpl implements PortletConfig {

    private final String m_name;
    private final PortletContext m_context;
    private final Map<String, String> m_initParams = new HashMap<String, String>();
    private final String m_bundle;
    private final String m_title;

    public PortletConfigImpl(String name, PortletContext context, Properties props) {
        m_name = name;
        m_context = context;
        for (String key : props.stringPropertyNames()) {
            if (!key.startsWith("page.")) m_initParams.put(key, props.getProperty(key).trim());
        }
        if (props.getProperty("defaultPage") != null) {
            m_initParams.put("com.ibm.faces.portlet.page.view", props.getProperty("defaultPage").trim());
        }
        m_bundle = props.getProperty("bundle");
        m_title = props.getProperty("title", name);
    }

    public String getPortletName() { return m_name; }
    public PortletContext getPortletContext() { return m_context; }

    public ResourceBundle getResourceBundle(Locale locale) {
        if (m_bundle != null) {
            try {
                return ResourceBundle.getBundle(m_bundle.trim(), locale);
            } catch (MissingResourceException e) {
                m_context.log("portlet " + m_name + ": no bundle " + m_bundle);
            }
        }
        return new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] { { "javax.portlet.title", m_title } };
            }
        };
    }

    public String getInitParameter(String name) { return m_initParams.get(name); }
    public Enumeration<String> getInitParameterNames() { return Collections.enumeration(m_initParams.keySet()); }
    /**
     * Public render parameters and events are never declared in this container, so these lists are
     * always empty rather than read from a deployment descriptor.
     */
    public Enumeration<String> getPublicRenderParameterNames() { return Collections.emptyEnumeration(); }
    public String getDefaultNamespace() { return "http://java.sun.com/portlet_2_0"; }
    public Enumeration<QName> getPublishingEventQNames() { return Collections.emptyEnumeration(); }
    public Enumeration<QName> getProcessingEventQNames() { return Collections.emptyEnumeration(); }
    /**
     * Only the JVM's default locale is reported, whatever locales the portlet's properties name.
     */
    public Enumeration<Locale> getSupportedLocales() { return Collections.enumeration(Collections.singleton(Locale.getDefault())); }
    public Map<String, String[]> getContainerRuntimeOptions() { return Collections.emptyMap(); }
}
