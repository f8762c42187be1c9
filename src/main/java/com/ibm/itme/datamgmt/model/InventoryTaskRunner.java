package com.ibm.itme.datamgmt.model;

/**
 * Lazily creates an IInventoryTaskRunner and delegates ITE commands to it.
 */
public class InventoryTaskRunner {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n";

	/**
	 * Data object passed to the runner when it is created.
	 */
	private AbstractCollectionDataObject parent;
	/**
	 * Null until the first command; it is created once and reused after that.
	 */
	private IInventoryTaskRunner runner = null;

	public InventoryTaskRunner(AbstractCollectionDataObject parent) {
		this.parent = parent;
	}

	/**
	 * Collect inventory for the ITE object
	 */
	public void collectInventory() {
		// The runner is created lazily, so building this wrapper starts no SSH work.
		if (runner == null) {
			initializeRunner();
		}

		runner.collectInventory();

	}

	/**
	 * Reseats an ITE
	 */
	public void virtualReseat() throws Exception {
		if (runner == null) {
			initializeRunner();
		}

		runner.virtualReseat();
	}

	/**
	 * Changes the state of a LED on an ITE
	 */
	public void changeLedState(String ledName, String ledState) throws Exception {
		if (runner == null) {
			initializeRunner();
		}

		runner.changeLedState(ledName, ledState);
	}

	/**
	 * Creates the runner that works through the CMM over SSH
	 */
	private void initializeRunner() {
		// Every call uses the CMM-over-SSH runner; no other kind is ever chosen here.
		runner = new SSHviaCMMInventoryTaskRunner(parent);
	}

}
