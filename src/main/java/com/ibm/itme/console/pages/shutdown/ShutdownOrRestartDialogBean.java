/*
 * Holds the two choices of the shutdown-or-restart dialog, a radio value and a restart flag, which
 * JSF fills through the getters and setters before buttonClicked runs. On an OK action it either
 * starts the appliance shutdown task noninteractively with the restart flag as a property, or runs
 * the stop command and, if restart was chosen, the start command. Failures on either path are
 * logged at SEVERE and never rethrown, so the dialog itself sees no error.
 */
package com.ibm.itme.console.pages.shutdown;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.cmdapi.util.Command;
import com.ibm.vmi.services.applmgmt.tasks.IsdShutdownTask;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.event.ActionEvent;

/**
 * The choices of the shutdown or restart dialog (ShutdownOrRestartDialogTask): shut down the
 * management software only or the whole appliance, and whether to restart it. OK carries them
 * out: the appliance through the appliance's shutdown task, the software with the server's
 * stop and start commands.
 */
public class ShutdownOrRestartDialogBean
{
    private static final String CLASS = ShutdownOrRestartDialogBean.class.getName();

    public static final String SHUTDOWN_SOFTWARE = "SHUTDOWN_SOFTWARE";
    public static final String SHUTDOWN_NODE = "SHUTDOWN_NODE";
    static final String SMSTOP = "/opt/ibm/director/bin/smstop";
    static final String SMSTART = "/opt/ibm/director/bin/smstart";

    /**
     * The defaults are software only and no restart, which is what an OK does when the dialog
     * posts no other choice.
     */
    private String m_radioSelection = SHUTDOWN_SOFTWARE;
    private boolean m_restartCheckbox = false;

    public String getRadioSelection() { return m_radioSelection; }

    public void setRadioSelection(String selection) { m_radioSelection = selection; }

    public boolean isRestartCheckbox() { return m_restartCheckbox; }

    public void setRestartCheckbox(boolean restart) { m_restartCheckbox = restart; }

    /** OK shuts down (or restarts) what was chosen; Cancel does nothing. */
    public void buttonClicked(ActionEvent event) {
        // A null event yields an empty id, which fails the OK test below, so nothing runs.
        String id = event == null ? "" : event.getComponent().getId();
        // Only a component whose id ends in OK acts; any other button, such as Cancel, returns
        // with no effect.
        if (!id.endsWith("OK")) {
            return;
        }
        // Any value other than SHUTDOWN_NODE, null included, takes the software-only path.
        if (SHUTDOWN_NODE.equals(m_radioSelection)) {
            shutdownAppliance();
        } else {
            shutdownSoftware();
        }
    }

    private void shutdownAppliance() {
        try {
            ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(IsdShutdownTask.TASK_ID);
            List<Property> properties = new ArrayList<Property>();
            // The restart choice travels to the task as the string "true" or "false".
            properties.add(new Property(IsdShutdownTask.RESTART_PROP, String.valueOf(m_restartCheckbox)));
            ITMEHomePageActivator.getTaskService().activateNoninteractiveTask(task, null, new ArrayList<Object>(), properties);
        } catch (Exception e) {
            ITMEHomePageActivator.log(Level.SEVERE, CLASS + ": the appliance shutdown task failed", e);
        }
    }

    private void shutdownSoftware() {
        try {
            // Start runs only after stop has returned; if stop throws, start is skipped and the
            // failure is logged as a stop failure.
            Command.exec(new String[] { SMSTOP });
            if (m_restartCheckbox) {
                Command.exec(new String[] { SMSTART });
            }
        } catch (Exception e) {
            ITMEHomePageActivator.log(Level.SEVERE, CLASS + ": cannot stop the management software", e);
        }
    }
}
