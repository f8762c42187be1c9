/*
 * Wraps one FirewallRule as a navigator table row. load copies the rule's allow status and allowed
 * hosts into editable fields, and updateFirewallRule writes the status, and for status 2 the host
 * list, back to the rule. cleanup reloads from the rule to discard unapplied edits. Properties are
 * keyed by the localized labels in the static COLUMNS array, and statuses by STATUSES. Both arrays
 * are shared by all nodes and filled only when getColumns and getAllowedStatus run, so those must
 * be called before getProperty or getAppStatus.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.services.network.FirewallRule;
import com.ibm.vmi.services.network.HostInfo;
import com.ibm.vmi.services.network.PortConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class FirewallRuleNode extends NavNodeAdapter{

	/**
	 * null entries until getColumns fills them; each call refetches the resource strings.
	 */
	private static final String COLUMNS[] = new String[5];
	private static final String STATUSES[] = new String[4];
	public static final String TYPE = "FirewallRuleNode";
	
	private Locale m_locale = null;
	private String m_id = null;
	private FirewallRule m_rule = null;
	/**
	 * Index into STATUSES: -1 until load sees a rule, then the rule's status. setAppStatus(String)
	 * maps null, empty or unmatched text to 3.
	 */
	private int m_status = -1;
	
	private List <HostInfo> allowedHostInfoList;
	private List <String> allowedHostList = new ArrayList<String>();
	private List <SelectItem> allowedIPAddress = new ArrayList<SelectItem>();
	
	/**
	 * Shown when the status is 2 but no host strings were loaded.
	 */
	private String allowedHosts = "0.0.0.0/0.0.0.0";
	private String allHosts = "--";
	
	
	public FirewallRuleNode(String id, FirewallRule rule) {
		super(new NavNodeId(TYPE, id));
		m_id = id;	
		m_rule = rule;
		load();
	}
	
	
	/**
	 * Host lists are cleared and rebuilt, and filled only when the rule's status is 2. For each
	 * host, getIPv4orIPv6() 1 gives "address/netmask", 2 gives "IPv6 address/prefix length", and
	 * any other value gives an empty select value.
	 */
	private void load()
	{
		if(m_rule != null ){
			m_status = m_rule.getAllowStatus();
			allowedHostInfoList = m_rule.getAllowedHostList();
			allowedHostList.clear();
			allowedIPAddress.clear();
			if(m_rule.getAllowStatus() == 2)
			{
				for(int i=0; i<allowedHostInfoList.size();i++){
					HostInfo hostInfo = allowedHostInfoList.get(i);
					allowedHostList.add(hostInfo.toString());
					
					//FOR selected IP Address
					SelectItem item = new SelectItem();
					String value = "";
					if(hostInfo.getIPv4orIPv6() == 1)
						value = hostInfo.getIPAddress() + "/" + hostInfo.getNetmask();
					else if(hostInfo.getIPv4orIPv6() == 2)
						value = hostInfo.getIPv6Address() + "/" + hostInfo.getIPv6PrefixLength();
					item.setValue(value);
					item.setLabel(value);					
					allowedIPAddress.add(item);
				}
			}
		}
		
	}
	
	
	@Override	
	public String getLabel() {
		if(m_rule != null )
			return m_rule.getAppConfig().getName();
		else
			return "";
	}

	@Override
	public List<INavProperty> getProperties() throws NavException {
		// Builds one property per column, in COLUMNS order.
		List<INavProperty> properties = new ArrayList<INavProperty>(COLUMNS.length);
        for (String propertyKey : COLUMNS) {
            properties.add(getProperty(propertyKey));
        }
        return properties;		
	}

	@Override
	public INavProperty getProperty(String propertyId) throws NavException {
		  // Matching is by localized label text, so a null id throws and an unknown id returns
		  // null. Only the status column gets the class loader and bundle name.
		  if (propertyId.equals(COLUMNS[0])) {
	            return new NavProperty(COLUMNS[0], getApplication(), 0, null );
	        }
	        else if (propertyId.equals(COLUMNS[1])) {
	            return new NavProperty(COLUMNS[1], getPorts(), 0, null );
	        }
	        else if (propertyId.equals(COLUMNS[2])) {
	            return new NavProperty( COLUMNS[2],
	                                    getAppStatus(),
	                                    0,
	                                    Activator.getDefault().getClass().getClassLoader(),
	                                    "com.ibm.vmi.configuration.datetime" );
	        }
	        else if (propertyId.equals(COLUMNS[3])) {
	            return new NavProperty(COLUMNS[3], getAllowedHosts(), 0, null );
	        }
	        else if (propertyId.equals(COLUMNS[4])) {
	            return new NavProperty(COLUMNS[4], getAppDescription(), 0, null );
	        }
	        return null;
	    }

	
	public String getPorts() {		
        if (m_rule != null ) 
        {
            List<PortConfig> ports = m_rule.getAppConfig().getPorts();
            String portString = "";
            
            int size = ports.size();            
            
            // more than ten ports are shown as a tcp/udp range
            if (size > 10) 
            {
                String startPort = ports.get(0).getNumber();
                String endPort = ports.get(size - 1).getNumber();
                portString = startPort + ":"  + "tcp" + "~" + endPort + ":" + "tcp" + "," + startPort + ":" + "udp" + "~" +  
                endPort + ":" + "udp";
                
                return portString;
            }
            
            for ( int i = 0; i<ports.size(); i++) {
	            PortConfig port = ports.get(i);
	            if (!portString.equals("")) {
	                portString += ",";
	            }
	            portString += port;
            }
            return portString;
        }
        else
            return "";
    }
	
	
	public String getApplication() {	
		if(m_rule != null )
			return m_rule.getAppConfig().getName();
		else
			return "";
	}
	
	public String getAppStatus() {	
		// A status of -1, 3 or 5 all fall back to STATUSES[3].
		if( 0 <= m_status && m_status <= 2 ){
				return STATUSES[m_status];	
		}else{
			return STATUSES[3];
		}

	}

	public void setAppStatus(int status) {	
		m_status = status;
	}
	
	public void setAppStatus(String status) {	
		if(status == null || status.equals("") ){
			m_status = 3;
			return;
		}
			
		// The comparison ignores case against the localized labels. For example, text equal to
		// STATUSES[1] in other letter case sets status 1.
		int i=0;
		for(i=0;i<STATUSES.length;i++){
			if(status.equalsIgnoreCase(STATUSES[i]) ){
				m_status = i;
				break;
			}
		}
		if(i>=STATUSES.length)
			m_status = 3;
	}
	
	
	
	
	/**
	 * Only the first allowed host is shown in the table.
	 */
	public String getAllowedHosts() {	
		if( m_status == 2 ){
			if(allowedHostList.size() > 0)
				return allowedHostList.get(0);
			return allowedHosts;
		}else{
			return allHosts;
		}
	}
	
	public String getAppDescription() {	
		if(m_rule != null )
			return m_rule.getAppConfig().getDescription();
		else
			return "";
	}

	
	
	/**
	 * Writes fresh resource strings into the shared array and returns that same array, not a copy.
	 */
	public static String[] getColumns() {	
		COLUMNS[0] = Utils.getResouceString("FIRE_WALL_APPLICATION_NAME");
		COLUMNS[1] = Utils.getResouceString("FIRE_WALL_APPLICATION_PORTS");
		COLUMNS[2] = Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS");
		COLUMNS[3] = Utils.getResouceString("FIRE_WALL_APPLICATION_ALLOWED_HOSTS");
		COLUMNS[4] = Utils.getResouceString("FIRE_WALL_APPLICATION_DESCRIPTION");
		return COLUMNS;
	}
	
	public static String[] getAllowedStatus() {
		STATUSES[0] = Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS_1");
		STATUSES[1] = Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS_2");
		STATUSES[2] = Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS_3");
		STATUSES[3] = Utils.getResouceString("FIRE_WALL_APPLICATION_STATUS_4");	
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
	 * A status of 3 or -1 leaves the rule untouched. For status 2, an empty host list gets one
	 * default HostInfo added before being set on the rule.
	 */
	public void updateFirewallRule(){
		
		if(m_rule != null )
		{
			if(m_status == 2){
				m_rule.setAllowStatus(2);
				if(allowedHostInfoList.isEmpty())
				{
					HostInfo info = new HostInfo();
					allowedHostInfoList.add(info);
				}
				m_rule.setAllowedHostList(allowedHostInfoList);
				
			}else if( m_status == 0 ){
				m_rule.setAllowStatus(0);
			}else if(m_status == 1 ){
				m_rule.setAllowStatus(1);
			}
		}
	}
	
	/**
	 * Reloads status and host lists from the rule. Any list set through the setters is replaced.
	 */
	public void cleanup(){
		load();
	}
	
	public FirewallRule getFirewallRule(){
		return m_rule;
	}
	
	
}
