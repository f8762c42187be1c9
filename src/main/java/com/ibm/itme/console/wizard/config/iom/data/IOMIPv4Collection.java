/*
 * Supplies the IPv4 address table. Its columns are name, chassis, IPv4 status, static address,
 * subnet mask and gateway. Edited cells are checked by the IPv4 configuration page bean before
 * IOMIPCollection stores them.
 */
package com.ibm.itme.console.wizard.config.iom.data;

import java.util.List;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.config.iom.IPv4ConfigurationPageBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

/** The IPv4 settings of the I/O modules the wizard configures (collection IOM_CONFIG_IPV4_COLLECTION). */
public class IOMIPv4Collection extends IOMIPCollection {

    public static final String COLLECTION_ID = "IOM_CONFIG_IPV4_COLLECTION";

    /** The navigator makes the table with the page's parameters; none are used. */
    public IOMIPv4Collection(String[] params) {
        super();
    }

    public String getCollectionId() {
        return COLLECTION_ID;
    }

    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("IOM_CONFIG_IPV4_COLLECTION_TITLE", getLocale());
    }

    protected String[] getColumnIds() {
        // Name and chassis come first; IOMIPCollection never writes those two columns, so only the
        // last four take edited values.
        return new String[] { IOMNode.IOM_NAME, "CHASSIS_NAME_COLUMN", IOMNode.IPV4_STATUS, "STATIC_IPV4_COLUMN",
            "SUBNET_MASK_COLUMN", "GATEWAY_COLUMN" };
    }

    protected void validate(List<INavNode> nodes, List<List<INavProperty>> properties) throws NavException {
        // Any NavException from the page bean propagates out of editProperties and stops the edit
        // before anything is stored.
        IPv4ConfigurationPageBean.getInstance().validateProperties(nodes, properties);
    }
}
