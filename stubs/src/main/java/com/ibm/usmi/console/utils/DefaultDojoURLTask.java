/* Stand-in for the management server API com.ibm.usmi.console.utils.DefaultDojoURLTask (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.utils;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import java.util.Locale;
import com.ibm.usmi.console.utils.DefaultDojoURLTask;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

public class DefaultDojoURLTask {
    @SuppressWarnings("unchecked")
    public String getURLParameters(IUserInterfaceActivationContext arg0) { return null; }
    public void execute(IUserInterfaceActivationContext context) {  }
    protected String getURL(IUserInterfaceActivationContext context) { return null; }
    /** The collection whose selection the task acts on; the base task runs on none. */
    public com.ibm.usmi.console.navigator.model.INavCollection getCollection() { return null; }
}
