package com.ibm.itme.console.wizard.agents;

import javax.portlet.PortletRequest;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

/**
 * Tells the add-agent wizard's last page whether Finish scheduled the install task (the session
 * flag the state machine sets), and closes the page.
 */
public class FinishTaskLaunchBean {

    public static final String TASK_LAUNCHED = "TASK_LAUNCHED";

    public boolean isLaunched() {
        ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
        PortletRequest request = context == null ? null : context.getPortletRequest();
        return request != null && "true".equals(request.getPortletSession().getAttribute(TASK_LAUNCHED));
    }

    /** Closes the wizard's page and clears the flag for the next run. */
    public void onClose() {
        ConsoleThreadContext context = ConsoleThreadContext.getCurrent();
        if (context != null && context.getPortletRequest() != null) {
            context.getPortletRequest().getPortletSession().removeAttribute(TASK_LAUNCHED);
        }
        IThreadContext ctxt = ThreadContextService.getCurrent();
        INavGuiService gui = ctxt == null ? null : (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
            gui.closePage();
        }
    }
}
