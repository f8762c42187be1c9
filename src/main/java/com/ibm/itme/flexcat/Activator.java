/*
 * Bundle activator that opens one service tracker for each platform service it needs, with itself
 * as the customizer of every tracker. addingService and removedService cache or clear a static
 * reference for each service type, and they attach or detach two listeners. When the REST client
 * factory arrives, a background thread sets up and registers the FlexCat service, or runs a
 * disable script if preferences turn it off. The same thread then retries publishing the master
 * ULA IPv6 address as a system property and syncing that address into the persisted IP list.
 * Static getters give the cached services to other code and throw ServiceUnavailableException
 * while a service is absent, and stop undoes the registration, the shutdown and every tracker.
 */
package com.ibm.itme.flexcat;

import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.flexcat.server.exceptions.ServiceUnavailableException;
import com.ibm.itme.flexcat.server.impl.FSMFlexCatServiceImpl;
import com.ibm.itme.flexcat.server.impl.osdeploy.ITEPowerOpJobListener;
import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeleteListener;
import com.ibm.itme.flexcat.server.services.FSMFlexCatService;
import com.ibm.itme.flexcat.server.utils.CommandUtils;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatConstants;
import com.ibm.itme.flexcat.server.utils.FSMFlexCatPreferences;
import com.ibm.itme.flexcat.server.xcat.pojo.Site;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmProperties;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.rest.IUsmiRESTClientFactory;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * OSGi plugin implementation class.
 */
public class Activator extends Plugin implements ServiceTrackerCustomizer {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2012, 2013\n"
            + "All Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    /**
     * Passed as the source class to every logp call, so each log record names this class whichever
     * thread or method writes it.
     */
    private static final String CLASSNAME = Activator.class.getName();
    private static final Logger LOGGER = Logger.getLogger("com.ibm.itme.flexcat");

    private static Activator plugin;
    /**
     * Shared by the tracker callbacks, the initialization thread and getContext. It is set in
     * start and cleared at the end of stop.
     */
    private static BundleContext context;
    /**
     * Handle from registering the FlexCat service in the initialization thread, kept so stop can
     * withdraw the service.
     */
    private ServiceRegistration fsmFlexCatServiceReg = null;
    /**
     * One tracker for each needed service type. All are opened in start with this object as
     * customizer and closed in stop.
     */
    private static ServiceTracker rcsServiceTracker = null;
    private static ServiceTracker usmiRESTClientFactoryTracker = null;
    private static ServiceTracker dataManagementServiceTracker = null;
    private static ServiceTracker usmiTaskServiceTracker = null;
    private static ServiceTracker usmiJobServiceTracker = null;
    private static ServiceTracker usmsLocalSystemServiceTracker = null;
    private static ServiceTracker usmiKeyCertMgmtServiceFactoryTracker = null;
    /**
     * Cached service objects, set in addingService and cleared in removedService or stop. The
     * static getters read them and throw while they are null.
     */
    private static ResourceCachingService rcsService = null;
    private static IUsmiRESTClientFactory usmiRESTClientFactory = null;
    private static IDataService dataManagementService = null;
    private static ITaskService usmiTaskService = null;
    private static IJobService usmiJobService = null;
    private static ILocalSystemService usmsLocalSystemService = null;
    private static USMiKeyCertMgmtServiceFactory usmiKeyCertMgmtService = null;
    /**
     * Set by the initialization thread after setup, or lazily by getFSMFlexCatService under MUTEX.
     */
    private static FSMFlexCatService fsmFlexcatService = null;
    /**
     * Lock used only by getFSMFlexCatService around its check-then-fetch of the FlexCat instance.
     */
    private static final Object MUTEX = new Object();

    // Task listener that listens to Power Operation tasks for OS Provisioning.
    private final static ITEPowerOpJobListener powerOpListener = new ITEPowerOpJobListener();

    // Listener for OS Deletion.
    private static final OSDeleteListener osDeleteListener = new OSDeleteListener();

    /**
     * The constructor
     */
    public Activator() {
        // Keeps the last constructed instance in the static plugin field, and stop resets it to
        // null.
        plugin = this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext bundleContext) throws Exception {
        super.start(bundleContext);
        // context must be set before any tracker opens, because open() can call addingService
        // synchronously for services already registered, and addingService calls
        // context.getService.
        context = bundleContext;

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking ResourceCachingService");
        // Every tracker gets this as customizer, so all callbacks arrive at the same addingService
        // and removedService, which tell the services apart with instanceof.
        rcsServiceTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
        rcsServiceTracker.open();

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking IUsmiRESTClientFactory");
        usmiRESTClientFactoryTracker = new ServiceTracker(context, IUsmiRESTClientFactory.class.getName(), this);
        usmiRESTClientFactoryTracker.open();

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking IDataService");
        dataManagementServiceTracker = new ServiceTracker(context, IDataService.class.getName(), this);
        dataManagementServiceTracker.open();

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking ITaskService");
        usmiTaskServiceTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
        usmiTaskServiceTracker.open();

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking IJobService");
        usmiJobServiceTracker = new ServiceTracker(context, IJobService.class.getName(), this);
        usmiJobServiceTracker.open();

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking USMiKeyCertMgmtServiceFactory");
        usmiKeyCertMgmtServiceFactoryTracker = new ServiceTracker(context, USMiKeyCertMgmtServiceFactory.class.getName(), this);
        usmiKeyCertMgmtServiceFactoryTracker.open();

        LOGGER.logp(Level.FINEST, CLASSNAME, "start", "Tracking ILocalSystemService");
        usmsLocalSystemServiceTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
        usmsLocalSystemServiceTracker.open();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(Activator.context);
        // The published FlexCat service is withdrawn first, so no new consumer obtains it while
        // the implementation shuts down below.
        if (fsmFlexCatServiceReg != null) {
            fsmFlexCatServiceReg.unregister();
            fsmFlexCatServiceReg = null;
        }

        // The implementation singleton is shut down whenever one exists, even if registration
        // never happened, for example after a failure in the initialization thread.
        if (FSMFlexCatServiceImpl.getInstance() != null) {
            FSMFlexCatServiceImpl.getInstance().shutdown();
        }

        if (usmiRESTClientFactoryTracker != null) {
            // close() makes the tracker call removedService for each service it still tracks, and
            // that already clears the cached fields. The assignments here also leave the fields
            // null when no removal callback ran.
            usmiRESTClientFactoryTracker.close();
            usmiRESTClientFactory = null;
            usmiRESTClientFactoryTracker = null;
        }

        if (rcsServiceTracker != null) {
            rcsServiceTracker.close();
            if (rcsService != null) {
                // Deregisters the same static listener instance that addingService registered, so
                // the two calls match.
                rcsService.deregisterListener(osDeleteListener);
                rcsService = null;
            }
            rcsServiceTracker = null;
        }

        if (usmiTaskServiceTracker != null) {
            usmiTaskServiceTracker.close();
            if (usmiTaskService != null) {
                usmiTaskService.removeProgressIndicatorListener(powerOpListener);
                usmiTaskService = null;
            }
            usmiTaskServiceTracker = null;
        }

        if (usmiJobServiceTracker != null) {
            usmiJobServiceTracker.close();
            usmiJobService = null;
            usmiJobServiceTracker = null;
        }

        if (usmiKeyCertMgmtServiceFactoryTracker != null) {
            usmiKeyCertMgmtServiceFactoryTracker.close();
            usmiKeyCertMgmtService = null;
            usmiKeyCertMgmtServiceFactoryTracker = null;
        }

        if (usmsLocalSystemServiceTracker != null) {
            usmsLocalSystemServiceTracker.close();
            usmsLocalSystemService = null;
            usmsLocalSystemServiceTracker = null;
        }

        if (dataManagementServiceTracker != null) {
            dataManagementServiceTracker.close();
            dataManagementService = null;
            dataManagementServiceTracker = null;
        }

        // Clearing the statics means a later start of the bundle begins with no cached plugin or
        // context.
        plugin = null;
        Activator.context = null;
    }

    /**
     * @return the context
     */
    public static BundleContext getContext() {
        // Null before start and after stop, so callers outside the bundle's active period get
        // null.
        return context;
    }

    /**
     * Thread used to initialize the FSMFlexCatService.
     */
    class InitializationThread extends Thread {

        /**
         * Retrieve and set the flexcat ula master ip system property.
         * 
         * @return true if set, false otherwise.
         */
        private boolean setFlexcatULAMasterIPSystemProperty() {
            // The result is true only when the site data and its ULA master IP are both non-null.
            // Any exception gives false, including ServiceUnavailableException from
            // getFSMFlexCatService while FlexCat is disabled or not yet available, and the caller
            // then tries again.
            boolean systemPropertySet = false;

            try {
                // Retrieve master ula ip and publish it as a Java system property.
                Site flexcatSiteData = getFSMFlexCatService().getFlexcatSiteConfiguration();

                if (flexcatSiteData != null) {
                    if (flexcatSiteData.getULAMasterIP() != null) {
                        // The property is published before the persisted IPs are synced, so a sync
                        // failure does not undo it.
                        System.setProperty("fsm.flexcat.ula.master.ipv6.address", flexcatSiteData.getULAMasterIP());

                        LOGGER.logp(Level.WARNING, CLASSNAME, "setFlexcatULAMasterIPSystemProperty",
                                "INFO --> publishing java system property for Flexcat master ula ipv6 address with value "
                                        + System.getProperty("fsm.flexcat.ula.master.ipv6.address"));

                        // Sync the persisted ips in frm.properties with the master ula ip.
                        updatePersistedIPsInFRMProps(flexcatSiteData.getULAMasterIP());
                        // Reached even when the sync fails, because updatePersistedIPsInFRMProps
                        // catches and logs its own exceptions. The retry loop therefore stops once
                        // the property is set.
                        systemPropertySet = true;
                    }
                }
            }
            catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "setFlexcatULAMasterIPSystemProperty",
                        "Unable to publish java system property for Flexcat master ula ipv6 address. ", e);
            }

            return systemPropertySet;
        }

        /**
         * Expand the "::" zero run of an IPv6 address into its full list of zero groups.
         */
        private String expandZeroRun(String ip) {
            // An address without "::" comes back unchanged. Otherwise the text splits around the
            // first "::", and the missing zero groups fill the gap up to 8 groups.
            int pos = ip.indexOf("::");
            if (pos < 0) {
                return ip;
            }
            String head = ip.substring(0, pos);
            String tail = ip.substring(pos + 2);
            // Counts the groups on each side of "::". For "fe80::a:b", head "fe80" gives 1 and
            // tail "a:b" gives 2, so groups is 3 and the loop adds 5 zeros, giving
            // "fe80:0:0:0:0:0:a:b".
            int groups = (head.length() == 0 ? 0 : head.split(":").length) + (tail.length() == 0 ? 0 : tail.split(":").length);
            StringBuilder zeros = new StringBuilder();
            for (int i = groups; i < 8; i++) {
                // The first zero is appended bare and each later one is prefixed with ":", so the
                // run joins cleanly to head and tail. With 8 or more groups already present, no
                // zero is added.
                zeros.append(i > groups ? ":0" : "0");
            }
            // An empty side adds no separator. For "::1" this gives "0:0:0:0:0:0:0:1", and a bare
            // "::" gives "0:0:0:0:0:0:0:0".
            return (head.length() == 0 ? "" : head + ":") + zeros + (tail.length() == 0 ? "" : ":" + tail);
        }

        /**
         * Ensure that the persisted IP's in frm.properties match those reported by NIC
         */
        private void updatePersistedIPsInFRMProps(String flexcatMasterULAIP) {
            try {
                // A null address leaves frm.properties untouched.
                if (flexcatMasterULAIP != null) {
                    // Expands the "::" zero run to the number of zero groups it stands for before
                    // matching, so "fd00::1" becomes "fd00:0:0:0:0:0:0:1". The contains() tests
                    // below compare against this expanded text.
                    flexcatMasterULAIP = expandZeroRun(flexcatMasterULAIP);
                    // The configured IPs of the management network are the reference list. The
                    // persisted property is read as one string in List.toString form, such as "[a,
                    // b]".
                    List<String> eth0ConfiguredIPs = NetworkUtils.getConfiguredIPsForManagementNetwork();
                    String persistedIPsInFRMProps = FrmProperties.getInstance().getProperty(FrmProperties.ITME_IPS);
                    boolean flexcatULAMasterIPOnEth0 = false;
                    String flexcatULAMasterIPOnEth0Addr = null;

                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, "updatePersistedIPsInFRMProps", "Current list of ip on eth0 is " + eth0ConfiguredIPs
                                + " and current persisted ips in frm.properties is " + persistedIPsInFRMProps);
                    }

                    // Check if flexcat ipv6 ip is on eth0.
                    for (String ip : eth0ConfiguredIPs) {
                        // contains() is a substring test, so an entry matches if the expanded
                        // address appears anywhere in it. The break keeps only the first matching
                        // entry.
                        if (ip.contains(flexcatMasterULAIP)) {
                            flexcatULAMasterIPOnEth0 = true;
                            LOGGER.logp(Level.FINE, CLASSNAME, "updatePersistedIPsInFRMProps", "Flexcat ULA ipv6 found on eth0: " + ip);
                            // The matching configured entry is recorded for appending, not the
                            // expanded address, so the persisted list gets the same text the
                            // interface reports.
                            if (persistedIPsInFRMProps == null || !persistedIPsInFRMProps.contains(flexcatMasterULAIP)) {
                                // It is not on the persisted list so we will need to add it
                                flexcatULAMasterIPOnEth0Addr = ip;
                            }
                            break;
                        }
                    }

                    // There are three outcomes. If the address is on eth0 but not persisted, it is
                    // appended. If it is on eth0 and already persisted, nothing changes. If it is
                    // not on eth0 but is persisted, the whole list is replaced.
                    if (flexcatULAMasterIPOnEth0) {
                        // Ensure it is present in the persisted values (frm.properties)
                        if (flexcatULAMasterIPOnEth0Addr != null) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, "updatePersistedIPsInFRMProps", "INFO --> Adding Flexcat ULA ipv6 "
                                    + flexcatMasterULAIP + " to current persisted ips list " + persistedIPsInFRMProps
                                    + " found in frm.properties.");

                            // Add the ip to the persist ips in frm.properties.
                            if (persistedIPsInFRMProps == null) {
                                // With no persisted value, a fresh one-element list is written,
                                // for example "[fd00:0:0:0:0:0:0:1]".
                                persistedIPsInFRMProps = Arrays.asList(flexcatULAMasterIPOnEth0Addr).toString();
                            }
                            else {
                                // Inserts before the last ']'. "[a, b]" becomes "[a, b, addr]". A
                                // value with no ']' makes substring(0, -1) throw
                                // StringIndexOutOfBoundsException, which the catch below logs.
                                persistedIPsInFRMProps = persistedIPsInFRMProps.substring(0, persistedIPsInFRMProps.lastIndexOf(']')) + ", "
                                        + flexcatULAMasterIPOnEth0Addr + "]";
                            }
                            FrmProperties.getInstance().setProperty(FrmProperties.ITME_IPS, persistedIPsInFRMProps);
                        }
                    }
                    else if (persistedIPsInFRMProps != null && persistedIPsInFRMProps.contains(flexcatMasterULAIP)) {
                        // Ensure persisted ips in frm.properties match the configured ips on eth0. Remove the one which is not matching.
                        LOGGER.logp(Level.WARNING, CLASSNAME, "updatePersistedIPsInFRMProps", "INFO --> Removing Flexcat ULA ipv6 "
                                + flexcatMasterULAIP + " from current persisted ips list " + persistedIPsInFRMProps + " found in frm.properties.");
                        // The whole persisted list is overwritten with the current eth0 list, not
                        // just the stale entry removed. Any other persisted entries not on eth0
                        // are dropped as well.
                        FrmProperties.getInstance().setProperty(FrmProperties.ITME_IPS, eth0ConfiguredIPs.toString());
                    }
                }
            }
            catch (Exception e) {
                // No failure leaves this method, so the caller still reports the system property
                // as set.
                LOGGER.logp(Level.SEVERE, CLASSNAME, "updatePersistedIPsInFRMProps", "Failed to sync up frm.properties with flexcat master ula ip.", e);
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Thread#run()
         */
        public void run() {
            try {
                LOGGER.logp(Level.WARNING, CLASSNAME, "run", "INFO --> Initializing FSMFlexCatService begin");
                // The disabled preference is read here and read again before the retry loop below.
                if (!FSMFlexCatPreferences.isFlexcatServiceDisabled()) {
                    // setupFlexcat runs before getInstance. The instance fetched afterwards is
                    // both cached for getFSMFlexCatService and published as the OSGi service.
                    FSMFlexCatServiceImpl.setupFlexcat();
                    fsmFlexcatService = FSMFlexCatServiceImpl.getInstance();
                    // Registered with no service properties. The handle is kept so stop can
                    // unregister it.
                    fsmFlexCatServiceReg = context.registerService(FSMFlexCatService.class.getName(), fsmFlexcatService, null);
                    LOGGER.logp(Level.WARNING, CLASSNAME, "run", "INFO --> Initializing FSMFlexCatService completed successfully.");
                }
                else {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "run",
                            "INFO --> FSMFlexCatService is not initialized as it has been disabled via "
                                    + "FlexCat.service.disabled" + " property in FlexCat.properties file.");

                    // If flexcat has been disabled, run the disableflexcat.sh script.
                    try {
                        CommandRunner commandRunner = CommandUtils.getFlexCatCommandRunner(true);
                        // The script runs through the FlexCat command runner. A non-zero return
                        // code is logged with the captured stderr and stdout, and nothing is
                        // retried.
                        int rc = commandRunner.runCommand("/opt/xcat/bin/disableflexcat.sh");
                        LOGGER.logp(Level.INFO, CLASSNAME, "run", "RC for '" + "/opt/xcat/bin/disableflexcat.sh" + "': " + rc);
                        if (rc != 0) {
                            StringBuilder msg = new StringBuilder();
                            msg.append("Error running " + "/opt/xcat/bin/disableflexcat.sh" + " script");
                            msg.append(FSMFlexCatConstants.NEWLINE + "stderr=" + commandRunner.getStandardErrorAsString());
                            msg.append(FSMFlexCatConstants.NEWLINE + "stdout=" + commandRunner.getStandardOutAsString());
                            LOGGER.logp(Level.WARNING, CLASSNAME, "run", msg.toString());
                        }
                    }
                    catch (Exception e) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME, "run", "Failed to disable FSMFlexCatService.", e);
                    }
                }
            }
            catch (Exception e) {
                // A setup failure skips registration, but control still reaches the retry loop
                // below, where each attempt then fails and the loop exhausts its count.
                LOGGER.logp(Level.SEVERE, CLASSNAME, "run", "Failed to initialize FSMFlexCatService.", e);
            }

            try {
                if (!FSMFlexCatPreferences.isFlexcatServiceDisabled()) {
                    int count = 1;
                    // count runs from 1 to 5, so there are at most five attempts, each preceded by
                    // a 30 second sleep. The first attempt comes about 30 seconds after this point
                    // and the last about 150 seconds after, unless one succeeds and breaks early.
                    while (count < 6) {
                        // Sleep for 30 secs and retry, up to 5 attempts, to set the master ula ipv6 java property.
                        Thread.sleep(30 * 1000);
                        LOGGER.logp(Level.WARNING, CLASSNAME, "run", "INFO --> Attempt #" + count
                                + " to set java system property for Flexcat master ula ipv6 address.");
                        if (setFlexcatULAMasterIPSystemProperty()) {
                            break;
                        }
                        count++;
                    }
                }
                else {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "run",
                            "INFO --> Flexcat is disabled and this will not set java system property for Flexcat master ula ipv6 address.");
                }
            }
            catch (Exception e) {
                // An interrupt during the sleep throws InterruptedException, which lands here and
                // ends the attempts without restoring the interrupt flag.
                LOGGER.logp(Level.WARNING, CLASSNAME, "run", "Unable to publish java system property for Flexcat master ula ipv6 address. ", e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
     */
    public Object addingService(ServiceReference servRef) {
        // getService acquires a use of the service. removedService releases it with ungetService.
        // If the service is already gone this returns null, no branch matches, and the null return
        // makes the tracker ignore it.
        Object service = context.getService(servRef);
        // The branches are tried in order, so an object implementing several tracked types is
        // handled only by the first matching branch.
        if (service instanceof ResourceCachingService) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + ResourceCachingService.class.getName());
            rcsService = (ResourceCachingService) service;

            // Register listener used when an OS is deleted.
            try {
                // The listener is registered with the deletion criteria from OSDeleteListener.
                // Failure is logged and the service is still cached and tracked.
                rcsService.registerListener(osDeleteListener, OSDeleteListener.getOSDeletionCriteria(), 2);
            }
            catch (ResourceCachingException e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "addingService", "Unable to regsiter OS deletion listener. ", e);
            }
        }
        else if (service instanceof IUsmiRESTClientFactory) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + IUsmiRESTClientFactory.class.getName());
            // The factory is cached before the thread starts, so code running in the thread can
            // already get it from getUsmiRESTClientFactory.
            usmiRESTClientFactory = (IUsmiRESTClientFactory) service;

            // Initialize FSMFlexcatService asynchronously.
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService",
                        "Registering service: " + FSMFlexCatService.class.getName());

            // A new initialization thread starts each time a factory service is added to its
            // tracker. addingService returns at once and does not wait for setup.
            InitializationThread it = new InitializationThread();
            it.start();

        }
        else if (service instanceof IDataService) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + IDataService.class.getName());
            dataManagementService = (IDataService) service;
        }
        else if (service instanceof ITaskService) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + ITaskService.class.getName());
            // The static power-operation listener is attached as soon as the task service is
            // cached, and removedService and stop detach it again.
            usmiTaskService = (ITaskService) service;

            // Register listener used when an OS is provisioned.
            usmiTaskService.addProgressIndicatorListener(powerOpListener);
        }
        else if (service instanceof IJobService) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + IJobService.class.getName());
            usmiJobService = (IJobService) service;
        }
        else if (service instanceof USMiKeyCertMgmtServiceFactory) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + USMiKeyCertMgmtServiceFactory.class.getName());
            usmiKeyCertMgmtService = (USMiKeyCertMgmtServiceFactory) service;
        }
        else if (service instanceof ILocalSystemService) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, "addingService", "Adding service: " + ILocalSystemService.class.getName());
            usmsLocalSystemService = (ILocalSystemService) service;
        }

        // Returning the non-null service tells the tracker to keep tracking it, and it is handed
        // back later as the service argument of removedService.
        return service;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void modifiedService(ServiceReference servRef, Object service) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void removedService(ServiceReference servRef, Object service) {
        // The service class is looked up only when FINE is enabled, and a null service is logged
        // as null.
        if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "removedService", "Removing service: " + ((service != null) ? service.getClass().getName() : null));

        // Mirrors addingService. The listener is deregistered before the cached reference is
        // dropped, and a deregistration failure is only logged, so the field is still cleared.
        if (service instanceof ResourceCachingService) {
            if (rcsService != null) {
                try {
                    rcsService.deregisterListener(osDeleteListener);
                }
                catch (ResourceCachingException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, "removedService", "Unable to unregsiter OS deletion listener. ", e);
                }
                rcsService = null;
            }
        }
        else if (service instanceof IUsmiRESTClientFactory) {
            usmiRESTClientFactory = null;
        }
        else if (service instanceof ITaskService) {
            if (usmiTaskService != null) {
                usmiTaskService.removeProgressIndicatorListener(powerOpListener);
                usmiTaskService = null;
            }
        }
        else if (service instanceof IJobService) {
            usmiJobService = null;
        }
        else if (service instanceof USMiKeyCertMgmtServiceFactory) {
            usmiKeyCertMgmtService = null;
        }
        else if (service instanceof ILocalSystemService) {
            usmsLocalSystemService = null;
        }
        else if (service instanceof IUsmiRESTClientFactory) {
            usmiRESTClientFactory = null;
        }
        else if (service instanceof IDataService) {
            dataManagementService = null;
        }

        // Releases the use acquired by getService in addingService, whichever branch ran.
        context.ungetService(servRef);
    }

    /**
     * Returns the logger.
     * 
     * @return the logger
     */
    public static Logger getLogger() {
        // The named logger shared by every class that calls this, so they all log under the same
        // logger name.
        return LOGGER;
    }

    public static ILocalSystemService getUsmsLocalSystemService() throws ServiceUnavailableException {

        // Throws instead of returning null. The message key carries the interface's simple name as
        // its argument.
        if (usmsLocalSystemService == null) {
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { ILocalSystemService.class.getSimpleName() });
        }
        return usmsLocalSystemService;
    }

    public static ITrustStoreService getUsmiTrustStoreService() throws ServiceUnavailableException {
        ITrustStoreService trustStoreService = null;

        // The factory is checked first, so a missing factory and a failing factory raise separate
        // errors.
        if (usmiKeyCertMgmtService == null) {
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { USMiKeyCertMgmtServiceFactory.class.getSimpleName() });
        }
        try {
            // The trust store service comes from the cached factory on each call and is not stored
            // here.
            trustStoreService = usmiKeyCertMgmtService.getTrustStoreService();
        }
        catch (CertServiceException e) {
            // The exception names ITrustStoreService rather than the factory, so callers can tell
            // this failure from a missing factory. The CertServiceException is not attached as a
            // cause.
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { ITrustStoreService.class.getSimpleName() });
        }
        return trustStoreService;
    }

    public static IJobService getUsmiJobService() throws ServiceUnavailableException {

        if (usmiJobService == null) {
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { IJobService.class.getSimpleName() });
        }
        return usmiJobService;
    }

    public static ITaskService getUsmiTaskService() throws ServiceUnavailableException {

        if (usmiTaskService == null) {
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { ITaskService.class.getSimpleName() });
        }
        return usmiTaskService;
    }

    public static IUsmiRESTClientFactory getUsmiRESTClientFactory() throws ServiceUnavailableException {

        if (usmiRESTClientFactory == null) {
            // The argument here is a fixed string, unlike the simple class names the other getters
            // use.
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { "IUSMIRestCientFactory" });
        }
        return usmiRESTClientFactory;
    }

    public static FSMFlexCatService getFSMFlexCatService() throws ServiceUnavailableException {
        // Check if FlexCat has been disabled. If so, throw an exception back to caller.
        if (FSMFlexCatPreferences.isFlexcatServiceDisabled()) {
            throw new ServiceUnavailableException("MSG_FLEXCATSERVICE_DISABLED");
        }

        // MUTEX makes the null check and the lazy fetch one step for concurrent callers.
        synchronized (MUTEX) {
            if (fsmFlexcatService == null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, "getFSMFlexCatService", "Initializing FSMFlexcatService.");
                // Falls back to the singleton when the initialization thread has not yet stored
                // it, and caches what it gets.
                fsmFlexcatService = FSMFlexCatServiceImpl.getInstance();
            }
            if (fsmFlexcatService == null) {
                // Reached when the singleton does not exist yet. Callers get an exception, never
                // null.
                throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { "FSMFlexcatService" });
            }
        }
        return fsmFlexcatService;
    }

    /**
     * Synchronized on the Activator class, a different lock from MUTEX, so this does not contend
     * with getFSMFlexCatService.
     */
    public synchronized static IDataService getDataManagementService() throws ServiceUnavailableException {
        if (dataManagementService == null) {
            // When the tracker has not delivered the data service, the data-management plugin's
            // accessor is tried, and a non-null result is cached for later calls.
            dataManagementService = ITMEDataMgmtPlugin.getChassisDataService();
        }
        if (dataManagementService == null) {
            throw new ServiceUnavailableException("MSG_SERVICE_UNAVAILABLE", new Object[] { "DataManagementService" });
        }
        else if (!dataManagementService.isInitialized()) {
            throw new ServiceUnavailableException("MSG_SERVICE_NOT_INITIALIZED");
        }
        else {
            return dataManagementService;
        }
    }

}
