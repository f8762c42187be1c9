/*
 * Gives the high-availability setup framework its network and node details for this console.
 * Detection runs once, lazily, on the first call to the tiebreaker, network-check or panel method:
 * it runs ifconfig and route -n to learn whether eth1 is listed and which gateway and adapter
 * carry the default route. Those three methods share that state. Secondary candidates come from
 * the console's eligible host list. At configuration end the floating address entries become an
 * LDAPS server list, which is pushed to every centrally managed server; most other hooks return
 * fixed answers.
 */
package com.ibm.itme.console;

import com.ibm.isdvmi.ha.BaseHighAvailabilityExtension;
import com.ibm.isdvmi.ha.config.common.IPAddressInfo;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.RemoteServerData;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.itme.utils.services.ISysmgmtClientService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * This is ITME implementation of {@link BaseHighAvailabilityExtension}.
 */
public class FrmHAExtension extends BaseHighAvailabilityExtension {
	
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	/**
	 * Key under which configurationEnd looks up the list of floating address entries in its
	 * properties map.
	 */
	public static final String FLOATING_ADDRESSES_PROPERTY = "FloatingAddressArray";
	
	// The logger.
	protected static final Logger logger = Logger.getLogger(ITMEHomePageActivator.class.getPackage().getName());
	
	// Member indicating whether we have already done the one time detection to find the FSM network
	private boolean determinedFSMNetwork;
	
	// Member indicating whether the eth1 card is up
	private boolean eth1Active;
	
	/**
	 * Gateway column of the last route -n line that starts with 0.0.0.0. It stays null until
	 * detection runs, and also when no default route exists.
	 */
	private String defaultGateway;
	
	/**
	 * Last token starting with "eth" on that same default route line, or null if the line has
	 * none.
	 */
	private String defaultGatewayAdapter;
	
	/**
	 * Constructor
	 */
	public FrmHAExtension()
	{
		this.determinedFSMNetwork = false;
		this.eth1Active = false;
		this.defaultGateway = null;
		this.defaultGatewayAdapter = null;
	}

	/** 
	 * Find the FSM network.
	 */
	private void determineFSMNetwork()
	{
		// The flag is set before the commands run, so detection happens at most once. If a command
		// fails, its fields keep their constructor defaults.
		this.determinedFSMNetwork = true;
		
		// eth1 is considered active if ifconfig lists it
		String ifconfig = doCommand("ifconfig");
		// This is a plain substring test, so any name containing eth1, such as eth10, also sets
		// the flag.
		this.eth1Active = ifconfig.contains("eth1");
		
		// The default route line holds the gateway and the adapter that owns it
		String routes = doCommand("route -n");
		StringTokenizer tok = new StringTokenizer(routes, "\n");
		while (tok.hasMoreTokens())
		{
			String route = tok.nextToken();
			if (route.startsWith("0.0.0.0"))
			{
				StringTokenizer routeTok = new StringTokenizer(route);
				// Skips the destination column so the next token is the gateway.
				routeTok.nextToken();
				this.defaultGateway = routeTok.nextToken();
				while (routeTok.hasMoreTokens())
				{
					String token = routeTok.nextToken();
					if (token.startsWith("eth"))
					{
						this.defaultGatewayAdapter = token;
					}
				}
			}
		}
	}
	
	/**
	 * Run a command and collect its output
	 * @param command Command to do
	 * @return Standard out followed by standard error
	 */
	private String doCommand(String command)
	{
		CommandRunner runner = new CommandRunner();
		try
		{
			runner.runCommand(command);
		}
		catch (IOException | InterruptedException ex)
		{
			// Whatever output was captured is still returned
		}
		// Both streams are joined, so the callers' text searches see error output too. After an
		// exception, whatever was captured so far is returned, which may be empty.
		return runner.getStandardOutAsString() + runner.getStandardErrorAsString();
	}	

	public String getTiebreakerIPAddress()
	{
		if (!determinedFSMNetwork)
		{
			// Detect default gateway
			this.determineFSMNetwork();
		}
		
		// Returns null when no default route was found.
		if (this.defaultGateway != null)
		{
			return this.defaultGateway;
		}
		return null;
	}

	public List<IPAddressInfo> getNetworkCheckAddresses()
	{
		List<IPAddressInfo> addresses = new ArrayList<>();
		if (!determinedFSMNetwork)
		{
			// Detect default gateway
			this.determineFSMNetwork();
		}
		
		if (defaultGateway != null && defaultGateway.length() != 0 && !defaultGateway.equals("0.0.0.0"))
		{
			addresses.add(new IPAddressInfo(defaultGateway, null, defaultGatewayAdapter));
		}
		
		// Every address of the managed chassis is checked over eth0
		if (ITMEConsoleUtils.checkDataServiceAvailable())
		{
			List<Chassis> listOfChassis = ITMEConsoleUtils.getLocalFrm().getManagedChassis();
			for (Chassis chassis : listOfChassis)
			{
				for (String ip : chassis.getAllIPs())
				{
					// Chassis addresses are always paired with eth0, whatever adapter carries the
					// default route.
					addresses.add(new IPAddressInfo(ip, null, "eth0"));
				}
			}
		}
		return addresses;
	}

	public boolean showNetworkCheckAddressesPanel()
	{
		if (!determinedFSMNetwork)
		{
			// Detect default gateway
			this.determineFSMNetwork();
		}
		
		boolean defaultGatewayIsSet = defaultGateway != null && defaultGateway.length() != 0
				&& !defaultGateway.equals("0.0.0.0");
		// eth1 needs no extra check when it is down or when it carries the default route
		boolean isEth1Covered = !eth1Active || eth1Active && defaultGatewayIsSet && defaultGatewayAdapter != null
				&& defaultGatewayAdapter.equals("eth1");
		
		if (isEth1Covered && defaultGatewayIsSet)
		{
			return false;
		}
		return true;
	}

	public int extensionPriority()
	{
		return 100;
	}

	public void init(List<String> hostList, String hostName, List<String> addressList, List<String> optionList) throws Exception
	{
	}

	public void uninit()
	{
	}

	public boolean secondaryNodeListAvailable() throws Exception
	{
		// Builds the full map on each call just to test that it is non-empty.
		return getSecondaryNodeList().size() > 0;
	}

	public HashMap<String, String> getSecondaryNodeList() throws Exception
	{
		List<?> listOfElegibleFrms = ITMEConsoleUtils.getElegibleFrmsForHA();
		HashMap<String, String> map = new HashMap<>();
		for (Object candidate : listOfElegibleFrms)
		{
			// Each element is cast to String, so a non-String entry throws ClassCastException. The
			// hostname is used as both key and value.
			String haCandidateHostname = (String) candidate;
			map.put(haCandidateHostname, haCandidateHostname);
		}
		logger.info("getSecondaryNodeList" + map.toString());
		return map;
	}

	public void refreshSecondaryNodeList() throws Exception
	{
		// Refreshes chassis data before rebuilding the list. The rebuilt map is only logged, not
		// returned.
		ITMEDataMgmtPlugin.getChassisDataService().refresh();
		getSecondaryNodeList();
	}

	public boolean showSelectNTPServerPanel()
	{
		return true;
	}

	public String getNTPServer() throws Exception
	{
		return null;
	}

	public boolean usePrimaryNodeAsNTPServer() throws Exception
	{
		return true;
	}

	public boolean showSynchronizeTimeLargeAmountPanel()
	{
		// We never show this panel
		return false;
	}

	public boolean allowLargeTimeSynchronization() throws Exception
	{
		return true;
	}

	public IPAddressInfo getAgentManagerAddress(List<IPAddressInfo> addresses) throws Exception
	{
		return null;
	}

	public List<IPAddressInfo> getFloatingIPAddresses() throws Exception
	{
		return null;
	}

	public String getPrimaryReplicationAddress() throws Exception
	{
		return null;
	}

	public String getSecondaryReplicationAddress() throws Exception
	{
		return null;
	}

	public boolean showAgentManagerAddressPanel()
	{
		return true;
	}

	public boolean showFirewallNotificationPanel()
	{
		return true;
	}

	public boolean showFloatingIPAddressPanel()
	{
		return true;
	}

	public boolean showReplicationAddressPanel()
	{
		return true;
	}

	public void configurationEnd(HashMap<String, Object> properties) throws Exception
	{
		// Each early return leaves the managed servers unchanged and only logs a severe message.
		if (properties == null)
		{
			logger.severe("configurationEnd properties is null");
			return;
		}
		
		ILdapConfig ldapconfigservice = ITMEHomePageActivator.getLdapConfigService();
		RemoteServerData[] remoteserverdata = ldapconfigservice.returnAllCentrallyManagedServers();
		if (remoteserverdata == null)
		{
			logger.severe("configurationEnd remoteserverdata is null");
			return;
		}
		
		// An unchecked cast, so a value of another type under this key throws ClassCastException.
		List<?> list = (List<?>) properties.get(FLOATING_ADDRESSES_PROPERTY);
		if (list == null || list.size() < 1)
		{
			logger.severe("configurationEnd FLOATING_ADDRESSES_PROPERTY string list is null");
			return;
		}
		
		for (Object item : list)
		{
			String property = (String) item;
			logger.info("configurationEnd FLOATING ADDRESSES PROPERTY" + property);
		}
		
		String[] floatingiparray = new String[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			floatingiparray[i] = (String) list.get(i);
			logger.info("configurationEnd floatingiparray" + i + floatingiparray[i]);
		}
		
		int count = 0;
		// Example: 5 or more entries use only the first 3, while exactly 4 entries use all 4.
		if (floatingiparray.length > 4)
		{
			count = 3;
		}
		else
		{
			count = floatingiparray.length;
		}
		logger.info("configurationEnd total ip count:" + count);
		
		// Each entry is a comma separated pair; the first non-empty part becomes the LDAP address
		String[] ldapaddress = new String[count];
		int filled = 0;
		for (int i = 0; i < count; i++)
		{
			logger.info("configurationEnd floatingiparray" + i + ":" + floatingiparray[i]);
			// A pair with both parts empty yields no address and is skipped.
			String[] floatingip = floatingiparray[i].split(",");
			if (floatingip != null && floatingip.length > 0)
			{
				if (floatingip[0] != null && !floatingip[0].isEmpty())
				{
					ldapaddress[filled++] = floatingip[0];
					logger.info("configurationEnd ldapip0 " + i + ":" + floatingip[0]);
				}
				else if (floatingip.length > 1 && floatingip[1] != null && !floatingip[1].isEmpty())
				{
					ldapaddress[filled++] = floatingip[1];
					logger.info("configurationEnd ldapip1 " + i + ":" + floatingip[1]);
				}
			}
		}
		// Trims unfilled slots so that no null entries reach setChassisLdapAddress.
		ldapaddress = Arrays.copyOf(ldapaddress, filled);
		
		boolean success = false;
		if (ldapaddress != null && ldapaddress.length > 0)
		{
			success = setChassisLdapAddress(ldapaddress, remoteserverdata);
		}
		logger.info("configurationEndsuccess:" + success);
	}

	/**
	 * Push the LDAP server list to every centrally managed server.
	 * @return Result of the last server that was updated
	 */
	public boolean setChassisLdapAddress(String[] ldapaddress, RemoteServerData[] serverdata)
	{
		ISysmgmtClientService sysmgmtclientservice = ITMEHomePageActivator.getISysmgmtClientService();
		boolean success = false;
		String addresslist = "";
		
		// Build a comma separated list of LDAPS endpoints
		for (int i = 0; i < ldapaddress.length; i++)
		{
			logger.info("setChassisLdapAddressip:" + ldapaddress[i]);
			if (i == ldapaddress.length - 1)
			{
				addresslist = addresslist + ldapaddress[i] + ":636";
			}
			else
			{
				addresslist = addresslist + ldapaddress[i] + ":636" + ",";
			}
			logger.info("setChassisLdapAddressaddresslist:" + addresslist);
		}
		
		// One map serves every server, so each server gets a config block generated from identical
		// input.
		HashMap servershashmap = new HashMap();
		servershashmap.put("KEY_LDAPSERVERS", addresslist);
		
		for (int j = 0; j < serverdata.length; j++)
		{
			long oid = serverdata[j].getChassisOid();
			logger.info("setChassisLdapAddressgetChassisOid:" + oid);
			try
			{
				String configblock = sysmgmtclientservice.generateUserMgmtConfigBlock(servershashmap);
				logger.info("setChassisLdapAddressconfigblock:" + configblock);
				success = sysmgmtclientservice.applySettingsToManagedServer(oid, configblock);
				logger.info("setChassisLdapAddresssuccess:" + success);
			}
			catch (Exception ex)
			{
				logger.severe("setChassisLdapAddressException:" + ex.getMessage());
				success = false;
			}
		}
		return success;
	}
}
