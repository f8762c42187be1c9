/*
 * Keeps the filter selection of the domains page and tells the registered chassis table to reload
 * when the filter or the discovered chassis change. The table collection registers itself through
 * setAllChassisCollection; until then, refreshTable does nothing. The filter value is either ALL
 * or a management node UUID. It is resolved against the currently known nodes each time it is
 * read, so a node that disappears makes the page fall back to all chassis.
 */
package com.ibm.itme.console.domains;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.LogicalFRM;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Backs the management domains page (domainsManagement.jsp, managed bean "domainManagementBean"):
 * the filter of the chassis table (all chassis, or those of one management node), rediscovery of
 * the chassis, and the refresh of the table (FRMDomainsPageChassisCollection) the page shows.
 */
public class DomainManagementBean extends BaseFacesBean
{
    private static final String CLASS = DomainManagementBean.class.getName();

    /** The filter choice that shows every chassis. */
    public static final String ALL_CHASSIS_CHOICE = "ALL";
    private static final String HELP_TASK_ID = "com.ibm.itme.console.domains.navigationElement";

    private String m_selectedChassisFiltersChoice = ALL_CHASSIS_CHOICE;
    private FRMDomainsPageChassisCollection m_allChassisCollection = null;

    public static DomainManagementBean getInstance() {
        // Looked up by its managed bean name through the base class.
        return (DomainManagementBean) lookupBean("domainManagementBean");
    }

    /** The table of the page registers itself, so filter changes and rediscovery refresh it. */
    public void setAllChassisCollection(FRMDomainsPageChassisCollection collection) {
        m_allChassisCollection = collection;
    }

    /** All chassis, then one choice for each management node known (by its UUID). */
    public List<SelectItem> getChassisFiltersChoices() {
        List<SelectItem> choices = new ArrayList<SelectItem>();
        // The ALL entry is added first, so it is always the first option.
        choices.add(new SelectItem(ALL_CHASSIS_CHOICE, ITMEConsoleStringFetcher.getString("ALL_CHASSIS_FILTER", getLocale())));
        List<LogicalFRM> frms = ITMEConsoleUtils.getAllKnownFRMs();
        if (frms != null) {
            for (LogicalFRM frm : frms) {
                choices.add(new SelectItem(frm.getUUID(), frm.getLabel()));
            }
        }
        return choices;
    }

    public String getSelectedChassisFiltersChoice() { return m_selectedChassisFiltersChoice; }

    /** A new filter refreshes the table. */
    public void setSelectedChassisFiltersChoice(String choice) {
        // Null resets the filter to ALL; the table is refreshed only when the value actually
        // differs, so a post that repeats the same value causes no reload.
        String newChoice = choice == null ? ALL_CHASSIS_CHOICE : choice;
        boolean changed = !newChoice.equals(m_selectedChassisFiltersChoice);
        m_selectedChassisFiltersChoice = newChoice;
        if (changed) {
            refreshTable();
        }
    }

    public boolean isSelectedChassisFiltersChoice_ALL() {
        // Also true when the UUID no longer matches a known node, so the page never filters by a
        // node that has vanished.
        return ALL_CHASSIS_CHOICE.equals(m_selectedChassisFiltersChoice) || getSelectedChassisFiltersChoiceAsLogicalFRM() == null;
    }

    /** The management node chosen in the filter, null for all chassis or a node no longer known. */
    public LogicalFRM getSelectedChassisFiltersChoiceAsLogicalFRM() {
        List<LogicalFRM> frms = ITMEConsoleUtils.getAllKnownFRMs();
        if (frms != null) {
            for (LogicalFRM frm : frms) {
                // Linear search by UUID; a node with a null UUID never matches.
                if (frm.getUUID() != null && frm.getUUID().equals(m_selectedChassisFiltersChoice)) {
                    return frm;
                }
            }
        }
        return null;
    }

    private void refreshTable() {
        if (m_allChassisCollection != null) {
            m_allChassisCollection.fireCollectionChanged();
        }
    }

    public String getInfoLabelText() {
        return ITMEConsoleStringFetcher.getString("SELECT_CHASSIS_TO_MANAGE", getLocale());
    }

    public String getHelpIconUrl() { return "/com.ibm.usmi.console.images/help.gif"; }

    public String onLearnMoreClick() {
        return launchHelp(HELP_TASK_ID);
    }

    /** Rediscovers the chassis (the data service's refresh) and shows the table again. */
    public String onReDiscoverAction() {
        IDataService service = ITMEHomePageActivator.getDataManagementService();
        // When the service check fails, no rediscovery is attempted, but the table is still
        // refreshed below.
        if (ITMEConsoleUtils.checkDataServiceAvailable(service)) {
            try {
                service.refresh();
            } catch (Exception e) {
                ITMEHomePageActivator.log(Level.SEVERE, CLASS + ": rediscovery failed", e);
                ITMEConsoleUtils.displayMessageFromText(e.getMessage());
            }
        }
        refreshTable();
        return null;
    }

    public void onPageLoadBegin(FacesContext context) {
        // Messages from the previous request are cleared before each render.
        clearDisplayMessages();
    }

    public void onPageLoadEnd(FacesContext context) {
    }
}
