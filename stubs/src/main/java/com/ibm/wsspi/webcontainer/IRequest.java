/* Stand-in for the application server's web container SPI com.ibm.wsspi.webcontainer.IRequest: the
 * transport-level request the container reads from. */
package com.ibm.wsspi.webcontainer;

import java.io.InputStream;
import java.util.Enumeration;

public interface IRequest {
	String getMethod();

	String getRequestURI();

	String getQueryString();

	String getHeader(String name);

	Enumeration getHeaders(String name);

	Enumeration getHeaderNames();

	javax.servlet.http.Cookie[] getCookies();

	InputStream getInputStream();

	String getSessionID();

	IResponse getWCCResponse();
}
