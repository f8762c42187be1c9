/*
 * Defines the connect sequence shared by AMM and ITME connections: authenticate with the server,
 * then connect to it, then open a session with a chosen blade. Each step returns an integer return
 * code instead of throwing, which lets callers treat both connection types the same way.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.core.Blade;

/**
 * Abstracts the behavior of AMM and ITME connect to enabled RPZManager to allow 
 * uniform access;
 */
public interface ConnectServiceInterface {
	
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Examplesoft, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	/**
	 * Should be called to authenticate user with a server
	 */
	public int authenticate();
	/**
	 * Should be called after authentication to connect to server
	 */
	public int connectToServer();
	
	/**
	 * Should be called after server is connected to establish a session with blade
	 * @param blade
	 * @return return code of the blade connect
	 */
	public int connectToBlade(Blade blade);


}
