/*
 * Servlet filter that sets a no-cache Cache-Control header and adds an X-UA-Compatible header on
 * each response, then passes the request down the chain.
 */
package com.ibm.vmi.setupwizard.common;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

/**
 * Filter that disables response caching and sets the X-UA-Compatible header
 * on every response.
 */
public class VmiFilter implements Filter {

	private static Logger m_logger = SetupWizardActivator.getLogger();

	/**
	 * @see Filter#destroy()
	 */
	public void destroy() {
	}
	
	/**
	 * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
	 */
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		
		HttpServletResponse myRes = (HttpServletResponse) response;
		
		// setHeader replaces any earlier Cache-Control value, whereas addHeader below appends.
		myRes.setHeader("Cache-Control", "no-cache");
		myRes.addHeader("X-UA-Compatible", "IE=5");
		
		// The headers are set before the chain runs so that later code writing the body cannot
		// commit the response first.
		chain.doFilter(request, myRes);
	}

	/**
	 * @see Filter#init(FilterConfig)
	 */
	public void init(FilterConfig fConfig) throws ServletException {
	}

}
