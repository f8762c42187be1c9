/*
 * Supplies role-management tabs to the console: getPageSet builds the tab beans for a portlet
 * session, and getDynamicPages later picks them back out of a page set by name. Both add the base
 * roles tab and, only when the CentralizedManagement function is enabled, two further tabs, so one
 * flag decides which tabs exist and which are listed.
 */
package com.ibm.itme.console.usermgmt;

import com.ibm.itme.common.util.RcsUtilities;
import com.ibm.itme.console.manageRoles.CMMRolesTab;
import com.ibm.itme.console.manageRoles.IMMRolesTab;
import com.ibm.itme.utils.ras.Debuggable;
import com.ibm.itme.utils.ras.Traceable;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.IRoleTaskSPI;
import com.ibm.usmi.console.security.tab.RolesTab;

import java.util.ArrayList;

import javax.portlet.PortletSession;

@Traceable(debugLevel = Debuggable.FINE)
public class RoleTaskSPI implements IRoleTaskSPI {
    static final String
    COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    
    /**
     * Navigation GUI service stored by setContext; null until that call.
     */
    public INavGuiService context;

    @Traceable(debugLevel = Debuggable.FINE)
    public RoleTaskSPI() {
        context = null;
    }

    @Traceable(debugLevel = Debuggable.FINE)
    public ArrayList<ITabbedPanelDynamicPage> getDynamicPages(PageSet m_pageSet) {
        ArrayList<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
        // Tabs are fetched by bean name, and the order they are added, base roles first, then CMM
        // and IMM, is the order of the returned list.
        ITabbedPanelDynamicPage roleTab = (ITabbedPanelDynamicPage)m_pageSet.getBean("Roles");
        pages.add(roleTab);
        //if centralized management is enabled then add the CMM and IMM tabs
        if(RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
            ITabbedPanelDynamicPage cmmRoleTab =(ITabbedPanelDynamicPage)m_pageSet.getBean("CMMRoles_AllRoles");
            pages.add(cmmRoleTab);
            ITabbedPanelDynamicPage immRoleTab =(ITabbedPanelDynamicPage)m_pageSet.getBean("IMMRoles_AllRoles");
            pages.add(immRoleTab);
        }
        return pages;
    }

    @Traceable(debugLevel = Debuggable.FINE)
    public PageSet getPageSet(PortletSession portletSession) {
        // Each call builds a fresh page set with new tab instances tied to the given session.
        PageSet m_pageSet = new PageSet();
        //Add the existing RolesTab
        ITabbedPanelDynamicPage roleTab = new RolesTab(portletSession);
        m_pageSet.addBean(roleTab);
        //if centralized management is enabled then add the CMM and IMM tabs
        if(RcsUtilities.isFunctionEnabled("CentralizedManagement")) {
            ITabbedPanelDynamicPage cmmRoleTab =  new CMMRolesTab(portletSession);
            m_pageSet.addBean(cmmRoleTab);
            ITabbedPanelDynamicPage immRoleTab =  new IMMRolesTab(portletSession);
            m_pageSet.addBean(immRoleTab);
        }
        return m_pageSet;
    }

    @Traceable(debugLevel = Debuggable.FINE)
    public boolean isActive() {
        // Always reports the provider as active; no condition is checked.
        return true;
    }

    @Traceable(debugLevel = Debuggable.FINE)
    public void setContext(IThreadContext con) {
        // The service is read from the thread context by its interface name and replaces any
        // earlier value.
        INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        context = serv;
    }

}
