/*
 * Turns the output file of a network validation run into an HTML error message for the setup
 * wizard. The constructor reads the file once and parses each line into a key/value map. It takes
 * the numeric return code from that map and, for a positive code, maps the code and parameters to
 * a localized message through MRIUtils. The result is cached in a field and served by the getter.
 * It is null when the file is missing or the return code is absent, unparsable or not positive.
 */
package com.ibm.itme.setupwizard.pages;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.HashMap;
import java.util.logging.Level;

public class NetworkErrorBean {
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
    
    /**
     * These keys come from "key=value" lines of the output file. RC holds the numeric return code,
     * and ERROR_INFO holds the extra detail text passed into most messages.
     */
    public static final String NET_VALIDATION_RETURN_CODE = "RC";
    public static final String NET_VALIDATION_DHCP        = "DHCP";
    public static final String NET_VALIDATION_ERROR_PARAM = "ERROR_INFO";       
    public static final String NET_VALIDATION_INTERFACE = "-i"; 
    public static final String NET_VALIDATION_IPV4_ADDRESS = "-a";        
    public static final String NET_VALIDATION_HOSTNAME     = "-h";
    public static final String NET_VALIDATION_DOMAIN       = "-d";
    public static final String NET_VALIDATION_SUBNET_MASK  = "-s";
    public static final String NET_VALIDATION_GATEWAY      = "-g";
    public static final String NET_VALIDATION_DNS          = "-n";
    public static final String NET_VALIDATION_IPV6_ADDRESS = "-b";
    public static final String NET_VALIDATION_PREFIX_LENGTH = "-p";

    
    /**
     * Set once by the constructor, and null rather than empty when there is no error to report, so
     * callers of the getter must handle null.
     */
    private String errorMessage = "";
    
    public NetworkErrorBean() {
       this.errorMessage = this.retrieveErrorMessages(); 
    }
    
    /**
     * 
     * @return The error message (html string)
     */
    public String getErrorMessage() {
        return errorMessage;
    }
    
    /**
     * Parses the file into a map, then builds the message from the return code; each path that
     * does not produce a message returns null.
     */
    private String retrieveErrorMessages() {
       File errorFile = new File("/opt/ibm/director/vmi/data/validateNetwork.out");
       // check if file exists
       if (errorFile.exists()) {
           HashMap<String, String> networkValidationParameters = new HashMap<String, String>();
           LineNumberReader lnr = null;
           try {
              lnr = new LineNumberReader(new FileReader(errorFile));
              // read the lines of the network validation output file and transfer to map
              String s = "";
              // Keys are split at the first separator only, so a value may itself contain spaces
              // or equals signs; a repeated key keeps its last value.
              while ((s = lnr.readLine()) != null) {
                  if (s.startsWith("-")) {
                      // Lines whose separator is missing or is the last character are skipped, so
                      // an option with an empty value never enters the map.
                      if ((s.indexOf(" ") != -1) && (s.indexOf(" ") + 1 < s.length())){
                         networkValidationParameters.put(s.substring(0, s.indexOf(" ")), s.substring(s.indexOf(" ") + 1));
                      }
                  } else {
                      // For example, "RC=3" stores key "RC" with value "3".
                      if ((s.indexOf("=") != -1) && (s.indexOf("=") +1 < s.length())){
                          networkValidationParameters.put(s.substring(0, s.indexOf("=")), s.substring(s.indexOf("=") + 1));
                      }
                  }
              }
              lnr.close();             
           }catch (IOException e) {
               // we can do nothing
           }
           // get the return code
           int returnCode = 0;
           try {
              returnCode = Integer.parseInt(networkValidationParameters.get(NET_VALIDATION_RETURN_CODE));     
           } catch (Exception e) {
               Activator.getLogger().log(Level.SEVERE, "Error with network validation return code");
           }
           // Zero and negative codes are treated as success.
           if (returnCode > 0) {
               String[] errors = getErrorMessage(returnCode, networkValidationParameters);
               if (errors != null && errors.length != 0) {
                   StringBuilder messageText = new StringBuilder();
                   // Only element 1, the localized text, is shown. It is wrapped in italics and
                   // passed as the argument of the outer page message, followed by the bold and
                   // plain help texts.
                   messageText.append(MRIUtils.getResouceString("SERVER_STATUS_PAGE_NETWORK_ERROR", "<BR/><i>" +
                           errors[1] + "</i><BR/>"));
                   messageText.append("<BR/><strong>");
                   messageText.append(MRIUtils.getResouceString("LAN_ADAPTER_ERROR_TEXT3"));
                   messageText.append("</strong> ");
                   messageText.append(MRIUtils.getResouceString("LAN_ADAPTER_ERROR_TEXT4"));
                   return messageText.toString();
               }
           }
       }
       return null;
    }
    
    /**
     * Plain lookups of localized link texts, independent of the parsed file.
     */
    public String getConfiguringNetworkLink2() {
        return MRIUtils.getResouceString("SERVER_STATUS_PAGE_POP_UP2");
    }
        
    public String getConfiguringNetworkLink3() {
        return MRIUtils.getResouceString("SERVER_STATUS_PAGE_NETWORK_ERROR_LINK");
    }
        

    
    /**
     * Returns a pair of resource key and localized text for a validation return code; parameters
     * absent from the file are passed to the formatter as null.
     */
    private String[] getErrorMessage(int returnCode, HashMap<String, String> parms) {
            // get the parameters
            String interfaceName = parms.get(NET_VALIDATION_INTERFACE);
            String IPv4Address = parms.get(NET_VALIDATION_IPV4_ADDRESS);
            String IPv6Address = parms.get(NET_VALIDATION_IPV6_ADDRESS);
            String subnetMask = parms.get(NET_VALIDATION_SUBNET_MASK);
            String prefix = parms.get(NET_VALIDATION_PREFIX_LENGTH);
            String gateway = parms.get(NET_VALIDATION_GATEWAY);
            String hostname = parms.get(NET_VALIDATION_HOSTNAME);
            String domainName = parms.get(NET_VALIDATION_DOMAIN);
            String dnsServers = parms.get(NET_VALIDATION_DNS);
            String errorParam = parms.get(NET_VALIDATION_ERROR_PARAM);
            String interfaceDescription = "NO DESC PLEASE REMOVE ME";
            // construct the error message from returncode and parameter map
            switch (returnCode) {
            case 1:  
                return new String[] {"NETWORK_ERROR_INCORRECT_USAGE", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_USAGE")};
            case 2:        
                return new String[] {"NETWORK_ERROR_NETWORK_ADAPTER_INACTIVE", MRIUtils.getResouceString("NETWORK_ERROR_NETWORK_ADAPTER_INACTIVE", 
                        interfaceName, interfaceDescription)};
            case 3: 
                return new String[] {"NETWORK_ERROR_INCORRECT_IP_ADDRESS", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_IP_ADDRESS", 
                        interfaceName, interfaceDescription, IPv4Address, errorParam)};
            case 4:  
                return new String[] {"NETWORK_ERROR_INCORRECT_SUBNET_MASK", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_SUBNET_MASK", 
                        interfaceName, interfaceDescription, subnetMask, errorParam)};  
            case 5: 
                return new String[] {"NETWORK_ERROR_INCORRECT_HOSTNAME", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_HOSTNAME", 
                        hostname, errorParam)};  
            case 6:
                return new String[] {"NETWORK_ERROR_INCORRECT_DOMAIN", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_DOMAIN", 
                        domainName, errorParam)};
            case 7:  
                return new String[] {"NETWORK_ERROR_INCORRECT_GATEWAY", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_GATEWAY", 
                        gateway, errorParam)};
            case 8:  
                return new String[] {"NETWORK_ERROR_INCORRECT_DNS", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_DNS", 
                        dnsServers, errorParam)};
            case 9: 
                return new String[] {"NETWORK_ERROR_GATEWAY_PING_FAILED", MRIUtils.getResouceString("NETWORK_ERROR_GATEWAY_PING_FAILED", 
                        gateway)};
            case 10: 
                return new String[] {"NETWORK_ERROR_DNS_PING_FAILED", MRIUtils.getResouceString("NETWORK_ERROR_DNS_PING_FAILED", 
                        dnsServers)};
            case 11:
                return new String[] {"NETWORK_ERROR_IP_PING_FAILED", MRIUtils.getResouceString("NETWORK_ERROR_IP_PING_FAILED", 
                        IPv4Address)};
            // This code yields two messages: a non-empty ERROR_INFO selects the mismatch text with
            // that detail; otherwise the hostname is reported as not existing.
            case 12:
                if (errorParam != null && errorParam.length() != 0) { 
                    return new String[] {"NETWORK_ERROR_HOSTNAME_MISMATCH", MRIUtils.getResouceString("NETWORK_ERROR_HOSTNAME_MISMATCH", 
                            hostname, errorParam)};  
                } else {
                   return new String[] {"NETWORK_ERROR_HOSTNAME_NOT_EXIST", MRIUtils.getResouceString("NETWORK_ERROR_HOSTNAME_NOT_EXIST", 
                           hostname)};  
                }
            case 13: 
                return new String[] {"NETWORK_ERROR_TWO_DEFAULT_ROUTES", MRIUtils.getResouceString("NETWORK_ERROR_TWO_DEFAULT_ROUTES")};
            // Codes 14 and 15 reuse the address and subnet-mask keys of codes 3 and 4,
            // substituting the IPv6 address and the prefix length.
            case 14:    
                return new String[] {"NETWORK_ERROR_INCORRECT_IP_ADDRESS", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_IP_ADDRESS", 
                        interfaceName, interfaceDescription, IPv6Address, errorParam)};
            case 15:     
                return new String[] {"NETWORK_ERROR_INCORRECT_SUBNET_MASK", MRIUtils.getResouceString("NETWORK_ERROR_INCORRECT_SUBNET_MASK", 
                        interfaceName, interfaceDescription, prefix, errorParam)};
            case 16:   
                return new String[] {"NETWORK_ERROR_SAME_SUBNET", MRIUtils.getResouceString("NETWORK_ERROR_SAME_SUBNET", 
                        errorParam)};
            default:  
                return new String[] {"not implemented yet", "not implemented yet"};
            }     
    }
}
