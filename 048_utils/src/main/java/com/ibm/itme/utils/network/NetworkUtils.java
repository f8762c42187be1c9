/*
 * Static helpers that read, change and check the host's network setup by running system commands
 * and inspecting java.net interfaces. getRoutes parses the text table printed by the route command
 * into Route objects, and addRoute and removeRoute turn a Route into an argument vector for the
 * external chnetcfg tool. updateRoutes and validateRoutes build on these to compare the live table
 * with a wanted list, and validateNetwork adds a default-route count before handing NetworkConfig
 * fields to a validation script and returning its exit code. The other helpers build an IPv6
 * unique local address from a MAC, find an address reachable over eth0 or eth1, and return a
 * localized message when eth0 and eth1 share an IPv4 or static IPv6 subnet. The only state the
 * methods share is the logger.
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
import java.util.logging.Level;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Class NetworkUtils contains a set of utility functions for managing network IP address settings.
 */
public class NetworkUtils
{

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. " +
                    "US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp." +
                    "\n\n\n";


    /**
     * Shared by every method. FINEST output includes each raw route line, each split column and
     * the chnetcfg command lines, so raising the level exposes the full route table in the log.
     */
    private static Logger m_logger = Logger.getLogger("com.ibm.itme.utils");

    /**
     * Constructor
     */
    public NetworkUtils()
    {
        super();
    }


    /**
     * Returns both the IPv4 and the IPv6 network routes.
     *
     * @return the routes
     * @throws Exception on failure
     */
    public static List<Route> getRoutes() throws Exception
    {
        // IPv4 routes come first, then IPv6. If either command fails, the exception propagates and
        // no partial list is returned.
        List<Route> routes = new ArrayList<Route>();

        routes.addAll(getRoutes(false));
        routes.addAll(getRoutes(true));

        return routes;
    }

    /**
     * Get network IPv4 routes.
     *
     * @return the routes
     * @throws Exception on failure
     */
    public static List<Route> getIpv4Routes() throws Exception
    {
        return getRoutes(false);
    }

    /**
     * Get network IPv6 routes.
     *
     * @return the routes
     * @throws Exception on failure
     */
    public static List<Route> getIpv6Routes() throws Exception
    {
        return getRoutes(true);
    }

    /**
     * Get the network routes.
     *
     * @param ipv6 the ipv6
     * @return the routes
     * @throws Exception on failure
     */
    public static List<Route> getRoutes(boolean ipv6) throws Exception
    {
        // Runs the route command, waits for it to exit, then parses its standard output line by
        // line. Only lines after the column header become Route objects. A non-zero exit code is
        // logged and then thrown as an Exception once the try block ends. If the header never
        // appears, the result is an empty list.
        List<Route> routes = new ArrayList<Route>();
        int rc = 0;

        try
        {
            boolean routeData = false;
            // Runtime.exec(String) splits the command on whitespace, so the IPv6 form is run as
            // the three arguments route, -A and inet6.
            String command = "route";

            if (ipv6)
                command += " -A inet6";

            Process p = Runtime.getRuntime().exec(command);
            // The process has already exited before its output is read, so parsing works on the
            // complete table.
            rc = p.waitFor();
            if (rc == 0)
                {
                    InputStream ins = p.getInputStream();
                    InputStreamReader inp = new InputStreamReader(ins);
                    BufferedReader br = new BufferedReader(inp);
                    String nextLine = br.readLine();

                    while (nextLine != null)
                        {
                            if (m_logger.isLoggable(Level.FINEST))
                                m_logger.finest(nextLine);

                            // routeData is set only by the header test below, which runs after
                            // this block. The header line itself is therefore never parsed, and
                            // the first Route comes from the line that follows it. Title lines
                            // printed before the header are skipped.
                            if (routeData)
                                {
                                    Route route = new Route();
                                    // Columns are separated by any run of whitespace. Each branch
                                    // below indexes a fixed number of columns, so a data line with
                                    // fewer fields throws ArrayIndexOutOfBoundsException, which
                                    // the catch logs and rethrows.
                                    String[] routeInfo = nextLine.split("\\s+");

                                    if (m_logger.isLoggable(Level.FINEST))
                                        for (int i = 0; i < routeInfo.length; i++)
                                            m_logger.finest("routeInfo[" + i + "]=" + routeInfo[i]);
                                    if (ipv6)
                                        {
                                            // The IPv6 table has seven columns, and the first
                                            // holds the destination and prefix length joined by a
                                            // slash. A first column of the form address/64 gives
                                            // destination address and prefix 64. A destination
                                            // with no slash makes index 1 fail.
                                            route.setDestination(routeInfo[0].split("/")[0]);
                                            route.setPrefix(routeInfo[0].split("/")[1]);
                                            route.setGateway(routeInfo[1]);
                                            route.setFlags(routeInfo[2]);
                                            route.setMetric(routeInfo[3]);
                                            route.setReferenceCount(routeInfo[4]);
                                            route.setUseCount(routeInfo[5]);
                                            route.setIface(routeInfo[6]);
                                            route.setIpv4Route(false);
                                        }
                                    else
                                        {
                                            // The IPv4 table has eight columns: destination,
                                            // gateway, netmask, flags, metric, reference count,
                                            // use count and interface.
                                            route.setDestination(routeInfo[0]);
                                            route.setGateway(routeInfo[1]);
                                            route.setNetmask(routeInfo[2]);
                                            route.setFlags(routeInfo[3]);
                                            route.setMetric(routeInfo[4]);
                                            route.setReferenceCount(routeInfo[5]);
                                            route.setUseCount(routeInfo[6]);
                                            route.setIface(routeInfo[7]);
                                            route.setIpv4Route(true);
                                        }
                                    routes.add(route);
                                }
                            // The header is the line that starts with Destination and ends with
                            // Iface (IPv4 layout). For IPv6 a header whose trimmed text ends with
                            // the column If is also accepted.
                            if (nextLine.startsWith("Destination")
                                    && (nextLine.endsWith("Iface") || (ipv6 && nextLine.trim().endsWith(" If"))))
                                routeData = true;
                            nextLine = br.readLine();
                        }
                }
            else
                m_logger.severe("Process failed: rc = " + rc);
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }
        // Reached only when the command exited non-zero without throwing. The failure is turned
        // into an exception so callers never mistake it for an empty table.
        if (rc != 0)
            throw new Exception("Process failed with rc=" + rc);
        return routes;
    }

    /**
     * Add new network route.
     *
     * @param route the route
     * @return the int
     * @throws Exception on failure
     */
    public static int addRoute(Route route) throws Exception
    {
        // Returns the chnetcfg exit code instead of throwing on a non-zero code. Exceptions come
        // only from building or running the process, and those are logged and rethrown.
        int rc = 0;

        try
        {
            // An argument vector is built and passed to exec(String[]), so every value, such as an
            // interface name, stays a single argument however it is spelled. The list starts with
            // the tool path, the -s option and the add action, followed by the interface and a
            // fixed Net route type.
            List<String> command = new ArrayList<String>(
                    Arrays.asList("/opt/ibm/director/vmi/bin/chnetcfg", "-s", "add"));

            command.add("-i");
            command.add(String.valueOf(route.getIface()));
            command.add("--route-type");
            command.add("Net");

            // IPv4 routes are described by destination, netmask and gateway. IPv6 routes join
            // destination and prefix into CIDR form, for example address/64, and pass no netmask.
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
                command.add(route.getDestination() + "/" + route.getPrefix());
                command.add("--gateway");
                command.add(String.valueOf(route.getGateway()));
            }

            if (m_logger.isLoggable(Level.FINEST))
                m_logger.finest(toCommandLine(command));

            Process p = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            rc = p.waitFor();

            // On failure, the error stream is drained first and then standard output, and every
            // line is logged at SEVERE. On success neither stream is read.
            if (rc != 0)
            {
                m_logger.severe("Process failed: rc = " + rc);

                InputStream ins = p.getErrorStream();
                InputStreamReader inp = new InputStreamReader(ins);
                BufferedReader br = new BufferedReader(inp);
                String nextLine = br.readLine();

                while (nextLine != null)
                {
                    m_logger.severe("  error data: "+nextLine);
                    nextLine = br.readLine();
                }

                ins = p.getInputStream();
                inp = new InputStreamReader(ins);
                br = new BufferedReader(inp);
                nextLine = br.readLine();

                while (nextLine != null)
                {
                    m_logger.severe("  error data: "+nextLine);
                    nextLine = br.readLine();
                }
            }
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }

        // Zero means chnetcfg reported success. Callers such as updateRoutes receive this value
        // and must inspect it to detect a failed add.
        return rc;
    }

    /**
     * Remove existing route.
     *
     * @param route the route
     * @return the int
     * @throws Exception on failure
     */
    public static int removeRoute(Route route) throws Exception
    {
        // Works like addRoute but uses the remove action. No interface or gateway is passed, so
        // the route is identified only by destination and netmask (IPv4) or destination/prefix
        // (IPv6).
        int rc = 0;

        try
        {
            List<String> command = new ArrayList<String>(
                    Arrays.asList("/opt/ibm/director/vmi/bin/chnetcfg", "-s", "remove"));

            command.add("--route-type");
            command.add("Net");

            // For IPv6 the destination and prefix are joined with a slash, the same form addRoute
            // uses.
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
                m_logger.finest(toCommandLine(command));

            Process p = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            rc = p.waitFor();

            // Failure output is logged from the error stream and then from standard output. The
            // exit code is returned, not thrown.
            if (rc != 0)
            {
                m_logger.severe("Process failed: rc = " + rc);

                InputStream ins = p.getErrorStream();
                InputStreamReader inp = new InputStreamReader(ins);
                BufferedReader br = new BufferedReader(inp);
                String nextLine = br.readLine();

                while (nextLine != null)
                {
                    m_logger.severe("  error data: "+nextLine);
                    nextLine = br.readLine();
                }

                ins = p.getInputStream();
                inp = new InputStreamReader(ins);
                br = new BufferedReader(inp);
                nextLine = br.readLine();

                while (nextLine != null)
                {
                    m_logger.severe("  error data: "+nextLine);
                    nextLine = br.readLine();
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
     * Updates the network routes to match the list of routes passed to the API. Routes may be added or deleted
     * to synchronize the network routes and the routes in the input list.
     *
     * @param newRoutes the new routes
     * @return the list
     * @throws Exception on failure
     */
    public static List<Route> updateRoutes(List<Route> newRoutes) throws Exception
    {
            // Diffs the live table against newRoutes using Route.equals, adds what is missing,
            // removes what is extra, and returns a fresh read of the table. newRoutes is changed
            // in place: every matched entry is removed from it, so a caller that still needs the
            // full wanted list must pass a copy.
            List<Route> routes = null;

            try
            {
                // Reads both IPv4 and IPv6 routes, so the wanted list must describe both families.
                // Any live route with no match is removed later.
                List<Route> existingRoutes = getRoutes();

                int rcount = existingRoutes.size();

                // Walking existingRoutes from the end lets remove(i) run without shifting the
                // indices still to be visited.
                for (int i = rcount - 1; i >= 0; i--)
                {
                    Route er = existingRoutes.get(i);

                    for (int j = 0; j < newRoutes.size(); j++)
                    {
                        Route nr = newRoutes.get(j);

                        // A match drops the pair from both lists. The break ends the inner loop,
                        // so each live route cancels at most one wanted route. With two equal
                        // wanted routes and one live route, one wanted copy is left and gets
                        // added.
                        if (nr.equals(er))
                        {
                            if (m_logger.isLoggable(Level.FINEST))
                                m_logger.finest("existing route: " + er.toString());

                            existingRoutes.remove(i);
                            newRoutes.remove(j);
                            break;
                        }
                    }
                }

                // What is left in newRoutes had no live counterpart and is added. Additions run
                // before removals, and a non-zero return code from addRoute or removeRoute does
                // not stop either loop; only an exception does.
                for (int i = 0; i < newRoutes.size(); i++)
                {
                    if (m_logger.isLoggable(Level.FINEST))
                        m_logger.finest("adding route: " + newRoutes.get(i).toString());

                    addRoute(newRoutes.get(i));
                }

                // What is left in existingRoutes had no wanted counterpart and is removed.
                for (int i = 0; i < existingRoutes.size(); i++)
                {
                    if (m_logger.isLoggable(Level.FINEST))
                        m_logger.finest("removing route: " + existingRoutes.get(i).toString());

                    removeRoute(existingRoutes.get(i));
                }

                // The table is read again so the caller sees the state after the changes,
                // including any add or remove that failed.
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
     * Validate network routes. This function checks if the network routes match the list of routes passed to
     * the API. Returns true if the network routes match the input routes.
     *
     * @param newRoutes the new routes
     * @return true, if successful
     * @throws Exception on failure
     */
    public static boolean validateRoutes(List<Route> newRoutes) throws Exception
    {

        // Returns true when the live table (IPv4 and IPv6) has exactly as many routes as newRoutes
        // and every wanted route equals some live route. newRoutes is not modified, unlike in
        // updateRoutes.
        boolean valid = true;

        try
        {
            List<Route> existingRoutes = getRoutes();

            int existSize = existingRoutes.size();
            int newSize = newRoutes.size();

            // A count mismatch fails at once without logging which routes differ.
            if (existSize != newSize) {
                valid = false;
            } else {
                // Matching checks only membership, so duplicates are not counted: wanted [A, A]
                // against live [A, B] passes because both wanted entries find A. The first wanted
                // route that finds no match is logged and ends the loop.
                for (int i = 0; i < newSize; i++) {
                    Route nr = newRoutes.get(i);
                    boolean found = false;
                    for (int j = 0; j < existSize; j++) {
                        Route er = existingRoutes.get(j);

                        if (er.equals(nr)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        m_logger.severe("route not found: " + nr.toString());
                        valid = false;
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
     * Validate network settings by running the network validation script for the given interface.
     * Returns the exit code of the script; zero means successful validation.
     *
     * @param iface the iface
     * @param config the config
     * @return the int
     * @throws Exception on failure
     */
    public static int validateNetwork(String iface, NetworkConfig config) throws Exception
    {
        // Same as the three-argument form with continueOnError false, so the script is not given
        // -c.
        int rc = validateNetwork(iface, false, config);

        return rc;
    }

    /**
     * Validate network settings by running the network validation script for the given interface.
     * If continueOnError is set, the script is asked to continue after a failed check.
     * Returns the exit code of the script; zero means successful validation.
     *
     * @param iface the iface
     * @param continueOnError the continue on error
     * @param config the config
     * @return the int
     * @throws Exception on failure
     */
    public static int validateNetwork(String iface, boolean continueOnError, NetworkConfig config) throws Exception
    {
        // Runs two route checks, then builds the argument vector for the validation script from
        // the interface and the non-blank NetworkConfig fields, runs it and returns its exit code.
        // Route problems do not end the method early; they only add the -r option to the script
        // call.
        int rc = 0;
        boolean routeValdError = false;

        try
        {
            // Route validation runs only when the config lists routes. An empty or null route list
            // skips the comparison with the live table.
            if ((config.getRoutes() != null) && (config.getRoutes().size() > 0))
                if (!validateRoutes(config.getRoutes()))
                    {
                        m_logger.severe("route validation failed");
                        routeValdError = true;
                    }
              // Pauses ten seconds before reading the IPv4 routes again for the default-route
              // count. The pause also applies when no routes were given.
              Thread.sleep(10000);

              List<Route> routes = getIpv4Routes();
              if (routes != null)
              {
                  boolean foundDefaultRoute = false;
                  boolean foundTwoDefaultRoutes = false;
                  Iterator<Route> iterator = routes.iterator();
                  while (iterator.hasNext())
                  {
                      Route route = iterator.next();
                      // A default route is recognized by the literal destination default, as
                      // printed by route without numeric output. Only the IPv4 table is counted.
                      if (route.getDestination() != null && (route.getDestination().equalsIgnoreCase("default")))
                      {
                          if (!foundDefaultRoute)
                          {
                              foundDefaultRoute = true;
                          }
                          else
                          {
                              foundTwoDefaultRoutes = true;
                          }
                      }
                  }
                  // A second default route is treated as a route error in the same way as a failed
                  // route validation. A single default route, or none, passes.
                  if (foundTwoDefaultRoutes)
                  {
                      routeValdError = true;
                  }
              }

            List<String> command = new ArrayList<String>();
            command.add("/opt/ibm/director/vmi/bin/validateNetwork.sh");
            command.add("-i");
            command.add(String.valueOf(iface));

            // Route errors are passed to the script as -r 13.
            if (routeValdError)
            {
                command.add("-r");
                command.add("13");
            }

            // Each config field is added only when it is non-null and not blank after trimming.
            // The value itself is passed untrimmed.
            if ((config.getIpv4Address() != null) && (!config.getIpv4Address().trim().isEmpty()))
            {
                command.add("-a");
                command.add(config.getIpv4Address());
            }

            if ((config.getHostname() != null) && (!config.getHostname().trim().isEmpty()))
            {
                command.add("-h");
                command.add(config.getHostname());
            }

            if ((config.getDomain() != null) && (!config.getDomain().trim().isEmpty()))
            {
                command.add("-d");
                command.add(config.getDomain());
            }

            if ((config.getNetmask() != null) && (!config.getNetmask().trim().isEmpty()))
            {
                command.add("-s");
                command.add(config.getNetmask());
            }

            if ((config.getGateway() != null) && (!config.getGateway().trim().isEmpty()))
            {
                command.add("-g");
                command.add(config.getGateway());
            }

            // DNS servers are joined with commas into one -n argument. A list of three servers s1,
            // s2, s3 becomes s1,s2,s3. An empty list adds no option.
            if ((config.getDnsServers() != null) && (config.getDnsServers().size() > 0))
                {
                    String nsList = config.getDnsServers().get(0);

                    for (int i = 1; i < config.getDnsServers().size(); i++)
                        {
                            nsList = nsList + "," + config.getDnsServers().get(i);
                        }
                    command.add("-n");
                    command.add(nsList);
                }

            if ((config.getIpv6Address() != null) && (!config.getIpv6Address().trim().isEmpty()))
            {
                command.add("-b");
                command.add(config.getIpv6Address());
            }

            if ((config.getPrefix() != null) && (!config.getPrefix().trim().isEmpty()))
            {
                command.add("-p");
                command.add(config.getPrefix());
            }

            if ((config.getHostnameIpAddress() != null) && (!config.getHostnameIpAddress().trim().isEmpty()))
            {
                command.add("-q");
                command.add(config.getHostnameIpAddress());
            }

            // -c is appended last and has no value of its own.
            if (continueOnError)
                command.add("-c");

            // The full command line is logged at INFO on every call, unlike the chnetcfg commands,
            // which are logged only at FINEST.
            m_logger.info(toCommandLine(command));

            Process p = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));
            // Only the exit code is used. The script's output streams are never read.
            rc = p.waitFor();

            if (rc != 0)
                m_logger.severe("validateNetwork failed: rc = " + rc);
        }
        catch (Exception e)
        {
            m_logger.severe("Exception: " + e);
            throw e;
        }

        return rc;
    }

    /**
     * Generate ULA addresses. Method used to create an ipv6 unique local address (RFC 4193)
     */
    public static String generateULA(String mac)
    {
        // Builds a 128-bit value from three parts: the byte FD shifted into the top 8 bits, 40
        // bits of a hash in bits 80 to 119, and the MAC as a number in the low bits. The value is
        // then printed as eight colon-separated groups of four hex digits. Because the hash input
        // includes the current time, two calls with the same MAC give different results. Returns
        // null for a null MAC or when the digest algorithm is unavailable.
        if (mac == null)
        {
            return null;
        }
        String ula = null;
        // 0xFD shifted left by 120 fills the top byte of a 128-bit value, giving the fd00::/8
        // locally assigned range of RFC 4193.
        BigInteger ipInteger = new BigInteger("FD", 16);
        ipInteger = ipInteger.shiftLeft(120);
        
        long currentTime = System.currentTimeMillis();
        
        // the global id is taken from a SHA hash of the current time concatenated with the mac
        try{
            // The key is the decimal millisecond time followed by the MAC with colons removed,
            // encoded with the platform default charset.
            MessageDigest digest = MessageDigest.getInstance("SHA");
            String key = ""+Long.toString(currentTime)+mac.replaceAll(":","");
            
            digest.update(key.getBytes());
            // BigInteger reads the digest as a signed two's-complement number, so abs() is taken
            // before masking. Masking with ten hex F digits keeps the low 40 bits, and shifting by
            // 80 places them just below the FD byte.
            BigInteger tempInt = new BigInteger(digest.digest());
            tempInt = tempInt.abs();
            tempInt = tempInt.and(new BigInteger("FFFFFFFFFF",16));
            tempInt = tempInt.shiftLeft(80);
            ipInteger = ipInteger.add(tempInt);
            // add in the mac
            String mac1 = mac.replaceAll(":","");
            // The MAC hex digits are added directly into the low bits. With colons removed, a
            // six-byte MAC is 48 bits and fills bits 0 to 47, which leaves bits 48 to 79 zero.
            mac1 = mac1.replaceAll("^0+","");
            BigInteger bigMac = new BigInteger(mac1,16);
            ipInteger = ipInteger.add(bigMac);
            // convert to a hex string without separators
            String unformatedIP = ipInteger.toString(16);
            // get it into the proper format by grabbing in sets of 4 and appending them
            // along with a colon
            ula = "";
            // The top byte is FD, so toString(16) always gives 32 digits with no dropped leading
            // zero. The loop takes characters 0-3, 4-7 and so on up to 28-31, giving eight groups,
            // and the trailing colon is stripped afterwards. No :: compression is applied.
            for(int character = 0; character <= unformatedIP.length()-4; character+=4)
            {
                ula = ula.concat((unformatedIP.substring(character,character+4))+":");
            }
            // strip the last colon
            ula = ula.substring(0,ula.length()-1);
        } catch (NoSuchAlgorithmException e) {
            // The exception is logged and null is returned, because ula is only assigned inside
            // the try block.
            m_logger.logp(Level.SEVERE, "Switch", "GenerateULA", "Failed to generate ULA address for switch " +
            		"received the following exception: ",e);
        }
        return ula;
    } 
    
    /**
     * Checks to see if an ipv4 address is configured. Determines if the list of InterfaceAddress
     * objects contains a valid ipv4 address.
     *
     * @param ethAddresses list of InterfaceAddress objects
     * @return boolean true if an ipv4 address is configured on the adapter, false otherwise
     */
    public static boolean isIpv4Configured(List<InterfaceAddress> ethAddresses)
    {
        // Returns true on the first IPv4 address that is neither link-local nor loopback. An empty
        // list returns false. The log label says Eth0 whichever adapter's addresses were passed.
        Iterator<InterfaceAddress> iterator = ethAddresses.iterator();
        while (iterator.hasNext())
        {
            InterfaceAddress ethAddress = iterator.next();
            m_logger.fine("Eth0 Address: " + ethAddress);
            InetAddress address = ethAddress.getAddress();
            if ((address instanceof Inet4Address))
            {
                if (!address.isLinkLocalAddress() && !address.isLoopbackAddress())
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Checks to see if an ipv6 address is configured. Determines if the list of InterfaceAddress
     * objects contains a valid ipv6 address.
     *
     * @param ethAddresses list of InterfaceAddress objects
     * @return boolean true if an ipv6 address is configured on the adapter, false otherwise
     */
    public static boolean isIpv6Configured(List<InterfaceAddress> ethAddresses)
    {
        // Same test as isIpv4Configured for Inet6Address entries. IPv6 link-local (fe80::/10) and
        // ::1 are skipped, so a global or unique local address is needed for true.
        Iterator<InterfaceAddress> iterator = ethAddresses.iterator();
        while (iterator.hasNext())
        {
            InterfaceAddress ethAddress = iterator.next();
            m_logger.fine("Eth0 Address: " + ethAddress);
            InetAddress address = ethAddress.getAddress();
            if ((address instanceof Inet6Address))
            {
                if (!address.isLinkLocalAddress() && !address.isLoopbackAddress())
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns a list of configured ips matching the management network (eth0).
     *
     * @return the configured ips for management network
     * @throws SocketException the socket exception
     */
    public static List<String> getConfiguredIPsForManagementNetwork() throws SocketException
    {
        // NetworkInterface.getByName returns null when no eth0 exists, and the next line then
        // throws NullPointerException, so eth0 must be present.
        NetworkInterface eth0 = NetworkInterface.getByName("eth0");
        List<InterfaceAddress> ethAddresses = eth0.getInterfaceAddresses();
        List<String> ips = new ArrayList<String>();
        Iterator<InterfaceAddress> iterator = ethAddresses.iterator();
        while (iterator.hasNext())
        {
            InterfaceAddress ethAddress = iterator.next();
            InetAddress address = ethAddress.getAddress();
            
            // Every address on eth0 is returned, including IPv4, IPv6 and link-local addresses, in
            // interface order. Scoped IPv6 addresses can carry a %interface suffix in
            // getHostAddress.
            ips.add(address.getHostAddress());
        }
        return ips;
    }
    
    /**
     * Returns any one of the ips found in the given list that is reachable from the management interface.
     *
     * @param ips the ips
     * @return the attemptable ip
     */
    public static String getAttemptableIP(List<String> ips)
    {
        // Returns the first entry, in list order, that answers either InetAddress.isReachable over
        // eth0 or a single fallback ping. Loopback entries and entries of five characters or fewer
        // are skipped, and null is returned when nothing answers. IPv6 results come back with the
        // %eth0 scope appended.
        Iterator<String> itr = ips.iterator();
        while (itr.hasNext())
        {
            // Defaults to the IPv4 ping bound to eth0, with one probe and a five-second wait. It
            // is rebuilt on each pass because the IPv6 branch and the logging below change it.
            String pingCommand = "ping -I eth0 -c 1 -W 5 ";
            String chassisIP = itr.next();
            m_logger.fine("checking if ip: "+chassisIP+" is reachable.");
            // A colon marks an IPv6 literal. The %eth0 zone makes link-local targets resolvable
            // through eth0. ping6 is not given -I, so the zone suffix on the target is what
            // selects the interface.
            if(chassisIP.contains(":"))
            {
                chassisIP += "%eth0";
                pingCommand = "ping6 -c 1 -W 5 ";
            }
            if(chassisIP.length() > 5)
            {
                try
                {
                    // A literal address, including one with a zone suffix, is parsed without a DNS
                    // lookup. A host name would be resolved here.
                    InetAddress address = InetAddress.getByName(chassisIP);
                    if(address.isLoopbackAddress())
                    {
                        m_logger.fine("address is loopback");
                        continue;
                    }
                    // A ttl of 0 asks isReachable for its default hop limit. The timeout is 5000
                    // ms, so each entry can take about five seconds here and up to five more in
                    // the ping fallback.
                    if(address.isReachable(NetworkInterface.getByName("eth0"),0, 5000))
                    {   
                        return chassisIP;
                    }
                    else
                    {
                        m_logger.fine("ip isReachable is false, attempting ping.");
                        // The ping argument vector comes from splitting the command template on
                        // single spaces, with the target appended as its own argument. The
                        // concatenated pingCommand string is built only for the log line.
                        List<String> pingArgs = new ArrayList<String>(Arrays.asList(pingCommand.trim().split(" ")));
                        pingArgs.add(chassisIP);
                        pingCommand += chassisIP;
                        m_logger.fine("ping command: "+pingCommand);
                        Process pingProcess = Runtime.getRuntime().exec(pingArgs.toArray(new String[pingArgs.size()]));
                        // Exit code 0 from ping means a reply arrived, and the entry is returned.
                        // Any other code moves on to the next entry.
                        int returnVal = pingProcess.waitFor();
                        if(returnVal != 0)
                        {
                            continue;
                        }
                        else
                        {
                            return chassisIP;
                        }
                    }
                    
                }
                catch (IOException e)
                {
                    // Failures to resolve, probe or start ping are logged at WARNING and the loop
                    // moves on, so one bad entry never hides a later reachable one.
                    m_logger.warning("IOException attempting to determine if an IP is reachable: "+e);
                    continue;
                }
                catch (InterruptedException e)
                {
                    m_logger.warning("ping process interrupted: "+e);
                    continue;
                }
                    
            }
        }
        return null;
    }
    
    /**
     * Returns any one of the ips found in the given list that is reachable from eth0 or eth1.
     *
     * @param ips the ips
     * @return the attemptable ip any interface
     */
    public static String getAttemptableIPAnyInterface(List<String> ips)
    {
        // Like getAttemptableIP but with no ping fallback. Each entry is probed over eth0 and then
        // over eth1, with a five-second timeout each, and the first that answers is returned, or
        // null if none does.
        Iterator<String> itr = ips.iterator();
        while (itr.hasNext())
        {
            String chassisIP = itr.next();
            m_logger.fine("checking if ip: "+chassisIP+" is reachable.");
            // IPv6 literals get the %eth0 zone here, and that same scoped address is also used for
            // the eth1 probe.
            if(chassisIP.contains(":"))
            {
                chassisIP += "%eth0";
            }
            if(chassisIP.length() > 5)
            {
                try
                {
                    InetAddress address = InetAddress.getByName(chassisIP);
                    if(address.isLoopbackAddress())
                    {
                        m_logger.fine("address is loopback");
                        continue;
                    }
                    
                    if(address.isReachable(NetworkInterface.getByName("eth0"),0, 5000))
                    {
                        return chassisIP;
                    }
                    
                    // If eth1 does not exist, getByName returns null, and isReachable with a null
                    // interface may use any interface.
                    if(address.isReachable(NetworkInterface.getByName("eth1"),0, 5000))
                    {
                        return chassisIP;
                    }
                    m_logger.fine("ip is not reachable.");
                }
                catch (IOException e)
                {
                    m_logger.warning("IOException attempting to determine if an IP is reachable: "+e);
                }
                    
            }
        }
        return null;
    }

    /**
     * Check if eth0 and eth1 are on the same subnet.
     *
     * @param networkIfsList the network interface info list
     * @param locale for MRI message ID
     * @return a string containing the NLS'ed error message if eth0 and eth1
     * are on the same subnet.
     */   
    public static String checkIfSameSubnet(List networkIfsList, Locale locale)
    {
        // Finds the eth0 and eth1 entries in the list and, when both are configured, tests their
        // IPv4 addresses and then their static IPv6 addresses for a shared subnet. Returns a
        // localized message naming the two matching addresses, or null when no shared subnet is
        // found or the preconditions fail.
        String msg = null;
        boolean sameSubnet = false;
        boolean dhcp = false;
        NetworkInterfaceInformation networkIf = null;
        // The number of list entries that report isConfigured. The check runs only when this is
        // exactly 2, so a third configured adapter disables it.
        int configured = 0;
        NetworkInterfaceInformation eth0 = null;
        NetworkInterfaceInformation eth1 = null;
        String errorIpAddressParam1 = "";
        String errorIpAddressParam2 = "";

        // Loop thru the list of network interface info objects
        for (int i=0; i<networkIfsList.size(); i++)
        {
            // Get the network interface info object
            networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);    
            // the DHCP state is queried but does not affect the check
            if (!networkIf.isDhcpClient())
            {
                networkIf.isDhcpv6Client();
            }
            if (networkIf.isConfigured())
            {
                configured++;
            }
            // Entries are matched by exact name. If two entries have the same name, the later one
            // wins.
            if (networkIf.getIfname() != null && 
                networkIf.getIfname().equals("eth0"))
            {
                eth0 = networkIf;
            }
            if (networkIf.getIfname() != null &&
                networkIf.getIfname().equals("eth1"))
            {
                eth1 = networkIf;
            }
        }
        // Both adapters must be present and the configured count must be exactly 2. Otherwise the
        // method skips both comparisons and returns null.
        if (!dhcp && configured==2 && eth0 != null && eth1 != null) 
        {
            InetAddress eth0Ipv4Address = eth0.getIpAddress();
            InetAddress eth1Ipv4Address = eth1.getIpAddress();
            // Missing IPv4 addresses skip only the IPv4 comparison. The IPv6 comparison below can
            // still find a shared subnet.
            if(eth0Ipv4Address != null && eth1Ipv4Address != null)
            {
                String eth0Ip = eth0Ipv4Address.getHostAddress();
                String eth1Ip = eth1Ipv4Address.getHostAddress();
                // Empty strings, the IPv4 loopback literal and a missing netmask on either side
                // all skip the IPv4 comparison.
                if (eth0Ip != null && eth0Ip.length()>0 
                    && !eth0Ip.equals("127.0.0.1") 
                    && eth0.getNetworkMask() != null 
                    && eth1Ip != null && eth1Ip.length()>0 
                    && !eth1Ip.equals("127.0.0.1") 
                    && eth1.getNetworkMask() != null)
                {
                    String eth0Netmask = eth0.getNetworkMask().getHostAddress();
                    String eth1Netmask = eth1.getNetworkMask().getHostAddress();
                    InetAddress commonNetmask = eth0.getNetworkMask();
                    if (!eth0Netmask.equals(eth1Netmask)
                            && useEth1NetMaskForSubnetCheck(eth0Netmask,eth1Netmask))
                        commonNetmask=eth1.getNetworkMask();

                    byte[] ip1 = eth0Ipv4Address.getAddress();
                    byte[] ip2 = eth1Ipv4Address.getAddress();
                    byte[] mask = commonNetmask.getAddress();
                    boolean differentBit = false;
                    for (int ix=0; ix<ip1.length; ix++)
                    {
                        if ((ip1[ix] & mask[ix]) != (ip2[ix] & mask[ix]))
                        {
                            differentBit = true;
                            break;
                        }
                    }
                    if (!differentBit) {
                        sameSubnet = true;
                        errorIpAddressParam1 = eth0Ip;
                        errorIpAddressParam2 = eth1Ip;
                    }
                }
            }
            // Check the static ip v6 addresses in case the comparison
            // of ipv4 addresses did not determine if eth0 and eth1 are 
            // on the same subnet.
            if (!sameSubnet)
            {
                // The static prefix lists are read at the same indices as the address lists, so
                // each list is assumed to have at least as many entries as its address list.
                ArrayList eth0Ipv6 = eth0.getStaticIPv6Addresses();
                ArrayList eth1Ipv6 = eth1.getStaticIPv6Addresses();           
                ArrayList eth0Ipv6Prefixes = eth0.getStaticPrefixLengths();
                ArrayList eth1Ipv6Prefixes = eth1.getStaticPrefixLengths();

                // Every eth0 static address is compared with every eth1 static address. The loops
                // do not stop at a match, so when several pairs share a subnet, the last matching
                // pair supplies the message addresses.
                if (eth0Ipv6 != null && eth0Ipv6.size()>0 && eth1Ipv6 != null 
                                && eth1Ipv6.size()>0)
                {
                    // loop thru all the eth0 static ip v6 addresses
                    for (int ix=0; ix<eth0Ipv6.size(); ix++)
                    {
                        InetAddress eth0Ipv6Addr = (InetAddress) eth0Ipv6.get(ix);
                        // A prefix that is not an Integer ends the loop over the current list. For
                        // eth0 this stops all further comparisons; for eth1 it stops the scan of
                        // the remaining eth1 addresses for this eth0 address.
                        if (eth0Ipv6Prefixes.get(ix) instanceof Integer)
                        {
                            Integer prefixEth0 = (Integer) eth0Ipv6Prefixes.get(ix);        
                            byte[] ip1= eth0Ipv6Addr.getAddress();
                            // loop thru all the eth1 static ip v6 addresses
                            for (int jx=0; jx<eth1Ipv6.size(); jx++)
                            {
                                InetAddress eth1Ipv6Addr = (InetAddress) eth1Ipv6.get(jx);
                                if (eth1Ipv6Prefixes.get(jx) instanceof Integer)
                                {
                                    Integer prefixEth1 = (Integer) eth1Ipv6Prefixes.get(jx);        
                                    byte[] ip2 = eth1Ipv6Addr.getAddress();
                                    // The mask is built from the shorter of the two prefixes, so
                                    // it covers only the bits both networks fix.
                                    byte[] mask = new byte[ip2.length];
                                    // full is the number of whole 0xff mask bytes. Prefixes 64 and
                                    // 60 give a minimum of 60 and full = 7.
                                    int full = 
                                        Math.min(prefixEth0.intValue(),
                                                 prefixEth1.intValue()) / 8;
                                    byte lastByte;
                                    for (int kx=0; kx<full; kx++)
                                    { 
                                        mask[kx] = (byte) 0xff; 
                                    }  // full bytes
                                    // -(2 to the power of (8 - min % 8)) cast to byte sets the top
                                    // min % 8 bits. For a minimum of 60, 60 % 8 = 4, so the value
                                    // is -16, which is 0xF0. When the minimum is a multiple of 8
                                    // the value is -256, which becomes 0 as a byte, so no partial
                                    // bits are set.
                                    lastByte = (byte) ((-1.0) * Math.pow(2.0, 
                                       (8 - Math.min(prefixEth0.intValue(),
                                                     prefixEth1.intValue()) % 8)));
                                    // The bound check covers a prefix of 128, where full equals
                                    // the 16-byte mask length and there is no partial byte.
                                    if (full < mask.length)
                                        mask[full] = lastByte;

                                    boolean differentBit = false;
                                    for (int lx=0; lx<ip1.length; lx++)
                                    {
                                        if ((ip1[lx] & mask[lx]) != (ip2[lx] & mask[lx]))
                                        {
                                            differentBit = true;
                                            break;
                                        }
                                    }
                                    // Matching addresses replace any IPv4 pair recorded earlier.
                                    // This branch is reached only when IPv4 found no shared
                                    // subnet.
                                    if (!differentBit) {
                                        sameSubnet = true;
                                        errorIpAddressParam1 = eth0Ipv6Addr.getHostAddress();
                                        errorIpAddressParam2 = eth1Ipv6Addr.getHostAddress();
                                    }
                                }
                                else
                                    break;
                            }
                        }
                        else
                            break;
                    }
                }
            }
        }
        // The resource key, the locale, the resource bundle name and the two addresses are passed
        // to MRIStringFetcher.getString, and its result becomes the return value.
        if (sameSubnet)
        {
            msg = MRIStringFetcher.getString(
                                "MSG_ID_IP_SAME_SUBNET",
                                 locale,
                                 "com.ibm.itme.utils.mri.UtilsResources",
                            errorIpAddressParam1, errorIpAddressParam2);
        }
        // null means no shared subnet was found or the check did not run.
        return msg;
    }

    /**
     * Check if eth0 and the given eth1 settings are on the same subnet.
     *
     * @param eth0 the eth0 network interface info
     * @param eth1Ipv4Address the eth1 ipv4 address
     * @param eth1Netmask the eth1 netmask
     * @param eth1Ipv6 the eth1 static ipv6 addresses
     * @param eth1Ipv6Prefixes the eth1 static ipv6 prefix lengths
     * @param fromWizard whether both adapters are to be treated as configured
     * @param locale for MRI message ID
     * @return a string containing the NLS'ed error message if eth0 and eth1
     * are on the same subnet.
     */    
    public static String checkIfSameSubnet(
                NetworkInterfaceInformation eth0,
                InetAddress  eth1Ipv4Address,
                InetAddress  eth1Netmask,
                ArrayList<InetAddress> eth1Ipv6,
                ArrayList   eth1Ipv6Prefixes,
                boolean fromWizard,
                Locale locale)
    {
        // Same checks as the list-based overload, but eth1 is described by loose values instead of
        // an interface entry, and eth0 alone is null-checked.
        String msg = null;
        boolean sameSubnet = false;
        boolean dhcp = false;
        int configured = 0;
        // Only a true fromWizard sets the configured count to 2. When it is false the comparison
        // never runs and the method always returns null.
        if (fromWizard)
        {
            configured = 2;
        }
        String errorIpAddressParam1 = "";
        String errorIpAddressParam2 = "";

        if (!dhcp && configured==2 && eth0 != null) 
        {
            InetAddress eth0Ipv4Address = eth0.getIpAddress();
            if(eth0Ipv4Address != null && eth1Ipv4Address != null)
            {
                String eth0Ip = eth0Ipv4Address.getHostAddress();
                String eth1Ip = eth1Ipv4Address.getHostAddress();
                if (eth0Ip != null && eth0Ip.length()>0 
                    && !eth0Ip.equals("127.0.0.1") 
                    && eth0.getNetworkMask() != null 
                    && eth1Ip != null && eth1Ip.length()>0 
                    && !eth1Ip.equals("127.0.0.1") 
                    && eth1Netmask != null)
                {
                    // The masks are compared as dotted strings, and the eth1 InetAddress is passed
                    // in directly rather than read from an interface entry.
                    String eth0Netmask = eth0.getNetworkMask().getHostAddress();
                    InetAddress commonNetmask = eth0.getNetworkMask();
                    // The eth1 mask replaces eth0's only when it differs and is wider, just as in
                    // the list-based overload.
                    if (!eth0Netmask.equals(eth1Netmask.getHostAddress())
                          && useEth1NetMaskForSubnetCheck(eth0Netmask,eth1Netmask.getHostAddress()))
                        commonNetmask=eth1Netmask;

                    byte[] ip1 = eth0Ipv4Address.getAddress();
                    byte[] ip2 = eth1Ipv4Address.getAddress();
                    byte[] mask = commonNetmask.getAddress();
                    boolean differentBit = false;
                    for (int ix=0; ix<ip1.length; ix++)
                    {
                        if ((ip1[ix] & mask[ix]) != (ip2[ix] & mask[ix]))
                        {
                            differentBit = true;
                            break;
                        }
                    }
                    if (!differentBit) {
                        sameSubnet = true;
                        errorIpAddressParam1 = eth0Ip;
                        errorIpAddressParam2 = eth1Ip;
                    }
                }
            }
            // Check the static ip v6 addresses in case the comparison
            // of ipv4 addresses did not determine if eth0 and eth1 are 
            // on the same subnet.
            if (!sameSubnet)
            {
                // eth0's static prefixes are read at the same indices as its addresses, and
                // eth1Ipv6Prefixes must likewise line up with eth1Ipv6.
                ArrayList eth0Ipv6 = eth0.getStaticIPv6Addresses();
                ArrayList eth0Ipv6Prefixes = eth0.getStaticPrefixLengths();

                if (eth0Ipv6 != null && eth0Ipv6.size()>0 && eth1Ipv6 != null 
                                && eth1Ipv6.size()>0)
                {
                    // loop thru all the eth0 static ip v6 addresses
                    for (int ix=0; ix<eth0Ipv6.size(); ix++)
                    {
                        InetAddress eth0Ipv6Addr = (InetAddress) eth0Ipv6.get(ix);
                        if (eth0Ipv6Prefixes.get(ix) instanceof Integer)
                        {
                            Integer prefixEth0 = (Integer) eth0Ipv6Prefixes.get(ix);        
                            byte[] ip1= eth0Ipv6Addr.getAddress();
                            // loop thru all the eth1 static ip v6 addresses
                            for (int jx=0; jx<eth1Ipv6.size(); jx++)
                            {
                                // The typed list needs no cast for eth1 addresses, but eth1
                                // prefixes are still tested with instanceof Integer, and a
                                // non-Integer prefix ends the eth1 scan.
                                InetAddress eth1Ipv6Addr = eth1Ipv6.get(jx);
                                if (eth1Ipv6Prefixes.get(jx) instanceof Integer)
                                {
                                    Integer prefixEth1 = (Integer) eth1Ipv6Prefixes.get(jx);        
                                    byte[] ip2 = eth1Ipv6Addr.getAddress();
                                    byte[] mask = new byte[ip2.length];
                                    int full = 
                                        Math.min(prefixEth0.intValue(),
                                                 prefixEth1.intValue()) / 8;
                                    byte lastByte;
                                    for (int kx=0; kx<full; kx++)
                                    { 
                                        mask[kx] = (byte) 0xff; 
                                    } 
                                    // Same partial-byte formula as the list-based overload: a
                                    // minimum prefix of 60 gives 0xF0 at index 7, and a multiple
                                    // of 8 gives 0.
                                    lastByte = (byte) ((-1.0) * Math.pow(2.0, 
                                       (8 - Math.min(prefixEth0.intValue(),
                                                     prefixEth1.intValue()) % 8)));
                                    if (full < mask.length)
                                        mask[full] = lastByte;
                                    boolean differentBit = false;
                                    for (int lx=0; lx<ip1.length; lx++)
                                    {
                                        if ((ip1[lx] & mask[lx]) != (ip2[lx] & mask[lx]))
                                        {
                                            differentBit = true;
                                            break;
                                        }
                                    }
                                    if (!differentBit) {
                                        sameSubnet = true;
                                        errorIpAddressParam1 = eth0Ipv6Addr.getHostAddress();
                                        errorIpAddressParam2 = eth1Ipv6Addr.getHostAddress();
                                    }
                                }
                                else
                                    break;
                            }
                        }
                        else
                            break;
                    }
                }
            }
        }
        // Uses the same message key and bundle as the list-based overload, so both report a shared
        // subnet the same way.
        if (sameSubnet)
        {
            msg = MRIStringFetcher.getString(
                                "MSG_ID_IP_SAME_SUBNET",
                                 locale,
                                 "com.ibm.itme.utils.mri.UtilsResources",
                            errorIpAddressParam1, errorIpAddressParam2);
        }
        return msg;
    }
    
    /*
     * 
     * Helper method to determine if eth1 should be used for the subnet comparison check
     * between eth0 and eth1.  This method returns **true** if eth1 has a LARGER subnet than
     * eth0, **false** if it has the SAME or a SHORTER subnet.
     * 
     * A larger subnet means that eth1 has MORE 0 bits in the leading bits.
     * 
     * The eth1 check is done by validating if eth1's netmask sorts lower than eth0's netmask.
     */
    
    private static String toCommandLine(List<String> args)
    {
        // Joins the arguments with single spaces for logging only. exec receives the array itself,
        // so arguments that contain spaces are not quoted here and this string is never parsed.
        StringBuffer line = new StringBuffer();
        for (String arg : args)
        {
            if (line.length() > 0)
                line.append(' ');
            line.append(arg);
        }
        return line.toString();
    }

    private static boolean useEth1NetMaskForSubnetCheck(String eth0Netmask,String eth1Netmask)
    {
        StringTokenizer eth0t = new StringTokenizer(eth0Netmask,".");
        StringTokenizer eth1t = new StringTokenizer(eth1Netmask,".");
        
        // Anything that does not split into exactly four dot-separated parts, such as an
        // IPv6-style mask, returns false, so the caller keeps eth0's mask.
        if (eth0t.countTokens() != 4 || eth1t.countTokens() != 4)
            return false;
        
        for (int ix=0;ix < 4; ix++) {
            // A non-numeric octet throws NumberFormatException, which this method and its callers
            // do not catch.
            int eth0token = Integer.parseInt(eth0t.nextToken());
            int eth1token = Integer.parseInt(eth1t.nextToken());
            if (eth0token == eth1token)
                continue;
            else if (eth0token > eth1token)
                return true;
            else
                return false; 
        }
        
        return false;
    }
}
