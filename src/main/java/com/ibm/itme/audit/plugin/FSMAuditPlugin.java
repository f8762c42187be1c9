/*
 * Runs the bundle's life cycle and forwards queued audit-log entries. start stores the bundle
 * context and shared instance, opens a tracker for the audit service, and submits one background
 * task to a single-thread pool. That task waits until the data management status command succeeds,
 * then repeatedly reads pending entries, splits each into five underscore-separated fields, writes
 * them through FSMAuditLogger, clears the batch only when the summed return codes are zero, and
 * waits up to a minute before reading again. getService caches services by class in a shared map,
 * and a Tracker drops an entry when its service unregisters. start must run before getService, and
 * stop clears running to end the loop.
 */
package com.ibm.itme.audit.plugin;

import com.ibm.itme.audit.AuditLogInterface;
import com.ibm.itme.audit.FSMAuditLogger;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the plug-in life cycle for this osgi bundle.
 *
 */
@SuppressWarnings("restriction")
public class FSMAuditPlugin extends WebApplicationActivator {
    
	/**
	 * One worker is enough because start submits only a single long-running task.
	 */
	private static final int MAX_THREADS = 1;  // we only need one thread
	private ManagedThreadPoolExecutor threadPool;  // our thread pool

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.itme.audit";   //$NON-NLS-1$

	// The shared instance
	private static FSMAuditPlugin plugin;
	 
	// This is a local interface for getting IAuditService from plugin code
    public static IAuditService getAuditService()
    {	
    	return (IAuditService) RESTUtilities.getService(IAuditService.class);
    }       
    	    
    // The constructor
	public FSMAuditPlugin() {
		super();
	}
	
    /**
     * Returns the shared instance
     *
     * @return the shared instance
     */
    public static FSMAuditPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns the cached service when present; otherwise looks up the reference through the
     * context stored by start, adds a Tracker so the cache entry is dropped on unregistration,
     * then fetches and caches the service, throwing when the reference or the service is null.
     */
    public static <T> T getService(final Class<T> serviceClass) throws Exception
    {
    	@SuppressWarnings("unchecked")
    	T service = (T) SERVICES.get(serviceClass);
    	if (service != null)
    	{
    		return service;
    	}
    	// m_context is null until start runs, so calling this earlier fails here.
    	BundleContext context = FSMAuditPlugin.m_context;
        ServiceReference serviceReference = context.getServiceReference(serviceClass.getName());
        if (serviceReference == null)
        {
    		throw new Exception("Could not get Service");
        }
        
        ServiceListener tracker = new Tracker(serviceReference, serviceClass);
        context.addServiceListener(tracker);                    
        
        service = (T) context.getService(serviceReference);
        if (service == null)
        {
    		throw new Exception("Could not get Service");
        }

        // Put it into the services list  
        SERVICES.put(serviceClass, service);
		return service;
    }
    
    /* Tracker is a local class to listen to services
     * 
     */
    private static class Tracker implements ServiceListener
    {
    	private final ServiceReference ref;
    	private final Class<?> serviceClass;
    	
    	Tracker(final ServiceReference ref, final Class<?> cls)
    	{
    		this.ref = ref;
    		this.serviceClass = cls;
    	}
    	
    	@Override
    	public void serviceChanged(final ServiceEvent event)
    	{
    		// The listener has no filter and receives events for every service, so only the
    		// reference captured at lookup is acted on.
    		if (event.getServiceReference().equals(this.ref))
    		{
    			switch (event.getType())
    			{
    			// Removing the entry makes the next getService look the service up again.
    			case ServiceEvent.UNREGISTERING:
    				SERVICES.remove(this.serviceClass);
    				break;
    			}
    		}
    	}
    }
    
    private static ServiceTracker auditServiceServiceTracker = null;
    
    protected static BundleContext m_context = null;
    /**
     * Polled by the background loop; stop sets it false to end that loop.
     */
    public boolean running = false;
    /**
     * A concurrent map because getService callers and Tracker callbacks can reach it from
     * different threads.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<Class<?>, Object>();
    
    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);

		FSMAuditPlugin.m_context = context;
		plugin = this;
    	running = true;
    	
        auditServiceServiceTracker = new ServiceTracker(m_context, IAuditService.class.getName(), null);
        auditServiceServiceTracker.open(); 

        // Use thread pool
        threadPool = new ManagedThreadPoolExecutor(MAX_THREADS);
        
        class trackLog implements Runnable 
    	{
            public void run() 
            {
            	Logger systemlogger = Logger.getLogger("com.ibm.itme.datamgmt");
            	FSMAuditLogger logger = new FSMAuditLogger();
            	AuditLogInterface logInterface = AuditLogInterface.getInstance();
            	// Blocks before the first read until dmStatus succeeds or its retries run out.
            	waitForDataMgmt(systemlogger);
            	Vector<String> auditLog = logInterface.readEntries();
            	int rc=0;
            	
            	while(running)
            	{
            		for (String entry : auditLog) 
            		{
                		if (systemlogger.isLoggable(Level.FINE))
                		{
        					systemlogger.fine("FSMAL - " + entry);
                		}

            			// An entry such as "a_b_c_d_0.txt" gives five fields, passed to
            			// writeDirectorLog in the order 3, 0, 2, 1, then the return code; any
            			// other field count is skipped.
            			String[] elements = entry.split("_");
            			if (elements.length != 5)
            			{
                    		// skip malformed entries
            				continue;
            			}
            			
          			    String rcString="";
            			// Keeps only the text before the first dot of the last field, so "0.txt"
            			// yields "0".
            			String[] tmpRcStr = elements[4].split("[.]"); 
            			rcString = tmpRcStr[0];

            			if (systemlogger.isLoggable(Level.FINE))
                		{
        					systemlogger.fine(new StringBuilder("FSMAL - ").append(elements[3]).append(" ").append(elements[0]).append(" ").append(elements[2]).append(" ").append(elements[1]).append(" ").append(elements[4]).append(" (i.e. ").append(rcString).append(")").toString());
        				}
            			
            			// Return codes are summed over the whole batch; a nonzero total keeps
            			// every entry, so the next pass rereads and resends them all.
            			rc += logger.writeDirectorLog(elements[3], elements[0], elements[2], elements[1], rcString);
            		}
            		
            		if (rc==0) // no failures
            		{
            			// Only the entries just processed are cleared, not ones queued after the
            			// read.
            			logInterface.clearLog(auditLog); // clear the processed entries
            		}   

            		// reset for the next pass
            		rc=0;
            		
            		synchronized(this) 
                    {
        				try
        				{
        					// Waits up to 60 seconds on this task's own monitor; an interrupt only
        					// ends the wait early.
        					this.wait(60000);
        				}
        				catch (InterruptedException e)
        				{
        					// no need to log message
        				}
            		}
                    
            		auditLog = logInterface.readEntries(); 
            	}      	            	
            }
    	}
    	
        threadPool.submit(new trackLog()); 

    }
    
    private void waitForDataMgmt(final Logger systemlogger) 
    {
    	// A zero exit code from this command means data management is ready.
    	String command = " /usr/smrshbin/smcli dmStatus -W 1";
    	CommandRunner runner = new CommandRunner();
    	
    	int rc=0;
    	
    	try {
			rc = runner.runCommand(command);
			int i=0;
			
        	// Reruns at most ten times, 60 seconds apart: with rc nonzero each time, i goes 1
        	// through 10, giving eleven runs and roughly ten minutes of sleeping.
        	while (rc!=0 && i<10)
        	{
    			systemlogger.fine(new StringBuilder("smcli dmStatus return code: ").append(rc).toString());
        		i++;
        		
                try 
                {
                	// wait 60 seconds before issuing dmStatus again
                	Thread.sleep(60*1000);
                } 
                catch (InterruptedException e) 
                {
        			systemlogger.info("InterruptedException waiting for dmStatus cli command to complete");
                }
                
            	rc = runner.runCommand(command);
        	}
		} catch (IOException e) {
			// On an IOException or interruption the wait simply ends and the task goes on to read
			// the log.
			systemlogger.info("IOException waiting for dmStatus cli command to complete");
		} catch (InterruptedException e) {
			systemlogger.info("InterruptedException waiting for dmStatus cli command to complete");
		}
		
    }
    
	@Override
	public void stop(final BundleContext context) throws Exception {
		// Cleared first so getDefault returns null while shutdown proceeds.
		plugin = null;
		super.stop(context);
		// Closes the tracker opened in start; nulling it afterwards means a second stop without
		// start would fail here.
		auditServiceServiceTracker.close();
		auditServiceServiceTracker = null;
    	// The loop sees this at its next check, which can be up to a minute later, after its
    	// current wait and read.
    	running = false;
	}
}
