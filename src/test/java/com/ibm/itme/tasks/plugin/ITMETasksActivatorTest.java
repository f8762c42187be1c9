/*
 * Starts the server and looks up the task service by FrmTaskService's class name, casting it to
 * IFrmTaskService. The service must be initialized and list the chassis-and-members launch task,
 * and the activator's instance must hold a task completion listener.
 */
package com.ibm.itme.tasks.plugin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.tasks.CommonTask;
import com.ibm.itme.tasks.IFrmTaskService;
import com.ibm.itme.tasks.service.FrmTaskService;
import com.ibm.usmi.server.Launcher;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.junit.Test;

/** The server starts the tasks activator, which registers the common-actions task service. */
public class ITMETasksActivatorTest {

    @Test
    public void taskServiceIsRegisteredWithTheCommonTasks() throws Exception {
        Launcher.startServer();
        BundleContext context = Launcher.getBundleContext();
        // The lookup uses the implementation's class name, so the test needs the service
        // registered under that name.
        ServiceReference<?> ref = context.getServiceReference(FrmTaskService.class.getName());
        assertNotNull("FrmTaskService not registered", ref);
        IFrmTaskService service = (IFrmTaskService) context.getService(ref);
        assertTrue(service.isInitialized());
        boolean chassisTask = false;
        // |= keeps the flag true once any task ID matches; the loop visits every task.
        for (CommonTask task : service.getTaskList())
            chassisTask |= "com.ibm.itme.console.task.LaunchChassisAndMembersTask".equals(task.getTaskId());
        assertTrue(chassisTask);
        assertNotNull(ITMETasksActivator.getDefault().getTaskCompletionListener());
    }
}
