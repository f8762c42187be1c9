/*
 * Keeps one process-wide cache of Session objects parsed from an ini settings file and writes
 * changes back through IniFile. Every read goes through checkUpdate, which reparses the whole file
 * when its modification time differs from the last one seen. Writes never touch the cache:
 * setSetting resolves a host to its section alias, creating an "AMM-N" section for an unknown
 * host, and writes one key, and the cache catches up on the next reload. The autoSync flag
 * suspends reloading while setSetting(Session) writes a batch of keys.
 */
package com.ibm.itme.rpz.utils;

import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.inifile.IniFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class SessionInterface {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM, "
			+ "\n(C) COPYRIGHT 2011"
			+ "\nAll Rights Reserved. US Government Users restricted Rights - "
			+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.\n\n\n";
	// setting file
	private static final String SETTING_FILE = "launcher.ini";
	
	// debug flag
	private boolean DEBUG = false;
	
	// last modified time of setting file
	private long lastModifiedTime = 0;
	
	// auto sync with file settings
	private boolean autoSync = true;
	
	// settingFile name
	private String settingFileName = SETTING_FILE;

	// save different host
	private ArrayList bladeSystemList = new ArrayList();

	private static SessionInterface m_chassisSet = null;

	private IniFile inifile = new IniFile();

	/**
	 * Values written for RemoteMedia; reading compares against ENABLED ignoring case, so any other
	 * value turns remote media off.
	 */
	private static final String ENABLED = "enabled";
	private static final String DISABLED = "disabled";
	
	/**
	 * protected constructor avoid initialize instance out of class
	 * 
	 */
	protected SessionInterface() {
		// A missing file reports a modification time of 0, equal to the initial lastModifiedTime,
		// so nothing is parsed and the list stays empty.
		checkUpdate();
	}

	/**
	 * get singleton instance
	 * @return
	 */
	public synchronized static SessionInterface getInstance() {
		if (m_chassisSet == null) {
			m_chassisSet = new SessionInterface();
		}
		return m_chassisSet;
	}
	
	public String getSettingFile() {
		return settingFileName;
	}
	
	public void setSettingFile(String settingFile) {
		settingFileName = settingFile;
		// Reparses at once but keeps lastModifiedTime from the old file, so the next lookup
		// reloads again unless the two times match.
		reloadFile();
	}

	/**
	 * get global setting
	 * @return copy of the global session, or null if there is none
	 */
	public Session getGlobalSetting() {
		checkUpdate();

		Iterator i = bladeSystemList.iterator();
		while(i.hasNext()) {
			Session chassis = (Session)i.next();
			if(chassis.getAliasName().equals(Session.GLOBAL_SECTION)) {
				// Returns a clone so callers can change it without altering the cached entry;
				// matching on alias finds Global even without a Host key.
				return (Session)chassis.clone();
			}
		}
		return null;
	}

	/**
	 * get AMMs settings
	 * @param hostName host to look up
	 * @return copy of the session of the host, or null if not found
	 */
	public Session getChassisSetting(String hostName) {
		checkUpdate();

		Iterator i = bladeSystemList.iterator();
		while( i.hasNext() ) {
			Session chassis = (Session)i.next();
			// Exact, case-sensitive match; the null check skips entries without a host, which
			// after reloadFile can only be Global.
			if(chassis.getHostName() != null && chassis.getHostName().equals(hostName)) {
				return (Session)chassis.clone();
			}
		}

		return null;
	}

	/**
	 * get all sessions
	 * @return
	 */
	public Object[] getAllSessions() {
		checkUpdate();
		// Returns the cached objects themselves, so caller changes stay in the cache until the
		// next reload.
		return bladeSystemList.toArray();
	}
	
	/**
	 * set the value of one key, and if the key exist, remove the previous
	 * value, if the key doesn't exist, create the key.
	 * @param hostName
	 * @param key
	 * @param value
	 * @throws IOException
	 */
	public void setSetting(String hostName, String key, String value)
			throws IOException {
		String[] va = new String[1];
		va[0] = value;
		setSetting(hostName, key, va);
	}

	/**
	 * set the value of one key, and if the key exist, remove the previous
	 * value, if the key doesn't exist, create the key.
	 *
	 * @param hostName : the host whose section is written, or "Global" to write to the global section
	 * @param key      : the key name
	 * @param value    : value of the key
	 * @throws IOException : if fail to write to file
	 */
	public void setSetting(String hostName, String key, String[] value) throws IOException {

		// NO JOB TO DO!!!
		if( hostName.trim().length() == 0 )	{
			// A blank host name writes nothing; hostName must not be null, since trim is called on
			// it.
			return;
		}

		// alias name in file
		String aliasName;

		// write to global or sub key of AMM-N
		if( hostName.equals(Session.GLOBAL_SECTION) ) {
			aliasName = hostName;
		} else {

			// if the host is not list in file, and add new host
			if( getChassisSetting(hostName) == null ) {
				// generate new name AMM-N
				int idx = 0;
				// Finds the highest N among cached "AMM-N" aliases, ignoring suffixes that fail to
				// parse: with AMM-1, AMM-3 and AMM-x cached, idx ends at 3 and the new section is
				// AMM-4.
				Iterator i = bladeSystemList.iterator();
				while(i.hasNext()) {
					String aliasName1 = ((Session)i.next()).getAliasName();
					if(aliasName1.startsWith("AMM-")) {
						try {
							int m = Integer.parseInt(aliasName1.substring(4));
							idx = idx > m ? idx : m;
						} catch(NumberFormatException ex) {}
					}
				}
				// Host is written first because reloadFile drops non-Global sections lacking it.
				aliasName = "AMM-" + Integer.toString(idx + 1);

				// set host
				inifile.setKeyValue(settingFileName, aliasName, "Host", hostName);
			} else {
				aliasName = getChassisSetting(hostName).getAliasName();
			}
		}

		// write to file
		inifile.setKeyValue(settingFileName, aliasName, key, value);
	}

	/**
	 * write Chassis settings
	 * @param s
	 * @throws IOException
	 */
	public void setSetting(Session s) throws IOException {
		setSetting(s.getHostName(),"Host",s.getHostName());
		// Host was written with autoSync on; from here the cache is not reloaded, so for a new
		// host each later call still finds it missing, recomputes the same AMM-N from the
		// unchanged cache and writes into the same section.
		autoSync = false;
		setSetting(s.getHostName(),"UserName",s.getUserName());
		setSetting(s.getHostName(),"Password",s.getPassword());
		setSetting(s.getHostName(),"NetworkPort", Integer.toString(s.getPort()));
		setSetting(s.getHostName(),"DefaultBlade", Integer.toString(s.getDefaultBlade()));
		setSetting(s.getHostName(),"RemoteMedia",
				 s.isRemoteMediaEnable() ? ENABLED : DISABLED);
		setSetting(s.getHostName(),"ChassisName",s.getChassisName());
		setSetting(s.getHostName(),"ChassisIp",s.getChassisIp());
		try {
			// A null mount-point vector throws here and the catch writes an empty
			// DefaultMountPoint instead; otherwise each mount point becomes one value of the key.
			String[] v = new String[s.getMountPoint().size()];
			for (int i=0;i < s.getMountPoint().size();i++){
				v[i]=s.getMountPoint().get(i);
			}
			setSetting(s.getHostName(),"DefaultMountPoint",v);
		} catch(Exception ex) {
			setSetting(s.getHostName(),"DefaultMountPoint","");
		}
		// The next lookup sees the new modification time and reparses the file.
		autoSync = true;
	}

	/**
	 * remove the section of a host from the file
	 * @param hostName
	 * @throws IOException
	 */
	public void removeSetting(String hostName) throws IOException {
		Session chassis = getChassisSetting(hostName);
		if (chassis == null) {
			return;
		}
		File file = new File(settingFileName);
		StringBuffer kept = new StringBuffer();
		// Copies every line except those from the matching header, compared ignoring case, up to
		// the next header; lines before the first header are kept because skip starts false.
		boolean skip = false;
		for (String line : java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.Charset.defaultCharset())) {
			if (line.trim().startsWith("[")) {
				skip = line.trim().equalsIgnoreCase("[" + chassis.getAliasName() + "]");
			}
			if (!skip) {
				kept.append(line).append(System.getProperty("line.separator"));
			}
		}
		java.nio.file.Files.write(file.toPath(), kept.toString().getBytes());
		lastModifiedTime = 0; // read again on the next look-up
	}

	/**
	 * write global Chassis settings
	 * @param s
	 * @throws IOException
	 */
	public void setGlobalSetting(Session s) throws IOException {
		// Only the three SLP values of s are written, all to the Global section.
		setSetting(Session.GLOBAL_SECTION,"SlpDiscoveryMode", s.getSlpMode());
		setSetting(Session.GLOBAL_SECTION,"SlpMulticastAddr", s.getMCastAddr());
		setSetting(Session.GLOBAL_SECTION,"SlpPort", s.getMCastPort());
	}

	/**
	 * check file update
	 *
	 */
	private void checkUpdate() {
		// no check
		if(!autoSync) {
			return;
		}
		
		File file = new File(settingFileName);
		try {
			// reload file if file modified
			if(lastModifiedTime != file.lastModified()) {
				if(DEBUG) {
					System.out.println("Ini file modified, load file again");
				}
				// Reloads whenever the time differs in either direction; lastModifiedTime is
				// updated only after reloadFile returns.
				reloadFile();
				lastModifiedTime = file.lastModified();
			}
		} catch(SecurityException ex) {
			if(DEBUG) {
				System.out.println(ex.getMessage());
				ex.printStackTrace();
			}
		}
	}

	/**
	 * reload file
	 *
	 */
	private void reloadFile() {
		//  remove old data
		bladeSystemList.clear();

		// The list was cleared first, so if loadFile throws IOException the cache ends up empty
		// rather than stale.
		try	{
			// load file
			HashMap sections = inifile.loadFile(settingFileName);

			// parse bladeSystem
			Iterator i = sections.keySet().iterator();
			while(i.hasNext()) {
				// get bladeSystem name
				String name = (String)i.next();

				if(DEBUG) {
					System.out.println("BladeSystem alias name:" + name);
				}

				// create and parse bladeSystem
				Session bladeSystem = new Session(name);

				// "AMM-" or "ITME-" anywhere in the alias decides the type; other names, Global
				// included, get AMM only when BladeSystem reports "Connection Type AMM Only",
				// otherwise ITME.
				if (name.contains("AMM-")){
					bladeSystem.setConnType("Connection Type AMM");
				}else if(name.contains("ITME-")){
					bladeSystem.setConnType("Connection Type ITME");
				}else if(BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")){
					bladeSystem.setConnType("Connection Type AMM");
				}else{
					bladeSystem.setConnType("Connection Type ITME");
				}

				// read host, if host not exist, it is invalid host
				String[] tmp;
				if((tmp = inifile.getKeyValue(name, "Host")) != null) {
					bladeSystem.setHostName(tmp[0]);
					if(DEBUG){
						System.out.println("  Host:" + bladeSystem.getHostName());
					}
				} else {
					// invalid host, continue
					if(name.equals(Session.GLOBAL_SECTION)==false){
						if(DEBUG) {
							System.out.println(" Invalid bladeSystem setting.");
						}
						continue;
						}
				}
				
				// Each key is optional; a missing key keeps the constructor default, and only the
				// first value is used except for DefaultMountPoint.
				if((tmp = inifile.getKeyValue(name, "UserName")) != null) {
					try {
						bladeSystem.setUserName(tmp[0]);
					} catch(NumberFormatException x) {
						bladeSystem.setUserName("");
					}
					if(DEBUG){
						System.out.println("  UserName:"+bladeSystem.getPort());
					}
				}
				if((tmp = inifile.getKeyValue(name, "Password")) != null) {
					try {
						bladeSystem.setPassword(tmp[0]);
					} catch(NumberFormatException x) {
						bladeSystem.setPassword("");
					}
					if(DEBUG){
						System.out.println("  Password:"+bladeSystem.getPort());
					}
				}
				if((tmp = inifile.getKeyValue(name, "NetworkPort")) != null) {
					try {
						// Example: "70000" parses but is out of range and "abc" fails to parse;
						// both give 3900.
						bladeSystem.setPort(Integer.parseInt(tmp[0]));
						// network port is not valid, set it to default
						if(bladeSystem.getPort() > 65535 || bladeSystem.getPort() < 0) {
							bladeSystem.setPort(Session.DEFAULT_NSPORT);
						}
					} catch(NumberFormatException x) {
						bladeSystem.setPort(Session.DEFAULT_NSPORT);
					}
					if(DEBUG){
						System.out.println("  NetworkPort:"+bladeSystem.getPort());
					}
				}
				if((tmp = inifile.getKeyValue(name, "DefaultBlade")) != null) {
					try {
						bladeSystem.setDefaultBlade(Integer.parseInt(tmp[0]));
					} catch(NumberFormatException x) {
						bladeSystem.setDefaultBlade(Session.DEFAULT_BLADE);
					}
					if(DEBUG){
						System.out.println("  DefaultBlade:" + bladeSystem.getDefaultBlade());
					}
				}
				if((tmp = inifile.getKeyValue(name, "RemoteMedia")) != null) {
					if(tmp[0].equalsIgnoreCase(ENABLED)) {
						bladeSystem.setRemoteMediaEnable(true);
					} else {
						bladeSystem.setRemoteMediaEnable(false);
					}
					if(DEBUG){
						System.out.println("  RemoteMedia:" + bladeSystem.isRemoteMediaEnable());
					}
				}
				if((tmp = inifile.getKeyValue(name, "DefaultMountPoint")) != null) {
					// parse for the choice groups, default mount point
					Vector<String> v = new Vector<String>();
					for( int j = 0; j < tmp.length; j++ ) {
						v.add(tmp[j]);
					}
					bladeSystem.setMountPoint(v);
					if(DEBUG){
						System.out.println("  DefaultMountPoint:" + bladeSystem.getMountPoint());
					}
				}
				if((tmp = inifile.getKeyValue(name, "SlpDiscoveryMode")) != null) {
					bladeSystem.setSlpMode(tmp[0]);
					if(DEBUG){
						System.out.println("  SlpDiscoveryMode:"+bladeSystem.getSlpMode());
					}
				}
				if((tmp = inifile.getKeyValue(name, "SlpMulticastAddr")) != null) {
					bladeSystem.setMCastAddr(tmp[0]);
					if(DEBUG){
						System.out.println("  SlpMulticastAddr:"+bladeSystem.getMCastAddr());
					}
				}
				if((tmp = inifile.getKeyValue(name, "SlpPort")) != null) {
					try {
						// SlpPort stays a string; it is parsed only to check it is a number from 0
						// to 65535, otherwise DEFAULT_SLP_PORT is stored.
						int temp = Integer.parseInt(tmp[0]);
						bladeSystem.setMCastPort(tmp[0]);
						// network port is not valid, set it to default
						if(temp > 65535 || temp < 0) {
							bladeSystem.setMCastPort(Session.DEFAULT_SLP_PORT);
						}
					} catch(NumberFormatException x) {
						bladeSystem.setMCastPort(Session.DEFAULT_SLP_PORT);
					}
					if(DEBUG){
						System.out.println("  SlpPort:"+bladeSystem.getMCastPort());
					}
				}
				if((tmp = inifile.getKeyValue(name, "ChassisName")) != null) {
					try {
						bladeSystem.setChassisName(tmp[0]);
					} catch(NumberFormatException x) {
						bladeSystem.setChassisName("");
					}
					if(DEBUG){
						System.out.println("  ChassisName:"+bladeSystem.getChassisName());
					}
				}
				if((tmp = inifile.getKeyValue(name, "ChassisIp")) != null) {
					try {
						bladeSystem.setChassisIp(tmp[0]);
					} catch(NumberFormatException x) {
						bladeSystem.setChassisIp("");
					}
					if(DEBUG){
						System.out.println("  ChassisIp:"+bladeSystem.getChassisIp());
					}
				}
				
				bladeSystemList.add(bladeSystem);
			}
		}catch(IOException ioe)	{
			if(DEBUG) {
				System.out.println(ioe.getMessage());
				ioe.printStackTrace();
			}
		}
	}
}
