/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.wbem.client;

import java.util.Locale;

import javax.cim.CIMArgument;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

public interface WBEMClient {

    /** Connects to the CIM server named by the path (scheme://host:port) with the subject's user and password. */
    void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws IllegalArgumentException, WBEMException;

    CloseableIterator<CIMInstance> enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated,
            boolean includeClassOrigin, String[] propertyList) throws WBEMException;

    CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
            throws WBEMException;

    CIMObjectPath createInstance(CIMInstance instance) throws WBEMException;

    void deleteInstance(CIMObjectPath path) throws WBEMException;

    CloseableIterator<CIMInstance> associators(CIMObjectPath path, String assocClass, String resultClass, String role,
            String resultRole, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException;

    Object invokeMethod(CIMObjectPath path, String methodName, CIMArgument<?>[] inArgs, CIMArgument<?>[] outArgs)
            throws WBEMException;

    void close();
}
