package com.ibm.itme.common.util;

import com.ibm.itme.common.plugin.ITMECommonPlugin;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides Java utility methods for use by Common Framework components
 */
public final class CommonUtilities {

	/** The copyright. */
//@formatter:off
	 final static String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
//@formatter:on

	/** The class. */
	private final static String CLASS = CommonUtilities.class.getName();

	/** The logger. */
	protected static Logger logger = Logger.getLogger("com.ibm.itme.common");

	/**
	 * Hide the constructor
	 */
	private CommonUtilities() {
		super();
	}

	/**
	 * Removes the resource and it's relationships.
	 * 
	 * @param target This is the resource that is being modified.
	 * @throws ResourceCachingException This is the exception thrown.
	 */
	public static void removeResource(ResourceInstance target) throws ResourceCachingException {
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		ResourceCollection rc = new ResourceCollection();

		// Get a list of relationships
		List<RelationshipInstance> relationships = getRelationships(target, null);

		// Now set any relationship as removed
		for (RelationshipInstance rel : relationships) {
			// Only relationships with both ends set are marked removed and sent to the cache;
			// half-formed entries are left alone.
			if ((rel.getSourceReference() != null) && (rel.getTargetReference() != null)) {
				rel.setExistence(false);
				rc.addRelationshipInstance(rel.getRelationshipType(), rel);
			}
		}

		// Now set this resource as removed
		target.setExistence(false);
		rc.addResourceInstance(target.getResourceType(), target);

		// Nothing reaches the cache until this single update; a failure earlier leaves the cache
		// unchanged, though the objects passed in stay marked as not existing.
		rcs.updateResourceCollection(rc);
	}

	/**
	 * Removes the resource and it's relationships.
	 * 
	 * @param target This is the resource that is being modified.
	 * @throws ResourceCachingException This is the exception thrown.
	 */
	public static void removeResource(ResourceReference target) throws ResourceCachingException {
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		ResourceCollection rc = new ResourceCollection();

		// Get a list of relationships
		List<RelationshipInstance> relationships = getRelationships(target, null);

		// Now set any relationship as removed
		for (RelationshipInstance rel : relationships) {
			if ((rel.getSourceReference() != null) && (rel.getTargetReference() != null)) {
				rel.setExistence(false);
				rc.addRelationshipInstance(rel.getRelationshipType(), rel);
			}
		}

		// Now set this resource as removed
		target.setExistence(false);
		// The reference is wrapped in a new ResourceInstance because the collection takes
		// instances. Existence is set on the reference before wrapping so the flag is carried into
		// the instance.
		rc.addResourceInstance(target.getResourceType(), new ResourceInstance(target));

		rcs.updateResourceCollection(rc);
	}

	/**
	 * Construct a relationship instance
	 * 
	 * @param relationship The type of relationship to be constructed
	 * @param source The source resource instance for the new relationship instance
	 * @param target The target resource instance for the new relationship instance
	 * @return The new relationship instance
	 */
	public static RelationshipInstance constructRelationshipInstance(String relationship,
			ResourceInstance source, ResourceInstance target) {
		// Create an instance to represent the relationship
		RelationshipInstance relInstance = new RelationshipInstance(null, relationship);

		// Set the source and target of the relationship.
		relInstance.setSourceReference(source);
		relInstance.setTargetReference(target);

		return relInstance;
	}

	/**
	 * Draws a relationship between two resources in the cache
	 * 
	 * @param relationship - The relationship type
	 * @param source - The source of the relationship
	 * @param target - The target of the relationship
	 * @throws ResourceCachingException
	 */
	public static void drawRelationship(String relationship, ResourceInstance source,
			ResourceInstance target) throws ResourceCachingException {
		RelationshipInstance relInstance = constructRelationshipInstance(relationship, source, target);

		// Change the relationship in the cache
		BaseResourceCachingService.getInstance().changeRelationship(relInstance);
	}

	/**
	 * Returns the resource reference associated with the given managed element.
	 * 
	 * @param me - A managed element
	 * @return The ResourceReference representation for the given ManagedElement
	 * @throws ResourceCachingException
	 */
	public static ResourceReference getResourceReferenceForME(IManageableElement me)
			throws ResourceCachingException {
		ResourceReference ri = null;

		// get resource reference from cache
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		// The lookup is keyed on the element's GUID and resource type only; the null first
		// argument leaves the internal id unset.
		ResourceReference riQuery = new ResourceReference(null, me.getGUID(), me.getResourceType());

		ri = rcs.getResourceReference(riQuery);

		// A missing resource is logged as SEVERE and then raised as an unchecked
		// IllegalArgumentException, not a ResourceCachingException, so callers catching only the
		// checked type will not see it.
		if (ri == null) {
			// there is no such resource
			logger
					.logp(
							Level.SEVERE,
							CLASS,
							"getResourceReferenceForME",
							new StringBuilder(
									"Unable to update ComplianceSummary table. No resource exists with id '")
									.append(me.getGUID()).append("'.").toString());
			//@formatter:off
			throw new IllegalArgumentException(ITMECommonPlugin.getMRI(
				null,
				"RESOURCE_NOT_FOUND",
				new String[]{me.getGUID()}));
			//@formatter:on
		}

		return ri;
	}

	/**
	 * Returns a List of RelationshipInstances which are associated with the given ResourceInstance
	 * and if relType is not null then the relationship must be of the type given.
	 * 
	 * @param resource - A ResourceInstance
	 * @param relType - If set then the RelationshipInstance must match this type
	 * @return a List of RelationshipInstances
	 * @throws ResourceCachingException
	 */
	public static List<RelationshipInstance> getRelationships(ResourceInstance resource, String relType)
			throws ResourceCachingException {
		List<RelationshipInstance> relationships = getRelationships(resource
				.getResourceReference(), relType);

		return relationships;
	}

	/**
	 * Returns a List of RelationshipInstances which are associated with the given ResourceReference
	 * and if relType is not null then the relationship must be of the type given.
	 * 
	 * @param resource - A ResourceReference
	 * @param relType - If set then the RelationshipInstance must match this type
	 * @return a List of RelationshipInstances
	 * @throws ResourceCachingException
	 */
	public static List<RelationshipInstance> getRelationships(ResourceReference resource,
			String relType) throws ResourceCachingException {

		// Create a Relationship List Criteria to query the cache
		RelationshipListCriteria relCriteria = new RelationshipListCriteria();

		// Set the relationship type
		RelationshipFilter relFilter = new RelationshipFilter(relType);

		// Set the resource type
		ResourceFilter resFilter = new ResourceFilter(resource.getResourceType());

		// Set the internal id
		resFilter.setInternalIds(new Long[]{resource.getInternalId()});

		// Put the resource filter under the relationship filter
		relFilter.setResourceFilter(resFilter);

		// Put the relationship filter under the RelationshipListCriteria
		relCriteria.addRelationshipFilter(relFilter);

		// Run the query on the cache
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		RelationshipInstance[] relationships = rcs.getRelationships(relCriteria);

		// Convert the array to a list
		List<RelationshipInstance> resultList = new ArrayList<RelationshipInstance>(Arrays
				.asList(relationships));

		return resultList;
	}

	/**
	 * Constructs the server URL.
	 * The URL constructed is not secure as we assume that this method is being
	 * called from within the server itself and therefore the URL should be nonsecure
	 * @return the server URL
	 */
	public static String getServerURL() {
		boolean isSSLEnabled = false;
		String systemURL = "";
		String hostAddress = "";
		String hostName = "";

		// Attempt to get the IP address from a properties file
		try {
			ResourceBundle licProps = ResourceBundle.getBundle("lic");
			String relServerIPAddress = licProps.getString("serverIPAddress");
			hostAddress = relServerIPAddress;
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, "getServerURL",
						"Retrieved server IP address from file: lic.properties.  The value retrieved was:  " +
						hostAddress);
			}
		} catch (MissingResourceException mre) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASS, "getServerURL",
						"Unable to retrieve server IP address from file: lic.properties....this is the typical code path...try INetAddress...");
			}
		}

		// If we couldn't get it from the properties file, get it using the
		// Java InetAddress class
		if (hostAddress == null || hostAddress.equals("")) {

			try {

				InetAddress addr = InetAddress.getLocalHost();

				// Get IP Address
				hostAddress = addr.getHostAddress();
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASS, "getServerURL", "IP address from local host: " +
							hostAddress);
				}

				hostName = addr.getCanonicalHostName();
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASS, "getServerURL", "Hostname from local host: " +
							hostName);
				}

				// If we get an loopback address (ie. 127.0.0.1) we will try to get an address to
				// something other than a loopback address
				// This is because if you put a URL using 127.0.0.1 into your browser, it doesn't
				// work...I always want
				// to get an IP address from here unless there is truly no other way to get one
				if (addr.isLoopbackAddress()) {
					if (logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASS, "getServerURL", "Local host is a loopback address.");
					}

					// Attempt to get all addresses for the local host's
					// name
					InetAddress ipAddrs[] = InetAddress.getAllByName(addr.getHostName());

					// If we got multiple addresses returned, we should pick
					// which ever one we can that is not a loopback address
					// (ie. 127.0.0.1)
					// If we can't get such an address, we will simply return
					// the loopback address
					if (ipAddrs != null && ipAddrs.length > 0) {
						boolean foundAddr = false;

						for (int i = 0; i < ipAddrs.length; i++) {
							if (logger.isLoggable(Level.INFO)) {
								logger.logp(Level.INFO, CLASS, "getServerURL", "Address[{0}]: {1}", new Object[] {
										new Integer(i), ipAddrs[i]});
							}

							// Let's use the first non-loopback address we
							// find...or as I like to say a loophole address!
							if (!foundAddr && !ipAddrs[i].isLoopbackAddress()) {
								foundAddr = true;

								// Set the hostAddress and hostname to be the
								// loophole address
								hostAddress = ipAddrs[i].getHostAddress();
								if (logger.isLoggable(Level.INFO)) {
									logger.logp(Level.INFO, CLASS, "getServerURL",
											"Use this IP address instead: " + hostAddress);
								}

								hostName = ipAddrs[i].getCanonicalHostName();
								if (logger.isLoggable(Level.INFO)) {
									logger.logp(Level.INFO, CLASS, "getServerURL",
											"Use this hostname instead: " + hostName);
								}
							}
						}

					} else {
						if (logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, CLASS, "getServerURL", "No addresses were returned!");
						}
					}
				}

			} catch (UnknownHostException uhe) {

				// If an unknown host exception occurs, simply set the host name and ip address to be localhost.
				// This is probably a better approach than throwing the UnknownHostException
				hostName = "localhost";
				hostAddress = "localhost";
			}
		}

		// Get the install area.
		String portLocation = System.getProperty("com.ibm.lwi.installArea");

		// Attempt to get the location of the file which houses 
		// the HTTP port for the server
		try {
			ResourceBundle licProps = ResourceBundle.getBundle("lic");
			String relPortLocation = licProps.getString("portLocation");
			// The relative location from lic.properties is joined to the install area by plain
			// concatenation, so it must begin with a separator, e.g. "/conf/x.properties".
			portLocation = portLocation + relPortLocation;
		} catch (MissingResourceException mre) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, "getServerURL",
						"Unable to retrieve properties from file: lic.properties");
			}
			// When lic.properties or its portLocation key is missing, the default overrides file
			// under the install area is used instead. If the install-area property is unset, the
			// path starts with the literal "null".
			portLocation = portLocation + "/conf/overrides/USMi.properties";
		}
		if (logger.isLoggable(Level.INFO)) {
			logger.logp(Level.INFO, CLASS, "getServerURL",
					"Path to properties file containing port number: " + portLocation);
		}

		String port = null;
		try {
			// Read properties file.
			FileInputStream fis = new FileInputStream(portLocation);
			Properties props = new Properties();
			props.load(fis);
			// The stream is closed only on success; a load failure skips this close and goes to
			// the IOException handler.
			fis.close();
			port = props.getProperty(isSSLEnabled ? "com.ibm.pvc.webcontainer.port.secure"
					: "com.ibm.pvc.webcontainer.port");
			// Port 80 for plain HTTP and 443 for HTTPS are the scheme defaults, so they are
			// dropped and the URL carries no ":port" suffix; any other value, or a missing key, is
			// used as read.
			if (((!isSSLEnabled) && ("80".equals(port))) || ((isSSLEnabled) && ("443".equals(port)))) {
				port = null;
			}
		} catch (FileNotFoundException fne) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, "getServerURL", "Caught FileNotFoundException: {0}", fne
						.getMessage());
			}
		} catch (IOException ioe) {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, "getServerURL", "Caught IOException: {0}",ioe
						.getMessage());
			}
		}

		// Build the URL from the protocol prefix, the host address and, if not the default, the port
		systemURL = (isSSLEnabled ? "https://" : "http://") + hostAddress;

		if (port != null)
			systemURL += (":" + port);

		return systemURL;
	}
}
