package com.ibm.usmi.console.faces.menu;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Level;

import javax.portlet.PortletSession;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Answers menu requests with script text: the decoded request goes to every registered handler
 * whose canHandle accepts the source id.
 */
public class ContextMenuServlet extends HttpServlet
		implements Servlet 
{
	private static final long serialVersionUID = 1L;
	
	public static final String MENU_MODEL_ATTRIBUTE = ContextMenuServlet.class.getName() + "_MENU_MODEL";
	private static final String CONTEXT_MENU_HANDLERS_ATTRIBUTE = ContextMenuServlet.class.getName() + "_CONTEXT_MENU_HANDLERS";
	public static final String CONTEXT_MENU_SERVLET = ContextMenuServlet.class.getSimpleName();

	private static final String CLASS_NAME = ContextMenuServlet.class.getName();

	/**
	 * 
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException 
	 */
	@Override
	protected void doGet( HttpServletRequest request, HttpServletResponse response ) 
			throws ServletException, IOException
	{
		// These headers stop caching so each request builds a fresh menu.
		response.setHeader("Cache-Control", "no-cache");
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader ("Expires", 0);
		response.setContentType("text/html");  
		response.setCharacterEncoding("UTF-8");
		
		PrintWriter out = response.getWriter();
		try
		{
	        // getSession creates a session if none exists, so handlers always receive one.
	        HttpSession session = request.getSession();
			doContextMenuAndSelection( request, response, session );
		}
		catch( Exception e )
		{
			// Any exception is logged and sent to the client as an alert.
			handleDoGetException( out, request.getLocale(), e );
		}
		finally
		{
			// The writer is closed even after an error, ending the response.
			out.close();
		}
	}
	
	/**
	 * If any exception occurs in doGet, we typically want to log it, but also send back
	 * a message that can be used for the alert dialog. This method provides a
	 * single place to do that work.
	 * @param out The PrintWriter that you can write an alert message to.
	 * @param locale The locale to use for the error message. 
	 * @param e The exception we are to handle - it is logged and its message is sent to the client
	 */
	protected void handleDoGetException( PrintWriter out, Locale locale, Exception e )
	{
		String methodName = "handleDoGetException";
		if( Log.logger.isLoggable(Level.SEVERE) )
			Log.logger.logp( Level.SEVERE, CLASS_NAME, methodName, "Problem dealing with context menu request", e );

		StringBuilder script = new StringBuilder();
		// Escape the message so it stays inside the JavaScript string literal
		String nlsMessage = String.valueOf( e.getMessage() ).replace( "\\", "\\\\" ).replace( "'", "\\'" )
				.replace( "\n", "\\n" ).replace( "\r", "\\r" );

		script.append( "alert('" + nlsMessage + "');\n" );
		
		// Write to client
		out.write( script.toString() );		
	}
	
	/**
	 * All post requests should be treated the same as a get request
	 * @params request The request to be handled
	 * @params response The response to be written to the client
	 * @throws ServletException
	 * @throws IOException 
	 */
	@Override
	protected void doPost( HttpServletRequest request, HttpServletResponse response ) 
			throws ServletException, IOException
	{
		doGet( request, response );
	}
	
	/**
	 * Create and return, to the client, the target menu requested by the client plus create and
	 * return the function for selection of the menu items.
	 * @param request HTTP Servlet request 
	 * @param session HTTP Session from which the menu is to be created
	 * @throws ServletException
	 * @throws IOException 
	 */
	protected void doContextMenuAndSelection( ContextMenuServletDecodeResults results, HttpServletRequest request, HttpServletResponse response, HttpSession session ) 
			throws ServletException, IOException
	{
        // Ensure we aren't dealing with a previously created menu model
        session.removeAttribute( MENU_MODEL_ATTRIBUTE );
        Collection<IContextMenuServletHandler> contextMenuHandlers = getContextMenuServletHandlers( session );
        if( contextMenuHandlers != null && !contextMenuHandlers.isEmpty() )
        {
            for( IContextMenuServletHandler handler : contextMenuHandlers )
            {
                // Every matching handler writes to the same response, so two matches produce two
                // scripts one after the other.
                if( handler.canHandle( results.getSourceClientId(), null) )
                	handler.doContextMenuAndSelection( request, response, session, results );
            }
        }
	}	

	protected void doContextMenuAndSelection( HttpServletRequest request, HttpServletResponse response, HttpSession session ) 
			throws ServletException, IOException
	{
		ContextMenuServletDecodeResults results = new ContextMenuServletDecodeResults();
		String sourceClientId = request.getParameter( "sourceClientId" );
		String contextMenuId = request.getParameter( "contextMenuId" );
		String menuItem = request.getParameter( "menuItem" );
		results.setSourceClientId( sourceClientId );
        results.setContextMenuId( contextMenuId );
        results.setMenuItem( menuItem );
        doContextMenuAndSelection( results, request, response, session );
	}
    
	/**
	 * Returns a live view of the registry values, not a copy; null occurs only for a session of
	 * neither type.
	 */
	protected static Collection<IContextMenuServletHandler> getContextMenuServletHandlers( Object session )
	{
        Hashtable<IContextMenuServletHandler, IContextMenuServletHandler> contextMenuServletHandlers = getContextMenuServletHandlerHashtable( session );
        if( contextMenuServletHandlers != null )
        {
            return contextMenuServletHandlers.values();
        }
        return null;
	}
	
	
    @SuppressWarnings({"unchecked","rawtypes"})
    private static Hashtable<IContextMenuServletHandler, IContextMenuServletHandler> getContextMenuServletHandlerHashtable( Object session  )
    {
        Hashtable<IContextMenuServletHandler, IContextMenuServletHandler> contextMenuServletHandlers = null;
        
        // Portlet sessions keep the registry in application scope, so all portlets in the session
        // share one table.
        if( session instanceof PortletSession ) {
        	PortletSession pSession = (PortletSession) session;
        	contextMenuServletHandlers = (Hashtable) pSession.getAttribute(
        									CONTEXT_MENU_HANDLERS_ATTRIBUTE, PortletSession.APPLICATION_SCOPE );	
        } else if ( session instanceof HttpSession ) {
        	HttpSession httpSession = (HttpSession) session;
        	contextMenuServletHandlers = (Hashtable) httpSession.getAttribute( CONTEXT_MENU_HANDLERS_ATTRIBUTE);        	
        }        
        
        // On first use an empty table is created and stored, so later calls see the same instance.
        if( contextMenuServletHandlers == null)
        {
            contextMenuServletHandlers = new Hashtable<IContextMenuServletHandler, IContextMenuServletHandler>();
            
            if( session instanceof PortletSession ) {
            	PortletSession pSession = (PortletSession) session;
            	pSession.setAttribute(CONTEXT_MENU_HANDLERS_ATTRIBUTE, 
            			contextMenuServletHandlers, PortletSession.APPLICATION_SCOPE);
            } else if ( session instanceof HttpSession ) {
            	HttpSession httpSession = (HttpSession) session;
            	httpSession.setAttribute(CONTEXT_MENU_HANDLERS_ATTRIBUTE, 
            			contextMenuServletHandlers);   
            }
        }
        
        return contextMenuServletHandlers;
    }
    
    public static void addContextMenuServletHandler( Object session, 
    				IContextMenuServletHandler handler )
    {
        Hashtable<IContextMenuServletHandler, IContextMenuServletHandler> contextMenuServletHandlers = 
        	getContextMenuServletHandlerHashtable( session );
        // contains checks values, not keys; since each handler maps to itself, a repeated add
        // stores nothing new.
        if( contextMenuServletHandlers != null && !contextMenuServletHandlers.contains(handler))
            contextMenuServletHandlers.put(handler, handler);
    }    
    
    public void removeContextMenuServletHandler( Object session,    		
    		IContextMenuServletHandler handler)
    {
    	Hashtable<IContextMenuServletHandler, IContextMenuServletHandler> contextMenuServletHandlers = 
        	getContextMenuServletHandlerHashtable( session );
        if( contextMenuServletHandlers != null)
        {
            // Removing during the key enumeration works because a Hashtable enumeration does not
            // fail fast.
            Enumeration enumeration = contextMenuServletHandlers.keys();
            while(enumeration.hasMoreElements()) {
                Object key = enumeration.nextElement();
                if(handler.equals(contextMenuServletHandlers.get(key))){
                	contextMenuServletHandlers.remove(key);
                }
            }
        }    	
    }        
}
