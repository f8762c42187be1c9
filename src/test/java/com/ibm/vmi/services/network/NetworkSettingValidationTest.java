/*
 * Checks the result codes that NetworkSettingValidation's static checks return for IPv4 addresses
 * and masks, IPv6 addresses and prefixes, and host and domain names. Each call is compared with a
 * code imported statically from that class.
 */
package com.ibm.vmi.services.network;

import static com.ibm.vmi.services.network.NetworkSettingValidation.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The address and name rules the network pages check before anything is applied. */
public class NetworkSettingValidationTest {

    @Test
    public void ipv4AddressesAndNetmasks() {
        assertEquals(OK, validateIPAddress("192.0.2.7"));
        assertEquals(EMPTY, validateIPAddress(" "));
        assertEquals(WRONG_FORMAT, validateIPAddress("192.0.2"));
        // A part of 256 is out of range, while three parts instead of four were a format error.
        // The all-255 address below is out of range too, although each of its parts fits in a
        // byte.
        assertEquals(OUT_OF_RANGE, validateIPAddress("192.0.2.256"));
        assertEquals(OUT_OF_RANGE, validateIPAddress("255.255.255.255"));
        assertEquals(OK, validateNetworkMask("255.255.252.0"));
        assertEquals(OUT_OF_RANGE, validateNetworkMask("255.0.255.0"));
        assertEquals(OUT_OF_RANGE, validateNetworkMask("0.0.0.0"));
    }

    @Test
    public void ipv6AddressesAndPrefixes() {
        assertEquals(OK, validateIPV6Address("2001:db8::1"));
        assertEquals(OK, validateIPV6Address("::ffff:192.0.2.1"));
        // Two "::" and nine groups are both format errors. A plain IPv4 address is not accepted as
        // IPv6, but one written after ::ffff: is.
        assertEquals(WRONG_FORMAT, validateIPV6Address("2001:db8::1::2"));
        assertEquals(WRONG_FORMAT, validateIPV6Address("2001:db8:0:0:0:0:0:0:1"));
        assertEquals(WRONG_FORMAT, validateIPV6Address("192.0.2.1"));
        assertEquals(OUT_OF_RANGE, validateIPV6Address_Prefix("129"));
    }

    @Test
    public void hostAndDomainNames() {
        assertEquals(OK, validateHostName("fsm-1"));
        assertEquals(CONTAINS_DOMAIN, validateHostName("fsm.example.com"));
        // A leading hyphen is reported as HYPHEN_AT_END, and a name of digits only as RESERVED.
        assertEquals(HYPHEN_AT_END, validateHostName("-fsm"));
        assertEquals(INVALID_CHARACTER, validateHostName("fsm_1"));
        assertEquals(RESERVED, validateHostName("1234"));
        assertEquals(OK, validateDomainName("lab.example.com"));
        assertEquals(WRONG_FORMAT, validateDomainName("lab..example.com"));
        StringBuilder longDomain = new StringBuilder("a");
        while (longDomain.length() < 250) longDomain.append(".abc");
        assertEquals(OK, validateDomainName(longDomain.toString()));
        assertEquals(TOTAL_TOO_LONG, validateDomainName("averylonghostname", longDomain.toString()));
    }
}
