/*
 * Holds the values decoded from one context menu request: source client id, context menu id,
 * selected menu item, container client id and an optional session bean. ContextMenuServlet fills
 * the first three from request parameters and passes the object to each handler that accepts the
 * source id; handlers read the rest as they render or select.
 */
package com.ibm.usmi.console.faces.menu;

import java.util.logging.Level;

public class ContextMenuServletDecodeResults
{    
    private String m_sourceClientId = null;
    private String m_contextMenuId = null;
    private String m_menuItem = null;
    /**
     * ContextMenuServlet does not set this from the request, so it stays null unless
     * setContainerClientId is called.
     */
    private String m_containerClientId = null;
    private Object m_sessionBean = null;
    
	private static final String CLASS_NAME = ContextMenuServletDecodeResults.class.getName(); 

    public ContextMenuServletDecodeResults() {}
    
    /**
     * Copies each field's reference, so both objects share the same session bean instance.
     */
    public ContextMenuServletDecodeResults( ContextMenuServletDecodeResults decodeResults )
    {
        this();
        this.m_sourceClientId = decodeResults.getSourceClientId();
        this.m_contextMenuId = decodeResults.getContextMenuId();
        this.m_menuItem = decodeResults.getMenuItem();
        this.m_containerClientId = decodeResults.getContainerClientId();
        this.m_sessionBean = decodeResults.getSessionBean();
    }
    
    public String getSourceClientId()
    {
        return m_sourceClientId;
    }

    public void setSourceClientId( String sourceClientId )
    {
        this.m_sourceClientId = sourceClientId;
    }
    
    public String getContainerClientId()
    {
        return m_containerClientId;
    }

    public void setContainerClientId( String containerClientId )
    {
        this.m_containerClientId = containerClientId;
    }

    public String getContextMenuId()
    {
        return m_contextMenuId;
    }

    public void setContextMenuId( String menuId )
    {
        this.m_contextMenuId = menuId;
    }

    public String getMenuItem()
    {
        return m_menuItem;
    }

    public void setMenuItem( String item )
    {
        this.m_menuItem = item;
    }
    
    public Object getSessionBean()
    {
        return m_sessionBean;
    }
    
    public void setSessionBean( Object sessionBean )
    {
        this.m_sessionBean = sessionBean;
    }
    
    public void trace() {
    	String methodName = "trace";
		// The message string is built only when FINE logging is enabled.
		if( Log.logger.isLoggable( Level.FINE ) )
			Log.logger.logp( Level.FINE, CLASS_NAME, methodName, 
					"sourceClientId = " + m_sourceClientId + 
					", contextMenuId = " + m_contextMenuId + 
					", menuItem = " + m_menuItem +
					", containerClientId = " + m_containerClientId +
					", m_sessionBean = " + m_sessionBean );
    }

}
