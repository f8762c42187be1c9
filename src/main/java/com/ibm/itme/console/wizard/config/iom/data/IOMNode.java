/*
 * Makes one table row for an I/O module and seeds its cells from the module: display name, chassis
 * name, whether IPv4 comes from DHCP, and the static IPv4 and IPv6 addresses. Later edits replace
 * these cells through setValue.
 */
package com.ibm.itme.console.wizard.config.iom.data;

import com.ibm.itme.console.wizard.mcConfig.data.MCNode;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.Switch;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/**
 * An I/O module row of the IP wizard's tables: a table row of the IP wizards (MCNode) whose values
 * start from the module's current addresses as the data model holds them.
 */
public class IOMNode extends MCNode {

    public static final String IOM_NAME = "IOM_NAME_COLUMN";
    public static final String IPV4_STATUS = "IPV4_STATUS_COLUMN";
    public static final String IPV6_STATUS = "IPV6_STATUS_COLUMN";
    /** Values of the status columns. */
    public static final String DHCP = "DHCP";
    public static final String STATIC = "Static";
    public static final String DISABLED = "Disabled";

    public IOMNode(String uniqueId, Switch module) {
        super(new NavNodeId("IOM_NODE", uniqueId), module.getObjectId(), name(module), chassisName(module));
        setValue(IOM_NAME, name(module));
        // The IPv4 status is only DHCP or Static here; Disabled is used only for IPv6.
        setValue(IPV4_STATUS, module.isDhcpUsed() ? DHCP : STATIC);
        setValue("STATIC_IPV4_COLUMN", module.getIPv4());
        String ipv6 = module.getIPv6();
        // A null or empty IPv6 address marks IPv6 as Disabled and any other value marks it Static;
        // DHCP is never chosen for IPv6 here.
        setValue(IPV6_STATUS, ipv6 == null || ipv6.length() == 0 ? DISABLED : STATIC);
        setValue("STATIC_IPV6_COLUMN", ipv6);
    }

    private static String name(Switch module) {
        String name = module.getME() == null ? null : module.getLabel(module.getLocale());
        // Falls back in order: the localized label when getME is non-null and the label is
        // non-null; otherwise the element key when the module has at least one slot; otherwise the
        // UUID.
        return name != null ? name : module.getSlots() != null && module.getSlots().length > 0 ? module.getCmmElementKey() : module.getUUID();
    }

    private static String chassisName(Switch module) {
        AbstractCollectionDataObject parent = module.getParent();
        // A module whose parent is not a Chassis shows an empty chassis name.
        return parent instanceof Chassis ? ((Chassis) parent).getDisplayName() : "";
    }
}
