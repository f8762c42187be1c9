/*
 * Serves a GET with an HTML page for launching remote control. It shows a localized title,
 * explanation and Java requirement text, then the target's chassis name and slot taken from the
 * request. It ends with a link to remotecontrol.jnlp in the same directory as this servlet,
 * carrying the request's query string. Request values pass through escapeHtml before they are
 * written.
 */
package com.ibm.itme.rpz.server.servlet;

import com.ibm.itme.common.util.ITMEStringFetcher;
import com.ibm.itme.rpz.server.utils.Utilities;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LaunchServlet extends HttpServlet {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor
	 */
	public LaunchServlet() {
		super();
	} // LaunchServlet
	
	
	/**
	 * Writes the page with the chassis and slot of the target and a link to the remote control JNLP.
	 * 
	 * @param requestParam
	 * @param responseParam
	 * @throws IOException 
	 */
	public void doGet(HttpServletRequest requestParam, HttpServletResponse responseParam) throws IOException {
		String ResourceFile = "com.ibm.itme.rpz.server.mri.RpzServerResources";
		// Every localized string uses the same resource bundle, class loader and
		// Utilities.getLocale(), so the whole page is in one locale.
		String title = ITMEStringFetcher.getString(this.getClass().getClassLoader(), "FRM_REMOTE_CONTROL", ResourceFile, Utilities.getLocale());
		String link_juc = ITMEStringFetcher.getString(this.getClass().getClassLoader(), "LAUNCH_REMOTE_CONTROL", ResourceFile, Utilities.getLocale());
		
		PrintWriter out = responseParam.getWriter();
		out.println("<html><head><title>" + title + "</title></head><body>");
		out.print("<h1>");
		out.println(title);
		out.println("</h1>");
		out.print("<p>");
		String launch_text = ITMEStringFetcher.getString(this.getClass().getClassLoader(), "LAUNCH_EXPLAINATION", ResourceFile, Utilities.getLocale());
		out.print(launch_text);
		out.println("</p>");
		out.print("<p>");
		String launch_instructions = ITMEStringFetcher.getString(this.getClass().getClassLoader(), "REQUIRES_JAVA_STATEMENT", ResourceFile, Utilities.getLocale());
		out.print(launch_instructions);
		out.println("</p>");
		out.println("<table border=\"0\" cellspacing=\"3\" cellpadding=\"3\">");
		out.println("<tr>");
		out.println("<td>" + ITMEStringFetcher.getString(this.getClass().getClassLoader(), "CHASSIS", ResourceFile, Utilities.getLocale()) + "</td>");
		// Request values are escaped before output; a missing parameter yields null and is printed
		// as the text "null". The chassis name comes URL-encoded twice, as JNLPServlet decodes it.
		out.println("<td>" + escapeHtml(URLDecoder.decode(String.valueOf(requestParam.getParameter("targetChassisName")), "UTF-8")) + "</td>");
		out.println("</tr>");
		out.println("<tr>");
		out.println("<td>" + ITMEStringFetcher.getString(this.getClass().getClassLoader(), "SLOT", ResourceFile, Utilities.getLocale()) + "</td>");
		// A missing slot parameter makes escapeHtml return null, which println prints as "null".
		out.println("<td>" + escapeHtml(requestParam.getParameter("targetChassisSlot")) + "</td>");
		out.println("</tr>");
		out.println("</table>");
		
		String queryString = CommonServletUtility.getQueryString(requestParam);
		String launchURL = requestParam.getRequestURL().toString();
		launchURL = launchURL.substring(0, launchURL.lastIndexOf('/') + 1);
		launchURL += "remotecontrol.jnlp" + queryString;

		out.print("<p>");
		// The whole URL is escaped because it includes the request's query string; an "&" becomes
		// "&amp;", which the browser turns back into "&" when it reads the attribute.
		out.print("<a href=\"" + escapeHtml(launchURL) + "\" alt=\"" + link_juc + "\">" + link_juc + "</a>");
		out.println("</p>");
		// Gives the browser window focus again 2000 ms after the page loads.
		out.println("<script type=\"text/javascript\">setTimeout(\"window.focus()\", 2000);</script>");

		out.println("</body></html>");
		// Closing the writer completes the response body.
		out.close();
	} // doGet

	/**
	 * Escapes the HTML special characters of a request value; null stays null.
	 */
	private static String escapeHtml(String value) {
		// Returning null rather than "" lets callers print "null" for an absent parameter.
		if (value == null) {
			return null;
		}
		// The length is only the starting capacity; each entity adds characters. For example,
		// "a<b" becomes "a&lt;b", six characters.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				// Escaping single quotes too keeps a value inert even inside a single-quoted
				// attribute.
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	} // escapeHtml
	
} // LaunchServlet
