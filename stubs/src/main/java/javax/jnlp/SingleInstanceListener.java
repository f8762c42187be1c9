/* Stand-in for the Java Web Start JNLP API (javax.jnlp). */
package javax.jnlp;

public interface SingleInstanceListener {
    void newActivation(String[] params);
}
