package com.ibm.itme.utils.ntp;

import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.itme.utils.common.FrmProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NtpUtils { 
	private static Logger m_logger =  Logger.getLogger("com.ibm.itme.utils"); //$NON-NLS-1$
	static final String CLASS = NtpUtils.class.getName();
	//for dst
	private static final String NTP_LOCALTIME = "/etc/localtime"; //$NON-NLS-1$
	private static final String CLOCKFILE = "/etc/sysconfig/clock"; //$NON-NLS-1$
	public static final int NO_VERSION = -1;


	/** 
	 * <p>
	 * @param key string
	 * @return key error string
	 */	
	public static String validateKey(String key) {
		m_logger.log(Level.INFO,"validateKey"); //$NON-NLS-1$
		if(key != null){
			int sz = key.length();
			for (int i = 0; i < sz; i++) {
				if(!isAsciiPrintable(key.charAt(i))){
					m_logger.log(Level.INFO,"key contain none ASCII char"); //$NON-NLS-1$
					return "INVALID_NTP_V3_AUTHENTICATION_KEY"; //$NON-NLS-1$
				}
			}
			return "SUCCESS"; //$NON-NLS-1$
		}else{
			return "INVALID_NTP_V3_AUTHENTICATION_KEY"; //$NON-NLS-1$
		}
	}	

	/**
	 * return true if ch is printable
	 * @param ch char
	 * @return true if ch is printable
	 */
	public static boolean isAsciiPrintable(char ch) {
		m_logger.log(Level.INFO,"isAsciiPrintable"); //$NON-NLS-1$
		return ch >= 32 && ch < 127;
	}

	/**
	 * <p>get current managed node's NTP settings from /etc/ntp.conf
	 * <p>
	 * 
	 * @return String  the server entries as "/word/word..." groups separated by ",", or null on error
	 */
	private static String getExistingNTPServers()
	{
		m_logger.log(Level.INFO,"getExistingNTPServers"); //$NON-NLS-1$
         String filetoread = File.separator + "etc" + File.separator + "ntp.conf"; //$NON-NLS-1$ //$NON-NLS-2$
         m_logger.info("filetoread:" + filetoread); //$NON-NLS-1$
     
       	String serverkey = "server"; //$NON-NLS-1$
       	String serverlist = ""; //$NON-NLS-1$
        String[] oneline = null;
        String linestring = "";       //$NON-NLS-1$

         try {
      	   		BufferedReader br = new BufferedReader(new FileReader(filetoread));
      	   		String strLine;
				while ((strLine = br.readLine()) != null) {
					linestring = strLine.trim();

					if (linestring.startsWith(serverkey)
							&& !linestring.startsWith("#")) { //$NON-NLS-1$
						if(linestring.contains("#")){
							linestring = linestring.substring(0, linestring.indexOf("#"));
						}
						oneline = linestring.split(" "); // $NON-NLS-1$
						if (oneline==null || oneline.length==1){ 
							continue;
						}
						String[] words = oneline;
						for (String entry : words) {
							if (!entry.equalsIgnoreCase("server")) //$NON-NLS-1$
							{
								serverlist = serverlist + "/" + entry.trim(); //$NON-NLS-1$
								m_logger.info("server line:" + entry); //$NON-NLS-1$
							} else 
								{
									if (!serverlist.equals("")) //$NON-NLS-1$
									{
									serverlist = serverlist + ","; //$NON-NLS-1$
									}
								}
						}
					}
				}
				br.close();
				m_logger.info("serverlist:" + serverlist); //$NON-NLS-1$
				return serverlist;
			}
         catch (Exception e1) {
				m_logger.severe("Error: " + e1.getMessage()); //$NON-NLS-1$
				return null;
			}		
	}
	public static List<NtpServer> getNtpServerList(){
		m_logger.log(Level.INFO,"getNtpServerList"); //$NON-NLS-1$
		
		String outputString = getExistingNTPServers();
		
		if (outputString != null)
		{
			String serverlist = getExistingNTPServers();

			String[] nodeInfo = null;
			nodeInfo = serverlist.trim().split(","); //$NON-NLS-1$
			m_logger.info("ntp status output string--------"+serverlist.trim()); //$NON-NLS-1$
						
			List serverList = new ArrayList();
			
			String server = null;
			String version = null;
			String keyindex = null;
			
			m_logger.info("nodeInfo.length"+nodeInfo.length);			
			for (int i = 0; i < nodeInfo.length; i++)
			{
				if ((nodeInfo[i]).equals("")) //$NON-NLS-1$
				{
					break;
				}

				m_logger.info("nodeInfo"+i);
				String[] nodeFields = nodeInfo[i].split("/"); //$NON-NLS-1$
				int count = nodeFields.length;
				m_logger.info("count"+count);
				if (count != 0){
					server = null;
					version = null;
					keyindex = null;
					
					server = nodeFields[1];
	
					for(int j =0;j<count;j++){
						if(nodeFields[j].equalsIgnoreCase("version")){
							if(j+1 < count){
								version = nodeFields[j+1];
							}
						}
						if(nodeFields[j].equalsIgnoreCase("key")){
							if(j+1 < count){
								keyindex = nodeFields[j+1];
							}
						}
					}
	                NtpServer node = new NtpServer(server,version,null, keyindex);
					serverList.add(node);
					
					m_logger.info("server :---------------"+server);
					m_logger.info("version :---------------"+version);
					m_logger.info("keyindex :---------------"+keyindex);
					
				}
				else
				{
					break;
				}
			}
		
		    return serverList;
		}else{
			return null;
		}		
	}
	/** 
	 * <p>
	 * NTP version 3 authentication key index must be an integer from 1 to 65535
	 * @param keyIndex string
	 * @return keyIndex error
	 */
	public static String validateKeyIndex(String keyIndex) {
		m_logger.log(Level.INFO,"validateKeyIndex"); //$NON-NLS-1$
		
		try{
			int index = Integer.parseInt(keyIndex);
			if(index >= 1 && index <= 65535){
				return "SUCCESS"; //$NON-NLS-1$
			}
		}catch(NumberFormatException e){}
			return "INVALID_NTP_V3_AUTHENTICATION_KEY_INDEX"; //$NON-NLS-1$
			
	}


	/**
	 *<p>
	 *  Disables Daylight Savings Time (DST) for the host.
	 *  
	 * @param timezone
	 *            A Continent/City specification of the time zone like Europe/Paris. The system requires that the time zone that you select matches the time zone that is set when enabling Daylight Savings Time (DST).
	 * @return true if successful, otherwise false
	 * 
	 */
	public static boolean disableDST(String timezone)
	{
		m_logger.log(Level.INFO,"disableDST"); //$NON-NLS-1$
		boolean success = false;
		
		/*
		 * ie. timezone = Asia/Kuala_Lumpur
		 * if GMT +0800, then run 
		 * ln -s /usr/share/zoneinfo/Etc/GMT-8 /etc/localtime
		 * update 
		 * /etc/sysconfig/clock
		 * TIMEZONE="Etc/GMT-8"
		 * full list can be found 
		 * ls -lrt /usr/share/zoneinfo/Etc
		 */
		TimeZone tz = TimeZone.getTimeZone(timezone);

		
		int gmtoffset = tz.getRawOffset();  //milisecsec
		m_logger.info("gmtoffset:" + gmtoffset);
		int gmtoffsethours = gmtoffset/(60*1000)/60;  //hours
		m_logger.info("gmtoffsethours:" + gmtoffsethours);
		
		//the timezone negative value is positive vice verse
		gmtoffsethours = 0 - gmtoffsethours ;
		
		String timezonestring = null;
		String deploytimezoneCommand = null;
		if(gmtoffset % (60*60*1000) != 0){
			//Etc/GMT zones are whole hours only: a part-hour offset takes a zone of that offset without DST
			for(String id : TimeZone.getAvailableIDs(gmtoffset)){
				if(timezonestring == null && !TimeZone.getTimeZone(id).useDaylightTime() && new File("/usr/share/zoneinfo/" + id).exists()){
					timezonestring = id;
				}
			}
			if(timezonestring == null){
				return false;
			}
			deploytimezoneCommand = "ln -s /usr/share/zoneinfo/" + timezonestring + " " + NTP_LOCALTIME;
		}else if(gmtoffsethours > 0){
			deploytimezoneCommand = "ln -s /usr/share/zoneinfo/Etc/GMT+" + gmtoffsethours + " " + NTP_LOCALTIME;
			timezonestring = "Etc/GMT+" + gmtoffsethours;
		}else{
			if(gmtoffsethours == 0){
				deploytimezoneCommand = "ln -s /usr/share/zoneinfo/Etc/GMT" + " " + NTP_LOCALTIME;
				timezonestring = "Etc/GMT";
			}else{
				//gmtoffsethours < 0
				deploytimezoneCommand = "ln -s /usr/share/zoneinfo/Etc/GMT" + gmtoffsethours + " " + NTP_LOCALTIME;
				timezonestring = "Etc/GMT" + gmtoffsethours;
			}
		}
		m_logger.info("deploytimezoneCommand:" + deploytimezoneCommand);
		
		if( false == removeTimeFile())
		{
			return false;
		}
		
		try
		{
			CommandRunner runner = new CommandRunner();
			runner.runCommand(deploytimezoneCommand);
			if(runner.getReturnCode() == 0)
			{
				ArrayList outputList = runner.getStandardOutAsArrayList();
				for (int i=0; i < outputList.size(); ++i) 
				{
					m_logger.info("command output:["+(String)outputList.get(i)+"]");
				}
				success = true;
			}
			else
			{
				success = false;
				m_logger.info(deploytimezoneCommand+": "+runner.getStandardErrorAsString());
			}
		}

		catch (IOException e){
			m_logger.info("ITME IOException:" + e.toString());
		} catch (InterruptedException e){
			m_logger.info("ITME InterruptedException:" + e.toString());
			success = false;
		}
        finally{
        	m_logger.info(deploytimezoneCommand+": "+success);
        }
		
        if(success == true) {
			if(true == updateClockFile(timezonestring) ){
				m_logger.info("update clock file to " + timezonestring);
			}
			
			// update JVM to GMT&H
			TimeZone gmttz = TimeZone.getTimeZone(timezonestring);
			TimeZone.setDefault(gmttz);
			m_logger.info("jvm updated to "+timezonestring);
			
		    String hwclockcmd = "/sbin/hwclock --systohc";
	        try
	        {
				CommandRunner runner = new CommandRunner();
				runner.runCommand(hwclockcmd);
				ArrayList outputList = runner.getStandardOutAsArrayList();
				
				if(outputList != null)
				{
					for (int i=0; i < outputList.size(); ++i) 
					{
						m_logger.fine(hwclockcmd+"rc:"+runner.getReturnCode()+" output:[" + (String)outputList.get(i)+"]");
					}
				}
				if(false == runner.getStandardErrorAsString().isEmpty())
				{
					m_logger.severe(hwclockcmd+" error string: "+runner.getStandardErrorAsString());
				}
	        }
			catch (IOException e){
				m_logger.severe("hwclockcmd IOException:" + e.toString());
			} catch (InterruptedException e){
				m_logger.severe("hwclockcmd InterruptedException:" + e.toString());
			}
	        finally{
	        	m_logger.fine(hwclockcmd+": finally");
	        }
        }
		
		try{		
			FrmProperties frmPropertiesFile =FrmProperties.getInstance(); 

			frmPropertiesFile.setProperty(FrmProperties.ITME_TIMEZONE_STRING, timezone);
		}catch(FileNotFoundException fnfe)
		{
			m_logger.severe("frm.properties not found:"+fnfe.toString());
		}catch(IOException ioe)
		{
			m_logger.severe("Exception updating frm.properties:"+ioe.toString());
		}
		
        //now lets see if we have a specific mapping in frm.properties
		String mappedtz = mapTimeZone(timezonestring);
		m_logger.info("mapTimeZone" + mappedtz);
		
		return success;
	}
	

	
	
	/**
	 * <p>
	 * Enables Daylight Savings Time (DST) for the host.
	 * <p>

	 * @param timezone
	 *            A Continent/City specification of the time zone like Europe/Paris. The system requires that the time zone that you select matches the time zone that is set when enabling Daylight Savings Time (DST).
	 * @return true if successful, otherwise false
	 */
	public static boolean enableDST(String timezone)
	{
		m_logger.log(Level.INFO,"enableDST"); //$NON-NLS-1$
		boolean success = false;

		/*
		 * ie. timezone = /usr/share/zoneinfo/Asia/Kuala_Lumpur
		 * full list can be found 
		 * ls -lrt /usr/share/zoneinfo/
		 */
		if( false == removeTimeFile())
		{
			return false;
		}
		
		String deploytimezoneCommand = null;
		deploytimezoneCommand = "ln -s /usr/share/zoneinfo/" + timezone + " "
				+ NTP_LOCALTIME;
		

		
		
		try
		{
			CommandRunner runner = new CommandRunner();
			runner.runCommand(deploytimezoneCommand);
			if(runner.getReturnCode() == 0)
			{
				ArrayList outputList = runner.getStandardOutAsArrayList();
				
				for (int i=0; i < outputList.size(); ++i) 
				{
					m_logger.info("command output:["+(String)outputList.get(i)+"]");
				}
				success = true;
			}
			else
			{
				m_logger.info(deploytimezoneCommand+": "+runner.getStandardErrorAsString());
			}
			
		}
		catch (IOException e){
			m_logger.info("ITME Exception:" + e.toString());
		} catch (InterruptedException e){
			m_logger.info("ITME Exception:" + e.toString());
			success = false;
		}
        finally{
        	m_logger.info(deploytimezoneCommand+": "+success);
        }
		
        if(success == true) {
        	// update JVM time zone
        	TimeZone.setDefault(TimeZone.getTimeZone(timezone));
        	String oldvalue = System.setProperty("user.timezone", timezone);
        	m_logger.info("old system timezone property value"+oldvalue);
        	m_logger.info("jvm updated to " + timezone);

        	// synch hw clock
		    String hwclockcmd = "/sbin/hwclock --systohc";
	        try
	        {
				CommandRunner runner = new CommandRunner();
				runner.runCommand(hwclockcmd);
				ArrayList outputList = runner.getStandardOutAsArrayList();
				
				if(outputList != null)
				{
					for (int i=0; i < outputList.size(); ++i) 
					{
						m_logger.fine(hwclockcmd+"rc:"+runner.getReturnCode()+" output:[" + (String)outputList.get(i)+"]");
					}
				}
				if(false == runner.getStandardErrorAsString().isEmpty())
				{
					m_logger.severe(hwclockcmd+" error string: "+runner.getStandardErrorAsString());
				}
	        }
			catch (IOException e){
				m_logger.severe("hwclockcmd IOException:" + e.toString());
			} catch (InterruptedException e){
				m_logger.severe("hwclockcmd InterruptedException:" + e.toString());
			}
	        finally{
	        	m_logger.fine(hwclockcmd+": finally");
	        }
        }
		
		try{		
			FrmProperties frmPropertiesFile =FrmProperties.getInstance(); 

			frmPropertiesFile.setProperty(FrmProperties.ITME_TIMEZONE_STRING, timezone);
		}catch(FileNotFoundException fnfe)
		{
			m_logger.severe("frm.properties not found:"+fnfe.toString());
		}catch(IOException ioe)
		{
			m_logger.severe("Exception updating frm.properties:"+ioe.toString());
		}
		
        //now lets see if we have a specific mapping in frm.properties
		String mappedtz = mapTimeZone(timezone);
		m_logger.info("mapTimeZone" + mappedtz);
		
		return success;
	};

	/**
	 * <p>
	 * Add or update an authenticated NTP server
	 * <p>
	 * 
	 * @param key
	 *      The value of a shared key that this system shares with the NTP server that it is using.
	 * @param keyIndex
	 *            A value from 1 to 65535 to specify the index of the authentication key.
	 * @param address
	 *            The NTP server to be added or modified. Can be either an IP address or host name.
	 * @return true if updated, otherwise false
	 */
	public static boolean addNtpServer(String key, String keyIndex, String address)
	{
		return addNtpServer(key, keyIndex, address, -1);		
	}
	
	/**
	 * <p>
	 * Remove an authenticated NTP server
	 * <p>

	 * @param address
	 *            The NTP server to be removed. Can be either an IP address or host name.
	 * @return true if removed, otherwise false
	 */
	public static boolean removeNtpServer(String address)
	{
		boolean SUCCESS = false;
		m_logger.log(Level.INFO,"removeNtpServer"); //$NON-NLS-1$
		m_logger.log(Level.INFO,"try to remove ntp server address:"+ address); //$NON-NLS-1$

		boolean addressisip = isIPaddress(address);
		
		try
		{
		    CommandRunner runner = new CommandRunner();
		    String removentpcmd = null;

		    if(addressisip)
		    {
		    	removentpcmd = "chnetcfg -s remove -c xntp -a " + address;
		    }
		    else
		    {
		    	removentpcmd = "chnetcfg -s remove -c xntp -h " + address;
		    }

		    removentpcmd = "/usr/smrshbin/" + removentpcmd; //$NON-NLS-1$
			int rc = runner.runCommand(removentpcmd);

			m_logger.logp(Level.INFO,CLASS,"removeNtpServer", "command: " + removentpcmd +" rc:"+rc); //$NON-NLS-1$ //$NON-NLS-2$
			
	        if (rc == 0)
	        {
	            SUCCESS = true;
				m_logger.log(Level.INFO,"remove time server successful: command: " + removentpcmd +" rc:"+rc);
	        } else
	        {
	            //something went wrong, log error
	            SUCCESS = false;
	            m_logger.logp(Level.SEVERE, CLASS, "removeNtpServer", "remove time server failed: command: " + removentpcmd +" rc:"+rc+" stderr:"+runner.getStandardErrorAsString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	        }
		}
		catch (IOException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpServer", e.getMessage());
		}
		catch (InterruptedException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpServer", e.getMessage());
		}
		return SUCCESS;
	}
	
	/**
	 * <p>
	 * Remove an authenticated NTP key
	 * <p>

	 * @param keyIndex
	 *             A value from 1 to 65535 to specify the index of the authentication key. Leave empty if you remove a server using the address property.
	 * @return true if removed, otherwise false
	 */
	public static boolean removeNtpKey(String keyIndex)
	{
		boolean SUCCESS = false;
		m_logger.log(Level.INFO,"removeNtpKey"); //$NON-NLS-1$
		m_logger.log(Level.INFO,"try to remove ntp keyIndex:"+ keyIndex); //$NON-NLS-1$


		
		try
		{
		    CommandRunner runner = new CommandRunner();
		    String removekeycmd = null;

		    if(keyIndex != null && !keyIndex.equals(""))
		    {
		    	removekeycmd = "chnetcfg -s remove -c xntp --keyindex " + keyIndex;
		    }

		    removekeycmd = "/usr/smrshbin/" + removekeycmd; //$NON-NLS-1$
			int rc = runner.runCommand(removekeycmd);

			m_logger.logp(Level.INFO,CLASS,"removeNtpKey", "command: " + removekeycmd +" rc:"+rc); //$NON-NLS-1$ //$NON-NLS-2$
			
	        if (rc == 0)
	        {
	            SUCCESS = true;
				m_logger.log(Level.INFO,"remove ntp key successful: command: " + removekeycmd +" rc:"+rc);
	        } else
	        {
	            //something went wrong, log error
	            SUCCESS = false;
	            m_logger.logp(Level.SEVERE, CLASS, "removeNtpKey", "remove ntp key failed: command: " + removekeycmd +" rc:"+rc+" stderr:"+runner.getStandardErrorAsString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	        }
		}
		catch (IOException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpKey", e.getMessage());
		}
		catch (InterruptedException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "removeNtpKey", e.getMessage());
		}
		return SUCCESS;
	}
	
	
	/**
	 * <p>
	 * Writes the TIMEZONE entry of the clock file
	 * <p>

	 * @param timezonestring
	 *            The time zone to be stored, like Etc/GMT+5.
	 * @return true if updated, otherwise false
	 */
	public static boolean updateClockFile(String timezonestring)
	{
		Properties propertiesFile = new Properties();
		
		try {
			propertiesFile.load(new FileInputStream(CLOCKFILE));
			propertiesFile.setProperty("TIMEZONE", "\"" + timezonestring +"\"");
			propertiesFile.store(new FileOutputStream(CLOCKFILE),null);
 			m_logger.info("updateClockFile " + CLOCKFILE+" \""+ timezonestring+"\"");
 			return true;
		} catch (Exception e) {
			m_logger.severe("Exception when update " + CLOCKFILE+" "+ e.getMessage());
		}
			
		return false;
	}
	public static boolean removeTimeFile()
	{
		File timefile = new File(NTP_LOCALTIME);
		
		m_logger.info("removeTimeFile " + NTP_LOCALTIME);

		if(timefile.exists())
		{
			timefile.delete();
		}
		
		if(timefile.exists()){
			m_logger.severe("Failed remove File " + NTP_LOCALTIME);
			return false;
		}else{
			m_logger.info("Successfully removed File " + NTP_LOCALTIME);
		}
		return true;
	}
	
	
	/**
	 * @param timezonestr
	 * @return String the mapped timezone for the standard GMTH string
	 * 
	 */
	public static String mapTimeZone(String timezonestr)
	{
		m_logger.info("mapTimeZone " + timezonestr);
		String mappedtimezone = null;
		try{		
			FrmProperties frmPropertiesFile =FrmProperties.getInstance(); 

			
			mappedtimezone = frmPropertiesFile.getProperty(FrmProperties.ITME_TIMEZONE_STRING);
			if(mappedtimezone != null && mappedtimezone.length() > 0)
			{
				/* If there exists an time zone entry using Continent/City format in the frm.properties
				* file, ensure that the GMT offset equals the GMT offset of the standard time zone string.
				* This is required, because frm.properties file should store the timezone is same offset
				* as the managed node. If not, this time zone stored in this file is no longer valid
				* for the managed node.
				*/
				TimeZone systemTimeZone = TimeZone.getTimeZone(timezonestr);
				TimeZone propertiesFileTimeZone = TimeZone.getTimeZone(mappedtimezone);
				
				int systemOffset = systemTimeZone.getRawOffset();
				int propertiesFileOffset = propertiesFileTimeZone.getRawOffset();
				
				m_logger.finest("System GMT offset = " + systemOffset);
				m_logger.finest("Properties file GMT offset = " + propertiesFileOffset);
				
				if (systemOffset != propertiesFileOffset)
				{	
					//The GMT offsets do not match.  Do not use the Continent/City format.
					m_logger.finest("GMT offsets do not match.  Skip using Continent/City time zone stored in properties file");
					mappedtimezone = null;
				}
				else
				{
					m_logger.finest("Offsets match.  Continue using Continent/City time zone stored in properties file");
				}

			}
		}catch(FileNotFoundException fnfe)
		{
			m_logger.severe("frm.properties not found:"+fnfe.toString());
		}catch(IOException ioe)
		{
			m_logger.severe("Exception updating frm.properties:"+ioe.toString());
		}
		
        //now lets see if we have a specific mapping in frm.properties
		if(mappedtimezone != null && mappedtimezone.length() > 0)
		{
			m_logger.info("mappedtimezone "+mappedtimezone);
			return mappedtimezone;
		}
		
		TimeZone gmttz = TimeZone.getTimeZone(timezonestr);
		String displaytz = null;
		displaytz = gmttz.getDisplayName();
		if(displaytz == null)
		{
			return null;
		}
	
		String subdisplaytz = null;
		subdisplaytz = displaytz.substring(3);

		if(subdisplaytz.equalsIgnoreCase("+00:00"))
		{
			mappedtimezone = "Europe/Dublin";
		}else if(subdisplaytz.equalsIgnoreCase("+01:00"))
		{
			mappedtimezone = "Europe/Amsterdam";
		}else if(subdisplaytz.equalsIgnoreCase("+02:00"))
		{
			mappedtimezone = "Europe/Athens";
		}else if(subdisplaytz.equalsIgnoreCase("+03:00"))
		{
			mappedtimezone = "Europe/Moscow";
		}else if(subdisplaytz.equalsIgnoreCase("+04:00"))
		{
			mappedtimezone = "Asia/Muscat";
		}else if(subdisplaytz.equalsIgnoreCase("+05:00"))
		{
			mappedtimezone = "Asia/Karachi";
		}else if(subdisplaytz.equalsIgnoreCase("+06:00"))
		{
			mappedtimezone = "Asia/Almaty";
		}else if(subdisplaytz.equalsIgnoreCase("+07:00"))
		{
			mappedtimezone = "Asia/Bangkok";
		}else if(subdisplaytz.equalsIgnoreCase("+08:00"))
		{
			mappedtimezone = "Asia/Shanghai";
		}else if(subdisplaytz.equalsIgnoreCase("+09:00"))
		{
			mappedtimezone = "Asia/Tokyo";
		}else if(subdisplaytz.equalsIgnoreCase("+10:00"))
		{
			mappedtimezone = "Australia/Brisbane";
		}else if(subdisplaytz.equalsIgnoreCase("+11:00"))
		{
			mappedtimezone = "Asia/Magadan";
		}else if(subdisplaytz.equalsIgnoreCase("+12:00"))
		{
			mappedtimezone = "Pacific/Auckland";
		}else if(subdisplaytz.equalsIgnoreCase("+13:00"))
		{
			mappedtimezone = "Pacific/Enderbury";
		}else if(subdisplaytz.equalsIgnoreCase("+14:00"))
		{
			mappedtimezone = "Pacific/Kiritimati";
		}else if(subdisplaytz.equalsIgnoreCase("-01:00"))
		{
			mappedtimezone = "Atlantic/Azores";
		}else if(subdisplaytz.equalsIgnoreCase("-02:00"))
		{
			mappedtimezone = "Atlantic/South_Georgia";
		}else if(subdisplaytz.equalsIgnoreCase("-03:00"))
		{
			mappedtimezone = "America/Montevideo";
		}else if(subdisplaytz.equalsIgnoreCase("-04:00"))
		{
			mappedtimezone = "America/Caracas";
		}else if(subdisplaytz.equalsIgnoreCase("-05:00"))
		{
			mappedtimezone = "America/Lima";
		}else if(subdisplaytz.equalsIgnoreCase("-06:00"))
		{
			mappedtimezone = "America/Chicago";
		}else if(subdisplaytz.equalsIgnoreCase("-07:00"))
		{
			mappedtimezone = "America/Denver";
		}else if(subdisplaytz.equalsIgnoreCase("-08:00"))
		{
			mappedtimezone = "America/Los_Angeles";
		}else if(subdisplaytz.equalsIgnoreCase("-09:00"))
		{
			mappedtimezone = "America/Anchorage";
		}else if(subdisplaytz.equalsIgnoreCase("-10:00"))
		{
			mappedtimezone = "Pacific/Honolulu";
		}else if(subdisplaytz.equalsIgnoreCase("-11:00"))
		{
			mappedtimezone = "Pacific/Pago_Pago";
		}else if(subdisplaytz.equalsIgnoreCase("-12:00"))
		{
			mappedtimezone = "Pacific/Kwajalein";
		}
		else
		{
			mappedtimezone = "Africa/Abidjan";
		}
		m_logger.info("mappedtimezone "+mappedtimezone);
		return mappedtimezone;
	}
	
	
	/**
	 * <p>
	 * Add or update an authenticated NTP server
	 * <p>

	 * @param key
	 *      The value of a shared key that this system shares with the NTP server that it is using.
	 * @param keyIndex
	 *            A value from 1 to 65535 to specify the index of the authentication key.
	 * @param address
	 *            The NTP server to be added or modified. Can be either an IP address or host name.
	 * @param version
	 *            The NTP version number to be set. Set to -1 if not set.
	 * @return true if updated, otherwise false
	 */
	public static boolean addNtpServer(String key, String keyIndex, String address, int version)
	{
		boolean SUCCESS = false;
		m_logger.log(Level.INFO,"addNtpServer"); //$NON-NLS-1$
		// keep the key value out of the log
		m_logger.log(Level.INFO,"key:" + (key != null && !key.equals("") ? "****" : key) +" keyIndex:"+ keyIndex +" address:"+ address + " version:"+ version); //$NON-NLS-1$ //$NON-NLS-2$

		boolean addressisip = isIPaddress(address);
		
		String ntpversion = "";
		if (version == -1)
		{
			ntpversion = "";
		}else
		{
			ntpversion = " --ntpversion "+version;
		}
		
		
		try
		{
		    CommandRunner runner = new CommandRunner();
		    String cmd = null;
		   
				if(addressisip)
				{
					if(keyIndex != null && !keyIndex.equals(""))
					{
						if(key != null && !key.equals(""))
						{
							cmd = "chnetcfg -s add -c xntp -a " + address + ntpversion + " --keyindex " + keyIndex + " --keyvalue " + key;
						}
						else
						{
							cmd = "chnetcfg -s add -c xntp -a " + address + ntpversion + " --keyindex " + keyIndex;
						}
					}else
					{
						cmd = "chnetcfg -s add -c xntp -a " + address + ntpversion;
					}
				}
		        else
		        {
		        	if(keyIndex != null && !keyIndex.equals(""))
		        	{
		        		if(key != null && !key.equals(""))
		        		{
		        			cmd = "chnetcfg -s add -c xntp -h " + address + ntpversion + " --keyindex " + keyIndex + " --keyvalue " + key;
		        		}
		        		else
		        		{
		        			cmd = "chnetcfg -s add -c xntp -h " + address + ntpversion + " --keyindex " + keyIndex;
		        		}
		        	}
		        	else
		        	{
		        		cmd = "chnetcfg -s add -c xntp -h " + address + ntpversion;
		        	}	    	
		        }
		
		    cmd = "/usr/smrshbin/" + cmd; //$NON-NLS-1$
			int rc = runner.runCommand(cmd);

			// keep the key value out of the log
			String loggedcmd = (key != null && !key.equals("")) ? cmd.replace(" --keyvalue " + key, " --keyvalue ****") : cmd;
			m_logger.logp(Level.INFO,CLASS,"addNtpServer", "command: " + loggedcmd +" rc:"+rc); //$NON-NLS-1$ //$NON-NLS-2$
			
	        if (rc == 0)
	        {
	            SUCCESS = true;
				m_logger.log(Level.INFO,"add time server successful"); //$NON-NLS-1$
	        } else
	        {
	            //something went wrong, log error
	            SUCCESS = false;
	            m_logger.logp(Level.SEVERE, CLASS, "addNtpServer", "add time server failed with rc:"+rc+" stderr:"+runner.getStandardErrorAsString()); //$NON-NLS-1$ //$NON-NLS-2$
	        }
		}
		catch (IOException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "addNtpServer", e.getMessage());
		}
		catch (InterruptedException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, "addNtpServer", e.getMessage());
		}
		return SUCCESS;
	}
	/**
	 * <p>
	 * Determines whether Daylight Savings Time (DST) is enabled.
	 * 
	 */
	public static boolean isDstEnabled()
	{
		m_logger.log(Level.INFO,"isDstEnabled"); //$NON-NLS-1$
		String command = "date";
		boolean isEnabled = true;
		
		try  
		{
			CommandRunner runner = new CommandRunner();
			runner.runCommand(command);

			if(!runner.getStandardErrorAsString().isEmpty() ||
				runner.getReturnCode() != 0)
			{
				m_logger.info(command+": "+runner.getStandardErrorAsString());
			}
			else
			{
				ArrayList outputList = runner.getStandardOutAsArrayList();
				String output = null; 
				
				for (int i=0; i < outputList.size(); ++i) 
				{
					output = (String)outputList.get(i);

					m_logger.info("command output:["+output+"]");
					
					if(output.contains("GMT"))
					{
						isEnabled = false;
						break;
					}
				}
			}
		}
		catch (IOException e){
			m_logger.info("ITME Exception:" + e.toString());
		} catch (InterruptedException e){
			m_logger.info("ITME Exception:" + e.toString());
		}
		finally
		{ 
			m_logger.info("Is DST enabled: "+ isEnabled);
		}

		return isEnabled;	
	}
	
	
	/**
	* the address is ip or not
	* @param address
	*            The NTP server to be added or modified. Can be either an IP address or host name.
	* @return true if address is ip, otherwise false
	*/
	public static boolean isIPaddress(String address)
	{
			m_logger.log(Level.INFO,"isIPaddress"); //$NON-NLS-1$
			boolean addressisip = false;
			StringTokenizer ip4 = new StringTokenizer(address.trim(), "."); //$NON-NLS-1$
			if (address.contains(":")){ //$NON-NLS-1$
				addressisip = true;
			}else
			if(ip4.countTokens() == 4)
			{					
				m_logger.log(Level.INFO,"parsed to 4 tokens"); //$NON-NLS-1$
				boolean parseable = true;
				
				while(ip4.hasMoreTokens() && parseable)
				{
					try
					{
						Integer.parseInt(ip4.nextToken());
					}
					catch(NumberFormatException e)
					{
						parseable = false;
						m_logger.log(Level.INFO,"can't parsed to number"); //$NON-NLS-1$
					}
				}
				if(parseable)
				{
					addressisip = true;
				}
			}
			else
			{
				addressisip = false;
			}
			
		m_logger.log(Level.INFO,"addressisip is "+addressisip); //$NON-NLS-1$
		return addressisip;
	}
}
