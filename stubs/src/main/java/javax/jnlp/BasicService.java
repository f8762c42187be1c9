/* Stand-in for the Java Web Start JNLP API (javax.jnlp). */
package javax.jnlp;

import java.net.URL;

public interface BasicService {
    URL getCodeBase();

    boolean isOffline();

    boolean showDocument(URL url);

    boolean isWebBrowserSupported();
}
