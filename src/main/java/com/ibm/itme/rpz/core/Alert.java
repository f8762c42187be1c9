package com.ibm.itme.rpz.core;

/**
 * Contract for an alert subscription. Implementations are expected to be Runnable, since
 * AlertFactory casts them to start them on their own thread.
 */
public interface Alert {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" +
            "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
	/**
	 * Call this method when you want to alert all chassis to blade changes
	 */
	public void alertBladeChanges();
	
	/**
	 * Call this method when you want to alert all chassis to a change
	 */
	public void alertChassisChanges();
	
	/**
	 * Call this method when you want to alert a chassis of a chassis being added
	 */
	public void alertNewChassis();
	
	/**
	 * Call this method when you want to alert all chassis that a blade is added
	 */
	public void alertNewBlade();
	
	/**
	 * Call this method when you want to alert all chassis when a chassis has been removed
	 */
	public void alertRemoveChassis();
	
	/**
	 * Call this method when you want to alert all chasis when the blade has been removed
	 */
	public void alertRemoveBlade();
	
	/**
	 * Call this method when you want to alert listeners on the job status
	 */
	public void alertJobStatus();
	
	/**
	 * Call this method to remove the alert from the blades
	 */
	public void removeAlert();
	
	/**
	 * Call this method when you want to alert the CRM when the Power state of a Blade changes
	 */
	public void alertBladePowerState();
	
	/**
	 * Call this method when you want to retrieve the Alert Type
	 */
	public String getAlertType();
	
	/**
	 * Call this method to get a status of whether an Alert has been subscribed to. 
	 * This is needed because the subscription requests are done 
	 * in an asynchronous manner.
	 */
	public boolean isAlertSubscribed();
}
