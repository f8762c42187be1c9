/*
 * Static helpers around the shared resource caching service: removing a resource along with the
 * relationships that touch it, building and recording a relationship between two instances,
 * looking up a cached reference for a manageable element, and listing a resource's relationships.
 * Removal marks each relationship and then the resource as no longer existing, gathers them in one
 * collection and submits that collection in a single update. getServerURL is independent of the
 * cache and assembles an http URL from an address and a port read from properties files or the
 * local host.
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only static members and a private constructor, so the class is never instantiated.
 */
public final class CommonUtilities
{ 
	final static String COPYRIGHT = com.ibm.itme.common.util.Copyright.DO_NOT_USE;
    private static final String CLASS = CommonUtilities.class.getName();
    /**
     * Shared by every method here; it is not final, so code in this package or a subclass could
     * replace it.
     */
    protected static Logger logger = Logger.getLogger("com.ibm.itme.common");
    private CommonUtilities() {}
    
	/**
	 * Relationships are read before the target is marked gone, and everything goes out in one
	 * updateResourceCollection call, so if getRelationships throws, nothing is submitted.
	 */
	public static void removeResource(ResourceInstance target) throws ResourceCachingException
	{
		//remove the resource instance ***and*** all of its associated relationships
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		
		ResourceCollection rc = new ResourceCollection();
		// No relationship type is given to the filter.
		List relationships = CommonUtilities.getRelationships(target, null);
		Iterator iterator = relationships.iterator();
		
		while(iterator.hasNext())
		{
			RelationshipInstance rel = (RelationshipInstance)iterator.next();
			
			// A relationship missing either end is not added to the collection, so it is left
			// untouched by this update.
			if(rel.getSourceReference() != null && rel.getTargetReference() != null)
			{
				rel.setExistence(false);
				rc.addRelationshipInstance(rel.getRelationshipType(), rel);
	    	}
		}
		
		//now remove the instance
		target.setExistence(false);
		rc.addResourceInstance(target.getResourceType(), target);
		
		rcs.updateResourceCollection(rc);
	}
	
	/**
	 * Same steps as the instance overload, but starting from a reference; the reference itself is
	 * flagged before being wrapped in a new ResourceInstance for the collection.
	 */
	public static void removeResource(ResourceReference target) throws ResourceCachingException
	{
		//remove the resource reference ***and*** all of its associated relationships
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		
		ResourceCollection rc = new ResourceCollection();
		List relationships = CommonUtilities.getRelationships(target, null);
		Iterator iterator = relationships.iterator();
		
		while(iterator.hasNext())
		{
			RelationshipInstance rel = (RelationshipInstance)iterator.next();
			
			if(rel.getSourceReference() != null && rel.getTargetReference() != null)
			{
				rel.setExistence(false);
				rc.addRelationshipInstance(rel.getRelationshipType(), rel);
	    	}
		}
		
		//now remove the instance
		target.setExistence(false);
		rc.addResourceInstance(target.getResourceType(), new ResourceInstance(target));
		
		rcs.updateResourceCollection(rc);
	}
	
	/**
	 * Only builds the object; nothing is sent to the cache, and the first constructor argument is
	 * left null.
	 */
	public static RelationshipInstance constructRelationshipInstance(String relationship, ResourceInstance source, ResourceInstance target)
	{
		RelationshipInstance relInstance = new RelationshipInstance(null, relationship);
		
		relInstance.setSourceReference(source);
		relInstance.setTargetReference(target);
		
		return relInstance; 
	}
	
	/**
	 * Builds the relationship and records it through changeRelationship in one call.
	 */
	public static void drawRelationship(String relationship, ResourceInstance source, ResourceInstance target) throws ResourceCachingException
	{
		RelationshipInstance relInstance = constructRelationshipInstance(relationship, source, target);
		
		BaseResourceCachingService.getInstance().changeRelationship(relInstance);
	}
	
	/**
	 * The probe reference carries only the element's GUID and resource type; a null lookup result
	 * is logged and turned into an IllegalArgumentException whose localized text comes from the
	 * RESOURCE_NOT_FOUND key.
	 */
	public static ResourceReference getResourceReferenceForME(IManageableElement me) throws ResourceCachingException
	{
		ResourceReference ri = BaseResourceCachingService.getInstance().getResourceReference(new ResourceReference(null, me.getGUID(), me.getResourceType()));
		
		if( ri == null )
		{
			logger.logp(Level.SEVERE, CLASS, "getResourceReferenceForME", "Unable to update ComplianceSummary table. No resource exists with id '" + me.getGUID() + "'.");
			
			throw new IllegalArgumentException(ITMECommonPlugin.getMRI(null, "RESOURCE_NOT_FOUND", new String[] {me.getGUID()}));
		}
		
		return ri;
	}
	
	public static List<RelationshipInstance> getRelationships(ResourceInstance resource, String relType) throws ResourceCachingException
	{
		return getRelationships(resource.getResourceReference(), relType);
	}
	
	/**
	 * The filter matches the given relationship type and exactly one resource, selected by its
	 * resource type and internal id.
	 */
	public static List<RelationshipInstance> getRelationships(ResourceReference resource, String relType) throws ResourceCachingException
	{
		RelationshipFilter relFilter;
		ResourceFilter resFilter = null;
		RelationshipInstance [] result;
		RelationshipListCriteria relCriteria = null;
		
		relCriteria = new RelationshipListCriteria();
		relFilter = new RelationshipFilter(relType);

		resFilter = new ResourceFilter(resource.getResourceType());
		resFilter.setInternalIds(new Long [] { resource.getInternalId() });
		
		relFilter.setResourceFilter(resFilter);
		
		relCriteria.addRelationshipFilter(relFilter);
		
		result = BaseResourceCachingService.getInstance().getRelationships( relCriteria );
		
		// Arrays.asList is fixed-size, so the copy into an ArrayList gives callers a list they can
		// add to or remove from.
		return new ArrayList<RelationshipInstance>( Arrays.asList(result) );
	}
	
	public static String getServerURL() {
		String systemURL = "";
		String serverIPAddress = "";
		String serverHostName = "";
		
		// The server ip address may be defined in lic.properties.  If the
		// parameter is not there, the code attempts to get the server address
		// from InetAddress.
		
		try {
			// attempt to get serverIPAddr from lic.properties
			
			ResourceBundle licProps = ResourceBundle.getBundle("lic");
			// A key that is present but empty still leads to the local-host lookup below, because
			// the empty string is tested the same way as null.
			serverIPAddress = licProps.getString("serverIPAddress");
			if ( logger.isLoggable(Level.WARNING) )
					logger.logp(Level.WARNING, CLASS, "getServerURL", 
								"Retrieved server IP address from file: lic.properties.  The value retrieved was:  " + serverIPAddress);
			
		} catch ( MissingResourceException mre ) {
			
			// this is ok...just means it's not defined in lic.properties
			
			if ( logger.isLoggable(Level.INFO) )
					logger.logp(Level.INFO, CLASS, "getServerURL", 
						 	"Unable to retrieve server IP address from file: lic.properties....this is the typical code path...try INetAddress...");
		
		}
		
		//  If the attempt to get serverURL failed above
		//  try InetAddress
		
		if( (serverIPAddress == null) || ( serverIPAddress.equals("")) ) {
			// Reached when lic gives no usable address; the local host's own address is used
			// unless it is a loopback address.
			try {
				
				InetAddress inet = InetAddress.getLocalHost();
				serverIPAddress = inet.getHostAddress();

				if ( logger.isLoggable(Level.INFO) )
						logger.logp(Level.INFO, CLASS, "getServerURL", 
								"IP address from local host: " + serverIPAddress );
				
				serverHostName = inet.getCanonicalHostName();
				
				if ( logger.isLoggable(Level.INFO) )
					logger.logp(Level.INFO, CLASS, "getServerURL", 
							"Hostname from local host: " + serverHostName );
				
				// Looks up every address for the host name; the flag keeps the first non-loopback
				// one while the loop goes on to log all of them. If every address is loopback, the
				// loopback address stays.
				if ( inet.isLoopbackAddress() ) {
					
					// this means that the local host resolves to the loopback address.
					// let's try getallbyname.
					
					if ( logger.isLoggable(Level.INFO) ) 
							logger.logp(Level.INFO, CLASS, "getServerURL", 
									"Local host is a loopback address." );
					
					InetAddress[] addresses = null;
					
					// The lookup is by the local host name, not by the address string.
					addresses = InetAddress.getAllByName(inet.getHostName());
					
					if ( addresses != null && addresses.length > 0 ) {
					    
					    boolean foundNonLoopback = false;
					    
						for ( int i = 0; i < addresses.length; i++ ) {
							
							if ( logger.isLoggable(Level.INFO) )
								logger.logp(Level.INFO, CLASS, "getServerURL", 
										"Address[{0}]: {1}", new Object[] {new Integer(i),addresses[i]} );
							
							if ( !foundNonLoopback && !addresses[i].isLoopbackAddress() ) {
								serverIPAddress = addresses[i].getHostAddress();
								
								if ( logger.isLoggable(Level.INFO) )
									logger.logp(Level.INFO, CLASS, "getServerURL", 
												"Use this IP address instead: " + serverIPAddress );
								
								serverHostName = addresses[i].getCanonicalHostName();
								
								if ( logger.isLoggable(Level.INFO) )
									logger.logp(Level.INFO, CLASS, "getServerURL", 
											"Use this hostname instead: " + serverHostName );
								
								foundNonLoopback = true;
							}
						}
					}
					else {
						if ( logger.isLoggable(Level.INFO) )
							logger.logp(Level.INFO, CLASS, "getServerURL", 
									"No addresses were returned!" );
					}
				}
			}
			catch (UnknownHostException uhe) {
				// Name resolution failed, so the literal host name localhost is used.
				serverIPAddress = "localhost";
				serverHostName = "localhost";
			}
		}
				
		//  start from the install area
		
		String portLocation = System.getProperty("com.ibm.lwi.installArea");
		
		//  append the path of the properties file holding the port number,
		//  defaulting to /conf/overrides/USMi.properties
		
		try {
			// The path from lic is appended to the install area as given, so it needs its own
			// leading separator.
			ResourceBundle licProps = ResourceBundle.getBundle("lic");
			String portLoc = licProps.getString("portLocation");
			portLocation += portLoc;
			
		}catch (MissingResourceException mre) {
			if ( logger.isLoggable(Level.SEVERE) )
					logger.logp(Level.SEVERE, CLASS, "getServerURL", 
							"Unable to retrieve properties from file: lic.properties");
			
			// Missing bundle or key falls back to this path under the install area.
			portLocation += "/conf/overrides/USMi.properties";
		}
		
		if ( logger.isLoggable(Level.INFO) )
			logger.logp(Level.INFO, CLASS, "getServerURL", 
					"Path to properties file containing port number: " + portLocation);
		
		//  read the port number from USMi.properties
		
		boolean isSSLEnabled = false;
		String portNumber = null;
		
		// isSSLEnabled is false at this point, so the non-secure port key is read and the scheme
		// below is http.
		try {
			
			FileInputStream fis = new FileInputStream(portLocation);
			
			Properties prop = new Properties();
			
			prop.load(fis);
			
			fis.close();
										
			if(isSSLEnabled == true) {
				portNumber = prop.getProperty("com.ibm.pvc.webcontainer.port.secure");
			}
			else {
				portNumber = prop.getProperty("com.ibm.pvc.webcontainer.port");
			}
			
			//  port numbers 80/443 are the http/https defaults.  If this is the
			//  case, then don't specify port number.

			if( ( !isSSLEnabled && "80".equals(portNumber) ) || 
					(isSSLEnabled && "443".equals(portNumber)) ) {
				// A default port is dropped so the URL carries no explicit port.
				portNumber = null;
			}
			
		}
		catch(FileNotFoundException fne ) {
			if ( logger.isLoggable(Level.SEVERE) )
				logger.logp(Level.SEVERE, CLASS, "getServerURL", 
						"Caught FileNotFoundException: {0}", fne.getMessage() );
		}
	    catch(IOException ioe) {
	    	if ( logger.isLoggable(Level.SEVERE) )
				logger.logp(Level.SEVERE, CLASS, "getServerURL", 
						"Caught IOException: {0}", ioe.getMessage() );
	    }
		
		if(isSSLEnabled == true ) {
			systemURL = "https://";
		}
		else {
			systemURL = "http://";
		}
		
		//  assemble the server url
		
		systemURL += serverIPAddress;
		
		// Also null when the key is absent from the file.
		if( portNumber != null) {
			systemURL += (":" + portNumber);
		}
		
		return systemURL;
	}
}
