package com.ibm.itme.rpz.core.itme;

/**
 * Maintains the connection state of the blade
 *
 */
class ConnectState {
	/** Result of the connection attempt */
	public int connectedReturn = 0;
	/** Set when the connection attempt has been cancelled */
	public boolean cancel = false;
}
