/*
 * Drives the management controller IP wizard, which knows each step by its page name. At
 * construction, reset builds a table row for each target the wizard was launched on and adds the
 * page set, which has no chooser page when there are targets. The page beans edit the shared
 * MCNode rows and read them through getSelectedNodes. finish turns each row into a network
 * configuration block, collects the controllers that throw, and reports either the failures or the
 * success.
 */
package com.ibm.itme.console.wizard.mcConfig;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.mcConfig.data.MCNode;
import com.ibm.itme.datamgmt.configmgr.ConfigManagerService;
import com.ibm.itme.datamgmt.configmgr.IPInterfaceBean;
import com.ibm.itme.datamgmt.configmgr.NetworkConfigBlockBean;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/**
 * State machine of the management controller IP wizard (managed bean "mcConfigStateMachine"):
 * welcome, controllers, IPv4, IPv6, DNS, summary. Finish sends each chosen controller's settings
 * as a network configuration block through the configuration manager.
 */
public class MCConfigStateMachine extends UsmcAbstractWizardStateMachine {

    /**
     * The class name used as the logging source in finish.
     */
    private static final String CLASS = MCConfigStateMachine.class.getName();

    /** The controllers the wizard configures (MCNode rows). */
    private final List<MCNode> m_selectedNodes = new ArrayList<MCNode>();
    /** Controllers whose settings could not be applied at Finish. */
    private final List<MCNode> m_failedNodes = new ArrayList<MCNode>();

    public MCConfigStateMachine() {
        // reset runs in the constructor, so the rows and steps exist as soon as JSF creates the
        // bean.
        super();
        reset();
    }

    public static MCConfigStateMachine getInstance() {
        FacesContext context = FacesContext.getCurrentInstance();
        // Returns null outside a JSF request, so callers such as setForAll check for null.
        return context == null ? null
            : (MCConfigStateMachine) context.getApplication().createValueBinding("#{mcConfigStateMachine}").getValue(context);
    }

    /** The chosen controllers, as the tables list them. */
    @SuppressWarnings("rawtypes")
    public List getSelectedNodes() {
        // The list itself is returned, not a copy, so the pages' edits to the rows are what finish
        // sends.
        return m_selectedNodes;
    }

    public List<MCNode> getFailedNodes() {
        return m_failedNodes;
    }

    /**
     * Each check compares the current step with a page's name. A step renamed in the page set but
     * not here would never read as selected.
     */
    public boolean isWelcomeStepSelected() { return WelcomePageBean.PAGE_NAME.equals(getCurrentStep()); }
    public boolean isSelectMCStepSelected() { return "SelectMCPage".equals(getCurrentStep()); }
    public boolean isIpv4StepSelected() { return "IPv4ConfigurationPage".equals(getCurrentStep()); }
    public boolean isIpv6StepSelected() { return "IPv6ConfigurationPage".equals(getCurrentStep()); }
    public boolean isDnsStepSelected() { return "DNSConfigurationPage".equals(getCurrentStep()); }
    public boolean isSummaryStepSelected() { return SummaryPageBean.PAGE_NAME.equals(getCurrentStep()); }

    /** Makes the table rows of the nodes the wizard was launched on. */
    @SuppressWarnings("unchecked")
    protected void reset() {
        // Both lists are emptied, so a reset starts with no rows and no earlier failures.
        m_selectedNodes.clear();
        m_failedNodes.clear();
        boolean targeted = false;
        // With no FacesContext there is no activation context, so no rows are made and the page to
        // choose controllers stays in the steps.
        IUserInterfaceActivationContext context = FacesContext.getCurrentInstance() == null ? null
            : (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        if (context != null && context.getTargets() != null) {
            for (IManageableElement target : (List<IManageableElement>) context.getTargets()) {
                // The chassis name is left empty for launched targets.
                addNode(target.getObjectID(), MesUtilities.getDisplayName(target), "");
            }
            // For example, a launch with an empty target list leaves targeted false and keeps the
            // page to choose controllers.
            targeted = !m_selectedNodes.isEmpty();
        }
        // Launched on controllers, the wizard needs no page to choose them.
        m_stepsModel.addSteps(new MCConfigPageSet(targeted));
    }

    /** Adds a controller to configure. */
    public MCNode addNode(long mepId, String bladeName, String chassisName) {
        // The row id is the list size at the time of adding. The first controller gets "0", the
        // second "1", and so on.
        MCNode node = new MCNode(new NavNodeId("MC_NODE", String.valueOf(m_selectedNodes.size())), mepId, bladeName, chassisName);
        m_selectedNodes.add(node);
        return node;
    }

    /**
     * Sends each controller its IPv4 settings (DHCP, or static address, subnet mask and gateway) and DNS servers;
     * controllers that refuse are kept in the failed list and reported.
     */
    protected boolean finish() {
        // Cleared so that a repeated Finish reports only this attempt's failures.
        m_failedNodes.clear();
        for (MCNode node : m_selectedNodes) {
            IPInterfaceBean ip = new IPInterfaceBean();
            // Only the "eth0" interface is configured.
            ip.setIpInterfaceName("eth0");
            // DHCP is chosen only when the cell reads "true", in any case. Any other value sends
            // the static address, mask and gateway as they are, even if empty.
            if ("true".equalsIgnoreCase(node.getValue("DHCP_IPV4_COLUMN"))) {
                ip.setDhcpSetting("enable");
            } else {
                ip.setDhcpSetting("disable");
                ip.setIpAddress(node.getValue("STATIC_IPV4_COLUMN"));
                ip.setSubnetMask(node.getValue("SUBNET_MASK_COLUMN"));
                ip.setGateway(node.getValue("GATEWAY_COLUMN"));
            }
            // Each block carries exactly one interface for its controller.
            List<IPInterfaceBean> interfaces = new ArrayList<IPInterfaceBean>();
            interfaces.add(ip);
            NetworkConfigBlockBean block = new NetworkConfigBlockBean();
            block.setMepId(node.getMepId());
            block.setIpInterfaces(interfaces);
            // the DNS servers typed on the DNS page, those left empty unchanged
            List<String> dnsServers = new ArrayList<String>();
            List<String> dnsIPv6Servers = new ArrayList<String>();
            for (int i = 1; i <= 3; i++) {
                // Empty slots are skipped, so the order is kept without gaps. For example, servers
                // 1 and 3 set with 2 empty gives a two-entry list.
                if (node.getValue("DNS_IPV4_SERVER" + i + "_COLUMN").length() > 0) dnsServers.add(node.getValue("DNS_IPV4_SERVER" + i + "_COLUMN"));
                if (node.getValue("DNS_IPV6_SERVER" + i + "_COLUMN").length() > 0) dnsIPv6Servers.add(node.getValue("DNS_IPV6_SERVER" + i + "_COLUMN"));
            }
            block.setDnsServers(dnsServers.isEmpty() ? null : dnsServers);
            block.setDnsIPv6Servers(dnsIPv6Servers.isEmpty() ? null : dnsIPv6Servers);
            try {
                ConfigManagerService.setNetworkConfig(block);
            } catch (Exception e) {
                ITMEHomePageActivator.severe(CLASS, "finish", "Settings of " + node.getLabel() + " not applied", e);
                m_failedNodes.add(node);
            }
        }
        if (!m_failedNodes.isEmpty()) {
            // A single failure makes Finish return false and show the failed count. The success
            // message and the completion flag are then not set.
            ITMEConsoleUtils.displayMessage("MC_CONFIG_APPLY_FAILED", new Object[] { Integer.valueOf(m_failedNodes.size()) });
            return false;
        }
        // the page after Finish shows the message box and Close only: it says what was done
        ITMEConsoleUtils.displayMessage("MC_CONFIG_APPLIED", new Object[] { Integer.valueOf(m_selectedNodes.size()) });
        ConsoleThreadContext console = ConsoleThreadContext.getCurrent();
        // The completion flag is set only when a console thread context with a portlet request
        // exists.
        if (console != null && console.getPortletRequest() != null) {
            console.getPortletRequest().getPortletSession().setAttribute("taskLaunchComplete", "true");
        }
        return true;
    }

    protected String yesAction() {
        // The page is closed through the navigator GUI service from the current thread context.
        // Without a context or service nothing closes. null is returned either way.
        IThreadContext context = ThreadContextService.getCurrent();
        INavGuiService gui = context == null ? null : (INavGuiService) context.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
        return null;
    }

    /**
     * No work is done before any page here; the page beans do their own.
     */
    protected void performPreProcessing(String page) {
    }

    /**
     * No work is done after any page here; the page beans' own performPostProcessing does it.
     */
    protected void performPostProcessing(String page) {
    }
}
