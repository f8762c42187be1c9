/*
 * Configures NTP between this management server and a managed chassis by building an ntpconfig XML
 * block and applying it through ConfigBlockUtil, keyed by the managed object id. To make the local
 * server the time source, applySettingsToManagedServer resolves the local address and derives a
 * time zone offset and DST scheme. It then adds a random key to /etc/ntp.keys, trusts its index in
 * /etc/ntp.conf, starts or restarts the local ntp init script, and sends a block naming this
 * server. removeSettingsToManagedServer sends a block that disables NTP, and the getters read the
 * stored block or single tag values back. One eagerly created instance is shared through
 * getInstance.
 */
package com.ibm.itme.sysmgmt.serviceimpl;

import com.ibm.itme.datamgmt.rest.DatamgmtURIHandler;
import com.ibm.itme.datamgmt.util.FSMIPChangeUtility;
import com.ibm.itme.sysmgmt.common.SysMgmtConstants;
import com.ibm.itme.sysmgmt.common.SysMgmtConstants.NtpConfigKey;
import com.ibm.itme.sysmgmt.common.SysMgmtConstants.NtpConfigTagName;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;
import com.ibm.itme.sysmgmt.util.ConfigBlockUtil;
import com.ibm.itme.utils.common.CommandRunner;

import com.ibm.itme.utils.services.ISysmgmtNtpService;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

public class ItmeNtpServiceImpl implements ISysmgmtNtpService,Serializable {

	/* Serial Version ID */
    private static final long serialVersionUID = 100L;

    /* Class information */    
    final static String CLASS = ItmeNtpServiceImpl.class.getName();
    
    /* The logger to be used throughout the implementation */
    protected static final Logger m_logger = ITMESysMgmtActivator.getLogger();
    
    /**
     * Plugin name passed to ConfigBlockUtil.ApplyConfigBlockByMepid whenever a block is applied.
     */
    private static String ntpPluginName = "ntpconfig";

	static Locale locale;
	
	
	/**
	 * Created once at class load; with the constructor private, getInstance is the only way to
	 * reach an instance.
	 */
	private static final transient ItmeNtpServiceImpl ntpserviceInstance = new ItmeNtpServiceImpl();
	
	/**
	 * This constructor is declared private to prevent the class from being
	 * instantiated from outside; use getInstance().
	 */
	private ItmeNtpServiceImpl() {
		m_logger.info("ItmeNtpServiceImpl constructor");
	}
	
	public static ItmeNtpServiceImpl getInstance() {
		return ntpserviceInstance;
	}
	
	/**
	 * Makes this server the NTP source of managed object oid; synchronized because it edits the
	 * shared local ntp files and restarts the daemon. A non-null address is used as given;
	 * otherwise the address comes from the CIM URL of oid and is registered for chassisUuid.
	 */
	public synchronized void applySettingsToManagedServer(long oid, String address, String chassisUuid)
		throws Exception
	{
		final String METHOD = "applySettingsToManagedServer";
		m_logger.entering(CLASS, "applySettingsToManagedServer");
		
        String fsmip = null;
        boolean start = false;
        boolean ntpsrunning = false;
        if (address == null)
        {
            String cim_url = DatamgmtURIHandler.getCimUrlFromOID(oid);
            m_logger.fine("The cim_url: " + cim_url);
            fsmip = CimSubscriptionClient.getLocalServerAddress(cim_url);
            
            try
            {
                // A registration failure is only logged, so setup continues with the resolved
                // address.
                FSMIPChangeUtility.addToListOfProvisionedFsmIps(chassisUuid, fsmip);
            } catch (Exception e) {
                m_logger.warning("Error received when trying to register LDAP address: " + e);
            }
        }
        else
        {
            m_logger.fine("using centralized address: " + address);
            fsmip = address;
        }
        m_logger.info("FSM ip address:" + fsmip);
        
        
        // Stops before any local file is touched when no address was obtained.
        if (fsmip == null)
        {
            throw new Exception("FSM ip address is null");
        }
		
		// Strips square brackets so an IPv6 literal such as [fe80::1] becomes fe80::1; any text
		// before [ or after ] is dropped too.
		int pos = fsmip.indexOf("[");
		if (pos > -1)
		{
			fsmip = fsmip.substring(pos + 1);
		}
		pos = fsmip.indexOf("]");
		if (pos > -1)
		{
			fsmip = fsmip.substring(0, pos);
		}
		
		Calendar calendar = Calendar.getInstance();
       	// gmtoffset holds the Calendar field index; calendar.get of that field returns the default
       	// zone's raw offset in milliseconds, without daylight saving.
       	int gmtoffset = Calendar.ZONE_OFFSET;
        m_logger.info("gmtoffset:" + gmtoffset);
        // Dividing by 60000 gives whole minutes, e.g. UTC-5 gives -18000000 / 60000 = -300.
        String gmtoffsetinminutes = calendar.get(gmtoffset)/60000 + "";
        m_logger.info("gmtoffsetinminutes:" + gmtoffsetinminutes);
        String scheme = "USA and Canada";
        String autodst = "true";
        int timez = Integer.parseInt(gmtoffsetinminutes);
        m_logger.info("gmtoffsetinminutes convert to int:" + timez);
        // Maps the offset in minutes to a DST scheme and auto-DST flag: -300 gives USA and Canada
        // with auto DST, 330 gives no scheme and no auto DST, and any unlisted offset such as 345
        // falls to the default of USA and Canada with auto DST.
        switch (timez) {			
            case -720:  scheme = null;   autodst = "false";   break;
            case -660:  scheme = null;   autodst = "false";   break;
            case -600:  scheme = null;   autodst = "false";   break;
            case -540:  scheme = "USA and Canada";   autodst = "true";    break;
            case -480:  scheme = "USA and Canada";   autodst = "true";    break;
            case -420:  scheme = "USA and Canada";   autodst = "true";    break;
            case -360:  scheme = "USA and Canada";   autodst = "true";    break;
            case -300:  scheme = "USA and Canada";   autodst = "true";    break;
            case -240:  scheme = "Canada";   autodst = "true";   break;
            case -210:  scheme = null;   autodst = "true";    break;
            case -180:  scheme = null;   autodst = "true";   break;
            case -120:  scheme = null;   autodst = "true";    break;
            case  -60:  scheme = null;   autodst = "true";    break;
            case    0:  scheme = null;   autodst = "true";   break;
            case   60:  scheme = null;   autodst = "true";   break;
            case  120:  scheme = "Eastern Europe"; autodst = "true";   break;
            case  180:  scheme = null;   autodst = "true";    break;
            case  210:  scheme = null;   autodst = "true";    break;
            case  240:  scheme = null;   autodst = "false";    break;
            case  270:  scheme = null;   autodst = "false";   break;
            case  300:  scheme = null;   autodst = "true";    break;
            case  330:  scheme = null;   autodst = "false";    break;
            case  360:  scheme = null;   autodst = "false";   break;
	    case  420:  scheme = null;   autodst = "false";   break;	
            case  480:  scheme = null;   autodst = "false";   break;
            case  540:  scheme = null;   autodst = "true";   break;
            case  570:  scheme = null;   autodst = "true";   break;
            case  600:  scheme = "Eastern Australia";   autodst = "true";    break;
            case  660:  scheme = null;   autodst = "false";   break;
            case  720:  scheme = "New Zealand";  autodst = "true";   break;
            default :   scheme = "USA and Canada";  autodst = "true";  break;
        }

		m_logger.info("scheme:" + scheme + "autodst:" + autodst);
        
		
		HashMap<String, Object> resultMap = new HashMap<String, Object>();
		//initialize the rest of ntp settings
		
		resultMap.put(SysMgmtConstants.NtpConfigKey.NTP_SERVICE, "enable");
        resultMap.put(SysMgmtConstants.NtpConfigKey.DATETIME_MODE, "specificAndNTPMode");
        resultMap.put(SysMgmtConstants.NtpConfigKey.GMTOFFSET, gmtoffsetinminutes);
		// A null scheme leaves AVI_SCHEME out of the map, so generateConfigBlock reads null for
		// that tag.
		if (scheme != null)
		{
			resultMap.put(SysMgmtConstants.NtpConfigKey.AVI_SCHEME, scheme);
		}
		resultMap.put(SysMgmtConstants.NtpConfigKey.AUTO_DST, autodst);
		
		
		//use this FSM as ntp server.
		m_logger.info("use FSM as ntp server" );
		
		String key = null;

		// use 8 randomly generated hexadecimal characters as the NTP key
		key = generateNtpKey();
		m_logger.info("NTP KEY set");
        	
		m_logger.info("prepare FSM ntp config block" );
		
		resultMap.put(SysMgmtConstants.NtpConfigKey.FREQUENCY, "20");
        
		// This server is the only entry; generateConfigBlock expects a Vector under NTPSERVER and
		// writes each element as an ntpserver tag.
		Vector<String> serverList = new Vector<String>();
       	serverList.add(fsmip);
       	resultMap.put(SysMgmtConstants.NtpConfigKey.NTPSERVER, serverList);
		
        // update /etc/ntp.conf and /etc/ntp.keys ===== Start ===== //
           
        // update NTP Key file
		int updatereturn = updateNtpKeyFile(key);
		
		//if ntp keys update failed, just write config block with no authentication enabled
		if( updatereturn == -1)
		{
			resultMap.put(SysMgmtConstants.NtpConfigKey.V3_AUTH, "disable");
			m_logger.severe("ntp v3 auth disabled");
		}
		else if(updateNtpConfigFile(updatereturn))
		{ 
			//update NTP Config file
			resultMap.put(SysMgmtConstants.NtpConfigKey.V3_AUTH, "enable");
			// Key index and key go into the block only when both the key file and ntp.conf were
			// updated, so the managed server is given a key the local daemon also trusts.
			resultMap.put(SysMgmtConstants.NtpConfigKey.KEY_INDEX, Integer.toString(updatereturn));
			resultMap.put(SysMgmtConstants.NtpConfigKey.KEY, key);
			m_logger.info("ntp v3 auth enabled"+"keyindex"+updatereturn);
		}
		//cannot update ntp.conf file, just write configuration block with no authentication enabled
		else
		{
			resultMap.put(SysMgmtConstants.NtpConfigKey.V3_AUTH, "disable");
		}

        // update /etc/ntp.conf and /etc/ntp.keys ===== End ===== //
		
        // start or restart NTP service manually ===== Start ===== //
        
		if (ntpStatus())
		{
			// A running daemon is restarted so it rereads the edited ntp.keys and ntp.conf, and a
			// stopped one is started; failures are logged only and the block is still applied.
			if (!ntpRestart())
			{
				m_logger.severe("Failed to restart ntp on this FSM");
			}
		}
		else if (!ntpStart()) // ntp is not running, so start it
		{
			m_logger.severe("Failed to start ntp on this FSM");
		}
		
		// start or restart NTP service manually ===== End ===== //
		
       	//generate config block after update /etc/ntp.conf file
       	String configblock = null;
		// Built from the finished map, so V3_AUTH reflects the outcome of the file updates above.
		configblock = this.generateConfigBlock(resultMap);
		m_logger.info("FSM generated ntp block");

		try
		{
			// A null block means generateConfigBlock failed; it is then skipped without an error
			// reaching the caller.
			if (configblock != null)
			{
				// A false result is only logged; only an exception from the apply reaches the
				// caller, rewrapped with its message.
				boolean SUCCESS = ApplyConfigBlock(oid, configblock);
				if (SUCCESS)
				{
					m_logger.info("Apply FSM as ntp server successfully.");
				}
				else
				{
					m_logger.severe("Apply FSM as ntp server failed.");
				}
			}
		}
		catch(Exception e)
		{
			m_logger.severe("Apply FSM as ntp server failed.");
			throw new Exception("FSM set CMM use FSM as ntp server failed"+e.getMessage());
		}	
	}
	
	/**
	 * Sends a block carrying only ntpservice disable and disableNTPMode; every other tag gets a
	 * null value from the map. Local ntp files and the daemon are left as they are.
	 */
	public void removeSettingsToManagedServer(Long oid)
		throws Exception
	{
		final String METHOD = "removeSettingsToManagedServer";
		m_logger.entering(CLASS, "removeSettingsToManagedServer");
		
		HashMap<String, Object> resultMap = new HashMap<String, Object>();
		//initialize the rest of ntp settings
		resultMap.put(SysMgmtConstants.NtpConfigKey.NTP_SERVICE, "disable");
        resultMap.put(SysMgmtConstants.NtpConfigKey.DATETIME_MODE, "disableNTPMode");
		
		
    	//generate config block that disables ntp
		String configblock = this.generateConfigBlock(resultMap);
		m_logger.info("Apply configblock to disable ntp on CMM:" + configblock);
		
		try
		{
			boolean SUCCESS = this.ApplyConfigBlock(oid, configblock);
			if (SUCCESS)
			{
				m_logger.info("ntp service disable applied succesfully." );
			}
			else
			{
				m_logger.severe("ntp ntpservice disable applied failed." );
			}
		}
		catch(Exception e)
		{
			m_logger.severe("ntp ntpservice disable applied failed." );
			throw new Exception("FSM disable CMM ntp failed"+e.getMessage());
		}	
	}
	
	
	public List<String> getNtpServerFromManagedServer(Long oid)
	throws Exception
	{
		final String METHOD = "getNtpServerFromManagedServer";
		m_logger.entering(CLASS, "getNtpServerFromManagedServer");
		
		ArrayList<String> ntpServerList = null;
		
		try
		{
			// Returns the text of each ntpserver tag in the stored ntpconfig block of oid; any
			// failure is rethrown as a new Exception carrying the cause message.
			ntpServerList = ConfigBlockUtil.GetConfigBlockTagValues(oid.longValue(), NtpConfigTagName.OPENING_XML_TAG_TEXT, 
				NtpConfigTagName.NTPSERVER_XML_TAG_TEXT); 

		
		}
		catch(Exception e)
		{
			m_logger.severe("Get ntpconfig ntpserver failed." );
			throw new Exception("FSM get CMM ntpserver failed"+e.getMessage());
		}
		
		return (ntpServerList);
	}
	
	public String getNtpFrequencyFromManagedServer(Long oid)
	throws Exception
	{
		final String METHOD = "getNtpFrequencyFromManagedServer";
		m_logger.entering(CLASS, "getNtpFrequencyFromManagedServer");
		
		String ntpFrequency = null;
		
		try
		{
			// Takes the first frequency value; an empty result fails inside the try and is
			// rethrown like any other error.
			ntpFrequency =
				ConfigBlockUtil.GetConfigBlockTagValues(oid.longValue(), NtpConfigTagName.OPENING_XML_TAG_TEXT, 
					NtpConfigTagName.FREQUENCY_XML_TAG_TEXT).get(0);
		}
		catch(Exception e)
		{
			m_logger.severe("Get ntpconfig frequency failed." );
			throw new Exception("FSM get CMM ntp frequency failed"+e.getMessage());
		}
		
		return (ntpFrequency);
	}

	
	public String getSettingsFromManagedServer(Long oid)
    throws Exception
	{
		final String METHOD = "getSettingsFromManagedServer";
		m_logger.entering(CLASS, "getSettingsFromManagedServer");
		
		String configBlock = null;
		
		try
		{
			// Returns the whole stored ntpconfig block of oid as text; the null third argument is
			// passed to ConfigBlockUtil unchanged.
			configBlock = ConfigBlockUtil.RetriveConfigBlockByMepid(oid, NtpConfigTagName.OPENING_XML_TAG_TEXT, null);
		}
		catch(Exception e)
		{
			m_logger.severe("Get ntpconfig failed." );
			throw new Exception("FSM get CMM ntp config failed"+e.getMessage());
		}
		
		return (configBlock);
	}
	
	protected String getLocalHostName()
	throws Exception
	{
		   
		   String hostname=null;
		   try
		   {

			   // Resolves the local host and returns its canonical name; a lookup failure is
			   // logged and rethrown unchanged.
			   InetAddress addr = InetAddress.getLocalHost();
			   // Get hostname
			   hostname = addr.getCanonicalHostName();
		   }
		   catch(Exception e) 
		   {
			   m_logger.severe("getlocalHostName Exception" + e ); 
			   throw (e);
		   }	
		   return (hostname);
		
	}

	/**
	 * Builds the ntpconfig XML text from data in a fixed tag order, reading each String by its
	 * NtpConfigKey and the server list as a Vector under NTPSERVER. Missing keys are passed to
	 * generateSnippet as null. Any exception, such as a value of the wrong type failing its cast,
	 * returns null instead of a partial block.
	 */
	public String generateConfigBlock(HashMap<String, Object> data)
	{
	    final String METHOD = "generateConfigBlock";
	    m_logger.entering(CLASS, "generateConfigBlock");
		m_logger.info("enter generateConfigBlock" );
	  
	    StringBuffer sb = new StringBuffer();
	    String sVal = null;
	    String indent = "";
	    
	    try
	    {
		    sb.append(ConfigBlockUtil.appendTagStart(NtpConfigTagName.OPENING_XML_TAG_TEXT, indent));
					
		    sVal = (String)data.get(NtpConfigKey.NTP_SERVICE);
			m_logger.info("sVal" + sVal );
					
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.NTP_SERVICE_TEXT, sVal, indent));

			
		    sVal = (String)data.get(NtpConfigKey.DATETIME_MODE);
			m_logger.info("sVal" + sVal );
					
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.DATETIME_MODE_XML_TAG_TEXT, sVal, indent));

		    sVal = (String)data.get(NtpConfigKey.GMTOFFSET);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.GMTOFFSET_XML_TAG_TEXT, sVal, indent));
		    
		    sVal = (String)data.get(NtpConfigKey.AUTO_DST);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.AUTO_DST_XML_TAG_TEXT, sVal, indent));
		    
		    sVal = (String)data.get(NtpConfigKey.AVI_SCHEME);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.AVI_SCHEME_XML_TAG_TEXT, sVal, indent));
		    
		    sVal = (String)data.get(NtpConfigKey.FREQUENCY);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.FREQUENCY_XML_TAG_TEXT, sVal, indent));

	    
		    Vector<?> servers = (Vector<?>)data.get(NtpConfigKey.NTPSERVER);
		    // The ntpserver_list wrapper is written only for a non-empty list; otherwise the block
		    // has no server section at all.
		    if (servers != null && servers.size() > 0 ) 
		    {
		        sb.append(ConfigBlockUtil.appendTagStart(NtpConfigTagName.NTPSERVER_LIST_XML_TAG_TEXT, indent));
		        for(int i=0; i<servers.size(); i++){
		            sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.NTPSERVER_XML_TAG_TEXT, servers.get(i), indent));
		        }
		        sb.append(ConfigBlockUtil.appendTagEnd(NtpConfigTagName.NTPSERVER_LIST_XML_TAG_TEXT, indent));
		    }
		
		    sVal = (String)data.get(NtpConfigKey.V3_AUTH);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.V3_AUTH_XML_TAG_TEXT, sVal, indent));

		    sVal = (String)data.get(NtpConfigKey.KEY_INDEX);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.KEY_INDEX_XML_TAG_TEXT, sVal, indent));

		    sVal = (String)data.get(NtpConfigKey.KEY);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.KEY_XML_TAG_TEXT, sVal, indent));

		    sVal = (String)data.get(NtpConfigKey.ENCRYPT_KEY);
		    sb.append(ConfigBlockUtil.generateSnippet(NtpConfigTagName.ENCRYPT_KEY_XML_TAG_TEXT, sVal, indent));
		
		    sb.append(ConfigBlockUtil.appendTagEnd(NtpConfigTagName.OPENING_XML_TAG_TEXT, indent));
		    m_logger.info("end of generated block" );
	    }
	    catch(Exception e) 
	    {
		    m_logger.severe("generated block severe error:" + e.getMessage() );
	        return null;
	    }
	    
	    m_logger.exiting(CLASS, "generateConfigBlock"); 
	    
	    return sb.toString();
	}
	
	
	
	/**
	 * Sends the block to managed object mepid under the ntpconfig plugin name and returns
	 * ConfigBlockUtil's result; a failure is rethrown as a new Exception holding only the cause
	 * message.
	 */
	public boolean ApplyConfigBlock(long mepid, String configurationblock) throws Exception
	{

	    final String METHOD = "ApplyConfigBlock";
	    m_logger.entering(CLASS, "ApplyConfigBlock");

	    boolean SUCCESS = true;

	    try 
	    {
				
			SUCCESS = ConfigBlockUtil.ApplyConfigBlockByMepid(mepid, ntpPluginName, configurationblock);
	       	return (SUCCESS);
		}
		catch(Exception e)
        {
			SUCCESS = false;
			throw new Exception("Exception" + e.getMessage());
			
        }
    }
	
	
	public int updateNtpKeyFile(String keyvalue)	
    {
		
		String filename = "ntp.keys";
		String filetoread = File.separator + "etc" + File.separator + filename;
		m_logger.info("filetoread:" + filetoread);
		int keyindex = 0;
	
	    String outputline = null;
		
	    BufferedReader br;
		try
		{
			br = new BufferedReader(new FileReader(filetoread));
						
			String[] oneline = null;
			
			String strLine;
			boolean foundkey = false;
			
		    //Read File Line By Line
			while ((strLine = br.readLine()) != null) 
			{
				if( strLine != "")
				{
						strLine = strLine.trim();
				}
				
				oneline = strLine.split(" ");
				
				// Keys are compared ignoring case; lines with fewer than three tokens never match.
				if (oneline != null && oneline.length >=3){
					if(keyvalue.equalsIgnoreCase(oneline[2]))
					{
						foundkey =true;
						break;
					}
				}
			}
				
            m_logger.info("foundkey:"+foundkey);
			
			if (foundkey){
			    // After a match oneline holds the matching line; otherwise it holds the last line
			    // read, so an empty file or a last line whose first token is not a number makes
			    // parsing fail and returns -1.
			    keyindex = Integer.parseInt(oneline[0]);
			}
			else{
				// append the key after the last index in the file
				keyindex = Integer.parseInt(oneline[0]) + 1;
				
				outputline = keyindex + " M " + keyvalue;
				m_logger.info("outputline keyindex"+keyindex);
				
				// Opened in append mode so existing keys are kept.
				FileWriter fw = new FileWriter(filetoread, true);
				fw.write(outputline + "\n");
	            fw.close();
			}
			
			
			//Close the input stream
			br.close();
			
			return (keyindex);
		}
		catch (Exception e) 
		{
			System.err.println("Error: " + e.getMessage());
			
			return (-1);
		}

	}	
	
	/**
	 * Makes keyindex trusted in /etc/ntp.conf, returning true when it is already listed or was
	 * added and false on errors. Only the first line starting with trustedkey is checked for the
	 * index. If the index is absent there, every trustedkey line is rewritten with it appended;
	 * with no such line, a new trustedkey line is appended.
	 */
	public boolean updateNtpConfigFile(int keyindex) 
    {
		
		String filename = "ntp.conf";
		String filetoread = File.separator + "etc" + File.separator + filename;
		m_logger.info("filetoread:" + filetoread);
		
	
	    String outputline = null;
		String TRUSTEDKEY = "trustedkey";
		
		boolean SUCCESS = false;
	    BufferedReader br;
		try
		{
			br = new BufferedReader(new FileReader(filetoread));
						
			String[] oneline = null;
			
			String strLine;
			boolean foundkey = false;
			boolean foundkeyindex = false;
			
		    //Read File Line By Line
			while ((strLine = br.readLine()) != null) 
			{
				if (strLine.trim().startsWith(TRUSTEDKEY)) 
				{
					foundkey = true;
                    m_logger.info("foundkey:"+foundkey);
					oneline = strLine.split(" ");
					if ( oneline != null)
					{
						for ( String i : oneline){
						    
							// Tokens are compared as whole strings, so index 4 matches the token 4
							// but not 14.
							if ((""+keyindex).equals(i)) 
							{
								foundkeyindex = true;
                                m_logger.info("foundkeyindex:"+foundkeyindex);
								break;
							}
						}
					}
					
					// foundkey is always true at this point, so the scan stops at the first
					// trustedkey line.
					if (foundkey) 
					{
						break;
					}
					
				}
			}
				
			if( foundkeyindex)
			{
			    SUCCESS = true;
			    //Already exists
			}
			else
			{
				if (foundkey)
				{
		            try
		            {
		                // append the key index to every trustedkey line, dropping trailing comments
		                BufferedReader reader = new BufferedReader(new FileReader(filetoread));
		                // The whole file is rebuilt in memory and rewritten at once; text from #
		                // onward is dropped from trustedkey lines before the index is added, e.g.
		                // trustedkey 1 2 # old becomes trustedkey 1 2 4 for index 4.
		                String line = "", contents = "";
		                while((line = reader.readLine()) != null) 
		                {
		                    if (line != null && line.trim().startsWith(TRUSTEDKEY)) 
		                    {
		                    	if (line.contains("#"))
		                    	{
		                            line = line.substring(0, line.indexOf("#"));
		                    	}
		                  		line = line.trim() + " " + keyindex;
		                    }
		                    contents += line + "\n";
		                }
		                FileWriter writer = new FileWriter(filetoread);
		                writer.write(contents);
                        writer.close();
		                reader.close();
		                SUCCESS = true;
		            }
		            catch(IOException ioe) 
		            {
						m_logger.severe("Error: " + ioe.getMessage());
		            	SUCCESS = false;
		                return (SUCCESS);
		            }
					
				}
				else // need to add this line
				{
				    // With no trustedkey line in the file, a new one listing only this index is
				    // appended.
				    outputline = TRUSTEDKEY + " " + keyindex;
				    m_logger.info("outputline" + outputline);

					FileWriter fw = new FileWriter(filetoread, true);
				    fw.write(outputline + "\n");
				    fw.close();
				    SUCCESS = true;
				}
			}
			//Close the input stream
			br.close();
			
	        return(SUCCESS);
			
		}
		catch (Exception e) 
		{
			m_logger.severe("Error: " + e.getMessage());
			SUCCESS = false;
	        return(SUCCESS);
		}
	}
	
	/**
	 * Four SecureRandom bytes, each formatted as two lowercase hex digits, give an 8-character
	 * key; b & 0xff first turns each signed byte into 0 to 255.
	 */
	private static String generateNtpKey()
	{
		byte[] bytes = new byte[4];
		new SecureRandom().nextBytes(bytes);
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes)
		{
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
	
	/**
	 * Runs the ntp init script with start. Success needs empty stderr, exit code 0, an output line
	 * containing done past the start of the trimmed line, and a later status check finding ntp
	 * running. IO and interrupt errors are logged and yield false.
	 */
	private Boolean ntpStart()
	{
		String Command = "/etc/init.d/ntp start";
		ArrayList<String> outputList;
		CommandRunner runner;
		
		Boolean result = Boolean.FALSE;
		
		try	{
			runner = new CommandRunner();
	        runner.runCommand(Command);
	        
	        if(runner.getStandardErrorAsString().isEmpty() && (runner.getReturnCode()== 0 ))
	        {
				outputList = runner.getStandardOutAsArrayList();
				for (int i = 0; i < outputList.size(); i++)
				{
					m_logger.info("encode:["+outputList.get(i)+"]");
					if (outputList.get(i).trim().indexOf("done")>0) result = Boolean.TRUE;
				}					
				        	    	        	
	        }
	        else
	        {
				m_logger.info(Command + " error: " + runner.getStandardErrorAsString());
	        }
		
		} catch (IOException e) {
			m_logger.severe("IOException Exception:" + Command + " " + e.getMessage());
		} catch (InterruptedException e) {
			m_logger.severe("InterruptedException Exception:" + Command + " " + e.getMessage());
		}
		// && skips the status check when start did not report done.
		return (result && ntpStatus());
    }
	
	/**
	 * Same checks as ntpStart, except done must appear on a line that also contains Starting, both
	 * past the start of the trimmed line.
	 */
	private Boolean ntpRestart()
	{
		String Command = "/etc/init.d/ntp restart";
		ArrayList<String> outputList;
		CommandRunner runner;
		
		Boolean result = Boolean.FALSE;
		
		try	{
			runner = new CommandRunner();
	        runner.runCommand(Command);
	        
	        if(runner.getStandardErrorAsString().isEmpty() && (runner.getReturnCode()== 0 ))
	        {
				outputList = runner.getStandardOutAsArrayList();
				for (int i = 0; i < outputList.size(); i++)
				{
					m_logger.info("encode:["+outputList.get(i)+"]");
					if (outputList.get(i).trim().indexOf("Starting")>0)
					{ 
						if (outputList.get(i).trim().indexOf("done")>0)
						{
							result = Boolean.TRUE;
						}
					}						
				}					

	        }
	        else
	        {
				m_logger.info(Command + " error: " + runner.getStandardErrorAsString());
	        }
		
		} catch (IOException e) {
			m_logger.severe("IOException Exception:" + Command + " " + e.getMessage());
		} catch (InterruptedException e) {
			m_logger.severe("InterruptedException Exception:" + Command + " " + e.getMessage());
		}
		return (result && ntpStatus());
    }
	
	/**
	 * Runs the init script with status and returns true when stderr is empty, the exit code is 0
	 * and an output line contains running past the start of the trimmed line; any error yields
	 * false.
	 */
	private Boolean ntpStatus()
	{
		String Command = "/etc/init.d/ntp status";
		ArrayList<String> outputList;
		CommandRunner runner;
		
		Boolean ntpsrunning = Boolean.FALSE;
		
        try	{
			runner = new CommandRunner();
	        runner.runCommand(Command);
	        
	        if(runner.getStandardErrorAsString().isEmpty() && (runner.getReturnCode()== 0 ))
	        {
				outputList = runner.getStandardOutAsArrayList();
				for (int i = 0; i < outputList.size(); i++)
				{
					m_logger.info("encode:["+outputList.get(i)+"]");
					if (outputList.get(i).trim().indexOf("running")>0) ntpsrunning = Boolean.TRUE;
				}					
				        	    	        	
	        }
	        else
	        {
				m_logger.info(Command + ": " + runner.getStandardErrorAsString());
	        }
		
		} catch (IOException e) {
			m_logger.severe("IOException Exception:" + Command + " " + e.getMessage());
		} catch (InterruptedException e) {
			m_logger.severe("InterruptedException Exception:" + Command + " " + e.getMessage());
		}
		return (ntpsrunning);
    }

}
