package com.ibm.itme.console.utils;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import javax.portlet.PortletSession;

/** 
 *      A background thread that manages / unmanages a chassis.
 *      Use the static methods manage and unmanage to kick off the process
 *      on a pooled worker thread.  This allows callers to return immediately, 
 *      while the pooled worker threads do the management and failure event handling.
 */

public class AsynchronousDatamgmtOperation extends Thread
{
	/**
	 * Class name passed to the activator logging calls as the source of each message.
	 */
	private static final String CLASS = AsynchronousDatamgmtOperation.class.getName();
    /**
     * Copyright notice.
     */
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, " +
        "\n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - " +
        "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * Definition of the manage operation type
	 */
	public static final int MANAGE_OPERATION = 1;

	/**
	 * Definition of the unmanage operation type
	 */
	public static final int UNMANAGE_OPERATION = 2;

	/**
	 * FRM UUID driving the operation
	 */
	private String frmUUID;
	
	/**
	 * Chassis UUID to operate on.
	 */
	private String chassisUUID;
	
	/**
	 * Centralized flag
	 */
	private boolean centralized;
	
	/**
	 * UserID, password for manage
	 */
	private String userId;
	private String password;

	/**
	 * Central management credentials
	 */
	private String centralManagedUserId;
	private String centralManagedPassword;
	
	/**
	 * Recovery password and ULA prefix are kept only for manage; ulaPrefix is stored but not read
	 * by any method here.
	 */
	private String recoveryPassword;
	
	private String ulaPrefix;

	/**
	 * Reference to the data service
	 */
	private IDataService dataService;
	
	/**
	 * Operation type
	 */
	private int operation;
	
	/**
	 * Session to use to write any error messages for the user
	 */
	private PortletSession sessionForError;

	/**
	 * Copied into the chassis as its enable-IPMI setting, not as a centralized flag.
	 */
	private boolean ipmiCentralized;
	
	/**
	 * Thread pool which will contain our work
	 */
	private static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(2);
	
	/**
	 * Constructor that sets up an asychronous operation
	 * 
	 * @param chassisUUID	target of the operation
	 * @param frmUUID		FRM driving the operation
	 * @param userId		userId for the chassis
	 * @param password		password for the chassis
	 * @param centralized	is the chassis centralized or not
	 * @param isIPMI		whether IPMI is enabled for the chassis
	 * @param centralManagedUserId  central management userid
	 * @param centralManagedPassword	central management password
	 * @param recoveryPassword recovery password for the chassis
	 * @param ulaPrefix		ULA prefix
	 * @param dataService	connection to the data management engine
	 * @param operation		manage or unmanage
	 * @param sessionForError session that receives error messages, may be null
	 */
	public AsynchronousDatamgmtOperation( String chassisUUID, String frmUUID, 
										   String userId, String password, boolean centralized, boolean isIPMI,
									 	   String centralManagedUserId, String centralManagedPassword, String recoveryPassword, 
									 	   String ulaPrefix, IDataService dataService, int operation, PortletSession sessionForError )
	{
		this.userId = userId;
		this.password = password;
	
		this.chassisUUID = chassisUUID;
		this.recoveryPassword = recoveryPassword;
		
		this.frmUUID = frmUUID;
		this.centralized = centralized;
		this.ipmiCentralized = isIPMI;

		this.centralManagedUserId = centralManagedUserId;
		this.centralManagedPassword = centralManagedPassword;
		this.ulaPrefix = ulaPrefix;
		this.operation = operation;
		this.dataService = dataService;
		this.sessionForError = sessionForError;
	}

	/**
	 * Manage the chassis specified by the chassisUUID on behalf of the given FRM
	 * 
	 * @param chassisUUID	uuid to manage
	 * @param frmUUID		FRM taking the action
	 * @param userId		userId for the chassis
	 * @param password		password for the chassis
	 * @param centralized	the chassis can be centralized
	 * @param centralManagedUserId mpuserid for a chassis
	 * @param centralManagedPassword mppassword for a chassis
	 */
	public static void manage( String chassisUUID, String frmUUID, String userId,
					      String password, boolean centralized, boolean isIPMI,
					      String centralManagedUserId, String centralManagedPassword,String recoveryPassword, 
					      String ulaPrefix, PortletSession sessionForError)
	{	
		final AsynchronousDatamgmtOperation operationRequest = new AsynchronousDatamgmtOperation(chassisUUID, frmUUID, userId, password,
															      centralized, isIPMI, centralManagedUserId, centralManagedPassword,recoveryPassword, ulaPrefix, 
															      ITMEHomePageActivator.getDataManagementService(),
															      AsynchronousDatamgmtOperation.MANAGE_OPERATION, sessionForError);
		
		// The pool is shared by every instance and built with 2, so manage and unmanage requests
		// queue behind each other and this call returns before the chassis is touched.
		threadPool.execute(operationRequest);
	}
	
	public static void unmanage( final String chassisUUID, final String frmUUID, PortletSession sessionForError){
		
		// Unmanage needs only the two UUIDs; the credential fields stay null and manage() is never
		// reached with them.
		final AsynchronousDatamgmtOperation operationRequest = new AsynchronousDatamgmtOperation(chassisUUID, frmUUID, null, null,
															      false, false, null, null,null, null, 
															      ITMEHomePageActivator.getDataManagementService(),
															      AsynchronousDatamgmtOperation.UNMANAGE_OPERATION, sessionForError);
		
		threadPool.execute(operationRequest);
	}

	/**
	 * Execute the operation and display any errors it recieves 
	 */
	@Override
	public void run()
	{
		
		try
		{
			// Any operation value other than MANAGE_OPERATION or UNMANAGE_OPERATION does nothing
			// and reports nothing.
			if(this.operation == MANAGE_OPERATION)
				this.manage();
			else if (this.operation == UNMANAGE_OPERATION)
				this.unmanage();
	
		}
		catch (FRMDataMgmtException DMException)
		{
			// Only a failed manage sends the unmanaged event, so listeners do not keep treating
			// the chassis as managed; a failed unmanage only reports the error.
			if(this.operation == MANAGE_OPERATION)
			{
				ITMEHomePageActivator.severe(CLASS, "run", "ManageChassis operation failed with an exception.  Sending unmanage event.");
				// The chassis is looked up again here because manage() may have thrown before or
				// after its own lookup, and no Chassis object is kept on the instance.
				Chassis chassisObject = ITMEConsoleUtils.getChassisFromUuid(this.chassisUUID);
				ITMEHomePageActivator.getDefault().getListener().unmanaged(chassisObject);
			}
			// Write a message to the session for the next portlet action to pick up.
			if( this.sessionForError != null )
				ITMEConsoleUtils.displayMessageFromException(DMException,this.sessionForError );
		}
	}
	
	/**
	 * Unmanage the chassis
	 * 
	 * @throws FRMDataMgmtException
	 */
	private void unmanage() throws FRMDataMgmtException
	{
		ITMEHomePageActivator.finest(CLASS, "unmanage", "Issuing unmanage for: " + this.chassisUUID + " by frm: " + this.frmUUID);
		this.dataService.unmanageChassis( this.chassisUUID );
	}
	
	/**
	 * Manage the chassis
	 * 
	 * @throws FRMDataMgmtException
	 */
	private void manage() throws FRMDataMgmtException
	{
		ITMEHomePageActivator.finest(CLASS, "manage", "Issuing manage for: " + this.chassisUUID + 
				                " by frm: " + this.frmUUID + ".  Centralized =  " + this.centralized );
		
		// The settings are written onto the looked-up Chassis object and then passed whole to
		// manageChassis, so every credential field is overwritten, null included.
		Chassis chassis = ITMEConsoleUtils.getChassisFromUuid( this.chassisUUID );
		chassis.setUserId( this.userId );
		chassis.setPassword( this.password );
		chassis.setCentralized(this.centralized);
		chassis.setEnableIPMI(this.ipmiCentralized);
		chassis.setCentralUserid( this.centralManagedUserId );
		chassis.setCentralPassword( this.centralManagedPassword );
		chassis.setRecoveryPassword(recoveryPassword);
		dataService.manageChassis(chassis, null);
	}
}
