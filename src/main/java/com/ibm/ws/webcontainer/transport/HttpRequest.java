/*
 * Adapts an HttpConnection to the IRequest interface, passing most request, connection and TLS
 * queries straight to the connection or its underlying request. Queries for repeated, date, int or
 * all header names read an IProtocolHeader copy instead; it is filled once from getAllHeaders,
 * _headerPrepared marks it as filled, and clearHeaders empties it so the next read rebuilds it.
 * Accept-Language is answered as en-US by getHeader and getHeaders whatever the client sent.
 * Cookies come either from the header copy through CookieHandler or from a direct scan of the
 * Cookie header in getCookieValue.
 */
package com.ibm.ws.webcontainer.transport;

import com.ibm.ws.util.ArrayEnumeration;
import com.ibm.ws.webcontainer.http.HttpConnection;
import com.ibm.wsspi.webcontainer.IRequest;
import com.ibm.wsspi.webcontainer.IResponse;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.Cookie;

public class HttpRequest implements IRequest
{
	HttpConnection _conn = null;
	IResponse _response = null;
	
	/**
	 * True once _header holds the request headers; each header-copy reader checks it before
	 * reading _header.
	 */
	boolean _headerPrepared = false;
	IProtocolHeader _header = null;
	
	public  HttpRequest(HttpConnection conn)
	{
		_conn = conn;
		// One response per request object, built on the same connection and handed out by
		// getWCCResponse.
		_response = new HttpResponse(conn);
		_header = new HttpHeader();
		_headerPrepared = false;
	}
	
	public String getQueryString()
	{
		return _conn.getQueryString();
	}
	public String getAuthType()
	{
		return _conn.getAuthType();
	}
	public String getConnectionCipherSuite()
	{
		return _conn.getConnectionCipherSuite();
	}
	public String getMethod()
	{
		return _conn.getMethod();
	}
	public String getRequestURI()
	{
		return _conn.getRequestURI();
	}
	public String getRemoteUser()
	{
		return _conn.getRemoteUser();
	}
		

	public String getHeader(String headerName) {
		// Accept-Language is answered as en-US here, so the client's value never reaches callers;
		// other names are looked up on the connection's request.
		if ("Accept-Language".equalsIgnoreCase(headerName)) {
			return "en-US";
		}
		return _conn.getHttpRequest().getHeader(headerName);	
	}
	public String[][] getAllHeaders()
	{	
		// Row 0 receives header names and row 1 the values at matching indexes, the layout
		// prepareHeader relies on when pairing them.
		String[][] headers = new String[2][0];
		_conn.getHttpRequest().getHeaders(headers);
		return headers;
	}
	public int getContentLength(){
		return _conn.getContentLength();
	}
	public String getProtocol()
	{
		return _conn.getProtocol();
	}
	public String getServerName()
	{
	    return _conn.getServerName();
	}
    public int getServerPort() {
        return _conn.getServerPort();
    }
    public String getRemoteHost() {
        return _conn.getRemoteHost();
    }
    public String getRemoteAddr() {
        return _conn.getRemoteAddr();
    }
    public int getRemotePort() {
        return _conn.getConnectionRemotePort();
    }
    
    public String getScheme() {
		return _conn.getScheme();        
    }
    
	public InputStream getInputStream(){
		try{
			// A failing stream lookup is printed and yields null, so callers must expect null
			// here.
			return _conn.getHttpRequest().getInputStream();} 
		catch (IOException e) {
			e.printStackTrace();
			return null;
	    }
	}
	 
    public String getLocalAddr() {
        return _conn.getConnectionLocalAddr();
    }
    
    public String getLocalName() {
        return _conn.getConnectionLocalName();
    }
    
    public int getLocalPort() {
        return _conn.getConnectionLocalPort();
    }
    
    public boolean isSSL() {
        return _conn.isSSL();
    }
    
    public byte[] getSSLSessionID() {
        return _conn.getSessionId();
    }
    
    public boolean isProxied(){
        return _conn.getHttpRequest().isProxied();
    }
    
	/**
	 * Session IDs, async state and the close, destroy and reuse hints are not tracked; these
	 * members return fixed values or do nothing.
	 */
	public String getSessionID()
	{
		return null;
	}
	
	public IResponse getWCCResponse(){
		return _response;
	}
	public String  getCipherSuite(){
		return _conn.getCipherSuite();
	}
	public X509Certificate[] getPeerCertificates(){
		return _conn.getPeerCertificates();
	}
    public String getContentType() {
    	return _conn.getContentType();
    }
	public boolean getShouldDestroy() {
		return false;
	}
	public void removeHeader(String name) {}
	public void setShouldClose(boolean close) {}
	public void setShouldDestroy(boolean destroy) {}
	public void setShouldReuse(boolean reuse) {}
	public boolean isStartAsync() {
		return false;
	}
	public void lock() {}
	public void startAsync() {}
	public void unlock() {}

	/**
	 * appendField adds rather than replaces, so the flag is what keeps a second call from
	 * duplicating every field; clearHeaders must empty _header before the flag is reset.
	 */
	protected void prepareHeader()
	{
		if(!_headerPrepared)
		{
			// synch to protect _header
			synchronized(_header) 
			{
				String[][] headers = getAllHeaders();
				String[] hnames = headers[0];
				String[] hvalues = headers[1];
				for(int i=0;i<hnames.length;i++)
				{
					_header.appendField(hnames[i], hvalues[i]);
				}

			}
		}
		_headerPrepared = true;
	}
	
	public void clearHeaders() {
		_header.clear();
		_headerPrepared = false;
		
	}
	
	public javax.servlet.http.Cookie[] getCookies() {
		if(!_headerPrepared)
			prepareHeader();			

		return CookieHandler.getCookies(_header);
	}
	public byte[] getCookieValue(String cookieName) {
		String cookies = getHeader("Cookie");
		if (cookies == null)
			return null;
		// Splits on both ',' and ';'. For "a=1; B=2" with cookieName "b", the token " B=2" gives
		// name "B" after trimming and value "2", so the bytes of "2" are returned; the first match
		// wins.
		StringTokenizer tokens = new StringTokenizer(cookies, ",;");
		// process each token from the Cookie header
		while (tokens.hasMoreElements()) {
			String name = null;
			String value = null;
			// assume that there is no leading or trailing whitespace
			String token = tokens.nextToken();
			int idx = token.indexOf('=');
			// if there is no '=' to split name/value declare the name as the return value, since it could be a goodie token
			if (idx == -1)
				name = token;
			else {
				name = token.substring(0, idx).trim();
				// The value is kept untrimmed, and getBytes encodes it with the platform default
				// charset.
				value = token.substring(idx + 1);
			}
			if (name.equalsIgnoreCase(cookieName)) 
				return value == null ? name.getBytes() : value.getBytes();
		}
		// if no match in this header, return null
		return null;
	}
	public List getAllCookieValues(String name) {
		// Always empty, whatever the name.
		return Collections.EMPTY_LIST;
	}
	public Enumeration getHeaders(String headerName)
	{
		if (!_headerPrepared) {
			prepareHeader();
		}
    	// The header copy is still built first, so later reads find it ready.
    	if ("Accept-Language".equalsIgnoreCase(headerName)) {
    		return new ArrayEnumeration(new String[]{"en-US"});
    	}
		String[] headers = _header.getFields(headerName);
		return new ArrayEnumeration(headers);
	}
	public long getDateHeader(String name) {
		if(!_headerPrepared)
			prepareHeader();
			
		return _header.getDateField(name);
	}
	public int getIntHeader(String name) {
		if(!_headerPrepared)
			prepareHeader();
			
		return _header.getIntField(name);
	}
	public Enumeration getHeaderNames() {
		if(!_headerPrepared)
			prepareHeader();
			
		return _header.getFieldNames();
	}
}
