/*
 * Backs a setup page whose two links open server console tasks by task ID and whose learn-more
 * link opens a help task. Both link handlers go through open, which looks the task up in the task
 * service. When the ID is unknown it logs a warning and does nothing; when the launch throws, it
 * logs the exception and shows its localized message on the page. The page-load hooks are empty,
 * so the bean keeps no state between requests.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.services.task.ITask;

import javax.faces.context.FacesContext;

/**
 * The Deploy Common Configurations step: configuration templates of individual settings, deployed
 * through the server's configuration manager.
 */
public class DeployCommonConfigurationsBean extends BaseFacesBean {

    private static final String CLASS = DeployCommonConfigurationsBean.class.getName();

    private static final String INDIVIDUAL_SETTINGS_TASK = "com.ibm.director.console.configmanager.tmpl.TemplateUITask";
    private static final String GROUPS_OF_SETTINGS_TASK = "ConfigurationPatternsHomeURLTaskID";
    private static final String HELP_TASK_ID = "com.ibm.itme.console.deployCommonConfigurations.help";

    public void onPageLoadBegin(FacesContext context) {
    }

    public void onPageLoadEnd(FacesContext context) {
    }

    /**
     * The second extended description is read by resource key through the inherited fetchString,
     * in the page's current locale as that helper resolves it.
     */
    public String getExtendedDescriptionText2() {
        return fetchString("DEPLOY_COMMON_CONFIGURATIONS_LINK_EXTENDED_DESCRIPTION_2");
    }

    /** Opens the configuration templates. */
    public void onIndividualSettingsClick() {
        open(INDIVIDUAL_SETTINGS_TASK);
    }

    /** Opens the configuration patterns (as the Configure Chassis Components step does). */
    public void onGroupsOfSettingsClick() {
        open(GROUPS_OF_SETTINGS_TASK);
    }

    /**
     * Static because it needs no bean state, only the task service and the console utilities. A
     * missing task is only logged, so the user sees no message in that case.
     */
    private static void open(String taskId) {
        ITask task = ITMEHomePageActivator.getTaskService().getByTaskID(taskId);
        if (task == null) {
            ITMEHomePageActivator.warning(CLASS, "open", "No task " + taskId);
            return;
        }
        try {
            ITMEConsoleUtils.launchTaskFromConsole(task);
        } catch (Exception e) {
            ITMEHomePageActivator.warning(CLASS, "open", "Task " + taskId + " not opened: " + e);
            ITMEConsoleUtils.displayMessageFromText(e.getLocalizedMessage());
        }
    }

    public void onDeployCommonConfigurationsLearnMoreClick() {
        launchHelp(HELP_TASK_ID);
    }
}
