/* Stand-in for the Java Web Start JNLP API (javax.jnlp): thrown when the program does not run under a JNLP client. */
package javax.jnlp;

public class UnavailableServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    public UnavailableServiceException() {
    }

    public UnavailableServiceException(String message) {
        super(message);
    }
}
