/*
 * Runs the I/O module IP wizard and owns the list of modules it configures, which the page beans
 * read and edit through getInstance and getSelectedNodes. reset, which the constructor calls,
 * takes the modules from the launch targets stored in the session. It matches each target's object
 * id against the switches of the locally managed chassis, and leaves out the module selection page
 * when any target matched. finish turns each node's table values into one or two IP interface
 * entries and sends them module by module. It collects the modules whose send threw.
 */
package com.ibm.itme.console.wizard.config.iom;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.config.iom.data.IOMNode;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.configmgr.IPInterfaceBean;
import com.ibm.itme.datamgmt.configmgr.NetworkConfigBlockBean;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.Switch;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/**
 * State machine of the I/O module IP wizard (managed bean "iomConfigStateMachine"): welcome, I/O
 * modules, IPv4, IPv6, summary. Finish sends each chosen module's settings as a network
 * configuration block through the configuration manager, as the management controller wizard does.
 */
public class IOMConfigStateMachine extends UsmcAbstractWizardStateMachine {

    private static final String CLASS = IOMConfigStateMachine.class.getName();

    /** The I/O modules the wizard configures. */
    private final List<IOMNode> m_selectedNodes = new ArrayList<IOMNode>();
    /** Modules whose settings could not be applied at Finish. */
    private final List<IOMNode> m_failedNodes = new ArrayList<IOMNode>();

    public IOMConfigStateMachine() {
        super();
        reset();
    }

    public static IOMConfigStateMachine getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Resolves or creates the managed bean through the faces expression. Returns null outside
        // a faces request.
        return context == null ? null
            : (IOMConfigStateMachine) context.getApplication().createValueBinding("#{iomConfigStateMachine}").getValue(context);
    }

    /** The chosen modules, as the tables list them. */
    public List<IOMNode> getSelectedNodes() {
        return m_selectedNodes;
    }

    public void setSelectedNodes(List<IOMNode> nodes) {
        m_selectedNodes.clear();
        // Copies the given nodes into the existing list, so lists already returned by
        // getSelectedNodes see the change. Passing that very list clears it first, which leaves it
        // empty.
        m_selectedNodes.addAll(nodes);
    }

    public boolean isWelcomeStepSelected() { return WelcomePageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isSelectStepSelected() { return SelectIOMPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isIpv4StepSelected() { return IPv4ConfigurationPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isIpv6StepSelected() { return IPv6ConfigurationPageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isSummaryStepSelected() { return SummaryPageBean.PAGE_NAME.equals(getCurrentStep()); }

    /** The rows of the I/O modules the wizard was launched on; launched on none, the module page comes first. */
    @SuppressWarnings("unchecked")
    protected void reset() {
        // Both lists are cleared so that a reset starts without modules from an earlier run.
        m_selectedNodes.clear();
        m_failedNodes.clear();
        // The activation context is the session attribute ACTIVATION_CONTEXT_KEY. With no faces
        // context or no such attribute, no modules are preselected.
        IUserInterfaceActivationContext context = FacesContext.getCurrentInstance() == null ? null
            : (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        if (context != null && context.getTargets() != null) {
            for (IManageableElement target : (List<IManageableElement>) context.getTargets()) {
                Switch module = findModule(target.getObjectID());
                if (module != null) {
                    // Row ids are the list positions at insertion, so the first matched target
                    // gets "0" and the next "1". Targets not found among the managed modules are
                    // skipped and use up no id.
                    m_selectedNodes.add(new IOMNode(String.valueOf(m_selectedNodes.size()), module));
                }
            }
        }
        AbstractWizardPageSet pages = new AbstractWizardPageSet();
        pages.addBean(WelcomePageBean.getInstance());
        // With preselected modules the selection page is left out. With none it is included, so
        // the wizard still has a module step.
        if (m_selectedNodes.isEmpty()) {
            pages.addBean(SelectIOMPageBean.getInstance());
        }
        pages.addBean(IPv4ConfigurationPageBean.getInstance());
        pages.addBean(IPv6ConfigurationPageBean.getInstance());
        pages.addBean(SummaryPageBean.getInstance());
        m_stepsModel.addSteps(pages);
    }

    /** The I/O modules of the chassis this appliance manages. */
    public static List<Switch> getManagedModules() {
        List<Switch> modules = new ArrayList<Switch>();
        // No data model, or no locally managed chassis, gives an empty list.
        DataCollection chassis = ITMEConsoleUtils.getDataModel() == null ? null : ITMEConsoleUtils.getDataModel().getLocallyManagedChassis();
        if (chassis != null) {
            // Every object of type Switch in that collection is cast to Switch.
            for (AbstractCollectionDataObject module : chassis.getType("Switch")) {
                modules.add((Switch) module);
            }
        }
        return modules;
    }

    /**
     * A linear search over a freshly built list, so each target in reset costs one full scan of
     * the managed modules. Returns null when no module has the id.
     */
    private static Switch findModule(long objectId) {
        for (Switch module : getManagedModules()) {
            if (module.getObjectId() == objectId) {
                return module;
            }
        }
        return null;
    }

    /**
     * Sends each module its IPv4 settings (DHCP, or static address, subnet mask and gateway) and,
     * unless IPv6 is disabled for it, its IPv6 address, prefix length and default route; modules that
     * refuse are kept in the failed list and reported.
     */
    protected boolean finish() {
        // Each module is sent on its own, so one failure does not stop the others, and modules
        // sent earlier stay applied.
        m_failedNodes.clear();
        for (IOMNode node : m_selectedNodes) {
            List<IPInterfaceBean> interfaces = new ArrayList<IPInterfaceBean>();
            IPInterfaceBean ipv4 = new IPInterfaceBean();
            // Both the IPv4 entry and the IPv6 entry name interface eth0.
            ipv4.setIpInterfaceName("eth0");
            // Any IPv4 status other than DHCP is sent as static. The address, mask and gateway
            // columns are sent as stored, even when empty.
            if (IOMNode.DHCP.equals(node.getValue(IOMNode.IPV4_STATUS))) {
                ipv4.setDhcpSetting("enable");
            } else {
                ipv4.setDhcpSetting("disable");
                ipv4.setIpAddress(node.getValue("STATIC_IPV4_COLUMN"));
                ipv4.setSubnetMask(node.getValue("SUBNET_MASK_COLUMN"));
                ipv4.setGateway(node.getValue("GATEWAY_COLUMN"));
            }
            interfaces.add(ipv4);
            // Any IPv6 status other than DISABLED sends a static IPv6 entry, always with DHCP
            // turned off.
            if (!IOMNode.DISABLED.equals(node.getValue(IOMNode.IPV6_STATUS))) {
                IPInterfaceBean ipv6 = new IPInterfaceBean();
                ipv6.setIpInterfaceName("eth0");
                ipv6.setDhcpSetting("disable");
                ipv6.setIpAddress(node.getValue("STATIC_IPV6_COLUMN"));
                // The prefix length travels in the subnet mask field and the default route in the
                // gateway field of the same bean type.
                ipv6.setSubnetMask(node.getValue("ADDRESS_PREFIX_LENGTH_COLUMN"));
                ipv6.setGateway(node.getValue("DEFAULT_ROUTE_COLUMN"));
                interfaces.add(ipv6);
            }
            NetworkConfigBlockBean block = new NetworkConfigBlockBean();
            // The block is addressed by the node's MEP id.
            block.setMepId(node.getMepId());
            block.setIpInterfaces(interfaces);
            try {
                ConfigManagerService.setNetworkConfig(block);
            } catch (Exception e) {
                ITMEHomePageActivator.severe(CLASS, "finish", "Settings of " + node.getLabel() + " not applied", e);
                m_failedNodes.add(node);
            }
        }
        // If any module failed, the count is reported and finish returns false. For example, 2
        // failures out of 5 modules shows 2, and the other 3 modules' settings have already been
        // sent.
        if (!m_failedNodes.isEmpty()) {
            ITMEConsoleUtils.displayMessage("IOM_CONFIG_APPLY_FAILED", new Object[] { Integer.valueOf(m_failedNodes.size()) });
            return false;
        }
        ConsoleThreadContext console = ConsoleThreadContext.getCurrent();
        // The launch is marked complete in the portlet session only when every module succeeded
        // and a portlet request is present.
        if (console != null && console.getPortletRequest() != null) {
            console.getPortletRequest().getPortletSession().setAttribute("taskLaunchComplete", "true");
        }
        return true;
    }

    protected String yesAction() {
        IThreadContext context = ThreadContextService.getCurrent();
        // Closes the page through the navigator GUI service in the thread context, and does
        // nothing when either is absent.
        INavGuiService gui = context == null ? null : (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    protected void performPreProcessing(String page) {
    }

    protected void performPostProcessing(String page) {
    }
}
