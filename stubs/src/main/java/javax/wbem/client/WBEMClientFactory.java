/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.wbem.client;

import javax.wbem.WBEMException;

public class WBEMClientFactory {

    /** A client of the protocol; only "CIM-XML" is served. */
    public static WBEMClient getClient(String protocol) throws WBEMException {
        if (!"CIM-XML".equalsIgnoreCase(protocol)) {
            throw new WBEMException("Protocol not supported: " + protocol);
        }
        return new CimXmlClient();
    }
}
