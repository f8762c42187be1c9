/*
 * Looks up platform services in the OSGi registry through one ServiceTracker per service
 * interface, created on first use and kept open for later lookups. A single instance is bound to a
 * bundle context, by default the common plug-in's. Asking with a different non-null context
 * replaces that instance. Each typed getter blocks up to SERVICE_WAIT for its service, and returns
 * null if none appears, if the thread is interrupted or if there is no context.
 */
package com.ibm.itme.common;

import com.ibm.itme.common.plugin.ITMECommonPlugin;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.task.ITaskService;

import org.osgi.framework.BundleContext;
import org.osgi.service.packageadmin.PackageAdmin;
import org.osgi.util.tracker.ServiceTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds the platform services the common code uses in the OSGi service registry, waiting a while
 * for a service that is not registered yet.
 */
public class CommonServiceTracker
{
    private static final String CLASS = CommonServiceTracker.class.getName();

    private static final Logger m_logger = Logger.getLogger("com.ibm.itme.common"); //$NON-NLS-1$

    /** How long a lookup waits for a service that is not registered yet. */
    private static final long SERVICE_WAIT = 10 * ITMEServicesConstants.SECOND;

    /**
     * Replaced when getInstance gets another non-null context. A null context keeps the current
     * instance, or creates one with a null context when none exists yet.
     */
    private static CommonServiceTracker m_instance = null;

    private final BundleContext m_context;

    /**
     * Keyed by interface name and guarded by synchronizing on the map itself, because lookups run
     * outside the class lock.
     */
    private final Map<String, ServiceTracker> m_trackers = new HashMap<String, ServiceTracker>();

    private CommonServiceTracker(BundleContext context)
    {
        m_context = context;
    }

    /**
     * @return the tracker of the common plug-in's bundle context
     */
    public static CommonServiceTracker getInstance()
    {
        return getInstance(ITMECommonPlugin.getBundleContext());
    }

    /**
     * @param context the bundle context to look the services up in
     * @return the tracker of that context
     */
    public static synchronized CommonServiceTracker getInstance(BundleContext context)
    {
        // Compares contexts by identity, so a new context object after the plug-in restarts yields
        // a fresh instance with no trackers.
        if (m_instance == null || (context != null && m_instance.m_context != context))
        {
            m_instance = new CommonServiceTracker(context);
        }
        return m_instance;
    }

    private Object getService(Class<?> serviceClass)
    {
        // Happens when the common plug-in is not started, because getInstance() then passes
        // ITMECommonPlugin's null context.
        if (m_context == null)
        {
            m_logger.logp(Level.WARNING, CLASS, "getService", "no bundle context for " + serviceClass.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            return null;
        }
        ServiceTracker tracker;
        // The lock covers only finding or creating the tracker, so racing threads still share one
        // tracker per interface. The wait happens outside the lock, so one slow service does not
        // hold up lookups of others.
        synchronized (m_trackers)
        {
            tracker = m_trackers.get(serviceClass.getName());
            if (tracker == null)
            {
                tracker = new ServiceTracker(m_context, serviceClass.getName(), null);
                tracker.open();
                m_trackers.put(serviceClass.getName(), tracker);
            }
        }
        try
        {
            // Returns at once when a matching service is already tracked; otherwise it blocks up
            // to SERVICE_WAIT.
            Object service = tracker.waitForService(SERVICE_WAIT);
            if (service == null)
                m_logger.logp(Level.WARNING, CLASS, "getService", serviceClass.getName() + " is not available"); //$NON-NLS-1$ //$NON-NLS-2$
            return service;
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag so the caller still sees the interruption, and the
            // lookup yields null.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Each typed getter casts what getService found, so it returns null in the same cases.
     */
    public IGroupService getGroupService()
    {
        return (IGroupService) getService(IGroupService.class);
    }

    public ILocalSystemService getLocalSystemService()
    {
        return (ILocalSystemService) getService(ILocalSystemService.class);
    }

    public ITaskService getTaskService()
    {
        return (ITaskService) getService(ITaskService.class);
    }

    public PackageAdmin getPackageAdminService()
    {
        return (PackageAdmin) getService(PackageAdmin.class);
    }

    public IUsmiClientService getUsmiClientService()
    {
        return (IUsmiClientService) getService(IUsmiClientService.class);
    }
}
