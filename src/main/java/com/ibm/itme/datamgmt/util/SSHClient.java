/*
 * Opens an SSH session to a host, checks the shell's first line for account problems, then runs
 * commands and reads their results. The public getClient overloads fill in defaults (the library's
 * default port, DEFAULT_TIMEOUT, interface "eth0"). They all pass to one private factory that
 * picks a reachable address, connects with the user id and password, and turns the connection
 * status into either a new client or an exception. Each instance holds one session and the process
 * most recently started by runCommand, so runCommand must come before the output and exit-status
 * getters. The verbose flag decides whether commands and output are logged in full or partly
 * masked.
 */
package com.ibm.itme.datamgmt.util;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.ibm.net.ssh.SecureShell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.login.LoginException;

public class SSHClient 
{
	  static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	  
	private final static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
    private String ipAddr;
    /**
     * True by default; when false, runCommand logs only the first word of a command and the output
     * getters mask the first "system>" line.
     */
    private boolean _verbose = true;
     
    private SecureSession secureSession = null;
    /**
     * Null until runCommand is first called; until then both output getters return null.
     */
    private SecureProcess secureProcess = null;
    
    /**
     * Used as the connect timeout by every public overload that takes none.
     */
    public static final int DEFAULT_TIMEOUT = 30000;
	 
  
    /**
     * Wraps the single hostname in a one-element list so it goes through the same reachability
     * step as the list overloads.
     */
    public static SSHClient getClient(String hostname, String userid, String password) throws UnknownHostException, IOException, LoginException, Exception {
    	ArrayList<String> hostnames = new ArrayList<String>(1);
    	hostnames.add(hostname);
        return SSHClient.getClient(hostnames, SecureSession.DEFAULT_PORT, userid, password, DEFAULT_TIMEOUT, "eth0");
    }
    
    public static SSHClient getClient(List<String> hostnames, String userid, String password) throws UnknownHostException, IOException, LoginException, Exception {
    	return SSHClient.getClient(hostnames, SecureSession.DEFAULT_PORT, userid, password, DEFAULT_TIMEOUT, "eth0");
    }

    public static SSHClient getClient(List<String> hostnames, String userid, String password,String desiredInterface) throws UnknownHostException, IOException, LoginException, Exception {
    	return SSHClient.getClient(hostnames, SecureSession.DEFAULT_PORT, userid, password, DEFAULT_TIMEOUT,desiredInterface);
    }
    
    public static SSHClient getClient(String hostname, String userid, String password, int timeout) throws UnknownHostException, IOException, LoginException, Exception {
    	ArrayList<String> hostnames = new ArrayList<String>(1);
    	hostnames.add(hostname);
        return SSHClient.getClient(hostnames, SecureSession.DEFAULT_PORT, userid, password, timeout, "eth0");
    }
    
    /**
     * Only when FINE logging is on is hostnames.get(0) read, so an empty list fails there only at
     * that level; the password is logged just as null or non-null.
     */
    private static SSHClient getClient(List<String> hostnames, int port, String userid, String password, int timeout, String desiredInterface) throws FRMDataMgmtException, LoginException, IOException, Exception {
        if (logger.isLoggable(Level.FINE)) logger.fine(
        		"Setting up sshClient (" +
        		"hostname0:"+hostnames.get(0) +
        		" number of hostnames:" + hostnames.size() +
        		" port:" + port +
        		" userid:" + userid + 
        		" password: "	+ (password == null ? "null" : "non-null" ) + 
        		" timeout:" + timeout);

        // determine if any of the hosts are reachable
        String reachableHostname = null;
		// A null result means no candidate was reachable on the desired interface, and the call
		// ends with a plain Exception before any session is created.
		reachableHostname = NetworkUtils.getReachableIP(hostnames,desiredInterface);
		if (reachableHostname == null) {
			logger.fine("No address is reachable");
			throw new Exception("Address not reachable");
		}
		
		
        InetAddress inetaddr = InetAddress.getByName(reachableHostname);
        SecureSession secureSession = new SecureSession();
        
        secureSession.connect(new InetSocketAddress(inetaddr, port), timeout ,new AuthKeyInteractive(userid, password.toCharArray()), null);
 
        int status = secureSession.getConnectionStatus();
        // Only status 1 yields a client. Every other branch disconnects first, so no half-open
        // session is left behind. Only status 5 throws FRMDataMgmtException with the
        // REQUEST_ACCESS_FAILURE key, which sets bad credentials apart from network or server
        // failures.
        switch(status){
	        case 1: // authenticated
	        	// An authenticated session can still be rejected here; that call disconnects and
	        	// throws before a client is built.
	        	throwExceptionIfExpiredOrLocked(secureSession, reachableHostname, userid);
	        	return new SSHClient(secureSession, reachableHostname);
	        case 0: // no connection
	        	secureSession.disconnect();
	        	logger.warning("No connection to: " + reachableHostname);
	        	throw new Exception("No connection");
	        case 2: // no SSH server
	        	secureSession.disconnect();
	        	logger.warning("No SSH server on: " + reachableHostname);
	        	throw new Exception("No SSH server");
	        case 3: // no version
	        	secureSession.disconnect();
	        	logger.warning("No version on: " + reachableHostname);
	        	throw new Exception("Unsupported version");
	        case 4: // connection failed
	        	secureSession.disconnect();
	        	logger.warning("Connection failed to: " + reachableHostname);
	        	throw new Exception("Connection to server failed");
	        case 5: // authentication failed
	        	secureSession.disconnect();
	        	logger.warning("Authentication as "+userid+" failed to: " + reachableHostname);
	        	throw new FRMDataMgmtException("REQUEST_ACCESS_FAILURE", reachableHostname);
	        default:
	        	secureSession.disconnect();
	        	logger.warning("Exception getting SSH client for user " + userid + " on: " + reachableHostname);
	        	throw new Exception("Unknown Error: Could not set up SSH client");
        }       
    }
    
    
    @TraceLogger("com.ibm.itme.datamgmt")
    private SSHClient(SecureSession secureSession, String ipAddr){
        if (logger.isLoggable(Level.FINE)) logger.fine("sshClient connected: " + ipAddr);
        this.secureSession = secureSession;
        this.ipAddr = ipAddr;
    }
    
    /***********************************************************************
     * Gets a client for IDE
     * 
     * @throws Exception
     */
    @TraceLogger("com.ibm.itme.datamgmt")
    public static SSHClient getClientForIDE(String host, String user, String pw) throws Exception
    {
        // Unlike getClient, skips the reachability and interface check and connects straight to
        // the given host. Any status other than 1 disconnects and throws one generic exception
        // without naming the cause.
        InetAddress inetaddr = InetAddress.getByName(host);
        SecureSession secureSession = new SecureSession();
        secureSession.connect(new InetSocketAddress(inetaddr, SecureSession.DEFAULT_PORT), DEFAULT_TIMEOUT ,new AuthKeyInteractive(user, pw.toCharArray()), null);
 
        int status = secureSession.getConnectionStatus();
        logger.fine("Connection status: " + status);
        // 1 means authenticated
        if (status == 1)
        {

        	throwExceptionIfExpiredOrLocked(secureSession, host, user);
        	return new SSHClient(secureSession, host);
        }
        else
        {
        	secureSession.disconnect();
        	throw new Exception("dunno what happened man");
        }

    }
    
    /**
     * Opens a shell and reads its first line of output, where login messages about the account
     * appear. For example, the line "Your password has expired" contains "expired", so the session
     * is disconnected and REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD is thrown. An empty or
     * unmatched line returns normally and leaves the session open.
     */
    @TraceLogger("com.ibm.itme.datamgmt")
	private static void throwExceptionIfExpiredOrLocked(
			SecureSession secureSession, 
			String ipAddress,
			String userid) throws FRMDataMgmtException, IOException {
		 // check to make sure the password is not expired
		SecureShell shell = secureSession.openShell();
		InputStream in = shell.getInputStream();
		 
		
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		// Read up to the line end, or up to the end of what the shell has sent when it shows a
		// prompt without one and waits for input; a shell closed before sending anything gives "".
		StringBuilder firstLine = new StringBuilder();
		// The first read blocks until a character or end of stream arrives. Later reads happen
		// only while ready() is true, so text not yet received is not waited for. Carriage returns
		// are dropped so a CRLF line compares the same as an LF line.
		for (int c = br.read(); c != -1 && c != '\n'; c = br.ready() ? br.read() : -1) {
			if (c != '\r') firstLine.append((char) c);
		}
		String possibleInfoAboutAccount = firstLine.toString();
		// Any non-empty first line is logged at WARNING with host and user, even when it matches
		// none of the checks below.
		if (!possibleInfoAboutAccount.isEmpty())
		{
			logger.warning(possibleInfoAboutAccount + " ipAddress: " + ipAddress + " userid: " + userid );
		}
		
		// Checks run in order: expiry (also "must be changed"), then "locked", then the connection
		// limit. A line matching several gets the first exception.
		if (possibleInfoAboutAccount.contains("expired") || possibleInfoAboutAccount.contains("must be changed"))
		{
			logger.warning("Password is expired for userid: " + userid + " on system: " + ipAddress);
			secureSession.disconnect();
			throw new FRMDataMgmtException("REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD", ipAddress);	
		}
		else
		{
			if (possibleInfoAboutAccount.contains("locked"))
			{
				logger.warning("Account is locked for userid: " + userid + " on system: " + ipAddress);
				secureSession.disconnect();
				throw new FRMDataMgmtException("USER_ACCOUNT_LOCKED", ipAddress);	
			}	
			else if (possibleInfoAboutAccount.contains("total connections allowed has been exceeded"))
			{
				secureSession.disconnect();
				FRMDataMgmtException ex = new FRMDataMgmtException("TOO_MANY_CONNECTIONS", ipAddress);	
				// Unlike the other two cases, this one logs at SEVERE and attaches the exception.
				logger.logp(Level.SEVERE, "SSHClient", "throwExceptionIfExpiredOrLocked", "Too many connections", ex);
				throw ex;
			}	
			
		}
	}
	 
	
	@TraceLogger("com.ibm.itme.datamgmt")
	public boolean isActive(){
		boolean active = false;
		// Active means the same status code 1 that the factories accept as authenticated.
		int connectionStatus = secureSession.getConnectionStatus();
		// 1 means authenticated
		if (connectionStatus == 1) {
			active = true;
		} else {
			active = false;
		}
		return active;
	}
	
	/**
	 * Starts the command and stores its process, replacing any earlier one; it neither waits for
	 * completion nor reads output.
	 */
	public void runCommand(String command){
        if (logger.isLoggable(Level.FINE)){
        	if (_verbose){
        		logger.fine("running command: " + command);
        	} else {
        		//hide sensitive info- for high verbosity, the text entered at the terminal will print (our action result)
        		String[] cmd = command.split(" ");
        		logger.fine("running command: " + cmd[0] + " [sensitive information is omitted]");
        	}
        		
        }
        secureProcess = secureSession.executeCommand(command);
	}
	
    @TraceLogger("com.ibm.itme.datamgmt")
    public String getStandardOutput() {
		String stdOut = null;
        if (secureProcess != null){
        	stdOut = secureProcess.getStandardOutput();
        	if (_verbose){
        		if (logger.isLoggable(Level.FINE)) logger.fine(stdOut);
        	} else {
        		//hide sensitive info- for high verbosity, the text entered at the terminal will print (our action result)
        		stdOut = stdOut.replaceFirst("system>.*[\r\n]", "Sensitive text hidden ");
        		if (logger.isLoggable(Level.FINE)) logger.fine(stdOut);
        	}
        }
        return stdOut;

    }
 
    
    @TraceLogger("com.ibm.itme.datamgmt")
    public String getStandardError() {

        String stdErr = null;
        if (secureProcess != null){        	
        	stdErr = secureProcess.getStandardError();
        	
        	if (_verbose){
        		if (logger.isLoggable(Level.FINE)) logger.fine(stdErr);
        	} else {
        		//hide sensitive info- for high verbosity, the text entered at the terminal will print (our action result)
        		stdErr = stdErr.replaceFirst("system>.*[\r\n]", "Sensitive text hidden ");
        		if (logger.isLoggable(Level.FINE)) logger.fine(stdErr);
        	}
        }
        return stdErr;
    }

    @TraceLogger("com.ibm.itme.datamgmt")
    public void close() {
        try {
			// The session is not cleared afterwards, so each later call disconnects again.
			if (this.secureSession != null) {
				this.secureSession.disconnect();
			}
		} catch (Exception e) {
			// a failed disconnect is only logged, not rethrown
			logger.log(Level.WARNING, "Exception closing ssh client", e);
		}
    }

    /**
     * Returns the exit-status obtained from the current secureProcess.
        * @return int
        */
       @TraceLogger("com.ibm.itme.datamgmt")
        public int getExitStatus() {
    	   // Reads the status of the process last started by runCommand.
    	   int exitStatus = secureProcess.getExitStatus();
    	   if (logger.isLoggable(Level.FINE)) logger.fine("exit status: " + exitStatus);
       	return exitStatus;
        } 
        
		@TraceLogger("com.ibm.itme.datamgmt")
		public String getIpAddr(){	
	        // The address actually connected to: the reachable entry chosen by getClient, or the
	        // host exactly as passed to getClientForIDE.
	        return ipAddr;
		}

		@TraceLogger("com.ibm.itme.datamgmt")
		public boolean isVerbose(){	
	        return _verbose;
		}
		
		@TraceLogger("com.ibm.itme.datamgmt")
        public void setVerbose(boolean verbose){	
	        // Affects only commands and output logged after this call.
	        _verbose=verbose;
		}
}
