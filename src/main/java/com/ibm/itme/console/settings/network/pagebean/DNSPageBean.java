/*
 * Backs a DNS settings page. It copies the name servers and domain suffixes from the shared
 * NetworkInfo held by LANAdapterPageBean into paired SelectItem and String lists that the page
 * edits. On apply, it runs chnetcfg once for each difference between an edited list and its "_ori"
 * snapshot, which holds the values from the last load or successful apply. Only when every command
 * succeeds does applySetting write the edited lists back into NetworkInfo, refresh the snapshots
 * and store a clone in NetworkSettings. Otherwise the failures are reported through taskMessages
 * and the snapshots stay as they were, so the next apply issues the same changes again.
 */
package com.ibm.itme.console.settings.network.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.network.page.DNSPage;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.services.network.NetworkInfo;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.model.SelectItem;

public class DNSPageBean {

	private static Logger m_logger = Activator.getLogger();
	DNSPage page;
	/**
	 * Set by load from NetworkInfo and by the page setter; it decides whether applySetting runs
	 * the disable command or the add/remove helpers, and whether update copies or clears the
	 * lists.
	 */
	boolean dnsEnabled = false;

	public DNSPageBean(DNSPage page) {
		this.page = page;
		// The fields declared below are initialized before this constructor body runs, so load can
		// clear and fill them.
		load();
	}
	
	//dns server related
	private String m_dns_host = "";
	/**
	 * Holds the SelectItems shown on the page, index-aligned with m_dnsHostStringList; the remove
	 * action deletes the same index from both lists, so every add and remove must touch both.
	 */
	private List<SelectItem> m_dnsHostList = new ArrayList<SelectItem>();
	private List<String> m_dnsHostStringList = new ArrayList<String>();
	/**
	 * Servers as last loaded or applied; applyDNSSetting removes entries found only here and adds
	 * entries found only in m_dnsHostStringList.
	 */
	private List<String> m_dnsHostStringList_ori = new ArrayList<String>();
	private String m_selectedDNSHost = "";
	
	//suffix related
	private String m_dns_suffix = "";
	private List<SelectItem> m_dnsSuffixList = new ArrayList<SelectItem>();
	private List<String> m_dnsSuffixStringList = new ArrayList<String>();
	private List<String> m_dnsSuffixStringList_ori = new ArrayList<String>();
	private String m_selectedDNSSuffix = "";
	/**
	 * Taken from NetworkInfo by load; applySuffixSetting adds it as the only suffix when the
	 * edited suffix list ends up empty.
	 */
	private String default_domainName = "";
	
	/**
	 * Holds one message per failed command from the most recent applySetting, which clears it
	 * first; the page reads it through getTaskMessages.
	 */
	private List <TaskMessage> taskMessages = new ArrayList<TaskMessage>();
	
	/**
	 * Validates the text-field address and appends it to both server lists; on success the input
	 * is reset so the field comes back empty.
	 */
	public void doAddDNSAction() {
		// Empty input returns before earlier messages are cleared, so those messages stay visible.
		if((m_dns_host == null) || (m_dns_host.length() == 0))
	    	return;
		else
		{
			ComponentBaseBean.clearDisplayMessages();
			int retCode = 0;
			// The dot test comes first, so any input containing a dot goes to the IPv4 check;
			// input with neither character, such as "server1", gets code 100 and the address
			// error.
			if(m_dns_host.contains(".") )
				retCode = NetworkSettingValidation.validateIPAddress(m_dns_host);
			else if (m_dns_host.contains(":"))
				retCode = NetworkSettingValidation.validateIPV6Address(m_dns_host);
			else
				retCode = 100;
			
			if(retCode != 0)
			{
				//add error messages
				ComponentBaseBean.displayMessage(Utils.getResouceString("DNS_VALIDATE_SERVER_ADDRESS_ERROR"));
				return;
			}
			// The count is checked only after validation, so a fourth valid address shows the
			// count error and stays in the input field.
			if(m_dnsHostList.size() == 3)
			{
				ComponentBaseBean.displayMessage(Utils.getResouceString("DNS_VALIDATE_SERVER_COUNT_ERROR"));
				return;
			}
			// A duplicate is skipped without a message, but the input is still cleared below.
			if(!m_dnsHostStringList.contains(m_dns_host))
			{
				SelectItem item = new SelectItem();
				item.setLabel(m_dns_host);
				item.setValue(m_dns_host);
				m_dnsHostList.add(item);
				m_dnsHostStringList.add(m_dns_host);
			}
	    	m_dns_host = "";
		}
	}
	/**
	 * Walks backward so that removing index i does not shift entries not yet visited; every
	 * matching entry is removed from both lists at the same index.
	 */
	public void doRemoveDNSAction() {
		if((m_selectedDNSHost == null) || (m_selectedDNSHost.length() == 0))
			return;
		else
		{
			for(int i=m_dnsHostStringList.size()-1; i>=0; --i)
			{
				String dns = m_dnsHostStringList.get(i);
				if(m_selectedDNSHost.equals(dns))
				{
					m_dnsHostList.remove(i);
					m_dnsHostStringList.remove(i);
				}
			}
			m_selectedDNSHost = "";
		}
	}

	public String getDnsHost() {
		return m_dns_host;
	}
	
	public void setDnsHost(String dnsHost) {
		this.m_dns_host = dnsHost;
	}
	
	public List<SelectItem> getDnsHostList() {
		return m_dnsHostList;
	}
	
	public void setSelectedDNSHost(String selected) {
		this.m_selectedDNSHost = selected;
	}
	public String getSelectedDNSHost() {
		return m_selectedDNSHost;
	}
	
	public String getDnsSuffix() {
		return m_dns_suffix;
	}
	
	public void setDnsSuffix(String dnsSuffix) {
		this.m_dns_suffix = dnsSuffix;
	}
	/**
	 * Same flow as doAddDNSAction, but with domain-name validation and no limit on the number of
	 * entries.
	 */
	public void doAddSuffixAction() {
		if((m_dns_suffix == null) || (m_dns_suffix.length() == 0))
	    	return;
		else
		{
			
			ComponentBaseBean.clearDisplayMessages();
			
			int retCode = NetworkSettingValidation.validateDomainName(m_dns_suffix);
			if(retCode != 0)
			{
				//add error messages
				ComponentBaseBean.displayMessage(Utils.getResouceString("DNS_VALIDATE_DOMAIN_FORMAT_ERROR"));
				return;
			}
			if(!m_dnsSuffixStringList.contains(m_dns_suffix))
			{
				SelectItem item = new SelectItem();
				item.setLabel(m_dns_suffix);
				item.setValue(m_dns_suffix);
				m_dnsSuffixList.add(item);
				m_dnsSuffixStringList.add(m_dns_suffix);
			}
	    	m_dns_suffix = "";
		}
	}
	/**
	 * Unlike doRemoveDNSAction, this leaves m_selectedDNSSuffix set after removal.
	 */
	public void doRemoveSuffixAction() {
		if((m_selectedDNSSuffix == null) || (m_selectedDNSSuffix.length() == 0))
			return;
		else
		{
			for(int i=m_dnsSuffixStringList.size()-1; i>=0; --i)
			{
				String suffix = m_dnsSuffixStringList.get(i);
				if(m_selectedDNSSuffix.equals(suffix))
				{
					m_dnsSuffixList.remove(i);
					m_dnsSuffixStringList.remove(i);
				}
			}
		}
	}

	public List<SelectItem> getDnsSuffixList() {
		return m_dnsSuffixList;
	}
	
	public void setSelectedDNSSuffix(String selected) {
		this.m_selectedDNSSuffix = selected;
	}
	
	public String getSelectedDNSSuffix() {
		return m_selectedDNSSuffix;
	}
	
	/**
	 * Rebuilds all six lists from LANAdapterPageBean's NetworkInfo, giving each edited list the
	 * same contents as its snapshot, so a fresh load has no pending differences for applySetting.
	 */
	public void load() {
		
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		NetworkInfo networkInfo = lanAdapterPageBean.getNetworkInfo();
		List<String> dnsServers = networkInfo.getDnsServers();
		List<String> domainSuffixes = networkInfo.getDomainSuffixes();
        default_domainName = networkInfo.getDomainName();
        m_logger.log(Level.SEVERE,"the domain name:"+default_domainName);
		dnsEnabled = networkInfo.isDnsEnabled();
		m_dnsHostList.clear();
		m_dnsHostStringList.clear();
		m_dnsHostStringList_ori.clear();
		m_dnsSuffixList.clear();
		m_dnsSuffixStringList.clear();
		m_dnsSuffixStringList_ori.clear();
		if(dnsServers != null)
		{
			for(int i=0; i<dnsServers.size(); ++i)
			{
				String dns = dnsServers.get(i);
				if("0.0.0.0".equals(dns))
					continue;
				SelectItem item = new SelectItem();
				item.setLabel(dns);
				item.setValue(dns);
				m_dnsHostList.add(item);
				m_dnsHostStringList.add(dns);
				m_dnsHostStringList_ori.add(dns);
			}
		}
		if(domainSuffixes != null)
		{
			for(int i=0; i<domainSuffixes.size(); ++i)
			{
				String suffix = domainSuffixes.get(i);
				SelectItem item = new SelectItem();
				item.setLabel(suffix);
				item.setValue(suffix);
				m_dnsSuffixList.add(item);
				m_dnsSuffixStringList.add(suffix);
				m_dnsSuffixStringList_ori.add(suffix);
			}
		}
	}
	
	//update the settings in the jvm
	public void update() {

		// Changes NetworkInfo in place; applySetting calls this only after the system commands
		// have succeeded.
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
		NetworkInfo networkInfo = lanAdapterPageBean.getNetworkInfo();
		// When disabled, both page lists and NetworkInfo's own server and suffix lists are emptied
		// in place; the snapshots are cleared later by applySetting copying these empty lists.
		if(isDnsEnabled())
		{
			networkInfo.setDnsEnabled(true);
			//update dns servers
			List<String> dnsServerList = new ArrayList<String>();
			for(int i=0; i<m_dnsHostList.size(); ++i)
			{
				// The cast holds because every SelectItem is created here with a String value.
				dnsServerList.add((String)m_dnsHostList.get(i).getValue());
			}
			networkInfo.setDnsServers(dnsServerList);
			//update domain suffixes
			List<String> domainSuffixesList = new ArrayList<String>();
			for(int i=0; i<m_dnsSuffixList.size(); ++i)
			{
				domainSuffixesList.add((String)m_dnsSuffixList.get(i).getValue());
			}
			networkInfo.setDomainSuffixes(domainSuffixesList);
		}
		else
		{
			networkInfo.setDnsEnabled(false);
			m_dnsHostList.clear();
			m_dnsHostStringList.clear();
			m_dnsSuffixList.clear();
			m_dnsSuffixStringList.clear();
			networkInfo.getDnsServers().clear();
			networkInfo.getDomainSuffixes().clear();
		}
	}
	
	/**
	 * Removes suffixes first, then adds new ones. A failed command adds a message and the loop
	 * goes on, so every difference is attempted; the result is true only if all commands succeed.
	 */
	private boolean applySuffixSetting()
	{
		boolean ret = true;
		for(int i=m_dnsSuffixStringList_ori.size()-1; i>=0; --i)
		{
			String suffix_ori = m_dnsSuffixStringList_ori.get(i);
			if(!m_dnsSuffixStringList.contains(suffix_ori))
			{
				String[] parms = new String[3];
						
				parms = new String[] {"/usr/smrshbin/chnetcfg", "-s", "remove", "-ds", suffix_ori};
				
				for(int index = 0; index < parms.length; index++)
				{
					m_logger.log(Level.INFO,"remove suffix...." + parms[index]);
				}
				
				boolean succeed = true;
				CommandResult cmdResult = Utils.runCommand(parms);
				if(cmdResult != null) 
				{
					int value = cmdResult.getExitValue();
					// Exit codes 0, 22 and 23 count as success. For example, exit 1 gives succeed
					// false, a REMOVE_DOMAINSUFFIX message and the log line "apply DNS
					// Failed...(3)1".
					succeed = (value == 0 || value == 22 || value == 23);
				}
				else
				{
					succeed = false;
				}
				if(!succeed)
				{
					taskMessages.add(new TaskMessage(Utils.getResouceString("REMOVE_DOMAINSUFFIX_COMPLETE_WITH_ERRORS", suffix_ori)));
					String err = "apply DNS Failed...(3)";
					if(cmdResult!=null)
						err += cmdResult.getExitValue();
					m_logger.log(Level.SEVERE,err);
				}
				// The command has already run, so the && only combines results and never skips
				// later work.
				ret = ret && succeed;
			}
		}
		for(int i=0; i<m_dnsSuffixStringList.size(); ++i)
		{
			String suffix = m_dnsSuffixStringList.get(i);
			if(!m_dnsSuffixStringList_ori.contains(suffix))
			{
				String[] parms = new String[] {"/usr/smrshbin/chnetcfg", "-s", "add", "-ds", suffix};
								
				for(int index = 0; index < parms.length; index++)
				{
					m_logger.log(Level.INFO,"add suffix...." + parms[index]);
				}
				
				boolean succeed = true;
				CommandResult cmdResult = Utils.runCommand(parms);
				if(cmdResult != null) 
				{
					int value = cmdResult.getExitValue();
					succeed = (value == 0 || value == 22 || value == 23);
				}
				else
				{
					succeed = false;
				}
				if(!succeed)
				{
					taskMessages.add(new TaskMessage(Utils.getResouceString("ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS", suffix)));
					String err = "apply DNS Failed...";
					if(cmdResult!=null)
						err += cmdResult.getExitValue();
					m_logger.log(Level.SEVERE,err);
				}
				ret = ret && succeed;
			}
		}
		// Runs only when everything above succeeded. For example, with snapshot [a.example] and an
		// empty edited list, a.example is removed and then default_domainName is added.
		if(ret && m_dnsSuffixStringList.size()==0)
		{
			String[] parms = new String[] {"/usr/smrshbin/chnetcfg", "-s", "add", "-ds", default_domainName};
			
			for(int index = 0; index < parms.length; index++)
			{
				m_logger.log(Level.INFO,"...." + parms[index]);
			}
			
			boolean succeed = true;
			CommandResult cmdResult = Utils.runCommand(parms);
			if(cmdResult != null) 
			{
				int value = cmdResult.getExitValue();
				succeed = (value == 0 || value == 22 || value == 23);
			}
			else
			{
				succeed = false;
			}
			if(!succeed)
			{
				taskMessages.add(new TaskMessage(Utils.getResouceString("ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS", default_domainName)));
				String err = "apply DNS Failed...(5)";
				if(cmdResult!=null)
					err += cmdResult.getExitValue();
				m_logger.log(Level.SEVERE,err);
			}
			ret = ret && succeed;
		}
		return ret;
	}
	/**
	 * Same remove-then-add diff as applySuffixSetting, using "-ns" for name servers; the details
	 * are printed to standard output instead of the logger.
	 */
	private boolean applyDNSSetting()
	{
		boolean ret = true;
		//remove all the name servers which in the m_dnsHostStringList_ori
		//and not in the m_dnsHostStringList
		for(int i=m_dnsHostStringList_ori.size()-1; i>=0; --i)
		{
			String dns_ori = m_dnsHostStringList_ori.get(i);
			if(!m_dnsHostStringList.contains(dns_ori))
			{
				//run the command to remove the name server from the system configuration
				String[] parms = new String[3];
						
				parms = new String[] {"/usr/smrshbin/chnetcfg", "-s", "remove", "-ns", dns_ori};
				
				for(int index = 0; index < parms.length; index++)
				{
					System.out.println("remove dns...." + parms[index]);
				}
				boolean succeed = true;
				CommandResult cmdResult = Utils.runCommand(parms);
				if(cmdResult != null) 
				{
					int value = cmdResult.getExitValue();
					succeed = (value == 0 || value == 22 || value == 23);
				}
				else
				{
					succeed = false;
				}
				if(!succeed)
				{
					taskMessages.add(new TaskMessage(Utils.getResouceString("REMOVE_DNSSERVER_COMPLETE_WITH_ERRORS", dns_ori)));
					String err = "apply DNS Failed...(1)";
					if(cmdResult!=null)
						err += cmdResult.getExitValue();
					m_logger.log(Level.SEVERE,err);
				}
				ret = ret && succeed;
			}
		}
		// New servers are added in their page order.
		for(int i=0; i<m_dnsHostStringList.size(); ++i)
		{
			String dns =m_dnsHostStringList.get(i);
			if(!m_dnsHostStringList_ori.contains(dns))
			{
				//run the command to add the name server to the system configuration
				String[] parms = new String[3];

				parms = new String[] {"/usr/smrshbin/chnetcfg", "-s", "add", "-ns", dns};
				
				for(int index = 0; index < parms.length; index++)
				{
					System.out.println("add dns...." + parms[index]);
				}
				boolean succeed = true;
				CommandResult cmdResult = Utils.runCommand(parms);
				if(cmdResult != null) 
				{
					int value = cmdResult.getExitValue();
					succeed = (value == 0 || value == 22 || value == 23);
				}
				else
				{
					succeed = false;
				}
				if(!succeed)
				{
					taskMessages.add(new TaskMessage(Utils.getResouceString("ADD_DNSSERVER_COMPLETE_WITH_ERRORS", dns)));
					String err = "apply DNS Failed...(2)";
					if(cmdResult!=null)
						err += cmdResult.getExitValue();
					m_logger.log(Level.SEVERE,err);
				}
				ret = ret && succeed;
			}
		}
		return ret;
	}
	/**
	 * On failure, update is skipped, so NetworkInfo, the snapshots and NetworkSettings keep their
	 * earlier values while the page lists keep the user's edits.
	 */
	public boolean applySetting() {
		//apply the settings to the system, then update the values in the jvm
		taskMessages.clear();
		boolean ret = true;
		// The disable command runs as one string through bash -c, and here only exit 0 counts as
		// success, unlike the 0, 22 and 23 accepted by the helpers.
		if(!isDnsEnabled())
		{
			String[] parms = new String[3];
			parms[0] = "/bin/bash";
			parms[1] = "-c";
			parms[2] = " /usr/smrshbin/chnetcfg  -s disable  -ns anyword";
			
			
						
			for(int index = 0; index < parms.length; index++)
			{
				System.out.println("...." + parms[index]);
			}
			
			CommandResult cmdResult = Utils.runCommand(parms);
			if(cmdResult == null || cmdResult.getExitValue()!=0)
			{
				ret = false;
				taskMessages.add(new TaskMessage(Utils.getResouceString("DISABLE_NAMESERVER_COMPLETE_WITH_ERRORS")));
				String err = "apply DNS Failed...";
				if(cmdResult!=null)
					err += cmdResult.getExitValue();
				m_logger.log(Level.SEVERE,err);
			}
		}
		else
		{
			// Because && short-circuits, a failed server command means applySuffixSetting never
			// runs, so suffix changes are not attempted.
			ret = applyDNSSetting() && applySuffixSetting();//do enable name service
		}
		if(ret)
		{
			// The order matters: update must run before the snapshots are refreshed from the page
			// lists and the NetworkInfo clone is handed to NetworkSettings.
			update();
			m_dnsHostStringList_ori.clear();
			m_dnsHostStringList_ori.addAll(m_dnsHostStringList);
			m_dnsSuffixStringList_ori.clear();
			m_dnsSuffixStringList_ori.addAll(m_dnsSuffixStringList);
			NetworkSettings.getInstance().setNetworkInfo(LANAdapterPageBean.getInstance().getNetworkInfo().clone());
		}
		return ret;
	}
	
	/**
	 * Returns the live list, which the next applySetting clears.
	 */
	public List<TaskMessage> getTaskMessages()
	{
		return taskMessages;
	}
	
	public boolean isDnsEnabled() {
		return dnsEnabled;
	}

	public void setDnsEnabled(boolean dnsEnabled) {
		this.dnsEnabled = dnsEnabled;
	}	
	
	/**
	 * Discards any unapplied edits by reloading every list from NetworkInfo.
	 */
	public void resetPageBean() {
		//reset all the internal variables
		 load();
	}

}
