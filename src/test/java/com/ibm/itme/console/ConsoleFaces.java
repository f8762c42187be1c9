/*
 * Serves as the FacesContext for tests that drive console beans without a server. The constructor
 * reads managed-bean names and classes from console-faces-config.xml, builds proxy portlet session
 * and request objects backed by the public session and parameters maps, and installs itself as the
 * thread's current FacesContext. Beside it go a console thread context and a navigation service
 * that counts closes. bean resolves a name through the inner Application's value binding, creating
 * the bean and storing it in session on first use, and messages reads the message box bean from
 * that same map. All this setup is bound to the constructing thread, and release clears the
 * current FacesContext.
 */
package com.ibm.itme.console;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;
import javax.faces.render.RenderKit;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Test helper: the console request a page's action runs in, as far as the console's beans read it:
 * the managed beans of console-faces-config.xml (created on first use, kept in the session), a
 * portlet request with its parameters and session, the console's thread context (whose page and
 * dialog closes are counted).
 */
public final class ConsoleFaces extends FacesContext {

    /**
     * Request parameters a page's action reads; tests fill this map before calling a bean, and
     * both the request proxy and the external context read it live.
     */
    public final Map<String, String> parameters = new HashMap<String, String>();
    /**
     * Session attributes by name; the portlet session proxy, the external context's session map
     * and the bean bindings all share this map, so a bean created once is found by every path.
     */
    public final Map<String, Object> session = new HashMap<String, Object>();
    /**
     * Raised by both hideDialog and closePage of the navigation service the constructor installs.
     */
    public int closes;

    /**
     * Managed-bean name to class name, filled once by the constructor; only names listed here can
     * be created on demand.
     */
    private final Map<String, String> m_beanClasses = new HashMap<String, String>();
    private final UIViewRoot m_root = new UIViewRoot();
    private final PortletSession m_portletSession;
    private final PortletRequest m_request;
    private final Application m_application = new App();
    /** A render kit without renderers (a component's client id asks it for one). */
    private final RenderKit m_renderKit = new RenderKit() {
        public void addRenderer(String family, String type, javax.faces.render.Renderer r) { }
        public javax.faces.render.Renderer getRenderer(String family, String type) { return null; }
        public javax.faces.render.ResponseStateManager getResponseStateManager() { return null; }
        public ResponseWriter createResponseWriter(java.io.Writer w, String types, String encoding) { return null; }
        public ResponseStream createResponseStream(java.io.OutputStream out) { return null; }
    };

    public ConsoleFaces() throws Exception {
        // Each managed-bean element must carry a name and a class element, since item(0) of a
        // missing one is null and getTextContent on it throws.
        NodeList beans = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/META-INF/faces/console-faces-config.xml")).getElementsByTagName("managed-bean");
        for (int i = 0; i < beans.getLength(); i++) {
            Element b = (Element) beans.item(i);
            // Names and class names are trimmed; a name listed twice keeps the class of its last
            // entry.
            m_beanClasses.put(b.getElementsByTagName("managed-bean-name").item(0).getTextContent().trim(),
                    b.getElementsByTagName("managed-bean-class").item(0).getTextContent().trim());
        }
        // getAttribute, setAttribute and removeAttribute use only their first arguments, so their
        // overloads that take a scope all read and write the one session map; every other method
        // answers null.
        m_portletSession = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { PortletSession.class },
                (p, m, a) -> {
                    switch (m.getName()) {
                    case "getAttribute": return session.get(a[0]);
                    case "setAttribute": return session.put((String) a[0], a[1]);
                    case "removeAttribute": return session.remove(a[0]);
                    case "getId": return "test-session";
                    default: return null;
                    }
                });
        // The request answers parameters from the live map, the session proxy, a US locale and a
        // fixed remote user; other methods answer null.
        m_request = (PortletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { PortletRequest.class },
                (p, m, a) -> {
                    switch (m.getName()) {
                    case "getParameter": return parameters.get(a[0]);
                    case "getPortletSession": return m_portletSession;
                    case "getLocale": return Locale.US;
                    case "getRemoteUser": return "USERID";
                    default: return null;
                    }
                });
        // Registers this context as the current FacesContext of the thread; a second ConsoleFaces
        // built on the same thread replaces it.
        setCurrentInstance(this);
        // The console thread context wraps the request proxy, so console code reaches the
        // parameters and session maps through it.
        ConsoleThreadContext.setCurrent(new ConsoleThreadContext(m_request));
        // Stored in the thread context under the interface's class name; showDialog does nothing,
        // so closes counts only dialogs hidden and pages closed.
        ThreadContextService.getCurrent().setAttribute(INavGuiService.class.getName(), new INavGuiService() {
            public void showDialog(String title, UIComponent dialog) { }
            public void hideDialog() { closes++; }
            public void closePage() { closes++; }
        });
    }

    /** The managed bean of the name, as the pages bind it. */
    public Object bean(String name) {
        // Wraps the name as #{name}, which the binding strips back to the name; the bean comes
        // from session or is created and stored there.
        return m_application.createValueBinding("#{" + name + "}").getValue(this);
    }

    /** The texts of the messages the console shows. */
    public List<String> messages() {
        List<String> texts = new ArrayList<String>();
        // Only the MessageBoxBean kept under messageBoxBean is read, because addMessage drops
        // FacesMessages; with no such bean the list is empty.
        com.ibm.usmi.console.widgets.messagebox.MessageBoxBean box = (com.ibm.usmi.console.widgets.messagebox.MessageBoxBean) session.get("messageBoxBean");
        if (box != null) {
            for (com.ibm.usmi.console.widgets.messagebox.ActionMessage m : box.getMessages()) {
                texts.add(m.getMessageText());
            }
        }
        return texts;
    }

    /**
     * Application that does real work only in createValueBinding; the other members return null, a
     * fixed US locale, or do nothing.
     */
    private final class App extends Application {
        public ValueBinding createValueBinding(final String ref) {
            // Drops the first two characters and the last one, so #{wizardBean} gives wizardBean;
            // nothing is parsed, so #{a.b} gives the name a.b.
            final String name = ref.substring(2, ref.length() - 1);
            return new ValueBinding() {
                public Object getValue(FacesContext c) {
                    // A session value under the name wins, including one a test put there
                    // beforehand.
                    Object bean = session.get(name);
                    // A name that is neither in session nor in the configuration gives null rather
                    // than an error.
                    if (bean == null && m_beanClasses.containsKey(name)) {
                        try {
                            // Needs an accessible no-argument constructor; any reflective failure
                            // is rethrown as an IllegalStateException.
                            bean = Class.forName(m_beanClasses.get(name)).getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                        // Keeping the bean in session makes every later lookup return this same
                        // instance.
                        session.put(name, bean);
                    }
                    return bean;
                }
                // setValue replaces the session entry under the name; the binding is never
                // read-only and reports Object as its type.
                public void setValue(FacesContext c, Object v) { session.put(name, v); }
                public boolean isReadOnly(FacesContext c) { return false; }
                public Class getType(FacesContext c) { return Object.class; }
            };
        }
        public javax.faces.event.ActionListener getActionListener() { return null; }
        public void setActionListener(javax.faces.event.ActionListener l) { }
        public Locale getDefaultLocale() { return Locale.US; }
        public void setDefaultLocale(Locale l) { }
        public String getDefaultRenderKitId() { return null; }
        public void setDefaultRenderKitId(String id) { }
        public String getMessageBundle() { return null; }
        public void setMessageBundle(String b) { }
        public javax.faces.application.NavigationHandler getNavigationHandler() { return null; }
        public void setNavigationHandler(javax.faces.application.NavigationHandler h) { }
        public javax.faces.el.PropertyResolver getPropertyResolver() { return null; }
        public void setPropertyResolver(javax.faces.el.PropertyResolver r) { }
        public javax.faces.el.VariableResolver getVariableResolver() { return null; }
        public void setVariableResolver(javax.faces.el.VariableResolver r) { }
        public javax.faces.application.ViewHandler getViewHandler() { return null; }
        public void setViewHandler(javax.faces.application.ViewHandler h) { }
        public javax.faces.application.StateManager getStateManager() { return null; }
        public void setStateManager(javax.faces.application.StateManager m) { }
        public void addComponent(String t, String c) { }
        public UIComponent createComponent(String t) { return null; }
        public UIComponent createComponent(ValueBinding b, FacesContext c, String t) { return null; }
        public Iterator<String> getComponentTypes() { return null; }
        public void addConverter(String id, String c) { }
        public void addConverter(Class t, String c) { }
        public javax.faces.convert.Converter createConverter(String id) { return null; }
        public javax.faces.convert.Converter createConverter(Class t) { return null; }
        public Iterator<String> getConverterIds() { return null; }
        public Iterator<Class> getConverterTypes() { return null; }
        public javax.faces.el.MethodBinding createMethodBinding(String r, Class[] p) { return null; }
        public Iterator<Locale> getSupportedLocales() { return null; }
        public void setSupportedLocales(java.util.Collection<Locale> l) { }
        public void addValidator(String id, String c) { }
        public javax.faces.validator.Validator createValidator(String id) { return null; }
        public Iterator<String> getValidatorIds() { return null; }
    }

    /**
     * Field initializers run in textual order before the constructor body, and the adapter reads
     * the proxies only when called, so it can be built before they are assigned.
     */
    private final ExternalContext m_external = (ExternalContext) new ExternalContextAdapter();

    private final class ExternalContextAdapter extends ExternalContext {
        public void dispatch(String p) { }
        public String encodeActionURL(String u) { return u; }
        public String encodeNamespace(String n) { return n; }
        public String encodeResourceURL(String u) { return u; }
        /**
         * A new empty map on each call, so application-scope writes are not kept; getRequestMap
         * below behaves the same.
         */
        public Map<String, Object> getApplicationMap() { return new HashMap<String, Object>(); }
        public String getAuthType() { return null; }
        public Object getContext() { return null; }
        public String getInitParameter(String n) { return null; }
        public Map getInitParameterMap() { return Collections.emptyMap(); }
        /**
         * The same fixed user the request proxy reports.
         */
        public String getRemoteUser() { return "USERID"; }
        public Object getRequest() { return m_request; }
        public String getRequestContextPath() { return ""; }
        public Map<String, Object> getRequestCookieMap() { return Collections.emptyMap(); }
        public Map<String, String> getRequestHeaderMap() { return Collections.emptyMap(); }
        public Map<String, String[]> getRequestHeaderValuesMap() { return Collections.emptyMap(); }
        public Locale getRequestLocale() { return Locale.US; }
        public Iterator<Locale> getRequestLocales() { return Collections.singletonList(Locale.US).iterator(); }
        public Map<String, Object> getRequestMap() { return new HashMap<String, Object>(); }
        /**
         * The live parameters map, so parameters set after construction are seen.
         */
        public Map<String, String> getRequestParameterMap() { return parameters; }
        public Iterator<String> getRequestParameterNames() { return parameters.keySet().iterator(); }
        public Map<String, String[]> getRequestParameterValuesMap() { return Collections.emptyMap(); }
        public String getRequestPathInfo() { return null; }
        public String getRequestServletPath() { return null; }
        public java.net.URL getResource(String p) { return null; }
        public java.io.InputStream getResourceAsStream(String p) { return null; }
        public java.util.Set<String> getResourcePaths(String p) { return null; }
        public Object getResponse() { return null; }
        /**
         * Ignores create and always returns the one session proxy.
         */
        public Object getSession(boolean create) { return m_portletSession; }
        public Map<String, Object> getSessionMap() { return session; }
        public java.security.Principal getUserPrincipal() { return null; }
        /**
         * Every role check passes, whatever the role.
         */
        public boolean isUserInRole(String r) { return true; }
        public void log(String m) { }
        public void log(String m, Throwable t) { }
        public void redirect(String u) { }
    }

    public Application getApplication() { return m_application; }
    public ExternalContext getExternalContext() { return m_external; }
    /**
     * The view root is the one created with this context; setViewRoot ignores its argument, so the
     * root never changes.
     */
    public UIViewRoot getViewRoot() { return m_root; }
    public void setViewRoot(UIViewRoot root) { }
    public Iterator<String> getClientIdsWithMessages() { return Collections.<String>emptyList().iterator(); }
    public FacesMessage.Severity getMaximumSeverity() { return null; }
    /**
     * No FacesMessages are kept: addMessage drops them and these iterators are always empty, so
     * messages() is the way to read what the console showed.
     */
    public Iterator<FacesMessage> getMessages() { return Collections.<FacesMessage>emptyList().iterator(); }
    public Iterator<FacesMessage> getMessages(String clientId) { return getMessages(); }
    /**
     * Component client ids ask this kit for a renderer, and it never has one.
     */
    public RenderKit getRenderKit() { return m_renderKit; }
    public boolean getRenderResponse() { return false; }
    public boolean getResponseComplete() { return false; }
    public ResponseStream getResponseStream() { return null; }
    public void setResponseStream(ResponseStream s) { }
    public ResponseWriter getResponseWriter() { return null; }
    public void setResponseWriter(ResponseWriter w) { }
    public void addMessage(String clientId, FacesMessage m) { }
    /**
     * Clears only the current FacesContext; the console thread context and navigation service the
     * constructor set stay on the thread.
     */
    public void release() { setCurrentInstance(null); }
    public void renderResponse() { }
    public void responseComplete() { }
}
