/* Stand-in for the management server console API com.ibm.usmi.console.navigator.model.INavHelpId: the help topic of a task or page. */
package com.ibm.usmi.console.navigator.model;

public interface INavHelpId {
    /** The help plug-in (book) the topic is in. */
    String getPluginId();

    /** The topic key within the plug-in. */
    String getHelpKey();

    /** The address of the topic under the console's help. */
    default String getHelpURL() { return "/help/topic/" + getPluginId() + "/" + getHelpKey(); }
}
