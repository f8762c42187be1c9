/*
 * Presents one syslog server as a navigator node whose property lookups return localized display
 * text. getProperty answers three property ids from the wrapped server. It turns the raw protocol
 * and encryption flag into resource strings in the console locale, and passes every other id to
 * the superclass. The server is set at construction and is returned as held by getSyslogServer.
 */
package com.ibm.itme.console.rsyslog;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

public class SyslogServerNode extends NavNodeAdapter {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011"
        + "\nAll Rights Reserved. US Government Users restricted Rights - "
        + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
	
    public static final String SYSLOG_SERVER_NODE_TYPE = "SYSLOG_SERVER_NODE_TYPE";    
	
	private SyslogServer server;
	
	public SyslogServerNode(INavNodeId nodeId, SyslogServer server) {
		super(nodeId);
		this.server = server;
	}

	/**
	 * Ids are matched case-sensitively with equals, so a null propertyId throws
	 * NullPointerException before any branch runs. Each property built here carries this class's
	 * loader and the same resource bundle name.
	 */
	public INavProperty getProperty(String propertyId) throws NavException {
		INavProperty prop;
		
        if (propertyId.equals("RSYSLOG_REMOTE_SYSLOG_SERVER")) {
        	prop =  new NavProperty(propertyId, server.getSyslogServerAddress(), 
        			0, this.getClass().getClassLoader(), 
                    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propertyId.equals("RSYSLOG_PROTOCOL")) {
        	prop =  new NavProperty(propertyId, this.getProtocolString(server), 
        			0, this.getClass().getClassLoader(), 
                    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else if (propertyId.equals("RSYSLOG_TLS_ENABLED")) {
        	prop =  new NavProperty(propertyId, this.getTLSEnabledString(server), 
        			0, this.getClass().getClassLoader(), 
                    "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
        }
        else 
        {
        	// Any other id, including unknown ones, goes to the superclass lookup.
        	prop =  super.getProperty(propertyId);
        }
        return prop;
	}
	
	public SyslogServer getSyslogServer()
	{
		return this.server;
	}
	
    private String getProtocolString(SyslogServer server)
    {
    	String protocol;
    	// The comparison is exact and case-sensitive: only "tcp" shows the TCP text, so "udp",
    	// "TCP" or any other value shows the UDP text. A null protocol throws NullPointerException
    	// here.
    	if (server.getProtocol().equals("tcp"))
    		protocol = ITMEConsoleStringFetcher.getString("RSYSLOG_TCP", ITMEConsoleUtils.getLocale());
    	else //default to udp	
    		protocol = ITMEConsoleStringFetcher.getString("RSYSLOG_UDP", ITMEConsoleUtils.getLocale());
 
    	return protocol;
    }
    
    private String getTLSEnabledString(SyslogServer server)
    {
    	String encryptionEnabled = null;
    	// UDP is checked first, so a udp server shows the not-applicable text even when its
    	// encryption flag is set. Every other protocol shows yes or no from that flag.
    	if (server.getProtocol().equals("udp"))
    		encryptionEnabled = ITMEConsoleStringFetcher.getString("NOT_APPLICABLE_TEXT", ITMEConsoleUtils.getLocale());
    	else if (server.isEncryptionEnabled())
    		encryptionEnabled = ITMEConsoleStringFetcher.getString("YES_TEXT", ITMEConsoleUtils.getLocale());
    	else
    		encryptionEnabled = ITMEConsoleStringFetcher.getString("NO_TEXT", ITMEConsoleUtils.getLocale());
 
    	return encryptionEnabled;
    }
}
