/* Stand-in for the Java Web Start JNLP API (javax.jnlp): services are only there when a JNLP client
 * has installed its ServiceManagerStub; a program started with plain java gets UnavailableServiceException. */
package javax.jnlp;

public final class ServiceManager {

    private static ServiceManagerStub stub;

    private ServiceManager() {
    }

    public static Object lookup(String name) throws UnavailableServiceException {
        if (stub == null) {
            throw new UnavailableServiceException("uninitialized");
        }
        return stub.lookup(name);
    }

    public static String[] getServiceNames() {
        return stub == null ? null : stub.getServiceNames();
    }

    public static synchronized void setServiceManagerStub(ServiceManagerStub newStub) {
        if (stub == null) {
            stub = newStub;
        }
    }
}
