/*
 * Opens the chassis map from a chassis-name link. run puts the stored chassis endpoint into a
 * one-element list and looks up the chassis-map task by its id. It then launches that task from
 * the console, with the chassis both as its target and as the element list. Failures are logged
 * rather than raised.
 */
package com.ibm.itme.console.model.nextgen;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The link of a chassis name in the console's chassis tables: opens the chassis map of the
 * chassis (the console task com.ibm.itme.console.ChassisMap with the chassis as its target).
 */
public class FRMLaunchFlexChassisMapTask extends NavTaskAdapter
{
    private static final String CLASS = FRMLaunchFlexChassisMapTask.class.getName();
    public static final String CHASSIS_MAP_TASK_ID = "com.ibm.itme.console.ChassisMap";

    private final IManageableEndpoint m_chassisME;

    public FRMLaunchFlexChassisMapTask(String id, IManageableEndpoint chassisME) {
        super(id);
        m_chassisME = chassisME;
    }

    public void run(Map map) throws NavException {
        // With no chassis there is nothing to open, so the link does nothing.
        if (m_chassisME == null) {
            return;
        }
        try {
            // The chassis is the only element the launched task receives.
            List<IManageableElement> elements = new ArrayList<IManageableElement>();
            elements.add(m_chassisME);
            ITMEConsoleUtils.launchTaskFromConsole(ITMEHomePageActivator.getTaskService().getByTaskID(CHASSIS_MAP_TASK_ID),
                    m_chassisME, elements);
        } catch (Exception e) {
            ITMEHomePageActivator.severe(CLASS, "run", "Exception launching the chassis map task.", e);
        }
    }

    public String getLabel() {
        // The locale is read on each call, so the label follows the current request.
        return ITMEConsoleStringFetcher.getString("FRM_URL_TASK", ITMEConsoleUtils.getLocale());
    }
}
