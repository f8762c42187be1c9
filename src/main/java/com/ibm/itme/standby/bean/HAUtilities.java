package com.ibm.itme.standby.bean;

import com.ibm.itme.standby.StandbyActivator;
import com.ibm.itme.utils.common.CommandRunner;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Utilities to help provision for high availability.
 */
public class HAUtilities
{
	/**
	 * Resolves the floating address a client should use to reach the FSM, using the HA
	 * configuration file and pings. The resolved address is cached per instance.
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
		+ "(C) COPYRIGHT 2012\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	/**
	 * Placeholder 0 is the interface and placeholder 1 is the target, matching the argument order
	 * in isPingable.
	 */
	private static final String PING_IPV4 = "/bin/ping -c 1 -I {0} {1}";
	private static final String PING_IPV6 = "/bin/ping6 -c 1 -I {0} {1}";
	private static final int PING_RC_SUCCESS = 0;
	private static final String ETH0 = "eth0";
	private static final String ETH1 = "eth1";
	private static final String HA_PROPERTY_FILE = "/opt/ibm/director/ha/config/smhacfg.prop";
	/**
	 * Lines starting with these keys list floating addresses. The value is split on commas: the
	 * first field is taken as the address, and a field equal to eth0 moves the entry to the front.
	 */
	private static final String IPV4_FLOATING_KEY = "--network-alias=";
	private static final String IPV6_FLOATING_KEY = "--network-alias6=";
	
	private String clientReachableFSMAddr;
	private String[] ipv4FloatingIPs;
	private String[] ipv6FloatingIPs;
	
	private CommandRunner cmdRunner;
	
	public HAUtilities()
	{
		cmdRunner = new CommandRunner();
		// Stderr is merged into stdout, so the output logged after a ping holds both streams.
		cmdRunner.redirectErrorStreamToStandardOut(true);
		cmdRunner.setWaitForExit(true);
	}
	
	/**
	 * Given the client IP, determine the floating IP to use to reach the FSM.
	 * @param clientIP Is a normal IPv4 host name, or a hex encoded IPv6 address, or ::1 .
	 * @return The floating IP address to use, empty if the client address cannot be resolved.
	 */
	public String getFSMIPForClientSession( String clientIP )
	{
		// The first non-empty result is reused for every later client, whatever clientIP is
		// passed. An empty result from a failed lookup is not treated as cached.
		if ( clientReachableFSMAddr != null && !clientReachableFSMAddr.equals( "" ))
		{
			if (StandbyActivator.getLogger().isLoggable( Level.FINE)) {
				StandbyActivator.fine( "Returning cached value for client IP (" + clientIP + ") = " + clientReachableFSMAddr);
			}
			
			return clientReachableFSMAddr;
		}
		
		String addrToRedirectTo = "";
		
		try
		{
			// If this block returns an UnknownHostException, a log message is contained within.
			InetAddress addr = InetAddress.getByName( clientIP );
			// These locals shadow the fields; the getters fill the fields, which
			// findRedirectForLocalhostScenario then reads. They stay null if the config file could
			// not be read, and the empty string is then returned.
			String[] ipv4FloatingIPs = getIPv4FloatingIPs();
			String[] ipv6FloatingIPs = getIPv6FloatingIPs();
			if ( ipv4FloatingIPs == null || ipv6FloatingIPs == null )
			{
				return addrToRedirectTo;
			}
			
			if ( StandbyActivator.getLogger().isLoggable( Level.FINE ))
			{
				// print out the IPs
				StringBuffer buffer = new StringBuffer();
				
				for ( String str : ipv4FloatingIPs )
				{
					buffer.append( str + "," );
				}
				StandbyActivator.fine( "IPv4 floating IPs: " + buffer.toString());
				buffer = new StringBuffer();
				for ( String str : ipv6FloatingIPs )
				{
					buffer.append( str + "," );
				}
				StandbyActivator.fine( "IPv6 floating IPs: " + buffer.toString());
			}
			
			// Only these two loopback spellings are matched. Other loopback forms, such as ::1,
			// take the ping path below.
			if ( clientIP.equals( "0:0:0:0:0:0:0:1" ) || clientIP.equals( "127.0.0.1" ))
			{
				// scenario, the request is being targeted to "localhost". There are many
				// possible IP addresses that can be used here, so find one of the floating IPs
				// that is pingable and use it. In other words, we don't just ping one of the
				// floats, we ping all of them and use the first one we find.
				addrToRedirectTo = findRedirectForLocalhostScenario();
				
				// This result skips the assignment at the end, so the localhost result is never
				// cached.
				return addrToRedirectTo;
			}
			
			// Choose the IPv4 or IPv6 floating IPs depending on the client address type
			if ( addr instanceof Inet4Address )
			{
				// The ping always goes out on eth0, even for a client reached through another
				// interface.
				boolean isPingable = isPingable( addr.getHostAddress(), true, ETH0 );
				
				// On failure, use the second address, based on the internal configuration for
				// IP failover, on the assumption that the backup link is good.
				if ( !isPingable && ipv4FloatingIPs.length > 1 )
				{
					// The second entry is the first address that was not tagged eth0. With zero
					// addresses, the empty string is used.
					addrToRedirectTo = ipv4FloatingIPs[1];
				}
				else
				{
					// The first floating IP is used even if the client is not pingable and no
					// second address exists.
					addrToRedirectTo = ipv4FloatingIPs.length > 0 ? ipv4FloatingIPs[0] : "";
				}
			}
			else
			{
				// IPv6
				boolean isPingable = isPingable( addr.getHostAddress(), false, ETH0 );
				
				if ( !isPingable && ipv6FloatingIPs.length > 1 )
				{
					addrToRedirectTo = ipv6FloatingIPs[1];
				}
				else
				{
					// The first floating IP is used even if the client is not pingable and no
					// second address exists.
					addrToRedirectTo = ipv6FloatingIPs.length > 0 ? ipv6FloatingIPs[0] : "";
				}
			}
		}
		catch ( UnknownHostException e )
		{
			// On failure the empty string is returned and stored, and the guard above does not
			// treat it as a cached value.
			StandbyActivator.log( Level.SEVERE, "Error creating InetAddress for IP: " + clientIP, e );
		}
		if ( StandbyActivator.getLogger().isLoggable( Level.FINE ))
		{
			StandbyActivator.fine( "Address to redirect to is: " + addrToRedirectTo );
		}
		
		clientReachableFSMAddr = addrToRedirectTo;
		return addrToRedirectTo;
	}

	private String findRedirectForLocalhostScenario()
	{
		String retValue = null;
		
		// First check V4
    	for ( String ip : ipv4FloatingIPs )
    	{
    		retValue = null;
    		if ( isPingable( ip, true, ETH0 ))
    		{
    			retValue = ip;
    		}
    		else if ( isPingable( ip, true, ETH1 ))
    		{
    			retValue = ip;
    		}
    		
    		if ( retValue != null )
    		{
    			if ( StandbyActivator.getLogger().isLoggable( Level.FINE ))
    				StandbyActivator.fine( "(localhost scenario) address to redirect to is: " + retValue );
    			
    			return retValue;
    		}
    	}
    	
    	// Check V6 if V4 not found
    	for ( String ip : ipv6FloatingIPs )
    	{
    		retValue = null;
    		if ( isPingable( ip, false, ETH0 ))
    		{
    			retValue = ip;
    		}
    		else if ( isPingable( ip, false, ETH1 ))
    		{
    			retValue = ip;
    		}
    		
    		if ( retValue != null )
    		{
    			if ( StandbyActivator.getLogger().isLoggable( Level.FINE ))
					StandbyActivator.fine( "(localhost scenario) address to redirect to is: " + retValue );
				return retValue;
    		}
    	}

    	// Error if we got here
    	if ( StandbyActivator.getLogger().isLoggable( Level.WARNING ))
    	{
    		StandbyActivator.warning( "ERROR, we did not find pingable IP from localhost address" );
    	}
    	
    	// return the localhost address as a last resort
    	return "127.0.0.1";
	}

	/**
	 * Pings the address once over the given device, e.g.
	 * "/bin/ping -c 1 -I eth0 203.0.113.1"
	 * "/bin/ping6 -c 1 -I eth1 fec0:0:0:6822::1:5"
	 * @param addr the address to ping
	 * @param ipv4Ping true to use ping, false to use ping6
	 * @param ethDevice the device to ping from
	 * @return true if the ping succeeded
	 */
	private boolean isPingable(String addr, boolean ipv4Ping, String ethDevice ) 
	{
		try
		{
			String pingCmd = PING_IPV4;
			
			if ( !ipv4Ping ) 
				pingCmd = PING_IPV6;
			pingCmd = MessageFormat.format( pingCmd, ethDevice, addr );
			cmdRunner.runCommand(pingCmd);
			int rc = cmdRunner.getReturnCode();
			
			if (StandbyActivator.getLogger().isLoggable( Level.FINE)) {
				// Because of the redirect in the constructor, the combined output is in standard
				// out; this line logs the error stream.
				StandbyActivator.fine( "Output from command (" + pingCmd + ") : "  + cmdRunner.getStandardErrorAsString());
				StandbyActivator.fine( "RC from command (" + pingCmd + ") : " + rc);
			}
			if ( rc == PING_RC_SUCCESS ) return true;
			else return false;
		} 
		catch (InterruptedException e)
		{
			StandbyActivator.log( Level.SEVERE, "Error running command.", e );
		} 
		catch (IOException e)
		{
			StandbyActivator.log( Level.SEVERE, "Error running command.", e );
		}
		
		// An interrupted or failed run counts as not pingable. The interrupt flag is not restored.
		return false;
	}

	private String[] getIPv4FloatingIPs()
	{
		// A successful read fills both arrays at once, so the other getter's call does no second
		// read.
		if ( ipv4FloatingIPs == null ) retrieveFloatingIPsFromConfigFile();
		return ipv4FloatingIPs;
	}

	
	private String[] getIPv6FloatingIPs() 
	{
		if ( ipv6FloatingIPs == null ) retrieveFloatingIPsFromConfigFile();
		return ipv6FloatingIPs;
	}
	
	/**
	 * On any failure both fields stay null, so the next getter call reads the file again. The
	 * scanner is not closed when an exception is thrown partway through.
	 */
	private void retrieveFloatingIPsFromConfigFile()
	{
		try
		{
			Vector<String>  ipv4Vector = new Vector<String>();
			Vector<String>  ipv6Vector = new Vector<String>();
			File file = new File( HA_PROPERTY_FILE );
	
			Scanner scanner = new Scanner( file );
			while ( scanner.hasNextLine())
			{
				String line = scanner.nextLine();
				if ( StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine( "LINE=" + line);
				
				if ( line.startsWith( IPV4_FLOATING_KEY) || line.startsWith( IPV6_FLOATING_KEY ))
				{
					Vector<String> currentVector = null;
					
					if ( line.startsWith( IPV4_FLOATING_KEY ))
					{
						currentVector = ipv4Vector;
						line = line.substring( IPV4_FLOATING_KEY.length());
						if ( StandbyActivator.getLogger().isLoggable( Level.FINE ))
							StandbyActivator.fine( "Line contains IPv4 floating IP: " + line );
					}
					else
					{
						currentVector = ipv6Vector;
						line = line.substring( IPV6_FLOATING_KEY.length());
						if ( StandbyActivator.getLogger().isLoggable( Level.FINE ))
							StandbyActivator.fine("Line contains IPv6 floating IP: " + line );
					}
					String[] lineArray = line.split( "," );
					// split never returns null or an empty array for these lines: an empty
					// remainder gives one empty element, so this branch is not reached.
					if ( lineArray == null || lineArray.length == 0 )
					{
						if ( StandbyActivator.getLogger().isLoggable( Level.WARNING ) )
						StandbyActivator.warning( "LineArray was null or empty" );
					}
					else
					{
						// Addresses on eth0 go to the front, all others are appended
						
						boolean isAdded = false;
						
						for ( String value : lineArray )
						{
							if ( StandbyActivator.getLogger().isLoggable( Level.FINE )) StandbyActivator.fine("Line array entry : " + value );
							
							if ( value.toLowerCase().equals( ETH0 ))
							{
								// Add eth0 to the front
								currentVector.add( 0, lineArray[0] );
								isAdded = true;
								break;
							}
						}
						
						if ( !isAdded )
						{
							currentVector.add( lineArray[0] );
						}
					}
				}
			}
			
			scanner.close();
			
			// Convert to arrays
			ipv4FloatingIPs = ipv4Vector.toArray( new String[ ipv4Vector.size()] );
			ipv6FloatingIPs = ipv6Vector.toArray( new String[ ipv6Vector.size()] );
		}
		catch ( Exception ex )
		{
			StandbyActivator.log( Level.SEVERE, "HA config file was not found (" + HA_PROPERTY_FILE + ")" );
		}
	}
	

}
