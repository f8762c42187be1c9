/* Stand-in for the portal's portlet container (part of the launcher's console): the render response;
 * the portlet's markup goes straight into the HTTP response. */
package com.ibm.usmi.server.portlet;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

import javax.portlet.CacheControl;
import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceURL;
import javax.servlet.http.HttpServletResponse;

public class RenderResponseImpl extends PortletResponseImpl implements RenderResponse {

    private final CacheControl m_cacheControl = new CacheControlImpl();

    public RenderResponseImpl(HttpServletResponse response, PortletWindowServlet window) {
        super(response, window);
    }

    public void setTitle(String title) { /* this container draws no window title bar */ }
    public void setNextPossiblePortletModes(Collection<javax.portlet.PortletMode> modes) { /* every window offers all modes */ }
    public OutputStream getPortletOutputStream() throws IOException { return getOutputStream(); }
    public PortletURL createRenderURL() { return new PortletURLImpl(getWindow(), false); }
    public PortletURL createActionURL() { return new PortletURLImpl(getWindow(), true); }
    /**
     * This stub gives the same kind of URL as createRenderURL, whereas a JSR-286 portlet
     * container's resource URL calls the portlet's serveResource method.
     */
    public ResourceURL createResourceURL() { return new PortletURLImpl(getWindow(), false); }
    public CacheControl getCacheControl() { return m_cacheControl; }

    private static class CacheControlImpl implements CacheControl {
        private int m_expiration;
        private boolean m_public;
        private String m_etag;
        private boolean m_useCached;
        public int getExpirationTime() { return m_expiration; }
        public void setExpirationTime(int time) { m_expiration = time; }
        public boolean isPublicScope() { return m_public; }
        public void setPublicScope(boolean publicScope) { m_public = publicScope; }
        public String getETag() { return m_etag; }
        public void setETag(String token) { m_etag = token; }
        public boolean useCachedContent() { return m_useCached; }
        public void setUseCachedContent(boolean useCachedContent) { m_useCached = useCachedContent; }
    }
}
