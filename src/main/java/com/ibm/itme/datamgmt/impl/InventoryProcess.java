package com.ibm.itme.datamgmt.impl;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.ITE;

import java.util.logging.Logger;

/**
 * Entry point for inventory requests; each call works through the chassis inventory thread rather
 * than doing the inventory on the caller's thread.
 */
public class InventoryProcess {
	
  final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Company, \n"
      + "(C) COPYRIGHT 2010\n" + "All Rights Reserved. US Government Users restricted Rights - \n"
      + "Use, Duplication or Disclosure restricted by GSA ADP Schedule " + "Contract with Example Company.\n\n\n";

  /**
   * Logger for the data management package
   */
  protected Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
  /**
   * Class name of this class
   */
  final String CLASS = InventoryProcess.class.getName();


  /**
   * Creates the inventory process for the given data model.
   */
  public InventoryProcess(DataModel controller) {
  }

  /**
   * Default implementation of Inventory of a single
   * {@link Chassis}
   */
  public void inventory(Chassis chassis) throws FRMDataMgmtException {
    inventory(chassis, 0);
  }

  /**
   * Full implementation of inventory operation on a single
   * {@link Chassis}
   */
  public void inventory(Chassis chassis, int options) throws FRMDataMgmtException {
    // An existing thread on the chassis is reused; a new one is built only when the chassis has
    // none.
    ChassisInventoryThread cit = chassis.getInventoryThread();
    if (null == cit) {
      cit = new ChassisInventoryThread(chassis);
    }

    // Kickoff full inventory
    logger.fine("Kicking off full inventory.");
    // Returns once the request is queued; use inventoryAndWait when the caller must block until it
    // finishes. Options from the one-argument overload are always 0.
    cit.requestInventory(100, options);
  }


  /**
   * Blocking inventory operation on a single {@link Chassis}
   */
  public void inventoryAndWait(Chassis chassis) throws FRMDataMgmtException {
    ChassisInventoryThread cit = chassis.getInventoryThread();
    if (null == cit) {
      cit = new ChassisInventoryThread(chassis);
    }
    // Blocks the calling thread until the thread reports the inventory done, unlike
    // inventory(Chassis, int).
    cit.requestInventoryAndWait(100);

  }

  /**
   * Single {@link ITE} inventory
   */
  public void inventory(ITE ite) throws Exception {
    // Assumes the parent of every ITE is a Chassis; any other parent makes this cast throw
    // ClassCastException, and a null parent makes the next line throw NullPointerException.
    Chassis chassis = (Chassis) ite.getParent();
    ChassisInventoryThread cit = chassis.getInventoryThread();
    if (null == cit) {
      cit = new ChassisInventoryThread(chassis);
    }
    // Inventories only this ITE rather than the whole chassis.
    cit.inventory(ite);
  }

}
