/* Stand-in for the management server API com.ibm.isdvmi.ha.BaseHighAvailabilityExtension: the base of the
 * plug-ins' extensions of the server's high-availability configuration wizard (HighAvailabilityWizard calls
 * them). Each question has the answer the wizard uses when an extension has nothing to add. */
package com.ibm.isdvmi.ha;

import java.util.HashMap;
import java.util.List;

import com.ibm.isdvmi.ha.config.common.IPAddressInfo;

public class BaseHighAvailabilityExtension {
    /** Extensions with a higher priority are asked first. */
    public int extensionPriority() { return 0; }
    /** The wizard starts: the cluster's host names, this host, its addresses and the chosen options. */
    public void init(List<String> hostList, String hostName, List<String> addressList, List<String> optionList) throws Exception { }
    public void uninit() { }
    /** The address the nodes ask to break a tie; null when the extension does not name one. */
    public String getTiebreakerIPAddress() { return null; }
    /** Addresses the wizard checks the network with. */
    public List<IPAddressInfo> getNetworkCheckAddresses() { return new java.util.ArrayList<IPAddressInfo>(); }
    /** The configuration is about to be applied with these properties. */
    public void configurationStart(HashMap<String, Object> properties) throws Exception { }
    /** The configuration was applied with these properties (among them the floating addresses). */
    public void configurationEnd(HashMap<String, Object> properties) throws Exception { }
}
