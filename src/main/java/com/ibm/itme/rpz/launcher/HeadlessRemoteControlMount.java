/*
 * Connects to an ITME server without a user interface and mounts one ISO image file on one blade
 * as remote media. connect must run first: it stores the connection parameters, sets up logging
 * and debug, creates or refreshes the FRM session in SessionStore and makes it current, turns on
 * headless mount mode and builds a BladeSystem holding only the target blade. mountIsoToBlade and
 * unmountIsoFromBlade then look that blade up by its oid string. Unmounting also closes the blade,
 * which disconnects it and removes it from the BladeSystem. The static logger is only assigned in
 * connect, so every other method depends on connect having run.
 */
package com.ibm.itme.rpz.launcher;

import BelleRel.Device;

import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.network.IpData;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides the needed setup with the ITME.
 * It specifically is for mounting just an iso file onto a blade.
 */
public class HeadlessRemoteControlMount {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2012,2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

	/**
	 * Used as the source class name in the logp calls.
	 */
	private static final String CLASS = HeadlessRemoteControlMount.class.getName();
	/**
	 * Static, so it is shared by all instances; it stays null until connect assigns it.
	 */
	private static Logger logger = null;
	private String loggedInUser;
	private String loggedInPassword;
	private String serverName;
	/**
	 * Kept as a string and parsed to an int only when setItmeValues has to create a new session.
	 */
	private String serverPort;
	/**
	 * The blade oid as a decimal string; populateInventory parses it with Long.parseLong.
	 */
	private String targetID;
	/**
	 * One string that serves as the IpData source, the accessible IP and the blade IP alike.
	 */
	private String targetIPs;
	/**
	 * Parsed as a long to become the blade's chassis oid.
	 */
	private String chassisID;
	private String debugMode;


	/**
	* Called to establish the connection to the Fabric and a blade.
	* @throws RpzMessage if the setup fails
	*/
	public void connect(String inUser,String inPassword,String inBladeID,String inTgtIPs,
		                String inChassisID,String inFrmServer,String inPort,String inDebugMode) throws RpzMessage
	{
		RpzMessage bbm = null;

		// Keep the connection parameters in fields.
		loggedInUser        = inUser;
		loggedInPassword    = inPassword;
		serverName          = inFrmServer;
		serverPort          = inPort;
		targetID            = inBladeID;
		targetIPs           = inTgtIPs;
		chassisID			= inChassisID;

		try
		{
			// Debug is off when no mode is given
			if (inDebugMode != null)
			{
				debugMode = inDebugMode;
			}
			else
			{
				debugMode = "Debug Mode Off";
			}

			// Must come before any logging below, because outputBladeSystemDetails and the catch
			// block both log through this static field.
			logger = GlobalLogger.getLogger(true);
			RemoteControl.setupDebug(debugMode);

			if (logger.isLoggable(Level.FINE))
			{
				outputBladeSystemDetails("connect");
			}

			// Set the Session data member
        	setItmeValues(loggedInUser,serverName,loggedInPassword);
        	// setItmeValues has just stored the session as the FRM session; this makes that same
        	// session the current one, which MM.check later reads from the store.
        	SessionStore.getInstance().setCurrent(SessionStore.getInstance().getFrmSession());

			// Set before the inventory is built, so the flag is already in place when the blade
			// system is created.
			SystemConfig.setHeadlessMountMode(true);

			// finally, call the method that finishes the initial environment build.
			populateInventory();

			String cryptoMode = System.getProperty("FSM_CRYPTO_MODE");
			if(cryptoMode != null && (!cryptoMode.toLowerCase().equals("legacy".toLowerCase()))){
				cryptoMode = "TLSv1.2";
			}
			else{
				cryptoMode = "TLSv1.2";
			}
			if (logger.isLoggable(Level.INFO)) {
				logger.info("Crypto mode is: [" + cryptoMode + "]");
			}
			SystemConfig.setCryptoMode(cryptoMode);

			logger.log(Level.FINE, "Setup of headless remote control mount completed successfully.");
		}
		catch(Exception e)
		{
			// Any failure in the steps above is logged at SEVERE and reported as
			// ERR_UNEXPECTED_EXCEPTION, with the original exception attached.
			logger.log(Level.SEVERE, "Exception in setup of headless remote control mount." + e, e);
        	bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION");
        	bbm.setException(e);
        	throw bbm;
		}
	}


	/**
	 * Mount method to mount an iso file onto the blade.
	 * @param oid oid of the blade
	 * @param isoAbsoluteFilePath absolute path of the iso file
	 * @throws RpzMessage if the mount fails
	 */
	public void mountIsoToBlade(String oid, String isoAbsoluteFilePath) throws RpzMessage
	{
		// Holds only the single ISO device that is handed to mountDisk.
		Vector<Device> devices = new Vector<Device>();
		Device device          = new Device();
		RemoteDisk remoteDisk  = null;
		File       isoFile     = null;
		RpzMessage bbm         = null;

		Blade blade            = null;

		try
		{
			if (logger.isLoggable(Level.FINE))
			{
				outputBladeSystemDetails("mountIsoToBlade");
			}
			// The oid is parsed as a long, so a non-numeric oid throws NumberFormatException,
			// which the last catch reports as ERR_HEADLESS_MOUNT.
			blade = BladeSystem.getInstance().getBladeFromOid(Long.parseLong(oid));
			remoteDisk = blade.getRemoteDisk();


			isoFile = new File(isoAbsoluteFilePath);

			// This is here if debugging is on fine.  It prints the currently loaded ISOs
			if (logger.isLoggable(Level.FINE))
			{
				for(Device d : remoteDisk.getMountedDevices())
				{
					logger.logp(Level.FINE, CLASS, "mountIsoToBlade", "Blade="+blade.getBladeDisplayName()+"  Device Mounted="+d.toString());
				}
			}

			// The image is checked for existence and readability before anything is mounted; this
			// error carries ERR_MAP_DRIVE_FAILED and the absolute path, and the RpzMessage catch
			// below rethrows it unchanged rather than wrapping it.
			if (!isoFile.exists() || !isoFile.canRead())
			{
				logger.log(Level.SEVERE, "An invalid file was selected : " + isoAbsoluteFilePath);
				bbm = new RpzMessage(RpzMessage.MessageLevel.Severe, "ERR_MAP_DRIVE_FAILED", isoFile.getAbsolutePath());
				throw bbm;
			}
			// Name, path and byte length are what the remote disk is given to describe the image.
			device.setDeviceName("Select Image...");
			device.setFilePathName(isoAbsoluteFilePath);
			device.setSize(isoFile.length());

			logger.log(Level.FINER, "FilePathName = "+device.FilePathName);

			isoFile = null;

			devices.add(device);

			remoteDisk.mountDisk(devices);
		}
		catch (RpzMessage msg)
		{
			// Rethrowing keeps specific keys such as ERR_MAP_DRIVE_FAILED instead of turning them
			// into ERR_HEADLESS_MOUNT.
			throw msg;
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Unknown exception occurred mounting iso path := " + isoAbsoluteFilePath +
					" to blade oid := " + oid, e);

			bbm = new RpzMessage(RpzMessage.MessageLevel.Severe, "ERR_HEADLESS_MOUNT");
			bbm.setException(e);
			throw bbm;
		}
	}


	/**
	 * Call to unmount the iso file from the blade.
	 * @param oid oid of the blade
	 * @throws RpzMessage if the unmount fails
	 */
	public void unmountIsoFromBlade(String oid) throws RpzMessage

	{
		RemoteDisk remoteDisk = null;
		RpzMessage bbm        = null;
		Blade blade           = null;
		try
		{
			// If no blade matches, remoteDisk stays null and the else branch reports "Remote Disk
			// is null."
			blade = BladeSystem.getInstance().getBladeFromOid(Long.parseLong(oid));
			if (blade != null)
			{
				remoteDisk = blade.getRemoteDisk();
			}

			if (remoteDisk != null)
			{
				// Unmounts every device the blade reports as mounted, not only an image added
				// through mountIsoToBlade.
				remoteDisk.unmountDisk(blade.getMountedRemoteDevices());

				// Close the blade once the image is unmounted.
				close(((ItmeBlade)blade).getBladeOid());
			}
			else
			{
				logger.log(Level.SEVERE, "Error occurred retrieving remote disk.");
				bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION","Remote Disk is null.");
				throw bbm;
			}
		}
		catch (RpzMessage msg)
		{
			throw msg;
		}
		catch (Exception e)
		{
			logger.log(Level.SEVERE, "Exception occurred unmounting iso for blade oid := " + oid, e);
			bbm = new RpzMessage(RpzMessage.MessageLevel.Severe, "ERR_HEADLESS_UNMOUNT");
			bbm.setException(e);
			throw bbm;
		}


		// Reached only when the unmount and close finished without an exception.
		if (logger.isLoggable(Level.FINE))
		{
			outputBladeSystemDetails("unmountIsoFromBlade");
		}
	}


	/**
	 * Finds or creates the ITME session for the given host, brings its credentials
	 * in sync and makes it the FRM session.
	 *
	 * @throws RpzMessage if the session cannot be set up
	 */
	private void setItmeValues(String loggedInUser, String serverName, String loggedInUserPassword) throws RpzMessage
	{
        // Look up an existing session for this host.
		Session session = SessionStore.getInstance().getByHostName(serverName);
		RpzMessage bbm = null;

		try
		{
			// A new session is built only when none exists for this host; its port comes from the
			// serverPort field, so a non-numeric port ends in ERR_INITIALIZING_FSM.
			if (session == null)
			{
				session = new Session();
				session.setAliasName("SESSION_FRM_ALIAS");
				session.setHostName(serverName);
				session.setUserName(loggedInUser);
				session.setPassword(loggedInUserPassword);
				session.setPort(Integer.parseInt(serverPort));
				session.setDefaultBlade(0);
				session.setMMSwitch(true);
				session.setRemoteMediaEnable(true);
				session.setMountPoint(new Vector<>());
				session.setChassisName("SESSION_FRM_HOSTNAME_DUMMY");
				session.setChassisIp("SESSION_FRM_IP_DUMMY");
				session.setConnType("Connection Type ITME");
				SessionStore.getInstance().add(session);

				logger.log(Level.INFO, "ITME Session for hostname := " + serverName +
					" was created.");
			}
			else if ((loggedInUser != null && loggedInUser.equals(session.getUserName()) == false) ||
                    (loggedInUserPassword != null && loggedInUserPassword.equals(session.getPassword()) == false))
            {
                // The user name/password didn't match, update them and reset the cookies
                session.setUserName(loggedInUser);
                session.setPassword(loggedInUserPassword);
                // Installing a new, empty CookieManager as the default handler drops the cookies
                // held by the previous handler, so none gathered under the old credentials are
                // sent again.
                CookieHandler.setDefault (new CookieManager());

                logger.log(Level.INFO, "Found existing ITME Session for hostname := " + serverName +
                   " whose credentials were not in sync and are now corrected");
            }

			// Both paths end here, so the FRM session is always the one for serverName.
			SessionStore.getInstance().setFrmSession(session);
		}
		catch (Exception e)
		{
			bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_INITIALIZING_FSM");
			bbm.setException(e);
			throw bbm;
		}
	}


	/**
	 * Builds the BladeSystem containing the target blade.
	 */
	private Blade populateInventory() throws RpzMessage {

			RpzMessage bbm = null;

			ItmeBlade blade = null;

			try {
				// Creates the BladeSystem with the ITME-only connection type;
				// LauncherUtility.applicationTeardown compares against this same string when it
				// closes JMS resources.
				BladeSystem.create("Connection Type ITME Only");
				BladeSystem bSystem = BladeSystem.getInstance();

				// just to handle being called more than once
				blade = (ItmeBlade) bSystem.getBladeFromOid(Long.parseLong(targetID));
				// If connect runs again for the same oid, the old blade is disconnected and
				// removed before a fresh one is built, so it is not left connected.
				if (blade != null)
				{
						close(blade.getBladeOid());
						blade = null;
				}

				blade = new ItmeBlade();
				blade.setBladeOid(Long.parseLong(targetID));
				blade.setChassisOid(Long.parseLong(chassisID));
				blade.setBladeArchType("Blade Type ITME");
				blade.setRemoteControlPermission(true);

				// The same IP string feeds the IpData, the accessible IP and the blade IP.
				IpData ipdata = new IpData(targetIPs);
				blade.setIpData(ipdata);
				ipdata.setAccessibleIp(targetIPs);
				blade.setBladeIp(targetIPs);
				bSystem.insertBlade(blade);
				// connect ignores this return value; the blade can be reached through the
				// BladeSystem.
				return blade;
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Exception occurred initializing environment." + e, e);
				// Any failure while building the blade, including a non-numeric targetID or
				// chassisID, becomes ERR_INITIALIZING_BLADE.
				bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_INITIALIZING_BLADE");
				bbm.setException(e);
				throw bbm;
			}
	}


	/**
	 * Disconnects the blade with the given oid and removes it
	 * from the blade system.
	 */
	public void close(long oid)
	{
		Blade     blade   = null;
		BladeSystem system = null;

		system = BladeSystem.getInstance();
		blade  = system.getBladeFromOid(oid);
		// An unknown oid changes nothing; only the debug output below runs.
		if (blade != null)
		{
			blade.disconnect();
			system.removeBlade(blade);
			blade = null;
		}

		if (logger.isLoggable(Level.FINE))
		{
			outputBladeSystemDetails("close");
		}
	}


	private void outputBladeSystemDetails(String currentMethod)
	{
		// The level is checked again here, so the output is produced at FINE whether or not the
		// caller checked first.
		if (!logger.isLoggable(Level.FINE)) { return; }

		BladeSystem system = BladeSystem.getInstance();
		StringBuffer buffer = new StringBuffer();
		ItmeBlade b    = null;

		// For blades 12 and 34 the logged text reads "CALLED FROM: close  OIDs in the BladeSystem
		// object=12,34," with a trailing comma.
		buffer.append("CALLED FROM: " + currentMethod +
			"  OIDs in the BladeSystem object" + "=");
		if (system != null)
		{
			for (Blade bladeB : system.getBladeList())
			{
				// The cast expects every blade in the system to be an ItmeBlade.
				b = (ItmeBlade) bladeB;
				buffer.append(b.getBladeOid() + ",");
			}
			b = null;
		}
		logger.logp(Level.FINE, CLASS, "outputBladeSystemDetails", buffer.toString());

		buffer = null;
		system = null;
	}

}
