/*
 * Base class for context menu handlers. processMenuModel stores the menu model in the session
 * under MENU_MODEL_ATTRIBUTE, which ContextMenuServlet clears before dispatching. It then writes
 * one brace-wrapped script that renders the menu, builds it and shows it next to the source
 * element. A null model writes nothing.
 */
package com.ibm.usmi.console.faces.menu;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public abstract class ContextMenuServletHandler
        implements IContextMenuServletHandler
{
	protected void processMenuModel( HttpServletRequest request, 
			   HttpServletResponse response, 
			   HttpSession session, 
			   IMenuModel menuModel,
			   ContextMenuServletDecodeResults decodeResults,
			   boolean isBidi, 
			   boolean isMenuBelowLauncher) 
	throws ServletException, IOException 
	{	
		String methodName = "processMenuModel";
		if( menuModel != null )
		{      
	      session.setAttribute( ContextMenuServlet.MENU_MODEL_ATTRIBUTE, menuModel );

	      // Send a response to the client
	      String menuScript = ContextMenuServletUtils.renderPopupMenuModel( menuModel, decodeResults.getContainerClientId(), decodeResults.getContextMenuId() );
	      PrintWriter out = response.getWriter();
	      // The opening brace here and the closing one appended at the end wrap the rendered menu
	      // and the show script into one block.
	      out.write( "{" );
	      out.write( menuScript );

	      StringBuilder script = new StringBuilder();
	      script.append( "var menu = buildMenu_");
	      script.append( ContextMenuServletUtils.getMenuItemID( (IMenuItem)menuModel.getRoot() ) );
	      boolean isLTR = !isBidi;
	      // The third argument is the inverse of isBidi, so a right-to-left menu is built with
	      // false.
	      script.append( "('common', null, " + isLTR + ", null);" );
	      if(isMenuBelowLauncher) {
	          script.append("menu.isBelowLauncher = true;");
	      }
	      script.append("contextMenuShow('");	      
	      script.append( ContextMenuServletUtils.getMenuItemID( (IMenuItem)menuModel.getRoot() ) );
	      // The shown menu id is the root item id plus "_common", with "_RTL" added for bidi: a
	      // root id "r" gives "r_common_RTL".
	      script.append( "_common" + (isBidi ? "_RTL" : "") + "', false, false, document.getElementById('");
	      // The source client id comes from the request, so keep it inside the JavaScript string literal
	      script.append( String.valueOf( decodeResults.getSourceClientId() ).replace( "\\", "\\\\" ).replace( "'", "\\'" )
	    		  .replace( "\n", "\\n" ).replace( "\r", "\\r" ) );
	      // Closes the getElementById call on the source element, then calls clearMenuTimer.
	      script.append( "'), true);  clearMenuTimer();" );
	      
	      script.append("}");

	      out.write( script.toString() );
	   }
	}	
}
