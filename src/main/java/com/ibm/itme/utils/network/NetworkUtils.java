/*
 * Lists, changes and checks the host's network setup by running external commands and reading
 * Java's NetworkInterface data. getRoutes parses the route command's table into Route objects.
 * updateRoutes reconciles a wanted list against that table through addRoute and removeRoute, which
 * call a configuration tool, and validateRoutes compares the two. validateNetwork runs a
 * validation script with options taken from a NetworkConfig. The reachability helpers filter
 * candidate IPs through InetAddress.isReachable with a ping fallback, and other helpers build an
 * IPv6 unique local address, rewrite IPv6 text, or report eth0 and eth1 sharing a subnet; every
 * member is static and only the logger is shared.
 */
package com.ibm.itme.utils.network;

import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.ras.UtilsTrace;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NetworkUtils
{
    static final String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of IBM, \n" +
            "(C) COPYRIGHT 2011\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
            "\n\n\n";

    
    // Logger for this class
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

    // joins the command arguments into one line for logging
    private static String toCommandLine(List<String> command)
    {
        // Arguments are joined with single spaces and never quoted, so an argument that contains a
        // space reads as two words in the log line; the list itself is not changed.
        StringBuilder line = new StringBuilder();
        for (String arg : command)
        {
            if (line.length() > 0)
            {
                line.append(' ');
            }
            line.append(arg);
        }
        return line.toString();
    }
    /**
     * Returns the IPv4 routes followed by the IPv6 routes of the system.
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static List<Route> getRoutes() throws Exception
    {
        // Runs the route command twice, IPv4 first and IPv6 second. An exception or a nonzero exit
        // from either run is passed to the caller, and no partial list is returned.
        List<Route> routes = new ArrayList<Route>();
        
        routes.addAll(getRoutes(false));
        routes.addAll(getRoutes(true));
        
        return routes;
    }

    /**
     * Returns the IPv4 routes of the system.
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static List<Route> getIpv4Routes() throws Exception
    {
        return getRoutes(false);
    }
    
    /**
     * Returns the IPv6 routes of the system.
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static List<Route> getIpv6Routes() throws Exception
    {
        return getRoutes(true);
    }
    
    /**
     * Parses the output of the route command.
     * @param ipv6 true for the IPv6 routes, false for the IPv4 routes
     * @throws Exception
     */
    @SuppressWarnings({ "unchecked", "unused" })
    public static List<Route> getRoutes(boolean ipv6) throws Exception
    {
        // The header row is recognised by its first and last column titles; only lines that come
        // after it are parsed as routes.
        final String LOGIC_MARK = "Destination";
        final String LOGIC_MARK2 = "Iface";
        
        List<Route> routes = new ArrayList<Route>();
        
        // rc stays 0 if exec itself throws, so the check after the try only fires for a command
        // that ran and exited nonzero.
        int rc = 0;
        // get the list of routes from the system
        try
        {
            // execute the Linux route command
            boolean routesHeader = false;
            String command = "route";
            if ( ipv6 )
            {
                // Runtime.exec(String) splits this text on whitespace, so the process gets the
                // three arguments route, -A and inet6.
                command += " -A inet6";
            }
            Process proc = Runtime.getRuntime().exec(command);
            // The exit code is taken before any output is read, and output is parsed only when the
            // command exits with 0.
            rc = proc.waitFor();
            if (rc == 0)
            {
                
                // Get process normal output
                InputStream inputStream = proc.getInputStream();
                // Output is decoded with the platform default charset.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                String buffer = bufferedReader.readLine();
                while (buffer != null)
                {
                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.finest(buffer);
                    }
                    // The flag is set after this parse step, so the header line itself is never
                    // parsed; a line is taken as a route only if some earlier line was the header.
                    if (routesHeader)
                    {
                        
                        Route route = new Route();
                        String tokens[] = buffer.split("\\s+");
                        if (m_logger.isLoggable(Level.FINEST))
                        {
                            for (int i = 0; i< tokens.length; i++)
                            {
                                m_logger.finest("routeInfo[" + i + "]=" + tokens[i]);
                            }
                        }
                        if (ipv6)
                        {
                            // The IPv6 table has no netmask column; instead the destination
                            // carries the prefix length. "fd00::/64" gives destination fd00:: and
                            // prefix 64, and the other six columns sit one place to the left of
                            // their IPv4 positions. A destination without "/" throws at index 1.
                            route.setDestination(tokens[0].split("/")[0]);
                            route.setPrefix(tokens[0].split("/")[1]);
                            route.setGateway(tokens[1]);
                            route.setFlags(tokens[2]);
                            route.setMetric(tokens[3]);
                            route.setReferenceCount(tokens[4]);
                            route.setUseCount(tokens[5]);
                            route.setIface(tokens[6]);
                            route.setIpv4Route(false);

                        }
                        else
                        {
                            route.setDestination(tokens[0]);
                            route.setGateway(tokens[1]);
                            route.setNetmask(tokens[2]);
                            route.setFlags(tokens[3]);
                            route.setMetric(tokens[4]);
                            route.setReferenceCount(tokens[5]);
                            route.setUseCount(tokens[6]);
                            route.setIface(tokens[7]);
                            route.setIpv4Route(true);
                        }
                        // Routes keep the order in which the command printed them.
                        routes.add(route);
                    }


                    // The header is recognised as the line that starts with "Destination" and ends
                    // with "Iface" (IPv4) or "If" (IPv6). Trailing whitespace after it would keep
                    // the flag from being set, and then no routes would be returned.
                    if (buffer.startsWith(LOGIC_MARK)
                            && (buffer.endsWith(LOGIC_MARK2) || (ipv6 && buffer.endsWith(" If"))))
                    {
                        routesHeader = true;
                    }

                    buffer = bufferedReader.readLine();

                }


            }
            else
            {
                // On failure no output is parsed; the exception thrown after the try carries the
                // exit code.
                m_logger.severe("Process failed: rc = " + rc);
            }
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }
        
        if ( rc != 0 )
        {
            // Here a nonzero exit becomes an exception, whereas addRoute and removeRoute return
            // their exit code.
            throw new Exception("Process failed with rc="+rc);
        }

        return routes;
    }
    
    
    /**
     * adds a route to the list of routes
     * @param route
     * @throws Exception 
     */
    public static int addRoute(Route route) throws Exception
    {
        // Returns the tool's exit code, which is 0 on success. A nonzero code is logged together
        // with the tool's output but is not thrown.
        int rc = 0;
        try
        {
            // execute the ad route command
            List<String> command = new ArrayList<String>();
            // The arguments are collected in a list and passed to exec as an array, so each value
            // reaches the tool as one argument without any word splitting.
            command.add("/opt/ibm/director/vmi/bin/chnetcfg");
            command.add("-s");
            command.add("add");
            command.add("-i");
            // String.valueOf turns a null field into the text "null" instead of throwing, so a
            // missing interface reaches the tool as that word.
            command.add(String.valueOf(route.getIface()));
            command.add("--route-type");
            command.add("Net"); // only net routes are currently supported
            // IPv4 routes pass destination, netmask and gateway as separate values. IPv6 routes
            // pass the destination and prefix as one CIDR value such as fd00::/64, and send no
            // netmask.
            if (route.isIpv4Route())
            {
                command.add("--destination");
                command.add(String.valueOf(route.getDestination()));
                command.add("--netmask");
                command.add(String.valueOf(route.getNetmask()));
                command.add("--gateway");
                command.add(String.valueOf(route.getGateway()));
            }
            else
            {
                command.add("--destination");
                // String concatenation also turns null parts into "null"; a null prefix, for
                // example, gives "fd00::/null".
                command.add(route.getDestination() + "/" + route.getPrefix());
                command.add("--gateway");
                command.add(String.valueOf(route.getGateway()));
            }
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.finest(toCommandLine(command));
            }
                
            // waitFor has no timeout here, so the call blocks until the tool exits.
            Process proc = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            rc = proc.waitFor();
            if (rc == 0)
            {
                // successful add
            }
            else
            {
                m_logger.severe("Process failed: rc = " + rc);
                // Get process error output
                InputStream inputStream = proc.getErrorStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                String buffer = bufferedReader.readLine();
                while (buffer != null)
                {
                    m_logger.severe("  error data: " + buffer);
                    buffer = bufferedReader.readLine();
                }
                // Get process normal output
                inputStream = proc.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);

                buffer = bufferedReader.readLine();
                while (buffer != null)
                {
                    m_logger.severe("  error data: " + buffer);
                    buffer = bufferedReader.readLine();
                }
            }
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }

        return rc;
    }

    /**
     * remove a route from the list of routes
     * @param route
     * @throws Exception 
     */
    public static int removeRoute(Route route) throws Exception
    {
        // Works like addRoute but sends no interface and no gateway: the tool identifies the route
        // by destination plus netmask for IPv4, or by destination/prefix for IPv6. The exit code
        // is returned, and a failing code is logged rather than thrown.
        int rc = 0;
        try
        {
            // execute the remove route command
            List<String> command = new ArrayList<String>();
            command.add("/opt/ibm/director/vmi/bin/chnetcfg");
            command.add("-s");
            command.add("remove");
            command.add("--route-type");
            command.add("Net"); // only net routes are currently supported
            if (route.isIpv4Route())
            {
                command.add("--destination");
                command.add(String.valueOf(route.getDestination()));
                command.add("--netmask");
                command.add(String.valueOf(route.getNetmask()));
            }
            else
            {
                command.add("--destination");
                command.add(route.getDestination() + "/" + route.getPrefix());
            }
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.finest(toCommandLine(command));
            }
                
            Process proc = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            rc = proc.waitFor();
            if (rc == 0)
            {
                // successful remove
            }
            else
            {
                m_logger.severe("Process failed: rc = " + rc);
                // Get process error output
                InputStream inputStream = proc.getErrorStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                String buffer = bufferedReader.readLine();
                while (buffer != null)
                {
                    m_logger.severe("  error data: " + buffer);
                    buffer = bufferedReader.readLine();
                }
                // Get process normal output
                inputStream = proc.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);

                buffer = bufferedReader.readLine();
                while (buffer != null)
                {
                    m_logger.severe("  error data: " + buffer);
                    buffer = bufferedReader.readLine();
                }
            }
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }

        return rc;

    }

    /**
     * updates the routing table so that it holds the newRoutes list
     * @param newRoutes
     * @return the routes of the system after the update
     * @throws Exception 
     */
    @SuppressWarnings({ "unchecked", "unused" })
    public static List<Route> updateRoutes(List<Route> newRoutes) throws Exception
    {
        // Reconciles the system table with newRoutes. It pairs off routes present on both sides,
        // adds what only newRoutes holds, removes what only the system holds, and then reads the
        // table again. The caller's newRoutes list is changed: every matched entry is removed from
        // it.
        List<Route> routes = null;
        // get the list of routes from the system
        try
        {
            // get a list of existing routes
            List<Route> existingRoutes = getRoutes();
            
            // remove existing routes that are in the new list
            for (int i = existingRoutes.size() - 1; i >=0 ; i--)
            {
                // The outer loop runs backwards, so removing index i leaves the indices of the
                // routes not yet visited unchanged.
                Route existingRoute = existingRoutes.get(i);
                
                for (int j = 0; j< newRoutes.size(); j++)
                {
                    // Equality is whatever Route.equals defines. Because of the break, each
                    // existing route consumes at most one entry of newRoutes. If newRoutes holds
                    // the same route twice and the system holds it once, one copy stays in the
                    // list and is added below.
                    if (newRoutes.get(j).equals(existingRoute))
                    {
                        if (m_logger.isLoggable(Level.FINEST))
                        {
                            m_logger.finest("existing route: " + existingRoute.toString());
                        }
                        existingRoutes.remove(i);
                        // Removing index j does not disturb the inner scan, because the loop
                        // leaves right after the removal.
                        newRoutes.remove(j);
                        break;
                    }
                }
            }
            
            
            // add any new routes left in the list
            for (int j = 0; j< newRoutes.size(); j++)
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.finest("adding route: " + newRoutes.get(j).toString());
                }
                // New routes are added before stale ones are removed. addRoute's exit code is
                // ignored here; only an exception stops the update, and any routes already added
                // or removed stay that way.
                addRoute(newRoutes.get(j));
            }
            // remove any old routes left in the list
            for (int i = 0; i< existingRoutes.size(); i++)
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.finest("removing route: " + existingRoutes.get(i).toString());
                }
                removeRoute(existingRoutes.get(i));
            }
            // The table is read again, so the caller sees the actual result, including routes
            // whose add or remove ended with a nonzero code.
            routes = getRoutes();
            
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }

        return routes;

    }
    
    /**
     * tests the the list of new routes is in the routing table
     * @param newRoutes the list of routes that should be defined in the current route table
     * @throws Exception 
     */
    @SuppressWarnings({ "unchecked", "unused" })
    public static boolean validateRoutes(List<Route> newRoutes) throws Exception
    {
        // Passes only when the system table has exactly as many routes as newRoutes and every
        // route in newRoutes equals some system route. The table counts IPv4 and IPv6 routes
        // together, so newRoutes must also list the IPv6 routes, or the sizes differ.
        boolean valid = true;
        try
        {

            List<Route> routes = getRoutes();
            
            // should be the same size and have the same routes
            if (newRoutes.size() != routes.size())
            {
                // A size mismatch fails without logging which routes differ.
                valid = false;
            }
            else
            {
                for (int i = 0; i < newRoutes.size(); i++)
                {
                    boolean found = false;
                    Route newRoute = newRoutes.get(i);
                    
                    for (int j = 0; j < routes.size(); j++)
                    {
                        Route route = routes.get(j);
                        if (route.equals(newRoute))
                        {
                            found = true;
                            break;
                        }
                    }
                    if (!found)
                    {
                        valid = false;
                        m_logger.severe("route not found: " + newRoute.toString());
                        // The check stops at the first missing route, so only that route is
                        // logged.
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }
        
        return valid;
    }

    /**
     * validates the network by running the validate script with the following values of the configuration.
     * 
        IP Address Hostname Domain Name
        Subnet Mask
        Gateway
        DNS Servers
        IPv6 Address Prefix
        Hostname IP Address
     *
     * @param iface The interface to validate the network on (eth0, eth1, etc).
     * @throws Exception 
     */
    public static int validateNetwork(String iface, NetworkConfig config) throws Exception
    {
        // Same as the three-argument form with continueOnError false, so the script runs without
        // -c.
        return validateNetwork(iface, false, config);
    }

    /**
     * validates the network by running the validate script with the following values of the configuration.
     * 
        IP Address Hostname Domain Name
        Subnet Mask
        Gateway
        DNS Servers
        IPv6 Address Prefix
        Hostname IP Address
     *
     * @param iface The interface to validate the network on (eth0, eth1, etc).
     * @param continueOnError true passes -c to the validate script to continue after an error
     * @return 0 for success, otherwise the exit code of the validate script
     * @throws Exception 
     */
    public static int validateNetwork(String iface, boolean continueOnError, NetworkConfig config) throws Exception
    {
        // Returns the script's exit code. Route problems are not returned directly: they are
        // reported to the script with -r, so the code reflects them only through what the script
        // does.
        int rc = 0;
        boolean routesFailed = false;
        
        try
        {
            // test the routes first to make sure they have properly propagated
            if (config.getRoutes() != null && config.getRoutes().size() > 0)
            {
                // The route check is skipped when config has no routes. A failure is recorded and
                // the method carries on instead of returning early.
                if (!validateRoutes(config.getRoutes()))
                {
                    m_logger.severe("route validation failed");
                    routesFailed = true;
                }
            }
            
            // Waits ten seconds before counting default routes and running the script. An
            // InterruptedException from the wait goes to the catch below and is rethrown.
            Thread.sleep(10000);
                
            // more than one IPv4 default route fails the route check
            List<Route> routes = getIpv4Routes();
            if (routes != null)
            {
                // Counts IPv4 routes whose destination reads "default", ignoring case, and stops
                // the scan at the second one. One default route, or none, passes.
                boolean foundDefaultRoute = false;
                boolean foundTwoDefaultRoutes = false;
                
                Iterator<Route> routeIterator = 
                    routes.iterator();
                while(routeIterator.hasNext() && !foundTwoDefaultRoutes) 
                {
                    Route route = routeIterator.next();
                    if (route.getDestination() != null && route.getDestination().equalsIgnoreCase("default"))
                    {
                        if(!foundDefaultRoute)
                        {
                            foundDefaultRoute = true;
                        }
                        else
                        {
                            foundTwoDefaultRoutes = true;
                        }
                    }
                }
                if (foundTwoDefaultRoutes)
                {
                    routesFailed = true;
                }
            }
            
            // execute the validateNetwork.sh
            List<String> command = new ArrayList<String>();
            command.add("/opt/ibm/director/vmi/bin/validateNetwork.sh");
            command.add("-i");
            command.add(String.valueOf(iface));
            if ( routesFailed )
            {
                // The value after -r is passed exactly as written; its meaning is left to the
                // script.
                command.add("-r");
                command.add("13");
            }
            if (config.getIpv4Address() != null && !config.getIpv4Address().trim().isEmpty() )
            {
                command.add("-a");
                command.add(config.getIpv4Address());
            }
            if (config.getHostname() != null && !config.getHostname().trim().isEmpty() )
            {
                command.add("-h");
                command.add(config.getHostname());
            }
            if (config.getDomain() != null && !config.getDomain().trim().isEmpty() )
            {
                command.add("-d");
                command.add(config.getDomain());
            }
            if (config.getNetmask() != null && !config.getNetmask().trim().isEmpty() )
            {
                command.add("-s");
                command.add(config.getNetmask());
            }
            if (config.getGateway() != null && !config.getGateway().trim().isEmpty() )
            {
                command.add("-g");
                command.add(config.getGateway());
            }
            if (config.getDnsServers() != null && config.getDnsServers().size() >0)
            {
            	String dnsServers=config.getDnsServers().get(0);
            	
            	for (int i=1;i<config.getDnsServers().size();i++)
            	{
            		dnsServers+= ("," + config.getDnsServers().get(i));
            	}
                command.add("-n");
                command.add(dnsServers);
            }
            if (config.getIpv6Address() != null && !config.getIpv6Address().trim().isEmpty() )
            {
                command.add("-b");
                command.add(config.getIpv6Address());
            }
            if (config.getPrefix() != null && !config.getPrefix().trim().isEmpty() )
            {
                command.add("-p");
                command.add(config.getPrefix());
            }
            if (config.getHostnameIpAddress() != null && !config.getHostnameIpAddress().trim().isEmpty() )
            {
                command.add("-q");
                command.add(config.getHostnameIpAddress());
            }
            if (continueOnError)
            {
                // -c takes no value and is always the last argument.
                command.add("-c");
            }
            
            // This command line is logged at info level, while the route commands are logged only
            // at FINEST.
            m_logger.info(toCommandLine(command));
            Process proc = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            // Only the exit code is used; the script's output is never read. waitFor has no
            // timeout, so the whole call takes at least the ten-second wait plus the script's run
            // time.
            rc = proc.waitFor();
            if (rc != 0)
            {
                m_logger.severe("validateNetwork failed: rc = " + rc);
            }
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }

        return rc;
    }
	
	/**
	 * Generates the IPv6 ULA for a device.
	 *
	 * @param mac String representation of MAC address of primary hardware on device.
	 * @return String representation of the ULA.
	 */
	public static String generateULA(String mac)
	{
		String ulaIP;
		// A null MAC yields null and logs nothing.
		if(mac == null)
		{
			return null;
		}
		else
		{
			// Builds a 128-bit value laid out as a unique local IPv6 address. The hex byte FD is
			// shifted left 120 bits so that it fills the top eight bits.
			BigInteger ipInteger = new BigInteger("FD", 16);
			ipInteger = ipInteger.shiftLeft(120);
			// The current time in milliseconds feeds the hash, so two calls with the same MAC
			// normally give different addresses.
			long currentTime = System.currentTimeMillis();
			BigInteger tempInt;
			try
			{
				MessageDigest digest = MessageDigest.getInstance("SHA");
				// The key is the time in decimal followed by the MAC without colons. A time of
				// 1000 and MAC 00:1A:2B:3C:4D:5E give "1000001A2B3C4D5E". getBytes uses the
				// platform charset.
				String key = Long.toString(currentTime) + (mac.replaceAll(":", ""));
				digest.update(key.getBytes());
				// The SHA digest is read as a signed big-endian integer. abs drops the sign, the
				// mask keeps the lowest 40 bits, and the shift moves them into bits 80 to 119,
				// just below the FD byte.
				tempInt = new BigInteger(digest.digest());
				tempInt = tempInt.abs();
				tempInt = tempInt.and(new BigInteger("FFFFFFFFFF", 16));
				tempInt = tempInt.shiftLeft(80);
				ipInteger = ipInteger.add(tempInt);
				// Build IP from here down.
				String mac1 = mac.replaceAll(":", "");
				// Leading zeros are stripped before parsing, so "001A2B3C4D5E" becomes
				// "1A2B3C4D5E", the same number. The MAC value fills the low 48 bits and leaves
				// bits 48 to 79 zero. Text that is not hex, or that is empty after stripping,
				// makes BigInteger throw NumberFormatException, which the catch here does not
				// handle.
				mac1 = mac1.replaceAll("^0+", "");
				BigInteger bigMac = new BigInteger(mac1, 16);
				ipInteger = ipInteger.add(bigMac);
				// For a six-byte MAC the top byte stays FD, so the hex string has 32 digits and
				// the loop cuts eight groups of four. Zeros inside a group are kept and the result
				// is never compressed, giving the form fdxx:xxxx:xxxx:0000:0000:001a:2b3c:4d5e in
				// lowercase.
				String unformatedIP = ipInteger.toString(16);
				ulaIP = "";
				for(int character = 0; character <= (unformatedIP.length() - 4); character+=4)
				{
					ulaIP = ulaIP.concat(unformatedIP.substring(character, character + 4) + ":");
				}
				// Drops the colon after the last group.
				ulaIP = ulaIP.substring(0, ulaIP.length() - 1);
			}
			catch(NoSuchAlgorithmException e)
			{
				// A missing SHA algorithm leaves null, the same result as a null MAC.
				m_logger.logp(Level.SEVERE, "Switch", "GenerateULA", "Failed to generate ULA address for switch received the following exception: ", e);
				ulaIP = null;
			}
		}
		return ulaIP;
	}
	/**
	 * Checks if there is a IPv4 configured on eth0.
	 * 
	 * @return boolean True if there is a configured IPv4 interface on eth0.
	 * False if there isn't.
	 */
	public static boolean isIpv4ConfiguredOnEth0()
	{
		NetworkInterface eth0 = null;
		try
		{
			// getByName returns null when no interface has that name; that case and a
			// SocketException both answer false.
			eth0 = NetworkInterface.getByName("eth0");
			if(eth0 == null)
			{
				m_logger.severe("Network interface returned null for eth0.");
				return false;
			}
		}
		catch(SocketException e)
		{
			m_logger.warning("Could not get Network interface for eth0");
			return false;
		}
		List<InterfaceAddress> eth0Addresses = eth0.getInterfaceAddresses();
		return isIpv4Configured(eth0Addresses);
	}
	/**
	 * Checks addresses of interface to determine if IPv4 is configured.
	 * 
	 * @param ethAddresses The addresses that were returned from the interface.
	 * @return boolean True if there is a configured IPv4 interface. False if there isn't.
	 */
	public static boolean isIpv4Configured(List<InterfaceAddress> ethAddresses)
	{
		// The first IPv4 address that is neither link-local (169.254.x.x) nor loopback answers
		// true. IPv6 entries are ignored, and an empty list gives false.
		boolean ipv4Configured = false;
		Iterator<InterfaceAddress> addressIterator = ethAddresses.iterator();
		while(addressIterator.hasNext())
		{
			InterfaceAddress ethAddress = addressIterator.next();
			m_logger.fine("Address: " + ethAddress);
			InetAddress address = ethAddress.getAddress();
			// check for type Inet4Address
			if(address instanceof Inet4Address)
			{
				if(address.isLinkLocalAddress() || address.isLoopbackAddress())
				{
					continue;
				}
				else
				{
					ipv4Configured = true;
					break;
				}
			}
		}
		return ipv4Configured;
	}
	/**
	 * Checks addresses of interface to determine if IPv6 is configured.
	 * 
	 * @param ethAddresses The addresses that were returned from the interface.
	 * @return boolean True if there is a configured IPv6 interface. False if there isn't.
	 */
	public static boolean isIpv6Configured(List<InterfaceAddress> ethAddresses)
	{
		boolean ipv6Configured = false;
		Iterator<InterfaceAddress> addressIterator = ethAddresses.iterator();
		while(addressIterator.hasNext())
		{
			InterfaceAddress ethAddress = addressIterator.next();
			m_logger.fine("Address: " + ethAddress);
			InetAddress address = ethAddress.getAddress();
			// check for type Inet6Address
			if(address instanceof Inet6Address)
			{
				// Only loopback is excluded, so, unlike in the IPv4 check, a link-local fe80::
				// address on its own counts as configured IPv6.
				if(address.isLoopbackAddress())
				{
					continue;
				}
				else
				{
					ipv6Configured = true;
					break;
				}
			}
		}
		return ipv6Configured;
	}

    public static List<String> getConfiguredIPsForManagementNetwork()
            throws SocketException
    {
        // When eth0 does not exist, getByName returns null and the next line throws
        // NullPointerException; a SocketException is passed to the caller.
        NetworkInterface eth0 = NetworkInterface.getByName( "eth0" );
        List<InterfaceAddress> ethAddresses = eth0.getInterfaceAddresses();

        ArrayList<String> ips = new ArrayList<String>();

        Iterator<InterfaceAddress> addressIterator = ethAddresses
                .iterator();
        while ( addressIterator.hasNext() ) {
            InterfaceAddress ethAddress = addressIterator
                    .next();
            InetAddress address = ethAddress.getAddress();
            // Every address is kept: IPv4 and IPv6, loopback and link-local alike. A scoped IPv6
            // address keeps its %scope suffix in the text from getHostAddress.
            ips.add( address.getHostAddress() );
        }
        return ips;
    }

    /**
     * Utility to get the first IP of the list that is reachable on the given interface.
     * Reachable means something returns pings from that IP.
     * 
     * Ping is used when InetAddress.isReachable returns false for an IP.
     * 
     * @param ips list of IP addresses to try and ping
     * @param networkInterface the interface to use for the ping
     * @return the first reachable IP of the list, or null if no ips are reachable
     */
    public static String getAttemptableIP(List<String> ips, String networkInterface)
    {
        String returnIP = null;
        // The IPv4 ping is bound to the interface with -I, sends one packet (-c 1) and waits up to
        // five seconds for a reply (-W 5). This array is shared by every iteration and is copied
        // into a new list before an address is appended.
        String[] pingCommand = { "ping", "-I", String.valueOf(networkInterface), "-c", "1", "-W", "5" }; // 5 seconds

        Iterator<String> addressIterator = ips
                .iterator();
        while ( addressIterator.hasNext()) {
            String chassisIP = addressIterator.next();
            // The unscoped text is saved before an IPv6 address gets its %interface suffix, so the
            // caller gets back the exact string it passed in.
            returnIP = chassisIP;
            m_logger.fine("checking if ip: " + chassisIP + " is reachable.");
            String[] pingArgs = pingCommand;
            // A colon marks an address as IPv6. Its zone suffix, as in fe80::1%eth0, selects the
            // interface, which is why the ping6 arguments have no -I.
            if(chassisIP.contains(":"))
            {
                // Scope the IP to the interface.
                chassisIP = chassisIP.concat("%" + networkInterface);
                pingArgs = new String[] { "ping6", "-c", "1", "-W", "5" }; // 5 seconds
            }
            // Strings of five characters or fewer are skipped without a lookup or a log line. An
            // IPv6 address is measured after its suffix is added.
            if(chassisIP.length() > 5)
            {
                try
                {
                    // getByName parses a literal address without a lookup but resolves a host name
                    // through DNS. An unresolvable name throws UnknownHostException, an
                    // IOException, which is logged before the loop moves to the next address.
                    InetAddress address = InetAddress.getByName(chassisIP);
                    // Wildcard and loopback addresses are skipped and never returned.
                    if(address.isAnyLocalAddress() == true)
                    {
                        m_logger.fine("address is any local address");
                        continue;
                    }
                    if(address.isLoopbackAddress() == true)
                    {
                        m_logger.fine("address is loopback");
                        continue;
                    }
                        
                    // if it is reachable then return it
                    if(address.isReachable(NetworkInterface.getByName(networkInterface), 0, 5000))
                    {
                        // The isReachable test above goes through the named interface with the
                        // default TTL (0) and a 5000 ms timeout. If the interface name is unknown,
                        // getByName gives null and the test may use any interface.
                        return returnIP;
                    }
                    else
                    {
                        // try ping
                        m_logger.fine("ip isReachable is false, attempting ping.");
                        // The external ping runs only when isReachable says no, so one silent
                        // address can cost about ten seconds: five for isReachable and five for
                        // ping. The command is a fresh list each time, so appending the address
                        // leaves pingArgs unchanged.
                        List<String> command = new ArrayList<String>(Arrays.asList(pingArgs));
                        command.add(chassisIP);

                        m_logger.fine("ping command: " + toCommandLine(command));
                        Process p1 = java.lang.Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
                        int returnVal = p1.waitFor();

                        // Exit code 0 from ping means a reply came back.
                        if ( returnVal == 0 ) {
                            return returnIP;
                        }
                    }
                }
                catch(IOException e)
                {
                    m_logger.warning("IOException attempting to determine if an IP is reachable: " + chassisIP + e);
                } 
                catch (InterruptedException e) {
                    // An interrupted wait is logged, and the next address is tried.
                    m_logger.warning("ping process interrupted: " + chassisIP + e);
                }
            }
        }
        // returnIP still holds the last address tried, so null has to be returned explicitly here.
        return null; // no IP is reachable with this interface
    }
    
    /**
     * Utility to get all IPs of the list that are reachable on the given interface.
     * Reachable means something returns pings from that IP.
     * 
     * Ping is used when InetAddress.isReachable returns false for an IP.
     * 
     * @param ips list of IP addresses to try and ping
     * @param networkInterface the interface to use for the ping
     * @return the reachable IPs of the list
     */
    public static List<String> getAttemptableIPs(List<String> ips, String networkInterface)
    {
        // Applies the same tests as getAttemptableIP, but checks every address and keeps each one
        // that answers, in input order. An empty list means none answered, and each silent address
        // can cost about ten seconds.
        List<String> returnList = new Vector<String>();
        String[] pingCommand = { "ping", "-I", String.valueOf(networkInterface), "-c", "1", "-W", "5" }; // 5 seconds
        Iterator<String> addressIterator = ips
                .iterator();
        while ( addressIterator.hasNext()) {
            String chassisIP = addressIterator.next();
            // Reset for each address, so that the list receives the unscoped text.
            String returnIP = chassisIP;
            m_logger.fine("checking if ip: " + chassisIP + " is reachable.");
            String[] pingArgs = pingCommand;
            if(chassisIP.contains(":"))
            {
                // Scope the IP to the interface.
                chassisIP = chassisIP.concat("%" + networkInterface);
                pingArgs = new String[] { "ping6", "-c", "1", "-W", "5" }; // 5 seconds
            }
            if(chassisIP.length() > 5)
            {
                try
                {
                    InetAddress address = InetAddress.getByName(chassisIP);
                    if(address.isAnyLocalAddress() == true)
                    {
                        m_logger.fine("address is any local address");
                        continue;
                    }
                    if(address.isLoopbackAddress() == true)
                    {
                        m_logger.fine("address is loopback");
                        continue;
                    }
                        
                    // if it is reachable then add it to the list
                    if(address.isReachable(NetworkInterface.getByName(networkInterface), 0, 5000))
                    {
                        returnList.add(returnIP);
                    }
                    else
                    {
                        // try ping
                        m_logger.fine("ip isReachable is false, attempting ping.");
                        List<String> command = new ArrayList<String>(Arrays.asList(pingArgs));
                        command.add(chassisIP);

                        m_logger.fine("ping command: " + toCommandLine(command));
                        Process p1 = java.lang.Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
                        int returnVal = p1.waitFor();

                        if ( returnVal == 0 ) {
                            returnList.add(returnIP);
                        }
                    }
                }
                catch(IOException e)
                {
                    m_logger.warning("IOException attempting to determine if an IP is reachable: " + chassisIP + e);
                } 
                catch (InterruptedException e) {
                    m_logger.warning("ping process interrupted: " + chassisIP + e);
                }
            }
        }
        return returnList;
    }    
    
    
    /**
     * Utility that returns one of the IPs (or null if no ips are reachable).
     * Checks eth0 first, then eth1.
     * 
     */
    public static String getAttemptableIPAnyInterface(List<String> ips)
    {
        // eth1 is tried only when no address answered on eth0, so in the worst case the whole list
        // is checked twice.
        String eth0Address = getAttemptableIP(ips, "eth0");
        if (eth0Address != null)
        {
            return eth0Address;
        }
        else
        {
        String eth1Address = getAttemptableIP(ips, "eth1");
        if (eth1Address != null)
            {
                return eth1Address;
            }
        else
            {
                return null;
            }
        }
    }
    
    /**
	 * Searches address for IPv6 or IPv4 and returns reachable IP.
	 * 
	 * Also checks for IPv6 or IPv4 being configured on this system.
	 * 
	 * @param address The ip addresses to look for.
	 * @param networkInterface the interface to use for the check
	 * @return String Returns the reachable IP of the searched device.
	 */
	public static String getReachableIP(List<String> address, String networkInterface) throws Exception
	{
		List<String> ipv4 = new ArrayList<String>();
		List<String> ipv6 = new ArrayList<String>();
		m_logger.fine("addresses to check for reachable: " + address);
		boolean tryIPv4 = false;
		boolean tryIPv6 = false;
		// Starts empty rather than null. If the interface has neither a usable IPv4 address nor
		// any non-loopback IPv6 address, no search runs and "" is returned; a search that finds
		// nothing returns null.
		String reachableIP = "";
		
		NetworkInterface netInterface = null;
		try
        {
            netInterface = NetworkInterface.getByName(networkInterface);
        }
        catch (SocketException e1)
        {
            throw e1;
        }
		// Here an unknown interface name is an error, whereas getAttemptableIP carries on with a
		// null interface.
		if (netInterface == null)
		{
		    m_logger.severe(networkInterface + " is null!");
		    throw new Exception(networkInterface + " is null");
		}
		List<InterfaceAddress> addresses = netInterface.getInterfaceAddresses();
        
        // check if IPv4 is configured
        tryIPv4 = isIpv4Configured(addresses);
         // Check if IPv6 is configured
        tryIPv6 = isIpv6Configured(addresses);
            
		m_logger.fine("ipv4 is configured: " + tryIPv4 + " ipv6 is configured: " + tryIPv6);
        
        
		// split the addresses by IP version
		Iterator<String> addressIterator = address.iterator();
		while(addressIterator.hasNext())
		{
			String addr = addressIterator.next();
			// Each entry is resolved, so host names are allowed, and an unresolvable one throws
			// UnknownHostException out of this method. getHostAddress gives dotted text for IPv4
			// and colon text for IPv6, and the two checks below sort the entries into lists on
			// that basis.
			InetAddress inetAddr = InetAddress.getByName(addr);
			String ip = inetAddr.getHostAddress();
			if(ip.contains("."))
			{
				ipv4.add(ip);
			}
			if(ip.contains(":"))
			{
				ipv6.add(ip);
			}
            m_logger.fine("Adding to Chassis IP list: " + ip);
		}

		// give preference to ipv4 addresses
		if(tryIPv4)
		{
			// IPv4 is searched first. IPv6 is searched only when IPv4 found nothing or was not
			// tried, and only if the interface has IPv6. An interface that holds only fe80::5, for
			// example, skips the IPv4 list and searches the IPv6 list.
			reachableIP = NetworkUtils.getAttemptableIP(ipv4, networkInterface);
		}
		if((reachableIP == null || reachableIP.isEmpty()) && tryIPv6)
		{
			reachableIP = NetworkUtils.getAttemptableIP(ipv6, networkInterface);
		}
		m_logger.fine("Assigning configured Chassis IP that's reachable: " + reachableIP + " on " + networkInterface);
		return reachableIP;
	}
    /**
     * Converts short form IPV6 to long form. Used for accuracy in comparrison.
     * @param ipv6 The IP to convert
     * @return String Converted IP
     */
    public static String toLongFormIPV6(String ipv6)
    {
        // Shortest possible IP is ::1
        if(ipv6.length() >= 4)
        {
            // Strings shorter than four characters, such as "::1", skip this branch and come back
            // unchanged.
            String longformIPV6 = ipv6;
            String newOctets = ":0:";
            if(ipv6.contains("::"))
            {
                m_logger.fine("Normalizing this to long form " + ipv6);
                // split drops trailing empty strings, so the piece count is one short when the
                // address ends in "::"; the ternary adds that one back. For "fe80::1" the pieces
                // are fe80, an empty string and 1, three in all, so the loop appends five more
                // "0:" to ":0:", and "fe80:0:0:0:0:0:0:1" has eight groups.
                String[] addrArray = ipv6.split(":");
                for(int x = addrArray.length + (ipv6.endsWith("::") ? 1 : 0); x < 8; x++)
                {
                    newOctets += "0:";
                }
                // For "fd00::" the single piece plus one gives 2, so seven zero groups are
                // inserted. The trailing colon this leaves behind is dropped by the split below.
                longformIPV6 = ipv6.replace("::", newOctets);
                m_logger.fine("Expanded: " + longformIPV6);
            }
            // A leading "::" leaves an empty first group, which the padding turns into 0000.
            // "::ff" therefore becomes seven 0000 groups followed by 00ff.
            String[] octetArray = longformIPV6.split(":");
            String IPV6 = "";
            for(String octet: octetArray)
            {
                // Each group is padded on the left with zeros to four digits. Letter case is kept
                // as given, so "FE80::1" and "fe80::1" still differ after conversion.
                while(octet.length() < 4)
                {
                    octet = "0" + octet;
                }
                IPV6 += octet + ":";
            }
            // remove the trailing :
            IPV6 = IPV6.substring(0, IPV6.length() - 1);
            m_logger.fine("Normalized: " + IPV6);
            return(IPV6);
        }
        else
        {
            return(ipv6);
        }
    }
    
    /**
     * Checks the list of NetworkInterfaceInformation
     * for eth0 and eth1 being on the same subnet.
     * @param networkIfsList. The list of NetworkInterfaceInformation
     * @return the same subnet message, or null if eth0 and eth1 are not on the same subnet
     */    
    
    public static String checkIfSameSubnet(List networkIfsList, Locale locale)
    {
        // Returns a localized message naming a pair of addresses found on one subnet, or null.
        // IPv4 is checked first, and IPv6 only if IPv4 did not match.
        String msg = null;
        boolean sameSubnet = false;
        boolean dhcp = false;
        int configured = 0;
        NetworkInterfaceInformation eth0 = null;
        NetworkInterfaceInformation eth1 = null;
        String errorIpAddressParam1 = "";
        String errorIpAddressParam2 = "";

        for(int i=0; i< networkIfsList.size(); i++)
        {
            // The raw list is cast one element at a time, so any entry that is not a
            // NetworkInterfaceInformation throws ClassCastException.
            NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);
            if(networkIf.isDhcpClient() || networkIf.isDhcpv6Client())
            {
                // the DHCP state does not disable the subnet check
            }
            // Configured interfaces are counted across the whole list, not only eth0 and eth1. The
            // check runs only when the count is exactly two and both names are present, and a
            // later entry with the same name replaces an earlier one.
            if (networkIf.isConfigured())
            {
                configured++;
            }
            if (networkIf.getIfname() != null && networkIf.getIfname().equals("eth0"))
            {
                eth0 = networkIf;
            }
            if (networkIf.getIfname() != null && networkIf.getIfname().equals("eth1"))
            {
                eth1 = networkIf;
            }
        }
        if (!dhcp)
        {
            if (configured == 2 && eth0 != null && eth1 != null)
            {
                InetAddress eth0Ipv4Address = eth0.getIpAddress();
                InetAddress eth1Ipv4Address = eth1.getIpAddress();
                if (eth0Ipv4Address != null && eth1Ipv4Address != null)
                {
                    String eth0Ip = eth0Ipv4Address.getHostAddress();
                    String eth1Ip = eth1Ipv4Address.getHostAddress();
                    if (
                        eth0Ip != null && eth0Ip.length() > 0 && !eth0Ip.equals("127.0.0.1") && eth0.getNetworkMask() != null &&
                        eth1Ip != null && eth1Ip.length() > 0 && !eth1Ip.equals("127.0.0.1") && eth1.getNetworkMask() != null 
                        )
                    {
                        String eth0Netmask = eth0.getNetworkMask().getHostAddress();
                        String eth1Netmask = eth1.getNetworkMask().getHostAddress();
                        InetAddress commonNetmask = eth0.getNetworkMask();
                        // if the netmasks are different use the largest subnet (smaller number of addressable hosts)
                        if (!eth0Netmask.equals(eth1Netmask))
                        {
                            if (NetworkUtils.useEth1NetMaskForSubnetCheck(eth0Netmask, eth1Netmask ))
                            {
                                commonNetmask = eth1.getNetworkMask();
                            }
                        }
                        // The addresses are compared byte by byte after masking. The loop follows
                        // the length of eth0's address and uses the same index for eth1's address
                        // and for the mask.
                        byte[] a1 = eth0Ipv4Address.getAddress();
                        byte[] a2 = eth1Ipv4Address.getAddress();
                        byte[] m = commonNetmask.getAddress();
                        boolean differentBit = false;
                        for (int i = 0; i < a1.length; i++)
                        {
                            if ((a1[i] & m[i]) != (a2[i] & m[i])) 
                            {
                                differentBit = true;
                                break;
                            }
                        }
                        if (!differentBit)
                        {
                            sameSubnet = true;
                            errorIpAddressParam1 = eth0Ip;
                            errorIpAddressParam2 = eth1Ip;
                        }
                    }
                }
                
                if(!sameSubnet)
                {
                    // Every static eth0 address is compared with every static eth1 address, and
                    // each prefix list is read with the same index as its address list.
                    ArrayList eth0Ipv6 = eth0.getStaticIPv6Addresses();
                    ArrayList eth1Ipv6 = eth1.getStaticIPv6Addresses();
                    ArrayList eth0Ipv6Prefixes = eth0.getStaticPrefixLengths();
                    ArrayList eth1Ipv6Prefixes = eth1.getStaticPrefixLengths();
                    if (eth0Ipv6 != null && eth0Ipv6.size() > 0 && eth1Ipv6 != null && eth1Ipv6.size() > 0)
                    {
                        // get each global address and check with the global addresses on eth1.
                        for(int j = 0; j < eth0Ipv6.size(); j++)
                        {
                            InetAddress eth0Ipv6Addr = (InetAddress)eth0Ipv6.get(j);

                            // A prefix entry for eth0 that is not an Integer ends the whole outer
                            // loop. One for eth1 ends the inner loop, and later addresses are not
                            // compared.
                            if(eth0Ipv6Prefixes.get(j) instanceof Integer)
                            {
                                Integer prefixEth0 = (Integer)eth0Ipv6Prefixes.get(j);
                                byte[] a1 = eth0Ipv6Addr.getAddress();
                                for(int k = 0; k < eth1Ipv6.size(); k++)
                                {
                                    InetAddress eth1Ipv6Addr = (InetAddress)eth1Ipv6.get(k);
                                    if(eth1Ipv6Prefixes.get(k) instanceof Integer)
                                    {
                                        Integer prefixEth1 = (Integer)eth1Ipv6Prefixes.get(k);
                                        byte[] a2 = eth1Ipv6Addr.getAddress();
                                        byte[] m = new byte[a2.length];
                                        
                                        // build the mask from the shorter of the two prefixes
                                        int full = Math.min(prefixEth0.intValue(), prefixEth1.intValue())/8;
                                        // The mask gets min/8 full 0xFF bytes, then one partial
                                        // byte. For prefixes 64 and 60 the minimum is 60, so bytes
                                        // 0 to 6 are 0xFF and byte 7 is -(2^4) = -16, which is
                                        // 0xF0 and keeps the top four bits.
                                        for (int fullidx = 0; fullidx < full; fullidx++)
                                            m[fullidx] = (byte) 0xFF;
                                        // When the prefix is a multiple of eight, 2^8 = 256 gives
                                        // -256, which narrows to byte 0, so no extra bits are
                                        // kept. For a prefix of 128, full is 16 and the length
                                        // check skips the partial byte.
                                        byte remainder = (byte) (-1 * Math.pow(2, (8-Math.min(prefixEth0.intValue(), prefixEth1.intValue())%8))); 
                                        if (full < m.length)
                                        {
                                            m[full] = remainder;
                                        }
                                        boolean differentBit = false;
                                        for (int i = 0; i < a1.length; i++)
                                        {
                                            if ((a1[i] & m[i]) != (a2[i] & m[i])) 
                                            {
                                                differentBit = true;
                                                break;
                                            }
                                        }
                                        if (!differentBit)
                                        {
                                            // A match does not break the loop, so later pairs are
                                            // still compared and the last matching pair supplies
                                            // the addresses in the message.
                                            sameSubnet = true;
                                            errorIpAddressParam1 = eth0Ipv6Addr.getHostAddress();
                                            errorIpAddressParam2 = eth1Ipv6Addr.getHostAddress();
                                        }
                                    }
                                    else
                                    {
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (sameSubnet)
        {
            // The message key and resource bundle are fixed; the two addresses fill the message
            // parameters in eth0, eth1 order.
            msg = MRIStringFetcher.getString("MSG_ID_IP_SAME_SUBNET",
                    locale, "com.ibm.itme.utils.mri.UtilsResources",
                    errorIpAddressParam1, errorIpAddressParam2);
        }
        return msg;
    }
    
    /**
     * Runs the same test as the list form, but eth1's IPv4 address, netmask, IPv6 addresses and
     * prefixes come in as arguments, while eth0 is read from its NetworkInterfaceInformation.
     */
    public static String checkIfSameSubnet(NetworkInterfaceInformation eth0, InetAddress eth1Ipv4Address, InetAddress eth1Netmask, ArrayList<InetAddress> eth1Ipv6, ArrayList eth1Ipv6Prefixes, boolean fromWizard, Locale locale)
    {
        String msg = null;
        boolean sameSubnet = false;
        boolean dhcp = false;
        int configured = 0;
        if (fromWizard)
        {
            // Setting the count to 2 is what lets the check below run; with fromWizard false the
            // method always returns null.
            configured = 2;
        }
        String errorIpAddressParam1 = "";
        String errorIpAddressParam2 = "";
        if (!dhcp)
        {
            if (configured == 2 && eth0 != null)
            {
                InetAddress eth0Ipv4Address = eth0.getIpAddress();
                // the eth1 values come in as parameters
                if (eth0Ipv4Address != null && eth1Ipv4Address != null)
                {
                    String eth0Ip = eth0Ipv4Address.getHostAddress();
                    String eth1Ip = eth1Ipv4Address.getHostAddress();
                    if (
                        eth0Ip != null && eth0Ip.length() > 0 && !eth0Ip.equals("127.0.0.1") && eth0.getNetworkMask() != null &&
                        eth1Ip != null && eth1Ip.length() > 0 && !eth1Ip.equals("127.0.0.1") && eth1Netmask != null 
                        )
                    {
                        String eth0Netmask = eth0.getNetworkMask().getHostAddress();
                        InetAddress commonNetmask = eth0.getNetworkMask();
                        // if the netmasks are different use the largest subnet (smaller number of addressable hosts)
                        if (!eth0Netmask.equals(eth1Netmask.getHostAddress()))
                        {
                            // eth1's netmask is compared as text, and the helper chooses the
                            // smaller mask, as in the list form.
                            if (NetworkUtils.useEth1NetMaskForSubnetCheck(eth0Netmask, eth1Netmask.getHostAddress() ))
                            {
                                commonNetmask = eth1Netmask;
                            }
                        }
                        byte[] a1 = eth0Ipv4Address.getAddress();
                        byte[] a2 = eth1Ipv4Address.getAddress();
                        byte[] m = commonNetmask.getAddress();
                        boolean differentBit = false;
                        for (int i = 0; i < a1.length; i++)
                        {
                            if ((a1[i] & m[i]) != (a2[i] & m[i])) 
                            {
                                differentBit = true;
                                break;
                            }
                        }
                        if (!differentBit)
                        {
                            sameSubnet = true;
                            errorIpAddressParam1 = eth0Ip;
                            errorIpAddressParam2 = eth1Ip;
                        }
                    }
                }
                
                if(!sameSubnet)
                {
                    ArrayList eth0Ipv6 = eth0.getStaticIPv6Addresses();
                    ArrayList eth0Ipv6Prefixes = eth0.getStaticPrefixLengths();
                    if (eth0Ipv6 != null && eth0Ipv6.size() > 0 && eth1Ipv6 != null && eth1Ipv6.size() > 0)
                    {
                        // get each global address and check with the global addresses on eth1.
                        for(int j = 0; j < eth0Ipv6.size(); j++)
                        {
                            InetAddress eth0Ipv6Addr = (InetAddress)eth0Ipv6.get(j);

                            if(eth0Ipv6Prefixes.get(j) instanceof Integer)
                            {
                                Integer prefixEth0 = (Integer)eth0Ipv6Prefixes.get(j);
                                byte[] a1 = eth0Ipv6Addr.getAddress();
                                for(int k = 0; k < eth1Ipv6.size(); k++)
                                {
                                    // The eth1 address list is typed, so it needs no cast. The
                                    // prefix list is still raw, and its entries must line up with
                                    // the addresses by index.
                                    InetAddress eth1Ipv6Addr = eth1Ipv6.get(k);
                                    if(eth1Ipv6Prefixes.get(k) instanceof Integer)
                                    {
                                        Integer prefixEth1 = (Integer)eth1Ipv6Prefixes.get(k);
                                        byte[] a2 = eth1Ipv6Addr.getAddress();
                                        byte[] m = new byte[a2.length];
                                        
                                        // build the mask from the shorter of the two prefixes
                                        int full = Math.min(prefixEth0.intValue(), prefixEth1.intValue())/8;
                                        for (int fullidx = 0; fullidx < full; fullidx++)
                                            m[fullidx] = (byte) 0xFF;
                                        // Same mask construction as the list form: a shared prefix
                                        // of 48 gives six 0xFF bytes and a zero byte at index 6.
                                        byte remainder = (byte) (-1 * Math.pow(2, (8-Math.min(prefixEth0.intValue(), prefixEth1.intValue())%8))); 
                                        if (full < m.length)
                                        {
                                            m[full] = remainder;
                                        }
                                        boolean differentBit = false;
                                        for (int i = 0; i < a1.length; i++)
                                        {
                                            if ((a1[i] & m[i]) != (a2[i] & m[i])) 
                                            {
                                                differentBit = true;
                                                break;
                                            }
                                        }
                                        if (!differentBit)
                                        {
                                            sameSubnet = true;
                                            errorIpAddressParam1 = eth0Ipv6Addr.getHostAddress();
                                            errorIpAddressParam2 = eth1Ipv6Addr.getHostAddress();
                                        }
                                    }
                                    else
                                    {
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (sameSubnet)
        {
            msg = MRIStringFetcher.getString("MSG_ID_IP_SAME_SUBNET",
                    locale, "com.ibm.itme.utils.mri.UtilsResources",
                    errorIpAddressParam1, errorIpAddressParam2);
        }
        return msg;
    }
    
    // true if the eth0 netmask is larger than the eth1 netmask
    private static boolean useEth1NetMaskForSubnetCheck(String eth0Netmask, String eth1Netmask)
    {
        boolean result = false;
        StringTokenizer eth0t = new StringTokenizer(eth0Netmask, ".");
        StringTokenizer eth1t = new StringTokenizer(eth1Netmask, ".");
        if (eth0t.countTokens() == 4 && eth1t.countTokens() == 4)
        {
            for (int i = 0; i < 4; i++)
            {
                int eth0token = Integer.parseInt(eth0t.nextToken());
                int eth1token = Integer.parseInt(eth1t.nextToken());
                if (eth0token == eth1token)
                {
                    continue;
                }
                else if (eth0token > eth1token)
                {
                    result = true;
                    break;
                }
                // Reached only when eth1's octet is the larger one.
                result = false;
                break;
            }
        }
        return result;
    }
    
    /**
     * Returns the first four groups of an IPv6 address followed by ":", i.e. its leading 64 bits
     * as written. Text without a colon, or shorter than four characters, gives "".
     */
    public static String extractPrefix(String address)
    {
        String result = "";
        if(address.contains(":") && address.length() >= 4)
        {
            // Only the part before "::" is examined. "2001:db8:1:2::5" has four groups there and
            // gives "2001:db8:1:2:".
            String[] shortIPArray = address.split("::");
            String[] prefixArray = shortIPArray[0].split(":");
            if (prefixArray.length == 4)
            {
                result = shortIPArray[0] + ":";
            }
            else if(prefixArray.length > 4)
            {
                // Five or more groups before any "::" are cut to the first four, as in the full
                // form 2001:db8:1:2:3:4:5:6, which gives "2001:db8:1:2:".
                result = prefixArray[0] + ":" + prefixArray[1] + ":" + prefixArray[2] + ":" + prefixArray[3] + ":";
            }
            else
            {
                // With fewer than four groups the "::" is kept: "fd00:1::5" gives "fd00:1::", and
                // "::ab" gives "::" because the part before "::" is empty. Groups are not padded,
                // unlike the output of toLongFormIPV6.
                result = shortIPArray[0] + "::";
            }
        }
        else
        {
            m_logger.fine("Not a valid address. " + address);
        }
        return(result);
    }
}
