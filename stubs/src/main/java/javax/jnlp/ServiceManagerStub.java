/* Stand-in for the Java Web Start JNLP API (javax.jnlp): the JNLP client's service table. */
package javax.jnlp;

public interface ServiceManagerStub {
    Object lookup(String name) throws UnavailableServiceException;

    String[] getServiceNames();
}
