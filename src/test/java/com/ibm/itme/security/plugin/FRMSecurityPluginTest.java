/*
 * Starts the server in-process and, through its bundle context, finds the certificate and security
 * policy services, then reads the appliance's policy from the latter and expects mapping ID 1 in
 * the Active state.
 */
package com.ibm.itme.security.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ibm.itme.utils.common.SecurityPolicyData;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.itme.utils.services.ISecurityPolicyService;
import com.ibm.usmi.server.Launcher;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/** The server starts FRMSecurityPlugin, which registers the certificate and policy services. */
public class FRMSecurityPluginTest {

    @Test
    public void registersCertificateAndSecurityPolicyServices() throws Exception {
        // A console.port already given is kept; otherwise 0 is set before the launch.
        if (System.getProperty("console.port") == null) System.setProperty("console.port", "0");
        Launcher.startServer();
        BundleContext context = Launcher.getBundleContext();

        assertNotNull(context.getServiceReference(ICertificateService.class.getName()));
        // The reference is fetched by the interface's name, so the service must be registered
        // under that name.
        ServiceReference ref = context.getServiceReference(ISecurityPolicyService.class.getName());
        ISecurityPolicyService policy = (ISecurityPolicyService) context.getService(ref);
        SecurityPolicyData data = policy.getFRMSecurityPolicy();
        assertEquals(1, data.getMappingId());
        assertEquals(SecurityPolicyData.SecurityPolicyState.Active, data.getPolicyState());
    }
}
