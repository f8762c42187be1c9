/*
 * Backs the IPv4 page. The per-module cells live in the navigator table, and two "same for all"
 * switches with their inputs can override the mask or gateway column for every module. validate
 * asks the table's controller to validate the changed cells, then applies check to any common
 * inputs that are switched on. performPostProcessing commits the table and then copies the common
 * values into every node of IOMConfigStateMachine, which finish later sends. getNavWidgetHelper,
 * read from the view, attaches the client-side fill and enablement scripts and server-side address
 * validators to the table's fields, and always returns an empty string.
 */
package com.ibm.itme.console.wizard.config.iom;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.validator.ValidatorException;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.validators.IPAddressValidator;
import com.ibm.itme.console.wizard.config.iom.data.IOMNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;

/**
 * IPv4 page of the I/O module IP wizard (managed bean "iomConfigIPv4PageBean"): per module DHCP or
 * static address, subnet mask and gateway in the table, or one subnet mask or gateway for all.
 */
public class IPv4ConfigurationPageBean extends BaseIomIpConfigBean {

    private static final String CLASS = IPv4ConfigurationPageBean.class.getName();

    public static final String PAGE_NAME = "IPv4ConfigurationPage";
    private static final String NAV_WIDGET_ID = "iom_ipv4Page_ipv4NavWidget";

    /**
     * When set, the common mask is checked in validate and written to every module in
     * performPostProcessing.
     */
    private boolean m_allIOMSameSubnet;
    private boolean m_allIOMSameGateway;
    /**
     * Stored trimmed and never null. check accepts "", yet with its switch on "" is still written
     * to every module, overwriting each module's mask.
     */
    private String m_sameSubnetInput = "";
    private String m_sameGatewayInput = "";

    public static IPv4ConfigurationPageBean getInstance() {
        javax.faces.context.FacesContext fc = javax.faces.context.FacesContext.getCurrentInstance();
        return fc == null ? null : (IPv4ConfigurationPageBean) fc.getApplication().createValueBinding("#{iomConfigIPv4PageBean}").getValue(fc);
    }

    public UINavigator getNavWidget() {
        // Looked up by id in the view root on every call. Returns null when the component tree has
        // no such component.
        return (UINavigator) PageCodeBase.findComponentInRoot(NAV_WIDGET_ID);
    }

    public String getPageName() { return PAGE_NAME; }
    public String getWizardTOCTitle() { return fetchString("IOM_CONFIG_IPV4_TITLE"); }
    public String getWizardTitle() { return fetchString("IOM_CONFIG_IPV4_TITLE"); }
    public String getWizardDescription() { return fetchString("IOM_CONFIG_IPV4_DESCRIPTION"); }

    public boolean isAllIOMSameSubnet() { return m_allIOMSameSubnet; }
    public void setAllIOMSameSubnet(boolean same) { m_allIOMSameSubnet = same; }
    public boolean isAllIOMSameGateway() { return m_allIOMSameGateway; }
    public void setAllIOMSameGateway(boolean same) { m_allIOMSameGateway = same; }
    public String getSameSubnetInput() { return m_sameSubnetInput; }
    public void setSameSubnetInput(String input) { m_sameSubnetInput = input == null ? "" : input.trim(); }
    public String getSameGatewayInput() { return m_sameGatewayInput; }
    public void setSameGatewayInput(String input) { m_sameGatewayInput = input == null ? "" : input.trim(); }

    /** Checks the edited cells: a status of DHCP or Static, well-formed addresses and mask ("" keeps a setting). */
    public void validateProperties(List<INavNode> nodes, List<List<INavProperty>> properties) throws NavException {
        // The nodes list is not used. Every property of every row is checked, and the first bad
        // one stops the loop with a NavException.
        for (List<INavProperty> row : properties) {
            for (INavProperty property : row) {
                // Null becomes "", and the value is trimmed before checking.
                String value = property.getValue() == null ? "" : String.valueOf(property.getValue()).trim();
                check(property.getId(), value);
            }
        }
    }

    private void check(String columnId, String value) throws NavException {
        try {
            // The status must be exactly DHCP or STATIC, so an empty status is rejected, unlike
            // empty address cells. The exception message is the rejected value, which validate
            // shows to the user.
            if (IOMNode.IPV4_STATUS.equals(columnId) && !IOMNode.DHCP.equals(value) && !IOMNode.STATIC.equals(value)) {
                throw new NavException(value);
            } else if (value.length() > 0 && ("STATIC_IPV4_COLUMN".equals(columnId) || "GATEWAY_COLUMN".equals(columnId))) {
                IPAddressValidator.validateIPv4Address(value, getLocale());
            } else if (value.length() > 0 && "SUBNET_MASK_COLUMN".equals(columnId)) {
                IPAddressValidator.validateIPv4NetworkMask(value, getLocale());
            }
        } catch (ValidatorException e) {
            // Validator failures are rethrown as NavException carrying the offending value, so
            // callers handle only one exception type.
            throw new NavException(value, e);
        }
    }

    /** Valid when the module table takes every edited cell; a wrong one is shown. */
    public PageStatus validate(boolean shouldDisplayErrorMessage) {
        UINavigator navWidget = getNavWidget();
        INavController navController = navWidget == null ? null : navWidget.getNavController();
        // Without the navigator or its controller the page stays in error, with a log entry but no
        // message to the user.
        if (navController == null) {
            ITMEHomePageActivator.warning(CLASS, "validate", "navigator or its controller is missing");
            return PageStatus.ERROR;
        }
        try {
            // Table cells are checked before the common inputs, so a bad cell is reported even
            // when a common value is also wrong.
            navController.validateChangedTableProperties();
            // A common value is checked only while its switch is on, so a malformed leftover input
            // is ignored when the switch is off.
            if (m_allIOMSameSubnet) {
                check("SUBNET_MASK_COLUMN", m_sameSubnetInput);
            }
            if (m_allIOMSameGateway) {
                check("GATEWAY_COLUMN", m_sameGatewayInput);
            }
        } catch (NavException e) {
            ITMEHomePageActivator.warning(CLASS, "validate", e.getMessage());
            if (shouldDisplayErrorMessage) {
                com.ibm.itme.console.utils.ITMEConsoleUtils.displayMessage("IOM_CONFIG_INVALID_VALUE", new Object[] { e.getMessage() });
            }
            return PageStatus.ERROR;
        }
        return PageStatus.VALID;
    }

    /** Keeps the edited cells in the module rows, then gives every module the common mask or gateway chosen. */
    public void performPostProcessing() {
        UINavigator navWidget = getNavWidget();
        if (navWidget != null && navWidget.getNavController() != null) {
            try {
                // The commit runs before the common values are applied, so those values win over
                // any cell edited in the same column.
                navWidget.getNavController().commitChangedTableProperties();
            } catch (NavException e) {
                // A failed commit is only logged, and the common values are still applied.
                ITMEHomePageActivator.severe(CLASS, "performPostProcessing", "Error commiting changes to table.", e);
            }
        }
        IOMConfigStateMachine machine = IOMConfigStateMachine.getInstance();
        // With no state machine there are no nodes to update.
        for (IOMNode node : machine == null ? new java.util.ArrayList<IOMNode>() : machine.getSelectedNodes()) {
            if (m_allIOMSameSubnet) {
                node.setValue("SUBNET_MASK_COLUMN", m_sameSubnetInput);
            }
            if (m_allIOMSameGateway) {
                node.setValue("GATEWAY_COLUMN", m_sameGatewayInput);
            }
        }
    }

    /** Wires the page's fields: the "same for all" boxes fill their column, a row is enabled by its status. */
    public String getNavWidgetHelper() {
        // Each id is searched in the view root. If the panel, either common field or any of the
        // three columns is missing, nothing is wired.
        UIComponent panel = findComponentInRoot("ipv4Page_mainPanel");
        UIComponent subnetField = findComponentInRoot("ipv4Page_sameSubnetInput");
        UIComponent gatewayField = findComponentInRoot("ipv4Page_sameGatewayInput");
        UIComponent subnetColumn = column("SUBNET_MASK_COLUMN");
        UIComponent gatewayColumn = column("GATEWAY_COLUMN");
        UIComponent statusColumn = column(IOMNode.IPV4_STATUS);
        if (panel == null || subnetField == null || gatewayField == null || subnetColumn == null || gatewayColumn == null || statusColumn == null) {
            return "";
        }
        // Leaving either common field copies its value into the enabled cells of its column on the
        // client.
        addOnBlurDynamicFillOfRowUsingField(subnetColumn, subnetField, panel);
        addOnBlurDynamicFillOfRowUsingField(gatewayColumn, gatewayField, panel);
        addDynamicEnablementOfRowToPanel(statusColumn, panel);
        // Only the status column drives row enablement when the page loads.
        addOnLoadFunctionToPanel(new UIComponent[] { statusColumn }, panel);
        // Every text editor except the status column gets an IP version attribute and an
        // IPAddressValidator. The attribute doubles as a marker, so calling this getter again on a
        // later render adds no second validator.
        for (UIComponent c : getColumns()) {
            UIComponent field = findEditableComponent(c);
            if (field instanceof HtmlInputText && !(c.getId().contains(IOMNode.IPV4_STATUS)) && field.getAttributes().get(IPAddressValidator.IP_VERSION_ATTRIBUTE) == null) {
                // Mask columns get the IPv4 subnet version; every other text column, such as
                // address or gateway, gets the IPv4 address version.
                field.getAttributes().put(IPAddressValidator.IP_VERSION_ATTRIBUTE,
                    c.getId().contains("SUBNET_MASK_COLUMN") ? IPAddressValidator.SUBNET_VERSION_4 : IPAddressValidator.IP_VERSION_4);
                ((HtmlInputText) field).addValidator(new IPAddressValidator());
            }
        }
        return "";
    }

    private UIComponent column(String id) {
        for (UIComponent c : getColumns()) {
            // Matches on a substring of the column id and returns the first hit in table order, or
            // null if no column matches.
            if (c.getId().contains(id)) {
                return c;
            }
        }
        return null;
    }
}
