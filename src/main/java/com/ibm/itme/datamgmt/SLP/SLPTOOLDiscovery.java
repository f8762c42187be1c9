/*
 * Runs the slptool command through CommandRunner and pulls results out of its standard output with
 * regular expressions. discover runs findsrvs, adding the interface option that subclasses may
 * supply through getInterface, and collects the service addresses it finds. discoverAttributes
 * first checks the address, then runs findattrs against it and turns each parenthesized name=value
 * group into an SLPTOOLAttribute. IO and interrupt failures of the command are swallowed, so
 * parsing always goes ahead on whatever output the runner holds.
 */
package com.ibm.itme.datamgmt.SLP;

import com.ibm.itme.utils.common.CommandRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract base for slptool-based service discovery.
 */
public abstract class SLPTOOLDiscovery {
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp, \n" +
                    "(C) COPYRIGHT 2011\n" +
                    "All Rights Reserved. US Government Users restricted Rights - \n" +
                    "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
                    "Contract with Example Corp.\n\n\n";

    protected static Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");

    protected List<String> discover(String serviceType) {
        List<String> ipsDiscovered = new ArrayList<String>();

        // With the default empty interface, the command text is " slptool  findsrvs " followed by
        // the service type.
        String newCMD = " slptool " + getInterface() + " findsrvs " + serviceType;
        logger.fine("command to find services: " + newCMD);

        CommandRunner cr = new CommandRunner();
        try {
            cr.runCommand(newCMD);
        } catch (IOException e) {
            // ignore

        } catch (InterruptedException e) {
            // ignore

        }

        // first pattern for bracketed addresses, e.g. [fe80::214:75ef:fe58:26bb]
        Pattern p = Pattern.compile("\\[([^\\]]+)]", Pattern.DOTALL);
        Matcher matcher = p.matcher(cr.getStandardOutAsString());

        // Duplicates are not removed, so an address reported twice is added twice.
        while (matcher.find()) {
            ipsDiscovered.add(matcher.group(1));
        }

        // second pattern for addresses between "//" and ","
        p = Pattern.compile("\\//(.*?)\\,");
        matcher = p.matcher(cr.getStandardOutAsString());

        while (matcher.find()) {
            String pattern = matcher.group(1);
            // skip entries containing ':' (these are covered by the bracket pattern)
            if (!pattern.contains(":"))
                ipsDiscovered.add(matcher.group(1));
        }

        return ipsDiscovered;
    }

    /**
     * Returns the interface option passed to slptool when discovering
     * services. The default implementation returns an empty string.
     *
     * @return empty string.
     */
    protected String getInterface() {
        return "";
    }

    /**
     * Returns null, not an empty list, when the address fails isAddress or the output reports an
     * errorcode.
     */
    protected List<SLPTOOLAttribute> discoverAttributes(String ipAddress, String serviceType) {
        List<SLPTOOLAttribute> attrsDiscovered = null;

        if (!isAddress(ipAddress)) {
            logger.fine("Invalid address for attribute request: " + ipAddress);
            return attrsDiscovered;
        }

        String newCMD = " slptool -u " + ipAddress + " findattrs " + serviceType;
        logger.fine("command to get attributes: " + newCMD);

        CommandRunner cr = new CommandRunner();
        try {
            cr.runCommand(newCMD);
        } catch (IOException e) {
            // ignore

        } catch (InterruptedException e) {
            // ignore

        }

        if (cr.getStandardOutAsString().contains("errorcode")) {
            logger.fine("Error returning attributes: " + cr.getStandardOutAsString());
        } else {
            attrsDiscovered = new ArrayList<SLPTOOLAttribute>();
            logger.fine("result from get attr: " + cr.getStandardOutAsString());

            // DOTALL lets a group span line breaks, and the lazy match ends each group at its
            // first closing parenthesis.
            Pattern p = Pattern.compile("\\((.*?)\\)", Pattern.DOTALL);
            Matcher matcher = p.matcher(cr.getStandardOutAsString());

            while (matcher.find()) {
                SLPTOOLAttribute attr = new SLPTOOLAttribute();

                // "(port=5989)" gives name port and value 5989; "(enabled)" gives name enabled and
                // a null value; "(a=b=c)" splits into three parts, so its value is also null.
                String[] at = matcher.group(1).split("=");
                attr.setName(new String(at[0]));
                if (at.length == 2)
                    attr.setValue(new String(at[1]));
                else
                    attr.setValue(null);
                attrsDiscovered.add(attr);
            }
        }
        return attrsDiscovered;
    }

    private static boolean isAddress(String address) {
        // The first character must be a letter, digit, '.', ':', '%' or '_', and later characters
        // may also be '-'; spaces and other characters are rejected before the address is placed
        // in the command string.
        return address != null && address.matches("[A-Za-z0-9.:%_][A-Za-z0-9.:%_\\-]*");
    }
}
