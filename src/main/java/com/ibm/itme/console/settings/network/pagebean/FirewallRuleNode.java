/*
 * Wraps one FirewallRule as a navigator node and exposes its fields both as display properties and
 * as editable lists for the firewall edit dialog. The constructor runs load(), which copies the
 * rule's allow status into m_status. For status 2, load() also fills two parallel lists from the
 * rule's host entries: display strings and SelectItems. The edit page reads and replaces these
 * lists and the status, cleanup() rebuilds them from the rule, and updateFirewallRule() writes the
 * status and host list back into the rule.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.HostInfo;
import com.ibm.vmi.services.network.PortConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

public class FirewallRuleNode extends NavNodeAdapter {
	
	/**
	 * The order here is the order getProperties returns, and getProperty matches each id by its
	 * position.
	 */
	private static final String COLUMNS[] = { "ApplicationName","ApplicationPorts",
		"ApplicationStatus", "ApplicationAllowedHosts","ApplicationDescription"};
	
	/**
	 * The index equals the rule's allow status code: 0, 1 and 2 come straight from
	 * getAllowStatus(), and 3 is the fallback for any other value.
	 */
	private static final String STATUSES[] = {"NotAllowed","Allowed","AllowedByIP","Unknown"};
	
	public static final String TYPE = "FirewallRuleNode";

	private Locale m_locale = null;
	
	private String m_id = null;
	
	private FirewallRule m_rule = null;
	
	/**
	 * Stays -1 until load() runs on a non-null rule; getAppStatus maps it, like any value outside
	 * 0..2, to "Unknown".
	 */
	private int m_status = -1;
	
	private List<HostInfo> allowedHostInfoList;
	
	private List<String> allowedHostList = new ArrayList<String>();
	
	private List<SelectItem> allowedIPAddress = new ArrayList<SelectItem>();
	
	/**
	 * Shown for status 2 when no host string is present.
	 */
	private String allowedHosts = "0.0.0.0/0.0.0.0";
	
	/**
	 * Shown in the hosts column whenever the status is not 2.
	 */
	private String allHosts = "--";

	public FirewallRuleNode(String nicID, FirewallRule rule) {
		super(new NavNodeId(TYPE, nicID));
		
		this.m_id = nicID;
		// Must be set before load(), which reads it.
		this.m_rule = rule;

		// sync up the rule with GUI stuff.
		load();
	}
	
	/**
	 * Does nothing when there is no rule, leaving m_status at -1 and both lists empty. The lists
	 * are cleared in place rather than replaced, so a holder of the same list objects sees the
	 * rebuilt contents.
	 */
	private void load(){		
		if (m_rule != null) {
			m_status = m_rule.getAllowStatus();
			
			// sync the rule chosen. 
			allowedHostInfoList = m_rule.getAllowedHostList();		
			
			// reinit all the fields.
			allowedHostList.clear();
			allowedIPAddress.clear();
			
			// 2 = allowed by IP
			if (m_rule.getAllowStatus() == 2){
				for (int i =0; i< allowedHostInfoList.size(); i++){
					HostInfo hostInfo = allowedHostInfoList.get(i);					
					allowedHostList.add(hostInfo.toString());
					SelectItem item = new SelectItem();
					String value = "";
					// 1 = IPv4, 2 = IPv6
					if(hostInfo.getIPv4orIPv6() == 1){
						value = hostInfo.getIPAddress() + "/" + hostInfo.getNetmask();						
					} else if (hostInfo.getIPv4orIPv6() == 2){
						value = hostInfo.getIPv6Address() + "/" + hostInfo.getIPv6PrefixLength();						
					}	
					
					item.setValue(value);
					item.setLabel(value);					
					allowedIPAddress.add(item);						
				}			
			}
		}
	}

	public String getLabel(){
		String label = "";
		
		if (m_rule != null){
			label = m_rule.getAppConfig().getName();
		}
		return label;
	}
	
	public List<INavProperty> getProperties() throws NavException {
		List<INavProperty> properties = new ArrayList<INavProperty>(COLUMNS.length);
		
		for (String column : COLUMNS) {
			properties.add(getProperty(column));
		}
		return properties;
	}
	
	/**
	 * Returns null for an id that is not one of the five columns. The status column is the only
	 * one built with a class loader and a bundle name.
	 */
	public INavProperty getProperty(String id) throws NavException {
		if (id.equals(COLUMNS[0])) {
			return new NavProperty(COLUMNS[0], getApplication(), 0, null);
		} else if (id.equals(COLUMNS[1])) {
			return new NavProperty(COLUMNS[1], getPorts(), 0, null);
		} else if (id.equals(COLUMNS[2])) {
			Activator act = Activator.getDefault(); 
			ClassLoader loader = act.getClass().getClassLoader();
			return new NavProperty(COLUMNS[2], this.getAppStatus(),0,loader, "com.ibm.itme.console.settings.datetime");
		} else if (id.equals(COLUMNS[3])) {
			return new NavProperty(COLUMNS[3], this.getAllowedHosts(),0,null);
		} else if (id.equals(COLUMNS[4])) {
			return new NavProperty(COLUMNS[4], this.getAppDescription(),0,null);
		}
		
		return null;
	}
	
	/**
	 * More than ten ports are collapsed into a tcp range and a udp range spanning the first and
	 * last entries. For example, 12 ports numbered 100 to 111 give
	 * "100:tcp~111:tcp,100:udp~111:udp". Ten or fewer ports are each appended by toString(), comma
	 * separated.
	 */
	public String getPorts(){
		String ports_label = "";
		
		if (m_rule != null){
			List<PortConfig> ports = m_rule.getAppConfig().getPorts();
			int num = ports.size();			
			
			// long port lists are shown as a range
			if (num > 10){
				String startPort = ports.get(0).getNumber();
				String endPort = ports.get(num-1).getNumber();
				String protocol = "tcp";
				ports_label = startPort + ":" + protocol + "~" + endPort + ":" + protocol;
				ports_label += ",";
				ports_label += startPort + ":" + "udp" + "~" + endPort + ":" + "udp";
				return ports_label;
			}	
			
			for(int i=0;i< ports.size();i++){
				PortConfig portCfg = ports.get(i);
				if(!ports_label.equals("")){
					ports_label += ",";
				}			
				ports_label += portCfg;
			}		
		}
		return ports_label;
	}
	
	public String getApplication(){
		String appName = "";
		if(m_rule != null){
			appName = m_rule.getAppConfig().getName();
		}
		return appName;
	}
	
	/**
	 * For example, status 2 gives "AllowedByIP", while -1 or 3 give "Unknown".
	 */
	public String getAppStatus(){
		if(m_status < 0 ||
				m_status > 2){
			return STATUSES[3];
		}
		return STATUSES[m_status];		
	}
	
	public void setAppStatus(int status){
		m_status = status;	
	}
	
	/**
	 * Matches names case-insensitively, so "allowed" sets 1; null, empty or unmatched text sets 3.
	 * When no name matches, the loop ends with i equal to the array length, which triggers the
	 * fallback.
	 */
	public void setAppStatus(String status){
		if (status == null || status.equals("")){
			m_status = 3;
		}else{
			int i = 0;
			for(i=0;i< STATUSES.length;i++){
				String st = STATUSES[i];
				if(status.equalsIgnoreCase(st)){
					m_status = i;
					break;
				}
			}
			if(i >= STATUSES.length){
				m_status = 3;
			}
		}	
	}
	
	/**
	 * For status 2, shows only the first host string, or the all-zero default if the list is
	 * empty.
	 */
	public String getAllowedHosts(){		
		if (m_status == 2) {			
			if (allowedHostList.size() > 0){				   
				return allowedHostList.get(0);
			}	
			return allowedHosts;
		}
		return allHosts;
	}
	
	public String getAppDescription(){
		String description = "";
		if (m_rule != null) {
			description = m_rule.getAppConfig().getDescription();
		}
		return description;
	}

	public static String[] getColumns() {
		return COLUMNS;
	}

	public static String[] getAllowedStatus() {
		return STATUSES;
	}

	public List<HostInfo> getAllowedHostInfoList() {
		return allowedHostInfoList;
	}

	public void setAllowedHostInfoList(List<HostInfo> allowedHostInfoList) {
		this.allowedHostInfoList = allowedHostInfoList;
	}

	public List<String> getAllowedHostList() {
		return allowedHostList;
	}

	public void setAllowedHostList(List<String> allowedHostList) {
		this.allowedHostList = allowedHostList;
	}

	public List<SelectItem> getAllowedIPAddress() {
		return allowedIPAddress;
	}

	public void setAllowedIPAddress(List<SelectItem> allowedIPAddress) {
		this.allowedIPAddress = allowedIPAddress;
	}
	
	/**
	 * Status 3, or any other value outside 0..2, leaves the rule unchanged. For status 2, an empty
	 * host list first gets one default HostInfo before it is stored in the rule.
	 */
	public void updateFirewallRule() {		
		if(m_rule == null)
		{
			return;
		}
		// push back the changes to firewall rules.
		if ( m_status == 2){
			this.m_rule.setAllowStatus(2);
			
			if (allowedHostInfoList.isEmpty()){
				allowedHostInfoList.add(new HostInfo());
			}
			
			this.m_rule.setAllowedHostList(allowedHostInfoList);
		} else if (m_status == 0) {
			this.m_rule.setAllowStatus(0);
		} else if (m_status == 1) {
			this.m_rule.setAllowStatus(1);
		} 
	}

	/**
	 * Rebuilds status and lists from the rule, discarding values set through the setters that were
	 * not written back.
	 */
	public void cleanup(){
		load();
	}
	
	public FirewallRule getFirewallRule() {
		return m_rule;
	}
}
