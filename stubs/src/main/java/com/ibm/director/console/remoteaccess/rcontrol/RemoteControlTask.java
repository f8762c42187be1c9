/* Stand-in for the management server console's Remote Control task (com.ibm.director.console.remoteaccess.rcontrol.RemoteControlTask)
 * as the console launches it on systems (e.g. a compute node's action on the console's home page): in the console's request
 * it asks the remote control extensions (RemoteControlTaskServlet.getExtensions) for each system's launch URL and opens it
 * in a new browser window (the console's gui service, launchBrowser); a system none gives a URL for gets the console's
 * message. Its title is the one its declaration (plugin.xml) gives. */
package com.ibm.director.console.remoteaccess.rcontrol;

import java.net.URI;
import java.util.Locale;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;

import com.ibm.director.server.rcontrol.IRemoteControlExtension;
import com.ibm.director.server.rcontrol.RemoteControlTaskServlet;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;

public class RemoteControlTask implements IUserInterfaceTask, IExecutableExtension {

    private String m_title;

    /** The registry hands the task its declaration when it creates it. */
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
        m_title = config.getAttribute("title");
    }

    public String getTaskID() { return RemoteControlTask.class.getName(); }
    public String getTitle(Locale locale) { return m_title != null ? m_title : getTaskID(); }
    public String getCategory() { return null; }
    public ResourceListCriteria getTargetSpec() { return null; }
    public boolean isHidden() { return true; }

    /** Opens the remote control of each target system. */
    public void execute(IUserInterfaceActivationContext context) {
        for (Object target : context.getTargets()) {
            if (!(target instanceof IManageableElement)) continue;
            URI uri = null;
            for (IRemoteControlExtension extension : RemoteControlTaskServlet.getExtensions()) {
                if (uri == null) uri = extension.getURI(((IManageableElement) target).getObjectID());
            }
            if (uri != null) {
                DefaultUserInterfaceTask.getGuiService().launchBrowser(uri.toString());
            } else {
                ErrorMessageHelper.displayMessage(ConsoleThreadContext.getCurrent().getPortletRequest(), "No remote control for "
                        + ((IManageableElement) target).getObjectID() + ".");
            }
        }
    }
}
