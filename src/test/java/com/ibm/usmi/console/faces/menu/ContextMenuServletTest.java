/*
 * Drives the context-menu servlet's doGet with request, response and session objects built as
 * proxies. The session is backed by a map, so the handler registered on it and the menu model the
 * servlet leaves there can be read back. The response's writer collects the body as a string. The
 * one handler registered takes every source under form1 and builds a one-item menu through
 * processMenuModel. For a source ending in "broken" it fails with an IOException.
 */
package com.ibm.usmi.console.faces.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/** The context-menu servlet answers a menu request with the script of the menu that the session's handler
 *  for the source component builds; a source no handler takes gets no script, a failing handler an alert. */
public class ContextMenuServletTest {

    private final Map<String, Object> m_attributes = new HashMap<String, Object>();
    /**
     * The session proxy answers only the three attribute methods, from m_attributes; any other
     * session call made by the servlet or handler gets null.
     */
    private final HttpSession m_session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpSession.class }, (p, m, a) -> m.getName().equals("getAttribute") ? m_attributes.get(a[0])
                    : m.getName().equals("setAttribute") ? m_attributes.put((String) a[0], a[1])
                    : m.getName().equals("removeAttribute") ? m_attributes.remove(a[0]) : null);

    @Test
    public void handlerOfTheSourceAnswersWithItsMenu() throws Exception {
        ContextMenuServlet.addContextMenuServletHandler(m_session, new ContextMenuServletHandler() {
            public boolean canHandle(String sourceClientId, Object sessionBean) {
                return sourceClientId.startsWith("form1:");
            }
            public void doContextMenuAndSelection(HttpServletRequest request, HttpServletResponse response,
                    HttpSession session, ContextMenuServletDecodeResults results) throws IOException, javax.servlet.ServletException {
                // Throwing here lets the servlet's failure path be seen: the message, quotes and
                // all, comes back inside an alert.
                if (results.getSourceClientId().endsWith("broken")) throw new IOException("no 'actions'");
                MenuItemInfo open = new MenuItemInfo("open", "Open");
                // An anonymous non-leaf with one child serves as the menu's root and hands back
                // the "open" item for any index.
                MenuItemInfo root = new MenuItemInfo() {
                    public boolean isLeaf() { return false; }
                    public int getChildCount() { return 1; }
                    public IMenuItem getChild(int index) { return open; }
                };
                processMenuModel(request, response, session, new DefaultMenuModel(root), results, false, false);
            }
        });
        String script = get("form1:table");
        assertTrue(script, script.startsWith("{function buildMenu_") && script.contains("Open"));
        assertTrue(script, script.contains("document.getElementById('form1:table'), true);"));
        assertTrue(m_attributes.get(ContextMenuServlet.MENU_MODEL_ATTRIBUTE) instanceof DefaultMenuModel);
        // form2's source fails canHandle, so no handler runs and the body stays empty.
        assertEquals("", get("form2:table"));
        // The handler's message no 'actions' comes back with each single quote escaped as \' so
        // that it stays inside the alert's quoted string, and a newline follows.
        assertEquals("alert('no \\'actions\\'');\n", get("form1:broken"));
    }

    private String get(String source) throws Exception {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("sourceClientId", source);
        parameters.put("contextMenuId", "menu1");
        // Only getParameter, getSession and getLocale are answered; the two parameters name the
        // source component and the menu, and every other request call gets null.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getParameter") ? parameters.get(a[0])
                        : m.getName().equals("getSession") ? m_session : m.getName().equals("getLocale") ? Locale.ENGLISH : null);
        StringWriter body = new StringWriter();
        PrintWriter writer = new PrintWriter(body);
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? writer : null);
        new ContextMenuServlet().doGet(request, response);
        return body.toString();
    }
}
