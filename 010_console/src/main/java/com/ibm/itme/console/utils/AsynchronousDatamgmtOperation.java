package com.ibm.itme.console.utils;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import javax.portlet.PortletSession;

/**
 * Extends Thread but is only handed to the shared pool as a Runnable, so this object's own thread
 * is never started; run() executes on a pool worker.
 */
public class AsynchronousDatamgmtOperation extends Thread {
	final static String COPYRIGHT =  "\n\nLicensed Materials - Property of IBM, " +
			"\n" +
			"(C) COPYRIGHT 2011" +
			"\nAll Rights Reserved. US Government Users restricted Rights - " +
			"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
			"Contract with IBM Corp." +
			"\n\n\n";
	
	private static final String CLASS = AsynchronousDatamgmtOperation.class.getName();
	
	private String frmUUID;
	private String chassisUUID;
	private boolean centralized;
	private String userId;
	private String password;
	private String centralManagedUserId;
	private String centralManagedPassword;
	private String recoveryPassword;
	private String ulaPrefix;
	private PortletSession sessionForError;

	private IDataService dataService;
	private int operation;
	public static final int MANAGE_OPERATION = 1;
	public static final int UNMANAGE_OPERATION = 2;
	
	private static ManagedThreadPoolExecutor	threadPool;
  
	static {
		 // The pool is shared by every instance, so at most two manage or unmanage calls run at
		 // once (given the constructor argument is the worker count) and further ones wait in the
		 // executor.
		 threadPool = new ManagedThreadPoolExecutor(2);
	}
 

	/**
	 * The operation code is not checked here; any value other than MANAGE_OPERATION or
	 * UNMANAGE_OPERATION makes run() do nothing.
	 */
	public AsynchronousDatamgmtOperation(String chassisUUID, String frmUUID, String userId, 
			String password, boolean centralized, String centralManagedUserId,
			String centralManagedPassword, String recoveryPassword, String ulaPrefix, 
			IDataService dataService, int operation, PortletSession sessionForError) {
		this.userId = userId;
		this.password = password;
		this.chassisUUID = chassisUUID;
		this.recoveryPassword = recoveryPassword;
		this.frmUUID = frmUUID;
		this.centralized = centralized;
		this.centralManagedUserId = centralManagedUserId;
		this.centralManagedPassword = centralManagedPassword;
		this.ulaPrefix = ulaPrefix;
		this.operation = operation;
		this.dataService = dataService;
		this.sessionForError = sessionForError;
	}
	
	/**
	 * Will issue a manage call asynchronously. A separate thread will do the call and take care of 
	 * all duties in case of manage success and failure
	 * @param chassisUUID 
	 * @param frmUUID
	 * @param userId
	 * @param password
	 * @param centralized
	 * @param centralManagedUserId
	 * @param centralManagedPassword
	 * @param recoveryPassword
	 * @param ulaPrefix
	 * @param sessionForError
	 */
	public static void manage(String chassisUUID, String frmUUID, String userId, 
			String password, boolean centralized, String centralManagedUserId,
			String centralManagedPassword, String recoveryPassword, String ulaPrefix, PortletSession sessionForError){

		// The data management service is looked up when the task is created, not when it runs on
		// the pool thread.
		threadPool.execute(new AsynchronousDatamgmtOperation(chassisUUID, frmUUID, userId, 
				password, centralized,  centralManagedUserId,
				centralManagedPassword, recoveryPassword, ulaPrefix, 
				ITMEHomePageActivator.getDataManagementService(), MANAGE_OPERATION, sessionForError));
	
	}

	/**
	 * Will issue an unmanage call asynchronously. A separate thread will do the call and take care of 
	 * all duties in case of unmanage failure. 
	 * 
	 * @param chassisUUID
	 * @param frmUUID
	 * @param sessionForError
	 */
	public static void unmanage(String chassisUUID, String frmUUID, PortletSession sessionForError){
		// Unmanage carries no credentials, so every credential field is null and centralized is
		// false.
		threadPool.execute(new AsynchronousDatamgmtOperation(chassisUUID, frmUUID, null, 
				null, false,  null,
				null, null, null, 
				ITMEHomePageActivator.getDataManagementService(), UNMANAGE_OPERATION, sessionForError));
	
	}

	/**
	 * Executes the operation.
	 * In case an error is received from the data management service, it is shown in the
	 * given session, if there is one.
	 */
	@Override
	public void run(){
		try{ 
			if (operation == MANAGE_OPERATION){
				manage();
			} else if (operation == UNMANAGE_OPERATION){
				unmanage();
			}
		} 
		catch (FRMDataMgmtException DMException) {
			// A failed manage sends an unmanage event so the GUI gets cleaned up.
			if (operation == MANAGE_OPERATION){				
				// Only a failed manage sends an unmanaged event; a failed unmanage just reports
				// the error to the session, if one was given.
				ITMEHomePageActivator.severe(CLASS, "run", 
					"ManageChassis operation failed with an exception.  Sending unmanage event." ); 

				// The chassis is looked up again by UUID so that listeners get a Chassis object
				// rather than the bare UUID.
				Chassis chassisObject = ITMEConsoleUtils.getChassisFromUuid(
						chassisUUID);
				ITMEHomePageActivator.getDefault().getListener().unmanaged(chassisObject);
			}
			// Without a session the error is only logged by the manage branch above; for unmanage
			// it is not reported at all.
			if (sessionForError!=null)
				ITMEConsoleUtils.displayMessageFromException(DMException,sessionForError);
		} 
		
	}


	
	/**
	 * Encapsulation of the actual unmanage call to data management service
	 * @throws FRMDataMgmtException
	 */
	private void unmanage() throws FRMDataMgmtException{
		
		ITMEHomePageActivator.finest(CLASS, "unmanage", "Issuing unmanage for: " + chassisUUID
				+ " by frm: " + frmUUID);
		
		// All arguments after the chassis UUID are passed as null; frmUUID is only used in the log
		// message.
		dataService.unmanageChassisUUID(chassisUUID, null, null, null, null);
		
	}
		
	/**
	 * Encapsulation of the actual manage call to data management service. 
	 * Credentials are passed only when both user id and password are set.
	 * @throws FRMDataMgmtException
	 */
	private void manage()throws FRMDataMgmtException{

		ITMEHomePageActivator.finest(CLASS, "manage", "Issuing manage for: " + chassisUUID
				+ " by frm: " + frmUUID + ".  Centralized =  " + centralized);
				
		// If only one of user id and password is set, both are sent as null, so a half-filled pair
		// is never sent. The central-managed credentials, ULA prefix and recovery password are
		// sent as given in both branches.
		if (userId != null && password != null){ 
			dataService.manageChassisUUID(chassisUUID, userId,
					password, null, null, null, centralized, 
					null, ulaPrefix, centralManagedUserId,
					centralManagedPassword, false, recoveryPassword);
		} else {
			dataService.manageChassisUUID(chassisUUID, null,
					null, null, null, null, centralized, 
					null, ulaPrefix, centralManagedUserId,
					centralManagedPassword, false, recoveryPassword);			
		}

	}

}
