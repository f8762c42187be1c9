/*
 * Counts, once per page load, the nodes RequestNodesCollection reports as needing access, and
 * picks the page description from that count. Zero selects one message; any other count selects
 * another that embeds the number. Until onPageLoadBegin runs the count keeps its previous value,
 * which starts at zero.
 */
package com.ibm.itme.console.task;

import com.ibm.itme.console.model.RequestNodesCollection;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;

/**
 * The Request Access to Nodes page: the compute and storage nodes the appliance has no access to
 * (RequestNodesCollection, whose Request Access task unlocks the selected ones).
 */
public class RequestNodesAccessBean {

    private int m_nodesNeedingAccess;

    /** Counts the nodes that still need access when the page is shown. */
    public void onPageLoadBegin(javax.faces.context.FacesContext context) {
        ITMEConsoleUtils.clearDisplayMessages();
        m_nodesNeedingAccess = new RequestNodesCollection().getAllNodesNeedingAccess().size();
    }

    public String getPageDescription() {
        // For example, 4 nodes give the page description with argument 4, while 0 gives the none
        // description, which is still passed 0.
        return ITMEConsoleStringFetcher.getString(m_nodesNeedingAccess == 0 ? "REQUEST_NODES_ACCESS_NONE_DESCRIPTION"
                : "REQUEST_NODES_ACCESS_PAGE_DESCRIPTION", ITMEConsoleUtils.getLocale(), String.valueOf(m_nodesNeedingAccess));
    }

    public int getNodesNeedingAccess() {
        return m_nodesNeedingAccess;
    }
}
