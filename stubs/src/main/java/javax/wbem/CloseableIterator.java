/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.wbem;

import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E> {

    void close();

    WBEMException getWBEMException();
}
