package com.ibm.itme.setupwizard.pages;

import com.ibm.itme.setupwizard.pages.network.page.DNSPage;
import com.ibm.itme.setupwizard.pages.network.page.HostAndGatewaypage;
import com.ibm.itme.setupwizard.pages.password.PasswordsBean;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.ldap.GenerateLdapCert;
import com.ibm.itme.utils.ldap.LdapConfig;
import com.ibm.itme.utils.network.NetworkConfig;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class ServerStatusBean {

	/**
	 * address is what getHostname returns and what the popup link is built from; it is only set in
	 * processAddress.
	 */
	private String address, hostname, eth0ip, eth1ip,hostnameIp;
	private	Boolean dhcpeth0,dhcpeth1;
	private PasswordsBean passwordsBean;	
	private HostAndGatewaypage hostPage;
	private DNSPage dnsPage;
	private Locale serverLocale;
	
	public void setHostAndGatewayPage(HostAndGatewaypage hostAndGatewaypage){
		hostPage = hostAndGatewaypage;
		processAddress();
	}
	
	private void processAddress() {
		//If it doesn't have a ip default to hostname
		address = hostname;
		if (eth0ip!= null && eth0ip.contains(".") && !eth0ip.equals("0.0.0.0") && !eth0ip.equals("127.0.0.1")){
			address = eth0ip;
		}
		else if (eth1ip != null &&  eth1ip.contains(".") && !eth1ip.equals("0.0.0.0") && !eth1ip.equals("127.0.0.1")){
			address = eth1ip;
		}
	}

	public void setDnsPage(DNSPage dnsPage) {
		this.dnsPage = dnsPage;
	}

	/**
	 * The configuration thread is started and not joined, so the exit status read next reflects
	 * the state on disk at this moment, not the result of this run.
	 */
	public String redirect(){		
		// Captures the locale used by the status text getters below.
		serverLocale = Locale.getDefault();

		FinishNetworkConfig thread = new FinishNetworkConfig();
		thread.start();

		try {
			if (wizardFailed())
				return "wizarderror";  
			else
				return "redirect";
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "redirect";
		} catch (IOException e) {
			e.printStackTrace();
			return "redirect";
		}		 
	}

	/**
	 * this class runs as separate thread and does the network configuration and writes the file 
	 * you need to wait for
	 * 
	 *
	 */
	public class FinishNetworkConfig extends Thread {
		/**
		 * Every failure inside this method is caught and logged at the end, so an exception stops
		 * the remaining steps without reaching the caller.
		 */
		public void run(){
		try {
			List<NetworkInterfaceInformation> networkIfsList = NetworkSettings.getInstance().getNetworkIfs();
			// When validation is enabled, a validation failure later skips the Brocade setup and
			// the redirect marker file.
			boolean performReset = dnsPage.getDnsPageBean().isValidationEnabled();
			
			List<NetworkConfig> ifsToValidate = new ArrayList<NetworkConfig>();
			for (NetworkInterfaceInformation iface : networkIfsList) {
				int type = -1;
				// The inner loop below searches the same list by interface name and finds the
				// first entry with that name, which may be this entry itself.
				if (iface.isConfigured()) { // interface is configured
					String adapter = iface.getIfname();
					
					NetworkInterfaceInformation netInfo = null;
					for(NetworkInterfaceInformation info : networkIfsList)
					{
						if(info.getIfname() != null && info.getIfname().equals(adapter))
						{
							netInfo = info;
							break;
						}
					}
					if(netInfo != null)
					{
						NetworkConfig config = new NetworkConfig(adapter);
						if (netInfo.isDhcpClient() || netInfo.isDhcpv6Client())	 {
							//DHCP, no static address to set
						} else { // static addressed
							// The address type is 1 for IPv4, 2 for IPv6 and 3 for both; DHCP
							// interfaces keep type -1 and still reach the settings below.
							type = netInfo.isIPV6Address();
							switch (type){
							case 1: //static ipv4
								config.setIpv4Address(netInfo.getIpAddress().getHostAddress());
								config.setNetmask(netInfo.getNetworkMask().getHostAddress());
								break;
							case 2: //static ipv6
								config.setIpv6Address(((InetAddress) netInfo.getStaticIPv6Addresses().get(0)).getHostAddress());
								config.setNetmask(netInfo.getPrefixLengths().get(0).toString());
								break;
							case 3: //both static ipv4 and static ipv6
								config.setIpv4Address(netInfo.getIpAddress().getHostAddress());
								config.setNetmask(netInfo.getNetworkMask().getHostAddress());
								config.setIpv6Address(((InetAddress) netInfo.getStaticIPv6Addresses().get(0)).getHostAddress());
								// The IPv6 prefix length goes with the IPv6 address; the netmask
								// stays the IPv4 one.
								config.setPrefix(netInfo.getPrefixLengths().get(0).toString());
								break;
							default: //unknown address type, skip this interface
								// Any other type leaves this interface out of validation
								// altogether.
								continue;
							}
						}
						config.setDomain(hostPage.getHostAndGatewayPageBean().getDomainName());
						config.setHostname(hostPage.getHostAndGatewayPageBean().getHostname());

						//the gateway is only set on the adapter that matches the gateway device
						String gatewayDev = hostPage.getHostAndGatewayPageBean().getGatewayDev();
						if (gatewayDev != null && gatewayDev.equals(adapter))
						{
							config.setGateway(hostPage.getHostAndGatewayPageBean().getGatewayAddress());
						}
						// set the hostname ip address if specified
						if ( hostPage.getHostAndGatewayPageBean().getSpecifyIp()!=null 
				    	        && hostPage.getHostAndGatewayPageBean().getSpecifyIp().length() > 0) {
							config.setHostnameIpAddress(hostPage.getHostAndGatewayPageBean().getSpecifyIp());
						}
						boolean isDns = dnsPage.getDnsPageBean().isDnsEnabled();
						if (isDns) {
							//we have to copy the list from the bean to the network config one
							List<SelectItem> list = dnsPage.getDnsPageBean().getDnsHostList();
							List<String> dnsList = new ArrayList<String>();
							for (SelectItem item : list )
							{
								String dnsIp = (String) item.getValue();
								//needs to match ip type
								if (dnsIp != null)
								{
									//checks if it is ipv6 and matches
									if ((dnsIp.indexOf(":") != -1) && type >1)
									{
										dnsList.add(dnsIp);
									}
									//checks if it is ipv4 and it matches or the interface has both address types
									else if (((dnsIp.indexOf(".") != -1) && (type == 1 )) || type == 3)
									{
										dnsList.add(dnsIp);
									}									
								}
							}
							config.setDnsServers(dnsList);
						}
						ifsToValidate.add(config);
					}
				}
			}
			// Settings are applied before validation so that the checks run against the new
			// configuration.
			NetworkSettings.getInstance().applyNetworkSettings();

			//validate the configured interfaces until the first failure
			boolean failed = false;
			// Validation stops at the first interface that fails or throws; later interfaces are
			// not checked.
			for (NetworkConfig validateIf: ifsToValidate)
			{
				if (failed)
				{
					break;
				}
				try{
				// The second argument is the negation of performReset.
				if (NetworkUtils.validateNetwork(validateIf.getInterfaceName(),!performReset, validateIf) > 0) //failure returncode
				{
					failed = true;
				}
				}catch(Exception e)
				{
					failed = true;
					Activator.getLogger().log(Level.WARNING, "failed " + failed + e.getMessage());
				}
			}
			//continue if validation failed but not reset the system
			//if no failed there is no obstacle to continue as well
			if (!failed || !performReset)
			{			
				// Runs when everything passed, or when validation is off even though a check
				// failed.
				setupBrocadeApplication();
			}
			//Generate/replace ldap cert.
			try {
				// The certificate is replaced and the LDAP server restarted whatever the
				// validation result.
				GenerateLdapCert genCert = new GenerateLdapCert();
				genCert.replaceLdapCertificate( null );
				LdapConfig ldapConfig = new LdapConfig();
				ldapConfig.stopLdapServer();
				ldapConfig.startLdapServer();
			}
			catch (Exception e) {
				Activator.getLogger().log(Level.SEVERE, "CERTIFICATE_NOT_VALID");
			}

			Activator.getLogger().log(Level.INFO, "failed " + failed+ " and reset? " + performReset);
			// In this case neither the foundations cleanup nor the redirect marker happens.
			if (failed && performReset)
			{			
				//validation failed and reset is enabled, dont redirect
				return;

			}
			
			processFoundationsInstall();
			// call the finish page as last 
			File redirectwizard = new File("/opt/ibm/director/vmi/data/.redirectwizard");
			// This file is the signal that configuration has finished; it is created last so it
			// never appears before the earlier steps have run.
			redirectwizard.createNewFile();	
		} catch (Exception e)
		{
			Activator.getLogger().log(Level.WARNING,  "caught exception in server status: ", e);
		}
		}

			/**
			 * The .AMInfo.config file is only deleted when the reset flag file was present.
			 */
			private void processFoundationsInstall() {
				// for foundations, we need to cleanup the reset flag file, and the .AMInfo.config 
				File foundationsFile = new File("/opt/ibm/director/vmi/data/.foundationsReset");
				if (foundationsFile.exists()) {
					foundationsFile.delete();
					File AgentManagerFile = new File("/opt/ibm/director/vmi/data/.AMInfo.config");
					AgentManagerFile.delete();
				}
			}

			/**
		 * Run the script that will configure the brocade application
		 */
		private void setupBrocadeApplication(){
			// The password is passed as a command argument, and the error log shows asterisks in
			// its place.
			CommandRunner cmdRunner = new CommandRunner();
			try {
				//non-blocking. just kick off the script
				cmdRunner.setWaitForExit(false);
				cmdRunner.setVerbose(false);
				cmdRunner.runCommand(new String[]{"/opt/ibm/director/vmi/bin/configBrocade.sh",
						passwordsBean.getUserID(), passwordsBean.getNewPassword()});
				Activator.getLogger().log(Level.INFO,"Called Brocade script succesfully, output is in /tmp/brocadeConfig.out");
			}
			catch(Exception e){
				Activator.getLogger().log(Level.INFO,"error calling Brocade script \n" + "/opt/ibm/director/vmi/bin/configBrocade.sh" + " " +
						passwordsBean.getUserID() + " " +  "********",e);
			}
		}
		
		private void disableUnsecurePort(String portname) throws IOException,InterruptedException {
			CommandRunner cmdRunner = new CommandRunner();
			//block on calling this
			cmdRunner.setWaitForExit(true);
			cmdRunner.runCommand(new String[]{"/usr/smrshbin/chnetcfg","-s add --app-name",portname});
			
		}
		
		private void disableUnsecurePorts() throws IOException, InterruptedException{
			
			disableUnsecurePort("http");
			disableUnsecurePort("DPSM_http_redirect");
			
		}
	}

	/**
	 * Returns true only when the first line of the exit status file, trimmed, is "4". The reader
	 * is never closed.
	 */
	private boolean wizardFailed() throws FileNotFoundException, IOException {

		File file = new File("/opt/ibm/director/vmi/data/.wizardExitStatus");
		if (file.exists()) {
			LineNumberReader lnr = new LineNumberReader(new FileReader(file));
			String s = lnr.readLine();

			// A missing file, an empty file or any other first line counts as success.
			if (s!= null && s.trim().equals("4")) {

				return true;

			}
		}
		return false;
	}

	public String getHostname() {
		return address;
	}

	/**
	 * Any adapter name other than "eth0" writes to the eth1 slot.
	 */
	public void setIPAddress(String ip,String lanAdapter){
		if (lanAdapter.equals("eth0"))
			eth0ip = ip;
		else
			eth1ip = ip;
	}

	public void setHostname(String hostname, String domainName, String ip) {
		// With a null domain the result ends in ".null".
		this.hostname = hostname+ "." +domainName ;
		this.hostnameIp = ip;

	}

	public void setDhcp(boolean dhcp, String lanAdapter){
		if (lanAdapter.equals("eth0")){
			dhcpeth0 = dhcp;		
		}
		else{
			dhcpeth1 = dhcp;
		}

	}

	/**
	 * Looks up the managed bean through the current Faces context, so it only works while a Faces
	 * request is being handled.
	 */
	public static ServerStatusBean getInstance() {
		return (ServerStatusBean)FacesContext.getCurrentInstance().getApplication()
		.createValueBinding("#{serverStatusBean}").getValue(FacesContext.getCurrentInstance());
	}

	public String getWarningText()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<img id=\"warningImage\"/> <b>");
		String warningLabel = MRIUtils.getResouceString("SERVER_STATUS_PAGE_WARNING");
		sb.append(warningLabel);
		sb.append("</b> ");
		sb.append(MRIUtils.getResouceString("SERVER_STATUS_PAGE_WARNING2") );
		return sb.toString();
	}

	/**
	 * Warning at the top of the screen when network config fails. 
	 * @return Warning message (html string)
	 */
	public String getWarningTextForNetwork() {
		StringBuilder sb = new StringBuilder();
		sb.append("<img id=\"networkwarningImage\"/> <b>");
		String warningLabel = MRIUtils.getResouceString("SERVER_STATUS_PAGE_WARNING");
		sb.append(warningLabel);
		sb.append("</b> ");
		sb.append(MRIUtils.getResouceString("SERVER_STATUS_PAGE_NETWORK_WARNING") );
		return sb.toString();
	}
	
	/**
	 * 
	 * @return Text to show during network reconfig
	 */
	public String getConfiguringNetworkText() {
		return MRIUtils.getResouceString("SERVER_STATUS_PAGE_NETWORK_STATUS");
	}
	
	
	public String getPopupText()
	{
		StringBuilder sb = new StringBuilder();		
		sb.append(MRIUtils.getResouceString("SERVER_STATUS_PAGE_POP_UP") );		
		// Uses address directly; if it was never resolved, the link contains "null".
		sb.append("<a style=\"margin-right:5px; margin-left:5px;\" target=\"_blank\" href=\"https://"+ address + ":8422/com.ibm.usmi.console.images/accept.html\">");
		sb.append(MRIUtils.getResouceString("SERVER_STATUS_PAGE_POP_UP2"));
		sb.append("</a>");
		return sb.toString();
	}
	public String getStatusLabel()
	{
		return MRIUtils.getResouceString("SERVER_STATUS_PAGE_STATUS_LABEL");

	}

	public String getStatusValue()
	{
		return MRIUtils.getResouceString("SERVER_STATUS_PAGE_STATUS_VALUE");
	}

	public void setPasswordBean(PasswordsBean passwordsBean) {
		this.passwordsBean = passwordsBean;
		
	}

	public String getClosePageWarning() {
		return MRIUtils.getResouceString("CLOSE_PAGE_WARNING");

	}

	public String getStartingText() {
		// serverLocale is set only in redirect; before that a null locale is passed.
		return MRIUtils.getResouceString("starting", serverLocale, new Object[0]);
	}

	public String getInactiveText() {
		return MRIUtils.getResouceString("inactive", serverLocale, new Object[0]);
	}

	public String getEndingText() {
		return MRIUtils.getResouceString("ending", serverLocale, new Object[0]);
	}

	public String getActiveText() {
		return MRIUtils.getResouceString("active", serverLocale, new Object[0]);
	}

	public String getErrorText() {
		return MRIUtils.getResouceString("error", serverLocale, new Object[0]);
	}

}
