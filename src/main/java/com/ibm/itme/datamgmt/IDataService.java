/*
 * Contract of the data management service: its lifecycle (initialization checks, shutdown),
 * listener registration with its event service, the data model and its refresh, managing and
 * unmanaging chassis, the credentials and addresses of the chassis management modules, high
 * availability candidates, and the appliance's logical FRMs.
 */
package com.ibm.itme.datamgmt;
import java.util.List;
import java.util.Collection;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.listeners.ProcessingListener;
import com.ibm.itme.datamgmt.listeners.DataManagementEventListener;
import com.ibm.itme.datamgmt.event.DataManagementEventService;

public interface IDataService {

/** High availability status of an appliance. */
	public enum HA { UNCONFIGURED, ACTIVE, PASSIVE, SERVICE_NOT_AVAIL }

DataManagementEventService getEventService();

void shutdown(boolean deprecated);

void registerListener(DataManagementEventListener listener);

void unregisterListener(DataManagementEventListener listener);

boolean isStorageSubsystemPresent();

boolean isInitialized();

void isInitialized(Object notifier);

DataModel getDataModel();

void refresh() throws FRMDataMgmtException;

void unmanageAllChassis() throws FRMDataMgmtException;

/**
 * Like updateIPAddresses, reports its outcome as a boolean and declares no checked exception,
 * unlike the manage and unmanage methods.
 */
boolean changeCMMsUserPassword(String oldUser, String oldPassword, String newUser, String newPassword);

Collection<String> getHACandidates();

int numberOfChassisManaged();

boolean updateIPAddresses(String userID, String password, String ipAddr, String prefix);

void setHelper(ITMECommandHelper helper);

LogicalFRM getLocalFRM();

List<LogicalFRM> getFRMs();

boolean revokeAccess(long oid);

boolean setChassisCentralizedValue(long oid, boolean newValue);

void refreshAllCmmStatusDataIfNecessary(Chassis chassis, boolean forceRefresh);

/**
 * The listener receives step callbacks such as discovery, unlock, lock, managed and error, which
 * CommandProcessListener turns into printed lines.
 */
void manageChassis(Chassis chassis, ProcessingListener listener) throws FRMDataMgmtException;

/**
 * Identifies the chassis by UUID alone; the overload below needs the address and credentials and
 * reports its progress to a listener.
 */
void unmanageChassis(String UUID) throws FRMDataMgmtException;

void unmanageChassis(String address, String userId, String password, String displayName, ProcessingListener listener) throws FRMDataMgmtException;
}
