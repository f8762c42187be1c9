/*
 * Backs a wizard page that lists the machine's LAN adapters and lets the user clear or step
 * through their configuration, held as one shared instance from getInstance. load() clones the
 * interfaces and general network info from NetworkSettings into lanAdaptersList, then builds one
 * LANAdapterItemBean row per adapter in the list the table data model wraps. Edits made here, such
 * as clearConfiguration, change only those clones and rows until updateNetworkSetting hands fresh
 * clones back to NetworkSettings. selectedLanAdapter tracks the adapter being worked on,
 * checkConfiguredAdapter moves it along, checkHAStatus decides isNetworkAllowedChange on every
 * load, and getShowtring renders configured adapters as an HTML table.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

@Copyright (
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n" +
"\n") 
public class LANAdapterPageBean {

    private final Logger m_logger = Activator.getLogger();
    // Passed as the source class name to the entering, logp and exiting calls in
    // clearConfiguration.
    private final static String sourceClass = LANAdapterPageBean.class.getName();

    // Created lazily by getInstance; every caller then shares this one object and all of its
    // state.
    private static LANAdapterPageBean instance = null;

    private boolean shouldShow = false;
    private String radioButtion;
    private List<SelectItem> continueList = new ArrayList<SelectItem>();
    // Working clones of the NetworkSettings interfaces; changes here reach NetworkSettings only
    // through updateNetworkSetting.
    private ArrayList<NetworkInterfaceInformation> lanAdaptersList = new ArrayList<NetworkInterfaceInformation>();
    private NetworkInfo networkInfo;
    // Name of the adapter being worked on. load sets it to the first adapter only while it is
    // null, and the setter ignores null or empty names, so a choice survives reloads.
    private String selectedLanAdapter;
    // Cached HTML summary, rebuilt on every getShowtring call and emptied by resetPageBean.
    private String showtring = "";

    // Wraps the lanAdapterItemBeans list object itself, so load can clear and refill that list
    // without rewrapping the model.
    private EnhancedDataModel lanAdatperDataModel;
    // One row per entry of lanAdaptersList, in the same order, rebuilt by load.
    private List<LANAdapterItemBean> lanAdapterItemBeans = new ArrayList<LANAdapterItemBean>();
    
    // Values of the two entries in continueList; the labels come from resource strings.
    public static String SELECT_ANOTHER_ADAPTER = "Select_Another_Adapter";
    public static String NOT_SELECT_ANOTHER_ADAPTER = "Not_Select_Another_Adapter";
    // Recomputed by checkHAStatus, which load calls every time.
    private boolean isNetworkAllowedChange = false;

    // load runs first and fills lanAdapterItemBeans; the model then wraps that same list, so the
    // rows are present as soon as the bean exists.
    private LANAdapterPageBean() {
        load();
        lanAdatperDataModel = FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());
        lanAdatperDataModel.setWrappedData(lanAdapterItemBeans);

        continueList.add(new SelectItem(NOT_SELECT_ANOTHER_ADAPTER, Utils.getResouceString("CONTINUE_WIZARD")));
        continueList.add(new SelectItem(SELECT_ANOTHER_ADAPTER, Utils.getResouceString("SELECT_ANOTHER_ADAPTER")));
    }

    // Synchronized so concurrent first calls still create only one instance; later calls return it
    // unchanged.
    public static synchronized LANAdapterPageBean getInstance() {
        if (instance == null) {
            instance = new LANAdapterPageBean();
            return instance;
        } else {
            return instance;
        }
    }
    
    public boolean isNetworkAllowedChange() {
        return isNetworkAllowedChange;
    }

    public void setNetworkAllowedChange(boolean isNetworkAllowedChange) {
        this.isNetworkAllowedChange = isNetworkAllowedChange;
    }

    public boolean isShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public String getRadioButtion() {
        return radioButtion;
    }

    public void setRadioButtion(String radioButtion) {
        this.radioButtion = radioButtion;
    }

    // Returns the live working list, not a copy, so callers' edits are what updateNetworkSetting
    // later pushes.
    public List<NetworkInterfaceInformation> getNetworkIfs() {
        return lanAdaptersList;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    // Clears before adding so the list keeps exactly two items with labels taken from the current
    // resource strings.
    public void refreshNLS() {
        continueList.clear();

        continueList.add(new SelectItem(NOT_SELECT_ANOTHER_ADAPTER, Utils.getResouceString("CONTINUE_WIZARD")));
        continueList.add(new SelectItem(SELECT_ANOTHER_ADAPTER, Utils.getResouceString("SELECT_ANOTHER_ADAPTER")));
    }

    // Discards all unsaved page edits by re-cloning from NetworkSettings, then rebuilds every row
    // and reruns the HA check.
    public void load() {
        lanAdaptersList.clear();
        // The cast requires NetworkSettings to hand back an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<NetworkInterfaceInformation> currentLanAdapterSetting = (ArrayList<NetworkInterfaceInformation>) NetworkSettings.getInstance().getNetworkIfs();

        for (int i = 0; i < currentLanAdapterSetting.size(); i++) {
            // Each interface is cloned so page edits don't touch the objects NetworkSettings
            // holds.
            lanAdaptersList.add((NetworkInterfaceInformation) currentLanAdapterSetting.get(i).clone());
        }
        networkInfo = (NetworkInfo) NetworkSettings.getInstance().getNetworkInfo().clone();

        lanAdapterItemBeans.clear();
        m_logger.log(Level.INFO, "load.....adapter size:" + lanAdaptersList.size());
        for (int i = 0; i < lanAdaptersList.size(); i++) {
            NetworkInterfaceInformation nif = lanAdaptersList.get(i);
            m_logger.log(Level.INFO, "load.....adapter network interface name:" + nif.getIfname());
            // With adapters eth0 and eth1 and nothing selected yet, eth0 becomes the selection;
            // eth1 leaves it alone.
            if (selectedLanAdapter == null) {
                selectedLanAdapter = nif.getIfname();
            }

            m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> Interface name:" + nif.getIfname());
            m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isIPV6Address:" + nif.isIPV6Address());
            // getIpAddress must not be null here, or this log line throws NullPointerException.
            m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> getIpAddress:" + nif.getIpAddress().getHostAddress());
            m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isDhcpClient:" + nif.isDhcpClient());
            m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isDhcpv6Client:" + nif.isDhcpv6Client());
            m_logger.log(Level.INFO, "LANAdapterPageBean.load()--> isDhcpServer:" + nif.isDhcpServer());

            LANAdapterItemBean lanAdapterItem = new LANAdapterItemBean();
            // IP type codes: 1 = IPv4, 2 = IPv6, 3 = IPv4 and IPv6
            if (nif.isIPV6Address() == 1 && "0.0.0.0".equals(nif.getIpAddress().getHostAddress()) && nif.isDhcpClient() == false
                    && nif.isDhcpv6Client() == false && nif.isDhcpServer() == false) {
                lanAdapterItem.setAllowedToClear(true);
            } else {
                lanAdapterItem.setAllowedToClear(false);
            }

            // Codes 1 and 3 show the IPv4 address; otherwise the text "DHCPv4 client" is shown
            // only for a DHCP client, and nothing is added for the rest.
            if (nif.isIPV6Address() == 1 || nif.isIPV6Address() == 3) {
                lanAdapterItem.appendIPAddress(nif.getIpAddress().getHostAddress());
            } else {
                if (nif.isDhcpClient()) {
                    lanAdapterItem.appendIPAddress("DHCPv4 client");
                }
            }

            // Codes 2 and 3 add every static IPv6 address, so code 3 with one IPv4 and two IPv6
            // addresses yields three entries; otherwise only "DHCPv6 client" may be added.
            if (nif.isIPV6Address() == 2 || nif.isIPV6Address() == 3) {
                ArrayList<InetAddress> ipv6List = nif.getStaticIPv6Addresses();
                for (int j = 0; j < ipv6List.size(); j++) {
                    lanAdapterItem.appendIPAddress(ipv6List.get(j).getHostAddress());
                }
            } else {
                if (nif.isDhcpv6Client()) {
                    lanAdapterItem.appendIPAddress("DHCPv6 client");
                }
            }

            lanAdapterItem.setLanAdapter(nif.getIfname());
            lanAdapterItem.setLanAdapter_MACAddress(nif.getIfname() + " " + nif.getMacAddress());
            // Rows start unconfigured; clearConfiguration marks them configured, and
            // checkConfiguredAdapter and getShowtring read this flag.
            lanAdapterItem.setConfigured(false);
            addFrmSpecificSettings(lanAdapterItem, nif);
            lanAdapterItemBeans.add(lanAdapterItem);

        }
        checkHAStatus();
    }

    // Refreshes NetworkSettings only; this page's clones and rows stay as they are until load runs
    // again.
    public void reloadNetworkSetting() {
        NetworkSettings.getInstance().reloadNetworkSetting();
    }

    // Picks the first unconfigured row; if all are configured, it moves to the row after the
    // current one, wrapping to the first. With eth0, eth1, eth2 all configured, eth0 becomes eth1
    // and eth2 becomes eth0. An empty list or an unknown current name leaves the selection
    // unchanged.
    public void checkConfiguredAdapter() {
        boolean isFoundUnconfigured = false;
        for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
            LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
            if (!bean.isConfigured()) {
                selectedLanAdapter = bean.getLanAdapter();
                isFoundUnconfigured = true;
                break;
            }
        }
        if (!isFoundUnconfigured) {
            boolean isAfterCurrentAdapter = false;
            for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
                LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
                if (isAfterCurrentAdapter) {
                    selectedLanAdapter = bean.getLanAdapter();
                    isAfterCurrentAdapter = false;
                    return;
                }
                if (bean.getLanAdapter().equals(selectedLanAdapter)) {
                    isAfterCurrentAdapter = true;
                    // The current adapter is the last row, so there is no next row and the
                    // selection wraps to index 0.
                    if (i == lanAdapterItemBeans.size() - 1) {
                        selectedLanAdapter = lanAdapterItemBeans.get(0).getLanAdapter();
                        return;
                    }
                }
            }

        }
    }

    // A missing script allows network changes. Otherwise the script runs, and exit status 0 or 3
    // forbids changes while any other status allows them; a null result leaves the flag as it was.
    public void checkHAStatus() {
    	/*
    	* script execution to retrieve HA state
    	*/
        String filename = "/opt/ibm/director/vmi/scripts/execWithPrivilege/smhapstatus.sh";
        File file = new File(filename);
        
        // does the script exist ?
        if(!file.exists()) {
            isNetworkAllowedChange = true;
        	return;
        }

        // execute script to compute HA state.
        String[] parms = new String[]{filename};
        CommandResult cmdResult = Utils.runCommand(parms);
        
        // allow change of network configuration
        // unless the script returned exit status 0 or 3.
        if(cmdResult != null) {
        	int status = cmdResult.getExitValue();
            if (status != 0 && status != 3) {
                isNetworkAllowedChange = true;
        	}
        	else {
        		isNetworkAllowedChange = false;
        	}
        }
    }

    public String getSelectedLanAdapter() {
        return selectedLanAdapter;
    }

    public void setSelectedLanAdapter(String selectedLanAdapter) {
        if (selectedLanAdapter != null && selectedLanAdapter.length() > 0) {
            this.selectedLanAdapter = selectedLanAdapter;
        }
    }

    // Returns the "name MAC" label of the selected row, or "" when no row matches;
    // selectedLanAdapter must be non-null, or equals throws NullPointerException.
    public String getSelectedLanAdatperAndMAC() {
        for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
            LANAdapterItemBean bean = lanAdapterItemBeans.get(i);
            if (selectedLanAdapter.equals(bean.getLanAdapter())) {
                return bean.getLanAdapter_MACAddress();
            }
        }
        return "";
    }

    public EnhancedDataModel getLanAdatperDataModel() {
        return lanAdatperDataModel;
    }

    // A model set here replaces the one wrapping lanAdapterItemBeans, so later reloads reach it
    // only if it wraps that same list.
    public void setLanAdatperDataModel(EnhancedDataModel lanAdatperDataModel) {
        this.lanAdatperDataModel = lanAdatperDataModel;
    }

    public List<SelectItem> getContinueList() {
        return continueList;
    }

    public void setContinueList(List<SelectItem> continueList) {
        this.continueList = continueList;
    }

    // True only when a row with this name exists and is marked configured; name must be non-null.
    boolean is_interface_configured(String name) {
        for (int i = 0; i < lanAdapterItemBeans.size(); i++) {
            LANAdapterItemBean item = lanAdapterItemBeans.get(i);
            if (name.equals(item.getLanAdapter()) && item.isConfigured()) {
                return true;
            }
        }
        return false;
    }

    // Builds a table of configured adapters only, each after a blank spacer row. Private
    // interfaces show IP, mask, DHCP range and subnet. Standard ones show DHCP or static IPv4 with
    // mask, then DHCPv6 or their static IPv6 list.
    public String getShowtring() {
        showtring = "Can't get information";
        StringBuffer buffer = new StringBuffer();
        buffer.append("<table>");
        for (int i = 0; i < lanAdaptersList.size(); i++) {

            NetworkInterfaceInformation nif = lanAdaptersList.get(i);
            if (is_interface_configured(nif.getIfname())) {

                buffer.append("<tr>");
                buffer.append("<td>  </td>");
                buffer.append("<td>  </td> ");
                buffer.append("</tr>");

                buffer.append("<tr>");

                buffer.append("<td>" + Utils.getResouceString("LAN_INTERFACE_LABEL") + "</td>");
                buffer.append("<td>" + nif.getIfname() + " " + nif.getMacAddress() + " </td> ");
                buffer.append("</tr>");

                buffer.append("<tr>");
                buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_TYPE_LABEL") + "</td>");
                // A private interface is labelled with the DHCP server label; any other gets the
                // standard label.
                buffer.append("<td>" + (nif.isPrivateIf() ? Utils.getResouceString("LAN_ENABLE_DHCP_SERVER_LABEL") : Utils.getResouceString("LAN_STANDARD_LABEL")) + " </td> ");
                buffer.append("</tr>");

                if (nif.isPrivateIf() == false) {
                    buffer.append("<tr>");

                    if (nif.isDhcpClient()) {
                        buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
                        buffer.append("<td>" + "dhcp" + "</td>");
                        buffer.append("</tr>");
                    } else {
                        //for ipv4 only
                        if (!"127.0.0.1".equals(nif.getIpAddress().getHostAddress()) && !"".equals(nif.getIpAddress().getHostAddress())) {
                            buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
                            buffer.append("<td>" + nif.getIpAddress().getHostAddress() + "</td>");
                            buffer.append("</tr>");
                        }
                        if (!nif.getNetworkMask().getHostAddress().equals("127.0.0.1")) {
                            buffer.append("<tr>");
                            buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_MASK_LABEL") + "</td>");
                            buffer.append("<td>" + nif.getNetworkMask().getHostAddress() + " </td> ");
                            buffer.append("</tr>");
                        }
                    }

                    //for ipv6
                    if (nif.isDhcpv6Client()) {
                        buffer.append("<tr>");
                        buffer.append("<td>" + Utils.getResouceString("LAN_IP_V6_TYPE_LABEL") + "</td>");
                        buffer.append("<td>" + "dhcp6" + " </td> ");
                        buffer.append("</tr>");
                    } else {
                        // Walks the IPv6 list from last to first and puts the label only on the
                        // first row written. Addresses A and B with prefixes 64 and 48 give "label
                        // | B/48" then " | A/64". The prefix list is indexed in parallel, so it
                        // must be at least as long.
                        int listSize = nif.getStaticIPv6Addresses().size();
                        if (listSize > 0) {
                            for (int num = nif.getStaticIPv6Addresses().size(); num > 0; num--) {
                                buffer.append("<tr>");
                                if (listSize == num) {
                                    buffer.append("<td>" + Utils.getResouceString("LAN_STATIC_IP_V6_LABEL") + "</td>");
                                } else {
                                    buffer.append("<td>" + " " + "</td>");
                                }
                                buffer.append("<td>" + nif.getStaticIPv6Addresses().get(num - 1).getHostAddress() + "/" + nif.getStaticPrefixLengths().get(num - 1) + "</td>");
                                buffer.append("</tr>");
                            }
                        }
                    }
                } else {
                    buffer.append("<tr>");
                    buffer.append("<td>" + Utils.getResouceString("LAN_IP_LABEL") + "</td>");
                    buffer.append("<td>" + nif.getIpAddress().getHostAddress() + " </td> ");
                    buffer.append("</tr>");
                    if (!"127.0.0.1".equals(nif.getNetworkMask().getHostAddress()) && !"".equals(nif.getNetworkMask().getHostAddress())) {
                        buffer.append("<tr>");
                        buffer.append("<td>" + Utils.getResouceString("LAN_NETWORK_MASK_LABEL") + "</td>");
                        buffer.append("<td>" + nif.getNetworkMask().getHostAddress() + " </td> ");
                        buffer.append("</tr>");
                    }
                    buffer.append("<tr>");
                    buffer.append("<td>" + Utils.getResouceString("LAN_DHCP_RANGE_LABEL") + "</td>");
                    buffer.append("<td>" + nif.getDhcpServerRangeConfig().getStart() + "-" + nif.getDhcpServerRangeConfig().getEnd() + " </td> ");
                    buffer.append("</tr>");
                    buffer.append("<tr>");
                    buffer.append("<td>" + Utils.getResouceString("LAN_DHCP_SUBNET_LABEL") + "</td>");
                    buffer.append("<td>" + nif.getDhcpServerRangeConfig().getSubnet() + " </td> ");
                    buffer.append("</tr>");
                }
            }
        }//end for (int i = 0; i < lanAdaptersList.size(); i++)
        buffer.append("</table>");
        if (buffer.length() > 1) {
            showtring = buffer.toString();
        }
        return showtring;
    }

    // Resets view state and reloads from NetworkSettings, discarding unsaved edits;
    // selectedLanAdapter is kept because load only fills it while null.
    public void resetPageBean() {
        shouldShow = false;
        showtring = "";
        radioButtion = "";
        load();
    }

    // Clones again, so NetworkSettings gets objects separate from the working list and later page
    // edits don't leak into it.
    public void updateNetworkSetting() {
        ArrayList<NetworkInterfaceInformation> list = new ArrayList<NetworkInterfaceInformation>();

        for (int i = 0; i < lanAdaptersList.size(); i++) {
            list.add((NetworkInterfaceInformation) lanAdaptersList.get(i).clone());
        }
        NetworkSettings.getInstance().setNetworkIfs(list);
    }

    // Action listener that reads the adapter name from the clicked component's "ADAPTER_ID"
    // attribute, and returns at once when that binding is absent. It marks the matching interface
    // configured, empties its addresses and turns off all DHCP roles. It then marks the matching
    // row configured and refreshes it from the interface.
    public void clearConfiguration(ActionEvent event) {
        m_logger.entering(sourceClass, "clearConfiguration", "Clear Configuration");

        UIComponent button = event.getComponent();
        ValueBinding vb =  (ValueBinding) button.getAttributes().get("ADAPTER_ID");
        if (vb == null) {
            return;
        }
        
        FacesContext fc = FacesContext.getCurrentInstance();
        String adapter = (String) vb.getValue(fc);

        m_logger.logp(Level.INFO, sourceClass, "clearConfiguration", "ADAPTER_ID: " +  adapter);

        for (int i = 0; i < lanAdaptersList.size(); i++) {
            NetworkInterfaceInformation networkIf = lanAdaptersList.get(i);
            if (adapter != null && adapter.equals(networkIf.getIfname())){
                networkIf.setConfigured(true);
                try {
                    // If the lookup throws UnknownHostException, the address is set to null
                    // instead.
                    networkIf.setIpAddress(InetAddress.getByName(""));
                } catch (UnknownHostException ex) {
                    networkIf.setIpAddress(null);
                }
                try {
                    networkIf.setNetworkMask(InetAddress.getByName(""));
                } catch (UnknownHostException ex) {
                    networkIf.setNetworkMask(null);
                }
                networkIf.setDhcpClient(false);
                networkIf.getStaticIPv6Addresses().clear();
                networkIf.setDhcpv6Client(false);
                networkIf.setDhcpServer(false);

                // Refreshes the row from the cleared interface so the table matches the changed
                // clone.
                for (int j = 0; j < lanAdapterItemBeans.size(); j++) {
                    LANAdapterItemBean lanAdapterItem = lanAdapterItemBeans.get(j);
                    if (adapter.equals(lanAdapterItem.getLanAdapter())) {
                        lanAdapterItem.setConfigured(true);
                        lanAdapterItem.update(networkIf);
                    }
                }
            }

            // Logs the cleared adapter's name, configured flag, DHCP server flag and IP address.
            for (int ii = 0; ii < lanAdaptersList.size(); ii++) {
                NetworkInterfaceInformation networkIf_update = lanAdaptersList.get(ii);
                if (adapter != null && adapter.equals(networkIf_update.getIfname())) {
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration", "[CLEARED]ifname:" + networkIf_update.getIfname());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration", "[CLEARED]is configured:" + networkIf_update.isConfigured());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration", "[CLEARED]is dhcp server:" + networkIf_update.isDhcpServer());
                    m_logger.logp(Level.INFO, sourceClass, "clearConfiguration", "[CLEARED]IP address:" + networkIf_update.getIpAddress().getHostAddress());
                }
            }
            m_logger.exiting(sourceClass, "clearConfiguration");
        }
    }

    // eth0 gets the management network description and eth1 the data network description; other
    // adapters get no description.
    private void addFrmSpecificSettings(LANAdapterItemBean lanAdapterItem, NetworkInterfaceInformation nif) {
        String lan = nif.getIfname();

        if (lan.equals("eth0")) {
            lanAdapterItem.setDescription(Utils.getResouceString("MANAGEMENT_NETWORK"));
        } else if (lan.equals("eth1")) {
            lanAdapterItem.setDescription(Utils.getResouceString("DATA_NETWORK"));
        }
    }

    // Returns the live row list that the data model wraps.
    public List<LANAdapterItemBean> getLanAdapterItemBeans() {
        return lanAdapterItemBeans;
    }
}
