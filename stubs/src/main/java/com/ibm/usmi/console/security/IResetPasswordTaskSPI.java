/* Stand-in for the management server API com.ibm.usmi.console.security.IResetPasswordTaskSPI (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security;
import java.util.List;
import com.ibm.usmi.console.security.IResetPasswordTaskSPI;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.sysmgmt.utils.IThreadContext;

public interface IResetPasswordTaskSPI {
    public void activate(List<INavNode> targetedNodes);
    public boolean isActive();
    public void setContext(IThreadContext con);
}
