package com.ibm.itme.rpz.utils;

import com.ibm.itme.rpz.core.Constants;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jnlp.BasicService;
import javax.jnlp.FileContents;
import javax.jnlp.IntegrationService;
import javax.jnlp.PersistenceService;
import javax.jnlp.ServiceManager;
import javax.jnlp.SingleInstanceService;
import javax.jnlp.UnavailableServiceException;

/**
 * Wraps the JNLP services behind lookups that return null instead of throwing, so callers can run
 * outside Java Web Start; errors are logged only when SystemConfig reports Web Start.
 */
public class JNLPServiceUtility {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Created lazily by getInstance with no synchronization, so two threads calling it first at
     * the same time may each build an instance.
     */
    protected static JNLPServiceUtility instance;

    //Get the logger
    private static Logger logger = GlobalLogger.getLogger();

    /**
     * Math.pow(1024, 10) is far beyond the int range, so the cast saturates to Integer.MAX_VALUE
     * (2147483647); the limit is therefore about 2 GB, not 1024^10.
     */
    private final static long PERSISTENCE_MAX_SIZE = (int) Math.pow(1024, 10);

    protected URL codeBase;
    protected BasicService basicService;
    protected PersistenceService persistenceService;
    protected SingleInstanceService singleInstanceService;
    protected IntegrationService integrationService;
    
    private static final String BASIC_SERVICE = "javax.jnlp.BasicService";
    private static final String PERSISTENCE_SERVICE = "javax.jnlp.PersistenceService";
    private static final String SINGLE_INSTANCE_SERVICE = "javax.jnlp.SingleInstanceService";
    private static final String INTEGRATION_SERVICE = "javax.jnlp.IntegrationService";
    
    protected JNLPServiceUtility() {        
    }
    
    /**
     * Get the JNLPServiceUtility instance
     * @return JNLPServiceUtility instance
     */
    public static JNLPServiceUtility getInstance() {
        // First call creates the instance; every later call returns that same object.
        if (instance == null) {
            instance = new JNLPServiceUtility();
        }
        
        return instance; 
    }
    
    /**
     * Look up a JNLPService by name using the static ServiceManager.lookup
     * @param service Name of the JNLPService to be looked up by ServiceManager
     * @return Object service
     * @throws UnavailableServiceException
     */
    protected Object lookupService(String service) throws UnavailableServiceException {
        return ServiceManager.lookup(service);
    }    

    /**
     * Get the BasicService
     * 
     * @return The basic service
     */
    public BasicService getBasicService() {
        // The service fields are never assigned in this class, so unless a subclass sets them,
        // every call performs a fresh ServiceManager lookup.
        if (basicService != null) {
            return basicService;
        }

        try {
            return (BasicService)lookupService(BASIC_SERVICE);
        } catch (UnavailableServiceException e) {
        	// Outside Web Start a missing service is expected, so it is not logged as an error
        	// there.
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.SEVERE, "Error getting BasicService", e);
        	}
            return null;
        }
    }

    /**
     * Get the SingleInstanceService
     * 
     * @return The single instance service
     */
    public SingleInstanceService getSingleInstanceService() {
        if (singleInstanceService != null) {
            return singleInstanceService;
        }
        
        try {
            return (SingleInstanceService)lookupService(SINGLE_INSTANCE_SERVICE);
        } catch (UnavailableServiceException e) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.SEVERE, "Error getting SingleInstanceService" , e);
        	}
            return null;
        }
    }    
    
    /**
     * Get CodeBase from BasicService
     * 
     * @return The codebase
     */
    protected URL getCodeBase() {
        // get BasicService
        BasicService service = getBasicService();
        
        // no code base available if there's no BasicService
        if (service == null) {
            return null;
        }         
        
        // get the URL to our Persistence Service if we haven't set it
        if (codeBase == null) {
             // The codebase is cached only once a BasicService exists; while that service is
             // missing, each call returns null and tries again next time.
             codeBase = service.getCodeBase();
        }
        
        return codeBase;        
    }
    
    /**
     * Attempt to create a Persistence store at the URL specified 
     * 
     * @param service
     * @param url
     */
    protected void createPersistenceStore(PersistenceService service, URL url) {
        try {
            // Any failure, including a store that already exists, is swallowed; callers detect the
            // result by calling get again.
            service.create(url, PERSISTENCE_MAX_SIZE);
        } catch (Exception ex) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.SEVERE, "Error creating persistence", ex);
        	}
        }
    }
    
    /**
     * Gets a value for the specified key from the persistence store  
     * 
     * @param key Key for getting the value
     * @return value String value. Returns an empty string if something goes wrong
     */
    public String getPersistenceValue(String key) {        
        // get our code base
        URL url = getCodeBase();
        
        // get our PersistenceService
        PersistenceService service = getPersistenceService();
        
        if (service == null) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.WARNING, "PersistenceService was null");              
        	}        	
            return "";
        }        
        
        // read the persistence for the key we're interested in
        try {   
            FileContents file = null;
            // url may be null when BasicService is missing; whatever get then throws lands in the
            // catch and yields an empty string.
            file = service.get(url);
            
            InputStream is = file.getInputStream();
            Properties props = new Properties();
            props.load(is);
            is.close();
            String value = (String) props.get(key);
            // Missing keys come back as an empty string, so callers cannot tell an unset key from
            // one stored as empty.
            value = (value == null) ? "" : value;
            
            logger.finest("Found: " + key + "=" + value); //$NON-NLS-1$ //$NON-NLS-2$
            return value;
        } catch (Exception ex) {
        	if (SystemConfig.isWebStart()) {
                // url may be null here, so building this message would throw from inside the catch
                // block.
                logger.log(Level.WARNING, "Exception reading persistence @ '" //$NON-NLS-1$
                        + url.toString() + "'" , ex.getMessage()); //$NON-NLS-1$
        	}

            return "";   
        }
    }    

    /**
     * Sets a certain key in the persistence storage.
     * 
     * @param key Name for the value to be persisted
     * @param value Value being set
     */
    public void setPersistenceValue(String key, String value) {
        // get our code base
        URL url = getCodeBase();
        
        // get our PersistenceService
        PersistenceService service = getPersistenceService();
        
        // can't write anything if we don't have a URL or service
        if (url == null || service == null) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.WARNING, "CodeBase or PersistenceService was null");
        	}

            return;
        }
        
        // get the current persistence (and attempt to create if if it can't be found)
        FileContents file = null;
        try { 
            file = service.get(url);
        } catch (FileNotFoundException ex) {
        	// Outside Web Start a missing store is left alone, and nothing is created.
        	if (!SystemConfig.isWebStart()) {
        		return;
        	}
            logger.log(Level.WARNING, "Persistence not found.  Creating..."); //$NON-NLS-1$
            createPersistenceStore(service, url);
            try {
                // A second lookup after create; if this fails too, the value is dropped and
                // nothing is written.
                file = service.get(url);
            } catch (Exception ex2) {
                logger.log(Level.SEVERE, "Persistence can't be found after create()", ex2);
                return;
            }
        } catch (Exception ex) {
            logger.log(Level.WARNING, "Exception reading persistence @ '" //$NON-NLS-1$
                    +url.toString() + "'" , ex.getMessage()); //$NON-NLS-1$
            return;
        }
        
        // append the new key to the persistence
        try {
            InputStream is = file.getInputStream();
            Properties props = new Properties();
            props.load(is);           
            is.close();             
            
            //add the new value to the persistence properties
            props.put(key, value);
            
            // The length is raised again before writing, so a grown properties file is not cut off
            // by the store's current limit.
            file.setMaxLength(PERSISTENCE_MAX_SIZE);
            // Passing true overwrites the whole store, so props must already hold every earlier
            // entry or those entries are lost.
            OutputStream os = file.getOutputStream(true);
            // Null means the properties file is written without a comment line; store still adds
            // its timestamp line.
            props.store(os, null);
            os.close();                          
        } catch (Exception ex) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.SEVERE, "Exception writing persistence values", ex);
        	}
        }
    }
    
    /**
     * Get the PersistenceService
     * 
     * @return The persistence service or null if there isn't one
     */
    protected PersistenceService getPersistenceService() {
        // return cached instance if we have it
        if (persistenceService != null) {
            return persistenceService;
        }
        
        try {     
            return (PersistenceService)lookupService(PERSISTENCE_SERVICE);
        } catch (UnavailableServiceException e) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.SEVERE, "Error getting PersistenceService", e);
        	}
            return null;
        }
    }

    /**
     * Print the contents of the persistence storage
     */
    public void printPersistenceData() {
        // get the code base
        URL url = getCodeBase();

        // get the persistence service
        PersistenceService service = getPersistenceService();

        // can't read anything if we don't have a URL or service
        if (url == null || service == null) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.WARNING, "CodeBase or PersistenceService was null");
        	}
            return;
        }

        // read all entries of the persistence
        try {
            FileContents file = null;
            file = service.get(url);

            InputStream is = file.getInputStream();
            Properties props = new Properties();
            props.load(is);
            is.close();

            StringBuilder str = new StringBuilder();
            str.append("Persistence data:" + Constants.NEWLINE);

            // Properties iteration order is not defined, so the lines of this dump come out in no
            // fixed order.
            for (Object key : props.keySet()) {
                str.append((String) key + " = " + props.getProperty((String) key));
                str.append(Constants.NEWLINE);
            }

            logger.info(str.toString());

        } catch (Exception ex) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.WARNING, "Exception reading persistence @ '" //$NON-NLS-1$
                        + url.toString() + "'" , ex.getMessage()); //$NON-NLS-1$
        	}

            return;
        }        
    }

    /**
     * Get the JNLP Integration Service
     * 
     * @return The integration service
     */
    public IntegrationService getIntegrationService() {
        if (integrationService != null) {
            return integrationService;
        }

        try {
            return (IntegrationService) lookupService(INTEGRATION_SERVICE);
        } catch (UnavailableServiceException e) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.SEVERE, "Error getting IntegrationService", e);
        	}
            return null;
        }
    }    
    
    /**
     * Attempts to create a desktop icon using the JNLP service. The method will
     * return true if the icon was created. Returns false if something
     * went wrong
     * 
     * @return boolean
     */
    public boolean createDesktopIcon() {
        IntegrationService service = getIntegrationService();

        if (service == null) {
        	if (SystemConfig.isWebStart()) {
                logger.log(Level.WARNING, "IntegrationService was null");
        	}
            return false;
        }
        
        // Asks for a desktop shortcut only, with no menu entry or submenu; the returned flag comes
        // straight from the JNLP runtime.
        boolean result = service.requestShortcut(true, false, null);
        logger.finest("Request shortcut return code: " + result);
        
        return result;
    }
}
