package com.ibm.itme.utils.licensemgmt;

import java.io.File;
import java.util.Collection;

/**
 * An FoD key service interface for managing FoD keys.
 * Implemented by the FoD service class.
 */
public interface FodKeyService
{
	/**
	 * Fields declared in an interface are implicitly public, static and final, so every
	 * implementation exposes this constant. The methods below cover registration, import, key
	 * lookup for the FSM and the inventory, chassis capacity, and listener management.
	 */
	static final String COPYRIGHT =   "\n\nLicensed Materials - Property of Examplesoft, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

    /**
     * Registers all keys.
     * 
     * @param forceRegistration flag to indicate whether to force re-registration
     */
    abstract void registerAllKeys(boolean forceRegistration);

    /**
     * Returns the number of chassis that can be managed with the current license.
     * 
     * @return The chassis capacity as an integer value.
     */
	int numberOfChassisThatCanBeManaged();

	/**
	 * Imports a key.
	 *
	 * @param keyFile key file to import
	 * @throws Exception If the specified key cannot be imported
	 */
	void importKey( File keyFile ) 
		throws Exception;

	/**
	 * Gets a collection of keys for the FSM.
     *
	 * @return a collection of keys for the FSM, consisting of objects of type {@link FodKey}.
	 */
	Collection<FodKey> getFsmKeys();

	/**
	 * Gets a collection of keys for the inventory.
     *
	 * @return a collection of keys for the inventory, consisting of objects of type {@link FodKey}.
	 */
	Collection<FodKey> getInventoryKeys();

    /**
     * Registers a key listener.
     *
     * @param keyListener key listener to register
     */
	void registerFodKeyListener( FodKeyListener keyListener );

    /**
     * Unregisters a key listener.
     *
     * @param keyListener key listener to unregister
     */
	void unRegisterFodKeyListener( FodKeyListener keyListener );  
}
