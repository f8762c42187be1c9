/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.NavHelpIdService: the help topics registered for tasks, kept in memory. */
package com.ibm.usmi.console.navigator.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NavHelpIdService {
    private static final NavHelpIdService INSTANCE = new NavHelpIdService();
    private final Map<String, INavHelpId> m_taskHelp = new ConcurrentHashMap<String, INavHelpId>();
    public static NavHelpIdService getInstance() { return INSTANCE; }
    /** Registers the help topic of the task. */
    public void registerTaskHelpId(String taskId, INavHelpId helpId) { m_taskHelp.put(taskId, helpId); }
    /** The help topic of the task; a topic named after the task when none is registered. */
    public INavHelpId getTaskHelpId(String taskId) {
        INavHelpId id = m_taskHelp.get(taskId);
        return id != null ? id : new NavHelpId(taskId.contains(".") ? taskId.substring(0, taskId.lastIndexOf('.')) : taskId, taskId);
    }
}
