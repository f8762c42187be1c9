package com.ibm.itme.datamgmt.model;

/**
 * Interface for commands that each generation of ITE must support.
 */
public interface IInventoryTaskRunner {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n";
	
	
	/**
	 * Collects inventory for the specified blade
	 */
    public void collectInventory();
    
    /**
	 * Reseats an ITE
	 */
    public void virtualReseat() throws Exception;
    
    /**
	 * Changes the state of LEDs on an ITE
	 */
    public void changeLedState(String ledName, String ledState) throws Exception;

}
