/* Stand-in for the management server API com.ibm.usmi.kernel.cli.CommonUtilities (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.cli;

public class CommonUtilities {

    /** The server job service: keeps the registered job listeners in memory and tells them of job activations. */
    public static com.ibm.usmi.services.scheduler.IJobService getJobService() {
        return JobService.INSTANCE;
    }

    /** Job service of the stand-in server. */
    public static final class JobService implements com.ibm.usmi.services.scheduler.IJobService {
        static final JobService INSTANCE = new JobService();
        private final java.util.List<com.ibm.usmi.services.scheduler.IJobListener> m_listeners =
                new java.util.concurrent.CopyOnWriteArrayList<com.ibm.usmi.services.scheduler.IJobListener>();
        public void registerJobListener(com.ibm.usmi.services.scheduler.IJobListener listener) {
            if (!m_listeners.contains(listener)) m_listeners.add(listener);
        }
        public void deregisterJobListener(com.ibm.usmi.services.scheduler.IJobListener listener) {
            m_listeners.remove(listener);
        }
        public java.util.List<com.ibm.usmi.services.scheduler.IJobListener> getJobListeners() {
            return java.util.Collections.unmodifiableList(m_listeners);
        }
    }

    /** The strings of a CLI bundle in the locale; a message goes to stderr when the bundle is not there for it. */
    public static ResourceBundleLoader getResourceBundleLoader(java.util.Locale locale, String bundleName, ClassLoader loader,
            java.io.PrintWriter stderr) {
        ResourceBundleLoader rbl = new ResourceBundleLoader(bundleName, locale, loader);
        if (!rbl.isLocaleValid() && stderr != null) stderr.println("Locale " + locale + " is not supported by " + bundleName);
        return rbl;
    }
}
