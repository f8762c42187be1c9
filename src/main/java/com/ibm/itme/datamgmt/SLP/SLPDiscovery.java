/*
 * Base for SLP device discovery: subclasses ask the platform's user agent for services of a type,
 * either anywhere or at one address, and turn the service URLs it returns into socket addresses.
 * Each instance owns its own user agent and uses the package logger.
 */
package com.ibm.itme.datamgmt.SLP;

import com.tivoli.twg.engine.slp.Service;
import com.tivoli.twg.engine.slp.ServiceLocationException;
import com.tivoli.twg.engine.slp.UserAgent;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base of the SLP discoveries of devices (chassis management modules, PDUs) through the platform's
 * SLP user agent.
 */
public class SLPDiscovery {

	protected Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	protected UserAgent userAgent = new UserAgent();

	/** The services of the type found on the network. */
	protected List<Service> discover(String serviceType) throws ServiceLocationException {
		// Passes null where discoverWithIP passes the device's address as text.
		return userAgent.findServices(serviceType, null);
	}

	/** The services of the type the device at the address offers. */
	protected List<Service> discoverWithIP(String serviceType, InetAddress address) throws ServiceLocationException {
		return userAgent.findServices(serviceType, address.getHostAddress());
	}

	/**
	 * The address and port of a service URL such as service:type://host:port or
	 * service:type://[v6addr]:port (port 0 when none is given).
	 */
	protected InetSocketAddress getInetSocketAddress(String serviceType, String url) {
		String rest = url.startsWith(serviceType) ? url.substring(serviceType.length()) : url;
		// Drops everything up to and including the first //, whether or not the service type
		// prefix matched.
		rest = rest.replaceFirst("^[^/]*//", "");
		int slash = rest.indexOf('/');
		if (slash >= 0) {
			rest = rest.substring(0, slash);
		}
		String host = rest;
		int port = 0;
		if (rest.startsWith("[")) {
			int close = rest.indexOf(']');
			host = rest.substring(1, close);
			// close + 2 skips the ] and the colon: for [fe80::1]:427 close is 8, the length 13
			// exceeds 10, and the port is 427; [fe80::1] alone keeps port 0.
			if (rest.length() > close + 2) {
				port = Integer.parseInt(rest.substring(close + 2));
			}
		} else if (rest.indexOf(':') > 0 && rest.indexOf(':') == rest.lastIndexOf(':')) {
			host = rest.substring(0, rest.indexOf(':'));
			port = Integer.parseInt(rest.substring(rest.indexOf(':') + 1));
		}
		try {
			// getByName may resolve a host name through DNS; a name that does not resolve becomes
			// an IllegalArgumentException naming the URL.
			return new InetSocketAddress(InetAddress.getByName(host), port);
		} catch (UnknownHostException e) {
			throw new IllegalArgumentException("Bad service address in " + url, e);
		}
	}
}
