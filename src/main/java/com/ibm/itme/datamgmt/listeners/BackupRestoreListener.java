/*
 * Callback interface through which a finished backup or restore hands its BackupRestoreStatus to a
 * listener, with one method for each of the two operation kinds.
 */
package com.ibm.itme.datamgmt.listeners;

import com.ibm.itme.datamgmt.backup.BackupRestoreStatus;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventListener;

/**
 * Interface for passing back the results of a {@link BackupRestoreStatus}
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n" +
           "(C) Copyright Example Company 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Company.\n\n\n")
public interface BackupRestoreListener extends EventListener
 {
   public void backupComplete( BackupRestoreStatus status );
   public void restoreComplete( BackupRestoreStatus status );
 }
