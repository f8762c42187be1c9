/*
 * Connects to a single blade from a chassis inventory, making sure the blade object used matches
 * the connection type. For an AMM connection an ITME blade record is swapped for its AMM
 * counterpart from InventoryUtility; for an ITME connection an AMM blade record is swapped for the
 * ITME blade in the same chassis IP and slot. The chosen blade's own connect method then does the
 * work and supplies the return code.
 */
package com.ibm.itme.rpz.network;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.Session;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements connect functionality to an AMM or ITME managed blade
 *
 */
public class BladeConnect {

	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Examplesoft, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

	/**
	 * The blade as passed in, which may be of the other connection type; blade holds the resolved
	 * one.
	 */
	Blade inBlade = null;
	Blade blade = null;
	private Session session = null;
	private static Logger logger = GlobalLogger.getLogger();
	String connType = null;

	/**
	 * @param connType
	 * @param inBlade
	 */
	public BladeConnect(String connType, Blade inBlade) {
		this.connType = connType;
		this.inBlade = inBlade;
	}
	
	/**
	 * 
	 * @return return code that indicates success or failure of connect
	 */
	protected int authenticate() {

		// Always 0; authentication here is carried out by the server-level connect classes.
		return 0;
	}

	/**
	 * Connect to a blade given the credentials of the blade
	 * @return return code of the blade connect
	 */
	protected int connect() {

		// Re-cast inBlade to correct blade instance
		if (this.connType.equals("Connection Type AMM")) {
			// For AMM connections an ItmeBlade is exchanged for the matching AmmBlade; any other
			// blade is used as is.
			if (this.inBlade instanceof ItmeBlade) {
				this.blade = InventoryUtility
						.getAmmBladeByItmeBlade((ItmeBlade) this.inBlade);
			} else {
				this.blade = this.inBlade;
			}

			logger.log(Level.INFO,
					"Attempting connection to AMM Managed blade slot " + this.blade.getBladeSlot()
							+ " in chassis "
							+ this.blade.getChassisDisplayName());
		} else // ITME
		{
			if (this.inBlade instanceof AmmBlade) {
				// The ITME blade is found by chassis IP and slot; if none matches, the log call
				// below dereferences a null blade and ConnectService reports its connect failure
				// code.
				this.blade = InventoryUtility.getItmeBladeBySlot(
						this.inBlade.getChassisIp(), this.inBlade
								.getBladeSlot());
				logger.log(Level.INFO,"Attempting connection to ITME Managed blade slot " + this.blade.getBladeSlot()
								+ " in chassis " + this.blade.getChassisDisplayName());
					
			} else {
				// A blade that is not an AmmBlade is cast to ItmeBlade for the detailed log, so it
				// has to be an ItmeBlade here.
				this.blade = this.inBlade;
				logger.log(Level.INFO,
						"Attempting connection to ITME Managed blade."
								+ " Options:"
								+ "\nSingle User mode := "
								+ ((ItmeBlade) this.blade)
										.isConnectionSingleUserMode()
								+ "\nBlade Slot := "
								+ this.blade.getBladeSlot() + "\nBlade Oid := "
								+ ((ItmeBlade) this.blade).getBladeOid()
								+ "\nChassis Display Name := "
								+ this.blade.getChassisDisplayName() + "\nChassis Oid := "
								+ ((ItmeBlade) this.blade).getChassisOid());
			}
		}
		// The return code comes from the resolved blade, whether AMM or ITME.
		return this.blade.connect();
	}

	

}
