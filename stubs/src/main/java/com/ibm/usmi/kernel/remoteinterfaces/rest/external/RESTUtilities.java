/* Stand-in for the management server API com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

public class RESTUtilities {

    private static final java.util.Map<Class<?>, Object> s_services = new java.util.concurrent.ConcurrentHashMap<Class<?>, Object>();

    private static org.osgi.framework.BundleContext s_context;

    /** The server sets the bundle context whose registry answers getService. */
    public static void setBundleContext(org.osgi.framework.BundleContext context) {
        s_context = context;
    }

    /** Registers a platform service of the server. */
    public static void registerService(Class<?> serviceClass, Object service) {
        s_services.put(serviceClass, service);
    }

    /** @return the platform service of the class: registered with the server, else from the OSGi registry; the server always has its audit service */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        Object service = s_services.get(serviceClass);
        if (service == null && s_context != null) {
            org.osgi.framework.ServiceReference<?> ref = s_context.getServiceReference(serviceClass.getName());
            if (ref != null) service = s_context.getService(ref);
        }
        if (service == null && serviceClass == com.ibm.usmi.services.auditing.IAuditService.class) {
            synchronized (s_services) {
                service = s_services.get(serviceClass);
                if (service == null) {
                    service = new com.ibm.usmi.services.auditing.AuditService();
                    s_services.put(serviceClass, service);
                }
            }
        }
        return (T) service;
    }
}
