/*
 * Holds the settings of one connection target (host, port, credentials, default blade, mount
 * points, SLP discovery values, chassis identity) plus runtime state such as the owning JFrame and
 * whether a connection is open. The no-argument constructor fills every field from the DEFAULT_
 * constants or null, and the alias names the ini section the settings were read from or are
 * written to. Copies made with clone() are shallow, so they share the mount-point Vector and the
 * frame.
 */
package com.ibm.itme.rpz.utils;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Store the setting data of bladeSystem 
 */
public class Session implements Cloneable {
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM, "
			+ "\n(C) COPYRIGHT 2011, 2013"
			+ "\nAll Rights Reserved. US Government Users restricted Rights -"
			+ " \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract "
			+ "with IBM Corp.\n\n\n";

	/**
	 * Alias of the section holding shared SLP settings; every new Session starts with this alias
	 * until setAliasName changes it.
	 */
	public static final String GLOBAL_SECTION = "Global";

	public static final String DEFAULT_SESSION_NAME = "unnamed";

	/**
	 * Port used when none is configured; SessionInterface also falls back to it for out-of-range
	 * or unparsable values.
	 */
	public static final int DEFAULT_NSPORT = 3900;

	public static final int DEFAULT_BLADE = 0;

	public static final boolean DEFAULT_RD = true;

	public static final boolean DEFAULT_AUTH_FAILOVER = false;

	public static final boolean DEFAULT_MM_SWITCH = true;
	
	public static final String DEFAULT_SLP_MODE = "Multicast";
	
	public static final String DEFAULT_SLPMULTICAST_ADDRESS = "239.255.255.253";

	public static final String DEFAULT_SLP_PORT = "427";

	/**
	 * Name of the ini section this session maps to, e.g. "AMM-2"; it, not the host name,
	 * identifies the section on disk.
	 */
	private String aliasName;
	
	private String sessionName;

	private String hostName;

	private int port;

	private int rbsHandle;

	private String userName;

	private String password;

	private int defaultBlade;

	// save Vector of String
	private Vector<String> mountPoint = new Vector<String>();

	private boolean remoteMedia;

	private String slpMode;

	private String mCastAddr;

	private String mCastPort;

	private boolean trustAll;

	private boolean mmSwitch;

	private JFrame frame;

	private boolean connOpen;

	private String chassisName;

	private String chassisIp;

	private String connectionType;

	public Session() {
		aliasName = GLOBAL_SECTION;
		sessionName = DEFAULT_SESSION_NAME;
		hostName = null;
		port = DEFAULT_NSPORT;
		rbsHandle = DEFAULT_BLADE;
		userName = null;
		password = null;
		defaultBlade = DEFAULT_BLADE;
		// Overrides the field initializer, so a new session has no mount-point vector and
		// getMountPoint returns null until setMountPoint is called.
		mountPoint = null;
		remoteMedia = DEFAULT_RD;
		slpMode = DEFAULT_SLP_MODE;
		mCastAddr = DEFAULT_SLPMULTICAST_ADDRESS;
		mCastPort = DEFAULT_SLP_PORT;
		trustAll = DEFAULT_AUTH_FAILOVER;
		mmSwitch = DEFAULT_MM_SWITCH;
		frame = null;
		connOpen = false;
		chassisName = null;
		chassisIp = null;
		connectionType = null;
	}

	public Session(String aliasName) {
		this();
		setAliasName(aliasName);
	}

	public String getAliasName() {
		return this.aliasName;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}
	
	public String getSessionName() {
		return this.sessionName;
	}

	public void setSessionName(String name) {
		this.sessionName = name;
	}

	public String getHostName() {
		return this.hostName;
	}
	
	public String getHostNameURL() throws Exception {
		return Utilities.hostNameUrl(hostName);
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getPort() {
		return this.port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getRBSHandle() {
		return this.rbsHandle;
	}

	public void setRBSHandle(int handle) {
		this.rbsHandle = handle;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getDefaultBlade() {
		return this.defaultBlade;
	}

	public void setDefaultBlade(int defaultBlade) {
		this.defaultBlade = defaultBlade;
	}

	/**
	 * Returns the stored vector itself, so edits through it change this session and any clone
	 * sharing it.
	 */
	public Vector<String> getMountPoint() {
		return this.mountPoint;
	}

	public void setMountPoint(Vector<String> mountPoint) {
		// Keeps a copy of the caller's vector, so later edits to that vector do not reach this
		// session; null clears the mount points.
		if (mountPoint != null) {
			this.mountPoint = (Vector<String>) mountPoint.clone();
		} else {
			this.mountPoint = null;
		}
	}

	public boolean isRemoteMediaEnable() {
		return this.remoteMedia;
	}

	public void setRemoteMediaEnable(boolean flag) {
		this.remoteMedia = flag;
	}

	@Override
	public String toString() {
		// Host name doubles as display text and is null for a session whose host was never set.
		return getHostName();
	}

	/**
	 * clone
	 * 
	 * @return Object
	 */
	@Override
	public Object clone() {
		Object o;
		try {
			// Object.clone copies fields one by one; the catch branch is never taken because the
			// class implements Cloneable.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			o = null;
		}
		return o;
	}

	/**
	 * checkValid
	 * 
	 * @return String
	 */
	public String checkValid() {
		// Checks in a fixed order and returns the message for the first missing field, or null
		// when all pass; a host of "  " yields the host prompt even if the user name is empty too.
		// Only a port of -1 is rejected, and the password is not checked.
		String prompt = null;
		if (getHostName() == null || getHostName().trim().length() == 0) {
			prompt = "Please input AMM IP";
		} else {
			if (getPort() == -1) {
				prompt = "Please input valid Port";
			} else {
				if (getUserName() == null
						|| getUserName().trim().length() == 0) {
					prompt = "Please input login ID";
				}
			}
		}
		return prompt;
	}

	public String getSlpMode() {
		return this.slpMode;
	}

	public void setSlpMode(String slpMode) {
		this.slpMode = slpMode;
	}

	public String getMCastAddr() {
		return this.mCastAddr;
	}

	public void setMCastAddr(String mcastAddr) {
		this.mCastAddr = mcastAddr;
	}

	public String getMCastPort() {
		return this.mCastPort;
	}

	public void setMCastPort(String mCastPort) {
		this.mCastPort = mCastPort;
	}

	public void setTrustAll(boolean b) {
		this.trustAll = b;
	}

	public boolean isTrustAll() {
		return this.trustAll;
	}

	public void setMMSwitch(boolean b) {
		this.mmSwitch = b;
	}

	public boolean isMMSwitch() {
		return this.mmSwitch;
	}

	public JFrame getFrame() {
		return this.frame;
	}

	public void setFrame(JFrame inFrame) {
		this.frame = inFrame;
	}

	public boolean getConnOpen() {
		return this.connOpen;
	}

	public void setConnOpen(boolean b) {
		this.connOpen = b;
	}

	public String getChassisName() {
		return this.chassisName;
	}

	public void setChassisName(String name) {
		this.chassisName = name;
	}

	public String getChassisIp() {
		return this.chassisIp;
	}

	public void setChassisIp(String ip) {
		this.chassisIp = ip;
	}
	
	public String getConnType() {
		return this.connectionType;
	}
	
	public void setConnType(String conn) {
		this.connectionType = conn;
	}
	
}
