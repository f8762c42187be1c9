/*
 * Runs an unmanage request for one chassis against a target FRM as a runnable task, and records
 * the outcome on the chassis through the shared DataModelController. run() first marks the chassis
 * as pending. It then starts the request with the inherited doUnmanage and passes that result to
 * waitForResult to get the final outcome. Any exception in either step is logged, wrapped in an
 * FRMDataMgmtException and reported as an ERROR status, with the chassis returned to the state it
 * had before. A completed request either restores that state with an error or moves the chassis to
 * UNMANAGED.
 */
package com.ibm.itme.datamgmt.rest.client;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.impl.DataModelController;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.ChassisStatus.State;
import com.ibm.itme.datamgmt.model.ChassisStatus.Status;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.rest.DatamgmtProcessResult;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DatamgmtRestUnmanageClient extends DatamgmtRestClient {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government "
            + "Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Systems.\n\n\n";

    /**
     * Holds the runtime class name, so a subclass logs under its own name; it is passed as the
     * source class to logp.
     */
    final String CLASS = this.getClass().getName();

    /**
     * Both constructors assign this from the plugin after the superclass constructor has run.
     */
    private Logger logger;

    public DatamgmtRestUnmanageClient(Chassis chassis, LogicalFRM targetFRM, DataModelController controller) throws UnknownHostException {
        super(chassis, targetFRM, controller);

        logger = ITMEDataMgmtPlugin.getLogger();

    }

    public DatamgmtRestUnmanageClient(Chassis chassis, LogicalFRM targetFRM, String frmUserId, String frmPassword,
        DataModelController controller) throws UnknownHostException {
        super(chassis, targetFRM, frmUserId, frmPassword, controller);

        logger = ITMEDataMgmtPlugin.getLogger();

    }

    @Override
    public void run() {

        // Captured before the pending state overwrites it, so every failure path can put the
        // chassis back in this state.
        ChassisStatus.State originalState = this.chassis.getStatus().getState();

        this.controller
            .setChassisStatus(this.chassis, State.SIBLING_MANAGE_PENDING, Status.SIBLING_MANAGE_PENDING, null);

        DatamgmtProcessResult result;

        try {

            // The returned result is only an intermediate value; it is handed to waitForResult
            // below, which supplies the final outcome.
            result = doUnmanage(this.chassis);

        } catch (Exception e) {
            logger.logp(
                Level.SEVERE,
                CLASS,
                "run()", //$NON-NLS-1$
                "Unable to perform remote manage, exception thrown: " + e.getMessage()); //$NON-NLS-1$

            FRMDataMgmtException exception =
                new FRMDataMgmtException("Exception during Remote Manage: " + e.getMessage(), e); //$NON-NLS-1$
            // The controller takes exceptions as a list, so the single wrapped exception is put in
            // a one-element list.
            List exceptions = new ArrayList();
            exceptions.add(exception);
            // Report the error first, then restore the state the chassis had before
            this.controller.setChassisStatus(this.chassis, null, Status.ERROR, exceptions);
            this.controller.setChassisStatus(this.chassis, originalState, Status.ERROR, exceptions);
            return;
        }

        try {

            result = waitForResult(this.chassis, this.targetFRM, result);

        } catch (Exception e) {

            logger.logp(
                Level.SEVERE,
                CLASS,
                "run()", //$NON-NLS-1$
                "Exception thrown during remote unmanage:" + e.getMessage());

            FRMDataMgmtException exception =
                new FRMDataMgmtException("Exception during Remote Manage: " + e.getMessage(), e); //$NON-NLS-1$
            List exceptions = new ArrayList();
            exceptions.add(exception);
            // The same two-step report as the first handler: the error is set with no state, then
            // the original state is restored.
            this.controller.setChassisStatus(this.chassis, null, Status.ERROR, exceptions);
            this.controller.setChassisStatus(this.chassis, originalState, Status.ERROR, exceptions);
            return;
        }

        // FAILURE is the only result value treated as failure; any other value moves the chassis
        // to UNMANAGED.
        if (result.getResult() == DatamgmtProcessResult.Result.FAILURE) {

            this.controller.setChassisStatus(this.chassis, originalState, Status.ERROR, result.getExceptions());

        } else {

            // The status comes from the result rather than a fixed value, and any exceptions it
            // carries are kept with it.
            this.controller.setChassisStatus(this.chassis, State.UNMANAGED, result.getStatus(), result.getExceptions());
        }
    }
}
