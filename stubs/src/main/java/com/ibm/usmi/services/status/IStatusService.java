/* Stand-in for the management server API com.ibm.usmi.services.status.IStatusService (host platform class not available): keeps its state in memory. */
package com.ibm.usmi.services.status;
import java.util.List;

public interface IStatusService {

List<IStatusEntry> getStatusEntriesForID(long id);

IStatusCategory getStatusCategory(String categoryId);
}
