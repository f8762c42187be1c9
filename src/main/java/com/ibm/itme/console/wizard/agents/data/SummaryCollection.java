/*
 * Builds the add-agent wizard's summary table from the system page bean. At construction it copies
 * in the rows chosen there, so the table shows the choice as it stood when the table was created.
 * It offers only the system and chassis columns, whose ids match the properties SystemNode
 * answers, with headers from the console resource bundle.
 */
package com.ibm.itme.console.wizard.agents.data;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.wizard.agents.SystemSelectionPageBean;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary table of the add-agent wizard (ADD_AGENT_WIZARD_SUMMARY_COLLECTION): the systems chosen on the
 * system page, which get the agent.
 */
public class SummaryCollection extends AbstractItmeCollection
{
    public static final String COLLECTION_ID = "ADD_AGENT_WIZARD_SUMMARY_COLLECTION";

    /** The navigator makes the table with the page's parameters; none are used. */
    public SummaryCollection(String[] params)
    {
        SystemSelectionPageBean systemBean = SystemSelectionPageBean.getInstance();
        // With no system page bean the table stays empty. The bean never returns a null array, so
        // no further check is needed.
        if (systemBean != null)
        {
            for (SystemNode node : systemBean.getSelectedSystems())
            {
                addNode(node);
            }
        }
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> fArr = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = getClass().getClassLoader();
        // Column ids must equal SystemNode's property ids, here "SYSTEM" and "CHASSIS", for the
        // cells to be filled.
        fArr.add(new NavTableColumnDescriptor("SYSTEM", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        fArr.add(new NavTableColumnDescriptor("CHASSIS", 0, loader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
        return fArr;
    }

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // Offers no columns beyond the two defaults.
        return getDefaultTableColumnDescriptors();
    }

    @Override
    public String getCollectionId()
    {
        return COLLECTION_ID;
    }

    /** The table's title, that of the system page's table. */
    public String getLabel()
    {
        return ITMEConsoleStringFetcher.getString("SYSTEM_SELECTION_TITLE", getLocale());
    }
}
