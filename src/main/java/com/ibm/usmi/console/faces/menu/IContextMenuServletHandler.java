/*
 * canHandle decides from the source client ID and session bean whether this handler answers;
 * doContextMenuAndSelection then gets the request, response, session and decoded results, and may
 * throw ServletException or IOException.
 */
package com.ibm.usmi.console.faces.menu;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * A handler registered in the session with ContextMenuServlet; it answers the menu requests of the
 * source components it accepts.
 */
public interface IContextMenuServletHandler {
	boolean canHandle(String sourceClientId, Object sessionBean);

	void doContextMenuAndSelection(HttpServletRequest request, HttpServletResponse response, HttpSession session,
			ContextMenuServletDecodeResults decodeResults) throws ServletException, IOException;
}
