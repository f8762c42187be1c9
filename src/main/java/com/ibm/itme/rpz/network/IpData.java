/*
 * Parses a comma-separated address string once, in the constructor: each token loses any scope
 * suffix, is resolved with InetAddress and is filed by family, while IPv4 link-local addresses and
 * tokens that fail to resolve are only logged. The three lists sit in ipArrayList in the fixed
 * order IPv4, IPv6, IPv6 link-local, and every getter walks them in that order. getAccessibleIP
 * caches its choice in accessibleIpAddress and isIpReachable, so later calls return the same
 * address.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.utils.GlobalLogger;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Holds a blade's IP addresses, sorted into IPv4, IPv6 and IPv6 link-local
 * lists, and picks the address to use when connecting to the blade.
 */

public class IpData
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011, 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    
    static Logger logger = GlobalLogger.getLogger();
    
    /**
     * Value of accessibleIpAddress until an address is chosen or set.
     */
    public static final String IP_ADDRESS_UNKNOWN = "-1";
    
    /**
     * Positions of the three lists inside ipArrayList; the constructor inserts them at exactly
     * these indexes.
     */
    public static final int IPV4_ADDRESS = 0;
    public static final int IPV6_ADDRESS = IPV4_ADDRESS+1;
    public static final int IPV6LL_ADDRESS = IPV4_ADDRESS+2;
    
    /**
     * Once true it is never cleared in this class, so the first chosen address sticks for the
     * object's lifetime.
     */
    private boolean isIpReachable = false;
    private String accessibleIpAddress = IP_ADDRESS_UNKNOWN;
    
    ArrayList<ArrayList<String>> ipArrayList = new ArrayList<ArrayList<String>>();
    
    ArrayList<String> ipv4_Addresses =  new ArrayList<String>();
    int ipv4_AddressIndex = 0;
     
    ArrayList<String> ipv6_LLA_Addresses =  new ArrayList<String>();
    int ipv6_LLA_AddressIndex = 0;
     
    ArrayList<String> ipv6_Addresses = new ArrayList<String>();
    int ipv6_AddressIndex = 0;
     
    String list_Addresses = "";
     
    public IpData(String ip)
    {
        InetAddress address = null;
        
        // Empty input yields no tokens and leaves all three lists empty.
        StringTokenizer tokenizer = new StringTokenizer(ip, ",");
        
        while (tokenizer.hasMoreTokens())
        {
            // 1) Strip off any scope id (e.g. "%0/64")
            // 2) Create an InetAddress Object with updated string
            // 3) Add to proper ArrayList
            
            String token = tokenizer.nextToken().trim();
            
            try
            {
                // Example: "fe80::1%eth0" becomes "fe80::1"; everything from the first percent
                // sign onward is dropped.
                if (token.indexOf('%') != -1)
                {
                    token = token.substring(0, token.indexOf('%'));
                }
                
                // A literal address is parsed without a lookup; any other token is resolved as a
                // host name and may throw UnknownHostException.
                address = InetAddress.getByName(token);
                
                if ((address != null) && (address instanceof Inet4Address))
                {
                    if (address.isLinkLocalAddress())
                    {
                        logger.log(Level.FINEST, "IGNORE ipv4 Link Local Address: " + address.getHostAddress());
                        continue;
                    }
                    else
                    {
                        ipv4_Addresses.add(address.getHostAddress()); 
                        list_Addresses += (address.getHostAddress() + ", "); 
                        logger.log(Level.FINEST, "ipv4 Address: " + address.getHostAddress());
                    }
                }
                else if ((address != null) && (address instanceof Inet6Address))
                {
                    // IPv6 link-local (fe80::/10) addresses get their own list, which is stored
                    // last.
                    if (address.isLinkLocalAddress())
                    {
                        ipv6_LLA_Addresses.add(address.getHostAddress()); 
                        list_Addresses += (address.getHostAddress() + ", "); 
                        logger.log(Level.FINEST, "ipv6 LLA Address: " + address.getHostAddress());
                    }
                    else
                    {
                        // Every other IPv6 address, global or unique-local, goes here.
                        ipv6_Addresses.add(address.getHostAddress()); 
                        list_Addresses += (address.getHostAddress() + ", "); 
                        logger.log(Level.FINEST, "ipv6 ULA Address: " + address.getHostAddress());
                    }
                }
                else
                {  
                    logger.log(Level.FINEST, "IP Address is not an ipv4 global, ipv4 LLA, ipv6 global, or ipv6 LLA: " + token);
                }
            }
            catch (UnknownHostException e)
            {
                logger.log(Level.WARNING, "UnknownHostException for IP: " + token);
            }
            catch (Exception e)
            {
                logger.log(Level.WARNING, "General Exception for IP: " + token);
            }
        }
        
        // The lists are inserted by index into an empty list, so these three calls must stay in
        // this order to match the index constants.
        ipArrayList.add(IPV4_ADDRESS,ipv4_Addresses);
        ipArrayList.add(IPV6_ADDRESS,ipv6_Addresses);
        ipArrayList.add(IPV6LL_ADDRESS,ipv6_LLA_Addresses);
    }
    
 
    /**
     * Flattens all three lists in IPv4, IPv6, IPv6 link-local order; oid appears only in the
     * warning log.
     */
    public ArrayList<String> getAllAccessibleIP(long oid)
    {
        ArrayList<String> returnIPArray = new ArrayList<String>();
        String ipAddress = "not set";
        
        try
        {
            for (int i = 0; i < ipArrayList.size(); i++)
            {
                ArrayList<String> ipArray = ipArrayList.get(i);
                for (int x = 0; x < ipArray.size(); x++)
                {
                   ipAddress = ipArray.get(x);
                    
                    returnIPArray.add(ipAddress);
                }
            }  
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, e.toString() + "Exception for oid := " + oid + " and IP: " + ipAddress);
        }
        
        return returnIPArray;
    }
    
    /*
     * Returns the previously chosen IP address if there is one; otherwise takes
     * the first address of each non-empty list in turn and keeps the last one taken.
     * Returns "Blade IP Unreachable" when the blade has no addresses.
     */
    public String getAccessibleIP(long oid)
    {
        String returnIp = "Blade IP Unreachable";
        
        // previously successful ip has already been stored 
        // simply return it to caller
        //----------------------------------------
        if (isIpReachable)
        {
            returnIp = accessibleIpAddress;
            logger.log(Level.INFO, "Using previously reachable IP Address " + accessibleIpAddress);
        }
        //----------------------------------------
        if (! isIpReachable)
        {
            for (int i = 0; i < ipArrayList.size(); i++)
            {
                ArrayList<String> ipArray = ipArrayList.get(i);
                for (int x = 0; x < ipArray.size(); x++)
                {
                    // The break leaves only the inner loop, so with one IPv4 and one IPv6
                    // link-local address the link-local one, taken last, is returned and cached.
                    accessibleIpAddress = ipArray.get(0);
                    isIpReachable = true;
                    returnIp = accessibleIpAddress;
                    break;
                }
            }  
        }
        //----------------------------------------
        if (! isIpReachable)
        {
            String printString = " has no  IPs from the local workstation. IPs:= ";
            if (this.list_Addresses != null)
            {
               printString = printString.concat(this.list_Addresses);
            }
           
            logger.log(Level.WARNING, "Blade with oid := " + oid + printString);
            returnIp = "Blade IP Unreachable";
        }
        
        return returnIp ;
    }
    
    
    /**
     * These getters return the stored lists themselves, so a caller's changes alter this object.
     */
    public ArrayList<String> getIpv4Addresses()
    {
        return ipArrayList.get(0);
    }
   
    public ArrayList<String>  getIpv6Address()
    {
        return ipArrayList.get(1);
    }
   
    public ArrayList<String>  getIpv6LLAddress()
    {
        return ipArrayList.get(2);
    }
    
    public String getAllIpAddresses()
    {
        return this.list_Addresses;
    }
    
    /**
     * Same contents and order as getAllAccessibleIP, collected into a new list.
     */
    public ArrayList<String>  getAllIpAddressesArray()
    {
        ArrayList<String> outIpAddress = new ArrayList<String> ();
        
        for (int i = 0; i < ipArrayList.size(); i++)
            {
                ArrayList<String>  ipArray = ipArrayList.get(i);
                
                for (int x = 0; x < ipArray.size(); x++)
                {
                    outIpAddress.add(ipArray.get(x));
                }
            }  
       
        return outIpAddress;
    }
    
    /**
     * Changes the stored address without setting isIpReachable, so getAccessibleIP returns it only
     * once an address has been chosen; before that, the next getAccessibleIP call overwrites it.
     */
    public void setAccessibleIp (String ip)
    {
        this.accessibleIpAddress = ip;
    }
}
