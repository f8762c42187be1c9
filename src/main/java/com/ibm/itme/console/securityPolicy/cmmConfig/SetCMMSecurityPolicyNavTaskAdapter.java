/*
 * Navigation task behind the chassis policy table's apply action. When run, it first clears the
 * last results held by the shared set-policy bean. It then looks up the console window service in
 * the current thread's context and asks that service to open the set page, passing the launch map
 * through unchanged. If no console window can be found, the task throws a NavException and opens
 * nothing.
 */
package com.ibm.itme.console.securityPolicy.cmmConfig;

import java.util.Map;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

/**
 * Global task of the chassis security policy table: opens the page that sets the policy level of
 * chosen chassis (SetCMMSecurityPolicyConfiguration, bean "setCmmSecurityPolicyBean").
 */
public class SetCMMSecurityPolicyNavTaskAdapter extends NavTaskAdapter {

    private static final long serialVersionUID = 1L;

    /**
     * The task is identified by this class's fully qualified name, which is what the constructor
     * registers with the adapter.
     */
    public static final String TASK_ID = SetCMMSecurityPolicyNavTaskAdapter.class.getName();

    /** The console page the task opens. */
    public static final String PAGE_ID = "com.ibm.itme.console.securityPolicy.setCMMSecurityPolicy.navigationElement";

    public SetCMMSecurityPolicyNavTaskAdapter() {
        super(TASK_ID);
    }

    public String getLabel() {
        // The label is read from the console string resources in the console's locale, so it
        // follows the user's language.
        return ITMEConsoleStringFetcher.getString("CMM_SECURITY_POLICY_CONFIGURATION_APPLY_BUTTON_LABEL", ITMEConsoleUtils.getLocale());
    }

    /** Clears the set page's last results and opens it. */
    @SuppressWarnings("unchecked")
    public void run(Map map) throws NavException {
        SetCMMSecurityPolicyBean bean = SetCMMSecurityPolicyBean.getInstance();
        // getInstance can return null. In that case the reset is skipped and the page still opens.
        if (bean != null) {
            bean.reset();
        }
        // Two cases end in the same error below: no thread context at all, and a context with no
        // window service stored under the interface's name.
        INavGuiService gui = ThreadContextService.getCurrent() == null ? null
                : (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        if (gui == null) {
            throw new NavException("No console window to open " + PAGE_ID + " in");
        }
        gui.launchPage(PAGE_ID, map);
    }
}
