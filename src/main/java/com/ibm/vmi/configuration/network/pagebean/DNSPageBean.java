/*
 * Holds the editable DNS server and domain suffix lists for a network settings page. load copies
 * servers and suffixes from the NetworkInfo of the LANAdapterPageBean instance into display lists,
 * parallel string lists and snapshot lists. The add and remove actions edit only the working
 * lists. applySetting diffs the working lists against the snapshots and runs one chnetcfg command
 * through bash for each removed or added entry, recording a TaskMessage for each failure. Only
 * when every command succeeds does it write the lists back into NetworkInfo, refresh the snapshots
 * and publish a clone to NetworkSettings.
 */
package com.ibm.vmi.configuration.network.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.network.page.DNSPage;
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

@Copyright(value = 

  "\n\nLicensed Materials - Property of IBM\n\n"+

  "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"+

  "US Government Users Restricted Rights - Use, duplication or\n"+

  "disclosure restricted by GSA ADP Schedule Contract with\n"+

  "IBM Corp.\n\n\n"

)
public class DNSPageBean {

	private static Logger m_logger = Activator.getLogger();
	DNSPage page;
	/**
	 * Read from NetworkInfo by load; it decides in applySetting and update whether the lists are
	 * applied or DNS is turned off.
	 */
	boolean dnsEnabled=false;

	private String m_dns_host = ""; //$NON-NLS-1$

	/**
	 * Kept index-aligned with m_dnsHostStringList: every add and remove changes both lists at the
	 * same position, and doRemoveDNSAction relies on that alignment to remove by index.
	 */
	private List<SelectItem> m_dnsHostList = new ArrayList<SelectItem>();;
	private List<String> m_dnsHostStringList= new ArrayList<String>();
	/**
	 * Snapshot taken at load and after a successful apply; applyDNSSetting compares the current list against it to decide which
	 * servers to remove and which to add.
	 */
	private List<String> m_dnsHostStringList_ori= new ArrayList<String>();

	private String m_selectedDNSHost = ""; //$NON-NLS-1$

	private String m_dns_suffix = ""; //$NON-NLS-1$

	private List<SelectItem> m_dnsSuffixList = new ArrayList<SelectItem>();
	private List<String> m_dnsSuffixStringList= new ArrayList<String>();
	/**
	 * Plays the same role for suffixes that m_dnsHostStringList_ori plays for servers.
	 */
	private List<String> m_dnsSuffixStringList_ori= new ArrayList<String>();

	private String m_selectedDNSSuffix = ""; //$NON-NLS-1$
	
	/**
	 * Added as the only suffix when an apply leaves the suffix list empty.
	 */
	private String default_domainName="";
	
	/**
	 * Cleared at the start of each applySetting, so it holds only the failures from the most
	 * recent apply.
	 */
	private  List<TaskMessage>  taskMessages = new ArrayList<TaskMessage>();

	public DNSPageBean(DNSPage page){
		this.page = page;
		load();
	}
	
	public void doAddDNSAction(){		
		if( m_dns_host == null || m_dns_host.length() == 0) {
			return;
		}
		
		ComponentBaseBean.clearDisplayMessages();
		
		int retCode=0;
		if(m_dns_host.contains(".")){
			retCode = NetworkSettingValidation.validateIPAddress( m_dns_host ); 
		}
		 else if(m_dns_host.contains(":")){
			 retCode = NetworkSettingValidation.validateIPV6Address( m_dns_host ); 
		}else{//invalid Host
			retCode=100;
		}		
		if ( retCode != 0 ) {//invalid Host			
			ComponentBaseBean.displayMessage( Utils.getResouceString("DNS_VALIDATE_SERVER_ADDRESS_ERROR"));
			return;
		} 
		
		// The limit of three is checked only after the address passes validation, so a duplicate
		// entered when three already exist still shows the count error.
		if (m_dnsHostList.size() == 3) {
			ComponentBaseBean.displayMessage( Utils.getResouceString("DNS_VALIDATE_SERVER_COUNT_ERROR")); 
			return;
		}
		
		// Duplicates are ignored without a message, and the input field is cleared either way.
		if (!m_dnsHostStringList.contains(m_dns_host)){
			SelectItem item = new SelectItem();
			item.setLabel(m_dns_host);
			item.setValue(m_dns_host);
			m_dnsHostList.add(item);
			m_dnsHostStringList.add(m_dns_host);
		}
		m_dns_host="";
	}
	
	public void doRemoveDNSAction()
	{
		if( m_selectedDNSHost == null || m_selectedDNSHost.length() == 0) {
			return;
		}
		
		// Walking backward keeps the indices of unvisited entries stable during removal, so every
		// matching entry is removed from both lists.
		for (int i=m_dnsHostStringList.size()-1; i>=0; i--){
			String dns = m_dnsHostStringList.get(i);
			if (m_selectedDNSHost.equals(dns)){
				m_dnsHostList.remove(i);
				m_dnsHostStringList.remove(i);
			}	
		}
		m_selectedDNSHost="";
	}

	public String getDnsHost() {
		return m_dns_host;
	}

	public void setDnsHost(String dnsHost) {
		// Host input is normalized before use, while setDnsSuffix stores its value as given.
		m_dns_host = Utils.normalizeString(dnsHost);
	}
	
	public List<SelectItem> getDnsHostList() {
		return m_dnsHostList;
	}

	public void setSelectedDNSHost(String selected) {
		m_selectedDNSHost = selected;
	}
	
	public String getSelectedDNSHost() {
		return m_selectedDNSHost;
	}

	
	
	public String getDnsSuffix() {
		return m_dns_suffix;
	}

	public void setDnsSuffix(String dnsSuffix) {
		m_dns_suffix = dnsSuffix;
	}
	
	public void doAddSuffixAction(){
		
		if(m_dns_suffix == null || m_dns_suffix.length() == 0) {
			return;
		}
		ComponentBaseBean.clearDisplayMessages();


		// Unlike servers, suffixes have no count limit.
		int retCode = NetworkSettingValidation.validateDomainName( m_dns_suffix );
		
		if( retCode != 0 ) {			
			ComponentBaseBean.displayMessage( Utils.getResouceString( "DNS_VALIDATE_DOMAIN_FORMAT_ERROR" ) ); 
			return;
		}
		
		if (!m_dnsSuffixStringList.contains(m_dns_suffix)){
			SelectItem item = new SelectItem();
			item.setLabel(m_dns_suffix);
			item.setValue(m_dns_suffix);
			m_dnsSuffixList.add(item);
			m_dnsSuffixStringList.add(m_dns_suffix);
		}
		m_dns_suffix="";
	}
	
	public void doRemoveSuffixAction(){

		if( m_selectedDNSSuffix == null || m_selectedDNSSuffix.length() == 0) {
			return;
		}
		
		for (int i=m_dnsSuffixStringList.size()-1; i>=0; i--){
			String suffix=m_dnsSuffixStringList.get(i);
			if (m_selectedDNSSuffix.equals(suffix)){
				m_dnsSuffixList.remove(i);
				m_dnsSuffixStringList.remove(i);
			}	
		}
	}
	
	
	public List<SelectItem> getDnsSuffixList() {
		return m_dnsSuffixList;
	}

	public void setSelectedDNSSuffix(String selected) {
		m_selectedDNSSuffix = selected;
	}
	public String getSelectedDNSSuffix() {
		return m_selectedDNSSuffix;
	}
	
	
	/**
	 * Clears all six lists before refilling them, so calling it again discards edits instead of
	 * appending. The working lists and snapshots start out equal, so an immediate apply runs no
	 * add or remove commands.
	 */
	public void load()
	{
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
	    NetworkInfo networkInfo = lanAdapterPageBean.getNetworkInfo();

	    
	    List<String> dnsServers = networkInfo.getDnsServers();
	    
	    List<String> domainSuffixes = networkInfo.getDomainSuffixes();
	    
	    default_domainName = networkInfo.getDomainName();
	    if(m_logger.isLoggable(Level.FINER))
	    	m_logger.log(Level.FINER, "the domain name:" + default_domainName);
	    
	    dnsEnabled=networkInfo.isDnsEnabled();
	    
	    m_dnsHostList.clear();
    	m_dnsHostStringList.clear();
    	m_dnsHostStringList_ori.clear();
    	m_dnsSuffixList.clear();
    	m_dnsSuffixStringList.clear();
    	m_dnsSuffixStringList_ori.clear();
    	 
    	if( dnsServers != null)
    	{
    		for (int i = 0; i < dnsServers.size(); i++)
    		{
    			String dns = dnsServers.get(i);
    			
    			if( ("0.0.0.0").equals(dns) )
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
    		for (int i = 0; i < domainSuffixes.size(); i++)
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
	/**
	 * With DNS enabled, the display list values are copied into new lists that are set on
	 * NetworkInfo. With DNS disabled, the working lists and the lists returned by NetworkInfo are
	 * cleared in place. Snapshots are left for applySetting to handle.
	 */
	public void update(){
		
		LANAdapterPageBean lanAdapterPageBean = LANAdapterPageBean.getInstance();
	    NetworkInfo networkInfo = lanAdapterPageBean.getNetworkInfo();
		
	    if(isDnsEnabled()){
		   networkInfo.setDnsEnabled(true);
		   List<String> dnsServerList = new ArrayList<String>();
	    	for( int i = 0; i < m_dnsHostList.size(); i++ )
	    	{
	    		dnsServerList.add( (String)m_dnsHostList.get(i).getValue());
	    	}
	    	networkInfo.setDnsServers(dnsServerList);
	    	
	    	List<String> domainSuffixesList = new ArrayList<String>();
	    	for( int i = 0; i < m_dnsSuffixList.size(); i++ )
	    	{
	    		domainSuffixesList.add( (String)m_dnsSuffixList.get(i).getValue());
	    	}
	    	networkInfo.setDomainSuffixes(domainSuffixesList);
		}else{
			networkInfo.setDnsEnabled(false);
			m_dnsHostList.clear();
	    	m_dnsSuffixList.clear();
			m_dnsHostStringList.clear();
			m_dnsSuffixStringList.clear();
			networkInfo.getDnsServers().clear();
			networkInfo.getDomainSuffixes().clear();
		}
	    
	}

	// Wraps a value in single quotes so bash passes it as one literal argument.
	private static String shellQuote(String value){
		// Null or empty values come back unchanged and unquoted.
		if (value == null || value.length() == 0) {
			return value;
		}
		// Example: a'b becomes 'a'\''b'. The quote closes, an escaped quote is added, and the
		// quote reopens.
		return "'" + value.replace("'", "'\\''") + "'";
	}
		
	// exit codes 22 and 23 of chnetcfg are treated as success
	private boolean applySuffixSetting(){
		
		// Removals run before additions. A failing command does not stop the loop, so every change
		// is tried and ret ends false if any command failed. Example: snapshot [a, b] and working
		// list [b, c] remove a, then add c.
		boolean ret = true;
		for (int i=m_dnsSuffixStringList_ori.size()-1; i>=0; i--){
			
			String suffix_ori = m_dnsSuffixStringList_ori.get(i);
			
			if (!m_dnsSuffixStringList.contains(suffix_ori)) {
			
				String [] parms = {"/bin/bash", "-c", " /usr/smrshbin/chnetcfg  -s remove -ds "+shellQuote(suffix_ori)};
				boolean succeed = true;
				
				for(int index = 0;index<parms.length;index++){
		        	m_logger.log( Level.INFO, "remove suffix...." + parms[index]);
		        }
				
				CommandResult cmdResult = Utils.runCommand( parms );
				
				int value;
				if ( cmdResult != null ) {
					value = cmdResult.getExitValue();
					succeed =(value == 0 || value == 22 || value == 23);
				} else {
					succeed = false;
				}
				
				if ( !succeed ) {
					taskMessages.add( new TaskMessage( Utils.getResouceString("REMOVE_DOMAINSUFFIX_COMPLETE_WITH_ERRORS", new String[] { suffix_ori } ) ));
					
					String err = "apply DNS Failed...(3)";			
					if ( cmdResult != null ){
						err += cmdResult.getExitValue();
					}
					m_logger.log(Level.SEVERE, err);
				}
				
				ret = ret && succeed;
				
				}
			}//end for
		
		for (int i=m_dnsSuffixStringList.size()-1; i>=0; i--){
			
			String suffix = m_dnsSuffixStringList.get(i);
			if (!m_dnsSuffixStringList_ori.contains(suffix)) {
			
				String [] parms = {"/bin/bash", "-c", " /usr/smrshbin/chnetcfg  -s add  -ds "+shellQuote(suffix)};
				boolean succeed = true;
				
				for(int index = 0;index<parms.length;index++){
		        	m_logger.log( Level.INFO, "add suffix...." + parms[index]);
		        }
				
				CommandResult cmdResult = Utils.runCommand( parms );
				
				int value;
				if ( cmdResult != null ) {
					value = cmdResult.getExitValue();
					succeed =(value == 0 || value == 22 || value == 23);
				} else {
					succeed = false;
				}
				
				if ( !succeed ) {
					taskMessages.add( new TaskMessage( Utils.getResouceString("ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS", new String[] { suffix } ) ));
					
					String err = "apply DNS Failed...";			
					if ( cmdResult != null ){
						err += cmdResult.getExitValue();
					}
					m_logger.log(Level.SEVERE, err);
				}
				
				ret = ret && succeed;
				
				}
			}//end for
		
		// Runs only when all earlier commands succeeded and no suffix remains, so that
		// default_domainName is left as the one suffix.
		if(ret && m_dnsSuffixStringList.size() ==0){
			//use the default suffix
			
			String [] parms = {"/bin/bash", "-c", " /usr/smrshbin/chnetcfg  -s add  -ds "+shellQuote(default_domainName)};
			boolean succeed = true;
			
			for(int index = 0;index<parms.length;index++){
	        	m_logger.log( Level.INFO, "...." + parms[index]);
	        }
			
			CommandResult cmdResult = Utils.runCommand( parms );
			
			int value;
			if ( cmdResult != null ) {
				value = cmdResult.getExitValue();
				succeed =(value == 0 || value == 22 || value == 23);
			} else {
				succeed = false;
			}
			
			if ( !succeed ) {
				taskMessages.add( new TaskMessage( Utils.getResouceString("ADD_DOMAINSUFFIX_COMPLETE_WITH_ERRORS", new String[] { default_domainName } ) ));
				
				String err = "apply DNS Failed...(5)";			
				if ( cmdResult != null ){
					err += cmdResult.getExitValue();
				}
				m_logger.log(Level.SEVERE, err);
			}
			
			ret = ret && succeed;
			
		}
		return ret;		
	}
	/**
	 * Applies the same snapshot diff as applySuffixSetting, but for name servers. It has no
	 * default fallback and does not log the commands before running them.
	 */
	private boolean applyDNSSetting(){
		

		boolean ret = true;
		for (int i=m_dnsHostStringList_ori.size()-1; i>=0; i--){
			
			String dns_ori = m_dnsHostStringList_ori.get(i);
			
			if (!m_dnsHostStringList.contains(dns_ori)) {
				String [] parms = {"/bin/bash", "-c", " /usr/smrshbin/chnetcfg  -s remove  -ns "+shellQuote(dns_ori)};
				boolean succeed = true;
				
				CommandResult cmdResult = Utils.runCommand( parms );
				
				int value;
				if ( cmdResult != null ) {
					value = cmdResult.getExitValue();
					succeed =(value == 0 || value == 22 || value == 23);
				} else {
					succeed = false;
				}
				
				if ( !succeed ) {
					taskMessages.add( new TaskMessage( Utils.getResouceString("REMOVE_DNSSERVER_COMPLETE_WITH_ERRORS", new String[] { dns_ori } ) ));
					
					String err = "apply DNS Failed...(1)";			
					if ( cmdResult != null ){
						err += cmdResult.getExitValue();
					}
					m_logger.log(Level.SEVERE, err);
				}
				
				ret = ret && succeed;
				
				}
			}//end for
		
		for (int i=m_dnsHostStringList.size()-1; i>=0; i--){
			
			String dns = m_dnsHostStringList.get(i);
			if (!m_dnsHostStringList_ori.contains(dns)) {
				String [] parms = {"/bin/bash", "-c", "/usr/smrshbin/chnetcfg  -s add  -ns "+shellQuote(dns)};
				boolean succeed = true;
				
				CommandResult cmdResult = Utils.runCommand( parms );
				
				int value;
				if ( cmdResult != null ) {
					value = cmdResult.getExitValue();
					succeed =(value == 0 || value == 22 || value == 23);
				} else {
					succeed = false;
				}
				
				if ( !succeed ) {
					taskMessages.add( new TaskMessage( Utils.getResouceString("ADD_DNSSERVER_COMPLETE_WITH_ERRORS", new String[] { dns } ) ));
					
					String err = "apply DNS Failed...(2)";			
					if ( cmdResult != null ){
						err += cmdResult.getExitValue();
					}
					m_logger.log(Level.SEVERE, err);
				}
				
				ret = ret && succeed;
				
				}
			}//end for
		
		return ret;
	}
	
	public boolean applySetting(){
		
			taskMessages.clear();
			
			boolean ret = true;
			if(isDnsEnabled()){			
				// The && short-circuits: if any server command fails, no suffix change is applied
				// in this call.
				ret = applyDNSSetting()&&applySuffixSetting();			
				}
			else{
				// Only exit value 0 counts as success here; 22 and 23 are not accepted as they are
				// for add and remove.
				String [] parms = {"/bin/bash", "-c", " /usr/smrshbin/chnetcfg  -s disable  -ns anyword"};
				CommandResult cmdResult = Utils.runCommand( parms );			
				
				if ( cmdResult == null || cmdResult.getExitValue() != 0) {
				ret=false;
				taskMessages.add( new TaskMessage( Utils.getResouceString("DISABLE_NAMESERVER_COMPLETE_WITH_ERRORS")));
				
				String err = "apply DNS Failed...";			
				if ( cmdResult != null ){
					err += cmdResult.getExitValue();
				}
				m_logger.log(Level.SEVERE, err);
			}
		}
			// The working lists go into NetworkInfo and a clone is published only on full success;
			// the _ori snapshots are then refreshed from the working lists.
			if(ret){
				// Runs before the snapshots are refreshed. When DNS is disabled, update has
				// already emptied the working lists, so the snapshots become empty too.
				update();
				m_dnsHostStringList_ori.clear();
				m_dnsHostStringList_ori.addAll(m_dnsHostStringList);
				m_dnsSuffixStringList_ori.clear();
				m_dnsSuffixStringList_ori.addAll(m_dnsSuffixStringList);
				NetworkSettings.getInstance().setNetworkInfo((NetworkInfo)LANAdapterPageBean.getInstance().getNetworkInfo().clone());
			}
			// On false, the working lists keep the user's edits and the snapshots are unchanged,
			// so the next apply repeats the same diff; getTaskMessages reports what failed.
			return ret;
	}
	
	public  List<TaskMessage> getTaskMessages() {
		return taskMessages;
	}
	

	public boolean isDnsEnabled() {
		return dnsEnabled;
	}

	public void setDnsEnabled(boolean dnsEnabled) {
		this.dnsEnabled = dnsEnabled;
	}
	
	public void resetPageBean()
    {
		// Reloads all lists and snapshots from NetworkInfo, dropping edits made since the last
		// load.
		load();
    }
	
	
}
