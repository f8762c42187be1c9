/* Stand-in for the management server API com.ibm.usmi.kernel.localsystem.ActivationService (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.kernel.localsystem;

public class ActivationService extends com.ibm.usmi.services.localsystem.IComponentActivationService {
    @SuppressWarnings("unchecked")
    private static final ActivationService INSTANCE = new ActivationService();
    public static ActivationService getInstance() { return INSTANCE; }
}
