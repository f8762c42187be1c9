/* Stand-in for the management server API com.ibm.usmi.console.security.IRefreshUserCollectionTaskSPI (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.console.security;
import com.ibm.usmi.console.security.task.RefreshUserCollection;
import com.ibm.usmi.console.security.model.UsmiUserCollection;
import com.ibm.usmi.console.security.IRefreshUserCollectionTaskSPI;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.sysmgmt.utils.IThreadContext;

public interface IRefreshUserCollectionTaskSPI {
    public void refreshUserCollection(UsmiAbstractCollection usercollection);
    public boolean isActive();
    public void setContext(IThreadContext context);
}
