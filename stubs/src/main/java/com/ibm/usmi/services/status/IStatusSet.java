/* Stand-in for the management server API com.ibm.usmi.services.status.IStatusSet (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.status;
import java.util.Locale;
import java.util.List;
import com.ibm.sysmgmt.resource.collection.Property;

public interface IStatusSet {

void addListener(IStatusMembershipListener listener);

void removeListener(IStatusMembershipListener listener);

void clearStatus(IStatusEntry entry);

List<IStatusEntry> getActiveEntriesById(long id);

boolean getIgnore();

Property getProperty(String key, Locale locale);

int getSeverity();

String getStatusCategoryID();

String getStatusID();
    default String getElementType() { return null; }
    default long getObjectID() { return 0L; }
    default String getGUID() { return null; }
}
