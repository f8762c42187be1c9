/* Stand-in for the Java Web Start JNLP API (javax.jnlp). */
package javax.jnlp;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public interface PersistenceService {
    int CACHED = 0;
    int TEMPORARY = 1;
    int DIRTY = 2;

    long create(URL url, long maxsize) throws MalformedURLException, IOException;

    FileContents get(URL url) throws MalformedURLException, IOException;

    void delete(URL url) throws MalformedURLException, IOException;

    String[] getNames(URL url) throws MalformedURLException, IOException;
}
