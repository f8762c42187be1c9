/*
 * Represents a chassis whose contained elements are being deleted. The constructor marks the
 * chassis DELETE_PENDING and broadcasts it. manageableEndpointDeleted gathers the elements to
 * remove and starts a ManageableElementDeleteProcess. childrenDeleted, delayExpired and
 * manageableEndpointDeleteFailed each end the wait: they ask the generator for the next state, set
 * the chassis status and send a chassis event. The fields chassis, service, dataModel, generator,
 * logger and managedBySibling are inherited from ChassisState.
 */
package com.ibm.itme.datamgmt.states;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.delete.ManageableElementDeleteProcess;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.logger.FlightRecorder;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.AbstractNetworkedCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.ChassisStatus;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.SCU;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.services.ICertificateService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see ChassisState
 */
public class DeletePending extends ChassisState
{

    /**
     * Constructor for DeletePending.
     * 
     * @param owner
     * @param service
     * @param controller
     * @param generator
     * @param managedBySibling
     */
    protected DeletePending(final Chassis owner, final ChassisDataService service, final DataModel controller
            , final StateGenerator generator
            , final boolean managedBySibling)
    {
        // The superclass constructor sets the inherited fields, including chassis and logger, that
        // the lines below rely on.
        super(owner, service, controller, generator, managedBySibling);

        logger.info(new StringBuilder("DeletePending: ").append(chassis).toString());

        // The exception list is null because entering this state is not an error.
        this.chassis.setStatus(ChassisStatus.State.DELETE_PENDING
                , ChassisStatus.Status.DELETE_PENDING, null);

        // The event is sent after the status change, so listeners see DELETE_PENDING.
        service.sendChassisEvent(this.chassis);
    }

    @Override
    public void manage() throws Exception
    {
        // Always fails: a chassis in deletion cannot be managed locally, and callers must handle
        // the exception.
        throw new Exception("Unable to locally manage chassis that is being deleted.");
    }

    @Override
    public void managedBySibling() throws Exception
    {
        // Only asks the generator for the sibling-managed state; the chassis status is left
        // unchanged here.
        generator.getManagedBySiblingState();
    }

    @Override
    public void discoverySuccessful()
    {
        // Discovery results are ignored during deletion and only logged, through the named logger
        // rather than the inherited one.
        Logger.getLogger("com.ibm.itme.datamgmt").logp(
                Level.WARNING,
                this.getClass().getName(),
                "discoverySuccessful",
                "discovery successful while deleting.");
    }

    @Override
    public void manageableEndpointDeleted()
    {
        // Unmanage all contained elements, which will unmanage
        // this element.
        final long oid = chassis.getObjectId();

        // The certificate service is told of the unmanage using the chassis object id as a decimal
        // string, before any elements are collected.
        ICertificateService certSvcs =
            ITMEDataMgmtPlugin.getCertificateService();

        certSvcs.handleChassisUnmanage(Long.toString(oid));

        logger.info("SystemChassis endpoint deleted.  Delete contained elements.");
        //keep track of the elements contained within the wrapper.
        logger.fine("Let the wrapper know it was deleted so as to delete the children ");
        // Starts empty, so when there is no wrapper only the data-model elements are passed to the
        // delete process.
        List endpointElements = new Vector ();
        ManageableEndpointWrapper wrapper = chassis.getMEWrapper();
        // Builds the union of current and previously contained elements. Example: previous
        // {A,B,C}, current {B,C,D}; removeAll leaves previous as {A}, and addAll gives {B,C,D,A}
        // with no duplicates.
        if(wrapper != null)
        {
        	//keep track of all of the elements that were previously contained
        	List previousElements = wrapper.getPreviouslyContainedElements();
        	//get the list of all elements still existing.
        	endpointElements = wrapper.getContainedElements();
        	//toss all the elements still existing off of the list of all possible elements
        	previousElements.removeAll(endpointElements);
        	//deleted elements are returned via previous element contained list
        	//marry the deleted and existing lists for proper update.
        	endpointElements.addAll(previousElements);
        	//go ahead and delete the wrapping endpoint.
        	wrapper.deleteAlert();
        }
        List meElements = new Vector ();
        // Walks every data object of the chassis and collects the manageable elements to delete.
        Iterator it = chassis.getDataCollection().iterator();
        while (it.hasNext())
        {
            AbstractCollectionDataObject cdobj =
                (AbstractCollectionDataObject)it.next();
            logger.fine(new StringBuilder("We may delete this chassis element: ")
            		.append(cdobj.toString()).toString());
            // An SCU also contributes its related StorageSubsystem elements. It is unmanaged only
            // when it is both managed and has a management IP.
            if(cdobj instanceof SCU)
            {
            	logger.fine("We will be deleting a SCU as part of the unmange.");
	        	SCU scu = (SCU) cdobj;
	        //get any contained storage subsystems, add the list to the delete list
	        	List subSystems = MesUtilities.getRelatedElements(
	        			cdobj.getME(),
	                    "contains",
	                    "StorageSubsystem",
	                    true);
	        	// These subsystem elements are not checked against endpointElements until the
	        	// removeAll below.
	        	meElements.addAll(subSystems);
	        	//if the scu is available, unmanage it.
	        	if(scu.isManaged())
	        	{
	        		logger.fine("The SCU is managed, unmanage.");
	        		if(scu.getMgmtIP() != null)
	        			scu.unmanage();
	        	}
            }
            // Every data object, SCUs included, adds its own element when it has one; objects with
            // a null element are skipped.
            IManageableElement element = cdobj.getME();
            if (element != null)
            {
                meElements.add(element);
                if (cdobj instanceof AbstractNetworkedCollectionDataObject)
                {
                	// Only networked objects are recorded, by hostname and object id.
                	FlightRecorder.getFlightRecorder(1000).add(
                            new StringBuilder(
                                "Asking to delete chassis element: ")
                                .append(((AbstractNetworkedCollectionDataObject)cdobj)
                                    .getHostname())
                                    .append("OID: ")
                                    .append(cdobj.getObjectId()).toString());
                }
            }
        }
        //drop model elements already on the endpoint list,
        //then merge the rest into the list to be processed.
        meElements.removeAll(endpointElements);
        // Model elements already on the endpoint list are dropped before merging. Example:
        // meElements {B,E} against {B,C,D,A} leaves {E}, giving {B,C,D,A,E}.
        endpointElements.addAll(meElements);
        try
        {
        	// Constructing the process is what starts the deletion; the object itself is not kept.
        	new ManageableElementDeleteProcess(chassis,endpointElements);
        }
        catch(FRMDataMgmtException e1)
        {
        	// If the process cannot start, the status defaults to UNMANAGED with ERROR and records
        	// the exception. A sibling-managed chassis gets SIBLING_MANAGED instead.
        	ChassisStatus.State state = ChassisStatus.State.UNMANAGED;
            ChassisStatus.Status status = ChassisStatus.Status.ERROR;
            List excs = new Vector();
            excs.add(e1);
        	//could not start the delete process, cleanup as if this never happened.
            if (!managedBySibling)
            {
                this.generator.getUnmanagedState();
            }
            else
            {
                this.generator.getManagedBySiblingState();
                state = ChassisStatus.State.SIBLING_MANAGED;
                status = ChassisStatus.Status.ERROR;
            }
            // The chassis moves to the unmanaged model on both branches, before its status is set
            // and the event is sent.
            this.dataModel.moveChassisToUnmanaged(chassis);
            chassis.setStatus(state, status, excs);
            service.sendChassisEvent(chassis);
        }
    }

    @Override
    public void unlockSuccessful()
    {
        // Unlock is not expected during deletion and is logged at SEVERE, with no state change.
        logger.logp(
                Level.SEVERE,
                this.getClass().getName(),
                "unlockSuccessful",
                "unlock successful while deleting.");
    }

    @Override
    public void manageableEndpointCreated()
    {
        // A new endpoint during deletion is only logged; the deletion continues.
        logger.logp(
                Level.WARNING,
                this.getClass().getName(),
                "manageableEndpointCreated",
                "manageable endpoint created while deleting.");
    }

    @Override
    public void manageableEndpointDeleteFailed(final IManageableElement element)
    {
        logger.warning(
                new StringBuilder(
                        "The ManageableEndpoint for the SystemChassis: ")
                        .append(chassis).append(
                                " has not been removed in a reasonable amount of time."
                                        + "  Failing back to previous state.").toString());

        // A failed endpoint delete falls back to MANAGED with ERROR and records a DELETE_FAILED
        // exception.
        ChassisStatus.State state = ChassisStatus.State.MANAGED;
        ChassisStatus.Status status = ChassisStatus.Status.ERROR;
        List excs = new Vector();
        excs.add(new FRMDataMgmtException(
            "DELETE_FAILED"));
        // Reattaches the element passed in, before the state and status change.
        chassis.setME(element);

        // Set state and status.
        this.generator.getManagedState();
        chassis.setStatus(state, status, excs);
        service.sendChassisEvent(chassis);
    }

    @Override
    public void delete(final boolean fromMessaging) throws FRMDataMgmtException
    {
        // Removes the chassis from the data model whatever the value of fromMessaging.
        dataModel.remove(chassis);
    }

    /**
     * Unmanage has no effect while the chassis is already being deleted.
     */
    @Override
    public void unmanage()
    {
    }

    @Override
    public void childrenDeleted()
    {
        // Set the state and status to UNMANAGED
        logger.info("Chassis's contained elements deleted.  Progress to Unmanaged.");
        
        // Remove the LDAP replication.
        logger.fine("remove centralized from the chassis.");
        // LDAP replication is removed before the chassis moves to the unmanaged model.
        removeLDAPReplication();
        
        //move the chassis to the unmanaged data model
        logger.fine("Call controller to unmange the chassis.");
        this.dataModel.moveChassisToUnmanaged(chassis);
        // A normal chassis ends UNMANAGED/UNMANAGED; a sibling-managed one ends SIBLING_MANAGED
        // for both state and status.
        ChassisStatus.State state = ChassisStatus.State.UNMANAGED;
        ChassisStatus.Status status = ChassisStatus.Status.UNMANAGED;
        if (!managedBySibling)
        {
            this.generator.getUnmanagedState();
        }
        else
        {
            this.generator.getManagedBySiblingState();
            state = ChassisStatus.State.SIBLING_MANAGED;
            status = ChassisStatus.Status.SIBLING_MANAGED;
        }
        // A null exception list marks this as a clean finish, unlike the error paths.
        chassis.setStatus(state, status, null);
        service.sendChassisEvent(chassis);
    }

    @Override
    public void delayExpired()
    {
        logger.warning("Delay Expired waiting for deletes to occur.");
        // Timeout path: it does the same cleanup as childrenDeleted, but the status is ERROR and
        // carries this exception.
        final FRMDataMgmtException e =
            new FRMDataMgmtException("DELAY_EXPIRED_DELETE_PENDING");
        
        //remove the LDAP replication.
        logger.fine("remove centralized from the chassis.");
        removeLDAPReplication();
        // move the chassis to the unmanaged data model
        logger.fine("Call controller to unmange the chassis.");
        this.dataModel.moveChassisToUnmanaged(chassis);

        // Set state and status.
        ChassisStatus.State state = ChassisStatus.State.UNMANAGED; 
        ChassisStatus.Status status = ChassisStatus.Status.ERROR;
        List excs = new Vector();
        excs.add(e);
        // Only the state differs between the branches; the status stays ERROR.
        if (!managedBySibling)
        {
            this.generator.getUnmanagedState();
        }
        else
        {
            this.generator.getManagedBySiblingState();
            state = ChassisStatus.State.SIBLING_MANAGED;
            status = ChassisStatus.Status.ERROR;
        }
        // The status and event come last, after the move and the state change.
        chassis.setStatus(state, status, excs);
        service.sendChassisEvent(chassis);
    }
}
