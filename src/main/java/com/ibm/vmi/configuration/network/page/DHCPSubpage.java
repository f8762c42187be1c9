/*
 * Adds the wizard step that makes the adapter picked on the LAN adapter step serve DHCP from one
 * configured address range. getPage builds a JSF form whose value bindings all point at one
 * DHCPSubpageBean, which it publishes in the session as "dhcpSubpageBean". performPreProcessing
 * fills that bean before the page shows: it sets the adapter label, lists only the ranges no other
 * DHCP-serving adapter holds, and preselects a range. performPostProcessing then reads the chosen
 * range and host address back out of the bean and writes them into the matching
 * NetworkInterfaceInformation and the LAN adapter table row. cleanupPage removes the bean from the
 * session again.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.pagebean.DHCPSubpageBean;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterItemBean;
import com.ibm.vmi.configuration.network.pagebean.LANAdapterPageBean;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.services.network.DHCPServerRangeConfig;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n"
        + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n" + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n" + "\n")
public class DHCPSubpage extends AbstractWizardDynamicSubPage {
    /**
     * Shared plug-in logger; the post- and pre-processing steps trace their selections to it and
     * log failures at SEVERE.
     */
    final Logger m_logger = Activator.getLogger();

    /**
     * Created once per page object and reused for every request; getPage puts this same instance
     * into the session, so the EL bindings and the processing methods read and write the same
     * state.
     */
    private DHCPSubpageBean dhcpSubpageBean = new DHCPSubpageBean();

    /**
     * Captured when the page object is built, but a FacesContext belongs to a single request, so
     * getPage looks it up again before using it.
     */
    private FacesContext context = FacesContext.getCurrentInstance();

    /**
     * The wizard framework uses the fixed names below to place this step after "LANAdapter" and
     * before "Firewall".
     */
    @Override
    public String getHomePageName() {
        return "LANAdapter";
    }

    @Override
    public String getNextPageName() {
        return "Firewall";
    }

    @Override
    public boolean isNextHome() {
        return false;
    }

    /**
     * No summary, summary content or welcome text is supplied for this step, so each of these
     * returns null.
     */
    @Override
    public String getSummaryMessage() {
        return null;
    }

    @Override
    public boolean isLastSubstep() {
        return false;
    }

    /**
     * Title, description and table-of-contents text all come from resource keys through
     * Utils.getResouceString.
     */
    @Override
    public String getWizardDescription() {
        return Utils.getResouceString("NETWORK_WIZARD_DHCP_DESCRIPTION");
    }

    @Override
    public String getWizardTOCTitle() {
        return Utils.getResouceString("NETWORK_WIZARD_DHCP_TOC");
    }

    @Override
    public String getWizardTitle() {
        return Utils.getResouceString("NETWORK_WIZARD_DHCP_TITLE");
    }

    @Override
    public String getPageName() {
        return "ConfigureDHCP";
    }

    /**
     * Accepts every state, whatever the flag; a range string that matches no configured range is
     * caught later, in performPostProcessing, which logs it and returns.
     */
    @Override
    public PageStatus validate(boolean arg0) {
        return PageStatus.VALID;
    }

    @Override
    public UIComponent getPage() {
        // Refreshed for the current request before any binding or method binding is created from
        // it.
        context = FacesContext.getCurrentInstance();

        // Must run before the bindings below are resolved: every "#{dhcpSubpageBean...}"
        // expression looks up this session key, so without it they would not reach this page's
        // bean.
        context.getExternalContext().getSessionMap().put("dhcpSubpageBean", dhcpSubpageBean);

        // Gives each component ID the prefix "DHCPSubpage", e.g. "DHCPSubpageDHCP_Container", so
        // the IDs do not collide with those of other wizard steps in the same view.
        String ID_PREFIX = DHCPSubpage.class.getSimpleName();
        // Create the container panel
        HtmlPanelBox container = new HtmlPanelBox();

        container.setId(ID_PREFIX + "DHCP_Container");
        container.setLayout("pageDirection");

        // for LAN adapter
        HtmlOutputText lanAdatperLabel = new HtmlOutputText();
        lanAdatperLabel.setId(ID_PREFIX + "LAN_Adapter");

        // Shows the "label:adapter MAC" text that performPreProcessing stores in the bean.
        lanAdatperLabel.setValueBinding("value",
                context.getApplication().createValueBinding("#{dhcpSubpageBean.selectedLanAdapterAndMAC}"));
        container.getChildren().add(lanAdatperLabel);

        // create the panel grid with 2 colums for the address range label and
        // list
        HtmlPanelGrid dhcpRange_PanelGrid = new HtmlPanelGrid();
        dhcpRange_PanelGrid.setId(ID_PREFIX + "dhcpRange_PanelGrid");
        // Two columns pair each label with its control: the range label with the range menu, and
        // the host IP label with the host IP menu.
        dhcpRange_PanelGrid.setColumns(2);
        container.getChildren().add(dhcpRange_PanelGrid);

        // address range label
        HtmlOutputText label1 = new HtmlOutputText();
        label1.setId(ID_PREFIX + "Range_label1");
        label1.setValue(Utils.getResouceString("DHCP_ADDRESS_RANGE"));
        dhcpRange_PanelGrid.getChildren().add(label1);

        // create address range menu
        HtmlSelectOneMenu DHCPAddressRangeMenu = new HtmlSelectOneMenu();
        DHCPAddressRangeMenu.setId(ID_PREFIX + "DHCPAddressRangeMenu");
        // The selected value is a "start - end" string, the same form fitterRange uses for the
        // item values and performPostProcessing splits again.
        DHCPAddressRangeMenu.setValueBinding("value",
                context.getApplication().createValueBinding("#{dhcpSubpageBean.selectedAddressRange}"));

        UISelectItems addressRangeSelectItems = new UISelectItems();
        addressRangeSelectItems.setId(ID_PREFIX + "addressRangeSelectItems");
        addressRangeSelectItems.setValueBinding("value",
                context.getApplication().createValueBinding("#{dhcpSubpageBean.dhcpAddressRangeList}"));

        DHCPAddressRangeMenu.getChildren().add(addressRangeSelectItems);
        dhcpRange_PanelGrid.getChildren().add(DHCPAddressRangeMenu);

        // The parameter array must match the bean's clickMenu(ValueChangeEvent) signature, or the
        // binding cannot find the listener method.
        MethodBinding clickmenu = context.getApplication().createMethodBinding("#{dhcpSubpageBean.clickMenu}",
                new Class[] { ValueChangeEvent.class });
        DHCPAddressRangeMenu.setValueChangeListener(clickmenu);

        // Hooks the range menu's onchange event and points its action at the grid's ID, so
        // changing the range makes menuconSubmit refresh just the grid.
        HtmlBehavior behavior_menu = new HtmlBehavior();
        behavior_menu.setId(ID_PREFIX + "_" + "behavior" + "_" + "warn");
        behavior_menu.setEvent("onchange");
        behavior_menu.setTarget(DHCPAddressRangeMenu.getId());
        behavior_menu.setBehaviorAction("get;stop");
        behavior_menu.setTargetAction(dhcpRange_PanelGrid.getId());
        dhcpRange_PanelGrid.getChildren().add(behavior_menu);

        // Partial-refresh submitter aimed at the grid; the submit it makes runs the clickMenu
        // value-change listener on the server before the grid is drawn again.
        HtmlAjaxRefreshSubmit menuconSubmit = new HtmlAjaxRefreshSubmit();
        menuconSubmit.setId(ID_PREFIX + "_" + "menuconSubmit");
        menuconSubmit.setTarget(dhcpRange_PanelGrid.getId());
        dhcpRange_PanelGrid.getChildren().add(menuconSubmit);

        HtmlSelectOneMenu DHCPHostIPMenu = new HtmlSelectOneMenu();
        DHCPHostIPMenu.setId(ID_PREFIX + "DHCPHostIPMenu");
        DHCPHostIPMenu.setValueBinding("value", context.getApplication().createValueBinding("#{dhcpSubpageBean.hostIP}"));

        UISelectItems HostSelectItems = new UISelectItems();
        HostSelectItems.setId(ID_PREFIX + "HostSelectItems");
        HostSelectItems.setValueBinding("value",
                context.getApplication().createValueBinding("#{dhcpSubpageBean.addresslist}"));

        DHCPHostIPMenu.getChildren().add(HostSelectItems);

        // The label and the menu share one "rendered" binding so both appear or vanish together
        // and the two-column grid stays aligned.
        ValueBinding rendervb = context.getApplication().createValueBinding("#{dhcpSubpageBean.renderHostMenu}");
        DHCPHostIPMenu.setValueBinding("rendered", rendervb);

        HtmlOutputText hostipLable = new HtmlOutputText();
        hostipLable.setId(ID_PREFIX + "hostipLable");
        hostipLable.setValue(Utils.getResouceString("DHCP_HOST_IP"));
        hostipLable.setValueBinding("rendered", rendervb);

        dhcpRange_PanelGrid.getChildren().add(hostipLable);

        dhcpRange_PanelGrid.getChildren().add(DHCPHostIPMenu);

        return container;

    }

    @Override
    public UIComponent getSummaryContent() {

        return null;
    }

    @Override
    public String getWelcomeMessage() {

        return null;
    }

    /**
     * Applies the chosen range to the selected adapter. It looks up the configured
     * DHCPServerRangeConfig with the same start and end, sets the adapter to serve it with the
     * host address and the range's mask, and turns off its DHCP clients and static IPv6 settings.
     * It then copies the new address into the adapter's row in the LAN adapter table.
     */
    @Override
    public void performPostProcessing() {

        DHCPServerRangeConfig dhcpServerRangeConfig = null;
        String str = dhcpSubpageBean.getSelectedAddressRange();

        String ipRange[] = str.split("-");

        if (ipRange.length > 1) {

            String startIP = ipRange[0].trim();
            String endIP = ipRange[1].trim();

            // Raw list from the global network settings; each element is cast to
            // DHCPServerRangeConfig.
            ArrayList list = com.ibm.vmi.services.network.NetworkSettingsConfig.getNetworkSettingsConfig()
                    .getDHCPServerRanges();

            for (int i = 0; i < list.size(); i++) {

                DHCPServerRangeConfig config = (DHCPServerRangeConfig) list.get(i);

                // A match needs both ends equal to a configured range. If none matches,
                // dhcpServerRangeConfig stays null and no adapter is updated.
                if (startIP.equals(config.getStart()) && endIP.equals(config.getEnd())) {

                    dhcpServerRangeConfig = config;

                    break;
                }

            }

            // Stops before any adapter is changed when the selection matches no configured range.
            if (dhcpServerRangeConfig == null) {
                m_logger.log(Level.SEVERE, "No configured DHCP range matches: " + str);
                return;
            }

            LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
            List networkIfsList = lanAdapterPageBean.getNetworkIfs();

            // get the selected lanadapter
            String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();
            // Reassigned on each pass of the loop, so after the loop it holds the element where
            // the loop stopped.
            NetworkInterfaceInformation networkIf = new NetworkInterfaceInformation();

            for (int i = 0; i < networkIfsList.size(); i++) {

                networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);

                // Adapters are matched by interface name; with no selected adapter nothing is
                // updated here.
                if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname())) {
                    try {
                        networkIf.setDhcpServerRangeConfig(dhcpServerRangeConfig);
                        networkIf.setDhcpServer(true);

                        String[] ips = dhcpSubpageBean.getHostIP().split("\\/");
                        networkIf.setIpAddress(InetAddress.getByName(ips[0].trim()));
                        // The netmask comes from the range configuration, not from the mask part
                        // of hostIP.
                        networkIf.setNetworkMask(InetAddress.getByName(dhcpServerRangeConfig.getMask()));
                        // A DHCP server needs a fixed address, so the DHCPv4 and DHCPv6 clients
                        // are switched off and the static IPv6 addresses and prefix lengths are
                        // emptied.
                        networkIf.setDhcpClient(false);
                        networkIf.setDhcpv6Client(false);
                        networkIf.getStaticIPv6Addresses().clear();
                        networkIf.getStaticPrefixLengths().clear();

                        // For a private interface the bean is reset from the stored range: the
                        // range text is rebuilt as "start - end" and hostIP becomes the range's
                        // own server address and mask.
                        if (networkIf.isPrivateIf()) {
                            DHCPServerRangeConfig dhcpSetting = networkIf.getDhcpServerRangeConfig();
                            if (dhcpSetting != null) {
                                m_logger.log(Level.INFO, "logs@160074f_1-->post :selected address range:"
                                        + dhcpSetting.getStart() + " - " + dhcpSetting.getEnd());
                                m_logger.log(Level.INFO,
                                        "logs@160074f_1-->post :selected server IP:" + dhcpSetting.getAddress());
                                dhcpSubpageBean.setSelectedAddressRange(dhcpSetting.getStart() + " - "
                                        + dhcpSetting.getEnd());
                                dhcpSubpageBean.setHostIP(dhcpSetting.getAddress() + '/' + dhcpSetting.getMask());
                            }
                        }

                        m_logger.log(Level.INFO,
                                "dhcp sub page: " + "][dhcpServerRangeConfig:" + dhcpServerRangeConfig
                                        + "][ip v4 address:" + dhcpSubpageBean.getHostIP() + "][ipv4 netmask:"
                                        + dhcpServerRangeConfig.getMask() + "][dhcp4:" + networkIf.isDhcpClient()
                                        + "][ip v6 address:" + networkIf.getStaticIPv6Addresses() + "]"
                                        + " [ip v6 prefix :" + networkIf.getStaticPrefixLengths() + "][dhcp6:"
                                        + networkIf.isDhcpv6Client() + "]");

                    } catch (UnknownHostException e) {
                        // Settings applied before the failing step stay on the interface; the loop
                        // still stops at the break below.
                        m_logger.log(Level.SEVERE, e.toString());
                    }

                    break;
                }
            }

            // Syncup the list of network interfaces in the LANAdapterPageBean
            // with selected network info.
            @SuppressWarnings("unchecked")
            List<LANAdapterItemBean> lanAdapterItemBeans = (List<com.ibm.vmi.configuration.network.pagebean.LANAdapterItemBean>) lanAdapterPageBean
                    .getLanAdatperDataModel().getWrappedData();
            // Keeps the LAN adapter table in step with the interface just changed by writing its
            // new IPv4 address into the row with the same adapter name.
            for (int itemIndex = 0; itemIndex < lanAdapterItemBeans.size(); itemIndex++) {
                LANAdapterItemBean bean = lanAdapterItemBeans.get(itemIndex);
                if (lanAdapter.equals(bean.getLanAdapter())) {
                    bean.setIPAddress(networkIf.getIpAddress().getHostAddress());
                    break;
                }
            }

            m_logger.log(Level.INFO, lanAdapter + " is selected.");

        }

    }

    /**
     * Prepares the bean each time the step is entered. It sets the adapter label and builds the
     * list of free ranges, then preselects a range and host list for the selected adapter when
     * that adapter is private. The order matters: fitterRange must run first, because the default
     * range is taken from the list it builds.
     */
    @Override
    public void performPreProcessing() {
        super.performPreProcessing();

        LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
        String lanAdapterAndMAC = lanAdapterPageBean.getSelectedLanAdatperAndMAC();
        // Forms "label:adapter MAC"; fitterRange is given the raw "adapter MAC" text, from which
        // getMacAddress takes the MAC.
        dhcpSubpageBean.setSelectedLanAdapterAndMAC(Utils.getResouceString("NETWORK_TYPE_SUBPAGE_LAN_INTERFACE_LABEL")
                + ":" + lanAdapterAndMAC);

        dhcpSubpageBean.checkHAStatus();
        fitterRange(lanAdapterAndMAC);

        List networkIfsList = lanAdapterPageBean.getNetworkIfs();
        m_logger.log(Level.INFO, "range list size:" + networkIfsList.size());

        // get the selected lanadapter
        String lanAdapter = lanAdapterPageBean.getSelectedLanAdapter();

        for (int i = 0; i < networkIfsList.size(); i++) {

            NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(i);
            m_logger.log(Level.INFO, "logs@160074f_1-->networkinfo ifname:" + networkIf.getIfname()
                    + "neworkinfo is Private:" + networkIf.isPrivateIf());

            // Only the first interface whose name matches the selected adapter is handled; the
            // break follows whatever branch was taken.
            if (lanAdapter != null && lanAdapter.equals(networkIf.getIfname())) {
                m_logger.log(Level.INFO, "logs@160074f_1-->selected network info:" + networkIf.getIfname());

                // Non-private interfaces get no preselection here beyond what fitterRange set.
                if (networkIf.isPrivateIf()) {
                    DHCPServerRangeConfig dhcpSetting = networkIf.getDhcpServerRangeConfig();
                    if (dhcpSetting != null) {
                        m_logger.log(Level.INFO, "logs@160074f_1-->pre :selected address range:" + dhcpSetting.getStart()
                                + " - " + dhcpSetting.getEnd());
                        m_logger.log(Level.INFO, "logs@160074f_1-->pre :selected server IP:" + dhcpSetting.getAddress());
                        // A range already stored on the interface wins: the menu, the host list
                        // built for it and hostIP all reflect it.
                        dhcpSubpageBean.setSelectedAddressRange(dhcpSetting.getStart() + " - " + dhcpSetting.getEnd());
                        dhcpSubpageBean.buildhostlist(dhcpSetting.getStart() + " - " + dhcpSetting.getEnd());
                        dhcpSubpageBean.setHostIP(dhcpSetting.getAddress() + '/' + dhcpSetting.getMask());
                    } else if (!dhcpSubpageBean.getDhcpAddressRangeList().isEmpty()) {
                        // With no range stored yet, the first free range is chosen by default.
                        // When no range remains after fitterRange, nothing is preselected.
                        SelectItem firstRange = dhcpSubpageBean.getDhcpAddressRangeList().get(0);
                        dhcpSubpageBean.setSelectedAddressRange(firstRange.getValue().toString());

                        m_logger.log(Level.INFO, "logs@160074f_1-->pre :selected default IP:" + firstRange.getValue().toString());
                        dhcpSubpageBean.buildhostlist(firstRange.getValue().toString());
                    }
                }
                break;
            }

        }

        // Runs last, once all bean values above are set, and is applied to the whole view root.
        UIFacesUtils.clearSubmittedValues(FacesContext.getCurrentInstance().getViewRoot());

    }

    /**
     * Rebuilds the range menu so each adapter's range belongs to that adapter alone. It collects
     * the ranges of every other adapter that serves DHCP, comparing MAC addresses without regard
     * to case, and offers only the configured ranges not in that set. A range held by the selected
     * adapter itself stays offered and becomes the current selection. For example, with ranges A,
     * B and C, where another adapter serves B and the selected one serves A, the menu lists A and
     * C with A selected.
     */
    public void fitterRange(String lanAdapterAndMAC) {

        List<DHCPServerRangeConfig> usedDhcpRangeList = new ArrayList<DHCPServerRangeConfig>();
        LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
        List networkIfsList = lanAdapterPageBean.getNetworkIfs();

        for (int j = 0; j < networkIfsList.size(); j++) {

            NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation) networkIfsList.get(j);

            if (networkIf != null) {

                if (networkIf.isDhcpServer()) {

                    try {

                        DHCPServerRangeConfig dhcpServerRangeConfig = networkIf.getDhcpServerRangeConfig();
                        String mac = networkIf.getMacAddress();

                        // An adapter that serves DHCP but has no MAC is neither counted as used
                        // nor preselected.
                        if (mac != null) {

                            // The MAC is taken from the "adapter MAC" text; an empty result never
                            // matches a real MAC, so every serving adapter's range would count as
                            // used.
                            if (!mac.trim().equalsIgnoreCase(getMacAddress(lanAdapterAndMAC).trim())) {
                                usedDhcpRangeList.add(dhcpServerRangeConfig);
                            } else {
                                // reset the dhcp range has been used with the selected adapter
                                dhcpSubpageBean.setSelectedAddressRange(dhcpServerRangeConfig.getStart() + " - "
                                        + dhcpServerRangeConfig.getEnd());
                            }
                        }

                    } catch (Exception e) {

                        // Any exception, for instance when a serving adapter has no range config,
                        // is logged and only that adapter is skipped.
                        m_logger.log(Level.SEVERE, e.toString());
                    }
                }

            }

        }

        // Every configured range is a candidate; the inner loop drops those found in
        // usedDhcpRangeList.
        ArrayList allDhcpRangeList = com.ibm.vmi.services.network.NetworkSettingsConfig.getNetworkSettingsConfig()
                .getDHCPServerRanges();
        List<SelectItem> dhcpAddressRangeList = new ArrayList<SelectItem>();

        for (int i = 0; i < allDhcpRangeList.size(); i++) {

            DHCPServerRangeConfig config = (DHCPServerRangeConfig) allDhcpRangeList.get(i);

            boolean rangeUsed = false;

            for (int j = 0; j < usedDhcpRangeList.size(); j++) {

                DHCPServerRangeConfig temp = usedDhcpRangeList.get(j);

                // A range counts as used only when both its start and end are non-null and equal
                // to those of a used range; a range with a null end is therefore always offered.
                rangeUsed = ((config.getStart() != null) && config.getStart().equals(temp.getStart()))
                        && ((config.getEnd() != null) && config.getEnd().equals(temp.getEnd()));

                // this range
                // has
                // been used
                if (rangeUsed)
                    break;
            }

            // Item value and label are both "start - end", the form the menu binding and
            // performPostProcessing expect.
            if (!rangeUsed) {

                // add the range
                dhcpAddressRangeList.add(new SelectItem(config.getStart() + " - " + config.getEnd()));

            }

        }

        // Replaces the previous list outright, so a range freed by another adapter reappears on
        // the next visit.
        dhcpSubpageBean.setDhcpAddressRangeList(dhcpAddressRangeList);

    }

    /**
     * Returns everything after the first space of the given text, e.g. "a b c" gives "b c". It
     * returns an empty string when the input is null, has no space, or ends with its first space.
     */
    public String getMacAddress(String LanAdatperAndMAC) {

        StringBuffer result = new StringBuffer();

        if (LanAdatperAndMAC != null) {

            char temp;
            char charInQ;
            int j;
            StringBuffer sb = new StringBuffer(LanAdatperAndMAC);

            for (int i = 0; i < LanAdatperAndMAC.length(); i++) {

                temp = sb.charAt(i);

                // Only the first space splits the text; later spaces are copied into the result.
                if (temp == ' ') {

                    for (j = i + 1; j < LanAdatperAndMAC.length(); j++) {
                        charInQ = sb.charAt(j);
                        result.append(charInQ);
                    }
                    break;
                }
            }
        }

        return result.toString();
    }

    /**
     * This method is used to cleanup the DHCPSubpage bean which has been added into the Session
     * 
     * cleanup the DHCPSubpage bean which has added into session
     * 
     */

    public void cleanupPage() {
        // Removes the session entry that getPage added; the page object still holds its own bean,
        // and the next getPage call puts it back.
        UsmcUIUtils.removeConsoleSessionAttribute("dhcpSubpageBean");
    }

}
