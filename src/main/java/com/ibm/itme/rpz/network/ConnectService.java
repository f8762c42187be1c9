/*
 * Entry point used to connect to a blade through either an AMM or an ITME server, keyed by the
 * connection-type string. The constructor makes the matching connect helper, and callers then use
 * authenticate, connectToServer and connectToBlade in that order. Each step first makes this
 * object's session the current one in SessionStore, since the helpers read the session from there,
 * and stores its result in ret, which the next step returns unchanged if it does nothing.
 * BladeSystem is initialized once per process, after AMM authentication or when the first ITME
 * service is constructed, with SystemConfig recording that this has happened.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.SystemConfig;

import java.util.logging.Logger;

/**
 * This class is the entry point for providing connectivity to a blade.  
 * This supports both AMM and ITME connectivity.  It expects that a Session,
 * Blade, and Connect type have already been selected
 */
public class ConnectService implements ConnectServiceInterface
{
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Examplesoft, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	private static Logger logger = GlobalLogger.getLogger();
	Session session = null;
	AmmConnect amm = null;
	ItmeConnect itme = null;
	BladeConnect bladeConnect = null;
	String connType = null;
	long launchOID = 0;
	/**
	 * Starts at 8000 and always holds the result of the most recent step.
	 */
	int ret = 8000;
	/**
	 * Default application mode for the two-argument constructor; it decides which BladeSystem
	 * initializer runs.
	 */
	String appConnModeType = "Connection Type Mixed Mode";
	/**
	 * 
	 * @param session
	 * @param connType - is AMM or ITME
	 */
	public ConnectService(Session session, String connType)
	{	
		this.session = session;
		this.connType = connType;
		// Only the helper for the given type is created; any other type string leaves both null,
		// and authenticate then returns 8200.
		if (connType.equals("Connection Type AMM")) {
			amm = new AmmConnect();
		} else if (connType.equals("Connection Type ITME")) {
			BladeSystem.getInstance().setJmsInstance(true);
			itme = new ItmeConnect();
		}
	}
	
	public ConnectService(Session session, String connType, String appConnModeType, long launchOID)
	{	
		this.session = session;
		this.connType = connType;
		this.appConnModeType = appConnModeType;
		this.launchOID = launchOID;
		if (connType.equals("Connection Type AMM")) 
		{
			amm = new AmmConnect();
		} else if (connType.equals("Connection Type ITME"))
		{	
			// The first ITME service in the process initializes BladeSystem; later ones just turn
			// on the JMS instance.
			if (SystemConfig.isInitialConnectionComplete() == false)
			{
				bladeSystemInit(appConnModeType);
				SystemConfig.setInitialConnectionComplete(true);
			} else
			{
			BladeSystem.getInstance().setJmsInstance(true);
			}
			itme = new ItmeConnect();
		}
	}

	/**
	 * Performs AMM or ITME authentication
	 */
	public int authenticate() {
		try
		{
			// Made current first because AmmConnect and ItmeConnect read the session through
			// SessionStore.
			SessionStore.getInstance().setCurrent(this.session);
			if (this.connType.equals("Connection Type AMM")) 
			{
				this.ret = amm.authenticate();
				// AMM initializes BladeSystem after authenticating, whether authentication
				// succeeded or not, and only the first time in the process.
				if (SystemConfig.isInitialConnectionComplete() == false)
				{
					this.bladeSystemInit(this.appConnModeType);
					SystemConfig.setInitialConnectionComplete(true);
				}
			} else if (this.connType.equals("Connection Type ITME")) 
			{	
				this.ret = itme.authenticate();
			}
			else
			{
				// Used both for an unknown connection type and for any exception thrown by a
				// helper.
				this.ret = 8200;
			}
		} catch (Exception e)
		{
			this.ret = 8200;
		}
		return ret;
	}
	
	
	/**
	 * Connect to an AMM server or Director
	 */
	public int connectToServer() {
		
		try{
			SessionStore.getInstance().setCurrent(this.session);
			// For AMM nothing happens, so ret keeps the authenticate result.
			if (this.connType.equals("Connection Type AMM")) 
			{
				// nothing to do for AMM connections
			} else if (this.connType.equals("Connection Type ITME")) 
			{
				this.ret = itme.connect();
		        SessionStore.getInstance().setFrmSession(this.session);
		        // The blade list is loaded only when the ITME connect returns 200; any other code
		        // leaves the inventory as it is.
		        if(this.ret == 200)
		        {	
		          /* Initializes the Network Map */  
		          InventoryUtility.updateFullBladeList("Connection Type ITME",this.launchOID);
		        }
	        }
		} catch (Exception e)
		{
			this.ret = 8202;
		}
		return ret;
	}
	
	/**
	 * Create session based on AMM or ITME connectivity
	 */
	public int connectToBlade(Blade inBlade){
		try
		{
			SessionStore.getInstance().setCurrent(this.session);
			// A new BladeConnect is made on every call; it resolves the blade to the matching type
			// before connecting.
			bladeConnect = new BladeConnect(connType, inBlade);
			this.ret = bladeConnect.connect();
			
			
			
		} catch (Exception e)
		{
			this.ret = 8202;
		}
		return ret;
	}
	
	/**
	 * @param session the session to set
	 */
	public void setSession(Session session) {
		this.session = session;
	}

	/**
	 * @return the session
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * @param connType the connType to set
	 */
	public void setConnType(String connType) {
		this.connType = connType;
	}

	/**
	 * @return the connType
	 */
	public String getConnType() {
		return connType;
	}
	
    /**
     * Initialize this component based on system type or what connection mode is going to be used.
     * @param connType
     */
    private void bladeSystemInit(String connType)
    {    	
    	// In mixed mode both branches match, but the second only runs when no BladeSystem exists,
    	// so after the first branch creates one only itmeInitialize is called.
    	if(connType.equals("Connection Type ITME Only") || connType.equals("Connection Type Mixed Mode")){
	    	if (BladeSystem.getInstance() == null)
	    	{	
	    		BladeSystem.create(connType);
	    		BladeSystem.getInstance().itmeInitialize();
	    	}
    	}if(connType.equals("Connection Type AMM Only") || connType.equals("Connection Type Mixed Mode")){
    		if (BladeSystem.getInstance() == null)
	    	{	
	    		BladeSystem.create(connType);
	    		BladeSystem.getInstance().ammInitialize();
	    	}
    	}
    }

}
