/* Stand-in for the management server API com.ibm.usmi.console.utils.IDojoDialogTask (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;
import org.apache.wink.json4j.JSONException;
import java.util.logging.Logger;
import java.util.Locale;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.Property;

public interface IDojoDialogTask {
    public String getLaunchParameters(UserInterfaceTaskActivation activation);
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException;
}
