/* Stand-in for the management server API com.ibm.usmi.client.cim.sblimimpl.UsmiCimClient: the server's CIM
 * client, handing each operation on to the JSR-48 CIM-XML client. */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.usmi.client.cim.IUsmiCimClient;

import java.util.Locale;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.CimXmlClient;

public class UsmiCimClient implements IUsmiCimClient {

    private final CimXmlClient m_client = new CimXmlClient();
    private boolean m_ignoreQuiesce;

    public void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws WBEMException {
        m_client.initialize(path, subject, locales);
    }

    public void setTimeout(int milliseconds) {
        m_client.setTimeout(milliseconds);
    }

    public boolean isQuiesceStateEnabled() {
        return !m_ignoreQuiesce && m_client.isQuiesced();
    }

    public void setIgnoreQuiesceState() {
        m_ignoreQuiesce = true;
    }

    public CloseableIterator<CIMInstance> enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated,
            boolean includeClassOrigin, String[] propertyList) throws WBEMException {
        return m_client.enumerateInstances(path, deep, propagated, includeClassOrigin, propertyList);
    }

    public CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
            throws WBEMException {
        return m_client.getInstance(path, propagated, includeClassOrigin, propertyList);
    }

    public CIMObjectPath createInstance(CIMInstance instance) throws WBEMException {
        return m_client.createInstance(instance);
    }

    public void deleteInstance(CIMObjectPath path) throws WBEMException {
        m_client.deleteInstance(path);
    }

    public CloseableIterator<CIMInstance> associators(CIMObjectPath path, String assocClass, String resultClass, String role,
            String resultRole, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException {
        return m_client.associators(path, assocClass, resultClass, role, resultRole, includeQualifiers, includeClassOrigin, propertyList);
    }

    public Object invokeMethod(CIMObjectPath path, String methodName, CIMArgument<?>[] inArgs, CIMArgument<?>[] outArgs)
            throws WBEMException {
        return m_client.invokeMethod(path, methodName, inArgs, outArgs);
    }

    public void close() {
        m_client.close();
    }
}
