/*
 * A navigator task whose run opens a fixed URL in a browser window through the console's GUI
 * service, which it finds on the current thread's context. The URL is also the task ID handed to
 * the superclass. If no GUI service is on the thread, run logs a warning and returns without
 * opening anything.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.Map;

/**
 * The link of a table cell to another appliance's console page (its xLaunch URL): running it
 * opens the URL in a browser window.
 */
public class FRMURLTask extends NavTaskAdapter {

    private static final long serialVersionUID = 1L;

    private static final String CLASS = FRMURLTask.class.getName();

    private final String m_url;

    public FRMURLTask(String url) {
        super(url);
        m_url = url;
    }

    public String getURL() {
        return m_url;
    }

    public void run(Map map) throws NavException {
        // The service is looked up by its interface's class name, so run has an effect only on a
        // thread whose context carries that attribute.
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui == null) {
            ITMEHomePageActivator.warning(CLASS, "run", "No console to open " + m_url);
            return;
        }
        gui.launchBrowser(m_url);
    }

    /**
     * Every instance shows the same localized label, whatever URL it opens.
     */
    public String getLabel() {
        return ITMEConsoleStringFetcher.getString("LAUNCH_CHASSIS_LIST", ITMEConsoleUtils.getLocale());
    }
}
