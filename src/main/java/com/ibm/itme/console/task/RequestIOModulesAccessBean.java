/*
 * Gives the I/O modules page the switches whose access state is not Unlocked, queried from the
 * manageable element service. The list is read at the start of each page load and dropped at its
 * end. getSNMPlockedIOMs reads it again lazily if asked outside that window, so callers always get
 * a list and never null. A missing service, a null result or a MessageException all yield an empty
 * list, so the description then reports zero.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The Request Access to I/O Modules page: the I/O modules (switches) the appliance cannot reach
 * over SNMP yet, read once per page load (RequestIOModulesNode asks for them per row).
 */
public class RequestIOModulesAccessBean {

    private static final String CLASS = RequestIOModulesAccessBean.class.getName();

    /**
     * Null between the end of one page load and the next read, which either the next load or the
     * first getter call performs.
     */
    private List<IManageableElement> m_lockedIOMs;

    /** Reads the I/O modules whose access state is not unlocked. */
    public void onPageLoadBegin(FacesContext context) {
        ITMEConsoleUtils.clearDisplayMessages();
        // Clearing messages first keeps messages from an earlier request off this page.
        m_lockedIOMs = readLockedIOMs();
    }

    /** The next page load reads them again. */
    public void onPageLoadEnd(FacesContext context) {
        // Dropping the list makes the next request query the service again instead of showing
        // modules from this one.
        m_lockedIOMs = null;
    }

    public List<IManageableElement> getSNMPlockedIOMs() {
        if (m_lockedIOMs == null) {
            m_lockedIOMs = readLockedIOMs();
        }
        return m_lockedIOMs;
    }

    public String getDescription1() {
        return ITMEConsoleStringFetcher.getString("IO_MODULES_ACCESS_DESCRIPTION1", ITMEConsoleUtils.getLocale(),
                String.valueOf(getSNMPlockedIOMs().size()));
    }

    private static List<IManageableElement> readLockedIOMs() {
        IManageableElementService meService = ITMEHomePageActivator.getManageableElementServiceService();
        if (meService == null) {
            return new ArrayList<IManageableElement>();
        }
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria list = new ResourceListCriteria();
        // The condition is a query string evaluated by the service, so its AccessState name and
        // Unlocked value must match what the service stores for switches.
        list.addResourceFilter(new ResourceFilter("Switch", null, "AccessState != 'Unlocked'"));
        criteria.addResourceListCriteria(list);
        try {
            List<IManageableElement> found = meService.getByCriteria(criteria);
            // A null result becomes an empty list, as a MessageException does below; other
            // exceptions are not caught here.
            return found == null ? new ArrayList<IManageableElement>() : found;
        } catch (MessageException e) {
            ITMEHomePageActivator.severe(CLASS, "readLockedIOMs", "MessageException", e);
            return new ArrayList<IManageableElement>();
        }
    }
}
