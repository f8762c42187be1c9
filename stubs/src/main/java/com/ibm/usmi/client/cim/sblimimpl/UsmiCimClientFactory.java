/* Stand-in for the management server API com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory: makes CIM
 * clients for an access point URL or a managed endpoint, with the credentials the server holds for it. */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.kernel.manageableelement.ManageableEndpoint;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;

public class UsmiCimClientFactory implements com.ibm.usmi.client.cim.IUsmiCimClientFactory {

    private static final UsmiCimClientFactory INSTANCE = new UsmiCimClientFactory();

    public static UsmiCimClientFactory instance() {
        return INSTANCE;
    }

    /** A client of the CIM server at the URL (scheme://host:port), with the credentials of the endpoint at that host. */
    public IUsmiCimClient getClientByAccessPoint(String url) throws WBEMException {
        CIMObjectPath path = new CIMObjectPath(url);
        for (IManageableElement me : USMSManageableElementService.getInstance().getByProperty(new Property("IPv4Address", path.getHost()))) {
            if (me instanceof ManageableEndpoint && ((ManageableEndpoint) me).getUserId() != null) {
                return connect(path, (ManageableEndpoint) me);
            }
        }
        throw new WBEMException("No credentials known for access point " + url);
    }

    /** A client of the endpoint with the object id; secure selects https on 5989, else http on 5988. */
    public IUsmiCimClient getClientByEndpoint(String oid, boolean secure, boolean unused) throws WBEMException {
        IManageableElement me = USMSManageableElementService.getInstance().getByID(Long.parseLong(oid));
        if (!(me instanceof ManageableEndpoint)) {
            throw new WBEMException("No endpoint with object id " + oid);
        }
        Property ip = me.getProperty("IPv4Address", null);
        if (ip == null || ip.getValueObject() == null) {
            throw new WBEMException("Endpoint " + oid + " has no address");
        }
        String host = ip.getDisplayValue().split(",")[0];
        host = host.contains(":") ? "[" + host + "]" : host; // an IPv6 address in a URL
        String port = System.getProperty(secure ? "cim.https.port" : "cim.http.port", secure ? "5989" : "5988");
        return connect(new CIMObjectPath((secure ? "https" : "http") + "://" + host + ":" + port + "/root/cimv2"), (ManageableEndpoint) me);
    }

    private IUsmiCimClient connect(CIMObjectPath path, ManageableEndpoint me) throws WBEMException {
        Subject subject = new Subject();
        subject.getPrincipals().add(new UserPrincipal(me.getUserId()));
        subject.getPrivateCredentials().add(new PasswordCredential(me.getPassword()));
        UsmiCimClient client = new UsmiCimClient();
        client.initialize(path, subject, null);
        return client;
    }
}
